/*
 * Drives a login step that gathers a name and email. Edits to either field re-run the view model's
 * check after a delay and enable or disable the next button. Clicking next copies both values into
 * the host activity's value map and navigates onward.
 */
package com.ralvitra.user.ui.login.info

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ralvitra.library_base.base.BaseFragment
import com.ralvitra.library_base.listener.ChangeTextWatcher
import com.ralvitra.library_base.listener.ClickInformBack
import com.ralvitra.user.R
import com.ralvitra.user.constan.MAP_EMAIL
import com.ralvitra.user.constan.MAP_NAME
import com.ralvitra.user.constan.TEXT_WATCHER_DELAY
import com.ralvitra.user.databinding.FragmentLoginInfoBinding
import com.ralvitra.user.ui.login.main.LoginMainActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoginInfoFragment : BaseFragment<LoginInfoVModel, FragmentLoginInfoBinding>(),
    ClickInformBack {
    override fun getMViewModel(): LoginInfoVModel = ViewModelProvider(this).get(LoginInfoVModel::class.java)

    override fun getMLayoutID(): Int = R.layout.fragment_login_info

    override fun onInitViews() {
        super.onInitViews()
        // Gives the layout this fragment as its click target and the view model as its model.
        mViewBinding.click = this
        mViewBinding.model = mViewModel
        val changeWatcher = object : ChangeTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                toPutJob("watcher") {
                    GlobalScope.launch {
                        // Short pause before re-validating the inputs on the main thread
                        delay(TEXT_WATCHER_DELAY)
                        // The delay runs on a background coroutine, so the button update is posted
                        // back to the main thread, where views may be touched.
                        MainScope().launch {
                            mViewBinding.btnNext.isEnabled = mViewModel.check()
                        }
                    }
                }
            }
        }
        // One watcher serves both fields, so editing either one triggers the same re-validation.
        mViewBinding.edName.addTextChangedListener(changeWatcher)
        mViewBinding.edEmail.addTextChangedListener(changeWatcher)
    }

    override fun onValidClick(v: View) {
        when (v.id) {
            R.id.btn_next -> {
                (requireActivity() as? LoginMainActivity)?.run {
                    mValueMap[MAP_NAME] = mViewModel.mEditName
                    mValueMap[MAP_EMAIL] = mViewModel.mEditEmail
                    // Both values are written into mValueMap before toNext is called.
                    toNext(R.id.info_to_place)
                }
            }
        }
    }
}
