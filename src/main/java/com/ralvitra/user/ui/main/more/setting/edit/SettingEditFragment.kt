/*
 * Edits a single profile field on its own screen. launch packs a SettingItemEntity into the
 * arguments and opens this fragment through SimpleFragmentActivity with CODE_SETTING_EDIT.
 * onInitViews copies the entity's type, name and value into SettingEditVModel and adjusts the
 * input box for that type. Save hands off to the view model, whose INFORM_SUCCEED signal comes
 * back through onVModelInform, sets RESULT_OK and closes the screen. Cancel closes it without
 * setting a result.
 */
package com.ralvitra.user.ui.main.more.setting.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ralvitra.library_base.base.BaseFragment
import com.ralvitra.library_base.base.simple.SimpleFragmentActivity
import com.ralvitra.library_base.canstant.INFORM_SUCCEED
import com.ralvitra.library_base.canstant.INTENT_NAME_RESULT
import com.ralvitra.library_base.entity.InformEntity
import com.ralvitra.library_base.entity.SimpleClazzEntity
import com.ralvitra.library_base.listener.ClickInformBack
import com.ralvitra.library_base.utils.DensityUtil
import com.ralvitra.user.R
import com.ralvitra.user.databinding.FragmentSettingEditBinding
import com.ralvitra.user.entity.SettingItemEntity
import com.ralvitra.user.ui.scan.ScanActivity

/**
 * 信息修改
 */
class SettingEditFragment : BaseFragment<SettingEditVModel, FragmentSettingEditBinding>(), ClickInformBack {
    companion object {
        const val CODE_SETTING_EDIT = 0x0026C
        fun launch(context: Context, entity: SettingItemEntity) {
            val bundle = Bundle()
            bundle.putParcelable("Entity", entity)
            SimpleFragmentActivity.launch(
                context,
                SimpleClazzEntity(SettingEditFragment::class.java),
                bundle,
                CODE_SETTING_EDIT, false
            )
        }
    }

    override fun getMLayoutID(): Int = R.layout.fragment_setting_edit

    override fun onInitViews() {
        super.onInitViews()
        mViewBinding.click = this
        mViewBinding.model = mViewModel
        // Missing arguments leave the view model's empty defaults in place and skip every
        // type-specific setup below.
        val entity = arguments?.getParcelable<SettingItemEntity?>("Entity")
        mViewBinding.edSetting.isOpenCapitalize = entity?.type == "userName"
        entity?.let {
            mViewModel.type = it.type
            mViewModel.mHint = it.name
            mViewModel.mEdieValue = it.value
            // The view model fields are plain vars, so the binding is told to re-read them after
            // they are set.
            mViewBinding.invalidateAll()
            mViewBinding.tvTitle.text = "Edit ${it.name}"
        }
        // Each listed type gets its own length cap; any other type keeps the layout's defaults.
        when(entity?.type){
            "userName" -> {
                mViewBinding.edSetting.filters = arrayOf(InputFilter.LengthFilter(40))
            }
            "email" -> {
                mViewBinding.edSetting.filters = arrayOf(InputFilter.LengthFilter(100))
                mViewBinding.edSetting.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            }
            "postCode" -> {
                mViewBinding.edSetting.filters = arrayOf(InputFilter.LengthFilter(4))
                // Limits typed characters to those listed in the azAz19 string resource, on top of
                // the 4-character cap.
                mViewBinding.edSetting.keyListener = DigitsKeyListener.getInstance(getString(R.string.azAz19))
            }
            "serial" -> {
                mViewBinding.edSetting.let {
                    it.filters = arrayOf(InputFilter.LengthFilter(50))
                    // Serial alone gets uneven padding, 20dp on the left and 70dp on the right,
                    // converted to pixels by DensityUtil.
                    it.setPadding(DensityUtil.dip2px(20f), 0, DensityUtil.dip2px(70f), 0)
                }
            }
        }

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // 设置右上角的填充菜单
        inflater.inflate(R.menu.menu_edit, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onValidClick(v: View) {
        when(v.id){
            R.id.iv_scan -> {
                // The scanned text comes back through onActivityResult under
                // ScanActivity.CODE_SCAN.
                ScanActivity.launch(requireActivity())
            }
            R.id.tv_cancel -> {
                requireActivity().finish()
            }
            R.id.tv_save -> {
                mViewModel.httpPutUserInfo()
            }
        }
    }

    override fun getMViewModel(): SettingEditVModel = ViewModelProvider(this).get(SettingEditVModel::class.java)

    override fun onVModelInform(entity: InformEntity) {
        super.onVModelInform(entity)
        when(entity.key){
            INFORM_SUCCEED ->{
                // RESULT_OK tells the activity that started this screen with CODE_SETTING_EDIT
                // that the field was saved.
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            ScanActivity.CODE_SCAN -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // A cancelled scan or missing data leaves the field untouched, while a result
                    // without the extra clears it.
                    mViewBinding.edSetting.setText(data.getStringExtra(INTENT_NAME_RESULT) ?: "")
                }
            }
        }
    }
}
