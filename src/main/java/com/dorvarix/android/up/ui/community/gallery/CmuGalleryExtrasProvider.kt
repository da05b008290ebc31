/*
 * Supplies the CreationExtras used when a ViewModel is created.
 */
package com.dorvarix.android.up.ui.community.gallery

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CmuGalleryExtrasProvider(
  private val extrasProducer: (() -> CreationExtras)?,
  private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
  /**
   * A given producer wins outright, so the lazy owner is resolved only without one; otherwise the
   * owner's default extras are used, then an empty set.
   */
  override fun invoke(): CreationExtras = extrasProducer?.invoke()
    ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
    ?: CreationExtras.Empty
}
