/*
 * Shows a paged, selectable list of scheduled posts with a delete toolbar, pull-to-refresh,
 * loading and empty states, and event logging. The view model holds the selection and the paging
 * binding. The adapter reports each row's selection and taps back to it, while the select-all
 * checkbox and the delete button drive bulk changes. The adapter and its observers are built once
 * per fragment instance and survive view recreation, but the view wiring is redone on every
 * onViewCreated. Paging is bound at once for a fresh, empty adapter and otherwise after a 2000 ms
 * delay on the main looper.
 */
package com.dorvarix.android.up.ui.community.draftList.scheduled

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.FragmentScheduledPostBinding
import com.dorvarix.android.up.ui.community.draftList.scheduled.adapter.ScheduledPostPagingAdapter
import com.dorvarix.android.up.util.CommunityAlertDialogUtil
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.RecyclerViewItemDecoration
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ScheduledPostFragment : Hilt_ScheduledPostFragment(), PushLogCallBack {

    companion object {
        fun newInstance() = ScheduledPostFragment()
    }

    /**
     * Assigned in onCreateView, so it is only usable from then on.
     */
    lateinit var binding: FragmentScheduledPostBinding
    private val viewModel: ScheduledPostViewModel by viewModels()

    /**
     * Nullable so that initRecyclerView can tell the first build from a view recreation; it is
     * held by the fragment, so loaded rows outlive the view.
     */
    private var recyclerAdapter: ScheduledPostPagingAdapter? = null

    /**
     * Set in onCreate; calling loggingEvent before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pushLogUtil: PushLogUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pushLogUtil = PushLogUtil.getInstance(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentScheduledPostBinding.inflate(layoutInflater)
        // Lets bound layout expressions that read observable data update with this fragment's
        // lifecycle.
        binding.lifecycleOwner = this
        binding.vm = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()
        initRecyclerView()
    }

    private fun initToolbar() {
        binding.scheduledPostDeleteToolbar.deleteBtn.setOnClickListener {
            // The confirmation dialog opens only while the button is enabled.
            if (it.isEnabled) {
                CommunityAlertDialogUtil.showIOSStyleOneButtonDialogWithCancel(
                    requireActivity(),
                    getString(R.string.confirm_delete_schedule_post),
                    getString(R.string.delete)
                ) {
                    // The posts are deleted first and then dropped from the paging data, so the
                    // rows vanish without a reload. Unchecking select-all then fires its
                    // listener's false branch, which clears the adapter and view model selection.
                    viewModel.removeScheduledPosts()
                    viewModel.removeScheduledPostsFromPagingData()
                    binding.scheduledPostDeleteToolbar.cbSelectAll.isChecked = false
                }
            }
        }
    }

    private fun initRecyclerView() {
        // This is true only on the first call for this fragment instance. It gates the one-time
        // observer and listener registration, so a recreated view does not stack duplicates.
        var newInstance = false

        if (recyclerAdapter == null) {
            newInstance = true
            recyclerAdapter =
                ScheduledPostPagingAdapter(
                    { item, selected ->
                        if (selected) {
                            viewModel.addSelectedItem(item)
                        } else {
                            viewModel.removeSelectedItem(item)
                        }
                    },
                    { postId ->
                        loggingEvent("schedule_post_tap", Bundle())
                        InternalDeepLink(requireView()).goCmuPostCreateFragment(postId, null)
                    },
                )
        }

        // The new RecyclerView of each view needs its own layout manager and divider decoration,
        // using a dp_16 inset.
        binding.rvScheduledPost.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = recyclerAdapter
            addItemDecoration(
                RecyclerViewItemDecoration(
                    requireContext(),
                    R.drawable.draft_list_item_divider,
                    resources.getDimension(R.dimen.dp_16).toInt(),
                )
            )
        }

        recyclerAdapter?.let { adapter ->
            if (newInstance) adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                    super.onItemRangeRemoved(positionStart, itemCount)
                    // The observer fires after removal, so the adapter count already excludes the
                    // removed rows; the list is treated as empty when no row remains.
                    binding.isEmptyList = adapter.itemCount < 1
                }
            })

            // The checkbox belongs to the current view, so its listener is attached on every call.
            binding.scheduledPostDeleteToolbar.cbSelectAll.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    adapter.selectAll()
                    // snapshot().items holds only the loaded items, so select-all covers the pages
                    // loaded so far.
                    viewModel.addSelectedItems(adapter.snapshot().items)
                } else {
                    adapter.unselectAll()
                    viewModel.removeAllSelectedItems()
                }
            }

            binding.rvScheduledPost.setListener(object : RefreshRecyclerView.RefreshRecyclerViewListener {
                override fun onRefresh() {
                    // Reloads from the paging source.
                    adapter.refresh()
                    adapter.notifyDataSetChanged()
                }
            })

            // The loading flag is raised only while the list is empty and refreshing. For example,
            // size 0 with refresh Loading gives true, while size 5 gives false, so existing rows
            // stay visible.
            if (newInstance) adapter.addLoadStateListener {
                binding.rvScheduledPost.isRefreshing = it.source.refresh is LoadState.Loading
                val size = adapter.snapshot().size
                if (size == 0) {
                    binding.isLoading =
                        it.source.refresh is LoadState.Loading
                } else {
                    binding.isLoading = false
                }
                // Emptiness is decided only once the refresh has finished, so an in-flight load
                // cannot flash the empty state.
                if (it.source.refresh is LoadState.NotLoading)
                    binding.isEmptyList = adapter.snapshot().size == 0
            }

            viewLifecycleOwner.lifecycleScope.launch {
                lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    // Only changes in the refresh state pass through, and append or prepend
                    // changes are ignored.
                    adapter.loadStateFlow
                        .distinctUntilChangedBy { it.refresh }
                        .collectLatest {
                            try {
                                // Updates are skipped while the fragment is not visible.
                                if (isVisible) {
                                    binding.rvScheduledPost.isRefreshing =
                                        it.source.refresh is LoadState.Loading
                                    val size = adapter.snapshot().size
                                    binding.isEmptyList = size < 1
                                }
                            } catch (e: Exception) {
                                // Any failure while reading the adapter is shown as an empty list.
                                binding.isEmptyList = true
                            }
                        }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    // A fresh adapter with no rows binds immediately. A reused adapter, for
                    // example one holding 12 rows, takes the delayed branch instead.
                    if (adapter.snapshot().size <= 0 && newInstance) {
                        try {
                            viewModel.bindPaging(adapter)
                        } catch (e: Exception) {
                            binding.isEmptyList = true
                        }
                    } else {
                        // Reused adapter: rebind paging after a short delay
                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                try {
                                    viewModel.bindPaging(adapter)
                                } catch (e: Exception) {
                                    binding.isEmptyList = true
                                }
                            }, 2000
                        )
                    }
                }
            }
        }
    }

    /**
     * Each event carries the page parameters merged with the caller's values, in that order.
     */
    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        pushLogUtil.event(
            eventName, PushLogUtil.mergeBundle(
                listOf
                    (
                    pageFBBundle(),
                    passedValue
                )
            )
        )
    }

    /**
     * Page-level parameters that are attached to every event logged here.
     */
    override fun pageFBBundle() = Bundle().apply {
        putString("channel", "ulifestyle")
        putString("screen_name", "comm_draft")
    }

}
