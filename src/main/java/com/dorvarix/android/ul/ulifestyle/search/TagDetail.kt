/*
 * Groups tags into three nullable lists: content, main and sub tags.
 */
package com.dorvarix.android.ul.ulifestyle.search

data class TagDetail(
    var contentTags: List<Tag>? = null,
    var mainTags: List<Tag>? = null,
    var subTags: List<Tag>? = null
)
