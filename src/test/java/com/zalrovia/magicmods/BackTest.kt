/*
 * Walks the app's back handling on a launched activity. One test presses back through the trial
 * screen, the main list and a mod's details, and expects the activity to finish only when back is
 * pressed on the list. The other opens details and then pushes fresh data into the list's view
 * model, which is still held, and expects the details screen to stay.
 */
package com.zalrovia.magicmods

import androidx.lifecycle.ViewModelProvider
import com.zalrovia.magicmods.application.ui.fragments.MainFragment
import com.zalrovia.magicmods.application.ui.fragments.PreviewFragment
import com.zalrovia.magicmods.application.ui.fragments.TrialFragment
import com.zalrovia.magicmods.application.viewmodels.MainViewModel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BackTest : AppTestBase() {

    /**
     * Presses back, then idles so that any navigation it starts has settled before the caller
     * checks the screen.
     */
    private fun back() {
        activity.onBackPressed()
        idle()
    }

    @Test
    fun backFromTrialAndDetailsGoesToTheMainListAndFromThereClosesTheApp() {
        launchPastSplash()
        assertTrue(screen() is TrialFragment)
        back()
        assertTrue(screen() is MainFragment)

        openMod("Dark Robe")
        back()
        assertTrue(screen() is MainFragment)
        assertFalse(activity.isFinishing)

        back()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun modsThatLandAfterTheListIsLeftForDetailsDoNotReachItsGoneView() {
        launchPastSplash(launches = 2)
        val main = screen() as MainFragment
        openMod("Dark Robe")
        // The list waits on the back stack without its view, as when a load lands late.
        val list = ViewModelProvider(main)[MainViewModel::class.java]
        var loads = 0
        list.data.observeForever { loads++ }
        list.load()
        waitUntil("the mods once more") { loads == 2 }
        list.mixData(listOf("Dark Robe"), listOf(), 3)
        assertTrue(screen() is PreviewFragment)
    }
}
