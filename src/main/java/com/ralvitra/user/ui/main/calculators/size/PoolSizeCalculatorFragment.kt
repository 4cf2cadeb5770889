/*
 * Builds a pool size calculator screen with three parts: a list of shapes with radio buttons, an
 * image of the selected shape, and a list of dimension inputs for that shape. Selecting another
 * shape swaps the image, reloads the input labels from the view model, and calls toRefreshSize
 * with the shape's key. Each input row is bound through invoke, which caps its value, cleans the
 * typed text, and stores the number in the view model's value map for the selected position.
 * mShapePosition is the shared state linking the checked radio button, the input rows and the
 * stored values.
 */
package com.ralvitra.user.ui.main.calculators.size

import android.content.Context
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvitra.library_base.base.BaseActivity
import com.ralvitra.library_base.base.BaseFragment
import com.ralvitra.library_base.base.recycle.BindingRecycleAdapter
import com.ralvitra.library_base.base.simple.SimpleFragmentActivity
import com.ralvitra.library_base.entity.KIEntity
import com.ralvitra.library_base.entity.SimpleClazzEntity
import com.ralvitra.library_base.listener.ChangeTextWatcher
import com.ralvitra.library_base.utils.AMathUtils
import com.ralvitra.library_base.utils.LogUtils
import com.ralvitra.user.BR
import com.ralvitra.user.R
import com.ralvitra.user.databinding.FragmentCalculatorSizeBinding
import com.ralvitra.user.view.EditLimitView

/**
 * Implements Function3 so the fragment itself can be passed as the bind callback for the input
 * rows.
 */
class PoolSizeCalculatorFragment : BaseFragment<PoolSizeCalculatorVModel, FragmentCalculatorSizeBinding>(),
        Function3<View, Int, String, Unit> {

    companion object {
        fun launch(context: Context) {
            SimpleFragmentActivity.launch(context, SimpleClazzEntity(PoolSizeCalculatorFragment::class.java))
        }
    }

    /**
     * Index into mViewModel.mShapeList of the selected shape. Its starting value sets the default
     * selection.
     */
    var mShapePosition = 2
    // 第一个参数为 DataBinding 变量 id
    private val mShapeAdapter = BindingRecycleAdapter<KIEntity>(BR.itemShapeEntity, R.layout.item_size_shape)
    /**
     * The items are the input labels. Each label is bound to a row by invoke.
     */
    private val mInputAdapter = BindingRecycleAdapter<String>(BR.itemShapeValueStr, R.layout.item_size_input)

    override fun getMViewModel(): PoolSizeCalculatorVModel =
        ViewModelProvider(this).get(PoolSizeCalculatorVModel::class.java)

    override fun getMLayoutID(): Int =
        R.layout.fragment_calculator_size

    override fun onInitViews() {
        super.onInitViews()

        setToolsBarTitle("Pool Size Calculator")

        // These changes apply only when the host is a BaseActivity. ADJUST_PAN makes the window
        // pan when the keyboard opens instead of resizing.
        requireActivity().let {
            if (it is BaseActivity<*, *>) {
                it.getViewStateBar().visibility = View.GONE
                it.window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.color_theme)
                it.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                it.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            }
        }

        mViewBinding.model = mViewModel

        // 默认选中的图形
        mViewModel.mShapeList[mShapePosition].let {
            val drawable = ContextCompat.getDrawable(requireContext(), it.value)
            mViewBinding.ivShape.setImageDrawable(drawable)
        }

        mViewBinding.recycleShape.layoutManager = LinearLayoutManager(requireContext())
        mViewBinding.recycleShape.adapter = mShapeAdapter

        mShapeAdapter.refreshList(mViewModel.mShapeList)
        mShapeAdapter.setRecycle(false)
        // Only the row at mShapePosition shows as checked. Clicking the already selected row does
        // nothing.
        mShapeAdapter.setBindHolder { itemView, position, entity ->
            itemView.findViewById<RadioButton>(R.id.radio_btn).let { btn ->
                btn.isChecked = position == mShapePosition
                itemView.setOnClickListener {
                    if (mShapePosition != position) {
                        val drawable = ContextCompat.getDrawable(requireContext(), entity.value)
                        mViewBinding.ivShape.setImageDrawable(drawable)
                        // The position is updated before the input list is refreshed, so rows
                        // bound afterwards tag and read values for the new shape.
                        mShapePosition = position

                        refreshShapeInput(entity.key)
                        // Rebinds every shape row, so the old radio button is unchecked and the
                        // new one is checked.
                        mShapeAdapter.notifyDataSetChanged()

                        // 刷新 尺寸 单位
                        mViewModel.toRefreshSize(entity.key)
                    }
                }
            }
        }

        mViewBinding.recycleValue.layoutManager = LinearLayoutManager(requireContext())
        mViewBinding.recycleValue.adapter = mInputAdapter
        mInputAdapter.setBindHolder(this)
        // Loads the input labels for the default shape.
        refreshShapeInput(mViewModel.mShapeList[mShapePosition].key)
    }

    private fun refreshShapeInput(key: String) {
        mViewModel.getShapeList(key).let {
            mInputAdapter.refreshList(it)
        }
    }

    /**
     * Binds one dimension input row; entity is its label.
     */
    override fun invoke(itemView: View, position: Int, entity: String) {
        var edit = itemView.findViewById<EditLimitView>(R.id.edit_input)

        // 限制最大值
        val maxValue = when (mViewModel.mShape) {
            // 圆形
            "Circle" -> {
                // The caps are chosen by the view model's mShape name and the row label. For
                // example, a Circle's "Radius (R)" is capped at 50.0. Any label or shape that does
                // not match gets 0.0.
                when (entity) {
                    // 每个图形的 尺寸 上限是不一样的
                    "Radius (R)" ->  50.0
                    "Shallow End", "Deep End" -> 20.0
                    else -> 0.0
                }
            }
            // 长方形 Length   Width
            "Rectangle" -> {
                when (entity) {
                    // 每个图形的 尺寸 上限是不一样的
                    "Length (L)" -> 100.0
                    "Width (W)" -> 40.0

                    "Shallow End", "Deep End" -> 20.0
                    else -> 0.0
                }
            }
            // 椭圆形
            "Oblong" -> {
                when (entity) {
                    // 每个图形的 尺寸 上限是不一样的
                    "Length (L)" -> 100.0
                    "Large Diameter (A)", "Small Diameter (B)" -> 40.0

                    "Shallow End", "Deep End" -> 20.0
                    else -> 0.0
                }
            }
            else -> 0.0
        }

        edit.maxType(entity)
        edit.maxNumber(maxValue)

        // Rows are reused, so the watcher from the previous binding is kept in the view's tag and
        // removed here. Otherwise it would keep writing values under an old label.
        val tag = edit.tag
        if (tag is TextWatcher) {
            edit.removeTextChangedListener(tag)
        }

        // 限制输入格式：开头的 0 及小数位数
        val watcher: TextWatcher = object : ChangeTextWatcher() {

            var maxDecimals = 1

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s ?: return
                var text: CharSequence? = s
                // A leading zero is dropped unless a dot follows it. For example, "05" becomes
                // "5", while "0.5" stays the same.
                if (s.toString().startsWith("0") && s.toString().trim().length > 1) {
                    when {
                        // 0开头 后面是 点 ，则不处理
                        !TextUtils.equals(".", s.toString().substring(1, 2)) -> {
                            text = s.toString().substring(1)
                        }
                    }
                }
                // 限制输入的格式 .前至少有1位数字  小数点后不能超过小数位
                if (text.toString() == ".") {
                    text = "0."
                } else if (text.toString().contains(".")
                        && s.length - 1 - s.toString().indexOf(".") > maxDecimals) {
                    // 输入限制
                    text = s.toString().subSequence(0,
                            s.toString().indexOf(".") + maxDecimals + 1)
                }

                // The decimal check measures s, not text. For "12.345", the dot is at index 2, and
                // 6-1-2=3 is greater than 1, so the text is cut to "12.3".
                val newText = text.toString()
                if (newText != s.toString()) {
                    // setText fires onTextChanged again with the cleaned text, which then passes
                    // unchanged. The caret is moved to the end.
                    edit.setText(newText)
                    edit.setSelection(newText.length)
                }

                // 设置值
                if (edit.getTag(R.id.tag_id) == mShapePosition) {
                    // Reached only when the row was bound for the current shape. Empty text stores
                    // null; any other text stores its parsed double.
                    if (TextUtils.isEmpty(newText)) {
                        mViewModel.putMapValue(mShapePosition, entity, null)
                    } else {
                        // 更新输入值
                        mViewModel.putMapValue(mShapePosition, entity, AMathUtils.toConvertDouble(newText))
                    }
                } else {
                    // A row tagged for another shape only logs and stores nothing.
                    LogUtils.printLogDefault("CV !!! $position : }")
                }

                // 输入后 刷新 图形 尺寸 单位
                val key = mViewModel.mShapeList[mShapePosition].key
                // Runs after every edit, even when nothing was stored.
                mViewModel.toRefreshSize(key)
            }
        }

        // Starts empty and is filled with the stored value for this label, if there is one, so
        // rebinding restores earlier input.
        var data: String? = ""
        mViewModel.getValueMap(mShapePosition).let {
            it[entity]?.let {
                data = AMathUtils.formatDoubleStr(it)
            }
        }

        // When the field loses focus, a non-empty entry is reformatted through AMathUtils.
        edit.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                val text = edit.text?.toString() ?: ""

                if (!TextUtils.isEmpty(text)) {
                    val number = AMathUtils.toConvertDouble(text)
                    edit.setText(AMathUtils.formatDoubleStr(number))
                }
            }
        }

        edit.setTag(R.id.tag_id, mShapePosition)
        edit.tag = watcher
        // Called before the watcher is added, so restoring the text does not write back into the
        // map or refresh the size.
        edit.setText(data)
        edit.addTextChangedListener(watcher)

    }


}
