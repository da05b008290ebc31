/*
 * Holds the filter state for a paged reward list and turns reward-list responses into adapter
 * rows. setUpPageModel has to run first: it builds rewardListPM from the fragment arguments or the
 * saved state, and a landing-page URL's query parameters override its filter fields.
 * callPagingData reads rewardListPM for each page, picks one of three repository calls, and
 * records the header, share message and tag list as side effects before returning the rows that
 * genAdapterList builds. The reset methods change one filter and write the whole model back into
 * savedStateHandle. The getXxxData methods are a separate path that publishes a raw response
 * through uDollarRewardListLiveData instead of returning rows.
 */
package com.dorvarix.android.up.ui.reward

import android.net.Uri
import android.text.TextUtils
import android.webkit.URLUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarRewardList
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.repository.JetSoRepo
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.reward.adapter.RewardListPagingSource
import com.dorvarix.android.up.ui.reward.adapter.RewardListV2Adapter
import com.dorvarix.android.up.util.LoggerUtil.Companion.devInfoLogger
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import retrofit2.Response
import javax.inject.Inject

/**
 * The SavedStateHandle is kept under the "pageBundleModel" key, and setUpPageModel falls back to
 * it when the fragment arguments carry no model.
 */
class RewardListViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle
) : ViewModel() {
    private val TAG = RewardListViewModel::class.simpleName

    private val jetSoRepo = JetSoRepo()
    private val retrofitUtil = RetrofitUtil.getInstance(EpcApp.getContext())

    /**
     * Set only by the three launch-based loaders; null means either a failed call or a response
     * without a body.
     */
    var uDollarRewardListLiveData: MutableLiveData<UdollarRewardList?> =
        MutableLiveData<UdollarRewardList?>()
    /**
     * Header and share fields are overwritten on each successful page load in callPagingData, so
     * they reflect the most recently loaded page.
     */
    var rewardThemeHeaderTitle: String = ""
    var rewardThemeHeaderImage: String = ""
    var description: String? = null
    var displayType: String? = null
    var shareMsgModel: UdollarRewardList.ShareMsg? = null

    var rewardListPM: RewardListPM = RewardListPM()

    /**
     * Filled once, from the first response that carries tags, and not replaced by later pages.
     */
    var rewardTagList: List<UdollarRewardList.RewardTag> =
        ArrayList<UdollarRewardList.RewardTag>()

    /**
     * Each call creates a new Pager whose source is handed this ViewModel. cachedIn keeps the
     * loaded pages in viewModelScope, so collectors of the same returned flow share them.
     */
    fun getPagingSource(): Flow<PagingData<GenAdapterModel>> {
        return Pager(
            config = PagingConfig(
                pageSize = 1,
                prefetchDistance = 5
            ),
            pagingSourceFactory = {
                RewardListPagingSource(this)
            }
        ).flow.cachedIn(viewModelScope)
    }


    /**
     * The LinkedHashMap keeps insertion order, so callers get these sort keys in exactly the order
     * they are put here, not in numeric order.
     */
    fun getSortList(): LinkedHashMap<String, String?> {
        val sortMap: LinkedHashMap<String, String?> = LinkedHashMap<String, String?>()
        sortMap.clear()
        sortMap.put("1", "最新發佈")
        sortMap.put("3", "積分 : 高至低")
        sortMap.put("2", "積分 : 低至高")
        sortMap.put("10", "價格 : 高至低")
        sortMap.put("9", "價格 : 低至高")
        return sortMap
    }

    /**
     * Offers three of the five keys from getSortList, in the same relative order.
     */
    fun getPaidSortList(): LinkedHashMap<String, String?> {
        val sortMap: LinkedHashMap<String, String?> = LinkedHashMap<String, String?>()
        sortMap.clear()
        sortMap.put("1", "最新發佈")
        sortMap.put("10", "價格 : 高至低")
        sortMap.put("9", "價格 : 低至高")
        return sortMap
    }

    fun setUpPageModel(fragment: Fragment) {
        // A model in the fragment arguments takes priority over one restored from
        // savedStateHandle. When neither exists, a default RewardListPM is used.
        rewardListPM = if (fragment.arguments?.getParcelable<RewardListPM>("pageBundleModel") != null) {
            fragment.arguments?.getParcelable("pageBundleModel") ?: RewardListPM()
        } else {
            savedStateHandle["pageBundleModel"] ?: RewardListPM()
        }


        devInfoLogger("TAG", "init rewardListPM $rewardListPM")
        if (!TextUtils.isEmpty(rewardListPM.landingPageUrl)) {
            var landingPageUrl = ""

            landingPageUrl = rewardListPM.landingPageUrl!!

            // Relative landing page paths are resolved against the app host
            if (!landingPageUrl.contains("http")) {
                landingPageUrl = if (landingPageUrl.startsWith("app.rewards.example")) {
                    "https://$landingPageUrl"
                } else {
                    "https://app.rewards.example$landingPageUrl"
                }
            }
            // Defaults apply only to absent keys. For example, a URL with only "?tagId=7" leaves
            // customSort "1", page 0 and type "all". A page value that is not an integer makes
            // toInt throw.
            val urlParamsMap = retrofitUtil!!.getUrlParamsMap(landingPageUrl)

            rewardListPM.customSort = urlParamsMap.getOrDefault("customSort", "1")
            rewardListPM.page = urlParamsMap.getOrDefault("page", "0").toInt()
            rewardListPM.tagId = urlParamsMap.getOrDefault("tagId", "all")
            rewardListPM.type = urlParamsMap.getOrDefault("type", "all")
            rewardListPM.keyword = urlParamsMap.getOrDefault("keyword", "")
            rewardListPM.merchantId = urlParamsMap.getOrDefault("merchantId", "")
            // The "withManualList" query parameter is stored in menuListId, which callPagingData
            // sends back under the same name.
            rewardListPM.menuListId = urlParamsMap.getOrDefault("withManualList", "")
        }
        devInfoLogger("TAG", "init rewardListPM finish $rewardListPM")
    }

    fun resetType(type: String) {
        rewardListPM.type = type
        resetPM()
    }

    fun resetCustomSort(customSort: String) {
        rewardListPM.customSort = customSort
        resetPM()
    }

    fun resetTagId(tagId: String) {
        rewardListPM.tagId = tagId
        resetPM()
    }

    /**
     * Called by the three reset methods right after they change a field, so the updated filter is
     * what setUpPageModel restores if the fragment has no arguments.
     */
    private fun resetPM() {
        savedStateHandle["pageBundleModel"] = rewardListPM
    }

    /**
     * Produces a share message for a single tag. The tagId is appended to an already-encoded
     * deep-link prefix, so a tagId with reserved characters is inserted unencoded.
     */
    fun genShareModel(
        tagId: String,
        tagName: String,
        remark: String
    ): UdollarRewardList.ShareMsg {
        val shareMsg = UdollarRewardList.ShareMsg()
        val urlPrefix =
            "https://link.rewards.example/share?link=ulapp%3A%2F%2Fwww.rewards.example%2Freward_list%2F"
        val url = "$urlPrefix$tagId"
        val ulifePrefix = "【Top Deals】"
        val shareTitle = ulifePrefix + tagName + " | Rewards App"
        shareMsg.title = shareTitle
        shareMsg.url = url
        shareMsg.remark = remark
        return shareMsg
    }

    /**
     * Runs on the caller's coroutine and throws on network or parsing failure. A missing body
     * yields an empty list and leaves the header and share fields as they were.
     */
    suspend fun callPagingData(page: Int): List<GenAdapterModel> {
        val genAdapterModelList: MutableList<GenAdapterModel> = ArrayList<GenAdapterModel>()
        try {
            var rewardListRes: Response<UdollarRewardList>? = null

            if (!TextUtils.isEmpty(rewardListPM.landingPageUrl)) {
                // A landing page that is not a full URL gets the scheme when it already names the
                // app host, and is treated as a path on the app host otherwise.
                if (!URLUtil.isValidUrl(rewardListPM.landingPageUrl)) {
                    rewardListPM.landingPageUrl = if (rewardListPM.landingPageUrl.startsWith("app.rewards.example"))
                        "https://${rewardListPM.landingPageUrl}"
                    else "https://app.rewards.example${rewardListPM.landingPageUrl}"
                }

                var cleanLandingPageUrl = retrofitUtil.getBaseUrlWithOutParams(rewardListPM.landingPageUrl)

                // A deep-link entry always requests the fixed reward-list endpoint, whatever path
                // the landing page named.
                when (rewardListPM.pageType) {
                    RewardListPM.PageType.DeepLinkIn -> {
                        cleanLandingPageUrl = "https://app.rewards.example/rewards-app/udollar/rewardlist"
                    }
                    else -> {}
                }
                // Reward lists are only requested from the app host over https
                if (!isAppHostUrl(cleanLandingPageUrl)) {
                    cleanLandingPageUrl = "https://app.rewards.example/rewards-app/udollar/rewardlist"
                }
                // Filters go as query parameters taken from rewardListPM, which setUpPageModel
                // filled from the landing URL's parameters, together with the requested page
                // number.
                val paramsMap: MutableMap<String, String> = HashMap<String, String>()
                paramsMap.put("apiVersionKey", "ulapp-android-4.50.1")
                paramsMap.put("clientKey", "YOUR_CLIENT_KEY")
                val deviceId = SystemUtils.getUUID(EpcApp.getContext())
                paramsMap.put("deviceId", deviceId)
                paramsMap.put("page", page.toString())
                paramsMap.put("tagId", rewardListPM.tagId)
                paramsMap.put("customSort", rewardListPM.customSort)
                paramsMap.put("type", rewardListPM.type)
                paramsMap.put("merchantId", rewardListPM.merchantId)
                paramsMap.put("keyword", rewardListPM.keyword)
                paramsMap.put("withManualList", rewardListPM.menuListId)

                rewardListRes = jetSoRepo.getRewardListWithNoHeader(paramsMap, cleanLandingPageUrl)
            } else {
                // Without a landing page, a merchant-profile entry uses the merchant endpoint with
                // sort and merchant id only. Any other entry sends the full filter set.
                if (rewardListPM.pageType == RewardListPM.PageType.MerchantProfileIn) {
                    rewardListRes = jetSoRepo.getMerchantRewardList(
                        rewardListPM.customSort,
                        page,
                        rewardListPM.merchantId
                    )
                } else {
                    rewardListRes = jetSoRepo.getRewardList(
                        rewardListPM.customSort,
                        page,
                        rewardListPM.tagId,
                        rewardListPM.type,
                        rewardListPM.keyword,
                        rewardListPM.menuListId
                    )
                }
            }

            val rewardList = rewardListRes?.body() ?: return genAdapterModelList

            rewardThemeHeaderImage = rewardList.manualList?.banner ?: ""
            rewardThemeHeaderTitle = rewardList.manualList?.title ?: ""

            val selectedTagId = rewardListPM.tagId

            // A null selectedTag (no tag in the response has the selected id) falls back to the
            // server's share message.
            val selectedTag = rewardList.tags.firstOrNull { it.id == selectedTagId }

            // A selected tag outside a manual list gets its own share message
            val remarkModel: UdollarRewardList.ShareMsg = if (rewardListPM.menuListId.isEmpty() && selectedTag != null) {
                genShareModel(selectedTag.id, selectedTag.name, rewardList.shareMsg.remark)
            } else {
                rewardList.shareMsg
            }
            shareMsgModel = remarkModel

            genAdapterModelList.addAll(genAdapterList(rewardList))

        } catch (e: Exception) {
            // Any failure is passed on to the paging source; fields already set above keep their new values.
            throw e
        }
        return genAdapterModelList
    }

    /**
     * Accepts a URL only if its scheme is https and its host is the app host, both compared
     * case-insensitively. A null or empty URL returns false without parsing.
     */
    private fun isAppHostUrl(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        val uri = Uri.parse(url)
        return "https".equals(uri.scheme, ignoreCase = true) &&
            "app.rewards.example".equals(uri.host, ignoreCase = true)
    }

    /**
     * viewModelScope runs on the main dispatcher, so assigning value here updates LiveData on the
     * main thread. Exceptions are caught and reported as null instead of propagating.
     */
    fun getRewardListDataWithNoHeader(map: MutableMap<String, String>, baseUrl: String) {
        viewModelScope.launch {
            try {
                val rewardListRes: Response<UdollarRewardList>? =
                    jetSoRepo.getRewardListWithNoHeader(map, baseUrl)
                uDollarRewardListLiveData.value = rewardListRes?.body()
            } catch (e: Exception) {
                e.fillInStackTrace()
                uDollarRewardListLiveData.value = null
            }
        }
    }

    fun getRewardListData(
        customSort: String,
        page: Int,
        tagId: String,
        type: String,
        keyword: String,
        withManualList: String
    ) {
        viewModelScope.launch {
            try {
                val rewardListRes: Response<UdollarRewardList>? =
                    jetSoRepo.getRewardList(customSort, page, tagId, type, keyword, withManualList)
                uDollarRewardListLiveData.value = rewardListRes?.body()
            } catch (e: Exception) {
                e.fillInStackTrace()
                uDollarRewardListLiveData.value = null
            }
        }
    }

    /**
     * Besides building rows, this sets displayType and description from the response, so calling
     * it also changes those fields.
     */
    fun genAdapterList(uDollarRewardList: UdollarRewardList?): MutableList<GenAdapterModel> {
        val genAdapterModelList: MutableList<GenAdapterModel> = ArrayList<GenAdapterModel>()
        if (uDollarRewardList != null) {
            displayType = uDollarRewardList.displayType
            description = uDollarRewardList.description
            val payload = uDollarRewardList.payload
            val rewardListResult: Array<UdollarRewardList.Result?>? = payload?.result

            // Once rewardTagList is non-empty, tags from later responses are ignored.
            if (rewardTagList.isEmpty() && uDollarRewardList.getTags() != null) {
                rewardTagList = uDollarRewardList.getTags()
            }

            var genAdapterModel: GenAdapterModel
            if (rewardListResult != null) {
                for (result in rewardListResult) {
                    if (result != null) {
                        // Items without a merchant inherit the page's merchant
                        if (result.merchantId.isNullOrEmpty()) {
                            if (rewardListPM.merchantId.isNotEmpty()) {
                                result.merchantId = rewardListPM.merchantId
                            }
                        }
                        // Every row gets the RewardItem view type. Null entries in the result
                        // array are skipped, so the row count can be smaller than the array
                        // length.
                        genAdapterModel = GenAdapterModel(
                            RewardListV2Adapter.RewardListType.RewardItem.ordinal,
                            result
                        )
                        genAdapterModelList.add(genAdapterModel)
                    }

                }
            }
        }
        return genAdapterModelList
    }

    /**
     * Behaves like getRewardListData but calls the merchant endpoint, and a failure or missing
     * body publishes null to the same LiveData.
     */
    fun getMerchantRewardListData(customSort: String, page: Int, merchantId: String) {
        viewModelScope.launch {
            try {
                val rewardListRes: Response<UdollarRewardList>? =
                    jetSoRepo.getMerchantRewardList(customSort, page, merchantId)
                uDollarRewardListLiveData.value = rewardListRes?.body()
            } catch (e: Exception) {
                e.fillInStackTrace()
                uDollarRewardListLiveData.value = null
            }
        }
    }
}
