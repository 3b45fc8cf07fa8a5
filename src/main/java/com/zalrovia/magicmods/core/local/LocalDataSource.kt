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

class LocalDataSource @Inject constructor(private val modDao: ModDao) {

    fun getData(): Single<List<ModEntity>> = modDao.getMods()

    fun getDataWithTitle(title: String): Single<ModEntity> = modDao.getModBy(title)

    fun insertDb(entity: ModEntity): Completable = modDao.insert(entity)

    fun deleteAll(): Completable = modDao.deleteData()
}
