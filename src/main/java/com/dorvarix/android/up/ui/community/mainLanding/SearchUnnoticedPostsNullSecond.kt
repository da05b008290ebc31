package com.dorvarix.android.up.ui.community.mainLanding

class SearchUnnoticedPostsNullSecond(
        private val callback: (List<String>?) -> Unit
) {

    /**
     * Always passes null, the same value the other null path sends.
     */
    fun execute() {
        callback(
                null
        )
    }
}
