package com.dorvarix.android.up.ui.community

import com.apollographql.apollo.ApolloClient
import com.dorvarix.android.up.R
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment

/** An ApolloClient built as di/NetworkModule builds it (R.string.graphql_server_url). */
internal fun graphQlClient(): ApolloClient = ApolloClient.builder()
    .serverUrl(RuntimeEnvironment.getApplication().getString(R.string.graphql_server_url))
    .okHttpClient(OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build())
    .build()
