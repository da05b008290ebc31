/*
 * Loads a post for editing, checking login first and filling in missing media sizes. The
 * repository's detail flow gets a login check in onStart, then transform rewrites only Success
 * values through fullInImageInfo and forwards every other result unchanged.
 */
package com.dorvarix.android.up.domain.community

import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.data.model.PostCreateDataModel
import com.dorvarix.android.up.data.repository.CmuRepository
import com.dorvarix.android.up.util.PhotoEditor.LyImgPhotoEditorUtil
import com.dorvarix.android.up.util.PreferencesUtils

import javax.inject.Inject

import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform

class GetPostDetailForEditUseCase @Inject constructor(
    private val cmuRepository: CmuRepository,
    private val preferencesUtils: PreferencesUtils,
) {

    operator fun invoke(postId: String): Flow<FetchDataResult<PostCreateDataModel>> {
        return cmuRepository.fetchPostDetail(postId)
            .onStart {
                // When logged out, NeedLogin is emitted first and passes through transform's else
                // branch unchanged; cancel() then cancels the collecting coroutine's job, so the
                // fetch does not run to completion.
                currentCoroutineContext().run {
                    if (!preferencesUtils.isLogin) {
                        emit(FetchDataResult.Error.NeedLogin)
                        cancel()
                    }
                }
            }
            .transform { fetchResult ->
                when (fetchResult) {
                    is FetchDataResult.Success -> {
                        emit(FetchDataResult.Success(fullInImageInfo(fetchResult.data)))
                    }
                    else -> {
                        emit(fetchResult)
                    }
                }
            }
    }

    //There are some fields returning empty string, lets fill them up before passing it to ui
    // inf = image width/height info
    private fun fullInImageInfo(postCreateDataModel: PostCreateDataModel): PostCreateDataModel {
        // Items lacking a width or height take them from the captured image, and every item is
        // stamped with its list position; for example, a three-item list gets indices 0, 1 and 2.
        val inf = postCreateDataModel.mediaList?.mapIndexed { index, detail ->
            if (detail.width.isNullOrEmpty() || detail.height.isNullOrEmpty()) {
                LyImgPhotoEditorUtil.getInstance(EpcApp.getContext()).getCapturedImage(detail)
                    ?.let {
                        detail.width = it.width.toString()
                        detail.height = it.height.toString()
                    }
            }
            detail.index = index
            detail
        }
        // The detail objects are changed in place, so the original model's items change too; a
        // null mediaList stays null.
        return postCreateDataModel.copy(mediaList = inf?.toMutableList())
    }

}
