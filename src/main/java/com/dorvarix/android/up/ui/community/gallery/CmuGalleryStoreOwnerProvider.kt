/*
 * Wraps a ViewModelStoreOwner producer and calls it again on each invoke, without caching the
 * result.
 */
package com.dorvarix.android.up.ui.community.gallery

import androidx.lifecycle.ViewModelStoreOwner

class CmuGalleryStoreOwnerProvider(
  private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
  override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
