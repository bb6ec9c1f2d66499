/*
 * Turns each incoming push message into a row of the local notification store, stamped with the
 * device clock in epoch milliseconds.
 */
package com.mobile.b2brechargeforum.service

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.mobile.b2brechargeforum.database.DatabaseHelper
import java.net.URLEncoder

/** Stores each push of the "Dealer" topic for NotificationActivity, URL-encoded as NotificationAdapter decodes it. */
class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        // The notification payload is used first, then the data map. A message with neither gives
        // an empty string rather than null.
        val title = message.notification?.title ?: message.data["title"].orEmpty()
        val body = message.notification?.body ?: message.data["body"].orEmpty()
        // Example: URLEncoder turns "50% + x" into "50%25+%2B+x", so percent signs, plus signs and
        // spaces survive the later decode.
        DatabaseHelper(this).insertNotification(URLEncoder.encode(title, "UTF-8"), URLEncoder.encode(body, "UTF-8"), System.currentTimeMillis())
    }
}
