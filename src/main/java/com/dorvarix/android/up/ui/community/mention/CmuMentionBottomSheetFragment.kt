/*
 * Shows a tall bottom sheet where the user searches for a user to mention by name. Text typed into
 * the search field is stored on the fragment's CmuMentionVM after a 900 ms delay, and then the
 * paging adapter is refreshed. Paged results flow from that view model into CmuMentionPageAdapter,
 * whose load states drive the loading hint and scroll the list back to the top. A
 * CmuMentionBottomSheetClickData event on the LiveDataBus key "CmuMentionBottomSheetClick" is
 * written as a tag item into hashTagViewModel, and then the sheet closes. A global layout listener
 * on the activity's content view keeps the panel above the soft keyboard until onDestroyView
 * removes it.
 */
package com.dorvarix.android.up.ui.community.mention

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.databinding.FragmentCmuMentionBottomSheetBinding
import com.dorvarix.android.up.ui.community.mention.adapter.CmuMentionLoadStateAdapter
import com.dorvarix.android.up.ui.community.mention.adapter.CmuMentionPageAdapter
import com.dorvarix.android.up.ui.community.mention.data.CmuMentionBottomSheetClickData
import com.dorvarix.android.up.ui.general.view.hashTagView.HashTagItem
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ScreenInfoUtil
import com.dorvarix.android.up.viewmodel.HashTagViewModel
import com.dorvarix.android.up.widget.liveDataBus.LiveDataBus
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import androidx.lifecycle.ViewModelProvider

@AndroidEntryPoint
open class CmuMentionBottomSheetFragment : Hilt_CmuMentionBottomSheetFragment() {
    @Inject lateinit var preferencesUtils: PreferencesUtils

    private var _binding: FragmentCmuMentionBottomSheetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it after _binding is cleared
     * throws a NullPointerException.
     */
    val binding get() = _binding!!
    /**
     * Scoped to this fragment by viewModels(), unlike hashTagViewModel, which comes from the
     * provider built in onViewCreated.
     */
    val cmuMentionVM: CmuMentionVM by viewModels()

    private lateinit var provider: ViewModelProvider

    protected lateinit var hashTagViewModel: HashTagViewModel

    var pageAdapter: CmuMentionPageAdapter? = null

    private var mRootView: View? = null
    /**
     * Assigned in getKeyboardHeight and removed in onDestroyView, so it must be assigned before
     * the view is destroyed.
     */
    private lateinit var globalLayoutChangeListener: ViewTreeObserver.OnGlobalLayoutListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCmuMentionBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Removed before the binding is cleared because the listener reads binding.clMention on
        // every layout pass of the activity's content view, which outlives this fragment's view.
        mRootView?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutChangeListener)
        _binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        dialog?.let {
            val bottomSheet =
                it.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            // The sheet height is the usable screen height minus 70 dp, converted to pixels and
            // truncated to an Int, so a strip of the screen stays visible above the sheet.
            val height =
                ScreenInfoUtil.getAppUsableScreenSize(
                    context
                ).y - ScreenInfoUtil.convertDpToPixel(70f, context).toInt()
            Log.d("CmuMentionBottomSheetFragment", "height: $height")
            bottomSheet.layoutParams.height = height

            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            // The sheet opens fully expanded, and the callback below dismisses it once it is
            // dragged to the collapsed or half-expanded state, so it never rests partly open.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior.addBottomSheetCallback(
                object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        if (newState == BottomSheetBehavior.STATE_COLLAPSED ||
                                    newState == BottomSheetBehavior.STATE_HALF_EXPANDED
                        ) {
                            dismiss()
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The provider and hashTagViewModel must be ready before initLiveDataBus, because its
        // observer reads hashTagViewModel.
        provider = EpcApp().getAppViewModelProvider(requireActivity())
        hashTagViewModel = provider[HashTagViewModel::class.java]

        initLiveDataBus()
        initView()
        getKeyboardHeight()
    }

    open fun initView() {
        binding.etMentionSearch.hint = getSearchBarHint()

        // Focus is requested before the keyboard is forced open, so typed input goes into the
        // search field.
        binding.etMentionSearch.requestFocus()
        showKeyboard()

        binding.tvMentionClose.setOnClickListener { dismiss() }

        setupRecyclerView()

        binding.etMentionSearch.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    Log.d("Mention", "beforeTextChanged: $s")
                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    Log.d("Mention", "onTextChanged: $s")
                }
                override fun afterTextChanged(s: Editable?) {
                    Log.d("Mention", "afterTextChanged: $s")
                    // Only afterTextChanged drives the search; the other two callbacks only log.
                    afterTextChangedAction(s)
                }
            }
        )
    }

    open fun setupRecyclerView() {
        context?.let {
            binding.rvMention.layoutManager = LinearLayoutManager(it)
            // If context is null, the adapter stays null, and the safe calls below skip the
            // adapter setup, data loading and scroll handling.
            pageAdapter = CmuMentionPageAdapter(it)
        }
        pageAdapter?.let { adapter ->
            binding.rvMention.adapter =
                adapter.withLoadStateHeaderAndFooter(
                    header = CmuMentionLoadStateAdapter { adapter.retry() },
                    footer = CmuMentionLoadStateAdapter { adapter.retry() }
                )

            // The hint follows only the source refresh state, so loading further pages through the
            // footer does not show it.
            adapter.addLoadStateListener { loadState ->
                when (loadState.source.refresh) {
                    is LoadState.Loading -> {
                        binding.loadingHint.visibility = View.VISIBLE
                    }
                    else -> {
                        binding.loadingHint.visibility = View.GONE
                    }
                }
            }
        }

        // data
        lifecycleScope.launchWhenCreated {
            context?.let {
                // launchWhenCreated suspends this collection while the lifecycle is below CREATED,
                // and each PagingData is handed to the adapter created above.
                cmuMentionVM.pagingAdapterListData(it).collect { pagingData ->
                    pageAdapter?.submitData(pagingData)
                }
            }
        }

        // Scroll back to the top once a refresh has finished loading
        lifecycleScope.launchWhenCreated {
            // distinctUntilChangedBy plus filter lets through only changes into NotLoading, so the
            // list jumps to the top once per finished refresh, such as after a new search.
            pageAdapter
                ?.loadStateFlow
                ?.distinctUntilChangedBy { it.source.refresh }
                ?.filter { it.source.refresh is LoadState.NotLoading }
                ?.collectLatest { binding.rvMention.scrollToPosition(0) }
        }
    }

    open fun afterTextChangedAction(s: Editable?) {
        // The hint is shown at once, but the query is applied 900 ms later. Each keystroke posts
        // its own delayed task, so typing "a", "b", "c" quickly runs three refreshes, each about
        // 900 ms after its key, and the last one uses "abc".
        binding.loadingHint.visibility = View.VISIBLE
        Handler()
                .postDelayed(
                    {
                        // The text is stored on the view model before refresh(), so the reload
                        // sees the new search text.
                        cmuMentionVM.userInputSearchUserName = s.toString()
                        pageAdapter?.refresh()
                    },
                    900
                )
    }

    open fun initLiveDataBus() {
        val liveData =
            LiveDataBus.get()
                    .with(
                        "CmuMentionBottomSheetClick",
                        CmuMentionBottomSheetClickData::class.java
                    )
        // Observed with viewLifecycleOwner, so events are delivered only while this fragment's
        // view exists.
        liveData.observe(
            viewLifecycleOwner,
            { cmuMentionBottomSheetClickData ->
                if (cmuMentionBottomSheetClickData != null) {
                    // Reuses the view model's existing item when there is one and otherwise starts
                    // a new HashTagItem; a null user id or name becomes an empty string.
                    val hashTagItem = hashTagViewModel.baseInfoHashTagItem ?: HashTagItem()
                    hashTagItem.passToServerValue =
                        cmuMentionBottomSheetClickData.userId.orEmpty()
                    hashTagItem.displayValue = cmuMentionBottomSheetClickData.userName.orEmpty()
                    // Only an item whose type is still "Unknown" is switched to "tag-user"; any
                    // other type is kept.
                    if (hashTagItem.tagType == "Unknown") {
                        hashTagItem.tagType = "tag-user"
                    }
                    // Each non-null event adds one tag and then closes the sheet.
                    hashTagViewModel.addTagToPostDESC(hashTagItem)
                    dismiss()
                }
            }
        )
    }

    open fun showKeyboard() {
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    // Keeps the mention panel above the soft keyboard by using the keyboard height as bottom margin
    private fun getKeyboardHeight() {
        mRootView = activity?.window?.decorView?.findViewById(android.R.id.content)

        globalLayoutChangeListener = ViewTreeObserver.OnGlobalLayoutListener {
            mRootView?.let {
                val rect = Rect()
                activity?.window?.decorView?.getWindowVisibleDisplayFrame(rect)
                val rootViewHeight: Int = it.height
                // The height of the content view minus the bottom of the visible frame is the part
                // covered by the keyboard; for example, a 2200 px view with the frame ending at
                // 1400 px gives an 800 px bottom margin.
                val keyboardHeight = rootViewHeight - rect.bottom
                Log.d("CmuMentionBottomSheetFragment", "keyboardHeight: $keyboardHeight")

                val params = binding.clMention.layoutParams as ConstraintLayout.LayoutParams
                params.setMargins(0, 0, 0, keyboardHeight)
                // Reassigning the params requests a new layout, which fires this listener again;
                // the same keyboard height then yields the same margin.
                binding.clMention.layoutParams = params
            }
        }

        mRootView?.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutChangeListener)
    }

    /**
     * Subclasses can override this to change the search placeholder.
     */
    open fun getSearchBarHint(): String {
        return "想標註誰嗎?"
    }
}
