/*
 * Buys the subscription through the billing client's hooks for tests, then checks what a
 * subscriber gets. There is no banner and no rewarded ad or progress dialog. A tap goes straight
 * into details with no interstitial, the premium mark is hidden, and the download unpacks right
 * away under Constants.PACKAGE_DOWNLOAD.
 */
package com.zalrovia.magicmods

import android.view.View
import androidx.navigation.findNavController
import com.android.billingclient.api.BillingClient
import com.zalrovia.magicmods.application.ads.contract.RewardedListener
import com.zalrovia.magicmods.application.helpers.Constants
import com.zalrovia.magicmods.application.ui.dialogs.ProgressDialog
import com.zalrovia.magicmods.application.ui.fragments.MainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import java.io.File

class SubscriberTest : AppTestBase() {

    @Test
    fun aSubscriberGetsNoAdsAndDownloadsStraightAway() {
        launchPastSplash()
        // The first tap turns the trial pager to the subscription page; the second starts the
        // purchase flow.
        click(find(R.id.btn_subscription))
        click(find(R.id.btn_subscription))
        waitUntil("the purchase flow") { BillingClient.launchedOfferToken() != null }
        // Completes the open flow as a paying user would, which hands the new purchase to the
        // app's purchase listener.
        BillingClient.completeLaunchedPurchase()
        waitUntil("the main list") { screen() is MainFragment && rows().size == 4 }
        assertEquals(View.GONE, find<View>(R.id.google_banner).visibility)
        // No rewarded ad follows for a subscriber, so no loading shows that nothing would end.
        activity.showRewarded(object : RewardedListener {
            override fun onSuccess() {}
            override fun onError() {}
        })
        assertFalse(ShadowDialog.getShownDialogs().any { it is ProgressDialog && it.isShowing })

        // No interstitial: the tap navigates at once.
        waitUntil("the mods") { rows().isNotEmpty() }
        val recycler = find<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_mods)
        // Child 1 is the second row, Phoenix Wand, because the Google path puts no ad rows in the
        // list.
        recycler.getChildAt(1).performClick()
        // The destination is checked straight after the click, before any idle, which shows the
        // navigation is not held back.
        assertEquals(R.id.details, activity.findNavController(R.id.nav_host_fragment).currentDestination!!.id)
        waitUntil("the details") { text(R.id.mod_title) == "Phoenix Wand" }
        assertEquals(View.GONE, find<View>(R.id.ic_premium_download).visibility)

        click(find(R.id.btn_download))
        waitUntil("the success dialog") {
            ShadowDialog.getLatestDialog()?.let { dialogText(it, R.id.title) } == context.getString(R.string.download_success)
        }
        assertTrue(File(Constants.PACKAGE_DOWNLOAD, "phoenix_wand/PhoenixWand/wand.pak").exists())
    }
}
