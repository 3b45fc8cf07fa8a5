/*
 * Loads a Yandex rewarded ad on demand and shows it as soon as it loads, reporting back through a
 * RewardedListener. Each show call builds a new RewardedAd, and a load failure goes to onError.
 * The isConsumed flag is shared by the event callbacks and decides whether dismissal counts as
 * success.
 */
package com.zalrovia.magicmods.application.ads.yandex

import android.content.Context
import com.zalrovia.magicmods.R
import com.zalrovia.magicmods.application.ads.contract.RewardedListener
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.rewarded.Reward
import com.yandex.mobile.ads.rewarded.RewardedAd
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener

@Suppress("MemberVisibilityCanBePrivate", "UNUSED_PARAMETER")
class YanRewardedAds(private val context: Context) {

    private val res = context.resources
    private var rewardedAd: RewardedAd? = null
    /**
     * Reset on each show call, and set by onAdLoaded, onAdShown and onRewarded.
     */
    private var isConsumed = false

    fun show(listener: RewardedListener) {
        isConsumed = false
        rewardedAd = RewardedAd(context).apply {
            setAdUnitId(res.getString(R.string.yan_rewarded))
        }

        val request = AdRequest.Builder().build()
        rewardedAd?.loadAd(request)

        rewardedAd?.setRewardedAdEventListener(object : RewardedAdEventListener {
            // Because this sets isConsumed right after show(), any ad that loads and is later
            // dismissed reports onSuccess, whether or not onRewarded arrived.
            override fun onAdLoaded() {
                if (rewardedAd != null) {
                    rewardedAd?.show()
                    isConsumed = true
                }
            }

            override fun onAdFailedToLoad(adRequestError: AdRequestError) {
                // Dropping the reference leaves nothing to show, so the caller hears only onError
                // for this attempt.
                rewardedAd = null
                listener.onError()
            }

            override fun onAdShown() {
                isConsumed = true
            }

            override fun onAdDismissed() {
                rewardedAd = null
                if (isConsumed) listener.onSuccess()
            }

            override fun onAdClicked() {}
            override fun onLeftApplication() {}
            override fun onReturnedToApplication() {}
            override fun onImpression(impressionData: ImpressionData?) {}
            override fun onRewarded(reward: Reward) { isConsumed = true }
        })
    }
}
