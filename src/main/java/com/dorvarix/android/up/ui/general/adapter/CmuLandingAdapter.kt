/*
 * Maps a list of GenAdapterModel rows onto community-screen view holders in a RecyclerView. Each
 * row's itemType becomes a view type, and each view type becomes one of a few holder classes.
 * Holders are created with callbacks and full-span layout settings taken from the adapter's public
 * fields, then receive the current callbacks, bundle and row data on every bind. Container holders
 * keep nested scrolling lists whose layout-manager state is saved when they are recycled or when
 * saveAllScrollStates runs, and applied again after they are rebound. The callbacks, view models,
 * dataList, adModel and currentRecyclerView are plain mutable fields, so a holder only sees the
 * values present when it was created or last bound.
 */
package com.dorvarix.android.up.ui.general.adapter

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.adapter.holder.JetSo.JetSoContainerViewHolder
import com.dorvarix.android.up.database.ad.AdvDBM
import com.dorvarix.android.up.ui.community.hashTag.detail.HashTagVM
import com.dorvarix.android.up.ui.community.mainLanding.detail.mostUpdate.CmuMostUpdateVM
import com.dorvarix.android.up.ui.community.profileLanding.CmuProfileLandingVM
import com.dorvarix.android.up.ui.community.profileLanding.viewHolder.CmuBannerViewHolder
import com.dorvarix.android.up.ui.community.profileLanding.viewHolder.CmuProfileFeedHeaderViewHolder
import com.dorvarix.android.up.ui.community.profileLanding.viewHolder.CmuProfileInfoViewHolder
import com.dorvarix.android.up.ui.community.themeLanding.CmuThemeLandingVM
import com.dorvarix.android.up.ui.community.themeLanding.viewholder.CmuThemeMapViewHolder
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.viewHolder.CmuContainerViewHolder
import com.dorvarix.android.up.ui.general.viewHolder.CmuDFPViewHolder
import com.dorvarix.android.up.ui.general.viewHolder.EmptyFollowViewHolder
import com.dorvarix.android.up.ui.general.viewHolder.container.ContainerViewHolder
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

/**
 * context is used to create holders and to resolve the search section strings written into
 * bind-time bundles.
 */
class CmuLandingAdapter(val context: Context) :
    RecyclerView.Adapter<BaseViewHolder2>() {

    /**
     * DFP holders are bound with this value rather than with a row of dataList, so every DFP row
     * receives the same ad model.
     */
    var adModel: AdvDBM? = null

    // Saved scroll states of nested lists, keyed by adapter position
    private val scrollStates = hashMapOf<String, Parcelable?>()
    /**
     * Keys are adapter positions, so a saved state follows a position, not an item; clearing drops
     * every entry so rows at reused positions are no longer handed a state saved for an earlier
     * list.
     */
    fun clearScrollStates() {
        scrollStates.clear()
    }

    /**
     * The ordinals serve as RecyclerView view types and are compared with
     * GenAdapterModel.itemType, so reordering or inserting entries changes which rows map to which
     * holders; for example DFP is the thirteenth entry, ordinal 12. Only some entries get their
     * own view type in getItemViewType, and the rest fall back to view type 0.
     */
    enum class CmuLandingAdapterType {
        MainTopic,
        GroupTheme,
        Focus,
        ThemeMap,
        SubTheme,
        ThemeFeed,
        BannerForMemberAct,
        CmuCampaignBanner,
        CmuCampaignHashTag,
        ThemeFeedV2,
        Hashtag,
        Feed,
        DFP,
        Leaderboard,
        PushPost,
        JetSoInCmu,
        UserFollowPost,
        PushArticle,
        CmuFullPost,
        CmuImagePost,
        CmuLocationListing,
        CmuHotLocationListing,
        CmuInformativeBanner,
        Bookmark,
        ProfileInfo,
        ProfileFeed,
        ProfileFeedHeader,
        ProfilePersonalMap,
        ProfileFeedHeaderWithSorting,
        ProfileFeedHeaderWithSortingListingType,
        EmptyFollow,
        HotUser,
        RecommendUser,
        SearchResultTag,
        SearchResultUser,
        SearchResultPost,
        Container
    }

    /**
     * Each position's row supplies itemType for getItemViewType and the data for binding; null
     * means no rows, because getItemCount returns 0. Assigning it does not notify the adapter by
     * itself.
     */
    var dataList: List<GenAdapterModel>? = null

    /**
     * cmuMainLandingCallback reaches profile-info holders at creation and container holders at
     * bind; the search, theme and most-update callbacks are set only on CmuContainerViewHolder
     * during bind.
     */
    var cmuMainLandingCallback: CmuMainLandingCallback? = null
    var cmuSearchResultCallback: CmuSearchResultCallback? = null
    var cmuThemeLandingCallback: CmuThemeLandingCallback? = null
    var cmuMostUpdateCallback: CmuMostUpdateCallback? = null
    /**
     * These view models are only copied into holders during creation or binding, so a holder keeps
     * the reference it last received until it is bound again.
     */
    var cmuProfileLandingVM: CmuProfileLandingVM? = null
    var cmuThemeLandingVM: CmuThemeLandingVM? = null
    var cmuMostUpdateVM: CmuMostUpdateVM? = null
    var hashTagVM: HashTagVM? = null
    var cmuHotUserCallback: HotUserListener? = null
    /**
     * Passed to holders as their genBundle or pushLogBundle; search-result rows receive a copy
     * with an added "section" entry instead of this instance.
     */
    var genBundle: Bundle? = null
    /**
     * Width of the system display in pixels, read once when the adapter is built and handed to
     * each DFP holder at creation.
     */
    private var screenWidth = Resources.getSystem().displayMetrics.widthPixels
    var pushLogCallback: PushLogCallBack? = null
    var firebaseAnalytics: FirebaseAnalytics? = null

    var cmuEmptyFollowViewCallback: EmptyFollowViewHolder.EmptyFollowViewListener? = null

    /**
     * Kept in insertion order and passed to every DFP holder created here, so all of them share
     * this one map instance.
     */
    private val adMap: MutableMap<Int, AdManagerAdView> = LinkedHashMap()

    /**
     * Checked when creating and binding several holder types: full span is set only when its
     * layout manager is a StaggeredGridLayoutManager, so a null value leaves those holders' layout
     * params unchanged.
     */
    var currentRecyclerView: RecyclerView? = null

    /**
     * Chooses the holder class from the view type alone. Bookmark, the search-result types and
     * every view type without its own branch get a CmuContainerViewHolder; JetSoInCmu,
     * CmuLocationListing, CmuHotLocationListing and Container get a ContainerViewHolder. Values
     * copied only here, such as the profile-info callback, the header view models and the
     * empty-follow listener, stay as they were when the holder was created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return when {
            // DFP holders are the only ones given screenWidth and the shared adMap, and this
            // branch does not make them full span.
            viewType == CmuLandingAdapterType.DFP.ordinal -> {
                CmuDFPViewHolder.create(parent, context, screenWidth, adMap).apply {
                    this.pushLogCallBack = pushLogCallback
                }
            }

            viewType == CmuLandingAdapterType.ProfileInfo.ordinal -> {
                CmuProfileInfoViewHolder.create(parent, context).apply {
                    try {
                        this.pushLogCallBack = pushLogCallback
                        this.cmuMainLandingCallback = this@CmuLandingAdapter.cmuMainLandingCallback
                        // Full span makes the row stretch across every column of a staggered grid;
                        // the cast and assignment sit inside the try, so a failure only skips the
                        // span setting and the holder is still returned.
                        currentRecyclerView?.let {
                            if (it.layoutManager is StaggeredGridLayoutManager) {
                                (itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan =
                                    true
                            }
                        }
                    } catch (e: Throwable) {
                    }
                }
            }


            // Three header variants share one holder class and are told apart by the enum value
            // passed to it.
            viewType == CmuLandingAdapterType.ProfileFeedHeader.ordinal || viewType == CmuLandingAdapterType.ProfileFeedHeaderWithSorting.ordinal || viewType == CmuLandingAdapterType.ProfileFeedHeaderWithSortingListingType.ordinal -> {
                // values()[viewType] turns the view type back into its enum entry, which is in
                // range because this branch is only taken for the three header ordinals.
                CmuProfileFeedHeaderViewHolder.create(
                    parent, context, CmuLandingAdapterType.values()[viewType]
                ).apply {
                    try {
                        this.pushLogCallBack = pushLogCallback
                        this.cmuMostUpdateVM = this@CmuLandingAdapter.cmuMostUpdateVM
                        this.cmuHashTagVM = this@CmuLandingAdapter.hashTagVM
                        currentRecyclerView?.let {
                            if (it.layoutManager is StaggeredGridLayoutManager) {
                                (itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan =
                                    true
                            }
                        }
                    } catch (e: Throwable) {

                    }
                }
            }

            viewType == CmuLandingAdapterType.ThemeMap.ordinal -> {
                CmuThemeMapViewHolder.create(parent, context).apply {
                    try {
                        this.pushLogCallBack = pushLogCallback
                    } catch (e: Throwable) {

                    }
                }
            }

            // ProfilePersonalMap rows use CmuBannerViewHolder and are made full span on a
            // staggered grid.
            viewType == CmuLandingAdapterType.ProfilePersonalMap.ordinal -> {
                Log.d("CmuLandingAdapter", "onBind")
                CmuBannerViewHolder.create(parent, context).apply {
                    try {
                        this.pushLogCallBack = pushLogCallback
                        currentRecyclerView?.let {
                            if (it.layoutManager is StaggeredGridLayoutManager) {
                                (itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan =
                                    true
                            }
                        }
                    } catch (e: Throwable) {

                    }
                }
            }

            viewType == CmuLandingAdapterType.Bookmark.ordinal -> {
                CmuContainerViewHolder.create(parent, context).apply {
                    try {
                        this.pushLogCallBack = pushLogCallback
                        currentRecyclerView?.let {
                            if (it.layoutManager is StaggeredGridLayoutManager) {
                                (itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan =
                                    true
                            }
                        }
                    } catch (e: Throwable) {

                    }
                }
            }

            // JetSoInCmu rows get a ContainerViewHolder, which on bind receives the whole
            // GenAdapterModel rather than its itemData.
            viewType == CmuLandingAdapterType.JetSoInCmu.ordinal -> {
                ContainerViewHolder.create(parent, context).apply {
                    try {
                        this.pushLogCallBack = pushLogCallback
                        currentRecyclerView?.let {
                            if (it.layoutManager is StaggeredGridLayoutManager) {
                                (itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan =
                                    true
                            }
                        }
                    } catch (e: Throwable) {

                    }
                }
            }

            // The empty-follow listener is read once here, when the holder is created.
            viewType == CmuLandingAdapterType.EmptyFollow.ordinal -> {
                EmptyFollowViewHolder.create(parent, context).apply {
                    this.pushLogCallBack = pushLogCallback
                    this.mListener = cmuEmptyFollowViewCallback
                    try {
                        currentRecyclerView?.let {
                            if (it.layoutManager is StaggeredGridLayoutManager) {
                                (itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan =
                                    true
                            }
                        }
                    } catch (e: Throwable) {

                    }
                }
            }

            viewType == CmuLandingAdapterType.SearchResultTag.ordinal || viewType == CmuLandingAdapterType.SearchResultUser.ordinal || viewType == CmuLandingAdapterType.SearchResultPost.ordinal -> {
                CmuContainerViewHolder.create(parent, context).apply {
                    this.pushLogCallBack = pushLogCallback
                    // Search result holders get the adapter's bundle at creation; bind replaces it
                    // with the holder's own copy that carries the section.
                    this.genBundle = this@CmuLandingAdapter.genBundle
                    try {
                        currentRecyclerView?.let {
                            if (it.layoutManager is StaggeredGridLayoutManager) {
                                (itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan =
                                    true
                            }
                        }
                    } catch (e: Throwable) {

                    }
                }
            }

            // These view types share ContainerViewHolder with JetSoInCmu but get no full-span
            // setting at creation; binding sets it later when the grid is staggered.
            viewType == CmuLandingAdapterType.CmuLocationListing.ordinal || viewType == CmuLandingAdapterType.CmuHotLocationListing.ordinal || viewType == CmuLandingAdapterType.Container.ordinal -> {
                ContainerViewHolder.create(parent, context).apply {
                    this.pushLogCallBack = pushLogCallback
                }
            }

            else -> {
                // Fallback for every other view type, including 0, which getItemViewType returns
                // for any itemType it does not list.
                CmuContainerViewHolder.create(parent, context).apply {
                    this.pushLogCallBack = pushLogCallback
                }
            }
        }
    }

    /**
     * RecyclerView calls this payload overload for every bind; super runs the full bind below
     * first, so the saved scroll state is applied to a holder that already holds its row's data.
     */
    override fun onBindViewHolder(
        holder: BaseViewHolder2,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)

        // The state is looked up by the holder's absolute position; when nothing was saved under
        // that key, null is passed to refreshPosState.
        try {
            if (holder is CmuContainerViewHolder) {
                val posKey = holder.absoluteAdapterPosition.toString()
                holder.refreshPosState(scrollStates[posKey])
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Picks a branch by holder class, pushes the adapter's current callbacks, analytics and bundle
     * into the holder, then calls its onBind. The whole body sits in a try, so an exception such
     * as an index past the end of dataList ends this bind without propagating.
     */
    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        LoggerUtil.devInfoLogger("TAG", "onBindViewHolder run ")
        try {
            when {
                (holder is CmuContainerViewHolder) -> {
                    // Unlike the other branches, this one does not check the layout manager first;
                    // with a non-staggered layout the cast throws, the catch skips it, and binding
                    // continues.
                    try {
                        (holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan =
                            true
                    } catch (e: Exception) {

                    }

                    // Only the three search-result view types get a section string resource; for
                    // example a SearchResultUser row resolves R.string.search_result_user, and
                    // every other container row gets null.
                    val section = when (holder.itemViewType) {
                        CmuLandingAdapterType.SearchResultTag.ordinal -> R.string.search_result_tag
                        CmuLandingAdapterType.SearchResultUser.ordinal -> R.string.search_result_user
                        CmuLandingAdapterType.SearchResultPost.ordinal -> R.string.search_result_post
                        else -> null
                    }

                    holder.cmuMainLandingCallback = cmuMainLandingCallback
                    holder.cmuThemeLandingCallback = cmuThemeLandingCallback
                    holder.cmuMostUpdateCallback = cmuMostUpdateCallback
                    holder.cmuSearchResultCallback = cmuSearchResultCallback
                    holder.firebaseAnalytics = firebaseAnalytics
                    holder.pushLogCallBack = pushLogCallback
                    // "section" is written into a search row's own copy of the adapter's bundle, so
                    // each search row keeps the section it was bound with.
                    holder.genBundle = if (section == null) genBundle else genBundle?.let {
                        // Copying leaves the adapter's bundle untouched; when genBundle is null,
                        // the holder's bundle becomes null and replaces the one it was given at
                        // creation.
                        Bundle(it).apply { putString("section", context.getString(section)) }
                    }
                    holder.cmuProfileLandingVM = cmuProfileLandingVM
                    holder.cmuThemeLandingVM = cmuThemeLandingVM
                    // get throws when position is past the end of dataList, and the outer catch
                    // absorbs it; this holder receives the whole row, not only itemData.
                    holder.onBind(position, dataList?.get(position))
                }

                (holder is CmuDFPViewHolder) -> {
                    // The ad row is bound with adModel, so its entry in dataList only decides
                    // where the ad appears.
                    holder.onBind(position, adModel)
                }

                (holder is CmuProfileInfoViewHolder) -> {
                    try {
                        if (currentRecyclerView != null && currentRecyclerView?.layoutManager is StaggeredGridLayoutManager) {
                            (holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan =
                                true
                        }
                    } catch (e: Exception) {

                    }
                    // getOrNull gives the holder null data instead of throwing when position is
                    // out of range.
                    try {
                        holder.firebaseAnalytics = firebaseAnalytics
                        holder.pushLogCallBack = pushLogCallback
                        holder.genBundle = genBundle
                        holder.onBind(
                            position,
                            dataList?.getOrNull(position)?.itemData
                        )
                    } catch (e: Exception) {
                        e.stackTrace
                    }
                }

                (holder is CmuProfileFeedHeaderViewHolder) -> {
                    try {
                        if (currentRecyclerView != null && currentRecyclerView?.layoutManager is StaggeredGridLayoutManager) {
                            (holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan =
                                true
                        }
                    } catch (e: Exception) {

                    }
                    holder.firebaseAnalytics = firebaseAnalytics
                    holder.pushLogCallBack = pushLogCallback
                    holder.genBundle = genBundle
                    holder.onBind(
                        position,
                        dataList?.getOrNull(position)?.itemData
                    )
                }

                (holder is ContainerViewHolder) -> {
                    try {
                        if (currentRecyclerView != null && currentRecyclerView?.layoutManager is StaggeredGridLayoutManager) {
                            (holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan =
                                true
                        }
                    } catch (e: Exception) {

                    }
                    // ContainerViewHolder takes the adapter's bundle as pushLogBundle and receives
                    // the full GenAdapterModel row.
                    holder.cmuMainLandingCallback = cmuMainLandingCallback
                    holder.pushLogCallBack = pushLogCallback
                    holder.pushLogBundle = genBundle
                    holder.firebaseAnalytics = firebaseAnalytics
                    holder.onBind(
                        position,
                        dataList?.getOrNull(position)
                    )
                }

                (holder is JetSoContainerViewHolder) -> {

                    try {
                        if (currentRecyclerView != null && currentRecyclerView?.layoutManager is StaggeredGridLayoutManager) {
                            (holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan =
                                true
                        }
                    } catch (e: Exception) {

                    }

                    val js = dataList?.getOrNull(position)?.itemData

                    LoggerUtil.devInfoLogger("TAG", " check js in cmu ${js}")

                    holder.entryType = "cmu"
                    holder.pushLogBundle = genBundle
                    holder.onBind(
                        position,
                        dataList?.getOrNull(position)?.itemData
                    )
                }

                (holder is ContainerViewHolder) -> {
                    holder.cmuMainLandingCallback = cmuMainLandingCallback
                    holder.pushLogBundle = genBundle
                    holder.pushLogCallBack = pushLogCallback
                    holder.firebaseAnalytics = firebaseAnalytics
                    holder.onBind(
                        position,
                        dataList?.get(position)
                    )
                }

                else -> {
                    holder.onBind(
                        position,
                        dataList?.get(position)?.itemData
                    )

                }
            }

        } catch (e: Exception) {
            e.stackTrace
        }
    }

    /**
     * Maps a row's itemType to a view type only for the listed entries; a null dataList, an
     * out-of-range position or any other itemType gives super's default of 0, the MainTopic
     * ordinal. For example a row with itemType 11 (Feed) becomes view type 0 and is created as a
     * CmuContainerViewHolder, while itemType 12 stays 12 and gets a DFP holder.
     */
    override fun getItemViewType(position: Int): Int {
        val checkType = dataList?.getOrNull(position)?.itemType

        return when {
            checkType == CmuLandingAdapterType.DFP.ordinal -> CmuLandingAdapterType.DFP.ordinal
            checkType == CmuLandingAdapterType.ProfileInfo.ordinal -> CmuLandingAdapterType.ProfileInfo.ordinal
            checkType == CmuLandingAdapterType.ProfileFeedHeader.ordinal -> CmuLandingAdapterType.ProfileFeedHeader.ordinal
            checkType == CmuLandingAdapterType.ThemeMap.ordinal -> CmuLandingAdapterType.ThemeMap.ordinal
            checkType == CmuLandingAdapterType.ProfilePersonalMap.ordinal -> CmuLandingAdapterType.ProfilePersonalMap.ordinal
            checkType == CmuLandingAdapterType.ProfileFeedHeaderWithSorting.ordinal -> CmuLandingAdapterType.ProfileFeedHeaderWithSorting.ordinal
            checkType == CmuLandingAdapterType.ProfileFeedHeaderWithSortingListingType.ordinal -> CmuLandingAdapterType.ProfileFeedHeaderWithSortingListingType.ordinal
            checkType == CmuLandingAdapterType.Bookmark.ordinal -> CmuLandingAdapterType.Bookmark.ordinal
            checkType == CmuLandingAdapterType.JetSoInCmu.ordinal -> CmuLandingAdapterType.JetSoInCmu.ordinal
            checkType == CmuLandingAdapterType.MainTopic.ordinal -> CmuLandingAdapterType.MainTopic.ordinal
            checkType == CmuLandingAdapterType.EmptyFollow.ordinal -> CmuLandingAdapterType.EmptyFollow.ordinal
            checkType == CmuLandingAdapterType.HotUser.ordinal -> CmuLandingAdapterType.HotUser.ordinal
            checkType == CmuLandingAdapterType.SearchResultTag.ordinal -> CmuLandingAdapterType.SearchResultTag.ordinal
            checkType == CmuLandingAdapterType.SearchResultUser.ordinal -> CmuLandingAdapterType.SearchResultUser.ordinal
            checkType == CmuLandingAdapterType.SearchResultPost.ordinal -> CmuLandingAdapterType.SearchResultPost.ordinal
            checkType == CmuLandingAdapterType.CmuLocationListing.ordinal -> CmuLandingAdapterType.CmuLocationListing.ordinal
            checkType == CmuLandingAdapterType.CmuHotLocationListing.ordinal -> CmuLandingAdapterType.CmuHotLocationListing.ordinal
            checkType == CmuLandingAdapterType.Container.ordinal -> CmuLandingAdapterType.Container.ordinal

            else -> super.getItemViewType(position)
        }
    }

    /**
     * A null dataList counts as zero rows.
     */
    override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }

    /**
     * Saves the nested list's layout state before the holder is reused, keyed by the position it
     * showed; super runs first, and holders of other classes, or holders that return no state,
     * store nothing.
     */
    override fun onViewRecycled(holder: BaseViewHolder2) {
        super.onViewRecycled(holder)
        // absoluteAdapterPosition is RecyclerView.NO_POSITION (-1) when the holder no longer maps
        // to a row, which gives the key "-1".
        val posKey = holder.absoluteAdapterPosition.toString()

        try {
            val currentPos = if (holder is CmuContainerViewHolder) holder.getLayoutManagerState() else null
            if (holder is CmuContainerViewHolder && currentPos != null) {
                scrollStates.put(posKey, currentPos)
            }
        } catch (e: Exception) {
            // No handle
        }

    }

    /**
     * Captures the states of container holders still attached, which onViewRecycled has not seen
     * because they were never recycled. For example, with 40 rows and 5 laid out, the loop checks
     * 40 positions but stores at most 5 states. It returns early with nothing saved when the
     * RecyclerView has no layout manager or dataList is null.
     */
    fun saveAllScrollStates(rv: RecyclerView) {
        val lm = rv.layoutManager ?: return
        val items = dataList ?: return
        for (i in items.indices) {
            // findViewByPosition returns null for positions with no attached view, so those
            // positions are skipped.
            val vh = lm.findViewByPosition(i)?.let { rv.findContainingViewHolder(it) }

            if (vh is CmuContainerViewHolder) {
                vh.getLayoutManagerState()?.let { st ->
                    val posKey = vh.absoluteAdapterPosition.toString()
                    scrollStates[posKey] = st
                }
            }
        }
    }
}
