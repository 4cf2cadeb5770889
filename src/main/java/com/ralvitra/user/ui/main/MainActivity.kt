/*
 * Hosts the main screen: four fragments in a ViewPager2 whose swiping is off, so only the
 * TabLayout changes pages. Tab labels and icons come from MainVModel.mTabArray by position. Each
 * tab shows its selectT icon while selected and selectF otherwise, swapped by the
 * OnTabSelectedListener callbacks. onInitViews builds the pager and tabs, then calls
 * httpCheckUpdate on the view model. The companion launch records the login type in SPUtils and in
 * aLoginModel, starts this activity and then calls finishExcept with MainActivity's class.
 */
package com.ralvitra.user.ui.main

import android.content.Context
import android.content.Intent

import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ralvitra.library_base.adapter.FragmentPagerAdapter
import com.ralvitra.library_base.base.BaseActivity
import com.ralvitra.library_base.manager.ActivityControlManger
import com.ralvitra.library_base.utils.SPUtils
import com.ralvitra.user.R
import com.ralvitra.user.constan.aLoginModel
import com.ralvitra.user.databinding.ActivityMainBinding
import com.ralvitra.user.ui.main.calculators.MainCalculatorsFragment
import com.ralvitra.user.ui.main.contact.MainContactFragment
import com.ralvitra.user.ui.main.home.MainHomeFragment
import com.ralvitra.user.ui.main.more.MainMoreFragment
import com.ralvitra.user.ui.vm.httpCheckUpdate

class MainActivity : BaseActivity<MainVModel, ActivityMainBinding>(), TabLayout.OnTabSelectedListener  {

    /**
     * Set during construction, so the flag is already in place before any lifecycle callback runs.
     */
    init {
        setUseToolBar(false)
    }

    /**
     * The provider is scoped to this activity, so calls from onInitViews and from the tab
     * callbacks all get the same MainVModel instance.
     */
    override fun getMAViewModel(): MainVModel {
        return ViewModelProvider(this).get(MainVModel::class.java)
    }

    override fun onInitViews() {
        toSetStateBarColor(ContextCompat.getColor(this, R.color.color_theme))
        initPager()
        getMAViewModel().httpCheckUpdate(false, true)
    }

    /**
     * The order of fragments here fixes page positions 0 to 3, and mTabArray is read by the same
     * positions, so both must keep the same order and at least the same length.
     */
    private fun initPager() {
        ArrayList<Fragment>().apply {
            add(MainHomeFragment())
            add(MainCalculatorsFragment())
            add(MainContactFragment())
            add(MainMoreFragment())
        }.run {
            with(mAViewBinding.vpMain) {
                adapter = FragmentPagerAdapter(this@MainActivity, this@run)
                isUserInputEnabled = false // 去除滑动翻页的功能
            }
            // ViewPager2 starts on page 0, and the mediator configures tabs in position order, so
            // only the first tab gets its selected icon and all later tabs start unselected.
            var isFirst = true
            with(mAViewBinding) {
                // The last two arguments turn on auto refresh and turn off smooth scrolling when a
                // tab is clicked.
                TabLayoutMediator(tabMain, vpMain, true, false) { tab, position ->
                    getMAViewModel().mTabArray[position].also {
                        tab.text = it.name
                        tab.setIcon(if (isFirst){
                            it.selectT
                        }else{
                            it.selectF
                        })
                        isFirst = false
                    }
                }.attach()
            }
            // After attach, these callbacks handle every later change in selection by swapping the
            // icons.
            mAViewBinding.tabMain.addOnTabSelectedListener(this@MainActivity)
        }
    }

    companion object{
        /**
         * Example: launch(ctx, 2) writes 2 under "LOGIN_MODEL" and starts MainActivity with
         * isRegister false, using the dialog_show and dialog_gone animations. It then sets
         * aLoginModel to 2 and calls finishExcept.
         */
        fun launch(context: Context,type: Int,isRegister: Boolean = false){
            context.run {
                // The login model is stored in SPUtils and through aLoginModel around the start
                // of MainActivity.
                SPUtils.putSp("LOGIN_MODEL", type)
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra("isRegister",isRegister)
                val compat = ActivityOptionsCompat.makeCustomAnimation(this, R.anim.dialog_show, R.anim.dialog_gone)
                ActivityCompat.startActivity(this, intent, compat.toBundle())
                aLoginModel = type
                ActivityControlManger.finishExcept(MainActivity::class.java)
            }
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab is ignored; otherwise its position selects the matching mTabArray entry.
        tab ?: return
        tab.setIcon(getMAViewModel().mTabArray[tab.position].selectT)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab ?: return
        tab.setIcon(getMAViewModel().mTabArray[tab.position].selectF)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun getLayoutId() = R.layout.activity_main
}
