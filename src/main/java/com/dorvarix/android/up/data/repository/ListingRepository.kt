/*
 * Supplies a user's menu data by passing the user id straight to ListingRemoteDataSource and
 * returning its FetchDataResult untouched.
 */
package com.dorvarix.android.up.data.repository

import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalContainer
import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.data.network.ListingRemoteDataSource

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Marked singleton, so the injector hands out one shared instance within its scope.
 */
@Singleton
class ListingRepository @Inject constructor(
    private val listingRemoteDataSource: ListingRemoteDataSource
) {
    suspend fun getUserMenuData(userId: String): FetchDataResult<GeneralFunctionalContainer> {
        return listingRemoteDataSource.getUserMenuData(userId)
    }
}
