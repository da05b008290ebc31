package com.dorvarix.android.up.ui.community.postDetail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

/**
 * Supplies the [CreationExtras] for the fragment's view model. It uses the producer's
 * extras first, then the owner's default extras, and otherwise empty extras.
 */
class CmuPostDetailCommentFragmentExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // A non-null producer result wins outright; a null result falls through to the owner's
        // extras.
        extrasProducer?.invoke()?.let { return it }
        // The owner is resolved only here, so the lazy is never forced when the producer supplies
        // extras.
        val owner = ownerDelegate.value
        val factory = owner as? HasDefaultViewModelProviderFactory
        return factory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
