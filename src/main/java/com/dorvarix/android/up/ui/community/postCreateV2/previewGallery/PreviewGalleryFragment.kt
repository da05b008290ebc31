/*
 * Shows the media of a post being created in a horizontal pager that snaps to one item at a time,
 * with a thumbnail slider below it, and lets the user reorder, remove, download and edit items.
 * onViewCreated wires the confirm button, initializes PreviewGalleryVM with the navigation start
 * position and the activity-scoped PostCreateViewModelV2, and then collects the VM's UI state
 * through PreviewGalleryStateCollector, which receives this fragment and the view-lifecycle scope.
 * The internal methods each take a data model or UI state and apply it to the views. Pager scrolls
 * and slider taps report positions to previewGalleryVM.updateCurrentPosition. Image edits open the
 * creative editor, and its results go to EditImageUploader.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.previewGallery

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorvarix.android.up.R
import com.dorvarix.android.up.data.model.PostCreateDataModel
import com.dorvarix.android.up.data.model.checkIsActiveMode
import com.dorvarix.android.up.data.model.enableAddMediaButton
import com.dorvarix.android.up.databinding.FragmentPreviewGalleryBinding
import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateMediaDetail
import com.dorvarix.android.up.ui.community.postCreateV2.PostCreateUIState
import com.dorvarix.android.up.ui.community.postCreateV2.PostCreateViewModelV2
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.util.CeTypeModel
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.util.CreativeEditorUtil
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.model.MediaType
import com.dorvarix.android.up.ui.community.postCreateV2.previewGallery.adapter.PreviewGalleryAdapter
import com.dorvarix.android.up.ui.general.view.cmuPostCreateMediaSliderView.CmuPostCreateMediaSliderView
import com.dorvarix.android.up.util.CommunityAlertDialogUtil
import com.dorvarix.android.up.util.HeaderUtil
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.PhotoEditor.LyImgPhotoEditorUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.setSafeOnClickListener
import com.nhaarman.supertooltips.ToolTip
import com.nhaarman.supertooltips.ToolTipView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PreviewGalleryFragment : Hilt_PreviewGalleryFragment(), PushLogCallBack {
    /**
     * Set in onCreateView; holds the inflated layout that every view access below goes through.
     */
    private var _binding: FragmentPreviewGalleryBinding? = null
    /**
     * Non-null view of _binding; any access while _binding is null, such as before onCreateView,
     * throws.
     */
    private val binding get() = _binding!!
    /**
     * Navigation arguments; args.position is the start index handed to the VM in onViewCreated.
     */
    private val args: PreviewGalleryFragmentArgs by navArgs()

    internal val TAG: String = "PreviewGalleryFragment"
    /**
     * Fragment-scoped VM that owns this screen's state.
     */
    internal val previewGalleryVM: PreviewGalleryVM by viewModels()
    /**
     * Activity-scoped VM shared with the rest of the post-create flow; lazy, so requireActivity is
     * only called on first use, after the fragment is attached.
     */
    internal val parentVM: PostCreateViewModelV2 by lazy {
        ViewModelProvider(requireActivity())[PostCreateViewModelV2::class.java]
    }
    private lateinit var pushLogUtil: PushLogUtil
    private lateinit var communityAlertDialogUtil: CommunityAlertDialogUtil
    private lateinit var preferencesUtils: PreferencesUtils
    /**
     * Kept so hideToolTipView can remove the bubble; stays null when initToolTip never shows one.
     */
    private var myToolTipView: ToolTipView? = null
    private lateinit var lyImgPhotoEditorUtil: LyImgPhotoEditorUtil

    /**
     * Reports each newly selected page to the VM, passing true as the second argument, while a
     * slider tap passes false.
     */
    private val viewPager2OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                previewGalleryVM.updateCurrentPosition(position, true)
            }
        }

    /**
     * Reports the page the list has settled on. Only the idle state is handled, so intermediate
     * positions during a drag or fling are never sent to the VM.
     */
    private val rvOnScrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int,
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    (recyclerView.layoutManager as? LinearLayoutManager)?.let {
                        // With PagerSnapHelper one item fills the view once idle, so the last
                        // visible position is the snapped page; NO_POSITION (-1), for example with
                        // an empty adapter, is dropped.
                        it
                            .findLastVisibleItemPosition()
                            .takeIf { it != RecyclerView.NO_POSITION }
                            ?.let {
                                previewGalleryVM.updateCurrentPosition(
                                    it,
                                    true,
                                )
                            }
                    }
                }
            }
        }

    /**
     * The helpers are fetched here because requireContext and requireActivity need the fragment to
     * be attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pushLogUtil = PushLogUtil.getInstance(requireContext())
        communityAlertDialogUtil = CommunityAlertDialogUtil(requireActivity())
        preferencesUtils = PreferencesUtils.getInstance(requireContext())
        lyImgPhotoEditorUtil = LyImgPhotoEditorUtil.getInstance(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without a parent and not attached to the container; the fragment host adds the
        // returned root.
        _binding = FragmentPreviewGalleryBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The confirm listener is set first, then the VM is initialized with the start position
        // and parent VM before editor assets are requested and state collection begins.
        initListener()
        previewGalleryVM.initialize(args.position, parentVM)
        previewGalleryVM.getEditorAssets()

        // Update UI
        viewLifecycleOwner.lifecycleScope.launch {
            // The state is collected in the view lifecycle's scope, so
            // PreviewGalleryStateCollector gets both the fragment and that scope.
            previewGalleryVM.previewGalleryUiState.collect(PreviewGalleryStateCollector(this@PreviewGalleryFragment, this))
        }
    }

    /**
     * The confirm button asks the VM to leave the screen and push the edited media back to the
     * parent VM.
     */
    private fun initListener() {
        binding.headerConfirm.setSafeOnClickListener { previewGalleryVM.exitAndUpdateParentVM() }
    }

    /**
     * Configures the slider for the preview-gallery page type. The camera, gallery, video, delete
     * and first-item callbacks do nothing on this screen; only the picker, tap and swap callbacks
     * reach the VM, and each of them logs an event.
     */
    internal fun initImageSlider(postCreateDataModel: PostCreateDataModel?) {
        binding.imageSliderHorizontalScrollview.initRecyclerview(
            CmuPostCreateMediaSliderView.PAGE_TYPE.POST_CREATE_PREVIEW_GALLERY_FRAGMENT,
            object : CmuPostCreateMediaSliderView.CmuPostCreateMediaSliderListener {
                override fun addImageCameraClicked() {}

                override fun addImageGalleryClicked() {}

                override fun addVideoGalleryClicked() {}

                override fun openMediaPickerClicked() {
                    previewGalleryVM.openImagePicker()
                    loggingEvent("media_add", bundleOf())
                }

                override fun mediaSliderItemClicked(
                    position: Int,
                    imageDetailList: List<PostCreateMediaDetail>,
                ) {
                    // Passes false as the second argument, unlike the pager callbacks, which pass
                    // true.
                    previewGalleryVM.updateCurrentPosition(position, false)
                    // The item value is "image" or "video" taken from the tapped item's media
                    // type; any other type is logged as an empty string.
                    loggingEvent(
                        "media_preview",
                        bundleOf(
                            "item" to
                                when (imageDetailList[position].mediaType) {
                                    "image" -> "image"
                                    "video" -> "video"
                                    else -> ""
                                },
                        ),
                    )
                }

                override fun onDeleteBtnClicked(position: Int, mediaDetail: PostCreateMediaDetail) {
                }

                override fun onItemSwapped(
                    fromPosition: Int,
                    toPosition: Int,
                ) {
                    // The VM reorders the media; the slider only reports the from and to indexes.
                    previewGalleryVM.updateMediaSliderPosition(fromPosition, toPosition)
                    loggingEvent("media_position", bundleOf())
                }

                override fun whenFirstItemCreated(view: View) {}
            },
            requireContext(),
        )
    }

    /**
     * Sets the slider's three button flags from the cover, the first item. An empty list gives
     * (true, true, true), an image cover (true, true, false) and a video cover (false, false,
     * false); any other type leaves the flags unchanged.
     */
    internal fun setUpMediaSlider(postCreateDataModel: PostCreateDataModel?) {
        // A null model or null media list is treated as an empty list.
        val imageList = (postCreateDataModel?.mediaList ?: ArrayList())
        if (imageList.isEmpty()) {
            // when delete all item
            binding.imageSliderHorizontalScrollview.setButtonEnablement(true, true, true)
        } else {
            // button enablement depends on the media type of the cover
            if (imageList[0].mediaType == MediaType.IMAGE.toString()) {
                binding.imageSliderHorizontalScrollview.setButtonEnablement(true, true, false)
            } else if (imageList[0].mediaType == MediaType.VIDEO.toString()) {
                binding.imageSliderHorizontalScrollview.setButtonEnablement(false, false, false)
                // Edit case means editCasePostId is non-null and non-empty; for example, "" counts
                // as a new post.
                val isEditCase = !(postCreateDataModel?.editCasePostId == null || postCreateDataModel.editCasePostId!!.isEmpty())
                // in edit case, disable the slider once the cover video has a media id
                if (isEditCase && imageList[0].mediaId != "") {
                    binding.imageSliderHorizontalScrollview.disableMediaSliderView(imageList as MutableList<PostCreateMediaDetail>)
                }
            }
        }
        // The adapter gets the list in every branch, including the empty one.
        binding.imageSliderHorizontalScrollview.updateAdapter(imageList as MutableList<PostCreateMediaDetail>)
    }

    /**
     * Sets up the pager list once: a listener that reports positions, the video helper's scroll
     * listener, the helper's playback flags and a horizontal layout with snapping.
     */
    internal fun initRV() {
        // Scroll listeners
        binding.recyclerView.addOnScrollListener( rvOnScrollListener )
        // The video helper's listener runs alongside rvOnScrollListener on the same scroll events.
        binding.recyclerView.addOnScrollListener( rvVideoCellHelper.scrollToPlayVideoListenerOnRV )
        // Video player
        rvVideoCellHelper.pushLogCallBack = this
        // The helper flags are set before the adapter is attached, so the first items shown are
        // handled with these settings.
        rvVideoCellHelper.applyScrollingLogLogic = false
        rvVideoCellHelper.ignoreAutoPlaySetting = true
        rvVideoCellHelper.notFoundTargetStopAllPlayer = true
        rvVideoCellHelper.preLoadNextItem = false
        // Adapter
        val adapter = PreviewGalleryAdapter(requireContext())
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // Makes the horizontal list settle on a single item after each fling, so it behaves
            // like a pager.
            PagerSnapHelper().attachToRecyclerView(this)
            this.adapter = adapter
        }
    }

    /**
     * Replaces the pager's items with the model's media list, or an empty list when there is none;
     * it does nothing until initRV has installed a PreviewGalleryAdapter.
     */
    internal fun setupRV(postCreateDataModel: PostCreateDataModel?) {
        val previewGalleryImageList = (postCreateDataModel?.mediaList ?: ArrayList())
        (binding.recyclerView.adapter as? PreviewGalleryAdapter)?.updateAdapter(previewGalleryImageList as MutableList<PostCreateMediaDetail>)
    }

    /**
     * Moves the selection border to currentPosition and syncs both lists. Example with three
     * items, the border on 0 and currentPosition 2: oldPosition is 0, the border moves to 2, and
     * because 0 differs from 2 the slider is updated only at indexes 0 and 2. When the border is
     * already on currentPosition, or no item has one, the else branch falls back to
     * currentPosition and both adapters get a full update.
     */
    internal fun setDisplayImageOfPosition(previewGalleryUiState: PreviewGalleryUiState) {
        LoggerUtil.devDebugLogger(
            TAG,
            "setDisplayImageOfPosition(position: ${previewGalleryUiState.currentPosition}, " +
                "smooth: ${previewGalleryUiState.isSmooth})",
        )
        // The border changes below are made on the media list taken from this copy, not on the
        // list read straight from the UI state.
        val deepClonePostCreateDataModel: PostCreateDataModel =
            previewGalleryUiState.postCreateDataModel.copy()
        // toMutableList gives a new list holding the same item objects, so showBorder is set on
        // those objects.
        deepClonePostCreateDataModel.mediaList?.toMutableList()?.let { previewGalleryImageList ->
            if (previewGalleryImageList.isNotEmpty()) {
                // Falls back to currentPosition when no item has a border, which selects the
                // full-update branch below.
                val oldPosition =
                    previewGalleryImageList.indices.firstOrNull { previewGalleryImageList[it].showBorder }
                        ?: previewGalleryUiState.currentPosition
                previewGalleryImageList[oldPosition].showBorder = false
                previewGalleryImageList[previewGalleryUiState.currentPosition].showBorder = true
                val oldBorderPosition = oldPosition
                // Defers the view work by 10 ms and then to the RecyclerView's queue, so it runs
                // after the current call and the list's pending layout.
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        try {
                            // Detached while the adapters and scroll position are replaced, so
                            // scroll-state changes during the update are not reported back to the
                            // VM; it is re-added at the end.
                            binding.recyclerView.removeOnScrollListener(rvOnScrollListener)
                            binding.recyclerView.post {
                                try {
                                    when (oldBorderPosition) {
                                        previewGalleryUiState.currentPosition -> {
                                            // full update when media was added or removed
                                            LoggerUtil.devDebugLogger(TAG, "Added or Removed media")
                                            binding.imageSliderHorizontalScrollview.updateAdapter(previewGalleryImageList)
                                            (binding.recyclerView.adapter as? PreviewGalleryAdapter)
                                                ?.updateAdapter(previewGalleryImageList)
                                        }
                                        else -> {
                                            // only the display position changed
                                            LoggerUtil.devDebugLogger(TAG, "Updated display position")
                                            binding.imageSliderHorizontalScrollview.updateAdapterByPosition(
                                                previewGalleryImageList,
                                                oldBorderPosition,
                                                previewGalleryUiState.currentPosition,
                                            )
                                            (binding.recyclerView.adapter as? PreviewGalleryAdapter)
                                                ?.updateAdapter(previewGalleryImageList)
                                        }
                                    }
                                    // After a drag and drop, the VM is told to clear that flag and
                                    // the slider's scroll position is left alone. Otherwise the
                                    // slider scrolls to the selected item.
                                    if (previewGalleryUiState.isDragAndDropCase) {
                                        previewGalleryVM.offDragAndDropFlow()
                                    } else {
                                        // keep the media slider in sync with the selected position
                                        binding.imageSliderHorizontalScrollview.updateScrollPosition(
                                            previewGalleryUiState.currentPosition,
                                        )
                                    }
                                    // isSmooth picks an animated scroll or a jump. Both pass
                                    // through the snapping list with the position listener
                                    // detached.
                                    if (previewGalleryUiState.isSmooth) {
                                        binding.recyclerView.smoothScrollToPosition(previewGalleryUiState.currentPosition)
                                    } else {
                                        binding.recyclerView.scrollToPosition(previewGalleryUiState.currentPosition)
                                    }

                                    // Re-attached after the scroll call, so later settled
                                    // positions are reported again. Any exception inside the
                                    // deferred block is dropped.
                                    binding.recyclerView.addOnScrollListener( rvOnScrollListener )
                                } catch (_: Exception) {
                                }
                            }
                        } catch (_: Exception) {
                        }
                    },
                    10,
                )
            }
        }
        // show the add media button only when more media can be added
        runCatching {
            // The add-media view is looked up inside the slider; if the lookup or the visibility
            // change fails, runCatching discards the error and the view stays as it was.
            if (previewGalleryUiState.postCreateDataModel.enableAddMediaButton()) {
                binding.imageSliderHorizontalScrollview.findViewById<ImageView>(R.id.add_media).visibility =
                    View.VISIBLE
            } else {
                binding.imageSliderHorizontalScrollview.findViewById<ImageView>(R.id.add_media).visibility =
                    View.GONE
            }
        }
    }

    /**
     * Re-binds the action buttons each time it is called, so their handlers always use the latest
     * state passed in.
     */
    internal fun setImageSettingsLayout(previewGalleryUiState: PreviewGalleryUiState) {
        val isEditCase = !(
            previewGalleryUiState.postCreateDataModel.editCasePostId == null ||
                previewGalleryUiState.postCreateDataModel.editCasePostId!!.isEmpty()
        )
        // A video cover means a non-empty list whose first item has type "video".
        val isCoverVideo =
            previewGalleryUiState.postCreateDataModel.mediaList?.isNotEmpty() == true &&
                previewGalleryUiState.postCreateDataModel.mediaList?.first()?.mediaType == "video"
        // hide the edit button when editing an active post or when the cover is a video
        val isFromParentVMImageEditMode =
            (parentVM.uiState.value as PostCreateUIState).let { parentUiState ->
                parentUiState.postCreateDataModel.checkIsActiveMode() &&
                    parentUiState.isEditPostCase
            }
        // The edit button is hidden when the parent is in active mode on an edit-post case, or
        // when the cover is a video. For example, a new post with an image cover shows it.
        if (isFromParentVMImageEditMode || isCoverVideo) {
            binding.imageEditButton.visibility = View.GONE
        } else {
            // available for image cases
            binding.imageEditButton.visibility = View.VISIBLE
        }
        // Each call replaces the previous click handlers with ones built from this state.
        binding.imageEditButton.setSafeOnClickListener(ImageEditClickAction(previewGalleryUiState, this))
        binding.removeButton.setSafeOnClickListener {
            // Removal asks for confirmation first; RemoveImageAction runs only from the dialog's
            // confirm button.
            CommunityAlertDialogUtil.showIOSStyleOneButtonDialogWithCancel(
                requireActivity(),
                "確定要刪除嗎？",
                "刪除",
                RemoveImageAction(this, previewGalleryUiState),
            )
        }
        // The download button's handler is also built from the current state.
        binding.downloadButton.setSafeOnClickListener(ImageSettingsClickHandler(previewGalleryUiState, this))
    }

    /**
     * Shows the overlay while isLoading is true. In that case it also suspends in handleEditImage
     * until the editor's result flow finishes, so the caller waits too.
     */
    internal suspend fun handleLoadingView(previewGalleryUiState: PreviewGalleryUiState) {
        if (previewGalleryUiState.isLoading) {
            binding.loadingLayout.visibility = View.VISIBLE
            handleEditImage(previewGalleryUiState)
        } else {
            binding.loadingLayout.visibility = View.GONE
        }
    }

    /**
     * While the slider is loading, the three action buttons are dimmed to 0.5 alpha and disabled,
     * and the slider gets processingImageResult. When loading ends, both are restored.
     */
    internal fun handleUploadImageLoadingView(previewGalleryUiState: PreviewGalleryUiState) {
        if (previewGalleryUiState.isMediaSliderLoading) {
            binding.imageSliderHorizontalScrollview.setLoadingView(
                true,
                previewGalleryUiState.processingImageResult,
            )
            binding.imageEditButton.alpha = 0.5f
            binding.removeButton.alpha = 0.5f
            binding.downloadButton.alpha = 0.5f
            // block the buttons while loading
            binding.imageEditButton.isEnabled = false
            binding.removeButton.isEnabled = false
            binding.downloadButton.isEnabled = false
        } else {
            // The one-argument setLoadingView call is used when hiding, so processingImageResult
            // is not passed.
            binding.imageSliderHorizontalScrollview.setLoadingView(false)
            binding.imageEditButton.alpha = 1f
            binding.removeButton.alpha = 1f
            binding.downloadButton.alpha = 1f
            // unblock the buttons after loading
            binding.imageEditButton.isEnabled = true
            binding.removeButton.isEnabled = true
            binding.downloadButton.isEnabled = true
        }
    }

    /**
     * Shows the edit-image bubble on the edit button only for a new post whose cover is not a
     * video, and only while the stored flag is exactly false.
     */
    internal fun initToolTip(previewGalleryUiState: PreviewGalleryUiState) {
        // show the tooltip only when not in edit case and the cover is not a video
        val isEditCase = !(
            previewGalleryUiState.postCreateDataModel.editCasePostId == null ||
                previewGalleryUiState.postCreateDataModel.editCasePostId!!.isEmpty()
        )
        val isCoverVideo =
            previewGalleryUiState.postCreateDataModel.mediaList?.isNotEmpty() == true &&
                previewGalleryUiState.postCreateDataModel.mediaList?.first()?.mediaType == "video"
        // Both checks use the same rules as setImageSettingsLayout: editCasePostId non-empty, or a
        // first item of type "video".
        if (!isEditCase && !isCoverVideo) {
            if (preferencesUtils.getIsPostCreateEditImageBubbleShowed() == false) {
                val myToolTip =
                    ToolTip()
                        .withText(getString(R.string.cmu_post_create_edit_image_bubble))
                        .withColor(ContextCompat.getColor(requireContext(), R.color.post_create_bubble))
                        .withShadow()
                        .withTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                        .withAnimationType(ToolTip.AnimationType.FROM_MASTER_VIEW)

                // Kept in myToolTipView so a tap on the bubble can remove it.
                myToolTipView =
                    binding.tooltipRelativeLayout.showToolTipForView(
                        myToolTip,
                        binding.imageEditButton,
                    )
                myToolTipView?.setOnToolTipViewClickedListener { _ -> hideToolTipView() }
                // Bolds the tooltip text through the library's content TextView; the safe call
                // skips it if that view is not found.
                val textView: TextView? =
                    binding.tooltipRelativeLayout.findViewById(com.nhaarman.supertooltips.R.id.tooltip_contenttv)
                textView?.setTypeface(null, Typeface.BOLD)
            }
        }
    }

    /**
     * Does nothing if no bubble was shown. Otherwise it removes the bubble and stores the flag, so
     * initToolTip's check fails on later visits.
     */
    fun hideToolTipView() {
        myToolTipView?.let { tipView ->
            tipView.remove()
            preferencesUtils.setIsPostCreateEditImageBubbleShowed(true)
        }
    }

    /**
     * Shows at most one dialog per error state, chosen by errStatusCode. Each dialog is stored in
     * parentVM.popupAlertDialog, then offErrPopFlow is called so the same state does not pop it
     * again.
     */
    internal fun onErrorPopHandle(
        context: Context,
        previewGalleryUiState: PreviewGalleryUiState,
    ) {
        if (previewGalleryUiState.isPopErrorMsg) {
            // pop base on api return error code
            when (previewGalleryUiState.errStatusCode) {
                "ErrorServerReturnUploadFail" -> {
                    parentVM.popupAlertDialog =
                        CommunityAlertDialogUtil.showAlertWithOneButton(
                            context,
                            context.resources.getString(R.string.cmu_post_create_error_upload),
                            null,
                            context.getString(R.string.cmu_post_create_alert_back),
                            null,
                            null,
                            null,
                        )
                }
                "ErrorServerReturnSPAM" -> {
                    parentVM.popupAlertDialog =
                        CommunityAlertDialogUtil
                            .showAlertWithOptions(
                                context,
                                context.resources.getString(R.string.cmu_post_create_error_spam_wording),
                                null,
                                context.resources.getString(R.string.cmu_post_create_alert_confirm),
                                null,
                                context.resources.getString(R.string.cmu_post_create_error_T_and_C),
                                ErrorPopFaqAction(context),
                                context.resources.getString(R.string.cmu_post_create_error_feedback),
                                ErrorPopFeedbackAction(context),
                                true,
                            )
                }
                "ErrorServerReturnNotPassRekognition" -> {
                    parentVM.popupAlertDialog =
                        CommunityAlertDialogUtil
                            .showAlertWithOptions(
                                context,
                                context.resources.getString(R.string.cmu_post_create_error_image_rekognition),
                                null,
                                context.resources.getString(R.string.cmu_post_create_error_update_image),
                                null,
                                context.resources.getString(R.string.cmu_post_create_error_T_and_C),
                                ErrorPopFaqAction(context),
                                context.resources.getString(R.string.cmu_post_create_error_feedback),
                                ErrorPopFeedbackAction(context),
                                true,
                            )
                }
                else -> {
                    // With no known code, a message equal to the image-recognition text still gets
                    // the options dialog with the FAQ and feedback actions.
                    if (previewGalleryUiState.errMsg == getString(R.string.cmu_post_create_error_image_rekognition)) {
                        parentVM.popupAlertDialog =
                            CommunityAlertDialogUtil.showAlertWithOptions(
                                context,
                                previewGalleryUiState.errMsg,
                                null,
                                context.resources.getString(R.string.cmu_post_create_error_update_image),
                                null,
                                context.resources.getString(R.string.cmu_post_create_error_T_and_C),
                                ErrorPopFaqAction(context),
                                context.resources.getString(R.string.cmu_post_create_error_feedback),
                                ErrorPopFeedbackAction(context),
                                true,
                            )
                    } else {
                        // Any other error shows one button, using errMsg or, when it is empty, the
                        // default network hint.
                        parentVM.popupAlertDialog =
                            CommunityAlertDialogUtil.showAlertWithOneButton(
                                context,
                                previewGalleryUiState.errMsg.ifEmpty {
                                    context.getString(R.string.no_network_default_hint)
                                },
                                null,
                                context.getString(R.string.cmu_post_create_alert_back),
                                null,
                                null,
                                null,
                            )
                    }
                }
            }
            previewGalleryVM.offErrPopFlow()
        }
    }

    /**
     * On every resume, logs a screen view whose item is the cover's type from the parent state
     * ("image", "video" or an empty string) and reapplies the full-screen header style.
     */
    override fun onResume() {
        super.onResume()
        val postCreateDataModel = (parentVM.uiState.value as PostCreateUIState).postCreateDataModel
        val imageList = postCreateDataModel.mediaList
        loggingEvent(
            "sv",
            bundleOf(
                "item" to
                    when (imageList?.firstOrNull()?.mediaType) {
                        "image" -> "image"
                        "video" -> "video"
                        else -> ""
                    },
            ),
        )
        HeaderUtil.setToFullScreenStyle(requireActivity())
    }

    /**
     * Opens the creative editor for the image being edited and passes each result to
     * EditImageUploader. It does nothing when editImageObject is null.
     */
    private suspend fun handleEditImage(previewGalleryUiState: PreviewGalleryUiState) {
        LoggerUtil.devDebugLogger(
            TAG,
            "handleEditImage previewGalleryUiState.editImageObject:${previewGalleryUiState.editImageObject}",
        )
        previewGalleryUiState.editImageObject?.let { editImageObject ->
            val src =
                editImageObject.imageModel?.editedSrc.takeIf {
                    !it.isNullOrEmpty()
                } ?: editImageObject.imageModel?.src.takeIf { !it.isNullOrEmpty() } ?: ""
            // Missing width or height becomes 0 before the image-service path is built.
            val optimizedUrl =
                ImageUtils.genImagePathForImageService(
                    src,
                    editImageObject.width?.toInt() ?: 0,
                    editImageObject.height?.toInt() ?: 0,
                    "1024",
                )

            // collectLatest cancels the handling of an earlier result when a new one arrives, and
            // this function returns only when the editor's flow completes.
            CreativeEditorUtil
                .openCeSDK(
                    requireContext(),
                    CeTypeModel("photo", optimizedUrl),
                ).collectLatest { EditImageUploader(this@PreviewGalleryFragment, editImageObject)(it) }
        }
    }

    /**
     * Clears the VM's loading flag for every returned activity result, whatever the request code
     * or result code.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, intent)
        previewGalleryVM.setLoading(false)
    }

    /**
     * Merges the page bundle with the event's own values and sends them through the PushLogUtil
     * singleton.
     */
    override fun loggingEvent(
        eventName: String,
        passedValue: Bundle,
    ) {
        val bundle = PushLogUtil.mergeBundle(listOf(pageFBBundle(), passedValue))
        PushLogUtil.getInstance(requireContext()).event(eventName, bundle)
    }

    /**
     * Fixed page-level keys that loggingEvent merges into every event logged from this screen.
     */
    override fun pageFBBundle(): Bundle =
        bundleOf(
            "channel" to "ulifestyle",
            "screen_name" to "comm_media_preview",
        )
}
