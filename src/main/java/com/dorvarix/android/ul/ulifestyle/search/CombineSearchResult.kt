/*
 * Groups the tags, articles and paging of a search response; both lists start empty and paging
 * starts null.
 */
package com.dorvarix.android.ul.ulifestyle.search

data class CombineSearchResult (
    var aiTags: List<String>? = arrayListOf<String>(),
    var article: List<CombineSearchArticle>? = arrayListOf<CombineSearchArticle>(),
    var paging: Paging? = null,
)
