package com.dorvarix.android.up.ui.community.profileLandingViewPagerV2

import androidx.lifecycle.ViewModelStoreOwner

/**
 * The cast throws if the producer yields anything but a ViewModelStoreOwner.
 */
class ViewModelOwnerProviderSecond(private val ownerProducer: () -> Any?): () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
