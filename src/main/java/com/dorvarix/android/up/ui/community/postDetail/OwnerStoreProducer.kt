/*
 * Supplies the ViewModelStore of a lazily resolved owner; the first call resolves the owner and
 * later calls reuse it.
 */
package com.dorvarix.android.up.ui.community.postDetail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
