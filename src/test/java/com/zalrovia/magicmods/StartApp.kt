package com.zalrovia.magicmods

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (not a test: only -Dtest=StartApp runs it). It launches the app as
 * the launcher does, on a first and on a later launch, runs past the splash and writes what the
 * screen shows to target/start/screen-N.png, with its texts in target/start/screen-N.txt.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTestBase() {

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun start() {
        val out = File("target/start").apply { mkdirs() }
        for (launch in 1..2) {
            launchPastSplash(launch)
            if (launch == 2) waitUntil("the mods") { rows().size == 4 }
            // Gives Glide's background loads time to land.
            repeat(40) { Thread.sleep(50); idle(50) }
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File(out, "screen-$launch.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            File(out, "screen-$launch.txt").writeText(texts(root).joinToString("\n") + "\n")
            controller.pause().stop().destroy()
        }
        println("Wrote ${out.absolutePath}/screen-1.png (first launch) and screen-2.png (a later one)")
    }
}
