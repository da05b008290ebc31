/*
 * Adapts an untyped owner producer into one returning ViewModelStoreOwner. The cast throws if the
 * produced object is null or not an owner.
 */
package com.dorvarix.android.up.ui.community.profileListing

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
