/*
 * Sends an update-community-post V2 mutation through appSyncRepo and wraps the mapped result in a
 * cold Flow, which sends the mutation again on each collection. A null or non-positive rating
 * selects the without-rating mutation, and any other rating is passed along. Unlike post creation,
 * both branches map through the same toUpdatePostMutationModel.
 */
package com.dorvarix.android.up.data.network

import com.dorvarix.android.up.ui.community.postCreate.`object`.UpdatePostMutationModel
import com.dorvarix.android.up.ui.community.postCreate.`object`.toUpdatePostMutationModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun CmuRemoteDataSource.updatePostV2Flow(
    rating: Int?,
    userId: String,
    token: String,
    title: String,
    postId: String,
    content: String,
    deleted: Boolean,
    reCreateMedia: String,
    price: Double,
    locationFullAddress: String,
    locationName: String,
    googlePlaceId: String,
    latitude: String,
    longitude: String,
    addressComponent: String,
    postStatus: String,
    postDate: String
): Flow<UpdatePostMutationModel?> = flow {
    // For example, a rating of null or 0 goes here, and a rating of 5 goes to the else branch.
    if (rating == null || rating <= 0) {
        appSyncRepo.queryUpdateCommunityPostV2WithoutRating(userId,token,title,postId,content, deleted,reCreateMedia, price, locationFullAddress, locationName, googlePlaceId, latitude, longitude, addressComponent, postStatus, postDate).also { response ->
            val data = response.data
            val updatePost = data?.updateCommunityPostV2()
            val model = updatePost?.toUpdatePostMutationModel()

            // Missing data or a missing updateCommunityPostV2 result makes the model null, and
            // null is emitted rather than skipped.
            emit(model)
        }
    } else {
        appSyncRepo.queryUpdateCommunityPostV2(userId, token, title, postId, content, deleted,reCreateMedia, price, rating, locationFullAddress, locationName, googlePlaceId, latitude, longitude, addressComponent, postStatus, postDate).also { response ->

            val data = response.data
            val updatePost = data?.updateCommunityPostV2()
            val model = updatePost?.toUpdatePostMutationModel()

            emit(model)
        }
    }
}
