package com.zalrovia.magicmods

import android.view.View
import com.zalrovia.magicmods.application.App
import com.zalrovia.magicmods.application.ui.fragments.SplashFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTestBase() {

    @Test
    fun appStartsWithSplashOnTheGooglePath() {
        launch()
        assertTrue(activity.application is App)
        assertNotNull((activity.application as App).generatedComponent())
        // The toolbar is the action bar, titled by the nav host's start destination.
        assertEquals("Magic Mods", activity.supportActionBar!!.title.toString())
        assertTrue(screen() is SplashFragment)
        assertEquals(View.VISIBLE, find<View>(R.id.app_ic).visibility)
        // Google path: the Yandex banner stays hidden and no operator check picked Yandex.
        assertEquals(View.GONE, find<View>(R.id.yan_banner).visibility)
    }
}
