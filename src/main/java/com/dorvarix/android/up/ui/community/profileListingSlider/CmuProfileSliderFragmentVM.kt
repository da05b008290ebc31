/*
 * Keeps the slider's following list type and selected page across view recreation by reading
 * navigation arguments and previously saved values from a SavedStateHandle. The fragment calls the
 * update methods before showing pages and calls onDestroyViewSaveData when its view is destroyed.
 */
package com.dorvarix.android.up.ui.community.profileListingSlider

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.dorvarix.android.up.ui.community.profileListing.CmuProfileListingFragment.CmuProfileFragmentListType

class CmuProfileSliderFragmentVM(
  val savedStateHandle: SavedStateHandle
) : ViewModel() {

  // Saved state
  companion object {
    /**
     * Same key as the followingListingType argument read by getTargetFollowingType, so saving
     * overwrites that argument's value.
     */
    const val FollowingListingType = "followingListingType"
    const val AdapterPosition = "adapterPosition"
  }

  var followingListingType: String = CmuProfileFragmentListType.FOLLOWING_TAG.toString()
  var adapterPosition: Int = 0

  val searchUserId get() = savedStateHandle.get<String>("searchUserId") ?: ""
  val isMerchant get() = savedStateHandle.get<Boolean>("isMerchant") ?: false
  private fun getTargetPosition() = savedStateHandle.get<Int>("sliderPosition") ?: 0
  private fun getTargetFollowingType() = savedStateHandle.get<String>("followingListingType") ?: CmuProfileFragmentListType.FOLLOWING_TAG.toString()

  fun updateFollowingType() {
    followingListingType = if (savedStateHandle.get<String>(FollowingListingType) == null) {
      getTargetFollowingType()
    } else {
      // An empty stored value falls back to FOLLOWING_TAG rather than reaching valueOf in the
      // fragment.
      if (savedStateHandle.get<CharSequence>(FollowingListingType).isNullOrEmpty()) {
        CmuProfileFragmentListType.FOLLOWING_TAG.toString()
      } else {
        savedStateHandle.get<String>(FollowingListingType) ?: CmuProfileFragmentListType.FOLLOWING_TAG.toString()
      }
    }
  }

  fun updateAdapterPosition() {
    // A saved AdapterPosition wins; with none saved, the sliderPosition argument or 0 is used,
    // e.g. opened at 2, swiped to 0, view rebuilt gives 0.
    adapterPosition = if (savedStateHandle.get<Int>(AdapterPosition) == null) {
      getTargetPosition()
    } else {
      savedStateHandle.get<Int>(AdapterPosition) ?: 0
    }
  }

  fun onDestroyViewSaveData() {
    savedStateHandle[FollowingListingType] = followingListingType
    savedStateHandle[AdapterPosition] = adapterPosition
  }
}
