/*
 * Launches the app's launcher activity, checked to be Splash_Logo, and checks that it starts
 * MainActivity and finishes. Online, the interstitial load ends in onAdClosed posted to the main
 * looper, which idling runs so SplashAdListener takes over. Offline, with no active network,
 * nothing starts at once, and MainActivity follows only after a real-time wait that the test polls
 * for.
 */
package com.taldalin.logomaker.devine_ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashLogoTest {
    private final Context context = RuntimeEnvironment.getApplication();

    // Starts the manifest's launcher as the system would.
    private Activity launch() throws Exception {
        // The intent comes from the manifest's launcher entry, so the test fails if that entry
        // names another activity.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        assertEquals(Splash_Logo.class, launcher);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    @Test
    public void onlineTheAdListenerOpensMainActivity() throws Exception {
        Activity splash = launch();
        // Runs the posted onAdClosed, through which SplashAdListener starts MainActivity and
        // finishes the splash.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void offlineMainActivityOpensAfterTheWait() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the splash take its offline path.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity splash = launch();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(splash).peekNextStartedActivity());
        Intent started = null;
        // Idling the looper does not release the offline wait, so the test polls real time in 100
        // ms steps for up to 5 seconds; if nothing starts, started stays null and the next line
        // throws NullPointerException.
        for (int waited = 0; started == null && waited < 5000; waited += 100) {
            Thread.sleep(100);
            started = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
