/*
 * Returns the ViewModelStore of the lazily resolved owner, which the Lazy resolves on the first
 * call and reuses afterwards.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail

import androidx.lifecycle.ViewModelStore
import kotlin.Lazy
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
