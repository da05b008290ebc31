/*
 * Picks the view model factory: the owner's default factory when it provides one, otherwise the
 * fragment's own.
 */
package com.dorvarix.android.up.ui.community.mainLanding

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    // Reading the lazy value resolves the owner on first call; later calls reuse it.
    val owners = ownerDelegate.value
    return if (owners is HasDefaultViewModelProviderFactory) {
      owners.defaultViewModelProviderFactory
    } else {
      fragment.defaultViewModelProviderFactory
    }
  }
}
