/*
 * Removes a post through the repository and sets the result on postDetailRemovePostLiveData, or
 * null when the call throws.
 */
package com.dorvarix.android.up.ui.community.postDetail

suspend fun CmuPostDetailVM.removePost(postId: String, token : String, userId: String) {
    val result = runCatching {
        appSyncRepoImpl.queryCmuRemovePost(postId, token, userId)
    }
    if (result.isSuccess) {
        postDetailRemovePostLiveData.setValue(result.getOrNull())
    }
    if (result.exceptionOrNull() != null) {
        postDetailRemovePostLiveData.setValue(null)
    }
}
