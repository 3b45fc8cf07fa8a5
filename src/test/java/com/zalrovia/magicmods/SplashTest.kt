/*
 * Checks where the splash leads. On a first launch it goes to the trial screen, and on a later
 * launch to the main list. Each destination gets a true fromSplash argument, and
 * PreferenceManager's count matches the number of launches.
 */
package com.zalrovia.magicmods

import com.zalrovia.magicmods.application.helpers.preference.PreferenceManager
import com.zalrovia.magicmods.application.ui.fragments.MainFragment
import com.zalrovia.magicmods.application.ui.fragments.SplashFragment
import com.zalrovia.magicmods.application.ui.fragments.TrialFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SplashTest : AppTestBase() {

    @Test
    fun firstLaunchOpensTheTrialAfterTheSplash() {
        launch()
        assertTrue(screen() is SplashFragment)
        idle(3100)
        assertTrue(screen() is TrialFragment)
        assertTrue(screen().requireArguments().getBoolean("fromSplash"))
        assertEquals(1, PreferenceManager(context).count)
    }

    @Test
    fun laterLaunchOpensTheMainList() {
        launchPastSplash(launches = 2)
        assertTrue(screen() is MainFragment)
        assertTrue(screen().requireArguments().getBoolean("fromSplash"))
        assertEquals(2, PreferenceManager(context).count)
    }
}
