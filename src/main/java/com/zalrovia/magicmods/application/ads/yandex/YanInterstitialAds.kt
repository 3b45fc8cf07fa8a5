package com.zalrovia.magicmods.application.ads.yandex

import android.content.Context
import com.zalrovia.magicmods.R
import com.zalrovia.magicmods.application.ads.contract.InterstitialListener
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener

@Suppress("MemberVisibilityCanBePrivate", "UNUSED_PARAMETER")
class YanInterstitialAds(private val context: Context) {

    private val res = context.resources
    private var listener: InterstitialListener? = null
    private var interstitialAd: InterstitialAd? = null

    /**
     * Replaces any earlier ad object with a new one and starts loading it.
     */
    fun preLoad() {
        interstitialAd = InterstitialAd(context).apply {
            setAdUnitId(res.getString(R.string.yan_interstitial))
        }

        val request = AdRequest.Builder().build()
        interstitialAd?.setInterstitialAdEventListener(object : InterstitialAdEventListener {
            override fun onAdLoaded() {}
            override fun onAdFailedToLoad(error: AdRequestError) {
                // Clearing the ad makes the next show() call onAdsDismiss right away and load again.
                interstitialAd = null
            }
            override fun onAdShown() {}
            override fun onAdDismissed() {
                listener?.onAdsDismiss()
                // Reloads after every dismissal so the next show() has a fresh ad object.
                preLoad()
            }
            override fun onAdClicked() {}
            override fun onLeftApplication() {}
            override fun onReturnedToApplication() {}
            override fun onImpression(impression: ImpressionData?) {}
        })
        interstitialAd?.loadAd(request)
    }

    fun show(callback: InterstitialListener) {
        listener = callback
        // With no loaded ad, the callback fires at once, so the caller's flow continues without an
        // ad; after a failed load, a new one starts for the next show.
        if (interstitialAd?.isLoaded == true) interstitialAd?.show() else {
            callback.onAdsDismiss()
            if (interstitialAd == null) preLoad()
        }
    }
}
