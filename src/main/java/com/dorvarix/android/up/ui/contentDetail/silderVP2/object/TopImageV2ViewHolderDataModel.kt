/*
 * Holds one image item's display and analytics fields as a plain value with generated equality,
 * copy and string forms.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`

/**
 * Every parameter has a default of empty or false, so callers may set only some fields; only
 * imageUrl is read-only after construction.
 */
data class TopImageV2ViewHolderDataModel(
  val imageUrl: String? = "",
  var firebaseChannelName: String? = "",
  var firebaseMainTabName: String? = "",
  var articleId: String = "",
  var title: String = "",
  var imageName: String = "",
  var signatureCodeDetail:String = "",
  var mainTab:String = "",
  var publishDateStr:String = "",
  var currentTagList: String = "",
  var isRelatedArticle: Boolean = false,
  var articleTag: String = "",
  var bundleTag: String = "",
  var displayChannelIcon: String = "",
  var postType: String = "",
  var fbCategory: String = "",
)
