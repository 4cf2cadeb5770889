package com.ralvitra.user.utils

/**
 * Capital form of a lower-case letter; null when ch is not a lower-case letter (the caller then
 * keeps ch).
 */
fun textGetCharCaps(ch: Char): Char? {
    return if (ch.isLowerCase()) ch.uppercaseChar() else null
}
