package com.dorvarix.android.up.ui.community.mainLanding

class SearchVideoPendingPostsNoList(
        private val callback: (List<String>?) -> Unit
) {

    /**
     * Always passes null, matching the failure path for video pending posts.
     */
    fun execute() {
        callback(
                null
        )
    }
}
