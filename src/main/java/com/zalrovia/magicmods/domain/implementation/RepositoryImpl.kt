/*
 * Implements Repository by forwarding each call unchanged to the remote or local data source, with
 * no caching, merging or scheduling, so callers choose threads and decide when API results get
 * stored.
 */
package com.zalrovia.magicmods.domain.implementation

import com.zalrovia.magicmods.core.local.LocalDataSource
import com.zalrovia.magicmods.core.remote.RemoteDataSource
import com.zalrovia.magicmods.core.remote.helpers.DownloadProgress
import com.zalrovia.magicmods.domain.Repository
import com.zalrovia.magicmods.domain.model.ModEntity

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import java.io.File

class RepositoryImpl(private val remoteDataSource: RemoteDataSource,
                     private val localDataSource: LocalDataSource)
    : Repository {

    override fun getDataFromApi(): Single<List<ModEntity>> = remoteDataSource.getData()

    override fun getDataFromDb(): Single<List<ModEntity>> = localDataSource.getData()

    /**
     * Title lookups only consult the local database, so a mod must have been inserted first to be
     * found.
     */
    override fun getDataWith(title: String): Single<ModEntity> = localDataSource.getDataWithTitle(title)

    override fun downloadRes(resource: String, title: String, folder: File): Observable<DownloadProgress<File>> = remoteDataSource.getResource(resource, title, folder)

    override fun insertData(entity: ModEntity): Completable = localDataSource.insertDb(entity)
}
