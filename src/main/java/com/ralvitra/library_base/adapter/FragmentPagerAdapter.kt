/*
 * Feeds a fixed list of already-created fragments to a ViewPager2, one page per list entry,
 * returning the list's own instance for each position.
 */
package com.ralvitra.library_base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentPagerAdapter(
    activity: FragmentActivity,
    private val list: List<Fragment>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun createFragment(position: Int): Fragment {
        return list[position]
    }
}
