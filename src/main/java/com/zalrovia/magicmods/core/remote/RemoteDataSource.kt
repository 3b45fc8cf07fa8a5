/*
 * Fetches the mod list and streams a mod archive to disk with progress. getResource wraps the
 * streamed response so each read emits a percentage, copies it into a .zip in the given folder,
 * then emits a final item carrying that file and completes.
 */
package com.zalrovia.magicmods.core.remote

import com.zalrovia.magicmods.application.helpers.FileHelper
import com.zalrovia.magicmods.core.remote.helpers.DownloadProgress
import com.zalrovia.magicmods.core.remote.service.Api
import com.zalrovia.magicmods.domain.model.ModEntity

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import java.io.File
import java.io.IOException

import javax.inject.Inject

import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer
import okio.sink

import retrofit2.HttpException

class RemoteDataSource @Inject constructor(private val api: Api) {

    fun getData(): Single<List<ModEntity>> = api.getMods()

    fun getResource(url: String, name: String, file: File): Observable<DownloadProgress<File>> =
            api.getModResource(url).switchMap { response ->
                Observable.create<DownloadProgress<File>> { emitter ->
                    response.body()?.let { body ->
                        val contentLength = body.contentLength()
                        val source: BufferedSource = body.source()

                        // Emits the download progress in percent on every read
                        val forwardingSource = object : ForwardingSource(source) {
                            private var totalBytesRead: Long = 0
                            override fun read(sink: Buffer, byteCount: Long): Long {
                                val bytesRead = super.read(sink, byteCount)
                                val done = bytesRead == -1L

                                totalBytesRead += if (done) 0 else bytesRead
                                emitter.onNext(DownloadProgress<File>((if (done) 100F else
                                    100L * totalBytesRead / contentLength).toLong()))
                                return bytesRead
                            }
                        }

                        // Closing the body on dispose makes the blocking copy end with an
                        // IOException, which tryOnError then ignores.
                        emitter.setCancellable { body.close() }

                        try {
                            val res = File("${file.absolutePath}${File.separator}${FileHelper.replaceChars(name)}.zip")
                            // writeAll pulls through forwardingSource until it returns -1, so
                            // every chunk passes the progress callback. use closes the file even
                            // when a read fails.
                            res.sink().buffer().use { sink -> sink.writeAll(forwardingSource) }
                            // Only this item has data set, so isDone is true for the last emission
                            // alone.
                            emitter.onNext(DownloadProgress(res))
                            emitter.onComplete()
                        } catch (e: IOException) {
                            emitter.tryOnError(e)
                        }
                    } ?: emitter.onError(HttpException(response)) // A non-success status has no body.
                }
            }

}
