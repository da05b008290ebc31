/*
 * Returns the owner's ViewModelStore, resolving the lazy owner the first time it is invoked.
 */
package com.dorvarix.android.up.ui.general.mainList

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProducer(private val owner: Lazy<ViewModelStoreOwner>): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
