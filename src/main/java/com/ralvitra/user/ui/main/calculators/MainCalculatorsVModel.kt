/*
 * Supplies the fixed list of calculator entries that MainCalculatorsFragment shows.
 */
package com.ralvitra.user.ui.main.calculators

import com.ralvitra.library_base.base.BaseViewModel
import com.ralvitra.user.R
import com.ralvitra.user.entity.CalculatorsEntity

class MainCalculatorsVModel:BaseViewModel() {

    /**
     * The ids 1 to 3 are the keys that MainCalculatorsFragment switches on to open each
     * calculator, so they must stay unique and match its branches.
     */
    val mDataList = arrayListOf<CalculatorsEntity>(
        CalculatorsEntity(1,R.mipmap.icon_pool,"Pool Size","Calculate the volume of water for your swimming pool."),
        CalculatorsEntity(2,R.mipmap.icon_drug,"Dosing","Correct ranges and levels for balancing your pool water."),
        CalculatorsEntity(3,R.mipmap.icon_element,"ION Boost","Calculate the time required to boost copper levels in your pool."),
    )

}
