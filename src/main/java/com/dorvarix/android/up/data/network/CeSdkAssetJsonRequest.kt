/*
 * Fetches a creative-editor asset JSON from the given URL through mainContentService and returns
 * it parsed as CustomAssetContent.
 */
package com.dorvarix.android.up.data.network

import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.model.CustomAssetContent

suspend fun CmuRemoteDataSource.fetchCeSdkAssetJsonResult(
    jsonUrl: String
): CustomAssetContent {
    return mainContentService.getCeSdkJsonAssets(jsonUrl)
}
