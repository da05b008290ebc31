/*
 * Turns a list of GenAdapterModel rows into article content cells in a RecyclerView. setDataList
 * installs the rows. It also releases any registered players and logging helpers and builds a new
 * WebViewClient and chrome client. The adapter picks a view holder type from each row's itemType
 * and copies shared values into it when it creates it: listener, Bundle, share text, and the web
 * clients for web cells. Only holders created after setDataList get the rebuilt clients. Video
 * holders get a player item cached per adapter position in playerItemList. Detaching a video
 * holder pauses it.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV3.adapter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebViewClient

import com.dorvarix.android.customexoplayer.NewPlayerManager
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.playerItem.ContentDetailEmbedPlayerItem
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.playerItem.base.BasePlayerItem
import com.dorvarix.android.up.ui.contentDetail.silderVP2.adapter.WebviewV2ItemAdapter
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.WebViewV2ViewHolderDataModel
import com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder.TopMessageViewHolder
import com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder.WebViewBannerViewHolder
import com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder.WebViewCtaButtonViewHolder
import com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder.WebViewDFPViewHolder
import com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder.WebViewImageViewHolder
import com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder.WebViewPhotoGalleryViewHolder
import com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder.WebViewV2CellViewHolder
import com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder.WebViewV2ViewHolder
import com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder.WebViewVideoViewHolder
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.util.CalendarModel
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.MatomoLogUtil
import com.dorvarix.android.up.util.WebViewOverrideUrlData
import com.dorvarix.android.up.util.WebViewSettingUtil
import com.dorvarix.android.up.util.WebViewSettingUtil.MyWebChromeClient
import com.dorvarix.android.up.util.WebViewSettingUtil.OnWebviewChangeListener
import com.dorvarix.android.up.util.WebViewSettingUtil.WebViewType
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil

import kotlin.reflect.KClass

class ChannelArticleContentAdapter(
    val context: Context,
    var activity: Activity
) :
    BaseTypeAdapter() {
    /**
     * Stays null until setDataList runs; a null or empty list gives an item count of 0 and makes
     * checkDataListIsEmpty return true.
     */
    private var dataList: List<GenAdapterModel>? = null
    var mListener: WebviewV2ItemAdapter.WebviewV2itemListener? = null
    /**
     * Keyed by adapter position as a string, for example "3". onBindViewHolder writes
     * ContentDetailEmbedPlayerItem values here for video holders.
     */
    var playerItemList: MutableMap<String, BasePlayerItem> = mutableMapOf()
    /**
     * Read only by clearPlayerManagerList in this class; whoever fills this map and matomoUtilList
     * decides what gets released.
     */
    var playerManagerList: MutableMap<String, NewPlayerManager> = mutableMapOf()
    var matomoUtilList: MutableMap<String, MatomoLogUtil> = mutableMapOf()
    var fbBundle: Bundle? = null
    var pushLogCallBack: PushLogCallBack? = null
    var shareText: String? = ""
    private var webViewOverrideUrlData: WebViewOverrideUrlData? = null
    private var calendarModel: CalendarModel? = null
    /**
     * Passed on only to WebViewV2ViewHolder as webviewContentList.
     */
    var webviewList: ArrayList<String>? = null

    /**
     * These three stay null until the first setDataList call. Holders created before that call
     * receive null here.
     */
    private var myWebViewClient: WebViewClient? = null
    private var myWebChromeClient: MyWebChromeClient? = null
    private var webViewSettingUtil: WebViewSettingUtil? = null

    /**
     * Releases each player and resets its root view, then clears each logging helper. The maps
     * keep their entries, so a later call runs these methods again on the same objects.
     */
    fun clearPlayerManagerList(){
        playerManagerList.forEach {
            it.value.releasePlayer()
            it.value.resetVideoRootView()
        }
        matomoUtilList.forEach {
            it.value.resetPushLogData()
            it.value.matomoHandlerClear()
        }
    }

    fun checkDataListIsEmpty(): Boolean{
        return dataList.isNullOrEmpty()
    }

    /**
     * Order matters: the new override data and calendar are stored first, then old players are
     * released, then the web clients are rebuilt from the new values.
     */
    fun setDataList(
        adapterList: List<GenAdapterModel>?,
        webViewOverrideUrlData: WebViewOverrideUrlData?,
        calendarModel: CalendarModel?
    ) {
        this.dataList = adapterList
        this.webViewOverrideUrlData = webViewOverrideUrlData
        this.calendarModel = calendarModel
        clearPlayerManagerList()
        initWebViewClient(webViewOverrideUrlData, calendarModel)
    }

    /**
     * Creates a new WebViewSettingUtil on every call. The load-end callback reads mListener when
     * the event fires, not when the client is built, so a listener set later still receives it.
     */
    private fun initWebViewClient(
        webViewOverrideUrlData: WebViewOverrideUrlData?,
        calendarModel: CalendarModel?
    ) {
        LoggerUtil.devInfoLogger("TAG", "initWebViewClient ${webViewOverrideUrlData} ${calendarModel}")
        webViewSettingUtil = WebViewSettingUtil(context)
        myWebChromeClient = webViewSettingUtil?.getArticleWebChromeClient(activity, null)
        myWebViewClient = webViewSettingUtil?.getArticleWebViewClient(
            activity, PushLogUtil.getFirebaseAnalytics(activity),
            webViewOverrideUrlData,
            calendarModel,
            WebViewType.Article,
            webFinishCountHolder = null,
            onWebViewOverrideUrlLoadingListener = null,
            mListener = object : OnWebviewChangeListener {
                override fun onWebviewLoadEnd() {
                    mListener?.onWebviewLoadEnd()
                }

            }
        )
    }

    /**
     * viewType comes from getItemViewType. NON and any type not matched here fall back to
     * TopMessageViewHolder. Values are copied once at creation, so changing fbBundle or shareText
     * afterwards does not reach holders that already exist.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return when (viewType) {
            ChannelArticleType.WebViewCTABtn -> {
                val holder = WebViewCtaButtonViewHolder.create(parent, activity)
                holder.mListener = mListener
                holder.fbBundle = fbBundle
                holder
            }

            ChannelArticleType.WebViewVideo -> {
                val holder = WebViewVideoViewHolder.create(parent, activity)
                // Called once per holder at creation; bound holders reuse this player manager.
                holder.createPlayerManager()
                holder.fbBundle = fbBundle
                holder
            }
            ChannelArticleType.WebViewImage -> {
                val holder = WebViewImageViewHolder.create(parent, activity)
                holder.shareText = shareText.orEmpty()
                holder.fbBundle = fbBundle
                holder
            }
            ChannelArticleType.WebViewGallery -> {
                val holder = WebViewPhotoGalleryViewHolder.create(parent, activity)
                holder.shareText = shareText.orEmpty()
                holder.mListener = mListener
                holder.fbBundle = fbBundle
                holder
            }
            ChannelArticleType.WebViewDFP -> {
                val holder = WebViewDFPViewHolder.create(parent)
                holder.fbBundle = fbBundle
                holder
            }
            ChannelArticleType.WebViewBanner -> {
                val holder = WebViewBannerViewHolder.create(parent, activity)
                holder.mListener = mListener
                holder.fbBundle = fbBundle
                holder
            }
            ChannelArticleType.WebViewItem -> {
                val holder = WebViewV2CellViewHolder.create(parent, activity)
                holder.webViewSettingUtil = webViewSettingUtil
                holder.myWebViewClient = myWebViewClient
                // Only assigned when non-null, so a null adapter listener leaves the holder's own
                // value in place.
                mListener?.let {
                    holder.mListener = it
                }
                holder.fbBundle = fbBundle
                holder
            }
            else -> {
                val holder = TopMessageViewHolder.create(parent, activity)
                holder.fbBundle = fbBundle
                holder
            }
        }
    }

    /**
     * Data is looked up by the position argument, while each holder is told its
     * absoluteAdapterPosition. pushLogCallBack is copied on every bind only when it is set.
     */
    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        LoggerUtil.devInfoLogger("TAG", "check run viewHolder ${holder::class.java.simpleName}")
        pushLogCallBack?.let {
            holder.pushLogCallBack = it
        }
        when (holder) {
            is WebViewV2CellViewHolder -> {
                holder.onBind(holder.absoluteAdapterPosition, dataList?.getOrNull(position)?.itemData)
            }
            is WebViewVideoViewHolder -> {
                // Creates a player item per position on the first bind, or when another holder is
                // bound there. Later binds of the same holder at the same position reuse it.
                if ((playerItemList[holder.absoluteAdapterPosition.toString()] as? ContentDetailEmbedPlayerItem)?.vh !== holder) {
                    var contentDetailEmbedPlayerItem =
                        ContentDetailEmbedPlayerItem(
                            holder
                        )
                    playerItemList[holder.absoluteAdapterPosition.toString()] =
                        contentDetailEmbedPlayerItem
                }
                LoggerUtil.devDebugLogger(
                    "TAG",
                    "check playerItem 22 ${playerItemList[holder.absoluteAdapterPosition.toString()]}"
                )
                // The block above guarantees the entry is a ContentDetailEmbedPlayerItem whose vh
                // is this holder. A missing entry or one of another type gives null from as? and
                // is replaced, so this cast succeeds.
                holder.playerItem =
                    playerItemList[holder.absoluteAdapterPosition.toString()] as ContentDetailEmbedPlayerItem

                holder.onBind(holder.absoluteAdapterPosition, dataList?.getOrNull(position)?.itemData)
            }
            is WebViewV2ViewHolder -> {
                // This holder gets the whole list plus override and calendar data rather than a
                // single row's itemData. A new model is built on every bind.
                val webViewV2ViewHolderDataModel = WebViewV2ViewHolderDataModel(
                    webviewContentList = webviewList,
                    mainContentList = dataList,
                    webViewOverrideUrlData = webViewOverrideUrlData,
                    calendarModel = calendarModel
                )
                holder.onBind(holder.absoluteAdapterPosition, webViewV2ViewHolderDataModel)
            }
            else -> {
                holder.onBind(
                    holder.absoluteAdapterPosition,
                    dataList?.getOrNull(position)?.itemData
                )
            }
        }
    }

    /**
     * Only video holders react to detaching: their playback pauses when they leave the window.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder2) {
        super.onViewDetachedFromWindow(holder)
        when (holder) {
            is WebViewVideoViewHolder -> {
                holder.videoPause()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Returns NON when the list is null or the position is past its end.
        return dataList?.getOrNull(position)?.itemType ?: ChannelArticleType.NON
    }

    override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }

    override fun getAnnotationType(): KClass<out Any> {
        return ChannelArticleType::class
    }
}
