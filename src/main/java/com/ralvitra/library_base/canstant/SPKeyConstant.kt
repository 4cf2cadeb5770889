/*
 * Defines string key constants, each equal to its own name and prefixed SP_KEY_.
 */
package com.ralvitra.library_base.canstant

const val SP_KEY_TOKEN = "SP_KEY_TOKEN"

const val SP_KEY_USER_PERMISSION: String = "SP_KEY_USER_PERMISSION"

const val SP_KEY_WELCOME: String = "SP_KEY_WELCOME"


const val SP_KEY_ORDER_STATE = "SP_KEY_ORDER_STATE"
