/*
 * Shows a vertically swiping ViewPager2 of detail pages and drives its header, tutorial overlay,
 * bottom tag button and event logging. getBundle reads the signature code, id and title from the
 * arguments, and initView then asks the view model for the listing. It keeps the header and
 * loading view visible until a non-null listing arrives, which is pushed wholesale into the
 * adapter. Child pages are found through the "f" plus position tag that FragmentStateAdapter gives
 * its fragments. The pages call back into setImageToCurrentFragmentBottomTabBar and
 * currentFragmentBottomTabBarClick, which both branch on the first element of
 * bottomTagButtonStatusLD.
 */
package com.dorvarix.android.up.ui.contentDetail.verticalScroll

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.dorvarix.android.up.R
import com.dorvarix.android.up.base.BaseThemeFragment
import com.dorvarix.android.up.ui.contentDetail.silderVP2.BottomTagButtonStatus
import com.dorvarix.android.up.ui.contentDetail.silderVP2.ChannelArticleViewPager2Fragment
import com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV3.ChannelArticleV3Fragment
import com.dorvarix.android.up.ui.contentDetail.silderVP2.communityEndingPage.CommunityEndingPageFragment
import com.dorvarix.android.up.ui.search.searchResultSlider.SearchResultSliderPM
import com.dorvarix.android.up.util.AppDateInUtil
import com.dorvarix.android.up.util.HeaderUtil
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.VideoPlayerHelper
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.setSafeOnClickListener
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.JvmStatic

class VerticalScrollViewPager2Fragment : ChannelArticleViewPager2Fragment(), PushLogCallBack {

    /**
     * Created in initViewPager; the listing observer reaches it only through safe calls.
     */
    var vp : VerticalScrollViewPager2V2Adapter? = null
    val verticalScrollVM by viewModels<VerticalScrollViewpager2ViewModel>()
    /**
     * Filled by getBundle and passed to getChannelArticleInfo, so getBundle must run before
     * initView.
     */
    var signatureCode : String? = ""

    companion object {

        const val BUNDLE_CURRENT_SIGNATURE_CODE_DETAIL = "BUNDLE_CURRENT_SIGNATURE_CODE_DETAIL"

        /**
         * Stores all three strings under the keys that getBundle reads back; BUNDLE_TITLE and
         * BUNDLE_CURRENT_ID are inherited from the parent fragment.
         */
        @JvmStatic
        fun newInstance(currentId: String, currentSignatureCodeDetail: String, tabBarTitle: String): VerticalScrollViewPager2Fragment {
            val fragment = VerticalScrollViewPager2Fragment()
            val bundle = Bundle()
            bundle.putString(BUNDLE_CURRENT_SIGNATURE_CODE_DETAIL, currentSignatureCodeDetail)
            bundle.putString(BUNDLE_TITLE, tabBarTitle)
            bundle.putString(BUNDLE_CURRENT_ID, currentId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Missing keys become "", and null arguments leave all three fields unchanged.
     */
    override fun getBundle() {
        arguments?.let {
            signatureCode = it.getString(BUNDLE_CURRENT_SIGNATURE_CODE_DETAIL, "")
            currentId = it.getString(BUNDLE_CURRENT_ID, "")
            title = it.getString(BUNDLE_TITLE, "")
        }
    }

    private fun viewModelBinding(){
        // Null emissions are ignored; a non-null listing hides the loading header and replaces all
        // adapter data, so notifyDataSetChanged rebuilds every page.
        verticalScrollVM.verticalScrollListingLiveData.observe(viewLifecycleOwner){
            if (it != null){
                Log.d("VerticalScrollViewPager2Fragment", "data: $it")
                binding.header.visibility = View.GONE
                binding.channelArticleLoading.visibility = View.GONE
                vp?.verticalScrollListingData = it
                vp?.notifyDataSetChanged()

            }
        }
        // Only the currently displayed page is told to refresh its button, and only when it is a
        // CommunityEndingPageFragment.
        verticalScrollVM.bottomTagButtonStatusLD.observe(viewLifecycleOwner){
            (getCurrentFragment() as? CommunityEndingPageFragment)?.setUpTagBtnStatus()
        }
    }

    /**
     * The parent's initView runs first, then the header and loading view stay up until the listing
     * observer hides them.
     */
    override fun initView(){
        super.initView()
        binding.header.visibility = View.VISIBLE
        binding.channelArticleLoading.visibility = View.VISIBLE
        binding.headerReload.visibility = View.GONE
        binding.headerHome.visibility = View.GONE

        // Refreshes the displayed page and fades the button in over 1000 ms: the start action
        // drops alpha to 0, alphaBy(1f) raises it to 1, and the end action makes it visible again.
        binding.headerReload.setOnClickListener {
            currentDisplayFragment?.refreshAPI()
            binding.headerReload.animate()
                ?.withStartAction {
                    binding.headerReload.alpha = 0.0f
                    binding.headerReload.visibility = View.INVISIBLE
                }
                ?.alphaBy(1f)
                ?.setDuration(1000)
                ?.withEndAction {
                    binding.headerReload.visibility = View.VISIBLE
                    binding.headerReload.alpha = 1.0f
                }

        }

        // After a 1000 ms delay, the overlay is shown only while the tutorial flag is unset; any
        // exception inside the block is swallowed.
        binding.channelArticleTutorialView.postDelayed({
            try {
                if (!preferencesUtils.detailTutorialShowed){
                    activity?.window?.also {
                        HeaderUtil.headerColorSetUp(Color.parseColor("#CC000000"),it)
                    }

                    binding.channelArticleTutorialView.visibility = View.VISIBLE
                    // Swallow taps on the tutorial overlay
                    binding.channelArticleTutorialView.setSafeOnClickListener {  }
                    // Logs "confirm" with the tutorial fields, restores the normal header colour
                    // and sets the flag, so later openings skip the overlay.
                    binding.tutorialViewConfirm.setSafeOnClickListener {
                        loggingEvent("confirm",tutorialBundle)
                        activity?.window?.also {
                            HeaderUtil.headerColorIsVideoOrNot(false,it)
                        }
                        preferencesUtils.detailTutorialShowed = true
                        binding.channelArticleTutorialView.visibility = View.GONE
                    }
                }

            }catch (e : java.lang.Exception){

            }
        }, 1000)

        // Observers are attached right after the request; LiveData hands them its latest value on
        // observe, so a fast reply is not lost.
        verticalScrollVM.getChannelArticleInfo(signatureCode, currentId, VideoPlayerHelper.isAutoPlay(preferencesUtils, requireContext()))
        viewModelBinding()
    }



    /**
     * Keeps one neighbouring page alive on each side and lays pages out vertically.
     */
    override fun initViewPager(){
        vp = VerticalScrollViewPager2V2Adapter(title,this@VerticalScrollViewPager2Fragment)
        binding.vp2ChannelArticle.adapter = vp
        binding.vp2ChannelArticle.offscreenPageLimit = 1
        binding.vp2ChannelArticle.orientation = ViewPager2.ORIENTATION_VERTICAL
        binding.vp2ChannelArticle.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Last selected position, starting at 0; it drives both the swipe direction log and
            // the settling log.
            private var currentPosition = 0
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // A page whose displayType is "CommunityLastPage" gets the video-style header with
                // colour #212121, and every other page gets the non-video header. Positions
                // outside the list are skipped by getOrNull.
                verticalScrollVM.verticalScrollListingLiveData.value?.also { verticalData ->
                    verticalData.scrollListing?.getOrNull(position)?.also { data ->
                        activity?.window?.also {
                            HeaderUtil.headerColorIsVideoOrNot(data.displayType == "CommunityLastPage",it)
                            if (data.displayType == "CommunityLastPage") {
                                HeaderUtil.headerColorSetUp(Color.parseColor("#212121"),it)
                            }
                            else{
                                HeaderUtil.headerColorIsVideoOrNot(false,it)
                            }
                        }
                    }
                }
                // Direction is "0" when the new position is below the previous one, else "1":
                // moving from 3 to 2 logs "0", and from 2 to 3 logs "1". A first selection of 0
                // with currentPosition 0 logs "1".
                if (binding.vp2ChannelArticle.orientation == ViewPager2.ORIENTATION_VERTICAL){
                    loggingEvent("content_swipe", bundleOf("swipe" to
                            if (currentPosition > position){
                                "0"
                            }
                            else{
                                "1"
                            })
                    )
                }
                currentPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // When settling begins, logs a "scroll" next-page event for the page held in
                // currentPosition at that moment, if it is a ChannelArticleV3Fragment.
                if (state == ViewPager2.SCROLL_STATE_SETTLING){
                    (getPositionFragment(currentPosition) as? ChannelArticleV3Fragment)?.also {
                        it.pingGoNextPageLog("scroll", currentPosition)
                    }
                }
                (getCurrentFragment() as? ChannelArticleV3Fragment)?.also {
                    if (it.nonLoginBannerShowed) {
                        AppDateInUtil(preferencesUtils, SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)).apply {
                            updateLastDateShow(AppDateInUtil.AppDateInCheckType.ArticleDetailNonLoginBanner)
                        }
                        Log.d("TopmessageViewHolder", "nonLoginBannerShowed")
                    }
                }
            }
        })

        registerViewPager2VisitMonitor(this, binding.vp2ChannelArticle, childFragmentManager)
    }

    /**
     * Runs the parent's request first, then has the view model check whether login status has
     * changed.
     */
    override fun requestData() {
        super.requestData()
        verticalScrollVM.checkIsLoginStatusChange()
    }

    /**
     * A null status hides the button layout. Otherwise the layout is shown, a bottom-show log is
     * sent with the tagPriority url or "", and a background is chosen by status. Jetso, NonLogin
     * and Related use local drawables, Tag loads the remote path in the pair's second element when
     * it is non-empty, and any other status leaves the image untouched. The hierarchy is rebuilt
     * with zero-radius corners on each call.
     */
    fun setImageToCurrentFragmentBottomTabBar (btnLayout: ConstraintLayout, lottieView: LottieAnimationView, bgImageView: SimpleDraweeView){
        val data = verticalScrollVM.bottomTagButtonStatusLD.value

        val roundingParams = RoundingParams.fromCornersRadius(0f)

        bgImageView.hierarchy = GenericDraweeHierarchyBuilder(resources)
            .setRoundingParams(roundingParams)
            .build()

        data?.also {
            btnLayout.visibility = View.VISIBLE
            val url = verticalScrollVM.uFBTDetailDataModelLD.value?.tagPriority?.url ?: ""
            pushLogUtil.articleDetailArticleBottomShows(url)

            when (it.first) {
                BottomTagButtonStatus.Jetso -> {
                    ImageUtils.setUpImageFromResources(R.drawable.article_detail_bottom_slider_jetso.toString(),bgImageView,false, isGifCase = false)

                }
                BottomTagButtonStatus.NonLogin -> {
                    ImageUtils.setUpImageFromResources(R.drawable.article_detail_bottom_slider_jetso_login.toString(),bgImageView,false, isGifCase = false)
                }
                BottomTagButtonStatus.Related -> {
                    ImageUtils.setUpImageFromResources(R.drawable.article_detail_bottom_slider_related.toString(),bgImageView,false, isGifCase = false)
                }
                BottomTagButtonStatus.Tag -> {
                    if (!it.second.isNullOrEmpty()) {
                        bgImageView?.also { img ->
                            ImageUtils.setSimpleDraweeViewImage(
                                    img,
                                    ImageUtils.imagePathVerify(it.second),
                                    true
                            )
                        }
                    }
                }
                else -> {
                }
            }
        } ?: run {
            btnLayout.visibility = View.GONE
        }
    }

    /**
     * Returns null unless the adapter is a FragmentStateAdapter and the fragment found under "f"
     * plus pos is a BaseThemeFragment.
     */
    fun getPositionFragment(pos: Int): Fragment? {
        if (binding.vp2ChannelArticle.adapter != null && binding.vp2ChannelArticle.adapter is FragmentStateAdapter) {
            val fragment = childFragmentManager.findFragmentByTag("f$pos")
            return (fragment as? BaseThemeFragment)
        }
        return null
    }

    /**
     * Logs the tap with the tagPriority url or "", then acts on the status. A null status falls to
     * None, which does nothing.
     */
    fun currentFragmentBottomTabBarClick (){
        verticalScrollVM.apply {
            val data = bottomTagButtonStatusLD.value
            val url = uFBTDetailDataModelLD.value?.tagPriority?.url ?: ""

            pushLogUtil.articleDetailArticleBottomTap(url)

            when (data?.first ?: BottomTagButtonStatus.None) {
                BottomTagButtonStatus.Jetso -> {
                    ToPageUtil.toJetSoCalendarPage(requireContext())
                }
                BottomTagButtonStatus.NonLogin -> {
                    ToPageUtil.toLoginPage(requireContext())
                }
                // Searches by the first tag only when that tag is a non-empty string.
                BottomTagButtonStatus.Related -> {
                    uFBTDetailDataModelLD.value?.tagsDM?.tagList?.getOrNull(0)?.also {
                        if (it.isNotEmpty()) {
                            goToSearchActivity(it, "tag")
                        }
                    }
                }
                // A non-null tagPriority opens its url as a deep link and does nothing if the url
                // is null. Without a tagPriority, the first tag is searched the same way as in
                // Related.
                BottomTagButtonStatus.Tag -> {
                    val tagPriority = uFBTDetailDataModelLD.value?.tagPriority
                    if (tagPriority != null) {
                        tagPriority.url?.also {
                            ToPageUtil.toNormalDeepLink(it,requireActivity())
                        }
                    } else {
                        uFBTDetailDataModelLD.value?.tagsDM?.tagList?.getOrNull(0)?.also {
                            if (it.isNotEmpty()) {
                                goToSearchActivity(it, "tag")
                            }
                        }
                    }

                }
                else -> {}
            }
        }
    }
    /**
     * Opens the search result slider as a content-only "general" search. It needs both an attached
     * activity and a context, and any exception is swallowed.
     */
    private fun goToSearchActivity(keyword : String, searchType : String) {

        try {
            activity?.also {
                val pm = SearchResultSliderPM().apply {
                    pageType = "general"
                    this.keyword = keyword
                    this.tabType = searchType
                    tagClickType = "search"
                    onlyContent = true
                }
                this@VerticalScrollViewPager2Fragment.context?.apply {
                    ToPageUtil.toSearchResultSliderPageIntent(this, pm)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * A new Bundle is built on each access and merged with the page fields by loggingEvent.
     */
    private val tutorialBundle : Bundle
        get() {
        return bundleOf(
            "channel" to "ulifestyle",
            "screen_name" to "article_tutorial"
        )
    }

    /**
     * Merges the current page's bundle and passedValue in that list order before sending the
     * event.
     */
    override fun loggingEvent(eventName: String, passedValue : Bundle) {

        val merged = PushLogUtil.mergeBundle(
            listOf(
                pageFBBundle(),
                passedValue
            )
        )

        pushLogUtil.event(eventName, merged)
    }

    /**
     * The same lookup as getPositionFragment, using the pager's currentItem as the position.
     */
    fun getCurrentFragment(): Fragment? {
        if (binding.vp2ChannelArticle.adapter != null && binding.vp2ChannelArticle.adapter is FragmentStateAdapter) {
            val fragment = childFragmentManager.findFragmentByTag("f" + binding.vp2ChannelArticle.currentItem)
            return (fragment as? BaseThemeFragment)
        }
        return null
    }

    /**
     * Uses the current page's fields when it is a ChannelArticleV3Fragment. Otherwise an empty
     * Bundle is returned, so events carry only the values passed to loggingEvent.
     */
    override fun pageFBBundle(): Bundle {
        (getCurrentFragment() as? ChannelArticleV3Fragment)?.also {
            return it.pageFBBundle()
        } ?: run {
            return Bundle()
        }

    }
}
