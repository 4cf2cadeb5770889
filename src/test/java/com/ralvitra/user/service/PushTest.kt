/*
 * Drives CustomFirebaseMessageService directly with built RemoteMessages and new tokens. It reads
 * the results from three places: Robolectric's notification manager shadow, the saved intents of
 * the notifications' PendingIntents, and the driver's test server. Each test starts logged out,
 * with aLoginModel at 0 and isTokenChange cleared. The login mode, both the stored LOGIN_MODEL and
 * the in-memory aLoginModel, decides whether a push shows a notification and where a new token is
 * sent.
 */
package com.ralvitra.user.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.widget.CompoundButton
import androidx.lifecycle.LiveData
import com.google.firebase.messaging.RemoteMessage
import com.ralvitra.library_base.base.simple.SimpleFragmentActivity
import com.ralvitra.library_base.entity.BaseTEntity
import com.ralvitra.library_base.manager.LoginManager
import com.ralvitra.library_base.utils.NotificationUtils
import com.ralvitra.library_base.utils.SPUtils
import com.ralvitra.user.AppDriver
import com.ralvitra.user.constan.aLoginModel
import com.ralvitra.user.network.APPModel
import com.ralvitra.user.ui.main.calculators.ion.IONBoostCalculatorsFragment
import com.ralvitra.user.ui.more.AWebFragment
import com.ralvitra.user.ui.start.LaunchActivity
import com.ralvitra.user.ui.vm.isTokenChange
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var app: AppDriver
    /**
     * Created lazily, so the service starts only after setUp has reset the globals and built the
     * driver.
     */
    private val service by lazy { Robolectric.setupService(CustomFirebaseMessageService::class.java) }

    @Before
    fun setUp() {
        LoginManager.toLogout {}
        aLoginModel = 0
        isTokenChange = false
        NotificationUtils.initNotification(context)
        app = AppDriver()
    }

    @After
    fun tearDown() = app.close()

    /**
     * The data keys "code" and "info" carry the push type and its target. The gcm.n. keys give the
     * message a notification part, and the tests expect its title and body on the shown
     * notification.
     */
    private fun message(code: String, info: String = "") = RemoteMessage(Bundle().apply {
        putString("code", code)
        putString("info", info)
        putString("gcm.n.e", "1")
        putString("gcm.n.title", "ION Boost reminder")
        putString("gcm.n.body", "Time to boost")
    })

    /**
     * Reads every notification posted so far through the shadow of the system NotificationManager.
     */
    private fun notifications(): List<Notification> =
        shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * The saved intent is the intent that tapping the notification would fire.
     */
    private fun tapIntent(n: Notification): Intent = shadowOf(n.contentIntent).savedIntent

    /**
     * Observes without a lifecycle owner and pumps the driver until the first value arrives, so a
     * Retrofit call can be awaited inside a test.
     */
    private fun <T : BaseTEntity<*>> LiveData<T>.await(): T {
        var answer: T? = null
        observeForever { answer = it }
        app.until("server answer") { answer != null }
        return answer!!
    }

    @Test
    fun reminderPushTurnsTheIonSwitchOffAndOpensTheWebPage() {
        // Mode 2 is set both in storage and in memory; the second test shows that with no stored
        // mode a push shows nothing.
        SPUtils.putSp("LOGIN_MODEL", 2)
        aLoginModel = 2
        // A reminder saved on the server makes the ION Boost screen open with its switch on.
        assertEquals(0, APPModel.httpV2AddPush("25000", "0.2", "86400").await().code)
        IONBoostCalculatorsFragment.launch(app.launch(Intent(context, SimpleFragmentActivity::class.java)).top())
        app.settle()
        val switch = { app.find("switch_open") as CompoundButton }
        app.until("reminder switch on") { switch().isChecked }

        val url = app.server.baseUrl() + "pages/notice/1"
        // Code 60001 is the reminder push, and its info is the page URL that the notification
        // opens.
        service.onMessageReceived(message("60001", url))
        app.until("reminder switch off") { !switch().isChecked }
        // The view model's flag must drop as well as the widget.
        assertFalse(app.fragment<IONBoostCalculatorsFragment>()!!.mViewModel.isOpenPush.get())
        // single() also asserts that the push posted exactly one notification.
        val shown = notifications().single()
        assertEquals("ION Boost reminder", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Time to boost", shown.extras.getString(Notification.EXTRA_TEXT))

        // While the app is running, launching the tapped intent goes straight to the web fragment
        // with the URL, and the toolbar shows the notification title.
        app.launch(tapIntent(shown)).until("web page") { app.fragment<AWebFragment>() != null }
        assertEquals(url, app.fragment<AWebFragment>()!!.arguments!!.getString("loadUrl"))
        assertEquals("ION Boost reminder", app.text("tv_toolbar_title"))
    }

    @Test
    fun pushesWithoutLiveScreensOtherCodesAndLoginModelZero() {
        // With no stored login mode, the push posts nothing.
        service.onMessageReceived(message("60001", "https://x.example/page"))
        assertTrue(notifications().isEmpty())

        SPUtils.putSp("LOGIN_MODEL", 2)
        service.onMessageReceived(message("60001", "https://x.example/page"))
        // With no live screen, the tap opens LaunchActivity and hands over the page through the
        // isPush, loadUrl and title extras.
        tapIntent(notifications().single()).run {
            assertEquals(LaunchActivity::class.java.name, component!!.className)
            assertTrue(getBooleanExtra("isPush", false))
            assertEquals("https://x.example/page", getStringExtra("loadUrl"))
            assertEquals("ION Boost reminder", getStringExtra("title"))
        }

        // Code 70002 carries no info; with no activity running, it still routes through
        // LaunchActivity.
        service.onMessageReceived(message("70002"))
        assertEquals(LaunchActivity::class.java.name, tapIntent(notifications().single()).component!!.className)
        app.launch(Intent(context, SimpleFragmentActivity::class.java))
        service.onMessageReceived(message("70002"))
        // Once an activity is running, the same push gives an intent with no component. Because
        // single() holds after every message, each new notification replaces the one before.
        assertNull(tapIntent(notifications().single()).component)
        // The notification's PendingIntent is created immutable.
        assertTrue(shadowOf(notifications().single().contentIntent).isImmutable)
    }

    @Test
    fun newTokenGoesToTheServerInEachMode() {
        app.launch(Intent(context, SimpleFragmentActivity::class.java))
        // In mode 0 the token is not sent anywhere.
        service.onNewToken("visitor-token")
        app.settle()
        assertFalse(app.server.hasVisitorToken("visitor-token"))
        aLoginModel = 2
        service.onNewToken("visitor-token")
        // In technician mode the token ends up bound on the server as a visitor token.
        app.until("visitor token bound") { app.server.hasVisitorToken("visitor-token") }

        val phone = "0412345678"
        APPModel.httpSendRegisterSMS(phone, "+61").await()
        val user = APPModel.httpRegister(hashMapOf<String, Any>("phone" to phone, "areaCode" to "+61",
            "code" to app.server.lastCode(phone), "password" to "x", "userName" to "Ann", "email" to "ann@mail.example",
            "country" to "Australia", "postCode" to "2000", "purchaseLocation" to "Shop")).await().data!!
        LoginManager.saveUserInfo(user)
        aLoginModel = 1
        service.onNewToken("owner-token")
        // Waits for isTokenChange to clear, which is the sign that the update for the logged-in
        // owner has completed.
        app.until("token update sent") { !isTokenChange }
        // The owner's profile now holds the new token, and the token is not also bound as a
        // visitor token.
        assertEquals("owner-token", APPModel.httpGetUserInfo().await().data!!.firebaseToken)
        assertFalse(app.server.hasVisitorToken("owner-token"))
    }
}
