package com.dorvarix.android.up.ui.general.mainList

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.os.Bundle
import android.util.Log
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.customexoplayer.NewPlayerManager
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.database.menu.model.MenuDBM
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.GenBaseViewHolder
import com.dorvarix.android.up.ui.general.view.cmuFollowView.ICmuFollowView
import com.dorvarix.android.up.util.ConnectivityUtil
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.MatomoLogUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ScreenInfoUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView
import dagger.hilt.android.AndroidEntryPoint

// This file shows one part of the GenMainListFragment class. This part covers the
// pull-to-refresh listener, the floating button animations, navigation to article
// pages, player and logging cleanup, and the analytics bundles sent with events.
// Members used here but declared in other parts:
//   val gmlViewModel: GenMainListViewModel
//   val binding: FragmentGenMainListBinding
//   val rvVideoCellHelper: RVAutoPlayVideoCellHelper
//   private fun initRecyclerViewAdapter(defaultInitAdapter: Boolean)
//   private fun appendDataToRecyclerView()
@AndroidEntryPoint
class GenMainListFragment : Hilt_GenMainListFragment(), PushLogCallBack, ICmuFollowView {

    /**
     * Page types are compared by ordinal against gmlViewModel.pageType, so reordering or inserting
     * entries changes which branch every stored page type takes.
     */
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
        SearchArticleOnly
        , SearchVideoOnly
    }

    private var currentMenuDBM: MenuDBM? = null

    private var lastCheckingViewHolder: GenBaseViewHolder? = null

    private var newPlayerManager: NewPlayerManager? = null
    private var matomoLogUtil: MatomoLogUtil? = null

    private var firebaseAnalytics: FirebaseAnalytics? = null

    private fun initRefreshLayout() {
        binding.refreshRV.setListener(object : RefreshRecyclerView.RefreshRecyclerViewListener {
            override fun onRefresh() {
                rvVideoCellHelper.onRefreshRVCell()
                // When offline, a pull only resets the video cells. The list is not reloaded and
                // no refresh event is logged.
                if (ConnectivityUtil.isConnected(activity)) {
                    gmlViewModel.clearFirstArticleID()
                    // The refresh analytics event is sent only for the main list. Other page types
                    // reload silently.
                    if (gmlViewModel.pageType == GenListingType.MainList.ordinal) {
                        val genMainListPageArgumentBundle =
                            gmlViewModel.pageBundleLiveData.value as Bundle?
                        val signatureCode = genMainListPageArgumentBundle?.getString("signatureCode")
                        // If no menu is set, main_tab is logged as an empty string.
                        val chiName: String = currentMenuDBM?.chiName ?: ""
                        val eventParam = Bundle()
                        eventParam.putString("screen_name", "listing")
                        eventParam.putString("channel", "ulifestyle")
                        eventParam.putString("main_tab", chiName)

                        firebaseAnalytics?.logEvent(
                            "refresh",
                            eventParam
                        )
                    }
                    // This reloads only when connected. Clearing the first article ID beforehand
                    // makes the reload treat the list as fresh.
                    refreshAdapterInRecyclerView()
                }
            }
        })
    }

    fun refreshAdapterInRecyclerView() {
        // The adapter is rebuilt first so that appended data goes into a new, empty adapter rather
        // than after the old items.
        initRecyclerViewAdapter(true)
        appendDataToRecyclerView()
    }

    /**
     * Any failure reading fabUrl yields an empty string, so callers never receive an exception
     * from this getter.
     */
    fun getFabUrl(): String = try {
        gmlViewModel.fabUrl
    } catch (e: Exception) {
        ""
    }

    fun showFabBtn() {
        // The button slides in from 77dp right of its resting spot to 0 while fading from 0 to 1
        // alpha over 500 ms.
        val startClickerRight =
            PropertyValuesHolder.ofFloat(
                "translationX",
                ScreenInfoUtil.convertDpToPixel(77.0f, requireContext()),
                0f
            )
        val fadeIn = PropertyValuesHolder.ofFloat("alpha", 0f, 1f)
        val upDownUp = ObjectAnimator.ofPropertyValuesHolder(
            binding.fabBtn,
            startClickerRight, fadeIn
        )
        upDownUp.duration = 500
        upDownUp.start()
        // Clickability changes immediately, at the start of the animation, not when it ends.
        binding.fabBtn.isClickable = true
    }

    fun hideFabBtn() {
        // This mirrors showFabBtn: the button slides from 0 out to 77dp right and fades to 0 over
        // 500 ms.
        val startClickerRight =
            PropertyValuesHolder.ofFloat(
                "translationX",
                0f,
                ScreenInfoUtil.convertDpToPixel(77.0f, requireContext())
            )
        val fadeIn = PropertyValuesHolder.ofFloat("alpha", 1f, 0f)
        val upDownUp = ObjectAnimator.ofPropertyValuesHolder(
            binding.fabBtn,
            startClickerRight, fadeIn
        )
        upDownUp.duration = 500
        upDownUp.start()
        // The button stops taking taps as soon as hiding starts, even though it is still partly
        // visible.
        binding.fabBtn.isClickable = false
    }


    fun toArticleDetailPage(
        activity: Activity, currentItem: MCListingModel, mcListingModels: ArrayList<MCListingModel>,
        articleTitle: String, isRelatedArticle: Boolean
    ) {
        // Only the main list passes its menu name as mainTab. Other page types open the article
        // without it.
        if (gmlViewModel.pageType == GenListingType.MainList.ordinal) {
            val chiName: String = currentMenuDBM?.chiName ?: ""
            ToPageUtil.toArticlePage(
                activity,
                currentItem,
                mcListingModels,
                articleTitle,
                false, mainTab = chiName
            )
        } else {
            ToPageUtil.toArticlePage(
                activity,
                currentItem,
                mcListingModels,
                articleTitle,
                false
            )
        }
    }

    // player
    fun resetPlayer() {
        // The last checked cell is cleared first so it no longer points at a player that is about
        // to be released.
        lastCheckingViewHolder?.setToClearVideo()
        releasePlayer()
    }

    private fun releasePlayer() {
        // Every call is null-safe, so this does nothing if no player or logger was created.
        newPlayerManager?.releasePlayer()
        newPlayerManager?.resetVideoRootView()
        matomoLogUtil?.resetPushLogData()
        matomoLogUtil?.matomoHandlerClear()
    }

    fun getScreenName(): String {
        // Page types with no case here, such as video catalog and CMU grid, fall back to
        // "listing".
        return when (gmlViewModel.pageType) {
            GenListingType.MerchantFeed.ordinal -> "merchant_detail"
            GenListingType.CmuSearchArticle.ordinal -> "comm_content_listing"
            GenListingType.SearchColumnArticle.ordinal -> "column_article"
            GenListingType.MerchantProfileFeed.ordinal -> "comm_merchant_detail"
            GenListingType.SearchArticle.ordinal -> {
                val genMainListPageArgument =
                    gmlViewModel.pageBundleLiveData.value as Bundle?
                val tagType = genMainListPageArgument?.getString("tagType") ?: ""
                // The comparison ignores case. Any other or missing tagType is reported as "tab".
                if (tagType.equals("keyword", true)) {
                    "keyword"
                } else {
                    "tab"
                }
            }
            GenListingType.SearchArticleOnly.ordinal -> "keyword"
            GenListingType.SearchChannel.ordinal -> "channel_listing"
            GenListingType.MainList.ordinal -> "listing"
            GenListingType.Bookmark.ordinal -> "bookmark"
            else -> "listing"
        }
    }


    /**
     * Each page type gets its own key set. Missing page arguments become empty strings rather than
     * absent keys, except where noted.
     */
    private fun genGABundle(): Bundle {
        LoggerUtil.devInfoLogger("TAG",   "check signatureCode ${currentMenuDBM?.signatureCode}" )
        val screenName = getScreenName()
        return when (gmlViewModel.pageType) {
            GenListingType.MerchantFeed.ordinal, GenListingType.MerchantProfileFeed.ordinal -> {

                // Both merchant page types read the merchant from the page arguments; tagText
                // holds the display name.
                val merchantName = gmlViewModel.pageBundleLiveData.value?.getString("tagText") ?: ""
                val merchantId = gmlViewModel.pageBundleLiveData.value?.getString("merchantId") ?: ""

                bundleOf(
                    "channel" to "ulifestyle",
                    "screen_name" to screenName,
                    "merchant_name" to merchantName,
                    "merchant_id" to merchantId
                )
            }
            GenListingType.MainList.ordinal -> {
                val chiName: String = currentMenuDBM?.chiName ?: ""
                Bundle().apply {
                    putString("channel", "ulifestyle")
                    putString("screen_name", screenName)
                    putString("main_tab", chiName)
                    putString("channel", "ulifestyle")
                }.also {
                    // personal_feed is added only when the menu's signature code marks a
                    // personalised list.
                    val signatureCode = currentMenuDBM?.signatureCode ?: ""
                    if (PushLogUtil.checkIsPersonaliseList(signatureCode)) {
                        it.putString(
                            "personal_feed",
                            PushLogUtil.getPersonalFeed(PreferencesUtils.getInstance(EpcApp.getContext()))
                        )
                    }
                }
            }
            GenListingType.SearchChannel.ordinal -> {
                // For channel search, channel carries the channel's own name instead of the fixed
                // app channel.
                val channelName = gmlViewModel.pageBundleLiveData.value?.getString("fbChannelName") ?: ""
                bundleOf("channel" to channelName, "screen_name" to screenName)
            }
            GenListingType.CmuSearchArticle.ordinal -> {
                val channelName = gmlViewModel.pageBundleLiveData.value?.getString("name") ?: ""
                bundleOf(
                    "channel" to "ulifestyle",
                    "screen_name" to screenName,
                    "segment" to channelName
                )
            }
            GenListingType.SearchColumnArticle.ordinal -> {
                bundleOf("channel" to "ulifestyle", "screen_name" to screenName)
            }
            GenListingType.SearchArticle.ordinal -> {
                Log.d("GenMainListFragment", "genGABundle SearchArticle")
                val query = gmlViewModel.pageBundleLiveData.value?.getString("tagText") ?: ""
                bundleOf(
                    "channel" to "ulifestyle",
                    "screen_name" to screenName,
                    "query" to query,
                    "segment" to "影片文章"
                )
            }
            GenListingType.SearchArticleOnly.ordinal -> {
                Log.d("GenMainListFragment", "genGABundle SearchArticleOnly")
                val query = gmlViewModel.pageBundleLiveData.value?.getString("tagText") ?: ""
                bundleOf(
                    "channel" to "ulifestyle",
                    "screen_name" to screenName,
                    "query" to query,
                    "segment" to "文章",
                    "section" to gmlViewModel.aiTag
                )
            }
            GenListingType.Bookmark.ordinal -> {
                bundleOf(
                    "channel" to "ulifestyle",
                    "screen_name" to screenName,
                    "segment" to (arguments?.getString("segment", "") ?: "")
                )
            }
            else -> {
                // Unlisted page types fall back to main_tab from the current menu.
                bundleOf(
                    "channel" to "ulifestyle",
                    "screen_name" to screenName,
                    "main_tab" to (currentMenuDBM?.chiName ?: "")
                )
            }
        }
    }

    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        // The common bundle is rebuilt on every event, so it reflects the current menu and page
        // arguments at the time of the event.
        val commonBundle = genGABundle()
        when (eventName) {
            "notification_toggle", "notification_toggle_dismiss" -> {
                val bundle = PushLogUtil.mergeBundle(listOf(commonBundle, passedValue))
                val gaInstance = PushLogUtil.getInstance(requireContext())
                gaInstance.event(eventName, bundle)
                return
            }

            "content_tap" -> {
                val bundle = PushLogUtil.mergeBundle(listOf(commonBundle, passedValue))

                // This is true only when section equals the shortVideo string resource. If the
                // fragment has no context, or section is missing, the result is false and no
                // short-video fields are added.
                val isShortVideo = bundle["section"]?.equals(context?.getString(R.string.shortVideo)) == true
                if (isShortVideo) {
                    // Short-video taps get content_type, main_tab and section overwritten after
                    // the merge, whatever the caller passed.
                    bundle.putString("content_type", "video_short")
                    bundle.putString("main_tab", (currentMenuDBM?.chiName ?: ""))
                    bundle.putString("section", context?.getString(R.string.shortVideo))
                }

                // owner is added only for a non-empty merchantId, so non-merchant listings send no
                // owner key.
                if (!gmlViewModel.pageBundleLiveData.value?.getString("merchantId")
                        .isNullOrEmpty()
                ) {
                    bundle.putString(
                        "owner",
                        gmlViewModel.pageBundleLiveData.value?.getString("merchantId")
                    )
                }

                // The page argument's segment is applied after the merge, but only when it is
                // non-empty.
                if (!gmlViewModel.pageBundleLiveData.value?.getString("segment")
                        .isNullOrEmpty()
                ) {
                    bundle.putString(
                        "segment",
                        gmlViewModel.pageBundleLiveData.value?.getString("segment")
                    )
                }

                val gaInstance = PushLogUtil.getInstance(requireContext())
                gaInstance.event(eventName, bundle)
                return
            }
        }

        // This only applies when the caller sent main_tab as an empty string. If the key is
        // absent, getString returns null and the bundle is left as it is.
        if (passedValue.getString("main_tab")?.isEmpty() == true)
            passedValue.putString("main_tab", (currentMenuDBM?.chiName ?: ""))

        val bundle = PushLogUtil.mergeBundle(listOf(commonBundle, passedValue))
        val gaInstance = PushLogUtil.getInstance(requireContext())
        gaInstance.event(eventName, bundle)
    }

    override fun pageFBBundle(): Bundle {
        // Page-view bundles share the same builder as event bundles, so their keys match.
        return genGABundle()
    }

    fun refreshControl(canRefresh: Boolean) {
    }

}
