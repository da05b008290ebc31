/*
 * Returns the ViewModelStore of the lazily resolved owner and initializes that owner on the first
 * call.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class VideoDetailFragmentViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
