/*
 * Enumerates five states for a bottom tag button, ending with None.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2

enum class BottomTagButtonStatus {
    NonLogin,
    Jetso,
    Related,
    Tag,
    None
}
