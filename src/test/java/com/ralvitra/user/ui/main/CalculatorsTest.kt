/*
 * Exercises the calculator screens of the technician home: pool size, dosing, and ION Boost with
 * its reminder. setUp logs out, marks welcome as seen and stores mode 2, so the first launch lands
 * on MainActivity. The helpers find controls by id or label, type input one key at a time, and
 * read rows of the calculators' RecyclerViews by their label text.
 */
package com.ralvitra.user.ui.main

import android.os.Looper
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import com.ralvitra.library_base.base.simple.SimpleFragmentActivity
import com.ralvitra.library_base.entity.UserInfoRealEntity
import com.ralvitra.library_base.manager.LoginManager
import com.ralvitra.library_base.utils.SPUtils
import com.ralvitra.user.AppDriver
import com.ralvitra.user.R
import com.ralvitra.user.service.CustomFirebaseMessageService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CalculatorsTest {
    private lateinit var app: AppDriver

    @Before
    fun setUp() {
        LoginManager.toLogout {}
        SPUtils.putSp("SP_KEY_WELCOME", true)
        SPUtils.putSp("LOGIN_MODEL", 2)
        app = AppDriver()
    }

    @After
    fun tearDown() = app.close()

    /** The start as a technician, the Calculators tab, then the calculator's row. */
    private fun openCalculator(title: String) {
        // Launches only when no MainActivity is in the stack, so a later openCalculator after back
        // reuses the existing home.
        if (!app.stack.any { it.get() is MainActivity }) app.launch().until("main screen") { app.topIs<MainActivity>() }.tap("Calculators")
        app.tap(title).until("calculator") { app.topIs<SimpleFragmentActivity>() }
    }

    private fun pick(field: String, label: String) {
        // Opens a picker, spins the wheel to the label, and confirms with done.
        app.tap(field).spin("wl_select", label).tap("tv_done")
    }

    /**
     * Searches only the children that are laid out. The row's first child must be the label
     * TextView, and first throws if no row matches.
     */
    private fun rowOf(list: String, label: String): ViewGroup = (app.find(list) as RecyclerView).let { rv ->
        (0 until rv.childCount).map { rv.getChildAt(it) as ViewGroup }.first { (it.getChildAt(0) as TextView).text == label }
    }

    private fun field(label: String): EditText = rowOf("recycle_value", label).findViewById(R.id.edit_input)

    /** Types key by key, as a keyboard does. */
    private fun keys(label: String, text: String) {
        // Clearing the field and then appending one character at a time lets the field's input
        // rules see each partial value; the limit test depends on this.
        val edit = field(label)
        edit.setText("")
        text.forEach { edit.text!!.append(it) }
        app.settle(100)
    }

    private fun switchOn() = (app.find("switch_open") as SwitchCompat).isChecked

    @Test
    fun poolSizeComputesVolumeForRectangleAndCircle() {
        openCalculator("Pool Size")
        // For the rectangle, 10 × 5 × the mean depth (2 + 1) / 2 gives 75 m³, which shows as
        // 75,000.
        mapOf("Length (L)" to "10", "Width (W)" to "5", "Deep End" to "2", "Shallow End" to "1").forEach { (k, v) -> keys(k, v) }
        assertEquals("75,000", app.text("tv_size"))
        app.tap("Circle")
        // Switching shape shows 0 until the circle's own radius is entered.
        assertEquals("0", app.text("tv_size"))
        mapOf("Radius (R)" to "3", "Deep End" to "2", "Shallow End" to "1").forEach { (k, v) -> keys(k, v) }
        // π × 3² × 1.5 ≈ 42.4 m³, and the expected text shows it as 42,000.
        assertEquals("42,000", app.text("tv_size"))
    }

    @Test
    fun poolInputsKeepTheirLimitsAndOneDecimal() {
        openCalculator("Pool Size")
        // The keys go in one by one: "10" is kept, and the third key, which would make 101 and
        // exceed the limit of 100, is refused with a toast.
        keys("Length (L)", "101")
        assertEquals("10", field("Length (L)").text.toString())
        assertEquals("Length (L) must not exceed 100.0", app.toast())
        keys("Width (W)", "45")
        assertEquals("4", field("Width (W)").text.toString())
        assertEquals("Width (W) must not exceed 40.0", app.toast())
        // A second decimal digit is refused, which leaves 2.2.
        keys("Deep End", "2.25")
        assertEquals("2.2", field("Deep End").text.toString())
        // A leading zero before a digit is dropped, while a lone dot becomes "0.".
        keys("Shallow End", "05")
        assertEquals("5", field("Shallow End").text.toString())
        keys("Shallow End", ".")
        assertEquals("0.", field("Shallow End").text.toString())
        keys("Shallow End", "1")
        // 10 × 4 × the mean of 2.2 and 1 gives 64 m³, which shows as 64,000.
        assertEquals("64,000", app.text("tv_size"))
        app.tap("Oblong")
        // The oblong's diameter has its own limit of 40.
        keys("Large Diameter (A)", "41")
        assertEquals("Large Diameter (A) must not exceed 40.0", app.toast())
    }

    @Test
    fun dosingPickersUpdateResultsAndRangeTable() {
        // A saved profile with pool size 20000 and a Fibreglass interior pre-selects the two
        // pickers.
        LoginManager.saveRealUserInfo(UserInfoRealEntity(null, null, null, null, null, null, null, null, null, "20000", "Fibreglass",
            null, null, null, null, null, null, null, null))
        openCalculator("Dosing")
        assertEquals("20000", app.text("tv_select_size"))
        assertEquals("Fibreglass", app.text("tv_select_interior"))
        // The range table follows the interior: Fibreglass gives pH 7.2 to 7.4, and Tile gives 7.4
        // to 7.6.
        assertEquals(listOf("7.2", "7.4"), range("pH"))
        pick("tv_select_ph_solution", "6")
        pick("tv_select_ta_alkalinity", "60")
        pick("tv_select_ta_solution", "3")
        pick("tv_select_hardness", "100")
        pick("tv_hardness_solution", "60")
        pick("tv_mineral_alkalinity", "200")
        pick("tv_mineral_solution", "20")
        // The results, in order, are hydrochloric, TA, hardness, bags and mineral.
        assertEquals(listOf("700", "1.20", "2.10", "0.40", "8.00"), results())
        pick("tv_select_size", "40000")
        pick("tv_select_interior", "Tile")
        pick("tv_select_ph_solution", "10")
        pick("tv_mineral_solution", "10")
        assertEquals(listOf("2400", "2.40", "7.20", "1.60", "16.00"), results())
        assertEquals(listOf("7.4", "7.6"), range("pH"))
        assertEquals(listOf("200", "250"), range("Calcium Hardness"))
    }

    private fun range(name: String) = rowOf("recycle_texture", name).let {
        // Reads the min and max cells of one range-table row.
        listOf(it.findViewById<TextView>(R.id.tv_min).text.toString(), it.findViewById<TextView>(R.id.tv_tds_max).text.toString())
    }

    private fun results() = listOf("tv_hydrochloric", "tv_ta_value", "tv_hardness_value", "tv_bags_value", "tv_mineral_value").map { app.text(it) }

    @Test
    fun dosingResultShowsZeroWhileAnInputIsMissing() {
        openCalculator("Dosing")
        pick("tv_select_size", "20000")
        // With only the size picked, all five results stay at 0.
        assertEquals(listOf("0", "0", "0", "0", "0"), results())
        pick("tv_select_ph_solution", "4")
        pick("tv_mineral_alkalinity", "200")
        // After the pH solution and the mineral alkalinity are picked, only the first result
        // fills, and the rest stay at 0.
        assertEquals(listOf("400", "0", "0", "0", "0"), results())
    }

    @Test
    fun ionBoostReminderAddsCountsDownRestoresAndStops() {
        openCalculator("ION Boost")
        pick("tv_select_size", "20000")
        pick("tv_select_quartz_or_similar", "0.15")
        // The expected days fit (0.30 − level) / 0.03: a level of 0.15 gives 5.0, and 0.25 gives
        // 1.7.
        assertEquals("5.0", app.text("tv_days"))
        pick("tv_select_quartz_or_similar", "0.25")
        assertEquals("1.7", app.text("tv_days"))
        app.tap("switch_open")
        // Unrounded, 0.05 / 0.03 days is 40 hours, and the countdown is first expected at 1 days
        // 15 hr 59 min.
        app.until("reminder on") { switchOn() && app.text("tv_name") == "1 days 15 hr 59 min" }
        // Idling the main looper for 61 s moves the countdown on by one minute.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals("1 days 15 hr 58 min", app.text("tv_name"))
        app.back()
        openCalculator("ION Boost")
        // Reopening restores the switch, the picks and the days.
        app.until("reminder restored") { switchOn() && app.has("tv_name") }
        assertEquals(listOf("20000", "0.25", "1.7"), listOf("tv_select_size", "tv_select_quartz_or_similar", "tv_days").map { app.text(it) })
        // The reminder push with code 60001 turns off the switch on the open screen and removes
        // the countdown.
        Robolectric.setupService(CustomFirebaseMessageService::class.java)
            .onMessageReceived(RemoteMessage.Builder("app").addData("code", "60001").addData("info", app.server.baseUrl() + "pages/notice/1").build())
        app.until("switched off by the push") { !switchOn() && !app.has("tv_name") }
        app.tap("switch_open")
        app.until("reminder on again") { switchOn() }
        app.tap("switch_open")
        app.until("reminder off") { !switchOn() }
        app.back()
        openCalculator("ION Boost")
        app.settle(1000)
        // After the switch was turned off by hand, the reopened screen stays off.
        assertFalse(switchOn())
    }

    @Test
    fun ionDaysAroundCopperThresholdAndSwitchRefusedWithoutDays() {
        openCalculator("ION Boost")
        // With no days computed, the switch refuses to turn on.
        app.tap("switch_open")
        assertFalse(switchOn())
        pick("tv_select_size", "20000")
        val days = listOf("0.00", "0.25", "0.30", "0.35").map { pick("tv_select_quartz_or_similar", it); app.text("tv_days") }
        // A level of 0.00 gives 10.0. Levels of 0.30 and above give 0.0, and the switch again
        // refuses to turn on.
        assertEquals(listOf("10.0", "1.7", "0.0", "0.0"), days)
        app.tap("switch_open")
        assertFalse(switchOn())
    }
}
