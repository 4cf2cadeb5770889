/*
 * Checks the app's start-up wiring under Robolectric: the application object the manifest creates,
 * its singleton, its login hook, the Firebase token callback, activity tracking and the database.
 * It then checks that every data-binding layout of the app and of its base library inflates into
 * its generated binding class.
 */
package com.ralvitra.user.application

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.ralvitra.library_base.manager.ActivityControlManger
import com.ralvitra.library_base.manager.LoginManager
import com.ralvitra.user.AppDriver
import com.ralvitra.user.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class APPApplicationTest {

    @Test
    fun applicationStartsFromTheManifestWithItsParts() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is APPApplication)
        assertSame(app, APPApplication.instance)
        assertSame(app, LoginManager.getLoginInterface())
        // The callback fills this, and it is checked only after the driver has settled, because
        // the token may arrive after the call returns.
        var token = ""
        APPApplication.instance.toGetFirebaseToken { token = it }
        val driver = AppDriver().launch().settle()
        try {
            assertTrue(token.isNotEmpty())
            assertSame(driver.top(), ActivityControlManger.getCurrentActivity())
            // This only has to return without throwing; reaching the DAO shows that the database
            // builds.
            APPApplication.instance.database.nakedDao()
        } finally {
            driver.close()
        }
    }

    @Test
    fun everyMappedLayoutInflatesIntoItsBinding() {
        val mappers = listOf(com.ralvitra.user.DataBinderMapperImpl(), com.ralvitra.library_base.DataBinderMapperImpl())
        // The theme is set before setup so the layouts inflate under the app theme rather than the
        // platform default.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).apply { get().setTheme(R.style.AppTheme) }.setup().get()
        val inflater = LayoutInflater.from(host)
        // Keeps each layout resource whose "layout/<name>_0" tag either mapper resolves to a
        // non-zero id, which is each layout that has a data-binding root.
        val names = R.layout::class.java.fields.map { it.name }.filter { n -> mappers.any { it.getLayoutId("layout/${n}_0") != 0 } }
        assertEquals(40, names.size)
        names.forEach { name ->
            val id = RuntimeEnvironment.getApplication().resources.getIdentifier(name, "layout", "com.ralvitra.user")
            val binding = DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(inflater, id, null, false)
            // Builds the generated class name from the resource name, so "activity_main" becomes
            // "ActivityMainBindingImpl".
            val expected = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            assertEquals(name, expected, binding.javaClass.simpleName)
        }
    }
}
