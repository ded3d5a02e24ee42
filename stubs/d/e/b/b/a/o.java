// Stand-in for the Google Mobile Ads SDK's minified start-up call: there is no ad service to start.
package d.e.b.b.a;

import android.content.Context;

public class o {
    public static void o(Context context, String appId) {
    }
}
