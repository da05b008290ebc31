/*
 * Forwards each call to the given producer, so the owner returned may differ between calls.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV2

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) :
    () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}
