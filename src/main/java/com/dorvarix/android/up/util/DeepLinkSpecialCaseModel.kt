/*
 * Holds two mutable boolean flags, both false unless set.
 */
package com.dorvarix.android.up.util

data class DeepLinkSpecialCaseModel(
    var isOpenExternalBrowserCaseOnNormalNetworkUrl: Boolean = false,
    var postDetailScrollToComment: Boolean = false
)
