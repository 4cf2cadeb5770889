package com.ralvitra.library_base.base

import androidx.databinding.ViewDataBinding

/**
 * Loads its data the first time the page is resumed (shown), not when it is created, so pages
 * kept off screen (ViewPager2) do not request before they are seen.
 */
abstract class LazyFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseFragment<VM, DB>() {

    private var isLoaded = false

    override fun onResume() {
        super.onResume()
        if (!isLoaded && !isHidden) {
            isLoaded = true
            lazyLoadData()
        }
    }

    //首次可见时加载数据
    abstract fun lazyLoadData()
}
