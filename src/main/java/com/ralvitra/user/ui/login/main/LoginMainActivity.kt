/*
 * Hosts the login flow as a navigation graph in R.id.fragment_navigation_login, and fragments move
 * between its pages by calling toNext. The shared mValueMap and mCurrentType let those fragments
 * pass the phone number, country code and flow type from one page to the next. After every
 * navigation or back press, refreshBackBtn recomputes the back arrow from the current destination
 * and aLoginModel. The companion launchers start this screen and call
 * ActivityControlManger.finishExcept to close other screens.
 */
package com.ralvitra.user.ui.login.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.ralvitra.library_base.base.BaseActivity
import com.ralvitra.library_base.base.simple.SimpleFragmentActivity
import com.ralvitra.library_base.listener.ClickInformBack
import com.ralvitra.library_base.manager.ActivityControlManger
import com.ralvitra.user.R
import com.ralvitra.user.constan.LOGIN_MODEL_NOT
import com.ralvitra.user.constan.aLoginModel
import com.ralvitra.user.databinding.ActivityLoginBinding
import com.ralvitra.user.ui.vm.httpCheckUpdate

class LoginMainActivity : BaseActivity<LoginMainVModel, ActivityLoginBinding>(), ClickInformBack {

    companion object {
        fun launch(context: Context, isUseAnimation: Boolean = false, isFinish: Boolean = false) {
            // When isFinish is false, finishExcept runs before the start and keeps
            // SimpleFragmentActivity; when true, this screen starts first and the later call keeps
            // LoginMainActivity.
            if (!isFinish) {
                ActivityControlManger.finishExcept(SimpleFragmentActivity::class.java)
            }
            val intent = Intent(context, LoginMainActivity::class.java)
            if (isUseAnimation) {
                val option = ActivityOptionsCompat.makeCustomAnimation(
                    context, R.anim.dialog_show, R.anim.dialog_gone
                )
                ActivityCompat.startActivity(context, intent, option.toBundle())
            } else {
                context.startActivity(intent)
            }
            if (isFinish) {
                ActivityControlManger.finishExcept(LoginMainActivity::class.java)
            }
        }

        fun toRestartActivity(context: Context) {
            val intent = Intent(context, LoginMainActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK lets the start work from a non-Activity context such as the
            // application.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
            ActivityControlManger.finishExcept(LoginMainActivity::class.java)
        }
    }

    /**
     * Flow type that the fragments read: it picks the hint text and is sent with the SMS request.
     */
    var mCurrentType = LoginMainVModel.LOGIN_TYPE_LOGIN

    lateinit var mNavController: NavController

    override fun getLayoutId(): Int = R.layout.activity_login

    override fun getMAViewModel(): LoginMainVModel {
        return ViewModelProvider(this).get(LoginMainVModel::class.java)
    }

    init {
        setUseToolBar(false)
    }

    override fun onInitViews() {
        toStateBarTranslucent(-1)
        getViewStateBar().visibility = View.GONE
        mAViewBinding.click = this
        // Must be assigned before refreshBackBtn, which reads this lateinit controller.
        mNavController = findNavController(R.id.fragment_navigation_login)
        refreshBackBtn()

        getMAViewModel().httpCheckUpdate(false, true)
    }

    override fun onValidClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                onBackPressed()
            }
        }
    }

    override fun onBackPressed() {
        // The back stack pops first, so refreshBackBtn sees the new destination.
        super.onBackPressed()
        refreshBackBtn()
    }

    // The back button is hidden only on the login page when a login model is set
    private fun refreshBackBtn() {
        val isLogin = aLoginModel != LOGIN_MODEL_NOT
        mAViewBinding.ivBack.visibility =
            if (mNavController.currentDestination?.id == R.id.login_in && isLogin) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }

    /**
     * Values shared across the flow's fragments, keyed by MAP_PHONE and MAP_PHONE_CODE;
     * LoginMobileFragment clears it in onDestroy.
     */
    val mValueMap = HashMap<String, String>()

    fun toNext(actionID: Int, bundle: Bundle? = null) {
        toInputExit()
        if (bundle == null) {
            mNavController.navigate(actionID)
        } else {
            mNavController.navigate(actionID, bundle)
        }
        // Runs after navigate so the back arrow matches the page just opened.
        refreshBackBtn()

    }

}
