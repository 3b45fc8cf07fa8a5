/*
 * Wraps the Room ModDao so callers read, insert and wipe ModEntity rows as lazy Rx streams;
 * nothing runs until a caller subscribes.
 */
package com.zalrovia.magicmods.core.local

import com.zalrovia.magicmods.core.local.dao.ModDao
import com.zalrovia.magicmods.domain.model.ModEntity

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class LocalDataSource @Inject constructor(private val mapDao: ModDao) {

    fun getData(): Single<List<ModEntity>> = mapDao.getMods()

    /**
     * The argument is matched against the title column, not a category.
     */
    fun getDataWithTitle(category: String): Single<ModEntity> = mapDao.getModBy(category)

    fun insertDb(entity: ModEntity): Completable = mapDao.insert(entity)

    fun deleteAll(): Completable = mapDao.deleteData()
}
