/*
 * Click handler that dismisses the gallery tutorial: it records in preferences that the tutorial
 * was shown, then hides the tutorial view.
 */
package com.dorvarix.android.up.ui.community.gallery

import android.view.View

import androidx.core.view.isVisible

import com.dorvarix.android.up.util.PreferencesUtils

class CmuGalleryTutorialDismissListener(
  private val preferencesUtils: PreferencesUtils,
  private val fragment: CmuGalleryFragment
) : (View) -> Unit {
  override fun invoke(view: View) {
    preferencesUtils.setPostGalleryTutorialShowed(true)
    fragment.binding.galleryTutorialView.isVisible = false
  }
}
