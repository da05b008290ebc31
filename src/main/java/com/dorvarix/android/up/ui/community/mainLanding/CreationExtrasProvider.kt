/*
 * Resolves the CreationExtras used when building a view model, either from a caller-supplied
 * producer or from the lazily resolved store owner.
 */
package com.dorvarix.android.up.ui.community.mainLanding

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    // A non-null producer wins; otherwise the owner's default extras are used, or Empty when the
    // owner offers no defaults.
    return extrasProducer?.invoke()
        ?: ownerDelegate.value.let {
          if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty
        }
  }
}
