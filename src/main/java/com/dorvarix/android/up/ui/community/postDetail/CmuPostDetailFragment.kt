/*
 * Shows one community post in full and lets the user act on it: comment, reply, edit a comment,
 * react, bookmark, share, follow, report, block and delete. setupView, run from onViewCreated,
 * reads the navigation args, registers the CmuPostDetailVM and LiveDataBus observers and wires the
 * adapter and footer listeners. callAPI then requests the post and the first 10 comments. The post
 * observer feeds updatePostDetailModelAction, which stores postDetailDataModel and has updateView
 * push it to CmuPostDetailAdapter. The comment box mode lives in cmBtnStatus, replyCommentId and
 * editCommentObj, and the heart state in enableReaction, reactionFromApi and reactionObject. Every
 * observer is tied to viewLifecycleOwner, and binding is only valid between onCreateView and
 * onDestroyView.
 */
package com.dorvarix.android.up.ui.community.postDetail

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.databinding.AutoCheckinUfunBinding
import com.dorvarix.android.up.databinding.FragmentCmuPostDetailBinding
import com.dorvarix.android.up.helper.BookmarkHelper
import com.dorvarix.android.up.helper.BookmarkIntegralModel
import com.dorvarix.android.up.helper.GetCoinHelper
import com.dorvarix.android.up.helper.RecommenderAPIHelper
import com.dorvarix.android.up.helper.RecommenderType
import com.dorvarix.android.up.ui.bookmark.bottomSheet.BookmarkIntegratedActionCallback
import com.dorvarix.android.up.ui.community.postDetail.`object`.CmuPostDetailTag
import com.dorvarix.android.up.ui.community.postDetail.`object`.CommentItem
import com.dorvarix.android.up.ui.community.postDetail.`object`.CommentResponse
import com.dorvarix.android.up.ui.community.postDetail.`object`.FollowStatus
import com.dorvarix.android.up.ui.community.postDetail.`object`.MorePostDataModel
import com.dorvarix.android.up.ui.community.postDetail.`object`.PostDetailDataModel
import com.dorvarix.android.up.ui.community.postDetail.`object`.PostDetailGetFollowStatusDataModel
import com.dorvarix.android.up.ui.community.postDetail.`object`.ReactionObject
import com.dorvarix.android.up.ui.community.postDetail.`object`.UserInfo
import com.dorvarix.android.up.ui.community.postDetail.`object`.getPostType
import com.dorvarix.android.up.ui.community.postDetail.`object`.getReactionObject
import com.dorvarix.android.up.ui.community.postDetail.`object`.getReplyObject
import com.dorvarix.android.up.ui.community.postDetail.`object`.toCmuPostDetailModel
import com.dorvarix.android.up.ui.community.postDetail.`object`.toMorePostObject
import com.dorvarix.android.up.ui.community.postDetail.adapter.CmuPostDetailAdapter
import com.dorvarix.android.up.ui.community.postListingSlider.model.CmuTagItem
import com.dorvarix.android.up.ui.general.base.coreVP2.DetailCoreVP2Item
import com.dorvarix.android.up.ui.general.cmuActionMenuBSD.CmuActionMenuBSDCallback
import com.dorvarix.android.up.ui.general.cmuActionMenuBSD.CmuActionMenuBSDFragment
import com.dorvarix.android.up.ui.general.cmuActionMenuBSD.adapter.model.CmuActionMenuBSDModel
import com.dorvarix.android.up.ui.general.cmuActionMenuBSD.adapter.model.CmuActionMenuBSDModel.Companion.CmuActionMenuBSDModelType
import com.dorvarix.android.up.ui.general.cmuActionMenuBSD.adapter.model.CmuActionMenuBSDModel.Companion.CmuActionMenuBSDModelType.*
import com.dorvarix.android.up.ui.general.model.CmuPostMediaDataModel
import com.dorvarix.android.up.ui.general.view.cmuFollowView.ICmuFollowView
import com.dorvarix.android.up.ui.general.view.hashTagView.`object`.CmuPostDetailUserClickObject
import com.dorvarix.android.up.ui.general.view.hashTagView.`object`.HashTagOnClickResponseObject
import com.dorvarix.android.up.ui.general.view.hashTagView.TagEditText
import com.dorvarix.android.up.ui.general.view.imageSwiper.model.ImageSwiperViewModel
import com.dorvarix.android.up.util.ClipboardUtil
import com.dorvarix.android.up.util.CommunityAlertDialogUtil
import com.dorvarix.android.up.util.ConnectivityUtil
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.ItemStatusHelper
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.SystemHardwareUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogConstant
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.viewmodel.DataSharingViewModel
import com.dorvarix.android.up.viewmodel.MissionEasterEggVM
import com.dorvarix.android.up.widget.liveDataBus.LiveDataBus
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import java.util.Random
import kotlin.math.min
import kotlinx.coroutines.launch

/**
 * The class is open, and many members are open hooks with empty or neutral defaults, such as
 * getPostCumulativePosition, getPostLabel, getRVOnScrollListener, goNextPage and
 * setupReactionCountUI, so a subclass can change behaviour without touching the shared flow.
 * loggingEvent and pageFBBundle at the end implement PushLogCallBack by reusing getGABundle.
 */
@AndroidEntryPoint
open class CmuPostDetailFragment() : Hilt_CmuPostDetailFragment(), ICmuFollowView,
    PushLogCallBack {

    /**
     * Created once in setupView, and only while it is null, so the same adapter is kept when the
     * view is recreated for this fragment instance. The RecyclerView is attached to it again each
     * time.
     */
    var mAdapter: CmuPostDetailAdapter? = null
    /**
     * Replaced by a new instance on every call to openReportFinalBottomSheetDialog, so it only
     * ever refers to the most recently opened report sheet.
     */
    var bottomSheetReport: CmuPostDetailBottomSheetReportFragment? = null

    var TAG: String = "CmuPostDetailFragment"

    /**
     * Lazily initialize CmuPostDetailVM
     * */
    val cmuPostDetailVM: CmuPostDetailVM by viewModels()
    val missionEasterEggVM: MissionEasterEggVM by viewModels()
    /**
     * Supplies cmuPostId and tagId to setupView. newInstance writes the same argument keys when
     * the fragment is created outside navigation.
     */
    val args by navArgs<CmuPostDetailFragmentArgs>()
    /**
     * Stays null until the first post load succeeds. While it is null, getGABundle returns null,
     * so analytics calls that depend on it log nothing. Menu, share and comment page actions also
     * check it and do nothing.
     */
    var postDetailDataModel: PostDetailDataModel? = null
    /**
     * Holds the related posts for the post's tag. It is filled either by a separate tag search or
     * from the search result bundled with the post response, and is handed to the adapter beside
     * the post itself.
     */
    var morePostDataModel: MorePostDataModel? = null
    var firebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Copied from the navigation args in setupView. An empty tagId makes the post observer start
     * its own search using the first main tag.
     */
    var postId: String? = null
    var tagId: String? = null
    /**
     * These two flags are one-shot requests. updateView acts on each one once, then clears both
     * the field and the copy held in the view model, so recreating the view does not scroll or
     * open the share sheet again.
     */
    var scrollToComment: Boolean = false
    var openShareMenu: Boolean = false
    /**
     * Set only when a logged-in member id is present and equals the post's uId (case-sensitive).
     * removePost refuses to delete unless this is true.
     */
    var postAuthorIsCurrentUser: Boolean = false
    /**
     * The heart button state. setupReactionUI draws it, and the heart click handler flips it
     * before it calls the reaction API.
     */
    var enableReaction = true
    /**
     * The count shown next to the heart. Taps raise or lower it locally without waiting for the
     * API. The reaction observer and any data passed through DataSharingViewModel overwrite it.
     */
    var reactionFromApi: Int = 0;
    /**
     * The list of users who reacted, shown in the adapter's reaction cell.
     * addSelfToReactionCellItem and removeSelfToReactionCellItem edit it locally so the cell
     * matches the heart before the server answers.
     */
    open var reactionObject: ReactionObject? = null

    var preferencesUtils: PreferencesUtils? = null;
    /**
     * Cleared after the first screen-view ping. Later refreshes of the same fragment instance do
     * not log the screen view again.
     */
    var enablePingGAScreenView = true;

    var galleryOldPosition: Int = 0;
    /**
     * Records which gallery item was tapped. The next successful load of a logged-in member copies
     * it into postDetailDataModel.galleryLastPosition.
     */
    var galleryOnClickPosition: Int = 0;

    /**
     * Becomes true when the first uDollar payload arrives. After that, later payloads are ignored
     * and setupUFunIcon no longer shows the icon.
     */
    open var gotUDollar: Boolean = false;
    var slideInBottomUFun: Animation? = null
    var slideOutButtonUFun: Animation? = null

    /**
     * Chooses what a tap on uDollarIcon does: true calls the earn API for a logged-in user, false
     * opens newUFunFlowDeeplink. Both fields are set by setupUFunIcon.
     */
    var isOldUfunFlow: Boolean = false;
    var newUFunFlowDeeplink: String = "";
    /**
     * Set to true when the slide-in animation starts and to false when the slide-out animation
     * starts, by the listeners built in setUpUFunConfig and setupUFunValue.
     */
    private var isSlidedInUFun: Boolean = false;

    /**
     * Reset to false on pull-to-refresh and after a successful author follow, before the data is
     * requested again.
     */
    var isCallingBookmarkAPI: Boolean = false;
    /**
     * Decides what the submit button does: NEW_COMMENT posts a top-level comment, REPLY posts
     * under replyCommentId, and EDIT updates editCommentObj. hideKeyboard with its default
     * argument and disableReplyCommentView both reset it to NEW_COMMENT.
     */
    var cmBtnStatus: COMMENT_BTN_STATUS = COMMENT_BTN_STATUS.NEW_COMMENT
    var editCommentObj: CommentItem? = null
    /**
     * The parent comment id for REPLY mode. An empty value means no reply target, and a REPLY
     * submit with an empty id sends nothing.
     */
    var replyCommentId: String = ""

    /**
     * Obtained from the application's view model provider in onViewCreated, so it is shared across
     * screens. It carries reaction state that another page hands to this one.
     */
    var dataSharingViewModel: DataSharingViewModel? = null

    /**
     * A number from 1 to 100, inclusive, drawn by initRandomValue. setupUFunIcon compares it with
     * the event probability.
     */
    private var randomValue = 0

    /**
     * These strings match the literals that reportUserPopUp and confirmReportUserPopUp compare
     * against, so changing one without the other breaks the block and hide branches.
     */
    companion object {
        const val CmuReportType_reportUser = "CmuReportUser"
        const val CmuReportType_BlockUser = "CmuBlockUser"
        const val CmuReportType_HiddenPost = "CmuHiddenPost"

        /**
         * Builds the fragment with the same args that navigation would supply. A null post id or
         * main tag id becomes an empty string, and an empty tag id later makes the post observer
         * search by the first main tag instead.
         */
        @JvmStatic
        fun newInstance(
            detailCoreVP2Item: DetailCoreVP2Item,
            scrollToComment: Boolean,
            openShareMenu: Boolean
        ): CmuPostDetailFragment {
            val fragment = CmuPostDetailFragment()
            val builder = CmuPostDetailFragmentArgs.Builder()
            builder.setCmuPostId(detailCoreVP2Item.postId ?: "")
            builder.setTagId(detailCoreVP2Item.postMainTagId ?: "")
            builder.setScrollToComment(scrollToComment)
            builder.setOpenShareMenu(openShareMenu)
            fragment.arguments = builder.build().toBundle()
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * The getter uses !!, so reading binding before onCreateView or after onDestroyView throws.
     * The delayed callbacks in this class wrap their work in try/catch, which catches that.
     */
    private var _binding: FragmentCmuPostDetailBinding? = null
    open val binding: FragmentCmuPostDetailBinding get() = _binding!!

    /**
     * Subscribes to app-wide LiveDataBus channels named by string. Because each one uses
     * viewLifecycleOwner, the subscriptions end with the view and are registered again by
     * setupView when the view is recreated.
     */
    private fun liveDataBusBinding() {
        // A follow made from the header cell sends back the whole post model. It replaces
        // postDetailDataModel, is logged with headerClick=true (location "top") and is redrawn.
        LiveDataBus.get().with("CmuPostHeaderFollowClick",
            PostDetailDataModel::class.java
        ).observe(viewLifecycleOwner) {followingModel ->
            postDetailDataModel = followingModel
            pingGAFollowUser(followingModel.author,followingModel.hasFollowedUser,true)
            updateView()
        }

        // Logs a link tapped in the post body as a cta_button_tap with location "post"; a null url
        // or text is logged as empty.
        LiveDataBus.get().with("cmuPostDetailUrlClick",
            HashTagOnClickResponseObject::class.java
        ).observe(viewLifecycleOwner){model ->
            Log.d(TAG,model.displayText)
            pingGACTAButtonTap("post",model?.url ?: "",model?.displayText ?: "")
        }
        LiveDataBus.get().with("cmuPostDetailUserClick",
            CmuPostDetailUserClickObject::class.java
        ).observe(viewLifecycleOwner){model ->
            Log.d(TAG,model.displayText)
            // Drops the first character of the display text before logging it as the username. For
            // example, "@amy" is logged as "amy".
            pingGAPostTaggedUsernameTap((model.displayText ?: "").substring(1))
        }

        // The loading hint is hidden first, so it also disappears when the response is missing or
        // has a status other than "ok" or "spam".
        LiveDataBus.get().with("cmuCreateComment",
            CommentResponse::class.java
        ).observe(viewLifecycleOwner){response ->
            binding.loadingHint.visibility = View.GONE
            if(response?.createResponse != null && response.createResponse?.data != null) {
                // On "ok" (any case), the reply bar and the comment box are cleared and the
                // keyboard is hidden. Three seconds later the first page of comments (offset 0,
                // size 10) is requested again, and any exception from that call, such as postId
                // being null, is swallowed.
                if (response.createResponse?.data?.createCommunityComment()?.status().equals("ok",ignoreCase = true)
                ) {

                    disableReplyCommentView()
                    hideKeyboard()
                    Handler().postDelayed({
                        try {
                            cmuPostDetailVM.getCommentByPostId(postId!!,"post",0, 10)
                        }catch (_:Exception){ }

                    },3000)

                } else if (response.createResponse?.data?.createCommunityComment()?.status().equals("spam",ignoreCase = true)
                ) {
                        // A "spam" status shows the server's message in an alert and keeps the
                        // typed text, because neither hideKeyboard nor resetCommentInputBox runs
                        // on this path.
                        activity?.let{activity ->
                            CommunityAlertDialogUtil.showSpamAlert(activity,response.createResponse?.data?.createCommunityComment()?.msg())
                        }
                }

            }

        }

        // Mirrors the create-comment handler for edits, but waits 2000 ms before reloading
        // comments. editComment showed the loading hint, and the comments observer hides it again.
        LiveDataBus.get().with("cmuEditComment",
            CommentResponse::class.java
        ).observe(viewLifecycleOwner
        ){response ->
            if (response?.editResponse != null && response.editResponse?.data != null) {

                // A null or empty status skips both branches, so nothing changes on screen.
                if (response.editResponse?.data?.updateCommunityComment() != null
                    && response.editResponse?.data?.updateCommunityComment()?.status().isNullOrEmpty().not()) {
                    // resetCommentInputBox hides the submit button and restores the guideline.
                    // hideKeyboard then clears the text and returns the mode to NEW_COMMENT, which
                    // ends the edit.
                    if (response.editResponse?.data?.updateCommunityComment()?.status().equals("ok",ignoreCase = true)
                    ) {
                        resetCommentInputBox()
                        hideKeyboard()
                        Handler().postDelayed({
                            try {
                                cmuPostDetailVM.getCommentByPostId(postId!!,"post",0, 10)
                            }
                            catch (_:Exception){

                            }
                        },2000)

                    } else if (response.editResponse?.data?.updateCommunityComment()?.status().equals("spam",ignoreCase = true)) {

                            // The activity check comes before requireContext, which would throw
                            // once the fragment is detached. The loading hint is hidden only on
                            // this spam path.
                            if(activity != null) {
                                CommunityAlertDialogUtil.showSpamAlert(
                                    requireContext(),
                                    response.editResponse?.data?.updateCommunityComment()?.msg()
                                )

                                binding.loadingHint.visibility = View.GONE
                            }
                    }
                }

            }
        }
    }

    /**
     * The central handler for a post load result. With a model, it shows the footer, stores the
     * model, works out authorship, pings the screen view once, runs the v2UFunCheck hook, redraws,
     * and then sets the reaction state. With null, it stops the refresh indicator. Online, it
     * hands null to the adapter's video-processing view; offline, it hides the footer and shows
     * the disconnect popup with a retry button.
     */
    open fun updatePostDetailModelAction(postDetailDataModel: PostDetailDataModel?) {
        Log.d("CmuPostDetailFragment", "updatePostDetailModelAction empty " + (postDetailDataModel == null))
        if (postDetailDataModel != null) {
            Log.d("CmuPostDetailFragment", "postByPostId not empty")
            setRefreshViewStatus(true)
            binding.footer.visibility = View.VISIBLE
            binding.rlCmuPostDetailError.visibility = View.GONE
            binding.disconnectPopup.disconnectLayout.visibility =
                View.GONE
            this.postDetailDataModel = postDetailDataModel
            // Authorship and the gallery position are set only for a logged-in user with a
            // non-empty member id. Otherwise postAuthorIsCurrentUser keeps its earlier value.
            if(postDetailDataModel.uId.isNullOrEmpty().not()) {
                preferencesUtils?.let { preferences ->
                    if(preferences.isLogin) {
                        val currentUser = preferences.memberId
                        if (currentUser.isNullOrEmpty().not()) {
                            postAuthorIsCurrentUser = currentUser.equals(postDetailDataModel.uId)
                            postDetailDataModel.galleryLastPosition = galleryOnClickPosition
                        }
                    }
                }

            }

            //SV GA Logic
            pingSVLogLogic()

            v2UFunCheck()
            updateView()
            // When another page has already passed reaction state, that state is used instead of a
            // network call. resetCmuDetailLikeData then clears it so it is applied only once.
            if (dataSharingViewModel != null
                && dataSharingViewModel?.reactionDataPassFromPage == true
            ) {
                enableReaction = dataSharingViewModel?.enableReaction ?: true
                reactionFromApi = dataSharingViewModel?.reactionFromApi ?: 0
                dataSharingViewModel?.apply {
                    resetCmuDetailLikeData()
                }
                binding.cmuPostDetailFooter.tvCMUCommentHeartCount.text = reactionFromApi.toString()
                setupReactionUI()

                // Brings the reaction list in line with the passed state. For example,
                // enableReaction=false with the list [B, C] gives [me, B, C], and
                // enableReaction=true removes the member's entry if one is present.
                if(enableReaction) {
                    removeSelfToReactionCellItem()
                } else {
                    addSelfToReactionCellItem()
                }

            } else {
                // With no passed state, the reaction list and the member's own reaction are
                // fetched from the server and applied by the postDetailReactionLiveData observer.
                getReaction()
            }
        } else {
            setRefreshViewStatus(false)
            binding.rlCmuPostDetailError.visibility = View.GONE
            // Online, a null model is treated as a post the server did not return, and the adapter
            // shows its video-processing state. Offline, the disconnect popup is shown instead.
            if (ConnectivityUtil.isConnected(context)) {
                binding.disconnectPopup.disconnectLayout.visibility =
                    View.GONE
                mAdapter?.setVideoProcessingView(postDetailDataModel,morePostDataModel)
            } else {
                binding.footer.visibility = View.GONE
                binding.disconnectPopup.disconnectLayout.visibility =
                    View.VISIBLE
                // The retry button logs refresh_tap and runs the same path as pull-to-refresh.
                binding.disconnectPopup.disconnectBtn.setOnClickListener {
                    loggingEvent("refresh_tap",Bundle())
                    onRefreshAction()
                }
            }

        }
    }

    //ping the screen view only once, then turn it off
    open fun pingSVLogLogic() {
        if(enablePingGAScreenView) {
            pingGAScreenView(null)
            enablePingGAScreenView = false
        }
    }

    /**
     * Registers the view model observers. Passing false skips the post-detail and uDollar
     * observers, so a subclass can load the post its own way while keeping the comment, follow,
     * reaction and delete handling.
     */
    open fun viewModelBinding(isV1CallApiLogic: Boolean) {

        // Related posts from a separate tag search, started when the screen had no tagId. A
        // response without search results sets morePostDataModel to null.
        cmuPostDetailVM.postDetailSearchPostLiveData.observe(viewLifecycleOwner, Observer {
            it?.let {mData ->
                morePostDataModel =  mData.data?.searchCommunityPostsByTagAndSubtagId()?.let { it1 ->
                    it1.toMorePostObject()
                }
                this.mAdapter?.setMorePostData(morePostDataModel)
            }
        })

        if(isV1CallApiLogic){
            // Converts getCommunityPostByPostId into the screen model. A missing post becomes null
            // and takes the null branch of updatePostDetailModelAction. Whatever the result, the
            // loading hint and the refresh indicator are cleared afterwards.
            cmuPostDetailVM.postDetailLiveData.observe(viewLifecycleOwner, Observer{
                it?.let {mData ->
                    if(mData.data!=null){
                        this.updatePostDetailModelAction(mData.data?.getCommunityPostByPostId().let {
                            if(mData.data!=null && it!=null){
                                it.toCmuPostDetailModel()
                            }else
                                null
                        })
                        if(postDetailDataModel!=null){
                            // Without a tagId, related posts come from a second request keyed by
                            // the first main tag's id; for example, main tags [t1, t2] search t1.
                            // With a tagId, the search result included in the same response is
                            // used.
                            if(tagId.isNullOrEmpty()){
                                getFirstMainTagObj()?.let { tag ->
                                    val tagId = tag.id
                                    if (!tagId.isNullOrEmpty()){
                                        cmuPostDetailVM.searchCmuPostByTag(tagId, true)
                                    }
                                }
                            }else{
                                if (mData.data!!.searchCommunityPostsByTagAndSubtagId() != null) {
                                    morePostDataModel =  mData.data!!.searchCommunityPostsByTagAndSubtagId().let { it1 ->
                                        it1!!.toMorePostObject()
                                    }
                                    this.mAdapter?.setMorePostData(morePostDataModel)
                                }
                            }
                        }
                    }
                }
                binding.loadingHint.visibility = View.GONE
                setRefreshViewStatus(false)
            })

            // Only the first non-null payload counts. It hides the uDollar icon, sets gotUDollar
            // and slides in the earned banner, using earnedDisplayHead as the text and earned as
            // the amount. The banner is skipped if either of those is empty.
            cmuPostDetailVM.uDollarFullPayLoadLiveData.observe(viewLifecycleOwner, Observer {
                it ?: return@Observer
                if (!gotUDollar) {
                    binding.uDollarIcon.visibility = View.GONE

                    gotUDollar = true

                    try {
                        val earnedDisplayHead = it.earnedDisplayHead
                        val earned = it.earned
                        val earnedDisplayTail = it.earnedDisplayTail

                        val earnString = "$earnedDisplayHead$earned$earnedDisplayTail"

                        val lottieURL = it.lottiePath

                        if (!earnedDisplayHead.isNullOrEmpty()
                            && !earned.isNullOrEmpty()
                        ) {
                            uFunSlideIn(earnedDisplayHead, earned)
                        }

                    } catch (e: Exception) {
                        Log.d(TAG, "Exception: $e")
                    }
                }
            })
        }

        // A non-empty comment list replaces the adapter's reply object and redraws only the
        // comment cell. An empty list leaves the comments already shown. The loading hint is
        // hidden in both cases.
        cmuPostDetailVM.getCommentLiveData.observe(viewLifecycleOwner, Observer {
            it?.let {mData ->
                if(!mData.data?.searchCommunityCommentById()?.list().isNullOrEmpty()){
                    mAdapter?.mReplyObject = mData.data?.searchCommunityCommentById()?.let { replyFunc ->
                        replyFunc.getReplyObject() }
                    mAdapter?.findItemIndexInArray(CmuPostDetailAdapter.CellType.COMMENT)?.let { its-> mAdapter?.notifyItemChanged(its)}
                }
                binding.loadingHint.visibility = View.GONE
            }
        })

        // Follow results from the view model are handled with isFollowUserCase=false, so a user
        // follow or unfollow here does not change hasFollowedUser or redraw the header.
        cmuPostDetailVM.postDetailFollowStatusActionLiveData.observe(viewLifecycleOwner, Observer {
            it?.let { action ->
                followAction(action, false)
            }
        })

        // A total of zero or more takes the count from the server, rebuilds reactionObject,
        // redraws the reaction cell and works out whether the member has reacted. A null or
        // negative total re-enables the heart. setupReactionUI runs at the end even when the
        // emitted value is null.
        cmuPostDetailVM.postDetailReactionLiveData.observe(viewLifecycleOwner, Observer {
            it?.let {

                if (it.data?.getCommunityReactionUserList()?.total() != null) {
                    if (it.data?.getCommunityReactionUserList()?.total()!! >= 0) {
                        if (it.data?.getCommunityReactionUserList()!!.total() != null) {
                            reactionFromApi = it.data?.getCommunityReactionUserList()!!.total() ?: 0
                            this.postDetailDataModel?.reactionCount = reactionFromApi
                        }
                        reactionObject =  it.data?.getCommunityReactionUserList()?.let { it1 -> it1.getReactionObject() }
                        // currentUserAddedReaction is set only when the list is non-empty, from
                        // whether the server returned a reaction for the member. Otherwise the
                        // cell is refreshed with the empty or null object, provided the cell
                        // exists.
                        if(this.reactionObject!=null && reactionObject?.reactionUserList!=null && reactionObject?.reactionUserList!!.isNotEmpty()){
                            this.reactionObject?.currentUserAddedReaction =
                                it.data?.getCommunityReactionByUserId() != null
                            this.mAdapter?.mReactionObject = this.reactionObject
                            val index: Int? = mAdapter?.findItemIndexInArray(
                                CmuPostDetailAdapter.CellType.REACTION)
                            if (index != null && index != -1) {
                                this.mAdapter?.notifyItemChanged(index)
                            }
                        }
                        else{
                            val index: Int? = mAdapter?.findItemIndexInArray(
                                CmuPostDetailAdapter.CellType.REACTION)
                            if (index != null && index != -1) {
                                this.mAdapter?.mReactionObject = this.reactionObject
                                this.mAdapter?.notifyItemChanged(index)
                            }
                        }
                        binding.cmuPostDetailFooter.tvCMUCommentHeartCount.text = reactionFromApi.toString()
                        setupReactionCountUI(binding.cmuPostDetailFooter.tvCMUCommentHeartCount.text.toString())
                        // Reacting stays disabled when the logged-in member already reacted
                        var enable = true
                        // The server's reaction user id is compared case-insensitively with the
                        // logged-in member id. For example, "ABC" and "abc" match and disable the
                        // heart, while a logged-out user always gets enable = true.
                        it.data?.getCommunityReactionByUserId()?.userId()?.let { userId ->
                            if (userId.isNotEmpty()) {
                                if (preferencesUtils?.isLogin == true && !preferencesUtils?.memberId.isNullOrEmpty()) {
                                    if (it.data?.getCommunityReactionByUserId()
                                            ?.userId().equals(preferencesUtils?.memberId, true)) {
                                        enable = false
                                    }
                                }
                            }
                        }
                        enableReaction = enable
                    } else {
                        enableReaction = true
                    }
                } else {
                    enableReaction = true
                }
            }
            setupReactionUI()
        })

        // The add and remove results are not read. The heart click handler has already changed the
        // count and the list before these calls.
        cmuPostDetailVM.postDetailAddReactionLiveData.observe(viewLifecycleOwner, Observer {
        })

        cmuPostDetailVM.postDetailRemoveReactionLiveData.observe(viewLifecycleOwner, Observer {
        })

        // An "ok" status (any case) saves the delayed-loading flag in preferences and leaves the
        // screen. Any other status keeps the user on the post.
        cmuPostDetailVM.postDetailRemovePostLiveData.observe(viewLifecycleOwner, Observer {
            it?.let {
                if((it.data?.deleteCommunityPost()?.status())
                        ?.equals("ok", ignoreCase = true) == true){
                    preferencesUtils?.setCmuDelayLoadingStatus(true)
                    navBackPressed()
                }
            }
        })
    }

    // Animation

    private fun setUpBookmarkBtn (postDetailDataModel: PostDetailDataModel){
        // The media type comes from the first media item. Sub-tag names are joined with "," after
        // each ASCII comma inside a name is replaced with a full-width "，", so the separators stay
        // unambiguous; for example, tags "A,B" and "C" give "A，B,C". The result is cut to 100
        // characters, and any exception during this leaves the string empty.
        val sType = postDetailDataModel.mediaList.getOrNull(0)?.mediaType ?: ""
        var subTagString = ""

        try {

            subTagString = postDetailDataModel.subTagList.joinToString(",") { cmuPostDetailTag: CmuPostDetailTag? ->
                cmuPostDetailTag?.name?.replace(",","，") ?: ""
            } ?: ""

            if (subTagString.length > 100){
                subTagString = subTagString.substring(0,100)
            }
        }catch (e: Exception){
        }

        val mainTagType = postDetailDataModel.mainTagList.getOrNull(0)?.name ?: ""

        binding.cmuPostDetailFooter.tvCmuFooterBookmark.apply {
            // Sets the starting state from the server's hasBookmarked flag before the button is
            // given its data and callback.
            isBookmarked = postDetailDataModel.hasBookmarked
        }

        binding.cmuPostDetailFooter.tvCmuFooterBookmark.setBookMarkCmuData(postDetailDataModel.postId ?: "",
            mainTagType,subTagString, postDetailDataModel.postDate ?: "",postDetailDataModel.shareTitle ?: "", BookmarkHelper.genCmuBookmarkImage(postDetailDataModel.mediaList.getOrNull(0)),sType,
            object : BookmarkIntegratedActionCallback{
                // After a successful call the button state is updated. Only "bookmark" logs an
                // analytics event; "unBookmark" just clears the state.
                override fun onActionSuccess(
                    actionType: String,
                    bookmarkIntegralModel: BookmarkIntegralModel
                ) {
                    if (actionType == "bookmark"){
                        pingGABookmarkBtn()
                        binding.cmuPostDetailFooter.tvCmuFooterBookmark.setBookmarkStatus(true)
                    }else if (actionType == "unBookmark"){
                        binding.cmuPostDetailFooter.tvCmuFooterBookmark.setBookmarkStatus(false)
                    }
                }

            }
        )
    }

    /**
     * Works on a copy of the list and writes it back. A logged-in member who is not already listed
     * (matched by member id) is put first, and totalReaction goes up by one. For example, [B, C]
     * with total 2 becomes [me, B, C] with total 3. A second call finds the member and changes
     * nothing, so a double tap cannot add a duplicate.
     */
    private fun addSelfToReactionCellItem(){
        var finalList = reactionObject?.reactionUserList?.toMutableList() ?: ArrayList()

        if (preferencesUtils?.isLogin == true){
            val selfUserInfo = UserInfo(preferencesUtils?.memberId ?: "",preferencesUtils?.username ?: "",preferencesUtils?.profilePic ?: "")

            val currentUserObj = finalList.firstOrNull { userInfo ->
                (userInfo.id == preferencesUtils?.memberId)
            }

            if (currentUserObj == null){
                finalList.add(0,selfUserInfo)

                if (reactionObject?.totalReaction != null){
                    reactionObject?.let {item ->
                        item.totalReaction = item.totalReaction+1
                    }
                }

                reactionObject?.currentUserAddedReaction = true

            }
        }
        reactionObject?.reactionUserList = finalList
        Log.d("CmuPostDetailFragment", "reactionObject-> reactionUserList addSelfToReactionCellItem: ${reactionObject?.reactionUserList}")

        reactionCellUpdate()
    }

    /**
     * Reverses addSelfToReactionCellItem, finding the entry by member id as the add does, so
     * stale name or picture data still counts as the same user.
     */
    private fun removeSelfToReactionCellItem(){
        var finalList = reactionObject?.reactionUserList?.toMutableList() ?: ArrayList()

        if (preferencesUtils?.isLogin == true){
            val selfUserInfo = UserInfo(preferencesUtils?.memberId ?: "",preferencesUtils?.username ?: "",preferencesUtils?.profilePic ?: "")
            val currentUserIndex = finalList.indexOfFirst { userInfo -> userInfo.id == preferencesUtils?.memberId }
            // For example, [me, B] with total 2 becomes [B] with total 1. A found index means the
            // list came from a non-null reactionObject, so the !! below holds.
            if (currentUserIndex >= 0){
                finalList.removeAt(currentUserIndex)

                if (reactionObject?.totalReaction != null){
                    reactionObject?.let {item ->
                        item.totalReaction = item.totalReaction-1
                    }
                }

                reactionObject!!.currentUserAddedReaction = false
            }
        }
        reactionObject?.reactionUserList = finalList

        Log.d("CmuPostDetailFragment", "reactionObject-> reactionUserList removeSelfToReactionCellItem: ${reactionObject?.reactionUserList}")

        reactionCellUpdate()
    }

    /**
     * Pushes reactionObject to the adapter and redraws the reaction cell when one exists. With a
     * null object or an empty list, the adapter's copy is replaced only if the reaction cell is
     * present.
     */
    private fun reactionCellUpdate(){
        if (reactionObject  != null && !reactionObject!!.reactionUserList.isNullOrEmpty()){
            mAdapter?.mReactionObject = reactionObject
            val indexReaction: Int? = mAdapter?.findItemIndexInArray(CmuPostDetailAdapter.CellType.REACTION)
            if (indexReaction != null && indexReaction != -1) {
                mAdapter?.notifyItemChanged(indexReaction)
            }
        }else{
            val indexReaction: Int? = mAdapter?.findItemIndexInArray(CmuPostDetailAdapter.CellType.REACTION)
            if (indexReaction != null && indexReaction != -1) {
                mAdapter?.mReactionObject = reactionObject
                mAdapter?.notifyItemChanged(indexReaction)
            }
        }
    }

    /////////////////
    // Floating up fun section
    /////////////////

    protected fun uFunSlideIn(
        displayText: String?,
        uFun: String?,
    ){
        // Both texts are required; if either is null or empty, no banner appears. The GIF is set
        // by passing the drawable resource id as a string.
        if (displayText.isNullOrEmpty() ||  uFun.isNullOrEmpty()) {
            return
        }

        FrescoUtil.setSimpleDraweeViewResourceGif(binding.includeFloatingView.sdvUFunBtn,"${R.drawable.ufun_mission_visit}")

        binding.includeFloatingView.tvUFunText.text = displayText

        binding.includeFloatingView.earnPointFloatingRoot.visibility = View.VISIBLE
        binding.includeFloatingView.earnPointFloatingRoot.startAnimation(slideInBottomUFun)

        // The slide-out is scheduled 4000 ms after the slide-in starts, on the main looper. The
        // try absorbs failures if the view is gone by then.
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                uFunSlideOut()
            } catch (e: Exception) {

            }
        }, 4000)

        binding.includeFloatingView.tvUFunFun.text = uFun

    }

    /**
     * The root is made visible so the slide-out animation has something to draw. The slide-out
     * listener sets it to GONE when the animation ends.
     */
    private fun uFunSlideOut() {
        try {
            if (binding.includeFloatingView != null ){
                binding.includeFloatingView?.earnPointFloatingRoot?.visibility =
                    View.VISIBLE
                binding.includeFloatingView?.earnPointFloatingRoot?.startAnimation(
                    slideOutButtonUFun
                )
            }
        } catch (e: Exception) {

        }
    }

    //////////////////
    // Follow
    //////////////////
    internal fun followAction(action: FollowStatus?, isFollowUserCase: Boolean) {
        // Acts on a follow result by action type and status. Failures are only logged. Success
        // shows a toast: for a tag follow it uses the first main tag and is skipped when the post
        // has none, and for a user follow it uses the post author. hasFollowedUser is flipped, and
        // the header redrawn, only when isFollowUserCase is true.
        if (action != null) {
            when (action.currentFollowAction) {
                FollowStatus.FollowAction.FollowTag -> when (action.status) {
                    FollowStatus.Status.Success -> {
                        Log.d(TAG, "Follow tag success")
                        val tagObj = getFirstMainTagObj()
                        if (tagObj != null) {
                            val model = ICmuFollowView.ICmuFollowViewModel(
                                true,
                                ICmuFollowView.ButtonFollowType.TAG,
                                tagObj.id ?: "",
                                tagObj.name ?: ""
                            )
                            showFollowItemToast(requireContext(), model)
                        }
                    }

                    FollowStatus.Status.Fail -> Log.d(TAG, "Follow tag Fail")
                    else -> {}
                }

                FollowStatus.FollowAction.UnFollow -> when (action.status) {
                    FollowStatus.Status.Success -> {
                        Log.d(TAG, "UnFollow tag success")
                        if (isFollowUserCase) {
                            postDetailDataModel?.hasFollowedUser = false
                            updateView()
                            refreshHeaderView()
                        }
                    }

                    FollowStatus.Status.Fail -> Log.d(TAG, "UnFollow tag Fail")
                    else -> {}
                }

                FollowStatus.FollowAction.FollowUser -> when (action.status) {
                    FollowStatus.Status.Success -> {
                        Log.d(TAG, "FollowUser tag Success")
                        if (isFollowUserCase) {
                            postDetailDataModel?.hasFollowedUser = true
                            updateView()
                            refreshHeaderView()
                        }
                        val model = ICmuFollowView.ICmuFollowViewModel(
                            true,
                            ICmuFollowView.ButtonFollowType.USER,
                            getPostAuthorId(),
                            getPostAuthorName()
                        )
                        showFollowItemToast(requireContext(), model)
                    }
                    FollowStatus.Status.Fail -> Log.d(TAG, "FollowUser tag Fail")
                    else -> {}
                }

                else -> {}
            }

        }
    }

    /**
     * Shows the toast only when the host is a BaseSlidingMenuFragmentActivity and the message is
     * non-empty. A null action text is passed as an empty string.
     */
    private fun showToastWithAnim(
        displayMsg: String?,
        actionText: String?,
        listener: BaseSlidingMenuFragmentActivity.OnToastWithAnimActionListener
    ) {
        if (activity != null && activity is BaseSlidingMenuFragmentActivity && context !=null && !displayMsg.isNullOrEmpty()) {
            (activity as BaseSlidingMenuFragmentActivity).addToastWithAnim(context,displayMsg,actionText ?: "",listener)
        }

    }
///////////////
    private fun refreshHeaderView() {
        // Redraws only the header cell, so the follow button reflects hasFollowedUser without
        // rebinding the whole list.
        val index = mAdapter?.findItemIndexInArray(CmuPostDetailAdapter.CellType.HEADER)
        if (index != null && index != -1) {
            mAdapter?.notifyItemChanged(index)
        }
    }

    /**
     * Does nothing until a model exists. It resets the video cell helper, rebinds the adapter with
     * the post and related posts, acts on the pending scroll and share requests, binds the
     * bookmark button, and checks which video cell should play one second later, after the list
     * has laid out.
     */
    private fun updateView() {
        if (postDetailDataModel != null) {

            rvVideoCellHelper.onRefreshRVCell()

            mAdapter?.setData(
                postDetailObject = postDetailDataModel!!,
                morePostDataModel = morePostDataModel
            )

            if (scrollToComment) {
                val commentIndex = mAdapter?.findItemIndexInArray(CmuPostDetailAdapter.CellType.COMMENT) ?: -1
                // Only a comment cell at index 1 or later is scrolled to. A missing cell (-1) or a
                // cell at 0 leaves the position alone, but the request is still cleared.
                if (commentIndex > 0) {
                    recyclerView.layoutManager?.scrollToPosition(commentIndex)
                }
                scrollToComment = false
                // reset intent
                cmuPostDetailVM.resetScrollToComment()
            }

            if (openShareMenu) {
                pingGAMenuShare()
                sharePost()
                openShareMenu = false
                // reset intent
                cmuPostDetailVM.resetOpenShareMenu()
            }

            postDetailDataModel?.let {
                setUpBookmarkBtn(it)
            }

            Handler(Looper.getMainLooper()).postDelayed({
                try {
                     rvVideoCellHelper.launchCheckCellProcess(recyclerView)
                } catch (e: java.lang.Exception) {

                }
            }, 1000)
        }
    }

/////////////////
    open val recyclerView: RecyclerView
        get() = binding.refreshRV.recyclerView

    /**
     * Drives the pull-to-refresh indicator. callAPI reads it through checkRefreshViewStatus so it
     * does not show the loading hint on top of the indicator.
     */
    open fun setRefreshViewStatus(isRefreshing: Boolean) {
        binding.refreshRV.isRefreshing = isRefreshing
    }

    fun checkRefreshViewStatus(): Boolean {
        return binding.refreshRV.isRefreshing
    }

    /**
     * Routes a pull-to-refresh gesture to onRefreshAction, which subclasses may override.
     */
    open fun setUpRefreshView() {
        binding.refreshRV.setListener(object : RefreshRecyclerView.RefreshRecyclerViewListener {
            override fun onRefresh() {
                onRefreshAction()
            }
        })
    }

    /**
     * Clears the bookmark call flag and requests the post and comments again, the same path as the
     * retry button on the disconnect popup.
     */
    protected open fun onRefreshAction() {
        isCallingBookmarkAPI = false
        callAPI()
    }

    /**
     * A factory hook, so a subclass can supply an adapter subclass while setupView keeps the same
     * wiring.
     */
    open fun genPostDetailAdapter(context: Context): CmuPostDetailAdapter {
        return CmuPostDetailAdapter(context)
    }

    /**
     * The order matters. The args and one-shot flags are read first, observers are registered
     * next, preferences and analytics are set before any listener can use them, the adapter is
     * created if needed, the RecyclerView and footer listeners are attached, and the uFun
     * animations are loaded before initUFunOnClickAction can show the icon.
     */
    private fun setupView() {
        postId = args.cmuPostId
        tagId = args.tagId
        // The scroll and share requests are read from the view model rather than the args, so once
        // updateView resets them they are not acted on again after the view is recreated.
        scrollToComment = cmuPostDetailVM.getScrollToComment()
        openShareMenu = cmuPostDetailVM.getOpenShareMenu()

        viewModelBinding(true)
        liveDataBusBinding()

        // The error message starts with an icon glyph from the app's icon font, followed by the
        // pending-upload string.
        binding.tvCmuPostDetailError.text = "\ue873 ${getString(R.string.cmu_post_create_video_upload_status_pending)}"

        context?.let { ctx ->
            preferencesUtils = PreferencesUtils.getInstance(ctx)
            firebaseAnalytics = PushLogUtil.getFirebaseAnalytics(ctx)

            if (mAdapter == null) {
                mAdapter = genPostDetailAdapter(ctx)
            }

            mAdapter?.let { adapter ->
                adapter.mListener = object : CmuPostDetailAdapter.CmuPostDetailItemOnClickListener() {
                    override fun onScrollNextClick() { goNextPage("post_end") }
                    override fun onAuthorIconOnClicked() {
                        postDetailDataModel?.let {
                            if (!it.uId.isNullOrEmpty()) {
                                gotoProfilePage(it.uId)
                            }
                        }
                        loggingEvent("about_author", Bundle())
                    }
                    // A follow from inside the list reloads the whole post so the follow state
                    // comes from the server.
                    override fun onAuthorFollowSuccess(isFollow: Boolean) {
                        isCallingBookmarkAPI = false
                        callAPI()
                    }
                    override fun onHeaderGroupOnClicked() {
                        getFirstMainTagObj()?.let {
                            if (!it.name.isNullOrEmpty() && !it.id.isNullOrEmpty()) {
                                pingGATopicClick()
                                gotoTagPage(it.name, it.id)
                            }
                        }
                    }

                    // Stores the tapped index before opening the gallery, so the next load keeps
                    // the gallery position in postDetailDataModel.
                    override fun onSliderVideoOnClicked(cmuPostMediaDataModel: CmuPostMediaDataModel, position: Int) {
                        galleryOnClickPosition = position
                        postDetailDataModel?.let { detail ->
                            Log.d(TAG, "imageTest: ${cmuPostMediaDataModel.src}")
                            InternalDeepLink(requireView()).goCmuGalleryFragment(position, detail, false, "CmuPostDetail", requireActivity())
                        }
                    }

                    override fun onSliderVideoOnSlide(position: Int) {
                        rvVideoCellHelper.launchCheckCellProcess(recyclerView)
                    }

                    override fun onSliderImageOnClicked(cmuPostMediaDataModel: CmuPostMediaDataModel, position: Int) {
                        galleryOnClickPosition = position
                        postDetailDataModel?.let { detail ->
                            Log.d(TAG, "imageTest: ${cmuPostMediaDataModel.src}")
                            InternalDeepLink(requireView()).goCmuGalleryFragment(position, detail, false, "CmuPostDetail", requireActivity())
                        }
                    }

                    override fun onSliderImageOnSlide(position: Int) {
                        pingGAGalleryOnSwipe(position)
                    }

                    override fun onSliderVoteOnClicked(cmuPostMediaDataModel: CmuPostMediaDataModel, position: Int) {
                        pingGAPostImageVote(position)
                    }

                    override fun onCmuCampaignClicked(imageSwiperViewModel: ImageSwiperViewModel?, position: Int) {
                        pingGACTAButtonTap("image", imageSwiperViewModel?.campaignMaster?.campaignUrl ?: "", imageSwiperViewModel?.campaignMaster?.ctaText ?: "")
                    }

                    override fun onTagOnClicked(tagName: String, tag: CmuPostDetailTag) {
                        tagOnClick(tagName, tag)
                    }

                    // A logged-in member tapping the dots on their own comment (matching user id)
                    // enters EDIT mode and gets the edit menu. Any other comment with an id gets
                    // the report menu, and a comment without an id does nothing.
                    override fun onCommentDotOnClicked(commentItem: CommentItem?) {
                        pingGACommentMore()
                        commentItem?.let {
                            if(preferencesUtils != null) {
                                if (preferencesUtils!!.isLogin && !preferencesUtils!!.memberId.isNullOrEmpty() &&
                                    !it.userId.isNullOrEmpty() && it.userId == preferencesUtils!!.memberId) {
                                    cmBtnStatus = COMMENT_BTN_STATUS.EDIT
                                    editCommentObj = it
                                    openEditBottomSheetDialog(it)
                                    return@let
                                }
                            }
                            if (!it.commentId.isNullOrEmpty()) {
                                openReportButtonSheetDialog(it.commentId, it)
                            }
                        }
                    }

                    override fun onCommentShowAllOnClicked() {
                        pingGAPostCommentAllComment()
                        goPostDetailCommentPage(cmBtnStatus, "", null, true)
                    }

                    override fun onCommentFirstCommentBtnOnClicked() {
                        cmBtnStatus = COMMENT_BTN_STATUS.NEW_COMMENT
                        pingGAPostCommentFirstComment()
                        commentAreaOnClickAction()
                    }

                    override fun onCommentCreateOnClicked() {}

                    override fun onCommentIconOnClicked(userId: String?, username: String?) {
                        if (!userId.isNullOrEmpty() && !username.isNullOrEmpty()) {
                            pingGAPostCommentUsernameClick(username)
                            gotoProfilePage(userId)
                        }
                    }

                    // A reply to a second-level comment is attached to its parent, not to the
                    // comment tapped. For example, tapping reply on reply R under comment P sets
                    // replyCommentId to P. A space is appended, then the user tag with a trailing
                    // space, so the text that follows stays separate from the tag.
                    override fun onSecondLayerReplyClick(
                        commentId: String?,
                        username: String?,
                        userId: String?,
                        parentCommentId: String?
                    ) {
                        if (!commentId.isNullOrEmpty()) {
                            cmBtnStatus = COMMENT_BTN_STATUS.REPLY
                            replyCommentId = parentCommentId ?: ""
                            binding.cmuPostDetailFooter.commentWrite.append(" ")
                            binding.cmuPostDetailFooter.commentWrite.autoTagUser(userId ?: "", "$username ")
                            enableReplyCommentView(username)
                            commentAreaOnClickAction()
                        }
                    }

                    // A reply to a top-level comment uses that comment's own id as the parent. The
                    // input gets the same space and user tag as a second-level reply.
                    override fun onCommentReplyOnClicked(commentId: String?, username: String?, userId: String?) {
                        if (!commentId.isNullOrEmpty()) {
                            cmBtnStatus = COMMENT_BTN_STATUS.REPLY
                            replyCommentId = commentId ?: ""
                            binding.cmuPostDetailFooter.commentWrite.append(" ")
                            binding.cmuPostDetailFooter.commentWrite.autoTagUser(userId ?: "", "$username ")
                            enableReplyCommentView(username)
                            commentAreaOnClickAction()
                        }
                    }

                    override fun onCommentReplyCancelOnClicked() {
                        disableReplyCommentView()
                        hideKeyboard()
                    }

                    // Opens another detail screen for the related post; both the post id and the
                    // main tag must be non-empty.
                    override fun onMorePostCellOnClicked(postId: String?, mainTag: String?, position: Int) {
                        if (!postId.isNullOrEmpty() && !mainTag.isNullOrEmpty()) {
                            pingGARelatedPostClick(position)
                            InternalDeepLink(requireView()).goCmuPostDetailFragment(postId, mainTag, false)
                        }
                    }

                    override fun onMorePostIconOnClicked(authorUserId: String?) {}

                    override fun onMorePostAuthorOnClicked(authorUserId: String?, authorUsername: String?, position: Int) {
                        if (!authorUserId.isNullOrEmpty()) {
                            pingGARelatedPostUsernameClick(position, authorUsername)
                            gotoProfilePage(authorUserId)
                        }
                    }

                    override fun onBotMoreThemePostClick() {
                        pingGADetailBottom()
                        getFirstMainTagObj()?.let {
                            if (!it.name.isNullOrEmpty() && !it.id.isNullOrEmpty()) {
                                gotoTagPage(it.name, it.id)
                            }
                        }
                    }

                    override fun onGotoMainTagClicked() {
                        getFirstMainTagObj()?.let {
                            if (!it.name.isNullOrEmpty() && !it.id.isNullOrEmpty()) {
                                gotoTagPage(it.name, it.id)
                            }
                        }
                    }

                    override fun onHeaderIconOnClicked() {
                        postDetailDataModel?.let {
                            if (!it.uId.isNullOrEmpty()) {
                                if (!it.author.isNullOrEmpty()) {
                                    pingGAUsernameTap(it.author!!)
                                }
                                gotoProfilePage(it.uId)
                            }
                        }
                    }

                    override fun onReactionUserProfileClicked(userId: String?) {
                        if (!userId.isNullOrEmpty()) {
                            getGABundle()?.let { data ->
                                firebaseAnalytics?.logEvent("post_like_list", data)
                            }
                            gotoProfilePage(userId)
                        }
                    }

                    // Opens the reaction list only once the post and its count are known.
                    // openReactionBottomSheetDialog also needs the count to be above zero.
                    override fun onReactionPeopleCountClicked() {
                        if (!postId.isNullOrEmpty() && postDetailDataModel?.reactionCount != null) {
                            getGABundle()?.let { data ->
                                firebaseAnalytics?.logEvent("post_like_list", data)
                            }
                            openReactionBottomSheetDialog(postId!!, postDetailDataModel?.reactionCount!!)
                        }
                    }

                    override fun onRestaurantAddressClicked(address: String?) {
                        pingGAPostAddressTap(address)
                    }

                    // Builds the copied text from whichever parts exist. For example, restaurant
                    // "R", address "A" and url "U" give "R\nA\n\nU", and only an address gives
                    // "\nA". Nothing is copied when all three are empty, but the copy is still
                    // logged.
                    override fun onRestaurantCopyClicked(restaurant: String?, address: String?, url: String?) {
                        var text = ""
                        if (!restaurant.isNullOrEmpty()) {
                            text += restaurant
                        }
                        if (!address.isNullOrEmpty()) {
                            text += "\n"
                            text += address
                        }
                        if (!url.isNullOrEmpty()) {
                            text += "\n\n"
                            text += url
                        }
                        if (text.isNotEmpty()) {
                            ClipboardUtil.copyTextToClipboardWithToast(requireContext(), text, getString(R.string.cmu_post_detail_info_copy))
                        }
                        pingGAPostAddressCopy()
                    }
                }
            }

            // clearOnScrollListeners runs before the listeners are added, so running setupView
            // again for a new view does not stack duplicate scroll listeners on the reused
            // adapter.
            recyclerView?.let {
                it.layoutManager = LinearLayoutManager(ctx)
                it.adapter = mAdapter
                it.clearOnScrollListeners()
                it.addOnScrollListener(rvVideoCellHelper.scrollToPlayVideoListenerOnRV)

                getRVOnScrollListener()?.let { listener ->
                    it.addOnScrollListener(listener)
                }

                rvVideoCellHelper.launchCheckCellProcess(it)
            }
        }

        // Tapping the collapsed comment text always starts a new top-level comment, dropping any
        // reply or edit mode.
        binding.cmuPostDetailFooter.commentText.setOnClickListener {
            cmBtnStatus = COMMENT_BTN_STATUS.NEW_COMMENT
            commentAreaOnClickAction()
        }

        // Losing focus hides the keyboard with isResetComment=false, so a draft and its reply mode
        // survive. Gaining focus shows the cover view that catches taps outside the box and
        // switches the window to pan mode.
        binding.cmuPostDetailFooter.commentWrite.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                hideKeyboard(false)
                binding.rlCmuPostDetailCover.visibility = View.GONE
            } else {
                binding.rlCmuPostDetailCover.visibility = View.VISIBLE
                activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            }
        }

        // On a touch down outside the box, focus is cleared; if the server-format text is empty,
        // the expanded layout is also collapsed. Returning false means this listener does not
        // consume the touch.
        binding.rlCmuPostDetailCover.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                if (binding.cmuPostDetailFooter.commentWrite.isFocused) {
                    val text = binding.cmuPostDetailFooter.commentWrite.genTextForServerFormat()
                    if (text.isNullOrEmpty()) {
                        binding.cmuPostDetailFooter.submit.visibility = View.GONE
                        binding.cmuPostDetailFooter.fullCommentLayout.visibility = View.GONE
                    }
                    binding.cmuPostDetailFooter.commentWrite.clearFocus()
                }
            }

            false
        }

        binding.cmuPostDetailFooter.commentWrite.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Text with visible characters shows the submit button and moves the guideline to 90
            // percent. Whitespace-only text hides the button and restores the guideline. Empty
            // text also clears focus and collapses the layout.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!s.isNullOrEmpty()) {
                    if (s.toString().trim().isNotEmpty()) {
                        binding.cmuPostDetailFooter.submit.visibility = View.VISIBLE
                        changeGuideLinePercentage(0.9f)
                    } else {
                        resetCommentInputBox()
                    }
                } else {
                    if (binding.cmuPostDetailFooter.commentWrite.isFocused) binding.cmuPostDetailFooter.commentWrite.clearFocus()
                    binding.cmuPostDetailFooter.submit.visibility = View.GONE
                    binding.cmuPostDetailFooter.fullCommentLayout.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.cmuPostDetailFooter.tvCMUCommentFooterReplyCancel.setOnClickListener {
            disableReplyCommentView()
        }

        // Every tap is logged. A logged-out user goes to the login page, a chat-blocked user sees
        // an alert, and otherwise the current mode decides the request. Nothing happens while
        // preferencesUtils is null.
        binding.cmuPostDetailFooter.submit.setOnClickListener {
            pingGAPostCommentSubmit()
            preferencesUtils?.let {
                if(it.isLogin) {
                    if (it.isChatBlockedUser) {
                        binding.loadingHint.visibility = View.GONE
                        CommunityAlertDialogUtil.showBlockUserAlert(requireContext(), getString(R.string.cmu_block_user_create_post_or_comment))
                    } else {
                        when (cmBtnStatus) {
                            COMMENT_BTN_STATUS.NEW_COMMENT -> submitComment(binding.cmuPostDetailFooter.commentWrite.genTextForServerFormat(), "")
                            COMMENT_BTN_STATUS.REPLY -> {
                                if (!replyCommentId.isNullOrEmpty()) {
                                    submitComment(binding.cmuPostDetailFooter.commentWrite.genTextForServerFormat(), replyCommentId)
                                }
                            }
                            COMMENT_BTN_STATUS.EDIT -> {
                                // An edit needs a target comment, non-empty text and a community
                                // token; any missing one ends the click without feedback.
                                if(editCommentObj != null) {
                                    if(binding.cmuPostDetailFooter.commentWrite.genTextForServerFormat().isNullOrEmpty()) {
                                        return@setOnClickListener
                                    }
                                    if(getAuthToken().isEmpty()) {return@setOnClickListener}
                                    editComment(editCommentObj!!.commentId, getAuthToken(), editCommentObj!!.userId, binding.cmuPostDetailFooter.commentWrite.genTextForServerFormat())
                                }
                            }
                        }
                    }
                } else {
                    context?.let { ToPageUtil.toLoginPage(it) }
                }
            }
        }

        binding.cmuPostDetailFooter.tvCmuFooterShare.setOnClickListener {
            pingGAShare()
            sharePost()
        }
        // Needs a logged-in user and a loaded post; otherwise the login page opens. The counter
        // changes before the request is sent. For example, with 5 reactions, one tap shows 6 and
        // adds the reaction, and a second tap shows 5 and removes it. The count is never lowered
        // below 0.
        binding.cmuPostDetailFooter.tvCMUCommentHeart.setOnClickListener {
            pingGAPostLike()
            if (preferencesUtils != null && preferencesUtils!!.isLogin && postDetailDataModel != null) {
                context?.let { ctx ->
                    ItemStatusHelper.updateServerStatusForUsingCommunityService(ctx)
                }
                // The request also needs a token, a member id, a post id and a reactionId. If any
                // is missing the tap changes nothing, although the service status update above has
                // already run.
                if(!preferencesUtils!!.communityAuthToken.isNullOrEmpty() && !preferencesUtils!!.memberId.isNullOrEmpty() && !postId.isNullOrEmpty() && !postDetailDataModel!!.reactionId.isNullOrEmpty()) {
                    // enableReaction is true while the user has not reacted yet, so a tap adds the reaction
                    if (enableReaction) {
                        vibrationStart()
                        enableReaction = false
                        reactionFromApi++
                        setupReactionUI()
                        addSelfToReactionCellItem()
                        binding.cmuPostDetailFooter.tvCMUCommentHeartCount.text = reactionFromApi.toString()
                        setupReactionCountUI(binding.cmuPostDetailFooter.tvCMUCommentHeartCount.text.toString())
                        cmuPostDetailVM.addReaction(
                            postId!!,
                            postDetailDataModel!!.reactionId!!,
                            preferencesUtils!!.communityAuthToken,
                            preferencesUtils!!.memberId!!,
                            RecommenderAPIHelper.convertMediaTypeToRecommenderAPIMedium(
                                postDetailDataModel?.mediaList ?: arrayListOf())
                        )
                    } else {
                        enableReaction = true
                        if (reactionFromApi > 0) {
                            reactionFromApi--
                        }
                        setupReactionUI()
                        removeSelfToReactionCellItem()
                        binding.cmuPostDetailFooter.tvCMUCommentHeartCount.text = reactionFromApi.toString()
                        setupReactionCountUI(binding.cmuPostDetailFooter.tvCMUCommentHeartCount.text.toString())
                        cmuPostDetailVM.removeReaction(
                            postId!!,
                            preferencesUtils!!.communityAuthToken,
                            preferencesUtils!!.memberId!!
                        )
                    }
                }
            } else {
                context?.let { ToPageUtil.toLoginPage(it) }
            }
        }
        binding.cmuPostDetailFooter.tvFooterMoreBtn.setOnClickListener {
            moreBtnClickAction()
        }
        binding.headerBack.setOnClickListener {
            navBackPressed()
        }
        // Tapping the number opens the reaction list once the post and its count are known.
        binding.cmuPostDetailFooter.tvCMUCommentHeartCount.setOnClickListener {
            if(!postId.isNullOrEmpty() && postDetailDataModel != null) {
                if(postDetailDataModel!!.reactionCount != null) {
                    openReactionBottomSheetDialog(postId!!, postDetailDataModel!!.reactionCount!!)
                }
            }
        }

        // Loads the slide animations before initUFunOnClickAction decides whether to show the uFun
        // icon, so uFunSlideIn never runs with null animations from this path.
        setUpUFunConfig()
        initUFunOnClickAction()
    }

    // data

    protected fun moreBtnClickAction() {
        // The post author (case-insensitive id match) gets the author menu straight away. Another
        // logged-in user gets the menu only after the follow-status flow emits, and once per
        // emission. A logged-out user gets the menu with a default status model. Nothing opens
        // before the post loads.
        pingGAMoreBtn()
        if (postDetailDataModel != null) {
            val mTag: CmuPostDetailTag? = getFirstMainTagObj()
            var mainTagId = ""
            var postAuthorId: String? = getPostAuthorId()
            var currentUserId: String = loginedUserId
            if (mTag != null && !mTag.id.isNullOrEmpty()) {
                mainTagId = mTag.id!!
            }
            if (preferencesUtils != null && preferencesUtils!!.isLogin) {
                if (postAuthorId.equals(currentUserId, true)) {
                    openAuthorBottomSheetDialog()
                    return
                }
                // Ask the server for the follow state before showing the menu of a post by someone else
                viewLifecycleOwner.lifecycleScope.launch {
                    // Collected in the view lifecycle scope, so the flow stops if the view is
                    // destroyed before it answers. getPostAuthorId never returns null, so the !!
                    // holds.
                    cmuPostDetailVM.checkIsFolloweduserTagFlow(mainTagId, postAuthorId!!, currentUserId)
                        .collect { openNotAuthorBottomSheetDialog(it) }
                }
                return
            }
            openNotAuthorBottomSheetDialog(PostDetailGetFollowStatusDataModel())
        }
    }

    /**
     * Builds the listing filter from the post's first main tag. The clicked tag is added as a sub
     * tag only when its id differs (case-insensitive) from the main tag's id. For example, main
     * "t1" with clicked "t2" gives main t1 and sub t2, while clicking "t1" gives main t1 only.
     */
    private fun gotoSearchResultFragment(keyword: String?, tag: CmuPostDetailTag?) {
        if (keyword.isNullOrEmpty() || tag == null || tag.id.isNullOrEmpty())
            return

        val tagItem = CmuTagItem()

        val mTag: CmuPostDetailTag? = getFirstMainTagObj()
        if (mTag != null && !mTag.id.isNullOrEmpty() && !tag.id.isNullOrEmpty()) {
            tagItem.mainTagId = mTag.id!!
            if (!mTag.name.isNullOrEmpty()) tagItem.mainTagName = mTag.name!!
            if (!mTag.id.equals(tag.id, true)) {
                tagItem.subTagId = tag.id!!
                if (!tag.name.isNullOrEmpty()) tagItem.subTagName = tag.name!!
            }
        }

        InternalDeepLink(requireView()).goCmuPostListingFragment(
            tagItem,
            0,
            true,
            "Search_In",
            "",
        )
    }

    /**
     * Return empty strings when the post or its uId is missing, so callers can pass them to APIs
     * and analytics without null checks.
     */
    private fun getPostAuthorId(): String = if (postDetailDataModel != null && !postDetailDataModel!!.uId.isNullOrEmpty()) postDetailDataModel!!.uId!! else ""

    private fun getPostAuthorName(): String = if (postDetailDataModel != null && !postDetailDataModel!!.uId.isNullOrEmpty()) postDetailDataModel!!.author!! else ""

    protected fun getFirstMainTagObj(): CmuPostDetailTag? {
        postDetailDataModel?.let {
            return if (it.mainTagList.isNullOrEmpty()) null else it.mainTagList[0]
        }
        return null
    }

    /**
     * Joins the sub-tag names with commas and keeps at most 100 characters; for example, a
     * 120-character join keeps its first 100. Unlike setUpBookmarkBtn, commas inside names are not
     * replaced.
     */
    private fun getSubTopicString(): String {
        var subTopicString = ""
        if (postDetailDataModel != null && !postDetailDataModel!!.subTagList.isNullOrEmpty()) {
            subTopicString = postDetailDataModel!!.subTagList.joinToString(",") { it.name!! }
        }
        return if (subTopicString.isNotEmpty())
            subTopicString.subSequence(0, min(subTopicString.length, 100)).toString()
        else
            subTopicString
    }

    /**
     * A count of zero or less opens nothing, so an empty reaction list is never shown.
     */
    private fun openReactionBottomSheetDialog(postId: String, likeQty: Int) {
        if (likeQty > 0 && !postId.isNullOrEmpty()) {
            InternalDeepLink(requireView()).goCmuPostDetailReactionBottomSheetFragment(
                postId,
                getPostGATitle(),
                getFirstMainTagObj()?.name ?: "",
                getSubTopicString(),
                likeQty
            )
        }
    }

    /**
     * The author's own menu. Every item dismisses the sheet after its action, and unknown items
     * just dismiss it. Delete goes through showRemovePost's confirmation rather than deleting
     * straight away.
     */
    fun openAuthorBottomSheetDialog() {
        val cmuActionMenuBSDFragment = CmuActionMenuBSDFragment.newInstance(
            CmuActionMenuBSDFragment.CmuActionMenuType.CmuDetailAuthorActionMenu,
            "",
            false,
        )
        cmuActionMenuBSDFragment.cmuActionMenuBSDCallback = object : CmuActionMenuBSDCallback {
            override fun onCmuActionMenuClick(position: Int, currentItem: CmuActionMenuBSDModel) {
                when (currentItem.bsdModelClickType) {
                    CmuActionMenuBSDModelType.ShareContent -> {
                        pingGAMenuShare()
                        sharePost()
                        cmuActionMenuBSDFragment.dismiss()
                    }
                    CmuActionMenuBSDModelType.EditPost -> {
                        pingGAMenuEditPost()
                        editPost()
                        cmuActionMenuBSDFragment.dismiss()
                    }
                    CmuActionMenuBSDModelType.DeletePost -> {
                        pingGAMenuDeletePost()
                        showRemovePost()
                        cmuActionMenuBSDFragment.dismiss()
                    }
                    CmuActionMenuBSDModelType.CmuHomePage -> {
                        gotoMainLanding()
                        cmuActionMenuBSDFragment.dismiss()
                    }
                    CmuActionMenuBSDModelType.Bookmark -> {
                        ToPageUtil.toBookMarkPage(requireContext())
                        cmuActionMenuBSDFragment.dismiss()
                    }
                    CmuActionMenuBSDModelType.PersonalPage -> {
                        if (context != null && preferencesUtils != null && preferencesUtils!!.isLogin) {
                            preferencesUtils!!.memberId?.length
                        }
                        pingGAMenuPersonalProfileClick()
                        gotoProfilePage(loginedUserId)
                        cmuActionMenuBSDFragment.dismiss()
                    }
                    CmuActionMenuBSDModelType.SearchCmu -> {
                        pingGAMenuSearchClick()
                        gotoSearchTagPage()
                        cmuActionMenuBSDFragment.dismiss()
                    }
                    else -> {
                        cmuActionMenuBSDFragment.dismiss()
                    }
                }
            }
        }
        cmuActionMenuBSDFragment.show(childFragmentManager, "CmuActionMenuBSDFragment")
    }

    /**
     * Returns an empty string when the user is logged out or preferences are missing; otherwise it
     * returns the stored community token.
     */
    fun getCmuToken(): String {
        val authToken: String? =
            if (preferencesUtils?.isLogin == false) {
                ""
            } else {
                preferencesUtils?.communityAuthToken
            }
        return authToken ?: ""
    }

    /**
     * Empty unless the fragment is attached, preferences exist, the user is logged in and a member
     * id is stored.
     */
    val loginedUserId: String
        get() = if (context != null && preferencesUtils != null && preferencesUtils!!.isLogin && !preferencesUtils!!.memberId.isNullOrEmpty()) {
            preferencesUtils!!.memberId!!
        } else {
            ""
        }

    // Data

    internal fun openNotAuthorBottomSheetDialog(followStatusDataModel: PostDetailGetFollowStatusDataModel?) {

        // Needs the post, a first main tag with a non-empty name and id, and a follow status; if
        // any is missing, no menu appears. The status decides the follow and unfollow labels the
        // sheet shows.
        if (postDetailDataModel != null && !postDetailDataModel?.mainTagList.isNullOrEmpty() && getFirstMainTagObj() != null && !getFirstMainTagObj()?.name.isNullOrEmpty() && followStatusDataModel != null) {

            val cmuTagName: String? = getFirstMainTagObj()?.name
            val cmuTagId: String? = getFirstMainTagObj()?.id
            val postAuthorName: String? = postDetailDataModel?.author
            val postAuthorId: String? = postDetailDataModel?.uId

            if (!cmuTagName.isNullOrEmpty() && !cmuTagId.isNullOrEmpty()) {

                val cmuActionMenuBSDFragment =
                    CmuActionMenuBSDFragment.newInstance(
                        CmuActionMenuBSDFragment.CmuActionMenuType.CmuDetailNotAuthorActionMenu,
                        cmuTagName,
                        followStatusDataModel.isFollowedUser,
                        followStatusDataModel.isFollowedTag
                    )

                cmuActionMenuBSDFragment.cmuActionMenuBSDCallback = object : CmuActionMenuBSDCallback {
                    override fun onCmuActionMenuClick(
                        position: Int,
                        currentItem: CmuActionMenuBSDModel
                    ) {
                        when (currentItem.bsdModelClickType) {
                            // The analytics event records the opposite of the current state, since
                            // the tap toggles it. A logged-in user gets the follow call in the
                            // view scope and the sheet closes. A logged-out user is sent to login
                            // and the sheet stays open.
                            FollowOrUnFollowTag -> {
                                vibrationStart()
                                pingGAFollowTag(followStatusDataModel.isFollowedTag.not())
                                if (preferencesUtils?.isLogin == true) {
                                    viewLifecycleOwner.lifecycleScope.launch {
                                        followTagFromMenu(this@CmuPostDetailFragment,
                                            cmuTagName,
                                            cmuTagId,
                                            followStatusDataModel)
                                    }
                                    cmuActionMenuBSDFragment.dismiss()

                                } else {
                                    context?.let { context ->
                                        ToPageUtil.toLoginPage(context)
                                    }
                                }

                            }
                            FollowOrUnFollowUser -> {
                                vibrationStart()
                                // Follow and unfollow for the author also require a community
                                // token. Without one, the user is sent to login even if they are
                                // logged in.
                                pingGAFollowUser(
                                    usernameToFollow = postAuthorName!!,
                                    isFollowUser = (!followStatusDataModel.isFollowedUser),
                                    headerClick = false
                                )
                                if (preferencesUtils?.isLogin == true && getAuthToken().isNotEmpty()) {
                                    viewLifecycleOwner.lifecycleScope.launch {
                                        followUserFromMenu(this@CmuPostDetailFragment,
                                            postAuthorId ?: "",
                                            postAuthorName,
                                            followStatusDataModel)
                                    }

                                    cmuActionMenuBSDFragment.dismiss()

                                } else {
                                    context?.let { context ->
                                        ToPageUtil.toLoginPage(context)
                                    }
                                }
                            }
                            // Report post opens the final report sheet for the post id from the
                            // args. The menu closes whether or not the user was sent to login.
                            ReportPost -> {
                                if (preferencesUtils?.isLogin == true && getAuthToken().isNotEmpty()) {
                                    openReportFinalBottomSheetDialog(false, null)
                                } else {
                                    context?.let { context ->
                                        ToPageUtil.toLoginPage(context)
                                    }
                                }
                                cmuActionMenuBSDFragment.dismiss()

                            }
                            // Report, block and hide share reportUserPopUp and are told apart by
                            // the strings defined in the companion object.
                            ReportUser -> {
                                reportUserPopUp("CmuReportUser")
                                cmuActionMenuBSDFragment.dismiss()

                            } BlockUser -> {

                                reportUserPopUp("CmuBlockUser")
                                cmuActionMenuBSDFragment.dismiss()

                            }
                            HidePost -> {
                                reportUserPopUp("CmuHiddenPost")
                                cmuActionMenuBSDFragment.dismiss()
                            } CmuHomePage -> {
                                pingGAMenuTagHomePageClick()
                                gotoMainLanding()
                                cmuActionMenuBSDFragment.dismiss()

                            } Bookmark -> {
                                ToPageUtil.toBookMarkPage(requireContext())
                                pingGAMenuBookmarkClick()

                                cmuActionMenuBSDFragment.dismiss()
                            } PersonalPage -> {
                                pingGAMenuPersonalProfileClick()
                                gotoProfilePage(loginedUserId)
                                cmuActionMenuBSDFragment.dismiss()

                            } SearchCmu -> {
                                pingGAMenuSearchClick()
                                gotoSearchTagPage()
                                cmuActionMenuBSDFragment.dismiss()

                            }
                            else -> cmuActionMenuBSDFragment.dismiss()
                        }
                    }
                }

                cmuActionMenuBSDFragment.show(childFragmentManager, "CmuActionMenuBSDFragment")
            }
        }
    }

    // content
    open fun tagOnClick(tagName: String, tag:CmuPostDetailTag) {
        if(tagName.isNotEmpty()) {
            pingGATag(tagName = tagName)
            gotoSearchResultFragment(keyword = tagName, tag = tag)
        }

    }

    private fun reportUserPopUp() {
            if (preferencesUtils?.isLogin == true) {
                context?.let { context: Context ->

                    val bsd = CmuPostDetailBottomSheetReportFragment.newInstence().apply {
                        setReportType(CmuPostDetailBottomSheetReportFragment.ReportType.USER)
                        setReportItemId(postDetailDataModel?.uId ?: "")
                    }

                }
            } else {
                ToPageUtil.toLoginPage(requireContext())

            }

    }

    /**
     * Shown after a block or hide is confirmed. Its only button closes the dialog and leaves the
     * post screen. Any other type gets an empty title.
     */
    private fun confirmReportUserPopUp(type: String) {

        context?.let { context ->

            with(AlertDialog.Builder(context)) {
                setTitle(
                    if (type == "CmuBlockUser") getString(R.string.confirm_block_user_title)
                    else if (type == "CmuHiddenPost") getString(R.string.confirm_report_post_title) else "")
                setNegativeButton("確定") { dialog, which ->
                    dialog.cancel()
                    navBackPressed()
                }

                val dialog = create()
                dialog.show()
            }

        }
    }

    /**
     * Returns at once without a loaded post or preferences. A user report opens the report sheet
     * in the activity's fragment manager. Block and hide ask first: the positive button "取消" only
     * cancels, and the negative button "確定" saves the delayed-loading flag, sends reportPopUp,
     * opens the confirmation dialog and closes this one.
     */
    private fun reportUserPopUp(type: String) {
        val postDetailDataModel = this.postDetailDataModel ?: return
        val preferencesUtils = this.preferencesUtils ?: return
        if (preferencesUtils.isLogin) {
            context?.let { context: Context ->

                if (type == "CmuReportUser") {
                    val bsd = CmuPostDetailBottomSheetReportFragment.newInstence().apply {
                        setReportType(CmuPostDetailBottomSheetReportFragment.ReportType.USER)
                        setReportItemId(postDetailDataModel.uId ?: "")
                    }
                    bsd.show(activity?.supportFragmentManager!!, "test")

                } else {

                    with(AlertDialog.Builder(context)) {
                        setTitle(
                            if (type == "CmuBlockUser") getString(R.string.block_user_title)
                            else if (type == "CmuHiddenPost") getString(R.string.hidden_post_title) else "")
                        setPositiveButton("取消") { dialog, which ->
                            dialog.cancel()
                        }
                        setNegativeButton("確定") { dialog, which ->
                            preferencesUtils.setCmuDelayLoadingStatus(true)
                            if (type == "CmuBlockUser") {
                                Log.d("CmuPostDetailFragment", "block user!")
                                cmuPostDetailVM.reportPopUp(requireContext(),
                                    postDetailDataModel.uId ?: "",
                                    postDetailDataModel.postId ?: "",
                                    type)
                                confirmReportUserPopUp(type)
                                pingGABlockUser(
                                    username = postDetailDataModel.author,
                                    blockOrNot = true,
                                    headerClick = false
                                )
                            } else if (type == "CmuHiddenPost") {
                                cmuPostDetailVM.reportPopUp(requireContext(),
                                    postDetailDataModel.uId ?: "",
                                    postDetailDataModel.postId ?: "",
                                    type)
                                confirmReportUserPopUp(type)
                            }
                            dialog.cancel()
                        }

                        val dialog = create()
                        dialog.show()
                    }
                }
            }
        } else {

            context?.let { context: Context ->
                ToPageUtil.toLoginPage(context)
            }

        }
    }

    private fun gotoMainLanding() {
        InternalDeepLink(requireView()).goCmuMainLandingFragment()
    }

    /**
     * Records the share with the recommender service, then builds "title\nurl\nremark" with each
     * missing part left empty. The system share dialog opens only inside a
     * BaseSlidingMenuFragmentActivity, and the token and user id are sent only when logged in.
     */
    private fun sharePost() {
        if (postDetailDataModel != null) {
            RecommenderAPIHelper.callRecommenderAPI(
                context = EpcApp.getContext(),
                "community",
                articleId = postDetailDataModel?.postId ?: "",
                medium = RecommenderAPIHelper.convertMediaTypeToRecommenderAPIMedium(postDetailDataModel?.mediaList ?: arrayListOf()),
                recommenderType = RecommenderType.Share,
            )
            val shareText =
                "${postDetailDataModel?.shareTitle ?: ""}\n${postDetailDataModel?.shareUrl ?: ""}\n${postDetailDataModel?.shareRemark ?: ""}"
            if(activity !=null && activity is BaseSlidingMenuFragmentActivity){
                val isLogin = preferencesUtils?.isLogin ?: false
                (activity as BaseSlidingMenuFragmentActivity).shareUtils.showSystemShareDialogWithCallBackCommunity(
                    shareText,
                    shareUrl = postDetailDataModel?.shareUrl ?: "",
                    itemId = postId!!,
                    token = if(isLogin) getAuthToken() else "",
                    userId = if(isLogin) loginedUserId else "",
                    type = "post",
                    appSyncRepoImpl = cmuPostDetailVM.appSyncRepoImpl
                )
            }
        }

    }

    /**
     * A chat-blocked user sees an alert. Otherwise onResumeDelayCallApi is set before navigating,
     * so that on return onResume reloads the edited post after a delay.
     */
    private fun editPost() {
        if (preferencesUtils != null) {
            if(preferencesUtils?.isChatBlockedUser == true){
                CommunityAlertDialogUtil.showBlockUserAlert(requireContext(),getString(R.string.cmu_block_user_edit_or_delete_post))
            }else if (postId.isNullOrEmpty().not()) {
                cmuPostDetailVM.onResumeDelayCallApi = true
                InternalDeepLink(requireView()).goCmuPostCreateFragment(postId = postId!!, needDelay = null)
            }
        }
    }

    /**
     * Deletes only when the post id, login, token and member id are all present and the member
     * wrote the post. postDetailRemovePostLiveData handles the result.
     */
    private fun removePost() {
        if (postId.isNullOrEmpty().not() && preferencesUtils?.isLogin == true &&
            preferencesUtils?.communityAuthToken.isNullOrEmpty().not() &&
            preferencesUtils?.memberId.isNullOrEmpty().not() &&
            postAuthorIsCurrentUser) {
            if(preferencesUtils?.isChatBlockedUser == true){
                CommunityAlertDialogUtil.showBlockUserAlert(requireContext(),getString(R.string.cmu_block_user_edit_or_delete_post))
            }else{
                cmuPostDetailVM.removePost(postId!!, preferencesUtils!!.communityAuthToken , preferencesUtils!!.memberId)
            }
        }
    }

    /**
     * Both the name and the id must be non-empty; otherwise the tap is ignored.
     */
    protected fun gotoTagPage(tagName: String?, tagId: String?) {
        if(tagId.isNullOrEmpty().not() && tagName.isNullOrEmpty().not()){
            InternalDeepLink(requireView()).goCmuThemeLandingFragment(tagId!!, tagName!!)
        }
    }

    /**
     * A null or empty id is passed as an empty string.
     */
    private fun gotoProfilePage(userId: String?) {
        InternalDeepLink(requireView()).goCmuProfileLandingFragment(if(userId.isNullOrEmpty())"" else userId!!, false)
    }

    private fun gotoSearchTagPage() {
        InternalDeepLink(requireView()).goCmuSearchCmuFragment(true, getFirstMainTagObj()?.id ?: "", "")
    }

    /**
     * Switches the footer to edit mode. The reply bar shows the title "編輯留言" without a user name,
     * the box is filled with the comment text when there is any, and the keyboard opens. Filling
     * the box fires the text watcher, which shows the submit button.
     */
    open fun showEditUI(commentItem : CommentItem?){
        if(commentItem != null){
            cmBtnStatus = COMMENT_BTN_STATUS.EDIT
            binding.cmuPostDetailFooter.rlCMUCommentReply.visibility = View.VISIBLE
            binding.cmuPostDetailFooter.tvCMUCommentFooterReplyUserTitle.text = "編輯留言"
            binding.cmuPostDetailFooter.tvCMUCommentFooterReplyUser.visibility = View.GONE

            if(commentItem.content.isNullOrEmpty()
                    .not()){
                binding.cmuPostDetailFooter.commentWrite.setText(commentItem.content)
            }
            commentAreaOnClickAction()
        }
    }

    /// Report
    fun openReportFinalBottomSheetDialog(
        reportComment: Boolean,
        commentId: String?,
        commentItem: CommentItem? = null,
    ){
        // A comment report needs a comment id; without one the sheet is created but not shown. A
        // post report uses the post id from the args. In both cases, the analytics bundle, when
        // the post is loaded, gets location "menu" and the relevant username.
        bottomSheetReport = CmuPostDetailBottomSheetReportFragment.newInstence()
        bottomSheetReport?.setReportComment(reportComment)
        if(reportComment){
            val gaBundle : Bundle? = getGABundle()
            gaBundle?.let { gaBundle ->
                gaBundle.putString("location", "menu")
                if(commentItem != null && commentItem.userName.isNullOrEmpty().not()) {
                    gaBundle.putString("username", commentItem.userName)
                }
                bottomSheetReport?.setGaBundle(gaBundle)
            }

            if (commentId.isNullOrEmpty().not()) {
                bottomSheetReport?.setReportItemId(itemId = commentId!!)

                if (bottomSheetReport != null && activity?.supportFragmentManager != null) {
                    bottomSheetReport?.show(activity!!.supportFragmentManager, "test")
                }
            }
        }else{
            val gaBundle : Bundle? = getGABundle()
            gaBundle?.let { gaBundle ->
                gaBundle.putString("location", "menu")
                if(postDetailDataModel != null && postDetailDataModel!!.author.isNullOrEmpty().not()) {
                    gaBundle.putString("username", postDetailDataModel!!.author)
                }
                bottomSheetReport?.setGaBundle(gaBundle)
            }
            if(bottomSheetReport != null){
                bottomSheetReport?.setReportItemId(args.cmuPostId)
            }
            if (bottomSheetReport != null && activity?.supportFragmentManager != null) {
                bottomSheetReport?.show(activity!!.supportFragmentManager, "test")
            }
        }
    }

    /**
     * The report menu for another user's comment. Report reports the comment, ReportPost reports
     * the post without a comment item, Cancel only dismisses, and other items leave the menu open.
     */
    private fun openReportButtonSheetDialog(commentId: String?, commentItem: CommentItem?){
        val fragment = CmuActionMenuBSDFragment.newInstance(
            CmuActionMenuBSDFragment.CmuActionMenuType.CmuDetailReportActionMenu, followName = "", isFollowUser = false)

        fragment.cmuActionMenuBSDCallback = object : CmuActionMenuBSDCallback {
            override fun onCmuActionMenuClick(
                position: Int,
                currentItem: CmuActionMenuBSDModel
            ) {
                when(currentItem.bsdModelClickType){
                    CmuActionMenuBSDModel.Companion.CmuActionMenuBSDModelType.Cancel -> {
                        fragment.dismiss()
                    }
                    CmuActionMenuBSDModel.Companion.CmuActionMenuBSDModelType.Report -> {
                        openReportFinalBottomSheetDialog(true,commentId = commentId, commentItem = commentItem)
                        fragment.dismiss()
                    }
                    CmuActionMenuBSDModel.Companion.CmuActionMenuBSDModelType.ReportPost -> {
                        openReportFinalBottomSheetDialog(false,commentId = commentId, commentItem = null)
                        fragment.dismiss()
                    }
                    else -> {

                    }
                }
            }
        }

        fragment.show(childFragmentManager, "CmuActionMenuBSDFragment")
    }
    /// Report  Finish

    /// Edit
    private fun openEditBottomSheetDialog(commentItem: CommentItem?){
        // The menu for the member's own comment. EditComment fills the box through showEditUI,
        // Cancel returns to NEW_COMMENT mode, and other items leave the menu open.
        val fragment = CmuActionMenuBSDFragment.newInstance(
            CmuActionMenuBSDFragment.CmuActionMenuType.CmuPostDetailCommentDetailActionMenu, followName = "", isFollowUser = false)

        fragment.cmuActionMenuBSDCallback = object : CmuActionMenuBSDCallback {
            override fun onCmuActionMenuClick(
                position: Int,
                currentItem: CmuActionMenuBSDModel
            ) {
                when(currentItem.bsdModelClickType){
                    CmuActionMenuBSDModel.Companion.CmuActionMenuBSDModelType.EditComment -> {
                        showEditUI(commentItem)
                        fragment.dismiss()
                    }
                    CmuActionMenuBSDModel.Companion.CmuActionMenuBSDModelType.Cancel -> {
                        cmBtnStatus = COMMENT_BTN_STATUS.NEW_COMMENT
                        fragment.dismiss()
                    }
                    else -> {

                    }
                }
            }
        }

        fragment.show(childFragmentManager, "CmuActionMenuBSDFragment")
    }

    /// Edit API

    private fun editComment(commentId: String?, token: String?, userId: String?, content: String?){
        // All four values must be non-empty. The loading hint shown here is hidden by the comments
        // observer after an "ok" reload, or by the spam branch of the cmuEditComment handler.
        if(commentId.isNullOrEmpty().not() && token.isNullOrEmpty().not() && userId.isNullOrEmpty().not() && content.isNullOrEmpty().not()){
            binding.loadingHint.visibility = View.VISIBLE
            cmuPostDetailVM.updateCommentByCommentId(commentId = commentId!!, token = token!!, userId = userId!!, content = content!!)
        }
    }

    /**
     * Hides the submit button and returns the guideline to 100 percent, undoing the 90 percent set
     * when text is typed.
     */
    private fun resetCommentInputBox(){
        binding.cmuPostDetailFooter.submit.visibility = View.GONE
        changeGuideLinePercentage(1.0f)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Logs whether the adapter is still null, which shows whether this is a first view or a
        // recreated view that reuses the adapter.
        _binding = FragmentCmuPostDetailBinding.inflate(inflater, container, false)
        Log.d(CmuPostDetailFragment::onCreateView.name, if(mAdapter == null) "empty" else "")
        return binding.root
    }
    

    //load post detail api with tag id
    

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (context?.applicationContext as? EpcApp)?.let {
            // The DataSharingViewModel comes from the application's provider rather than this
            // fragment, so the reaction data another page leaves in it is visible here.
            dataSharingViewModel = it.getAppViewModelProvider(this).get(DataSharingViewModel::class.java)
        }

        setupView()
        // Loads only when no delayed reload is pending and no post is held yet. Coming back to a
        // fragment that already has its post reuses it without a new request, and the pending edit
        // reload is left to onResume.
        if(cmuPostDetailVM?.onResumeDelayCallApi?.not() ?: true && postDetailDataModel == null){
            callAPI()
        }
    }

    /**
     * Logging back in forces a reload. After an edit, the reload waits 2000 ms and shows the
     * loading hint. Otherwise only the video cells are checked, after one second. The edit flag is
     * cleared at the end, so each edit causes one reload.
     */
    override fun onResume() {
        super.onResume()

        if (cmuPostDetailVM.checkIsNeedToRefreshWhenLoginBack()){
            callAPI()
        }else{
            if(cmuPostDetailVM?.onResumeDelayCallApi == true){
                Handler().postDelayed({
                    try {
                        binding.loadingHint.visibility = View.VISIBLE
                        callAPI()
                    }
                    catch (ex:Exception){}
                }, 2000)
            }else{
                Handler(Looper.getMainLooper()).postDelayed({
                    try {
                        rvVideoCellHelper.launchCheckCellProcess(recyclerView)
                    }
                    catch (ex:Exception){}
                }, 1000)
            }
        }

        cmuPostDetailVM?.onResumeDelayCallApi = false
    }

    /**
     * The loading hint is skipped while pull-to-refresh is already showing its indicator. The post
     * and the first page of comments (offset 0, size 10) are requested together. With no post id
     * nothing is sent.
     */
    open fun callAPI(){
        if (!postId.isNullOrEmpty()){
            if (!checkRefreshViewStatus()){
                binding.loadingHint.visibility = View.VISIBLE
            }
            cmuPostDetailVM.getPostDetailByPostId(postId!!, tagId ?: "")
            cmuPostDetailVM.getCommentByPostId(postId!!, "post", 0, 10)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view can be released. Anything that reads binding
        // after this throws.
        _binding = null
    }

    /**
     * The old flow: a tap on the icon calls the earn API. A null or empty path leaves the icon as
     * it is.
     */
    private fun uFunOldFlowUI(iconPath: String?) {
        if (iconPath != null && iconPath.isNotEmpty()) {
            isOldUfunFlow = true
            setupUFunIcon(iconPath)
            binding.uDollarIcon.visibility = View.VISIBLE
        }
    }

    /**
     * The new flow: a tap on the icon opens newUFunFlowDeeplink.
     */
    private fun uFunNewFlowUI(iconPath: String?) {
        if (iconPath.isNullOrEmpty().not()) {
            isOldUfunFlow = false
            setupUFunIcon(iconPath)
            binding.uDollarIcon.visibility = View.VISIBLE
        }
    }

    private fun uFunHide() {
        binding.uDollarIcon.visibility = View.GONE
    }

    /**
     * Loads the Lottie animation from the given URL and shows the icon; a null or empty path
     * changes nothing.
     */
    private fun setupUFunIcon(iconPath: String?) {
        if (iconPath != null && iconPath.isNotEmpty()) {
            binding.uDollarIcon.setAnimationFromUrl(iconPath)
            binding.uDollarIcon.visibility = View.VISIBLE
        }
    }

    /**
     * Draws a fresh random value, then wires the floating banner button to the mission page and
     * the uDollar icon to the old or new flow. Finally, setupUFunIcon decides whether the icon
     * shows. The icon listener and that check are set up only when preferences exist.
     */
    open fun initUFunOnClickAction() {
        initRandomValue()
        binding.includeFloatingView.sdvUFunBtn.setOnClickListener {
            context?.let { ToPageUtil.toMissionPage(it, needProcessSignIn = false) }
        }

        preferencesUtils?.let { preference ->
            binding.uDollarIcon.setOnClickListener {
                uDollarOnClickGA()
                if (isOldUfunFlow) {
                    if (preference.isLogin) {
                        uDollarOnClickAction()
                    } else {
                        context?.let { it1 ->
                            ToPageUtil.toMissionPage(it1, needProcessSignIn = false)
                        }
                    }
                } else {
                    //Use deeplink
                    executeDeeplink(newUFunFlowDeeplink)
                }
            }

            setupUFunIcon()
        }
    }

    /**
     * Loads the slide-in and slide-out animations. Their listeners keep the floating root visible
     * after sliding in, set it to GONE after sliding out, and track isSlidedInUFun.
     */
    private fun setUpUFunConfig(){
        slideInBottomUFun = AnimationUtils.loadAnimation(activity, R.anim.slide_in_bottom)
        slideInBottomUFun!!.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                binding.includeFloatingView.earnPointFloatingRoot.visibility = View.VISIBLE
            }

            override fun onAnimationStart(animation: Animation) {
                isSlidedInUFun = true
            }
        })

        slideOutButtonUFun = AnimationUtils.loadAnimation(activity, R.anim.slide_out_bottom)
        slideOutButtonUFun!!.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                binding.includeFloatingView.earnPointFloatingRoot.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationStart(animation: Animation) {
                isSlidedInUFun = false
            }
        })
    }

    /**
     * Repeats the setup in setUpUFunConfig and initUFunOnClickAction with one difference: the
     * slide-out listener runs setupUFunIcon again, so the icon is re-evaluated after the banner
     * leaves.
     */
    private fun setupUFunValue(){
        initRandomValue()
        slideInBottomUFun = AnimationUtils.loadAnimation(activity, R.anim.slide_in_bottom)
        slideInBottomUFun!!.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                binding.includeFloatingView.earnPointFloatingRoot.visibility = View.VISIBLE
            }

            override fun onAnimationStart(animation: Animation) {
                isSlidedInUFun = true
            }
        })

        slideOutButtonUFun = AnimationUtils.loadAnimation(activity, R.anim.slide_out_bottom)
        slideOutButtonUFun!!.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                binding.includeFloatingView.earnPointFloatingRoot.visibility = View.GONE
                setupUFunIcon()
            }

            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationStart(animation: Animation) {
                isSlidedInUFun = false
            }
        })

        binding.includeFloatingView.sdvUFunBtn.setOnClickListener {
            context?.let { it1 -> ToPageUtil.toMissionPage(it1, needProcessSignIn = false) }
        }

        preferencesUtils?.let { preference ->
            binding.uDollarIcon.setOnClickListener {
                uDollarOnClickGA()
                if (isOldUfunFlow) {
                    if (preference.isLogin) {
                        uDollarOnClickAction()
                    } else {
                        context?.let { it1 -> ToPageUtil.toMissionPage(it1, needProcessSignIn = false) }
                    }
                } else {
                    //Use deeplink
                    executeDeeplink(newUFunFlowDeeplink)
                }
            }

            setupUFunIcon()
        }
    }

    private fun setupUFunIcon() {
        // Decides from the locally stored uFun event whether the icon shows. For example, with
        // probability 30 and randomValue from 1 to 100, the icon shows for 30 of the 100 possible
        // values. A logged-in user with remain > 0 gets the old flow, one with remain <= 0 the new
        // flow, and a logged-out user no icon. With no stored event, nothing changes.
        GetCoinHelper.getUFunEventDBM("60") { ufunEventDBM ->
            if (ufunEventDBM != null) { // Local Db have event
                val oldFlowlottiePath = ufunEventDBM.lottiePath
                val probability = ufunEventDBM.probability
                val remain = ufunEventDBM.remain
                val newFLowlottiePath = ufunEventDBM.afterLottiePath.orEmpty()
                val afterDeeplink = ufunEventDBM.afterLottieDeeplink

                if (randomValue <= probability && gotUDollar.not()) { // Should show event
                    if (preferencesUtils?.isLogin == true && remain > 0) {
                        // Run old flow
                        newUFunFlowDeeplink = ""
                        uFunOldFlowUI(oldFlowlottiePath)
                    } else if (preferencesUtils?.isLogin == true && remain <= 0) {
                        // Run new flow
                        newUFunFlowDeeplink = afterDeeplink
                        uFunNewFlowUI(newFLowlottiePath)
                    } else{
                        uFunHide()
                    }
                } else {
                    uFunHide()
                }
            }
        }
    }

    /**
     * A null link becomes an empty string before navigation. The icon is then re-evaluated, since
     * the event state may have changed.
     */
    private fun executeDeeplink(deepLink: String?) {
        val link = Uri.parse(deepLink)
        ToPageUtil.toNormalDeepLink(link?.toString().orEmpty(), requireActivity())
        setupUFunIcon()
    }

    private fun uDollarOnClickAction(){
        cmuPostDetailVM.articleEarnUFun()
    }

    private fun initRandomValue() {
        // nextInt(100) gives 0 to 99, so randomValue ranges from 1 to 100 inclusive.
        randomValue = Random().nextInt(100) + 1
    }

    /**
     * A logged-out user asks with an empty member id, so the server cannot report the user's own
     * reaction. Nothing is sent without a post id or preferences.
     */
    private fun getReaction(){
        if (!postId.isNullOrEmpty()){
            preferencesUtils?.let { it ->
                val memberId = if (it.isLogin) (it.memberId ?: "") else ""
                cmuPostDetailVM.getReaction(postId!!, memberId)
            }
        }
    }

    /**
     * Expands the footer, focuses the box and opens the soft keyboard, then logs a comment trigger
     * event on every call.
     */
    open fun commentAreaOnClickAction() {
        binding.cmuPostDetailFooter.fullCommentLayout.visibility = View.VISIBLE
        binding.cmuPostDetailFooter.commentWrite.requestFocus()

        val imm: InputMethodManager = activity?.getSystemService(
            Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.cmuPostDetailFooter.commentWrite, 0)
        pingGAPostCommentTrigger()
    }

    /**
     * By default, also returns the box to NEW_COMMENT mode, clears the reply target and the text,
     * and collapses the layout. The focus listener passes false so only the keyboard closes and
     * the draft stays.
     */
    private fun hideKeyboard(isResetComment: Boolean = true) {
        if (isResetComment) {
            cmBtnStatus = COMMENT_BTN_STATUS.NEW_COMMENT
            replyCommentId = ""

            binding.cmuPostDetailFooter.commentWrite.setText("")
            binding.cmuPostDetailFooter.fullCommentLayout.visibility = View.GONE
            binding.cmuPostDetailFooter.rlCMUCommentReply.visibility = View.GONE
        }

        val view: TagEditText? = binding.cmuPostDetailFooter.commentWrite
        view?.let {
            val imm: InputMethodManager =
                activity?.getSystemService(
                    Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * Moves guideline8 only when its layout params are ConstraintLayout params. The params object
     * is set back on the view so the new position takes effect.
     */
    private fun changeGuideLinePercentage(percent: Float) {
        if (binding.cmuPostDetailFooter.guideline8.layoutParams is ConstraintLayout.LayoutParams) {
            val params: ConstraintLayout.LayoutParams =
                binding.cmuPostDetailFooter.guideline8.layoutParams as ConstraintLayout.LayoutParams
            params.guidePercent = percent
            binding.cmuPostDetailFooter.guideline8.layoutParams = params
        }
    }

    /**
     * Shows the reply bar with the reply title. An empty user name keeps whatever name the bar
     * showed before.
     */
    open fun enableReplyCommentView(userName: String?) {
        binding.cmuPostDetailFooter.rlCMUCommentReply.visibility = View.VISIBLE
        binding.cmuPostDetailFooter.tvCMUCommentFooterReplyUserTitle.text = this.context?.resources?.getString(R.string.cmu_post_detail_comment_reply).orEmpty()
        binding.cmuPostDetailFooter.tvCMUCommentFooterReplyUser.visibility = View.VISIBLE
        if (!userName.isNullOrEmpty()) {
            binding.cmuPostDetailFooter.tvCMUCommentFooterReplyUser.text = userName
        }
    }

    /**
     * Leaves REPLY or EDIT mode without clearing the text already typed.
     */
    private fun disableReplyCommentView() {
        binding.cmuPostDetailFooter.rlCMUCommentReply.visibility = View.GONE
        cmBtnStatus = COMMENT_BTN_STATUS.NEW_COMMENT
        replyCommentId = ""
    }

    //留言或回覆留言
    private fun submitComment(comment:String?, commentParentId:String) {
        // Blank or whitespace-only text is never sent. An empty parent id creates a top-level
        // comment, and a non-empty one creates a reply.
        if (comment.isNullOrEmpty() || comment.trim().isEmpty())
            return

        postId?.let{ id ->
            if (id.isNullOrEmpty())
                return

            preferencesUtils?.let{ pu ->
                val memberId = pu.memberId

                //如果有auth token先直接貼文
                if (getAuthToken().isNotEmpty()) {
                    // The loading hint shown here is hidden by the cmuCreateComment handler when
                    // the server answers. Without a token nothing is sent and no feedback is
                    // given.
                    context?.let{ ctx -> ItemStatusHelper.updateServerStatusForUsingCommunityService(ctx) }

                    binding.loadingHint.visibility = View.VISIBLE

                    cmuPostDetailVM.createComment(
                        comment,
                        getAuthToken(),
                        memberId,
                        commentParentId,
                        id)
                }
            }

        }
    }

    /**
     * Returns the community token only for a logged-in user, and an empty string in every other
     * case, including missing preferences or a null token.
     */
    internal fun getAuthToken(): String {
        preferencesUtils?.let { pu ->
            val isLogin = pu.isLogin
            if (isLogin == true) {
                pu.communityAuthToken?.let{ com ->
                    if (com.isNullOrEmpty())
                        return ""
                    return com
                }
            }
        }
        return ""
    }

    /**
     * Picks one of two icon-font glyphs and one of two colours from enableReaction. The count
     * stays visible in both states.
     */
    open fun setupReactionUI(){
        if(!enableReaction) {
            binding.cmuPostDetailFooter.tvCMUCommentHeart.text = "\ue864"
            binding.cmuPostDetailFooter.tvCMUCommentHeart.setTextColor(Color.parseColor("#FF453A"))
            binding.cmuPostDetailFooter.tvCMUCommentHeartCount.visibility = View.VISIBLE
        }else{
            binding.cmuPostDetailFooter.tvCMUCommentHeart.text = "\ue865"
            binding.cmuPostDetailFooter.tvCMUCommentHeart.setTextColor(Color.parseColor("#333333"))
            binding.cmuPostDetailFooter.tvCMUCommentHeartCount.visibility = View.VISIBLE
        }

    }

    private fun vibrationStart() {
        SystemHardwareUtil.vibrationStart(requireContext(), 300L)
    }

    /**
     * Shows a full-width, non-focusable popup at the bottom of the window, using the reward result
     * animation style.
     */
    private fun dailyCheckInSlider() {
        val layoutInflater:LayoutInflater = activity?.layoutInflater ?: return
        val dailyCheckInBinding = AutoCheckinUfunBinding.inflate(layoutInflater)
        val popupWindow = PopupWindow(
            dailyCheckInBinding.root, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, false)

        // 加载动画资源
        popupWindow.animationStyle = R.style.getRewardResult_style

        popupWindow.showAtLocation(dailyCheckInBinding.root, Gravity.BOTTOM, 0, 0)
    }

    /**
     * Asks before deleting. The confirm button logs the confirmation, closes the dialog and calls
     * removePost, which still applies its own checks.
     */
    private fun showRemovePost() {
        context?.let { ctx ->
            CommunityAlertDialogUtil.showAlertWithTwoButton(
                ctx,

                getString(R.string.cmu_post_delete_title),
                getString(R.string.cmu_post_delete_sub_title),
                getString(R.string.cmu_post_create_alert_confirm),
                { dialog: DialogInterface, _: Int ->
                    pingGAConfirmDeletePost()

                    dialog.dismiss()
                    removePost()
                },

                getString(R.string.cmu_post_create_alert_back))
        }
    }

    /**
     * Logs an "sv" event with screen name comm_gallery_swipe and the post's original date, then
     * stores the new page index. Nothing is logged until the post loads.
     */
    private fun pingGAGalleryOnSwipe(pagerNumber: Int) {
        val bundle = getGABundle("comm_gallery_swipe")
        bundle?.let{ b ->
            postDetailDataModel?.let{ pdm ->
                val time = pdm.originalPostDate
                b.putString("published_date", time ?: "")
                firebaseAnalytics?.logEvent("sv", b)
            }
        }

        this.galleryOldPosition = pagerNumber
    }

    /**
     * Like the other pingGA helpers, these build on getGABundle, so nothing is logged before the
     * post has loaded.
     */
    private fun pingGACommentMore() {
        getGABundle()?.let { b ->
            firebaseAnalytics?.logEvent("post_comment_more_tap", b)
        }
    }    private fun pingGAMenuDeletePost() {
        getGABundle()?.let { b ->
            b.putString("location", "menu")
            firebaseAnalytics?.logEvent("delete_post", b)
        }
    }    private fun pingGAConfirmDeletePost() {
        getGABundle()?.let { b ->
            firebaseAnalytics?.logEvent("confirm_delete_post", b)
        }
    }

    private fun pingGAMenuEditPost() {
        getGABundle()?.let { b ->
            b.putString("location", "menu")
            firebaseAnalytics?.logEvent("post_edit", b)
        }
    }

    private fun pingGAMenuShare() {
        getGABundle()?.let { b ->
            b.putString("location", "menu")
            firebaseAnalytics?.logEvent("post_share", b)
        }
    }

    /**
     * The row value is formatted by PushLogUtil from the related post's position. The username is
     * added only when non-empty.
     */
    private fun pingGARelatedPostUsernameClick(postPosition: Int, username: String?) {
        getGABundle()?.let { b ->
            b.putString("row", PushLogUtil.getRowOrPositionIndex(postPosition))
            if (!username.isNullOrEmpty()) {
                b.putString("username", username)
            }
            firebaseAnalytics?.logEvent("related_post_user_tap", b)
        }
    }

    private fun pingGARelatedPostClick(postPosition: Int) {
        getGABundle()?.let { b ->
            b.putString("row", PushLogUtil.getRowOrPositionIndex(postPosition))
            firebaseAnalytics?.logEvent("related_post_tap", b)
        }
    }

    private fun pingGAAnimateToastView() {
        getGABundle()?.let { b ->
            b.putString("location", "bottom")
            firebaseAnalytics?.logEvent("topic_tap", b)
        }
    }

    private fun pingGAMenuBookmarkClick() {
        getGABundle()?.let { b ->
            b.putString("location", "menu")
            firebaseAnalytics?.logEvent("bookmark", b)
        }
    }

    private fun pingGAMenuSearchClick() {
        getGABundle()?.let { b ->
            b.putString("location", "menu")
            firebaseAnalytics?.logEvent("comm_search_tap", b)
        }
    }

    /**
     * Opens the full comment page with the current comment mode, the reaction state and the first
     * main tag id. It needs a post id and a non-empty reactionId; otherwise it does nothing.
     */
    protected fun goPostDetailCommentPage(cmBtnStatus: COMMENT_BTN_STATUS, replyCommentId: String, editCommentObj: CommentItem?, onlyLaunchPage: Boolean) {
        if (!postId.isNullOrEmpty()) {
            postDetailDataModel?.reactionId?.let{ reactionId ->
                if (!reactionId.isNullOrEmpty()) {
                    val internalDeepLink = InternalDeepLink(requireView())

                    val intTagId = getFirstMainTagObj()?.id ?: ""
                    internalDeepLink.goCmuPostDetailCommentFragment(postDetailDataModel!!, reactionId, cmBtnStatus, replyCommentId, editCommentObj, onlyLaunchPage, enableReaction, reactionFromApi, true, intTagId)
                }
            }

        }
    }

    private fun pingGAMenuPersonalProfileClick() {
        getGABundle()?.let { b ->
            b.putString("location", "menu")
            firebaseAnalytics?.logEvent("comm_profile_tap", b)
        }
    }

    private fun pingGAMenuTagHomePageClick() {
        getGABundle()?.let { b ->
            b.putString("location", "menu")
            firebaseAnalytics?.logEvent("comm_home_tap", b)
        }
    }

    /**
     * Location is "top" for follows from the header cell and "menu" for follows from the action
     * sheet. The event name is follow_user or unfollow_user, depending on isFollowUser.
     */
    private fun pingGAFollowUser(usernameToFollow: String?, isFollowUser: Boolean, headerClick: Boolean) {
        getGABundle()?.let { b ->
            if (!usernameToFollow.isNullOrEmpty()) {
                b.putString("username", usernameToFollow)
            }

            if (headerClick) {
                b.putString("location", "top")
            } else {
                b.putString("location", "menu")
            }

            if (isFollowUser) {
                firebaseAnalytics?.logEvent("follow_user", b)
            } else {
                firebaseAnalytics?.logEvent("unfollow_user", b)
            }
        }
    }

    /**
     * Uses the same location rule as pingGAFollowUser, and logs block or un_block depending on
     * blockOrNot.
     */
    private fun pingGABlockUser(username: String?, blockOrNot: Boolean, headerClick: Boolean) {
        getGABundle()?.let { b ->
            if (!username.isNullOrEmpty()) {
                b.putString("username", username)
            }

            if (headerClick) {
                b.putString("location", "top")
            } else {
                b.putString("location", "menu")
            }

            if (blockOrNot) {
                firebaseAnalytics?.logEvent("block", b)
            } else {
                firebaseAnalytics?.logEvent("un_block", b)
            }
        }
    }

    /**
     * The flag is the action being taken, not the current state, so true logs follow_topic.
     */
    private fun pingGAFollowTag(followBtnTapAction: Boolean) {
        getGABundle()?.let { b ->
            b.putString("location", "menu")

            if (followBtnTapAction) {
                firebaseAnalytics?.logEvent("follow_topic", b)
            } else {
                firebaseAnalytics?.logEvent("unfollow_topic", b)
            }
        }
    }

    private fun pingGAPostCommentFirstComment() {
        getGABundle()?.let { b ->
            firebaseAnalytics?.logEvent("first_post_commet_tap", b)
        }
    }

    private fun pingGAPostCommentAllComment() {
        getGABundle()?.let { b ->
            firebaseAnalytics?.logEvent("see_all_post_comment", b)
        }
    }

    private fun pingGAPostTaggedUsernameTap(followUserId: String?) {
        getGABundle()?.let { b ->
            if (!followUserId.isNullOrEmpty()) {
                b.putString("username", followUserId)
            }

            firebaseAnalytics?.logEvent("tagged_username_tap", b)
        }
    }

    private fun pingGAPostCommentUsernameClick(username: String?) {
        getGABundle()?.let { b ->
            if (!username.isNullOrEmpty()) {
                b.putString("username", username)
            }

            firebaseAnalytics?.logEvent("post_comment_username_tap", b)
        }
    }

    private fun pingGAPostCommentSubmit() {
        getGABundle()?.let { b ->
            firebaseAnalytics?.logEvent("post_comment", b)
        }
    }

    protected fun pingGAPostCommentTrigger() {
        getGABundle()?.let { b ->
            firebaseAnalytics?.logEvent("post_comment_trigger", b)
        }
    }

    private fun pingGAMoreBtn() {
        getGABundle()?.let { b ->
            firebaseAnalytics?.logEvent("more_tap", b)
        }
    }

    private fun pingGAShare() {
        getGABundle()?.let { b ->
            firebaseAnalytics?.logEvent("post_share", b)
        }
    }

    private fun pingGAPostLike() {
        getGABundle()?.let { b ->
            firebaseAnalytics?.logEvent("post_like", b)
        }
    }

    /**
     * Sends the tapped image index as location and this post's position in a feed as position.
     * That position comes from getPostCumulativePosition, which returns 0 unless a subclass
     * overrides it. The label is added only when getPostLabel returns a non-empty value.
     */
    private fun pingGAPostImageVote(imageIndex: Int) {
        getGABundle()?.let { b ->
            b.putString("location", PushLogUtil.getRowOrPositionIndex(imageIndex))
            b.putString("position", PushLogUtil.getRowOrPositionIndex(getPostCumulativePosition()))
            val l = getPostLabel()
            if (l.isNotEmpty())
                b.putString("label", l)

            firebaseAnalytics?.logEvent("post_image_vote", b)
        }
    }

    /**
     * Each of location, url and item is added only when non-empty, on top of the base post bundle.
     */
    private fun pingGACTAButtonTap(location: String, url: String, item: String) {
        val bundle = getGABundle()
        bundle?.let {
            if (location.isNotEmpty()) {
                it.putString("location", location)
            }
            if (url.isNotEmpty()) {
                it.putString("url", url)
            }
            if (item.isNotEmpty()) {
                it.putString("item", item)
            }
            firebaseAnalytics?.logEvent("cta_button_tap", bundle)
        }
    }

    private fun pingGATopicClick() {
        val bundle = getGABundle()
        bundle?.let {
            firebaseAnalytics?.logEvent("topic_tap", it)
        }
    }

    /**
     * Logs topic_tap with the base post bundle only. The main topic is already in that bundle when
     * the post has a main tag.
     */
    protected fun pingGATag(tagName: String?){
        val bundle = getGABundle()
        bundle?.let {
            firebaseAnalytics?.logEvent("topic_tap", it)
        }
    }

    /**
     * Adds the sub topic name when non-empty, then logs sub_topic_tap.
     */
    protected fun pingGASubTag(tagName: String?){
        val bundle = getGABundle()
        bundle?.let {
            if (tagName.isNullOrEmpty().not()){
                it.putString("sub_topic", tagName)
            }
            firebaseAnalytics?.logEvent("sub_topic_tap", it)
        }
    }

    private fun pingGAUsernameTap(userName: String?) {
        val bundle = getGABundle()
        bundle?.let {
            if (userName.isNullOrEmpty().not()){
                it.putString("username", userName)
            }
            firebaseAnalytics?.logEvent("username_tap", bundle)
        }
    }

    /**
     * Logs through PushLogUtil rather than firebaseAnalytics, merging a fixed channel and screen
     * bundle with the bookmark tap bundle built from the post's id, title, topics and media type.
     * screen_name defaults to comm_detail and can be overridden by a subclass.
     */
    open fun pingGABookmarkBtn(screenName: String = "comm_detail") {

        PushLogUtil.getInstance(requireContext()).event(
            "post_bookmark",
            PushLogUtil.mergeBundle(
                listOf(
                    bundleOf(
                        "channel" to "ulifestyle",
                        "screen_name" to screenName,
                        "location" to "menu"
                    ),
                    BookmarkHelper.genBookmarkTapBundle(
                        BookmarkIntegralModel().apply {
                            bookmarkType = BookmarkHelper.BookmarkType.Community
                            cmuItemId = postId ?: ""
                            cmuItemTitle = getPostGATitle()
                            cmuMainTopic = getFirstMainTagObj()?.name ?: ""
                            cmuSubTopic = getSubTopicString() ?: ""
                            cmuItemMediaType = postDetailDataModel?.getPostType() ?: ""
                        }
                    )
                )
            )
        )
    }

    /**
     * Logs "sv" with the published date. Every key in extBundle whose string value is non-empty is
     * copied in and overwrites the base value. The view is also recorded with the recommender
     * service as PutHistory. Both steps are skipped until the post is loaded.
     */
    open fun pingGAScreenView(extBundle: Bundle?) {
        LoggerUtil.devInfoLogger("TAG", "pingGAScreenView run~~~~~~")
        val bundle = getGABundle()
        bundle?.let {
            postDetailDataModel?.let {
                bundle.putString("published_date", it.originalPostDate ?: "")
                extBundle?.let { mBundle ->
                    mBundle.keySet()?.let { mKeys ->
                        for(key in mKeys){
                            if (mBundle.getString(key).isNullOrEmpty().not()){
                                bundle.putString(key, mBundle.getString(key))
                            }
                        }
                    }
                }
                firebaseAnalytics?.logEvent("sv", bundle)
            }
        }

        postDetailDataModel?.let {
            RecommenderAPIHelper.callRecommenderAPI(
                requireContext(),
                "community",
                postId ?: "",
                RecommenderAPIHelper.convertMediaTypeToRecommenderAPIMedium(it.mediaList),
                RecommenderType.PutHistory
            )
        }
    }

    /**
     * The shared base for analytics: channel, screen name, post id, post type, a 20-character
     * title, author, main topic and sub topics, with empty values left out. It returns null before
     * the post loads, which makes most pingGA helpers skip logging.
     */
    open fun getGABundle(screenName: String = "comm_detail"): Bundle? {
        val cmuPost = postDetailDataModel
        if (cmuPost != null) {
            val params = Bundle()
            params.putString("channel", "ulifestyle")
            params.putString("screen_name", screenName)
            if (postId.isNullOrEmpty().not()){
                params.putString("post_id", postId)
            }
            cmuPost?.let {
                val postType = it.getPostType()
                params.putString("post_type", postType ?: "")
            }

            val postTitle = getPostGATitle()
            if (postTitle.isNotEmpty()){
                params.putString("post_title", postTitle)
            }
            cmuPost?.author?.let {
                if (it.isNotEmpty()) {
                    params.putString("username", it)
                }
            }
            getFirstMainTagObj()?.let { cmuPostDetailTag ->
                cmuPostDetailTag.name?.let { mMainTopic ->
                    if (mMainTopic.isNotEmpty()){
                        params.putString(PushLogConstant.cmuMainTopic, mMainTopic)
                    }

                }
            }

            getSubTopicString()?.let {
                if (it.isNotEmpty()) {
                    params.putString("sub_topic", it)
                }
            }

            return params

        }
        return null
    }

    /**
     * Uses the first 20 characters of the post content. For example, "Hello" stays "Hello", and a
     * 30-character text keeps its first 20. No content gives an empty title.
     */
    internal fun getPostGATitle(): String {
        var title = ""
        postDetailDataModel?.apply {
            content.let {
                if (it.isNullOrEmpty().not()){
                    title = it!!.subSequence(0,min(20, it.length)).toString()
                }
            }
        }
        return title
    }

    /**
     * Prefers the post title and falls back to the content, each cut to 20 characters in the same
     * way as getPostGATitle.
     */
    internal fun getVideoGATitle(): String {
        var title = ""
        postDetailDataModel?.apply {
            if (this.title.isNullOrEmpty().not()) {
                title = this.title!!.subSequence(0, min(20, this.title!!.length)).toString()
            } else if (this.content.isNullOrEmpty().not()) {
                title = this.content!!.subSequence(0, min(20, this.content!!.length)).toString()
            }
        }
        return title
    }

    private fun pingGAHyperlinkClick() {
    }

    /**
     * Passes the bundle to firebaseAnalytics even when getGABundle returned null.
     */
    private fun pingGADetailBottom() {
        val bundle = getGABundle()
        firebaseAnalytics?.logEvent("detail_bottom", bundle)
    }

    open fun v2UFunCheck() {
    }

    /**
     * Adds the address, or an empty string, to the bundle when one exists, and logs
     * post_address_tap either way.
     */
    private fun pingGAPostAddressTap(address: String?) {
        val bundle = getGABundle()
        bundle?.let {
            it.putString("address", address ?: "")
        }
        firebaseAnalytics?.logEvent("post_address_tap", bundle)
    }

    private fun pingGAPostAddressCopy(){
        val bundle = getGABundle()
        firebaseAnalytics?.logEvent("post_address_copy", bundle)
    }

    private fun uDollarOnClickGA() {
    }

    private fun uFUnSlideButtonGA() {
    }

    private fun followMainTag() {
    }

    /**
     * The default feed position, 0, used by pingGAPostImageVote.
     */
    open fun getPostCumulativePosition(): Int {
        return 0
    }

    /**
     * The default label is empty, so pingGAPostImageVote adds no label unless a subclass overrides
     * this.
     */
    open fun getPostLabel(): String {
        return ""
    }

    /**
     * Returns null, so setupView adds only the video scroll listener unless a subclass supplies
     * another.
     */
    open fun getRVOnScrollListener(): RecyclerView.OnScrollListener? {
        return null
    }

    open fun goNextPage(location: String) {
    }

    /**
     * Called after every change to the heart count, with the count as text. It does nothing here.
     */
    open fun setupReactionCountUI(numText: String) {
    }

    /**
     * Functions of PushLogCallBack
     */

    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        // Merges the page bundle, or an empty one before the post loads, with the caller's values.
        // The passed values come second in the list given to mergeBundle.
        val bundle = mutableListOf<Bundle>()
        getGABundle()?.let { it1 -> bundle.add(it1) } ?: bundle.add(Bundle())
        bundle.add(passedValue)
        PushLogUtil.getInstance(requireContext()).event(eventName, PushLogUtil.mergeBundle(bundle))
    }

    /**
     * Gives shared logging code this screen's base bundle, or an empty bundle before the post
     * loads.
     */
    override fun pageFBBundle(): Bundle {
        return getGABundle() ?: Bundle()
    }
}
