/*
 * Requests a Google rewarded ad and reports through RewardedListener whether the user earned its
 * reward. RewardedManager loads and shows the ad. RewardCallback, also used by the rewarded
 * interstitial manager, combines the reward and dismissal events into one answer. Nothing is
 * cached, so each show waits for a full load before anything appears.
 */
package com.zalrovia.magicmods.application.ads.google

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.zalrovia.magicmods.R
import com.zalrovia.magicmods.application.ads.contract.RewardedListener

/**
 * Loads a new rewarded ad on every call and shows it as soon as it loads.
 */
class RewardedManager(private val activity: Activity) {

    fun show(listener: RewardedListener) {
        RewardedAd.load(activity, activity.getString(R.string.google_rewarded),
            AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    // A new callback for each ad, so isEarned starts false every time.
                    val callback = RewardCallback(listener)
                    ad.setFullScreenContentCallback(callback)
                    ad.show(activity, callback)
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    // Unlike the rewarded interstitial manager, this calls the listener with no
                    // closed check.
                    listener.onError()
                }
            })
    }
}

/**
 * Reports onSuccess when the ad is dismissed after its reward was earned, and onError otherwise.
 */
internal class RewardCallback(private val listener: RewardedListener) :
    FullScreenContentCallback(), OnUserEarnedRewardListener {

    /**
     * For example, a reward followed by a dismissal gives onSuccess, while a dismissal with no
     * reward gives onError.
     */
    private var isEarned = false

    override fun onUserEarnedReward(reward: RewardItem) {
        isEarned = true
    }

    override fun onAdDismissedFullScreenContent() {
        if (isEarned) listener.onSuccess() else listener.onError()
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        // A failed show reports onError whatever isEarned holds.
        listener.onError()
    }
}
