/*
 * Collects the mobile number and country code for the register and reset-password flows, then asks
 * its view model to send an SMS. The code comes from shared preferences or from a picker dialog
 * built from R.array.country_code_list, and it is kept in the host LoginMainActivity's mValueMap.
 * Text changes re-run the view model's check after a delay, which enables or disables the next
 * button. On INFORM_SUCCEED the number, with spaces removed, is stored in mValueMap and the host
 * moves to the code page.
 */
package com.ralvitra.user.ui.login.mobile

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.ralvitra.library_base.base.BaseFragment
import com.ralvitra.library_base.canstant.INFORM_SUCCEED
import com.ralvitra.library_base.dialog.CommonSelectDialog
import com.ralvitra.library_base.entity.InformEntity
import com.ralvitra.library_base.listener.ChangeTextWatcher
import com.ralvitra.library_base.listener.ClickInformBack
import com.ralvitra.library_base.utils.LogUtils
import com.ralvitra.library_base.utils.SPUtils
import com.ralvitra.user.R
import com.ralvitra.user.constan.MAP_PHONE
import com.ralvitra.user.constan.MAP_PHONE_CODE
import com.ralvitra.user.constan.TEXT_WATCHER_DELAY
import com.ralvitra.user.databinding.FragmentLoginMobileBinding
import com.ralvitra.user.entity.PhoneCodeEntity
import com.ralvitra.user.ui.login.main.LoginMainActivity
import com.ralvitra.user.ui.login.main.LoginMainVModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoginMobileFragment : BaseFragment<LoginMobileVModel, FragmentLoginMobileBinding>(),
    ClickInformBack {

    override fun getMLayoutID(): Int = R.layout.fragment_login_mobile

    override fun getMViewModel(): LoginMobileVModel {
        return ViewModelProvider(this).get(LoginMobileVModel::class.java)
    }

    /**
     * Built once on first use, with one PhoneCodeEntity per resource string.
     */
    private val mCodeArray by lazy {
        val list = ArrayList<PhoneCodeEntity>()
        resources.getStringArray(R.array.country_code_list).forEach {
            list.add(
                PhoneCodeEntity(it)
            )
        }
        list
    }

    override fun onInitViews() {
        super.onInitViews()
        mViewBinding.click = this
        mViewBinding.model = mViewModel
        mViewBinding.edMobile.addTextChangedListener(object : ChangeTextWatcher() {

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Each change passes toPutJob a job under the key "watcher" that waits
                // TEXT_WATCHER_DELAY, then sets btnNext from mViewModel.check().
                toPutJob("watcher") {
                    lifecycleScope.launch {
                        delay(TEXT_WATCHER_DELAY)
                        MainScope().launch {
                            mViewBinding.btnNext.isEnabled = mViewModel.check()
                        }
                    }
                }
            }

        })

        // A null stored value also falls back to "+61".
        val codeDefault = SPUtils.getSp("PHONE_CODE", "+61") as String? ?: "+61"
        mViewBinding.tvSelectCode.text = codeDefault
        mViewModel.mPhoneCode = codeDefault
        // Only "+61" gets code type 61; every other code gets 0.
        mViewBinding.edMobile.setCodeType(if (codeDefault == "+61") 61 else 0, codeDefault)

        refreshCodePadding()

        (requireActivity() as? LoginMainActivity)?.let {
            LogUtils.printLogDefault("WHY:" + it.mCurrentType)
            val tvHint = it.findViewById<TextView>(R.id.tv_hint)
            // Any type other than LOGIN_TYPE_REGISTER, LOGIN_TYPE_LOGIN included, shows the
            // reset-password hint.
            if (it.mCurrentType == LoginMainVModel.LOGIN_TYPE_REGISTER) {
                tvHint.text = "Let's create your account."
            } else {
                tvHint.text = "Let's reset your password."
            }
            tvHint.requestLayout()
            // Refills a number saved earlier in the flow, or an empty string when none is stored.
            mViewModel.mEditMobile = it.mValueMap[MAP_PHONE] ?: ""
            mViewBinding.edMobile.invalidate()

            // Seeds the code so toSendSMS has one even if the picker is never opened.
            it.mValueMap[MAP_PHONE_CODE] = codeDefault
        }

    }

    // Shift the mobile input text past the country code label once it has been laid out
    private fun refreshCodePadding() {
        // Runs 100 ms later so the label has a measured width; a 120 px label gives 160 px of left
        // padding.
        mViewBinding.tvSelectCode.postDelayed({
            if (isDetached) return@postDelayed
            val padding = mViewBinding.tvSelectCode.width + 40
            mViewBinding.edMobile.setPadding(padding, 0, 0, 0)
        }, 100)
    }

    override fun onValidClick(v: View) {
        when (v.id) {
            R.id.btn_next -> {
                toSendSMS()
            }
            R.id.tv_select_code -> {
                val tag = mViewBinding.tvSelectCode.text.toString()
                var defData = ""
                // Preselects the last entry whose name ends with the shown code; with no match,
                // defData stays empty.
                mCodeArray.forEach {
                    if (it.name.endsWith(tag)) {
                        defData = it.name
                    }
                }
                CommonSelectDialog<PhoneCodeEntity>().setData(mCodeArray).setTitle("")
                    .setSelectListener(defData) {
                        val index = it.name.indexOf("+")
                        // Keeps the text from the first "+" onward, so a name ending in " +61"
                        // yields "+61".
                        val value = it.name.substring(index)
                        mViewBinding.tvSelectCode.text = value
                        // The tag holds the full entry name, while the label shows only the code.
                        mViewBinding.tvSelectCode.tag = it.name
                        mViewModel.mPhoneCode = value
                        mViewBinding.edMobile.setCodeType(if (value == "+61") 61 else 0, value)

                        refreshCodePadding()
                        (requireActivity() as? LoginMainActivity)?.let {
                            it.mValueMap[MAP_PHONE_CODE] = value
                        }
                    }
                    .show(childFragmentManager, "")
            }
        }
    }

    private fun toSendSMS() {
        (requireActivity() as? LoginMainActivity)?.let {
            // An absent code is sent as an empty string.
            val code = it.mValueMap[MAP_PHONE_CODE] ?: ""
            mViewModel.sendSMS(it.mCurrentType, code)
        }
    }

    override fun onVModelInform(entity: InformEntity) {
        super.onVModelInform(entity)
        when (entity.key) {
            INFORM_SUCCEED -> {
                (requireActivity() as? LoginMainActivity)?.let {
                    // Only the forget and register flows advance; a success in the login flow
                    // stays on this page.
                    if (it.mCurrentType == LoginMainVModel.LOGIN_TYPE_FORGET || it.mCurrentType == LoginMainVModel.LOGIN_TYPE_REGISTER) {
                        // Spaces are removed before storing, so "412 345 678" is saved as
                        // "412345678".
                        it.mValueMap[MAP_PHONE] = mViewModel.mHttpMobile.replace(" ", "")
                        it.toNext(R.id.mobile_to_code)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        (requireActivity() as? LoginMainActivity)?.let {
            // Clears every shared value, including those set by other pages of the flow.
            it.mValueMap.clear()
        }
    }

}
