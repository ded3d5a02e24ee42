/*
 * Shows a splash layout, initializes the mobile ads SDK and branches on whether a network
 * connection is reported. When online, an interstitial ad is requested and handed, with this
 * activity, to a SplashAdListener. When offline, a background thread waits out splashDuration and
 * then opens MainActivity and finishes this screen.
 */
package com.taldalin.logomaker.devine_ui

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.Window

import androidx.appcompat.app.AppCompatActivity

import com.free.logomaker.R

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import app.common.ads.splash.SplashAdListener

@Suppress("DEPRECATION")
class Splash_Logo : AppCompatActivity() {
    /**
     * Read by the offline wait thread on every step, so setting it to false ends the wait early.
     */
    @JvmField
    var waiting: Boolean = true

    /**
     * Milliseconds; the wait loop counts it in 100 ms steps, so a full wait is 20 sleeps.
     */
    @JvmField
    val splashDuration = 2000

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView, or the call throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.activity_splash_logo)
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        // A missing service, no active network or any exception all count as offline.
        val checkForInternetConnection = try {
            (getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.activeNetworkInfo?.isConnectedOrConnecting
                    ?: false
        } catch (e: Exception) {
            false
        }
        if (checkForInternetConnection) {
            try {
                if ("admob" == "admob") {
                    val interstitialAd = InterstitialAd(this)
                    interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000")
                    val builder = AdRequest.Builder()
                    interstitialAd.loadAd(builder.build())
                    interstitialAd.setAdListener(SplashAdListener(this, interstitialAd))
                } else {
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                }
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        } else {
            // Offline: wait out the splash duration, then open the main screen.
            object : Thread() {
                override fun run() {
                    try {
                        var waited = 0
                        try {
                            // Example: with waiting still true, waited goes 0, 100, … 2000 and the
                            // loop stops.
                            while (waiting && waited < splashDuration) {
                                sleep(100)
                                if (waiting) {
                                    waited += 100
                                }
                            }
                        } catch (e: InterruptedException) {
                            e.toString()
                        }
                    } finally {
                        // Being in finally, this runs after a timeout, an early stop or an
                        // interruption alike.
                        startActivity(Intent(this@Splash_Logo, MainActivity::class.java))
                        finish()
                    }

                }
            }.start()
        }
    }
}
