/*
 * Builds the POST request for the notification list and turns the JSON reply into
 * PushInfoItemEntity objects for NotifyFragment. Paging is turned off in init, so requests carry
 * only the base parameter map.
 */
package com.ralvitra.user.ui.main.more.notify

import android.text.TextUtils
import androidx.lifecycle.LiveData
import com.google.gson.JsonElement
import com.ralvitra.library_base.base.recycle.BaseRecycleVModel
import com.ralvitra.library_base.entity.BaseTEntity
import com.ralvitra.library_base.network.BaseRetrofitService
import com.ralvitra.library_base.network.RetrofitUtils
import com.ralvitra.user.entity.PushInfoItemEntity

class NotifyVModel : BaseRecycleVModel() {

    init {
        setUsePage(false)
    }

    override fun initRetrofitRequest(): LiveData<BaseTEntity<JsonElement?>> {
        // The page size is set even when paging is off, but pageNum and pageSize are added to the
        // request only when isUsePage() is true.
        setMPageSize(getPageSize())

        val params = parameter

        if (isUsePage()) {
            params["pageNum"] = getMPage()
            params["pageSize"] = getMPageSize()
        }
        return RetrofitUtils.getRetrofit().create(BaseRetrofitService::class.java)
            .httpPostList(getHttpUrl(), params)
    }

    /**
     * Both an empty JSON string and a null result from jsonToList give an empty list, never null.
     */
    override fun refreshData(json: String): List<*> {
        val list = ArrayList<PushInfoItemEntity>()
        if (TextUtils.isEmpty(json)) return list
        return jsonToList(json, PushInfoItemEntity::class.java) ?: list
    }

    override fun getHttpUrl(): String {
        return "v2/api/notification/list"
    }
}
