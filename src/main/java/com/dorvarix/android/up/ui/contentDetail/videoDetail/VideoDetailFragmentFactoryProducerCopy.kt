/*
 * Chooses a ViewModelProvider.Factory with the same fallback as
 * VideoDetailFragmentFactoryProducer, preferring the owner's default factory and otherwise using
 * the fragment's.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class VideoDetailFragmentFactoryProducerCopy(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is read once into a local val so the smart cast inside the if applies, and the
        // null branch reaches the fragment's factory through the elvis operator.
        val owner = ownerDelegate.value
        return (if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory
        else null)
                ?: fragment.defaultViewModelProviderFactory
    }
}
