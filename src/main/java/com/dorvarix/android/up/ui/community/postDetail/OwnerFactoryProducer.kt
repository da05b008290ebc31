/*
 * Chooses the ViewModelProvider.Factory for a ViewModel lookup. It takes the owner's default
 * factory when the owner implements HasDefaultViewModelProviderFactory, and otherwise uses the
 * fragment's own default factory.
 */
package com.dorvarix.android.up.ui.community.postDetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The lazy owner is resolved on each invoke; Lazy computes it once and later calls reuse
        // it.
        val owner = ownerDelegate.value
        val factory = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else null

        return factory ?: fragment.defaultViewModelProviderFactory
    }
}
