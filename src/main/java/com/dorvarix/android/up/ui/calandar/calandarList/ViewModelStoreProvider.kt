/*
 * Returns the ViewModelStore of the lazily resolved owner, so the owner is created on the first
 * call and reused after that.
 */
package com.dorvarix.android.up.ui.calandar.calandarList

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
