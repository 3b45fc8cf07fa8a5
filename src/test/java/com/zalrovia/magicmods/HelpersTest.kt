/*
 * Checks FileHelper and MainViewModel.mixData without launching the app. A zip built in a temp
 * file is unpacked twice: once with its files recorded in downloadedFiles, and once without.
 * mixData is run on string lists to show where ad items land.
 */
package com.zalrovia.magicmods

import com.zalrovia.magicmods.application.DaggerApp_HiltComponents_SingletonC
import com.zalrovia.magicmods.application.helpers.Constants
import com.zalrovia.magicmods.application.helpers.FileHelper
import com.zalrovia.magicmods.application.viewmodels.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class HelpersTest {

    @Test
    fun unzipWritesEachEntryAndRecordsDownloadsAndTheCheckFindsTheFolder() {
        val zip = File.createTempFile("mod", ".zip")
        ZipOutputStream(zip.outputStream()).use { out ->
            out.putNextEntry(ZipEntry("Big Pack/"))
            out.putNextEntry(ZipEntry("Big Pack/a.pak"))
            out.write("a".toByteArray())
            out.putNextEntry(ZipEntry("b.txt"))
            out.write("b".toByteArray())
        }
        // The folder checked for a title is its lower-case, underscore-joined name, so "Big Sword
        // Pack" looks for big_sword_pack, which is absent before the unpack.
        assertFalse(FileHelper.checkExistingFiles("Big Sword Pack"))

        val folder = File(Constants.PACKAGE_DOWNLOAD, "big_sword_pack")
        FileHelper.unzip(zip, folder.absolutePath, true)
        assertEquals("a", File(folder, "Big Pack/a.pak").readText())
        assertEquals("b", File(folder, "b.txt").readText())
        assertTrue(FileHelper.downloadedFiles.containsAll(listOf(File(folder, "Big Pack/a.pak").absolutePath, File(folder, "b.txt").absolutePath)))
        assertTrue(FileHelper.checkExistingFiles("Big Sword Pack"))

        // downloadedFiles persists across calls, so it is cleared before the unpack with a false
        // flag to show that the flag skips recording.
        FileHelper.downloadedFiles.clear()
        FileHelper.unzip(zip, File(folder, "copy").absolutePath, false)
        assertTrue(FileHelper.downloadedFiles.isEmpty())
        // Spaces and parentheses each become an underscore, so "Fire Sword (1)" gives
        // Fire_Sword__1_.
        assertEquals("Fire_Sword__1_.zip", FileHelper.replaceChars("Fire Sword (1)") + ".zip")
    }

    @Test
    fun mixDataPutsAnAdAfterEveryStepWhileAdsLast() {
        val viewModel = DaggerApp_HiltComponents_SingletonC.of(RuntimeEnvironment.getApplication())
            .viewModelFactory().create(MainViewModel::class.java)
        val mods = (1..7).map { "m$it" }

        viewModel.mixData(mods, listOf("ad1"), 3)
        assertEquals(listOf("m1", "m2", "m3", "ad1", "m4", "m5", "m6", "m7"), viewModel.mixData.value)
        viewModel.mixData(mods, listOf("ad1", "ad2", "ad3"), 3)
        // With a step of 3 and seven mods, ads go after m3 and m6 only, so ad3 is never used and
        // nothing follows m7.
        assertEquals(listOf("m1", "m2", "m3", "ad1", "m4", "m5", "m6", "ad2", "m7"), viewModel.mixData.value)
        viewModel.mixData(mods, emptyList(), 3)
        assertEquals(mods, viewModel.mixData.value)
        viewModel.mixData(emptyList(), listOf("ad1"), 3)
        assertEquals(emptyList<Any>(), viewModel.mixData.value)
    }
}
