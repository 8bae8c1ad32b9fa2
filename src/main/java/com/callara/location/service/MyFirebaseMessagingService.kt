package com.callara.location.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.callara.location.ResourceIds
import com.callara.location.ui.MainActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {

        Log.e(TAG, "onMessageReceived title: " + message.notification?.title)
        Log.e(TAG, "onMessageReceived tag: " + message.notification?.tag)
        Log.e(TAG, "onMessageReceived body: " + message.notification?.body)
        Log.e(TAG, "onMessageReceived icon: " + message.notification?.icon)
        // Only messages carrying a notification payload are shown; data-only messages are just
        // logged.
        message.notification?.apply {
            showNotification(title, body)
        }
        super.onMessageReceived(message)
    }

    override fun onNewToken(token: String) {
        Log.e(TAG, "onNewToken: $token")
        // Saving the token is a suspend call, so it runs in a coroutine and onNewToken returns
        // before it finishes.
        MainScope().launch {
            com.callara.location.net.respository.UserRepository.saveToken(token)
        }

    }
    fun showNotification(title: String?, body: String?) {
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only on API 26+; creating one again with the same ID keeps the existing
        // channel's importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "YOUR_NOTIFICATION_CHANNEL_ID", // 替换为你的通知渠道 ID
                "Phone Tracker Notifications", // 替换为你的通知渠道名称
                NotificationManager.IMPORTANCE_HIGH
            )
            // 配置通知渠道的其他属性，如描述等
            channel.description = "Phone Tracker:Your family housekeeper"
            notificationManager.createNotificationChannel(channel)
        }
        val intent = Intent(this, MainActivity::class.java)
        // FLAG_IMMUTABLE is required on API 31+. Request code 0 is shared, so FLAG_UPDATE_CURRENT
        // reuses the one PendingIntent.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // The channel ID must match the one created above, or the notification is not posted on
        // API 26+.
        val notificationBuilder = NotificationCompat.Builder(this, "YOUR_NOTIFICATION_CHANNEL_ID")
            .setSmallIcon(ResourceIds.DrawableIds.ic_notification)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH) // 设置通知优先级为高
        // The fixed ID 0 makes each new message replace the previous notification instead of
        // stacking.
        notificationManager.notify(0, notificationBuilder.build())
    }

    companion object {
        const val TAG = "MyFirebaseMessagingServ"
    }

}
