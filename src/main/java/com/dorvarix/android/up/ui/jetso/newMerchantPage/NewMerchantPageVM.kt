/*
 * Builds and updates the row list for a merchant page and publishes it through adapterListLD.
 * callAllApiParallel runs, one after another on the IO dispatcher, a container fetch, a merchant
 * pin fetch with rewards for the first pin, and a tag fetch with the first page of listings.
 * genAdapterList then turns those results into ordered rows on the main thread. Later calls change
 * that same list in place and re-post it: callMerchantListing appends listing rows, and
 * callMerchantJetso swaps the gift-box rows for another pin. defaultMap, page and
 * selectedMerchantTag are shared state between these steps, and reset clears most of it.
 */
package com.dorvarix.android.up.ui.jetso.newMerchantPage

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalContainer
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.ul.ulifestyle.functionSlider.toSliderItem
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.R
import com.dorvarix.android.up.model.MerchantListingM
import com.dorvarix.android.up.repository.JetSoRepo
import com.dorvarix.android.up.repository.MainContentRepo
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.viewHolder.container.ContainerLayoutType
import com.dorvarix.android.up.ui.general.viewHolder.container.cellViewModel.JetSoSliderViewModel
import com.dorvarix.android.up.ui.jetso.merchantListing.listing.MerchantTag
import com.dorvarix.android.up.ui.jetso.merchantListing.slider.MerchantSliderRepository
import com.dorvarix.android.up.ui.jetso.newMerchantPage.adapter.NewMerchantPageAdapter
import com.dorvarix.android.up.ui.jetso.newMerchantPage.adapter.NewMerchantPageAdapter.DataType
import com.dorvarix.android.up.ui.jetso.newMerchantPage.model.MerchantPinItem
import com.dorvarix.android.up.ui.jetso.newMerchantPage.model.ShareMessage
import com.dorvarix.android.up.util.PreferencesUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewMerchantPageVM @Inject constructor(
    val preferencesUtils: PreferencesUtils,
    val savedStateHandle: SavedStateHandle
    ) : ViewModel() {

    /**
     * The repositories are built here rather than injected, so each ViewModel instance owns its
     * own copies.
     */
    private val mainContentRepo = MainContentRepo()
    private val merchantSliderRepository = MerchantSliderRepository()
    private val jetSoRepo = JetSoRepo()

    /**
     * Selection state: the initial load sets selectedMerchantPinItem to the first pin,
     * selectedMerchantTag drives every listing request, and shareMessage comes from the pin
     * response.
     */
    var selectedMerchantPinItem: MerchantPinItem? = null
    var selectedMerchantTag: MerchantTag? = null
    var shareMessage: ShareMessage? = null

    /**
     * Page index passed to the listing request. It is 0 after refreshAllMerchant or reset, and it
     * becomes -1 once a request returns an empty list.
     */
    var page = 0
    var isLoading = false
    var isLoadedJetsoContent = false
    var isLoadedAllMerchantContent = false

    /**
     * Later updates mutate the list held here and then assign it back to value, so observers are
     * notified even though the reference is unchanged.
     */
    var adapterListLD: MutableLiveData<MutableList<GenAdapterModel>> = MutableLiveData()

    /**
     * Optional preselection read by setDefaultSelected under the keys "tagId", "sortBy" and
     * "subTagId". It must be set before callAllApiParallel for it to take effect.
     */
    var defaultMap: HashMap<String, String?>? = null



    /**
     * Returns at once. The inner Job is launched but not awaited, and results arrive later through
     * adapterListLD.
     */
    fun callAllApiParallel(context: Context) {
        viewModelScope.launch {
            callAllApiParallelInIO(context)
        }
    }

    private fun callAllApiParallelInIO(context: Context): Job = viewModelScope.launch(Dispatchers.IO) {
        var mPinItemList: List<MerchantPinItem>?=null
        var mPinRewardList: List<SliderItem>?=null
        var merchantListType: List<MerchantTag>?=null
        var merchantTagItemList: List<MerchantListingM>?=null

        val container = withContext(Dispatchers.IO) {
            val deviceId = SystemUtils.getUUID(context)
            mainContentRepo.jetSoContainer(deviceId)
        }

        withContext(Dispatchers.IO){
            val pinItemRes = mainContentRepo.getMerchantPins()
            mPinItemList = pinItemRes?.items
            shareMessage = pinItemRes?.shareMessage
            // Marking the first pin as selected is what lets the firstOrNull lookup below find it.
            // Only that pin's rewards are fetched, and a null postId falls back to "all".
            mPinItemList?.getOrNull(0)?.isSelected = true
            selectedMerchantPinItem = mPinItemList?.getOrNull(0)
            if(!mPinItemList.isNullOrEmpty()){
                val pinSelected = mPinItemList?.firstOrNull { it.isSelected }
                pinSelected?.run {
                    val rewardLis =
                        jetSoRepo.getMerchantRewardList("1", 0, pinSelected.postId ?: "all")
                    // A null response body leaves mPinRewardList null, so genAdapterList adds no
                    // gift-box rows.
                    mPinRewardList = rewardLis?.body()?.let { uDollarRewardList ->
                        uDollarRewardList.payload.result.map {
                            toSliderItem(it)
                        }
                    }
                }
            }
        }

        withContext(Dispatchers.IO){
            merchantListType = getMerchantList()
            // Selection flags must be applied before the scan below. If several tags have a
            // selected child, the last one wins. With no defaultMap, the first child of the first
            // tag is selected, so the first tag becomes selectedMerchantTag.
            setDefaultSelected(merchantListType)
            merchantListType?.forEach {
                if(it.children?.any { it.isSelected } == true){
                    selectedMerchantTag = it
                }
            }
            // Requests page 0 of hot listings. With no selected tag, the listing stays null and no
            // merchant rows are built.
            merchantTagItemList = selectedMerchantTag?.let { callMerchantListing(it, 0, true) }
        }

        // LiveData.value may only be set on the main thread, so genAdapterList is run on
        // Dispatchers.Main.
        withContext(Dispatchers.Main) {
            genAdapterList(
                context,
                container,
                merchantListType,
                mPinItemList,
                mPinRewardList,
                merchantTagItemList
            )
        }
    }

    /**
     * Rows are built in a fixed order: famous header, optional slider, jetso header, pin sticky
     * header (only if there are pins), one gift box per reward, load-more, all-merchant header,
     * tag sticky header, then one row per merchant. Example: with a slider, 3 pins, 2 rewards and
     * 5 merchants, the list has 1+1+1+1+2+1+1+1+5 = 14 rows.
     */
    internal fun genAdapterList(
        context: Context,
        jetSContainerResponse: GeneralFunctionalContainer?,
        merchantListTypeLiveData: List<MerchantTag>?,
        merchantPinItemList: List<MerchantPinItem>?,
        merchantPinRewardList: List<SliderItem>?,
        merchantItemList: List<MerchantListingM>?
    ) {
        val adapterList = mutableListOf<GenAdapterModel>()
        val famousMerchantHeader = GenAdapterModel()
        famousMerchantHeader.itemType = NewMerchantPageAdapter.ItemType.HEADER.ordinal
        famousMerchantHeader.itemData = DataType.FAMOUS_MERCHANT
        adapterList.add(famousMerchantHeader)
        // Takes the first container whose layout type is MERCHANT_HORIZONTAL and overwrites its
        // title. The slider's own header is hidden because a separate header row precedes it.
        val slider = jetSContainerResponse?.firstOrNull { it.layoutType.equals( ContainerLayoutType.MERCHANT_HORIZONTAL.layoutType)}?.let {
            it.title = context.resources.getString(R.string.merchant_page_slider_header)
            val genAdapterModel = GenAdapterModel()
            genAdapterModel.itemType = NewMerchantPageAdapter.ItemType.JETSO_CONTAINER.ordinal
            val jetsoSliderVM = JetSoSliderViewModel()
            jetsoSliderVM.containerItem = it
            jetsoSliderVM.isShowHeader = false
            genAdapterModel.itemData = jetsoSliderVM
            genAdapterModel
        }
        slider?.run {
            adapterList.add(this)
        }
        val jetsoMerchantsHeader = GenAdapterModel()
        jetsoMerchantsHeader.itemType = NewMerchantPageAdapter.ItemType.HEADER.ordinal
        jetsoMerchantsHeader.itemData = DataType.JETSO_MERCHANT
        adapterList.add(jetsoMerchantsHeader)
        merchantPinItemList?.run {
            if(isNotEmpty()){
                val jetsoMerchants = GenAdapterModel()
                jetsoMerchants.itemType = NewMerchantPageAdapter.ItemType.JETSO_STICKY_HEADER.ordinal
                // The map holds the same pin list instance. callMerchantJetso later reads
                // "itemData" from this row and flips isSelected on these objects.
                jetsoMerchants.itemData = mutableMapOf(
                    "dataType" to DataType.JETSO_MERCHANT,
                    "itemData" to merchantPinItemList
                )
                adapterList.add(jetsoMerchants)
            }
        }
        merchantPinRewardList?.forEach { it ->
            val rewardItem = GenAdapterModel()
            rewardItem.itemType = NewMerchantPageAdapter.ItemType.GIFTBOX.ordinal
            rewardItem.itemData = it
            adapterList.add(rewardItem)
        }
        val loadMore = GenAdapterModel()
        loadMore.itemType = NewMerchantPageAdapter.ItemType.CONTAINER.ordinal
        loadMore.itemData =  mutableMapOf(
            "dataType" to DataType.JETSO_MERCHANT_LOAD_MORE,
            "itemData" to null
        )
        adapterList.add(loadMore)
        val allMerchantHeader = GenAdapterModel()
        allMerchantHeader.itemType = NewMerchantPageAdapter.ItemType.HEADER.ordinal
        allMerchantHeader.itemData = DataType.ALL_MERCHANT
        adapterList.add(allMerchantHeader)
        val allMerchantAdapterModel = GenAdapterModel()
        allMerchantAdapterModel.itemType = NewMerchantPageAdapter.ItemType.ALL_MERCHANT_STICKY_HEADER.ordinal
        allMerchantAdapterModel.itemData =  mutableMapOf(
            "dataType" to DataType.ALL_MERCHANT,
            "itemData" to merchantListTypeLiveData
        )
        adapterList.add(allMerchantAdapterModel)
        merchantItemList?.run {
            // map is used only for its side effect of adding rows. Its result is discarded.
            map {
                val listingAdapterModel = GenAdapterModel()
                listingAdapterModel.itemType = NewMerchantPageAdapter.ItemType.MERCHANT_ITEM.ordinal
                listingAdapterModel.itemData = it
                adapterList.add(listingAdapterModel)
            }
        }
        adapterListLD.value = adapterList
    }

    /**
     * Any exception becomes null, which leaves the page with no tag and no merchant rows.
     */
    suspend fun getMerchantList(): List<MerchantTag>? {
        return try {
            merchantSliderRepository.getMerchantTag()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The request parameters come from the selected child. A child with id 0 and a non-empty
     * sortby sends the parent id (if non-zero) plus opt = sortby. A non-zero child id sends that
     * id. A child with id 0 and no sortby sends the parent id if it is non-zero. Example: parent 5
     * with selected child 12 gives subTagId "12" and opt "". If several children are selected, the
     * last one overwrites the values. The page size is 10.
     */
    suspend fun callMerchantListing(mainMerchantTag: MerchantTag, page: Int, isHot: Boolean): List<MerchantListingM>? {
        return try {
            var subTagId = ""
            var opt = ""
            mainMerchantTag.children?.forEach {
                if (it.isSelected) {
                    if(it.id == 0 && !it.sortby.isNullOrEmpty()){
                        if(mainMerchantTag.id != 0) subTagId = mainMerchantTag.id.toString()
                        opt = it.sortby.toString()
                    }else if(it.id != 0){
                        subTagId = it.id.toString()
                    }else if(mainMerchantTag.id != 0){
                        subTagId = mainMerchantTag.id.toString()
                    }
                }
            }
            val listMerchantsVM = mainContentRepo.merchantList("", isHot, 10, page, subTagId, opt)
            // The map result is thrown away. The call exists only to run fullCustomVariable on
            // each item of the returned list.
            listMerchantsVM?.map { it.fullCustomVariable() }
            listMerchantsVM
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Switches to a new tag from page 0. The rows that are fetched are appended by
     * callMerchantListing().
     */
    fun refreshAllMerchant(merchantTag: MerchantTag) {
        selectedMerchantTag = merchantTag
        page = 0
        isLoadedAllMerchantContent = true
        callMerchantListing()
    }

    fun callMerchantListing() {
        viewModelScope.launch {
            selectedMerchantTag?.run {
                withContext(Dispatchers.Main) {
                    // This runs on the main dispatcher and suspends while the repository call
                    // completes. An exception or failure gives null, which leaves page unchanged
                    // and adds nothing.
                    val listMerchantsVM = callMerchantListing(selectedMerchantTag!!, page, true)
                    // an empty result marks the listing as fully loaded
                    page = if(listMerchantsVM?.isEmpty() == true) -1 else page
                    val adapterList = adapterListLD.value
                    listMerchantsVM?.map{ listMerchantsVM ->
                        val merchantListingAdapterModel = GenAdapterModel()
                        merchantListingAdapterModel.itemType = NewMerchantPageAdapter.ItemType.MERCHANT_ITEM.ordinal
                        merchantListingAdapterModel.itemData = listMerchantsVM
                        adapterList?.add(merchantListingAdapterModel)
                    }
                    adapterListLD.value = adapterList
                }
            }?: run {
                adapterListLD.value?.run {
                    adapterListLD.value = adapterListLD.value
                }
            }
        }
    }

    /**
     * Reloads rewards for the given pin. A null pin fetches nothing, so the old gift boxes are
     * removed and none replace them. The pins' isSelected flags are then set by equality against
     * the given pin.
     */
    fun callMerchantJetso(merchantPinItem: MerchantPinItem?) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                val rewardItemList = merchantPinItem?.let {
                    val rewardLis =
                        jetSoRepo.getMerchantRewardList("1", 0, merchantPinItem.postId ?:"all")
                    rewardLis?.body()?.let { uDollarRewardList ->
                        uDollarRewardList.payload.result.map {
                            toSliderItem(it)
                        }
                    }
                }
                val adapterList = adapterListLD.value
                adapterList?.removeAll{ it.itemType == NewMerchantPageAdapter.ItemType.GIFTBOX.ordinal}
                adapterList?.firstOrNull{ it.itemType.equals(NewMerchantPageAdapter.ItemType.JETSO_STICKY_HEADER.ordinal)}?.run {
                    // The cast with as? yields null if the row's "itemData" is not a MutableList,
                    // in which case no selection flags change.
                    val data = (this.itemData as MutableMap<*, *>)["itemData"] as? MutableList<MerchantPinItem>
                    data?.forEach {
                        it.isSelected = it == merchantPinItem
                    }
                }

                val rewardAdapterList = mutableListOf<GenAdapterModel>()
                rewardItemList?.forEach { sliderItem ->
                    GenAdapterModel().also {
                        it.itemType = NewMerchantPageAdapter.ItemType.GIFTBOX.ordinal
                        it.itemData = sliderItem
                        rewardAdapterList.add(it)
                    }
                }
                // New rewards go right after the pin sticky header. Example: if the rows are
                // famous header, slider, jetso header, sticky header, then the header index is 3
                // and the rewards are inserted from index 4 onward. Without a sticky header, no
                // rewards are inserted.
                val headerIndex = adapterList?.let { list ->
                    list.indices.firstOrNull { list[it].itemType == NewMerchantPageAdapter.ItemType.JETSO_STICKY_HEADER.ordinal }
                }
                headerIndex?.run {
                    adapterList?.addAll(this+1, rewardAdapterList)
                }
                adapterListLD.value = adapterList
            }
        }
    }

    /**
     * adapterListLD and shareMessage are not cleared here. Only the selection, paging and load
     * flags are reset.
     */
    fun reset() {
        defaultMap = null
        selectedMerchantPinItem = null
        selectedMerchantTag = null
        isLoading = false
        page = 0
        isLoadedJetsoContent = false
        isLoadedAllMerchantContent = false
    }

    /**
     * Selection priority is subTagId, then sortBy, then the tag alone, which also selects its
     * first child. Ids are compared as strings. Example: tagId "3" with subTagId "7" marks tag 3
     * and its child 7. Flags are only set to true here, never cleared.
     */
    internal fun setDefaultSelected(merchantList: List<MerchantTag>?){
        val tagId = defaultMap?.get("tagId")
        val sortBy = defaultMap?.get("sortBy")
        val subTagId = defaultMap?.get("subTagId")
        if(!tagId.isNullOrEmpty()){
            merchantList?.forEach { it ->
                if(it.id.toString() == tagId){
                    if(!subTagId.isNullOrEmpty()){
                        it.children?.forEach { it1 ->
                            if(it1.id.toString() == subTagId){
                                it1.isSelected = true
                                it.isSelected = true
                            }
                        }
                    }else if(!sortBy.isNullOrEmpty()){
                        it.children?.forEach { it1 ->
                            if(it1.sortby.toString() == sortBy){
                                it1.isSelected = true
                                it.isSelected = true
                            }
                        }
                    }else{
                        it.isSelected = true
                        it.children?.getOrNull(0)?.isSelected = true
                    }
                }
            }
        }else{
            merchantList?.getOrNull(0)?.children?.getOrNull(0)?.isSelected = true
        }
    }

}
