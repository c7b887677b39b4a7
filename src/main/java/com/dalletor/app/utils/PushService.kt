/*
 * Handles Firebase Cloud Messaging callbacks. Every incoming message posts to the app's refresh
 * event. Only a message with a notification payload is shown, as a notification on the "Default"
 * channel. Tapping it opens MainActivity with the message's extras. New tokens are only logged.
 */
package com.dalletor.app.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.dalletor.app.MainActivity
import com.dalletor.app.MainApp
import com.google.firebase.messaging.RemoteMessage
import kh.com.aeonmalllogiplus.app.R

class PushService : BasePushService() {
    /**
     * Must be assigned before the first message arrives; otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mainApp: MainApp

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        Log.i(">> OnMessageReceived", message.toString())

        // Runs for every message, data-only ones included, before the notification check.
        // postValue is used because this callback does not run on the main thread.
        mainApp.refreshEvent.postValue(Unit)

        val notification = message.notification
        if (notification != null) {
            val intent = Intent(this, MainActivity::class.java)
            // Copies the message's data into the launch intent so MainActivity can read it after a
            // tap.
            message.toIntent().extras?.let {
                intent.putExtras(it)
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // From API 31 a PendingIntent must state its mutability, so FLAG_MUTABLE is added
            // there.
            val pendingIntentFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_MUTABLE
            } else {
                PendingIntent.FLAG_ONE_SHOT
            }
            val pendingIntent = PendingIntent.getActivity(this, 0, intent, pendingIntentFlags)
            // The channel id here must match the id of the channel created below.
            val notifyBuilder = NotificationCompat.Builder(this, "Default")
                .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(notification.title)
                .setContentText(notification.body)
                .setColor(ContextCompat.getColor(this, R.color.primary))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)

            val notifyManager =
                this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Channels exist only from API 26. Creating a channel that already exists has no
            // effect, so this is repeated on every message.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel =
                    NotificationChannel("Default", "Default channel", NotificationManager.IMPORTANCE_DEFAULT)
                notifyManager.createNotificationChannel(channel)
            }
            // A fixed id of 0 means each new notification replaces the one shown before it.
            notifyManager.notify(0, notifyBuilder.build())
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.i(">> onNewToken", token)
    }
}
