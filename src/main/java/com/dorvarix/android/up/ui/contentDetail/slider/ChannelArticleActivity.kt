/*
 * Hosts the detail page for one listing item and turns it into one of four page types (Live,
 * Video, ShortVideo or Article) based on the item's flags. onCreate reads the launch extras and
 * takes the current item and list from ArticleListViewModel. It then either passes an app-link URL
 * to CallAppLinkInApiFetcher, or calls decideArticleDetailType followed by initPageSetUp, which
 * sets orientation handling and swaps in the fragment for that type. entryArticleDetailType is the
 * shared state that header colors, sensor-driven rotation, fold observation, configuration changes
 * and onDestroy all branch on. For live pages the activity also owns the player manager, the chat
 * room service and its lifecycle observer. Article visits queue up in articleHistoryList and are
 * written out on every pause.
 */
package com.dorvarix.android.up.ui.contentDetail.slider

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.OrientationEventListener
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.motion.widget.MotionScene
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowLayoutInfo

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.dorvarix.android.customexoplayer.NewPlayerManager
import com.dorvarix.android.customexoplayer.PlayerEventCallBack
import com.dorvarix.android.customexoplayer.PlayerStatus
import com.dorvarix.android.customexoplayer.PlayerType
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.ArticleAdapter
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.database.ArticleHistory.ArticleHistory
import com.dorvarix.android.up.database.ArticleHistory.ArticleHistoryHelper
import com.dorvarix.android.up.database.ad.AdvDBM
import com.dorvarix.android.up.databinding.ActivityChannelArticleMotionBinding
import com.dorvarix.android.up.model.ArticleModelV2
import com.dorvarix.android.up.repository.MainContentRepo
import com.dorvarix.android.up.ui.contentDetail.live.LiveChatRoomFragment
import com.dorvarix.android.up.ui.contentDetail.live.service.ChatroomCallback
import com.dorvarix.android.up.ui.contentDetail.live.service.ChatroomService
import com.dorvarix.android.up.ui.contentDetail.silderVP2.ChannelArticleViewPager2Fragment
import com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV3.ChannelArticleV3Fragment
import com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV3.ChannelArticleV3PM
import com.dorvarix.android.up.ui.contentDetail.verticalScroll.VerticalScrollViewPager2Fragment
import com.dorvarix.android.up.ui.contentDetail.videoDetail.ShortVideoFragment
import com.dorvarix.android.up.ui.contentDetail.videoDetail.VideoDetailFragment
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.ui.tv.series.TVSeriesDetailFragment
import com.dorvarix.android.up.util.AudioControllUtil
import com.dorvarix.android.up.util.HeaderUtil
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.MatomoLogUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.viewmodel.ArticleListViewModel
import com.dorvarix.android.up.widget.BackHandlerHelper
import com.dorvarix.android.up.widget.SwipeDownLayout
import com.dorvarix.android.up.widget.chatRoom.ChatRoomStatusListener
import com.dorvarix.android.up.widget.scrollToPlayVideo.ScrollPlayVideoListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow

class ChannelArticleActivity : BaseSlidingMenuFragmentActivity() {
    /**
     * Only stored in mTopBarIcon here; nothing in this class branches on it.
     */
    enum class TopBarIcon {
        Calendar,
        Dot,
        None
    }

    companion object {
        const val TAG = "ChannelArticleActivity"

        const val REQUEST_CODE_ACTIVITY_ALL_COMMENT = 0

        /**
         * Extra keys read in onCreate. A missing key falls back to the default given there (empty
         * string, false or 0).
         */
        const val POSITION = "position"
        const val Current_ID = "CurrentId"
        const val IS_RELATED_ARTICLE = "isRelatedArticle"

        const val LOAD_MORE_LANDING_PAGE_API   = "loadMoreLandingPageApi"
        const val TITLE                        = "title"
        const val ARTICLE_TYPE                 = "articleType"
        const val FIREBASE_CHANNEL_NAME        = "fireBaseChannelName"
        const val CHANNEL_NAME                 = "channelName"
        const val MainTabFromChannelSliderFragment = "mainTabFromChannelSliderFragment"

        const val APP_LINK_IN     = "applinkin"
        const val APP_LINK_IN_URL = "applinkinUrl"

        const val Live_CHANNEL_ID = "liveChannelId"
        const val Live_CHAT_ROOM  = "liveChatRoom"

        const val shortVideoRatio = "9-16"
        /**
         * checkIsShortVideo treats an item as short video only when its short_video field equals
         * exactly this string.
         */
        const val shortVideoType  = "1"

        /**
         * Returns true only after it has started a different detail page for clickItem, so the
         * caller can tell a new page was opened. Only the "article" and "video" current types are
         * checked. Any other currentPostType always returns false and launches nothing.
         */
        fun checkPostTypeForLaunchToOtherDetailPageType(activity: Activity, currentPostType: String, clickItem: MCListingModel):Boolean{
            var isFinish = false
            // Example: current "article" and a click with postType "video" launches and returns
            // true. A click with postType "article", isLive "0" and short_video "0" returns false.
            if (currentPostType == "article") {
                // Live and short-video items always need their own page, even if their postType
                // matches the current page.
                if (clickItem.postType == "video" || clickItem.isLive == "1" || clickItem.short_video == "1") {
                    val toList = mutableListOf<MCListingModel>()
                    toList.add(clickItem)
                    // The launched page gets a one-item list, so it has no neighbours to page
                    // through. The cast holds because mutableListOf builds an ArrayList on the
                    // JVM.
                    ToPageUtil.toArticlePage(
                        activity,
                        clickItem,
                        toList as ArrayList<MCListingModel>,
                        "",
                        false
                    )
                    isFinish = true
                }
            } else if (currentPostType == "video") {
                // The mirror case: from a video page, articles, live items and short videos are
                // opened on a separate page.
                if (clickItem.postType == "article" || clickItem.isLive == "1" || clickItem.short_video == "1") {
                    val toList = mutableListOf<MCListingModel>()
                    toList.add(clickItem)
                    ToPageUtil.toArticlePage(
                        activity,
                        clickItem,
                        toList as ArrayList<MCListingModel>,
                        "",
                        false
                    )
                    isFinish = true
                }
            }
            return isFinish
        }

        /**
         * Builds the relative listing path for a video series. The page size is fixed at 12, the
         * page at 0 and the type at series, and the device id comes from SystemUtils.getUUID.
         */
        fun getVideoSeriesDefaultListing(
            tagId: String,
            context: Context
        ): String {
            // An empty tagId yields an empty string rather than a path without a tag, so callers
            // must check for empty before requesting.
            return if (tagId.isEmpty()) {
                ""
            } else {
                "/ulifestyle-app/functionalslider?category=videoListing&layout=videoListing&size=12&tagId=${tagId}&page=0&type=series&deviceId=${SystemUtils.getUUID(context)}"
            }
        }

        fun checkIsShortVideo(shortVideoValue:String): Boolean {
            return shortVideoValue == shortVideoType
        }

        fun checkIsVideo(mcListingModel: MCListingModel): Boolean {
            return mcListingModel.postType == "video"
        }

        /**
         * A live item whose postType is "video" is excluded; the ShortVideo branch of
         * setUpArticleList uses this filter to build its swipe list.
         */
        fun checkIsVideoAndNoLive(mcListingModel: MCListingModel): Boolean {
            return mcListingModel.postType == "video" && mcListingModel.isLive != "1"
        }
    }


    /**
     * Created on first access from the application context, so it does not hold this activity.
     */
    val firebaseAnalytics: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(EpcApp.getContext()) }
    val application: EpcApp by lazy { getApplication() as EpcApp }
    val preferencesUtils: PreferencesUtils by lazy { PreferencesUtils.getInstance(this) }

    /**
     * Never changed in this class, so while it stays true the Article page uses
     * VerticalScrollViewPager2Fragment and not the JSON-fed ChannelArticleViewPager2Fragment.
     */
    var enableVerticalScroll = true
    var loadMoreLandingPageApi =""
    var noMoreArticle = true

    var title =""
    var fireBaseChannelName = ""
    var channelName = ""
    var mainTabFromChannelSliderFragment = ""

    /**
     * Pending visit records. addToArticleHistoryList appends to it, and onPause writes it to the
     * database. It is only changed on the main thread.
     */
    var articleHistoryList = mutableListOf<ArticleHistory?>()
    var position = 0
    var adapter: ArticleAdapter? = null

    private var articleListViewModel: ArticleListViewModel? = null
    /**
     * The activity's own copy of the view model list. addAll in onCreate fills it, so replacing
     * the view model's list later does not change it.
     */
    internal var mcListingModels: MutableList<MCListingModel> = mutableListOf()
    internal var currentMCListingModel: MCListingModel? = null
    /**
     * The ShortVideo branch of setUpArticleList computes a local index of the same name and leaves
     * this field untouched.
     */
    var currentPosition = 0
    var articleType = 0
    var isRelatedArticle = false

    var videoDetailFragment: VideoDetailFragment? = null
    var shortVideoFragment: ShortVideoFragment? = null
    /**
     * Emptied in onDestroy along with the pager adapter.
     */
    var fragments: MutableList<Fragment> = mutableListOf()

    var mOrientationListener: OrientationEventListener? = null
    var newPlayerManager: NewPlayerManager? = null
    var audioControlUtil: AudioControllUtil? = null
    var scrollPlayVideoListener: ScrollPlayVideoListener? = null
    /**
     * Non-null while a delayed orientation reset is pending. The sensor listener checks it so that
     * at most one reset is queued at a time.
     */
    private var resetFullSensor: Handler? = null

    var appLinkIn = false
    private var appLinkInUrl = ""

    var mTopBarIcon: TopBarIcon = TopBarIcon.None
    // orientation read from the accelerometer: 1 = landscape, 0 = portrait
    private var lastOrientation: Int = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

    var articleFixedAD: AdvDBM? = null
    var articleFixedAD2: AdvDBM? = null

    private var sensorManager: SensorManager? = null
    private var sensorEventListener: SensorEventListener? = null
    /**
     * Assigned only by initWindowsSetting for video types, so observeFold must not run before it.
     */
    private lateinit var windowInfoTracker: WindowInfoTracker
    internal lateinit var windowLayoutInfoFlow: Flow<WindowLayoutInfo>
    /**
     * The first folding feature from the latest window layout, or null when the display reports
     * none.
     */
    var lastFoldingFeature: FoldingFeature? = null
    /**
     * "NON" until decideArticleDetailType runs. The app-link path in onCreate does not call it, so
     * the value stays "NON" there unless other code sets it.
     */
    internal var entryArticleDetailType = "NON"
    lateinit var binding: ActivityChannelArticleMotionBinding
    var matomoLogUtil: MatomoLogUtil? = null
    var chatroomService: ChatroomService? = null
    var scene: MotionScene? = null
    var chatRoomStatusListener: ChatRoomStatusListener? = null

    /**
     * Order matters: the extras and the view model data must be loaded before initView and the
     * page set-up read currentMCListingModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =ActivityChannelArticleMotionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Without extras every field keeps its declared default.
        intent.extras?.let {
            appLinkIn = it.getBoolean(APP_LINK_IN,false)
            appLinkInUrl = it.getString(APP_LINK_IN_URL,"")
            title = it.getString(TITLE,"")
            fireBaseChannelName = it.getString(FIREBASE_CHANNEL_NAME,"")
            channelName = it.getString(CHANNEL_NAME,"")
            mainTabFromChannelSliderFragment = it.getString(MainTabFromChannelSliderFragment,"")
            articleType = it.getInt(ARTICLE_TYPE,0)
            isRelatedArticle = it.getBoolean(IS_RELATED_ARTICLE,false)
            loadMoreLandingPageApi =it.getString(LOAD_MORE_LANDING_PAGE_API,"")
            position = it.getInt(POSITION)
        }
        LoggerUtil.devInfoLogger("TAG","check toArticlePage after ${appLinkIn} ${appLinkInUrl}")

        // Fixed ad slots are collected in lifecycleScope, so the collection stops when the
        // activity is destroyed; the latest value of each is kept in its field.
        if (adUtil != null) {
            lifecycleScope.launch {
                adUtil.getAdvDBMByZoneId("UL_App_Detail_Flixed1").collect { articleFixedAD = it }
                adUtil.getAdvDBMByZoneId("UL_App_Detail_Flixed2").collect { articleFixedAD2 = it }
            }
        }
        // The current item and list come from a view model obtained through the application's
        // provider, not from the intent.
        articleListViewModel = application.getAppViewModelProvider(this).get(ArticleListViewModel::class.java)
        currentMCListingModel = articleListViewModel!!.getCurrentMCListingModel()
        mcListingModels.clear()
        mcListingModels.addAll(articleListViewModel!!.getMCListingModelList())
        LoggerUtil.devInfoLogger("TAG","mcListingModels currentMCListingModel check on act${currentMCListingModel}")
        LoggerUtil.devInfoLogger("TAG","mcListingModels check on act${mcListingModels.size}")
        // initView only sets the header label and share glyph, so it does not depend on the page
        // type chosen below.
        initView()
        initHeader()
        // For app links the item is not known yet, so no page type is decided or set up here.
        if (appLinkIn) {
            //來自外部連結進入
            callAppLinkInApi(appLinkInUrl)
        }else{
            // With no current item and no app link, no fragment is added and the page stays empty.
            currentMCListingModel?.let {
                decideArticleDetailType(it)
                initPageSetUp()
            }
        }
        // History starts empty for each new activity instance.
        articleHistoryList.clear()

    }

    /**
     * Maps the item's flags to a page type; null flags count as empty strings. Examples: isLive
     * "1" gives Live whatever the others are. short_video "1" with postType "video" gives
     * ShortVideo. short_video "1" with postType "article" gives Article. short_video "0" with
     * postType "video" falls to else and gives ShortVideo. A null postType with short_video "0"
     * gives Article.
     */
    internal fun decideArticleDetailType(mcListingModel: MCListingModel) {
        val isLive = mcListingModel.isLive ?: ""
        val postType: String = mcListingModel.postType ?: ""

        // The cases are tested top to bottom, so the live check wins over every short-video or
        // post-type rule.
        val articleDetailType = when {
            isLive == "1" -> "Live"
            (checkIsShortVideo(mcListingModel.short_video ?: ""))
                    && postType == "video" -> "ShortVideo"
            (checkIsShortVideo(mcListingModel.short_video ?: ""))
                    || postType != "video" -> "Article"
            else -> "ShortVideo"
        }

        entryArticleDetailType = articleDetailType
        LoggerUtil.devInfoLogger("TAG","mcListingModels decide ${mcListingModel} ${entryArticleDetailType}")
    }

    fun initHeader() {
        binding.channelArticleContentView.headerBack.setOnClickListener { backAction() }
    }



    /**
     * Runs after every resume, not just the first one.
     */
    override fun onPostResume() {
        super.onPostResume()
        initWindowsSetting()
    }

    /**
     * Fold tracking is started only for Video and ShortVideo. The tracker and flow are created
     * here before observeFold reads them.
     */
    private fun initWindowsSetting() {
        if (entryArticleDetailType == "Video" || entryArticleDetailType == "ShortVideo") {
            windowInfoTracker = WindowInfoTracker.getOrCreate(this)
            windowLayoutInfoFlow = windowInfoTracker.windowLayoutInfo(this)
            observeFold()
        }
    }

    /**
     * The latest folding state is stored in lastFoldingFeature for other code to read.
     */
    private fun observeFold() {
        lifecycleScope.launch(Dispatchers.Main) {
            // repeatOnLifecycle suspends collection below STARTED and restarts it when the
            // activity is started again. It ends when the activity is destroyed.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                windowLayoutInfoFlow.collect { layoutInfo ->
                    lastFoldingFeature = layoutInfo.displayFeatures.filterIsInstance<FoldingFeature>().firstOrNull()
                }
            }
        }
    }


    /**
     * For media types it starts in portrait and listens to the accelerometer so that rotation can
     * be released later. Every other type is simply locked to portrait.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    internal fun rotationSetting() {

        if (entryArticleDetailType == "Live" || entryArticleDetailType == "Video" || entryArticleDetailType == "ShortVideo") {
            // Initial lock; the sensor callback may later switch to UNSPECIFIED so the system
            // follows the device.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            try {
                sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
                sensorEventListener = object : SensorEventListener {
                    override fun onSensorChanged(event: SensorEvent) {
                        // values[1] is the acceleration along the device's y axis. Held upright it
                        // is about 9.8, so that reads as portrait. On its side or lying flat it is
                        // near 0, between -6.5 and 6.5, so that reads as landscape.
                        val isLandscape: Boolean = when {
                            (event.values[1] < 6.5 && event.values[1] > -6.5) -> {
                                // Work is done only on a change. Because lastOrientation starts at
                                // -1, the first reading always counts as a change.
                                if (lastOrientation != 1) {
                                    Log.d("Sensor", "Landscape")
                                    // Only a reverse-landscape lock on a video type is released.
                                    // After 2000 ms it becomes UNSPECIFIED if it is still reverse
                                    // landscape, so a lock changed in the meantime is kept.
                                    if ((entryArticleDetailType == "Video" || entryArticleDetailType == "ShortVideo") &&
                                        requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE &&
                                            resetFullSensor == null) {
                                        // Handler() binds to the current thread's looper. The
                                        // reset is posted there, and resetFullSensor is cleared
                                        // when it runs.
                                        resetFullSensor = Handler()
                                        resetFullSensor?.postDelayed({
                                            if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                                                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                                            }
                                            resetFullSensor = null
                                        }, 2000L)
                                    }
                                }
                                true
                            }
                            else -> {
                                // Entering portrait while still locked to portrait (for example
                                // the first reading after rotationSetting) schedules the same 2000
                                // ms release to UNSPECIFIED for Live, Video and ShortVideo.
                                if (lastOrientation != 0) {
                                    Log.d("Sensor", "Portrait")
                                    if ((entryArticleDetailType == "Video" || entryArticleDetailType == "ShortVideo" || entryArticleDetailType == "Live")
                                        && requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                                        && resetFullSensor == null) {
                                        resetFullSensor = Handler()
                                        resetFullSensor?.postDelayed({
                                            if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                                                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                                            }
                                            resetFullSensor = null
                                        }, 2000L)
                                    }
                                }
                                false
                            }
                        }
                        // Stores the reading as 1 or 0. outThisPage reads it to decide whether a
                        // live page should first return to portrait.
                        lastOrientation = if (isLandscape) {
                            1
                        } else {
                            0
                        }
                    }

                    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
                }
                // NORMAL delay keeps the update rate low. The listener is unregistered in
                // onDestroy.
                sensorManager?.registerListener(sensorEventListener, sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                    SensorManager.SENSOR_DELAY_NORMAL)
            } catch (e: Exception) {
                e.fillInStackTrace()
            }
        } else {
            // Article and unknown types never get sensor handling.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }


    override fun onPause() {
        super.onPause()
        // Pending history is flushed to the database each time the page leaves the foreground. The
        // completion callback removes only the entries that were sent, so entries added before it
        // runs stay in the list for the next flush.
        if(articleHistoryList.isNotEmpty()){
            // filterNotNull makes a separate snapshot, so the removal in the callback matches only
            // these entries by identity.
            val savedHistory = articleHistoryList.filterNotNull()
            ArticleHistoryHelper.addToArticleHistoryByList(EpcApp.getContext(),savedHistory){
                // The callback runs on an IO thread; the list is only changed on the main thread.
                runOnUiThread { articleHistoryList.removeAll { entry -> savedHistory.any { it === entry } } }
            }
        }
    }

    /**
     * Back handling runs in a fixed order, and each step may end it early. First the pager
     * fragment is told about back. Then a live page in landscape returns to portrait. Then an open
     * series sheet slides down. Then the BackHandlerHelper chain runs, and finally the activity
     * finishes.
     */
    override fun outThisPage() {
        val channelArticleFragment =
            supportFragmentManager.findFragmentByTag("channelArticleVP2Fragment")
                    as ChannelArticleViewPager2Fragment?

        if(channelArticleFragment != null && channelArticleFragment.isVisible){
            channelArticleFragment.onBackPressed()
        }

        val liveChatRoomFragment =
            supportFragmentManager.findFragmentByTag("liveChatRoomFragment")
                    as LiveChatRoomFragment?
        if(liveChatRoomFragment != null && liveChatRoomFragment.isVisible){
            // With rotation released, the sensor reading decides: if the device reads landscape,
            // back forces portrait and stays on the page. Otherwise the method falls through
            // toward finishing.
            if(requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
                Log.i(TAG, "check lastOrientation : $lastOrientation")
                if (lastOrientation == 1) {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    return
                }
            }else if(requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                return
            }
        }

        val tvSeriesDetailFragment =
            supportFragmentManager.findFragmentByTag("TVSeriesDetailFragment")
                    as TVSeriesDetailFragment?
        if(tvSeriesDetailFragment != null && tvSeriesDetailFragment.isVisible){
            binding.channelArticleContentView.videoSeriesDetailLayout.onViewSlideDown()
            return
        }

        // finish happens only when no registered back handler used the press.
        if (!BackHandlerHelper.handleBackPress(this)) {
            finish()
            overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right)
        }
    }


    /**
     * Called only for configuration changes the activity handles itself; the branches below depend
     * on the page type.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            LoggerUtil.devInfoLogger(
                "VideoDetailFragment",
                "onConfigurationChangedcheck ORIENTATION_LANDSCAPE"
            )
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            LoggerUtil.devInfoLogger(
                "VideoDetailFragment",
                "onConfigurationChangedcheck ORIENTATION_PORTRAIT"
            )
        }
        // A live page rebuilds its content, and replace swaps in a new LiveChatRoomFragment for
        // the new orientation.
        if (entryArticleDetailType == "Live" ) {
            setUpArticleList()
        } else if(entryArticleDetailType == "Video"){
            (supportFragmentManager.findFragmentByTag("videoDetailFragment") as VideoDetailFragment?)
                ?.onConfigurationChanged(newConfig)
        }


    }


    /**
     * Cleanup comes before super.onDestroy: the sensor listener, player and pager adapter are
     * released while the views still exist.
     */
    override fun onDestroy() {
        try {
            sensorEventListener?.let {
                sensorManager?.unregisterListener(it)
            }
        } catch (e: Exception) {
            e.fillInStackTrace()
        }
        // Release comes before resetVideoRootView, and both are skipped if no live player was ever
        // created.
        newPlayerManager?.releasePlayer()
        newPlayerManager?.resetVideoRootView()
        // Detaching the adapter lets the pager drop its pages before the adapter field is cleared.
        binding.channelArticleContentView.articleDetailViewPager?.let{
            it.adapter = null
        }
        adapter = null
        fragments.clear()

        super.onDestroy()
        // Resets the header color for the window using the same per-type colors as headerSetUp;
        // every type other than Live and Video gets the white one.
        when(entryArticleDetailType){
            "Live" ->{
                Color.parseColor("#2C282B").let {
                    HeaderUtil.headerColorSetUp(it,window)
                }
            }
            "Video" ->{
                Color.parseColor("#2C282B").let {
                    HeaderUtil.headerColorSetUp(it,window)
                }
            }
            else->{
                Color.parseColor("#FFFFFF").let {
                    HeaderUtil.headerColorSetUp(it,window)
                }
            }
        }
    }

    /**
     * Runs only after decideArticleDetailType has set the page type, because both steps branch on
     * it.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    internal fun initPageSetUp() {
        rotationSetting()
        setUpArticleList()
        // Refreshes the pager adapter if one is attached. Until then the safe calls make this a
        // no-op.
        binding.channelArticleContentView.articleDetailViewPager?.adapter?.notifyDataSetChanged()
    }



    /**
     * Shows an error article page in the main container. The header is hidden and the status color
     * set to white. The article model carries the error message with the id and signature code.
     * Any exception in these steps is caught and dropped.
     */
    @SuppressLint("CommitTransaction")
    private fun initNotFindCase(articleId:String,signatureCode:String,errMsg:String) {
        try {
            // The container must be visible before the fragment is placed in it.
            binding.channelArticleContentView.fragmentContainer.isVisible = true
            LoggerUtil.devInfoLogger("TAG", "initNotFindCase run~")
            val fragmentManager = supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            val articlePM = ChannelArticleV3PM().apply {
                this.articleId = articleId
                this.signatureCodeDetail = signatureCode
                this.displayType = "MainArticle"
            }

            binding.channelArticleContentView.header.visibility = View.GONE
            binding.channelArticleContentView.headerLine.visibility = View.GONE
            Color.parseColor("#FFFFFF").let {
                HeaderUtil.headerColorSetUp(it,window)
            }
            val articleModel = ArticleModelV2().apply {
                this.errorMessage = errMsg
                this.id = articleId
                this.signatureCodeDetail = signatureCode
            }

            val articleFragment =
                ChannelArticleV3Fragment.newInstance("",
                    articleModel,
                    articlePM
                )

            // replace removes whatever page fragment was in the container, such as a live or video
            // page.
            transaction.replace(R.id.fragmentContainer,articleFragment,null)
            transaction.commit()

        }catch (e:Exception){

        }
    }

    /**
     * Same as backAction but with a slide-down exit animation. The live player's back button uses
     * this path.
     */
    fun tvBackOut() {
        finish()
        overridePendingTransition(R.anim.fade_in, R.anim.slide_out_bottom)
    }



    /**
     * Opens the series sheet on top of the current page. The fragment goes on the back stack under
     * the tag outThisPage looks for.
     */
    fun openVideoSeriesDetailLayout(series:String,seriesId:String,currentId:String) {

        val videoSeriesDetailFragment = TVSeriesDetailFragment.newInstance(series,seriesId,currentId)

        supportFragmentManager.beginTransaction()
            .addToBackStack(null)
            .replace(R.id.videoSeriesDetailContainer, videoSeriesDetailFragment, "TVSeriesDetailFragment")
            .commit()

        // A swipe down pops every back stack entry, because popBackStack(null,
        // POP_BACK_STACK_INCLUSIVE) clears the whole stack, not just the series entry.
        binding.channelArticleContentView.videoSeriesDetailLayout.setUpSwipeDownCallBack(object : SwipeDownLayout.SwipeDownCallBack{
            override fun onSwipeDown() {
                supportFragmentManager.popBackStack(null,FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        })
        // The sheet is animated in only after the transaction is committed and the callback set.
        binding.channelArticleContentView.videoSeriesDetailLayout.onViewSlideUp()
    }



    /**
     * Header label: the sub-tab name, or the main-tab name when the sub-tab name is null or empty.
     */
    fun initView(){
        currentMCListingModel?.let {mcListingModel->
            var descriptionStr = mcListingModel.fireBaseSubTabName
            if(descriptionStr == null || descriptionStr.isEmpty()) descriptionStr = mcListingModel.fireBaseMainTabName
            // The label is left as in the layout when the name equals this literal. If both names
            // are null, the text is set to null.
            if(descriptionStr != "ulifestyle"){
                binding.channelArticleContentView.headerLogoButton.text = descriptionStr
            }
        }

        binding.channelArticleContentView.headerShare.typeface = Typeface.createFromAsset(this@ChannelArticleActivity.assets, "ul_native_app_icon.ttf")
        binding.channelArticleContentView.headerShare.text = "\uE80D"//share icon
    }

    fun onArticleNotFindCase(articleId:String,signatureCode:String,errMsg:String){
        // Public entry point for the error page; it just forwards to initNotFindCase.
        initNotFindCase(articleId,signatureCode,errMsg)
    }

    override fun onStart() {
        super.onStart()

    }


    /**
     * Article shows a white status color with the header visible. Video and Live hide the header
     * and its divider and use "#2C282B". ShortVideo and "NON" leave the header untouched.
     */
    fun headerSetUp() {
        try {
            when (entryArticleDetailType) {
                "Article" -> {
                    Color.parseColor("#FFFFFF").let {
                        HeaderUtil.headerColorSetUp(it,window)
                    }
                }
                "Video" -> {
                    binding.channelArticleContentView.header.visibility = View.GONE
                    binding.channelArticleContentView.headerLine.visibility = View.GONE
                    Color.parseColor("#2C282B").let {
                        HeaderUtil.headerColorSetUp(it,window)
                    }
                }
                "Live" -> {
                    binding.channelArticleContentView.header.visibility = View.GONE
                    binding.channelArticleContentView.headerLine.visibility = View.GONE
                    Color.parseColor("#2C282B").let {
                        HeaderUtil.headerColorSetUp(it,window)
                    }
                }
            }

        } catch (e: Exception) {
        }
    }

    /**
     * Builds the page for entryArticleDetailType after setting up the header. Live, Video and
     * ShortVideo replace the content of fragmentContainer under a tag, while Article adds the
     * pager fragment to its own container. Exceptions are caught, so a failed build leaves
     * whatever was shown before.
     */
    private fun setUpArticleList() {
        try {
            headerSetUp()
            when (entryArticleDetailType) {
                "Live" -> {
                    // Each value defaults to empty when the current item or field is null, so the
                    // live fragment always gets non-null strings.
                    var articleId = ""
                    var signatureCode = ""
                    var desc = ""
                    var tags = ""
                    var langPageApi = ""
                    try {
                        articleId = currentMCListingModel?.standardDocumentId ?: ""
                        signatureCode = currentMCListingModel?.signatureCodeDetail ?: ""
                        desc = currentMCListingModel?.desc ?: ""
                        tags = currentMCListingModel?.tags ?: ""
                        langPageApi = currentMCListingModel?.langPageApi ?: ""
                    } catch (e: Exception) {
                        e.stackTrace
                    }
                    binding.channelArticleContentView.fragmentContainer.isVisible = true
                    // Tagged "liveChatRoomFragment" so that outThisPage can find it when handling
                    // rotation on back.
                    val liveChatRoomFragment = LiveChatRoomFragment.newInstance("", articleId, signatureCode, desc, tags, langPageApi)
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.fragmentContainer, liveChatRoomFragment, "liveChatRoomFragment")
                        .commit()
                }
                "Video" ->{
                    currentMCListingModel?.let {mcListingModel->
                        val videoDetailFragment = VideoDetailFragment.newInstance(mcListingModel,false)
                        this.videoDetailFragment = videoDetailFragment
                        videoDetailFragment?.let {
                            binding.channelArticleContentView.fragmentContainer.isVisible = true
                            supportFragmentManager.beginTransaction()
                                .replace(R.id.fragmentContainer, it,"videoDetailFragment")
                                .commit()
                        }
                    }
                }
                "ShortVideo" -> {
                    currentMCListingModel?.let { mcListingModel->
                        LoggerUtil.devInfoLogger ("TAG", "currentMCListingModel ${mcListingModel}")

                        // Only non-live video items from the activity list become swipe
                        // neighbours. Example: [article A, video V1, live L, video V2] with
                        // current V2 gives [V1, V2] at index 1.
                        val mutableMCListingModelList = mcListingModels.filter{ mcListingModel ->
                            checkIsVideoAndNoLive(mcListingModel)
                        }.toMutableList()

                        // indexOf compares with equals. When the current item is not in the
                        // filtered list, the index falls back to 0 instead of -1.
                        val currentPosition = mutableMCListingModelList.indexOf(mcListingModel).takeIf {
                            it != -1
                        }?:0

                        binding.channelArticleContentView.fragmentContainer.isVisible = true
                        // The cast holds because toMutableList returns an ArrayList on the JVM.
                        val shortVideoFragment = ShortVideoFragment.newInstance(
                            mcListingModel,
                            loadMoreLandingPageApi,
                            mutableMCListingModelList as ArrayList<MCListingModel>,
                            currentPosition
                        )
                        this.shortVideoFragment = shortVideoFragment
                        shortVideoFragment?.let {
                            supportFragmentManager.beginTransaction()
                                .replace(R.id.fragmentContainer, it,"shortVideoFragment")
                                .commit()
                        }
                    }
                }
                "Article" -> {
                    // Article pages are paged through a ViewPager2-based fragment rather than a
                    // single detail fragment.
                    initChannelArticleVP2Fragment()
                }
            }
        } catch (e: Exception) {
            e.stackTrace
        }


    }


    /**
     * Article page set-up: with vertical scroll it needs only the current id, signature code and
     * title. The other pager gets the whole list serialized to JSON with the other header strings.
     */
    private fun initChannelArticleVP2Fragment() {
        val gson = Gson()
        // Serialized even when the vertical-scroll fragment is chosen, which does not use it.
        val mcListingModelsJson = gson.toJson(mcListingModels)

        val channelArticleVP2Fragment: Fragment = if (enableVerticalScroll) {
            VerticalScrollViewPager2Fragment.newInstance(
                currentMCListingModel?.standardDocumentId ?: "",
                currentMCListingModel?.signatureCodeDetail ?: "",
                title
            )
        } else{
            ChannelArticleViewPager2Fragment.newInstance(
                mcListingModelsJson,
                title,
                channelName,
                currentMCListingModel?.standardDocumentId ?: "",
                mainTabFromChannelSliderFragment
            )
        }


        // Added to fcvChannelArticleVP2, not fragmentContainer, under the tag outThisPage looks
        // up. add does not remove an earlier fragment there.
        supportFragmentManager
            .beginTransaction()
            .add(
                R.id.fcvChannelArticleVP2, channelArticleVP2Fragment,
                "channelArticleVP2Fragment" // Add tag
            )
            .commit()


    }

    /**
     * Header back button: finish with a fade-in and slide-right exit.
     */
    private fun backAction() {
        finish()
        overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right)
    }


    /**
     * Starts a chat room service for a ticket. The same ticket as the current service is a no-op.
     * A different ticket first clears a running room.
     */
    fun initChatRoom(videoId:String,channelId:String,ticket:String,chatroomCallback: ChatroomCallback){
        if(chatroomService != null && chatroomService!!.isSameTicket(ticket)) return
        if(chatroomService?.isChatRoomRunning() == true)  chatroomService?.clearChatroom()
        // startCharRoom runs as soon as the service is built, before the status listener is
        // attached.
        chatroomService = ChatroomService(videoId, channelId, ticket, chatroomCallback).apply {
            startCharRoom()
        }

        // The old observer is removed first, so only the listener for the current service follows
        // the lifecycle.
        chatRoomStatusListener?.let {
            lifecycle.removeObserver(it)
        }
        chatRoomStatusListener = ChatRoomStatusListener(this,chatroomService!!)
        chatRoomStatusListener?.let {
            lifecycle.addObserver(it)
        }
    }

    /**
     * Passed straight to the player, so it does nothing before chatRoomPlayerViewConfigSetUp has
     * created it.
     */
    fun chatRoomUpdateViewCount(limitedViewCount:Int,viewCount:Int){
        newPlayerManager?.updateViewCount(limitedViewCount,viewCount)

    }

    /**
     * The first call builds the live player manager, its scroll listener and its status callback.
     * Later calls only move the player into the given views. Both paths then adjust the overlay
     * and buttons for the current orientation.
     */
    @SuppressLint("SetTextI18n", "SourceLockedOrientationActivity")
    fun chatRoomPlayerViewConfigSetUp(detailPageRootLayout:ConstraintLayout?, videoLayout: FrameLayout) {
        if (newPlayerManager == null) {
            audioControlUtil = AudioControllUtil.getInstance(this)
            newPlayerManager = NewPlayerManager(this,SystemUtils.getUUID(this))
            scrollPlayVideoListener = ScrollPlayVideoListener(newPlayerManager!!,true)
            // The scroll listener observes the activity lifecycle from here on. It is added only
            // once because this block runs only while newPlayerManager is null.
            lifecycle.addObserver(scrollPlayVideoListener!!)
            newPlayerManager?.playerType = PlayerType.LiveChatRoom
            newPlayerManager?.initPlayerRootView(detailPageRootLayout,videoLayout) //設置播放區域
            newPlayerManager?.playerEventCallBack = object : PlayerEventCallBack {
                override fun statusEventCallBack(
                    playerStatus: PlayerStatus,
                    isFullscreen: Boolean,
                    startPosition: Long,
                    position: Long,
                    isMute:Boolean
                ) {
                    // Most statuses pass !isMute to muteAudioFocus: a muted player gives false and
                    // an unmuted one gives true. Pause and completion always pass false. Some
                    // statuses also log to matomoLogUtil when it exists.
                    when (playerStatus) {
                        PlayerStatus.ON_RESUME -> {
                            if (isMute) audioControlUtil?.muteAudioFocus(this@ChannelArticleActivity,false)
                            else audioControlUtil?.muteAudioFocus(this@ChannelArticleActivity,true)
                            matomoLogUtil?.onResumeLog()
                        }
                        PlayerStatus.ON_AD_START -> {
                            if (isMute) audioControlUtil?.muteAudioFocus(this@ChannelArticleActivity,false)
                            else audioControlUtil?.muteAudioFocus(this@ChannelArticleActivity,true)
                        }
                        PlayerStatus.ON_LOAD_COMPLETION -> {
                            if (isMute) audioControlUtil?.muteAudioFocus(this@ChannelArticleActivity,false)
                            else audioControlUtil?.muteAudioFocus(this@ChannelArticleActivity,true)
                            matomoLogUtil?.onLoadCompletionLog()
                        }
                        PlayerStatus.ON_PAUSE -> {
                            audioControlUtil?.muteAudioFocus(this@ChannelArticleActivity,false)
                            matomoLogUtil?.onPauseLog()
                        }
                        PlayerStatus.IS_MUTE -> {
                            if (isMute) audioControlUtil?.muteAudioFocus(this@ChannelArticleActivity,false)
                            else audioControlUtil?.muteAudioFocus(this@ChannelArticleActivity,true)
                        }

                        PlayerStatus.ON_COMPLETION -> {
                            audioControlUtil?.muteAudioFocus(this@ChannelArticleActivity,false)
                            matomoLogUtil?.onCompletionLog()
                        }

                        PlayerStatus.ON_START -> {
                            if (isMute) audioControlUtil?.muteAudioFocus(this@ChannelArticleActivity,false)
                            else audioControlUtil?.muteAudioFocus(this@ChannelArticleActivity,true)
                            matomoLogUtil?.onStartLog()
                        }
                        else -> {}
                    }
                }

                override fun audioCallBack(volume: Float) {

                }

                override fun getVideoSize(width: Int, height: Int, isAdSize: Boolean) {

                }

                override fun onPrevious() {

                }

                override fun onNext() {

                }

                // The player's back button leaves with the slide-down animation; an exception from
                // finishing is ignored.
                override fun onBackPage() {
                    try{
                        tvBackOut()
                    }catch (e:Exception){
                    }

                }

                override fun onCountDownCurrentPlayNext() {

                }

                override fun onCountDownCancel() {
                }

                override fun onCountDownPlayNext() {

                }

                // Locks to plain LANDSCAPE or PORTRAIT. outThisPage turns a LANDSCAPE lock back to
                // portrait on back.
                override fun onOrientationChange(isLandscape: Boolean) {
                    requestedOrientation = if (!isLandscape) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }

            }
            newPlayerManager?.isShowBackPageButton(true)
            newPlayerManager?.isShowLiveIcon(true,false)
        } else {
            // An existing player is moved to the new root and video views instead of being
            // rebuilt.
            newPlayerManager?.changePlayerRootView(detailPageRootLayout,videoLayout) //設置播放區域
        }
        //設定 newPlayerManager 對 Rotation 的影響
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {

            initLandChatRoom(true)
            newPlayerManager?.isShowBackPageButton(false)
            newPlayerManager?.isShowChatRoomToggleButton(true)
            newPlayerManager?.isShowLiveIcon(true,true)
        } else {

            initLandChatRoom(false)
            newPlayerManager?.isShowBackPageButton(true)
            newPlayerManager?.isShowChatRoomToggleButton(false)
            newPlayerManager?.isShowLiveIcon(true,false)
        }

    }

    /**
     * Needs chatRoomPlayerViewConfigSetUp to have run first. With no player manager only the last
     * call runs, and it is a no-op.
     */
    fun initChatRoomPlayerView(videoUrl: String, maTi: String, videoProgramName:String) {
        //初始化Matomo
        if(newPlayerManager!=null && !newPlayerManager!!.checkIsSetUpPlayer()) {
            matomoDataSetUp()
            newPlayerManager?.let {newPlayerManager->
                    newPlayerManager.setUpPlayer("",videoUrl,false)
                    matomoLogUtil?.setUpPushLogData(newPlayerManager,videoUrl,maTi,videoProgramName,
                        MatomoLogUtil.Companion.MatomoLogType.VideoDetail)
            }
        }
        // Runs on every call so the full-screen state follows the current orientation.
        newPlayerManager?.refreshFullScreenStatusByOrientation()
    }


    /**
     * Builds a new log helper each time and clears its push data, replacing any earlier one.
     */
    fun matomoDataSetUp(){
        matomoLogUtil = MatomoLogUtil(this)
        matomoLogUtil?.resetPushLogData()
    }



    fun getLivePlayerManager(): NewPlayerManager? {
        return newPlayerManager
    }

    /**
     * Landscape appends an inflated chat layout to the player's overlay; portrait empties the
     * overlay completely.
     */
    private fun initLandChatRoom(isLandScape: Boolean) {
        newPlayerManager?.let {newPlayerManager->
            newPlayerManager.getOverlayFrameLayout()?.let{
                if(isLandScape){
                    it.addView(LayoutInflater.from(this).inflate(R.layout.live_char_room_detail,null,false))
                }else{
                    it.removeAllViews()
                }
            }
        }

    }

    /**
     * Runs the fetcher on Dispatchers.IO in a new CoroutineScope, so it is not cancelled with
     * lifecycleScope. A null URL is passed as empty.
     */
    private fun callAppLinkInApi(appLinkInUrl: String?) {
        LoggerUtil.devInfoLogger("TAG","check callAppLinkInApi run!")
        val mainCRepository = MainContentRepo()
        CoroutineScope(Dispatchers.IO).launch {
            CallAppLinkInApiFetcher(mainCRepository, appLinkInUrl.orEmpty(), this@ChannelArticleActivity)()
        }
    }

    /**
     * remove uses equals, so an earlier entry equal to the new record is dropped first. Repeat
     * visits then move the article to the end instead of adding a second copy.
     */
    fun addToArticleHistoryList(articleId: String,signatureCode: String) {
        val articleHistory = ArticleHistoryHelper.genArticleHistoryModel(articleId, signatureCode)
        articleHistoryList.remove(articleHistory)
        articleHistoryList.add(articleHistory)
    }




    /**
     * Finishes without overriding the transition, so the default exit animation plays.
     */
    fun videoSeriesRelatedArticleIn() {
        finish()
    }



    /**
     * Applies weights directly to the receiver and returns the set: content gets 1 and the player
     * control view gets 0. The topViewVerticalWeight argument is not used.
     */
    fun ConstraintLayout.initStartSet(topViewVerticalWeight: Float): ConstraintSet = ConstraintSet().also {
        it.clone(this)
        it.setVerticalWeight(binding.channelArticleContentView.root.id,1f)
        it.setVerticalWeight(binding.exoPlayerControlView.id,0f)
        it.applyTo(this)
    }
    /**
     * Splits vertical space by the given weight. Example: 0.4 gives the content 0.4 and the player
     * control view 0.6, so the two always sum to 1.
     */
    fun ConstraintLayout.initEndSet(topViewVerticalWeight: Float): ConstraintSet = ConstraintSet().also {
        it.clone(this)
        it.setVerticalWeight(binding.channelArticleContentView.root.id,topViewVerticalWeight)
        it.setVerticalWeight(binding.exoPlayerControlView.id,1 - topViewVerticalWeight)
        it.applyTo(this)
    }

}
