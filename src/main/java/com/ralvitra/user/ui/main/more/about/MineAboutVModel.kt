/*
 * Empty view model that gives MineAboutFragment the view model type its base class needs; it holds
 * no state.
 */
package com.ralvitra.user.ui.main.more.about

import com.ralvitra.library_base.base.BaseViewModel

class MineAboutVModel : BaseViewModel()
