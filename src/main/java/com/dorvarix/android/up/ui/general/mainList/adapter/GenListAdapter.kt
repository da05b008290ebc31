/*
 * Feeds a paged list of GenAdapterModel items into a RecyclerView. Each item's itemType, an
 * ordinal of GenListType, is used as its view type and picks the holder class that is created for
 * it. Screen-derived sizes are computed once at construction and handed to holders when they are
 * created. Analytics, logging and page-state fields are copied into holders on every bind, so
 * setting those vars later affects only later binds. Ad holders are resumed and paused as they
 * attach and detach, and clicks inside holders come back through GenListOnClickListener.
 */
package com.dorvarix.android.up.ui.general.mainList.adapter

import android.app.Activity
import android.content.res.Resources
import android.os.Bundle
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.ul.ulifestyle.functionSlider.FuncContainerItem
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.up.database.menu.model.MenuDBM
import com.dorvarix.android.up.database.menu.model.SubTagDBM
import com.dorvarix.android.up.ui.general.mainList.GenMainListViewModel
import com.dorvarix.android.up.ui.general.mainList.adapter.model.JetSoCalendarArticleModel
import com.dorvarix.android.up.ui.general.mainList.adapter.model.JetSoCalendarModel
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.ui.general.mainList.adapter.model.SelectVideoSeriesModel
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.DFPViewHolder
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.GenBaseViewHolder
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.GridTagViewHolder
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.HeroViewHolder
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.InterestArticleViewHolder
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.InterestBannerViewHolder
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.JetSoCalendarViewHolder
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.MediaViewHolder
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.NotificationAlertVH
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.OneClickBannerViewHolder
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.PersonalFunctionalSliderVideoHolder
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.VideoSeriesSliderVH
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.viewHolder.CmuFullPostListingStyleViewHolder
import com.dorvarix.android.up.ui.general.viewHolder.CmuImagePostViewHolder
import com.dorvarix.android.up.ui.general.viewHolder.container.ContainerViewHolder
import com.dorvarix.android.up.ui.tv.main.adapter.AdapterItem
import com.dorvarix.android.up.util.AppDateInUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

/**
 * The constructor values are captured at creation and passed into holders in onCreateViewHolder;
 * menuDBM may be null, in which case subTag stays empty.
 */
class GenListAdapter(val activity: Activity, val menuDBM: MenuDBM?,
                     val listType: Int,
                     var adMap: MutableMap<Int, AdManagerAdView>,
                     val searchTabName: String,
                     val genListOnClickListener: GenListOnClickListener
) : PagingDataAdapter<GenAdapterModel, GenBaseViewHolder>(POST_COMPARATOR) {

    /**
     * Handed only to InterestArticle holders, at bind time.
     */
    var gmlViewModel: GenMainListViewModel? = null
    /**
     * Reassigned to every holder on each bind, because recycled holders may have been created or
     * bound before this was set.
     */
    var pushLogCallBack: PushLogCallBack? = null

    /**
     * Copied into DFP holders as adCheckPageVisible on each bind, so a change here reaches only
     * holders bound afterwards.
     */
    var isPageVisibleCallAd = false
    /**
     * Passed only to InterestArticle holders.
     */
    var isPersonalPage = false
    private var screenWidth = 0
    private var screenHeight = 0
    private var screenHeightRto3To4 = 0
    private var screenHeightRto16To9 = 0
    private var screenHeightRto3To2 = 0

    /**
     * Starts empty and is replaced by menuDBM's subTag list when one exists; GRID_TAG holders
     * receive a mutable copy of it.
     */
    var subTag: List<SubTagDBM> = ArrayList()
    /**
     * Shared with JetSoCalendar holders and, for FUNCTIONAL items, container holders.
     */
    var appDateInUtil: AppDateInUtil? = null

    var firebaseAnalytics : FirebaseAnalytics?=null
    var genBundle : Bundle?=null

    init {
        if(menuDBM?.subTag!=null)
            menuDBM.subTag?.let { subTag = it }

        // Uses the system display metrics at construction time; nothing here recomputes them, so a
        // later size or orientation change is not reflected.
        val displayMetrics = Resources.getSystem().displayMetrics
        screenWidth = displayMetrics.widthPixels
        screenHeight = displayMetrics.heightPixels

        // Worked example for a width of 1080: 1080 * 0.75 = 810, 1080 * 0.5625 = 607.5, which
        // toInt truncates to 607, and 1080 * 1.5 = 1620.
        screenHeightRto3To4 = (screenWidth * Ratio_4_3).toInt()
        screenHeightRto16To9 = (screenWidth * Ratio_16_9).toInt()
        screenHeightRto3To2 = (screenWidth * Ratio_3_2).toInt()
    }

    /**
     * Called when an item scrolls onto the screen; only DFP holders react, by resuming their ads.
     */
    override fun onViewAttachedToWindow(holder: GenBaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is DFPViewHolder) {
            holder.resumeAds()
        }
    }

    /**
     * Pairs with onViewAttachedToWindow so that DFP holders pause their ads while off screen.
     */
    override fun onViewDetachedFromWindow(holder: GenBaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is DFPViewHolder) {
            holder.pauseAds()
        }

    }

    /**
     * Uses itemType to decide which adapter fields to push into the holder before delegating to
     * its onBind. A null item, which is a paging placeholder, matches no branch, so its holder is
     * left unbound.
     */
    override fun onBindViewHolder(holder: GenBaseViewHolder, position: Int) {

        val item = getItem(position)
        holder.pushLogCallBack = pushLogCallBack
        when(item?.itemType) {
            // The type checks matter because this branch covers five item types with different
            // holder classes; only the two Cmu holder classes take analytics fields.
            GenListType.PN_ALERT.ordinal, GenListType.CmuPostGrid.ordinal, GenListType.CmuPost.ordinal, GenListType.OneClickBanner.ordinal, GenListType.HERO.ordinal -> {
                if (holder is CmuImagePostViewHolder) {
                    holder.firebaseAnalytics = firebaseAnalytics
                    holder.genBundle = genBundle
                }
                if (holder is CmuFullPostListingStyleViewHolder) {
                    holder.firebaseAnalytics = firebaseAnalytics
                    holder.genBundle = genBundle
                }
                holder.onBind(position, item.itemData)
            }
            GenListType.MEDIA.ordinal, GenListType.VIDEO_MEDIA.ordinal -> {
                if(holder is MediaViewHolder){
                    // The same MediaViewHolder class serves both types, so the dark-mode flag must
                    // be set on every bind to undo a previous binding of the other type.
                    holder.darkModeForVideo(item.itemType ==GenListType.VIDEO_MEDIA.ordinal)
                }
                holder.onBind(position, item.itemData)
            }
            GenListType.NATIVE_AD.ordinal -> {
                if ( holder is MediaViewHolder){

                }
                holder.onBind(position, item.itemData)
            }
            GenListType.FUNCTIONAL.ordinal -> {
                holder.pushLogCallBack = pushLogCallBack
                if(holder is ContainerViewHolder ){
                    holder.firebaseAnalytics =firebaseAnalytics
                    holder.pushLogBundle =genBundle
                    holder.appDateInUtil = appDateInUtil
                }
                holder.onBind(position, item.itemData)

            }
            GenListType.DFP.ordinal -> {
                holder.adCheckPageVisible = isPageVisibleCallAd
                holder.onBind(position, item.itemData)
            }
            GenListType.GRID_TAG.ordinal,GenListType.PersonalFunctionalSlider.ordinal -> {
                holder.onBind(position, item.itemData)
            }
            GenListType.InterestArticle.ordinal -> {
                if ( holder is InterestArticleViewHolder){
                    holder.isPersonalPage= isPersonalPage
                    holder.gmlViewModel= gmlViewModel
                    holder.fbBundle = genBundle
                }
                holder.onBind(position, item.itemData)
            }
            // The cast relies on getItemViewType and onCreateViewHolder mapping this type only to
            // InterestBannerViewHolder. With 10 items, positions 0 and 9 are flagged and positions
            // 1 through 8 are not.
            GenListType.InterestBanner.ordinal -> {
                (holder as InterestBannerViewHolder).isFirstOrLastPosition= position ==0 || position == itemCount-1
                holder.onBind(position, item.itemData)
            }
            GenListType.JetSoCalendar.ordinal -> {
                if(holder is JetSoCalendarViewHolder){
                    holder.appDateInUtil = appDateInUtil
                    holder.pushLogCallBack = pushLogCallBack
                }
                holder.onBind(position, item.itemData)
            }
            GenListType.VIDEO_SERIES.ordinal -> {
                holder.onBind(position, item.itemData)
            }
        }
    }

    /**
     * Every GenListType ordinal has its own branch; any other value falls through to the else
     * branch and gets a MediaViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenBaseViewHolder {
        val mViewHolder = when (viewType) {
            GenListType.PN_ALERT.ordinal -> {
                NotificationAlertVH.create(parent, activity)
            }
            GenListType.CmuPostGrid.ordinal -> {
                CmuImagePostViewHolder.create(parent, activity, 0)
            }
            GenListType.CmuPost.ordinal -> {
                CmuFullPostListingStyleViewHolder.create(parent, activity)
            }
            GenListType.OneClickBanner.ordinal -> {
                OneClickBannerViewHolder.create(parent, activity, genListOnClickListener)
            }
            GenListType.HERO.ordinal -> {
                // HERO uses the 3:2 height and MEDIA and NATIVE_AD use the 16:9 height;
                // screenHeightRto3To4 is computed but is not passed to any holder in this method.
                HeroViewHolder.create(parent, activity, screenWidth, screenHeightRto3To2, searchTabName,tagDisplayLimit, genListOnClickListener)
            }
            GenListType.VIDEO_MEDIA.ordinal, GenListType.MEDIA.ordinal -> {
                MediaViewHolder.create(parent, activity, screenWidth, screenHeightRto16To9, searchTabName,tagDisplayLimit, listType, genListOnClickListener)
            }
            GenListType.NATIVE_AD.ordinal -> {
                MediaViewHolder.create(parent, activity, screenWidth, screenHeightRto16To9, searchTabName,tagDisplayLimit, listType, genListOnClickListener)
            }
            GenListType.FUNCTIONAL.ordinal -> {
               // The logging callback and listener are set once at creation, and pushLogCallBack
               // is set again on every bind.
               ContainerViewHolder.create(parent,activity).apply {
                   pushLogCallBack = this@GenListAdapter.pushLogCallBack
                   genListOnClickListener = this@GenListAdapter.genListOnClickListener
               }
            }
            GenListType.DFP.ordinal -> {
                DFPViewHolder.create(parent, activity, screenWidth, searchTabName, adMap)
            }
            GenListType.GRID_TAG.ordinal -> {
                // toMutableList gives each GRID_TAG holder its own list, so changes a holder makes
                // do not alter the adapter's subTag.
                GridTagViewHolder.create(parent, activity,menuDBM,subTag.toMutableList(), searchTabName, genListOnClickListener)
            }
            GenListType.PersonalFunctionalSlider.ordinal -> {
                PersonalFunctionalSliderVideoHolder.create(parent, activity, genListOnClickListener)
            }
            GenListType.InterestArticle.ordinal -> {
                InterestArticleViewHolder.create(parent, activity,genListOnClickListener)
            }
            GenListType.InterestBanner.ordinal -> {
                InterestBannerViewHolder.create(parent, activity,genListOnClickListener)
            }
            GenListType.JetSoCalendar.ordinal -> {
                JetSoCalendarViewHolder.create(parent, activity, genListOnClickListener)
            }
            GenListType.VIDEO_SERIES.ordinal -> {
                VideoSeriesSliderVH.create(parent, activity, genListOnClickListener)
            }
            else -> {
                MediaViewHolder.create(parent, activity, screenWidth, screenHeightRto16To9, searchTabName,tagDisplayLimit, listType, genListOnClickListener)
            }
        }

        return mViewHolder
    }

    /**
     * Placeholders (null items) report the InterestBanner type, so an InterestBannerViewHolder is
     * created for them but left unbound.
     */
    override fun getItemViewType(position: Int): Int {
        val mModel = getItem(position)
        return mModel?.itemType ?: GenListType.InterestBanner.ordinal
    }

    companion object {

        /**
         * A fresh Any() instance equals only itself, which makes it a marker that cannot clash
         * with real payload values.
         */
        private val PAYLOAD_SCORE = Any()

        const val MAIN_TAG_CLICK = "main"
        const val TAG_CLICK = "tag"
        const val SEARCH_TAG_CLICK = "search"
        const val BOOKMARK_CLICK = "bookmark"

        /**
         * Passed to HERO and MEDIA holders as the tag limit.
         */
        private const val tagDisplayLimit = 2

        /**
         * These factors are multiplied by screen width in init to derive the holder heights.
         */
        const val Ratio_4_3 = 0.75f
        const val Ratio_16_9 = 0.5625f
        const val Ratio_3_2 = 1.5f

        val POST_COMPARATOR = object : DiffUtil.ItemCallback<GenAdapterModel>() {

            // Two models count as the same item when their itemData is equal, even if other fields
            // differ.
            override fun areItemsTheSame(
                oldItem: GenAdapterModel,
                newItem: GenAdapterModel,
            ): Boolean =
                oldItem.itemData == newItem.itemData

            // Relies on GenAdapterModel's equals; a false result here leads to a rebind of that
            // item.
            override fun areContentsTheSame(
                oldItem: GenAdapterModel,
                newItem: GenAdapterModel,
            ): Boolean =
                oldItem == newItem

            // Returns PAYLOAD_SCORE only when sameExceptScore reports true, and null otherwise.
            override fun getChangePayload(
                oldItem: GenAdapterModel,
                newItem: GenAdapterModel,
            ): Any? {
                return if (sameExceptScore(oldItem, newItem)) {
                    PAYLOAD_SCORE
                } else {
                    null
                }
            }
        }

        // Partial payload updates are disabled; changed items are always fully rebound.
        private fun sameExceptScore(oldItem: GenAdapterModel, newItem: GenAdapterModel): Boolean {
            return false
        }
    }

    /**
     * Implemented by the screen that owns the adapter; the adapter only passes it into holders,
     * which call these methods on user taps.
     */
    interface GenListOnClickListener {
        fun onArtDefaultClick(viewHolderPos: Int, currentItem: MCListingModel?)
        fun onArtHotTagClick(viewHolderPos: Int, currentItem: MCListingModel?, tagName: String, tagPos: Int)
        fun onArtChannelIconClick(viewHolderPos: Int, currentItem: MCListingModel?, tagName: String)
        fun onArtBookMarkClick(viewHolderPos: Int, currentItem: MCListingModel?)
        fun onArtShareClick(viewHolderPos: Int, currentItem: MCListingModel?)
        fun onGridTagClick(tagName: String)
        fun onMiniProgramClick(viewHolderPos: Int,miniProgramName: String)
        fun onMiniProgramMoreClick(viewHolderPos: Int,fncSlider: FuncContainerItem?)
        fun onFncSliderItemClick(viewHolderPos: Int, currentItem: MCListingModel?)
        fun onFncSliderMoreClick(viewHolderPos: Int,fncSlider: FuncContainerItem?)
        fun onOCBannerClick(viewHolderPos: Int, url: String)
        fun onItsBannerClick(viewHolderPos: Int)
        fun onJSCalPostClick(currentItem: JetSoCalendarArticleModel ,itemData: JetSoCalendarModel, isPinToDayList: Boolean)
        fun onJSCalMoreClick()
        fun onJSCalBannerClick()
        fun onJSCalTabClick(isPinToDayList: Boolean)
        fun onItsManageClick()
        fun onVideoSeriesClick(viewHolderPos: Int, selectVideoSeriesModel: SelectVideoSeriesModel)
        fun onPerFncSliderMoreClick()
        fun onPerFncSliderItemClick(adapterDataType: String, currentItem: SliderItem, adapterList: List<AdapterItem>?)
    }

    /**
     * The ordinals of these constants are the view-type values, so reordering or inserting
     * constants changes the numbers that itemType must match.
     */
    enum class GenListType {
        HERO, GRID_TAG, CmuPost, MEDIA, NATIVE_AD, DFP, FUNCTIONAL,
        InterestBanner, InterestArticle, PersonalFunctionalSlider ,OneClickBanner,
        JetSoCalendar, VIDEO_MEDIA, VIDEO_SERIES, PN_ALERT, CmuPostGrid
    }
}
