/*
 * A function object that calls ownerProducer on every call and returns its owner unchanged, with
 * no caching here.
 */
package com.dorvarix.android.up.ui.calandar.calandarList

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
