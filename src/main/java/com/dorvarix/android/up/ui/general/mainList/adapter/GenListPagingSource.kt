/*
 * Turns one paging request into a page of adapter rows. load picks the video catalog or a listing
 * request by entryListingType, and every listing page ends in genMainList, which appends rows to a
 * list that load then wraps in a Page. For the first page of a home tab, load first stores the
 * deals calendar in jetSoCalendarModel, then runs the slider map through
 * FunctionalSliderMapCollector, which parses it and calls genMainList back on this source. That
 * call passes no calendar, so genMainList falls back to the stored field, and the calendar must be
 * loaded before the collector runs. The first page also sets viewModel.firstArticleID, which later
 * pages of a tag URL listing send with their request.
 */
package com.dorvarix.android.up.ui.general.mainList.adapter

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.ul.ulifestyle.UlCombinedDocumentList
import com.dorvarix.android.ul.ulifestyle.UlStandardDocument
import com.dorvarix.android.ul.ulifestyle.functionSlider.FuncContainerItem
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.bookmark.BookmarkFolder
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.bookmark.isAllBookmarkedCase
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.database.ad.AdvDBM
import com.dorvarix.android.up.database.menu.model.MenuDBM
import com.dorvarix.android.up.repository.BookmarkRepo
import com.dorvarix.android.up.repository.MainContentRepo
import com.dorvarix.android.up.ui.general.mainList.GenMainListFragment
import com.dorvarix.android.up.ui.general.mainList.GenMainListFragment.GenListingType
import com.dorvarix.android.up.ui.general.mainList.GenMainListViewModel
import com.dorvarix.android.up.ui.general.mainList.adapter.GenListAdapter.GenListType
import com.dorvarix.android.up.ui.general.mainList.adapter.model.JetSoCalendarModel
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCFncSliderListingModel
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCPerFncSliderListingModel
import com.dorvarix.android.up.ui.general.mainList.adapter.model.toDataM
import com.dorvarix.android.up.ui.general.model.CmuPostListDataModel
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.viewHolder.container.cellViewModel.BaseCellViewModel
import com.dorvarix.android.up.util.MenuUtil
import com.dorvarix.android.up.util.ModelConverter.toMCListing
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ULEncryptUtil
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.flowOf

/**
 * The pages of GenMainListFragment's list, for every GenListingType: the listing of a home tab
 * (its menu's apiURL, or its signature code; the member listing on the personal tab), the search
 * results of a tag or a keyword, a bookmark folder, or the videos of a TV category.
 *
 * The first page of a home tab also carries its hero, its functional sliders (the containers of
 * the listing, or on the personal tab the article history, bookmark and recommendation sliders),
 * the deals calendar of the menu and the fixed listing ad; the articles of every page follow as
 * media rows. A first page that cannot be loaded is an error (the fragment offers a retry); a later
 * page that cannot be loaded, or comes back empty, ends the list.
 */
class GenListPagingSource(
    private val viewModel: GenMainListViewModel,
    val functionalSliderApiResponseList: MutableLiveData<Map<String, Any>>,
    private val mainContentRepo: MainContentRepo,
    private val firebaseAnalytics: FirebaseAnalytics?,
    private val deviceId: String,
    private val signatureCode: String,
    private val preferencesUtils: PreferencesUtils,
    private val ulEncryptUtil: ULEncryptUtil,
    private val advDBM: AdvDBM?,
    private val isSelfBookmark: Boolean,
    private val entryListingType: Int,
    private val tagText: String,
    private val tagType: String,
    private val searchTagName: String,
    private val tagUrl: String,
    private val menuDBM: MenuDBM?,
) : PagingSource<Int, GenAdapterModel>() {

    /**
     * Created on first use, and only the bookmark listings in loadListing use it.
     */
    private val bookmarkRepo by lazy { BookmarkRepo() }

    /** The deals calendar of the menu, loaded with the first page. */
    private var jetSoCalendarModel: JetSoCalendarModel? = null

    /** Pages are reloaded from the first one. */
    override fun getRefreshKey(state: PagingState<Int, GenAdapterModel>): Int? = null

    /**
     * Keys are page numbers starting at 0, and a null key means the first load. Any exception from
     * the requests or the parsing is returned as LoadResult.Error rather than thrown, so the
     * paging library treats it as a failed load.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GenAdapterModel> {
        val page = params.key ?: 0
        return try {
            val responseData = mutableListOf<GenAdapterModel>()
            val more: Boolean
            // Video catalog pages have no document list, so they get no hero, sliders, calendar or
            // ad, and each item becomes a VIDEO_MEDIA row directly.
            if (entryListingType == GenListingType.VideoCatalogListing.ordinal) {
                val sliderItems = loadVideoCatalog(page)
                    ?: return firstPageErrorOrEnd(page)
                sliderItems.forEach {
                    responseData.add(GenAdapterModel(GenListType.VIDEO_MEDIA.ordinal, it.toMCListing(isBookmarked(it.id))))
                }
                // An empty page of videos ends the list.
                more = sliderItems.isNotEmpty()
            } else {
                val mainListResponse = loadListing(page) ?: return firstPageErrorOrEnd(page)
                // Runs before the page's rows are built, so firstArticleID is already set from
                // page 0 when later tag URL pages request it.
                if (page == 0) {
                    publishFirstPageExtras(mainListResponse)
                }
                if (page == 0 && isHomeTab()) {
                    // Kept in the field rather than passed on, because the collector calls
                    // genMainList with a null calendar and genMainList then reads
                    // jetSoCalendarModel.
                    jetSoCalendarModel = loadJetSoCalendar()
                    // flowOf emits the one slider map once, so emit runs a single time and fills
                    // responseData through genMainList before collect returns. The Ref holders are
                    // new for this page, and the post list holder starts empty, so no community
                    // post rows come from this path.
                    flowOf(loadFunctionalSliders(mainListResponse)).collect(
                        FunctionalSliderMapCollector(
                            Ref.ObjectRef<MutableMap<String, Any>>().apply { element = mutableMapOf() },
                            this,
                            Ref.ObjectRef<MCPerFncSliderListingModel>(),
                            Ref.ObjectRef<MCPerFncSliderListingModel>(),
                            Ref.ObjectRef<MutableList<MCFncSliderListingModel>>(),
                            Ref.ObjectRef<MutableList<BaseCellViewModel>>(),
                            Ref.ObjectRef<MCPerFncSliderListingModel>(),
                            page,
                            responseData,
                            Ref.ObjectRef<UlCombinedDocumentList?>().apply { element = mainListResponse },
                            Ref.ObjectRef<List<CmuPostListDataModel>>().apply { element = emptyList() }
                        )
                    )
                } else {
                    // Other pages and other listing types get empty slider models, so this adds
                    // the hero on page 0, the articles, the ad on page 0 and the videos.
                    genMainList(
                        page, responseData, null, mainListResponse, MCPerFncSliderListingModel(),
                        MCPerFncSliderListingModel(), mutableListOf(), mutableListOf(), emptyList(),
                        MCPerFncSliderListingModel()
                    )
                }
                // More pages are expected only while the response still carries articles. A page
                // with only videos or a hero ends the list.
                more = !mainListResponse.article?.ulItems.isNullOrEmpty()
            }
            // nextKey is null, which ends the list, unless more data was reported and this page
            // produced at least one row.
            LoadResult.Page(
                data = responseData,
                prevKey = if (page == 0) null else page - 1,
                nextKey = if (more && responseData.isNotEmpty()) page + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * A null response on page 0 is an error the fragment can retry. On a later page it is an empty
     * last page: a failed page 3 gives an empty Page with prevKey 2 and nextKey null.
     */
    private fun firstPageErrorOrEnd(page: Int): LoadResult<Int, GenAdapterModel> =
        if (page == 0) {
            LoadResult.Error(IOException("listing not loaded"))
        } else {
            LoadResult.Page(emptyList(), page - 1, null)
        }

    private fun isHomeTab(): Boolean =
        entryListingType == GenListingType.MainList.ordinal ||
                entryListingType == GenListingType.CmuGridPostInMainList.ordinal

    /**
     * Logged-out users send empty strings instead of encrypted credentials. encryptedUserId below
     * follows the same rule with the member id.
     */
    private fun encryptedEmail(): String =
        if (preferencesUtils.isLogin) ulEncryptUtil.getEncryptContent(preferencesUtils.email) else ""

    private fun encryptedUserId(): String =
        if (preferencesUtils.isLogin) ulEncryptUtil.getEncryptContent(preferencesUtils.memberId) else ""

    /** The documents of one page for the listing type of this source; null when not loaded. */
    private suspend fun loadListing(page: Int): UlCombinedDocumentList? {
        // Each listing type maps to one repository call. Any other type uses the tag URL search,
        // or an empty document list when there is no URL, which becomes a page with no rows.
        return when (entryListingType) {
            GenListingType.MainList.ordinal, GenListingType.CmuGridPostInMainList.ordinal -> when {
                // The member listing is used only on the personal tab for a logged-in user. A
                // logged-out personal tab falls through to the URL or signature listing.
                viewModel.isPersonalPage() && preferencesUtils.isLogin ->
                    mainContentRepo.mainMemberList(deviceId, signatureCode, encryptedEmail(), encryptedUserId(), page)
                // An unsuccessful HTTP response becomes null here, which load treats as not
                // loaded.
                tagUrl.isNotEmpty() ->
                    mainContentRepo.mainListWithUrl(
                        tagUrl, deviceId, encryptedEmail(), encryptedUserId(), viewModel.firstArticleID, page
                    )?.takeIf { it.isSuccessful }?.body()
                else -> mainContentRepo.mainList(deviceId, signatureCode, page)
            }
            GenListingType.Bookmark.ordinal -> {
                // A folder's page (its bundle from GenMainListFragment.newInstance(bookmarkMasterFragmentPM, ...)):
                // the all-bookmarks folder lists every bookmarked article, any other folder its own.
                val bundle = viewModel.pageBundleLiveData.value
                // A missing bundle gives an empty folder id, which skips the folder request.
                val folderId = bundle?.getString(GenMainListFragment.DATA_BOOKMARK_FOLDER_ID).orEmpty()
                when {
                    // Checked first, so the all-bookmarks folder uses the member page's bookmark
                    // URL even when a folder id is also present.
                    BookmarkFolder(type = bundle?.getString(GenMainListFragment.DATA_BOOKMARK_FOLDER_TYPE)).isAllBookmarkedCase() ->
                        bookmarkRepo.getAllBookmarkedArticle(bookmarkListingUrl(), deviceId, page, encryptedEmail(), encryptedUserId())
                    // Asks for 10 items per page and wraps the returned articles in a new document
                    // list. A null result stays null.
                    folderId.isNotEmpty() -> bookmarkRepo.getBookmarkedArticleByFolderId(
                        bundle?.getString(GenMainListFragment.DATA_BOOKMARK_USER_ID).orEmpty(), folderId, page, 10
                    )?.let { UlCombinedDocumentList().apply { article = it } }
                    tagUrl.isNotEmpty() -> mainContentRepo.bookMarkList(tagUrl, deviceId, page, encryptedEmail(), encryptedUserId())
                    else -> UlCombinedDocumentList()
                }
            }
            GenListingType.SearchArticleOnly.ordinal ->
                mainContentRepo.searchList(tagText, tagType, page, "article", viewModel.getAITagSearchKey())
            GenListingType.SearchVideoOnly.ordinal ->
                mainContentRepo.searchList(tagText, tagType, page, "video", viewModel.getAITagSearchKey())
            GenListingType.SearchChannel.ordinal ->
                mainContentRepo.searchList(tagText, "channel", page)
            GenListingType.SearchColumnArticle.ordinal ->
                mainContentRepo.searchList(tagText, "column", page)
            // These types search by tag when no tagType was given.
            GenListingType.SearchArticle.ordinal, GenListingType.CmuSearchArticle.ordinal,
            GenListingType.MerchantFeed.ordinal, GenListingType.MerchantProfileFeed.ordinal ->
                mainContentRepo.searchList(tagText, tagType.ifEmpty { "tag" }, page)
            else ->
                if (tagUrl.isNotEmpty()) mainContentRepo.searchListWithURL(tagUrl, page) else UlCombinedDocumentList()
        }
    }

    /** The member page's bookmark listing (its "ul-list-bookmark" sub menu), where BookMarkFragment finds it. */
    private fun bookmarkListingUrl(): String =
        MenuUtil.getMenuList(EpcApp.getContext()).firstOrNull { it.signatureCode.equals("ul-member-page", true) }
            ?.subMenu?.firstOrNull { it.signatureCode.equals("ul-list-bookmark", true) }?.apiURL.orEmpty()

    /** The videos of one page of the TV category this listing shows (and of the chosen series). */
    private suspend fun loadVideoCatalog(page: Int): List<SliderItem>? {
        val bundle = viewModel.pageBundleLiveData.value
        val category = bundle?.getParcelable<SliderItem>(GenMainListFragment.DATA_VIDEO_MENU_SLIDER_ITEM)
        // Without a parcelled category, the title falls back to the bundle's segment string, then
        // to an empty string.
        val videoMainCategory = category?.title ?: bundle?.getString("segment") ?: ""
        // A chosen series replaces the category: its name becomes the tag id, and the type below
        // switches to series.
        val tagId = viewModel.currentVideoSeriesName.ifEmpty { category?.id ?: "" }
        val type = if (viewModel.currentVideoSeriesName.isEmpty()) "category" else "series"
        // A null response or null sliderItems returns null, which load reports as an error on page
        // 0 and as the end of the list later.
        return mainContentRepo.getVideoListingFunctionalSlider(
            deviceId, videoMainCategory, tagId, page.toString(), type
        )?.sliderItems
    }

    /** The pop-up, the AI tags of a search and the first article of the first page. */
    private fun publishFirstPageExtras(mainListResponse: UlCombinedDocumentList) {
        // postValue lets these be set from the paging coroutine, whatever thread it runs on.
        mainListResponse.popup?.let { viewModel.pagePopUpData.postValue(it) }
        mainListResponse.article?.aiTags?.let { viewModel.aiTagsLiveData.postValue(it) }
        viewModel.shortVideoFunctionalSlider = mainListResponse.shortVideoFunctionalSlider
        val firstId = mainListResponse.article?.ulItems?.firstOrNull()?.standardDocumentId
        // Only the first non-empty id is stored. A refresh of page 0 keeps an id that is already
        // set.
        if (viewModel.firstArticleID.isEmpty() && !firstId.isNullOrEmpty()) {
            viewModel.firstArticleID = firstId
        }
    }

    private suspend fun loadJetSoCalendar(): JetSoCalendarModel? {
        val url = menuDBM?.jetSoCalendarURL.orEmpty()
        // A menu with no calendar URL, or no menu at all, means no request and no calendar row.
        if (url.isEmpty()) return null
        return mainContentRepo.jetSoCalendar(url)?.toDataM()
    }

    /**
     * The sliders of a home tab, in the map FunctionalSliderMapCollector reads: "others" and
     * "cellVM" (the listing's containers), and on the personal tab "articleHistory", "bookmark" and
     * "recommend".
     */
    private suspend fun loadFunctionalSliders(mainListResponse: UlCombinedDocumentList): MutableMap<String, Any> {
        val isPersonalPage = viewModel.isPersonalPage()
        val containers: MutableList<FuncContainerItem> =
            mainListResponse.functionalSliderContainerList?.toMutableList() ?: mutableListOf()
        // The listing's containers build the base map first, and the personal sliders are then
        // added to it under their layout types.
        val result = genFncSliderVMList(isPersonalPage, containers)
        if (isPersonalPage) {
            val personal = mainContentRepo.personalFunctionSliderList(deviceId, encryptedEmail(), encryptedUserId())
            personal?.forEach { container ->
                val type = container.layoutType ?: return@forEach
                if (type == "articleHistory" || type == "bookmark" || type == "recommend") {
                    // A missing or empty slider API still stores a model for that type, with a
                    // null response. genMainList then leaves it out because it has no slider
                    // items.
                    val response = container.functionalSliderApi?.takeIf { it.isNotEmpty() }?.let {
                        mainContentRepo.personalFuncSliderList(it, deviceId, encryptedEmail(), encryptedUserId())
                    }
                    // A later container with the same layout type replaces the earlier one in the
                    // map.
                    result[type] = MCPerFncSliderListingModel(type, container, response)
                }
            }
        }
        return result
    }

    /**
     * Appends the rows of one page to [responseData]: on the first page the hero, the personal
     * sliders and the functional sliders, then the articles (with the deals calendar and the fixed
     * listing ad at their rows of the first page), the videos and the community posts.
     */
    fun genMainList(
        page: Int,
        responseData: MutableList<GenAdapterModel>,
        jetSoCalendar: JetSoCalendarModel?,
        mainListResponse: UlCombinedDocumentList?,
        articleHistoryMap: MCPerFncSliderListingModel,
        bookmarkMap: MCPerFncSliderListingModel,
        functionalSliderList: MutableList<MCFncSliderListingModel>,
        functionalSliderVMList: MutableList<BaseCellViewModel>,
        cmuPostsList: List<CmuPostListDataModel>,
        recommendMap: MCPerFncSliderListingModel,
    ) {
        // Built only on page 0, in this order: hero, then personal sliders, then functional slider
        // cells.
        if (page == 0) {
            mainListResponse?.hero?.ulItems?.forEach {
                responseData.add(GenAdapterModel(GenListType.HERO.ordinal, toListing(it)))
            }
            listOf(articleHistoryMap, bookmarkMap, recommendMap).forEach {
                // A personal slider is shown only when it has a container and a non-empty list of
                // slider items.
                if (it.fncContainer != null && !it.fncContainerResponse?.sliderItems.isNullOrEmpty()) {
                    responseData.add(GenAdapterModel(GenListType.PersonalFunctionalSlider.ordinal, it))
                }
            }
            functionalSliderVMList.forEach {
                responseData.add(GenAdapterModel(GenListType.FUNCTIONAL.ordinal, it))
            }
        }

        val articles = mainListResponse?.article?.ulItems.orEmpty()
        // A calendar passed in wins over the stored one. Pages after the first never get a
        // calendar.
        val calendar = if (page == 0) jetSoCalendar ?: jetSoCalendarModel else null
        // The index of the article the calendar is placed before. With no menu or no row, the
        // calendar goes before the first article.
        val calendarRow = menuDBM?.jetSoCalendarCellRow ?: 0
        // A missing ad, or a row that is not a number, gives null, so no ad row is added.
        val adRow = if (page == 0) advDBM?.row?.toIntOrNull() else null
        val mediaType = if (entryListingType == GenListingType.VideoCatalogListing.ordinal) {
            GenListType.VIDEO_MEDIA.ordinal
        } else {
            GenListType.MEDIA.ordinal
        }
        // Example on page 0 with calendarRow 2 and adRow 2: article 0, article 1, calendar, ad,
        // article 2. When both share an index, the calendar goes before the ad.
        articles.forEachIndexed { index, document ->
            if (calendar != null && index == calendarRow) {
                responseData.add(GenAdapterModel(GenListType.JetSoCalendar.ordinal, calendar))
            }
            if (adRow != null && index == adRow) {
                responseData.add(GenAdapterModel(GenListType.DFP.ordinal, advDBM))
            }
            responseData.add(GenAdapterModel(mediaType, toListing(document)))
        }
        // A calendar row past the last article appends the calendar after all articles, so row 10
        // with 6 articles puts it at the end. An ad row past the end adds no ad.
        if (calendar != null && calendarRow >= articles.size) {
            responseData.add(GenAdapterModel(GenListType.JetSoCalendar.ordinal, calendar))
        }
        // The response's videos follow the articles as VIDEO_MEDIA rows for every listing type.
        mainListResponse?.video?.ulItems?.forEach {
            responseData.add(GenAdapterModel(GenListType.VIDEO_MEDIA.ordinal, toListing(it)))
        }
        cmuPostsList.forEach {
            // Posts use grid cells only in the grid variant of the home tab.
            val type = if (entryListingType == GenListingType.CmuGridPostInMainList.ordinal) {
                GenListType.CmuPostGrid.ordinal
            } else {
                GenListType.CmuPost.ordinal
            }
            responseData.add(GenAdapterModel(type, it))
        }
    }

    /**
     * When the document has no analytics tab name, the cell uses searchTagName instead.
     */
    private fun toListing(document: UlStandardDocument): MCListingModel =
        document.toMCListing(isBookmarked(document.standardDocumentId)).apply {
            if (fireBaseMainTabName.isNullOrEmpty()) fireBaseMainTabName = searchTagName
        }

    /**
     * A missing id, or a bookmark list that has not loaded yet, counts as not bookmarked.
     */
    private fun isBookmarked(id: String?): Boolean =
        !id.isNullOrEmpty() && viewModel.bookMarkListLiveData.value?.contains(id) == true
}
