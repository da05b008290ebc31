/*
 * Produces the CreationExtras for a ViewModel lookup, using the explicit producer when one exists
 * and otherwise the owner's defaults.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class ViewModelExtrasProducer(private val extrasProducer: (() -> CreationExtras)?,  private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The lazy owner is resolved only when no extras producer was given.
        return extrasProducer?.invoke()
            ?: ownerDelegate.value.let { owner ->
                if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    // Owners without a default factory get empty extras instead of null.
                    CreationExtras.Empty
                }
            }
    }
}
