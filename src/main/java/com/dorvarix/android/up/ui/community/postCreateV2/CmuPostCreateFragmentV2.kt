/*
 * Drives the screen for creating or editing a community post, rendering everything from one UI
 * state flow held by a view model shared at activity scope. Each emission passes through a fixed
 * chain of handlers that lay out the header, theme and category chips, title, content preview,
 * rating, location, price, media slider, schedule row, loading indicators, error popups, confirm
 * dialogs and post-result navigation, then re-attach the click and text listeners against that
 * state. User input flows back the other way through view model setters, while sub-pages such as
 * the content editor, tag listing, media gallery, draft list and place search are reached through
 * InternalDeepLink or an activity result. Several state flags are one-shot: a handler acts on them
 * and then clears them, so a later emission does not repeat the action. Most analytics events go
 * through loggingEvent, which merges a page bundle into each event before handing it to
 * PushLogUtil.
 */
package com.dorvarix.android.up.ui.community.postCreateV2

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexboxLayout
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.dorvarix.android.ul.util.StringUtils
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.data.model.PostCreateDataModel
import com.dorvarix.android.up.data.model.checkIsActiveMode
import com.dorvarix.android.up.data.model.enableAddMediaButton
import com.dorvarix.android.up.data.model.enableSubmitBtnStatus
import com.dorvarix.android.up.data.model.member.MemberInfo
import com.dorvarix.android.up.databinding.FragmentCmuPostCreateV2Binding
import com.dorvarix.android.up.domain.member.getCatchLoginStatusObj
import com.dorvarix.android.up.ui.community.draftList.DraftListFragment
import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateMediaDetail
import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateTagDetail
import com.dorvarix.android.up.ui.community.postCreate.`object`.checkIsSelectedLocation
import com.dorvarix.android.up.ui.community.postCreateV2.schedule.SchedulePickerBottomSheetFragment
import com.dorvarix.android.up.ui.community.postCreateV2.themeListing.CmuPostCreateThemeListingFragment
import com.dorvarix.android.up.ui.general.view.CmuPostRatingView
import com.dorvarix.android.up.ui.general.view.cmuPostCreateMediaSliderView.CmuPostCreateMediaSliderView
import com.dorvarix.android.up.util.CommunityAlertDialogUtil
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ScreenInfoUtil
import com.dorvarix.android.up.util.SystemHardwareUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.LoadingLayer
import com.dorvarix.android.up.widget.setSafeOnClickListener
import com.nhaarman.supertooltips.ToolTip
import com.nhaarman.supertooltips.ToolTipView
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Locale
import java.util.Random
import javax.inject.Inject

@AndroidEntryPoint
class CmuPostCreateFragmentV2 : Hilt_CmuPostCreateFragmentV2(), PushLogCallBack {

    private val TAG = "CmuPostCreateFragmentV2"

    companion object {
        const val TOTAL_MEDIA_MAX = 20

        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            CmuPostCreateFragmentV2().apply {
                arguments =
                    Bundle().apply {
                    }
            }
    }

    @Inject
    lateinit var preferencesUtils: PreferencesUtils
    /**
     * Backing field for the view binding. It is set in onCreateView and nulled in onDestroyView.
     * Reading binding outside that window throws, which is why the delayed loading callback wraps
     * its work in runCatching.
     */
    private var _binding: FragmentCmuPostCreateV2Binding? = null
    private val binding get() = _binding!!
    /**
     * The view model is taken from the activity's ViewModelProvider, not the fragment's. It
     * therefore outlives this fragment's view and instance and is shared with any other fragment
     * of the activity that asks for it the same way. For that reason, leaving the page calls
     * clearData, and onCreate resets the entry flag.
     */
    internal val viewModel: PostCreateViewModelV2 by lazy {
        ViewModelProvider(requireActivity()).get(PostCreateViewModelV2::class.java)
    }
    private lateinit var pushLogUtil: PushLogUtil
    /**
     * The edit-mode bubble anchored to the first media item. It is built at most once while this
     * field is non-null, and only if the preference says the bubble has not been shown yet.
     */
    private var myToolTipView: ToolTipView? = null
    /**
     * Starts true so the first initContentAdvisor call pops the tips bubble automatically.
     * hideContentAdvisor sets it false, so a later view recreation in the same fragment instance
     * does not pop it again unless the tips icon is tapped.
     */
    private var isShowContentAdvisor = true
    private var contentAdvisorCustomView: View? = null
    private var contentAdvisorToolTipView: ToolTipView? = null
    /**
     * Holds the tip text currently shown. It is first chosen in onCreate, and getTipsText compares
     * against it so that a tap on the tips icon shows a different tip.
     */
    private lateinit var lastTips: String

    /**
     * Dismisses the edit-mode bubble when it exists and stores in preferences that it has been
     * seen. whenFirstItemCreated reads that flag to decide whether to build the bubble again.
     */
    fun hideToolTipView() {
        myToolTipView?.let {
            it.remove()
            preferencesUtils.setIsPostCreateEditModeBubbleShowed(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation of this fragment, before onViewCreated calls initialize and
        // setUpEntryUIStateModel on the same shared view model.
        viewModel.resetViewEntryInitialized()
        pushLogUtil = PushLogUtil.getInstance(requireContext())
        val tips = resources.getStringArray(R.array.content_advisor_list).toMutableList()
        // Random().nextInt(size) returns an index from 0 to size minus 1. With 5 tips, for
        // example, the index is one of 0 through 4, and that tip becomes the first one the advisor
        // shows.
        val index = Random().nextInt(tips.size)
        lastTips = tips[index]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentCmuPostCreateV2Binding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Each emission re-runs every handler below in this order. initListener re-attaches every
        // listener on each emission, and the title and price watchers are replaced each time.
        viewModel.uiState.asLiveData().observe(
            viewLifecycleOwner,
            {
                // Handlers below read only this emitted state object, so the order matters where
                // one handler depends on another. For example, initListener runs after
                // updateContentField, so text set by updateContentField reaches the watchers
                // attached by the previous emission.
                LoggerUtil.devInfoLogger("PostCreateUIState", "check uiState ${it}")
                // The picker is opened in a coroutine that waits until the view lifecycle is at
                // least CREATED. offPickerEntryFlow then turns the flag off, so the next emission
                // does not open the picker a second time.
                if (it.isOpenImagePicker) {
                    viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                        observeImagePicker(it)
                    }
                    viewModel.offPickerEntryFlow()
                }
                displayAddMediaBtnHandle(it)
                genAITitleBtnHandle(it)
                updateEditModeLayout(it)
                updateSubmitBtnStatus(it)
                onGenAITitleLayoutHandle(it)
                onLoadingHandle(it)
                contentFieldDisplay(it.postCreateDataModel)
                updateContentField(it.postCreateDataModel)
                setUpScheduleLayout(it)
                overlayHandle(it.postCreateDataModel)
                // Error popups are handled after the layout handlers, so the form already reflects
                // this state when an alert or toast appears over it.
                onErrorPopHandle(requireContext(), it)
                dialogHandle(it)
                createdPostHandle(it)
                updatedPostHandle(it)
                showDraftBtn(it)
                initListener(it)
                draftClickHandle(it)
            }
        )
        // The observer is already attached when these calls run, so the states they produce are
        // rendered. setUpEntryUIStateModel receives the fragment's arguments, which may be null.
        viewModel.initialize()
        viewModel.setUpEntryUIStateModel(arguments)
        setFragmentResultListener("OUTPUT_FILE_STR") { key, bundle ->
            try{
                // The result bundle carries a file path under the same key it was registered with.
                // A null or empty path, or a path to a file that does not exist, is ignored.
                // Otherwise, the file is turned into a content Uri through the app's FileProvider
                // authority, packageName plus ".fileprovider", and sent to uploadImage as a
                // single-item list. Any exception, such as FileProvider rejecting a file outside
                // its configured paths, is caught and dropped, so nothing is uploaded.
                val outputFileStr = bundle.getString(key)
                outputFileStr?.let {
                    if (it.isNotEmpty()){
                        val tmpFile = File(outputFileStr)
                        if (tmpFile.exists()) {
                            val imageUri: Uri? =
                                FileProvider.getUriForFile(
                                    requireContext(),
                                    requireContext().applicationContext.packageName + ".fileprovider",
                                    tmpFile
                                )

                            imageUri?.let { r ->
                                viewModel.uploadImage(listOf(r))
                            }
                        }
                    }
                }
            }catch (e: Exception){
            }
        }
    }

    /**
     * enable / disable the submit button
     */
    private fun updateSubmitBtnStatus(it: PostCreateUIState) {
        // Whether the button is enabled comes from the data model's own rule. Colour is switched
        // alongside it: a full blue when enabled and a pale blue when disabled, so the disabled
        // look does not depend on the button's default styling.
        if (it.postCreateDataModel.enableSubmitBtnStatus()) {
            binding.headerSubmit.isEnabled = true
            binding.headerSubmit.setTextColor(Color.parseColor("#3087D9"))
        } else {
            binding.headerSubmit.isEnabled = false
            binding.headerSubmit.setTextColor(Color.parseColor("#ACCFF0"))
        }
    }

    private fun genAITitleBtnHandle(it: PostCreateUIState) {
        // The button is disabled from the state flag. On a disabled button, the
        // post_create_overlay colour is drawn as an image overlay on top of it, and a null overlay
        // removes it again. The overlay is skipped when the fragment has no context.
        binding.genTitleBtn.isEnabled = !it.isDisableGenAITitleBtn
        context?.let { c ->
            if (it.isDisableGenAITitleBtn) {
                binding.genTitleBtn.hierarchy.setOverlayImage(c.getDrawable(R.color.post_create_overlay))
            } else {
                binding.genTitleBtn.hierarchy.setOverlayImage(null)
            }
        }
    }

    private fun displayAddMediaBtnHandle(it: PostCreateUIState) {
        // The add_media view lives inside the media slider's items. If the slider has not created
        // that item yet, findViewById finds nothing, the resulting exception is caught by
        // runCatching, and the visibility stays as it was until a later emission.
        runCatching {
            if (it.postCreateDataModel.enableAddMediaButton()) {
                binding.imageSliderHorizontalScrollview.findViewById<ImageView>(R.id.add_media).visibility =
                    View.VISIBLE
            } else {
                binding.imageSliderHorizontalScrollview.findViewById<ImageView>(R.id.add_media).visibility =
                    View.GONE
            }
        }
    }

    /**
     * header title / submit text for create or edit mode
     */
    private fun updateEditModeLayout(it: PostCreateUIState) {
        // The header title only distinguishes edit from create.
        binding.headerTitle.text =
            if (it.isEditPostCase) {
                getString(R.string.cmu_post_create_header_title_edit)
            } else {
                getString(R.string.cmu_post_create_header_title_create)
            }

        // The submit label reads "save" only when editing a post that is already active. Editing a
        // draft or scheduled post, or creating a new one, shows the "post" label. While editing,
        // theme and category cannot be changed, so their rows are disabled.
        binding.headerSubmit.text =
            if (it.isEditPostCase && it.postCreateDataModel.checkIsActiveMode()) {
                getString(R.string.cmu_post_create_header_submit_save)
            } else {
                getString(R.string.cmu_post_create_header_submit_post)
            }
        binding.themeLayout.isEnabled = !it.isEditPostCase
        binding.categoryLayout.isEnabled = !it.isEditPostCase
    }

    /**
     * --------------------------------------handle Draft btn ui--------------------------------------
     */

    private fun showDraftUI() {
        // The header title is hidden while the draft button shows, and shown again when it hides.
        binding.headerTitle.visibility = View.GONE
        // Called from showDraftBtn on every emission, so these three visibilities always follow
        // isShowDraftBtn.
        binding.tvDraftBtn.visibility = View.VISIBLE
        binding.tvDraftIcon.visibility = View.VISIBLE
    }

    private fun hideDraftUI() {
        binding.headerTitle.visibility = View.VISIBLE
        binding.tvDraftBtn.visibility = View.GONE
        binding.tvDraftIcon.visibility = View.GONE
    }


    /**
     *---------------------------------------------generate AI Title Page-----------------------------------------
     */
    private var isAITitleResultLogged = false

    /**
     * Three cases are possible. With the layout shown and generation running, the generating
     * animation and loading hint appear. With the layout shown and generation finished, the result
     * animation, suggested title and count text appear. With the layout hidden, it collapses and
     * the log flag resets, so the next finished generation is logged again.
     */
    private fun onGenAITitleLayoutHandle(it: PostCreateUIState) {
        if (it.isShowGeneratingAITitleLayout) {
            binding.genTitleFullLayout.visibility = View.VISIBLE
            // An empty failure listener is installed before either animation file is loaded, so a
            // failed load is ignored instead of being reported by the view.
            binding.genTitleIcon.setFailureListener { }
            if (it.isGeneratingAITitle) {
                isAITitleResultLogged = false
                binding.genTitleIcon.setAnimation("ai_title_generating.json")
                binding.genTitleIcon.playAnimation()

                binding.genTitleLoadingHint.visibility = View.VISIBLE
                binding.genTitleAnsRootLayout.visibility = View.GONE
            } else {
                // This is logged once per finished generation while the layout stays open.
                if (!isAITitleResultLogged) {
                    // The fixed success text is sent as the result, and the flag stops repeated
                    // emissions of the same finished state from logging it again.
                    logFBAIGenTitleResult("成功")
                    isAITitleResultLogged = true
                }
                binding.genTitleIcon.setAnimation("ai_title_generated.json")
                binding.genTitleIcon.playAnimation()

                binding.genTitleLoadingHint.visibility = View.GONE
                binding.genTitleAnsRootLayout.visibility = View.VISIBLE

                binding.genTitlePreView.text = it.suggestedAITitle
                // Only the literal "%s" in the resource string is replaced. If
                // suggestCountNumDisplay is "3", for example, each "%s" in the text becomes "3".
                // No other format specifiers are interpreted.
                binding.genTitleCountTimes.text =
                    getString(R.string.cmu_post_create_ai_gen_title_count_times)
                        .replace("%s", it.suggestCountNumDisplay)
            }
        } else {
            isAITitleResultLogged = false
            binding.genTitleFullLayout.visibility = View.GONE
        }
    }

    /**
     *-----------------------------------------------Loading UI Handle------------------------------------------
     */

    private var videoUploadDialog: Dialog? = null

    /**
     * Picks which progress UI to show. While the AI title layout is open, nothing here changes.
     * While a video uploads, a blocking progress dialog is shown. Otherwise, that dialog is
     * dismissed, and after 500 ms either the full-screen loading layer, the slider's own progress
     * view, or neither is shown, depending on the state captured at this emission.
     */
    private fun onLoadingHandle(it: PostCreateUIState) {
        runCatching {
            LoggerUtil.devInfoLogger("TAG", "postCreateUIState $it")
            if (it.isShowGeneratingAITitleLayout) {
                // don't trigger loading, if now triggering -> generate Title
                return@runCatching
            }

            if (it.isUploadingVideo) {
                // display video progress dialog , if now triggering img/video save/select
                val context = requireContext()
                // The dialog is created only when none is held, so repeated uploading emissions
                // keep the one dialog instead of stacking new ones.
                if (videoUploadDialog == null) {
                    val line1 = context.resources.getString(
                        R.string.cmu_post_create_video_progress_line1
                    )
                    val line2 = context.resources.getString(
                        R.string.cmu_post_create_video_progress_line2
                    )
                    val line3 = context.resources.getString(
                        R.string.cmu_post_create_video_progress_line3
                    )
                    videoUploadDialog =
                        CommunityAlertDialogUtil.showVideoProgressAlert(
                            context,
                            line1,
                            line2, line3
                        )
                }
            } else {
                // dismiss video progress dialog , if not triggering img/video save/select
                videoUploadDialog?.dismiss()
                videoUploadDialog = null

                // Each emission posts its own delayed runnable holding its own state, so when
                // several arrive within 500 ms, the runnables apply in posting order and the last
                // one decides what stays on screen. If the view is destroyed before the delay
                // ends, the binding access throws inside runCatching and the runnable does
                // nothing.
                binding.root.postDelayed(
                    {
                        runCatching {
                            if (it.isLoading) {
                                Log.d(TAG, "loading: show loading")
                                // The loading layer is keyed by "loading_block_action" and tied to
                                // this fragment, and hide is called with the same fragment.
                                LoadingLayer.getInstance().show("loading_block_action", fragment = this)
                            } else {
                                if (it.isMediaSliderLoading) {
                                    // display loading view / progress view on img slider , if now triggering img/video save/select
                                    binding.imageSliderHorizontalScrollview.setLoadingView(
                                        true,
                                        it.processingImageResult
                                    )
                                } else {
                                    // hide all loading view / progress view, if do not trigger any background task
                                    Log.d(TAG, "loading: hide loading")
                                    binding.imageSliderHorizontalScrollview.setLoadingView(false)
                                    LoadingLayer.getInstance().hide(fragment = this)
                                }
                            }
                        }
                    }, 500
                )
            }
        }
    }

    /**
     * --------------------------------------handle post api callback action--------------------------------------
     */
    private fun createdPostHandle(it: PostCreateUIState) {
        // Acts only on a mutation whose status is "ok" and whose postId is non-empty. It shows the
        // badge popup when a badge came back and sets the delay-loading preference. It then shows
        // a status-specific toast, leaves the page, and clears the shared data. A video post still
        // processing gets its own toast and skips the first clearData and the create log.
        it.postCreateMutationModel?.let { postCreateMutationModel ->
            val statusOk = postCreateMutationModel.status == "ok"
            val isVaildPostIdPath = statusOk && !StringUtils.isEmpty(postCreateMutationModel.postId)
            val isBadgePath = postCreateMutationModel.badge != null

            if (isVaildPostIdPath) {
                // The badge!! cannot fail here, because the branch has just checked that badge is
                // not null.
                if (isBadgePath) {
                    // -> display badge pop up
                    CommunityAlertDialogUtil.showBadgeAlert(requireContext(), postCreateMutationModel.badge!!)
                    // firebase log
                    firebaseBadgeAlert()
                }
                preferencesUtils.setCmuDelayLoadingStatus(true)

                Log.d(TAG, "postCreateMutationModel.postStatus: ${postCreateMutationModel.postStatus}")
                // different toast hint for different post status
                when {
                    // The toast action runs later, possibly after this fragment has left. It
                    // therefore resolves the current activity at tap time and navigates with the
                    // nav controller of that activity's first fragment, not with this fragment's
                    // view.
                    viewModel.checkIsVideoPost() && postCreateMutationModel.postStatus == "videoPending" -> {
                        if (context != null) {
                            (activity as BaseSlidingMenuFragmentActivity).addToastWithAnim(
                                requireContext(),
                                "\ue873 ${getString(R.string.cmu_post_create_video_upload_status_pending)}",
                                getString(R.string.cmu_post_create_toast_check)
                            ) {
                                val currentActivity = ToPageUtil.getCurrentActivity(EpcApp.getContext()) as? FragmentActivity
                                currentActivity?.let { a ->
                                    InternalDeepLink(a.supportFragmentManager.fragments[0].findNavController())
                                        .goCmuVideoUploadStatusFragment()
                                }
                            }
                        }
                    }
                    else -> {
                        // clear post data
                        viewModel.clearData()
                        //trigger create event log
                        firebaseActionV2(postCreateMutationModel.postStatus)
                        // post create display hint, dependent on post status
                        when (postCreateMutationModel.postStatus) {
                            "draft" -> {
                                if (context != null) {
                                    (activity as BaseSlidingMenuFragmentActivity).addToastWithAnim(
                                        requireContext(),
                                        getString(R.string.cmu_post_create_draft_post_status_pending),
                                        getString(R.string.cmu_post_create_toast_check)
                                    ) {
                                        // Tab 0 of the draft list holds drafts, and tab 1, used
                                        // for scheduled posts below, holds scheduled ones.
                                        goCmuDraftListFragment(0)
                                    }
                                }
                            }
                            "scheduled" -> {
                                if (context != null) {
                                    (activity as BaseSlidingMenuFragmentActivity).addToastWithAnim(
                                        requireContext(),
                                        getString(R.string.cmu_post_create_schedule_post_status_pending),
                                        getString(R.string.cmu_post_create_toast_check)
                                    ) {
                                        goCmuDraftListFragment(1)
                                    }
                                }
                            }
                            else -> {}
                        }
                    }
                }

                //自動回上頁
                navBackPressed()
                // clear post data
                viewModel.clearData()
            }
        }
    }

    /**
     * Maps the requested dialog type to a confirm dialog. "CreatePost" and "UpdatePost" each
     * confirm into their own API call. The two quit types offer leaving, with or without a
     * save-as-draft option. Any other value, including "None", shows nothing.
     */
    private fun dialogHandle(it: PostCreateUIState) {
        activity?.let { a ->
            when (it.createPostDialogType) {
                "CreatePost" -> {
                    CommunityAlertDialogUtil.showIOSStyleOneButtonDialogWithCancel(
                        a,
                        "帖文一經確認於社群自動發佈，日後可於帖文頁面修改或刪除。發佈時，請勿離開此頁面。",
                        "發佈"
                    ) {
                        viewModel.handleCreateApiPostStatus()
                    }
                }
                "UpdatePost" -> {
                    CommunityAlertDialogUtil.showIOSStyleOneButtonDialogWithCancel(
                        a,
                        "帖文一經確認於社群自動發佈，日後可於帖文頁面修改或刪除。發佈時，請勿離開此頁面。",
                        "發佈"
                    ) {
                        viewModel.onUpdatePost()
                    }
                }
                "QuitPageWithDraft" -> {
                    // The top button saves the post as a draft through the create call, and its
                    // reply comes back through createdPostHandle on the "draft" branch. The bottom
                    // button discards the data, leaves the page and opens the draft list.
                    CommunityAlertDialogUtil.showIOSStyleTwoButtonDialogWithCancel(
                        a,
                        "一經離開，帖文內容將不會被儲存；或可儲存成草稿，稍後再編輯並發佈帖文。",
                        "儲存草稿",
                        "離開",
                        {
                            Log.d(TAG, "top Click")
                            viewModel.createCommunityPostApiCall("draft")
                        }
                    ) {
                        viewModel.clearData()
                        navBackPressed()
                        viewModel.gotoDraftList()
                        Log.d(TAG, "Bottom Click")
                    }
                }
                "QuitPageWithoutDraft" -> {
                    CommunityAlertDialogUtil.showIOSStyleOneButtonDialogWithCancel(
                        a,
                        "一經離開，帖文內容將不會被儲存。",
                        "離開"
                    ) {
                        viewModel.clearData()
                        navBackPressed()
                        viewModel.gotoDraftList()
                    }
                }

            }
        }
        // The type is reset on the state object itself, even when no activity is attached. Without
        // this, the same state delivered again, for example after the view is recreated, would
        // open the dialog a second time.
        it.createPostDialogType = "None"
    }

    private fun draftClickHandle(it: PostCreateUIState) {
        // goDraftListFragment resets the flag before navigating, so the next emission does not
        // navigate again.
        if (it.fromDraftClick) {
            goDraftListFragment()
        }
    }

    private fun showDraftBtn(it: PostCreateUIState) {
        if (it.isShowDraftBtn) {
            showDraftUI()
        } else {
            hideDraftUI()
        }
    }

    /**
     * Go to DraftList Fragment
     * @param: tabType: 0 for draft, 1 for schedule
     */
    private fun goCmuDraftListFragment(tabType: Int) {
        // Works from the current activity, not this fragment, because toast actions can call it
        // after this page has already been left. If the first child of the content_fragment nav
        // host is already the draft list, only its tab is switched. Otherwise, the draft list is
        // opened on the requested tab. Any exception is logged and otherwise ignored.
        try {
            val activity = ToPageUtil.getCurrentActivity(EpcApp.getContext()) as? FragmentActivity
            val navHostFragment = activity?.supportFragmentManager?.findFragmentById(R.id.content_fragment)

            if (navHostFragment is NavHostFragment) {
                //current page
                val currentPage = navHostFragment.childFragmentManager.fragments[0]
                val fragmentClassName = currentPage?.javaClass?.simpleName
                Log.d("DraftListFragment", "fragmentClassName: $fragmentClassName")

                if (currentPage is DraftListFragment) {
                    currentPage.selectTab(tabType)
                } else {
                    activity?.let { a ->
                        InternalDeepLink(a.supportFragmentManager.fragments[0].findNavController()).goCmuDraftListFragment(tabType)
                    }
                }

            }

        } catch (e: Exception) {
            Log.d("DraftListFragment", "goCmuDraftListFragment error -> $e")
        }
    }

    /**
     * Handles the reply to an edit in the same way as a create, but without the badge or
     * video-pending branches. The shared data is cleared before the toast, and the page is left
     * whenever the status is "ok".
     */
    private fun updatedPostHandle(it: PostCreateUIState) {
        it.updatePostMutationModel?.let { updatePostMutationModel ->
            val statusOk = updatePostMutationModel.status == "ok"

            if (statusOk) {
                viewModel.clearData()
                Log.d(TAG, "updatePostMutationModel.postStatus: ${updatePostMutationModel.postStatus}")

                when (updatePostMutationModel.postStatus) {
                    "draft" -> {
                        if (context != null) {
                            (activity as BaseSlidingMenuFragmentActivity).addToastWithAnim(
                                requireContext(),
                                getString(R.string.cmu_post_create_draft_post_status_pending),
                                getString(R.string.cmu_post_create_toast_check)
                            ) {
                                goCmuDraftListFragment(0)
                            }
                        }
                    }
                    "scheduled" -> {
                        if (context != null) {
                            (activity as BaseSlidingMenuFragmentActivity).addToastWithAnim(
                                requireContext(),
                                getString(R.string.cmu_post_create_schedule_post_status_pending),
                                getString(R.string.cmu_post_create_toast_check)
                            ) {
                                goCmuDraftListFragment(1)
                            }
                        }
                    }
                    else -> {}
                }


                //自動回上頁
                navBackPressed()
            }
        }
    }

    /**
     * Shows at most one alert at a time, tracked in viewModel.popupAlertDialog. While one is held,
     * new errors are not shown, but the error flag is still turned off at the end, so that error
     * is dropped rather than queued. AI title errors appear as a toast and are logged, and they
     * never set popupAlertDialog.
     */
    private fun onErrorPopHandle(
        context: Context,
        it: PostCreateUIState
    ) {
        if (it.isPopErrorMsg) {
            if (viewModel.popupAlertDialog == null) {

                var alertMsg = it.errMsg
                when (it.errStatusCode) {
                    "ErrorServerReturnNotPassRekognition" -> {
                        viewModel.popupAlertDialog = CommunityAlertDialogUtil.showAlertWithOptions(
                            requireActivity(),
                            context.resources.getString(R.string.cmu_post_create_error_image_rekognition),
                            null, context.resources.getString(R.string.cmu_post_create_error_update_image), null,
                            context.resources.getString(R.string.cmu_post_create_error_T_and_C),
                            OpenFaqAction(context),
                            context.resources.getString(R.string.cmu_post_create_error_feedback),
                            SendFeedbackAction(context), true
                        )
                    }
                    "ErrorInCorrectFormat" -> {
                        viewModel.popupAlertDialog = CommunityAlertDialogUtil.showAlertWithOneButton(
                            requireActivity(),
                            context.resources.getString(R.string.cmu_post_create_error_video_extension),
                            null, context.resources.getString(R.string.cmu_post_create_alert_back)
                        )
                    }
                    "ErrorOver90sLimit" -> {
                        viewModel.popupAlertDialog = CommunityAlertDialogUtil.showAlertWithOneButton(
                            requireActivity(),
                            context.getString(R.string.cmu_post_create_alert_video_too_long),
                            context.getString(R.string.cmu_post_create_alert_video_90s),
                            context.getString(R.string.cmu_post_create_alert_confirm)
                        )
                    }
                    "ErrorDefaultNotModSuccess" -> {
                        viewModel.popupAlertDialog = CommunityAlertDialogUtil.showAlertWithOneButton(
                            requireActivity(),
                            context.resources.getString(R.string.cmu_post_create_error_submit_post),
                            null, context.getString(R.string.cmu_post_create_alert_back)
                        )
                    }
                    "ErrorServerReturnSPAM" -> {
                        viewModel.popupAlertDialog = CommunityAlertDialogUtil.showAlertWithOptions(
                            requireActivity(),
                            context.resources.getString(R.string.cmu_post_create_error_spam_wording),
                            null, context.resources.getString(R.string.cmu_post_create_alert_confirm), null,
                            context.resources.getString(R.string.cmu_post_create_error_T_and_C),
                            OpenFaqAction(context),
                            context.resources.getString(R.string.cmu_post_create_error_feedback),
                            SendFeedbackAction(context), true
                        )
                    }
                    "ErrorVideoUpload",
                    "ErrorServerReturnUploadFail" -> {
                        viewModel.popupAlertDialog = CommunityAlertDialogUtil.showAlertWithOneButton(
                            requireActivity(),
                            context.resources.getString(R.string.cmu_post_create_error_upload),
                            null, context.getString(R.string.cmu_post_create_alert_back)
                        )
                    }
                    //AI Title Gen Error
                    "ErrorMin10ChineseChars",
                    "ErrorShortageContentOfGenTitle",
                    "ErrorOverUsageOfGenTitle",
                    "ErrorSameContentOfGenTitle" -> {
                        logFBAIGenTitleResult(it.errMsg)
                        activity?.let { a ->
                            (a as BaseSlidingMenuFragmentActivity).addToastWithAnim(
                                a,
                                it.errMsg,
                                ""
                            ) {
                            }
                        }
                    }
                    else -> {
                        // Unknown codes are matched by message text. A message equal to the image
                        // rekognition string gets the same options dialog as the rekognition code.
                        // Any other message gets a one-button alert, with an empty message
                        // replaced by the no-network hint.
                        if (alertMsg == getString(R.string.cmu_post_create_error_image_rekognition)) {
                            viewModel.popupAlertDialog = CommunityAlertDialogUtil.showAlertWithOptions(
                                requireActivity(),
                                alertMsg,
                                null, context.resources.getString(R.string.cmu_post_create_error_update_image), null,
                                context.resources.getString(R.string.cmu_post_create_error_T_and_C),
                                OpenFaqAction(context),
                                context.resources.getString(R.string.cmu_post_create_error_feedback),
                                SendFeedbackAction(context), true
                            )
                        } else {
                            //handle default network error msg
                            if (alertMsg.isEmpty()) {
                                alertMsg = context.getString(R.string.no_network_default_hint)
                            }
                            viewModel.popupAlertDialog = CommunityAlertDialogUtil.showAlertWithOneButton(
                                requireActivity(),
                                alertMsg,
                                null, context.getString(R.string.cmu_post_create_alert_back)
                            )
                        }
                    }
                }

            }
            // Turned off whether or not an alert was shown, so a later emission does not re-enter
            // this path for the same error.
            viewModel.offErrPopFlow()
        }
    }

    /**
     * With no theme chosen, sub-tag and location rows are hidden and price is made INVISIBLE, so
     * it keeps its space and the score row's layout does not shift. Once a theme exists, fields
     * named in its unusedFields are hidden. For example, unusedFields containing only "price"
     * leaves location visible and price INVISIBLE.
     */
    private fun contentFieldDisplay(postCreateDataModel: PostCreateDataModel) {
        if (postCreateDataModel.selectedMainTag == null) {
            binding.subTagLayoutGroup.visibility = View.GONE
            binding.locationLayoutGroup.visibility = View.GONE
            // score part follow input data basis
            binding.scoreOrPriceLayoutGroup.visibility = View.VISIBLE
            // disable guide line, keep length of data field no change
            binding.priceLayout.visibility = View.INVISIBLE
        } else {
            postCreateDataModel.selectedMainTag?.let { mainTag ->
                binding.subTagLayoutGroup.visibility =
                    if (postCreateDataModel.isShowSubTag) View.VISIBLE else View.GONE
                binding.locationLayoutGroup.visibility =
                    if (!mainTag.unusedFields.contains("location")) View.VISIBLE else View.GONE
                // score part follow input data basis
                binding.scoreOrPriceLayoutGroup.visibility = View.VISIBLE
                binding.priceLayout.visibility =
                    if (!mainTag.unusedFields.contains("price")) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    /**
     * The overlay covers the form until a theme is chosen, and its click handler runs
     * checkCanEditContent instead of letting taps reach the fields underneath.
     */
    private fun overlayHandle(postCreateDataModel: PostCreateDataModel) {
        if (postCreateDataModel.selectedMainTag != null) {
            binding.overlayLayout.visibility = View.GONE
        } else {
            binding.overlayLayout.visibility = View.VISIBLE
        }
    }

    private fun updateContentField(postCreateDataModel: PostCreateDataModel) {
        postCreateDataModel.selectedMainTag?.let { tagData ->
            binding.themeFlexBox.removeAllViews()
            // The theme box is emptied and refilled on every emission, so it holds at most the one
            // main tag chip. A tag with an empty name yields no chip but still hides the hint.
            createTagView(tagData, true)?.let { tagView ->
                binding.themeFlexBox.addView(tagView)
            }
            binding.themeHint.visibility = View.GONE
        } ?: run {
            binding.themeFlexBox.removeAllViews()
            binding.themeHint.visibility =  View.VISIBLE
        }
        // Sub-tag chips are rebuilt from scratch in list order, and a null list leaves the box
        // empty.
        binding.categoryFlexBox.removeAllViews()
        postCreateDataModel.selectedSubTags?.forEach { tagData ->
            createTagView(tagData, false)?.let { tagView ->
                binding.categoryFlexBox.addView(tagView)
            }
        }

        // From the second emission on, the title watcher attached by the previous initListener is
        // still in place. This setText therefore sends the same title back through setTitle. The
        // same applies to the price field in setUpPrice.
        binding.titleEt.setText(postCreateDataModel.title)

        binding.contentInput.maxLines = 3
        // The content field is read-only here and shows at most three lines. The full text is
        // edited on the separate content page.
        if (postCreateDataModel.content.length > 0) {
            binding.contentInput.setText(postCreateDataModel.content.substring(0, postCreateDataModel.content.length))
            binding.contentInput.setText(postCreateDataModel.content.substring(0, postCreateDataModel.content.length))
        } else {
            binding.contentInput.setText(postCreateDataModel.content)
        }
        // The edit hint under the content shows only when there is content to edit.
        binding.contentEditHint.visibility =
            if (postCreateDataModel.content.isNotEmpty()) View.VISIBLE else View.GONE

        binding.cmuPostRatingView.setRating(postCreateDataModel.rating)

        // Location Handle
        setUpLocation(postCreateDataModel)

        // Price Handle
        setUpPrice(postCreateDataModel)

        // Set Up Media Handle
        setUpMediaSlider(postCreateDataModel)
    }

    private fun setUpLocation(postCreateDataModel: PostCreateDataModel) {
        binding.nonselectedLocationLayout.visibility =
            if (postCreateDataModel.locationData.checkIsSelectedLocation()) View.GONE else View.VISIBLE
        binding.selectedLocationLayout.visibility =
            if (postCreateDataModel.locationData.checkIsSelectedLocation()) View.VISIBLE else View.GONE

        // The location row is clickable only while no place is selected. Replacing a chosen place
        // therefore goes through locationClearButton first.
        binding.locationLayout.isClickable = !postCreateDataModel.locationData.checkIsSelectedLocation()
        binding.locationName.setText(postCreateDataModel.locationData.name)
        binding.locationAddress.setText(postCreateDataModel.locationData.address)

    }

    private fun setUpPrice(postCreateDataModel: PostCreateDataModel) {
        // A price of zero or less is treated as "no price" and shown as an empty field.
        if (postCreateDataModel.price <= 0) {// 因為無填價格 = 0
            binding.priceInput.setText("")
        } else {
            // "%.0f" rounds half up to a whole number. For example, 12.5 is shown as "13", and
            // 12.4 as "12".
            binding.priceInput.setText(String.format("%.0f", postCreateDataModel.price))
        }
        binding.priceInput.clearFocus()
    }

    /**
     * A null media list is treated as empty. The first item's type decides the slider's buttons.
     * An image list, or a video being created, keeps the buttons enabled. A video in an existing
     * post, meaning editCasePostId is non-empty, has dragging and the buttons turned off.
     */
    private fun setUpMediaSlider(postCreateDataModel: PostCreateDataModel) {
        val mediaList = postCreateDataModel.mediaList
            ?: mutableListOf<PostCreateMediaDetail>()

        if (mediaList.isNotEmpty()) {
            when (mediaList[0].mediaType) {
                "image" -> {
                    binding.imageSliderHorizontalScrollview.setButtonEnablement(true)
                }
                "video" -> {
                    binding.imageSliderHorizontalScrollview.setButtonEnablement(true)
                    if (postCreateDataModel.editCasePostId.isNullOrEmpty().not()) {
                        // disable drag event
                        binding.imageSliderHorizontalScrollview.disableMediaSliderView(mediaList as MutableList<PostCreateMediaDetail>)
                        // only hide add media button + disable prev btn + next btn
                        binding.imageSliderHorizontalScrollview.setButtonEnablement(false)
                    }
                }
            }
        } else {
            binding.imageSliderHorizontalScrollview.setButtonEnablement(true)
        }

        // The adapter is refreshed on every emission with the current list.
        binding.imageSliderHorizontalScrollview.updateAdapter(mediaList as MutableList<PostCreateMediaDetail>)
    }

    /**
     * The schedule row is hidden while editing an active post. Otherwise, it shows the formatted
     * time and a clear button only when scheduleTime is set and isShowScheduleTime is true. In
     * every other case, it shows an empty text with no clear button.
     */
    private fun setUpScheduleLayout(uiState: PostCreateUIState) {
        if (uiState.postCreateDataModel.checkIsActiveMode() && uiState.isEditPostCase) {
            binding.scheduleLayoutGroup.visibility = View.GONE
        } else {
            binding.scheduleLayoutGroup.visibility = View.VISIBLE
            uiState.postCreateDataModel.scheduleTime?.let {
                if (uiState.isShowScheduleTime) {
                    // with(SchedulePickerBottomSheetFragment) brings that class's companion into
                    // scope, so its toPostCreateFragmentDisplayString extension can be called on
                    // the schedule time.
                    binding.scheduleView.text = with(SchedulePickerBottomSheetFragment) { it.toPostCreateFragmentDisplayString() }
                    binding.scheduleClearButton.visibility = View.VISIBLE
                } else {
                    binding.scheduleView.text = ""
                    binding.scheduleClearButton.visibility = View.GONE
                }
            } ?: run {
                binding.scheduleView.text = ""
                binding.scheduleClearButton.visibility = View.GONE
            }
        }
    }

    //OnInIt
    private fun initView() {
        // Only four slider callbacks do any work: item swap, opening the picker, tapping an item
        // and the first item being created. The add, camera, video and delete callbacks are left
        // empty.
        binding.imageSliderHorizontalScrollview.initRecyclerview(
            CmuPostCreateMediaSliderView.PAGE_TYPE.POST_CREATE_FRAGMENT,
            object : CmuPostCreateMediaSliderView.CmuPostCreateMediaSliderListener {

                override fun onItemSwapped(fromPosition: Int, toPosition: Int) {
                    logFBMediaPosition()
                    viewModel.updateMediaSliderPosition(fromPosition, toPosition)
                }

                override fun addImageGalleryClicked() {
                }

                override fun addImageCameraClicked() {
                }

                override fun addVideoGalleryClicked() {
                }

                override fun onDeleteBtnClicked(
                    position: Int,
                    cmuAddPostMediaDetail: PostCreateMediaDetail
                ) {
                }

                override fun openMediaPickerClicked() {
                    logFBMediaAdd()
                    viewModel.openImagePicker()
                }

                override fun mediaSliderItemClicked(
                    adapterPosition: Int,
                    cmuPostCreateMediaDatList: List<PostCreateMediaDetail>
                ) {
                    runCatching {
                        // runCatching guards against an adapterPosition that falls outside the
                        // list. In that case, neither the log nor the gallery navigation runs.
                        logFBMediaPreview(cmuPostCreateMediaDatList[adapterPosition])
                        gotoImageGallery(adapterPosition)
                    }
                }

                override fun whenFirstItemCreated(view: View) {
                    // The comparison is against false, so a preference value of null also skips
                    // the bubble. It is built only while myToolTipView is null, and the library's
                    // content text view is then made bold.
                    if (preferencesUtils.getIsPostCreateEditModeBubbleShowed() == false) {
                        if (myToolTipView == null) {
                            val myToolTip = ToolTip()
                                .withText(getString(R.string.cmu_post_create_edit_mode_bubble))
                                .withColor(ContextCompat.getColor(requireContext(), R.color.post_create_bubble))
                                .withShadow()
                                .withTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                                .withAnimationType(ToolTip.AnimationType.FROM_MASTER_VIEW)
                            myToolTipView = binding.tooltipRelativeLayout.showToolTipForView(
                                myToolTip, view
                            )
                            myToolTipView?.let {
                                it.setOnToolTipViewClickedListener {
                                    hideToolTipView()
                                }
                            }
                            val textView: TextView? = binding.tooltipRelativeLayout.findViewById(com.nhaarman.supertooltips.R.id.tooltip_contenttv)
                            if (textView != null) {
                                textView.setTypeface(null, Typeface.BOLD)
                            }
                        }
                    }
                }
            },
            requireContext()
        )

        // disable setting of edit text
        disableEditText(binding.contentInput)

        //Init Content Advisor Module
        initContentAdvisor()

        // Runs once per view creation, after the slider and advisor are set up.
        viewModel.checkDisplayDraftBtn()
    }

    private fun disableEditText(editText: EditText) {
        // Removing the key listener makes the field unable to take typed input, and the hidden
        // cursor matches that. The touch and click handlers in initListener send the user to the
        // content editor instead.
        editText.isCursorVisible = false
        editText.setKeyListener(null)
    }

    private fun initListener(
        it: PostCreateUIState
    ) {
        // The listener object from NoOpViewListener makes the full-screen AI title layout take
        // clicks, so taps do not pass through to the form underneath.
        binding.genTitleFullLayout.setSafeOnClickListener(NoOpViewListener())

        binding.genTitleCancel.setSafeOnClickListener {
            viewModel.onGeneratingAITitleFinish()
            logFBClickedAIGenTitleCancel()
        }

        binding.genTitleConfirmUse.setSafeOnClickListener {
            viewModel.putSuggestedTitleToData()
            logFBClickedAIGenTitleApply()
        }

        binding.headerTitle.setSafeOnClickListener(NoOpViewListener())

        // Listeners are re-created on every emission. Those built from the state, here and for
        // location and schedule, hold the state of the emission that attached them, until the next
        // emission replaces them.
        binding.themeLayout.setSafeOnClickListener(ThemeChangeClickListener(it, this))


        binding.categoryLayout.setSafeOnClickListener {
            gotoChooseCategory()
        }

        binding.locationLayout.setSafeOnClickListener(LocationAutocompleteClickListener(it, this))

        binding.locationClearButton.setSafeOnClickListener {
            viewModel.setLocationData(null)
        }

        binding.headerClose.setSafeOnClickListener {
            outPageWithSaveOrQuit(false)
        }

        binding.overlayLayout.setSafeOnClickListener {
            viewModel.checkCanEditContent()
        }

        binding.genTitleBtn.setSafeOnClickListener {
            viewModel.genAITitle()
        }

        binding.headerSubmit.setSafeOnClickListener {
            viewModel.onHeaderSubmitClickV2()
        }

        // pass UI input back to the view model
        binding.cmuPostRatingView.setListener(
            object : CmuPostRatingView.RatingListener {
                override fun ratingUpdated(rating: Int) {
                    viewModel.setRating(rating)
                }
            }
        )

        // The watchers are the same two objects every time, so removing before adding keeps
        // exactly one of each on the field across repeated emissions.
        binding.priceInput.removeTextChangedListener(priceTextWatcher)
        binding.priceInput.addTextChangedListener(priceTextWatcher)
        binding.titleEt.removeTextChangedListener(titleTextWatcher)
        binding.titleEt.addTextChangedListener(titleTextWatcher)

        // action when user touch 內容
        binding.contentInput.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                gotoEditContent()
            }

            // Returning false leaves the touch unconsumed, so the field's normal touch handling
            // still runs. The editor page is opened once, on ACTION_UP.
            return@setOnTouchListener false
        }

        binding.contentLayout.setSafeOnClickListener {
            gotoEditContent()
        }

        binding.contentEditHint.setSafeOnClickListener {
            gotoEditContent()
        }

        // Returning false for the Done, Next, Search and Send actions lets the keyboard's default
        // behaviour run. Any other action ID is reported as handled, so it has no effect.
        binding.titleEt.setOnEditorActionListener { v, actionId, event ->
            return@setOnEditorActionListener when (actionId) {
                EditorInfo.IME_ACTION_DONE,
                EditorInfo.IME_ACTION_NEXT,
                EditorInfo.IME_ACTION_SEARCH,
                EditorInfo.IME_ACTION_SEND -> {
                    false
                }
                else -> {
                    true
                }
            }
        }

        // schedule
        binding.scheduleLayout.setSafeOnClickListener(SchedulePickerClickListener(it, this))

        binding.scheduleClearButton.setSafeOnClickListener {
            viewModel.setScheduleTime(null)
        }

        // DraftListBtn
        binding.tvDraftBtn.setSafeOnClickListener {
            // The draft button and its icon behave the same way. Each logs the tap, then either
            // asks the view model about saving or leaves and opens the draft list.
            pingDraftClickGA()
            outPageWithSaveOrQuit(true)
        }
        binding.tvDraftIcon.setSafeOnClickListener {
            pingDraftClickGA()
            outPageWithSaveOrQuit(true)
        }
    }

    private fun pingDraftClickGA() {
        val bundle = Bundle()
        // The bundle is passed through loggingEvent, so the page bundle from pageFBBundle is
        // merged into it before sending.
        bundle.putString("channel", "ulifestyle")
        bundle.putString("screen_name", "comm_create")
        loggingEvent("draft_tap", bundle)
    }

    private fun goDraftListFragment() {
        // The flag is cleared before navigating. Otherwise, the next emission would call
        // draftClickHandle and navigate again. This uses binding, so it needs the view to still
        // exist.
        viewModel.resetDraftClick()
        InternalDeepLink(binding.root).goCmuDraftListFragment(0)
    }

    private fun gotoEditContent() {
        // The editor page opens only when the view model allows content editing.
        if (viewModel.checkCanEditContent()) {
            InternalDeepLink(requireView()).goCmuAddPostContent()
        }
    }

    internal fun gotoChooseThemeTag() {
        // In edit mode, the theme cannot change, so nothing opens. Otherwise, the listing opens on
        // main tags, with the current main tag passed as the preselection.
        if (!viewModel.checkIsEditPostMode) {
            InternalDeepLink(requireView()).goCmuPostCreateThemeListingFragment(
                CmuPostCreateThemeListingFragment.ThemeListingType.MAIN_TAG,
                viewModel.catchSelectedMainTag, null
            )
        }
    }

    private fun categoryVibration() {
        // The device vibrates for 300 through SystemHardwareUtil. The three translationX animators
        // below all target categoryDisabledLayout, each lasting 100 ms, and each is started as
        // soon as it is built.
        context?.let { SystemHardwareUtil.vibrationStart(it, 300) }

        // right row
        val pvhRight = PropertyValuesHolder.ofFloat(
            "translationX",
            ScreenInfoUtil.convertDpToPixel(6f, requireContext()),
            0f
        )
        val objectAnimatorRight = ObjectAnimator.ofPropertyValuesHolder(
            binding.categoryDisabledLayout,
            pvhRight
        )
        objectAnimatorRight.setDuration(100)
        objectAnimatorRight.start()

        // left row
        val pvhLeft = PropertyValuesHolder.ofFloat(
            "translationX",
            0f,
            ScreenInfoUtil.convertDpToPixel(12f, requireContext())
        )
        val objectAnimatorLeft = ObjectAnimator.ofPropertyValuesHolder(
            binding.categoryDisabledLayout,
            pvhLeft
        )
        objectAnimatorLeft.setDuration(100)
        objectAnimatorLeft.start()

        // right row
        val pvhLeft2 = PropertyValuesHolder.ofFloat(
            "translationX",
            ScreenInfoUtil.convertDpToPixel(6f, requireContext()),
            0f
        )
        val objectAnimatorLeft2 = ObjectAnimator.ofPropertyValuesHolder(
            binding.categoryDisabledLayout,
            pvhLeft2
        )
        objectAnimatorLeft2.setDuration(100)
        objectAnimatorLeft2.start()
    }

    private fun gotoChooseCategory() {
        if (!viewModel.checkIsEditPostMode) {
            // With no main tag, the category row shakes instead of opening, because sub tags
            // depend on the chosen theme. With a main tag, the listing opens on sub tags, with a
            // mutable copy of the current sub-tag list.
            if (viewModel.catchSelectedMainTag == null) {
                categoryVibration()
            } else {
                InternalDeepLink(requireView()).goCmuPostCreateThemeListingFragment(
                    CmuPostCreateThemeListingFragment.ThemeListingType.SUB_TAG,
                    viewModel.catchSelectedMainTag, viewModel.catchSelectedSubTagList?.toMutableList()
                )
            }
        }
    }

    /**
     * OnPageWithLocation
     */
    private val autocompleteFragmentLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The launcher is created as a field initializer because activity result launchers
                // must be registered before the fragment is started. Only a RESULT_OK with a
                // returned intent is used. A cancelled search changes nothing.
                result.data?.let {
                    viewModel.setLocationData(it)
                }
            }
        }

    internal fun launchAutocompleteFragment() {
        // The Places SDK is initialized at most once per process, with the key from resources and
        // a Traditional Chinese locale. The returned place includes only the fields listed below.
        val apiKey = requireActivity().resources.getString(R.string.google_api_key)

        // Initialize the SDK
        if (!Places.isInitialized()) {
            Places.initialize(requireContext(), apiKey, Locale.TRADITIONAL_CHINESE)
        }

        // Set the fields to specify which types of place data to return after the user has made a selection.
        val fields = listOf(
            Place.Field.NAME,
            Place.Field.ADDRESS,
            Place.Field.ADDRESS_COMPONENTS,
            Place.Field.ID,
            Place.Field.LAT_LNG
        )

        // Start the autocomplete intent
        val intent =
            Autocomplete
                .IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
                .setHint(getString(R.string.cmu_post_create_location_search_hint))
                .build(requireContext())

        autocompleteFragmentLauncher.launch(intent)
    }

    fun outPageWithPopUp() {
        // Shows the dialog only when the view model allows going back. Confirming clears the
        // shared data, dismisses the dialog and navigates back, while the cancel button only
        // closes the dialog.
        if (viewModel.canBackPress) {
            val context = requireContext()
            val title = getString(R.string.cmu_post_create_header_close_alert_title)
            val message = getString(R.string.cmu_post_create_header_close_alert_message)
            val rightButtonText = getString(R.string.cmu_post_create_alert_confirm)

            val rightButtonListener: DialogInterface.OnClickListener = DialogInterface.OnClickListener { alertDialog, id ->
                viewModel.clearData()
                alertDialog.dismiss()
                navBackPressed()
            }

            val leftButtonText = getString(R.string.cmu_post_create_alert_cancel)
            CommunityAlertDialogUtil.showAlertWithTwoButton(
                context,
                title,
                message,
                rightButtonText,
                rightButtonListener,
                leftButtonText
            )
        }
    }

    /**
     * Lets the view model prompt for saving when there is something to save,
     * otherwise leaves the page directly.
     */
    fun outPageWithSaveOrQuit(draftClick: Boolean = false) {
        // When leaving is allowed and there is something worth saving, the view model decides how
        // to prompt, passing whether the draft button started this. Otherwise, the data is
        // cleared, the page is left at once, and the draft list opens if the draft button was the
        // trigger.
        if (viewModel.canBackPress && viewModel.checkShowSaveBtn()) {
            activity?.let {
                viewModel.onCloseOrBackPress(draftClick)
            }
        } else {
            viewModel.clearData()
            navBackPressed()
            if (draftClick) {
                goDraftListFragment()
            }
        }
    }

    /**
     * SET Price
     */
    private val priceTextWatcher =
        object : TextWatcher {
            // Every keystroke in the price field sets the view model price.
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // An empty field becomes 0.0, which setUpPrice then shows as empty. For example,
                // "25" becomes 25.0.
                val price = if (s.toString().isEmpty()) 0.0 else s.toString().toDouble()
                viewModel.setPrice(price)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }

    /**
     * SET Title
     */
    private val titleTextWatcher =
        object : TextWatcher {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The whole current title is sent after each change, not just the edited part.
                viewModel.setTitle(s.toString())
            }
        }

    private fun gotoImageGallery(position: Int) {
        InternalDeepLink(requireView()).goCmuPostCreatePreviewGalleryFragment(position)
    }

    /**
     * Builds a chip for a tag: white text on the theme shape for the main tag, or black text on
     * the category shape for a sub tag. It uses 10 dp by 5 dp padding and 15 sp text, and it
     * neither grows nor shrinks in the flexbox.
     */
    private fun createTagView(
        postCreateTagDetail: PostCreateTagDetail,
        isMainTagField: Boolean
    ): TextView? {
        val textView = TextView(requireContext())
        textView.setPadding(
            ScreenInfoUtil.convertDpToPixel(10f, requireContext()).toInt(),
            ScreenInfoUtil.convertDpToPixel(5f, requireContext()).toInt(),
            ScreenInfoUtil.convertDpToPixel(10f, requireContext()).toInt(),
            ScreenInfoUtil.convertDpToPixel(5f, requireContext()).toInt()
        )
        textView.text = postCreateTagDetail.name
        textView.gravity = Gravity.CENTER
        textView.setTextColor(if (isMainTagField) Color.parseColor("#FFFFFF") else Color.parseColor("#000000"))
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        textView.background = ContextCompat.getDrawable(requireContext(), if (isMainTagField) R.drawable.post_create_theme_flex_box_shape else R.drawable.post_create_category_flex_box_shape)
        val layoutParams = FlexboxLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.alignSelf = AlignItems.FLEX_START
        layoutParams.flexShrink = 0f
        layoutParams.flexGrow = 0f
        textView.layoutParams = layoutParams
        // A tag whose name is null or empty yields null, and the callers then add no chip.
        return if (postCreateTagDetail.name.isNullOrEmpty()) null else textView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the binding is released. The tooltip and advisor fields keep their values across a
        // view recreation in the same fragment instance.
        _binding = null
    }

    /**
     * Firebase Logging Event
     */
    private fun firebaseBadgeAlert() {
        // This event goes straight to pushLogUtil with its own screen name, so it does not get the
        // page bundle that loggingEvent would merge in.
        val bundle = Bundle()
        bundle.putString("channel", "ulifestyle")
        bundle.putString("screen_name", "comm_main")
        pushLogUtil.event("badge_pop_up", bundle)
    }

    private fun logFBMediaAdd() {
        loggingEvent("media_add", Bundle())
    }

    private fun logFBMediaPreview(item: PostCreateMediaDetail) {
        val bundle = Bundle()
        // Any media type other than "video" is reported as "image".
        bundle.putString("item", if (item.mediaType == "video") "video" else "image")
        loggingEvent("media_preview", bundle)
    }

    private fun logFBMediaPosition() {
        loggingEvent("media_position", Bundle())
    }

    /**
     * The event name comes from the status returned by the server: "draft" maps to create_draft
     * and "scheduled" to create_schedule. Null or any other value falls through to create_post.
     */
    private fun firebaseActionV2(postStatus: String? = "") {
        loggingEvent(
            when (postStatus) {
                "draft" -> {
                    "create_draft"
                }
                "scheduled" -> {
                    "create_schedule"
                }
                else -> {
                    "create_post"
                }
            },
            viewModel.getModPostDataBundle
        )
    }

    /**
     * Uses the same event names as firebaseActionV2, but decides them from view model checks
     * instead of a returned status.
     */
    private fun firebaseAction() {
        loggingEvent(
            when {
                viewModel.checkIsDraftPost() -> {
                    "create_draft"
                }
                viewModel.checkIsSchedulePost() -> {
                    "create_schedule"
                }
                else -> {
                    "create_post"
                }
            },
            viewModel.getModPostDataBundle
        )
    }

    private fun logFBAIGenTitleResult(text: String?) {
        val bundle = Bundle()
        val memberInfo: MemberInfo? = getCatchLoginStatusObj.getMemberInfo

        // Username and member ID are added only when member info is cached. The result text is
        // sent either way.
        memberInfo?.let {
            bundle.putString("username", it.name)
            bundle.putString("user_id", it.memberId)
        }

        bundle.putString("text", text)
        loggingEvent("ai_title", bundle)
    }

    private fun logFBClickedAIGenTitleApply() {
        val bundle = Bundle()
        // Reads the current state value at click time, so the logged title and count are those
        // shown when the button was pressed.
        bundle.putString("post_title", viewModel.uiState.value.suggestedAITitle)
        bundle.putString("text", viewModel.uiState.value.suggestCountNumDisplay)
        loggingEvent("ai_title_apply", bundle)
    }

    private fun logFBClickedAIGenTitleCancel() {
        val bundle = Bundle()
        bundle.putString("post_title", viewModel.uiState.value.suggestedAITitle)
        bundle.putString("text", viewModel.uiState.value.suggestCountNumDisplay)
        loggingEvent("ai_title_cancel", bundle)
    }

    /**
     * ----------------------------------------------Content Advisor ----------------------------------------
     */
    private fun initContentAdvisor() {
        // Tapping the icon shows the container and a fresh tip different from the last one. The
        // automatic show below reuses the tip chosen in onCreate.
        binding.tipsIcon.setOnClickListener {
            binding.contentAdvisorTooltipRelativeLayout.visibility = View.VISIBLE
            showContentAdvisor(true)
            loggingEvent("advice_tap", bundleOf())
        }

        if (isShowContentAdvisor) {
            showContentAdvisor(false)
        }
    }

    /**
     * Inflated with no parent, which is what the lint suppression covers. Inside runCatching, the
     * layout's own icon and pointer are hidden, the tips block is shown with zero margins, and its
     * close button hides the advisor. If any of those views is missing, the rest of the setup is
     * skipped and the view is returned as is.
     */
    private fun getContentAdvisorView(): View {
        @SuppressLint("InflateParams")
        val view = layoutInflater.inflate(R.layout.custom_content_advisor, null)
        runCatching {
            view.findViewById<SimpleDraweeView>(R.id.tipsIcon).visibility = View.GONE
            view.findViewById<SimpleDraweeView>(R.id.pointer).visibility = View.GONE
            view.findViewById<ConstraintLayout>(R.id.tipsLayout).visibility = View.VISIBLE
            val params: ConstraintLayout.LayoutParams =
                view.findViewById<ConstraintLayout>(R.id.tipsLayout).layoutParams as ConstraintLayout.LayoutParams
            params.setMargins(0, 0, 0, 0)

            view.findViewById<View>(R.id.headerClose).setSafeOnClickListener {
                hideContentAdvisor()
            }
        }
        return view
    }

    private fun showContentAdvisor(needChangeHint: Boolean) {
        // hideContentAdvisor runs first and nulls both the tooltip view and the custom view. A new
        // content view is therefore inflated, and the ?: below always creates a new tooltip.
        hideContentAdvisor()
        isShowContentAdvisor = true
        if (contentAdvisorCustomView == null) {
            contentAdvisorCustomView = getContentAdvisorView()
        }

        val myToolTip =
            ToolTip()
                .withColor(Color.parseColor("#FFF2C0"))
                .withAnimationType(ToolTip.AnimationType.NONE)
                .withContentView(contentAdvisorCustomView)

        contentAdvisorToolTipView =
            contentAdvisorToolTipView
                ?: binding.contentAdvisorTooltipRelativeLayout.showToolTipForView(
                    myToolTip,
                    binding.tipsIcon
                )
        // Any click listener on the bubble itself is removed, so it is closed through the close
        // button in its content view.
        contentAdvisorToolTipView?.setOnClickListener(null)

        runCatching {
            val tyipsTV = contentAdvisorCustomView?.findViewById<AppCompatTextView>(R.id.tipsTV)
            tyipsTV?.text = getTipsText(needChangeHint)
        }
    }

    private fun getTipsText(needChangeHint: Boolean): String {
        if (needChangeHint) {
            val l = resources.getStringArray(R.array.content_advisor_list)
            val list = l.toMutableList()

            // pick a tip different from the last one shown
            var index: Int
            // Draws again until the tip differs from the one last shown. For example, with the
            // last tip at index 2, a draw of 2 repeats and a draw of 0 is accepted.
            do {
                index = Random().nextInt(list.size)
            } while (lastTips == list[index])
            lastTips = list[index]
        }

        return lastTips
    }

    /**
     * Clears both views and the auto-show flag, so the next showContentAdvisor builds everything
     * anew.
     */
    private fun hideContentAdvisor() {
        contentAdvisorToolTipView?.remove()
        contentAdvisorToolTipView = null
        contentAdvisorCustomView = null
        isShowContentAdvisor = false
    }

    /**
     * ----------------------------------------------New FB Logging Event----------------------------------------
     */
    override fun loggingEvent(
        eventName: String,
        passedValue: Bundle
    ) {
        // The page bundle and the passed bundle are merged in that order. For the three create
        // events, the suggested AI title is added as "tool" when that title was used unedited and
        // is non-empty. An exception from that check is swallowed, and the event is still sent
        // without "tool".
        val pageBundle = pageFBBundle()
        val bundle = PushLogUtil.mergeBundle(listOf(pageBundle, passedValue))
        try {
            if (eventName == "create_draft" ||
                eventName == "create_schedule" ||
                eventName == "create_post"
            ) {
                if (viewModel.uiState.value.checkIsAIGenTitleNoEdit() && viewModel.uiState.value.suggestedAITitle.length > 0) {
                    bundle.putString("tool", viewModel.uiState.value.suggestedAITitle)
                }
            }
        } catch (ex: Exception) {
        }

        pushLogUtil.event(eventName, bundle)
    }

    override fun pageFBBundle(): Bundle {
        // Only the screen name is set. The other two arguments are null.
        return PushLogUtil.genNormalSVBundle(null, "comm_create", null)
    }
}
