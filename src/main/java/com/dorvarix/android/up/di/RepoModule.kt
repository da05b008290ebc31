/*
 * Builds the repositories and remote data sources. Every data source that takes a dispatcher gets
 * the one named IoDispatcher. No provider here is scoped, so each injection builds new objects.
 * RetrofitUtil, PreferencesUtils and ULEncryptUtil are fetched directly through getInstance rather
 * than taken as injected parameters. The named OkHttpClient and ApolloClient must be bound under
 * exactly these names, or Dagger cannot resolve the graph.
 */
package com.dorvarix.android.up.di

import android.content.Context
import com.apollographql.apollo.ApolloClient
import com.dorvarix.android.up.data.network.CmuRemoteDataSource
import com.dorvarix.android.up.data.network.JetsoRemoteDataSource
import com.dorvarix.android.up.data.network.ListingRemoteDataSource
import com.dorvarix.android.up.data.network.MemberRemoteDataSource
import com.dorvarix.android.up.data.network.PlaceRemoteDataSource
import com.dorvarix.android.up.data.network.UploadContentRemoteDataSource
import com.dorvarix.android.up.data.repository.CmuRepository
import com.dorvarix.android.up.data.repository.JetsoRepository
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import com.dorvarix.android.up.util.ULEncryptUtil
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.OkHttpClient

@Module
class RepoModule {
    /**
     * The dispatcher goes to CmuRepository first, then both data sources, each built by its own
     * provider below.
     */
    @Provides
    fun provideCmuRepository(
        @Named("IoDispatcher") coroutineDispatcher: CoroutineDispatcher,
        cmuRemoteDataSource: CmuRemoteDataSource,
        uploadContentRemoteDataSource: UploadContentRemoteDataSource,
    ): CmuRepository {
        return CmuRepository(
            coroutineDispatcher,
            cmuRemoteDataSource,
            uploadContentRemoteDataSource
        )
    }

    @Provides
    fun provideCmuRemoteDataSource(
        @ApplicationContext appContext: Context,
        @Named("IoDispatcher") coroutineDispatcher: CoroutineDispatcher,
        appSyncRepoImpl: AppSyncRepoImpl,
        @Named("AWSSageMakerClient")
        awsSageMakerClient: OkHttpClient,
    ): CmuRemoteDataSource {
        // The constructor order differs from the parameter order here: AppSync repo, SageMaker
        // client, dispatcher, then RetrofitUtil.
        return CmuRemoteDataSource(
            appSyncRepoImpl,
            awsSageMakerClient,
            coroutineDispatcher,
            RetrofitUtil.getInstance(appContext)
        )
    }

    @Provides
    fun provideUploadContentRemoteDataSource(
        @Named("IoDispatcher") coroutineDispatcher: CoroutineDispatcher,
        @Named("UploadContentClient")
        uploadContentClient: OkHttpClient,
    ): UploadContentRemoteDataSource {
        // The client comes before the dispatcher in this constructor.
        return UploadContentRemoteDataSource(uploadContentClient, coroutineDispatcher)
    }

    @Provides
    fun provideListingRemoteDataSource(
        @Named("IoDispatcher") coroutineDispatcher: CoroutineDispatcher,
    ): ListingRemoteDataSource {
        return ListingRemoteDataSource(coroutineDispatcher)
    }

    /**
     * ViewModelModule binds AppSyncRepo to AppSyncRepoImpl, and this provider can supply that
     * implementation built with the AppSyncClient Apollo instance.
     */
    @Provides
    fun provideAppSyncRepoImpl(
        @ApplicationContext appContext: Context,
        @Named("AppSyncClient")
        apolloClient: ApolloClient,
    ): AppSyncRepoImpl {
        return AppSyncRepoImpl(
            apolloClient,
            PreferencesUtils.getInstance(appContext)
        )
    }

    /**
     * Unlike CmuRepository, this repository takes only its data source and no dispatcher.
     */
    @Provides
    fun provideJetsoRepository(
        jetsoRemoteDataSource: JetsoRemoteDataSource,
    ): JetsoRepository {
        return JetsoRepository(
            jetsoRemoteDataSource,
        )
    }

    @Provides
    fun provideJetsoRemoteDataSource(
        @ApplicationContext appContext: Context,
        @Named("IoDispatcher") coroutineDispatcher: CoroutineDispatcher,
    ): JetsoRemoteDataSource {
        // The order is dispatcher, RetrofitUtil, ULEncryptUtil, then PreferencesUtils.
        return JetsoRemoteDataSource(
            coroutineDispatcher,
            RetrofitUtil.getInstance(appContext),
            ULEncryptUtil.getInstance(appContext),
            PreferencesUtils.getInstance(appContext)
        )
    }

    @Provides
    fun provideMemberRemoteDataSource(
        @ApplicationContext appContext: Context,
        @Named("IoDispatcher") coroutineDispatcher: CoroutineDispatcher,
    ): MemberRemoteDataSource {
        // The member and place data sources below take the same three arguments in the same order:
        // dispatcher, PreferencesUtils, RetrofitUtil.
        return MemberRemoteDataSource(
            coroutineDispatcher,
            PreferencesUtils.getInstance(appContext),
            RetrofitUtil.getInstance(appContext)
        )
    }

    @Provides
    fun providePlaceRemoteDataSource(
        @ApplicationContext appContext: Context,
        @Named("IoDispatcher") coroutineDispatcher: CoroutineDispatcher,
    ): PlaceRemoteDataSource {
        return PlaceRemoteDataSource(
            coroutineDispatcher,
            PreferencesUtils.getInstance(appContext),
            RetrofitUtil.getInstance(appContext)
        )
    }


}
