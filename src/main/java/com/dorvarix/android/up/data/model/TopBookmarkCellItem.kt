/*
 * Converts a network TopBookmarkItem into a bookmark cell model, replacing null network fields
 * with 0 or empty strings.
 */
package com.dorvarix.android.up.data.model

import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarRewardDetail
import com.dorvarix.android.up.data.network.models.TopBookmarkItem
import com.dorvarix.android.up.ui.community.postDetail.`object`.PostDetailDataModel
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.ui.placeDB.landing.`object`.PlaceDBListingObject

/**
 * All properties are mutable with defaults, so title and the four optional model references can be
 * set after construction.
 */
data class TopBookmarkCellItem(
  var id: Int = 0,
  var folderId: Int = 0,
  var postId: String = "",
  var type: String = "",
  var thumbnail: String = "",
  var signatureCodeDetail: String = "",

  var title: String = "",
  var mcListingModel: MCListingModel? = null,
  var postDetailDataModel: PostDetailDataModel? = null,
  var uDollarRewardDetail: UdollarRewardDetail? = null,
  var placeDBListingObject: PlaceDBListingObject? = null

)

fun TopBookmarkItem.toTopBookmarkCellItem(): TopBookmarkCellItem {
  /**
   * Title and the model references are not copied and keep their defaults; a null id becomes 0,
   * indistinguishable from a real 0.
   */
  val topBookmarkCellItem = TopBookmarkCellItem(
    id = id ?: 0,
    folderId = folderId ?: 0,
    postId = postId ?: "",
    type = type ?: "",
    thumbnail = thumbnail ?: "",
    signatureCodeDetail = signatureCodeDetail ?: ""
  )
  return topBookmarkCellItem
}
