/*
 * Converts a ModEntity list to and from JSON text with Gson; the anonymous TypeToken subclass
 * keeps the List<ModEntity> element type so Gson builds ModEntity objects.
 */
package com.zalrovia.magicmods.core.local.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.common.reflect.TypeToken
import com.zalrovia.magicmods.domain.model.ModEntity

class ItemsConverter {

    @TypeConverter
    fun fromString(items: String): List<ModEntity> = Gson().fromJson(items, object : TypeToken<List<ModEntity>>() {}.type)

    @TypeConverter
    fun listToString(modEntities: List<ModEntity>): String = Gson().toJson(modEntities)
}
