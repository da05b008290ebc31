/*
 * Resolves the CreationExtras for a ViewModel. Extras from the optional producer take priority.
 * When that producer is absent or returns null, it falls back to the owner's default extras if the
 * owner has a default factory, and otherwise to CreationExtras.Empty.
 */
package com.dorvarix.android.up.ui.community.postDetail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasWithOwnerProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        if (extras == null) {
            // Reading value here forces the lazy owner only when no explicit extras are available.
            val owner = ownerDelegate.value
            return if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
        return extras
    }
}
