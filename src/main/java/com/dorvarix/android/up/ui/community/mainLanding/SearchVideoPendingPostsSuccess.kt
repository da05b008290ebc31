/*
 * Delivers an already-built video-pending post ID list to the callback, unchanged and non-null.
 */
package com.dorvarix.android.up.ui.community.mainLanding

class SearchVideoPendingPostsSuccess(
        private val callback: (List<String>?) -> Unit,
        private val postIdList: List<String>
) {

    fun execute() {
        callback(
                postIdList
        )
    }
}
