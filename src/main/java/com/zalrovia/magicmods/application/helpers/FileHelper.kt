package com.zalrovia.magicmods.application.helpers

import java.io.File
import java.io.InputStream
import java.util.zip.ZipInputStream

object FileHelper {
    /**
     * Paths of the files unpacked for downloads in this run; PreviewFragment stores the list.
     */
    val downloadedFiles = arrayListOf<String>()

    fun readRawRes(ins: InputStream): String = ins.bufferedReader().use { it.readText() }

    /**
     * Keeps letters, digits, dots, dashes and underscores; every other character becomes "_".
     */
    fun replaceChars(name: String): String = name.replace(Regex("[^A-Za-z0-9._-]"), "_")

    fun unzip(file: File, path: String, isDownload: Boolean) {
        ZipInputStream(file.inputStream().buffered()).use { zip ->
            var entry = zip.nextEntry
            while (entry != null) {
                val target = File(path, entry.name)
                if (entry.isDirectory) {
                    target.mkdirs()
                } else {
                    target.parentFile?.mkdirs()
                    target.outputStream().use { zip.copyTo(it) }
                    if (isDownload) downloadedFiles.add(target.absolutePath)
                }
                entry = zip.nextEntry
            }
        }
    }

    /**
     * The name of a mod's folder under PACKAGE_DOWNLOAD: spaces become underscores, and case is
     * lowered, e.g. "Fire Sword" gives "fire_sword".
     */
    fun folderName(title: String): String = title.replace(" ", "_").lowercase()

    /**
     * True when the mod's folder under PACKAGE_DOWNLOAD holds files.
     */
    fun checkExistingFiles(title: String): Boolean {
        val folder = File(Constants.PACKAGE_DOWNLOAD, folderName(title))
        return folder.list()?.isNotEmpty() == true
    }
}
