/*
 * Resolves the CreationExtras for building a ViewModel. An explicit producer wins, then the
 * owner's default extras when the owner offers them, and otherwise empty extras.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.previewGallery

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies creation extras, falling back to the owner's defaults or empty extras.
 */
class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The fallback branch runs only when no producer was given. Reading ownerDelegate.value
        // forces the lazy owner to resolve at that point.
        return extrasProducer?.invoke()
            ?: if (ownerDelegate.value is HasDefaultViewModelProviderFactory) {
                (ownerDelegate.value as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
    }
}
