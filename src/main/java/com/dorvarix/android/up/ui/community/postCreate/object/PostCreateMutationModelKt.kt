/*
 * Translates AppSync create and update post mutation responses into app models and classifies
 * their status strings. Create responses map to PostCreateMutationModel, with null strings
 * replaced by empty ones. Update responses map to UpdatePostMutationModel, and the V2 variants
 * also read postStatus. Callers map a response first, then test it with the status helpers.
 */
package com.dorvarix.android.up.ui.community.postCreate.`object`

import com.amazonaws.appSync.model.CreateCommunityPostMutation
import com.amazonaws.appSync.model.CreateCommunityPostWithoutRatingMutation
import com.amazonaws.appSync.model.UpdateCommunityPostMutation
import com.amazonaws.appSync.model.UpdateCommunityPostMutationWithoutRatingMutation
import com.amazonaws.appSync.model.UpdateCommunityPostV2Mutation
import com.amazonaws.appSync.model.UpdateCommunityPostV2MutationWithoutRatingMutation

/**
 * Success needs status exactly "ok" and a non-empty postId. Since mapping turns a null payload or
 * null items into an empty postId, such responses fail this check.
 */
fun PostCreateMutationModel.isServerPassCreateStatus(): Boolean {
    return status == "ok" && !postId.isNullOrEmpty()
}

/**
 * Exact, case-sensitive match, so "SPAM" is not treated as spam.
 */
fun PostCreateMutationModel.isServerSPAMCase(): Boolean {
    return status == "spam"
}


/**
 * Only the first item and first badge are read; an empty items list throws, while an empty badge
 * list yields a null badge.
 */
fun CreateCommunityPostMutation.CreateCommunityPost.toPostCreateMutationModel(): PostCreateMutationModel {
    return PostCreateMutationModel(
        msg = msg() ?: "",
        status = status() ?: "",
        postId = payload()?.items()?.get(0)?.postId() ?: "",
        postStatus = payload()?.items()?.get(0)?.postStatus() ?: "",
        badge = payload()?.badge()?.firstOrNull()?.let { badge ->
            Badge(name = badge.name() ?: "",
            description = badge.description() ?: "",
            badgeImgInfo = badge.badgeImgInfo()?.let { imgInfo ->
                BadgeImgInfo(imgInfo.imageURL() ?: "", (imgInfo.height() ?: 0), (imgInfo.width() ?: 0))
            })
        }
    )
}

/**
 * Applies the same rules as the rating variant: an empty items list throws, and BadgeImgInfo
 * receives height before width positionally.
 */
fun CreateCommunityPostWithoutRatingMutation.CreateCommunityPost.toPostCreateWithoutRatingMutationModel(): PostCreateMutationModel {
    return PostCreateMutationModel(
        msg = msg() ?: "",
        status = status() ?: "",
        postId = payload()?.items()?.get(0)?.postId() ?: "",
        postStatus = payload()?.items()?.get(0)?.postStatus() ?: "",
        badge = payload()?.badge()?.firstOrNull()?.let { badge ->
            Badge(name = badge.name() ?: "",
                description = badge.description() ?: "",
                badgeImgInfo = badge.badgeImgInfo()?.let { imgInfo ->
                    BadgeImgInfo(imgInfo.imageURL() ?: "", (imgInfo.height() ?: 0), (imgInfo.width() ?: 0))
                })
        }
    )
}


/**
 * Unlike the create check, no postId is required here.
 */
fun UpdatePostMutationModel.isServerPassUpdateStatus(): Boolean {
    return status == "ok"
}

fun UpdatePostMutationModel.isServerSPAMCase(): Boolean {
    return status == "spam"
}

/**
 * msg and status pass through unchanged and may be null. A null status fails both the ok and spam
 * checks.
 */
fun UpdateCommunityPostMutation.UpdateCommunityPost.toUpdatePostMutationModel(): UpdatePostMutationModel {
    return UpdatePostMutationModel(
        msg = msg(),
        status = status(),
    )
}

fun UpdateCommunityPostMutationWithoutRatingMutation.UpdateCommunityPost.toUpdatePostMutationModel(): UpdatePostMutationModel {
    return UpdatePostMutationModel(
        msg = msg(),
        status = status(),
    )
}

/**
 * V2 responses also take postStatus from the first item, using an empty string when the payload or
 * items are null. An empty items list throws.
 */
fun UpdateCommunityPostV2Mutation.UpdateCommunityPostV2.toUpdatePostMutationModel(): UpdatePostMutationModel {
    return UpdatePostMutationModel(
        msg = msg(),
        status = status(),
        postStatus = payload()?.items()?.get(0)?.postStatus() ?: "",
    )
}

/**
 * Same mapping as the V2 variant above, for the without-rating mutation.
 */
fun UpdateCommunityPostV2MutationWithoutRatingMutation.UpdateCommunityPostV2.toUpdatePostMutationModel(): UpdatePostMutationModel {
    return UpdatePostMutationModel(
        msg = msg(),
        status = status(),
        postStatus = payload()?.items()?.get(0)?.postStatus() ?: "",
    )
}
