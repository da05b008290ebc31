/*
 * Declares suspending GraphQL queries for JetSo search, search bar tags, merchant lists and
 * merchant tags. Each returns the raw Apollo Response, so callers must check its data and errors
 * themselves.
 */
package com.dorvarix.android.up.repository.apollo

import com.apollographql.apollo.api.Response
import com.uLifestyle.graphql.model.JetSoSearchQuery
import com.uLifestyle.graphql.model.MerchantListQuery
import com.uLifestyle.graphql.model.MerchantTagsQuery
import com.uLifestyle.graphql.model.SearchBarTagsQuery

interface ApoJetSoRepo {

    suspend fun queryJetSoSearch(apiVersionKey: String): Response<JetSoSearchQuery.Data>
    suspend fun querySearchBarTags(): Response<SearchBarTagsQuery.Data>
    suspend fun queryMerchantList(
        page: Int,
        size: Int,
        tagId: Int,
        isHot: Boolean,
        apiVersionKey: String
    ): Response<MerchantListQuery.Data>

    suspend fun queryMerchantTags(apiVersionKey: String): Response<MerchantTagsQuery.Data>

}
