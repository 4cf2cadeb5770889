/*
 * EditText that rejects any edit whose numeric value is above a set maximum. It puts back the last
 * accepted text and shows a toast that names maxType and the limit. Callers set the limit and
 * label through maxNumber and maxType; the default limit is 20.0.
 */
package com.ralvitra.user.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.ralvitra.library_base.utils.AMathUtils
import com.ralvitra.library_base.utils.AToastUtils

class EditLimitView : AppCompatEditText {
    /**
     * Last text that passed the limit check, and the value an edit is reverted to.
     */
    private var oldValue = ""
    private var maxType = ""
    private var maxNumber = 20.0

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    fun maxNumber(max: Double) {
        maxNumber = max
    }

    fun maxType(type: String) {
        maxType = type
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, after: Int) {
        val newValue = text.toString()
        // Example: with the limit 20.0, typing "25" after "2" gives 25.0 > 20.0, so the field goes
        // back to "2".
        if (AMathUtils.toConvertDouble(newValue) > maxNumber) {
            // The reverted text comes back through this method as well, and it passes the check
            // because it was accepted before.
            setText(oldValue)
            setSelection(oldValue.length)
            val max = AMathUtils.formatDoubleStr(maxNumber, 1)
            AToastUtils.showToast("$maxType must not exceed $max")
        } else {
            oldValue = newValue
            super.onTextChanged(text, start, before, after)
        }
    }
}
