/*
 * Defers to the given producer on every call, so the ViewModelStoreOwner is resolved only when
 * invoked.
 */
package com.dorvarix.android.up.ui.community.postDetail

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(private val ownerProducer: Function0<ViewModelStoreOwner>) :
    Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
