/*
 * Fetches a batch of Yandex native ads in one request and hands them to a NativeListener. Each
 * start call builds a new loader, and both success and failure end in onYandexResponse.
 */
package com.zalrovia.magicmods.application.ads.yandex

import android.content.Context
import com.zalrovia.magicmods.R
import com.zalrovia.magicmods.application.ads.contract.NativeListener
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration
import com.yandex.mobile.ads.nativeads.NativeBulkAdLoadListener
import com.yandex.mobile.ads.nativeads.NativeBulkAdLoader

@Suppress("MemberVisibilityCanBePrivate", "UNUSED_PARAMETER")
class YanNativeAds(private val context: Context) {

    private val res = context.resources

    fun start(listener: NativeListener) {
        val blockId = res.getString(R.string.yan_native)
        val adRequestConfiguration = NativeAdRequestConfiguration.Builder(blockId).build()
        val nativeBulkAdLoader = NativeBulkAdLoader(context)
        // Asks for up to five ads in a single bulk load.
        nativeBulkAdLoader.loadAds(adRequestConfiguration, 5)

        nativeBulkAdLoader.setNativeBulkAdLoadListener(object : NativeBulkAdLoadListener {
            override fun onAdsLoaded(ads: MutableList<out NativeAd>) {
                listener.onYandexResponse(ads)
            }

            // Failure is reported as an empty list, so the listener has a single path and reads
            // zero ads as no result.
            override fun onAdsFailedToLoad(adRequestError: AdRequestError) {
                listener.onYandexResponse(arrayListOf())
            }
        })
    }
}
