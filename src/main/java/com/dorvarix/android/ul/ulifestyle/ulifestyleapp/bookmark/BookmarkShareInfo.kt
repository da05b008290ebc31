/*
 * Groups optional share details for articles, rewards, communities and places, each null until
 * set.
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp.bookmark

import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.ShareInfo

data class BookmarkShareInfo(
    var article: ShareInfo? = null,
    var reward: ShareInfo? = null,
    var community: ShareInfo? = null,
    var place: ShareInfo? = null
)
