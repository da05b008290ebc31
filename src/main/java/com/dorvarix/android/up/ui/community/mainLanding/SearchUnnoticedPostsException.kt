package com.dorvarix.android.up.ui.community.mainLanding

class SearchUnnoticedPostsException(
        private val callback: (List<String>?) -> Unit
) {

    /**
     * Always passes null, the same value the failed-request path sends.
     */
    fun execute() {
        callback(
                null
        )
    }
}
