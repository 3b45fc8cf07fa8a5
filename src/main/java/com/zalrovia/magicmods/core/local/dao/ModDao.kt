/*
 * Declares Room queries over mod_entity; each returns a cold Rx source that runs its SQL on
 * subscription.
 */
package com.zalrovia.magicmods.core.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.zalrovia.magicmods.domain.model.ModEntity

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

@Dao
interface ModDao {

    @Query("SELECT * FROM mod_entity")
    fun getMods(): Single<List<ModEntity>>

    /**
     * No matching title makes the Single fail rather than emit.
     */
    @Query("SELECT * FROM mod_entity WHERE title = :title")
    fun getModBy(title: String): Single<ModEntity>

    /**
     * A row with the same primary key is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(mod: ModEntity): Completable

    @Query("DELETE FROM mod_entity")
    fun deleteData(): Completable
}
