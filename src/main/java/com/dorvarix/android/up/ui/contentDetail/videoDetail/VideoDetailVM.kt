/*
 * Holds the state behind a video detail screen: the selected video, its series or related list,
 * short-video paging, and a countdown that earns a reward. The selected video is kept in the
 * SavedStateHandle, and the cached series, category and author values decide which listing request
 * callVideoSeriesList sends. Each page it loads is added to seriesList, which
 * findNextMcListingModel walks to pick the next video. The reward timer moves through
 * VideoUFunStatus values published on videoGetCoinCountDownLD. bindPaging combines a short-video
 * Pager with updateItemsFlow and keeps a single collecting job.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail

import com.dorvarix.android.up.util.ModelConverter.toMCListing
import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalSlider
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.helper.GetCoinHelper
import com.dorvarix.android.up.model.ArticleModelV2
import com.dorvarix.android.up.model.Author
import com.dorvarix.android.up.repository.MainContentRepo
import com.dorvarix.android.up.ui.contentDetail.videoDetail.adapter.ShortVideoItemAdapter
import com.dorvarix.android.up.ui.contentDetail.videoDetail.adapter.ShortVideoPagingSource
import com.dorvarix.android.up.ui.contentDetail.videoDetail.adapter.VideoDetailSeriesListPagingSource
import com.dorvarix.android.up.ui.contentDetail.videoDetail.model.VideoDetailResponseModel
import com.dorvarix.android.up.ui.contentDetail.videoDetail.model.VideoGetUFunModel
import com.dorvarix.android.up.ui.contentDetail.videoDetail.model.VideoGetUFunModel.VideoUFunStatus
import com.dorvarix.android.up.ui.contentDetail.videoDetail.model.VideoListingTitleModel
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.tv.videoListing.data.KOLListingBottomSheetPageModel
import com.dorvarix.android.up.ui.tv.videoListing.data.ShortVideoListingBottomSheetPageModel
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.ModelConverter
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import com.dorvarix.android.up.widget.CountDownTimerWithPause

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@HiltViewModel
class VideoDetailVM @Inject constructor(val preferencesUtils: PreferencesUtils, private val savedStateHandle: SavedStateHandle) :
    ViewModel() {

    private val TAG = VideoDetailVM::class.simpleName

    var position: Int = 0
    var shouldLoadRV: Boolean = false
    var shortVideoIsMuted: Boolean = false

    //<editor-fold desc="parameter">
    //當前選中的mcListingModel 要call api
    var currentMcListingModel: MCListingModel = savedStateHandle["CurrentVideoModel"] ?: MCListingModel()

    /**
     * Stores the new selection both in memory and in saved state. In DetailRelated mode it also
     * refreshes the cached series name so the list title follows the new video.
     */
    fun resetCurrentMcListingModel(currentMcListingModel: MCListingModel) {
        LoggerUtil.devInfoLogger("tag", "check currentMcListingModel video detail $currentMcListingModel")
        this.currentMcListingModel = currentMcListingModel
        savedStateHandle["CurrentVideoModel"] = currentMcListingModel
        if (currentVideoDetailListingType == VideoDetailListingType.DetailRelated) {
            resetCacheSeriesName(currentMcListingModel)
        }
    }

    /**
     * A missing name or the literal "不適用" both become an empty string, which makes
     * listingTitleModel show its fallback title.
     */
    fun resetCacheSeriesName(currentMcListingModel: MCListingModel) {
        cacheVideoSeriesName = currentMcListingModel.videoSeriesName ?: ""
        cacheVideoSeriesName = if (cacheVideoSeriesName == "不適用") "" else cacheVideoSeriesName
    }

    var cacheLoadMoreLandingPageApi: String = ""
    var cacheVideoCategoryName: String = ""
    /**
     * Must stay below currentMcListingModel, because Kotlin runs property initializers in textual
     * order and this one reads that field.
     */
    var cacheVideoSeriesName: String = (currentMcListingModel.videoSeriesName ?: "").let {
        if (it == "不適用") "" else it
    }

    var currentMcListingModelList: ArrayList<MCListingModel>? = null
    var cacheVideoSeriesThumbnail: String? = null
    var cacheTitle: String? = null
    var cacheAuthor: Author? = null

    var isKOL: MutableLiveData<Boolean> = MutableLiveData()

    var videoDetailResponseModelMap: HashMap<String, VideoDetailResponseModel?> = hashMapOf()

    enum class PageStatus {
        Loading,
        NoNetwork,
        Normal,
        OpenComment, OpenDetail
    }

    /**
     * Created here rather than injected, and shared with the poller below, so detail polling and
     * listing calls use one repository instance.
     */
    internal val mainContentRepo = MainContentRepo()

    //這是Call detail的狀態
    private val _uiState = MutableLiveData<PageStatus>()
    val uiState: MutableLiveData<PageStatus> get() = _uiState

    val detailLiveData = MutableLiveData<ArticleModelV2?>()

    // uFun 倒數 model
    val videoGetCoinCountDownLD: MutableLiveData<VideoGetUFunModel?> = MutableLiveData()
    var videoGetCoinCountDown: CountDownTimerWithPause? = null
    val openShortVideoBottomSheetLD: MutableLiveData<ShortVideoListingBottomSheetPageModel?> =
        MutableLiveData()
    val openKOLBottomSheetLD: MutableLiveData<KOLListingBottomSheetPageModel?> = MutableLiveData()

    // 短片系列列表的data, 用於找下一條片
    private var seriesList = mutableListOf<MCListingModel>()

    // short video flow
    val updateViewHolderFlow = MutableStateFlow(MCListingModel())
    val autoPlayNextFlow = MutableStateFlow(-1)

    //</editor-fold>

    //<editor-fold desc="init and launch">
    init {
        _uiState.value = PageStatus.Loading
        videoGetCoinCountDownLD.value = VideoGetUFunModel
    }

    /**
     * Launched on viewModelScope's default main dispatcher, while the overload taking ids runs its
     * load on Dispatchers.IO.
     */
    fun callUFBTDetail(context: Context, mcListingModel: MCListingModel?) {
        viewModelScope.launch {
            callUFBTDetailBody(mcListingModel, context)
        }
    }

    fun videoDetailCallAPiWhenStart(  context: Context) {
        callUFBTDetail(context, currentMcListingModel)
    }

    fun callUFBTDetail(context: Context,
                       signatureCodeDetail: String,
                       standardDocumentId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            callUFBTDetailLoad(standardDocumentId,
                signatureCodeDetail,
                context)
        }
    }

    /**
     * Stores the list position on the model before polling, so results collected later can be
     * matched to their row. The poller's requests run on Dispatchers.IO.
     */
    fun callUFBTDetailWithFlow(mcListingModel: MCListingModel, position: Int) {
        viewModelScope.launch {
            mcListingModel.listingPos = position
            poller.pollCallDetail(mcListingModel).collect(CallUFBTDetailWithFlowCollector(this@VideoDetailVM))
        }
    }

    /**
     * autoPlayNextFlow is a StateFlow, so emitting the position it already holds does not notify
     * collectors again. Its initial -1 marks that no request has been made yet.
     */
    fun callAutoPlayNextShortVideo(currentPos: Int) {
        viewModelScope.launch {
            autoPlayNextFlow.tryEmit(currentPos)
        }
    }


    /**
     * The request is chosen by priority: a KOL author listing first, then the series of the loaded
     * detail when series_id is non-empty, then the cached category. Page 0 clears seriesList, so a
     * fresh load does not append to an old series. Any exception is swallowed and the list built
     * so far is returned, which is empty if the call failed.
     */
    suspend fun callVideoSeriesList(mcListingModel: MCListingModel?, currentPage: Int): MutableList<MCListingModel> {
        var mutableList = mutableListOf<MCListingModel>()
        try {
            if (currentPage == 0) {
                seriesList.clear()
            }
            LoggerUtil.devInfoLogger("TAG", "checkCacheName VideoCategoryName $cacheVideoCategoryName")
            LoggerUtil.devInfoLogger("TAG", "checkCacheName cacheVideoSeriesName $cacheVideoSeriesName")
            LoggerUtil.devInfoLogger("TAG", "checkCacheName cacheVideoSeriesName $currentMcListingModel")
            if (mcListingModel != null) {
                val seriesId = detailLiveData.value?.videoInfo?.series_id ?: ""
                val model: GeneralFunctionalSlider?
                if (isKOL.value == true) {
                    model =
                        mainContentRepo.getVideoListingFunctionalSliderForKOL(SystemUtils.getUUID(EpcApp.getContext()), cacheAuthor?.author_id?:"", currentPage.toString())
                } else if (seriesId.isNotEmpty()) {
                    model =
                        mainContentRepo.getVideoListingFunctionalSlider(SystemUtils.getUUID(EpcApp.getContext()), "", seriesId, currentPage.toString(), "series")
                } else {
                    model =
                        mainContentRepo.getVideoListingFunctionalSlider(SystemUtils.getUUID(EpcApp.getContext()), cacheVideoCategoryName, "", currentPage.toString(), null)
                }
                mutableList = model?.sliderItems?.map { it.toMCListing(false) }?.toMutableList() ?: mutableListOf()
                // Collects every page loaded so far, in order, so findNextMcListingModel can look
                // past the current page.
                seriesList.addAll(mutableList)
            }
        } catch (error: Exception) {
            error.fillInStackTrace()
        }
        LoggerUtil.devInfoLogger("TAG", "callVideoSeriesList $mutableList")
        return mutableList
    }

    //</editor-fold>

    //<editor-fold desc="get data">
    fun findNextMcListingModel(): MCListingModel? {
        if (seriesList.isEmpty()) {
            return null
        }
        //先喺list找返當前個item, 對比 standardDocumentId & signatureCodeDetail
        val currentItem = seriesList.find {
            (it.standardDocumentId == currentMcListingModel.standardDocumentId && it.signatureCodeDetail == currentMcListingModel.signatureCodeDetail)
        }
        return if (currentItem == null) {
            seriesList[0]
        } else {
            val pos = seriesList.indexOf(currentItem)
            val nextItem = if (seriesList.size > pos + 1) {
                seriesList[pos + 1]
            } else {
                null
            }
            nextItem
        }
    }

    /**
     * Builds the URL from a fixed host plus the cached landing-page path, turns its query into a
     * map and overwrites "page" (page 2 gives "2"). A failed response and an empty or missing
     * slider list both return null.
     */
    suspend fun callShortVideo(page: Int): List<SliderItem>? {
        val loadMoreUrl = "https://app05.content-host.example" + cacheLoadMoreLandingPageApi
        LoggerUtil.devInfoLogger("TAG", "callShortVideo baseUrl $loadMoreUrl")
        var map = RetrofitUtil.getInstance(EpcApp.getContext()).getUrlParamsMap(loadMoreUrl)
        map["page"] = page.toString()
        val repo = mainContentRepo.videoFunctionalSlider(map)
        return if (repo?.isSuccessful == true) {
            val model = repo.body()?.sliderItems
            if (model.isNullOrEmpty()) {
                null
            } else {
                repo.body()?.sliderItems
            }
        } else {
            null
        }
    }

    /**
     * Each call builds a new Pager. cachedIn keeps the loaded pages in viewModelScope, so
     * collectors that start again reuse them instead of reloading. With pageSize 1 and
     * prefetchDistance 5, the next load starts once the view is within five items of the end.
     */
    fun pagingAdapterListDataForShortVideo(): Flow<PagingData<GenAdapterModel>> {
        return Pager(
            PagingConfig(pageSize = 1, prefetchDistance = 5)
        ) {
            ShortVideoPagingSource(this)
        }.flow.cachedIn(viewModelScope)
    }

    fun pagingAdapterListData(): Flow<PagingData<GenAdapterModel>> {
        return Pager(
            PagingConfig(pageSize = 1, prefetchDistance = 5)
        ) {
            VideoDetailSeriesListPagingSource(this)
        }.flow.cachedIn(viewModelScope)
    }

    /**
     * Returns an empty list when there is no detail, no related documents, or the conversion
     * throws.
     */
    fun getRelatedVideoList(): MutableList<MCListingModel> {
        var list = mutableListOf<MCListingModel>()
        try {
            list = detailLiveData.value?.relatedDocument?.map {
                it.toMCListing()
            }?.toMutableList() ?: mutableListOf()
        } catch (e: Exception) {
            // 轉換失敗時回傳空list
        }
        return list
    }

    /**
     * A getter that builds a new model on each access. The title is the cached series name, or the
     * fixed fallback text when that name is empty.
     */
    val listingTitleModel: VideoListingTitleModel get() {
        var videoListingModel = VideoListingTitleModel()
        videoListingModel.currentListingType = currentVideoDetailListingType
        if (cacheVideoSeriesName.isNotEmpty()) {
            videoListingModel.videoSeriesName = cacheVideoSeriesName
        } else {
            videoListingModel.videoSeriesName = "其他人都在看"
        }
        return videoListingModel
    }

    /**
     * With the fallback rule in listingTitleModel, the inner test holds whenever it is reached.
     * The method therefore returns false only when the title is not "vlog" (case-insensitive) and
     * a load has already happened. In every other case it marks shouldLoadRV and returns true.
     */
    fun checkShouldRefreshDetailSeriesList(): Boolean {
        val isVlog = listingTitleModel.videoSeriesName.lowercase() == "vlog"
        if (!isVlog && shouldLoadRV) {
            if ((cacheVideoSeriesName.isNotEmpty() || listingTitleModel.videoSeriesName == "其他人都在看")
                && (cacheVideoSeriesName.isEmpty() || listingTitleModel.videoSeriesName == cacheVideoSeriesName)) {
                return false
            }
        }
        shouldLoadRV = true
        return true
    }
    //</editor-fold>

    //<editor-fold desc="VideoGetUFun">
    fun startVideoGetUFunTimer() {
        // The timer starts only from IsShow or CountDownPause. Any earlier timer is cancelled
        // first so two countdowns never run at once. For example, uFunSeconds of 30 gives 30000
        // ms.
        val isNoStartTimer = videoGetCoinCountDownLD.value?.status != VideoUFunStatus.IsShow && videoGetCoinCountDownLD.value?.status != VideoUFunStatus.CountDownPause
        val uFunMillis = (videoGetCoinCountDownLD.value?.uFunSeconds ?: 0).toLong() * 1000
        if (!isNoStartTimer) {
            videoGetCoinCountDown?.cancel()
            videoGetCoinCountDown = VideoGetUFunCountDownTimer(this, uFunMillis)
            videoGetCoinCountDown?.start()
        }
    }

    /**
     * An IsGet status is left unchanged, so pausing after the reward was earned does not turn it
     * back into a pause state.
     */
    fun pauseVideoGetUFunTimer() {
        videoGetCoinCountDown?.pause()
        val videoGetUFunModel: VideoGetUFunModel? = videoGetCoinCountDownLD.value
        if (videoGetUFunModel != null) {
            if (videoGetUFunModel.status !== VideoUFunStatus.IsGet) {
                videoGetUFunModel.status = VideoUFunStatus.CountDownPause
                updateVideoGetCoinModel(videoGetUFunModel)
            }
        }
    }

    /**
     * Sets the value inside viewModelScope, which uses the main dispatcher, so this can be called
     * from callbacks on other threads.
     */
    internal fun updateVideoGetCoinModel(videoGetUFunModel: VideoGetUFunModel) {
        viewModelScope.launch {
            videoGetCoinCountDownLD.value = videoGetUFunModel
        }
    }

    fun getUFun() {
        GetCoinHelper.getUFunEventDBM("41") {
            it?.let {
                GetCoinHelper.earnUFunEvent(it, false, GetUFunPayloadHandler(this))
            }
        }
    }

    /**
     * Changes the status in place without reassigning the LiveData value, so observers are not
     * notified of this change.
     */
    fun resetToNoStatusOfVideoGetUFunModel() {
        val videoGetCoinModel: VideoGetUFunModel? = videoGetCoinCountDownLD.value
        videoGetCoinModel?.status = VideoUFunStatus.NoStatus
    }

    /**
     * The running timer is cancelled at once. The suspend reset runs only after the event lookup's
     * callback returns a non-null model, inside viewModelScope.
     */
    fun resetVideoGetUFunModel() {
        videoGetCoinCountDown?.cancel()
        GetCoinHelper.getUFunEventDBM("41") {
            it?.let { uFunModel ->
                viewModelScope.launch {
                    resetVideoGetUFunModel(uFunModel)
                }
            }
        }

    }
    //</editor-fold>

    //<editor-fold desc="flow">
    private val _updateItemsFlow = MutableStateFlow<List<MCListingModel>>(mutableListOf())
    private val updateItemsFlow: Flow<List<MCListingModel>>
        get() = _updateItemsFlow

    /**
     * A getter, so each read builds a new Pager and a new ShortVideoPagingSource.
     */
    private val pageFlow: Flow<PagingData<GenAdapterModel>>
        get() = Pager(
            PagingConfig(pageSize = 1, prefetchDistance = 5)
        ) {
            ShortVideoPagingSource(this)
        }.flow

    private val pollingForDetailRequestDispatcher = Dispatchers.IO
    private val poller = CoroutinePoller(mainContentRepo = mainContentRepo, dispatcher = pollingForDetailRequestDispatcher)

    private var bindPagingJob: Job? = null

    /**
     * Cancels the previous job so only one collector feeds the adapter. Each paging emission is
     * combined with the latest updated items. collectLatest drops unfinished handling of older
     * data when newer data arrives.
     */
    fun bindPaging(adapter: ShortVideoItemAdapter) {
        Log.d("VideoDetailVM", "bindPaging")
        bindPagingJob?.cancel()
        bindPagingJob = viewModelScope.launch {
            val combined: Flow<PagingData<GenAdapterModel>?> = pageFlow.cachedIn(viewModelScope)
                .combine(updateItemsFlow) { data, updatedItems -> bindPagingTransform(data, updatedItems) }
            BindPagingFilter(combined).collectLatest { data -> bindPagingLog(data, adapter) }
        }
    }

    /**
     * Defaults to DetailSeries. Only DetailRelated makes resetCurrentMcListingModel refresh the
     * cached series name.
     */
    var currentVideoDetailListingType: VideoDetailListingType = VideoDetailListingType.DetailSeries
    val videoDetailResponseModelLiveData: MutableLiveData<VideoDetailResponseModel?> = MutableLiveData()

    enum class VideoDetailListingType {
        DetailSeries,
        DetailRelated
    }
    //</editor-fold>


}
