package com.dorvarix.android.up.ui.contentDetail.videoDetail

import androidx.lifecycle.ViewModelStoreOwner

class VideoDetailFragmentStoreOwnerProducerCopy(
    private val ownerProducer: () -> Any,
) : () -> ViewModelStoreOwner {
    /**
     * Throws ClassCastException if the produced object is not a ViewModelStoreOwner.
     */
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
