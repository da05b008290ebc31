/*
 * Shows an image picker: a four-column grid of the chosen album's media above a preview area that
 * shows one crop fragment at a time, with aspect-ratio buttons, camera and video entry points, and
 * a confirm button. Grid taps add, switch or remove entries in the activity-scoped view model's
 * selectedFragmentList. Each entry wraps a crop fragment whose LocalUri and OutputUri arguments
 * link it to a grid item and to its result. Entries flagged isJustDisplay are previews: they do
 * not count as selections and are dropped when another item is tapped. Confirm asks every entry to
 * crop and save, and onCropFinish counts results until there is one per entry, then publishes the
 * output URIs in list order. Media permission is checked when the view is created and on every
 * resume, and a request-permission layout covers the controls while it is missing.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.fragment

import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.iterator
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.GsonBuilder
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.FragmentImagePickerBinding
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.ImagePickerMasterActivity
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.ImagePickerRatio
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.ImagePickerViewModel
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.adapter.MediaItemAdapter
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.model.Album
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.model.CameraMedia
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.model.ImagePickerOutput
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.model.ImagePickerUIState
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.model.Media
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.model.MediaType
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.model.PermissionType
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.model.UCropFragmentModel
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.model.fileSizeInMB
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.model.toStringList
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.util.MediaUtil
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.util.TargetSaveDirectory
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.viewholder.MediaItemVH
import com.dorvarix.android.up.util.CommunityAlertDialogUtil
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.ScreenInfoUtil
import com.dorvarix.android.up.util.permission.PermissionUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.GridSpacingItemDecoration
import com.dorvarix.android.up.widget.setSafeOnClickListener
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropFragment
import com.yalantis.ucrop.UCropFragmentCallback
import com.yalantis.ucrop.model.AspectRatio
import dagger.hilt.android.AndroidEntryPoint
import gun0912.tedimagepicker.builder.TedImagePicker
import gun0912.tedimagepicker.builder.type.ButtonGravity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ImagePickerFragment : Hilt_ImagePickerFragment(), UCropFragmentCallback, PushLogCallBack {

    /**
     * Scoped to the host activity, not to this fragment, so imagePickerModel outlives this
     * fragment's view and is shared with any other code that gets ImagePickerViewModel from the
     * same activity. It is created on first access, which must happen while the fragment is
     * attached because requireActivity throws otherwise.
     */
    internal val viewModel by lazy { ViewModelProvider(requireActivity()).get(ImagePickerViewModel::class.java) }

    private var _binding: FragmentImagePickerBinding? = null

    /**
     * Holds a view only between onCreateView and onDestroyView. Reading it outside that window
     * throws, which is why the delayed camera check in handleAlbumList goes through _binding with
     * safe calls.
     */
    internal val binding get() = _binding!!

    /**
     * Created once and kept when the view is recreated, so the grid keeps the same adapter
     * instance. initMediaRV attaches it to each new RecyclerView.
     */
    private var mediaItemAdapter: MediaItemAdapter? = null

    /**
     * Activity result launcher for requesting permissions
     */
    private lateinit var requestCameraLauncher: ActivityResultLauncher<Array<String>>

    /**
     * Activity result launcher for requesting permissions
     */
    private lateinit var requestMediaLauncher: ActivityResultLauncher<Array<String>>

    /**
     * Activity result launcher for selecting album
     */
    private var albumSelectorActivityLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * For pre-device RequestPermission Rationale Popup
     */
    var requestCameraPopup: AlertDialog? = null

    companion object {
        /**
         * Factory method of ImagePickerFragment.
         * This function returns a new instance of ImagePickerFragment.
         *
         * @return new instance of ImagePickerFragment
         */
        fun newInstance(
            imagePickerRatio: String,
            isShowButtonSettings: Boolean,
            selectionLimitCount: Int
        ): ImagePickerFragment {
            // onViewCreated reads these three keys back under the same strings. If only one side
            // is renamed, onViewCreated falls back to its defaults: 4:5 ratio, buttons shown,
            // limit 20.
            return ImagePickerFragment().apply {
                arguments = Bundle().apply {
                    putString("defaultRatio", imagePickerRatio)
                    putBoolean("isShowButtonSettings", isShowButtonSettings)
                    putInt("selectionLimit", selectionLimitCount)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // Inflates with the fragment's own layoutInflater and no parent. The container argument is
        // not used.
        _binding = FragmentImagePickerBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Get arguments and handle them
        arguments?.let {

            // set default ratio
            val defaultRatio = it.getString("defaultRatio") ?: ""
            // Finds the ImagePickerRatio whose aspectRatioTitle equals the passed string. A
            // missing key becomes an empty string, and that, like any other title with no match,
            // falls back to 4:5.
            val aspectRatio = ImagePickerRatio.values().find { ratio -> ratio.aspectRatio.aspectRatioTitle == defaultRatio }?.aspectRatio
                ?: ImagePickerRatio.Ratio4x5.aspectRatio

            // set show button settings
            val isShowButtonSettings = it.getBoolean("isShowButtonSettings", true)

            // set selection limit
            val selectionLimit = it.getInt("selectionLimit", 20)

            // Runs only when arguments exist. A fragment built without newInstance skips setupInit
            // entirely.
            viewModel.setupInit(aspectRatio, isShowButtonSettings, selectionLimit)
        }

        // Collect viewModel.imagePickerUIStateStateFlow
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // launchWhenStarted suspends collection while the view lifecycle is below STARTED and
            // cancels it when the view lifecycle is destroyed. State is therefore handled only
            // while the view is at least started.
            viewModel.imagePickerUIStateStateFlow.collect(ImagePickerStateCollector(this@ImagePickerFragment))
        }

        initMediaRV()
        initListener()
        setupLiveData()
        // The launchers are lateinit and must be registered before the permission check below
        // launches one. Launching an uninitialised launcher throws.
        initActivityResultLauncher()

        // Asks for media permissions when they are not all granted or when PermissionUtil reports
        // them denied. If the user refuses, the launcher callback shows the request-permission
        // layout.
        if (!PermissionUtil.isPermissionGranted(
                requireContext(),
                PermissionUtil.permissionArrayForMedia
            ) || PermissionUtil.isPermissionDenied(
                requireContext(),
                PermissionUtil.permissionArrayForMedia
            )
        ) {
            // Media permission is also checked again in onResume, so a later return to this screen
            // re-evaluates access.
            requestMediaLauncher.launch(PermissionUtil.permissionArrayForMedia)
        }

    }

    /**
     * Init ActivityResultLauncher for permission check.
     *
     */
    private fun initActivityResultLauncher() {
        // Both launchers come from the same factory. The array passed in decides which branch of
        // the shared result callback runs.
        requestCameraLauncher = requestMultiplePermissions(PermissionUtil.permissionArrayForCamera)
        requestMediaLauncher = requestMultiplePermissions(PermissionUtil.permissionArrayForMedia)
    }

    /*
     * Media Block
     */

    /*
     * Get album and media uri
     */
    internal fun setupAlbumSelector(currentAlbumId: Long? = null) {
        // Hides the request-permission layout and re-enables settings before albums load.
        // currentAlbumId goes straight to getAlbumList; onResume supplies the id of the album
        // flagged isSelected, or null when there is none.
        controlRequestPermissionLayout(false)

        viewModel.getAlbumList(
            requireContext(),
            currentAlbumId
        )
    }

    /*
     * MediaRV
     */
    private fun initMediaRV() {

        // Uses the full display width from system resources, not the RecyclerView's measured
        // width. Example: a 1080 px screen with 16 px padding on each side gives (1080 - 16 - 16)
        // / 4 = 262 px per thumbnail.
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        val totalWidth =
            screenWidth - binding.mediaRV.paddingStart - binding.mediaRV.paddingEnd
        val thumbnailSize = totalWidth / 4

        if (mediaItemAdapter == null) {
            mediaItemAdapter = MediaItemAdapter(thumbnailSize, mediaItemAdapterListener)
        }
        binding.mediaRV.adapter = mediaItemAdapter

        // grid layout
        val layoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
        binding.mediaRV.layoutManager = layoutManager

        // prevent flashing effect when used notifyItemChanged
        (binding.mediaRV.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // Four spans to match the layout manager, with 1 dp gaps on both axes including the outer
        // edges. mediumProcessItemCount gets the adapter's item count at the moment of this call.
        binding.mediaRV.addItemDecoration(
            GridSpacingItemDecoration(
                spanCount = 4,
                spacingHorizontal = ScreenInfoUtil.convertDpToPixel(1F, requireContext()).toInt(),
                spacingVertical = ScreenInfoUtil.convertDpToPixel(1F, requireContext()).toInt(),
                includeEdge = true,
                mediumProcessItemCount = mediaItemAdapter?.itemCount ?: 0
            )
        )

    }

    /**
     * Listener
     */

    private val mediaItemAdapterListener = object : MediaItemAdapter.MediaItemAdapterListener {
        // Adapter clicked event
        override fun onClicked(media: Media, position: Int) {
            LoggerUtil.devDebugLogger(
                TAG,
                "onClicked(media: $media, position: $position)"
            )
            LoggerUtil.devDebugLogger(
                TAG,
                "media.fileSizeInMB():${media.fileSizeInMB()}"
            )
            LoggerUtil.devDebugLogger(
                TAG,
                "(media.fileSizeInMB() <= MAX_FILE_SIZE):${media.fileSizeInMB() <= 100.0}"
            )

            // Nothing happens while selectedFragmentList is null. selectedCount counts only real
            // selections, so preview-only entries never use up the limit.
            viewModel.imagePickerModel.selectedFragmentList?.let { selectedFragmentList ->

                val selectedCount =
                    selectedFragmentList.filter { !it.isJustDisplay }
                        .toMutableList().size

                // prerequisite

                val mediumEnabled =
                    if (media.selectedIndex == -1) {
                        // The !! requires selectionLimitCount to be stored first, for example
                        // through handleSelectionLimit. Example: with a limit of 20 and 20 real
                        // selections, an unselected item gets mediumEnabled false and the tap
                        // shows the limit alert. An item that is already selected passes through
                        // mediumAlreadyExist, subject only to the size check.
                        selectedCount < viewModel.imagePickerModel.selectionLimitCount!!
                    } else false

                val mediumAlreadyExist =
                    if (media.selectedIndex != -1) {
                        true
                    } else false

                // The 100 MB cap also applies to items that are already selected. A 150 MB item
                // fails here and shows the size alert whether or not it was selected.
                val mediumWithSize =
                    media.fileSizeInMB() <= 100.0

                if ((mediumEnabled || mediumAlreadyExist) && mediumWithSize) {

                    // 察看目前的 fragmentList 包不包含此 media

                    val indexOfSelectedFragmentListItem: Int? =
                        selectedFragmentList.indices.firstOrNull { index ->
                            selectedFragmentList[index].fragment.arguments?.let { arguments ->
                                val currentInputUri =
                                    arguments.getParcelable<Uri>("com.yalantis.ucrop.LocalUri")
                                LoggerUtil.devDebugLogger(
                                    TAG,
                                    "(currentInputUri:${currentInputUri}) vs (media.uri:${media.uri})"
                                )
                                // Entries are matched to grid items by the crop fragment's
                                // LocalUri argument. This class uses the same key lookup
                                // everywhere, so an entry without that argument never matches.
                                currentInputUri == media.uri
                            } ?: false
                        }

                    // If the tapped item already has a preview-only entry, that index is passed to
                    // updateSelectedFragment. Otherwise every preview-only entry is removed
                    // through the view model, and its fragment, found by the hashCode tag that
                    // displayFragment assigns, is removed from the child fragment manager. filter
                    // builds a separate list, so these removals do not disturb the loop.
                    if (indexOfSelectedFragmentListItem != null && selectedFragmentList[indexOfSelectedFragmentListItem].isJustDisplay) {
                        viewModel.updateSelectedFragment(indexOfSelectedFragmentListItem)
                    } else {

                        // 移除所有只作顯示的 fragment

                        selectedFragmentList.filter { it.isJustDisplay }
                            .forEach { justDisplayModel ->
                                viewModel.removeSelectedFragment(
                                    justDisplayModel
                                )

                                // Remove current show fragment.

                                childFragmentManager.findFragmentByTag(justDisplayModel.fragment.hashCode().toString())
                                    ?.let {
                                        // commit only queues the removal. It runs later on the
                                        // main thread, not before the code below.
                                        childFragmentManager.beginTransaction()
                                            .remove(it)
                                            .commit()
                                    }
                            }
                    }

                    // Three cases follow. An unselected item is shown, reusing its entry or
                    // creating one. The item currently on display is deselected. A selected item
                    // that is not on display is simply switched to.
                    if (media.selectedIndex == -1) {

                        if (indexOfSelectedFragmentListItem != null) {
                            // 已經載入，直接切換
                            updateDisplayFragmentAndMediaItem(
                                media,
                                indexOfSelectedFragmentListItem,
                                position
                            )
                        } else {

                            // 加新的

                            LoggerUtil.devDebugLogger(
                                TAG,
                                "add new fragment"
                            )
                            // The crop fragment is built asynchronously: the first emission of
                            // setupFragmentFlow is awaited, and if it is null the tap is abandoned
                            // without adding anything. The coroutine is cancelled if the view is
                            // destroyed first.
                            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {

                                val model = UCropFragmentModel(
                                    isJustDisplay = true,
                                    fragment = viewModel.setupFragmentFlow(requireContext(), media.uri).first() ?: return@launch
                                )
                                // The new entry starts as preview-only and is appended, so its
                                // index is lastIndex. That index goes to updateSelectedFragment
                                // and is also written into the grid item.
                                selectedFragmentList.add(model)

                                viewModel.updateSelectedFragment(selectedFragmentList.lastIndex)

                                updateDisplayFragmentAndMediaItem(
                                    media,
                                    selectedFragmentList.lastIndex,
                                    position
                                )
                            }
                        }

                    } else if (media.isCurrentDisplay) {
                        // 取消選取
                        LoggerUtil.devDebugLogger(TAG, "Remove Select!!")

                        // remove fragment
                        if (indexOfSelectedFragmentListItem != null) {
                            val selectedFragmentListModel =
                                selectedFragmentList[indexOfSelectedFragmentListItem]
                            // Removing the entry by value shifts every later entry down one place.
                            // The tapped grid item is reset to unselected and not on display
                            // before a replacement is chosen.
                            selectedFragmentList.remove(selectedFragmentListModel)
                            val currentAdapter: MediaItemAdapter =
                                binding.mediaRV.adapter as MediaItemAdapter
                            LoggerUtil.devDebugLogger(
                                TAG,
                                "set mediaList[$position] to non-select"
                            )
                            currentAdapter.mediaList[position].selectedIndex = -1
                            currentAdapter.mediaList[position].isCurrentDisplay = false
                            currentAdapter.notifyItemChanged(position)

                            // remove 後要是還有其他，要選出來，如果沒有就取得 defaultUri 了
                            if (selectedFragmentList.size > 0) {

                                // 取得最後一個
                                val lastSelectedMediaLocalUri =
                                    selectedFragmentList[selectedFragmentList.lastIndex].fragment.arguments?.getParcelable<Uri>(
                                        "com.yalantis.ucrop.LocalUri"
                                    )

                                // 確保此 Uri 存在 current media list
                                val lastSelectedMedia =
                                    currentAdapter.mediaList.firstOrNull { it.uri == lastSelectedMediaLocalUri }

                                // After a removal, the last remaining entry becomes the one on
                                // display. If its media is in the current grid, the grid flags are
                                // updated as well. If it belongs to another album, only its
                                // fragment is shown, through displayFragment.
                                if (lastSelectedMedia != null)

                                    run {

                                        // 取得此 Uri 在當前 mediaList 的位置
                                        val lastSelectedMediaIndexInMediaList =
                                            currentAdapter.mediaList.indices.firstOrNull { index -> currentAdapter.mediaList[index].uri == lastSelectedMedia.uri }

                                        if (lastSelectedMediaIndexInMediaList != null) {
                                            updateDisplayFragmentAndMediaItem(
                                                lastSelectedMedia,
                                                selectedFragmentList.lastIndex,
                                                lastSelectedMediaIndexInMediaList
                                            )
                                        }

                                    }
                                else {
                                    LoggerUtil.devDebugLogger(
                                        TAG,
                                        "lastSelectedUri not inside current mediaRV"
                                    )
                                    val selectedFragment =
                                        selectedFragmentList[selectedFragmentList.lastIndex]
                                    val displayUri =
                                        selectedFragment.fragment.arguments?.getParcelable<Uri>(
                                            "com.yalantis.ucrop.LocalUri"
                                        )

                                    // display fragment of an uri outside the current media list
                                    displayUri?.also { unknownUri ->
                                        displayFragment(unknownUri)
                                    }
                                }
                            } else {
                                // With no entries left, the preview falls back to a default
                                // fragment for the same image. The just-removed fragment is passed
                                // along as cacheRemovedFragment.
                                setupDefaultFragment(
                                    imageUri = media.uri,
                                    cacheRemovedFragment = selectedFragmentListModel.fragment
                                )
                            }
                        }

                    } else {
                        LoggerUtil.devDebugLogger(TAG, "Jump Fragment!!")
                        // For a selected item that is not on display, its existing entry is shown
                        // and the selection itself is unchanged.
                        indexOfSelectedFragmentListItem?.let {
                            updateDisplayFragmentAndMediaItem(media, it, position)
                        }
                    }

                } else {
                    // Reached for an oversized file or for an unselected item over the limit. Size
                    // is tested first, so an oversized item that is also over the limit shows only
                    // the size alert.
                    if (media.fileSizeInMB() > 100.0) {
                        CommunityAlertDialogUtil.showAlertWithOneButton(
                            context = requireContext(),
                            mainText = getString(R.string.image_picker_error_max_file_size),
                            buttonName = "確定"
                        )
                    } else {
                        CommunityAlertDialogUtil.showAlertWithOneButton(
                            context = requireContext(),
                            mainText = getString(R.string.image_picker_error_max_selection_title),
                            subText = getString(
                                R.string.image_picker_error_max_selection_message,
                                viewModel.imagePickerModel.selectionLimitCount.toString()
                            ),
                            buttonName = "確定"
                        )
                        // Only the limit alert is logged as an alert_pop event; the size alert is
                        // not logged.
                        loggingEvent(
                            "alert_pop",
                            bundleOf(
                                "text" to getString(R.string.image_picker_error_max_selection_title)
                            )
                        )
                    }
                }
            }
        }

    }

    /**
     * Shows the fragment for selectedMedia and moves the grid's isCurrentDisplay flag to
     * mediaListIndex. It then rewrites selectedIndex for each grid item whose URI appears in
     * selectedFragmentList. Both indexes must be valid for mediaList and the list. If the tapped
     * item's URI is in the list, the final loop overrides the selectedIndex set for it earlier.
     */
    internal fun updateDisplayFragmentAndMediaItem(
        selectedMedia: Media,
        selectedFragmentListIndex: Int,
        mediaListIndex: Int // media position
    ) {

        // Display fragment
        displayFragment(selectedMedia.uri)

        // Assumes the RecyclerView's adapter is a MediaItemAdapter; the cast throws otherwise.
        val currentAdapter: MediaItemAdapter = binding.mediaRV.adapter as MediaItemAdapter

        // Unselected media
        currentAdapter.mediaList.indexOfFirst { media -> media.isCurrentDisplay }
            .takeIf { it != -1 }?.let { position ->
                currentAdapter.mediaList[position].isCurrentDisplay = false
                // Only the first item flagged isCurrentDisplay is cleared, so the grid is expected
                // to hold at most one such flag.
                currentAdapter.notifyItemChanged(position)
            }

        // Selected media
        LoggerUtil.devDebugLogger(TAG, "set mediaList[$mediaListIndex] is selected")
        currentAdapter.mediaList[mediaListIndex].selectedIndex = selectedFragmentListIndex
        currentAdapter.mediaList[mediaListIndex].isCurrentDisplay = true
        currentAdapter.notifyItemChanged(mediaListIndex)

        // Update mediaList indexes
        viewModel.imagePickerModel.selectedFragmentList?.forEachIndexed { selectedFragmentListIndex, model ->

            model.fragment.arguments?.getParcelable<Uri>("com.yalantis.ucrop.LocalUri")?.let { inputUri ->

                // 取得原本與 observing selectedFragmentList index 一樣的位置
                val mediaListIndexForInputUri = currentAdapter.mediaList.indexOfFirst { media ->
                    media.uri == inputUri
                }

                // 若此圖片在目前的 mediaRV
                mediaListIndexForInputUri.takeIf { it != -1 }?.let {
                    // These indexes count every entry, preview-only ones included. Example: for
                    // the list [A, B, C] with all three in the grid, their items get selectedIndex
                    // 0, 1 and 2. Entries whose URI is not in the current album are skipped.
                    currentAdapter.mediaList[mediaListIndexForInputUri].selectedIndex =
                        selectedFragmentListIndex
                    currentAdapter.notifyItemChanged(mediaListIndexForInputUri)
                }

            }

        }

    }

    /**
     * Aspect ratio button click listener
     */
    private val ratioOnClickListener = View.OnClickListener { v ->
        when (v?.id) {
            // Each ratio button maps to its ImagePickerRatio. The view model receives the new
            // ratio, and an image_size event records its title. Clicks from any other view id fall
            // through to the empty else branch.
            binding.ratioBtn1x1.id -> {
                val aspectratio = ImagePickerRatio.Ratio1x1.aspectRatio
                viewModel.setupAspectRatio(aspectratio, requireContext())
                loggingEvent(
                    "image_size",
                    bundleOf(
                        "text" to ImagePickerRatio.Ratio1x1.aspectRatio.aspectRatioTitle.toString()
                    )
                )
            }

            binding.ratioBtn3x4.id -> {
                val aspectratio = ImagePickerRatio.Ratio3x4.aspectRatio
                viewModel.setupAspectRatio(aspectratio, requireContext())
                loggingEvent(
                    "image_size",
                    bundleOf(
                        "text" to ImagePickerRatio.Ratio3x4.aspectRatio.aspectRatioTitle.toString()
                    )
                )
            }

            binding.ratioBtn4x3.id -> {
                val aspectratio = ImagePickerRatio.Ratio4x3.aspectRatio
                viewModel.setupAspectRatio(aspectratio, requireContext())
                loggingEvent(
                    "image_size",
                    bundleOf(
                        "text" to ImagePickerRatio.Ratio4x3.aspectRatio.aspectRatioTitle.toString()
                    )
                )
            }

            binding.ratioBtn4x5.id -> {
                val aspectratio = ImagePickerRatio.Ratio4x5.aspectRatio
                viewModel.setupAspectRatio(aspectratio, requireContext())
                loggingEvent(
                    "image_size",
                    bundleOf(
                        "text" to ImagePickerRatio.Ratio4x5.aspectRatio.aspectRatioTitle.toString()
                    )
                )
            }
            else -> {
            }
        }
    }

    private fun setupLiveData() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
        }
    }

    private fun initListener() {
        // All four ratio buttons share one listener, which dispatches on the view id.
        binding.ratioBtn1x1.setOnClickListener(ratioOnClickListener)
        binding.ratioBtn3x4.setOnClickListener(ratioOnClickListener)
        binding.ratioBtn4x3.setOnClickListener(ratioOnClickListener)
        binding.ratioBtn4x5.setOnClickListener(ratioOnClickListener)

        binding.headerConfirm.setOnClickListener {
            // Sets the loading state and clears outputMapList. It then asks every entry,
            // preview-only ones included, to crop and save. Results come back asynchronously
            // through onCropFinish, this class's UCropFragmentCallback implementation, which
            // counts them against the list size.
            viewModel.setOutputLoading()
            outputMapList.clear()
            viewModel.imagePickerModel.selectedFragmentList?.forEach {
                try {
                    // An exception from one entry is only logged, and the loop goes on to the next
                    // entry.
                    it.fragment.cropAndSaveImage()
                } catch (e: Exception) {
                    LoggerUtil.devDebugLogger(TAG, "cropAndSaveImage e:$e")
                }
            }
        }

        binding.headerCancel.setOnClickListener {
            requireActivity().finish()
        }

        // template click
        binding.templateButton.setSafeOnClickListener {

            loggingEvent("template_tap", bundleOf())
            // close ImagePickerMasterActivity to open the template
            (requireActivity() as ImagePickerMasterActivity).finishForOpenTemplate()
        }


        // Opens this app's system details screen. setupPop's dialog button reaches this handler
        // through performClick, so that path also logs setting_tap.
        binding.goToSystemSetting.setOnClickListener {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.fromParts("package", requireContext().packageName, null)
            }.also {
                startActivity(it)
            }
            loggingEvent("setting_tap", bundleOf())
        }

        binding.addVideoGallery.setOnClickListener {
            // Opens the library picker limited to one video, with no camera tile. The chosen URIs
            // go straight to setOutputDone as VIDEO output, bypassing the crop fragments and
            // onCropFinish.
            TedImagePicker.with(requireContext())
                .max(1, "每則帖文最多發表 1 段影片，挑選最吸睛嘅影片吧！")
                .title(resources.getString(R.string.cmu_post_create_image_picker_video_title))
                .video()
                .imageCountTextFormat("%s段")
                .showVideoDuration(true)
                .buttonGravity(ButtonGravity.TOP)
                .showCameraTile(false)
                .buttonText("完成")
                .startMultiImage { uriList ->
                    viewModel.setOutputDone(ImagePickerOutput(uriList.toStringList(), MediaType.VIDEO))
                }

            loggingEvent(
                "media_tap", bundleOf(
                    "tool" to "video"
                )
            )
        }

        binding.addImageCamera.setOnClickListener {
            LoggerUtil.devDebugLogger(TAG, "binding.addImageCamera.setOnClickListener")
            LoggerUtil.devDebugLogger(
                TAG,
                "${!PermissionUtil.isPermissionGranted(
                    requireContext(),
                    PermissionUtil.permissionArrayForCamera
                )} || ${
                    PermissionUtil.isPermissionDenied(
                        requireContext(),
                        PermissionUtil.permissionArrayForCamera
                    )
                }"
            )
            // Uses the same granted-or-denied test as the media check. If the user refuses, the
            // launcher callback opens the settings popup through setupPop.
            if (!PermissionUtil.isPermissionGranted(
                    requireContext(),
                    PermissionUtil.permissionArrayForCamera
                ) || PermissionUtil.isPermissionDenied(
                    requireContext(),
                    PermissionUtil.permissionArrayForCamera
                )
            ) {
                LoggerUtil.devDebugLogger(TAG, "request camera")
                requestCameraLauncher.launch(PermissionUtil.permissionArrayForCamera)
                // The view model is told which permission type was just requested. The result
                // itself is handled by the launcher callback.
                viewModel.setupRequestPermission(PermissionType.CAMERA)
            } else {
                LoggerUtil.devDebugLogger(TAG, "openSystemCamera")
                // MediaUtil returns a camera intent and its target URI. It is given the trimmed
                // app name and the External save directory.
                val (intent, uri) = MediaUtil.getMediaIntentUri(
                    requireContext(),
                    CameraMedia.IMAGE,
                    getString(R.string.app_name).trim(),
                    targetSaveDirectory = TargetSaveDirectory.External
                )
                viewLifecycleOwner.lifecycleScope.launch {
                    // cameraTakenUri is stored before the camera starts. After the album list
                    // reloads, handleAlbumList can then find the new photo and select it.
                    viewModel.imagePickerModel.cameraTakenUri = uri
                    startActivity(intent)
                }
            }
            // Logged whether the camera opened or a permission request was made.
            loggingEvent(
                "media_tap", bundleOf(
                    "tool" to "camera"
                )
            )
        }

        binding.headerAlbumNameLayout.setOnClickListener {
            (requireActivity() as ImagePickerMasterActivity).goAlbumSelectorFragment()
            loggingEvent("album_tap", bundleOf())
        }


    }

    /*
     *  Preview Block
     */

    fun handleSelectedFragmentList(selectedFragmentList: MutableList<UCropFragmentModel>) {
        // Stores the list and sets the controls from it. When every entry is preview-only, confirm
        // is disabled and camera and video are enabled; this also holds for an empty list, because
        // all returns true on an empty collection. Once any real selection exists the reverse
        // applies, and camera and video fade to 0.3 alpha.
        LoggerUtil.devDebugLogger(TAG, "handleSelectedFragmentList : ${selectedFragmentList.size}")
        viewModel.imagePickerModel.selectedFragmentList = selectedFragmentList

        if (selectedFragmentList.all { it.isJustDisplay }) {
            LoggerUtil.devDebugLogger(TAG, "no select")
            binding.headerConfirm.isEnabled = false
            binding.headerConfirm.setTextColor(Color.parseColor("#ACCFF0"))
            binding.addImageCamera.isEnabled = true
            binding.addImageCamera.alpha = 1f
            binding.addVideoGallery.isEnabled = true
            binding.addVideoGallery.alpha = 1f
        } else {
            LoggerUtil.devDebugLogger(TAG, "selected")
            binding.headerConfirm.isEnabled = true
            binding.headerConfirm.setTextColor(Color.parseColor("#3087D9"))
            binding.addImageCamera.isEnabled = false
            binding.addImageCamera.alpha = 0.3f
            binding.addVideoGallery.isEnabled = false
            binding.addVideoGallery.alpha = 0.3f
        }
    }

    /**
     * Runs default-fragment setup in a main-dispatcher coroutine tied to the view lifecycle, so it
     * is dropped if the view is destroyed first.
     */
    private fun setupDefaultFragment(
        imageUri: Uri,
        cacheRemovedFragment: CustomUCropFragment? = null
    ) {

        // Add default ucrop fragment (built by the view model when none is passed)
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // The fragment comes first and the URI second, so this resolves to the other
            // setupDefaultFragment variant and does not call back into this function.
            setupDefaultFragment(cacheRemovedFragment, imageUri)
        }
    }

    /**
     * Swap between fragments. When media item is clicked, display cropper.
     * For those media items which already has crop fragments, we would not create a new one repeatedly
     *
     * @param imageUri the image uri in selection
     */
    fun displayFragment(imageUri: Uri?) {
        // Only switches to a fragment that already has an entry. An unknown URI, a null list or an
        // empty list changes nothing. On a match, currentDisplayPosition is set to that entry's
        // index, which handleAlbumList later reads.
        LoggerUtil.devDebugLogger(TAG, "displayFragment($imageUri)")
        LoggerUtil.devDebugLogger(
            TAG,
            "selectedFragmentList:${viewModel.imagePickerModel.selectedFragmentList}"
        )

        viewModel.imagePickerModel.selectedFragmentList?.let { selectedFragmentList ->

            if (selectedFragmentList.isNotEmpty()) {

                val customUCropFragment =
                    viewModel.imagePickerModel.selectedFragmentList?.let { arrayList ->

                        val indexOfSelectedFragmentListItem =
                            arrayList.indices.firstOrNull { index ->
                                arrayList[index].fragment.arguments?.let { arguments ->
                                    val currentInputUri =
                                        arguments.getParcelable<Uri>("com.yalantis.ucrop.LocalUri")
                                    LoggerUtil.devDebugLogger(
                                        TAG,
                                        "(currentInputUri:${currentInputUri}) vs (imageUri:${imageUri})"
                                    )
                                    currentInputUri == imageUri
                                } ?: false
                            }
                        if (indexOfSelectedFragmentListItem != null) {
                            LoggerUtil.devDebugLogger(
                                TAG,
                                "have already"
                            )
                            viewModel.imagePickerModel.currentDisplayPosition =
                                indexOfSelectedFragmentListItem
                            LoggerUtil.devDebugLogger(
                                TAG,
                                "viewModel.currentDisplayPosition:${viewModel.imagePickerModel.currentDisplayPosition} == isJustDisplay:${
                                    viewModel.imagePickerModel.selectedFragmentList!![indexOfSelectedFragmentListItem].isJustDisplay
                                }"
                            )
                            viewModel.imagePickerModel.selectedFragmentList!![indexOfSelectedFragmentListItem].fragment
                        } else {
                            null
                        }
                    }

                LoggerUtil.devDebugLogger(TAG, "displayFragment(customUCropFragment:$customUCropFragment)")
                customUCropFragment?.let {
                    try {
                        // replace swaps the preview container's fragment and tags it with the
                        // fragment's hashCode. The click handler searches for that tag when
                        // removing preview-only entries. Each switch is also pushed onto the back
                        // stack.
                        childFragmentManager.beginTransaction().replace(
                            binding.fragmentPreviewContainer.id,
                            customUCropFragment,
                            customUCropFragment.hashCode().toString()
                        )
                            .addToBackStack(null)
                            .commit()
                    } catch (e: Throwable) {
                        // a failed transaction is ignored
                    }
                }
            }

        }

    }

    fun handleAspectRatio(aspectRatio: AspectRatio) {

        // The ratio is stored first, then pushed to every crop fragment, then the button highlight
        // is redrawn.
        viewModel.imagePickerModel.currentAspectRatio = aspectRatio

        // Set aspectRatio to all fragments
        updateAllFragmentsTargetAspectRatio(aspectRatio)

        // Handle aspect ratio button UI
        binding.ratioBtnLayout.children.forEach { v ->
            val tv = v as TextView
            // Every child of ratioBtnLayout is cast to TextView, so the layout may hold only
            // TextViews. croppingIndicator is left out of the reset. The weight-400 and weight-500
            // typefaces need API 28, so older devices change only colour and background.
            if (tv.id != R.id.croppingIndicator) {
                tv.setTextColor(Color.parseColor("#666666"))
                tv.setBackgroundResource(0)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    tv.setTypeface(Typeface.create(null, 400, false))
                }
            }
        }

        LoggerUtil.devDebugLogger(
            TAG,
            "currentAspectRatio: ${aspectRatio.aspectRatioTitle}"
        )
        // Any title other than 1:1, 3:4 or 4:3 highlights the 4:5 button, matching the 4:5 default
        // in onViewCreated.
        val tv = when (aspectRatio.aspectRatioTitle) {
            ImagePickerRatio.Ratio1x1.aspectRatio.aspectRatioTitle -> binding.ratioBtn1x1
            ImagePickerRatio.Ratio3x4.aspectRatio.aspectRatioTitle -> binding.ratioBtn3x4
            ImagePickerRatio.Ratio4x3.aspectRatio.aspectRatioTitle -> binding.ratioBtn4x3
            else -> binding.ratioBtn4x5
        }

        tv.setTextColor(Color.WHITE)
        tv.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.image_picker_ratio_background_shape
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            tv.setTypeface(Typeface.create(null, 500, false))
        }
    }

    /**
     * Every entry's crop fragment gets the new target ratio, so a ratio change applies to all
     * entries, not only the one on display.
     */
    private fun updateAllFragmentsTargetAspectRatio(aspectRatio: AspectRatio) {

        viewModel.imagePickerModel.selectedFragmentList?.forEach { fragmentList ->
            // Update targetAspectRatio
            fragmentList.fragment.updateTargetAspectRatio(aspectRatio)
        }
    }

    /**
     * Stores the albums. If nothing is chosen yet, it shows a default preview for the selected
     * album; otherwise it rebuilds the grid state from the existing selection. Each step uses the
     * first album flagged isSelected, and when no album is flagged the header and grid keep their
     * current content.
     */
    fun handleAlbumList(albumList: List<Album>) {
        LoggerUtil.devDebugLogger(TAG, "albumListFlow.collect")
        Log.d(TAG, "albumList.size: ${albumList.size}")
        viewModel.imagePickerModel.albumList = albumList

        if (albumList.isNotEmpty()) {
            LoggerUtil.devDebugLogger(
                TAG,
                "selectedFragmentList?.size: ${viewModel.imagePickerModel.selectedFragmentList?.size}"
            )

            if (viewModel.imagePickerModel.selectedFragmentList.isNullOrEmpty()) {
                LoggerUtil.devDebugLogger(TAG, "Set default display first album")
                albumList.firstOrNull { it.isSelected }?.let { album ->
                    binding.headerAlbum.text = album.name.toString()
                    // mediaUris[0] requires the selected album to hold at least one item; an empty
                    // album throws here.
                    setupDefaultFragment(album.mediaUris[0].uri)
                    mediaItemAdapter?.notifyDataSetChanged(album.mediaUris.toMutableList())
                }
            } else {
                LoggerUtil.devDebugLogger(TAG, "nono Set default display first album")

                if (viewModel.imagePickerModel.cameraTakenUri != null) {
                    LoggerUtil.devDebugLogger(
                        TAG,
                        "albumListLD.observe viewModel.cameraTakenUri:${viewModel.imagePickerModel.cameraTakenUri}"
                    )

                    // Select the photo just taken once the media list has been refreshed
                    val adapterDataObserver = object : RecyclerView.AdapterDataObserver() {
                        // Runs once. On its first onChanged it unregisters itself and clears
                        // cameraTakenUri, keeping a local copy. After 500 ms it checks only
                        // adapter position 0 and calls clickAction on that holder if it shows the
                        // photo just taken. _binding is read with safe calls because the view may
                        // be gone by then.
                        override fun onChanged() {
                            LoggerUtil.devDebugLogger(TAG, "adapterDataObserver onChanged()")
                            mediaItemAdapter?.unregisterAdapterDataObserver(this)
                            val cameraTakenUri = viewModel.imagePickerModel.cameraTakenUri
                            viewModel.imagePickerModel.cameraTakenUri = null
                            // The try covers only posting the runnable. Exceptions thrown later
                            // inside the delayed block are not caught here.
                            try {
                                Handler(Looper.getMainLooper()).postDelayed({
                                    val vh =
                                        _binding?.mediaRV?.findViewHolderForAdapterPosition(0) as? MediaItemVH
                                    LoggerUtil.devDebugLogger(
                                        TAG,
                                        "vh.media?.uri(${vh?.media?.uri}) == mUri($cameraTakenUri)"
                                    )
                                    if (vh?.media?.uri == cameraTakenUri && vh != null) {
                                        vh.clickAction()
                                    }
                                }, 500L)
                            } catch (e: Exception) {
                                LoggerUtil.errLogger(TAG, "adapterDataObserver onChanged() e:$e")
                            }
                        }
                    }
                    // Registered before the notifyDataSetChanged call further down in this branch.
                    mediaItemAdapter?.registerAdapterDataObserver(adapterDataObserver)
                }

                albumList.firstOrNull { it.isSelected }?.let { album ->
                    binding.headerAlbum.text = album.name.toString()
                }

                // Restore the selected indexes in the selected album
                viewModel.imagePickerModel.selectedFragmentList?.filter { !it.isJustDisplay }
                    ?.forEachIndexed { index, model ->
                        val inputUri =
                            model.fragment.arguments?.getParcelable<Uri>("com.yalantis.ucrop.LocalUri")
                        // Here the index counts only real selections. Example: for [X
                        // preview-only, A, B], A's media gets 0 and B's gets 1. This differs from
                        // updateDisplayFragmentAndMediaItem, which counts every entry.
                        albumList.firstOrNull { it.isSelected }?.mediaUris?.forEach { media ->
                            if (media.uri == inputUri) {
                                media.selectedIndex = index
                            }
                        }
                    }

                // Restore the currently displayed media
                albumList.firstOrNull { it.isSelected }?.let { album ->
                    album.mediaUris.firstOrNull { media ->
                        val isJustDisplay =
                            viewModel.imagePickerModel.selectedFragmentList?.get(viewModel.imagePickerModel.currentDisplayPosition)?.isJustDisplay
                                ?: false
                        // The item marked current is the one whose URI matches the entry at
                        // currentDisplayPosition, and only if that entry is not preview-only. get
                        // requires currentDisplayPosition to lie inside the list.
                        val currentInputUri =
                            viewModel.imagePickerModel.selectedFragmentList?.get(viewModel.imagePickerModel.currentDisplayPosition)
                                ?.fragment?.arguments?.getParcelable<Uri>("com.yalantis.ucrop.LocalUri")
                        !isJustDisplay && media.uri == currentInputUri
                    }?.isCurrentDisplay = true
                }

                albumList.firstOrNull { it.isSelected }?.let { album ->
                    LoggerUtil.devDebugLogger(TAG, "now selectedAlbum: ${album.albumId} - ${album.name}")
                    LoggerUtil.devDebugLogger(TAG, "mediaItemAdapter?.notifyDataSetChanged")
                    // The adapter gets a new list holding the same Media objects, so the
                    // selectedIndex and isCurrentDisplay values set above are visible to it.
                    mediaItemAdapter?.notifyDataSetChanged(album.mediaUris.toMutableList())
                }
            }
        }

        // Ratio buttons and the no-media layout follow whether any album came back. This also runs
        // for an empty list.
        controlSettingsLayout(albumList.isNotEmpty())
    }

    /**
     * Results gathered since the last confirm tap: one map for each onCropFinish call with an OK
     * or error result. The confirm handler clears it.
     */
    private val outputMapList = mutableListOf<HashMap<String, Uri>>()

    override fun onCropFinish(result: UCropFragment.UCropResult?) {

        LoggerUtil.devDebugLogger(
            TAG,
            "onCropFinish(result: ${GsonBuilder().setPrettyPrinting().create().toJson(result)})"
        )

        // A null result adds nothing, but the completion check below still runs.
        if (result != null) {
            when (result.mResultCode) {
                RESULT_OK -> {
                    val outputUri = UCrop.getOutput(result.mResultData)

                    // The input URI is found by matching the returned output URI to an entry's
                    // OutputUri argument. It is null when no entry matches.
                    val inputUri =
                        viewModel.imagePickerModel.selectedFragmentList?.find { selectedFragment ->
                            val fragmentOutputUri =
                                selectedFragment.fragment.arguments?.getParcelable<Uri>("com.yalantis.ucrop.OutputUri")
                            fragmentOutputUri == outputUri
                        }?.fragment?.arguments?.getParcelable<Uri>("com.yalantis.ucrop.LocalUri")

                    LoggerUtil.devDebugLogger(
                        TAG,
                        "onCropFinish (inputUri:$inputUri) > (outputUri:$outputUri)"
                    )

                    val outputUrlMap: HashMap<String, Uri?> = hashMapOf(
                        "inputUri" to inputUri,
                        "outputUri" to outputUri
                    )

                    outputMapList.add(outputUrlMap as HashMap<String, Uri>)
                }
                UCrop.RESULT_ERROR -> {
                    LoggerUtil.errLogger(TAG, "UCrop.RESULT_ERROR:: ${result.mResultData}")
                    val cropError = UCrop.getError(result.mResultData)
                    LoggerUtil.errLogger(TAG, "UCrop.RESULT_ERROR getError:: $cropError")

                    // An error still adds an empty map. The count can therefore reach the list
                    // size, and the output is built without that image.
                    outputMapList.add(hashMapOf())
                }
            }
        }

        LoggerUtil.devDebugLogger(
            TAG,
            "${outputMapList.size} == ${viewModel.imagePickerModel.selectedFragmentList?.size}"
        )
        // Completion is counted, not ordered. Example: with entries A, B and C, results arrive for
        // C, then A, then an error for B. outputMapList then holds 3 maps, matching the list size
        // of 3, so the output is built.
        if (viewModel.imagePickerModel.selectedFragmentList != null && outputMapList.size == viewModel.imagePickerModel.selectedFragmentList!!.size) {

            LoggerUtil.devDebugLogger(TAG, "All Done!")

            LoggerUtil.devDebugLogger(
                TAG,
                "outputMapList: ${GsonBuilder().setPrettyPrinting().create().toJson(outputMapList)}"
            )

            // This loop and the one below only log both lists side by side; they change no state.
            outputMapList.forEachIndexed { index, outputMap ->
                LoggerUtil.devDebugLogger(
                    TAG,
                    "$index - outputMapList - inputUri:${outputMap["inputUri"]}"
                )
                LoggerUtil.devDebugLogger(
                    TAG,
                    "$index - outputMapList - outputUri:${outputMap["outputUri"]}"
                )
            }

            viewModel.imagePickerModel.selectedFragmentList?.forEachIndexed { index, model ->

                val outputUri = model.fragment.arguments?.getParcelable<Uri>("com.yalantis.ucrop.OutputUri")
                val inputUri = model.fragment.arguments?.getParcelable<Uri>("com.yalantis.ucrop.LocalUri")
                LoggerUtil.devDebugLogger(
                    TAG,
                    "$index - selectedFragmentList - inputUri:$inputUri"
                )

                LoggerUtil.devDebugLogger(
                    TAG,
                    "$index - selectedFragmentList - outputUri:$outputUri"
                )

            }

            // Output order follows selectedFragmentList, not arrival order. An entry is kept when
            // some result carries its OutputUri, and its own OutputUri argument is used. In the
            // example this gives A's output then C's, because B's empty error map does not hold
            // B's output URI.
            val reorderList: List<Uri>? =
                viewModel.imagePickerModel.selectedFragmentList?.filter { selectedFragment ->
                    val outputUri =
                        selectedFragment.fragment.arguments?.getParcelable<Uri>("com.yalantis.ucrop.OutputUri")
                    outputMapList.any { it["outputUri"] == outputUri }
                }?.map { selectedFragment ->
                    selectedFragment.fragment.arguments?.getParcelable<Uri>("com.yalantis.ucrop.OutputUri")
                        ?: Uri.EMPTY
                }?.toList()?.also { reorderList ->
                    reorderList.forEachIndexed { index, d ->
                        LoggerUtil.devDebugLogger(TAG, "$index - reorderList - outputUri:$d")
                    }
                }

            val resultOutput = ImagePickerOutput(reorderList.toStringList(), MediaType.IMAGE)

            // setOutputDone receives the URIs as strings tagged MediaType.IMAGE. The video button
            // uses the same call with VIDEO.
            viewModel.setOutputDone(resultOutput)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, binding throws on access, which is why the delayed camera check uses
        // _binding.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * UCropFragmentCallback hook: the loading flag reported by a crop fragment is forwarded to the
     * view model's fragment loading state.
     */
    override fun loadingProgress(showLoader: Boolean) {
        LoggerUtil.devDebugLogger(TAG, "activity loadingProgress")
        viewModel.setFragmentLoading(showLoader)
    }

    /*
     * View state processing
     */

    fun controlRequestPermissionLayout(isShow: Boolean) {
        // Showing the layout dims settingsLayout, disables every descendant that has an id, and
        // also switches the ratio area to its no-media state. Hiding it re-enables settingsLayout
        // but leaves the ratio buttons to controlSettingsLayout, which handleAlbumList calls once
        // albums load.
        if (isShow) {
            (binding.requestPermissionLayout).visibility = View.VISIBLE
            binding.settingsLayout.alpha = 0.3f
            loopView(binding.settingsLayout, false)
            controlSettingsLayout(false)
        } else {
            (binding.requestPermissionLayout).visibility = View.GONE
            binding.settingsLayout.alpha = 1f
            loopView(binding.settingsLayout, true)
        }
    }

    private fun loopView(
        viewGroup: ViewGroup,
        enable: Boolean
    ) {
        // Recurses into nested groups. Views with no id (-1) keep their own state, but their
        // children are still visited. Enabled and focusable are always set together.
        for (view in viewGroup) {
            if (view.id != -1) {
                view.isEnabled = enable
                view.isFocusable = enable
            }
            if (view is ViewGroup) {
                loopView(view, enable)
            }
        }
    }

    private fun controlSettingsLayout(hasMedia: Boolean) {
        // With media, the ratio buttons are fully opaque and enabled and the no-media layout is
        // hidden. Without media, the buttons are dimmed to 0.3 and disabled and the no-media
        // layout is shown.
        if (hasMedia) {
            binding.ratioBtnLayout.alpha = 1f
            loopView(binding.ratioBtnLayout, true)
            (binding.noMediaLayout).visibility = View.GONE
        } else {
            binding.ratioBtnLayout.alpha = 0.3f
            loopView(binding.ratioBtnLayout, false)
            (binding.noMediaLayout).visibility = View.VISIBLE
        }
    }

    fun handleIsShowButtonSettings(isShowButtonSettings: Boolean) {
        // settingsLayout and templateButton are always shown or hidden together.
        if (isShowButtonSettings) {
            binding.settingsLayout.visibility = View.VISIBLE
            binding.templateButton.visibility = View.VISIBLE
        } else {
            binding.settingsLayout.visibility = View.GONE
            binding.templateButton.visibility = View.GONE
        }
    }

    fun handleSelectionLimit(selectionLimitCount: Int) {
        // The grid click handler dereferences this value with !! when it compares it to the
        // selection count.
        viewModel.imagePickerModel.selectionLimitCount = selectionLimitCount
    }

    fun handlePermissionForMedia() {
        // nothing for now
    }

    fun handlePermissionForCamera() {
        // nothing for now
    }

    /** Register for activity result for request multiple permissions. */
    private fun requestMultiplePermissions(permissionArray: Array<String>): ActivityResultLauncher<Array<String>> {
        // Registers one launcher per call, and the array's content decides which branch runs. An
        // empty result map counts as all granted, because all returns true on it. If camera access
        // is refused, the settings popup opens; if media access is refused, the request-permission
        // layout is shown.
        return registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissionResults ->
            val isAllGranted = permissionResults.values.all { it }
            if (permissionArray.contentEquals(PermissionUtil.permissionArrayForCamera)) {
                if (isAllGranted) {
                    handlePermissionForCamera()
                } else {
                    setupPop()
                }
            } else {
                if (isAllGranted) {
                    handlePermissionForMedia()
                } else {
                    controlRequestPermissionLayout(true)
                }
            }
        }
    }

    /**
     * The dialog is kept in requestCameraPopup and can be cancelled. Its button reuses the
     * goToSystemSetting click handler, then dismisses the dialog.
     */
    fun setupPop() {
        requestCameraPopup =
            CommunityAlertDialogUtil.showAlertWithOneButton(
                context = requireContext(),
                mainText = getString(R.string.image_picker_request_camera_permission),
                buttonName = getString(R.string.image_picker_request_permission_button),
                customPositiveClickListener = { dialog, which ->
                    binding.goToSystemSetting.performClick()
                    dialog.dismiss()
                },
                cancelable = true
            )
    }

    /*
     * Push log block
     */

    internal val TAG = "ImagePickerFragment"

    /**
     * Every event gets the fixed channel and screen_name fields, merged with the caller's bundle
     * through PushLogUtil.mergeBundle, and is sent under eventName.
     */
    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        val defaultBundle: Bundle =
            bundleOf(
                "channel" to "ulifestyle",
                "screen_name" to "comm_photo_pick"
            )
        val bundles = listOf(defaultBundle, passedValue)
        val mergeBundle = PushLogUtil.mergeBundle(bundles)
        PushLogUtil.getInstance(requireContext()).event(eventName, mergeBundle)
    }

    fun outThisPage() {
    }

    /**
     * Adds no page-level fields to push-log calls.
     */
    override fun pageFBBundle(): Bundle {
        return Bundle()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, including returns from the settings screen, the camera and the
        // permission dialog. If media access is missing, the request layout is shown and a
        // comm_create_warning screen view is logged. Otherwise albums reload for the album flagged
        // isSelected, or with null when none is known.
        if (!PermissionUtil.isPermissionGranted(
                requireContext(),
                PermissionUtil.permissionArrayForMedia
            ) || PermissionUtil.isPermissionDenied(
                requireContext(),
                PermissionUtil.permissionArrayForMedia
            ) // 未開 or 拒絕 權限
        ) {
            controlRequestPermissionLayout(true)
            PushLogUtil.getInstance(requireContext()).sv(
                PushLogUtil.genNormalSVBundle(
                    channel = null, screenName = "comm_create_warning", extraBundle = null
                )
            )
        } else {
            setupAlbumSelector(
                viewModel.imagePickerModel.albumList?.find { it.isSelected }?.albumId
            )
        }
        // The sv event is logged on every resume, whichever branch ran.
        loggingEvent("sv", bundleOf())
    }

}
