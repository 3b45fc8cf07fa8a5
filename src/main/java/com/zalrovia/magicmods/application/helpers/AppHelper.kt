/*
 * Device checks and intents shared by the screens. It picks the ad network from the country,
 * checks whether a network is connected, and opens the downloads view or a share sheet for a file.
 */
package com.zalrovia.magicmods.application.helpers

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import androidx.core.content.FileProvider
import java.io.File

object AppHelper {
    /**
     * Countries whose SIM or network operators call for the Yandex ad network.
     */
    private val YANDEX_COUNTRIES = setOf("ru", "by", "kz")

    fun checkOperator(context: Context): Boolean {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Either the SIM country or the network country counts, and case is ignored. For example,
        // a SIM reporting "KZ" gives true on any network, while a null ISO simply doesn't match.
        return listOf(telephony.simCountryIso, telephony.networkCountryIso)
            .any { it?.lowercase() in YANDEX_COUNTRIES }
    }

    @Suppress("DEPRECATION")
    fun isConnectingToInternet(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network gives null and so false, as does a network that isn't yet connected.
        return manager.activeNetworkInfo?.isConnected == true
    }

    /**
     * Opens the files app on the downloads.
     */
    fun openDownloaded(activity: Activity) {
        activity.startActivity(Intent(DownloadManager.ACTION_VIEW_DOWNLOADS))
    }

    /**
     * A share sheet for the file, handed on through the app's FileProvider.
     */
    fun openShare(context: Context, path: String) {
        // The authority is the package name plus ".provider". getUriForFile throws if the file
        // lies outside the paths configured for that provider.
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.provider", File(path))
        val intent = Intent(Intent.ACTION_SEND)
            .setType("application/zip")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // A null title leaves the chooser with its default heading.
        context.startActivity(Intent.createChooser(intent, null))
    }
}
