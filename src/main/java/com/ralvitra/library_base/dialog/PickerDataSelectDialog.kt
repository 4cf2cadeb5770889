/*
 * Bottom dialog that embeds a pickerview date wheel in its fl_content container, limited to dates
 * from the epoch year up to today. The wheel starts at mSelectTime. Done makes the picker report
 * the chosen Date, which is forwarded to back, while Cancel just closes.
 */
package com.ralvitra.library_base.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.ralvitra.library_base.R
import com.ralvitra.library_base.base.BaseDialogFragment
import com.ralvitra.library_base.utils.timeToFormatCurrent
import com.ralvitra.library_base.utils.timeToIntArray
import java.util.Calendar
import java.util.Date

/** Description: PickerDataSelectDialog
 *  数据滚轮
 *  @param mSelectTime 毫秒
 */
class PickerDataSelectDialog(private val title:String,
                             private val mSelectTime:Long = 0L,
                             private val back:((time:Date) -> Unit)):BaseDialogFragment() {

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getLayoutId(): Int = R.layout.dialog_select_date2

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()

        // The current-time string is split on ":", and its first three parts are read as year,
        // month and day; Calendar months are zero-based, so a month part of 3 becomes index 2.
        val now = timeToIntArray(timeToFormatCurrent(),":")

        endDate.set(now[0],now[1]-1,now[2])
        startDate.set(1970,0,1)
        // The callback forwards the date the picker reports; returnData in the Done handler is
        // what triggers it here.
        val pickerBuilder = TimePickerBuilder(requireContext()){ date, _ ->
            back.invoke(date)
        }.setLayoutRes(R.layout.layout_time_picker) {}
            .setContentTextSize(23)
            .setDecorView(mRootView.findViewById<ViewGroup>(R.id.fl_content))
            .isDialog(false)
            .setOutSideCancelable(false)
            .setRangDate(startDate,endDate)

        val selectCalendar = Calendar.getInstance()
        // With the default of 0, the wheel opens at epoch time 0.
        selectCalendar.timeInMillis = mSelectTime
        val timePicker = pickerBuilder.setDate(selectCalendar).setBgColor(Color.parseColor("#FFFFFF")).build()
        // Neither the back key nor outside taps close the picker by itself, so it goes away only
        // with the dialog.
        timePicker.setKeyBackCancelable(false)
        timePicker.show(false)

        mRootView.findViewById<TextView>(R.id.tv_done).setOnClickListener {
            timePicker.returnData()
            dismiss()
        }

        mRootView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }

        mRootView.findViewById<TextView>(R.id.tv_title).text = title

    }

}
