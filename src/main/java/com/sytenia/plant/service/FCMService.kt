/*
 * Receives Firebase Cloud Messaging callbacks. Messages that carry a notification payload become a
 * local system notification, and refreshed registration tokens go to the shared AppViewModel. The
 * view model is fetched in onCreate, which the service lifecycle runs before any callback, so the
 * lateinit field is set before onNewToken reads it.
 */
package com.sytenia.plant.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.util.Log

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.sytenia.plant.R
import com.sytenia.plant.application.AppViewModel
import com.sytenia.plant.application.ETApp

class FCMService : FirebaseMessagingService() {
    private lateinit var viewModel: AppViewModel

    private val tag = "FCM"
    
    override fun onCreate() {
        super.onCreate()
        viewModel = ETApp.instance.getAppViewModelProvider().get(AppViewModel::class.java)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Log.d(tag, "Message received: ${remoteMessage.data}")

        // Data-only messages stop after the log line above, so no notification is shown for them.
        if (remoteMessage.notification != null) {
            Log.d(tag, "Notification: ${remoteMessage.notification?.title}, ${remoteMessage.notification?.body}")

            // A missing title or body becomes an empty string, so the builder always gets non-null
            // text.
            val title = remoteMessage.notification?.title ?: ""
            val description = remoteMessage.notification?.body ?: ""

            showNotification(title, description)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.d(tag, "New token: $token")
        viewModel.updateFirebaseToken(token)
    }

    private fun showNotification(title: String, description: String) {
        val notificationManager = getSystemService(NotificationManager::class.java)

        val channel = NotificationChannel(
            "default_channel_id",
            "defaultChannel",
            NotificationManager.IMPORTANCE_DEFAULT
        )

        // Creating a channel whose id already exists does not add a second one, so doing this on
        // every message leaves one channel.
        notificationManager?.createNotificationChannel(channel)

        val notification = NotificationCompat.Builder(
            this,
            "default_channel_id"
        )
            .setContentTitle(title)
            .setContentText(description)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .build()
        // The fixed id 0 makes each new message replace any notification still shown from an
        // earlier one.
        notificationManager?.notify(0, notification)
    }
}
