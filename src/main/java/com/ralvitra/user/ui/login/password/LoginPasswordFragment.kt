/*
 * Screen where the user enters a new password, with the Next button enabled from the view model's
 * check once typing pauses. A tap on Next also requires the password to hold letters and digits.
 * It then stores the password in LoginMainActivity's mValueMap under MAP_NEW_PASSWORD and
 * navigates along set_to_info. The binding receives the view model and this fragment as its model
 * and click handler. On destroy the stored password is overwritten with an empty string.
 */
package com.ralvitra.user.ui.login.password

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.ralvitra.library_base.base.BaseFragment
import com.ralvitra.library_base.listener.ChangeTextWatcher
import com.ralvitra.library_base.listener.ClickInformBack
import com.ralvitra.library_base.utils.AToastUtils
import com.ralvitra.library_base.utils.isLetterDigit
import com.ralvitra.user.R
import com.ralvitra.user.constan.MAP_NEW_PASSWORD
import com.ralvitra.user.constan.TEXT_WATCHER_DELAY
import com.ralvitra.user.databinding.FragmentLoginPasswordBinding
import com.ralvitra.user.ui.login.main.LoginMainActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoginPasswordFragment : BaseFragment<LoginPasswordVModel, FragmentLoginPasswordBinding>(),
    ClickInformBack {

    override fun getMViewModel(): LoginPasswordVModel =
        ViewModelProvider(this).get(LoginPasswordVModel::class.java)

    override fun getMLayoutID(): Int = R.layout.fragment_login_password

    override fun onInitViews() {
        super.onInitViews()
        mViewBinding.click = this
        mViewBinding.model = mViewModel
        val watcher = object : ChangeTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Each text change schedules work keyed "watcher" that waits TEXT_WATCHER_DELAY
                // before re-evaluating the button.
                toPutJob("watcher") {
                    lifecycleScope.launch {
                        delay(TEXT_WATCHER_DELAY)
                        MainScope().launch {
                            // The enabled state follows checkPassword only; the letter-and-digit
                            // rule is checked separately on click.
                            mViewBinding.btnNext.isEnabled = mViewModel.check()
                        }
                    }
                }
            }
        }
        mViewBinding.edPassword.addTextChangedListener(watcher)
    }

    override fun onValidClick(v: View) { //保存新密码并跳转到用户信息设置
        if (v.id == R.id.btn_next) {
            val password = mViewModel.mEditPassword
            // A Next button that is already enabled can still be rejected here with a toast, and
            // then nothing is stored.
            if (!isLetterDigit(password)) { //验证 密码 数字和字母
                AToastUtils.showToast("Password must contain numbers and alphabet")
                return
            }

            // 跳转到的userinfo设置界面

            (requireActivity() as? LoginMainActivity)?.run {
                mValueMap.put(MAP_NEW_PASSWORD, password)
                toNext(R.id.set_to_info)
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        (requireActivity() as? LoginMainActivity)?.run {
            // The password is cleared so it does not stay in the activity's shared map after this
            // screen is destroyed.
            mValueMap.put(MAP_NEW_PASSWORD, "")
        }
    }
}
