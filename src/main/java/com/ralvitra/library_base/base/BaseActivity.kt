/*
 * Base activity that places a data-binding layout inside a shell layout holding a status bar
 * spacer, an optional toolbar and a content frame. onCreate runs in a fixed order: it registers
 * with ActivityControlManger, gives the ViewModel its lifecycle, calls onInitBefore, builds the
 * head and content, calls onInitViews, then observes the ViewModel's inform LiveData. Inform
 * events drive the loading dialog, the update dialog and finishing. Back and key events are
 * offered to BaseFragment children first.
 */
package com.ralvitra.library_base.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.NavHostFragment
import com.ralvitra.library_base.R
import com.ralvitra.library_base.canstant.INFORM_FINISH
import com.ralvitra.library_base.canstant.INFORM_LOAD_END
import com.ralvitra.library_base.canstant.INFORM_LOAD_START
import com.ralvitra.library_base.canstant.INFORM_UPDATE
import com.ralvitra.library_base.dialog.LoadDialogFragment
import com.ralvitra.library_base.dialog.UpdateDialog
import com.ralvitra.library_base.entity.InformEntity
import com.ralvitra.library_base.entity.UpDateEntity
import com.ralvitra.library_base.listener.ActivityNeedInterface
import com.ralvitra.library_base.manager.APermissionManager
import com.ralvitra.library_base.manager.ActivityControlManger
import com.ralvitra.library_base.utils.StateBarUtils

abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity(),
    ActivityNeedInterface {

    //页面监听，用于VModel与UI界面之间通信
    override fun getVModelInform(): MutableLiveData<InformEntity> {
        // getMAViewModel is called here, in onCreate and in initInform, and each of these uses
        // relies on it returning the same ViewModel.
        return getMAViewModel().mInformLiveData
    }

    //界面数据展示对象
    lateinit var mAViewBinding: DB

    //需要绑定的ViewModel---抽象+必须
    abstract fun getMAViewModel(): VM

    //布局id----抽象+必须
    abstract fun getLayoutId(): Int

    //标题事件监听,左侧关闭页面----开放
    open var mNavigationClick: ((v: View) -> Unit) = {
        finish()
    }

    //标题栏相关
    private var mTvTitle: TextView? = null

    //CoordinatorLayout的toolBar-----开放
    var mToolBar: Toolbar? = null

    //是否采用自定义ToolBar----开放
    private var isUseToolBar = true

    /**
     * Only takes effect if it is called before initHead runs in onCreate, for example from
     * onInitBefore.
     */
    fun setUseToolBar(isUse: Boolean) {
        isUseToolBar = isUse
    }

    //设置标题栏标题
    @SuppressLint("NonConstantResourceId")
    override fun setToolBarTitle(str: String) {
        findViewById<TextView>(R.id.tv_toolbar_title).text = str
    }

    //可选，在初始化布局之前需要做的事
    open fun onInitBefore() {

    }

    //初始化操作，放在BaseModel-init之后执行哦---抽象+必须
    abstract fun onInitViews()

    //是否使用沉浸式(全面屏) 若是使用此效果后面的StateBar函数都不需要处理了---开放，默认false
    open var isUseImmersive = false

    //请求框
    val isLoad = ObservableBoolean(false)
    var load = ""
    private var isShowLoad = false
    /**
     * A single dialog instance is reused for every show and dismiss in refreshProgressState.
     */
    private val loadDialog = LoadDialogFragment()


    //原生创建
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //加入管理器
        ActivityControlManger.addActivity(this)
        //默认初始化为透明
        StateBarUtils.transparencyBar(this)

        // Set before any subclass hook runs.
        getMAViewModel().mLifecycle = this
        onInitBefore()
        // The shell layout must be set before initHead and initContent, which look up its status
        // bar, toolbar and content frames.
        setContentView(R.layout.activity_base)
        //初始化头
        initHead()
        //初始化身
        initContent()
        //抽象初始化
        onInitViews()
        //监听事件
        initInform()
    }

    private var mAPermissionManager: APermissionManager? = null

    //权限请求
    fun requestAPermissions(
        permissions: Array<String>,//权限
        requestCode: Int = 0,//回调区分
        back: ((Boolean) -> Unit)//结果回调
    ) {
        // Created on the first request and then reused. onDestroy clears it, and permission
        // results reach it through onRequestPermissionsResult.
        if (mAPermissionManager == null) {
            mAPermissionManager = APermissionManager(this)
        }
        mAPermissionManager!!.requestPermission(permissions, requestCode, back)
    }

    //获取状态栏提供给其他使用
    fun getViewStateBar(): View {
        return findViewById<View>(R.id.view_state_bar)
    }

    //初始化头
    private fun initHead() {
        //裁切状态栏
        if (!isUseImmersive)
            // In non-immersive mode the spacer view is sized to the status bar height, so the
            // content starts below the bar.
            findViewById<View>(R.id.view_state_bar).layoutParams.height =
                StateBarUtils.getStatusBarHeight(this)
        // The toolbar is built only when it is enabled and not immersive; otherwise mToolBar stays
        // null.
        if (isUseToolBar && !isUseImmersive) {
            initToolBar()
        }
    }

    //初始化身
    private fun initContent() {
        // Inflated without a parent and then added to the content frame. onInitViews relies on
        // mAViewBinding being set here.
        mAViewBinding = DataBindingUtil.inflate(LayoutInflater.from(this), getLayoutId(), null, false)
        findViewById<FrameLayout>(R.id.fl_layout).addView(mAViewBinding.root)
    }

    //初始化切换toolBar更合理点
    private fun initToolBar() {
        mToolBar = createToolbar()
        mToolBar?.title = ""
        findViewById<FrameLayout>(R.id.fl_toolbar).addView(mToolBar)
        setSupportActionBar(mToolBar)
        // The lambda's value at this moment is passed, so reassigning mNavigationClick later does
        // not change the toolbar's handler; override it instead.
        mToolBar?.setNavigationOnClickListener(mNavigationClick)
    }

    /**
     * 创建Toolbar
     */
    open fun createToolbar(): Toolbar {
        return LayoutInflater.from(this).inflate(R.layout.include_toolbar, null, false) as Toolbar
    }

    //监听vModel中的Inform事件
    private fun initInform() {
        // Observed with this activity as owner, so events are delivered only while it is at least
        // started.
        getMAViewModel().mInformLiveData.observe(this) { entity ->
            when (entity.key) {
                INFORM_LOAD_START -> refreshProgressState(true)
                INFORM_UPDATE -> openUpdateDialog(entity.value)
                INFORM_LOAD_END -> refreshProgressState(false)
                INFORM_FINISH -> finish()
                else -> onVModelInform(entity)
            }
        }
    }

    /**
     * 界面事件
     *
     * 可以在此方法监听处理自己的消息，无须在initInform中，参考
     * vModelInform
     */
    open fun onVModelInform(entity: InformEntity) {

    }

    fun openUpdateDialog(value: Any) {
        //升级弹框
        if (value is UpDateEntity) {
            // Values that are not an UpDateEntity are ignored. The dialog is shown with an empty
            // tag.
            UpdateDialog(value).show(supportFragmentManager, "")
        }
    }

    //正在请求中的显示
    fun refreshProgressState(isShow: Boolean) {
        // Visibility is captured before the remove transaction. A dialog already showing is kept
        // as it is; otherwise show or dismiss runs only when the requested state differs.
        val visible = loadDialog.isVisible
        if (visible && isShow) return
        //记得修改supportFragmentManager
        supportFragmentManager.beginTransaction().remove(loadDialog).commit()

        if (!visible && !isShow) return

        if (visible && !isShow) {
            loadDialog.dismiss()
        } else {
            loadDialog.show(supportFragmentManager, getString(R.string.load))
        }
    }

    //修改手机状态栏颜色, 可做动画
    fun toStateBarTranslucent(color: Int) {
        // Runs only on API 23 and up. It picks the status bar icon contrast and does not change
        // the bar color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //>=0.5代表这个颜色偏亮，字体就需要深色，否则需要浅色
            if (ColorUtils.calculateLuminance(color) >= 0.5) {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            }
        }
    }

    //改变状态栏颜色
    fun toSetStateBarColor(color: Int) {
        // Colors both the window status bar and the spacer view so they stay the same.
        this.window.statusBarColor = color
        findViewById<View>(R.id.view_state_bar).setBackgroundColor(color)
    }


    //Fragment返回(需要手动调用)，可能会在一个Fragment中吧其他Fragment的值，将要去第二个Fragment的数据，
    //但是返回数据被第一个Fragment取走了
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result to every top-level fragment and, for a NavHostFragment, to each
        // fragment inside it, so nested navigation destinations receive it too.
        supportFragmentManager.fragments.forEach { fragment ->
            fragment.onActivityResult(requestCode, resultCode, data)
            if (fragment is NavHostFragment) {
                fragment.childFragmentManager.fragments.forEach { cFragment ->
                    cFragment.onActivityResult(requestCode, resultCode, data)
                }
            }

        }


    }

    /**
     * Unregisters the activity and clears the permission helper before calling super.
     */
    override fun onDestroy() {
        //移除管理器
        ActivityControlManger.removeActivity(this)
        //销毁时释放
        mAPermissionManager?.clear()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        mAPermissionManager?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * True between onPause and onResume.
     */
    var isActivityPause = false

    override fun onPause() {
        super.onPause()
        isActivityPause = true
    }

    override fun onResume() {
        super.onResume()
        isActivityPause = false
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning from inside forEach exits onKeyDown, so the first BaseFragment that consumes
        // the key skips the rest and the default handling.
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment is BaseFragment<*, *> && fragment.onFKeyDown(keyCode, event)) {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onBackPressed() {
        var isBack = true
        // Fragments after the first false result are not consulted, since isBack gates each call.
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment is BaseFragment<*, *> && isBack) {
                //只要有一个Fragment返回false就不再执行返回
                isBack = fragment.onFragmentBack()
            }
        }

        if (isBack) {
            super.onBackPressed()
        }
    }

    //关闭输入，提交数据，点击空白/返回
    fun toInputExit() {
        val inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is hidden only when the input method is active and a focused view with a
        // window token exists; otherwise nothing happens.
        if (inputMethodManager.isActive && currentFocus != null) {
            if (currentFocus!!.windowToken != null) {
                inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
            }
        }
    }

}
