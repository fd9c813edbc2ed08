// Stand-in for Firebase Cloud Messaging's message (com.google.firebase:firebase-messaging): the type the
// app's push service receives; the app reads none of its members.
package com.google.firebase.messaging;

public final class RemoteMessage {
}
