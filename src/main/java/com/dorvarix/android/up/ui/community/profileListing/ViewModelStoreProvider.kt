/*
 * Returns the ViewModelStore of the lazily resolved owner. The owner is resolved on the first
 * call, and later calls reuse it.
 */
package com.dorvarix.android.up.ui.community.profileListing

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
