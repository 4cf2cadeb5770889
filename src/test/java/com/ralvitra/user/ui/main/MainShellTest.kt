/*
 * Robolectric tests that drive the main screen through AppDriver and check tab icons, home list
 * rows, web view URLs, dialogs and Room rows. Each test gets a new driver with the update-check
 * flag cleared, and opens MainActivity from a bare SimpleFragmentActivity host. It then taps,
 * types and waits on views found by id or text. Most waits go through app.until and app.settle.
 * The video test uses playerUntil instead, which runs the main looper and ExoPlayer's playback
 * looper together so player state changes arrive in order. A swipe-to-refresh is made from
 * dispatched touch events plus a reflective onAnimationEnd call, and app.close runs after every
 * test.
 */
package com.ralvitra.user.ui.main

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.SeekBar
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.material.tabs.TabLayout
import com.ralvitra.library_base.base.recycle.BindingRecycleAdapter
import com.ralvitra.library_base.base.simple.SimpleFragmentActivity
import com.ralvitra.library_base.dialog.UpdateDialog
import com.ralvitra.user.AppDriver
import com.ralvitra.user.R
import com.ralvitra.user.application.APPApplication
import com.ralvitra.user.constan.isHaveCheckForUpdate
import com.ralvitra.user.dialog.NakedVideoDialog
import com.ralvitra.user.entity.AHomeItemEntity
import com.ralvitra.user.ui.main.home.MainHomeFragment
import com.ralvitra.user.ui.more.AWebFragment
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainShellTest {
    private lateinit var app: AppDriver

    @Before
    fun setUp() {
        // Reset to false before each test so a value left by an earlier test does not carry over;
        // the first test expects the update dialog to appear on opening.
        isHaveCheckForUpdate = false
        app = AppDriver()
    }

    @After
    fun tearDown() = app.close()

    /** MainActivity.launch from the screen that opens it (a bare host here; it is closed as the login screens are). */
    private fun openMain(type: Int = 2, isRegister: Boolean = false) {
        // A host activity comes first because MainActivity.launch needs a starting activity, taken
        // from app.top().
        app.launch(Intent(RuntimeEnvironment.getApplication(), SimpleFragmentActivity::class.java))
        MainActivity.launch(app.top(), type, isRegister)
        app.until("main screen") { app.topIs<MainActivity>() }
    }

    private fun tabs() = app.find("tab_main") as TabLayout
    /**
     * Resource id the tab's icon drawable was created from, so the selected/unselected icon swap
     * can be compared against R.mipmap ids.
     */
    private fun icon(i: Int) = shadowOf(tabs().getTabAt(i)!!.icon).createdFromResId
    @Suppress("UNCHECKED_CAST")
    private fun rows() = ((app.find("recycle_home") as RecyclerView).adapter as BindingRecycleAdapter<AHomeItemEntity>).dataList.map { it.title }
    private fun webUrl() = shadowOf(app.find("web_view") as WebView).lastLoadedUrl

    @Test
    fun shellHasFourTabsSwapsIconsAndChecksForUpdate() {
        // A newer version on the server before opening makes the automatic check on the main
        // screen find an update.
        app.server.setLatestVersion("1.3.0")
        openMain()
        assertEquals(listOf("Home", "Calculators", "Contact", "More"), (0..3).map { tabs().getTabAt(it)!!.text.toString() })
        // At start only Home shows its _t icon; the other tabs show their _f variants.
        assertEquals(listOf(R.mipmap.icon_home_t, R.mipmap.icon_calculate_f, R.mipmap.icon_contact_f, R.mipmap.icon_mine_f), (0..3).map { icon(it) })
        app.tap("More")
        val pager = app.find("vp_main") as ViewPager2
        assertEquals(3, pager.currentItem)
        // Swiping between pages is turned off, so selecting a tab is the only way to change pages.
        assertFalse(pager.isUserInputEnabled)
        // After moving to More, Home switches to icon_hont_f and More to icon_mine_t.
        assertEquals(listOf(R.mipmap.icon_hont_f, R.mipmap.icon_calculate_f, R.mipmap.icon_contact_f, R.mipmap.icon_mine_t), (0..3).map { icon(it) })
        app.until("update dialog") { app.fragment<UpdateDialog>()?.dialog?.isShowing == true }
        assertTrue(app.text("tv_title").contains("1.3.0"))
        // The intro video dialog belongs to the registration path tested below; with the default
        // arguments it must not show.
        assertNull(app.fragment<NakedVideoDialog>())
    }

    @Test
    fun homeListsSearchesRefreshesAndOpensArticle() {
        openMain()
        // Waits for the six rows and also for the first icon's image, which loads after the rows
        // do.
        app.until("help list with icons") { rows().size == 6 && (app.find("iv_icon") as ImageView).drawable != null }
        assertEquals("The mineral system", app.text("tv_title"))
        // The search ignores case: "HOW TO" matches two titles.
        app.type("ed_search", "HOW TO")
        assertEquals(listOf("How to test your pool water", "How to Videos"), rows())
        app.type("ed_search", "zzz")
        // A query with no match shows the empty view; clearing the query removes it again.
        assertTrue(app.find("tv_empty").isShown)
        app.type("ed_search", "")
        assertFalse(app.has("tv_empty"))
        val home = app.fragment<MainHomeFragment>()!!
        // newTime is read before the pull; a different value afterwards shows the view model
        // reloaded.
        val before = home.mViewModel.newTime
        val swipe = app.find("swipe_refresh") as SwipeRefreshLayout
        pull(swipe)
        app.until("reload") { home.mViewModel.newTime != before && !swipe.isRefreshing }
        assertEquals(6, rows().size)
        // Tapping a row opens AWebFragment titled with the row text and loading pages/help/4 under
        // the server's base URL.
        app.tap("How to Videos").until("article page") { app.fragment<AWebFragment>() != null }
        assertEquals("How to Videos", app.text("tv_toolbar_title"))
        assertEquals(app.server.baseUrl() + "pages/help/4", webUrl())
    }

    /** A finger pulling the list down far enough and letting go. */
    private fun pull(layout: SwipeRefreshLayout) {
        // Every event uses the same down time t, so they form one gesture.
        val t = SystemClock.uptimeMillis()
        fun ev(action: Int, y: Int) = layout.dispatchTouchEvent(MotionEvent.obtain(t, t, action, layout.width / 2f, y.toFloat(), 0))
        ev(MotionEvent.ACTION_DOWN, 10)
        // Moves in 40-pixel steps from y 20 to 1500, which is 38 events.
        for (y in 20..1500 step 40) ev(MotionEvent.ACTION_MOVE, y)
        ev(MotionEvent.ACTION_UP, 1500)
        // The spinner waits for View.onAnimationEnd, which a device's frame gives and Robolectric's animation runner does not.
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }
            .invoke((0 until layout.childCount).map { layout.getChildAt(it) }.first { it !is RecyclerView })
        // Lets the refresh callback and the reload it starts run.
        app.settle()
    }

    @Test
    fun contactTabLoadsTheContactPage() {
        openMain()
        // The Contact tab is a web view whose last loaded URL must become pages/contact.
        app.tap("Contact").until("contact page") { webUrl() == app.server.baseUrl() + "pages/contact" }
    }

    @Test
    fun webPageShowsTitleAndUrlAndStoresNotifications() {
        openMain()
        // The page opens in a new SimpleFragmentActivity, which the wait below checks for.
        AWebFragment.launch(app.top(), app.server.baseUrl() + "pages/notice/1", "Welcome", true)
        app.until("web page") { app.topIs<SimpleFragmentActivity>() && app.fragment<AWebFragment>() != null }
        assertEquals("Welcome", app.text("tv_toolbar_title"))
        assertEquals(app.server.baseUrl() + "pages/notice/1", webUrl())
        val dao = APPApplication.instance.database.nakedDao()
        // The titles must be stored under the key "0" in exactly this order.
        app.until("notifications in Room") { runBlocking { dao.daoGetPushArray("0") }!!.map { it.title } == listOf("Welcome", "Pool care") }
    }

    @Test
    fun introVideoAfterRegistrationPlaysWithWorkingControls() {
        // type 1 with isRegister true is the after-registration path that shows the intro video.
        openMain(type = 1, isRegister = true)
        app.until("video dialog") { app.fragment<NakedVideoDialog>()?.dialog?.isShowing == true }
        val dialog = app.fragment<NakedVideoDialog>()!!
        // The player sits behind the dialog's private getter, so it is reached by reflection.
        val player = dialog.javaClass.getDeclaredMethod("getExoPlayer").apply { isAccessible = true }.invoke(dialog) as ExoPlayer
        assertTrue(player.playWhenReady)
        app.settle(400)
        val card = app.find("card_view") as CardView
        // After 400 ms the card is turned 90 degrees; unlocking later turns it back to 0.
        assertEquals(90f, card.rotation)
        // The clip plays once by itself; at its end the player stays ready, stops playing and is
        // back at position 0.
        playerUntil(player, "clip played to its end and back at the start") {
            player.playbackState == Player.STATE_READY && !player.playWhenReady && player.currentPosition == 0L
        }
        // The controls hide after a delay on their own; tapping view_play brings them back.
        app.until("controls hidden by themselves") { !app.has("iv_control") }
        app.tap("view_play")
        val control = app.find("iv_control") as ImageView
        fun icon() = shadowOf(control.drawable).createdFromResId
        app.tap("iv_control")
        playerUntil(player, "playing") { player.isPlaying && icon() == R.mipmap.icon_video_stop }
        app.tap("iv_control")
        playerUntil(player, "paused") { !player.playWhenReady && icon() == R.mipmap.icon_video_play }
        assertEquals("00:01", app.text("tv_time_end"))
        app.tap("view_play")
        val seek = app.find("progress_video") as SeekBar
        seek.progress = 50
        // Calling the shadow's listener runs the seek the dialog performs when a finger lifts off
        // the bar.
        shadowOf(seek).onSeekBarChangeListener.onStopTrackingTouch(seek)
        // Progress 50 must put the player at 1000 ms and the start label at 00:01.
        playerUntil(player, "seeked to the middle") { player.currentPosition == 1000L && app.text("tv_time_start") == "00:01" }
        app.tap("view_play")
        app.tap("iv_dialog_unlock")
        assertEquals(0f, card.rotation)
        app.tap("iv_dialog_close")
        app.until("dialog closed") { app.fragment<NakedVideoDialog>() == null }
        // Closing the dialog leaves the home list showing.
        assertTrue(app.find("recycle_home").isShown)
    }

    /**
     * The player's clock is the main looper's, and its playback thread runs beside the test: the clock moves on in
     * steps that stop at each main-looper task, and only once both the main looper and the playback thread have done
     * all that is due (else a pause sent at the clip's end could land after the clock has moved on).
     */
    private fun playerUntil(player: ExoPlayer, what: String, condition: () -> Boolean) {
        val main = shadowOf(Looper.getMainLooper())
        val playback = shadowOf(player.playbackLooper)
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            // Repeats until the main looper has nothing due, because playback-thread work can post
            // new main tasks.
            do { main.idle(); playback.idle() } while (!main.isIdle)
            if (condition()) return
            // A 20-second wall-clock cap; the failure message carries the player's state and
            // error.
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; player state ${player.playbackState}, error ${player.playerError}" }
            // Advancing by exactly the gap stops the clock on the next task when it is 1–10 ms
            // away; otherwise it steps 10 ms. For example, due in 4 ms gives idleFor(4), while 0
            // or 25 ms gives idleFor(10).
            val next = main.nextScheduledTaskTime.toMillis() - SystemClock.uptimeMillis()
            main.idleFor(Duration.ofMillis(if (next in 1..10) next else 10))
        }
    }
}
