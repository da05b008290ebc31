package com.dorvarix.android.up.ui.community.postDetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    /**
     * The owner is resolved lazily on first call, so it must be available by then; a fragment
     * factory is used when the owner has no default.
     */
    override fun invoke(): ViewModelProvider.Factory {
        // Prefer the owner's default factory, otherwise fall back to the fragment's
        val owner = ownerDelegate.value
        (owner as? HasDefaultViewModelProviderFactory)?.let { hasFactory ->
            return hasFactory.defaultViewModelProviderFactory
        }

        return fragment.defaultViewModelProviderFactory
    }
}
