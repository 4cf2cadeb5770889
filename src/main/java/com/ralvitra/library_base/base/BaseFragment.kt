/*
 * Base fragment that binds a data-binding layout once per instance and passes view-model
 * notifications on to the UI. onCreateView hands the fragment to the view model and inflates the
 * binding only on the first call. onViewCreated runs onInitViews once and subscribes to the view
 * model's inform stream every time a view is created. The observer turns finish, load and update
 * keys into calls on the host activity and passes every other key to the subclass. Jobs registered
 * through toPutJob are kept by key, and onDestroy cancels them all.
 */
package com.ralvitra.library_base.base

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.ralvitra.library_base.canstant.INFORM_FINISH
import com.ralvitra.library_base.canstant.INFORM_LOAD_END
import com.ralvitra.library_base.canstant.INFORM_LOAD_START
import com.ralvitra.library_base.canstant.INFORM_UPDATE
import com.ralvitra.library_base.entity.InformEntity
import kotlinx.coroutines.Job

abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> :
    Fragment() {
    open fun onFKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return false
    }
    open fun onFragmentBack():Boolean{
        return true
    }

    open fun onInitViews() {}
    /**
     * isInit and isInitView make inflation and onInitViews run once per fragment instance, even
     * when the view is destroyed and created again.
     */
    private var isInit = false
    private var isInitView = false
    private var isDestroy = false
    lateinit var mViewBinding: DB
    var mClassKey = ""

    fun isDestroy(): Boolean {
        return isDestroy
    }

    fun setDestroy(destroy: Boolean) {
        isDestroy = destroy
    }

    abstract fun getMLayoutID(): Int
    private val mJobMap = HashMap<String, Job>()
    /**
     * A job started under a key that is already in use cancels the old job first, so at most one
     * job per key stays tracked. The lambda runs only after that cancel.
     */
    fun toPutJob(key:String,job:()-> Job){
        mJobMap.run {
            if (this.containsKey(key)){
                get(key)?.cancel()
            }
            put(key,job.invoke())
        }
    }
    abstract fun getMViewModel(): VM

    // 子类也以属性 mViewModel 读取
    val mViewModel: VM @JvmName("mViewModel") get() = getMViewModel()
    open fun onVModelInform(entity: InformEntity) {}
    open fun refreshProgressStateList(isLoadState: Boolean) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Assigned each time the view is created, before the binding check, so the view model
        // holds this fragment as its owner.
        getMViewModel().mLifecycle = this
        // Later calls return the first binding's root again instead of inflating a new layout.
        if (!isInit) {
            mViewBinding = DataBindingUtil.inflate(
                inflater,
                getMLayoutID(),
                container,
                false
            )
            isInit = true
        }
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isInitView) {
            onInitViews()
            isInitView = true
        }
        // This runs on every view creation. Because it observes with viewLifecycleOwner, the
        // observer from a destroyed view stops receiving updates.
        initInform()
    }

    private fun initInform() {
        //初始化
        val live = getMViewModel().mInformLiveData
        live.observe(viewLifecycleOwner) { entity: InformEntity? ->
            when (entity?.key) {
                INFORM_FINISH -> {
                    requireActivity().finish()
                    return@observe
                }
                INFORM_LOAD_START -> {
                    val value = entity?.value
                    // A String value containing LOAD_TYPE_LIST, such as "LOAD_TYPE_LIST_home",
                    // goes to the list hook. Any other value drives the host's progress state
                    // instead.
                    if (value is String && value.contains(BaseViewModel.LOAD_TYPE_LIST)) {
                        refreshProgressStateList(true)
                        return@observe
                    }
                    refreshProgressState(true)
                    return@observe
                }
                INFORM_LOAD_END -> {
                    val value = entity?.value
                    if (value is String && value.contains(BaseViewModel.LOAD_TYPE_LIST)) {
                        refreshProgressStateList(false)
                        return@observe
                    }
                    refreshProgressState(false)
                    return@observe
                }
                INFORM_UPDATE -> {
                    val hostActivity = requireActivity()
                    if (hostActivity is BaseActivity<*,*>){
                        // The host receives the value, or an empty string when the value is null.
                        // If the host is not a BaseActivity, the update is dropped.
                        hostActivity.openUpdateDialog(
                            entity?.value ?: ""
                        )
                    }
                    return@observe
                }
            }
            // Only keys not handled above reach the subclass hook.
            onVModelInform(entity!!)
        }
    }

    open fun refreshProgressState(isLoadState: Boolean) {
        val hostActivity = requireActivity()
        // Does nothing when the host activity is not a BaseActivity; requireActivity throws if the
        // fragment is not attached.
        if (hostActivity is BaseActivity<*, *>) {
            hostActivity.refreshProgressState(isLoadState)
        }
    }

    override fun onDestroy() {
        // The flag is raised before the jobs are cancelled; the map keeps its entries.
        isDestroy = true
        for (item in mJobMap) {
            item.value.cancel()
        }
        super.onDestroy()
    }

    /**
     * 设置Activity的标题
     */
    fun setToolsBarTitle(str: String) {
        val hostActivity = requireActivity()
        if (hostActivity is BaseActivity<*,*>) {
            hostActivity.setToolBarTitle(str)
        }
    }

    fun requestAPermissions(
        permissions: Array<String>,
        requestCode: Int = 0,
        back: (Boolean) -> Unit
    ) {
        val hostActivity = requireActivity()
        if (hostActivity is BaseActivity<*,*>) {
            hostActivity.requestAPermissions(permissions, requestCode, back)
        }
    }

    /**
     * 获得指定Activity
     */
    inline fun <reified T : Activity> getThisActivity(): T? {
        // Returns null instead of throwing when the host activity is of another type.
        return if (requireActivity() is T) {
            requireActivity() as T
        } else {
            null
        }
    }
}
