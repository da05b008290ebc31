/*
 * Derives an article's title-section model: title, channel or author line, icon, date and blog or
 * column flags. The builder passes arguments by position, so their order must match the data
 * class. For blog articles, the joined author names take the channel's place.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`

import com.dorvarix.android.up.model.ArticleModelV2
import com.dorvarix.android.up.model.Author

data class TitleV2ViewHolderDataModel(
    val title: String? = null,
    val channelName: String? = null,
    val displayChannelIcon: String? = null,
    val displayDateString: String? = null,
    val isBlog: Boolean = false,
    val isColumnArt: Boolean = false,
    val authorName : String? = null,
    val authorList: List<Author>? = null,
    var authorListStr: String = "",
    var motomoChannelCode: String = "",
    val fbChannelName: String = ""
)

fun ArticleModelV2.toTitleV2ViewHolderDataModel() = TitleV2ViewHolderDataModel(
  this.title,
  this.getChannelName(),
  this.display?.icon ?: "",
  this.display?.publishedTime ?: "",
  this.isBlog(),
  this.isColumnArt(),
  this.display?.author ?: "",
  this.author,
  this.getAuthors(),
  this.matomoChannelCode ?: "",
  this.fireBaseChannelName ?: "",
)

/**
 * Joins author names with commas and keeps at most the first 100 characters. A null author list
 * gives an empty string.
 */
fun ArticleModelV2.getAuthors() = author?.joinToString(",") {
  it.author_name.toString()
}?.take(100) ?: ""


fun ArticleModelV2.getChannelName() = when (this.isBlog()) {
  true -> {
    this.getAuthors()
  }
  false -> {
    this.display?.channel ?: ""
  }
}

/**
 * The match ignores case.
 */
fun ArticleModelV2.isBlog() = display?.channel?.equals(uBlogStr, true) ?: false

fun ArticleModelV2.isColumnArt() = signatureCodeDetail?.endsWith("-column") == true && !this.author.isNullOrEmpty()

private const val uBlogStr = "U Blog"
