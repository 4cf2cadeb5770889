/*
 * Holds an item's id, icon, title and URL; drawID always returns 0.
 */
package com.ralvitra.user.entity

data class AHomeItemEntity(
    var helpId: String,
    var icon: String,
    var title: String,
    var zandskUrl: String
) {
    val drawID:Int
        get() {
            return 0
        }
}
