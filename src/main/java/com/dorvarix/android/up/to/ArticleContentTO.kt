/*
 * Serializable article content made up of its type, body text, optional share fields and optional
 * image URLs.
 */
package com.dorvarix.android.up.to

import java.io.Serializable

class ArticleContentTO(
    val type: ArticleContentType,
    val body: String,
    val shareUrl: String?,
    val shareImgUrl: String?,
    val shareDesc: String?,
    val imageList: List<String>?
) : Serializable
