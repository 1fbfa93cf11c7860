/*
 * Keeps session, device and reading data in one private SharedPreferences file and stores book
 * lists as Gson JSON. init must run before any other call, since every accessor reads the lateinit
 * prefs. Writes go through apply, which queues them asynchronously. List updates read the whole
 * list, change it and write all of it back.
 */
package com.velrevio.ytj.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velrevio.ytj.api.model.BookItem
import java.util.UUID

object PreferencesManager {

    private const val PREF_NAME = "velrevio_prefs"
    private const val KEY_SHELF_LIST = "shelf_list"
    private const val KEY_READ_HISTORY = "read_history"
    private const val KEY_DEVICE_ID = "deviceId"

    /**
     * Set only by init; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var prefs: SharedPreferences
    private val gson = Gson()

    fun init(context: Context) {
        prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    // --- Token ---
    fun getToken(): String? = prefs.getString("token", null)
    fun setToken(token: String?) = prefs.edit().putString("token", token).apply()

    // --- UserId ---
    fun getUserId(): String? = prefs.getString("userId", null)
    fun setUserId(userId: String?) = prefs.edit().putString("userId", userId).apply()

    // --- DeviceId ---
    fun getDeviceId(): String {
        // Generated once and stored, so later calls return the same id.
        var id = prefs.getString(KEY_DEVICE_ID, null)
        if (id == null) {
            id = UUID.randomUUID().toString()
            prefs.edit().putString(KEY_DEVICE_ID, id).apply()
        }
        return id
    }

    // --- Shelf List ---
    fun getShelfList(): MutableList<BookItem> {
        // A missing key, a JSON null or unparsable JSON each give an empty mutable list instead of
        // an error.
        val json = prefs.getString(KEY_SHELF_LIST, null) ?: return mutableListOf()
        return try {
            val type = object : TypeToken<MutableList<BookItem>>() {}.type
            gson.fromJson(json, type) ?: mutableListOf()
        } catch (e: Exception) {
            mutableListOf()
        }
    }

    fun setShelfList(list: List<BookItem>) {
        prefs.edit().putString(KEY_SHELF_LIST, gson.toJson(list)).apply()
    }

    fun addToShelf(book: BookItem) {
        val list = getShelfList()
        // Removing any entry with the same id first keeps ids unique and moves an existing book to
        // the front.
        list.removeAll { it.id == book.id }
        list.add(0, book)
        setShelfList(list)
    }

    // --- Read History ---
    fun getReadHistory(): MutableList<BookItem> {
        val json = prefs.getString(KEY_READ_HISTORY, null) ?: return mutableListOf()
        return try {
            val type = object : TypeToken<MutableList<BookItem>>() {}.type
            gson.fromJson(json, type) ?: mutableListOf()
        } catch (e: Exception) {
            mutableListOf()
        }
    }

    fun setReadHistory(list: List<BookItem>) {
        prefs.edit().putString(KEY_READ_HISTORY, gson.toJson(list)).apply()
    }

    fun addToHistory(book: BookItem) {
        val list = getReadHistory()
        list.removeAll { it.id == book.id }
        list.add(0, book)
        // Caps history at 100, newest first: with 100 stored and a new id added, the list reaches
        // 101 and the last, oldest entry is dropped.
        while (list.size > 100) list.removeAt(list.size - 1)
        setReadHistory(list)
    }

    // --- Generic helpers ---
    fun getString(key: String, default: String = ""): String =
        prefs.getString(key, default) ?: default

    fun putString(key: String, value: String) =
        prefs.edit().putString(key, value).apply()

    fun getBoolean(key: String, default: Boolean = false): Boolean =
        prefs.getBoolean(key, default)

    fun putBoolean(key: String, value: Boolean) =
        prefs.edit().putBoolean(key, value).apply()

    /**
     * Any non-empty token counts as logged in; the token is not validated here.
     */
    fun isLoggedIn(): Boolean = !getToken().isNullOrEmpty()
}
