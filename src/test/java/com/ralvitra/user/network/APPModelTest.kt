/*
 * Runs the login, SMS, user-info and reminder calls through APPModel against the driver's server,
 * and each test starts logged out. register and login are the shared setup. login also saves the
 * session, so the calls that follow carry its token.
 */
package com.ralvitra.user.network

import com.ralvitra.library_base.manager.LoginManager
import com.ralvitra.library_base.network.sign.MD5Util2
import com.ralvitra.user.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The endpoint groups through APPModel and the app's Retrofit stack against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class APPModelTest {
    private val app = AppDriver()
    private val phone = "412000111"
    /**
     * The same salted hash is sent at registration and at login, so the two match.
     */
    private val password = MD5Util2.getMD5WithSalt("abcd1234")

    @Before
    fun reset() {
        // Clears any user a previous test saved, so each test starts with no session.
        LoginManager.toLogout {}
    }

    @After
    fun close() = app.close()

    @Test
    fun loginTakesTheRightPasswordOnly() {
        register()
        // One extra character gives a different hash, so the server answers 10007 with its
        // message.
        val wrong = app.await(APPModel.httpLogin(phone, MD5Util2.getMD5WithSalt("abcd12345"), "", "+61"))
        assertEquals(10007, wrong.code)
        assertEquals("The password is incorrect", wrong.aMessage)
        val right = app.await(APPModel.httpLogin(phone, password, "firebase-1", "+61"))
        assertEquals(0, right.code)
        assertTrue(right.data!!.isLogin)
        assertEquals("Ann Owner", right.data!!.userName)
    }

    @Test
    fun smsCodeIsWhatCheckCodeTakes() {
        assertEquals(0, app.await(APPModel.httpSendRegisterSMS(phone, "+61")).code)
        val code = app.server.lastCode(phone)!!
        // Turns the sent code into a different four-digit code: "0417" becomes "0418", and "9999"
        // wraps to "0000". The wrong code gets 10002 and the sent one gets 0.
        assertEquals(10002, app.await(APPModel.httpCheckCode(((code.toInt() + 1) % 10000).toString().padStart(4, '0'), phone, "+61")).code)
        assertEquals(0, app.await(APPModel.httpCheckCode(code, phone, "+61")).code)
    }

    @Test
    fun updateUserInfoMergesTheKeysSent() {
        login()
        // Only two keys are sent, and the read-back shows that the name and postcode from
        // registration are kept beside them.
        assertEquals(0, app.await(APPModel.httpPutUserInfo(hashMapOf("poolSize" to "15000", "poolType" to "Tile"))).code)
        val info = app.await(APPModel.httpGetUserInfo()).data!!
        assertEquals(listOf("15000", "Tile", "Ann Owner", "2000"), listOf(info.poolSize, info.poolType, info.userName, info.postCode))
    }

    @Test
    fun informReminderIsAddedReadAndDeleted() {
        login()
        val added = app.await(APPModel.httpV2AddPush("50000", "0.5", "3600")).data!!
        val info = app.await(APPModel.httpV2GetPushInfo()).data!!
        assertEquals(listOf(added.id, 50000, 3600), listOf(info.id, info.poolSize, info.validTime))
        assertEquals(0.5, info.copperLevel, 0.0)
        assertEquals(0, app.await(APPModel.httpV2DeletePush(added.id.toString())).code)
        // After deletion the reminder read carries no data.
        assertNull(app.await(APPModel.httpV2GetPushInfo()).data)
    }

    private fun register() {
        app.await(APPModel.httpSendRegisterSMS(phone, "+61"))
        // Uses the code that the server recorded for this phone during the SMS call just above, so
        // registration passes the code check.
        assertEquals(0, app.await(APPModel.httpRegister(hashMapOf("phone" to phone, "areaCode" to "+61", "code" to app.server.lastCode(phone)!!,
            "password" to password, "userName" to "Ann Owner", "email" to "ann@example.com", "country" to "Australia/NSW",
            "postCode" to "2000", "purchaseLocation" to "Pool Shop"))).code)
    }

    private fun login() {
        register()
        // Saves the login answer so that LoginManager supplies the session to the calls that
        // follow.
        LoginManager.saveUserInfo(app.await(APPModel.httpLogin(phone, password, "", "+61")).data!!)
    }
}
