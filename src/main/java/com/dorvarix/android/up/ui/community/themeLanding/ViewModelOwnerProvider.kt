/*
 * Wraps an owner-producing function and calls it again on every invocation, with no caching.
 */
package com.dorvarix.android.up.ui.community.themeLanding

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
): () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
