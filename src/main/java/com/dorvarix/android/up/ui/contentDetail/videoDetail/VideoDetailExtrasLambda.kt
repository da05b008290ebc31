/*
 * Supplies the CreationExtras used when creating a ViewModel: a non-null result from the optional
 * producer wins; otherwise the lazily resolved owner's default extras are used, or empty extras if
 * the owner offers none.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class VideoDetailExtrasLambda(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasFromProducer = extrasProducer?.invoke()
        if (extrasFromProducer != null) return extrasFromProducer

        // The owner is resolved only when the producer is absent or returns null, so the Lazy
        // stays untouched otherwise.
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty

    }
}
