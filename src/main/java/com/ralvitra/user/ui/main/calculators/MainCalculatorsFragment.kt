/*
 * Shows the calculator entries from MainCalculatorsVModel in a vertical RecyclerView and opens the
 * matching calculator screen when an entry is tapped.
 */
package com.ralvitra.user.ui.main.calculators

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.ralvitra.library_base.base.BaseFragment
import com.ralvitra.library_base.base.recycle.BindingRecycleAdapter
import com.ralvitra.user.BR
import com.ralvitra.user.R
import com.ralvitra.user.databinding.FragmentMainCalculatorsBinding
import com.ralvitra.user.entity.CalculatorsEntity
import com.ralvitra.user.ui.main.calculators.dosing.DosingCalculatorsFragment
import com.ralvitra.user.ui.main.calculators.ion.IONBoostCalculatorsFragment
import com.ralvitra.user.ui.main.calculators.size.PoolSizeCalculatorFragment

class MainCalculatorsFragment:BaseFragment<MainCalculatorsVModel,FragmentMainCalculatorsBinding>() {

    /**
     * Each row binds one CalculatorsEntity to the itemCalculatorsEntity variable of the
     * item_calculators layout.
     */
    private val mAdapter = BindingRecycleAdapter<CalculatorsEntity>(BR.itemCalculatorsEntity,R.layout.item_calculators)

    override fun getMLayoutID() = R.layout.fragment_main_calculators

    override fun getMViewModel(): MainCalculatorsVModel {
        return ViewModelProvider(this).get(MainCalculatorsVModel::class.java)
    }

    override fun onInitViews() {
        super.onInitViews()
        mViewBinding.recycleCalculators.layoutManager = LinearLayoutManager(requireContext())
        mViewBinding.recycleCalculators.adapter = mAdapter
        mAdapter.refreshList(getMViewModel().mDataList)
        // Dispatch goes by the entity id, not by the row position. Id 1 opens the pool size
        // calculator, 2 opens dosing and 3 opens ION Boost, and any other id does nothing. A new
        // entry in mDataList therefore needs its own branch here.
        mAdapter.mListClick = {
            when(it.id){
                1 -> PoolSizeCalculatorFragment.launch(requireContext())
                2 -> DosingCalculatorsFragment.launch(requireContext())
                3 -> IONBoostCalculatorsFragment.launch(requireContext())
                else -> {}
            }
        }
    }
}
