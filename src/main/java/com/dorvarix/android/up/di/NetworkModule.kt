package com.dorvarix.android.up.di

import com.apollographql.apollo.ApolloClient
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient

/**
 * The network clients that are not built by RetrofitUtil. Each GraphQL client posts to its own
 * server, named by a string resource: graphql_server_url (community), deals_graphql_server_url (deals).
 */
@Module
class NetworkModule {

    /** Client of the title-generation gateway (CmuRemoteDataSource). */
    @Provides
    @Singleton
    @Named("AWSSageMakerClient")
    fun provideAWSSageMakerClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    /** Client of the pre-signed uploads (UploadContentRemoteDataSource): files take long. */
    @Provides
    @Singleton
    @Named("UploadContentClient")
    fun provideUploadContentClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .build()
    }

    /** The community GraphQL client (AppSyncRepoImpl, com.amazonaws.appSync.model). */
    @Provides
    @Singleton
    @Named("AppSyncClient")
    fun provideAppSyncClient(): ApolloClient {
        return buildApolloClient(R.string.graphql_server_url)
    }

    /** The deals GraphQL client (ApoJetSoRepoImpl, com.uLifestyle.graphql.model). */
    @Provides
    @Singleton
    @Named("ApolloClient")
    fun provideApolloClient(): ApolloClient {
        return buildApolloClient(R.string.deals_graphql_server_url)
    }

    private fun buildApolloClient(serverUrlId: Int): ApolloClient {
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
        return ApolloClient.builder()
            .serverUrl(EpcApp.getContext().getString(serverUrlId))
            .okHttpClient(okHttpClient)
            .build()
    }
}
