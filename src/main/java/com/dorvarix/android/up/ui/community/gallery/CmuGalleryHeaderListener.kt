/*
 * Handles taps on the gallery header by reading the cover model of the bound holder model and
 * asking the gallery fragment to open a tag page or a profile page.
 */
package com.dorvarix.android.up.ui.community.gallery

import com.dorvarix.android.up.ui.community.gallery.model.CmuGalleryHolderModel
import com.dorvarix.android.up.ui.general.view.CmuHeaderView.CmuHeaderViewListener
import com.dorvarix.android.up.util.LoggerUtil

class CmuGalleryHeaderListener(
  private val cmuGalleryHolderModel: CmuGalleryHolderModel,
  private val fragment: CmuGalleryFragment
) : CmuHeaderViewListener() {
  override fun onBadgeClicked() {
  }

  override fun onGroupClicked() {
    val tagClass = cmuGalleryHolderModel.cmuGalleryCoverModel.firstMainTag
    LoggerUtil.devInfoLogger("TAG", "check tag click $tagClass")
    // Navigates only when the first main tag exists and both its name and id are non-empty.
    if (!tagClass?.name.isNullOrEmpty()
      && tagClass != null
      && !tagClass.id.isNullOrEmpty()
    ) {
      fragment.gotoTagPage(tagClass.name ?: "", tagClass.id ?: "")
    }
  }

  override fun onHeaderIconClicked() {
    // Opens the profile only for a non-empty user id; a null user name is passed on as an empty
    // string.
    if (cmuGalleryHolderModel.cmuGalleryCoverModel.uId?.isNotEmpty() == true) {
      fragment.gotoProfilePage(
        cmuGalleryHolderModel.cmuGalleryCoverModel.uId ?: "",
        cmuGalleryHolderModel.cmuGalleryCoverModel.uName ?: ""
      )
    }
  }

  override fun onHashTagClicked() {
  }

  override fun onLocationClicked() {
  }

}
