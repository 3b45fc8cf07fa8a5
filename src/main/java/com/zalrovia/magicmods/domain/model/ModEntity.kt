/*
 * One mod: a row of mod_entity in Room, and an item of the JSON list that the content server
 * returns. The field order is the column order that ModDao_Impl reads and writes.
 */
package com.zalrovia.magicmods.domain.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zalrovia.magicmods.core.local.contract.RoomContract

@Entity(tableName = RoomContract.TABLE)
data class ModEntity(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val preview: String,
    val title: String,
    val description: String,
    val images: List<String>,
    val resource: String
)
