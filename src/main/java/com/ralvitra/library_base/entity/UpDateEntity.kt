/*
 * Update details: version, minimum version, details and force flag, all nullable.
 */
package com.ralvitra.library_base.entity

data class UpDateEntity(
    var version: String?,
    var minVersion: String?,
    var updateTime: Int?,
    var updateDetails: String?,
    var type: Int?,
    var isForce: Boolean?)
