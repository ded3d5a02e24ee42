// Stand-in for the Google Mobile Ads SDK's listener (no registry serves the SDK): the callbacks the app overrides.
package com.google.android.gms.ads;

public abstract class AdListener {
    /** An ad has loaded. */
    public void onAdLoaded() {
    }

    /** The ad is over: closed, or none came. */
    public void onAdClosed() {
    }
}
