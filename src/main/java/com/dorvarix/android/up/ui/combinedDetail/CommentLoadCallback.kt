/*
 * Handles the result of a comment load. It stops the comment refresh, then pushes the loaded
 * article information into the comment adapter, the comment view, the comment count label and the
 * reaction button.
 */
package com.dorvarix.android.up.ui.combinedDetail

import com.dorvarix.android.ul.ulifestyle.ArticleInformation

class CommentLoadCallback(
    private val page: CombinedDetailPage,
    private val view: CombinedDetailPage.ShortVideoHalfSupView
) : (ArticleInformation?) -> Unit {

    override fun invoke(articleInformation: ArticleInformation?) {
        // This runs before the null check, so the refresh ends even when no information arrives.
        page.binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.srlVideoComment.finishRefresh()
        articleInformation?.let { information ->
            view.commentAdapter?.run {
                articleInfo = information
                notifyDataSetChanged()
                view.setDataToCommentView(information)

                // This runs only when the comment adapter exists. For example, 3 comments give the
                // label "3", while a null or empty list clears the label.
                information.comments.isNullOrEmpty().let {
                    if (!it) {
                        page.binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.tvCommentCount.text =
                            information.comments?.size.toString()
                    } else {
                        page.binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.tvCommentCount.text =
                            ""
                    }
                }
            }
            // The reaction button is updated only when a reaction id is present. This step does
            // not depend on the comment adapter existing.
            if (!information.reaction_id.isNullOrEmpty())
                view.requestCurrentShortVideoCoreFragment()
                    ?.setReactionBtn(information)
        }
    }
}
