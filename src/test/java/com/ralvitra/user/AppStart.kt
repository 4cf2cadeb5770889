package com.ralvitra.user

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start: runs the backend stand-in and the app in Robolectric, its host here. Robolectric creates
 * APPApplication from the manifest and LaunchActivity starts; the app routes itself. The actions come
 * from -Dactions, separated by ';': tap:ID (or a row's or tab's text), type:ID=TEXT, back, wait:MS, and what a person does
 * outside the app's screens: sms:ID=PHONE (types the last code the stand-in sent to PHONE), allow and deny (the pending
 * permission request), scan:TEXT (the camera reads TEXT), scroll:ID (a swipe on by one screen), spin:ID=TEXT (a finger turns
 * the picker's wheel ID until the row TEXT is in the middle). After each one the screen is printed, a wheel as ID: its middle
 * row; the last one is saved as a PNG (-Dscreenshot, default target/screen.png).
 * Not a test (surefire does not pick it up by name): the README's start command runs it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val app = AppDriver()
        try {
            app.launch().settle()
            println("== start: ${app.screen()}")
            (System.getProperty("actions") ?: "").split(';').map { it.trim() }.filter { it.isNotEmpty() }.forEach { action ->
                val (verb, arg) = action.split(':', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                when (verb) {
                    "tap" -> app.tap(arg)
                    "type" -> app.type(arg.substringBefore('='), arg.substringAfter('='))
                    "back" -> app.back()
                    "wait" -> app.settle(arg.toLong())
                    "sms" -> arg.substringAfter('=').let { phone ->
                        app.type(arg.substringBefore('='), app.server.lastCode(phone) ?: error("no code was sent to $phone"))
                    }
                    "allow", "deny" -> app.answerPermission(verb == "allow")
                    "scan" -> app.scan(arg)
                    "scroll" -> app.scroll(arg)
                    "spin" -> app.spin(arg.substringBefore('='), arg.substringAfter('='))
                    else -> error("unknown action $action")
                }
                println("== after $action: ${app.screen()}")
            }
            val root = app.top().window.decorView
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File(System.getProperty("screenshot") ?: "target/screen.png")
            file.parentFile?.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: ${file.absolutePath}")
        } finally {
            app.close()
        }
    }
}
