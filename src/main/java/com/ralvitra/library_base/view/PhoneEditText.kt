package com.ralvitra.library_base.view

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.ralvitra.library_base.listener.ChangeTextWatcher

/**
 * 手机号输入框: groups the digits by the dial code while typing. Type 61 (+61) groups
 * "0412 345 678" (4 3 3) or "412 345 678" (3 3 3); other codes keep the digits as typed.
 * Readers remove the spaces (replaceSpace / checkPhoneNumber).
 */
class PhoneEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    private var mCodeType = 0
    private var isFormatting = false

    init {
        addTextChangedListener(object : ChangeTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                if (isFormatting) return
                val formatted = formatText(s.toString())
                if (formatted != s.toString()) {
                    isFormatting = true
                    setText(formatted)
                    setSelection(formatted.length)
                    isFormatting = false
                }
            }
        })
    }

    /**
     * @param type 61 for +61, 0 for any other code
     * @param code the dial code, e.g. "+61" (the grouping follows type)
     */
    fun setCodeType(type: Int, code: String) {
        mCodeType = type
        text?.let { setText(formatText(it.toString())) }
    }

    private fun formatText(text: String): String {
        val digits = text.replace(" ", "")
        if (mCodeType != 61) return digits
        val groups = if (digits.startsWith("0")) intArrayOf(4, 3) else intArrayOf(3, 3)
        val sb = StringBuilder()
        var start = 0
        for (size in groups) {
            if (digits.length <= start + size) break
            sb.append(digits, start, start + size).append(' ')
            start += size
        }
        return sb.append(digits.substring(start)).toString()
    }
}
