/*
 * Shows the creative-editor templates as category rows and sends the user either to a template
 * preview or into the editor SDK. The fragment shares TemplateListingViewModel with its activity
 * and reacts to each uiState emission. While isOpenSDKFlow is false, it rebinds the adapter with
 * the converted template list and wires the cancel button. When the flag is true, it opens the
 * editor with uiState.ceTypeModel, returns the output file to the post creation screen as a
 * fragment result and pops back to it. Taps in the adapter reach the fragment through
 * templateListingListener, which logs an event and then navigates or starts the SDK flow.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.listing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.FragmentTemplateListingBinding
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.util.CeTypeModel
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.util.CreativeEditorUtil
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.listing.adapter.TemplateAdapter
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.listing.holder.TemplateCategoryVH
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.listing.holder.TemplateItemVH
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.model.Template
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.model.TemplateListingUiState
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.model.TemplateListingViewModel
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.model.TemplateType
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.model.toGenAdapterModelList
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TemplateListingFragment : Hilt_TemplateListingFragment(), PushLogCallBack {

    /**
     * The view model is scoped to the activity, so its state is shared with other fragments of
     * that activity and outlives this fragment; lazy means the activity is first needed in
     * onCreate.
     */
    internal val viewModel by lazy { ViewModelProvider(requireActivity())[TemplateListingViewModel::class.java] }
    /**
     * Receives taps from the adapter; every tap is logged as "template_tap" before any action.
     */
    private val templateListingListener = object : TemplateAdapter.TemplateListingListener {
        override fun templateOnClick(template: Template) {
            loggingEvent("template_tap", bundleOf(
                "post_type" to "image",
                "item" to (template.name ?: "")
            ))
            // Opens the preview screen for the tapped template through the internal deep link
            // helper.
            InternalDeepLink(requireView()).goCeTemplatePreviewFragment(template)
        }

        override fun selfCustomButtonOnClick(type: TemplateType) {
            loggingEvent("template_tap", bundleOf(
                "post_type" to "image",
                "item" to "\u81ea\u8a02"
            ))
            // Only IMAGE starts the editor; any other type is logged and then ignored.
            when (type) {
                TemplateType.IMAGE -> {
                    // The new state reaches the collector in onViewCreated, which opens the SDK;
                    // sceneUrl comes from the first blank entry, or is an empty string when there
                    // is none.
                    viewModel.openSDKFlow(
                        CeTypeModel(
                            type = "design",
                            sceneUrl = (viewModel.uiState.value.ceTemplateModel?.blank?.firstOrNull()?.imagesceneUrl ?: "")
                        )
                    )
                }

                else -> {}
            }
        }
    }
    private var _binding: FragmentTemplateListingBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroy sets _binding to null.
     */
    private val binding
        get() = _binding!!
    /**
     * Created on the first list emission and reused afterwards, so later emissions only swap its
     * data.
     */
    private var templateAdapter: TemplateAdapter? = null

    companion object {
        fun newInstance() = TemplateListingFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, before onViewCreated starts collecting the state.
        viewModel.initialize()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTemplateListingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission takes exactly one branch: rebuild the list, or run the editor flow.
            viewModel.uiState.collect { uiState ->
                if (!uiState.isOpenSDKFlow) {
                    handleData(uiState)
                    handleListener()
                } else {
                    // With no editor model, the flag is switched off and this emission ends; the
                    // following emission then rebuilds the list.
                    val ceTypeModel = uiState.ceTypeModel ?: run {
                        viewModel.offSDKFlow()
                        return@collect
                    }

                    // Pass the editor's output file back to the post creation screen
                    CreativeEditorUtil.openCeSDK(requireContext(), ceTypeModel).collectLatest {
                        // The editor output is returned under the "OUTPUT_FILE_STR" key, converted
                        // with toString, for the post creation screen to read.
                        setFragmentResult(
                            "OUTPUT_FILE_STR",
                            bundleOf(
                                "OUTPUT_FILE_STR" to it.toString(),
                            )
                        )
                        // Pops back to cmuPostCreateFragmentV2 and keeps it, because inclusive is
                        // false.
                        requireView().findNavController().popBackStack(R.id.cmuPostCreateFragmentV2, false)
                    }

                    // Runs only after the editor flow completes, which resets the flag so later
                    // emissions show the list again.
                    viewModel.offSDKFlow()
                }
            }
        }
    }

    private fun handleData(uiState: TemplateListingUiState) {
        if (templateAdapter == null) {
            templateAdapter = TemplateAdapter(templateListingListener, this, rvVideoCellHelper)
        }
        // The layout manager and adapter are set again on every list emission, not just the first.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = templateAdapter
        uiState.ceTemplateModel?.let { ceTemplateModel ->
            val list = ceTemplateModel.toGenAdapterModelList()
            templateAdapter?.dataList = list
            // Refreshes the whole list, because every category row may have changed.
            templateAdapter?.notifyDataSetChanged()
        }
    }

    private fun handleListener() {
        binding.headerCancel.setSafeOnClickListener {
            navBackPressed()
        }
    }

    override fun onPause() {
        super.onPause()
        // Saves the scroll positions of the nested rows before the view can be torn down.
        templateAdapter?.saveAllScrollStates(binding.recyclerView)
    }

    override fun onResume() {
        super.onResume()
        loggingEvent("sv", bundleOf())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Release the video players of the template items in each category row
        _binding?.recyclerView?.children?.forEach { childView ->
            binding.recyclerView.getChildViewHolder(childView)?.let { holder ->
                if (holder is TemplateCategoryVH) {
                    // Walks only the item views currently attached to each category's inner
                    // RecyclerView.
                    holder.binding.recyclerView.children.forEach { childView2 ->
                        holder.binding.recyclerView.getChildViewHolder(childView2)?.let { holder2 ->
                            if (holder2 is TemplateItemVH) {
                                holder2.videoDestroy()
                            }
                        }
                    }
                }
            }
        }
        // Cleared after the players are released, so the binding getter throws from now on.
        _binding = null
    }

    /**
     * Merges the page bundle with the event's own values and sends the result through PushLogUtil.
     */
    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        PushLogUtil.mergeBundle(
            listOf(
                pageFBBundle(),
                passedValue
            )
        ).let { bundle ->
            PushLogUtil.getInstance(requireContext()).event(eventName, bundle)
        }
    }

    /**
     * Identifying values attached to every event logged from this screen.
     */
    override fun pageFBBundle(): Bundle {
        return bundleOf(
            "channel" to "ulifestyle",
            "screen_name" to "comm_media_template_listing",
        )
    }
}
