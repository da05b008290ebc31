/*
 * Wraps a function that yields a ViewModelStoreOwner; each invoke runs that function again.
 */
package com.dorvarix.android.up.ui.community.postDetail

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner): () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
