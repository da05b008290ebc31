/*
 * Handles clicks in the action menu shown for a comment. Report opens the fragment's final report
 * sheet for a logged-in user, or the login page otherwise, and Cancel simply closes the menu.
 */
package com.dorvarix.android.up.ui.community.postDetail

import com.dorvarix.android.up.ui.community.postDetail.`object`.CommentItem
import com.dorvarix.android.up.ui.general.cmuActionMenuBSD.CmuActionMenuBSDCallback
import com.dorvarix.android.up.ui.general.cmuActionMenuBSD.CmuActionMenuBSDFragment
import com.dorvarix.android.up.ui.general.cmuActionMenuBSD.adapter.model.CmuActionMenuBSDModel
import com.dorvarix.android.up.ui.general.cmuActionMenuBSD.adapter.model.CmuActionMenuBSDModel.Companion.CmuActionMenuBSDModelType
import com.dorvarix.android.up.util.ToPageUtil

class ReportButtonSheetCallback(
    private val commentId: String?,
    private val fragment: CmuPostDetailFragment,
    private val commentItem: CommentItem,
    private val cmuActionMenuBSDFragment: CmuActionMenuBSDFragment
) : CmuActionMenuBSDCallback {

    override fun onCmuActionMenuClick(position: Int, currentItem: CmuActionMenuBSDModel) {
        // Click types other than Report and Cancel are ignored and leave the menu open.
        when (currentItem.bsdModelClickType) {
            CmuActionMenuBSDModelType.Report -> {
                // Without a comment id there is nothing to report; the menu is only closed
                if (commentId.isNullOrEmpty().not()) {
                    // A null preferences object counts as logged out and leads to the login page.
                    if (fragment.preferencesUtils?.isLogin == true) {
                        fragment.openReportFinalBottomSheetDialog(
                            true, commentId, commentItem
                        )
                    } else {
                        // If the fragment has no context, no page opens and the click only
                        // dismisses the menu.
                        fragment.context?.let { ToPageUtil.toLoginPage(it) }
                    }
                }
                // Runs after every Report click, whether or not a page was opened.
                cmuActionMenuBSDFragment.dismiss()
            }
            CmuActionMenuBSDModelType.Cancel -> {
                cmuActionMenuBSDFragment.dismiss()
            }
            else -> {
            }
        }
    }
}
