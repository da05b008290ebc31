/*
 * Keeps state shared between community post detail screens, so it lives beyond any one fragment.
 * It holds reaction flags and the comment button mode with its reply or edit target. Each reset
 * method returns one of these two groups to its defaults.
 */
package com.dorvarix.android.up.viewmodel

import androidx.lifecycle.ViewModel

import com.dorvarix.android.up.ui.community.postDetail.COMMENT_BTN_STATUS
import com.dorvarix.android.up.ui.community.postDetail.`object`.CommentItem

class DataSharingViewModel : ViewModel() {

    private val TAG = DataSharingViewModel::class.simpleName

    var reactionDataPassFromPage = false
    var enableReaction = true
    var reactionFromApi = 0
    var cmBtnStatus: COMMENT_BTN_STATUS? = null
    var replyCommentId = ""
    var editCommentObj: CommentItem? = null


    /**
     * Neither reset method clears themeId, so it keeps its value until it is reassigned.
     */
    var themeId = ""




    /**
     * Restores the reaction defaults: not passed from a page, reaction enabled, and
     * reactionFromApi back to 0.
     */
    fun resetCmuDetailLikeData() {
        this.reactionDataPassFromPage = false
        this.enableReaction = true
        this.reactionFromApi = 0
    }

    fun resetCmuCommentPageData() {
        this.cmBtnStatus = null
        this.replyCommentId = ""
        this.editCommentObj = null
    }
}
