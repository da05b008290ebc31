package com.dorvarix.android.up.ui.general.mainList

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.ul.ulifestyle.functionSlider.FuncContainerItem
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.database.menu.MenuHelper
import com.dorvarix.android.up.database.menu.model.MenuDBM
import com.dorvarix.android.up.helper.BookmarkHelper
import com.dorvarix.android.up.helper.BookmarkIntegralModel
import com.dorvarix.android.up.ui.general.mainList.adapter.GenListAdapter
import com.dorvarix.android.up.ui.general.mainList.adapter.model.JetSoCalendarArticleModel
import com.dorvarix.android.up.ui.general.mainList.adapter.model.JetSoCalendarModel
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.ui.general.mainList.adapter.model.SelectVideoSeriesModel
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.VideoSeriesSliderVH
import com.dorvarix.android.up.ui.general.view.cmuFollowView.ICmuFollowView
import com.dorvarix.android.up.ui.interest.model.PAGE_TYPE
import com.dorvarix.android.up.ui.search.searchResultSlider.SearchResultSliderPM
import com.dorvarix.android.up.ui.tv.main.adapter.AdapterItem
import com.dorvarix.android.up.util.ModelConverter
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GenMainListFragment : Hilt_GenMainListFragment(), PushLogCallBack, ICmuFollowView {
    private val adMap = HashMap<Int, AdManagerAdView>()

    enum class GenListingType {
        MainList,
        CmuGridPostInMainList,
        CmuSearchArticle,
        SearchChannel,
        SearchArticle,
        SearchColumnArticle,
        Bookmark,
        MerchantFeed,
        MerchantProfileFeed,
        VideoCatalogListing,
        SearchArticleOnly,
        SearchVideoOnly
    }

    private var currentMenuDBM: MenuDBM? = null

    var firebaseAnalytics: FirebaseAnalytics? = null

    lateinit var preferencesUtils: PreferencesUtils

    var mSegment: String? = null

    var videoMenuSliderItem: SliderItem? = null

    private var genOnScrollListener: RecyclerView.OnScrollListener? = null

    private var pagingAdapter: GenListAdapter? = null

    private fun initRecyclerViewAdapter(defaultInitAdapter: Boolean) {
        // clear previous adapter & layoutManager first
        if (defaultInitAdapter) {
            // Clearing the layout manager, the adapter and the cached paging data before a fresh
            // init stops stale pages from the previous menu showing in the new adapter. Any
            // exception during teardown is swallowed, so a partly detached view does not block
            // re-initialisation.
            try {
                binding.refreshRV.recyclerView.invalidate()
                binding.refreshRV.recyclerView.layoutManager = null
                binding.refreshRV.recyclerView.adapter = null
                gmlViewModel.setCachePostListPagingData(null)

            if (gmlViewModel.pageType == GenListingType.MainList.ordinal)
                // Only the MainList listing type clears the channel slider's cached paging data. A
                // null menu falls back to an empty signature code.
                channelSliderViewModel.clearChannelPagingData(currentMenuDBM?.signatureCode ?: "")
            } catch (_: Exception) {

            }
        }

        //init adapter
        if (pagingAdapter == null) {
            val deviceUUID = SystemUtils.getUUID(requireContext())
            val favouriteArtStrucList = mutableListOf<Any>()
            // A missing page bundle or a missing "signatureCode" gives an empty string, so the
            // menu lookup below may return null. Every menu-derived value then becomes null, and
            // searchTagName becomes empty.
            val signatureCode = (gmlViewModel.pageBundleLiveData.value)?.getString("signatureCode")?:""
            // Login status for the personal page is set up before the adapter is created. The
            // adapter later reads gmlViewModel.isPersonalPage through setPersonalPage.
            gmlViewModel.personalPageLoginStatusSetUp(preferencesUtils)
            //get currentMenuDBM
            currentMenuDBM = MenuHelper.searchBySignatureCode(requireContext(), signatureCode)
            val currentChannelCat = currentMenuDBM?.subTag
            val searchTagName = currentMenuDBM?.chiName ?: ""
            val currentAPIValue = currentMenuDBM?.apiURL
            val currentSubTagLayoutType = currentMenuDBM?.subTagLayoutType

            //Handle PersonalPage Auto play VideoSetting Status
            gmlViewModel.updateAutoPlayStatus(preferencesUtils, requireContext())

            val genListOnClickListener = object: GenListAdapter.GenListOnClickListener {
                override fun onArtDefaultClick(
                    viewHolderPos: Int,
                    currentItem: MCListingModel?
                ) {
                    Log.i("test", " onArtClick : " + viewHolderPos + " " + currentItem?.desc)
                    if (currentItem != null) {
                        // Article-click handling runs on a fresh IO scope that is not tied to the
                        // view lifecycle, so it can still be running after the fragment's view is
                        // destroyed.
                        CoroutineScope(Dispatchers.IO).launch {
                            artDefaultClick(currentItem, searchTagName)
                        }
                    }
                }

                override fun onArtHotTagClick(
                    viewHolderPos: Int,
                    currentItem: MCListingModel?,
                    tagName: String,
                    tagPos: Int
                ) {
                    if (currentItem != null) {
                        CoroutineScope(Dispatchers.IO).launch {
                            artHotTagClick(currentItem, searchTagName, tagPos, tagName)
                        }
                    }
                }

                override fun onArtChannelIconClick(
                    viewHolderPos: Int,
                    currentItem: MCListingModel?,
                    tagName: String
                ) {
                    // Analytics are chosen by gmlViewModel.pageType, compared against enum
                    // ordinals. Reordering GenListingType would silently change which branch runs
                    // for each stored page type.
                    when (gmlViewModel.pageType) {
                        GenListingType.MainList.ordinal -> {
                            PushLogUtil.getInstance(requireContext()).channelTap(
                                fbChannelName = currentItem?.fireBaseChannelName,
                                screenName = "listing",
                                row = PushLogUtil.getRowOrPositionIndex(viewHolderPos),
                                title = currentItem?.desc,
                                contentId = currentItem?.standardDocumentId,
                                menuLevel = searchTagName,
                                section = if (!currentItem?.firebaseSectionForListingLog.isNullOrEmpty()) currentItem?.firebaseSectionForListingLog else null,
                                contentType = PushLogUtil.getContentType(currentItem?.postType,currentItem?.short_video),
                            )
                        }
                        GenListingType.CmuSearchArticle.ordinal -> {
                            val circleName = (gmlViewModel.pageBundleLiveData.value)?.getString("name")?:""
                            PushLogUtil.getInstance(requireContext()).channelTap(
                                screenName = "comm_content_listing",
                                contentId = currentItem?.standardDocumentId,
                                title = currentItem?.desc,
                                segment = circleName,
                                contentType = PushLogUtil.getContentType(currentItem?.postType,currentItem?.short_video),
                                )
                        }
                        GenListingType.SearchChannel.ordinal -> {
                            PushLogUtil.getInstance(requireContext())
                                .channelTap(
                                    fbChannelName = currentItem?.fireBaseChannelName,
                                    screenName = screenName
                                )
                        }
                        GenListingType.SearchArticle.ordinal -> {
                            val tagType = gmlViewModel.pageBundleLiveData.value?.getString("tagType")?:""
                            val gaContentType = if(tagType.equals("keyword", true)) "keyword" else "tab"
                            PushLogUtil.getInstance(requireContext())
                                .channelTap(
                                    fbChannelName = currentItem?.fireBaseChannelName,
                                    screenName = gaContentType,
                                    row = PushLogUtil.getRowOrPositionIndex(viewHolderPos),
                                    contentId = currentItem?.standardDocumentId,
                                    title = currentItem?.desc,
                                    contentType = currentItem?.postType
                                )
                        }
                        GenListingType.SearchColumnArticle.ordinal -> {
                            val tagName = (gmlViewModel.pageBundleLiveData.value)?.getString("tagText")?:""
                            // runCatching together with getOrNull(0) turns an empty or absent
                            // author list into an empty author name, so logging does not fail.
                            val authorName = runCatching { currentItem?.authors?.getOrNull(0)?.name }.getOrNull() ?: ""
                            PushLogUtil.getInstance(requireContext())
                                .authorTap(
                                    fbChannelName = currentItem?.fireBaseChannelName,
                                    screenName = "column_article",
                                    row = PushLogUtil.getRowOrPositionIndex(viewHolderPos),
                                    contentId = currentItem?.standardDocumentId,
                                    desc = currentItem?.desc,
                                    section = tagName,
                                    authorName = authorName,
                                    contentType = currentItem?.postType
                                )
                        }
                        GenListingType.SearchArticleOnly.ordinal,
                        GenListingType.SearchVideoOnly.ordinal -> {
                            val clickedTagText = gmlViewModel.pageBundleLiveData.value?.getString("tagText")
                            // Only the "article" and "video" post types map to a segment label.
                            // Any other type logs a null segment.
                            val segmentType = when(currentItem?.postType) {
                                "article" -> {"文章"}
                                "video" -> {"影片"}
                                else -> null
                            }
                            val contentType = PushLogUtil.getContentType(currentItem?.postType,currentItem?.short_video)
                            PushLogUtil.getInstance(requireContext())
                                .channelTap(
                                    screenName = "keyword",
                                    row = PushLogUtil.getRowOrPositionIndex(viewHolderPos),
                                    contentId = currentItem?.standardDocumentId,
                                    title = currentItem?.desc,
                                    segment = segmentType,
                                    contentType = contentType,
                                    query = clickedTagText
                                    )
                        }
                        // MerchantFeed and MerchantProfileFeed share one logging branch. The
                        // merchant name comes from the bundle's "tagText" and the id from
                        // "merchantId", and either may be null.
                        GenListingType.MerchantFeed.ordinal,GenListingType.MerchantProfileFeed.ordinal -> {
                            val contentType = PushLogUtil.getContentType(currentItem?.postType,currentItem?.short_video)
                            val clickedTagText = gmlViewModel.pageBundleLiveData.value?.getString("tagText")
                            val merchantId= gmlViewModel.pageBundleLiveData.value?.getString("merchantId")
                            PushLogUtil.getInstance(requireContext())
                                .channelTap(
                                    screenName = "merchant_detail",
                                    contentId = currentItem?.standardDocumentId,
                                    title = currentItem?.desc,
                                    segment = "動態",
                                    contentType = contentType,
                                    merchantName = clickedTagText,
                                    merchantId = merchantId
                                    )
                        }
                        // VideoCatalogListing logs nothing on a channel-icon tap, but it still
                        // navigates below.
                        GenListingType.VideoCatalogListing.ordinal -> {

                        }
                        GenListingType.Bookmark.ordinal -> {
                            PushLogUtil.getInstance(requireContext()).bookmarkArticleChannelTap(
                                fbChannelName = currentItem?.fireBaseChannelName ?: "ulifestyle",
                                screenName = "bookmark",
                                row = PushLogUtil.getRowOrPositionIndex(viewHolderPos),
                                contentType = currentItem?.postType ?: "",
                                title = currentItem?.desc ?: "",
                                contentId = currentItem?.standardDocumentId ?: "",
                                segment = "影片文章"
                            )
                        }
                    }

                    // Navigation runs after logging for every page type and only while the
                    // fragment is attached. Author-click items open the column-article search, and
                    // all other items open the channel-tag search with the item's channel name.
                    if (context != null) {
                        if (BaseViewHolder2.checkIsAuthorClickCase(currentItem)) {
                            ToPageUtil.toSearchResultSliderPage(
                                requireContext(),
                                SearchResultSliderPM().apply {
                                    pageType = "columnArticle"
                                    keyword = tagName
                                    tabType = "column"
                                    tagClickType = "search"
                                    isOnlyContent = true
                                })
                        } else {
                            ToPageUtil.toSearchResultSliderPage(
                                requireContext(),
                                SearchResultSliderPM().apply {
                                    pageType = "channel"
                                    keyword = tagName
                                    fbChannelName = currentItem?.fireBaseChannelName ?: ""
                                    tabType = "tag"
                                    tagClickType = "search"
                                    isOnlyContent = true
                                })
                        }
                    }
                }

                override fun onArtShareClick(viewHolderPos: Int, currentItem: MCListingModel?) {
                    if (currentItem != null) {
                        CoroutineScope(Dispatchers.IO).launch {
                            artShareClick(currentItem, viewHolderPos)
                        }
                    }
                }

                override fun onArtBookMarkClick(viewHolderPos: Int, currentItem: MCListingModel?) {
                    // The bookmark status is updated in the view model before any logging. A
                    // failure in the logging that follows is caught, and the status change is
                    // kept.
                    try {
                        if (currentItem != null) {
                            gmlViewModel.updateBookMarkStatusInLD(
                                requireContext(),
                                viewHolderPos,
                                currentItem,
                                false
                            )
                        }
                        val pageType = gmlViewModel.pageType
                        var firebaseBundle = Bundle()
                        when (pageType) {
                            GenListingType.MainList.ordinal -> {
                                if (currentItem != null) {
                                    val contentType = PushLogUtil.getContentType(currentItem?.postType,currentItem?.short_video)
                                    firebaseBundle.putString("channel", "ulifestyle")
                                    firebaseBundle.putString("screen_name", "listing")
                                    firebaseBundle.putString(
                                        "row",
                                        PushLogUtil.getRowOrPositionIndex(viewHolderPos)
                                    )
                                    firebaseBundle.putString("content_type", contentType)
                                    firebaseBundle.putString(
                                        "main_tab",
                                        currentItem.fireBaseMainTabName ?: ""
                                    )
                                    firebaseBundle.putString("title", currentItem.desc ?: "")
                                    firebaseBundle.putString(
                                        "content_id",
                                        currentItem.standardDocumentId ?: ""
                                    )
                                    firebaseAnalytics?.logEvent("bookmark_tap", firebaseBundle)
                                }
                            }
                            GenListingType.MerchantFeed.ordinal,GenListingType.MerchantProfileFeed.ordinal -> {
                                firebaseBundle.putString("screen_name","merchant_detail")
                                firebaseBundle.putString("merchant_name",(gmlViewModel.pageBundleLiveData.value)?.getString("tagText")?:"")
                                firebaseBundle.putString("merchant_id",(gmlViewModel.pageBundleLiveData.value)?.getString("merchantId")?:"")
                                // A null or empty mSegment falls back to the default "動態" segment,
                                // matching the label used for merchant channel taps.
                                if (mSegment.isNullOrEmpty()){
                                    firebaseBundle.putString("segment","動態")
                                } else {
                                    firebaseBundle.putString("segment", mSegment)
                                }
                                firebaseBundle.putString("owner",(gmlViewModel.pageBundleLiveData.value)?.getString("owner"))
                                firebaseBundle.putString("content_type",PushLogUtil.getContentType(currentItem?.postType,currentItem?.short_video))
                                firebaseBundle.putString("title",currentItem?.desc?:"")
                                firebaseBundle.putString("content_id",currentItem?.standardDocumentId?:"")
                                firebaseBundle.putString("channel","ulifestyle")
                                firebaseAnalytics?.logEvent("bookmark_tap",firebaseBundle)
                            }
                            GenListingType.CmuSearchArticle.ordinal -> {
                                val circleName = (gmlViewModel.pageBundleLiveData.value)?.getString("name")?:""
                                firebaseBundle.putString("segment",circleName)
                                firebaseBundle.putString("title",currentItem?.desc?:"")
                                firebaseBundle.putString("content_id",currentItem?.standardDocumentId?:"")
                                firebaseBundle.putString("screen_name","comm_content_listing")
                                firebaseBundle.putString("channel","ulifestyle")
                                firebaseAnalytics?.logEvent("bookmark_tap",firebaseBundle)
                            }
                            GenListingType.SearchChannel.ordinal -> {
                                if (currentItem != null) {
                                    firebaseBundle.putString("channel", "ulifestyle")
                                    firebaseBundle.putString("screen_name", screenName)
                                    firebaseBundle.putString(
                                        "row",
                                        PushLogUtil.getRowOrPositionIndex(viewHolderPos)
                                    )

                                    firebaseBundle.putString("title", currentItem.desc ?: "")
                                    firebaseBundle.putString(
                                        "content_id",
                                        currentItem.standardDocumentId ?: ""
                                    )
                                    firebaseBundle.putString(
                                        "content_type",
                                        PushLogUtil.getContentType(currentItem.postType,currentItem.short_video)
                                    )
                                    firebaseAnalytics?.logEvent("bookmark_tap", firebaseBundle)
                                }
                            }
                            GenListingType.SearchArticleOnly.ordinal,
                            GenListingType.SearchVideoOnly.ordinal -> {
                                val clickedTagText = gmlViewModel.pageBundleLiveData.value?.getString("tagText")?:""
                                // The search tab section comes from gmlViewModel.aiTag rather than
                                // from the page bundle.
                                val searchTabType = gmlViewModel.aiTag
                                // pageType can only be SearchArticleOnly or SearchVideoOnly inside
                                // this branch, so the empty-string fallback is never reached here.
                                val segmentType = when (pageType) {
                                    GenListingType.SearchArticleOnly.ordinal -> {"文章"}
                                    GenListingType.SearchVideoOnly.ordinal -> {"影片"}
                                    else -> {""}
                                }
                                val contentType = PushLogUtil.getContentType(currentItem?.postType,currentItem?.short_video)

                                PushLogUtil.getInstance(requireContext()).searchResultBookmarkTap(bundleOf(
                                    "channel" to "ulifestyle",
                                    "screen_name" to "keyword",
                                    "query" to clickedTagText,
                                    "section" to searchTabType,
                                    "segment" to segmentType,
                                    "content_type" to contentType,
                                    "row" to PushLogUtil.getRowOrPositionIndex(viewHolderPos)))
                            }
                            GenListingType.VideoCatalogListing.ordinal -> {
                                firebaseBundle.putString("screen_name","video_listing")
                                firebaseBundle.putString("content_type","video")
                                firebaseBundle.putString("content_id",currentItem?.standardDocumentId?:"")
                                // mSegment is put in as is and may be null here. Unlike the
                                // merchant branch, there is no default.
                                firebaseBundle.putString("segment",mSegment)
                                firebaseBundle.putString("title",currentItem?.desc?:"")
                                if (videoMenuSliderItem != null) {
                                    // The program name is only added when a video menu slider item
                                    // has been set. A null series_name is logged as an empty
                                    // string.
                                    firebaseBundle.putString("program", videoMenuSliderItem!!.series_name ?: "")
                                }
                                firebaseBundle.putString("channel","ulifestyle")
                                firebaseAnalytics?.logEvent("bookmark_tap",firebaseBundle)
                            }
                            GenListingType.SearchColumnArticle.ordinal -> {
                                firebaseBundle.putString("screen_name", "column_article")
                                firebaseBundle.putString("row", PushLogUtil.getRowOrPositionIndex(viewHolderPos))
                                firebaseBundle.putString("content_type", currentItem?.postType?:"")
                                firebaseBundle.putString("channel", currentItem?.fireBaseChannelName?:"ulifestyle")
                                firebaseBundle.putString("content_id",currentItem?.standardDocumentId?:"")
                                firebaseBundle.putString("title",currentItem?.desc?:"")
                                firebaseAnalytics!!.logEvent("bookmark_tap", firebaseBundle)
                            }
                            GenListingType.Bookmark.ordinal -> {
                                // The Bookmark page merges the fragment's common GA bundle with
                                // the bookmark-specific bundle before logging through PushLogUtil
                                // instead of firebaseAnalytics.
                                PushLogUtil.getInstance(requireContext()).event("bookmark_tap",
                                    PushLogUtil.Companion.mergeBundle(listOf(genGABundle(), BookmarkHelper.genBookmarkTapBundle(
                                        BookmarkIntegralModel(
                                            contentId = currentItem?.standardDocumentId ?: "",
                                            title = currentItem?.desc ?: "",
                                            contentType = currentItem?.postType ?: "",
                                            rowPos = PushLogUtil.getRowOrPositionIndex(viewHolderPos),
                                            bookmarkType = BookmarkHelper.BookmarkType.Article
                                        )
                                    ))))
                            }
                        }
                    } catch (e: Exception) {
                        e.stackTrace
                    }
                }

                override fun onGridTagClick(tagName: String) {
                    if (context != null) {
                        ToPageUtil.toSearchResultSliderPage(
                            requireContext(), SearchResultSliderPM().apply {
                                pageType = "general"
                                keyword = tagName
                                tabType = "tag"
                                tagClickType = "search"
                                isOnlyContent = true
                            }
                        )
                    }
                }

                override fun onFncSliderItemClick(
                    viewHolderPos: Int,
                    currentItem: MCListingModel?
                ) {
                }

                override fun onMiniProgramClick(
                    viewHolderPos: Int,
                    miniProgramName: String
                ) {
                }

                override fun onMiniProgramMoreClick(
                    viewHolderPos: Int,
                    fncSlider: FuncContainerItem?
                ) {
                    val firebaseBundle = Bundle()
                    firebaseBundle.putString("channel", "ulifestyle")
                    firebaseBundle.putString("screen_name", "listing")
                    firebaseBundle.putString("main_tab", searchTagName)
                    firebaseAnalytics?.logEvent("see_all_tool", firebaseBundle)
                    ToPageUtil.toMainPage(requireActivity() as Context, "MiniProgramFragment")
                }

                override fun onFncSliderMoreClick(
                    viewHolderPos: Int,
                    fncSlider: FuncContainerItem?
                ) {
                    if (fncSlider != null) {
                        // A null category is treated as an empty string, so it falls into the
                        // reward-list branch.
                        when (fncSlider.sliderItemsCategory ?: "") {
                            "communityPostListing" -> {
                                if (context != null) {
                                    ToPageUtil.toNormalDeepLink(
                                        fncSlider.loadMoreLandingPageApi ?: "",
                                        requireActivity() as Activity
                                    )
                                    val firebaseBundle = Bundle()
                                    firebaseBundle.putString("channel", "ulifestyle")
                                    firebaseBundle.putString("screen_name", "listing")
                                    firebaseBundle.putString("section", fncSlider.title ?: "")
                                    firebaseBundle.putString("main_tab", searchTagName)
                                    firebaseAnalytics?.logEvent("see_all", firebaseBundle)
                                }
                            }
                            "videoSeries" -> {
                                context?.let {
                                    ToPageUtil.videoLinkIn(
                                        it, "${
                                            it.getString(R.string.deeplink_scheme_video_category)
                                        }:${fncSlider.loadMoreLandingPageApi ?: ""}"
                                    )
                                    val firebaseBundle = Bundle()
                                    firebaseBundle.putString("channel", "ulifestyle")
                                    firebaseBundle.putString("screen_name", "listing")
                                    firebaseBundle.putString("section", fncSlider.title ?: "")
                                    firebaseBundle.putString("main_tab", searchTagName)
                                    firebaseAnalytics?.logEvent("see_all", firebaseBundle)
                                }
                            }
                            else -> {
                                // other content types link to the reward list page
                                val moreUrl = fncSlider.loadMoreLandingPageApi ?:""
                                // Navigation is skipped when there is no landing URL, but the
                                // "see_all_gift" event is still logged.
                                if (!TextUtils.isEmpty(moreUrl)) {
                                    ToPageUtil.toRewardListPage(
                                        requireContext(),
                                        false,
                                        true, moreUrl, "", "", "", false
                                    )
                                }
                                val firebaseBundle = Bundle()
                                firebaseBundle.putString("channel", "ulifestyle")
                                firebaseBundle.putString("screen_name", "listing")
                                firebaseBundle.putString("main_tab", searchTagName)
                                firebaseAnalytics?.logEvent("see_all_gift", firebaseBundle)
                            }
                        }
                    }
                }

                override fun onPerFncSliderItemClick(adapterDataType: String, currentItem: SliderItem, adapterList: List<AdapterItem>?) {
                    val selectArticle = ModelConverter.toMCListing(currentItem)
                    // Any list item whose itemData is not a SliderItem throws inside runCatching.
                    // The whole list then falls back to empty, and only the selected article is
                    // passed on.
                    val articleListResult = runCatching {
                        adapterList?.map {
                            ModelConverter.toMCListing(it.itemData as SliderItem)
                        }?.toMutableList()
                    }
                    val articleList = articleListResult.getOrNull()?.let {
                        kotlin.collections.ArrayList(it)
                    } ?: ArrayList()
                    // The package-name check decides whether the conversion failure is logged.
                    if (articleListResult.isFailure && "com.dorvarix.android.up".contains("dev")) {
                        Log.i("GenMainListFragment","gen article list failure")
                    }

                    val pushLogBundle = Bundle()
                    pushLogBundle.putString("channel","ulifestyle")
                    // Bookmark pages log nothing for personal slider taps. Personal pages log
                    // "ai_related_content", and other pages log "content_tap" with a section
                    // chosen by adapterDataType.
                    if (gmlViewModel.pageType != GenListingType.Bookmark.ordinal) {
                        if (gmlViewModel.isPersonalPage) {
                            loggingEvent("ai_related_content", Bundle().apply {
                                putString("content_id", currentItem.id)
                                putString("title", currentItem.title)
                                // The row is always reported as the first position, whatever item
                                // in the slider was tapped.
                                putString("row", PushLogUtil.getRowOrPositionIndex(0))
                            })
                        } else {
                            pushLogBundle.putString("screen_name","listing")
                            pushLogBundle.putString("position",PushLogUtil.getRowOrPositionIndex(0))
                            pushLogBundle.putString("content_type",currentItem.type ?: "")
                            pushLogBundle.putString("main_tab", searchTagName)
                            // Any adapter data type other than "articleHistory" is logged as the
                            // bookmarked section.
                            if (adapterDataType == "articleHistory") {
                                pushLogBundle.putString("section","最近瀏覽")
                            } else {
                                pushLogBundle.putString("section","最近收藏")
                            }
                            pushLogBundle.putString("personal_feed",PushLogUtil.getPersonalFeed(preferencesUtils))
                            firebaseAnalytics?.logEvent("content_tap",pushLogBundle)
                        }
                    }

                    if (activity != null) {
                        toArticleDetailPage(requireActivity() as Activity, selectArticle, articleList, selectArticle.desc ?: "", false)
                    }
                }

                override fun onPerFncSliderMoreClick() {
                    val pushLogBundle = Bundle()
                    pushLogBundle.putString("channel","ulifestyle")
                    pushLogBundle.putString("screen_name","listing")
                    pushLogBundle.putString("main_tab",searchTagName)
                    pushLogBundle.putString("section","最近收藏")
                    pushLogBundle.putString("personal_feed",PushLogUtil.getPersonalFeed(preferencesUtils))
                    firebaseAnalytics?.logEvent("see_all",pushLogBundle)
                    ToPageUtil.toBookMarkPage(requireContext())
                }
                override fun onItsBannerClick(viewHolderPos: Int) {
                    val isLogin = preferencesUtils.isLogin
                    val hasUserInterest = preferencesUtils.userInterest
                    // The interest banner has three outcomes. A logged-in user with no saved
                    // interests goes to interest editing. A logged-out user goes to login. A
                    // logged-in user who already has interests dismisses the hint and rebinds only
                    // that row.
                    if (isLogin && TextUtils.isEmpty(hasUserInterest)) {
                        val pushLogBundle = Bundle()
                        pushLogBundle.putString("channel","ulifestyle")
                        pushLogBundle.putString("screen_name","listing")
                        pushLogBundle.putString("row", PushLogUtil.getRowOrPositionIndex(viewHolderPos))
                        pushLogBundle.putString("main_tab",searchTagName)
                        pushLogBundle.putString("personal_feed",PushLogUtil.getPersonalFeed(preferencesUtils))
                        firebaseAnalytics?.logEvent("interest_edit",pushLogBundle)
                        val bundle = arrayListOf<Int>()
                        bundle.add(PAGE_TYPE.INTEREST.ordinal)
                        ToPageUtil.toInterestPage(requireContext(), isLogin, bundle, false, true, null)
                    } else if (!isLogin) {
                        val pushLogBundle = Bundle()
                        pushLogBundle.putString("channel","ulifestyle")
                        pushLogBundle.putString("screen_name","listing")
                        pushLogBundle.putString("row",PushLogUtil.getRowOrPositionIndex(viewHolderPos))
                        pushLogBundle.putString("main_tab",searchTagName)
                        pushLogBundle.putString("personal_feed",PushLogUtil.getPersonalFeed(preferencesUtils))
                        firebaseAnalytics?.logEvent("interest_edit",pushLogBundle)
                        ToPageUtil.toLoginPage(requireContext())
                    } else {
                        preferencesUtils.shouldShowInterestHint = false
                        // The hint flag is cleared before the row is rebound, so the holder sees
                        // the updated preference when it rebinds.
                        pagingAdapter?.notifyItemChanged(viewHolderPos)
                    }
                }
                override fun onItsManageClick() {
                    val isLogin = preferencesUtils.isLogin
                    if (isLogin) {
                        val bundle = arrayListOf<Int>()
                        bundle.add(PAGE_TYPE.INTEREST.ordinal)
                        ToPageUtil.toInterestPage(requireContext(), isLogin, bundle, false, true, null)
                    }
                }
                override fun onOCBannerClick(viewHolderPos: Int, url: String) {
                    try {
                        // An empty URL does nothing. Parse failures and navigation failures are
                        // swallowed.
                        if (!TextUtils.isEmpty(url)) {
                            val targetUri = Uri.parse(url)
                            val targetUrl = targetUri?.toString() ?: ""
                            ToPageUtil.toNormalDeepLink(targetUrl, requireActivity() as Activity)
                        }
                    } catch (e: Exception) {
                        e.fillInStackTrace()
                    }
                }

                override fun onJSCalPostClick(currentItem: JetSoCalendarArticleModel, itemData: JetSoCalendarModel, isPinToDayList: Boolean) {
                    try {
                        // Calendar post clicks run in the view lifecycle scope, so they are
                        // cancelled when the view is destroyed.
                        viewLifecycleOwner.lifecycleScope.launch {
                            jsCalPostClick(currentItem, searchTagName, isPinToDayList, itemData)
                        }
                    } catch (_: Exception) {
                    }
                }

                override fun onJSCalMoreClick() {
                    try {
                        val firebaseBundle = Bundle()
                        firebaseBundle.putString("channel", "ulifestyle")
                        firebaseBundle.putString("screen_name", "listing")
                        firebaseBundle.putString("main_tab", searchTagName)
                        firebaseBundle.putString("section", "優惠日曆")
                        firebaseBundle.putString("location", "bottom")
                        firebaseAnalytics?.logEvent("calendar_tap", firebaseBundle)

                        val intoUrl = "ulapp://https://www.ulifestyle.com.hk/calendar_list"
                        ToPageUtil.toNormalDeepLink(intoUrl, requireActivity() as Activity)
                    } catch (_: Exception) {
                    }
                }

                override fun onJSCalBannerClick() {
                    try {
                        val firebaseBundle = Bundle()
                        firebaseBundle.putString("channel", "ulifestyle")
                        firebaseBundle.putString("screen_name", "listing")
                        firebaseBundle.putString("main_tab", searchTagName)
                        firebaseBundle.putString("section", "優惠日曆")
                        firebaseBundle.putString("location", "top")
                        firebaseAnalytics?.logEvent("calendar_tap", firebaseBundle)
                        ToPageUtil.toJetSoCalendarPage(requireActivity() as Context)
                    } catch (_: Exception) {
                    }
                }

                override fun onJSCalTabClick(isPinToDayList: Boolean) {
                    try {
                        val firebaseBundle = Bundle()
                        firebaseBundle.putString("channel", "ulifestyle")
                        firebaseBundle.putString("screen_name", "listing")
                        firebaseBundle.putString("main_tab", searchTagName)
                        // isPinToDayList selects which of the two calendar tabs is logged as the
                        // segment.
                        firebaseBundle.putString("segment", if (isPinToDayList) "今日Chill抵" else "未來7日")
                        firebaseBundle.putString("section", "優惠日曆")
                        firebaseAnalytics?.logEvent("segment_tap", firebaseBundle)
                    } catch (_: Exception) {
                    }
                }

                override fun onVideoSeriesClick(viewHolderPos: Int, selectVideoSeriesModel: SelectVideoSeriesModel) {
                    (binding.refreshRV.recyclerView.findViewHolderForAdapterPosition(0) as? VideoSeriesSliderVH)?.apply {
                        setSelectedSeries(selectVideoSeriesModel)
                        gmlViewModel.setUpVideoSeriesName(selectVideoSeriesModel.sliderItem.title ?: "")
                    }
                    refreshAdapterInRecyclerView()
                }
            }
            genOnScrollListener = object: RecyclerView.OnScrollListener() {
                // With a ratio of 1.0 the trigger only fires once the last visible position
                // reaches itemCount. For example, with 20 items it needs a position of 20 or more,
                // so the threshold scales with this ratio.
                val ratio = 1.0f
                var isScrollingUp: Boolean = false
                var isScrollingDown: Boolean = false
                // hasLoadedNextPage is never reset within this listener, so it requests the next
                // page at most once for each listener instance.
                var hasLoadedNextPage: Boolean = false
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    isScrollingUp = dy < 0
                    isScrollingDown = dy > 0
                    with (recyclerView.layoutManager as LinearLayoutManager) {
                        // The request needs a downward scroll and a list that can still scroll
                        // vertically. An overscroll at the very end does not trigger it.
                        if (findLastVisibleItemPosition() >= itemCount * ratio && recyclerView.canScrollVertically(View.SCROLL_AXIS_VERTICAL) && isScrollingDown && !hasLoadedNextPage) {
                            hasLoadedNextPage = true
                            gmlViewModel.currentPageStatusLiveData.value = PAGE_SCROLL_UP_TRIGGER_NEXT_PAGE

                        }
                    }
                    // A dy of zero means neither direction, which is when video playback is
                    // re-evaluated.
                    if (!isScrollingDown && !isScrollingUp) {
                        gmlViewModel.updateVideoOnScroll()
                    }
                }
            }
            // The adapter shares adMap with the fragment, so loaded ad views are kept by position
            // across rebinds.
            pagingAdapter = GenListAdapter(
                requireActivity() as Activity,
                currentMenuDBM,
                gmlViewModel.pageType,
                adMap,
                searchTagName,
                genListOnClickListener,
            )
            // These setters run right after construction and before the adapter is attached.
            // Holders created later see the GA bundle, analytics, view model and push-log
            // callback.
            pagingAdapter!!.setGenBundle(genGABundle())
            pagingAdapter!!.setFirebaseAnalytics(firebaseAnalytics)
            pagingAdapter!!.setGmlViewModel(gmlViewModel)
            pagingAdapter!!.setPersonalPage(gmlViewModel.isPersonalPage)
            pagingAdapter?.setPushLogCallBack(this@GenMainListFragment)
        }
    }

}
