package com.ralvitra.user.ui.main.more

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LiveData
import com.ralvitra.library_base.listener.ClickInformBack
import com.ralvitra.library_base.manager.LoginManager
import com.ralvitra.library_base.network.sign.MD5Util2
import com.ralvitra.library_base.utils.SPUtils
import com.ralvitra.user.AppDriver
import com.ralvitra.user.constan.isHaveCheckForUpdate
import com.ralvitra.user.network.APPModel
import com.ralvitra.user.ui.main.MainActivity
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MoreTabTest {
    private val app = AppDriver()

    @Before
    fun reset() {
        LoginManager.toLogout {}
        isHaveCheckForUpdate = false
        android.provider.Settings.System.putString(org.robolectric.RuntimeEnvironment.getApplication().contentResolver, android.provider.Settings.System.ANDROID_ID, "device-1")
        println("ANDROID_ID=" + android.provider.Settings.System.getString(org.robolectric.RuntimeEnvironment.getApplication().contentResolver, android.provider.Settings.System.ANDROID_ID))
    }

    @After
    fun close() = app.close()

    @Test
    fun explore() {
        owner()
        app.launch().settle()
        more()
        println(app.screen())
        listOf("Register Your Product", "Notifications", "Settings", "About Us").forEach {
            tapRow(it); app.settle(1500)
            println("== $it\n" + app.screen())
            app.back()
        }
        tapRow("Version Update"); app.settle(1000)
        println("== update\n" + app.screen())
        tapRow("Log Out"); app.settle(1000)
        println("== logout\n" + app.screen())
    }

    private fun <T> await(live: LiveData<T>): T {
        var answer: T? = null
        live.observeForever { answer = it }
        app.until("an answer") { answer != null }
        return answer!!
    }

    /** Registers an owner through the stand-in and logs in as the login screen does. */
    private fun owner(phone: String = "412345678") {
        val password = MD5Util2.getMD5WithSalt("abcd1234")
        await(APPModel.httpSendRegisterSMS(phone, "+61"))
        println(await(APPModel.httpRegister(hashMapOf("phone" to phone, "areaCode" to "+61", "code" to app.server.lastCode(phone),
            "password" to password, "userName" to "Ann Owner", "email" to "ann@example.com", "country" to "Australia/NSW",
            "postCode" to "2000", "purchaseLocation" to "Pool Shop", "serial" to "SN123456", "productModel" to "NKD-R",
            "installationDate" to 1700000000))).let { "${it.code} ${it.aMessage}" })
        LoginManager.saveUserInfo(await(APPModel.httpLogin(phone, password, "", "+61")).data!!)
        SPUtils.putSp("SP_KEY_WELCOME", true)
        SPUtils.putSp("LOGIN_MODEL", 1)
    }

    private fun more() {
        (app.top() as MainActivity).mAViewBinding.tabMain.getTabAt(3)!!.select()
        app.settle()
    }

    private fun tapRow(text: String) {
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text && v.isShown -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var row = app.roots().reversed().firstNotNullOfOrNull { find(it) } ?: error("no $text on\n${app.screen()}")
        while (!row.hasOnClickListeners()) row = row.parent as View
        ClickInformBack.ClickTime.last = 0
        row.performClick()
        app.settle()
    }
}
