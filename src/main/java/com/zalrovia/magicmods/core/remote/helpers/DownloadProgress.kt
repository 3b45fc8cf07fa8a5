/*
 * Carries either a progress number during a download or the finished result, whose presence marks
 * completion.
 */
package com.zalrovia.magicmods.core.remote.helpers

class DownloadProgress<D> {

    var data: D? = null
        private set

    val progress: Long

    constructor(progress: Long) {
        this.progress = progress
    }

    constructor(data: D) : this(100) {
        this.data = data
    }

    fun isDone() = data != null
}
