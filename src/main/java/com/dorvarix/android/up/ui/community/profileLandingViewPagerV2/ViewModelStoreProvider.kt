/*
 * Returns the ViewModelStore of the lazily held owner, and resolves that owner on first use if
 * nothing has resolved it yet.
 */
package com.dorvarix.android.up.ui.community.profileLandingViewPagerV2

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
