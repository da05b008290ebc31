/*
 * Shows a full-height bottom sheet with a paged list of post templates and hands the tapped
 * template back through a shared event bus. When the sheet starts, it is sized to the usable
 * screen height minus 70dp and opened fully; dropping to the collapsed or half-expanded state
 * closes it. Paging data from `CmuTemplateVM` goes into `TemplatePagingAdapter`, which is wrapped
 * with load-state header and footer rows that retry failed loads. A centre loading hint is shown
 * during refreshes, and the list jumps back to the top after each refresh finishes. A screen view
 * is logged when the view is created, and the adapter reports item events back through
 * `loggingEvent`.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.template

import android.os.Bundle
import android.text.Editable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dorvarix.android.up.databinding.FragmentTemplateBottomSheetBinding
import com.dorvarix.android.up.ui.community.postCreateV2.template.adapter.TemplateLoadStateAdapter
import com.dorvarix.android.up.ui.community.postCreateV2.template.adapter.TemplatePagingAdapter
import com.dorvarix.android.up.ui.community.postCreateV2.template.data.CmuTemplateOnClickData
import com.dorvarix.android.up.ui.community.postDetail.`object`.SearchContentTemplateItem
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ScreenInfoUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.liveDataBus.LiveDataBus
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter

@AndroidEntryPoint
class TemplateBottomSheetFragment : Hilt_TemplateBottomSheetFragment(), PushLogCallBack {

    private var _binding: FragmentTemplateBottomSheetBinding? = null
    /**
     * Reading `binding` outside the span from `onCreateView` to `onDestroyView` throws, because
     * `_binding` is null there.
     */
    protected val binding: FragmentTemplateBottomSheetBinding get() = checkNotNull(_binding)

    private lateinit var globalLayoutChangeListener: ViewTreeObserver.OnGlobalLayoutListener
    private var mRootView: View? = null

    val cmuTemplateVM: CmuTemplateVM by viewModels()
    var adapter: TemplatePagingAdapter? = null

    @Inject
    lateinit var preferencesUtils: PreferencesUtils

    @Inject
    lateinit var pushLogUtil: PushLogUtil

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTemplateBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        mRootView?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutChangeListener)
        // Dropping the binding before `super.onDestroyView()` stops the fragment from holding the
        // old view hierarchy while it has no view.
        _binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            val bottomSheet = it.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            val win = ScreenInfoUtil.getAppUsableScreenSize(context)
            // For example, a usable height of 2000px on a 3x-density screen gives 2000 - 210 =
            // 1790px for the sheet.
            val winHeight = win.y - ScreenInfoUtil.convertDpToPixel(70f, context).toInt()
            Log.d(
                "CmuMentionBottomSheetFragment", "height: $winHeight"
            )
            // The height is set before the state is forced to `STATE_EXPANDED`, so the expanded
            // sheet opens at this fixed height.
            bottomSheet.layoutParams.height = winHeight
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED

            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // close the sheet once it is dragged down from full height
                    when (newState) {
                        BottomSheetBehavior.STATE_EXPANDED -> {
                        }
                        BottomSheetBehavior.STATE_COLLAPSED -> dismiss()
                        BottomSheetBehavior.STATE_DRAGGING -> {
                        }
                        BottomSheetBehavior.STATE_SETTLING -> {
                        }
                        // Half-expanded also dismisses, so the sheet never stays at a middle
                        // height.
                        BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                            dismiss()
                        }
                    }
                }
                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so a recreated view logs the screen again.
        sv()
        initView()
    }

    private fun initView() {
        // If `context` is null, no adapter is created and the whole setup block below is skipped.
        context?.let {
            binding.rvTemplate.layoutManager = LinearLayoutManager(it)
            adapter = TemplatePagingAdapter(it).also {
                // The fragment registers itself as the adapter's `pushLogCallBack`, so item events
                // reach `loggingEvent`.
                it.pushLogCallBack = this
            }
        }

        // The header reflects the prepend load state and the footer the append state; both call
        // `retry()` to re-run the failed load.
        adapter?.let { adapter ->
            binding.rvTemplate.adapter =
                adapter.withLoadStateHeaderAndFooter(
                    header = TemplateLoadStateAdapter { adapter.retry() },
                    footer = TemplateLoadStateAdapter { adapter.retry() }
                )

            adapter.addLoadStateListener { loadState ->
                // show progress center bar only when refreshing
                if (loadState.source.refresh is LoadState.Loading) {
                    binding.loadingHint.visibility = View.VISIBLE
                } else {
                    binding.loadingHint.visibility = View.GONE
                }

            }

            // Tapping an item posts its position, item and editable text, then dismisses. The
            // channel name string is the only link to any observer, so a receiver must use the
            // same key.
            adapter.cmuTemplateListener = object : TemplatePagingAdapter.CmuTemplateListener() {
                override fun onItemClicked(
                    position: Int,
                    item: SearchContentTemplateItem,
                    editable: Editable
                ) {
                    LiveDataBus.get().with("cmuTemplateBottomSheetClick")
                        .postValue(CmuTemplateOnClickData(position, item, editable))
                    dismiss()
                }
            }

            lifecycleScope.launchWhenCreated {
                context?.let {
                    // Each emitted `PagingData` replaces whatever the adapter showed before.
                    // `collect` suspends for as long as the flow keeps emitting.
                    cmuTemplateVM.pagingAdapterListData(it).collect { models ->
                        adapter.submitData(models)
                    }
                }
            }

            lifecycleScope.launchWhenCreated {
                // `distinctUntilChangedBy` reacts only to changes in the refresh state, and
                // `filter` keeps the ones that end in `NotLoading`. So Loading→NotLoading scrolls
                // to the top once, while later emissions caused only by append or prepend changes
                // do not scroll.
                adapter.loadStateFlow
                    ?.distinctUntilChangedBy { it.source.refresh }
                    ?.filter { it.source.refresh is LoadState.NotLoading }
                    ?.collectLatest { binding.rvTemplate.scrollToPosition(0) }
            }
        }

    }

    private fun sv() {
        val params = Bundle().apply {
            putString("channel", "ulifestyle")
            putString(
                "screen_name",
                "comm_select_template"
            )
        }
        // The screen-view bundle carries the same channel and screen name that `loggingEvent` adds
        // to events.
        PushLogUtil.getInstance(requireContext()).sv(params)
    }

    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        // Only `add_template` is forwarded; any other event name is ignored. `putAll` runs last,
        // so `passedValue` keys override `channel` or `screen_name` when they clash.
        when {
            eventName == "add_template" -> Bundle().apply {
                putString("channel", "ulifestyle")
                putString("screen_name", "comm_select_template")
                putAll(passedValue)
            }.let { bundle ->
                pushLogUtil.event(eventName, bundle)
            }

        }
    }

    override fun pageFBBundle(): Bundle {
        // Returns an empty bundle, so this callback adds no extra parameters.
        return Bundle()
    }
}
