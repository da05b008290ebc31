/*
 * Supplies CreationExtras for a ViewModel, preferring the explicit producer, then the owner's
 * default extras if the owner has a default factory, and finally CreationExtras.Empty. The lazy
 * owner is only resolved when no producer is given.
 */
package com.dorvarix.android.up.ui.calandar.calandarList

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return (extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty)
    }
}
