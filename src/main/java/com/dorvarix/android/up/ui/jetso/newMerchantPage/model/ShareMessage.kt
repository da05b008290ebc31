/*
 * Title, link and remark text for sharing, all defaulting to empty strings.
 */
package com.dorvarix.android.up.ui.jetso.newMerchantPage.model

data class ShareMessage (
    var title: String = "",
    var url: String = "",
    var remark: String = "",
)
