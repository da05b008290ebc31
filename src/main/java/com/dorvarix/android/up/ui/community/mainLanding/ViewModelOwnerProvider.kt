/*
 * Returns whatever owner the wrapped producer gives, calling the producer on each invoke.
 */
package com.dorvarix.android.up.ui.community.mainLanding

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
  override fun invoke(): ViewModelStoreOwner {
    return ownerProducer()
  }
}
