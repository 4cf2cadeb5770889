/*
 * Shows the screen where the user picks an owner or technician identity. The owner button opens
 * the login screen. The technician button asks the view model to bind the push token. When the
 * view model then reports the "BindVisitor" key, the main screen opens in technician mode. An
 * update check also starts quietly when the views are set up.
 */
package com.ralvitra.user.ui.select

import android.content.Context
import android.view.View
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelProvider
import com.ralvitra.library_base.base.BaseFragment
import com.ralvitra.library_base.base.simple.SimpleFragmentActivity
import com.ralvitra.library_base.entity.InformEntity
import com.ralvitra.library_base.entity.SimpleClazzEntity
import com.ralvitra.library_base.listener.ClickInformBack
import com.ralvitra.library_base.utils.SPUtils
import com.ralvitra.user.R
import com.ralvitra.user.constan.LOGIN_MODEL_NOT
import com.ralvitra.user.constan.LOGIN_MODEL_TECHNICIAN
import com.ralvitra.user.constan.aLoginModel
import com.ralvitra.user.databinding.FragmentSelectIdentityBinding
import com.ralvitra.user.ui.login.main.LoginMainActivity
import com.ralvitra.user.ui.main.MainActivity
import com.ralvitra.user.ui.vm.httpBindingVisitorPush
import com.ralvitra.user.ui.vm.httpCheckUpdate

class SelectIdentityFragment : BaseFragment<SelectIdentityVModel, FragmentSelectIdentityBinding>(), ClickInformBack {

    companion object {
        /**
         * Resets the login model to "not chosen", both in memory and in shared preferences, before
         * showing this screen. A later cold start in LaunchActivity then falls into its default
         * branch and comes back here.
         */
        fun launch(context: Context) {
            aLoginModel = LOGIN_MODEL_NOT
            SPUtils.putSp("LOGIN_MODEL", LOGIN_MODEL_NOT)
            SimpleFragmentActivity.launchUseAnimation(context, SimpleClazzEntity(SelectIdentityFragment::class.java) , false)
        }
    }

    override fun getMViewModel(): SelectIdentityVModel =
        ViewModelProvider(this).get(SelectIdentityVModel::class.java)
    override fun getMLayoutID(): Int =
        R.layout.fragment_select_identity

    override fun onInitViews() {
        requireActivity().apply {
            // Sets dark status bar icons, because this screen uses a light background.
            WindowInsetsControllerCompat(this.window, this.window.decorView).isAppearanceLightStatusBars = true
        }
        super.onInitViews()
        // Gives the layout this object as its click handler, so button taps reach onValidClick.
        mViewBinding.click = this

        // isCheckNext=true skips the request if an update was already found in this process, and
        // isShowTip=false hides the "no update" message.
        mViewModel.httpCheckUpdate(isShowTip = false, isCheckNext = true)
    }

    override fun onValidClick(v: View) {
        when (v.id) {
            R.id.btn_owner -> LoginMainActivity.launch(requireContext())
            // Navigation does not happen here; it waits for the "BindVisitor" inform handled in
            // onVModelInform.
            R.id.btn_technician -> mViewModel.httpBindingVisitorPush()
            else -> {
            }

        }
    }

    override fun onVModelInform(entity: InformEntity) {
        super.onVModelInform(entity)

        // Only "BindVisitor" is acted on here; every other key goes only to the base handler.
        when (entity.key) {
            "BindVisitor" -> MainActivity.launch(requireContext(), LOGIN_MODEL_TECHNICIAN)
        }
    }
}
