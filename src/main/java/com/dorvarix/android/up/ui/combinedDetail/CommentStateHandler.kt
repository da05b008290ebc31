/*
 * Reacts to comment UI states from the comment view model. It resets the comment input, opens the
 * login page, or logs a failure, and it ignores null and every other state.
 */
package com.dorvarix.android.up.ui.combinedDetail

import com.dorvarix.android.up.ui.contentDetail.videoDetail.VideoDetailCommentVM
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.ToPageUtil.toLoginPage

class CommentStateHandler(
    private val view: CombinedDetailPage.ShortVideoHalfSupView,
    private val page: CombinedDetailPage
) : (VideoDetailCommentVM.UIState?) -> Unit {

    override fun invoke(state: VideoDetailCommentVM.UIState?) {
        state?.let {
            when(it) {
                VideoDetailCommentVM.UIState.ResetSubmitComment -> view.resetCommentView()
                // The login page opens only while the page has a context.
                VideoDetailCommentVM.UIState.RequireLogin -> page.context?.let { context -> toLoginPage(context) }
                // A failure is only logged, with the view's class name as the tag.
                VideoDetailCommentVM.UIState.Fail -> LoggerUtil.devDebugLogger(
                    view.javaClass.simpleName.toString(),
                    "ToggleBookmarkFailed"
                )
                else -> {
                }
            }
        }
    }
}
