/*
 * Fetches the creative-editor template model by passing a fixed build identifier string to
 * mainContentService.getTemplate.
 */
package com.dorvarix.android.up.data.network

import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.model.CeTemplateModel

suspend fun CmuRemoteDataSource.fetchCeTemplateResult(
): CeTemplateModel {
    return mainContentService.getTemplate("ulapp-android-4.50.1")
}
