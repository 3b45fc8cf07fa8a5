package com.zalrovia.magicmods.application.helpers

import android.os.Environment

object Constants {
    /**
     * The device's Download folder; each mod is unpacked into a folder of its own under it.
     */
    val PACKAGE_DOWNLOAD: String
        get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath
}
