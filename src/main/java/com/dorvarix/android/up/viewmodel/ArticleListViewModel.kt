/*
 * Holds the shared state for the article and video detail screens and loads video slider items
 * from the server. The listing models live in LiveData, while the pager item list, the current
 * pager item and the TV article fields are plain fields. Companion factories build
 * DetailCoreVP2Item entries that differ by displayType and by which fields they fill. Screens
 * write through the setters and read back through the getters, which return empty defaults when
 * nothing has been set.
 */
package com.dorvarix.android.up.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.repository.MainContentRepo
import com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV3.ChannelArticleV3PM
import com.dorvarix.android.up.ui.general.base.coreVP2.DetailCoreVP2Item
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.ui.placeDB.preview.model.PlaceDBPreviewModel
import com.dorvarix.android.up.util.Retrofit.ApiService
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil

class ArticleListViewModel : ViewModel() {

    private val TAG = ArticleListViewModel::class.simpleName
    /**
     * Created once per view model from the application context, then used below to build the
     * Retrofit service and to parse URL parameters.
     */
    private var retrofitUtil: RetrofitUtil = RetrofitUtil.getInstance(EpcApp.getContext())
    private val mainContentRepo = MainContentRepo()
    private var apiService = retrofitUtil.getRetrofit("https://app05.sample-api.example/app-api/")
        .create(ApiService::class.java)

    var mcListingModelListingLiveData: MutableLiveData<List<MCListingModel>> = MutableLiveData()
    var currentMCListingModelLiveData: MutableLiveData<MCListingModel> = MutableLiveData()


    /**
     * Starts as a blank item, so getDetailCoreVP2Item never returns null even before
     * setCoreArticleDetailItem is called.
     */
    private var detailCoreVP2Item: DetailCoreVP2Item = DetailCoreVP2Item()
    private var coreVP2ItemList: MutableList<DetailCoreVP2Item> = ArrayList()
    var videoLoadMoreAPI: String = ""
    var mainTabFromChannelSliderFragment: String = ""

    var placeDBPreviewModel: PlaceDBPreviewModel? = null

    // The video list and the tapped item that the TV screens hand to ChannelArticleActivity
    // (TV_ARTICLE_LIST).
    var articleListLiveData: List<SliderItem>? = null
    var currentArticleId: String = ""
    var currentArticleTitle: String = ""

    /**
     * Loads the video slider behind a landing page API; null when the request fails, an empty list
     * when it has no items.
     */
    suspend fun getArticleListFromServer(landingPageApi: String): List<SliderItem>? {
        return try {
            // The landing page path is joined to the host, and the parameter map is built from
            // that URL. A null map becomes an empty one, so the two fixed keys below are always
            // sent.
            val mapParam = retrofitUtil.getUrlParamsMap("https://api.media-portal.example$landingPageApi") ?: hashMapOf()
            mapParam["apiVersionKey"] = "ulapp-android-4.50.1"
            mapParam["clientKey"] = "CLIENT_KEY_PLACEHOLDER"
            // A null response or a null body gives null, the same as a failure. A body whose
            // sliderItems is null gives an empty list, so callers can tell a failed request from
            // one with no items.
            mainContentRepo.videoFunctionalSlider(mapParam)?.body()?.let { it.sliderItems ?: mutableListOf() }
        } catch (e: Exception) {
            // Any exception thrown while building parameters or making the call ends up here as
            // null.
            null
        }
    }



    /**
     * Factories that set displayType, which tells the pager which detail page to show. The article
     * and video kinds carry channelArticleV3PM, and the CmuPost kinds carry postId and
     * postMainTagId.
     */
    companion object {

        fun transformCoreArticleDetailDeeplinkItem(tabBarTitle: String, channelArticleV3PM: ChannelArticleV3PM): DetailCoreVP2Item{
            val item = DetailCoreVP2Item()
            item.displayType = "ArticleDeeplink"
            item.tabBarTitle = tabBarTitle
            item.channelArticleV3PM = channelArticleV3PM
            return item
        }

        fun transformCoreArticleDetailItem(tabBarTitle: String, channelArticleV3PM: ChannelArticleV3PM): DetailCoreVP2Item{
            val item = DetailCoreVP2Item()
            item.displayType = "Article"
            item.tabBarTitle = tabBarTitle
            item.channelArticleV3PM = channelArticleV3PM
            return item
        }

        fun transformCoreVideoDetailItem(tabBarTitle: String, channelArticleV3PM: ChannelArticleV3PM): DetailCoreVP2Item{
            val item = DetailCoreVP2Item()
            item.displayType = "ShortVideo"
            item.tabBarTitle = tabBarTitle
            item.channelArticleV3PM = channelArticleV3PM
            return item
        }

        fun transformCoreCmuPostDetailItem(tabBarTitle: String, postId: String, postMainTagId: String?): DetailCoreVP2Item{
            val item = DetailCoreVP2Item()
            item.displayType = "CmuPost"
            item.tabBarTitle = tabBarTitle
            item.postId = postId
            item.postMainTagId = postMainTagId
            return item
        }

        /**
         * Uses a fixed tab title, marks the item as reached from an article's related section, and
         * stores an empty string when labelFbLog is null.
         */
        fun transformCoreCmuPostDetailItemEntryFromArticleRelated(postId: String ,postMainTagId: String?, labelFbLog: String?): DetailCoreVP2Item{
            val item = DetailCoreVP2Item()
            item.displayType = "CmuPost"
            item.tabBarTitle = "推薦帖文"
            item.postId = postId
            item.postMainTagId = postMainTagId
            item.isRelatedByArticleDetail = true
            item.labelFbLog = labelFbLog ?: ""
            return item
        }

    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show up
     * through getVP2ItemList.
     */
    fun setVP2ItemList(coreVP2ItemList: MutableList<DetailCoreVP2Item>){
        this.coreVP2ItemList = coreVP2ItemList
    }

    fun getVP2ItemList() : MutableList<DetailCoreVP2Item>{
        return this.coreVP2ItemList
    }

    fun setCoreArticleDetailItem(coreItem: DetailCoreVP2Item){
        this.detailCoreVP2Item = coreItem
    }

    fun getDetailCoreVP2Item() : DetailCoreVP2Item{
        return this.detailCoreVP2Item
    }

    fun setCurrentMCListingModel(currentItem: MCListingModel){
        // Assigning LiveData.value must run on the main thread and notifies active observers at
        // once.
        currentMCListingModelLiveData.value = currentItem
    }

    fun getCurrentMCListingModel() : MCListingModel{
        // Falls back to a new empty MCListingModel without storing it, so the LiveData stays
        // empty.
        return currentMCListingModelLiveData.value ?: MCListingModel()
    }

    fun setMCListingModelList(mcListingModelList: List<MCListingModel>){
        this.mcListingModelListingLiveData.value = mcListingModelList
    }

    fun getMCListingModelList(): List<MCListingModel>{
        // Returns a fresh empty list while no list has been set.
        return this.mcListingModelListingLiveData.value ?: ArrayList()
    }
}
