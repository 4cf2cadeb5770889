/*
 * Drives a calculator screen where the user picks a pool size and a copper level from selection
 * dialogs, and the view model's refreshDays recomputes its result from the chosen entities. A
 * switch adds or deletes a push subscription through the view model. The switch's starting state
 * is fetched by httpV2GetPushInfo and comes back through onVModelInform under the "Switch" key.
 * Changing either selection while the push is on deletes it first. A one-time layout pass sizes
 * the bottom area to fill the scroll view's leftover space.
 */
package com.ralvitra.user.ui.main.calculators.ion

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ralvitra.library_base.base.BaseFragment
import com.ralvitra.library_base.base.simple.SimpleFragmentActivity
import com.ralvitra.library_base.dialog.CommonSelectDialog
import com.ralvitra.library_base.entity.InformEntity
import com.ralvitra.library_base.entity.SimpleClazzEntity
import com.ralvitra.library_base.listener.ClickInformBack
import com.ralvitra.library_base.manager.LoginManager
import com.ralvitra.library_base.utils.DensityUtil
import com.ralvitra.user.R
import com.ralvitra.user.databinding.FragmentCalculatorIonBinding
import com.ralvitra.user.entity.DosingAKDEntity

class IONBoostCalculatorsFragment : BaseFragment<IONBoostCalculatorsVModel, FragmentCalculatorIonBinding>(), ClickInformBack {

    init{
        // Assigned during construction, so the base class field holds this class's name before
        // onInitViews or any other callback runs.
        mClassKey = IONBoostCalculatorsFragment::class.java.name
    }

    //region LC回调  ============================================================================================================

    override fun getMLayoutID(): Int =
        R.layout.fragment_calculator_ion
    override fun getMViewModel(): IONBoostCalculatorsVModel =
        ViewModelProvider(this).get(IONBoostCalculatorsVModel::class.java)

    override fun onInitViews() {
        super.onInitViews()
        setToolsBarTitle("ION Boost Calculator")

        mViewBinding.click = this
        mViewBinding.model = mViewModel

        // Only react to switch changes made by the user, not programmatic ones
        mViewBinding.switchOpen.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) {
                // Setting isChecked from code, as onVModelInform does for "Switch", does not press
                // the button. That change returns here instead of sending another add or delete
                // request.
                return@setOnCheckedChangeListener
            }
            if (isChecked) {
                mViewModel.httpV2AddPush()
            } else {
                mViewModel.httpV2DeletePush()
            }
        }

        // The answer arrives asynchronously as a "Switch" inform, which updates both the switch
        // and isOpenPush.
        mViewModel.httpV2GetPushInfo()

        // Preselect the pool size saved in the user's profile
        val userInfoEntity = LoginManager.mUserReal.value
        // The loop has no break, so if two entries share the saved key, the last one wins. With no
        // match, the label and mSelectSizeEntity keep their defaults. refreshDays is not called
        // here.
        if (userInfoEntity != null && userInfoEntity.poolSize != null && !TextUtils.isEmpty(userInfoEntity.poolSize)) {
            for (i in mViewModel.mSizeList.indices) {
                val sizeEntity = mViewModel.mSizeList[i]
                if (sizeEntity.key == userInfoEntity.poolSize) {
                    mViewBinding.tvSelectSize.text = sizeEntity.showTextStr
                    mViewModel.mSelectSizeEntity = sizeEntity
                }
            }
        }

        // Captured by the listener below. The listener stays registered and fires on every global
        // layout, but this flag limits the resizing to the first pass.
        var isInit = true
        mViewBinding.flBottom.viewTreeObserver.addOnGlobalLayoutListener {
            if (isInit) {
                val scrollHeight = mViewBinding.scrollView.height
                val contentHeight = mViewBinding.llContent.height
                val remainingHeight = scrollHeight - contentHeight
                val minHeight = DensityUtil.dip2px(dpValue = 150f)
                // Example: with a scroll height of 1600px, a content height of 1000px and 150dp
                // equal to 300px, the bottom area gets 600px. If the content height is 1400px, the
                // remaining 200px is below the minimum, so the bottom area gets 300px.
                if (remainingHeight > minHeight) {
                    mViewBinding.flBottom.layoutParams.height = remainingHeight
                } else {
                    mViewBinding.flBottom.layoutParams.height = minHeight
                }
                mViewBinding.flBottom.requestLayout()
                isInit = false
            }
        }
    }

    //endregion  ================================================================================================================

    /**
     * 接收到了推送
     */
    fun receivePush() {
        // Handles a push received while this screen is shown by delegating entirely to the view
        // model.
        mViewModel.onOffPush()
    }

    override fun onValidClick(v: View) {
        when (v.id) {
            R.id.tv_select_size -> {
                val dialog = CommonSelectDialog<DosingAKDEntity>()
                // The current label text is handed to the dialog along with the options. The
                // callback receives the chosen DosingAKDEntity.
                dialog.setData(mViewModel.mSizeList).setTitle("").setSelectListener(
                    mViewBinding.tvSelectSize.text.toString()) {
                    if (mViewModel.isOpenPush.get()) {
                        //如果之前有打开，需要关闭
                        mViewModel.httpV2DeletePush()
                    }
                    mViewBinding.tvSelectSize.text = it.showTextStr
                    mViewModel.mSelectSizeEntity = it
                    // Runs after the new entity is stored, so the recomputation uses the new size.
                    mViewModel.refreshDays()
                }
                dialog.show(childFragmentManager, "")
            }
            R.id.tv_select_quartz_or_similar -> {
                val dialog = CommonSelectDialog<DosingAKDEntity>()
                dialog.setData(mViewModel.mCopperLevel).setTitle("").setSelectListener(
                    mViewBinding.tvSelectQuartzOrSimilar.text.toString()) {
                    if (mViewModel.isOpenPush.get()) {
                        //如果之前有打开，需要关闭
                        mViewModel.httpV2DeletePush()
                    }
                    mViewBinding.tvSelectQuartzOrSimilar.text = it.showTextStr
                    mViewModel.mSelectCopperEntity = it
                    // Same order as the size dialog: the copper entity is stored before
                    // refreshDays reads it.
                    mViewModel.refreshDays()
                }
                dialog.show(childFragmentManager, "")
            }
        }

    }

    override fun onVModelInform(entity: InformEntity) {
        super.onVModelInform(entity)
        when (entity.key) {
            "Switch" -> {
                // The type check smart-casts value for the two assignments that follow.
                // Non-Boolean values are ignored.
                if (entity.value is Boolean) {
                    mViewBinding.switchOpen.isChecked = entity.value
                    mViewModel.isOpenPush.set(entity.value)
                }
            }
            "Selected" -> {
                // If a selection is still null, its label is set to null text.
                val sizeName=mViewModel.mSelectSizeEntity?.showTextStr
                val copperName=mViewModel.mSelectCopperEntity?.showTextStr
                mViewBinding.tvSelectSize.text=sizeName
                mViewBinding.tvSelectQuartzOrSimilar.text=copperName
                mViewModel.refreshDays()
            }
        }
    }

    companion object {
        /**
         * Hosts this fragment inside the generic SimpleFragmentActivity, which is identified by
         * its class.
         */
        fun launch(context: Context) {
            SimpleFragmentActivity.launch(
                context,
                SimpleClazzEntity(IONBoostCalculatorsFragment::class.java)
            )
        }
    }
}
