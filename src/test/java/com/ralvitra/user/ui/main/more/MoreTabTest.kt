/*
 * Robolectric tests of the More tab and the screens it opens. Before each test the session is
 * logged out and the update flag is cleared. Each test then sets up either an owner, who is
 * registered and logged in through APPModel calls against app.server with LOGIN_MODEL 1, or a
 * technician, who is only LOGIN_MODEL 2 with no account. It then launches the app, selects the
 * fourth tab and drives rows by their visible text. The tests cover product registration checks,
 * version update dialogs, notifications merged from the server and Room (including offline),
 * settings pickers and the edit screen, the About links, and both ways of being logged out.
 */
package com.ralvitra.user.ui.main.more

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ralvitra.library_base.application.BaseApplication
import com.ralvitra.library_base.base.recycle.BindingRecycleAdapter
import com.ralvitra.library_base.dialog.UpdateDialog
import com.ralvitra.library_base.entity.UpDateEntity
import com.ralvitra.library_base.entity.UserInfoEntity
import com.ralvitra.library_base.listener.ClickInformBack
import com.ralvitra.library_base.manager.LoginManager
import com.ralvitra.library_base.network.sign.MD5Util2
import com.ralvitra.library_base.utils.SPUtils
import com.ralvitra.user.AppDriver
import com.ralvitra.user.application.APPApplication
import com.ralvitra.user.constan.isHaveCheckForUpdate
import com.ralvitra.user.entity.PushInfoItemEntity
import com.ralvitra.user.entity.SettingItemEntity
import com.ralvitra.user.network.APPModel
import com.ralvitra.user.ui.login.main.LoginMainActivity
import com.ralvitra.user.ui.main.MainActivity
import com.ralvitra.user.ui.main.more.notify.NotifyFragment
import com.ralvitra.user.ui.main.more.setting.edit.SettingEditFragment
import com.ralvitra.user.ui.more.AWebFragment
import com.ralvitra.user.ui.select.SelectIdentityFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class MoreTabTest {
    /**
     * Built as a field, so JUnit's new instance per test method gives each test its own driver;
     * close runs after each.
     */
    private val app = AppDriver()

    @Before
    fun reset() {
        // Logs out first so no session from the previous test carries over.
        LoginManager.toLogout {}
        isHaveCheckForUpdate = false
    }

    @After
    fun close() = app.close()

    @Test
    fun productRegistrationSendsEveryFieldAndCloses() {
        owner()
        // The owner is set up before launch so the app starts logged in.
        app.launch().settle()
        more()
        app.tap("Register Your Product")
        // The number 41234 is too short, which the first submit reports later.
        app.type("ed_name", "Ann Owner").tap("tv_select_code").tap("tv_done").type("ed_contact_number", "41234")
            .type("ed_email", "ann@example.com").tap("ed_country")
        app.spin("wl_select", "New Zealand")
        app.tap("tv_done").type("ed_postcode", "200").type("ed_control_unit", "SN777").tap("ed_date").tap("tv_done")
            .type("ed_purchase", "Pool Shop")
        // Next stays off until a product model is picked.
        assertFalse(app.find("btn_next").isEnabled)
        app.tap("ed_product_model")
        app.spin("wl_select", 1)
        app.tap("tv_done")
        assertEquals("NKD-M", app.text("ed_product_model"))
        assertTrue(app.find("btn_next").isEnabled)
        // Australia, picked last, asks for a state
        app.tap("ed_country")
        app.spin("wl_select", "Australia")
        app.tap("tv_done")
        // Picking Australia turns Next off again until a state is chosen.
        assertFalse(app.find("btn_next").isEnabled)
        app.tap("ed_state")
        app.spin("wl_select", 1)
        app.tap("tv_done")
        assertEquals("VIC", app.text("ed_state"))
        assertTrue(app.find("btn_next").isEnabled)
        app.tap("btn_next")
        // The phone is checked before the postcode; each failure shows one toast and keeps the
        // form open.
        assertEquals("Please enter the correct phone number.", app.toast())
        app.type("ed_contact_number", "412345678").tap("btn_next")
        // "200" is rejected because the postcode must have 4 digits.
        assertEquals("Please enter a 4-digit correct post code.", app.toast())
        val form = app.top()
        // The form activity is captured before the submit so its finishing can be checked
        // afterwards.
        app.type("ed_postcode", "2000").tap("btn_next").until("the form closes") { form.isFinishing }
        assertEquals("Submitted Successfully", app.toast())
    }

    @Test
    fun versionUpdateSaysNoneOrOpensTheDialog() {
        technician()
        // With no newer version, the automatic check after launch shows neither a toast nor a
        // dialog.
        app.launch().settle(1500)
        assertNull(app.toast())
        assertNull(app.fragment<UpdateDialog>())
        more()
        app.tap("Version Update")
        app.until("the no-update toast") { app.toast() == "You are using the latest version" }
        app.server.setLatestVersion("1.3.0")
        app.tap("Version Update")
        app.until("the update dialog") { app.has("btn_update") }
        assertEquals("New Update Available V1.3.0", app.text("tv_title"))
        assertTrue(app.text("tv_content").contains("1.3.0"))
        app.tap("btn_later")
        assertFalse(app.has("btn_update"))
        // A dialog built directly with its last argument true shows btn_update but no btn_later.
        UpdateDialog(UpDateEntity("2.0.0", "2.0.0", 0, "Required fix", 1, true))
            .show((app.top() as FragmentActivity).supportFragmentManager, "")
        app.settle()
        assertTrue(app.has("btn_update"))
        assertFalse(app.has("btn_later"))
    }

    @Test
    fun notificationsShowStoredRowsAndTheServerListOpenThePageAndOfflineOnlyStoredOnes() {
        // Room refuses clearAllTables on the main thread, so it runs on a separate thread that is
        // joined.
        thread { APPApplication.instance.database.clearAllTables() }.join()
        val user = owner()
        val dao = APPApplication.instance.database.nakedDao()
        runBlocking {
            dao.insert(PushInfoItemEntity("500", "Stored push", "From a push", "http://127.0.0.1/500", 1L, user.userId))
            // A row for user "999" must not appear in this owner's list.
            dao.insert(PushInfoItemEntity("501", "Another user's push", "", "", 1L, "999"))
        }
        app.launch().settle()
        more()
        app.tap("Notifications")
        val list = app.fragment<NotifyFragment>()!!.adapter
        // Three rows: the two server notices and the stored row for this user.
        app.until("the server's rows") { list.listSize == 3 }
        assertEquals(listOf("Pool care", "Welcome", "Stored push"), list.dataList.map { it.title })
        assertFalse(app.has("tv_empty"))
        // The merged list is written back to Room under the owner's id.
        app.until("the list saved") { runBlocking { dao.daoGetPushArray(user.userId) }!!.size == 3 }
        app.tap("Welcome")
        app.until("the web page") { app.fragment<AWebFragment>() != null }
        // The tapped row's pushUrl reaches the web page as its loadUrl argument.
        assertEquals(list.dataList[1].pushUrl, app.fragment<AWebFragment>()!!.arguments!!.getString("loadUrl"))
        // The first back leaves the web page and the second leaves Notifications, returning to
        // More.
        app.back().back()
        app.tap("Notifications").settle(2000)
        assertEquals(listOf("Pool care", "Welcome", "Stored push"), app.fragment<NotifyFragment>()!!.adapter.dataList.map { it.title })
        app.back()
        // Reports the network as lost to the app's network tools and then empties the tables, so
        // the list opened next has nothing to show.
        BaseApplication.mNetworkTools!!.onLost(ShadowNetwork.newInstance(1))
        thread { APPApplication.instance.database.clearAllTables() }.join()
        app.tap("Notifications")
        app.until("the empty text") { app.has("tv_empty") }
        assertEquals("No notifications yet", app.text("tv_empty"))
    }

    @Test
    fun settingsFillElevenRowsAndChangeThroughPickersAndTheEditScreen() {
        owner()
        app.launch().settle()
        more()
        app.tap("Settings")
        @Suppress("UNCHECKED_CAST")
        val rows = (app.find("recycle_view") as RecyclerView).adapter as BindingRecycleAdapter<SettingItemEntity>
        fun value(name: String) = rows.dataList.first { it.name == name }.value
        // Waits for the eleven rows that appear once the profile has loaded.
        app.until("the info") { rows.listSize == 11 }
        // Values come from the registration in owner(); Pool Size and Pool Type show placeholders
        // until they are set.
        assertEquals(listOf("Ann Owner", "ann@example.com", "Australia/NSW", "2000", "Pool Shop", "NKD-R", "SN123456", "Select Volume", "Select Type"),
            listOf("Name", "Email", "Country", "Postcode", "Purchase Location", "Product Model", "Serial", "Pool Size", "Pool Type").map { value(it) })
        // Each triple gives the row, the wheel id and the index to spin to; each change waits
        // until the row's value differs.
        listOf(Triple("Pool Size", "wl_select", 2), Triple("Pool Type", "wl_select", 1), Triple("Product Model", "wl_select", 2),
            Triple("Country", "wl_country", 2), Triple("Installation Date", "year", 50)).forEach { (row, wheel, index) ->
            val before = value(row)
            settingRow(row)
            app.spin(wheel, index)
            app.tap("tv_done").until("$row changed") { value(row) != before }
        }
        // The changes must reach LoginManager.mUserReal; for the date only the last four
        // characters are compared.
        assertEquals(listOf("15000", "Fibreglass", "NKD-C", "New Zealand", "2020"),
            LoginManager.mUserReal.value!!.run { listOf(poolSize, poolType, productModel, country, value("Installation Date").takeLast(4)) })
        settingRow("Name")
        assertEquals("Edit Name", app.text("tv_title"))
        assertEquals("Ann Owner", app.text("ed_setting"))
        app.type("ed_setting", "Ann Smith").tap("tv_save")
        app.until("the name refreshed") { value("Name") == "Ann Smith" }
        // With a blank phone, the Phone row shows only the area code "+61".
        LoginManager.saveRealUserInfo(LoginManager.mUserReal.value!!.copy(phone = ""))
        app.until("the phone row") { value("Phone") == "+61" }
    }

    @Test
    fun settingEditKeepsFieldLimitsChecksTheEmailAndScansTheSerial() {
        owner()
        app.launch().settle()
        fun edit(type: String, value: String) {
            // Opens the edit screen directly, using the same key as both the name and the type of
            // the entity.
            SettingEditFragment.launch(app.top(), SettingItemEntity(type, type, value))
            app.settle()
        }
        // Typing 120 characters must leave exactly each field's limit.
        mapOf("userName" to 40, "email" to 100, "postCode" to 4, "serial" to 50).forEach { (type, limit) ->
            edit(type, "")
            app.type("ed_setting", "1".repeat(120))
            // The type is the assertion message, so a failure names the field.
            assertEquals(type, limit, app.text("ed_setting").length)
            app.tap("tv_cancel")
        }
        edit("email", "ann@example.com")
        // "ann@" is rejected with a toast and the screen stays; a full address saves and finishes
        // it.
        app.type("ed_setting", "ann@").tap("tv_save")
        assertEquals("The email format is incorrect", app.toast())
        val form = app.top()
        app.type("ed_setting", "ann@pool.com.au").tap("tv_save").until("saved") { form.isFinishing }
        edit("serial", "SN1")
        // Grants the requested permission, then feeds a scan result that must fill the field.
        app.tap("iv_scan").answerPermission(true).scan("SN998877")
        app.until("the serial") { app.text("ed_setting") == "SN998877" }
    }

    @Test
    fun settingsRowIsForOwnersOnly() {
        technician()
        app.launch().settle()
        more()
        // A technician sees Log Out but no Settings row.
        assertTrue(app.has("Log Out"))
        assertFalse(app.has("Settings"))
    }

    @Test
    fun aboutShowsTheVersionAndStartsTheLinkAndTheDialer() {
        technician()
        app.launch().settle()
        more()
        app.tap("About Us")
        // The version is joined to the label with no space.
        assertEquals("Version1.2.6", app.text("tv_about_version"))
        assertEquals(Intent.ACTION_VIEW to "http://www.vendor.example", started("tv_net_address"))
        assertEquals(Intent.ACTION_DIAL to "tel:5550100", started("tv_phone"))
    }

    @Test
    fun logOutReturnsToIdentitySelection() {
        owner()
        app.launch().settle()
        more()
        app.tap("Log Out")
        // Logging out leads to SelectIdentityFragment with no toast.
        app.until("identity selection") { app.fragment<SelectIdentityFragment>() != null }.settle()
        assertFalse(LoginManager.isLogin())
        assertNull(app.toast())
    }

    @Test
    fun forcedLogOutCodeReturnsToTheLoginScreen() {
        owner()
        app.launch().settle()
        more()
        // Because the session ends on the server, opening Settings lands on LoginMainActivity,
        // logged out and with no toast.
        app.await(APPModel.httpLoginOut("")) // the server ends the session behind the app's back
        app.tap("Settings")
        app.until("the login screen") { app.topIs<LoginMainActivity>() }.settle()
        assertFalse(LoginManager.isLogin())
        assertNull(app.toast())
    }

    /** Registers an owner through the stand-in and logs in as the login screen does. */
    private fun owner(phone: String = "412345678"): UserInfoEntity {
        // Hashed as the login screen does; the same hash is used to register and to log in.
        val password = MD5Util2.getMD5WithSalt("abcd1234")
        app.await(APPModel.httpSendRegisterSMS(phone, "+61"))
        // The SMS code is read back from the server's record for this phone.
        app.await(APPModel.httpRegister(hashMapOf("phone" to phone, "areaCode" to "+61", "code" to app.server.lastCode(phone)!!,
            "password" to password, "userName" to "Ann Owner", "email" to "ann@example.com", "country" to "Australia/NSW",
            "postCode" to "2000", "purchaseLocation" to "Pool Shop", "serial" to "SN123456", "productModel" to "NKD-R",
            "installationDate" to 1700000000)))
        // The login reply's user is saved, and the SP flags skip the welcome screen and mark owner
        // mode 1.
        val user = app.await(APPModel.httpLogin(phone, password, "", "+61")).data!!
        LoginManager.saveUserInfo(user)
        SPUtils.putSp("SP_KEY_WELCOME", true)
        SPUtils.putSp("LOGIN_MODEL", 1)
        return user
    }

    private fun technician() {
        // Technician mode has no account, only these two flags.
        SPUtils.putSp("SP_KEY_WELCOME", true)
        SPUtils.putSp("LOGIN_MODEL", 2)
    }

    private fun more() {
        (app.top() as MainActivity).mAViewBinding.tabMain.getTabAt(3)!!.select()
        app.settle()
    }

    private fun settingRow(name: String) {
        val list = app.find("recycle_view") as RecyclerView
        @Suppress("UNCHECKED_CAST")
        list.scrollToPosition((list.adapter as BindingRecycleAdapter<SettingItemEntity>).dataList.indexOfFirst { it.name == name })
        app.settle(200)
        app.tap(name)
    }

    /** Taps a view that starts another app's screen; the intent's action and data. */
    private fun started(id: String): Pair<String?, String?> {
        // Zeroed before each click so the time of an earlier tap does not carry into this one.
        ClickInformBack.ClickTime.last = 0
        app.find(id).performClick()
        // Reads the intent the click started to return its action and data.
        return shadowOf(app.top()).nextStartedActivity.let { it.action to it.dataString }
    }
}
