/*
 * Opens search on the main list and types a query in a different case from the title, expecting a
 * case-insensitive match. Closing search must bring back all four mods in order, with no row
 * repeated.
 */
package com.zalrovia.magicmods

import android.view.View
import androidx.appcompat.widget.SearchView
import org.junit.Assert.assertEquals
import org.junit.Test

class SearchTest : AppTestBase() {

    @Test
    fun searchFiltersByTitleAndClosingShowsEachModOnce() {
        launchPastSplash(launches = 2)
        waitUntil("the mods") { rows().size == 4 }

        click(find(R.id.btn_search))
        assertEquals(View.VISIBLE, find<View>(R.id.search_layout).visibility)
        val search = find<SearchView>(R.id.search_view)
        click(search)
        search.setQuery("WAND", false)
        waitUntil("the filter") { rows() == listOf("Phoenix Wand") }

        // The search button is now the close button.
        click(find(R.id.btn_search))
        assertEquals(View.GONE, find<View>(R.id.search_layout).visibility)
        waitUntil("the whole list") { rows().size >= 4 }
        // Extra idle time lets any late list update land, so that a duplicated row would show
        // before the final check.
        idle(100)
        assertEquals(listOf("Dark Robe", "Phoenix Wand", "Castle Lights", "Owl Companion"), rows())
    }
}
