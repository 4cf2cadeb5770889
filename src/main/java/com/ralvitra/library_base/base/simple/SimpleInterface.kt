/*
 * Exposes the hosted fragment's tag; SimpleFragmentActivity implements it.
 */
package com.ralvitra.library_base.base.simple

interface SimpleInterface {
    val fragmentTag: String
}
