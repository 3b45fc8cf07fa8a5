/*
 * Goes offline on a mod's details screen and checks that each network action refuses with its own
 * toast: download, share, a rewarded ad and a subscription. The listeners given for the ad and the
 * purchase fail the test if they are ever called.
 */
package com.zalrovia.magicmods

import com.zalrovia.magicmods.application.ads.contract.RewardedListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class NoConnectionTest : AppTestBase() {

    @Test
    fun downloadShareRewardedAdsAndSubscribeShowTheirToasts() {
        launchPastSplash(launches = 2)
        openMod("Dark Robe")
        offline()

        click(find(R.id.btn_download))
        assertEquals("Please check your internet connection.", ShadowToast.getTextOfLatestToast())
        // Clears toasts so that the share check cannot pass on the download's toast, which has the
        // same text.
        ShadowToast.reset()
        click(find(R.id.btn_share))
        assertEquals("Please check your internet connection.", ShadowToast.getTextOfLatestToast())

        activity.showRewarded(object : RewardedListener {
            override fun onSuccess() = throw AssertionError("no ad offline")
            override fun onError() = throw AssertionError("no ad offline")
        })
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast())

        activity.subscribe { throw AssertionError("no purchase offline") }
        assertEquals("Please enable internet connection and try again.", ShadowToast.getTextOfLatestToast())
    }
}
