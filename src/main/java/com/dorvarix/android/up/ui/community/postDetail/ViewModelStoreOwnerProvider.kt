/*
 * Calls the given owner producer on each invoke and caches nothing, so each call does a new
 * lookup.
 */
package com.dorvarix.android.up.ui.community.postDetail

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
