// Stand-in for the minified image loader: it shows drawable resources and keeps no caches.
package d.c.a;

import android.content.Context;
import android.widget.ImageView;

public class b_2 {
    public static b_2 f(Context context) {
        return new b_2();
    }

    public static b_2 d(Context context) {
        return f(context);
    }

    public Request k(Integer resId) {
        return new Request(resId);
    }

    /** Clears the disk cache. */
    public void b() {
    }

    /** Clears the memory cache. */
    public void c() {
    }

    public static class Request {
        private final Integer resId;

        Request(Integer resId) {
            this.resId = resId;
        }

        public void E(ImageView view) {
            view.setImageResource(resId);
        }
    }
}
