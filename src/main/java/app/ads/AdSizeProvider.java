/*
 * Computes a banner ad size whose width matches the screen width in density-independent pixels and
 * whose height scales with that width, bounded by the screen height. It reads the width from the
 * default display's metrics and the height from the application resources. It then picks a height
 * from width bands and clamps it.
 */
package app.ads;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.google.android.gms.ads.AdSize;

public class AdSizeProvider {

    public Context context;

    public AdSizeProvider(Context context){
        this.context=context;
    }

    public AdSize getAdSize() {

        AdSize adSize;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // The cast truncates: 1080 px at density 2.625 gives 411.43, stored as 411 dp.
        int adWidth = (int) (adWidthPixels / density);

        // Screen height in dp, or -1 when the resources are not available
        int deviceHeightDp;
        Resources resources;
        DisplayMetrics displayMetrics;
        Configuration configuration;
        if (context != null
                && (resources = (context.getApplicationContext() != null ? context.getApplicationContext() : context).getResources()) != null
                && (displayMetrics = resources.getDisplayMetrics()) != null
                && (configuration = resources.getConfiguration()) != null) {
            deviceHeightDp = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        } else {
            deviceHeightDp = -1;
        }

        if (deviceHeightDp == -1) {
            // When height is unknown, the preset AdSize.INVALID is used instead of a computed size.
            adSize = AdSize.INVALID;
        } else {
            final float scaleFactor = 0.15f;
            final int standardBannerHeightDp = 50;
            final int largeBannerHeightDp = 90;
            final int mediumBannerHeightDp = 60;

            // The cap is 15% of screen height but never above 90. An 891 dp screen gives
            // round(133.65) = 134, so the cap is 90.
            int maxBannerHeightDp = Math.min(largeBannerHeightDp, Math.round(deviceHeightDp * scaleFactor));
            int bannerHeightDp;

            if (adWidth > 655) {
                bannerHeightDp = Math.round((adWidth / 728f) * largeBannerHeightDp);

            } else if (adWidth > 632) {
                bannerHeightDp = 81;

            } else if (adWidth > 526) {
                bannerHeightDp = Math.round((adWidth / 468f) * mediumBannerHeightDp);

            } else if (adWidth > 432) {
                bannerHeightDp = 68;

            } else {
                // Example: 411 dp wide gives round(411 / 320 * 50) = round(64.22) = 64.
                bannerHeightDp = Math.round((adWidth / 320f) * standardBannerHeightDp);
            }

            // The floor of 50 is applied last, so it wins over the cap. On a 300 dp tall screen
            // the cap is 45, yet the result is still 50.
            bannerHeightDp = Math.max(Math.min(bannerHeightDp, maxBannerHeightDp), standardBannerHeightDp);
            adSize = new AdSize(adWidth , bannerHeightDp);
        }

        // Applied after either branch, so the returned size carries the flag whichever path
        // produced it.
        adSize.adaptive =true;

        return adSize;

    }
}
