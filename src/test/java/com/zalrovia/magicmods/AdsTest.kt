/*
 * Robolectric tests of the ad paths, driven through AppTestBase. The first test sets the SIM
 * country with yandexOperator, launches past the splash, opens a mod, and checks the premium
 * marker before and after a download through the dialog. The other two tests call RewardedManager
 * and YanInterstitialAds directly, turning the network off to check what their listeners receive
 * when a load fails.
 */
package com.zalrovia.magicmods

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import com.zalrovia.magicmods.application.ads.contract.InterstitialListener
import com.zalrovia.magicmods.application.ads.contract.RewardedListener
import com.zalrovia.magicmods.application.ads.google.RewardedManager
import com.zalrovia.magicmods.application.ads.yandex.YanInterstitialAds
import com.zalrovia.magicmods.application.helpers.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

class AdsTest : AppTestBase() {

    @Test
    fun yandexPathOpensDetailsAfterItsInterstitialAndDownloadsAfterItsRewardedAd() {
        yandexOperator()
        // launches = 2 stores a count of 1 before launch, so the app starts as a repeat launch.
        launchPastSplash(launches = 2)
        openMod("Phoenix Wand")
        assertEquals(View.VISIBLE, find<View>(R.id.ic_premium_download).visibility)

        click(find(R.id.btn_download))
        val dialog = ShadowDialog.getLatestDialog()
        // The download dialog is the most recent one shown. Pressing its btn_done starts the work
        // that the test then waits on.
        dialog.findViewById<View>(R.id.btn_done)!!.performClick()
        waitUntil("the success dialog") { dialogText(dialog, R.id.title) == context.getString(R.string.download_success) }
        // Once the success title shows, the mod's file must exist at this path under
        // Constants.PACKAGE_DOWNLOAD, and the premium marker must be hidden.
        assertTrue(File(Constants.PACKAGE_DOWNLOAD, "phoenix_wand/PhoenixWand/wand.pak").exists())
        assertEquals(View.GONE, find<View>(R.id.ic_premium_download).visibility)
    }

    @Test
    fun aRewardedAdThatFailsToLoadEndsInOnError() {
        launch()
        // The network is turned off before show. After the looper idles, the listener must have
        // received onError exactly once and onSuccess never.
        offline()
        val outcome = mutableListOf<String>()
        RewardedManager(activity).show(object : RewardedListener {
            override fun onSuccess() { outcome += "success" }
            override fun onError() { outcome += "error" }
        })
        idle()
        assertEquals(listOf("error"), outcome)
    }

    @Test
    fun aYandexInterstitialNotYetLoadedLetsTheFlowGoOnAndAFailedLoadIsStartedAgain() {
        val interstitial = YanInterstitialAds(context)
        var dismissed = 0
        val listener = object : InterstitialListener {
            override fun onAdsDismiss() { dismissed++ }
        }
        // Still loading: the flow goes on at once.
        interstitial.preLoad()
        interstitial.show(listener)
        // dismissed counts onAdsDismiss calls. Here it must reach 1 without any idle.
        assertEquals(1, dismissed)

        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The active network is saved so it can be restored after the offline preLoad.
        val network = connectivity.activeNetworkInfo
        offline()
        interstitial.preLoad()
        idle()
        shadowOf(connectivity).setActiveNetworkInfo(network)
        // After the failed offline load, show dismisses at once, which makes dismissed 2.
        interstitial.show(listener)
        assertEquals(2, dismissed)
        idle()
        // The load that this show started again has an ad ready for the next one.
        interstitial.show(listener)
        // This show displays the ready ad, so dismissed stays at 2 until idle lets the ad's
        // dismissal arrive and raise it to 3.
        assertEquals(2, dismissed)
        idle()
        assertEquals(3, dismissed)
    }
}
