/*
 * Mutable notification record whose fields all have defaults, so it can be created empty.
 */
package com.mobile.b2brechargeforum.response

data class NotificationModel(var id: Int = 0, var title: String = "", var msg: String = "", var time: Long = 0L)
