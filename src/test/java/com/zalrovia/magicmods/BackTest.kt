package com.zalrovia.magicmods

import com.zalrovia.magicmods.application.ui.fragments.MainFragment
import com.zalrovia.magicmods.application.ui.fragments.TrialFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BackTest : AppTestBase() {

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
}
