/*
 * Collects the product serial, product model and optional installation date for the last step of
 * registration, then starts the account registration. The values go into the host
 * LoginMainActivity's shared mValueMap, which earlier steps must already have filled with the
 * account fields. The whole map is then passed to LoginScanVModel. The skip button registers with
 * only the fields already in the map. An INFORM_SUCCEED inform from the view model opens
 * MainActivity.
 */
package com.ralvitra.user.ui.login.scan

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ralvitra.library_base.base.BaseFragment
import com.ralvitra.library_base.canstant.INFORM_SUCCEED
import com.ralvitra.library_base.canstant.INTENT_NAME_RESULT
import com.ralvitra.library_base.dialog.CommonSelectDialog
import com.ralvitra.library_base.dialog.PickerDataSelectDialog
import com.ralvitra.library_base.entity.InformEntity
import com.ralvitra.library_base.listener.ChangeTextWatcher
import com.ralvitra.library_base.listener.ClickInformBack
import com.ralvitra.library_base.utils.formatToTime
import com.ralvitra.library_base.utils.timeToFormat
import com.ralvitra.user.R
import com.ralvitra.user.constan.LOGIN_MODEL_OWNER
import com.ralvitra.user.constan.MAP_INSTALLATION
import com.ralvitra.user.constan.MAP_PRODUCT_MODEL
import com.ralvitra.user.constan.MAP_SCAN
import com.ralvitra.user.databinding.FragmentLoginScanBinding
import com.ralvitra.user.entity.ProductModelEntity
import com.ralvitra.user.ui.login.main.LoginMainActivity
import com.ralvitra.user.ui.main.MainActivity
import com.ralvitra.user.ui.scan.ScanActivity

class LoginScanFragment : BaseFragment<LoginScanVModel, FragmentLoginScanBinding>(), ClickInformBack {

    override fun getMViewModel(): LoginScanVModel {
        return ViewModelProvider(this)[LoginScanVModel::class.java]
    }

    /**
     * Binds this fragment as the click handler for the layout. Any edit to the serial field
     * re-checks whether confirm can be enabled.
     */
    override fun onInitViews() {
        super.onInitViews()
        mViewBinding.click = this
        mViewBinding.edScan.addTextChangedListener(object : ChangeTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mViewBinding.btnConfirm.isEnabled = isCanNext()
            }
        })
    }

    /**
     * Returns true only when both the serial text and the product model text are non-empty. It
     * drives the enabled state of btnConfirm.
     */
    fun isCanNext(): Boolean {
        val scanText = mViewBinding.edScan.text.toString()
        val productModel = mViewBinding.iEditProductModel.text.toString()
        return !(TextUtils.isEmpty(scanText) || TextUtils.isEmpty(productModel))
    }

    override fun onValidClick(v: View) {
        when (v.id) {
            R.id.iv_scan -> {
                ScanActivity.launch(requireActivity())
            }
            R.id.ed_installation -> {
                // An empty field opens the picker at the current time. Otherwise the shown text is
                // parsed back with the same "d MMM yyyy" pattern it was written with, so the two
                // patterns must stay the same.
                val strDate = mViewBinding.edInstallation.text.toString()
                val time: Long = if (TextUtils.isEmpty(strDate)) {
                    System.currentTimeMillis()
                } else {
                    formatToTime("d MMM yyyy", strDate)
                }
                val dialog = PickerDataSelectDialog("", time) {
                    // If the host is not LoginMainActivity, the callback returns before the field
                    // or map is touched.
                    val activity = (requireActivity() as? LoginMainActivity) ?: return@PickerDataSelectDialog
                    mViewBinding.edInstallation.setText(it.time.timeToFormat("d MMM yyyy"))
                    val valueMap = activity.mValueMap
                    // Stored as whole seconds in text form: a pick of 1700000000123 ms becomes
                    // "1700000000". The view model later reads it back with toLong.
                    valueMap[MAP_INSTALLATION] = (it.time / 1000).toString()
                }
                dialog.show(childFragmentManager, "Date")
            }
            R.id.btn_skip -> {
                val activity = (requireActivity() as? LoginMainActivity) ?: return
                val valueMap = activity.mValueMap
                // Skipping sends the map as it stands. Serial, model and date are not read on this
                // path.
                mViewModel.httpRegisterSkip(valueMap)
            }
            R.id.iEditProductModel -> {
                val dialog = CommonSelectDialog<ProductModelEntity>()
                // Offers the view model's fixed model list, with the current field text passed in
                // as the existing choice.
                dialog.setData(mViewModel.mProductModelList)
                    .setTitle("")
                    .setSelectListener(mViewBinding.iEditProductModel.text.toString())  { productModel ->
                        mViewBinding.iEditProductModel.setText(productModel.name)
                        // No text watcher is attached to this field here, so the button state must
                        // be re-checked after the model is set.
                        mViewBinding.btnConfirm.isEnabled = isCanNext()
                    }
                dialog.show(childFragmentManager, "")
            }
            R.id.btn_confirm -> {
                val activity = (requireActivity() as? LoginMainActivity) ?: return
                val scanText = mViewBinding.edScan.text.toString()
                val productModel = mViewBinding.iEditProductModel.text.toString()
                // Repeats the emptiness check from isCanNext, in case this click arrives while a
                // field is empty.
                if (scanText.isNullOrEmpty()) return
                if (productModel.isNullOrEmpty()) return
                // Both values are written into the activity's shared map so they travel with the
                // account fields collected earlier.
                activity.mValueMap[MAP_SCAN] = scanText
                activity.mValueMap[MAP_PRODUCT_MODEL] = productModel
                val valueMap = activity.mValueMap
                mViewModel.httpRegister(valueMap)
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ScanActivity.CODE_SCAN && resultCode == Activity.RESULT_OK && data != null) {
            // A missing extra sets the field to empty. The serial watcher then disables confirm.
            mViewBinding.edScan.setText(data.getStringExtra(INTENT_NAME_RESULT) ?: "")
        }
    }

    override fun onVModelInform(entity: InformEntity) {
        super.onVModelInform(entity)
        // Only the success key triggers navigation. Other informs are left to the base class.
        if (entity.key == INFORM_SUCCEED) {
            //go home
            MainActivity.launch(requireContext(), LOGIN_MODEL_OWNER, isRegister = true)
        }
    }

    override fun getMLayoutID(): Int {
        return R.layout.fragment_login_scan
    }
}
