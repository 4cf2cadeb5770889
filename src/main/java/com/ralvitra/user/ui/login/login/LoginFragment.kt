/*
 * Runs the phone-and-password login screen, including a dial-code picker, with data binding making
 * this fragment the click handler and LoginVModel the holder of the field values. Typing in the
 * mobile or password field triggers a delayed check of checkLogin that enables or disables the
 * login button. The dial code is read from SPUtils at start and can be changed in a dialog. Each
 * code change updates the view model and the mobile field, then resizes the field's left padding
 * to fit the code label. The reset and register buttons switch the host LoginMainActivity's flow
 * type, and a success inform from the view model opens MainActivity.
 */
package com.ralvitra.user.ui.login.login

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ralvitra.library_base.base.BaseFragment
import com.ralvitra.library_base.canstant.INFORM_SUCCEED
import com.ralvitra.library_base.dialog.CommonSelectDialog
import com.ralvitra.library_base.entity.InformEntity
import com.ralvitra.library_base.listener.ChangeTextWatcher
import com.ralvitra.library_base.listener.ClickInformBack
import com.ralvitra.library_base.utils.SPUtils
import com.ralvitra.user.R
import com.ralvitra.user.constan.LOGIN_MODEL_OWNER
import com.ralvitra.user.constan.TEXT_WATCHER_DELAY
import com.ralvitra.user.databinding.FragmentLoginBinding
import com.ralvitra.user.entity.PhoneCodeEntity
import com.ralvitra.user.ui.login.main.LoginMainActivity
import com.ralvitra.user.ui.login.main.LoginMainVModel
import com.ralvitra.user.ui.main.MainActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoginFragment : BaseFragment<LoginVModel, FragmentLoginBinding>(), ClickInformBack {

    /**
     * Built on first use, with one entry for each string in country_code_list; the click handler
     * matches entries by their ending and cuts each name at its first "+".
     */
    private val mCodeArray: ArrayList<PhoneCodeEntity> by lazy {
        val listString = resources.getStringArray(R.array.country_code_list)
        val tempList = arrayListOf<PhoneCodeEntity>()
        listString.forEach { tempList.add(PhoneCodeEntity(it)) }
        tempList
    }

    /**
     * Holds only the most recently launched text-change job, which onDestroy cancels.
     */
    var mJob: Job? = null

    override fun getMViewModel() = ViewModelProvider(this)[LoginVModel::class.java]

    override fun getMLayoutID(): Int = R.layout.fragment_login

    override fun onInitViews() {
        super.onInitViews()
        mViewBinding.click = this
        mViewBinding.model = mViewModel
        val watcher = object : ChangeTextWatcher() {
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Each edit in either field starts a job that waits TEXT_WATCHER_DELAY and then
                // re-evaluates checkLogin.
                mJob = GlobalScope.launch {
                    delay(TEXT_WATCHER_DELAY)
                    // Switches to the main dispatcher, since the button's enabled state is a view
                    // property.
                    MainScope().launch { mViewBinding.btnLogin.isEnabled = mViewModel.checkLogin() }
                }
            }
        }
        mViewBinding.edMobile.addTextChangedListener(watcher)
        mViewBinding.edPassword.addTextChangedListener(watcher)
        // Falls back to "+61" when the stored value is missing or null.
        val code = SPUtils.getSp("PHONE_CODE", "+61") as String? ?: "+61"
        mViewBinding.tvSelectCode.text = code
        // The field gets type 61 only for the exact string "+61"; any other code gets 0.
        val type: Int = if (code == "+61") 61 else 0
        mViewModel.mPhoneCode = code
        mViewBinding.edMobile.setCodeType(type, code)
        refreshCodePadding()
    }

    /**
     * Posts with a 100 ms delay so the label has laid out its new text before its width is read.
     */
    private fun refreshCodePadding() {
        //更新区号宽度
        mViewBinding.tvSelectCode.postDelayed({
            // The delayed callback can run after the fragment is gone, so it stops here in that
            // case.
            if (isDestroy()) return@postDelayed
            // The field's left padding is the label width plus 40; for example, a width of 120
            // gives 160.
            val widthCode = mViewBinding.tvSelectCode.width + 40
            mViewBinding.edMobile.setPadding(widthCode, 0, 0, 0)
        }, 100)
    }

    override fun onValidClick(v: View) {
        when (v.id) {
            R.id.tv_select_code -> {
                val code = mViewBinding.tvSelectCode.text.toString()
                // Preselects the first entry whose name ends with the shown code, and leaves the
                // selection empty when none matches.
                var select = ""
                for (entity in mCodeArray) {
                    if (entity.name.endsWith(code)) {
                        select = entity.name
                        break
                    }
                }
                CommonSelectDialog<PhoneCodeEntity>()
                    .setData(mCodeArray)
                    .setTitle("")
                    .setSelectListener(select) {
                        val name = it.name
                        // Keeps everything from the first "+", so a name such as "Name +12" yields
                        // "+12".
                        val startIndex = name.indexOf("+")
                        val phoneCode = name.substring(startIndex)
                        mViewBinding.tvSelectCode.text = phoneCode
                        val codeType: Int = if (phoneCode == "+61") 61 else 0
                        mViewBinding.edMobile.setCodeType(codeType, phoneCode)
                        mViewModel.mPhoneCode = phoneCode
                        refreshCodePadding()
                    }.show(childFragmentManager, "")
            }
            R.id.btn_login -> {
                // The result comes back through onVModelInform.
                mViewModel.httpLogin()
            }
            R.id.tv_reset -> {
                val activity = requireActivity()
                if (activity is LoginMainActivity) {
                    activity.toNext(R.id.login_to_mobile)
                    // Records the reset flow type on the host activity after navigating.
                    activity.mCurrentType = LoginMainVModel.LOGIN_TYPE_FORGET
                }
            }
            R.id.btn_register -> {
                val activity = requireActivity()
                if (activity is LoginMainActivity) {
                    activity.toNext(R.id.login_to_mobile)
                    activity.mCurrentType = LoginMainVModel.LOGIN_TYPE_REGISTER
                }
            }
        }
    }

    /**
     * Restores the login type each time this fragment resumes, replacing the reset or register
     * type set before leaving.
     */
    override fun onResume() {
        super.onResume()
        val activity = requireActivity()
        if (activity is LoginMainActivity) {
            activity.mCurrentType = LoginMainVModel.LOGIN_TYPE_LOGIN
        }
    }

    override fun onVModelInform(entity: InformEntity) {
        super.onVModelInform(entity)
        //登录成功
        if (entity.key == INFORM_SUCCEED) MainActivity.launch(requireContext(), LOGIN_MODEL_OWNER)
    }

    override fun onDestroy() {
        super.onDestroy()
        mJob?.cancel()
    }
}
