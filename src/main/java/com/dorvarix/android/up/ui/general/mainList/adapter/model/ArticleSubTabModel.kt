/*
 * Wraps a nullable, mutable list of sub-tab items that starts empty.
 */
package com.dorvarix.android.up.ui.general.mainList.adapter.model

data class ArticleSubTabModel(
    var dataList: MutableList<ArticleSubTabItem>? = mutableListOf()
)
