/*
 * Checks the main list's menu buttons. Settings opens a dialog whose three entries each load a raw
 * text resource into one text view. Premium returns to the trial screen, on its subscription page,
 * with a close button.
 */
package com.zalrovia.magicmods

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.zalrovia.magicmods.application.ui.fragments.TrialFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class MenuTest : AppTestBase() {

    /**
     * Reads a raw resource whole; this is the text the dialog's text view is expected to show.
     */
    private fun raw(id: Int) = context.resources.openRawResource(id).bufferedReader().readText()

    @Test
    fun settingsMenuShowsEachText() {
        launchPastSplash(launches = 2)
        click(find(R.id.btn_settings))
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val text = dialog.findViewById<TextView>(R.id.setting_text)!!
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.settings_scroll)!!.visibility)

        for ((entry, res) in listOf(R.id.subscription to R.raw.subscription_form, R.id.privacy to R.raw.privacy_policy, R.id.terms to R.raw.terms_of_use)) {
            dialog.findViewById<View>(entry)!!.performClick()
            // Polled because the text lands after the click. Each entry replaces the previous
            // entry's text in the same view.
            waitUntil("the text of $entry") { text.text.toString() == raw(res) }
        }
        // The scroll holding the text starts hidden and is expected to be visible once an entry
        // has been picked.
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.settings_scroll)!!.visibility)
    }

    @Test
    fun premiumButtonOpensTheSubscriptionPage() {
        launchPastSplash(launches = 2)
        click(find(R.id.btn_premium))
        assertTrue(screen() is TrialFragment)
        assertEquals(1, find<ViewPager>(R.id.trial_pager).currentItem)
        assertEquals(context.getString(R.string.trial_plan), text(R.id.btn_txt))
        assertEquals(View.VISIBLE, find<View>(R.id.btn_close).visibility)
    }
}
