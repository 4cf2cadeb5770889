/*
 * Routes the app at startup, and it never stays on screen itself. First-time users go to the
 * welcome screen. Others go to the main screen or to identity selection, based on the saved login
 * model and the login state. A push-notification launch can also open a web page on top of that
 * screen, and then the activity finishes.
 */
package com.ralvitra.user.ui.start

import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import com.ralvitra.library_base.base.BaseActivity
import com.ralvitra.library_base.base.SimViewModel
import com.ralvitra.library_base.base.simple.SimpleFragmentActivity
import com.ralvitra.library_base.canstant.SP_KEY_WELCOME
import com.ralvitra.library_base.entity.SimpleClazzEntity
import com.ralvitra.library_base.manager.LoginManager
import com.ralvitra.library_base.utils.SPUtils
import com.ralvitra.user.R
import com.ralvitra.user.constan.LOGIN_MODEL_NOT
import com.ralvitra.user.constan.LOGIN_MODEL_OWNER
import com.ralvitra.user.constan.LOGIN_MODEL_TECHNICIAN
import com.ralvitra.user.constan.aLoginModel
import com.ralvitra.user.databinding.FragmentLaunchBinding
import com.ralvitra.user.ui.main.MainActivity
import com.ralvitra.user.ui.more.AWebFragment
import com.ralvitra.user.ui.select.SelectIdentityFragment
import com.ralvitra.user.ui.welcome.WelcomeActivity

class LaunchActivity : BaseActivity<SimViewModel,FragmentLaunchBinding>() {
    override fun getLayoutId(): Int =
        R.layout.fragment_launch
    override fun getMAViewModel(): SimViewModel =
        ViewModelProvider(this).get(SimViewModel::class.java)

    override fun onInitViews() {
        // A missing flag, or a stored value that is not a Boolean, counts as false, so the welcome
        // screen is shown.
        if (!(SPUtils.getSp(SP_KEY_WELCOME, false) as? Boolean ?: false)){
            WelcomeActivity.launch(this)
            finish()
            // Returns after finish() so that none of the routing below runs.
            return
        }

        (SPUtils.getSp("LOGIN_MODEL", LOGIN_MODEL_NOT) as Int).run {
            when (this) {
                LOGIN_MODEL_OWNER -> {
                    // A saved owner model is not enough on its own; the user must still be logged
                    // in. Otherwise the login model is reset and identity selection is shown.
                    if (LoginManager.isLogin()) {
                        MainActivity.launch(this@LaunchActivity, LOGIN_MODEL_OWNER)
                    } else {
                        aLoginModel = LOGIN_MODEL_NOT
                        SimpleFragmentActivity.launchUseAnimation(this@LaunchActivity, SimpleClazzEntity(SelectIdentityFragment::class.java), false)
                    }
                }
                LOGIN_MODEL_TECHNICIAN -> {
                    // The technician path needs no login check and sets the in-memory model to
                    // match the saved one.
                    aLoginModel = LOGIN_MODEL_TECHNICIAN
                    MainActivity.launch(this@LaunchActivity, LOGIN_MODEL_TECHNICIAN)
                }
                else -> {
                    aLoginModel = LOGIN_MODEL_NOT
                    SimpleFragmentActivity.launchUseAnimation(this@LaunchActivity, SimpleClazzEntity(SelectIdentityFragment::class.java), false)
                }
            }
        }

        // The web page is launched after the screen above, so it opens on top of it.
        if (intent.getBooleanExtra("isPush", false)) {
            val loadUrl = intent.getStringExtra("loadUrl") ?: ""
            if (loadUrl.isEmpty() || isWebUrl(loadUrl)) {
                AWebFragment.launch(
                    this,
                    loadUrl,
                    intent.getStringExtra("title") ?: "",
                    true
                )
            }
        }
        finish()
    }

    private fun isWebUrl(url: String): Boolean {
        // Strings with no scheme, such as a bare path, parse with a null scheme and are rejected.
        val scheme = Uri.parse(url).scheme ?: return false
        return scheme.equals("http", ignoreCase = true) || scheme.equals("https", ignoreCase = true)
    }
}
