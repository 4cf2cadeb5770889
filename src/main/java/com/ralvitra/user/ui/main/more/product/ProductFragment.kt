/*
 * Runs a product-registration form where the user fills in contact, address, product and purchase
 * details and then submits them through ProductVModel. Free-text fields and picker fields share
 * one text watcher, which re-runs checkCanNext after every change and enables the next button only
 * when every required view-model value is filled. Tapping a picker field opens a selection or date
 * dialog, and the dialog's callback writes the chosen value back into the view model and the
 * field's text. Choosing a dialling code also re-formats the contact-number field and then adjusts
 * its left padding after a short delay.
 */
package com.ralvitra.user.ui.main.more.product

import android.content.Context
import android.text.Editable
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ralvitra.library_base.base.BaseFragment
import com.ralvitra.library_base.base.simple.SimpleFragmentActivity
import com.ralvitra.library_base.dialog.CommonSelectDialog
import com.ralvitra.library_base.dialog.PickerDataSelectDialog
import com.ralvitra.library_base.entity.SimpleClazzEntity
import com.ralvitra.library_base.listener.ChangeTextWatcher
import com.ralvitra.library_base.listener.ClickInformBack
import com.ralvitra.library_base.utils.DensityUtil
import com.ralvitra.library_base.utils.timeToFormat
import com.ralvitra.user.R
import com.ralvitra.user.constan.AUSTRALIA
import com.ralvitra.user.databinding.FragmentRegisterProductBinding
import com.ralvitra.user.entity.PhoneCodeEntity
import com.ralvitra.user.entity.ProductModelEntity
import com.ralvitra.user.entity.SimplenessDataEntity
import java.util.ArrayList

class ProductFragment : BaseFragment<ProductVModel, FragmentRegisterProductBinding>(), ClickInformBack {

    companion object {

        /**
         * Opens this fragment inside the shared SimpleFragmentActivity host, so callers need only
         * a Context.
         */
        fun launch(context: Context) {
            SimpleFragmentActivity.launch(context, SimpleClazzEntity(ProductFragment::class.java), false, true)
        }
    }

    override fun getMViewModel(): ProductVModel =
        ViewModelProvider(this).get(ProductVModel::class.java)

    override fun getMLayoutID(): Int =
        R.layout.fragment_register_product

    /**
     * 根据的国家代码，自动匹配手机区位码  国家代码   电话区号长度配置信息
     */
    private val mCodeArray: ArrayList<PhoneCodeEntity> by lazy {
        // Built lazily on the first tap of the code selector, then reused for every later dialog;
        // each resource string is turned into one PhoneCodeEntity.
        val codeStrArray = resources.getStringArray(R.array.country_code_list)
        val arrayList = arrayListOf<PhoneCodeEntity>()
        codeStrArray.forEach { arrayList.add(PhoneCodeEntity(it)) }
        arrayList
    }

    override fun onInitViews() {
        super.onInitViews()
        mViewBinding.click = this
        mViewBinding.model = mViewModel
        // This one watcher instance is attached to all ten inputs, so any edit, including text set
        // from a dialog callback, re-checks the whole form.
        val changeTextWatcher = object : ChangeTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                mViewBinding.btnNext.isEnabled = checkCanNext()
            }
        }
        mViewBinding.edName.addTextChangedListener(changeTextWatcher)
        mViewBinding.edContactNumber.addTextChangedListener(changeTextWatcher)
        mViewBinding.edEmail.addTextChangedListener(changeTextWatcher)
        mViewBinding.edProductModel.addTextChangedListener(changeTextWatcher)

        mViewBinding.edPostcode.addTextChangedListener(changeTextWatcher)
        mViewBinding.edCountry.addTextChangedListener(changeTextWatcher)
        mViewBinding.edState.addTextChangedListener(changeTextWatcher)

        mViewBinding.edControlUnit.addTextChangedListener(changeTextWatcher)
        mViewBinding.edDate.addTextChangedListener(changeTextWatcher)
        mViewBinding.edPurchase.addTextChangedListener(changeTextWatcher)
    }

    override fun onValidClick(v: View) {
        when (v.id) {
            R.id.ed_country -> {
                // The current field text is passed as the preselected entry, so matching relies on
                // the displayed region name.
                CommonSelectDialog<SimplenessDataEntity>()
                        .setData(mViewModel.mCountryList)
                        .setTitle("Choose your region")
                        .setSelectListener(mViewBinding.edCountry.text.toString()) {
                            // The state label and field are shown only for "Australia". Any other
                            // region hides them, which also drops the state requirement in
                            // checkCanNext; the text is set after, so its watcher sees the new state.
                            mViewBinding.tvState.visibility = if (it.showTextStr == AUSTRALIA) View.VISIBLE else View.GONE
                            mViewBinding.edState.visibility = if (it.showTextStr == AUSTRALIA) View.VISIBLE else View.GONE
                            mViewBinding.edCountry.setText(it.showTextStr)
                        }.show(childFragmentManager, "")
            }
            R.id.ed_product_model -> {
                CommonSelectDialog<ProductModelEntity>()
                        .setData(mViewModel.mProductModelList)
                        .setTitle("")
                        .setSelectListener(mViewModel.iChooseProductModel) {
                            // The entity's name is stored and used as the preselection next time,
                            // while showTextStr is what the field displays.
                            mViewModel.iChooseProductModel = it.name
                            mViewBinding.edProductModel.setText(it.showTextStr)
                        }.show(childFragmentManager, "")
            }
            R.id.ed_date -> {
                // Seeded with the last chosen time; the result is kept as epoch milliseconds and
                // shown with a full month name, a two-digit day and a four-digit year.
                PickerDataSelectDialog("", mViewModel.iTime) { d ->
                    mViewModel.iTime = d.time
                    mViewBinding.edDate.setText(timeToFormat(d.time,"MMMM dd, yyyy"))
                }.show(childFragmentManager, "Date")
            }
            // Only reachable while the field is visible, which the region callback allows only for
            // Australia.
            R.id.ed_state -> {
                CommonSelectDialog<SimplenessDataEntity>()
                        .setData(mViewModel.mAustraliaList)
                        .setTitle("State")
                        .setSelectListener(mViewBinding.edState.text.toString()) {
                            mViewBinding.edState.setText(it.showTextStr)
                        }.show(childFragmentManager, "")
            }
            R.id.btn_next -> {
                // The callback passed here closes the host activity, ending the flow after the
                // view model finishes its submit request.
                mViewModel.httpSubmitRegisterProduct {
                    requireActivity().finish()
                }
            }
            R.id.tv_select_code -> {
                //转PhoneCodeEntity , 在输入框输入号码之后 号码自动匹配对应手机的格式
                val oldCode = mViewBinding.tvSelectCode.text.toString()
                // Finds the entry whose name ends with the code currently shown; if several match,
                // the last one in the list wins, and an empty tag means nothing is preselected.
                var tag = ""
                mCodeArray.forEach {
                    if (it.name.endsWith(oldCode)) {
                        tag = it.name
                    }
                }
                CommonSelectDialog<PhoneCodeEntity>()
                    .setData(mCodeArray)
                    .setTitle("")
                    .setSelectListener(tag) {
                        // Everything from the first "+" onward becomes the visible code, so an
                        // entry ending in "+61" shows "+61".
                        val startIndex = it.name.indexOf("+")
                        val phoneCode = it.name.substring(startIndex)
                        mViewBinding.tvSelectCode.text = phoneCode
                        mViewBinding.tvSelectCode.tag = it.name
                        // Only "+61" gets format type 61; every other code gets 0, and the code is
                        // passed along so the number field can apply it.
                        val codeType = if (phoneCode == "+61") 61 else 0
                        mViewModel.iAreaCode = phoneCode
                        mViewBinding.edContactNumber.setCodeType(codeType, phoneCode)
                        refreshCodePadding()
                    }.show(childFragmentManager, "")
            }
            R.id.iv_back -> {
                requireActivity().finish()
            }
        }
    }

    /**
     * 根据区号 重置edContactNumber的前边距
     */
    private fun refreshCodePadding() {
        // Delayed by 100 ms so tvSelectCode has been laid out with its new text before its width
        // is read. The isAdded check skips the update once the fragment has left its activity.
        mViewBinding.tvSelectCode.postDelayed({
            if (isAdded) {
                // The padding is the larger of the label width plus 12 dp and a 66 dp floor; at a
                // density of 1 with a 40 px label, 40 + 12 = 52 is below 66, so the padding is 66
                // px.
                val codeWidth = mViewBinding.tvSelectCode.width + DensityUtil.dip2px(requireContext(), 12f)
                val minWidth = DensityUtil.dip2px(requireContext(), 66f)
                val leftPadding = if (minWidth > codeWidth) minWidth else codeWidth
                mViewBinding.edContactNumber.setPadding(leftPadding, 0, 0, 0)
            }
        }, 100)
    }

    /**
     * 检查是否达到条件已经可以会跳转下一步
     */
    private fun checkCanNext(): Boolean {
        // The state is required only while its field is visible. Hiding it for a non-Australian
        // region removes that check, even if a state was chosen earlier. The check reads the
        // view-model values, not the text of the fields.
        return !(mViewModel.iName.isNullOrEmpty()
                || mViewModel.iNumber.isNullOrEmpty()
                || mViewModel.iEmail.isNullOrEmpty()
                || mViewModel.iPostCode.isNullOrEmpty()
                || mViewModel.iChooseRegion.isNullOrEmpty()
                || (mViewBinding.edState.visibility == View.VISIBLE && mViewModel.iChooseState.isNullOrEmpty())
                || mViewModel.iControlUnitSerial.isNullOrEmpty()
                || mViewModel.iChooseDate.isNullOrEmpty()
                || mViewModel.iPurchaseLocation.isNullOrEmpty()
                || mViewModel.iChooseProductModel.isNullOrEmpty()
                )
    }
}
