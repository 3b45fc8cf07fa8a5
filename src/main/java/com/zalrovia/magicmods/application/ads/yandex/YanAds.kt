/*
 * Configures and toggles a Yandex sticky banner. initBanner sets the ad unit from string resources
 * and the banner size, and must run before showBanner, which either loads and reveals the view or
 * hides it.
 */
package com.zalrovia.magicmods.application.ads.yandex

import android.content.Context
import android.view.View
import com.zalrovia.magicmods.R
import com.yandex.mobile.ads.banner.AdSize
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.MobileAds

@Suppress("MemberVisibilityCanBePrivate", "UNUSED_PARAMETER")
class YanAds(private val context: Context) {

    private val res = context.resources

    companion object {
        fun initializeAds(context: Context?) = MobileAds.initialize(context!!) {}
    }

    fun initBanner(adView: BannerAdView) = with(adView) {
        setAdUnitId(res.getString(R.string.yan_banner))
        setAdSize(AdSize.stickySize(AdSize.FULL_SCREEN.width))
    }

    /**
     * Each true call sends a fresh ad request, while false only hides the view and leaves any
     * loaded ad in place.
     */
    fun showBanner(adView: BannerAdView, show: Boolean) {
        if (show) {
            adView.loadAd(AdRequest.Builder().build())
            adView.visibility = View.VISIBLE
        } else {
            adView.visibility = View.GONE
        }
    }
}
