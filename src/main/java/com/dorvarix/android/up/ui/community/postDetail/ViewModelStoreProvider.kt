/*
 * Returns the view model store of the lazily resolved owner; the first call creates the owner, and
 * later calls reuse it.
 */
package com.dorvarix.android.up.ui.community.postDetail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
