/*
 * Handles taps in a comment's action-menu bottom sheet: Report opens the final report sheet for a
 * logged-in user or sends others to the login page, and Cancel only closes the sheet.
 */
package com.dorvarix.android.up.ui.community.postDetail

import com.dorvarix.android.up.ui.community.postDetail.`object`.CommentItem
import com.dorvarix.android.up.ui.general.cmuActionMenuBSD.CmuActionMenuBSDCallback
import com.dorvarix.android.up.ui.general.cmuActionMenuBSD.CmuActionMenuBSDFragment
import com.dorvarix.android.up.ui.general.cmuActionMenuBSD.adapter.model.CmuActionMenuBSDModel
import com.dorvarix.android.up.ui.general.cmuActionMenuBSD.adapter.model.CmuActionMenuBSDModel.Companion.CmuActionMenuBSDModelType
import com.dorvarix.android.up.util.ToPageUtil

class ReportActionMenuCallback(
    private val commentId: String?,
    private val fragment: CmuPostDetailCommentFragment,
    private val commentItem: CommentItem,
    private val cmuActionMenuBSDFragment: CmuActionMenuBSDFragment
): CmuActionMenuBSDCallback {
    override fun onCmuActionMenuClick(position: Int, currentItem: CmuActionMenuBSDModel) {
        when (currentItem.bsdModelClickType) {
            CmuActionMenuBSDModelType.Report -> {
                // A null or empty comment id skips both the report sheet and the login page, but
                // the sheet is still dismissed below.
                if (!commentId.isNullOrEmpty()) {
                    // A null preferencesUtils is treated as logged out.
                    if (fragment.preferencesUtils != null && fragment.preferencesUtils!!.isLogin) {
                        fragment.openReportFinalBottomSheetDialog(true, commentId, commentItem)
                    } else {
                        // With no context, such as when the fragment is not attached, neither page
                        // is opened.
                        if (fragment.context != null) {
                            ToPageUtil.toLoginPage(fragment.context!!)
                        }
                    }
                }
                cmuActionMenuBSDFragment.dismiss()
            }
            CmuActionMenuBSDModelType.Cancel -> {
                cmuActionMenuBSDFragment.dismiss()
            }
            else -> {}
        }
    }
}
