/*
 * Screen where the user enters the SMS verification code during registration or password recovery.
 * It reads the phone number and country code from the host LoginMainActivity's mValueMap and sends
 * them with the code to LoginCodeVModel. When the view model reports INFORM_SUCCEED, it stores the
 * checked code in mValueMap under MAP_CODE and navigates according to mCurrentType. The resend
 * countdown starts as soon as the views are set up. Leaving the screen clears MAP_CODE again.
 */
package com.ralvitra.user.ui.login.code

import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.ralvitra.library_base.base.BaseFragment
import com.ralvitra.library_base.canstant.INFORM_SUCCEED
import com.ralvitra.library_base.entity.InformEntity
import com.ralvitra.library_base.listener.ChangeTextWatcher
import com.ralvitra.library_base.listener.ClickInformBack
import com.ralvitra.user.R
import com.ralvitra.user.constan.MAP_CODE
import com.ralvitra.user.constan.MAP_PHONE
import com.ralvitra.user.constan.MAP_PHONE_CODE
import com.ralvitra.user.databinding.FragmentLoginCodeBinding
import com.ralvitra.user.ui.login.main.LoginMainActivity
import com.ralvitra.user.ui.login.main.LoginMainVModel

class LoginCodeFragment : BaseFragment<LoginCodeVModel, FragmentLoginCodeBinding>() ,ClickInformBack{

    override fun getMLayoutID(): Int =
        R.layout.fragment_login_code

    override fun getMViewModel(): LoginCodeVModel =
        ViewModelProvider(this)[LoginCodeVModel::class.java]

    override fun onInitViews() {
        super.onInitViews()

        // Setting click routes button taps to onValidClick, and model lets the layout bind to the
        // view model's observable fields.
        mViewBinding.click = this
        mViewBinding.model = mViewModel

        val textWatcher = object :ChangeTextWatcher(){
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Exactly four characters enable Next, so three or five characters disable it
                // again.
                s?.toString()?.let { text ->
                    //输入4位验证码后才可点击下一步
                    mViewBinding.btnNext.isEnabled = text.length == 4
                }
            }
        }
        mViewBinding.edCode.addTextChangedListener(textWatcher)

        // Starting here keeps tv_send locked for the full countdown from the moment the screen
        // opens.
        mViewModel.startCountDown()

    }

    override fun onValidClick(v: View) {
        when (v.id) {
            R.id.btn_next -> {
                // If the host is not LoginMainActivity, the tap does nothing.
                val activity = requireActivity() as? LoginMainActivity
                activity?.also {
                    val mobile = it.mValueMap[MAP_PHONE] ?: ""
                    val phoneCode = it.mValueMap[MAP_PHONE_CODE] ?: ""
                    // The code itself is not passed here; httpCheckCode reads mEditCode from the
                    // view model.
                    mViewModel.httpCheckCode(mobile,phoneCode)
                }
            }
            R.id.tv_send -> {
                // Taps during the countdown are ignored, because isCanSend is false until it
                // reaches zero.
                if (mViewModel.isCanSend.get()){
                    toSendSMS()
                }
            }
        }
    }

    private fun toSendSMS() {
        val activity = requireActivity() as? LoginMainActivity
        activity?.also {
            val mobile = it.mValueMap[MAP_PHONE] ?: ""
            val phoneCode = it.mValueMap[MAP_PHONE_CODE] ?: ""
            //Type 1:忘记密码  2:注册
            if (it.mCurrentType == LoginMainVModel.LOGIN_TYPE_REGISTER) {
                mViewModel.httpSendRegisterSMS(mobile,phoneCode)
            } else {
                mViewModel.httpSendForgetSMS(mobile,phoneCode)
            }

        }
    }

    override fun onVModelInform(entity: InformEntity) {
        super.onVModelInform(entity)
        when(entity.key){
            INFORM_SUCCEED -> {
                val activity = requireActivity() as? LoginMainActivity
                activity?.also {
                    // The code is stored before navigating so the next step can read it from the
                    // shared map.
                    it.mValueMap[MAP_CODE] = mViewModel.mHttpCode
                    // Types other than forget and register store the code but do not navigate.
                    when(it.mCurrentType){
                        LoginMainVModel.LOGIN_TYPE_FORGET -> it.toNext(R.id.code_to_reset)//找回密码
                        LoginMainVModel.LOGIN_TYPE_REGISTER -> it.toNext(R.id.code_to_set)//注册账号
                    }
                }

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing here keeps a later visit to the flow from carrying this screen's code forward.
        val activity = requireActivity() as? LoginMainActivity
        activity?.also {
            it.mValueMap[MAP_CODE] = ""
        }
    }

}
