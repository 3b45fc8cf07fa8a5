/*
 * Names the database file, entity table and title column used by Room.
 */
package com.zalrovia.magicmods.core.local.contract

object RoomContract {
    const val DB = "ge_app.db"
    const val TABLE = "mod_entity"
    const val INDEX = "title"
}
