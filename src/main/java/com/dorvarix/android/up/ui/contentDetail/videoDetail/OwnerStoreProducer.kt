/*
 * Calls the producer on each invocation and casts its result to ViewModelStoreOwner, which throws
 * ClassCastException for any other type.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail

import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProducer(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
