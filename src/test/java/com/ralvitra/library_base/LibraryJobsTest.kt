/*
 * Robolectric tests for library_base, run with an AppDriver that serves the app's requests from a
 * server on a loopback port. They check five things: which fragment SimpleFragmentActivity hosts,
 * how LiveAPIObserver dispatches on a response code, the countdown of TimedTaskUtils, the login
 * state kept by LoginManager, and file downloads by DownLoadManger. LoginManager and SPUtils hold
 * process-wide state, so each test starts logged out with a fresh driver and closes it afterwards.
 */
package com.ralvitra.library_base

import android.os.Bundle
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import com.ralvitra.library_base.base.simple.SimpleFragmentActivity
import com.ralvitra.library_base.dialog.CustomHintDialog
import com.ralvitra.library_base.entity.BaseTEntity
import com.ralvitra.library_base.entity.SimpleClazzEntity
import com.ralvitra.library_base.entity.UserInfoEntity
import com.ralvitra.library_base.listener.LoadInterface
import com.ralvitra.library_base.manager.DownLoadManger
import com.ralvitra.library_base.manager.LoginManager
import com.ralvitra.library_base.network.BaseRetrofitService
import com.ralvitra.library_base.network.LiveAPIObserver
import com.ralvitra.library_base.network.RetrofitUtils
import com.ralvitra.library_base.utils.SPUtils
import com.ralvitra.library_base.utils.TimedTaskUtils
import com.ralvitra.user.AppDriver
import com.ralvitra.user.ui.login.main.LoginMainActivity
import com.ralvitra.user.ui.more.AWebFragment
import org.junit.After
import org.junit.Assert.assertArrayEquals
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
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LibraryJobsTest {
    /**
     * The Robolectric application; shadowOf(context) later reads the activities it was asked to
     * start.
     */
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var app: AppDriver
    /**
     * A user with a non-empty token; a copy with an empty token does not count as logged in.
     */
    private val user = UserInfoEntity("1001", "Ann", 1, "token-1")

    @Before
    fun setUp() {
        // Login state outlives a single test, so a user saved by an earlier test is cleared before
        // each one.
        LoginManager.toLogout {}
        app = AppDriver()
    }

    @After
    fun tearDown() = app.close()

    /** Runs the main looper until the condition holds, starting no activity. */
    private fun idleUntil(condition: () -> Boolean) {
        // An 8-second deadline; past it, check throws IllegalStateException with "timed out".
        val end = System.currentTimeMillis() + 8000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            // Sleeps in real time because network answers arrive on other threads and post back to
            // the main looper.
            Thread.sleep(20)
        }
    }

    @Test
    fun simpleFragmentActivityHostsTheFragmentGivenByClass() {
        val url = app.server.baseUrl() + "pages/contact"
        // An empty host is launched first so that app.top() can serve as the caller of
        // SimpleFragmentActivity.launch.
        app.launch(Intent(context, SimpleFragmentActivity::class.java))
        SimpleFragmentActivity.launch(app.top(), SimpleClazzEntity(AWebFragment::class.java),
            Bundle().apply { putString("title", "Contact Us"); putString("loadUrl", url) })
        // settle picks up the activity start from the shadow application and pushes it on the
        // driver's stack, so top() becomes the new page.
        app.settle()
        val host = app.top() as SimpleFragmentActivity
        assertEquals(url, app.fragment<AWebFragment>()!!.arguments!!.getString("loadUrl"))
        assertEquals("Contact Us", app.text("tv_toolbar_title"))
        // After recreation, exactly one fragment sits in fl_fragment: the restored fragment is not
        // added a second time.
        val recreated = Robolectric.buildActivity(SimpleFragmentActivity::class.java, host.intent).setup().recreate().get()
        assertEquals(1, recreated.supportFragmentManager.fragments.count { it.id == R.id.fl_fragment })

        // a fragment without a no-argument constructor cannot be made: the page stays empty
        SimpleFragmentActivity.launch(host, SimpleClazzEntity(CustomHintDialog::class.java))
        app.settle()
        // A new activity is still started, but it holds no fragment and its container has no
        // children.
        assertTrue(app.top() !== host && app.fragments().isEmpty())
        assertEquals(0, (app.find("fl_fragment") as ViewGroup).childCount)
    }

    @Test
    fun liveApiObserverDispatchesByCode() {
        val seen = ArrayList<String>()
        // Only the loading toggles are recorded, so each trace shows where loading starts and
        // stops relative to the callbacks.
        val load = object : LoadInterface {
            override fun loadVisibility(key: String, visible: Boolean) { seen += "load $visible" }
        }
        // Builds a fresh observer on each call; onError calls super so that the base class still
        // shows its toast.
        fun <T> observer(): LiveAPIObserver<BaseTEntity<T>> = object : LiveAPIObserver<BaseTEntity<T>>(load) {
            override fun onNext(entity: BaseTEntity<T>) { seen += "next ${entity.data}" }
            override fun onError(entity: BaseTEntity<T>, isShowError: Boolean) {
                seen += "error"
                super.onError(entity, isShowError)
            }
            override fun onFinish() { seen += "finish" }
        }
        // Code 0: loading is shown and hidden before onNext, and onFinish comes last.
        observer<String>().onChanged(BaseTEntity(0, data = "ok"))
        assertEquals(listOf("load true", "load false", "next ok", "finish"), seen)
        seen.clear()
        // Code 90003 also takes the onNext path, and its message is toasted.
        observer<String>().onChanged(BaseTEntity(90003, message = "Saved", data = "ok"))
        assertEquals(listOf("load true", "load false", "next ok", "finish"), seen)
        assertEquals("Saved", app.toast())
        seen.clear()
        // With an empty message, the toast falls back to the msg field.
        observer<String>().onChanged(BaseTEntity(10007, message = "", msg = "The password is incorrect"))
        assertEquals(listOf("load true", "load false", "error", "finish"), seen)
        assertEquals("The password is incorrect", app.toast())

        for (code in listOf(90001, 8902, 9000, 90000, 8901)) {
            seen.clear()
            // The user is saved again on every pass because the previous pass logged out.
            LoginManager.saveUserInfo(user)
            observer<String>().onChanged(BaseTEntity(code, message = "expired"))
            // These codes call neither onNext nor onError; they log out and start
            // LoginMainActivity.
            assertEquals("$code", listOf("load true", "load false", "finish"), seen)
            assertFalse(LoginManager.isLogin())
            // nextStartedActivity removes the start it returns, so each pass sees only its own.
            assertEquals(LoginMainActivity::class.java.name, shadowOf(context).nextStartedActivity.component!!.className)
        }

        // through the Retrofit stack: the stand-in refuses a stale token, then cannot be reached
        LoginManager.saveUserInfo(user)
        val service = RetrofitUtils.getRetrofit().create(BaseRetrofitService::class.java)
        service.httpPostList("v1/api/info", HashMap()).observeForever(observer())
        // Waits until the answer to the saved token has logged the user out.
        idleUntil { !LoginManager.isLogin() }
        // an HTTP error whose body is no JSON (a page) comes as its status and reason
        seen.clear()
        service.httpPostList("pages/none", HashMap()).observeForever(observer())
        idleUntil { "error" in seen }
        assertEquals("Not Found", app.toast())
        // Once the server is stopped, the connection failure arrives as onError with a fixed
        // toast.
        app.server.stop()
        seen.clear()
        service.httpPostList("v1/api/info", HashMap()).observeForever(observer())
        idleUntil { "error" in seen }
        assertEquals("Unable to connect to the service", app.toast())
    }

    @Test
    fun timedTaskCountsDownToZero() {
        val ticks = ArrayList<Int>()
        val task = TimedTaskUtils()
        // A 1000 ms interval counting from 3; the callback receives the remaining count.
        task.timeCountDownRun(1000, 3) { ticks += it }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        // After 2.5 s the ticks at 1 s and 2 s have arrived; the count then ends at 0 with no
        // further ticks.
        assertEquals(listOf(2, 1), ticks)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(listOf(2, 1, 0), ticks)

        ticks.clear()
        task.timeCountDownRun(1000, 60) { ticks += it }
        // The second call replaces the first: the count from 60 never ticks, and the second ticks
        // -1 after one second.
        task.timeCountDownRun(1000, 2) { ticks += -it }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // close stops the running count before it reaches 0.
        task.close()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(listOf(-1), ticks)
    }

    @Test
    fun loginManagerSavesAndClearsTheUser() {
        assertFalse(LoginManager.isLogin())
        LoginManager.saveUserInfo(user)
        assertTrue(LoginManager.isLogin())
        assertEquals("token-1", LoginManager.getToken())
        // The user is stored in shared preferences under SP_USER_KEY as a string that holds the
        // token.
        assertTrue((SPUtils.getSp("SP_USER_KEY", "") as String).contains("token-1"))
        var loggedInDuringBack = true
        // The callback runs after the state is cleared, so it already sees the user logged out.
        LoginManager.toLogout { loggedInDuringBack = LoginManager.isLogin() }
        assertFalse(loggedInDuringBack)
        assertEquals("", LoginManager.getToken())
        // The key reads back as an empty string, not as the default "x".
        assertEquals("", SPUtils.getSp("SP_USER_KEY", "x"))
        assertNull(LoginManager.mUserReal.value)
        LoginManager.saveUserInfo(user.copy(token = ""))
        assertFalse(LoginManager.isLogin())
        SPUtils.putUserSp("pool", "Backyard")
        assertEquals("Backyard", SPUtils.getUserSp("pool", ""))
    }

    @Test
    fun downloadWritesTheServedFileWithProgress() {
        val steps = ArrayList<Int>()
        var saved: String? = null
        var error: String? = null
        var errorOnMain = false
        var started = 0
        val manager = DownLoadManger(context, object : DownLoadManger.DownloadBackListener {
            override fun onDownLoadStart(key: String) { started++ }
            override fun onDownLoadProgress(key: String, progress: Int) { steps += progress }
            // Records whether the error was reported on the main looper.
            override fun onDownLoadError(key: String, msg: String) { error = msg; errorOnMain = Looper.myLooper() == Looper.getMainLooper() }
            override fun onDownLoadSucceed(key: String, path: String) { saved = path }
        })
        manager.startDownLoad("guide", app.server.baseUrl() + "files/sample.bin", "sample.bin")
        app.until("download done") { saved != null }
        // Files are saved under cacheDir/Download with the given name.
        assertEquals(File(context.cacheDir, "Download/sample.bin").absolutePath, saved)
        assertTrue(steps.first() < 100 && steps.last() == 100)
        // Progress values rise without repeats and end at 100.
        assertEquals(steps.sorted().distinct(), steps)
        // The 64 KiB content the server is expected to serve for sample.bin.
        val expected = ByteArray(64 * 1024) { i -> (i * 31 + (i shr 8)).toByte() }
        assertArrayEquals(expected, File(saved!!).readBytes())

        manager.startDownLoad("missing", app.server.baseUrl() + "files/missing.bin", "missing.bin")
        app.until("download error") { error != null }
        // The error message carries the HTTP status.
        assertTrue(error!!, error!!.contains("404"))
        manager.startDownLoad("none", "", "none.bin")
        // An empty URL never calls onDownLoadStart, so only guide and missing were counted.
        assertEquals(2, started)

        // a body of unknown length is saved with no progress; a body cut short is told on the main thread
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        http.createContext("/") { ex ->
            ex.sendResponseHeaders(200, if (ex.requestURI.path == "/open.bin") 0 else 8192L)
            ex.responseBody.write(ByteArray(4096) { 7 })
            ex.close()
        }
        http.start()
        val base = "http://127.0.0.1:${http.address.port}/"
        steps.clear()
        saved = null
        manager.startDownLoad("open", base + "open.bin", "open.bin")
        app.until("download done") { saved != null }
        // With no known length, no progress is reported, yet all 4096 bytes are saved.
        assertEquals(listOf<Int>(), steps)
        assertEquals(4096L, File(saved!!).length())
        error = null
        manager.startDownLoad("cut", base + "cut.bin", "cut.bin")
        app.until("download error") { error != null }
        http.stop(0)
        assertTrue(error!!, error!!.startsWith("Load -> ") && errorOnMain)
        assertEquals("url!", app.toast())
    }
}
