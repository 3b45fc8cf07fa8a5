/*
 * Launches past the splash as a later launch and reads the main list's rows on both ad paths. The
 * default path shows four mods and the Google banner. yandexOperator switches to the Yandex path,
 * where a native ad row follows the third mod and the Yandex banner replaces Google's.
 */
package com.zalrovia.magicmods

import android.view.View
import com.zalrovia.magicmods.application.ui.fragments.MainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MainListTest : AppTestBase() {

    private val mods = listOf("Dark Robe", "Phoenix Wand", "Castle Lights", "Owl Companion")

    @Test
    fun googlePathListsTheModsFromTheServerWithTheBannerAndNoNativeAds() {
        launchPastSplash(launches = 2)
        assertTrue(screen() is MainFragment)
        waitUntil("the mods") { rows().size == 4 }
        assertEquals(mods, rows())
        assertEquals(View.VISIBLE, find<View>(R.id.google_banner).visibility)
    }

    @Test
    fun yandexPathPutsANativeAdAfterEveryThirdMod() {
        yandexOperator()
        launchPastSplash(launches = 2)
        waitUntil("the mods and ads") { rows().size == 5 }
        assertEquals(listOf("Dark Robe", "Phoenix Wand", "Castle Lights", "ad", "Owl Companion"), rows())
        assertEquals(View.VISIBLE, find<View>(R.id.yan_banner).visibility)
        assertEquals(View.GONE, find<View>(R.id.google_banner).visibility)
    }
}
