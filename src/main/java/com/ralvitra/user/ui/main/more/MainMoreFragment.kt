/*
 * Shows the "more" menu as a vertical list taken from the view model's item list, and routes each
 * tapped row by its numeric id to either a screen launch or a view model action. Logout takes two
 * steps: the view model's network call posts a "LoginOut" inform, and onVModelInform turns that
 * into the local logout and a jump to identity selection.
 */
package com.ralvitra.user.ui.main.more

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvitra.library_base.base.BaseFragment
import com.ralvitra.library_base.base.recycle.BindingRecycleAdapter
import com.ralvitra.library_base.entity.InformEntity
import com.ralvitra.library_base.manager.LoginManager
import com.ralvitra.user.BR
import com.ralvitra.user.R
import com.ralvitra.user.databinding.FragmentMainMoreBinding
import com.ralvitra.user.entity.MineEntity
import com.ralvitra.user.ui.main.more.about.MineAboutFragment
import com.ralvitra.user.ui.main.more.notify.NotifyFragment
import com.ralvitra.user.ui.main.more.product.ProductFragment
import com.ralvitra.user.ui.main.more.setting.MineSettingFragment
import com.ralvitra.user.ui.select.SelectIdentityFragment
import com.ralvitra.user.ui.vm.httpCheckUpdate

class MainMoreFragment
    : BaseFragment<MainMoreVModel, FragmentMainMoreBinding>() {

    // Binds each MineEntity to item_mine through the itemMineEntity binding variable; it is
    // created with the fragment, so it already exists when onInitViews attaches it.
    private val mAdapter = BindingRecycleAdapter<MineEntity>(BR.itemMineEntity, R.layout.item_mine)
    // ViewModelProvider scoped to this fragment hands back the same MainMoreVModel on every call,
    // so the list and the actions below all use one instance.
    override fun getMViewModel(): MainMoreVModel {
        return ViewModelProvider(this).get(MainMoreVModel::class.java)
    }

    override fun onInitViews() {
        super.onInitViews()
        mViewBinding.recycleMore.layoutManager = LinearLayoutManager(requireContext())
        mViewBinding.recycleMore.adapter = mAdapter
        mAdapter.refreshList(getMViewModel().mItemList)
        mAdapter.setMListClick {
            // Dispatch goes by id, not position, so leaving out the Settings row for some login
            // modes shifts no other action; id 3 means Log Out wherever it sits, and an id with no
            // branch does nothing.
            when (it.id) {
                -1 -> ProductFragment.launch(requireContext())
                0 -> getMViewModel().httpCheckUpdate(true)
                1 -> MineAboutFragment.launch(requireContext())
                2 -> MineSettingFragment.launch(requireContext())
                3 -> getMViewModel().httpLoginOut()
                4 -> NotifyFragment.launch(requireContext())
            }
        }
    }

    /**
     * VModel界面通知信息处理
     */
    override fun onVModelInform(entity: InformEntity) {
        super.onVModelInform(entity)
        // Only "LoginOut" gets extra handling; LoginManager.toLogout runs first and its callback
        // then opens SelectIdentityFragment.
        when (entity.key) {
            "LoginOut" -> LoginManager.toLogout { SelectIdentityFragment.launch(this@MainMoreFragment.requireContext()) }
        }
    }

    override fun getMLayoutID(): Int {
        return R.layout.fragment_main_more
    }
}
