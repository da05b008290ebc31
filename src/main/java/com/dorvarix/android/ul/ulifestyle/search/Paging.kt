/*
 * Paging state, where afterCursor defaults to empty rather than null and hasMore defaults to
 * false.
 */
package com.dorvarix.android.ul.ulifestyle.search

data class Paging (
    var afterCursor: String? = "",
    var hasMore: Boolean? = false
)
