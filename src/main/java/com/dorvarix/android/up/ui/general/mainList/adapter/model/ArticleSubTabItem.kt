/*
 * Sub-tab entry with nullable id and title and a mutable selection flag.
 */
package com.dorvarix.android.up.ui.general.mainList.adapter.model

data class ArticleSubTabItem(
    val id: String? = "",
    val title: String? = "",
    var isSelected: Boolean = false
)
