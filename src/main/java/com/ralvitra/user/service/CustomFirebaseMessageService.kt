/*
 * Turns each incoming Firebase Cloud Messaging message into a local notification. The
 * notification's tap target depends on the data payload and on whether any activity is tracked.
 * For code "60001" the message carries a URL in "info" and is dropped when the stored login mode
 * equals LOGIN_MODEL_NOT. Otherwise that URL opens either through LaunchActivity or directly in
 * AWebFragment. Other codes open LaunchActivity only when no activity is tracked. Token changes
 * are handed to APPApplication so the app can refresh its registration.
 */
package com.ralvitra.user.service

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.ralvitra.library_base.application.BaseApplication
import com.ralvitra.library_base.base.simple.SimpleFragmentActivity
import com.ralvitra.library_base.entity.SimpleClazzEntity
import com.ralvitra.library_base.manager.ActivityControlManger
import com.ralvitra.library_base.utils.LogUtils
import com.ralvitra.library_base.utils.NotificationUtils
import com.ralvitra.library_base.utils.SPUtils
import com.ralvitra.user.R
import com.ralvitra.user.application.APPApplication
import com.ralvitra.user.constan.LOGIN_MODEL_NOT
import com.ralvitra.user.manager.DaoPushManager
import com.ralvitra.user.ui.more.AWebFragment
import com.ralvitra.user.ui.start.LaunchActivity

class CustomFirebaseMessageService :FirebaseMessagingService(){

    /**
     * Log tag, prefixed with "FireBase " so these lines can be filtered together.
     */
    private val mTag = "FireBase " + CustomFirebaseMessageService::class.java.simpleName

    override fun onMessageReceived(remote: RemoteMessage) {
        LogUtils.printLogDefault(mTag, "收到通知!")

        val data = remote.data
        data.forEach {
            LogUtils.printLogDefault(it.key + " " + it.value)
        }
        // A missing "code" key gives null, which falls to the non-60001 branch.
        val code = data["code"]

        // A data-only message has no notification block, so title and body become empty strings
        // rather than null.
        val title = remote.notification?.title ?: ""
        val body = remote.notification?.body ?: ""
        val context = BaseApplication.instance.applicationContext

        val notifyBean = NotificationUtils.NotificationEntity(title, body)
        // An empty list is taken to mean no screen is open, so the tap must start from
        // LaunchActivity instead of a screen that expects an existing back stack.
        val actList = ActivityControlManger.getActivityList()

        val targetIntent = if (code == "60001"){
            val loginModel = SPUtils.getSp("LOGIN_MODEL",0) as Int
            // Returning here posts no notification at all.
            if (loginModel == LOGIN_MODEL_NOT){
                return
            }
            val loadUrl = data["info"]
            // This runs for every accepted 60001 message, before the intent is chosen.
            DaoPushManager.clearPush()
            if (actList.isEmpty()){
                Intent(this,LaunchActivity::class.java).apply {
                    putExtra("isPush",true)
                    putExtra("title",title)
                    putExtra("loadUrl",loadUrl)
                }
            } else {
                // SimpleFragmentActivity hosts the class named by SIMPLE_FRAGMENT, here
                // AWebFragment, and passes it the bundle under SIMPLE_PARAMS with the title, URL
                // and refresh flag.
                Intent(this,SimpleFragmentActivity::class.java).apply {
                    val bundle = Bundle()
                    bundle.putString("title",title)
                    bundle.putString("loadUrl",loadUrl)
                    bundle.putBoolean("refresh",true)
                    putExtra(SimpleFragmentActivity.SIMPLE_FRAGMENT, SimpleClazzEntity(AWebFragment::class.java))
                    putExtra(SimpleFragmentActivity.SIMPLE_PARAMS,bundle)
                }
            }
        } else {
            if (actList.isEmpty()){
                Intent(this,LaunchActivity::class.java)
            } else {
                // When screens are already open, the intent has no target component.
                Intent()
            }
        }
        // Every notification shares request code 2020, so FLAG_CANCEL_CURRENT replaces the
        // PendingIntent made for the previous message with this one.
        val requestCode = 2020
        // Android 12 (S) and later require a mutability flag on every PendingIntent, so
        // FLAG_IMMUTABLE is added only there.
        val contentIntent = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            PendingIntent.getActivity(this, requestCode, targetIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT)
        }else{
            PendingIntent.getActivity(this, requestCode, targetIntent, PendingIntent.FLAG_CANCEL_CURRENT)
        }
        NotificationUtils.showNotification(context, notifyBean, contentIntent, R.drawable.icon_notify_white)
    }

    override fun onMessageSent(msgId: String) {
        super.onMessageSent(msgId)
        LogUtils.printLogDefault("$mTag : onMessageSent - $msgId")
    }


    override fun onNewToken(token: String) {
        super.onNewToken(token)
        LogUtils.printLogDefault("$mTag : onNewToken - Token Change")
        APPApplication.instance.refreshFirebaseToken(token)
    }

}
