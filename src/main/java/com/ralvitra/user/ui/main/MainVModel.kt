/*
 * Holds the main screen's tab table, giving each of the four tabs a label, a selected icon and an
 * unselected icon.
 */
package com.ralvitra.user.ui.main

import com.ralvitra.library_base.base.BaseViewModel
import com.ralvitra.user.R
import com.ralvitra.user.entity.HomeItemEntity

class MainVModel: BaseViewModel() {

    /**
     * Built on first access; entry i must describe page i of MainActivity's pager.
     */
    val mTabArray: Array<HomeItemEntity> by lazy {
        arrayOf(
            HomeItemEntity("Home",R.mipmap.icon_home_t,R.mipmap.icon_hont_f),
            HomeItemEntity("Calculators",R.mipmap.icon_calculate_t,R.mipmap.icon_calculate_f),
            HomeItemEntity("Contact",R.mipmap.icon_contact,R.mipmap.icon_contact_f),
            HomeItemEntity("More",R.mipmap.icon_mine_t,R.mipmap.icon_mine_f),
        )
    }
}
