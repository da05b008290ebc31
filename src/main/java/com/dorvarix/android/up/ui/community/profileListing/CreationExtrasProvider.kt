/*
 * Supplies CreationExtras for a ViewModel lookup. It prefers an explicit producer, then the
 * owner's default extras, and finally CreationExtras.Empty.
 */
package com.dorvarix.android.up.ui.community.profileListing

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(private val extrasProducer: (() -> CreationExtras?)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The owner is resolved lazily, only when the producer is absent or returns null. An owner
        // without a default factory yields Empty.
        return extrasProducer?.invoke() ?.let { it }
            ?: ownerDelegate.value.let { owner ->
                (owner as? HasDefaultViewModelProviderFactory) ?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
    }
}
