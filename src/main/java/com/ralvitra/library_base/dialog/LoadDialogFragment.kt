/*
 * Supplies BaseDialogFragment with the dialog_load layout and a centered gravity for the dialog
 * shown while a request runs.
 */
package com.ralvitra.library_base.dialog

import android.view.Gravity
import com.ralvitra.library_base.R
import com.ralvitra.library_base.base.BaseDialogFragment

/** Description: LoadDialogFragment
 *  请求中的加载框 (BaseActivity.refreshProgressState)
 */
class LoadDialogFragment : BaseDialogFragment() {

    override fun getLayoutId(): Int = R.layout.dialog_load

    override fun getGravity(): Int = Gravity.CENTER
}
