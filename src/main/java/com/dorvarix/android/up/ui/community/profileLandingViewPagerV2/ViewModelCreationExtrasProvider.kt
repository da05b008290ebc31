/*
 * Picks the CreationExtras for building a view model: the producer's result if the producer is
 * present and returns non-null, otherwise the owner's default extras, otherwise
 * CreationExtras.Empty.
 */
package com.dorvarix.android.up.ui.community.profileLandingViewPagerV2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: run {
            // The lazy owner is read only on this fallback path, so it is not resolved when the
            // producer supplies extras.
            val owner = ownerDelegate.value
            if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelCreationExtras
            else
                CreationExtras.Empty
        }
    }
}
