/*
 * Lets Room store a string list as one comma-joined text column and split it back.
 */
package com.zalrovia.magicmods.core.local.converters

import androidx.room.TypeConverter

class ImagesConverter {

    @TypeConverter
    fun fromPreview(images: List<String>): String = images.joinToString(",")

    @TypeConverter
    fun toImages(image: String): List<String> = if (image.isEmpty()) emptyList() else image.split(",")
}
