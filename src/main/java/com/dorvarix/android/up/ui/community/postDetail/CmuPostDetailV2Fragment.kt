/*
 * Shows one community post as a page inside a ViewPager2-based detail slider, driven by a
 * DetailCoreVP2Item passed in its arguments. newInstance packs the post id, main tag id and the
 * whole item into the arguments; onViewCreated reads them back, takes any page data cached in the
 * shared slider view model, and sets up the header and footer. requestData either reloads through
 * callAPI once the view has been destroyed before, or logs the screen view and checks the
 * easter-egg icon; callAPI uses the cached data once and otherwise fetches the post and its first
 * comments. Video players inside the image-swiper view holders follow the fragment lifecycle and
 * the pager's current page. Screen-view logging is gated by ArticleSVControl, which combines pager
 * visibility with a one-shot flag.
 */
package com.dorvarix.android.up.ui.community.postDetail

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.helper.remoteConfig.RemoteConfigModel
import com.dorvarix.android.up.helper.remoteConfig.getFBValueLog
import com.dorvarix.android.up.ui.combinedDetail.CombinedDetailPage
import com.dorvarix.android.up.ui.community.postDetail.adapter.CmuPostDetailAdapter
import com.dorvarix.android.up.ui.community.postDetail.`object`.CmuPostDetailTag
import com.dorvarix.android.up.ui.community.postDetail.`object`.CommentItem
import com.dorvarix.android.up.ui.community.postDetail.`object`.PostDetailDataModel
import com.dorvarix.android.up.ui.community.postDetail.viewHolder.CmuPostDetailSliderV2ViewHolder
import com.dorvarix.android.up.ui.community.postListingSlider.model.CmuTagItem
import com.dorvarix.android.up.ui.general.base.coreVP2.CoreVP2Fragment
import com.dorvarix.android.up.ui.general.base.coreVP2.CoreVP2Inf
import com.dorvarix.android.up.ui.general.base.coreVP2.DetailCoreVP2Item
import com.dorvarix.android.up.ui.general.view.imageSwiper.ImageSwiperViewInf
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.viewmodel.EasterEggStatus
import com.dorvarix.android.up.widget.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * Paging, position and video checks depend on the parent fragment: CoreVP2Fragment supplies the
 * pager, and CmuPostDetailSliderFragment or CombinedDetailPage handle going to the next page; with
 * any other parent the position is 0 and next-page is allowed.
 */
@AndroidEntryPoint
class CmuPostDetailV2Fragment : com.dorvarix.android.up.ui.community.postDetail.Hilt_CmuPostDetailV2Fragment() {
    companion object {
        /**
         * Bundle key for the full DetailCoreVP2Item, stored next to the navigation arguments so
         * onViewCreated can read the whole item back.
         */
        const val VP2Item = "VP2Item"

        @JvmStatic
        fun newInstance(
            detailCoreVP2Item: DetailCoreVP2Item,
            scrollToComment: Boolean,
            openShareMenu: Boolean
        ): CmuPostDetailV2Fragment {
            return CmuPostDetailV2Fragment().apply {
                arguments = CmuPostDetailFragmentArgs
                    .Builder()
                    .apply {
                        cmuPostId = detailCoreVP2Item.postId ?: ""
                        tagId = detailCoreVP2Item.postMainTagId ?: ""
                        this.scrollToComment = scrollToComment
                        this.openShareMenu = openShareMenu
                    }.build()
                    .toBundle()
                    .apply {
                        putParcelable(VP2Item, detailCoreVP2Item)
                    }
            }
        }
    }

    /**
     * Scoped to the owner returned by getFragment(), so every page under that owner shares one
     * view model and its page cache; getFragment() must not be null when this is first read.
     */
    val cmuPostDetailSliderVM: CmuPostDetailSliderVM by viewModels(ownerProducer = { getFragment()!! })
    /**
     * Placeholder until onViewCreated replaces it with the item from the arguments.
     */
    private var detailCoreVP2Item = DetailCoreVP2Item()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        detailCoreVP2Item =
            arguments?.getParcelable<DetailCoreVP2Item>(VP2Item) ?: DetailCoreVP2Item()
        // May be null, or an empty PostDetailStoreItem left by an earlier callAPI; callAPI treats
        // either case as a cache miss.
        postDetailStoreItem = (cmuPostDetailSliderVM as CoreVP2Inf<PostDetailStoreItem>).getCachePageData(detailCoreVP2Item) as PostDetailStoreItem?
        binding.run {
            // The list is shown and the refresh container hidden, because setUpRefreshView is left
            // empty on this page.
            cmuPostDetailRVRoot.visibility = View.VISIBLE
            refreshRV.visibility = View.GONE
        }
        headerSetUp()
        footerSetUp()
        super.onViewCreated(view, savedInstanceState)
    }

    inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? = when {
        // From API 33 the typed getter is used; older versions use the deprecated untyped call
        // with a safe cast, so a value of the wrong type yields null.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelableExtra(key, T::class.java)
        else -> @Suppress("DEPRECATION") getParcelableExtra(key) as? T
    }

    inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? = when {
        // Same version split as the Intent helper, applied to a Bundle.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelable(key, T::class.java)
        else -> @Suppress("DEPRECATION") getParcelable(key) as? T
    }

    override fun requestData() {
        super.requestData()
        // Clears the logging flag so pingSVLogLogic below can log again on this visit.
        articleSVControl.resetLogFlow()
        LoggerUtil.devInfoLogger("TAG","postDetailRunCheck requestData! $hasLeftPage ")
        // hasLeftPage is only set in onDestroyView and never cleared, so every requestData after
        // the first view destruction refetches through callAPI.
        if (hasLeftPage) {
            callAPI()
        } else {
            pingSVLogLogic()
            uFunCheck()
        }
        // Runs on both branches so the next-page button and the adapter flag match the pager's
        // current position.
        canScrollNextSetting()
    }

    private fun uFunCheck() {
        postDetailDataModel?.also {
            // Only runs once a post model exists; 30 is passed as the scroll offset argument.
            bindingEasterEggLogic(30)
        }
    }

    override fun viewpager2OnScreenChecking(onScreen: Boolean) {
        // Feeds pager visibility into the screen-view gate used by pingSVLogLogic.
        articleSVControl.setCurrentStatus(onScreen)
    }

    private fun canScrollNextSetting() {
        footerSetUp()
        (binding.cmuPostDetailRV.adapter as? CmuPostDetailAdapter)?.run {
            canScrollNext = canScrollNext()
        }
    }

    override fun callAPI() {
        LoggerUtil.devInfoLogger("TAG","postDetailRunCheck callAPI!")
        // Nothing happens when the post id is null or empty, including the loading hint.
        val pId = postId
        if (!pId.isNullOrEmpty()) {
            if (!checkRefreshViewStatus()) {
                binding.loadingHint.visibility = View.VISIBLE
            }
            // The cache counts only when both the data model and the response are present;
            // otherwise the post is fetched along with comments, called here with 0 and 2.
            if (postDetailStoreItem?.postDetailDataModel == null ||
                    postDetailStoreItem?.postDetailResponse == null) {
                cmuPostDetailVM.getPostDetailDataOnlyByPostId(pId, tagId ?: "")
                cmuPostDetailVM.getCommentByPostId(pId, "post", 0, 2)
            } else {
                // Reuse the cached page data, then clear the cache entry
                cmuPostDetailVM.postDetailModelLD.value = postDetailStoreItem?.postDetailDataModel
                cmuPostDetailVM.getCommentLiveData.value = postDetailStoreItem?.mReplyObjectResponse

                (cmuPostDetailSliderVM as CoreVP2Inf<PostDetailStoreItem>)
                    .setCachePageDataList(detailCoreVP2Item, PostDetailStoreItem())
            }
        }
    }

    private var hasLeftPage = false
    /**
     * Clears the gate after each ping, so a later pingSVLogLogic can log again while the page
     * stays visible and current.
     */
    override fun pingGAScreenView(extBundle: Bundle?) {
        super.pingGAScreenView(extBundle)
        articleSVControl.resetLogFlow()
    }
    override fun onDestroyView() {
        // Players are dismissed before super.onDestroyView so the binding and its view holders can
        // still be reached.
        videoDestroyAndPingGAQuitVideoLog()
        super.onDestroyView()
        hasLeftPage = true
        LoggerUtil.devInfoLogger("TAG","postDetailRunCheck onDestroyView!")
    }

    fun videoResume() {
        try {
            // checkIsCurrentItemOfVP2 is false unless the parent is a CombinedDetailPage showing
            // this fragment, so under any other parent nothing resumes.
            if (checkIsCurrentItemOfVP2()) {
                (binding.cmuPostDetailRV.adapter as? CmuPostDetailAdapter)
                    ?.run {
                        // Only view holders currently attached to the RecyclerView are reached;
                        // any exception is swallowed so video failures do not break the page.
                        binding.cmuPostDetailRV.children
                            .forEach { view ->
                                val vHolder
                                        = binding.cmuPostDetailRV.findContainingViewHolder(view)
                                if (vHolder is CmuPostDetailSliderV2ViewHolder) {
                                    vHolder.imageSwiperView.playCurrentPlayer()
                                }
                            }
                    }
            }
        } catch (e: Exception) {
        }
    }

    fun videoPause() {
        // Unlike videoResume there is no current-page check, so any page pauses its attached
        // players.
        try {
            (binding.cmuPostDetailRV.adapter as? CmuPostDetailAdapter)
                ?.run {
                    binding.cmuPostDetailRV.children
                        .forEach { view ->
                            val vHolder
                                    = binding.cmuPostDetailRV.findContainingViewHolder(view)
                            if (vHolder is CmuPostDetailSliderV2ViewHolder) {
                                vHolder.imageSwiperView.stopCurrentPlayer()
                            }
                        }
                }
        } catch (e: Exception) {
        }
    }

    /**
     * Dismisses players without the quit-video log; onRefreshAction uses it before reloading.
     */
    fun videoDestroy() {
        try {
            (binding.cmuPostDetailRV.adapter as? CmuPostDetailAdapter)
                ?.run {
                    binding.cmuPostDetailRV.children
                        .forEach { view ->
                            val vHolder
                                    = binding.cmuPostDetailRV.findContainingViewHolder(view)
                            if (vHolder is CmuPostDetailSliderV2ViewHolder) {
                                vHolder.imageSwiperView.dismissAllPlayerObj()
                            }
                        }
                }
        } catch (e: Exception) {
        }
    }

    override fun onBackPageEventTrigger() {
        super.onBackPageEventTrigger()
        videoDestroyAndPingGAQuitVideoLog()
    }

    /**
     * Dismisses players and sends the quit-video log; called from onDestroyView and
     * onBackPageEventTrigger.
     */
    fun videoDestroyAndPingGAQuitVideoLog() {
        try {
            (binding.cmuPostDetailRV.adapter as? CmuPostDetailAdapter)
                ?.run {
                    binding.cmuPostDetailRV.children
                        .forEach { view ->
                            val vHolder
                                    = binding.cmuPostDetailRV.findContainingViewHolder(view)
                            if (vHolder is CmuPostDetailSliderV2ViewHolder) {
                                vHolder.imageSwiperView.dismissAllPlayerObjAndPingGAQuitVideoLog()
                            }
                        }
                }
        } catch (e: Exception) {
        }
    }

    override fun viewModelBinding(isV1CallApiLogic: Boolean) {
        // Passes false to the base whatever value was received.
        super.viewModelBinding(false)
        cmuPostDetailVM.postDetailModelLD.observe(viewLifecycleOwner) {
            Log.d("CmuPostDetailFragment", "postDetailModelLD empty " + (it == null))
            // Each new model updates the page, re-checks the easter egg and hides the loading
            // hint, so the hint also clears when the model arrives from the cache.
            updatePostDetailModelAction(it)
            uFunCheck()
            binding.loadingHint.visibility = View.GONE
        }
    }

    override val recyclerView: RecyclerView
        get() = binding.cmuPostDetailRV

    override fun setupReactionCountUI(numText: String) {
        // numText is ignored; the count comes from reactionFromApi, so 0 hides the label and 12
        // shows "12".
        binding.cmuPostDetailFooter.tvCMUCommentHeartCount.text = reactionFromApi.toString()
        if (reactionFromApi == 0)
            binding.cmuPostDetailFooter.tvCMUCommentHeartCount.visibility = View.GONE
        else
            binding.cmuPostDetailFooter.tvCMUCommentHeartCount.visibility = View.VISIBLE

    }

    override fun setupReactionUI() {
        super.setupReactionUI()
        LoggerUtil.devInfoLogger("TAG","check setupReactionUI $enableReaction")
        setupReactionCountUI(binding.cmuPostDetailFooter.tvCMUCommentHeartCount.text.toString())
    }

    override fun pingGABookmarkBtn(screenName: String) {
        // The screen name goes through getScreenViewName so pages reached from an article detail
        // log under the detail_end names.
        super.pingGABookmarkBtn(getScreenViewName(screenName))
    }

    override fun getGABundle(screenName: String): Bundle? {
        return super.getGABundle(getScreenViewName(screenName))
    }

    /**
     * Pages opened from an article detail map "comm_gallery_swipe" to "detail_end_gallery_swipe"
     * and anything else to "detail_end"; otherwise an empty name becomes "comm_detail" and other
     * names pass through.
     */
    private fun getScreenViewName(inScreenName: String): String {
        LoggerUtil.devDebugLogger("TAG", "check pass screenName 22 $inScreenName")
        return when {
            detailCoreVP2Item.isRelatedByArticleDetail -> when {
                inScreenName == "comm_gallery_swipe" -> "detail_end_gallery_swipe"
                else -> "detail_end"
            }
            inScreenName.isEmpty() -> "comm_detail"
            else -> inScreenName
        }
    }

    override fun pingSVLogLogic() {
        postDetailDataModel?.also {
            LoggerUtil.devInfoLogger("TAG","pingSVLogLogic ${articleSVControl.shouldLog(this, it)} ")
            // Requires a loaded model; shouldLog also needs the fragment visible, a post id, and
            // the page current.
            if (articleSVControl.shouldLog(this, it)) {
            val bundle = Bundle().apply {
                    // The position comes from the pager's current item; pages opened from an
                    // article detail add screen_name "detail_end" and their label.
                    putString("position", PushLogUtil.getRowOrPositionIndex(currentPosition))
                    if (detailCoreVP2Item.isRelatedByArticleDetail) {
                        putString("screen_name", "detail_end")
                        putString("label", detailCoreVP2Item.labelFbLog)
                    }
                }
                pingGAScreenView(bundle)
            }
        }
    }

    // Ensures the screen view is logged only once per visit while the page is current
    open class ArticleSVControl {
        /**
         * Once set, shouldLog keeps returning true until resetLogFlow, even if the page has
         * stopped being visible or current.
         */
        private var hasLogged = false
        private var isCurrentPage = false
        /**
         * Sets the flag only when the fragment is visible, the post id is non-null, the flag is
         * not yet set and the page is current; it returns the flag either way.
         */
        fun shouldLog(currentFragment: CmuPostDetailV2Fragment, postDetailDataModel: PostDetailDataModel): Boolean {
            if (currentFragment.isVisible && postDetailDataModel.postId != null && !hasLogged && isCurrentPage) {
                hasLogged = true
            }
            return hasLogged
        }
        fun setCurrentStatus(isCurrentPage: Boolean) {
            this.isCurrentPage = isCurrentPage
        }
        fun resetLogFlow() {
            hasLogged = false
        }
    }

    override fun getPostLabel(): String {
        return when {
            // Only pages opened from an article detail have a label; all others report an empty
            // string.
            detailCoreVP2Item.isRelatedByArticleDetail -> detailCoreVP2Item.labelFbLog
            else -> ""
        }
    }

    /**
     * Page data taken from the slider view model's cache in onViewCreated; consumed at most once
     * by callAPI.
     */
    private var postDetailStoreItem: PostDetailStoreItem? = null
    private val articleSVControl = ArticleSVControl()
    override fun getPostCumulativePosition(): Int {
        return currentPosition
    }

    private fun canScrollNext(): Boolean {
        // Compares the last index with the current item: 5 pages at item 4 gives 4 == 4, so false;
        // an empty or missing adapter gives 0, which is false at item 0; a parent that is not a
        // CoreVP2Fragment always allows scrolling.
        return when (val fragment = parentFragment) {
            is CoreVP2Fragment -> (fragment.getVP2().adapter?.run {
                val count = itemCount
                if (count == 0) {
                    count
                } else {
                    count - 1
                }
            } ?: 0) != fragment.getVP2().currentItem
            else -> true
        }
    }

    private val currentPosition: Int
        get() {
            // 0 when the parent is not a CoreVP2Fragment.
            return (parentFragment as? CoreVP2Fragment)?.getVP2()?.currentItem ?: 0
        }

    fun requestParentCombinedDetailFragment() = parentFragment as? CombinedDetailPage

    fun checkIsCurrentItemOfVP2(): Boolean {
        return requestParentCombinedDetailFragment()?.run {
            // True only when the parent is a CombinedDetailPage whose current fragment is this
            // instance.
            getCurrentFragment() == this@CmuPostDetailV2Fragment
        } ?: false
    }

    override fun onCoreVP2MonitorCheckIsCurrentPage() {
        videoResume()
    }
    override fun onCoreVP2MonitorCheckScrollOutPage() {
        videoPause()
    }
    override fun onResume() {
        super.onResume()
        videoResume()
    }

    override fun onPause() {
        super.onPause()
        videoPause()
    }

    override fun genPostDetailAdapter(context: Context): CmuPostDetailAdapter {
        // The swiper gets this fragment as owner, and the cast requires this fragment to be a
        // PushLogCallBack, or it throws ClassCastException.
        return com.dorvarix.android.up.ui.community.postDetail.adapter.CmuPostDetailAdapter(context).apply {
            this.imageSwiperViewInf = object : ImageSwiperViewInf {
                override fun getFragmentOwner(): Fragment {
                    return this@CmuPostDetailV2Fragment
                }
            }
            v2ViewSetUp = true
            pushLogCallBack = this@CmuPostDetailV2Fragment as PushLogCallBack
        }
    }

    private fun gotoSubTagPage(mainTagId: String?, mainTagName: String?, subTagId: String?) {
        // Does nothing unless both main tag id and name are non-empty; a null sub-tag id becomes
        // an empty string.
        if (!mainTagId.isNullOrEmpty() && !mainTagName.isNullOrEmpty()) {
            val item = CmuTagItem().apply {
                this.mainTagId = mainTagId
                this.mainTagName = mainTagName
            }
            InternalDeepLink(requireView())
                .goCmuPostListingSliderFragment(item, subTagId ?: "", "ThemeLand_In", false, "")
        }
    }

    override fun tagOnClick(tagName: String, tag: CmuPostDetailTag) {
        // Empty tag names are ignored; a sub tag opens under the post's first main tag, and
        // nothing happens when the post has no main tags.
        if (tagName.isNotEmpty()) {
            if (tag.isMainTag) {
                pingGATag(tagName)
                gotoTagPage(tag.name, tag.id)
            } else {
                cmuPostDetailVM.postDetailModelLD.value?.mainTagList?.firstOrNull()?.let {
                    pingGASubTag(tagName)
                    gotoSubTagPage(it.id ?: "", it.name ?: "", tag.id)
                }
            }
        }
    }

    override fun showEditUI(commentItem: CommentItem?) {
        // A null comment leaves the button state unchanged and opens nothing.
        if (commentItem != null) {
            cmBtnStatus = COMMENT_BTN_STATUS.EDIT
            commentAreaOnClickAction()
        }
    }

    override fun commentAreaOnClickAction() {
        pingGAPostCommentTrigger()
        // NEW_COMMENT opens an empty composer, REPLY passes replyCommentId, and EDIT passes
        // editCommentObj.
        when (cmBtnStatus) {
            COMMENT_BTN_STATUS.NEW_COMMENT -> {
                goPostDetailCommentPage(cmBtnStatus, "", null,false)
            }
            COMMENT_BTN_STATUS.REPLY -> {
                goPostDetailCommentPage(cmBtnStatus, replyCommentId, null, false)
            }
            COMMENT_BTN_STATUS.EDIT -> {
                goPostDetailCommentPage(cmBtnStatus, "", editCommentObj, false)
            }
        }
    }

    /**
     * Empty override, so the base refresh-view setup does not run on this page.
     */
    override fun setUpRefreshView() {
    }
    override fun enableReplyCommentView(userName: String?) {

    }
    override fun onRefreshAction() {
        // Players are dismissed without the quit log before the base refresh reloads the page.
        videoDestroy()
        super.onRefreshAction()
    }

    fun footerSetUp() {
        binding.cmuPostDetailFooter.commentText.setSingleLine()
        binding.cmuPostDetailFooter.tvFooterMoreBtn.visibility = View.GONE
        binding.cmuPostDetailFooter.run {
            cmuDetailNextPageBtn.visibility = View.VISIBLE
            // On the last page the button is dimmed to 0.3 alpha but stays clickable; it is re-run
            // from requestData so the alpha follows the current position.
            cmuDetailNextPageBtn.alpha = if (canScrollNext()) 1.0f else 0.3f
            cmuDetailNextPageBtn.setSafeOnClickListener {
                goNextPage("bar")
            }
        }
    }

    override fun goNextPage(location: String) {
        // Only a CmuPostDetailSliderFragment or CombinedDetailPage parent logs and advances; any
        // other parent does nothing.
        val tempParentFragment = parentFragment
        (tempParentFragment as? CmuPostDetailSliderFragment)?.run {
            pingGoNextPostLog(location, cmuPostDetailSliderVM.remoteConfigModel, this@CmuPostDetailV2Fragment.currentPosition)
            goNextPage()
        }
        (tempParentFragment as? CombinedDetailPage)?.run {
            pingGoNextPostLog(location, combinedDetailVM.remoteConfigModel, this@CmuPostDetailV2Fragment.currentPosition)
            goNextPage()
        }
    }

    fun pingUFunPopUpLog(missionString: String) {
        loggingEvent("ufun_pop_up", bundleOf("mission" to missionString))
    }

    fun pingGrabUFunLog(missionString: String, url: String) {
        loggingEvent("grab_ufun", bundleOf("mission" to missionString, "url" to url))
    }

    /**
     * logic is added only when a remote config model exists, and label only for pages opened from
     * an article detail.
     */
    fun pingGoNextPostLog(location: String, remoteConfigModel: RemoteConfigModel?, pos: Int) {
        loggingEvent("next_post", Bundle().apply {
            putString("location", location)
            putString("position", PushLogUtil.getRowOrPositionIndex(pos))
            if (remoteConfigModel != null) {
                putString("logic", remoteConfigModel.getFBValueLog())
            }
            if (detailCoreVP2Item.isRelatedByArticleDetail) {
                putString("label", detailCoreVP2Item.labelFbLog)
            }
        })
    }

    override fun initUFunOnClickAction() {
        binding.uDollarIcon.setFailureListener {
        }
        // The click result pair carries a status and an optional reward: no-remain and logged-out
        // states log the mission name, and a granted egg logs and slides in the reward only when
        // both the display head and the amount are non-empty.
        missionEasterEggVM.regisOnClick("60", binding.uDollarIcon) {
            when (it.first) {
                EasterEggStatus.LoginNoRemain,
                EasterEggStatus.NonLogin -> {
                    pingGrabUFunLog(missionEasterEggVM.missionName, missionEasterEggVM.uFunDynamicDeeplink)
                }
                EasterEggStatus.GotEgg -> {
                    val earnedDisplayHead = it.second?.earnedDisplayHead
                    val earnedORG = it.second?.earned
                    if (!earnedDisplayHead.isNullOrEmpty() &&
                        !earnedORG.isNullOrEmpty()) {
                        pingGrabUFunLog(earnedDisplayHead + earnedORG, missionEasterEggVM.uFunDynamicDeeplink)
                        uFunSlideIn(earnedDisplayHead, earnedORG)
                    }
                }
                else -> {}
            }
        }
        // Does nothing once the fragment is detached and context is null.
        binding.includeFloatingView.sdvUFunBtn.setOnClickListener {
            context?.also {
                ToPageUtil.toMissionPage(it, false)
            }
        }
    }
    private fun bindingEasterEggLogic(totalOffSetY: Int) {
        // The pop-up is logged for the remain, no-remain and logged-out statuses, only when the
        // result carries a name.
        missionEasterEggVM.isShowEasterEggWhenDetailPageSwipeDown(totalOffSetY, binding.uDollarIcon, "60") {
            LoggerUtil.devInfoLogger("TAG","check uFun status ${it.first.name}")
            when (it.first) {
                EasterEggStatus.LoginRemain ,
                EasterEggStatus.LoginNoRemain,
                EasterEggStatus.NonLogin -> {
                    it.second?.name?.also {
                        pingUFunPopUpLog(it)
                    }
                }
                else -> {}
            }
        }
    }

    override fun getRVOnScrollListener(): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The offset is passed while dragging or settling but not when idle, so the
                // easter-egg check follows active scrolling.
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING,
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        bindingEasterEggLogic(recyclerView.computeVerticalScrollOffset())
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        }
    }

    fun headerSetUp() {
        // Reload shows the loading hint and logs before refreshing; the more button defers to
        // moreBtnClickAction.
        binding.headerLogoButton.text = detailCoreVP2Item.tabBarTitle
        binding.headerReload.run {
            visibility = View.VISIBLE
            setSafeOnClickListener {
                binding.loadingHint.visibility = View.VISIBLE
                loggingEvent("refresh_tap", Bundle())
                onRefreshAction()
            }
        }

        binding.headerMore.run {
            visibility = View.VISIBLE
            setSafeOnClickListener {
                moreBtnClickAction()
            }
        }
    }

}
