/*
 * ViewModel holding one nullable gallery model that survives configuration changes.
 */
package com.dorvarix.android.up.ui.community.gallery

import androidx.lifecycle.ViewModel

import com.dorvarix.android.up.ui.community.gallery.model.CmuGalleryPM

class CmuGalleryDetailVM : ViewModel() {
  var CMU_GALLERY_VM: CmuGalleryPM? = null
}
