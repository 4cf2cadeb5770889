/*
 * Posts notifications through one shared, lazily created NotificationManager and a single
 * high-importance channel. On Android O and later, getting the manager through toGetInitManager
 * also registers that channel, so the manager must come from there before notify is called.
 * initNotification does this straight away with a given context. Otherwise getNotificationManager
 * does it on first use with the application context. Every notification uses the same id, so each
 * new one replaces the one before.
 */
package com.ralvitra.library_base.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import com.ralvitra.library_base.application.BaseApplication

object NotificationUtils{

    private const val CHANNEL_ID = "com.aodaliyadaigou.user"
    /**
     * The manager is cached between calls. initNotification always overwrites it, while
     * getNotificationManager fills it only when it is still null.
     */
    private var mNotificationManager: NotificationManager? = null

    private fun getNotificationManager(): NotificationManager {
        val app = BaseApplication.instance.applicationContext
        if (mNotificationManager == null) {
            mNotificationManager = toGetInitManager(app)
        }
        return mNotificationManager!!
    }

    /**
     * 初始化NotificationManager
     */
    fun initNotification(context: Context){
        mNotificationManager = toGetInitManager(context)
    }

    /**
     * 注册NotificationManager
     * Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
     */
    fun toGetInitManager(context: Context): NotificationManager {
        // Calling this again recreates the channel with the same id. Android keeps an existing
        // channel's importance, sound and vibration, so changes in createNotificationChannel only
        // reach devices where the channel does not exist yet.
        return (context.getSystemService (
            Context.NOTIFICATION_SERVICE) as NotificationManager)
            .apply {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                    createNotificationChannel(createNotificationChannel())
                }
        }
    }

    /**
     * 发送通知
     */
    fun showNotification(context: Context, entity: NotificationEntity, intent: PendingIntent? = null, iconID: Int) {
        val bitmap = BitmapFactory.decodeResource(context.resources, iconID)
        // Before O, the priority, vibration, lights and sound set on the builder take effect. From
        // O onward, the channel's settings apply instead. The vibration pattern is in
        // milliseconds: wait 0, vibrate 1000, pause 1000, vibrate 1000. The lights are green, 1000
        // on and 2000 off.
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(iconID)
            .setLargeIcon(bitmap)
            .setContentTitle(entity.title)
            .setTicker(entity.content)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setContentText(entity.content)
            .setWhen(System.currentTimeMillis())
            .setVibrate(longArrayOf(0L, 1000L, 1000L, 1000L))
            .setLights(Color.GREEN, 1000, 2000)
            .setAutoCancel(true)
            .setDefaults(Notification.DEFAULT_SOUND)

        // With no PendingIntent, the notification has no tap action.
        if(intent != null) builder.setContentIntent(intent)
        // Because the id 1001 is fixed, a new call replaces any notification still showing instead
        // of stacking beside it.
        getNotificationManager().notify(1001, builder.build())
    }

    /**
     * 创建NotificationChannel
     * Build.VERSION.SDK_INT >= Build.VERSION_CODES.O 26
     */
    private fun createNotificationChannel(): NotificationChannel {
        val channelName = "Notification"
        return NotificationChannel(CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_HIGH).apply {
            // The pattern means wait 100 ms, vibrate 200, pause 300, then vibrate 400.
            val vibrationPattern = longArrayOf(100, 200, 300, 400)
            enableLights(true)
            enableVibration(true)
            lightColor = Color.GREEN
            // VISIBILITY_PRIVATE shows the notification on a secure lock screen but hides its
            // content.
            lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            setShowBadge(true)
            setBypassDnd(true)
            this.vibrationPattern = vibrationPattern
        }
    }

    data class NotificationEntity(val title: String, val content: String)
}
