/*
 * Loads one mod record and fetches its resource, passing each result to the screen through
 * LiveData. getMod fills item. dataAction stores the flag and target folder, then either reports
 * an existing download or calls downloadResource. That call streams progress into progress and
 * hands the finished file to onDownloaded. There, "Download" unzips the file into a title-named
 * folder and then emits downloadPath on path, while "Share" emits the file's path on sharePath.
 * Every subscription is held in cd until onCleared.
 */
package com.zalrovia.magicmods.application.viewmodels

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrovia.magicmods.application.helpers.Constants
import com.zalrovia.magicmods.application.helpers.FileHelper
import com.zalrovia.magicmods.application.helpers.rx.SingleLiveEvent
import com.zalrovia.magicmods.domain.Repository
import com.zalrovia.magicmods.domain.model.ModEntity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import javax.inject.Inject

class PreviewViewModel @Inject constructor(
    private val repository: Repository
) : ViewModel() {
    private val cd = CompositeDisposable()
    private val data: MutableLiveData<ModEntity> = MutableLiveData()
    internal val download: SingleLiveEvent<String> = SingleLiveEvent()
    private val share: SingleLiveEvent<String> = SingleLiveEvent()
    private val _progress = MutableLiveData<Int>()
    /**
     * Assigned by dataAction and read when a download finishes, so dataAction must run first or
     * the lateinit read throws.
     */
    internal lateinit var downloadPath: String
    /**
     * Remembered from the latest dataAction call so that onDownloaded, which runs later, knows
     * which branch to take.
     */
    private lateinit var flag: String
    /**
     * Only checkDownloaded changes this. It stays false until that is called, so without it
     * "Download" always fetches again.
     */
    private var isDownloaded = false

    val item: LiveData<ModEntity>
        get() = data
    val path: LiveData<String>
        get() = download
    val sharePath: LiveData<String>
        get() = share
    val progress: LiveData<Int>
        get() = _progress

    private var title = ""
    private var modEntity: ModEntity? = null
    private var downloadFolder: String? = null

    fun getMod(title: String) {
        cd.add(
            repository.getDataWith(title)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { mod -> data.value = mod }
        )
    }

    /**
     * Only a ModEntity supplies a resource and a title. Any other type downloads an empty resource
     * under the previous title.
     */
    fun dataAction(entity: Any, savePath: File, flag: String) {
        this.flag = flag
        val path = Constants.PACKAGE_DOWNLOAD
        downloadPath = path
        val res: String
        if (entity is ModEntity){
            modEntity = entity
            title = FileHelper.folderName(modEntity!!.title)
            res = modEntity!!.resource
            downloadFolder = "Mods"
        } else res = ""

        // "Share" always downloads again. "Download" skips the fetch when already downloaded. Any
        // other flag downloads, but onDownloaded then ignores the file.
        if (flag == "Share") {
            downloadResource(res, title, savePath)
        } else {
            if (isDownloaded && flag == "Download") {
                download.value = downloadPath
            } else downloadResource(res, title, savePath)
        }
    }

    fun checkDownloaded(title: String) {
        isDownloaded = FileHelper.checkExistingFiles(title)
    }

    private fun downloadResource(
        resource: String,
        title: String,
        folderPath: File
    ) {
        // Creates the save folder before the repository writes into it.
        if (!folderPath.exists()) folderPath.mkdirs()
        // Every emission updates progress. Only the completed result passes the filter, and its
        // data is the downloaded file.
        cd.add(
            repository.downloadRes(resource, title, folderPath)
                .subscribeOn(Schedulers.io()) // Always use a thread from the background thread pool. The emitter is always called on this scheduler.
                .observeOn(AndroidSchedulers.mainThread()) // The observer is always called on the main thread.
                .doOnNext { result -> _progress.value = result.progress.toInt() }
                .filter { it.isDone() }
                .map { it.data!! }
                .subscribe({ onDownloaded(it) }, {})
        )
    }

    private fun onDownloaded(file: File) {
        // For the "Download" flag with title "X", the archive is unzipped into downloadPath/X.
        when (flag) {
            "Download" -> {
                val modFolder = File(downloadPath, title)
                modFolder.mkdirs()
                unzip(file, modFolder.absolutePath, true)
            }
            "Share" -> {
                share.value = file.absolutePath
            }
        }
    }

    private fun unzip(
        resFile: File, path: String,
        isDownload: Boolean
    ) {
        // FileHelper.unzip runs on the io thread; the path is delivered on the main thread after it.
        cd.add(
            Single.fromCallable { FileHelper.unzip(resFile, path, isDownload) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // onDownloaded is the only caller and always passes true, so the path is
                    // emitted once unzipping ends.
                    if (isDownload) download.value = downloadPath
                }, {})
        )
    }

    /**
     * Each title in earnedList that differs from title shows the icon and calls isEarned(false).
     * The first match hides it, reports true and stops, so the callback may run several times. A
     * null or empty list changes nothing.
     */
    fun showIc(
        title: String,
        earnedList: ArrayList<String>?,
        icRewarded: View,
        callback: IsEarnedReward
    ) {
        if (earnedList != null) {
            for (earnedTitle in earnedList) {
                if (earnedTitle == title) {
                    icRewarded.visibility = View.GONE
                    callback.isEarned(true)
                    break
                } else {
                    icRewarded.visibility = View.VISIBLE
                    callback.isEarned(false)
                }
            }
        }
    }

    /**
     * Clearing cd drops pending downloads and unzips, so their results never reach LiveData after
     * the ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        cd.clear()
    }

    interface IsEarnedReward {
        fun isEarned(show: Boolean)
    }
}
