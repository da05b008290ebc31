/*
 * Converts a content-template search result into SearchContentTemplateData, mapping each entry to
 * an item with empty-string defaults.
 */
package com.dorvarix.android.up.ui.community.postDetail.`object`

import com.amazonaws.appSync.model.CmuSearchContentTemplateQuery

fun CmuSearchContentTemplateQuery.SearchContentTemplate.toSearchContentTemplateData(): SearchContentTemplateData {
    return SearchContentTemplateData(
        total = this.total() ?: 0,
        itemList = this.list()?.map {
            // A null list leaves itemList null, while total still defaults to 0.
            SearchContentTemplateItem(
                id = it?.id() ?: "",
                name = it?.name() ?: "",
                content = it?.content() ?: ""
            )
        }
    )
}
