package com.ralvitra.library_base.base

/**
 * ViewModel of pages that need nothing beyond BaseViewModel (SimpleFragmentActivity, LaunchActivity,
 * ScanActivity).
 */
class SimViewModel : BaseViewModel()
