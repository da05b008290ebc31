/*
 * Loads a channel article on the IO dispatcher and turns it into vertical scroll listing data and
 * a detail model. It publishes both, plus a bottom tag button state, through LiveData on the main
 * thread. getChannelArticleInfo must run first, because the button state is worked out from the
 * detail model it stores. checkIsLoginStatusChange recomputes that state from the stored model
 * when the login flag read from preferences differs from the cached one.
 */
package com.dorvarix.android.up.ui.contentDetail.verticalScroll

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.model.ArticleModelV2
import com.dorvarix.android.up.model.getChannelArticleV2UFBTDetailDataModel
import com.dorvarix.android.up.repository.MainContentRepo
import com.dorvarix.android.up.ui.contentDetail.silderVP2.BottomTagButtonStatus
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.ChannelArticleV2UFBTDetailDataModel
import com.dorvarix.android.up.ui.contentDetail.verticalScroll.data.VerticalScrollListingData
import com.dorvarix.android.up.ui.contentDetail.verticalScroll.data.toVerticalScrollListingData
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.PreferencesUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VerticalScrollViewpager2ViewModel : ViewModel() {

    private val preferencesUtils = PreferencesUtils.getInstance(EpcApp.getContext())
    private val articleRevampRepository = MainContentRepo()

    var verticalScrollListingLiveData: MutableLiveData<VerticalScrollListingData> = MutableLiveData()
    var uFBTDetailDataModelLD: MutableLiveData<ChannelArticleV2UFBTDetailDataModel> =
        MutableLiveData()

    var bottomTagButtonStatusLD: MutableLiveData<Pair<BottomTagButtonStatus, String>> =
        MutableLiveData(Pair(BottomTagButtonStatus.None, ""))

    /**
     * Login flag read once when the view model is created; checkIsLoginStatusChange compares the
     * current preference value against it.
     */
    var cacheLoginStatus: Boolean = preferencesUtils.isLogin

    /**
     * Returns without loading when either identifier is null or empty, so no LiveData changes in
     * that case.
     */
    fun getChannelArticleInfo(signatureCodeDetail: String?, id: String?, autoPlay: Boolean) {
        if (id.isNullOrEmpty()) return
        if (signatureCodeDetail.isNullOrEmpty()) return
        viewModelScope.launch(Dispatchers.IO) {
            // A thrown exception becomes null here, and the null then falls back to an empty
            // ArticleModelV2, so a listing and a detail model are still posted after a failed
            // request.
            val channelArticleInfo = async {
                try {
                    articleRevampRepository.getChannelArticle(signatureCodeDetail, id, autoPlay)
                } catch (e: Exception) {
                    null
                }
            }
            val article = channelArticleInfo.await() ?: ArticleModelV2()
            // Fall back to the requested identifiers when the response lacks them
            if (article.id.isNullOrEmpty() || article.signatureCodeDetail.isNullOrEmpty()) {
                // Both fields are overwritten together even when only one of them is missing.
                article.id = id
                article.signatureCodeDetail = signatureCodeDetail
            }
            val verticalScrollListing = (article.toVerticalScrollListingData())
            verticalScrollListing.scrollListing?.forEach {
                LoggerUtil.devInfoLogger(
                    "TAG",
                    "check articleInfo ${it.id} ${it.signatureCode} ${it.displayType}"
                )
            }
            val ufbtDM = article.getChannelArticleV2UFBTDetailDataModel(
                ""
            )
            // The detail model is set before the button update because updateBottomTagButtonStatus
            // reads tagPriority back from uFBTDetailDataModelLD.
            withContext(Dispatchers.Main) {
                uFBTDetailDataModelLD.value = ufbtDM
                verticalScrollListingLiveData.value = verticalScrollListing
                updateBottomTagButtonStatus(
                    ufbtDM.topImageDM?.bundleTag ?: "", ufbtDM.tagPriority?.image ?: ""
                )
            }
        }
    }

    fun checkIsLoginStatusChange() {
        viewModelScope.launch {
            if (cacheLoginStatus != preferencesUtils.isLogin) {
                // Does nothing when no detail model has been loaded yet.
                uFBTDetailDataModelLD.value?.let {
                    updateBottomTagButtonStatus(
                        it.topImageDM?.bundleTag ?: "", it.tagPriority?.image ?: ""
                    )
                }
            }
        }
    }

    private fun updateBottomTagButtonStatus(
        tagListString: String, bottomTagButtonUrl: String
    ) {
        // Logged out always gives NonLogin. Logged in with the marker text in the tag string gives
        // Jetso, otherwise a null tagPriority gives Related and a non-null one gives Tag. The URL
        // argument is passed through unchanged as the pair's second value.
        viewModelScope.launch {
            val bannerUrl = uFBTDetailDataModelLD.value
            when (preferencesUtils.isLogin) {
                false -> {
                    bottomTagButtonStatusLD.value = BottomTagButtonStatus.NonLogin to bottomTagButtonUrl
                }
                true -> {
                    if (tagListString.enableShowFloatingBannerByText()) {
                        bottomTagButtonStatusLD.value = BottomTagButtonStatus.Jetso to bottomTagButtonUrl
                    } else {
                        // Only whether tagPriority is null matters here; its contents are not
                        // inspected.
                        when (bannerUrl?.tagPriority) {
                            null -> {
                                bottomTagButtonStatusLD.value = BottomTagButtonStatus.Related to bottomTagButtonUrl
                            }
                            else -> {
                                bottomTagButtonStatusLD.value = BottomTagButtonStatus.Tag to bottomTagButtonUrl
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Plain substring check on the bundle tag string; an empty string gives false.
     */
    private fun String.enableShowFloatingBannerByText(): Boolean {
        return this.contains("著數")
    }
}
