// Stand-in for Firebase Cloud Messaging's service (com.google.firebase:firebase-messaging): the app's
// push service extends it. No push service delivers messages or tokens here. Only the members the app
// calls.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
