package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.preview

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.FragmentTemplatePreviewBinding
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.util.CeTypeModel
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.util.CreativeEditorUtil
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.listing.adapter.TemplateAdapter
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.model.Template
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.model.TemplateListingUiState
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.model.TemplateListingViewModel
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.model.TemplateType
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.preview.adapter.TemplatePreviewItemAdapter
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TemplatePreviewFragment : Hilt_TemplatePreviewFragment(), PushLogCallBack {

    private val navArgs by navArgs<TemplatePreviewFragmentArgs>()
    private var _binding: FragmentTemplatePreviewBinding? = null
    /**
     * Throws if read before onCreateView sets _binding or after onDestroy clears it, so every use
     * must fall inside that window.
     */
    private val binding: FragmentTemplatePreviewBinding get() = _binding!!

    private var templatePreviewItemAdapter: TemplatePreviewItemAdapter? = null

    /**
     * Scoped to the activity rather than this fragment, so any fragment that gets
     * TemplateListingViewModel from the same activity shares this uiState.
     */
    internal val viewModel: TemplateListingViewModel by lazy {
        ViewModelProvider(requireActivity())[TemplateListingViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and without the container, so the root
        // is not attached here.
        _binding = FragmentTemplatePreviewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // restarts for a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            // A state with isOpenSDKFlow false binds the list and close button; a true state
            // launches the editor instead. The inner flow is collected inline, so the outer
            // collector takes no new state until that flow completes.
            viewModel.uiState.collect { uiState ->
                if (!uiState.isOpenSDKFlow) {
                    handleAdapter(uiState)
                    handleListener()
                } else {
                    val ceTypeModel =
                        uiState.ceTypeModel ?: run {
                            // With no ceTypeModel there is nothing to launch, so offSDKFlow is
                            // still called before this emission is skipped.
                            viewModel.offSDKFlow()
                            return@collect
                        }
                    // Every file the editor emits is sent to the caller under the key
                    // "OUTPUT_FILE_STR" as its string form.
                    CreativeEditorUtil.openCeSDK(requireContext(), ceTypeModel)
                        .collectLatest { file ->
                            setFragmentResult(
                                "OUTPUT_FILE_STR",
                                bundleOf(
                                    "OUTPUT_FILE_STR" to file.toString()
                                )
                            )
                            // Pops everything above cmuPostCreateFragmentV2, but keeps that
                            // destination, because inclusive is false.
                            requireView().findNavController()
                                .popBackStack(R.id.cmuPostCreateFragmentV2, false)
                        }
                    // Reached once the editor flow completes, pairing with the openSDKFlow call
                    // made on a tap.
                    viewModel.offSDKFlow()
                }
            }
        }
    }

    private val listener =
        object : TemplateAdapter.TemplateListingListener {
            // Every tap is logged with post_type "image" and the template name, or an empty string
            // if the name is null.
            override fun templateOnClick(template: Template) {
                loggingEvent(
                    "template_tap",
                    bundleOf(
                        "post_type" to "image",
                        "item" to (template.name ?: "")
                    )
                )
                // Only IMAGE templates open the editor; other types are logged and nothing else
                // happens.
                if (template.type == TemplateType.IMAGE) {
                    viewModel.openSDKFlow(
                        ceTypeModel =
                            CeTypeModel(
                                "design",
                                "",
                                template.sceneUrl ?: ""
                            ),
                    )
                }
            }

            // Left empty, so this screen does nothing when that button is tapped.
            override fun selfCustomButtonOnClick(type: TemplateType) {}
        }

    private fun handleAdapter(uiState: TemplateListingUiState) {
        // Both the model list in the state and the Template decoded from the nav args are needed;
        // if either is missing, or decoding throws, the list is not bound.
        val ceTemplateModel = uiState.ceTemplateModel ?: return
        val template = runCatching {
                InternalDeepLink.convertStringToModel(navArgs.pageBundleModel, Template::class.java)
        }.getOrNull() ?: return
        // Image is checked first, so if both lists hold an item of the template's type, the image
        // list wins.
        when {
            ceTemplateModel.image?.any { it.type == template.type } == true -> {
                ceTemplateModel.image
            }
            ceTemplateModel.video?.any { it.type == template.type } == true -> {
                ceTemplateModel.video
            }
            else -> null
        }?.let {
            // Created only once, so later emissions keep the list from the first binding even when
            // the state carries a new one.
            if (templatePreviewItemAdapter == null) {
                templatePreviewItemAdapter = TemplatePreviewItemAdapter(it, listener)
            }

            binding.recyclerView.apply {
                val linearLayoutManager = LinearLayoutManager(requireContext()).apply {
                    orientation = LinearLayoutManager.VERTICAL
                }
                layoutManager = linearLayoutManager

                // A later emission keeps the first snap helper, since attaching a second throws.
                if (onFlingListener == null) PagerSnapHelper().attachToRecyclerView(this)

                adapter = templatePreviewItemAdapter
                addOnScrollListener(rvVideoCellHelper.scrollToPlayVideoListenerOnRV)
            }
            // The helper's flags are set after the scroll listener is added, and this fragment is
            // its log callback.
            rvVideoCellHelper.pushLogCallBack = this
            rvVideoCellHelper.applyScrollingLogLogic = false
            rvVideoCellHelper.ignoreAutoPlaySetting = true
            rvVideoCellHelper.notFoundTargetStopAllPlayer = true
            rvVideoCellHelper.preLoadNextItem = false

            // Falls back to 0 when no item in the adapter's newList has the template's name. For
            // example, a match at index 2 starts the preview there.
            var position = 0
            templatePreviewItemAdapter?.newList?.apply {
                val targetPosition = indexOfFirst { it.name == template.name }
                if (targetPosition != -1) {
                    position = targetPosition
                }
            }
            // Runs on the main thread 10 ms after this method returns, so the scroll happens after
            // the adapter and layout manager are in place.
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    binding.recyclerView.scrollToPosition(position)
                },
                10
            )
            // Passes two more than the chosen list's size, one for each padded end. For example, 3
            // templates give 5.
            onInfinitePageChangeCallback(it.size + 2)
        }
    }

    // Jumps from either padded end of the list back to the matching real item
    private fun onInfinitePageChangeCallback(listSize: Int) {
        binding.recyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val mLayoutManager =
                            recyclerView.layoutManager as? LinearLayoutManager ?: return
                        // The paging snap shows one item per page, so the last visible position is
                        // taken as the current page.
                        val pos = mLayoutManager.findLastVisibleItemPosition()
                        if (pos == RecyclerView.NO_POSITION) {
                            return
                        } else if (pos == listSize - 1) {
                            binding.recyclerView.scrollToPosition(1)
                        } else if (pos == 0) {
                            binding.recyclerView.scrollToPosition(listSize - 2)
                        }
                    }
                }
            }
        )
    }

    private fun handleListener() {
        // Closing the screen goes through navBackPressed.
        binding.headerClose.setSafeOnClickListener { navBackPressed() }
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view on each resume. If the nav args fail to decode, no event is sent, and
        // a null template gives empty post_type and item.
        runCatching {
                InternalDeepLink.convertStringToModel(navArgs.pageBundleModel, Template::class.java)
        }.onSuccess { template ->
            loggingEvent(
                "sv",
                bundleOf(
                    "post_type" to
                        when(template?.type) {
                            TemplateType.IMAGE -> "image"
                            TemplateType.VIDEO -> "video"
                            else -> ""
                        },
                    "item" to (template?.name ?: "")
                )
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is cleared in onDestroy rather than onDestroyView, so it still points at the
        // old view's binding until the fragment itself is destroyed.
        _binding = null
    }

    /**
     * These screen fields go into every event this fragment logs, through loggingEvent.
     */
    override fun pageFBBundle(): Bundle {
        return bundleOf(
            "channel" to "ulifestyle",
            "screen_name" to "comm_media_template_preview",
        )
    }

    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        // The page bundle is listed before the event's own values when the two are merged.
        val mergedBundle = PushLogUtil.mergeBundle(listOf(pageFBBundle(), passedValue))
        PushLogUtil.getInstance(requireContext()).event(eventName, mergedBundle)
    }
}
