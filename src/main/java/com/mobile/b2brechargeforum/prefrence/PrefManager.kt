/*
 * Thin wrapper over one private SharedPreferences file named after the package plus "_prefs",
 * looked up again on every call. Missing strings read as an empty string and missing booleans read
 * as false. Saves use apply, so they are written asynchronously and their result is not reported.
 */
package com.mobile.b2brechargeforum.prefrence

import android.content.Context
import android.content.SharedPreferences

object PrefManager {
    fun getSharedPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_prefs", Context.MODE_PRIVATE)

    fun getString(context: Context, key: String): String = getSharedPreferences(context).getString(key, "") ?: ""

    fun getBoolean(context: Context, key: String): Boolean = getSharedPreferences(context).getBoolean(key, false)

    fun saveString(context: Context, key: String, value: String) = getSharedPreferences(context).edit().putString(key, value).apply()

    fun saveBoolean(context: Context, key: String, value: Boolean) = getSharedPreferences(context).edit().putBoolean(key, value).apply()
}
