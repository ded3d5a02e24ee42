package app.common.ads.splash;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.taldalin.logomaker.devine_ui.MainActivity;

import d.e.b.b.a.l;

/**
 * Shows the splash screen's interstitial once it loads, and opens the main screen when the ad is
 * over.
 */
public class SplashAdListener extends AdListener {
    public Activity activity;
    public l interstitialAd;

    public SplashAdListener(Activity activity, l interstitialAd) {
        this.activity = activity;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void A() {
        interstitialAd.e();
    }

    @Override
    public void q() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
