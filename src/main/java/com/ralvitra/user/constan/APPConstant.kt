/*
 * Shared app-wide flags, keys and check-type codes, mixing mutable top-level state with constants.
 */
package com.ralvitra.user.constan

/**
 * Holds one of the LOGIN_MODEL_* values, and 0 means none.
 */
var aLoginModel = 0
const val LOGIN_MODEL_NOT = 0
const val LOGIN_MODEL_OWNER = 1
const val LOGIN_MODEL_TECHNICIAN = 2

var isHaveCheckForUpdate = false
var haveBindingToken = false
const val TEXT_WATCHER_DELAY = 20L

const val AUSTRALIA = "Australia"

const val SP_KEY_FIREBASE_TOKEN = "FirebaseToken"
var SP_KEY_PUSH_INFO = "SP_KEY_PUSH_INFO"

const val CHECK_SIZE = 0
const val CHECK_RECTANGLE = 1
const val CHECK_CIRCLE = 2
const val CHECK_OBLONG = 3
/**
 * These aliases share their values with the shape codes, so CHECK_PH equals CHECK_CIRCLE and both
 * are 2.
 */
const val CHECK_TEXTURE = CHECK_RECTANGLE
const val CHECK_PH = CHECK_CIRCLE
const val CHECK_TA = CHECK_OBLONG
const val CHECK_HARDNESS = 4
const val CHECK_MINERAL_SALT = 5
