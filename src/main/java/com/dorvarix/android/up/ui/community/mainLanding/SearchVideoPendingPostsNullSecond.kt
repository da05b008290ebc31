package com.dorvarix.android.up.ui.community.mainLanding

class SearchVideoPendingPostsNullSecond(
        private val callback: (List<String>?) -> Unit
) {

    /**
     * Always passes null, matching the first null path for video pending posts.
     */
    fun execute() {
        callback(
                null
        )
    }
}
