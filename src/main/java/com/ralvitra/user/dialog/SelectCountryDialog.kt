/*
 * A bottom-anchored dialog fragment with two wheel pickers: the first chooses a country, and the
 * second chooses an Australian state, filled only while AUSTRALIA is selected. After the listeners
 * are attached, the incoming value (a bare country or "country/state") preselects the wheels. Done
 * reads the current items, passes the country and state to back, then dismisses. The state is
 * empty when the second wheel has no items. Cancel dismisses without calling back.
 */
package com.ralvitra.user.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.ralvitra.library_base.base.BaseDialogFragment
import com.ralvitra.user.R
import com.ralvitra.user.constan.AUSTRALIA

/**
 * title fills the header, value is the preselection string parsed by initLocation, and back
 * receives (country, state).
 */
class SelectCountryDialog(
    val title: String,
    val value: String,
    private val back: (String, String) -> Unit
) : BaseDialogFragment() {

    // 国家列表
    private val mCountryList: List<String> by lazy {
        val list = ArrayList<String>()
        list.add("Australia")
        list.add("Thailand")
        list.add("New Zealand")
        list.add("Other")
        list
    }

    // 澳洲省份列表
    private val mAustrallaList: List<String> by lazy {
        val list = ArrayList<String>()
        list.add("NSW")
        list.add("VIC")
        list.add("ACT")
        list.add("TAS")
        list.add("QLD")
        list.add("NT")
        list.add("SA")
        list.add("WA")
        list
    }

    /**
     * These views resolve lazily from mRootView, so they work only after the layout is inflated,
     * as in onViewCreated.
     */
    private val tv_title: TextView by lazy { mRootView.findViewById(R.id.tv_title) }
    private val wl_country: WheelView by lazy { mRootView.findViewById(R.id.wl_country) }
    private val wl_country2: WheelView by lazy { mRootView.findViewById(R.id.wl_country2) }
    private val tv_cancel: TextView by lazy { mRootView.findViewById(R.id.tv_cancel) }
    private val tv_done: TextView by lazy { mRootView.findViewById(R.id.tv_done) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tv_title.text = title

        //1.设置字体样式
        wl_country.typeface = Typeface.DEFAULT
        wl_country2.typeface = Typeface.DEFAULT
        //2.设置不循环
        wl_country.isCyclic = false
        wl_country2.isCyclic = false
        //3.数据适配器
        wl_country.adapter = ArrayWheelAdapter(mCountryList)
        wl_country.currentItem = wl_country.initPosition
        wl_country2.adapter = ArrayWheelAdapter(mAustrallaList)
        wl_country2.currentItem = wl_country.initPosition
        //4.Item改变监听
        wl_country.setOnItemSelectedListener { index ->
            if(mCountryList[index]==AUSTRALIA){
                // Switching back to AUSTRALIA restores the state list, so a state can be picked
                // again.
                wl_country2.adapter = ArrayWheelAdapter(mAustrallaList)
                wl_country2.currentItem = wl_country.initPosition
            }else{
                // Any other country empties the second wheel, which makes Done report an empty
                // state.
                wl_country2.adapter = ArrayWheelAdapter(ArrayList<String>())
            }
        }
        //5.设置点击事件
        tv_cancel.setOnClickListener {
            dismiss()
        }
        tv_done.setOnClickListener {
            val country = wl_country.adapter.getItem(wl_country.currentItem).toString()
            var state: String = ""
            // The item-count check keeps getItem off an empty adapter and leaves state as the
            // empty string.
            if (wl_country2.adapter != null && wl_country2.adapter.itemsCount > 0) {
                state = wl_country2.adapter.getItem(wl_country2.currentItem).toString()
            }
            back.invoke(country, state)
            dismiss()
        }
        //6.初始化位置
        initLocation(value)
    }

    /**
     * 初始化位置
     */
    private fun initLocation(value:String) {
        // An empty value leaves both wheels at their initial positions.
        if(TextUtils.isEmpty(value)){
            return
        }
        val parts = value.split("/")
        // For example, "Australia/VIC" splits into two parts, which puts the country wheel at
        // index 0 and the state wheel at index 1. A name with no match leaves its wheel where it
        // was.
        if(parts.size==2){
            //1.国家
            for (i in mCountryList.indices) {
                if (mCountryList[i] == parts[0]) {
                    wl_country.currentItem = i
                    break
                }
            }
            //2.州
            for (i in mAustrallaList.indices) {
                if (mAustrallaList[i] == parts[1]) {
                    wl_country2.currentItem = i
                    break
                }
            }
        }else{
            //1.国家
            for (i in mCountryList.indices) {
                // A value that does not split into exactly two parts is compared whole against the
                // country names.
                if (mCountryList[i] == value) {
                    wl_country.currentItem = i
                    break
                }
            }
            // The state list is cleared whichever country matched, so Done then returns an empty
            // state.
            wl_country2.adapter = ArrayWheelAdapter(ArrayList<String>())
        }
    }

    override fun getLayoutId() = R.layout.dialog_country

    override fun getGravity() = Gravity.BOTTOM

}
