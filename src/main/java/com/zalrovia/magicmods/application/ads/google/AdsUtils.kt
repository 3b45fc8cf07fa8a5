/*
 * Thin helpers over the Google Mobile Ads SDK: one starts the SDK, and the other turns a banner on
 * with a fresh load or hides it.
 */
package com.zalrovia.magicmods.application.ads.google

import android.app.Activity
import android.view.View
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

class AdsUtils {

    fun initMobileAds(activity: Activity) = MobileAds.initialize(activity)

    fun showBanner(adView: AdView, show: Boolean) {
        if (show) {
            adView.loadAd(AdRequest.Builder().build())
            adView.visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so the hidden banner takes no space in the layout.
            adView.visibility = View.GONE
        }
    }
}
