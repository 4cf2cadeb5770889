/*
 * Drives the reset-password screen of the login flow, binding itself as click handler and its view
 * model as data to the layout. A single text watcher shared by both password fields re-runs the
 * view model's check after a delay and enables the confirm button only when it passes. Confirm
 * pulls the phone, verification code and area code collected earlier by the hosting
 * LoginMainActivity and hands them to the view model's reset request. When the view model reports
 * INFORM_SUCCEED, the user is sent to MainActivity with LOGIN_MODEL_OWNER.
 */
package com.ralvitra.user.ui.login.reset

import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.ralvitra.library_base.base.BaseFragment
import com.ralvitra.library_base.canstant.INFORM_SUCCEED
import com.ralvitra.library_base.entity.InformEntity
import com.ralvitra.library_base.listener.ChangeTextWatcher
import com.ralvitra.library_base.listener.ClickInformBack
import com.ralvitra.user.R
import com.ralvitra.user.constan.LOGIN_MODEL_OWNER
import com.ralvitra.user.constan.MAP_CODE
import com.ralvitra.user.constan.MAP_PHONE
import com.ralvitra.user.constan.MAP_PHONE_CODE
import com.ralvitra.user.constan.TEXT_WATCHER_DELAY
import com.ralvitra.user.databinding.FragmentLoginResetPasswordBinding
import com.ralvitra.user.ui.login.main.LoginMainActivity
import com.ralvitra.user.ui.main.MainActivity

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoginResetFragment : BaseFragment<LoginResetVModel, FragmentLoginResetPasswordBinding>(),
    ClickInformBack {

    override fun getMViewModel(): LoginResetVModel {
        return ViewModelProvider(this).get(LoginResetVModel::class.java)
    }

    override fun getMLayoutID(): Int {
        return R.layout.fragment_login_reset_password
    }

    override fun onInitViews() {
        super.onInitViews()
        mViewBinding.click = this
        mViewBinding.model = mViewModel
        // One instance serves both fields, so an edit to either one rechecks both stored passwords
        // together.
        val changeTextWatcher = object : ChangeTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Short delay so the bound password fields are updated before re-validating
                toPutJob("watcher") {
                    lifecycleScope.launch {
                        delay(TEXT_WATCHER_DELAY)
                        MainScope().launch {
                            // check() only looks at emptiness and the new password's format, so a
                            // mismatch still leaves the button enabled and is caught at submit.
                            mViewBinding.btnConfirm.isEnabled = mViewModel.check()
                        }
                    }
                }
            }
        }
        mViewBinding.edPassword.addTextChangedListener(changeTextWatcher)
        mViewBinding.edPasswordAgain.addTextChangedListener(changeTextWatcher)
    }

    override fun onValidClick(v: View) {
        when (v.id) {
            R.id.btn_confirm -> {
                // The safe cast makes the click a no-op when the host is not a LoginMainActivity.
                val activity = requireActivity() as? LoginMainActivity
                activity?.let {
                    // Missing map entries become empty strings and are sent as they are, with no
                    // check here.
                    val mobile = it.mValueMap[MAP_PHONE] ?: ""
                    val code = it.mValueMap[MAP_CODE] ?: ""
                    val phoneCode = it.mValueMap[MAP_PHONE_CODE] ?: ""
                    // The password comes from the view model, which compares it with the
                    // confirmation before sending anything.
                    mViewModel.httpResetPassword(
                        mobile,
                        code,
                        mViewModel.mNewPassword,
                        phoneCode
                    )
                }
            }
        }
    }

    override fun onVModelInform(entity: InformEntity) {
        super.onVModelInform(entity)
        // Only the success key navigates; every other inform gets just the base handling above.
        if (entity.key == INFORM_SUCCEED) {
            MainActivity.launch(requireContext(), LOGIN_MODEL_OWNER)
        }
    }

}
