/*
 * Gives the ViewModelStore of a lazily resolved owner, which is resolved on the first invoke only.
 */
package com.dorvarix.android.up.ui.community.gallery

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class CmuGalleryViewModelStoreProvider(
  private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
