/*
 * Shows messages in one cached, centred Toast that is built from layout_toast on the first call;
 * later calls only swap the text in tv_content and show it again. The public overload uses the
 * application context and LENGTH_LONG, and the context and duration of the first call stay with
 * the cached Toast.
 */
package com.ralvitra.library_base.utils

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import com.ralvitra.library_base.R
import com.ralvitra.library_base.application.BaseApplication

object AToastHintUtils {
    private var mToast: Toast? = null
    private var mTextStr: String? = null

    private fun showToast(context: Context, msg: String?, time: Int) {
        mTextStr = msg
        if (mToast == null) {
            val view = inflaterUIView(context, R.layout.layout_toast)
            mToast = Toast.makeText(context, msg, time)
            mToast?.view = view
            mToast?.setGravity(Gravity.CENTER, 0, 0)
        }

        val textView = mToast?.view?.findViewById<TextView>(R.id.tv_content)
        textView?.text = msg
        mToast?.show()
    }


    fun showToast(msg: String) {
        val context = BaseApplication.instance.applicationContext
        showToast(context, msg, Toast.LENGTH_LONG)
    }
}
