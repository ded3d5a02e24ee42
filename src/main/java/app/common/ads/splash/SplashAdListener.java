package app.common.ads.splash;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.taldalin.logomaker.devine_ui.MainActivity;

/**
 * Shows the splash screen's interstitial once it loads, and opens the main screen when the ad is
 * over.
 */
public class SplashAdListener extends AdListener {
    public Activity activity;
    public InterstitialAd interstitialAd;

    public SplashAdListener(Activity activity, InterstitialAd interstitialAd) {
        this.activity = activity;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdLoaded() {
        interstitialAd.show();
    }

    @Override
    public void onAdClosed() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
