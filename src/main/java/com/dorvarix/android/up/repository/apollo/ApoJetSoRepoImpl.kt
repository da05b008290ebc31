/*
 * Implements ApoJetSoRepo with the Apollo client injected under the name ApolloClient. Each method
 * builds the matching generated query from its arguments, runs it with the coroutine await
 * extension and returns the response unchanged, with no caching or mapping.
 */
package com.dorvarix.android.up.repository.apollo

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.await
import com.uLifestyle.graphql.model.JetSoSearchQuery
import com.uLifestyle.graphql.model.MerchantListQuery
import com.uLifestyle.graphql.model.MerchantTagsQuery
import com.uLifestyle.graphql.model.SearchBarTagsQuery
import javax.inject.Inject
import javax.inject.Named

class ApoJetSoRepoImpl @Inject constructor(@Named("ApolloClient") private val apolloClient: ApolloClient): ApoJetSoRepo{

    override suspend fun queryJetSoSearch(apiVersionKey: String): Response<JetSoSearchQuery.Data> {
        // await suspends until the call completes. With the Apollo coroutines extension, a failed
        // network call is thrown as an exception instead of being returned as a Response, so
        // callers need a try/catch.
        return apolloClient.query(JetSoSearchQuery(apiVersionKey)).await()
    }

    override suspend fun querySearchBarTags(): Response<SearchBarTagsQuery.Data> {
        return apolloClient.query(SearchBarTagsQuery()).await()
    }

    override suspend fun queryMerchantList(
        page: Int,
        size: Int,
        tagId: Int,
        isHot: Boolean,
        apiVersionKey: String
    ): Response<MerchantListQuery.Data> {
        return apolloClient.query(MerchantListQuery(page, size, tagId, isHot, apiVersionKey)).await()
    }

    override suspend fun queryMerchantTags(apiVersionKey: String): Response<MerchantTagsQuery.Data> {
        return apolloClient.query(MerchantTagsQuery(apiVersionKey)).await()
    }
}
