/*
 * Keeps a few app values in one private SharedPreferences file: a string, a count and a timestamp
 * as typed properties, plus string lists saved as Gson JSON under keys the caller chooses. Every
 * setter writes with apply(), so later reads see the change at once while the disk write finishes
 * in the background.
 */
package com.zalrovia.magicmods.application.helpers.preference

import android.content.Context
import android.content.SharedPreferences
import com.google.common.reflect.TypeToken
import com.google.gson.Gson

class PreferenceManager(context: Context) {

    private val sharedPref: SharedPreferences
    private val gson: Gson

    var context: Context? = null

    init {
        sharedPref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        gson = Gson()
    }

    /**
     * Returns an empty string, not null, when nothing has been stored.
     */
    var string: String?
        get() = sharedPref.getString(KEY_STRING, "")
        set(value) = sharedPref.edit().putString(KEY_STRING, value).apply()

    var count: Int
        get() = sharedPref.getInt(KEY_COUNT, 0)
        set(value) = sharedPref.edit().putInt(KEY_COUNT, value).apply()

    fun setList(list: ArrayList<String>, key: String?) {
        val jsonStr = gson.toJson(list)
        sharedPref.edit().putString(key, jsonStr).apply()
    }

    /**
     * A key that was never written gives a null JSON string, which Gson turns into null, so an
     * empty list comes back instead.
     */
    fun getList(key: String): ArrayList<String> {
        val jsonStr = sharedPref.getString(key, null)
        val type = object : TypeToken<ArrayList<String>>() {}.type
        val list: ArrayList<String>? = gson.fromJson(jsonStr, type)
        return list ?: ArrayList()
    }

    var time: Long
        get() = sharedPref.getLong(KEY_TIME, 0)
        set(value) = sharedPref.edit().putLong(KEY_TIME, value).apply()

    companion object {
        private const val PREF_NAME = "legacy_mods.PREF_NAME"
        private const val KEY_STRING = "legacy_mods.KEY_STRING"
        private const val KEY_COUNT = "legacy_mods.KEY_COUNT"
        private const val KEY_TIME = "legacy_mods.KEY_TIME"
    }

}
