/*
 * Checks the share screen against a real PNG written to the app's files folder and passed in the
 * way and uri extras. It covers the path dialog, the image decoded at full size or subsampled to
 * the screen, the share chooser, the store and developer links, home and back navigation, the
 * error exit on a missing or empty path, and the banner size chosen for the screen. Each test
 * launches a fresh activity, and the screen configuration is set per test with Config qualifiers.
 */
package com.taldalin.logomaker.devine_ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.free.logomaker.R;
import com.taldalin.logomaker.scale.SubsamplingScaleImageView;

import app.ads.AdSizeProvider;
import com.google.android.gms.ads.AdSize;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ShareImageActivityTest {
    /**
     * One file is used by every test, and open rewrites it before each launch.
     */
    private final File png = new File(RuntimeEnvironment.getApplication().getFilesDir(), "logo.png");

    private ShareImageActivity open() throws Exception {
        // A 40-pixel width is small enough to be decoded at full size, as the first test checks.
        return open(40);
    }

    private ShareImageActivity open(int width) throws Exception {
        try (FileOutputStream out = new FileOutputStream(png)) {
            // Only the width varies between tests; the height is always 30 pixels.
            Bitmap.createBitmap(width, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareImageActivity.class)
                .putExtra("way", "logo").putExtra("uri", png.getAbsolutePath());
        // setup runs create, start and resume, so the dialog and all views exist once this
        // returns.
        return Robolectric.buildActivity(ShareImageActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheSavedLogoAndTheDialogWithItsPath() throws Exception {
        ShareImageActivity activity = open();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog shows the same absolute path passed in the uri extra.
        assertEquals(png.getAbsolutePath(), ((TextView) dialog.findViewById(R.id.txt_path)).getText().toString());
        dialog.findViewById(R.id.btn_ok).performClick();
        assertFalse(dialog.isShowing());

        SubsamplingScaleImageView image = (SubsamplingScaleImageView) activity.findViewById(R.id.image);
        // Full width 40 shows the image was not subsampled.
        assertEquals(40, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp-mdpi")
    public void anImageWiderThanTheScreenIsSubsampled() throws Exception {
        // At mdpi 320dp is 320 pixels, so a 1000-pixel width halves to 500 and then 250, at sample
        // size 4.
        SubsamplingScaleImageView image = (SubsamplingScaleImageView) open(1000).findViewById(R.id.image);
        assertEquals(250, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void shareSendsTheFileThroughAChooser() throws Exception {
        ShareImageActivity activity = open();
        activity.findViewById(R.id.btn_share).performClick();
        // The share action wraps an ACTION_SEND intent in a chooser, and its stream extra is a
        // file Uri for the same PNG.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.fromFile(png), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void rateUsFallsBackToTheWebWithoutAStoreApp() throws Exception {
        ShareImageActivity activity = open();
        activity.findViewById(R.id.btn_rate_us).performClick();
        // Without activity checks Robolectric records any started intent, so the first click is
        // seen to try the store app's address.
        assertEquals("market://details?id=com.free.logomaker", shadowOf(activity).getNextStartedActivity().getDataString());

        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=com.free.logomaker");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Registering a browser for the web page and turning on activity checks leaves the store
        // address unresolvable, so the second click falls back to the web page.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.findViewById(R.id.btn_rate_us).performClick();
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void moreOpensTheDeveloperPageAndBackFinishes() throws Exception {
        ShareImageActivity activity = open();
        activity.findViewById(R.id.btn_more).performClick();
        // The developer page address ends with the dev_name string resource.
        assertEquals("https://play.google.com/store/apps/developer?id=" + activity.getString(R.string.dev_name),
                shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeReturnsToTheRunningMainActivity() throws Exception {
        ShareImageActivity activity = open();
        activity.findViewById(R.id.btn_home).performClick();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The two flags together bring the running MainActivity to the top instead of stacking a
        // new one, and the share screen finishes.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, home.getFlags());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutExtrasOrWithAnEmptyPathItShowsTheErrorAndFinishes() {
        // With no extras at all, the screen toasts the error string and finishes.
        Activity activity = Robolectric.buildActivity(ShareImageActivity.class).setup().get();
        assertEquals(activity.getString(R.string.error), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());

        // Clears the first toast so the second check cannot pass on it.
        ShadowToast.reset();
        // An empty uri takes the same error exit as missing extras, whatever way holds.
        Intent empty = new Intent(RuntimeEnvironment.getApplication(), ShareImageActivity.class)
                .putExtra("way", "share").putExtra("uri", "");
        activity = Robolectric.buildActivity(ShareImageActivity.class, empty).setup().get();
        assertEquals(activity.getString(R.string.error), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(qualifiers = "w411dp-h731dp")
    public void theBannerTakesTheScreenWidthAndItsBandHeight() throws Exception {
        ShareImageActivity activity = open();
        // The banner is the first child the activity adds to the ad container.
        View banner = ((RelativeLayout) activity.findViewById(R.id.adViewShareImg)).getChildAt(0);
        float density = activity.getResources().getDisplayMetrics().density;
        // At 411dp wide the banner spans the full width and is 64dp high, both converted to pixels
        // with the density.
        assertEquals(Math.round(411 * density), banner.getMeasuredWidth());
        assertEquals(Math.round(64 * density), banner.getMeasuredHeight());
    }

    @Test
    @Config(qualifiers = "w480dp-h300dp")
    public void theBannerFloorOf50dpWinsOverTheCapOnAShortScreen() {
        // On a 300dp-tall screen the height cap would fall under 50dp, so the 50dp floor applies
        // while the width still takes the full 480dp.
        AdSize size = new AdSizeProvider(RuntimeEnvironment.getApplication()).getAdSize();
        assertEquals(480, size.width);
        assertEquals(50, size.height);
    }
}
