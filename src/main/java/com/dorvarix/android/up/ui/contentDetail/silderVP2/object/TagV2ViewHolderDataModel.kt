/*
 * Wraps the list of tag strings shown for an article.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`

data class TagV2ViewHolderDataModel(
    val tagList: List<String>?=null
)
