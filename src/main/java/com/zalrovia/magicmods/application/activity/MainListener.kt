/*
 * Contract that fragments use to reach their hosting activity for status-bar styles, the loading
 * dialog, stored counts and string lists, subscription purchase and ad display, without depending
 * on MainActivity itself.
 */
package com.zalrovia.magicmods.application.activity

import com.zalrovia.magicmods.application.ads.contract.InterstitialListener
import com.zalrovia.magicmods.application.ads.contract.NativeListener
import com.zalrovia.magicmods.application.ads.contract.RewardedListener
import com.zalrovia.magicmods.application.billing.BillingManager
import java.util.ArrayList

interface MainListener {


    fun setStatusBar()

    fun setStatusBarTrial()
    fun setStatusBarGone()

    fun showLoading(show: Boolean)

    fun getPreferenceCount(): Int

    fun setPreferenceCount(count: Int)

    fun setPreferenceStringList(list: ArrayList<String>, key: String)

    fun getPreferenceStringList(key: String): ArrayList<String>

    /**
     * In MainActivity the listener reaches the billing layer only when the device is online and
     * billing was set up.
     */
    fun subscribe(listener: BillingManager.SubscribeListener)

    fun isPurchased(): Boolean

    fun setAppOpenPurchase(purchased: Boolean)

    fun showAppOpen()

    fun showRewarded(listener: RewardedListener)

    fun showInterstitial(callback: InterstitialListener)

    fun showRewardedInterstitial(listener: RewardedListener)


    /**
     * Results return through callback, not a return value; MainActivity's non-Yan path answers
     * with an empty list.
     */
    fun getNativeAds(callback: NativeListener)

    fun showBanner(show: Boolean)

}
