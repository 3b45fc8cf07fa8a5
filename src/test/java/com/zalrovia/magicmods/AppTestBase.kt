package com.zalrovia.magicmods

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zalrovia.magicmods.application.activity.MainActivity
import com.zalrovia.magicmods.application.billing.BillingManager
import com.zalrovia.magicmods.application.helpers.preference.PreferenceManager
import com.zalrovia.magicmods.application.ui.fragments.PreviewFragment
import contentserver.ContentServer
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.nio.file.Paths
import java.time.Duration

/**
 * Starts the content stand-in and points the app's base-URL setting at it; launches MainActivity
 * as the launcher does, and drives the main looper while the app's background work runs.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    companion object {
        private lateinit var server: ContentServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = ContentServer(Paths.get(System.getProperty("content.dir")))
            System.setProperty("content.base.url", server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }

    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()
    val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun notPurchased() {
        // BillingManager keeps the purchase in a static field, which outlives one test's app.
        BillingManager::class.java.getDeclaredField("purchased").apply { isAccessible = true }.setBoolean(null, false)
    }

    fun yandexOperator() {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        shadowOf(telephony).setSimCountryIso("ru")
    }

    fun offline() {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
    }

    fun launch(): MainActivity {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        return activity
    }

    /** Launches and waits out the splash; a later launch opens the main list. */
    fun launchPastSplash(launches: Int = 1): MainActivity {
        PreferenceManager(context).count = launches - 1
        launch()
        idle(3200)
        return activity
    }

    fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Runs the main looper until the condition holds, while background threads do their work. */
    fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("Timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    fun screen(): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment
            ?: activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.last()

    fun click(view: View) {
        view.performClick()
        idle()
    }

    fun <T : View> find(id: Int): T = activity.findViewById<T>(id)!!

    fun text(id: Int): String = find<TextView>(id).text.toString()

    /** Taps the mod in the main list, once the list shows, and waits for its details. */
    fun openMod(title: String) {
        waitUntil("the mods") { rows().contains(title) }
        val recycler = find<RecyclerView>(R.id.recycler_mods)
        val row = (0 until recycler.childCount).map { recycler.getChildAt(it) }
            .first { (it as? ViewGroup)?.getChildAt(1)?.let { t -> (t as TextView).text == title } == true }
        click(row)
        waitUntil("the details of $title") { screen() is PreviewFragment && text(R.id.mod_title) == title }
    }

    fun dialogText(dialog: Dialog, id: Int) = dialog.findViewById<TextView>(id)!!.text.toString()

    /** The titles, and "ad" for each native ad, in the order the main list shows them. */
    fun rows(): List<String> {
        val recycler = find<RecyclerView>(R.id.recycler_mods)
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 480, 20000)
        return (0 until recycler.childCount).mapNotNull { i ->
            val row = recycler.getChildAt(i)
            when {
                row is ViewGroup && row.findViewById<View>(R.id.ic_mod) != null -> (row.getChildAt(1) as TextView).text.toString()
                row.findViewById<View>(R.id.yan_title) != null -> "ad"
                else -> null
            }
        }
    }
}
