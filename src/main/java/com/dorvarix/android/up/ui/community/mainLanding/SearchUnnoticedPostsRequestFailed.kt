/*
 * Reports a failed unnoticed-posts request by invoking the callback with null.
 */
package com.dorvarix.android.up.ui.community.mainLanding

class SearchUnnoticedPostsRequestFailed(
        private val callback: (List<String>?) -> Unit
) {

    fun execute() {
        callback(
                null
        )
    }
}
