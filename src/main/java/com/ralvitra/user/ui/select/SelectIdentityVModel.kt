/*
 * A view model with no members, used only to run the shared network extensions.
 */
package com.ralvitra.user.ui.select

import com.ralvitra.library_base.base.BaseViewModel

class SelectIdentityVModel : BaseViewModel() {
}
