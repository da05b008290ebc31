/*
 * Turns an unnoticed-posts query response into post IDs for the callback.
 */
package com.dorvarix.android.up.ui.community.mainLanding

import com.amazonaws.appSync.model.CmuSearchUnnoticedPostsQuery
import com.apollographql.apollo.api.Response

class SearchUnnoticedPostsSuccess(
        private val callback: (List<String>?) -> Unit,
        private val response: Response<CmuSearchUnnoticedPostsQuery.Data>
) {

    fun execute() {
        // A null at any level gives null; otherwise IDs keep list order.
        callback(
                response.data?.searchUnnoticedPosts()?.list()?.mapTo(arrayListOf<String>(), CmuSearchUnnoticedPostsQuery.List::postId)
        )
    }
}
