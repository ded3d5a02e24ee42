// Stand-in for the Google Mobile Ads SDK's minified interstitial.
package d.e.b.b.a;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

public class l extends InterstitialAd {
    public l(Context context) {
        super(context);
    }

    public void c(String adUnitId) {
        setAdUnitId(adUnitId);
    }

    public void a(e_2 request) {
        loadAd(request);
    }

    public void b(AdListener adListener) {
        setAdListener(adListener);
    }
}
