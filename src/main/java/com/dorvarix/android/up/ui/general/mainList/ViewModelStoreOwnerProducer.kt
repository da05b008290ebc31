/*
 * Casts whatever the given producer returns to ViewModelStoreOwner, and throws if the result is
 * null or another type.
 */
package com.dorvarix.android.up.ui.general.mainList

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreOwnerProducer(private val ownerProducer: () -> Any?): () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
