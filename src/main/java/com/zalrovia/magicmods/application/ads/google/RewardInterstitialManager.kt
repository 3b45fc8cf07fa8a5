/*
 * Wraps each rewarded-interstitial request in a reporter that reads isClosed when the outcome
 * arrives, not when show was called. The ad's full-screen events and its reward go to one
 * RewardCallback, which turns them into onSuccess or onError.
 */
package com.zalrovia.magicmods.application.ads.google

import android.app.Activity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.zalrovia.magicmods.R
import com.zalrovia.magicmods.application.ads.contract.RewardedListener

/**
 * Loads a new rewarded interstitial on every call and shows it as soon as it loads.
 */
class RewardInterstitialManager(private val activity: Activity) {

    /**
     * While closed, the outcome of an ad is not reported to its listener.
     */
    private var isClosed = false

    /**
     * For example, setClosed(true) after show but before the user dismisses the ad drops that ad's
     * onSuccess. Calling setClosed(false) before the outcome arrives lets it through again.
     */
    fun setClosed(isClosed: Boolean) {
        this.isClosed = isClosed
    }

    fun show(listener: RewardedListener) {
        val reporter = object : RewardedListener {
            override fun onSuccess() {
                if (!isClosed) listener.onSuccess()
            }

            override fun onError() {
                if (!isClosed) listener.onError()
            }
        }
        RewardedInterstitialAd.load(activity, activity.getString(R.string.google_rewarded_interstitial),
            AdRequest.Builder().build(), object : RewardedInterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedInterstitialAd) {
                    // One object serves as both the full-screen callback and the reward listener,
                    // so the flag set by the reward is the one read on dismissal.
                    val callback = RewardCallback(reporter)
                    ad.setFullScreenContentCallback(callback)
                    ad.show(activity, callback)
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    // Goes through the reporter, so a load failure that arrives while closed is
                    // also dropped.
                    reporter.onError()
                }
            })
    }
}
