/*
 * Feeds a RecyclerView of article content in one of three modes, picked by setDataList. With
 * parentViewFlow set, the list is a single full webview row. With a non-empty adapterList, each
 * model supplies its own view type and data. Otherwise each webviewList string becomes a webview
 * cell, followed by a trailing loading row. setDataList must run before holders are created,
 * because onCreateViewHolder copies the listener, the webview client and shareText into each new
 * holder. The adapter also releases the embedded video players kept in its maps when data is
 * replaced or the owner pauses or destroys them.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.adapter

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.customexoplayer.NewPlayerManager
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.playerItem.ContentDetailEmbedPlayerItem
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.WebViewV2CellViewHolderDataModel
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.WebViewV2ViewHolderDataModel
import com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder.WebViewBannerViewHolder
import com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder.WebViewCtaButtonViewHolder
import com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder.WebViewDFPViewHolder
import com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder.WebViewImageViewHolder
import com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder.WebViewPhotoGalleryViewHolder
import com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder.WebViewV2CellViewHolder
import com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder.WebViewV2ViewHolder
import com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder.WebViewVideoViewHolder
import com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder.WebviewV2CellLoadingViewHolder
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.util.CalendarModel
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.MatomoLogUtil
import com.dorvarix.android.up.util.WebViewOverrideUrlData
import com.dorvarix.android.up.util.WebViewSettingUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil

class WebviewV2ItemAdapter(var context: Context, var activity: Activity) :
    RecyclerView.Adapter<BaseViewHolder2>() {

    /**
     * Copied into most holders at creation time. The load-end callback built in initWebViewClient
     * reads it only when it fires, so it sees a listener set later.
     */
    var mListener: WebviewV2itemListener? = null
    /**
     * Passed as-is to the trailing loading row when it binds.
     */
    var loadEnd = false //article list item loading view
    var webviewList: ArrayList<String>? = null

    //Adapter data list
    private var adapterList: List<GenAdapterModel>? = null

    //webview data model
    private var webViewOverrideUrlData: WebViewOverrideUrlData? = null
    private var calendarModel: CalendarModel? = null

    private var parentViewFlow: Boolean = false

    private var webViewSettingUtil: WebViewSettingUtil? = null
    private var myWebViewClient: WebViewClient? = null
    private var myWebChromeClient: WebViewSettingUtil.MyWebChromeClient? = null

    private var isLaunchNativeContentFlow = false

    //video player item
    var playerItemList: MutableMap<String, ContentDetailEmbedPlayerItem> = mutableMapOf()
    /**
     * These maps are keyed by String; here they are only iterated to pause or release players, and
     * their entries are never removed.
     */
    var playerManagerList: MutableMap<String, NewPlayerManager> = mutableMapOf()
    var matomoUtilList: MutableMap<String, MatomoLogUtil> = mutableMapOf()

    var shareText: String? = ""

    fun setDataList(
        parentViewFlow: Boolean,
        webviewList: ArrayList<String>?,
        adapterList: List<GenAdapterModel>?,
        webViewOverrideUrlData: WebViewOverrideUrlData?,
        calendarModel: CalendarModel?
    ) {
        // Native content flow when adapterList has items
        isLaunchNativeContentFlow = !adapterList.isNullOrEmpty()
        this.parentViewFlow = parentViewFlow
        this.webviewList = webviewList
        this.adapterList = adapterList
        this.webViewOverrideUrlData = webViewOverrideUrlData
        this.calendarModel = calendarModel

        // Releases the previous content's players before the new webview clients are built. This
        // method does not notify the adapter of the new data.
        clearPlayerManagerList()
        initWebViewClient(webViewOverrideUrlData, calendarModel)
    }

    fun clearPlayerManagerList() {
        // Performs the same release steps as destroyAllPlayer.
        playerItemList.values.forEach { item -> item.videoDestroy() }
        playerManagerList.values.forEach { item ->
            item.releasePlayer()
            item.resetVideoRootView()
        }
        matomoUtilList.values.forEach { item ->
            item.resetPushLogData()
            item.matomoHandlerClear()
        }
    }

    fun pauseAllPlayer() {
        playerItemList.values.forEach { item -> item.videoPause() }
        // Stops playback without releasing the players, so they can resume later.
        playerManagerList.values.forEach { item -> item.playerSetPlayWhenReady(false) }
    }

    fun destroyAllPlayer() {
        playerItemList.values.forEach { item -> item.videoDestroy() }
        playerManagerList.values.forEach { item ->
            item.releasePlayer()
            item.resetVideoRootView()
        }
        matomoUtilList.values.forEach { item ->
            item.resetPushLogData()
            item.matomoHandlerClear()
        }
    }

    fun initWebViewClient(
        webViewOverrideUrlData: WebViewOverrideUrlData?,
        calendarModel: CalendarModel?
    ) {
        LoggerUtil.devInfoLogger(
            "TAG",
            "initWebViewClient $webViewOverrideUrlData $calendarModel"
        )
        // Builds a new settings helper and new clients on every call. Cell holders created earlier
        // keep the client they were given.
        webViewSettingUtil = WebViewSettingUtil(context)
        myWebChromeClient = webViewSettingUtil?.getArticleWebChromeClient(activity, null)

        myWebViewClient =
            webViewSettingUtil?.getArticleWebViewClient(
                activity,
                PushLogUtil.getFirebaseAnalytics(activity),
                webViewOverrideUrlData,
                calendarModel,
                WebViewSettingUtil.WebViewType.Article,
                null,
                object :
                    WebViewSettingUtil.OnWebviewChangeListener {
                    override fun onWebviewLoadEnd() {
                        mListener?.onWebviewLoadEnd()
                    }
                },
                null
            )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder2 {

        return when (viewType) {
            // Full-size webview, used when parentViewFlow is set and as the fallback type in
            // native mode.
            R.layout.item_channel_article_v2_webview -> //webview
                WebViewV2ViewHolder.create(parent, activity).apply {
                    mListener = this@WebviewV2ItemAdapter.mListener
                }
            R.layout.item_mainlistrevamp_webview_item -> //webview
                WebViewV2CellViewHolder.create(parent, activity).apply {
                    this.webViewSettingUtil = this@WebviewV2ItemAdapter.webViewSettingUtil
                    this.myWebViewClient = this@WebviewV2ItemAdapter.myWebViewClient
                    this@WebviewV2ItemAdapter.mListener?.let {
                        this.mListener = it
                    }
                }

            R.layout.item_mainlistrevamp_webview_video -> //video
                WebViewVideoViewHolder.create(parent, activity).apply {
                }
            R.layout.item_mainlistrevamp_webview_image -> //image
                WebViewImageViewHolder.create(parent, activity).apply {
                }
            R.layout.item_mainlistrevamp_photo_gallery -> //Photo Gallery
                WebViewPhotoGalleryViewHolder.create(parent, activity).apply {
                    this.shareText = this@WebviewV2ItemAdapter.shareText
                    this.mListener = this@WebviewV2ItemAdapter.mListener
                }
            R.layout.item_mainlistrevamp_webview_dfp -> //DFP
                WebViewDFPViewHolder.create(parent).apply {
                }

            R.layout.item_mainlistrevamp_webview_banner -> //banner
                WebViewBannerViewHolder.create(parent, activity).apply {
                    this.mListener = this@WebviewV2ItemAdapter.mListener
                }
            R.layout.item_mainlistrevamp_webview_cta_button -> //CTA button
                WebViewCtaButtonViewHolder.create(parent, activity).apply {
                    this.mListener = this@WebviewV2ItemAdapter.mListener
                }

            else ->
                //loading view
                WebviewV2CellLoadingViewHolder.create(parent, activity).apply {
                }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        //set the content list
        val itemData = if (isLaunchNativeContentFlow) {
            //launch from native webview
            adapterList?.getOrNull(position)?.itemData
        } else {
            webviewList?.getOrNull(position) ?: ""
        }
        //check holder type
        if (holder is WebViewV2ViewHolder) {
            // The full webview holder gets every data source at once, not a single item.
            holder.onBind(
                holder.absoluteAdapterPosition,
                WebViewV2ViewHolderDataModel(
                    webviewList,
                    adapterList,
                    webViewOverrideUrlData,
                    calendarModel
                )
            )
        } else if (holder is WebViewCtaButtonViewHolder) {
            holder.onBind(holder.absoluteAdapterPosition, itemData)
        } else if (holder is WebViewV2CellViewHolder) {
            if (isLaunchNativeContentFlow) {
                // launch from native webview
                holder.onBind(holder.absoluteAdapterPosition, itemData)
            } else {
                //launch from webview api
                webviewList?.getOrNull(position).let {
                    val viewDataModel = WebViewV2CellViewHolderDataModel(it ?: "")
                    holder.onBind(holder.absoluteAdapterPosition, viewDataModel)
                }
            }
        } else if (holder is WebViewVideoViewHolder) {
            holder.onBind(holder.absoluteAdapterPosition, itemData)
        } else if (holder is WebViewImageViewHolder) {
            holder.onBind(holder.absoluteAdapterPosition, itemData)
        } else if (holder is WebViewPhotoGalleryViewHolder) {
            holder.onBind(holder.absoluteAdapterPosition, itemData)
        } else if (holder is WebviewV2CellLoadingViewHolder) {
            holder.onBind(holder.absoluteAdapterPosition, loadEnd)
        } else if (holder is WebViewBannerViewHolder) {
            holder.onBind(holder.absoluteAdapterPosition, itemData)
        } else if (holder is WebViewDFPViewHolder) {
            holder.onBind(holder.absoluteAdapterPosition, itemData)
        }
    }

    override fun getItemCount(): Int {
        // Both sources empty gives no rows at all, even with parentViewFlow set.
        if (webviewList.isNullOrEmpty() && adapterList.isNullOrEmpty()) {
            return 0
        }
        return if (parentViewFlow) {
            //single webview
            1
        } else if (isLaunchNativeContentFlow) {
            //launch from native webview
            adapterList?.size ?: 0
        } else {
            // One extra row for the loading view: 4 URLs give 5 rows, with the loading row at
            // position 4.
            webviewList?.let {
                //add loading view for list
                it.size + 1
            } ?: 1
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (parentViewFlow) {
            return R.layout.item_channel_article_v2_webview //webview
        } else if (isLaunchNativeContentFlow) {
            // A missing model or a missing itemType falls back to the full webview layout.
            adapterList?.getOrNull(position)?.itemType
                ?: R.layout.item_channel_article_v2_webview //webview
        } else {
            val dataList = webviewList
            when {
                dataList.isNullOrEmpty() -> R.layout.item_channel_article_v2_webview_loading
                // The row just past the last URL is the loading row; with 4 URLs, position 4 maps
                // here and positions 0 to 3 map to webview cells.
                dataList.let { position == it.size } -> R.layout.item_channel_article_v2_webview_loading
                else -> R.layout.item_mainlistrevamp_webview_item //webview
            }
        }
    }

    /**
     * Callbacks for webview load completion and for analytics on banner, CTA button and photo
     * gallery clicks, which are handed down to the holders.
     */
    abstract class WebviewV2itemListener {

        abstract fun onWebviewLoadEnd()
        abstract fun onWebViewBannerClickedGA(url: String, position: String)
        abstract fun onWebViewCtaButtonClickedGA(url: String, item: String)
        abstract fun onWebViewPhotoGalleryClickedGA()
    }
}
