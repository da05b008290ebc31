/*
 * Single-method listener that receives an action-type string together with a
 * BookmarkIntegralModel.
 */
package com.dorvarix.android.up.ui.bookmark.bottomSheet

import com.dorvarix.android.up.helper.BookmarkIntegralModel

interface BookmarkIntegratedActionCallback {
    fun onActionSuccess(actionType: String, bookmarkIntegralModel: BookmarkIntegralModel)
}
