/*
 * Base view model that sends one-off notifications to its screen through mInformLiveData. It
 * implements LoadInterface by turning a load starting or ending into START or END notifications
 * whose value is the load key.
 */
package com.ralvitra.library_base.base

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.ralvitra.library_base.application.BaseApplication
import com.ralvitra.library_base.entity.InformEntity
import com.ralvitra.library_base.listener.LoadInterface

abstract class BaseViewModel : ViewModel(), LoadInterface {

    companion object {
        const val LOAD_TYPE_LIST: String = "LOAD_TYPE_LIST"
        const val START = "LoadStart"
        const val END = "LoadEnd"
        const val FINISH = "Finish"
    }

    /**
     * Assigned by the owning fragment in onCreateView; reading it before that throws.
     */
    lateinit var mLifecycle: LifecycleOwner
    val mInformLiveData by lazy { SingleLiveEvent<InformEntity>() }
    fun toInform(key: String, value: Any = "") {
        mInformLiveData.value = InformEntity(key, value = value)
    }

    override fun loadVisibility(key: String, isLoading: Boolean) {
        if (isLoading) {
            // The load key is sent as the value, so receivers can check it for LOAD_TYPE_LIST.
            toInform(START, key)
        } else {
            toInform(END, key)
        }
    }

    val mTitle = ObservableField<String>()

    fun getString(resId: Int): String {
        // Resolves the string through the application instance, so no activity is needed.
        return BaseApplication.instance.getString(resId)
    }

}
