/*
 * Holds one page of a paged list together with its paging counters.
 */
package com.ralvitra.library_base.entity

data class BaseListEntity<T>(
    // 页码
    var pageNo: Int,
    // 每页显示条数
    var pageSize: Int,
    // 总页数
    var totalPage: Int,
    // 总纪录数
    var totalRecord: Int,

    var offset: Int,

    var pageStart: Int,

    var list: List<T>
)
