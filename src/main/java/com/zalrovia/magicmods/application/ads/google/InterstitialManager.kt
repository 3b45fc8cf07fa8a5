/*
 * Holds one preloaded Google interstitial for an activity and shows it when the caller asks.
 * preLoad and show share interstitialAd and isLoading: preLoad fills the slot, show empties it,
 * and a dismissed ad starts the next preLoad. The listener is called on each path shown (no ad,
 * dismissal, failed show), so a caller can continue its flow in onAdsDismiss alone.
 */
package com.zalrovia.magicmods.application.ads.google

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.zalrovia.magicmods.R
import com.zalrovia.magicmods.application.ads.contract.InterstitialListener

class InterstitialManager(private val activity: Activity) {

    private var interstitialAd: InterstitialAd? = null
    /**
     * Stops a second load from starting while the first is still in flight.
     */
    private var isLoading = false

    /**
     * Starts a load unless an ad is loaded or loading already.
     */
    fun preLoad() {
        if (interstitialAd != null || isLoading) return
        isLoading = true
        InterstitialAd.load(activity, activity.getString(R.string.google_interstitial),
            AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    isLoading = false
                    interstitialAd = ad
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    isLoading = false
                }
            })
    }

    /**
     * With no ad loaded, the callback fires at once, so the caller's flow goes on without an ad.
     */
    fun show(listener: InterstitialListener) {
        val ad = interstitialAd ?: return listener.onAdsDismiss()
        // Cleared before show, so a second show call during this ad takes the no-ad path instead
        // of reusing the same ad.
        interstitialAd = null
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                listener.onAdsDismiss()
                preLoad()
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                // Unlike a dismissal, this path doesn't call preLoad, so another ad comes only
                // from the caller's next preLoad.
                listener.onAdsDismiss()
            }
        })
        ad.show(activity)
    }
}
