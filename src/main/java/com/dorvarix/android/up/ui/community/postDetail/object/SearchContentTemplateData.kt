/*
 * Holds a template search total and its matching template items.
 */
package com.dorvarix.android.up.ui.community.postDetail.`object`

data class SearchContentTemplateData(
    var total: Int? = 0,
    var itemList: List<SearchContentTemplateItem>? = arrayListOf()
)
