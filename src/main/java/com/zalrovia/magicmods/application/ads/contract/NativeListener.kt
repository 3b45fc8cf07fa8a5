package com.zalrovia.magicmods.application.ads.contract

import com.google.android.gms.ads.nativead.NativeAd
import com.yandex.mobile.ads.nativeads.NativeAd as YandexNativeAd

/**
 * Receives the native ads of whichever network this launch uses.
 */
interface NativeListener {
    fun onGoogleResponse(nativeAdList: List<NativeAd>)

    fun onYandexResponse(nativeAdList: List<YandexNativeAd>)
}
