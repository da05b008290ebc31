/*
 * Produces CreationExtras for a ViewModel. It uses the extras from the given producer when one is
 * set and it returns non-null. Otherwise it uses the owner's default extras when the owner has a
 * default factory, and CreationExtras.Empty when it does not.
 */
package com.dorvarix.android.up.ui.community.postDetail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        if (extras == null) {
            // The lazy owner is resolved only on this fallback path, not when the producer
            // supplies extras.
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
