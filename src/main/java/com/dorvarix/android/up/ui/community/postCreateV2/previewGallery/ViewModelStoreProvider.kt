package com.dorvarix.android.up.ui.community.postCreateV2.previewGallery

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the ViewModel store of the lazily resolved owner.
 */
class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    /**
     * Reading the lazy value here forces the owner to be resolved on first store access.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
