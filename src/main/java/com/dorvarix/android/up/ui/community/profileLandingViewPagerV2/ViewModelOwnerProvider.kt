/*
 * Casts whatever ownerProducer returns to ViewModelStoreOwner, and throws if the result is null or
 * of another type.
 */
package com.dorvarix.android.up.ui.community.profileLandingViewPagerV2

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
