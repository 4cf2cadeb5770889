package com.ralvitra.library_base.base.recycle

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * List adapter for data binding rows: each row inflates layoutId and gets its item as the binding
 * variable variableId (a BR id). An optional head and footer view sit before and after the rows.
 * Rows have view type 0, head and footer other types (see createGridLayoutManager).
 */
class BindingRecycleAdapter<E>(private val variableId: Int, private val layoutId: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_ITEM = 0
        private const val TYPE_HEAD = 1
        private const val TYPE_FOOTER = 2
    }

    //列表数据
    val dataList = ArrayList<E>()

    val listSize: Int get() = dataList.size

    //点击子项, 回调该项数据
    @set:JvmName("assignMListClick")
    var mListClick: ((E) -> Unit)? = null

    fun setMListClick(click: (E) -> Unit) {
        mListClick = click
    }

    //绑定后的额外处理 (子项View, 数据下标, 数据)
    private var mBindHolder: ((View, Int, E) -> Unit)? = null

    fun setBindHolder(back: (View, Int, E) -> Unit) {
        mBindHolder = back
    }

    private var isRecycle = true

    /**
     * false keeps every row holder out of the recycling pool.
     */
    fun setRecycle(isRecycle: Boolean) {
        this.isRecycle = isRecycle
    }

    private var mHeadView: View? = null
    private var mFooterView: View? = null

    val isHasHeadView: Boolean get() = mHeadView != null

    val isHasFooterView: Boolean get() = mFooterView != null

    fun addHead(view: View) {
        mHeadView = view
        notifyDataSetChanged()
    }

    fun addFooter(view: View) {
        mFooterView = view
        notifyDataSetChanged()
    }

    /**
     * isMore appends the list to the rows shown; otherwise it replaces them. null counts as empty.
     */
    fun refreshList(list: List<E>?, isMore: Boolean = false) {
        if (!isMore) dataList.clear()
        if (list != null) dataList.addAll(list)
        notifyDataSetChanged()
    }

    private val headCount: Int get() = if (mHeadView != null) 1 else 0

    override fun getItemCount(): Int = headCount + dataList.size + if (mFooterView != null) 1 else 0

    override fun getItemViewType(position: Int): Int = when {
        mHeadView != null && position == 0 -> TYPE_HEAD
        mFooterView != null && position == itemCount - 1 -> TYPE_FOOTER
        else -> TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType != TYPE_ITEM) {
            val view = (if (viewType == TYPE_HEAD) mHeadView else mFooterView)!!
            if (view.layoutParams == null) {
                view.layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            return object : RecyclerView.ViewHolder(view) {}
        }
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), layoutId, parent, false
        )
        return BindingHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is BindingHolder) return
        val index = position - headCount
        val item = dataList[index]
        holder.setIsRecyclable(isRecycle)
        holder.binding.setVariable(variableId, item)
        holder.binding.executePendingBindings()
        if (mListClick != null) {
            holder.itemView.setOnClickListener { mListClick?.invoke(item) }
        }
        mBindHolder?.invoke(holder.itemView, index, item)
    }

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
