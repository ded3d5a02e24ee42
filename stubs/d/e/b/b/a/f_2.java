// Stand-in for the Google Mobile Ads SDK's minified ad size, in dp.
package d.e.b.b.a;

public class f_2 {
    /** The 320x50 banner. */
    public static final f_2 g = new f_2(320, 50);
    /** The invalid size. */
    public static final f_2 o = new f_2(0, 0);

    public final int width;
    public final int height;
    public boolean d_5;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
