/*
 * Follows mods from the API into the database and back, using view models built from the Hilt
 * singleton component outside any activity. A first list load reports the API items. A preview
 * then reads one stored mod by title. A second list load reads the stored set.
 */
package com.zalrovia.magicmods

import androidx.lifecycle.ViewModel
import com.zalrovia.magicmods.application.DaggerApp_HiltComponents_SingletonC
import com.zalrovia.magicmods.application.viewmodels.MainViewModel
import com.zalrovia.magicmods.application.viewmodels.PreviewViewModel
import com.zalrovia.magicmods.domain.model.ModEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DataPathTest : AppTestBase() {

    /**
     * Uses the app's own view model factory from the generated component, so no fragment or
     * activity owns these view models.
     */
    private fun <T : ViewModel> viewModel(type: Class<T>) =
        DaggerApp_HiltComponents_SingletonC.of(context).viewModelFactory().create(type)

    @Test
    fun modsComeFromTheApiIntoTheDatabaseAndAreReadBackFromIt() {
        val first = viewModel(MainViewModel::class.java)
        var fromApi: List<ModEntity>? = null
        first.data.observeForever { fromApi = it }
        first.load()
        waitUntil("the mods from the API") { fromApi != null }
        // The API's items carry no id; the database gives each one.
        assertEquals(listOf(0, 0, 0, 0), fromApi!!.map { it.id })

        val preview = viewModel(PreviewViewModel::class.java)
        var stored: ModEntity? = null
        preview.item.observeForever { stored = it }
        // getMod is asked again on each poll, with a short sleep and an idle, because the insert
        // may not have landed when the first call runs.
        waitUntil("the stored mod") { preview.getMod("Owl Companion"); Thread.sleep(50); idle(); stored != null }
        // Index 3 of the API list is expected to be this mod, and only the id should differ, so
        // the API item is compared with the stored id copied in.
        assertEquals(fromApi!![3].copy(id = stored!!.id), stored)

        val second = viewModel(MainViewModel::class.java)
        var fromDb: List<ModEntity>? = null
        second.data.observeForever { fromDb = it }
        // Each mod is stored by an insert of its own, so they land in any order.
        waitUntil("the mods from the database") { second.load(); Thread.sleep(50); idle(); fromDb?.size == 4 }
        assertEquals(fromApi!!.map { it.title }.sorted(), fromDb!!.map { it.title }.sorted())
        assertTrue(fromDb!!.all { it.id > 0 })
    }
}
