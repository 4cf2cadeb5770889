package com.ralvitra.user

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import java.time.Duration
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import backend.StandInServer
import com.contrarywind.view.WheelView
import cn.bingoogolapple.qrcode.zbar.ZBarView
import com.ralvitra.library_base.application.BaseApplication
import com.ralvitra.library_base.listener.ClickInformBack
import com.ralvitra.library_base.manager.ActivityControlManger
import com.ralvitra.library_base.manager.LoginManager
import com.ralvitra.library_base.utils.NetworkCallbackImpl
import com.ralvitra.library_base.utils.SPUtils
import com.ralvitra.user.ui.start.LaunchActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/**
 * Runs the app as its user does, for the start (AppStart) and the tests: the backend stand-in on a
 * loopback port, activities started by the app followed and finished ones dropped (a result goes back
 * to the activity that asked for it), the device's network reported, views found by id name in the
 * top activity and the dialogs over it.
 */
class AppDriver {
    val server: StandInServer = StandInServer.start(0)
    val stack = ArrayList<ActivityController<out Activity>>()
    private val callers = HashMap<Activity, Activity>()
    private val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
    private val toldNetwork = HashSet<ConnectivityManager.NetworkCallback>()

    init {
        System.setProperty("app.base.url", server.baseUrl())
        // A device has an ANDROID_ID (the request signature's deviceId); Robolectric's settings have none.
        Settings.System.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.System.ANDROID_ID, "host-device")
        // A new process: NetworkCallbackImpl registers once per process (companion statics), which an earlier run's
        // Application in this JVM may hold; this run's callback registers with this run's manager.
        if (shadowOf(connectivity).networkCallbacks.isEmpty()) {
            NetworkCallbackImpl::class.java.getDeclaredField("mConnectivityManager").apply { isAccessible = true }.set(null, connectivity)
            connectivity.registerDefaultNetworkCallback(BaseApplication.mNetworkTools!!)
        }
        NetworkCallbackImpl.aCurrentNetWork = 0
    }

    fun launch(intent: Intent = Intent(RuntimeEnvironment.getApplication(), LaunchActivity::class.java)): AppDriver {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        stack.add(Robolectric.buildActivity(cls, intent).setup())
        return this
    }

    /** Lets the main looper (and its clock) run for ms of real time (network answers come on other threads) and follows activities. */
    fun settle(ms: Long = 700): AppDriver {
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // The device has a network: a registered default-network callback hears so.
            shadowOf(connectivity).networkCallbacks.filter { toldNetwork.add(it) }.forEach { it.onAvailable(connectivity.activeNetwork!!) }
            stack.removeAll { c ->
                val callee = c.get()
                if (callee.isFinishing) {
                    c.pause().stop().destroy()
                    callers.remove(callee)?.takeIf { !it.isFinishing }
                        ?.let { shadowOf(it).receiveResult(callee.intent, shadowOf(callee).resultCode, shadowOf(callee).resultIntent) }
                }
                callee.isFinishing
            }
            val app = shadowOf(RuntimeEnvironment.getApplication())
            val caller = stack.lastOrNull()?.get()
            // Robolectric hands back the newest start first; a person sees them stacked oldest first.
            val started = generateSequence { app.nextStartedActivityForResult }.toList().reversed()
            app.clearNextStartedActivities()
            started.filter { it.intent.component != null }.forEach {
                launch(it.intent)
                if (it.requestCode >= 0 && caller != null) callers[top()] = caller
            }
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        return this
    }

    /** Settles until the condition holds, failing after timeoutMs. */
    fun until(what: String, timeoutMs: Long = 8000, condition: () -> Boolean): AppDriver {
        val end = System.currentTimeMillis() + timeoutMs
        while (!runCatching(condition).getOrDefault(false)) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; screen:\n${screen()}" }
            settle(100)
        }
        return this
    }

    /** The first answer of a LiveData (an APPModel request), with the looper running meanwhile. */
    fun <T> await(live: LiveData<T>): T {
        var answer: T? = null
        live.observeForever { answer = it }
        until("an answer") { answer != null }
        return answer!!
    }

    fun top(): Activity = stack.last().get()

    inline fun <reified T> topIs(): Boolean = stack.lastOrNull()?.get() is T

    fun fragments(): List<Fragment> = (top() as? FragmentActivity)?.supportFragmentManager?.let { all(it.fragments) } ?: emptyList()

    inline fun <reified T : Fragment> fragment(): T? = fragments().filterIsInstance<T>().lastOrNull { it.isAdded }

    private fun all(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    /** The windows a person sees: the top activity and the dialogs shown over it. */
    fun roots(): List<View> = listOf(top().window.decorView) + fragments().filterIsInstance<DialogFragment>()
        .mapNotNull { it.dialog?.takeIf { d -> d.isShowing }?.window?.decorView }

    /** A shown view by id name or, for rows and tabs that have no id, by its text. */
    fun find(name: String): View {
        val id = top().resources.getIdentifier(name, "id", top().packageName)
        fun byText(v: View): View? = if (!v.isShown) null else if (v is TextView && v.text.toString() == name) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { byText(g.getChildAt(it)) } }
        return roots().reversed().firstNotNullOfOrNull { r -> (if (id != 0) r.findViewById<View>(id)?.takeIf { it.isShown } else null) ?: byText(r) }
            ?: error("no view with id or text $name on the screen:\n${screen()}")
    }

    fun has(name: String): Boolean = runCatching { find(name) }.isSuccess

    /**
     * A tap as a person makes it: the click debounce of ClickInformBack has long passed, and the finger holds the view
     * pressed while the click lands. A switch or other compound button toggles on every click, so it has taken the tap
     * even with no click listener.
     */
    fun tap(name: String): AppDriver {
        ClickInformBack.ClickTime.last = 0
        var view = find(name)
        while (!view.isClickable && view.parent is View) view = view.parent as View
        check(view.isEnabled) { "$name is disabled:\n${screen()}" }
        view.isPressed = true
        val clicked = view.performClick() || view is CompoundButton
        view.isPressed = false
        check(clicked) { "$name took no click" }
        return settle()
    }

    fun type(name: String, text: String): AppDriver {
        (find(name) as EditText).setText(text)
        return settle(200)
    }

    fun back(): AppDriver {
        top().onBackPressed()
        return settle()
    }

    /** Answers the top activity's permission request as a person tapping Allow or Deny. */
    fun answerPermission(allow: Boolean): AppDriver {
        val request = shadowOf(top()).lastRequestedPermission ?: error("no permission request on the screen:\n${screen()}")
        val permissions = request.requestedPermissions
        if (allow) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)
        val answer = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        top().onRequestPermissionsResult(request.requestCode, permissions, IntArray(permissions.size) { answer })
        return settle()
    }

    /** The camera of the scan screen reads text (the ZBarView stand-in hands it on) and the screen takes its time. */
    fun scan(text: String): AppDriver {
        check(top().findViewById<ZBarView>(R.id.zbar_view)?.deliverDecodedText(text) == true) { "no camera reading:\n${screen()}" }
        return settle(1500)
    }

    /** Swipes the list or scroll view on by one screen, as a finger does (it rests before it lifts: no fling). */
    fun scroll(name: String): AppDriver {
        val view = find(name)
        val down = SystemClock.uptimeMillis()
        var time = down
        var y = view.height - 1f
        fun touch(action: Int) = view.dispatchTouchEvent(MotionEvent.obtain(down, time, action, view.width / 2f, y, 0))
        touch(MotionEvent.ACTION_DOWN)
        repeat(20) { y -= (view.height - 2f) / 20; time += 20; touch(MotionEvent.ACTION_MOVE) }
        time += 300
        touch(MotionEvent.ACTION_MOVE)
        touch(MotionEvent.ACTION_UP)
        return settle()
    }

    /** Drags the wheel of an open picker, as a finger does, until the row at index is in the middle. */
    fun spin(wheel: String, index: Int): AppDriver {
        val view = find(wheel) as WheelView
        var y = 1000f
        fun touch(action: Int) = view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10f, y, 0))
        touch(MotionEvent.ACTION_DOWN)
        repeat(20000) {
            if (view.currentItem != index) {
                y += if (view.currentItem < index) -4f else 4f
                touch(MotionEvent.ACTION_MOVE)
            }
        }
        touch(MotionEvent.ACTION_UP)
        check(view.currentItem == index) { "$wheel stopped at ${view.currentItem}, not $index" }
        return this
    }

    /** Drags the wheel of an open picker until the row reading text is in the middle; a text that no row holds stops with the rows. */
    fun spin(wheel: String, text: String): AppDriver {
        val adapter = (find(wheel) as WheelView).adapter
        val rows = (0 until (adapter?.itemsCount ?: 0)).map { adapter.getItem(it).toString() }
        check(text in rows) { "$wheel has no row \"$text\"; its rows: ${rows.joinToString(", ")}" }
        return spin(wheel, rows.indexOf(text))
    }

    fun text(name: String): String = (find(name) as TextView).text.toString()

    /** The top activity, its visible fragments, the visible texts and each wheel's middle row with their view ids. */
    fun screen(): String {
        if (stack.isEmpty()) return "(no activity)\n"
        val out = StringBuilder("${top().javaClass.simpleName}\n")
        fragments().filter { it.isVisible }.forEach { out.append("  fragment ${it.javaClass.simpleName}\n") }
        fun texts(v: View) {
            if (!v.isShown) return
            val shown = when {
                v is TextView && (v.text.isNotEmpty() || !v.hint.isNullOrEmpty()) -> if (v.text.isNotEmpty()) v.text else "(hint) ${v.hint}"
                v is WheelView && (v.adapter?.itemsCount ?: 0) > 0 -> v.adapter.getItem(v.currentItem)
                else -> null
            }
            if (shown != null) {
                val name = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
                out.append("  ${name ?: "-"}: $shown\n")
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i))
        }
        roots().forEach { texts(it) }
        if (ShadowToast.shownToastCount() > toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount()
            out.append("  toast: ${toast()}\n")
        }
        return out.toString()
    }

    private var toastsSeen = 0

    /** The text of the newest toast (both toast helpers of the app), or null. */
    fun toast(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        return toast.view?.findViewById<TextView>(com.ralvitra.library_base.R.id.tv_content)?.text?.toString()
            ?: ShadowToast.getTextOfLatestToast()
    }

    /** Ends the run as the process would end: the app's static caches do not outlive the Application. */
    fun close() {
        stack.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        server.stop()
        LoginManager.toLogout {}
        (SPUtils::class.java.getDeclaredField("mSPMap").apply { isAccessible = true }.get(SPUtils) as HashMap<*, *>).clear()
        ActivityControlManger.getActivityList().toList().forEach { ActivityControlManger.removeActivity(it) }
    }
}
