/*
 * Shows a dosing calculator screen where the user picks pool volume, interior finish and test
 * readings from selection dialogs, and the view model recomputes the required amounts. The
 * fragment binds itself as the layout's click handler and the view model as its model, fills a
 * RecyclerView with a texture list, and preselects volume and interior from the logged-in user's
 * saved pool data. Each dialog selection updates its label, stores the chosen entity in a view
 * model field, then calls the view model refresh methods that read that field. Choosing an
 * interior also rebuilds the texture list through refreshMaterials.
 */
package com.ralvitra.user.ui.main.calculators.dosing

import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvitra.library_base.base.BaseFragment
import com.ralvitra.library_base.base.recycle.BindingRecycleAdapter
import com.ralvitra.library_base.base.simple.SimpleFragmentActivity
import com.ralvitra.library_base.dialog.CommonSelectDialog
import com.ralvitra.library_base.entity.SimpleClazzEntity
import com.ralvitra.library_base.listener.ClickInformBack
import com.ralvitra.library_base.manager.LoginManager
import com.ralvitra.user.BR
import com.ralvitra.user.R
import com.ralvitra.user.databinding.FragmentCalculatorDosingBinding
import com.ralvitra.user.entity.ATextureRangeEntity
import com.ralvitra.user.entity.AlkalinityEntity
import com.ralvitra.user.entity.CalciumEntity
import com.ralvitra.user.entity.DosingAKIEntity
import com.ralvitra.user.entity.HardnessEntity
import com.ralvitra.user.entity.InteriorRange2Entity
import com.ralvitra.user.entity.PoolSizeEntity
import com.ralvitra.user.entity.SolutionBEntity
import com.ralvitra.user.entity.SolutionCEntity

/**
 * Clicks from the layout reach onValidClick because onInitViews assigns this fragment to the
 * binding's click variable.
 */
class DosingCalculatorsFragment : BaseFragment<DosingCalculatorsVModel, FragmentCalculatorDosingBinding>(),
    ClickInformBack {
    /**
     * The field initializer gives the property a value before onInitViews runs. onInitViews
     * assigns a new adapter with the same binding variable and row layout, and that second adapter
     * is the one attached to the RecyclerView.
     */
    private var mAdapter = BindingRecycleAdapter<ATextureRangeEntity>(
        BR.item_texture_entity,
        R.layout.item_dosing_range
    )

    override fun getMLayoutID(): Int {
        return R.layout.fragment_calculator_dosing
    }

    override fun getMViewModel(): DosingCalculatorsVModel {
        return ViewModelProvider(this).get(DosingCalculatorsVModel::class.java)
    }

    override fun onInitViews() {
        super.onInitViews()
        setToolsBarTitle("Dosing Calculator")
        mViewBinding.click = this
        mViewBinding.model = getMViewModel()
        refreshMaterials()
        mAdapter = BindingRecycleAdapter(
            BR.item_texture_entity,
            R.layout.item_dosing_range
        )
        mViewBinding.recycleTexture.layoutManager = LinearLayoutManager(requireContext())
        mViewBinding.recycleTexture.adapter = mAdapter
        // The RecyclerView gets the list that getTextureList returns for no valid interior, so it
        // has rows even when no saved interior matches below.
        mAdapter.refreshList(mViewModel.getTextureList(false, null))
        // With no logged-in user the value is null, the whole block is skipped, and the labels
        // keep their layout defaults.
        val userReal = LoginManager.mUserReal.value
        userReal?.run {
            // The saved volume is matched against each entry's name. The loop does not break, so
            // if several entries share a name, the last one wins. Only the label and the selected
            // entity are set here, and no dose refresh runs.
            if (!this.poolSize.isNullOrEmpty()){
                for (item in mViewModel.mSizeList) {
                    if (item.name == this.poolSize){
                        mViewBinding.tvSelectSize.text = item.showTextStr
                        mViewModel.mSelectSizeEntity = item
                    }
                }
            }
            if (!this.poolType.isNullOrEmpty()){
                for (item in mViewModel.mInteriorList) {
                    if (item.name == this.poolType){
                        mViewBinding.tvSelectInterior.text = item.showTextStr
                        mViewModel.mSelectInteriorEntity = item
                        // This runs once per matching interior and rebuilds the texture list with
                        // that interior.
                        refreshMaterials()
                    }
                }
            }
        }
    }

    override fun onValidClick(v: View) {
        when (v.id) {
            R.id.tv_select_size -> {//池子容量
                CommonSelectDialog<PoolSizeEntity>()
                    .setData(mViewModel.mSizeList)
                    .setTitle("Select Volume")
                    .setSelectListener(mViewBinding.tvSelectSize.text.toString()){
                        mViewBinding.tvSelectSize.text = it.showTextStr
                        mViewModel.mSelectSizeEntity = it
                        // Volume feeds all four results, so every refresh method runs again after
                        // it changes.
                        mViewModel.refreshHydrochloricAcidRequired()
                        mViewModel.refreshAlkalinityIncreaserRequired()
                        mViewModel.refreshHardnessIncreaserRequired()
                        mViewModel.refreshSaltMineralRequired()
                    }.show(childFragmentManager, "")
            }
            R.id.tv_select_ph_solution -> {
                CommonSelectDialog<SolutionBEntity>()
                    .setData(mViewModel.mSolutionBList)
                    .setTitle("Select No.Drops")
                    .setSelectListener(mViewBinding.tvSelectPhSolution.text.toString()){
                        mViewBinding.tvSelectPhSolution.text = it.showTextStr
                        mViewModel.mSelectSolutionBEntity = it
                        // Only the acid result depends on the drop count chosen here.
                        mViewModel.refreshHydrochloricAcidRequired()
                    }.show(childFragmentManager, "")
            }
            R.id.tv_select_interior -> {//内饰材料
                CommonSelectDialog<InteriorRange2Entity>()
                    .setData(mViewModel.mInteriorList)
                    .setTitle("Quartz or Similar")
                    .setSelectListener(mViewBinding.tvSelectInterior.text.toString()){
                        mViewBinding.tvSelectInterior.text = it.showTextStr
                        mViewModel.mSelectInteriorEntity = it
                        // The texture list is rebuilt from the new interior before the hardness
                        // result is recalculated.
                        refreshMaterials()
                        mViewModel.refreshHardnessIncreaserRequired()
                    }.show(childFragmentManager, "")
            }
            R.id.tv_select_ta_alkalinity -> {//新的碱度
                CommonSelectDialog<AlkalinityEntity>()
                    .setData(mViewModel.mAlkalinity)
                    .setTitle("Select Amount")
                    .setSelectListener(mViewBinding.tvSelectTaAlkalinity.text.toString()){
                        mViewBinding.tvSelectTaAlkalinity.text = it.showTextStr
                        mViewModel.mSelectAlkalinityEntity = it
                        mViewModel.refreshAlkalinityIncreaserRequired()
                    }.show(childFragmentManager, "")
            }
            R.id.tv_select_ta_solution -> {//碱度剂量液
                CommonSelectDialog<SolutionCEntity>()
                    .setData(mViewModel.mSolutionCList)
                    .setTitle("Select No.Drops")
                    .setSelectListener(mViewBinding.tvSelectTaSolution.text.toString()){
                        mViewBinding.tvSelectTaSolution.text = it.showTextStr
                        mViewModel.mSelectSolutionCEntity = it
                        mViewModel.refreshAlkalinityIncreaserRequired()
                    }.show(childFragmentManager, "")
            }
            R.id.tv_select_hardness -> {//硬度
                CommonSelectDialog<CalciumEntity>()
                    .setData(mViewModel.mCalciumList)
                    .setTitle("Select Reading")
                    .setSelectListener(mViewBinding.tvSelectHardness.text.toString()){
                        mViewBinding.tvSelectHardness.text = it.showTextStr
                        mViewModel.mSelectCalciumEntity = it
                        mViewModel.refreshHardnessIncreaserRequired()
                    }.show(childFragmentManager, "")
            }
            R.id.tv_hardness_solution -> {//硬度剂量液
                CommonSelectDialog<HardnessEntity>()
                    .setData(mViewModel.mHardnessList)
                    .setTitle("Select Amount")
                    .setSelectListener(mViewBinding.tvHardnessSolution.text.toString()){
                        mViewBinding.tvHardnessSolution.text = it.showTextStr
                        mViewModel.mSelectHardnessEntity = it
                        mViewModel.refreshHardnessIncreaserRequired()
                    }.show(childFragmentManager, "")
            }
            R.id.tv_mineral_alkalinity -> {//矿物质碱度
                CommonSelectDialog<DosingAKIEntity>()
                    .setData(mViewModel.mSolidsList)
                    .setTitle("Select Reading")
                    .setSelectListener(mViewBinding.tvMineralAlkalinity.text.toString()){
                        mViewBinding.tvMineralAlkalinity.text = it.showTextStr
                        mViewModel.mSelectSolidsEntity = it
                        mViewModel.refreshSaltMineralRequired()
                    }.show(childFragmentManager, "")
            }
            R.id.tv_mineral_solution -> {//矿物质袋
                CommonSelectDialog<DosingAKIEntity>()
                    .setData(mViewModel.mMineralList)
                    .setTitle("Select Bag Size")
                    .setSelectListener(mViewBinding.tvMineralSolution.text.toString()){
                        mViewBinding.tvMineralSolution.text = it.showTextStr
                        mViewModel.mSelectMineralEntity = it
                        mViewModel.refreshSaltMineralRequired()
                    }.show(childFragmentManager, "")
            }
        }
    }

    private fun refreshMaterials(){
        val entity = mViewModel.mSelectInteriorEntity
        // An entity with id -1 counts as no selection. For example, such an entity yields
        // getTextureList(false, entity), and a null entity yields getTextureList(false, null).
        val valid = entity != null && entity.id != -1
        mAdapter.refreshList(mViewModel.getTextureList(valid, entity))
    }

    companion object{
        /**
         * The fragment is hosted inside SimpleFragmentActivity by passing its class in a
         * SimpleClazzEntity, so callers need only a Context.
         */
        fun launch(context: Context){
            SimpleFragmentActivity.launch(context, SimpleClazzEntity(DosingCalculatorsFragment::class.java))
        }
    }
}
