/*
 * Sends a create-community-post mutation through appSyncRepo and wraps the mapped result in a cold
 * Flow. The rating picks the mutation: a missing or non-positive rating sends the without-rating
 * variant, which takes no rating argument, and a positive rating is passed along. Nothing is sent
 * until the flow is collected, and each collection sends the mutation again.
 */
package com.dorvarix.android.up.data.network

import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateMutationModel
import com.dorvarix.android.up.ui.community.postCreate.`object`.toPostCreateMutationModel
import com.dorvarix.android.up.ui.community.postCreate.`object`.toPostCreateWithoutRatingMutationModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun CmuRemoteDataSource.createPostFlow(
    rating: Int?,
    userId: String,
    userName: String,
    token: String,
    title: String,
    content: String,
    mainTags: List<String>,
    subTags: List<String>,
    contentTags: List<String>,
    media: String,
    price: Double,
    locationFullAddress: String,
    locationName: String,
    googlePlaceId: String,
    latitude: String,
    longitude: String,
    addressComponent: String,
    postStatus: String,
    postDate: String
): Flow<PostCreateMutationModel?> = flow {
    // A rating of 0 or below counts the same as null: rating = 0 takes this branch, and rating = 3
    // takes the else branch.
    if (rating == null || rating <= 0) {
        appSyncRepo.queryCreateCommunityPostWithoutRating(userId,userName,token,title,content, mainTags, subTags, contentTags, media, price, locationFullAddress, locationName, googlePlaceId, latitude, longitude, addressComponent, postStatus, postDate).also { response ->

            val data = response.data
            val createPost = data?.createCommunityPost()
            val model = createPost?.toPostCreateWithoutRatingMutationModel()

            // If the response has no data or no createCommunityPost result, the model is null and
            // null is still emitted, so collectors get one null value instead of an empty flow.
            emit(model)
        }
    } else {
        appSyncRepo.queryCreateCommunityPost(userId,userName,token,title,content, mainTags, subTags, contentTags, media, price, rating, locationFullAddress, locationName, googlePlaceId, latitude, longitude, addressComponent, postStatus, postDate).also { response ->

            val data = response.data
            val createPost = data?.createCommunityPost()
            // Each branch gets the generated Data type of the mutation it just sent, so the
            // mapping differs per branch.
            val model = createPost?.toPostCreateMutationModel()

            emit(model)
        }
    }
}
