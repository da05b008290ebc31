/*
 * Callback handed to action-menu row holders, receiving the row position and its model.
 */
package com.dorvarix.android.up.ui.general.cmuActionMenuBSD

import com.dorvarix.android.up.ui.general.cmuActionMenuBSD.adapter.model.CmuActionMenuBSDModel

interface CmuActionMenuBSDCallback {
    fun onCmuActionMenuClick(
        position: Int,
        currentItem: CmuActionMenuBSDModel
    )
}
