/*
 * Fetches the information for the article held in articleModelV2LiveData, publishes it, then
 * builds the comment footer list and passes both to setupFooterAndBottomNav on the main thread. A
 * thrown request error or an empty body leaves every LiveData unchanged.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV3

import com.dorvarix.android.up.model.genAdapterFooterList
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.toCommentDM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ChannelArticleV3ViewModel.loadPostInfo(callWhenEmpty: Boolean) {
    // With callWhenEmpty true the request is skipped once information exists; false always
    // refetches.
    if (callWhenEmpty && this.articleInformationLiveData.value != null) return
    runCatching {
        val articleV2Model = articleModelV2LiveData.value

        // encrypted member id and email, only sent for logged-in members
        val (pmLoginId, pmEmail) = if (preferencesUtils.isLogin) {
            // Guests send empty strings for both.
            ulEncryptUtil.getEncryptContent(preferencesUtils.memberId) to
                    ulEncryptUtil.getEncryptContent(preferencesUtils.email)
        } else {
            "" to ""
        }

        articleRevampRepository.getInformation(
            articleID = articleV2Model?.id ?: "",
            deviceID = deviceId,
            email = pmEmail,
            firebaseChannelName = articleV2Model?.fireBaseChannelName ?: "",
            signaturecodedetail = articleV2Model?.signatureCodeDetail ?: "",
            postType = articleV2Model?.postType ?: "",
            userID = pmLoginId
        )
    }.getOrNull()?.body()?.let {
        articleInformationLiveData.value = it
        val articleV2Model = articleModelV2LiveData.value
        // A null article model gives a null list, so the footer keeps its old value.
        val list = articleV2Model?.run {
            genAdapterFooterList(
                "",
                it.toCommentDM(),
                containerVMList,
                channelArticleV3PM.displayType
            )
        }
        // Switched to Main because the setup assigns LiveData values.
        withContext(Dispatchers.Main) {
            setupFooterAndBottomNav(list, articleV2Model, it)
        }
    }
}
