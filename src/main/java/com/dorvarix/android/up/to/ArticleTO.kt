/*
 * Serializable article summary whose content starts as null and can be attached later.
 */
package com.dorvarix.android.up.to

import java.io.Serializable

class ArticleTO(
    val id: String,
    val title: String,
    val link: String,
    val thumbnailUrl: String
) : Serializable {
    var content: ArticleContentTO? = null
}
