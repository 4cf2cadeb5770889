package com.ralvitra.user

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.StandInServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start: runs the backend stand-in and the app in Robolectric, its host here. Robolectric creates
 * APPApplication from the manifest and launches LaunchActivity; the app routes itself. The actions come
 * from -Dactions, separated by ';': tap:ID, type:ID=TEXT, back, wait:MS. After each one the screen is
 * printed; the last one is saved as a PNG (-Dscreenshot, default target/screen.png).
 * Not a test (surefire does not pick it up by name): run it with the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    private val stack = ArrayList<ActivityController<out Activity>>()

    @Test
    fun start() {
        val server = StandInServer.start(0)
        System.setProperty("app.base.url", server.baseUrl())
        try {
            launch(Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.ralvitra.user.ui.start.LaunchActivity::class.java))
            settle(500)
            screen("start")
            (System.getProperty("actions") ?: "").split(';').map { it.trim() }.filter { it.isNotEmpty() }.forEach { action ->
                val (verb, arg) = action.split(':', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                when (verb) {
                    "tap" -> find(arg).performClick()
                    "type" -> (find(arg.substringBefore('=')) as EditText).setText(arg.substringAfter('='))
                    "back" -> top()?.onBackPressed()
                    "wait" -> settle(arg.toLong())
                    else -> error("unknown action $action")
                }
                settle(300)
                screen(action)
            }
            val file = File(System.getProperty("screenshot") ?: "target/screen.png")
            val root = top()!!.window.decorView
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            file.parentFile?.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: ${file.absolutePath}")
        } finally {
            server.stop()
        }
    }

    /** Lets the main looper run, with real time for network answers, and follows started or finished activities. */
    private fun settle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idle()
            stack.removeAll { it.get().isFinishing.also { f -> if (f) it.pause().stop().destroy() } }
            stack.toList().forEach { c ->
                var next = shadowOf(c.get()).nextStartedActivity
                while (next != null) { launch(next); next = shadowOf(c.get()).nextStartedActivity }
            }
            var next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity
            while (next != null) { launch(next); next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity }
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }

    private fun launch(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        stack.add(Robolectric.buildActivity(cls, intent).setup())
    }

    private fun top(): Activity? = stack.lastOrNull()?.get()

    /** The windows a person sees: the top activity and the dialogs shown over it. */
    private fun roots(): List<View> {
        val activity = top() ?: return emptyList()
        val dialogs = (activity as? FragmentActivity)?.supportFragmentManager?.let { all(it.fragments) }
            ?.filterIsInstance<DialogFragment>()?.mapNotNull { it.dialog?.takeIf { d -> d.isShowing }?.window?.decorView }
        return listOf(activity.window.decorView) + (dialogs ?: emptyList())
    }

    private fun all(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    private fun find(name: String): View {
        val id = top()!!.resources.getIdentifier(name, "id", top()!!.packageName)
        return roots().reversed().firstNotNullOfOrNull { it.findViewById<View>(id)?.takeIf { v -> v.isShown } }
            ?: error("no view with id $name on the screen")
    }

    private fun screen(action: String) {
        val activity = top()
        println("== after $action: ${activity?.javaClass?.simpleName}")
        (activity as? FragmentActivity)?.let { a ->
            all(a.supportFragmentManager.fragments).filter { it.isVisible }.forEach { println("   fragment ${it.javaClass.simpleName}") }
        }
        roots().forEach { texts(it) }
    }

    private fun texts(v: View) {
        if (!v.isShown) return
        if (v is TextView && (v.text.isNotEmpty() || v.hint?.isNotEmpty() == true)) {
            val name = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
            val text = if (v.text.isNotEmpty()) v.text else "(hint) ${v.hint}"
            println("   ${name ?: "-"}: $text")
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i))
    }
}
