/*
 * EditText that upper-cases the first character of its content on every change, with
 * isOpenCapitalize as the on/off switch. Any text change passes through onTextChanged, which
 * rewrites the text only when the first character actually changes.
 */
package com.ralvitra.user.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.ralvitra.user.utils.textGetCharCaps

/**
 * 描述：首字母大写
 */
class EditCapitalizeView : AppCompatEditText {
    /**
     * 设置首字母是编辑还是首字母大写，默认true
     */
    var isOpenCapitalize = true

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, after: Int) {
        var textStr: String? = text?.toString()

        // Null or empty text, or capitalisation turned off, falls through to the normal handling.
        if (textStr == null || textStr.isEmpty() || !isOpenCapitalize) {
            super.onTextChanged(text, start, before, after)
            return
        }

        val ch = textStr[0]
        // replaceFirst hits index 0, because ch is the first character; a null from
        // textGetCharCaps keeps it as it was.
        val capitalizeStr = textStr.replaceFirst(ch, textGetCharCaps(ch) ?: ch)

        // setText fires onTextChanged again, and the second pass finds nothing to change, so the
        // loop stops after one rewrite.
        if (capitalizeStr != textStr) {
            setText(capitalizeStr)
            // Puts the cursor at the end, because setText would otherwise move it.
            setSelection(capitalizeStr.length)
        }
    }
}
