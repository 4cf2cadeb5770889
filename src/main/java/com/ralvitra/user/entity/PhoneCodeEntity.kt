package com.ralvitra.user.entity

import com.ralvitra.library_base.listener.CommonSelectInterface

/**
 * One row of R.array.country_code_list, e.g. "Australia +61"; the dial code is the text from the
 * first "+".
 */
data class PhoneCodeEntity(
    val name: String
) : CommonSelectInterface {
    override fun getShowTextStr(): String {
        return name
    }
}
