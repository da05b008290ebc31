/*
 * Turns each incoming FCM data message into a system notification, and re-sends push settings
 * through FCMUtil whenever a new token is issued. sendNotification builds a tap PendingIntent from
 * AppInUtil's intent and creates the channel on API 26+. It then configures one base builder with
 * title, text and sound. Without a usable thumbnailUrl it posts a big-text notification at once.
 * Otherwise it waits for FrescoUtil's bitmap callback and posts from there, using custom collapsed
 * and expanded views, or the big-text form if the bitmap is null.
 */
package com.dorvarix.android.up.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.util.Log
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.dorvarix.android.up.R
import com.dorvarix.android.up.util.FCMUtil
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.appIn.AppInUtil

import java.util.Random

class MyFirebaseMessagingService : FirebaseMessagingService() {
    private val TAG = "MyFirebaseMessagingService"

    /**
     * Every notification uses this single channel, so users control them all through one system
     * setting.
     */
    private var channelId = "channel_id"
    /**
     * Prefixed to every title; while it stays empty, titles show exactly as sent.
     */
    var buildEnv: String = ""

    /**
     * Pretty printing only affects the logged payload.
     */
    private val gson: Gson = GsonBuilder().setPrettyPrinting().create()

    /**
     * Only the data map is read, so any notification block in the message is ignored here.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        sendNotification(remoteMessage.data)
    }

    /**
     * The push settings map is rebuilt from the context instead of passing the token value along.
     */
    override fun onNewToken(token: String) {
        LoggerUtil.devDebugLogger(TAG, "onNewToken")
        FCMUtil.updatePushSettings(
            this,
            FCMUtil.genPushSettingsListMap(this),
            null
        )
    }

    private fun sendNotification(messageBody: Map<String, String?>) {
        Log.i(TAG, "messageBody : ${gson.toJson(messageBody)}")

        // nextInt(10000) yields 0 to 9999, so ids run from 1 to 10000; the same value serves as
        // the PendingIntent request code below.
        val notificationId = Random().nextInt(10000) + 1
        val intent = AppInUtil.getInstance(this).setNotificationIntent(this, messageBody)

        // Assignment replaces any flags AppInUtil set rather than adding to them.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // A distinct request code keeps FLAG_UPDATE_CURRENT from overwriting the extras of another
        // notification's intent; FLAG_IMMUTABLE is required when targeting API 31+.
        val pendingIntent: PendingIntent =
            PendingIntent.getActivity(
                this,
                notificationId,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

        val mNotificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager //notification manager
        val mNotifyBuilder: NotificationCompat.Builder

        //check user's sdk version
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            // Creating a channel whose id already exists does not make a second channel, so
            // calling this on every message is harmless.
            val channel = NotificationChannel(channelId, getString(R.string.channel_name), importance)
            channel.description = getString(R.string.channel_description)
            mNotificationManager.createNotificationChannel(channel)
        }

        //big image in notification
        val hasThumbnail =
            messageBody["thumbnailUrl"] != null && !messageBody["thumbnailUrl"].equals(
                "",
                ignoreCase = true
            ) && !messageBody["thumbnailUrl"].equals("null", ignoreCase = true)

        /* Get Bitmap from Resources */
        var bitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher_v3)

        // Shared by all three posting paths below; auto-cancel removes the notification once it is
        // tapped.
        mNotifyBuilder = NotificationCompat.Builder(this@MyFirebaseMessagingService, channelId).apply {
            setSmallIcon(R.drawable.ic_stat_app_icon)
            setContentTitle(buildEnv + messageBody["title"])
            setContentText(messageBody["message"]).setAutoCancel(true).setContentIntent(pendingIntent)
            setColor(getColor(R.color.ul_status_bar))
            // A missing isSilent key compares as not equal, so the default sound plays unless the
            // value is "true" in any case; on API 26+ the channel's sound settings take
            // precedence.
            if (!messageBody["isSilent"].equals("true", ignoreCase = true)) {
                setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            }
        }

        // True only when thumbnailUrl is present and is neither empty nor the text "null",
        // ignoring case.
        if (hasThumbnail) {

            Log.d(TAG,"imageNotification")

            // Posting happens inside this callback, so the notification appears only after the
            // image load finishes.
            FrescoUtil.getBitmapWithUrl(this, messageBody["thumbnailUrl"]) { thumbnail ->
                Log.d(TAG,"thumbnailUrl bitmap:: " + thumbnail)
                // A null bitmap falls through to the run block, which posts the plain big-text
                // form instead.
                thumbnail?.let {

                    // The collapsed and expanded layouts get identical title, message and image,
                    // differing only in layout.
                    val collapsedView = RemoteViews(packageName, R.layout.notification_small)
                    collapsedView.setTextViewText(R.id.title_text, buildEnv + messageBody["title"])
                    collapsedView.setTextViewText(R.id.message_text, messageBody["message"])
                    collapsedView.setImageViewBitmap(R.id.image_view, it)

                    val expandedView = RemoteViews(packageName, R.layout.notification_large)

                    expandedView.setTextViewText(R.id.title_text, buildEnv + messageBody["title"])
                    expandedView.setTextViewText(R.id.message_text, messageBody["message"])

                    expandedView.setImageViewBitmap(R.id.image_view, it)

                    // Sets dark text in light mode and light text in night mode;
                    // UI_MODE_NIGHT_UNDEFINED matches neither branch, so the layout's own colours
                    // remain.
                    when (applicationContext.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                        Configuration.UI_MODE_NIGHT_NO -> {
                            collapsedView.setTextColor(R.id.title_text, Color.parseColor("#000000"))
                            collapsedView.setTextColor(R.id.message_text, Color.parseColor("#333333"))
                            expandedView.setTextColor(R.id.title_text, Color.parseColor("#000000"))
                            expandedView.setTextColor(R.id.message_text, Color.parseColor("#333333"))
                        }

                        Configuration.UI_MODE_NIGHT_YES -> {
                            collapsedView.setTextColor(R.id.title_text, Color.parseColor("#FFFFFF"))
                            collapsedView.setTextColor(R.id.message_text, Color.parseColor("#B9B9B9"))
                            expandedView.setTextColor(R.id.title_text, Color.parseColor("#FFFFFF"))
                            expandedView.setTextColor(R.id.message_text, Color.parseColor("#B9B9B9"))
                        }
                    }

                    // DecoratedCustomViewStyle keeps the system header and icon around the custom
                    // views.
                    mNotifyBuilder.setSmallIcon(R.drawable.ic_stat_app_icon)
                        .setWhen(System.currentTimeMillis())
                        .setShowWhen(true)
                        .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                        .setCustomContentView(collapsedView)
                        .setCustomBigContentView(expandedView)
                        .setChannelId(channelId)
                        .build()

                    val notification = mNotifyBuilder.build()
                    mNotificationManager.notify(notificationId, notification)
                } ?: run {
                    // Same appearance as the no-thumbnail path, used when the image could not be
                    // loaded.
                    mNotifyBuilder.setLargeIcon(bitmap).setStyle(
                        NotificationCompat.BigTextStyle()
                            .bigText(messageBody["message"])
                    )
                    val notification = mNotifyBuilder.build()
                    mNotificationManager.notify(notificationId, notification)
                }
            }
        } else {
            // The launcher bitmap is the large icon, and BigTextStyle lets the full message show
            // when expanded.
            mNotifyBuilder.setLargeIcon(bitmap).setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(messageBody["message"])
            )
            val notification = mNotifyBuilder.build()
            mNotificationManager.notify(notificationId, notification)
        }
    }
}
