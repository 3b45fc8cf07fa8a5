/*
 * Defines the Room database holding only ModEntity at schema version 1, with list columns stored
 * through ImagesConverter; Room generates the modDao implementation.
 */
package com.zalrovia.magicmods.core.local.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.zalrovia.magicmods.core.local.converters.ImagesConverter
import com.zalrovia.magicmods.core.local.dao.ModDao
import com.zalrovia.magicmods.domain.model.ModEntity

@Database(entities = [ModEntity::class], version = 1)
@TypeConverters(ImagesConverter::class)
abstract class AppDatabase : RoomDatabase() {

    abstract fun modDao(): ModDao
}
