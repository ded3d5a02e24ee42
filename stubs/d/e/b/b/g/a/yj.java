// Stand-in for the Google Mobile Ads SDK's minified main-thread handler.
package d.e.b.b.g.a;

import android.os.Handler;
import android.os.Looper;

public class yj {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
