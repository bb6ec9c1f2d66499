/*
 * Keeps notifications in one SQLite table in notifications.db, version 1. insertNotification adds
 * a row and returns its new row id, or -1 when the insert fails. allNotifications reads every row
 * back as NotificationModel objects, newest time first.
 */
package com.mobile.b2brechargeforum.database

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.mobile.b2brechargeforum.response.NotificationModel

class DatabaseHelper(context: Context) : SQLiteOpenHelper(context, "notifications.db", null, 1) {
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE notifications (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, msg TEXT, time INTEGER)")
    }

    /**
     * Empty, so raising the version keeps existing rows and changes no schema.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun insertNotification(title: String, msg: String, time: Long): Long = writableDatabase.insert("notifications", null,
        ContentValues().apply { put("title", title); put("msg", msg); put("time", time) })

    val allNotifications: List<NotificationModel>
        get() = readableDatabase.rawQuery("SELECT title, msg, time FROM notifications ORDER BY time DESC", null).use { c ->
            generateSequence { if (c.moveToNext()) NotificationModel(title = c.getString(0), msg = c.getString(1), time = c.getLong(2)) else null }.toList()
        }
}
