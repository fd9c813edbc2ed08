/*
 * Firebase Cloud Messaging service whose overrides only call the base class, so incoming messages
 * and new tokens get no extra handling.
 */
package com.branono.memeshorts.common.receiver

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }
}
