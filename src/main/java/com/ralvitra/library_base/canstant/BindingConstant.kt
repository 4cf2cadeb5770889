/*
 * Groups four integer constants, 0 to 3, under BindingConstant, named for animation modes.
 */
package com.ralvitra.library_base.canstant

/** Description: BindingConstant
 *  类中常量值
 */
object BindingConstant{

    const val TYPE_ANIMATION_NOT = 0
    const val TYPE_ANIMATION_ALL = 1
    const val TYPE_ANIMATION_START = 2
    const val TYPE_ANIMATION_END = 3

}
