/*
 * Domain contract over both data sources: mod lists from the network or the local database, a
 * title lookup, archive download with progress, and saving one mod.
 */
package com.zalrovia.magicmods.domain

import com.zalrovia.magicmods.core.remote.helpers.DownloadProgress
import com.zalrovia.magicmods.domain.model.ModEntity

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import java.io.File

interface Repository {

    fun getDataFromApi(): Single<List<ModEntity>>

    fun getDataFromDb(): Single<List<ModEntity>>

    fun getDataWith(title: String): Single<ModEntity>

    fun downloadRes(resource: String, title: String, folder: File): Observable<DownloadProgress<File>>

    fun insertData(entity: ModEntity): Completable
}
