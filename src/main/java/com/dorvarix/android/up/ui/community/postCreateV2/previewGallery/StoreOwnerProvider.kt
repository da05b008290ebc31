package com.dorvarix.android.up.ui.community.postCreateV2.previewGallery

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the ViewModel store owner from the given producer.
 */
class StoreOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    /**
     * Defers to the producer on each call, so the owner is resolved at invocation time.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
