package com.zalrovia.magicmods

import android.view.View
import com.zalrovia.magicmods.application.ads.contract.RewardedListener
import com.zalrovia.magicmods.application.ads.google.RewardedManager
import com.zalrovia.magicmods.application.helpers.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import java.io.File

class AdsTest : AppTestBase() {

    @Test
    fun yandexPathOpensDetailsAfterItsInterstitialAndDownloadsAfterItsRewardedAd() {
        yandexOperator()
        launchPastSplash(launches = 2)
        openMod("Phoenix Wand")
        assertEquals(View.VISIBLE, find<View>(R.id.ic_premium_download).visibility)

        click(find(R.id.btn_download))
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.btn_done)!!.performClick()
        waitUntil("the success dialog") { dialogText(dialog, R.id.title) == context.getString(R.string.download_success) }
        assertTrue(File(Constants.PACKAGE_DOWNLOAD, "phoenix_wand/PhoenixWand/wand.pak").exists())
        assertEquals(View.GONE, find<View>(R.id.ic_premium_download).visibility)
    }

    @Test
    fun aRewardedAdThatFailsToLoadEndsInOnError() {
        launch()
        offline()
        val outcome = mutableListOf<String>()
        RewardedManager(activity).show(object : RewardedListener {
            override fun onSuccess() { outcome += "success" }
            override fun onError() { outcome += "error" }
        })
        idle()
        assertEquals(listOf("error"), outcome)
    }
}
