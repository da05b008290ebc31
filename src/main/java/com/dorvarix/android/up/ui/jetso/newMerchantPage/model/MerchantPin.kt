/*
 * Holds merchant pin items plus the message used when sharing them.
 */
package com.dorvarix.android.up.ui.jetso.newMerchantPage.model

data class MerchantPin (
    var items: List<MerchantPinItem>? = null,
    var shareMessage: ShareMessage? = null
)
