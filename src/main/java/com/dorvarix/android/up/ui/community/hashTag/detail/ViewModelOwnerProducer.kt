/*
 * Calls the producer and casts its result to ViewModelStoreOwner, which throws ClassCastException
 * for any other type.
 */
package com.dorvarix.android.up.ui.community.hashTag.detail

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelOwnerProducer(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer.invoke() as ViewModelStoreOwner
}
