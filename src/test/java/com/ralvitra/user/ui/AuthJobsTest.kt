/*
 * Walks the sign-in flows end to end through the UI: start-up routing, the welcome grid, identity
 * choice, owner login, registration with and without a product, password reset and serial
 * scanning. Each test resets the global login mode, the update-check and token-binding flags and
 * the session, then builds a fresh driver and sets the server's latest version to "0". Accounts
 * are seeded straight over HTTP with post and seedOwner. Results are checked both on screen and by
 * reading the profile back from the server with the session token.
 */
package com.ralvitra.user.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.qrcode.zbar.ZBarView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.ralvitra.library_base.entity.UserInfoEntity
import com.ralvitra.library_base.manager.LoginManager
import com.ralvitra.library_base.network.sign.MD5Util2
import com.ralvitra.library_base.utils.SPUtils
import com.ralvitra.user.AppDriver
import com.ralvitra.user.R
import com.ralvitra.user.constan.aLoginModel
import com.ralvitra.user.constan.haveBindingToken
import com.ralvitra.user.constan.isHaveCheckForUpdate
import com.ralvitra.user.ui.login.code.LoginCodeFragment
import com.ralvitra.user.ui.login.info.LoginInfoFragment
import com.ralvitra.user.ui.login.login.LoginFragment
import com.ralvitra.user.ui.login.main.LoginMainActivity
import com.ralvitra.user.ui.login.mobile.LoginMobileFragment
import com.ralvitra.user.ui.login.password.LoginPasswordFragment
import com.ralvitra.user.ui.login.place.LoginPlaceFragment
import com.ralvitra.user.ui.login.reset.LoginResetFragment
import com.ralvitra.user.ui.login.scan.LoginScanFragment
import com.ralvitra.user.ui.main.MainActivity
import com.ralvitra.user.ui.more.AWebFragment
import com.ralvitra.user.ui.scan.ScanActivity
import com.ralvitra.user.ui.select.SelectIdentityFragment
import com.ralvitra.user.ui.start.LaunchActivity
import com.ralvitra.user.ui.welcome.WelcomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class AuthJobsTest {
    private lateinit var app: AppDriver

    @Before
    fun setUp() {
        aLoginModel = 0
        isHaveCheckForUpdate = false
        haveBindingToken = false
        LoginManager.toLogout {}
        app = AppDriver()
        app.server.setLatestVersion("0")
    }

    @After
    fun tearDown() = app.close()

    /**
     * Sends a plain HttpURLConnection POST of a Gson-encoded body with the token header, bypassing
     * the app's Retrofit stack, and returns the raw response body. An error status makes
     * inputStream throw.
     */
    private fun post(path: String, body: Any, token: String = ""): String =
        (URL(app.server.baseUrl() + path).openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/json")
            setRequestProperty("token", token)
            outputStream.use { it.write(Gson().toJson(body).toByteArray()) }
            inputStream.reader().readText()
        }

    /** An owner account made straight on the server; answers its session. */
    private fun seedOwner(phone: String, password: String): UserInfoEntity {
        // The server records the SMS code, and the register call reads it back.
        post("v2/api/sendRegSMS", mapOf("phone" to phone, "areaCode" to "+61"))
        val answer = post("v1/api/register", mapOf("phone" to phone, "areaCode" to "+61", "code" to app.server.lastCode(phone),
            "password" to MD5Util2.getMD5WithSalt(password), "userName" to "Ann", "email" to "ann@pool.com.au",
            "country" to "Australia/VIC", "postCode" to "3000", "purchaseLocation" to "Pool Shop"))
        // Only the "data" member of the answer becomes the entity; that entity is what
        // LoginManager.saveUserInfo takes as a session.
        return Gson().fromJson(JsonParser.parseString(answer).asJsonObject["data"], UserInfoEntity::class.java)
    }

    /** The web page open in any activity of the stack (a push opens home and the page in one step). */
    private fun webPage() = app.stack.map { it.get() }.filter { !it.isFinishing }.filterIsInstance<FragmentActivity>()
        .flatMap { it.supportFragmentManager.fragments }.filterIsInstance<AWebFragment>().lastOrNull()

    private fun enabled(id: String) = app.find(id).isEnabled

    private fun toLogin() {
        // Marks the welcome pages as seen, so launch goes straight to identity selection.
        SPUtils.putSp("SP_KEY_WELCOME", true)
        app.launch().until("identity") { app.fragment<SelectIdentityFragment>() != null }
            .tap("btn_owner").until("login") { app.fragment<LoginFragment>() != null }
    }

    /** Mobile → code → password → name and e-mail → place, checking each screen's rules on the way. */
    private fun registerUpToProduct(phone: String, country: String) {
        toLogin()
        app.tap("btn_register").until("mobile") { app.fragment<LoginMobileFragment>() != null }
        assertEquals("Let's create your account.", app.text("tv_hint"))
        app.type("ed_mobile", phone).until("send on") { enabled("btn_next") }
            .tap("btn_next").until("code page") { app.fragment<LoginCodeFragment>() != null }
        // Waits more than a second so the resend countdown has ticked and tv_send shows a number
        // followed by "s".
        app.settle(1100)
        assertTrue(app.text("tv_send").matches(Regex("\\d+s")))
        // Three digits leave next off; the code the server sent turns it on.
        app.type("ed_code", "123")
        assertFalse(enabled("btn_next"))
        app.type("ed_code", app.server.lastCode(phone)!!)
        assertTrue(enabled("btn_next"))
        app.tap("btn_next").until("password page") { app.fragment<LoginPasswordFragment>() != null }
        // Seven characters keep next off. Eight letters turn it on, but tapping next is refused
        // with a toast because the password has no digit.
        app.type("ed_password", "abcd123").settle(300)
        assertFalse(enabled("btn_next"))
        app.type("ed_password", "abcdefgh").until("next on") { enabled("btn_next") }.tap("btn_next")
        assertEquals("Password must contain numbers and alphabet", app.toast())
        app.type("ed_password", "abcd1234").tap("btn_next").until("info page") { app.fragment<LoginInfoFragment>() != null }
        app.type("ed_name", "Ann Lee").type("ed_email", "ann@pool.com.au").until("next on") { enabled("btn_next") }
            .tap("btn_next").until("place page") { app.fragment<LoginPlaceFragment>() != null }
        app.type("edit_purchase", "Pool Shop").tap("ed_country")
        app.spin("wl_country", "Australia")
        app.spin("wl_country2", "VIC")
        // For Australia, a three-digit postcode keeps next off.
        app.tap("tv_done").type("ed_postcode", "300").settle(300)
        assertEquals("Australia/VIC", app.text("ed_country"))
        assertFalse(enabled("btn_next"))
        // Australia needs the four-digit postcode; choosing any other country removes the postcode
        // field.
        if (country == "Australia") app.type("ed_postcode", "3000") else {
            app.tap("ed_country")
            app.spin("wl_country", country)
            app.tap("tv_done")
            assertFalse(app.has("ed_postcode"))
        }
        app.until("next on") { enabled("btn_next") }
            .tap("btn_next").until("product page") { app.fragment<LoginScanFragment>() != null }
    }

    @Test
    fun startUpRoutesByStoredState() {
        // With no stored state, the first launch shows the welcome screen.
        app.launch().until("first run") { app.topIs<WelcomeActivity>() }
        SPUtils.putSp("LOGIN_MODEL", 2)
        // A stored mode of 2 starts straight at home as technician.
        app.launch().until("technician home") { app.topIs<MainActivity>() && aLoginModel == 2 }
        SPUtils.putSp("LOGIN_MODEL", 1)
        // A stored mode of 1 with no saved session falls back to identity selection, and
        // aLoginModel stays 0.
        app.launch().until("identity when logged out") { app.fragment<SelectIdentityFragment>() != null && aLoginModel == 0 }
        LoginManager.saveUserInfo(seedOwner("0412000001", "abcd1234"))
        // With an owner session saved, mode 1 starts at home.
        app.launch().until("owner home") { app.topIs<MainActivity>() && aLoginModel == 1 }
        val push = Intent(RuntimeEnvironment.getApplication(), LaunchActivity::class.java)
            .putExtra("isPush", true).putExtra("loadUrl", app.server.baseUrl() + "pages/contact").putExtra("title", "Pool care")
        // A push launch opens the page on top of home, and the page takes its title from the title
        // extra.
        app.launch(push).until("push page") { webPage() != null }
        assertEquals("Pool care", webPage()!!.requireArguments().getString("title"))
        // putExtra replaces loadUrl; a market: link is not opened as a page, so the launch ends at
        // home.
        app.launch(push.putExtra("loadUrl", "market://details")).until("home") { app.topIs<MainActivity>() }
        assertNull(webPage())
    }

    @Test
    fun welcomeShowsGridThenIdentity() {
        app.launch().until("welcome") { app.topIs<WelcomeActivity>() }
        // The grid has 8 entries, and showing it has already marked welcome as seen.
        assertEquals(8, (app.find("recycle_view") as RecyclerView).adapter!!.itemCount)
        assertTrue(app.screen().contains("Pool calculators"))
        assertEquals(true, SPUtils.getSp("SP_KEY_WELCOME", false))
        app.tap("btn_next").until("identity") { app.fragment<SelectIdentityFragment>() != null }
    }

    @Test
    fun identityOwnerLogsInTechnicianBindsToken() {
        toLogin()
        // Going back from login returns to identity selection.
        app.back().until("identity again") { app.fragment<SelectIdentityFragment>() != null }
        app.tap("btn_technician").until("technician home") { app.topIs<MainActivity>() }
        // The technician path binds the token and stores mode 2 both in memory and in storage.
        assertTrue(haveBindingToken)
        assertEquals(2, aLoginModel)
        assertEquals(2, SPUtils.getSp("LOGIN_MODEL", 0))
    }

    @Test
    fun ownerLogsInWithDialCodeAndSaltedPassword() {
        seedOwner("0412345678", "abcd1234")
        toLogin()
        app.tap("tv_select_code")
        app.spin("wl_select", "China +86")
        // The number and password are entered while +86 is selected. Login stays off until +61 is
        // picked, which is the area the account was registered under.
        app.tap("tv_done").type("ed_mobile", "0412345678").type("ed_password", "abcd1234").settle(300)
        assertEquals("+86", app.text("tv_select_code"))
        assertFalse(enabled("btn_login"))
        app.tap("tv_select_code")
        app.spin("wl_select", "Australia +61")
        app.tap("tv_done").until("login on") { enabled("btn_login") }
        // With the wrong password, the server's message appears as a toast and the login screen
        // stays.
        app.type("ed_password", "abcd9999").tap("btn_login").until("server message") { app.toast() == "The password is incorrect" }
        assertNotNull(app.fragment<LoginFragment>())
        app.type("ed_password", "abcd1234").tap("btn_login").until("owner home") { app.topIs<MainActivity>() }
        assertTrue(LoginManager.isLogin())
        assertEquals(1, aLoginModel)
    }

    @Test
    fun registrationSendsProductAndLogsIn() {
        registerUpToProduct("0498765432", "Australia")
        // The serial is typed by hand, the model is picked from the list, and the installation
        // picker is closed at its default.
        app.type("ed_scan", "NK2024001").tap("iEditProductModel")
        app.spin("wl_select", "NKD-M")
        app.tap("tv_done").tap("ed_installation").tap("tv_done")
        assertTrue(enabled("btn_confirm"))
        app.tap("btn_confirm").until("home after registering") { app.topIs<MainActivity>() }
        // After registration, home is opened with isRegister set.
        assertTrue(app.top().intent.getBooleanExtra("isRegister", false))
        // Reads the profile straight from the server with the new token to confirm that the
        // serial, model and postcode were saved.
        val info = post("v1/api/info", emptyMap<String, String>(), LoginManager.getToken())
        assertTrue(info, info.contains("NK2024001") && info.contains("NKD-M") && info.contains("3000"))
    }

    @Test
    fun skipRegistersWithoutProductAndLogsIn() {
        // Thailand removes the postcode field, and skipping leaves out the product, so the server
        // keeps null for both.
        registerUpToProduct("0498765433", "Thailand")
        app.tap("btn_skip").until("home after skipping") { app.topIs<MainActivity>() }
        assertTrue(app.top().intent.getBooleanExtra("isRegister", false))
        val info = post("v1/api/info", emptyMap<String, String>(), LoginManager.getToken())
        assertTrue(info, info.contains("\"country\":\"Thailand\"") && info.contains("\"postCode\":null") && info.contains("\"serial\":null"))
    }

    @Test
    fun passwordResetNeedsMatchingPasswordsThenLogsIn() {
        seedOwner("0411111111", "abcd1234")
        toLogin()
        app.tap("tv_reset").until("mobile") { app.fragment<LoginMobileFragment>() != null }
        assertEquals("Let's reset your password.", app.text("tv_hint"))
        app.type("ed_mobile", "0411111111").until("send on") { enabled("btn_next") }
            .tap("btn_next").until("code page") { app.fragment<LoginCodeFragment>() != null }
        app.type("ed_code", app.server.lastCode("0411111111")!!).tap("btn_next")
            .until("reset page") { app.fragment<LoginResetFragment>() != null }
        // The two passwords differ by one character. Confirm is enabled, but tapping it is refused
        // with a toast and the reset page stays.
        app.type("ed_password", "newpass99").type("ed_password_again", "newpass98").until("confirm on") { enabled("btn_confirm") }
            .tap("btn_confirm")
        assertEquals("The two passwords do not match", app.toast())
        assertNotNull(app.fragment<LoginResetFragment>())
        app.type("ed_password_again", "newpass99").tap("btn_confirm").until("home") { app.topIs<MainActivity>() }
        assertTrue(LoginManager.isLogin())
    }

    @Test
    fun scanAsksCameraVotesAndFillsSerial() {
        toLogin()
        val login = app.top() as LoginMainActivity
        // Navigates straight to the product page without registering.
        login.mNavController.navigate(R.id.login_scan)
        app.until("product page") { app.fragment<LoginScanFragment>() != null }
        app.tap("iv_scan")
        val scan = app.top() as ScanActivity
        // Opening the scanner requests exactly one permission, the camera.
        assertEquals(Manifest.permission.CAMERA, shadowOf(scan).lastRequestedPermission.requestedPermissions.single())
        // After the permission is granted, scanning this unknown code shows the scanner's
        // product-not-found toast.
        app.answerPermission(true).scan("NK-2024")
        assertEquals("商品信息不存在!", app.toast())
        val camera = scan.findViewById<ZBarView>(R.id.zbar_view)
        // Three reads in a row, the middle one with the letter O in place of a zero. The view
        // accepts each read, and the serial field later shows the value that was read twice.
        listOf("NK2024002", "NK2O24002", "NK2024002").forEach { assertTrue(camera.deliverDecodedText(it)) }
        app.until("scan result") { scan.isFinishing }.settle(300)
        // The scanner finishes with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(scan).resultCode)
        assertEquals("NK2024002", app.text("ed_scan"))
    }
}
