/*
 * Exercises a mod's details screen: its content and premium mark, download and share behind the
 * reward dialog, and a download the server refuses. Download unpacks the mod under
 * Constants.PACKAGE_DOWNLOAD and leaves a zip under legacy_mods in the app's files folder. Share
 * hands that zip to a chooser through the app's content provider. The last test builds the preview
 * view model and the remote source directly and watches RxJava's global error handler.
 */
package com.zalrovia.magicmods

import android.content.Intent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.zalrovia.magicmods.application.DaggerApp_HiltComponents_SingletonC
import com.zalrovia.magicmods.application.di.AppModule
import com.zalrovia.magicmods.application.helpers.Constants
import com.zalrovia.magicmods.application.viewmodels.PreviewViewModel
import com.zalrovia.magicmods.core.remote.RemoteDataSource
import com.zalrovia.magicmods.domain.model.ModEntity
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import retrofit2.HttpException
import java.io.File
import java.util.concurrent.TimeUnit

class DetailsTest : AppTestBase() {

    @Test
    fun tappingAModOpensItsDetailsWithThePremiumMark() {
        launchPastSplash(launches = 2)
        openMod("Dark Robe")
        assertEquals("A long black robe with silver trim for your wizard.", text(R.id.text_description))
        assertEquals(2, find<ViewPager>(R.id.view_pager).adapter!!.count)
        assertEquals(View.VISIBLE, find<View>(R.id.ic_premium_download).visibility)
    }

    @Test
    fun downloadAfterTheRewardUnpacksTheModAndOffersTheFilesApp() {
        launchPastSplash(launches = 2)
        openMod("Castle Lights")
        // The first tap shows a dialog whose button offers to watch a video before the download.
        click(find(R.id.btn_download))
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(context.getString(R.string.watch_video), dialogText(dialog, R.id.btn_done))

        // Tapping that button runs the reward path, and the same dialog then turns into the
        // success dialog, so it is polled by its title.
        dialog.findViewById<View>(R.id.btn_done)!!.performClick()
        waitUntil("the success dialog") { dialogText(dialog, R.id.title) == context.getString(R.string.download_success) }
        assertTrue(dialog.isShowing)
        // The description is expected to end with the download folder's path, with its leading
        // storage prefix cut off.
        assertTrue(dialogText(dialog, R.id.description).endsWith(Constants.PACKAGE_DOWNLOAD.replace("/storage/emulated/0", "")))
        val folder = File(Constants.PACKAGE_DOWNLOAD, "castle_lights")
        assertEquals("torch and candle light settings\n", File(folder, "CastleLights/lights.pak").readText())
        assertTrue(File(folder, "CastleLights/readme.txt").exists())
        assertEquals(View.GONE, find<View>(R.id.ic_premium_download).visibility)
        assertEquals("100", text(R.id.percentage_download))

        // A second tap on the same button closes the dialog and opens the system downloads view.
        dialog.findViewById<View>(R.id.btn_done)!!.performClick()
        assertFalse(dialog.isShowing)
        assertEquals("android.intent.action.VIEW_DOWNLOADS", shadowOf(activity).nextStartedActivity.action)

        // The reward is kept, and the mod is unpacked already: it is not fetched again.
        val zip = File(context.filesDir, "legacy_mods/castle_lights.zip")
        // The delete must succeed, which shows the first download left the zip in place.
        assertTrue(zip.delete())
        click(find(R.id.btn_download))
        waitUntil("the success dialog again") { dialogText(ShadowDialog.getLatestDialog(), R.id.title) == context.getString(R.string.download_success) }
        assertFalse(zip.exists())
    }

    @Test
    fun shareAfterTheRewardOpensTheShareSheetForTheZip() {
        launchPastSplash(launches = 2)
        openMod("Owl Companion")
        click(find(R.id.btn_share))
        // Share writes the zip under legacy_mods, and the provider exposes it under mods/, so the
        // zip's length is checked only after the chooser has shown.
        val zip = File(context.filesDir, "legacy_mods/owl_companion.zip")
        waitUntil("the share sheet") { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("content://com.zalrovia.magicmods.provider/mods/owl_companion.zip", send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM).toString())
        assertTrue(zip.length() > 0)
        assertEquals("100", text(R.id.percentage_share))
    }

    @Test
    fun aDownloadThatTheServerRefusesEndsInAnErrorThatTheDetailsKeepFromTheApp() {
        val missing = "HogwardLegAndr/mods/missing.zip"
        val folder = File(context.filesDir, "legacy_mods").apply { mkdirs() }
        val errors = mutableListOf<Throwable>()
        // Collects errors that reach RxJava's global handler. The finally block resets the plugins
        // so that later tests get the default handler back.
        RxJavaPlugins.setErrorHandler { errors += it }
        try {
            val preview = DaggerApp_HiltComponents_SingletonC.of(context).viewModelFactory().create(PreviewViewModel::class.java)
            // Starts the view model's download of a path the server refuses, using a mod whose
            // other fields are empty.
            preview.dataAction(ModEntity(0, "", "Missing", "", listOf(), missing), folder, "Download")
            // The same download, run straight through RemoteDataSource, must fail with an
            // HttpException within five seconds.
            RemoteDataSource(AppModule.provideWebService()).getResource(missing, "missing", folder).test()
                .awaitDone(5, TimeUnit.SECONDS).assertError(HttpException::class.java)
            // The view model's download of the same file, asked for first, has ended by now too.
            Thread.sleep(200)
            idle()
            // An empty list means the view model's failed download was handled inside it and never
            // reached the global handler.
            assertEquals(listOf<Throwable>(), errors)
        } finally {
            RxJavaPlugins.reset()
        }
    }
}
