/*
 * Shows the comment thread of one community post, with a footer for writing, replying to and
 * editing comments and a like control for the post. setupView decodes the nav-arg page model into
 * cmuPostDetailCommentPM and postId, builds the paged comment adapter and wires the footer
 * listeners. Each onResume then calls callAPI to load comments, suggestions and reaction state.
 * Create and edit results arrive on LiveDataBus channels, while reaction and suggestion results
 * arrive through the two view models' LiveData. cmBtnStatus, replyCommentId and editCommentObj
 * together decide what the submit button sends. The app-scoped DataSharingViewModel carries
 * reaction values and a pending reply or edit request in and out of this fragment.
 */
package com.dorvarix.android.up.ui.community.postDetail

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amazonaws.appSync.model.CmuGetPostReactionQuery
import com.apollographql.apollo.api.Response
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.FragmentCmuPostDetailCommentDetailBinding
import com.dorvarix.android.up.ui.community.postDetail.adapter.CmuCommentDetailAdapter
import com.dorvarix.android.up.ui.community.postDetail.adapter.CmuCommentDetailLoadStateAdapter
import com.dorvarix.android.up.ui.community.postDetail.adapter.CmuCommentSuggestionAdapter
import com.dorvarix.android.up.ui.community.postDetail.adapter.CommentAdapter
import com.dorvarix.android.up.ui.community.postDetail.`object`.CmuPostDetailCommentPM
import com.dorvarix.android.up.ui.community.postDetail.`object`.CommentItem
import com.dorvarix.android.up.ui.community.postDetail.`object`.CommentResponse
import com.dorvarix.android.up.ui.community.postDetail.`object`.SearchContentTemplateData
import com.dorvarix.android.up.ui.community.postDetail.`object`.SearchContentTemplateItem
import com.dorvarix.android.up.ui.community.postDetail.`object`.toSearchContentTemplateData
import com.dorvarix.android.up.ui.general.cmuActionMenuBSD.CmuActionMenuBSDCallback
import com.dorvarix.android.up.ui.general.cmuActionMenuBSD.CmuActionMenuBSDFragment
import com.dorvarix.android.up.ui.general.cmuActionMenuBSD.adapter.model.CmuActionMenuBSDModel
import com.dorvarix.android.up.util.CommunityAlertDialogUtil
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.ItemStatusHelper
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.SystemHardwareUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogConstant
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.viewmodel.DataSharingViewModel
import com.dorvarix.android.up.widget.liveDataBus.LiveDataBus
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.math.min

/**
 * Marked for Hilt injection. Fields below live as long as the fragment instance, while everything
 * reached through binding exists only while the view does.
 */
@AndroidEntryPoint
class CmuPostDetailCommentFragment : Hilt_CmuPostDetailCommentFragment() {

    /**
     * Nullable so the inflated view tree can be dropped in onDestroyView while the fragment object
     * itself may outlive its view.
     */
    private var _binding: FragmentCmuPostDetailCommentDetailBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    internal val binding get() = _binding!!

    /**
     * Scoped to this fragment. It drives the paged comment listing and the comment-suggestion
     * request; its themeId is filled from the shared view model before paging starts.
     */
    val viewModel: CmuPostCommentDetailListingVM by viewModels()
    /**
     * Also fragment-scoped. It handles reaction fetch, add and remove, and the create and update
     * comment calls whose results this fragment observes.
     */
    val cmuPostDetailVM: CmuPostDetailVM by viewModels()
    /**
     * Built in setupView only when a context is available, so every later use goes through a safe
     * call and quietly does nothing if it was never created.
     */
    var pagingAdapter: CmuCommentDetailAdapter? = null

    val args: CmuPostDetailCommentFragmentArgs by navArgs()
    /**
     * Taken from the page model's pId; an empty value blocks callAPI, getReaction, submitComment
     * and the heart click from calling the server.
     */
    var postId: String = ""
    var cmuPostDetailCommentPM: CmuPostDetailCommentPM? = null
    var bottomSheetReport: CmuPostDetailBottomSheetReportFragment? = null
    /**
     * Chooses what submit sends: NEW_COMMENT posts with an empty parent id, REPLY posts under
     * replyCommentId, and EDIT updates editCommentObj. hideKeyboard(true) and
     * disableReplyCommentView put it back to NEW_COMMENT.
     */
    var cmBtnStatus = COMMENT_BTN_STATUS.NEW_COMMENT
    /**
     * Parent id for a reply. For a reply to a second-layer comment this holds the parent comment's
     * id, not the id of the tapped reply.
     */
    var replyCommentId: String = ""
    /**
     * The comment being edited; set before showEditUI and not cleared when the footer is reset.
     */
    var editCommentObj: CommentItem? = null
    var firebaseAnalytics: FirebaseAnalytics? = null
    var preferencesUtils: PreferencesUtils? = null

    /**
     * True means a tap on the heart adds a reaction and false means it removes one; it also picks
     * which heart glyph and colour setupReactionUI shows.
     */
    var enableReaction = true
    /**
     * Reaction count shown next to the heart. Both reaction fields are copied into the shared view
     * model in onDestroyView and read back in callAPI.
     */
    var reactionFromApi = 0
    private var dataSharingViewModel: DataSharingViewModel? = null
    /**
     * Last suggestion payload; null when the response had no data, in which case the suggestion
     * adapter gets no list.
     */
    var cmuCommentListing: SearchContentTemplateData? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _binding = FragmentCmuPostDetailCommentDetailBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * The shared view model comes from the application's provider rather than this fragment, so
     * its values outlive this fragment and can be read by other screens using it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (context?.applicationContext as? EpcApp)?.let { app ->
            dataSharingViewModel =
                app.getAppViewModelProvider(this).get(DataSharingViewModel::class.java)

            // Copied before setupView runs, so the paging collection started there sees the theme;
            // an absent value becomes an empty string.
            viewModel.themeId = dataSharingViewModel?.themeId ?: ""
        }

        // Order matters: setupView reads the args and creates pagingAdapter, which the observers
        // wired next rely on when they refresh.
        setupView()
        viewModelBinding()
        LiveDataBusBinding()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the login page or another screen reloads
        // comments, suggestions and the reaction state.
        callAPI()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Saves the current reaction state and raises reactionDataPassFromPage so the next callAPI
        // reuses these values instead of fetching them again.
        dataSharingViewModel?.enableReaction = enableReaction
        dataSharingViewModel?.reactionFromApi = reactionFromApi
        dataSharingViewModel?.reactionDataPassFromPage = true
        // Cleared last so nothing after it touches the destroyed views through binding.
        _binding = null
    }

    /**
     * Both channels are observed with viewLifecycleOwner, so the observers stop at onDestroyView
     * and are registered again for a new view.
     */
    private fun LiveDataBusBinding() {
        // 留言
        LiveDataBus.get().with("cmuCreateComment", CommentResponse::class.java)
            .observe(viewLifecycleOwner) {
                // A create result without data just drops the loading hint; the branches below
                // handle results that carry data.
                if (it?.createResponse?.data == null) binding.loadingHint.visibility = View.GONE
                it?.createResponse?.let { response ->
                    response.data?.let {
                        // status is nullable; equals with ignoreCase on a null receiver returns
                        // false, so a missing status falls into the failure branch.
                        val status = it.createCommunityComment()?.status()
                        if (status.equals("ok", true)) {
                            // On success the submit button is hidden, the input is emptied and
                            // reply mode ends through hideKeyboard's default clearText.
                            resetCommentInputBox()
                            hideKeyboard()
                            replyCommentId = ""

                            // The loading hint is not hidden here; it stays until the delayed
                            // refresh reaches LoadState.NotLoading and the load-state collector in
                            // setupView hides it.
                            Handler().postDelayed({
                                pagingAdapter?.refresh()
                            }, 3000)
                        } else {
                            // A spam status shows the server's message in an alert; every other
                            // failed status only hides the loading hint.
                            if (it.createCommunityComment()?.status()
                                    .equals("spam", true)
                            ) {
                                activity?.let { ctx ->
                                    CommunityAlertDialogUtil.showSpamAlert(
                                        ctx,
                                        response.data?.createCommunityComment()?.msg()
                                    )
                                }
                                binding.loadingHint.visibility = View.GONE
                            } else {
                                binding.loadingHint.visibility = View.GONE
                            }
                        }
                    }
                }
            }

        // 編輯
        LiveDataBus.get().with("cmuEditComment", CommentResponse::class.java)
            .observe(viewLifecycleOwner) {
                // Each nested check must pass before the status is read; any missing piece skips
                // straight to hiding the hint at the end.
                it?.let { response ->
                    response.editResponse?.let {
                        if (it.data != null) {
                            if (it.data!!.updateCommunityComment() != null) {
                                if (!it.data!!
                                        .updateCommunityComment()!!.status().isNullOrEmpty()
                                ) {
                                    val status = it.data!!
                                        .updateCommunityComment()!!
                                        .status()
                                    val result =
                                        status.equals("ok", true)
                                    // Unlike creation, a successful edit hides the hint right away
                                    // at the end of this observer, and the refresh follows 2000 ms
                                    // later.
                                    if (result) {
                                        resetCommentInputBox()
                                        hideKeyboard()

                                        Handler().postDelayed({
                                            pagingAdapter?.refresh()
                                        }, 2000)
                                    } else {
                                        // Only a spam status gets an alert; other failed statuses
                                        // end silently with the hint hidden.
                                        if (it.data?.updateCommunityComment()?.status()
                                                .equals("spam", true)
                                        ) {
                                            activity?.let { ctx ->
                                                CommunityAlertDialogUtil.showSpamAlert(
                                                    ctx,
                                                    it.data?.updateCommunityComment()?.msg()
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Runs for every emission on this channel, including null and failed results, so
                // an edit never leaves the hint showing.
                binding.loadingHint.visibility = View.GONE
            }
    }

    private fun viewModelBinding() {
        // A null response is ignored. The count is replaced only when total is present, so a
        // response without a total keeps the previous count.
        cmuPostDetailVM.postDetailReactionLiveData.observe(viewLifecycleOwner) { response: Response<CmuGetPostReactionQuery.Data>? ->
            if (response == null) return@observe
            if (response.data?.getCommunityReactionUserList()?.total() != null) {
                reactionFromApi =
                    response.data?.getCommunityReactionUserList()?.total() ?: 0
            }

            // Becomes true, meaning the user may add a reaction, unless the total is non-negative,
            // the user is logged in with a memberId, and the reacting user id matches it. Example:
            // memberId "m1" and reacting userId "M1" compare equal ignoring case, giving false, so
            // the heart shows the reacted state.
            val remainValue =
                if (response.data?.getCommunityReactionUserList()?.total() != null) {
                    val total = response.data?.getCommunityReactionUserList()?.total()!!
                    if (total < 0 || preferencesUtils == null) {
                        true
                    } else {
                        // A null reacting userId makes equals false, and the negation turns that
                        // into true, so the heart stays addable.
                        !preferencesUtils!!.isLogin || preferencesUtils!!.memberId.isNullOrEmpty() || !response.data?.getCommunityReactionByUserId()?.userId()
                            .equals(preferencesUtils!!.memberId!!, true)
                    }
                } else {
                    true
                }

            // Replaces any optimistic change made by a heart tap with the server's view.
            enableReaction = remainValue

            setupReactionUI()
        }

        cmuPostDetailVM.postDetailAddReactionLiveData.observe(viewLifecycleOwner) { }

        cmuPostDetailVM.postDetailRemoveReactionLiveData.observe(viewLifecycleOwner) { }

        // Every suggestion response rebuilds the suggestion row from scratch, replacing any
        // earlier adapter and its removed-item state.
        viewModel.getCommentSuggestionLiveData.observe(viewLifecycleOwner) {
            it?.let { response ->
                cmuCommentListing =
                    response.data?.searchContentTemplate()?.toSearchContentTemplateData()
                updateCommentSuggestionList()
            }
        }
    }

    private fun updateCommentSuggestionList() {
        // A new adapter and a new scroll listener are made on every suggestion response; earlier
        // scroll listeners are cleared first so they do not pile up on the RecyclerView.
        val adapter = context?.let {
            CmuCommentSuggestionAdapter(it)
        }

        adapter?.searchContentTemplateData = cmuCommentListing
        adapter?.itemOnClickListener = object : CmuCommentSuggestionAdapter.ItemOnClickListener {
            override fun onItemClicked(templateItem: SearchContentTemplateItem?, position: Int) {
                // GA
                getGABundle()?.let {
                    it.putString("text", templateItem?.content)
                    it.putString("row", "${position + 1}")
                    firebaseAnalytics?.logEvent("suggest_comment", it)
                }

                // Opens the footer and focuses the input; this also logs the comment-trigger
                // event, so one tap produces two analytics events.
                commentAreaOnClickAction()

                val imm =
                    (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager
                // Runs 100 ms later on the main looper, ahead of the 500 ms keyboard request
                // posted by commentAreaOnClickAction. Any exception inside, including binding
                // access after the view is gone, is caught and ignored.
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        try {
                            imm.showSoftInput(
                                binding.cmuCommentFooter.commentWrite,
                                InputMethodManager.SHOW_IMPLICIT
                            )

                            binding.cmuCommentFooter.commentWrite.needShowMenu = false
                            // Inserts the template at the cursor, so text already typed before and
                            // after the cursor is kept around it.
                            binding.cmuCommentFooter.commentWrite.text?.insert(
                                binding.cmuCommentFooter.commentWrite.selectionStart,
                                templateItem?.content ?: ""
                            )

                            // remove the item so not able to use twice
                            val list = adapter?.searchContentTemplateData?.itemList?.toMutableList()
                            list?.removeAt(position)
                            adapter?.searchContentTemplateData?.itemList = list
                            Log.d("CmuPostDetailCommentFragment", "list: ${adapter?.searchContentTemplateData?.itemList}")
                            // The adapter's list was swapped directly, so a full rebind is needed
                            // for the row and the positions passed to later clicks to match.
                            adapter?.notifyDataSetChanged()
                        } catch (e: Exception) {

                        }
                    },
                    100L
                ) // value is in milliseconds
            }
        }

        // The suggestion row scrolls sideways, which is what the end-of-row check below relies on.
        binding.cmuCommentFooter.rvCmuCommentFooterSuggestion.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.HORIZONTAL,
            false
        )

        binding.cmuCommentFooter.rvCmuCommentFooterSuggestion.adapter = adapter

        binding.cmuCommentFooter.rvCmuCommentFooterSuggestion.clearOnScrollListeners()
        binding.cmuCommentFooter.rvCmuCommentFooterSuggestion.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // canScrollHorizontally(1) is false once the last item is fully shown. Requiring
                // SCROLL_STATE_IDLE fires the event when scrolling settles at the end rather than
                // during a fling. A row short enough to fit also fires after any drag.
                if (!binding.cmuCommentFooter.rvCmuCommentFooterSuggestion.canScrollHorizontally(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Built by hand rather than through getGABundle, so this event carries only
                    // these three keys and no post fields.
                    val bundle = Bundle().apply {
                        putString("channel", "ulifestyle")
                        putString(
                            "screen_name",
                            "comm_comment"
                        )
                        putString("section", "comm_comment_suggestion")
                    }
                    firebaseAnalytics?.logEvent("slider_end", bundle)
                }
            }
        })
    }

    /**
     * A count of 0 hides the number. Otherwise the count is shown as-is, and enableReaction alone
     * picks the heart glyph and colour.
     */
    private fun setupReactionUI() {
        if (reactionFromApi == 0) {
            binding.cmuCommentFooter.tvCMUCommentHeartCount.visibility = View.GONE
        } else {
            binding.cmuCommentFooter.tvCMUCommentHeartCount.visibility = View.VISIBLE
            binding.cmuCommentFooter.tvCMUCommentHeartCount.text = reactionFromApi.toString()
        }

        if (!enableReaction) {
            binding.cmuCommentFooter.tvCMUCommentHeart.text = "\ue864"
            binding.cmuCommentFooter.tvCMUCommentHeart.setTextColor(Color.parseColor("#FF453A"))
        } else {
            binding.cmuCommentFooter.tvCMUCommentHeart.text = "\ue865"
            binding.cmuCommentFooter.tvCMUCommentHeart.setTextColor(Color.parseColor("#333333"))
        }
    }

    /**
     * Returns the community token only for a logged-in user who has one; callers treat the empty
     * string as unable to call the server.
     */
    private fun getAuthToken(): String {
        return preferencesUtils?.run {
            if (isLogin && !communityAuthToken.isNullOrEmpty()) {
                communityAuthToken
            } else {
                ""
            }
        } ?: ""
    }

    /**
     * A null or empty id leads nowhere; otherwise the profile opens through an internal deep link
     * from this view.
     */
    private fun gotoProfilePage(userId: String?) {
        userId?.let {
            if (!it.isNullOrEmpty()) {
                InternalDeepLink(requireView()).goCmuProfileLandingFragment(
                    it,
                    false
                )
            }
        }
    }

    /**
     * Runs after each refresh that settles as NotLoading. It applies a reply or edit request left
     * in the shared view model. Reply and edit requests are applied and reset only when the target
     * comment is among the loaded items; otherwise the request stays and is tried again on the
     * next refresh.
     */
    internal fun setUpReplyOrEditLogicEntryFromPostDetail() {
        dataSharingViewModel?.let {
            when (it.cmBtnStatus) {
                COMMENT_BTN_STATUS.NEW_COMMENT -> {
                    // A NEW_COMMENT request just opens the input and is always cleared.
                    commentAreaOnClickAction()
                    it.resetCmuCommentPageData()
                }
                COMMENT_BTN_STATUS.REPLY -> {
                    // snapshot holds only loaded items, with null placeholders, so a comment on a
                    // page not yet loaded is not found here.
                    val comment = pagingAdapter?.snapshot()?.firstOrNull { item ->
                        item?.commentId == it.replyCommentId
                    }
                    comment?.let { commentItem ->
                        if (!commentItem.commentId.isNullOrEmpty()) {
                            onReplyHandle(
                                commentId = commentItem.commentId ?: "",
                                replyUserId = commentItem.userId ?: "",
                                replyUserName = commentItem.userName ?: ""
                            )
                            it.resetCmuCommentPageData()
                        }
                    }
                }
                COMMENT_BTN_STATUS.EDIT -> {
                    // An edit target must match both the comment id and the author id of the
                    // requested comment.
                    val comment = pagingAdapter?.snapshot()?.firstOrNull { item ->
                        item?.commentId == it.editCommentObj?.commentId
                                && item?.userId == it.editCommentObj?.userId
                    }
                    comment?.let { commentItem ->
                        if (!commentItem.commentId.isNullOrEmpty()) {
                            editCommentObj = commentItem
                            showEditUI(commentItem)
                            it.resetCmuCommentPageData()
                        }
                    }

                }
                // No pending request: nothing happens.
                null -> {
                }
            }
        }
    }

    /**
     * Enters reply mode: the parent id is stored, the replied user is tagged in the input after a
     * separating space, the reply banner is shown and the input is focused.
     */
    private fun onReplyHandle(commentId: String, replyUserId: String, replyUserName: String) {
        cmBtnStatus = COMMENT_BTN_STATUS.REPLY
        replyCommentId = commentId
        binding.cmuCommentFooter.commentWrite.append(" ")
        binding.cmuCommentFooter.commentWrite.autoTagUser(replyUserId, "$replyUserName ")
        enableReplyCommentView(replyUserName)
        commentAreaOnClickAction()
    }

    /**
     * Builds all view wiring once per view: page model, paging adapter and its collectors, insets,
     * footer listeners, heart and pull-to-refresh.
     */
    private fun setupView() {
        // The left footer area is kept hidden here and in every focus and text branch below.
        binding.cmuCommentFooter.llCMUCOmmentLeft.visibility = View.GONE

        // The page model arrives as a string argument. If conversion yields null, postId stays
        // empty, analytics bundles are null and the heart click does nothing.
        val pageBundle = args.pageBundleModel
        cmuPostDetailCommentPM =
            InternalDeepLink.convertStringToModel(pageBundle, CmuPostDetailCommentPM::class.java)

        postId = cmuPostDetailCommentPM?.pId ?: ""

        context?.let {
            firebaseAnalytics = PushLogUtil.getFirebaseAnalytics(it)
            preferencesUtils = PreferencesUtils.getInstance(it)

            // The layout manager is set only when a context exists, the same condition under which
            // the adapter is created.
            binding.refreshRV.recyclerView.layoutManager = LinearLayoutManager(it)
        }

        // report ga
        pingGAScreenView()

        pagingAdapter = context?.let {
            CmuCommentDetailAdapter(it).apply {
                v2ViewSetUp = true
            }
        }

        pagingAdapter?.let { adapter ->
            adapter.mListener = object : CommentAdapter.CommentListener() {
                override fun onUserIconClick(userId: String?, username: String?) {
                    // The username tap is logged before any navigation, even when userId is empty
                    // and no profile opens.
                    pingGACommentUsernameClick(username)
                    userId?.let {
                        if (!it.isNullOrEmpty()) {
                            gotoProfilePage(it)
                        }
                    }
                }

                override fun onReplyClick(commentId: String?, username: String?, userId: String?) {
                    commentId?.let {
                        if (!it.isNullOrEmpty()) {
                            onReplyHandle(it, userId ?: "", username ?: "")
                        }
                    }
                }

                // A reply to a second-layer comment is posted under parentCommentId; the tapped
                // commentId only gates the call. A null parentCommentId leaves replyCommentId
                // empty, and submit in REPLY mode then sends nothing.
                override fun onSecondLayerReplyClick(
                    commentId: String?,
                    username: String?,
                    userId: String?,
                    parentCommentId: String?
                ) {
                    commentId?.let {
                        if (!it.isNullOrEmpty()) {
                            onReplyHandle(
                                parentCommentId ?: "",
                                userId ?: "",
                                username ?: ""
                            )
                        }
                    }
                }

                // The author of a comment gets the edit menu and everyone else gets the report
                // menu. memberId and the comment's userId are compared ignoring case.
                override fun onReportClick(comment: CommentItem?) {
                    comment?.let { commentItem ->
                        pingGACommentReport3DotClick()

                        // 判斷自己的 comment
                        preferencesUtils?.let {
                            if (it.isLogin && !it.memberId.isNullOrEmpty()) {
                                commentItem.userId?.let { userId ->
                                    if (!userId.isNullOrEmpty() && it.memberId.equals(commentItem.userId, true)) {
                                        editCommentObj = commentItem
                                        openEditBottomSheetDialog(commentItem)
                                        // let is inline, so this return leaves onReportClick
                                        // itself and skips the report menu below.
                                        return
                                    }
                                }
                            }
                        }

                        commentItem.commentId?.let {
                            if (!it.isNullOrEmpty()) {
                                openReportButtonSheetDialog(commentItem, commentItem.commentId)
                            }
                        }
                    }
                }

                override fun onShowAllReplyClick(
                    parentCommentId: String?,
                    parentPosition: Int,
                    numOfChild: Int
                ) {
                    TODO("Not yet implemented")
                }
            }

            // withLoadStateHeaderAndFooter wraps the adapter with load-state rows at both ends,
            // and each row's retry calls the same adapter's retry.
            binding.refreshRV.recyclerView.adapter =
                    adapter
                        .withLoadStateHeaderAndFooter(
                            CmuCommentDetailLoadStateAdapter { adapter.retry() },
                            CmuCommentDetailLoadStateAdapter { adapter.retry() }
                        )
        }

        // Paging data is collected on the view's lifecycle, so collection ends at onDestroyView.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // With no context nothing is collected, and the list stays empty.
            context?.let {
                viewModel.pagingAdapterListData(it).collect { pagingData ->
                    pagingAdapter?.submitData(pagingData)
                }
            }
        }

        // Hides the loading hint whenever a refresh settles without error, including the first
        // load; an Error refresh leaves the hint as it is.
        viewLifecycleOwner.lifecycleScope.launch {
            pagingAdapter?.loadStateFlow?.collectLatest { loadStates ->
                if (loadStates.refresh is LoadState.NotLoading) {
                    binding.loadingHint.visibility = View.GONE
                }
            }
        }

        // A second collector on the same flow, so pending reply or edit requests are checked after
        // every successful refresh.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            pagingAdapter?.loadStateFlow?.collectLatest { loadStates ->
                if (loadStates.refresh is LoadState.NotLoading) {
                    setUpReplyOrEditLogicEntryFromPostDetail()
                }
            }
        }

        // keyboard show/hidden
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
            binding.root.setPadding(
                0,
                0,
                0,
                windowInsets.systemWindowInsetBottom
            )

            // Returned unconsumed so child views still receive the insets; the root's bottom
            // padding follows the bottom system window inset.
            windowInsets
        }

        // Losing focus hides the keyboard with clearText false, so the draft, reply target and
        // edit target survive a focus change.
        binding.cmuCommentFooter.commentWrite.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                hideKeyboard(false)
                binding.rlCmuPostDetailCommentDetailCover.visibility = View.VISIBLE
                binding.cmuCommentFooter.llCMUCOmmentLeft.visibility = View.GONE
            } else {
                binding.cmuCommentFooter.llCMUCOmmentLeft.visibility = View.GONE
                binding.rlCmuPostDetailCommentDetailCover.visibility = View.VISIBLE
            }
        }

        // A tap on the cover while typing clears focus and collapses the footer without clearing
        // the text. Returning false leaves the touch unconsumed so it still reaches other
        // handlers.
        binding.rlCmuPostDetailCommentDetailCover.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                if (binding.cmuCommentFooter.commentWrite.isFocused) {
                    binding.cmuCommentFooter.commentWrite.clearFocus()
                    resetCommentAreaWithHeart()
                }
            }

            false
        }

        binding.cmuCommentFooter.commentWrite.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // The text is trimmed before counting. Example: "  " gives length 0 and hides submit
            // with the guideline at 1.0, while "a" shows submit at 0.9. Empty text, including the
            // setText("") in hideKeyboard, collapses the footer.
            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, callLen: Int) {
                if (text.isNullOrEmpty()) {
                    resetCommentAreaWithHeart()
                } else {
                    if (callLen > 0) {
                        binding.cmuCommentFooter.llCMUCOmmentLeft.visibility = View.GONE
                    } else {
                        binding.cmuCommentFooter.llCMUCOmmentLeft.visibility = View.GONE
                    }

                    val textLen = text.toString().trim().length
                    if (textLen >= 1) {
                        binding.cmuCommentFooter.submit.visibility = View.VISIBLE
                        changeGuideLinePercentage(0.9f)
                    } else {
                        resetCommentInputBox()
                    }
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })

        // Nothing happens when preferencesUtils is null. Logged-out users go to login, blocked
        // users get an alert, and everyone else is dispatched on cmBtnStatus.
        binding.cmuCommentFooter.submit.setOnClickListener {
            pingGACommentSend()

            preferencesUtils?.run {
                // login status
                if (isLogin) {
                    if (isChatBlockedUser) {
                        CommunityAlertDialogUtil.showBlockUserAlert(
                            requireContext(),
                            getString(R.string.cmu_block_user_create_post_or_comment)
                        )
                    } else {
                        // normal logic
                        when (cmBtnStatus) {
                            COMMENT_BTN_STATUS.NEW_COMMENT -> {
                                val response: String? =
                                    binding.cmuCommentFooter.commentWrite.genTextForServerFormat()
                                submitComment(response, "")
                            }
                            COMMENT_BTN_STATUS.REPLY -> {
                                // REPLY mode with an empty parent id sends nothing and leaves the
                                // input as is.
                                if (replyCommentId.isNotEmpty()) {
                                    val response: String? =
                                        binding.cmuCommentFooter.commentWrite.genTextForServerFormat()
                                    submitComment(response, replyCommentId)
                                }
                            }
                            COMMENT_BTN_STATUS.EDIT -> {
                                editCommentObj?.let {
                                    val response: String? =
                                        binding.cmuCommentFooter.commentWrite.genTextForServerFormat()
                                    // An edit goes out only when the converted text is non-empty
                                    // and a community token exists; editComment checks login and
                                    // block status again.
                                    if (!response.isNullOrEmpty()) {
                                        val token = getAuthToken()
                                        if (token.isNotEmpty()) {
                                            editComment(
                                                it.commentId,
                                                getAuthToken(),
                                                it.userId,
                                                binding.cmuCommentFooter.commentWrite.genTextForServerFormat()
                                            )
                                        }
                                    }
                                }
                            }
                        }

                    }
                } else {
                    // goto login page
                    context?.run {
                        ToPageUtil.toLoginPage(this)
                    }
                }
            }
        }

        // The right footer area starts hidden and nothing in this fragment shows it again.
        binding.cmuCommentFooter.llCMUCommentRight.visibility = View.GONE

        binding.cmuCommentFooter.commentText.setOnClickListener {
            commentAreaOnClickAction()
        }

        // Cancelling leaves reply mode but keeps whatever has been typed.
        binding.cmuCommentFooter.tvCMUCommentFooterReplyCancel.setOnClickListener {
            disableReplyCommentView()
        }

        // The header back button hands off to navBackPressed.
        binding.ivCmDetailHeaderBack.setOnClickListener {
            navBackPressed()
        }

        // Reaction part
        binding.cmuCommentFooter.tvCMUCommentHeart.setOnClickListener {
            // The heart does nothing until a page model has been decoded.
            cmuPostDetailCommentPM?.let { pm ->
                Log.d("CmuPostDetailCommentFragment", "memberId: ${preferencesUtils!!.memberId}")
                Log.d("CmuPostDetailCommentFragment", "postId: ${postId}")
                Log.d("CmuPostDetailCommentFragment", "cmuReactionId: ${pm.reactionId}")

                // login status
                if (preferencesUtils?.isLogin == true) {
                    context?.let {
                        ItemStatusHelper.updateServerStatusForUsingCommunityService(it)
                    }
                    // Any missing token, member id, post id or reaction id ends the click
                    // silently, after the service status update above.
                    if (preferencesUtils!!.communityAuthToken.isNullOrEmpty() || preferencesUtils!!.memberId.isNullOrEmpty() || postId.isEmpty() || pm.reactionId.isEmpty()) {
                        return@setOnClickListener
                    }

                    // Optimistic toggle: the state and count change before the call. Example:
                    // count 4 and addable becomes 5 and not addable while addReaction is sent. A
                    // second tap gives 4 and addable with removeReaction. The count never goes
                    // below 0.
                    if (enableReaction) {
                        vibrationStart()
                        enableReaction = false
                        reactionFromApi++

                        cmuPostDetailVM.addReaction(
                            postId,
                            pm.reactionId,
                            preferencesUtils!!.communityAuthToken,
                            preferencesUtils!!.memberId!!,
                            pm.postType
                        )
                    } else {
                        enableReaction = true
                        if (reactionFromApi > 0) {
                            reactionFromApi--
                        }

                        cmuPostDetailVM.removeReaction(
                            postId,
                            preferencesUtils!!.communityAuthToken,
                            preferencesUtils!!.memberId!!
                        )
                    }
                    // Redraws from the local values; a later reaction response observed in
                    // viewModelBinding overwrites them.
                    setupReactionUI()
                } else {
                    // goto login page
                    context?.run {
                        ToPageUtil.toLoginPage(this)
                    }
                }

            }
        }

        // refresh
        binding.refreshRV.setListener(object : RefreshRecyclerView.RefreshRecyclerViewListener {
            // finishRefresh runs at once, so the pull indicator does not wait for the reload to
            // finish.
            override fun onRefresh() {
                pagingAdapter?.refresh()
                binding.refreshRV.finishRefresh()
            }
        })
    }

    /**
     * Collapses the footer and hides submit but keeps the text and the reply or edit mode.
     */
    private fun resetCommentAreaWithHeart() {
        if (binding.cmuCommentFooter.commentWrite.isFocused) {
            binding.cmuCommentFooter.commentWrite.clearFocus()
        }

        binding.cmuCommentFooter.llCMUCOmmentLeft.visibility = View.GONE
        binding.cmuCommentFooter.submit.visibility = View.GONE
        binding.cmuCommentFooter.fullCommentLayout.visibility = View.GONE
    }

    /**
     * The name is replaced only when non-empty, so an empty name leaves whatever the label showed
     * before.
     */
    private fun enableReplyCommentView(replyUserName: String?) {
        binding.cmuCommentFooter.rlCMUCommentReply.visibility = View.VISIBLE
        binding.cmuCommentFooter.tvCMUCommentFooterReplyUserTitle.text = getString(R.string.cmu_post_detail_comment_reply)
        binding.cmuCommentFooter.tvCMUCommentFooterReplyUser.visibility = View.VISIBLE
        if (!replyUserName.isNullOrEmpty()) {
            binding.cmuCommentFooter.tvCMUCommentFooterReplyUser.text = replyUserName
        }
    }

    /**
     * Hides the reply banner and returns to new-comment mode; editCommentObj is left untouched.
     */
    private fun disableReplyCommentView() {
        cmBtnStatus = COMMENT_BTN_STATUS.NEW_COMMENT
        replyCommentId = ""
        binding.cmuCommentFooter.rlCMUCommentReply.visibility = View.GONE
    }

    /**
     * Switches to edit mode using the reply banner with a fixed title and no user line. The
     * comment text is loaded only when non-empty; otherwise the current input stays. Callers set
     * editCommentObj before this runs.
     */
    private fun showEditUI(commentItem: CommentItem?) {
        commentItem?.let {
            cmBtnStatus = COMMENT_BTN_STATUS.EDIT
            binding.cmuCommentFooter.rlCMUCommentReply.visibility = View.VISIBLE
            binding.cmuCommentFooter.tvCMUCommentFooterReplyUserTitle.text = "編輯留言"
            binding.cmuCommentFooter.tvCMUCommentFooterReplyUser.visibility = View.GONE

            if (!commentItem.content.isNullOrEmpty()) {
                binding.cmuCommentFooter.commentWrite.setText(commentItem.content)
            }
            commentAreaOnClickAction()
        }
    }

    /**
     * A comment report needs a non-empty commentId, or nothing is shown. A post report uses pId,
     * or an empty id. The analytics bundle is attached only when a page model exists.
     */
    internal fun openReportFinalBottomSheetDialog(
        isComment: Boolean,
        commentId: String?,
        currentCommentItem: CommentItem?
    ) {
        bottomSheetReport = CmuPostDetailBottomSheetReportFragment.newInstence()
        bottomSheetReport?.reportComment = isComment
        bottomSheetReport?.setReportType(CmuPostDetailBottomSheetReportFragment.ReportType.COMMENT)

        getGABundle()?.let {
            it.putString("location", "menu")
            if (!currentCommentItem?.userName.isNullOrEmpty()) {
                it.putString("username", currentCommentItem?.userName)
            }

            bottomSheetReport?.gaBundle = it
        }

        if (isComment) {
            if (!commentId.isNullOrEmpty()) {
                bottomSheetReport?.reportItemId = commentId

                bottomSheetReport?.let {
                    // Shown on the activity's fragment manager, unlike the action menus, which use
                    // childFragmentManager.
                    activity?.supportFragmentManager?.let { fm -> it.show(fm, "test") }
                }
            }
        } else {
            bottomSheetReport?.reportItemId = cmuPostDetailCommentPM?.pId ?: ""

            bottomSheetReport?.let {
                activity?.supportFragmentManager?.let { fm -> it.show(fm, "test") }
            }
        }
    }

    /**
     * Opens the action menu for someone else's comment. A click on any menu item, whatever its
     * position, goes on to the final report sheet and closes this menu.
     */
    private fun openReportButtonSheetDialog(
        currentCommentItem: CommentItem?,
        commentId: String?
    ) {
        // show cmu action menu
        val cmuActionMenuBSDFragment = CmuActionMenuBSDFragment.newInstance(
            CmuActionMenuBSDFragment.CmuActionMenuType.CmuDetailReportActionMenu,
            "",
            false
        )
        cmuActionMenuBSDFragment.cmuActionMenuBSDCallback = object : CmuActionMenuBSDCallback {
            override fun onCmuActionMenuClick(position: Int, currentItem: CmuActionMenuBSDModel) {
                openReportFinalBottomSheetDialog(true, commentId, currentCommentItem)

                cmuActionMenuBSDFragment.dismiss()
            }
        }
        cmuActionMenuBSDFragment.show(childFragmentManager, "CmuActionMenuBSDFragment")
    }

    /**
     * Opens the author's action menu. EditComment requires login and enters edit mode; Cancel
     * closes the menu; any other item type leaves the menu open and does nothing.
     */
    private fun openEditBottomSheetDialog(currentCommentItem: CommentItem?) {
        // show cmu action menu
        val cmuActionMenuBSDFragment = CmuActionMenuBSDFragment.newInstance(
            CmuActionMenuBSDFragment.CmuActionMenuType.CmuPostDetailCommentDetailActionMenu,
            "",
            false
        )
        cmuActionMenuBSDFragment.cmuActionMenuBSDCallback = object : CmuActionMenuBSDCallback {
            override fun onCmuActionMenuClick(position: Int, currentItem: CmuActionMenuBSDModel) {
                when (currentItem.bsdModelClickType) {
                    CmuActionMenuBSDModel.Companion.CmuActionMenuBSDModelType.EditComment -> {
                        // check status to confirm is login
                        if (preferencesUtils?.isLogin == true) {
                            if (currentCommentItem != null) {
                                showEditUI(currentCommentItem)
                            }
                        } else {
                            context?.run {
                                ToPageUtil.toLoginPage(this)
                            }
                        }
                        cmuActionMenuBSDFragment.dismiss()
                    }
                    CmuActionMenuBSDModel.Companion.CmuActionMenuBSDModelType.Cancel -> {
                        cmuActionMenuBSDFragment.dismiss()
                    }
                    else -> {

                    }
                }

            }
        }
        cmuActionMenuBSDFragment.show(childFragmentManager, "CmuActionMenuBSDFragment")
    }

    /**
     * Logs a comment-trigger event on every call, then expands the footer and focuses the input.
     * The keyboard is requested 500 ms later; a failure there, such as a missing activity, is
     * caught and ignored.
     */
    private fun commentAreaOnClickAction() {
        // report ga
        pingGACommentTrigger()

        binding.cmuCommentFooter.fullCommentLayout.visibility = View.VISIBLE
        binding.cmuCommentFooter.commentWrite.requestFocus()
        binding.cmuCommentFooter.commentWrite.postDelayed({
            try {
                val imm =
                    (activity?.getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager
                imm.showSoftInput(
                    binding.cmuCommentFooter.commentWrite,
                    0
                )
            } catch (e: Exception) {

            }
        }, 500)
    }

    /**
     * With clearText true, the default, reply mode ends, the banner hides and the input is
     * emptied. That setText also runs the text watcher's empty branch. With false only the
     * keyboard is hidden. editCommentObj is never cleared here.
     */
    private fun hideKeyboard(clearText: Boolean = true) {
        if(clearText) {
            cmBtnStatus = COMMENT_BTN_STATUS.NEW_COMMENT

            replyCommentId = ""
            binding.cmuCommentFooter.rlCMUCommentReply.visibility = View.GONE

            binding.cmuCommentFooter.commentWrite.setText("")
            binding.cmuCommentFooter.fullCommentLayout.visibility = View.GONE
        }

        binding.cmuCommentFooter.commentWrite?.let {
            val imm =
                (activity?.getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager;
            imm.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Requires non-blank text, a postId and a token. The loading hint shown here is hidden by the
     * create observer on failure, or by the refresh collector after a success. New comments pass
     * an empty parentId.
     */
    private fun submitComment(comment: String?, parentId: String?) {
        val prefs = preferencesUtils
        // login status
        if (prefs != null && prefs.isLogin) {
            if (prefs.isChatBlockedUser) {
                CommunityAlertDialogUtil.showBlockUserAlert(
                    requireContext(),
                    getString(R.string.cmu_block_user_create_post_or_comment)
                )
            } else {
                // normal logic
                if (!comment.isNullOrBlank() && postId.isNotEmpty() && getAuthToken().isNotEmpty()) {
                    preferencesUtils?.let {
                        val memberId = it.memberId!!

                        context?.let {
                            ItemStatusHelper.updateServerStatusForUsingCommunityService(it)
                        }

                        binding.loadingHint.visibility = View.VISIBLE

                        cmuPostDetailVM.createComment(
                            comment,
                            getAuthToken(),
                            memberId,
                            parentId,
                            postId
                        )
                    }
                }
            }
        } else {
            // goto login page
            context?.run {
                ToPageUtil.toLoginPage(this)
            }
        }
    }

    /**
     * Every argument must be non-empty, otherwise nothing is sent and no hint appears.
     */
    private fun editComment(commentId: String?, token: String?, userId: String?, content: String?) {
        val prefs = preferencesUtils
        // login status
        if (prefs != null && prefs.isLogin) {
            if (prefs.isChatBlockedUser) {
                CommunityAlertDialogUtil.showBlockUserAlert(
                    requireContext(),
                    getString(R.string.cmu_block_user_create_post_or_comment)
                )
            } else {
                // normal logic
                if (!commentId.isNullOrEmpty()
                    && !token.isNullOrEmpty()
                    && !userId.isNullOrEmpty()
                    && !content.isNullOrEmpty()
                ) {
                    binding.loadingHint.visibility = View.VISIBLE
                    cmuPostDetailVM.updateCommentByCommentId(
                        commentId,
                        token,
                        userId,
                        content
                    )
                }
            }
        } else {
            // goto login page
            context?.run {
                ToPageUtil.toLoginPage(this)
            }
        }
    }

    /**
     * Hides submit and lets the input take the full width by moving the guideline to 1.0.
     */
    private fun resetCommentInputBox() {
        binding.cmuCommentFooter.submit.visibility = View.GONE
        changeGuideLinePercentage(1.0f)
    }

    /**
     * guidePercent is a fraction of the parent's size, 0.9 with submit shown and 1.0 without.
     * Reassigning layoutParams makes the change take effect; params of another type are left
     * alone.
     */
    private fun changeGuideLinePercentage(percentage: Float) {
        if (binding.cmuCommentFooter.guideline8.layoutParams is ConstraintLayout.LayoutParams) {
            val params = binding.cmuCommentFooter.guideline8.layoutParams as ConstraintLayout.LayoutParams
            params.guidePercent = percentage
            binding.cmuCommentFooter.guideline8.layoutParams = params
        }
    }

    /**
     * With a postId, loads the first listing page of 10, the suggestions and a paging refresh.
     * Reaction state comes either from the server or from values saved in the shared view model.
     */
    private fun callAPI() {
        if (postId.isNullOrEmpty().not()) {
            viewModel.getCommentByPostId(postId, "post", 0, 10)
            viewModel.getCommentSuggestion(0)
            pagingAdapter?.refresh()
        }

        if (dataSharingViewModel?.reactionDataPassFromPage != true) {
            getReaction()
        } else {
            // Values saved by an onDestroyView, here or on another screen, are applied directly
            // and resetCmuDetailLikeData is called on the shared model.
            dataSharingViewModel?.let {
                enableReaction = it.enableReaction
                reactionFromApi = it.reactionFromApi

                setupReactionUI()
                it.resetCmuDetailLikeData()
            }
        }
    }

    /**
     * A logged-out user sends an empty memberId, so the per-user part of the response cannot match
     * and the heart stays addable. Nothing is sent when preferencesUtils is null.
     */
    private fun getReaction() {
        if (postId.isNotEmpty()) {
            preferencesUtils?.let {
                val memberId = if (it.isLogin) it.memberId ?: "" else ""
                cmuPostDetailVM.getReaction(postId, memberId)
            }
        }
    }

    /**
     * Called only when a reaction is added; requireContext throws if the fragment is detached.
     */
    private fun vibrationStart() {
        // handle vibration
        SystemHardwareUtil.vibrationStart(requireContext(), 300)
    }

    /**
     * Like the other analytics helpers below, this logs nothing when there is no page model,
     * because getGABundle then returns null.
     */
    private fun pingGACommentReport3DotClick() {
        getGABundle()?.let {
            firebaseAnalytics?.logEvent("post_comment_more_tap", it)
        }
    }

    /**
     * The username is added only when non-empty; the event is logged either way.
     */
    private fun pingGACommentUsernameClick(username: String?) {
        getGABundle()?.let {
            if (!username.isNullOrEmpty())
                it.putString("username", username)
            firebaseAnalytics?.logEvent("post_comment_username_tap", it)
        }
    }

    /**
     * Logged on every submit tap, before login, block and empty-text checks, so it counts taps
     * rather than sent comments.
     */
    private fun pingGACommentSend() {
        getGABundle()?.let {
            firebaseAnalytics?.logEvent("post_comment", it)
        }
    }

    private fun pingGACommentTrigger() {
        getGABundle()?.let {
            firebaseAnalytics?.logEvent("post_comment_trigger", it)
        }
    }

    /**
     * Sent once per view setup, from setupView.
     */
    private fun pingGAScreenView() {
        getGABundle()?.let {
            firebaseAnalytics?.logEvent("sv", it)
        }
    }

    /**
     * Builds a fresh bundle each call with the channel, screen and post fields. post_id,
     * post_title, the main topic and sub_topic are left out when empty; post_type is always
     * written.
     */
    private fun getGABundle(): Bundle? {
        cmuPostDetailCommentPM?.let { pm ->
            val bundle = Bundle()
            bundle.putString("channel", "ulifestyle")
            bundle.putString("screen_name", "comm_comment")

            if (postId.isNotEmpty())
                bundle.putString("post_id", postId)

            bundle.putString("post_type", pm.postType)

            val title = getPostGATitle()
            if (!title.isNullOrEmpty()) {
                bundle.putString("post_title", title)
            }

            val mainTag = pm.firstMainTag
            mainTag?.let {
                if (!it.name.isNullOrEmpty()) {
                    bundle.putString(PushLogConstant.cmuMainTopic, it.name)
                }
            }

            val subListString = pm.subTagListString
            if (subListString.isNotEmpty()) {
                bundle.putString("sub_topic", subListString)
            }

            return bundle
        }

        return null
    }

    /**
     * Returns up to the first 20 characters of the post content. Example: a 35-character text
     * yields characters 0 to 19, an 8-character text is returned whole, and empty content or no
     * page model yields "".
     */
    private fun getPostGATitle(): String {
        cmuPostDetailCommentPM?.let { pm ->
            if (pm.content.isNotEmpty()) {
                val content = pm.content
                val max = 20
                return content.subSequence(0, min(max, content.length)).toString()
            }
        }

        return ""
    }
}
