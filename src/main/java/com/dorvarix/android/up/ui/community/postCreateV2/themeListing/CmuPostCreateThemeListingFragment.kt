/*
 * Shows a selectable list of theme tags during post creation, in one of three modes: main topics,
 * all topics, or sub-topics. onViewCreated hands the navigation args and the activity-scoped
 * PostCreateViewModelV2 to ThemeListingVM, then collects its UI state while the view is STARTED.
 * Each emission reapplies the header, confirm button, list rows and loading overlay. Tag clicks
 * flip isSelected on the adapter's own items and push the selection to the view model; in the
 * all-topics mode the selection is also posted on LiveDataBus after navBackPressed.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.themeListing

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.FragmentCmuPostCreateThemeListingBinding
import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateTagDetail
import com.dorvarix.android.up.ui.community.postCreate.`object`.toGenAdapterModelList
import com.dorvarix.android.up.ui.community.postCreateV2.PostCreateViewModelV2
import com.dorvarix.android.up.ui.community.postCreateV2.themeListing.adapter.ThemeListingAdapter
import com.dorvarix.android.up.ui.community.postCreateV2.themeListing.data.PostCreateThemeClickData
import com.dorvarix.android.up.ui.community.postCreateV2.themeListing.model.toGenAdapterModelList
import com.dorvarix.android.up.util.CommunityAlertDialogUtil
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.liveDataBus.LiveDataBus
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView
import com.dorvarix.android.up.widget.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CmuPostCreateThemeListingFragment: Hilt_CmuPostCreateThemeListingFragment() {

    private var _binding: FragmentCmuPostCreateThemeListingBinding? = null
    /**
     * Non-null view of _binding; it throws if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    /**
     * Built once by initRV, on the first state that carries a themeListingType, and reused after
     * that; the tag-click listener reads its dataList to find and change selections.
     */
    private var adapter: ThemeListingAdapter? = null

    private val TAG = "CmuPostCreateThemeListingFragment"

    val args:CmuPostCreateThemeListingFragmentArgs by navArgs()

    /**
     * Scoped to the activity, so it is shared with other fragments of that activity; it is handed
     * to the child view model in initThemeListingPage.
     */
    private val parentVM:PostCreateViewModelV2 by lazy {
        ViewModelProvider(requireActivity()).get(PostCreateViewModelV2::class.java)
    }

    internal val viewModel: ThemeListingVM by viewModels()

    /**
     * The state captured here is the one from when initRV first built the adapter, because the
     * listener is registered only then.
     */
    private fun getRefreshRecyclerViewListener(themeListingUiState: ThemeListingUiState): RefreshRecyclerView.RefreshRecyclerViewListener {
        return object : RefreshRecyclerView.RefreshRecyclerViewListener {
            override fun onRefresh() {
                viewModel.fetchThemeListingData(themeListingUiState)
                // The pull-to-refresh spinner is cleared right after the fetch is requested;
                // progress is shown through loadingLayout when the state's isLoading is true.
                binding.refreshRV.setRefreshing(false)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent, so the root is not
        // attached here.
        _binding = FragmentCmuPostCreateThemeListingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before collection starts, so the first collected state already reflects args and
        // the parent view model.
        viewModel.initThemeListingPage(args, parentVM)

        // repeatOnLifecycle cancels collection when the view stops and restarts it on start, so
        // the current state is collected again and all the setup calls below rerun.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            repeatOnLifecycle(Lifecycle.State.STARTED){
                viewModel.themeListingUiState.collect{themeListingUiState ->
                    if(themeListingUiState.isExit == true) {
                        navBackPressed()

                    }
                    if(themeListingUiState.isPopErrorMsg) {
                        // onErrorPopHandle calls offErrPopFlow after showing its dialog.
                        onErrorPopHandle(requireContext(), themeListingUiState)
                    }

                    // Each emission rebinds everything, so these calls must be safe to repeat; the
                    // adapter is only created once inside initRV.
                    setupConfirmButton(themeListingUiState)
                    initRV(themeListingUiState)
                    controlLoading(themeListingUiState.isLoading)
                    initView()
                    initListener()
                }
            }
        }

    }

    /**
     * Binds the cancel button to navBackPressed; it is called on every emission, and each call
     * replaces the previous listener.
     */
    private fun initListener() {
        binding.headerCancel.setSafeOnClickListener {
            navBackPressed()
        }

    }

    private fun controlLoading(isShow: Boolean) {
        binding.loadingLayout.visibility = if (isShow) View.VISIBLE else View.GONE

    }

    /**
     * Enabled state and text color follow isConfirmEnabled; the click listener is replaced on each
     * call, so confirm always sends the most recent state.
     */
    private fun setupConfirmButton(themeListingUiState:ThemeListingUiState) {
        if(themeListingUiState.isConfirmEnabled) {
            binding.headerConfirm.isEnabled = true
            binding.headerConfirm.setTextColor(ContextCompat.getColor(requireContext(), R.color.image_picker_header_confirm_enabled))
        } else {
            binding.headerConfirm.isEnabled = false
            binding.headerConfirm.setTextColor(ContextCompat.getColor(requireContext(), R.color.image_picker_header_confirm_disabled))

        }

        binding.headerConfirm.setSafeOnClickListener {
            viewModel.themeListingConfirmAndExit(themeListingUiState)
        }
    }

    private fun initView() {
        // The nav arg holds an enum ordinal (MAIN_TAG_ALL = 0, MAIN_TAG = 1, SUB_TAG = 2), so
        // reordering the enum changes the mode mapping; any other value gets the SUB_TAG title.
        if(args.themeListingType == ThemeListingType.MAIN_TAG.ordinal) {
            binding.headerTitle.text = ThemeListingType.MAIN_TAG.toTitle()
        } else if(args.themeListingType == ThemeListingType.MAIN_TAG_ALL.ordinal) {
            binding.headerTitle.text = ThemeListingType.MAIN_TAG_ALL.toTitle()
            // In the all-topics mode the confirm button is hidden; a tag click there returns the
            // choice and navigates back by itself.
            binding.headerConfirm.visibility = View.GONE
        } else {
            binding.headerTitle.text = ThemeListingType.SUB_TAG.toTitle()
        }
    }

    private fun initRV(themeListingUiState:ThemeListingUiState) {
        if(themeListingUiState.themeListingType != null) {
            if (adapter == null) {
                // Uses the full screen width rather than the view's measured width; for example,
                // 1080 px minus 24 px padding on each side gives 1032, so each image is 344 px
                // wide.
                val displayMetrics = Resources.getSystem().displayMetrics
                val imageContainerWidth =
                    displayMetrics.widthPixels - binding.refreshRV.paddingStart - binding.refreshRV.paddingEnd
                val imageWidth = imageContainerWidth / 3
                // The listing type is fixed into the click listener at creation; later states with
                // a different type do not change it.
                adapter = ThemeListingAdapter(requireContext(), imageWidth, getListener(themeListingUiState.themeListingType!!))

                binding.refreshRV.recyclerView.adapter = adapter
                binding.refreshRV.recyclerView.layoutManager = LinearLayoutManager(requireContext())

                binding.refreshRV.setListener(getRefreshRecyclerViewListener(themeListingUiState))
            }

            Log.d("CmuPostCreatThemeListingFragment", "themeListingType: ${themeListingUiState.themeListingType}")
            // MAIN_TAG and MAIN_TAG_ALL both build rows from themeSelection, the latter with
            // allTopic = true; SUB_TAG builds them from tagList.
            val adapterList = when(themeListingUiState.themeListingType!!) {
                ThemeListingType.MAIN_TAG -> themeListingUiState.themeSelection.toGenAdapterModelList()
                ThemeListingType.MAIN_TAG_ALL -> themeListingUiState.themeSelection.toGenAdapterModelList(allTopic = true)
                ThemeListingType.SUB_TAG -> themeListingUiState.tagList.toGenAdapterModelList().toMutableList()
            }

            Log.d("CmuPostCreatThemeListingFragment", "adapterList adapterList: ${adapterList}")
            adapter?.updateAdapter(adapterList)

        }
    }
    /**
     * Every mode changes the isSelected flags of PostCreateTagDetail objects held in adapter rows,
     * collects the selected ones, then reports them to the view model and redraws.
     */
    private fun getListener(themeListingType: ThemeListingType): ThemeListingAdapter.ThemeListingListener {
        return object : ThemeListingAdapter.ThemeListingListener() {
            override fun onTagClick(postCreateTagDetail: PostCreateTagDetail) {

                LoggerUtil.devDebugLogger(TAG, "postCreateTagDetail:${postCreateTagDetail}")
                try {
                    val selectedTagList = mutableListOf<PostCreateTagDetail>()
                    var subtagList: MutableList<PostCreateTagDetail> = mutableListOf()
                    when (themeListingType) {
                        ThemeListingType.MAIN_TAG_ALL -> {

                            subtagList = mutableListOf()

                            // Single choice: in every CONTAINER row, only items whose id matches
                            // the clicked tag become selected, and each match adds the clicked tag
                            // to selectedTagList.
                            adapter?.dataList?.forEach {
                                when (it.itemType) {
                                    ThemeListingAdapter.ItemType.HEADER.ordinal -> {}
                                    ThemeListingAdapter.ItemType.CONTAINER.ordinal -> {

                                        if (it.itemData is MutableList<*>) {
                                            (it.itemData as MutableList<PostCreateTagDetail>).forEach {
                                                it.isSelected = (it.id == postCreateTagDetail.id)
                                                if (it.isSelected){
                                                    selectedTagList.add(postCreateTagDetail)
                                                }
                                            }
                                        }
                                            // This assignment runs for every CONTAINER row, so
                                            // subtagList ends up as the last container's item
                                            // list.
                                            subtagList = it.itemData as MutableList<PostCreateTagDetail>
                                    }
                                }

                            }

                            // The result is posted after navBackPressed; postValue hands the value
                            // to the main thread later, and receivers must observe the same
                            // "cmuPostCreateThemeListingClick" key.
                            navBackPressed()
                            LiveDataBus.get().with("cmuPostCreateThemeListingClick")
                                .postValue(
                                    PostCreateThemeClickData(
                                        currentItem = postCreateTagDetail,
                                        fullList = subtagList,
                                        selectedList = selectedTagList
                                    )
                                )
                        }
                        ThemeListingType.MAIN_TAG -> {

                            // Same single-choice marking as the all-topics mode, but the screen
                            // stays open and nothing is posted on the bus.
                            adapter?.dataList?.forEach {
                                when (it.itemType) {
                                    ThemeListingAdapter.ItemType.HEADER.ordinal -> {}
                                    ThemeListingAdapter.ItemType.CONTAINER.ordinal -> {

                                        if (it.itemData is MutableList<*>) {
                                            (it.itemData as MutableList<PostCreateTagDetail>).forEach {
                                                it.isSelected = (it.id == postCreateTagDetail.id)
                                                if (it.isSelected){
                                                    selectedTagList.add(postCreateTagDetail)
                                                }
                                            }
                                        }
                                    }
                                }

                            }

                        }
                        ThemeListingType.SUB_TAG -> {
                            // Multi-select toggle: the clicked tag flips its flag, then every
                            // selected item in each container is collected; with A already
                            // selected, clicking B gives [A, B], and clicking A again gives [B].
                            adapter?.dataList?.forEach {
                                when (it.itemType) {
                                    ThemeListingAdapter.ItemType.HEADER.ordinal -> {}
                                    ThemeListingAdapter.ItemType.CONTAINER.ordinal -> {

                                        if (it.itemData is MutableList<*>) {
                                            val cur = (it.itemData as MutableList<PostCreateTagDetail>).find { it.id == postCreateTagDetail.id }
                                            cur?.run {
                                                this.isSelected = !this.isSelected
                                            }
                                            val curSelected =
                                                (it.itemData as MutableList<PostCreateTagDetail>).filter {
                                                    it.isSelected
                                                }
                                            selectedTagList.addAll(curSelected)

                                        }
                                    }
                                }

                            }
                        }
                    }
                    selectedTagList.forEach {
                        LoggerUtil.devDebugLogger(TAG, "selectedTag: ${it.name}")
                    }

                    // Runs in every mode, including the all-topics mode after navBackPressed has
                    // been called.
                    viewModel.themeListingUpdateSelectedTagList(selectedTagList)
                    // Items were changed in place, so the adapter cannot tell which rows differ;
                    // the whole list is redrawn.
                    adapter?.notifyDataSetChanged()
                } catch (e:Exception){
                    LoggerUtil.devDebugLogger(TAG, "onTagClick e:${e}")
                }
            }
        }
    }

    /**
     * An empty errMsg is replaced with the default no-network text by writing to the state object
     * itself, so later readers of that same object see the default text.
     */
    private fun onErrorPopHandle(context: Context, themeListingUiState: ThemeListingUiState) {
        if(themeListingUiState.errMsg.isEmpty()) {
            themeListingUiState.errMsg = context.getString(R.string.no_network_default_hint)
        }

        CommunityAlertDialogUtil.showAlertWithOneButton(
            context,
            themeListingUiState.errMsg,
            buttonName = context.getString(R.string.cmu_post_create_alert_back)

        )
        // Called right after the dialog is shown, each time it is shown.
        viewModel.offErrPopFlow()
    }

    /**
     * Records a screen view on each resume; both main-topic modes share one screen name, and an
     * unknown ordinal sends an empty name.
     */
    override fun onResume() {
        super.onResume()
        //Push Log
        PushLogUtil.getInstance(requireContext()).sv(
            PushLogUtil.genNormalSVBundle(
                null,
                when(args.themeListingType) {
                    ThemeListingType.MAIN_TAG.ordinal, ThemeListingType.MAIN_TAG_ALL.ordinal -> "comm_select_topic"
                    ThemeListingType.SUB_TAG.ordinal -> "comm_select_sub_topic"
                    else -> ""
                },
                null
            )
        )
    }

    /**
     * The declaration order sets the ordinals that the nav arg and onResume compare against;
     * MAIN_TAG_ALL and MAIN_TAG return the same title.
     */
    enum class ThemeListingType{
        MAIN_TAG_ALL {
            override fun toTitle(): String {
                return "主題"
            }
        },
        MAIN_TAG {
        override fun toTitle(): String {
            return "主題"
        }
        }, SUB_TAG {
        override fun toTitle(): String {
            return "分類"
        }
        };

        abstract fun toTitle(): String
    }

}
