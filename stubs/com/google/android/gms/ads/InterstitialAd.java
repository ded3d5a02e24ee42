// Stand-in for the Google Mobile Ads SDK's interstitial (no registry serves the SDK): it serves no
// ads, so every load ends in the listener's onAdClosed() on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    // Posted, so a listener set right after loadAd still hears that no ad came.
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }
        });
    }

    /** Shows the ad: the stand-in never has one. */
    public void show() {
    }
}
