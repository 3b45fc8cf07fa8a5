/*
 * Walks the trial screen after a first launch: the intro page, then the subscription page with its
 * price, plan button and three text tabs, and finally the close button to the main list. The
 * second test starts a purchase, checks which offer was launched, and completes it through the
 * billing client's hooks for tests.
 */
package com.zalrovia.magicmods

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.android.billingclient.api.BillingClient
import com.zalrovia.magicmods.application.ui.fragments.MainFragment
import com.zalrovia.magicmods.application.ui.fragments.TrialFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TrialTest : AppTestBase() {

    /**
     * Reads a raw resource whole; this is the text each tab is expected to show.
     */
    private fun raw(id: Int) = context.resources.openRawResource(id).bufferedReader().readText()

    @Test
    fun introThenSubscriptionPageWithItsTabs() {
        launchPastSplash()
        assertEquals(0, find<ViewPager>(R.id.trial_pager).currentItem)
        assertEquals("Next", text(R.id.btn_txt))
        assertEquals(context.getString(R.string.intro_descript), text(R.id.app_description))
        assertEquals(View.GONE, find<View>(R.id.menu_linear).visibility)

        // On the intro page this button only turns the pager; a second tap, on the subscription
        // page, launches billing.
        click(find(R.id.btn_subscription))
        assertEquals(1, find<ViewPager>(R.id.trial_pager).currentItem)
        assertEquals(context.getString(R.string.subscript_descript), text(R.id.app_description))
        // Both sides are upper-cased, since the view may show the price in a different case from
        // the resource.
        assertEquals(context.getString(R.string.price).uppercase(), text(R.id.text_price).uppercase())
        assertEquals(context.getString(R.string.trial_plan), text(R.id.btn_txt))
        assertEquals(View.VISIBLE, find<View>(R.id.menu_linear).visibility)
        // Each tab's text is read on a background thread, so it lands a moment after the tap.
        waitUntil("the subscription form") { text(R.id.setting_text_trial) == raw(R.raw.subscription_form) }
        click(find(R.id.btn_setting_privacy))
        waitUntil("the privacy policy") { text(R.id.setting_text_trial) == raw(R.raw.privacy_policy) }
        click(find(R.id.btn_setting_terms))
        waitUntil("the terms of use") { text(R.id.setting_text_trial) == raw(R.raw.terms_of_use) }

        click(find(R.id.btn_close))
        assertTrue(screen() is MainFragment)
    }

    @Test
    fun purchaseTapAsksBillingAndACompletedPurchaseOpensTheMainList() {
        launchPastSplash()
        click(find(R.id.btn_subscription))
        click(find(R.id.btn_subscription))
        waitUntil("the purchase flow") { BillingClient.launchedOfferToken() != null }
        // The offer with the lowest-priced phase: the free trial.
        assertEquals("com.subhoggwart.trial", BillingClient.launchedOfferToken())
        // The flow is open but no purchase exists until completeLaunchedPurchase runs, so the
        // activity is not purchased yet and stays on the trial screen.
        assertFalse(activity.isPurchased())
        assertTrue(screen() is TrialFragment)

        BillingClient.completeLaunchedPurchase()
        waitUntil("the main list") { screen() is MainFragment }
        assertTrue(activity.isPurchased())
    }
}
