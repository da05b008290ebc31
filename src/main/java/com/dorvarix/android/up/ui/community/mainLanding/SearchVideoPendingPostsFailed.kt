/*
 * Reports failed video-pending-posts searches by invoking the callback with null.
 */
package com.dorvarix.android.up.ui.community.mainLanding

class SearchVideoPendingPostsFailed(
        private val callback: (List<String>?) -> Unit
) {

    fun execute() {
        callback(
                null
        )
    }
}
