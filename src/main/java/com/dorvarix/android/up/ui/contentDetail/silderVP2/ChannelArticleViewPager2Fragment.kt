/*
 * Shows a swipeable pager of articles inside a full-screen fragment. The list arrives as a JSON
 * string argument and is filtered to drop live and video items. The start page is the first one
 * whose standardDocumentId matches the passed article id. onViewCreated must read the arguments,
 * then build the filtered list, adapter and pager, then subscribe to the bus, because each step
 * uses state the step before it set. The top bar's icon, title and logging ids are refreshed both
 * by pages reporting through the adapter listener and by "channelArticleRevampPageResume" events
 * on LiveDataBus.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.FragmentChannelArticleVp2Binding
import com.dorvarix.android.up.model.RevampArticleModel
import com.dorvarix.android.up.ui.contentDetail.mainlistRevamp.`object`.ChannelArticleRevampPageResumeDataModel
import com.dorvarix.android.up.ui.contentDetail.silderVP2.adapter.ChannelArticleViewPager2Adapter
import com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV2.ChannelArticleV2Fragment
import com.dorvarix.android.up.ui.contentDetail.slider.ChannelArticleActivity
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.util.AppDateInUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.liveDataBus.LiveDataBus
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
open class ChannelArticleViewPager2Fragment: Hilt_ChannelArticleViewPager2Fragment() {
    companion object {

        /**
         * Argument keys shared by newInstance, which writes them, and getBundle, which reads them
         * back with an empty-string default.
         */
        const val BUNDLE_MCLISTING_MODEL = "BUNDLE_MCLISTING_MODEL"
        const val BUNDLE_CHANNEL_NAME = "BUNDLE_CHANNEL_NAME"
        const val BUNDLE_TITLE = "BUNDLE_TITLE"
        const val BUNDLE_CURRENT_ID = "BUNDLE_CURRENT_ID"
        const val BUNDLE_MainTab_FromChannelSliderFragment = "MainTab_FromChannelSliderFragment"

        /**
         * mcListingModelStr must be a JSON array of MCListingModel, because getBundle parses it
         * with Gson as List<MCListingModel>.
         */
        @JvmStatic
        fun newInstance(
            mcListingModelStr: String,
            title: String,
            channelName: String,
            currentId: String,
            mainTabFromChannelSliderFragment: String
        ) =
            ChannelArticleViewPager2Fragment().apply {
                arguments = Bundle().apply {
                    putString(BUNDLE_MCLISTING_MODEL, mcListingModelStr)
                    putString(BUNDLE_TITLE, title)
                    putString(BUNDLE_CHANNEL_NAME, channelName)
                    putString(BUNDLE_CURRENT_ID, currentId)
                    putString(BUNDLE_MainTab_FromChannelSliderFragment, mainTabFromChannelSliderFragment)
                }
            }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so reading binding outside that window
     * throws through the !! in its getter.
     */
    open var _binding: FragmentChannelArticleVp2Binding? = null

    val binding: FragmentChannelArticleVp2Binding
        get() = _binding!!

    /**
     * The list the pager actually shows, so its indices are page positions, and currentPosition
     * and the "f" tags refer to it.
     */
    var nonVideoLiveArticle: List<MCListingModel> = listOf()

    private var currentDisplayArticleModel: RevampArticleModel? = null
    private var currentMCListingModel: MCListingModel? = null

    private var mcListingModels: List<MCListingModel> = listOf()

    open var channelName: String = ""
    open var title: String = ""


    /**
     * Null when no filtered article matches currentId; each reader falls back to page 0.
     */
    private var currentPosition: Int?  = 0
    var currentId: String = "" //current pass article cId
    var mainTabFromChannelSliderFragment: String = ""
    var channelArticleVP2Adapter: ChannelArticleViewPager2Adapter? = null
    var displayTopButton: ChannelArticleActivity.TopBarIcon = ChannelArticleActivity.TopBarIcon.Calendar
    /**
     * True when the filtered list holds zero or one article, and handed to the adapter in
     * createAdapter.
     */
    open var noMoreArticle = true

    /**
     * Identifiers of the page that last reported through the adapter listener, sent with the
     * home-button click log.
     */
    private var currentDisplayChannelName = ""
    private var currentDisplayTitle = ""
    private var currentDisplayArticleId = ""

    /**
     * Last page that reported through the listener, used for the bookmark action and the non-login
     * banner check.
     */
    open var currentDisplayFragment: ChannelArticleV2Fragment? = null

    @Inject
    lateinit var preferencesUtils: PreferencesUtils

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var pushLogUtil: PushLogUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isFullScreenStyle = true
        ignoreWindowsStyleSetting = true

    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChannelArticleVp2Binding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Order matters: initView filters mcListingModels, which getBundle fills, and the bus observer
     * writes to views that initView prepares.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBundle()
        initView()
        liveDataBusBinding()
    }
    /**
     * With no arguments every field keeps its default. An empty or missing JSON string skips
     * parsing, which leaves the pager with no pages.
     */
    open fun getBundle() {
        arguments?.let {
            val mcListingModel = it.getString(BUNDLE_MCLISTING_MODEL, "")
            channelName = it.getString(BUNDLE_CHANNEL_NAME, "")
            title = it.getString(BUNDLE_TITLE, "")
            currentId = it.getString(BUNDLE_CURRENT_ID, "")
            mainTabFromChannelSliderFragment = it.getString(BUNDLE_MainTab_FromChannelSliderFragment, "")

            Log.d("ChannelArticleVP2Fragment", "arguments: ${arguments}")
            if(!mcListingModel.isNullOrEmpty()){
                // A TypeToken carries the generic element type so Gson builds MCListingModel items
                // rather than untyped maps.
                val turnsType = object : TypeToken<List<MCListingModel>>() {}.type
                mcListingModels = Gson().fromJson(mcListingModel, turnsType)
                Log.d("ChannelArticleVP2Fragment", "mcListingModel: ${mcListingModels.size}")
            }

        }
    }

    open fun initView(){
        getNonVideoArticle()
        initViewPager()
        binding.headerBack.setOnClickListener {
            backAction()
        }
        binding.headerHome.setOnClickListener {
            // Logged before navigating, using the ids of the page currently shown.
            pushLogUtil.articleDetailHomeBtnClick(currentDisplayChannelName, currentDisplayTitle, currentDisplayArticleId)
            context?.let {
                ToPageUtil.toMainPage(context = it,"MainContentFragment")
            }
            // Opens the main page, then also closes this screen's activity.
            backAction()
        }

        binding.headerShare.setOnClickListener {
            // The button's action depends on displayTopButton, which updateTopBar switches between
            // Calendar for normal articles and Dot for blogs.
            when (displayTopButton) {
                ChannelArticleActivity.TopBarIcon.Calendar -> {
                    context?.let {
                        val url = it.getString(R.string.deeplink_scheme_cmu_main_landing)
                        ToPageUtil.generalLinkIn(it, url, false)
                    }
                    pushLogUtil.articleDetailTopRightCommunityClick(currentDisplayChannelName, currentDisplayTitle, currentDisplayArticleId)

                }
                ChannelArticleActivity.TopBarIcon.Dot -> {
                    // Asks for bookmark status only while the current page is visible, and ignores
                    // any exception that call raises.
                    try {
                        if (currentDisplayFragment != null && currentDisplayFragment?.isVisible == true) {
                            currentDisplayFragment?.getBookMarkStatus()
                        }
                    }catch (e: Exception){}
                }
                else -> {}
            }
        }
    }

    /**
     * Prefers the sub-tab name and falls back to the main tab. For example, sub "" and main "food"
     * sets "food". The value "ulifestyle" leaves the previous text in place.
     */
    private fun updateTopBarTitle(firebaseSubTabName: String?, fireBaseMainTabName: String?){
        val subTabName = if (!firebaseSubTabName.isNullOrEmpty()) firebaseSubTabName else fireBaseMainTabName
        if(subTabName !="ulifestyle"){
            binding.headerLogoButton.text = subTabName
        }
    }

    /**
     * Same rule as the string overload. The == true check treats a null sub-tab name as empty.
     */
    private fun updateTopBarTitle(currentMCListingModel: MCListingModel){
        val subTabName = if (currentMCListingModel.fireBaseSubTabName?.isNotEmpty() == true)
            currentMCListingModel.fireBaseSubTabName
        else currentMCListingModel.fireBaseMainTabName
        if(subTabName !="ulifestyle"){
            binding.headerLogoButton.text = subTabName
        }
    }
    private fun updateTopBar(model: RevampArticleModel){
        updateTopBar(model.isBlog())
    }
    /**
     * Besides making the button visible, it sets its icon-font glyph and colour, and sets the mode
     * that the click handler switches on.
     */
    private fun updateTopBar(isBlog: Boolean) {
        if(isBlog){
            displayTopButton = ChannelArticleActivity.TopBarIcon.Dot
            binding.headerShare.visibility  = View.VISIBLE
            binding.headerShare.text = "\ue80d"
            binding.headerShare.setTextColor(Color.parseColor("#6A6A6A"))

        }else{
            displayTopButton = ChannelArticleActivity.TopBarIcon.Calendar
            binding.headerShare.visibility  = View.VISIBLE
            binding.headerShare.text = "\ue87d"
            binding.headerShare.setTextColor(Color.parseColor("#00C891"))
        }
    }

    /**
     * Finishes the host activity with a fade-in, slide-out-right transition.
     */
    private fun backAction(){
        activity?.finish()
        activity?.overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right)
    }

    /**
     * For example, three items where one has postType "video" leave two pages, so noMoreArticle
     * becomes false. If currentId matches several items, the first match wins. If it matches none,
     * currentPosition becomes null.
     */
    private fun getNonVideoArticle(){
        mcListingModels.let {
            nonVideoLiveArticle = it.filter { it.isLive != "1" && it.postType != "video" }
            noMoreArticle = nonVideoLiveArticle.size <= 1
        }
        //Choose the first position of current articleId
        currentPosition = nonVideoLiveArticle.indices.firstOrNull {
            nonVideoLiveArticle[it].standardDocumentId == currentId
        }
        Log.d("ChannelArticleVP2Fragment", "position: ${currentPosition}")
    }
    /**
     * Tied to viewLifecycleOwner, so events stop once the view is destroyed. The title and the
     * top-bar mode are updated independently, each only when its part of the event is non-null.
     */
    private fun liveDataBusBinding(){

        LiveDataBus.get().with("channelArticleRevampPageResume",
            ChannelArticleRevampPageResumeDataModel::class.java
        ).observe(viewLifecycleOwner) {
            it?.let { eventDataModel ->
                eventDataModel.mcListingModel?.let { mcListingModel ->
                    currentMCListingModel = mcListingModel
                    updateTopBarTitle(mcListingModel)
                }
                eventDataModel.currentDisplayArticleModel?.let { currentDisplayArticleModel ->
                    this.currentDisplayArticleModel = currentDisplayArticleModel
                    updateTopBar(currentDisplayArticleModel)
                }
            }
        }

    }

    /**
     * Open so subclasses can supply another adapter. It reads the filtered list and noMoreArticle,
     * so it must run after getNonVideoArticle.
     */
    open fun createAdapter(): ChannelArticleViewPager2Adapter {
        return ChannelArticleViewPager2Adapter(
            this,
            nonVideoLiveArticle,
            channelName,
            title,
            noMoreArticle
        )
    }

    fun getVP2(): ViewPager2 {
        return binding.vp2ChannelArticle
    }
    open fun initViewPager() {
        channelArticleVP2Adapter = createAdapter()
        // Pages report their tab names, blog flag and ids here, which keeps the top bar in step
        // with whichever page last reported.
        channelArticleVP2Adapter?.mListener = object: ChannelArticleV2Fragment.ChannelArticleV2FragmentListener(){
            override fun onTopBarIconUpdate(firebaseSubTabName: String, firebaseMainTabName: String, isBlog: Boolean, fragment: Fragment, channelName: String, title: String, articleId: String) {
                currentDisplayChannelName = channelName
                currentDisplayTitle = title
                currentDisplayArticleId = articleId
                updateTopBar(isBlog)
                updateTopBarTitle(firebaseSubTabName, firebaseMainTabName)

                // Only ChannelArticleV2Fragment pages are stored, because the bookmark action and
                // the banner check call its members.
                if (fragment is ChannelArticleV2Fragment){
                    currentDisplayFragment = fragment
                    Log.d("TopmessageViewHolder", "currentDisplayFragment update channelName: $channelName")
                }

            }

        }

        // The adapter receives the start position before it is attached to the pager.
        channelArticleVP2Adapter?.currentPos = currentPosition ?: 0
        // Setting up the adapter
        binding.vp2ChannelArticle.adapter = channelArticleVP2Adapter

        // Jumps to the start page without a scroll animation.
        binding.vp2ChannelArticle.setCurrentItem(currentPosition ?: 0, false)
        binding.vp2ChannelArticle.offscreenPageLimit = 1 // set the maximum number of pages that should be kept in memory on either side of the current page
        binding.vp2ChannelArticle.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            var lastSetCurrentPage = currentPosition
            var lastOnPageSelected = 0
            // Position of the previously selected page, starting at 0, used to tell that page it
            // has lost focus.
            var lastPos = 0

            override fun onPageSelected(position: Int) {
                Log.d("TopmessageViewHolder", "onPageSelected")
                val postType = nonVideoLiveArticle[position].postType
                // Kept current so onBackPressed looks up the page now on screen.
                currentPosition = position

                if (channelArticleVP2Adapter != null) {
                    // Pages are found by the tag "f" plus their position. Moving from page 2 to 3
                    // calls vp2SlideCallback(false) on f2, then vp2SlideCallback(true) on f3.
                    val currentFragment =
                        childFragmentManager.findFragmentByTag("f" + lastPos) as? ChannelArticleV2Fragment
                    currentFragment?.vp2SlideCallback(false)

                    lastPos = position
                    val nextFragment =
                        childFragmentManager.findFragmentByTag("f" + lastPos) as? ChannelArticleV2Fragment
                    nextFragment?.vp2SlideCallback(true)

                }

                lastSetCurrentPage = currentPosition

            }

            // On every scroll-state change, if the current page has shown the non-login banner,
            // today's date in yyyy-MM-dd form is stored as that banner's last-shown date.
            override fun onPageScrollStateChanged(state: Int) {
                Log.d("TopmessageViewHolder", "onPageScrollStateChanged")
                if(currentDisplayFragment != null){
                    if (currentDisplayFragment!!.nonLoginBannerShowed ){
                        AppDateInUtil(
                            preferencesUtils, SimpleDateFormat(
                                "yyyy-MM-dd",
                                Locale.ENGLISH
                            )
                        ).updateLastDateShow(
                            AppDateInUtil.AppDateInCheckType.ArticleDetailNonLoginBanner
                        )
                        Log.d("TopmessageViewHolder", "nonLoginBannerShowed" )
                    }

                }
            }

        })
    }

    /**
     * Hides the keyboard of the page at currentPosition, looked up with the same "f" tag scheme as
     * onPageSelected.
     */
    fun onBackPressed(){
        if(channelArticleVP2Adapter != null) {
            val currentFragment = childFragmentManager.findFragmentByTag("f" + currentPosition) as? ChannelArticleV2Fragment
            currentFragment?.hideKeyboard()
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so it is not held after the view is gone, while the fragment
        // instance itself can outlive its view.
        _binding = null
    }

}
