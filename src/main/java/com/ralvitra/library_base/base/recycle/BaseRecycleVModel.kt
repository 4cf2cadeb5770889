package com.ralvitra.library_base.base.recycle

import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.ralvitra.library_base.base.BaseViewModel
import com.ralvitra.library_base.canstant.INFORM_LOAD_LIST
import com.ralvitra.library_base.canstant.INFORM_LOAD_MORE
import com.ralvitra.library_base.canstant.INFORM_LOAD_STATE
import com.ralvitra.library_base.canstant.LOAD_TYPE_LIST
import com.ralvitra.library_base.entity.BaseTEntity
import com.ralvitra.library_base.network.LiveAPIObserver

/**
 * ViewModel of a BaseRecycleFragment list: requests page by page and tells the fragment
 * INFORM_LOAD_LIST (first page) / INFORM_LOAD_MORE (next page) with the rows, then
 * INFORM_LOAD_STATE: 0 loading, 1 more pages left, 2 no more pages, 3 failed.
 * The response data is either the row array or a BaseListEntity whose "list" holds the rows.
 */
abstract class BaseRecycleVModel : BaseViewModel() {

    //请求参数, 子类在 initRetrofitRequest 中补充
    val parameter = HashMap<String, Any>()

    private var mPage = 1
    private var mPageSize = 20
    private var mUsePage = true

    fun setUsePage(isUsePage: Boolean) {
        mUsePage = isUsePage
    }

    fun isUsePage(): Boolean = mUsePage

    fun getMPage(): Int = mPage

    fun getMPageSize(): Int = mPageSize

    fun setMPageSize(pageSize: Int) {
        mPageSize = pageSize
    }

    //每页条数
    open fun getPageSize(): Int = 20

    abstract fun getHttpUrl(): String

    abstract fun initRetrofitRequest(): LiveData<BaseTEntity<JsonElement?>>

    /**
     * The rows' JSON array text to the rows.
     */
    abstract fun refreshData(json: String): List<*>

    fun <T> jsonToList(json: String, clazz: Class<T>): List<T>? =
        Gson().fromJson(json, TypeToken.getParameterized(List::class.java, clazz).type)

    //从第一页开始加载
    fun initRefresh() {
        mPage = 1
        toRequest(false)
    }

    //刷新列表 (重新加载第一页)
    fun refreshList() {
        initRefresh()
    }

    //加载下一页
    fun loadMore() {
        mPage++
        toRequest(true)
    }

    private fun toRequest(isMore: Boolean) {
        toInform(INFORM_LOAD_STATE, 0)
        initRetrofitRequest().observe(mLifecycle,
            object : LiveAPIObserver<BaseTEntity<JsonElement?>>(this, LOAD_TYPE_LIST) {
                override fun onNext(entity: BaseTEntity<JsonElement?>) {
                    val data = entity.data
                    val page = if (data != null && data.isJsonObject) data.asJsonObject else null
                    val rows = if (page != null) page.get("list") else data
                    val list = refreshData(if (rows == null || rows.isJsonNull) "" else rows.toString())
                    toInform(if (isMore) INFORM_LOAD_MORE else INFORM_LOAD_LIST, list)
                    val totalPage = page?.get("totalPage")
                    val isOver = when {
                        !mUsePage -> true
                        totalPage != null && totalPage.isJsonPrimitive -> mPage >= totalPage.asInt
                        else -> list.size < mPageSize
                    }
                    toInform(INFORM_LOAD_STATE, if (isOver) 2 else 1)
                }

                override fun onError(entity: BaseTEntity<JsonElement?>, isShowError: Boolean) {
                    super.onError(entity, isShowError)
                    if (isMore) mPage--
                    toInform(INFORM_LOAD_STATE, 3)
                }
            })
    }
}
