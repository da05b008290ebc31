/*
 * Flattens top-level comments and their replies into one list for display, with each comment
 * followed directly by its replies. The first variant keeps every reply and sets its parentId to
 * the enclosing comment's id. The second variant hides the replies of any comment whose id is not
 * in the expanded set. checkNeedCollapse makes that choice.
 */
package com.dorvarix.android.up.ui.community.postDetail

import com.dorvarix.android.up.ui.community.postDetail.`object`.CommentItem

class CommentListUtils {
    companion object {
        @JvmStatic
        fun getSingleCommentListWithLayer(list: List<CommentItem>): List<CommentItem> {
            val newList: MutableList<CommentItem> = ArrayList()
            if (list.isNotEmpty()) {
                for (commentItem in list) {
                    if (null != commentItem) {
                        newList.add(commentItem)
                        if (null != commentItem.replyArray && !commentItem.replyArray!!.isEmpty() ) {
                            for (replyItem in commentItem.replyArray!!) {
                                if (null != replyItem) {
                                    // Links each reply to the comment it sits under, so the
                                    // replies of comment "c1" get parentId "c1".
                                    replyItem.parentId = commentItem.commentId
                                    newList.add(replyItem)
                                }
                            }
                        }
                    }
                }
            }

            return newList
        }


        @JvmStatic
        fun getSingleCommentListWithLayer(list: List<CommentItem>, expendSet: HashSet<String>): List<CommentItem> {
            val newList: MutableList<CommentItem> = ArrayList()
            if (list.isNotEmpty()) {
                for (commentItem in list) {
                    if (null != commentItem) {
                        newList.add(commentItem)
                        if (null != commentItem.replyArray && !commentItem.replyArray!!.isEmpty()) {
                            // Decided once per comment, so its replies are all kept or all dropped
                            // together.
                            val needCollapse = checkNeedCollapse(commentItem.replyArray!!.size, expendSet, commentItem.commentId)
                            for (replyItem in commentItem.replyArray!!) {
                                if (null != replyItem) replyItem.parentId = replyItem.commentId //be parent of itself
                                // Replies are added only when the comment is expanded
                                if (null != replyItem && !needCollapse) newList.add(replyItem)
                            }
                        }
                    }
                }
            }

            return newList
        }

        @JvmStatic
        private fun checkNeedCollapse(numOfChild: Int, expendSet: HashSet<String>, parentId: String?): Boolean {
            return if (numOfChild > 0) {
                // A comment with a null or empty id can never match the expanded set, so its
                // replies stay collapsed.
                if (parentId.isNullOrEmpty()) true
                else !expendSet.contains(parentId)
            } else false
        }
    }
}
