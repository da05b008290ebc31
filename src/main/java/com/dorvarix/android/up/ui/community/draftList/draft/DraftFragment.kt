/*
 * Shows a paged list of saved drafts with checkbox selection, select-all and confirmed bulk
 * deletion. onCreateView binds the layout to the view model, and onViewCreated sets up the delete
 * toolbar and then the list. Each checkbox change is copied into the view model's selection, which
 * the delete action then removes. The paging adapter is kept across view re-creation, but its
 * observer and listeners belong to one view and are dropped in onDestroyView. Adapter load states
 * drive the layout's loading, refreshing and empty-list flags.
 */
package com.dorvarix.android.up.ui.community.draftList.draft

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
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.FragmentDraftBinding
import com.dorvarix.android.up.ui.community.draftList.draft.adapter.DraftListPagingAdapter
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
class DraftFragment : Hilt_DraftFragment(), PushLogCallBack {
    companion object {
        fun newInstance(): DraftFragment {
            return DraftFragment()
        }
    }

    /**
     * Scoped to the fragment rather than its view, so the selection held here outlives view
     * destruction.
     */
    private val viewModel: DraftViewModel by viewModels()
    private lateinit var binding: FragmentDraftBinding
    /**
     * Only created when null and never cleared, so a re-created view reuses this adapter and its
     * loaded pages.
     */
    private var recyclerAdapter: DraftListPagingAdapter? = null
    /**
     * Kept so onDestroyView can remove exactly the observer and listener added for the current
     * view.
     */
    private var dataObserver: RecyclerView.AdapterDataObserver? = null
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    private lateinit var pushLogUtil: PushLogUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before any view exists, so it is ready before an item click can reach loggingEvent.
        pushLogUtil = PushLogUtil.getInstance(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment is the lifecycle owner for the binding, and the view model is exposed to
        // layout expressions.
        binding = FragmentDraftBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@DraftFragment
            vm = this@DraftFragment.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()
        initRecyclerView()
    }

    override fun onDestroyView() {
        // The retained adapter would otherwise keep callbacks that capture the old binding, and a
        // new set would pile up on each view re-creation.
        recyclerAdapter?.let { adapter ->
            dataObserver?.let { adapter.unregisterAdapterDataObserver(it) }
            loadStateListener?.let { adapter.removeLoadStateListener(it) }
        }
        dataObserver = null
        loadStateListener = null
        super.onDestroyView()
    }

    private fun initToolbar() {
        // setup delete button
        binding.draftDeleteToolbar.deleteBtn.setOnClickListener {
            // Deletion only starts from the dialog's confirm callback.
            if (it.isEnabled == true) {
                CommunityAlertDialogUtil.showIOSStyleOneButtonDialogWithCancel(
                    requireActivity(),
                    getString(R.string.confirm_delete_draft),
                    getString(R.string.delete)
                ) {
                    // Drafts are removed through the view model and from the adapter's current
                    // paging data. Unchecking select-all afterwards fires its listener if it was
                    // checked, which clears the adapter's and the view model's selection.
                    viewModel.removeDrafts()
                    viewModel.removeDraftsFromPagingData()
                    binding.draftDeleteToolbar.cbSelectAll.isChecked = false
                }
            }
        }
    }

    private fun initRecyclerView() {
        // True only when this call creates the adapter, and false when a retained adapter is
        // reused.
        var isNewInstance = false
        if (recyclerAdapter == null) {
            isNewInstance = true
            recyclerAdapter = DraftListPagingAdapter(onCheckBoxClick = { model, isSelected ->
                if (isSelected) {
                    viewModel.addSelectedItem(model)
                } else {
                    viewModel.removeSelectedItem(model)
                }
            }, onItemClick = {
                loggingEvent("draft_post_tap", Bundle())
                val deepLink = InternalDeepLink(requireView())
                deepLink.goCmuPostCreateFragment(it, null)
            })
        }

        // A re-created view brings a new RecyclerView, so the layout manager and divider are
        // attached again each time.
        binding.rvDraft.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = recyclerAdapter
            addItemDecoration(
                RecyclerViewItemDecoration(
                    context = requireContext(),
                    drawable = R.drawable.draft_list_item_divider,
                    marginLeft = this.resources.getDimension(R.dimen.dp_16).toInt(),
                    marginRight = this.resources.getDimension(R.dimen.dp_16).toInt(),
                    isDrawInLastItem = true
                )
            )
        }

        recyclerAdapter?.let { adapter ->
            dataObserver = object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                    super.onItemRangeRemoved(positionStart, itemCount)
                    // The removed items are no longer counted in itemCount when this fires; e.g.
                    // 3 items with 3 removed gives 0 and marks the list empty.
                    binding.isEmptyList = adapter.itemCount < 1
                }
            }.also { adapter.registerAdapterDataObserver(it) }

            // snapshot().items holds only the loaded items, so select-all adds just those to the
            // view model.
            binding.draftDeleteToolbar.cbSelectAll.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    adapter.selectAll()
                    viewModel.addSelectedItems(adapter.snapshot().items)
                } else {
                    adapter.unselectAll()
                    viewModel.removeAllSelectedItems()
                }
            }

            binding.rvDraft.setListener(object : RefreshRecyclerView.RefreshRecyclerViewListener {
                override fun onRefresh() {
                    adapter.refresh()
                    adapter.notifyDataSetChanged()
                }
            })

            // The full-screen loading flag is shown only while the list is empty. For example,
            // with 5 items loaded and a refresh running, isLoading is false and only the
            // pull-to-refresh indicator spins.
            val listener: (CombinedLoadStates) -> Unit = {
                binding.rvDraft.setRefreshing(it.source.refresh is LoadState.Loading)

                val count = adapter.snapshot().size
                if (count == 0) {
                    binding.isLoading = it.source.refresh is LoadState.Loading
                } else {
                    binding.isLoading = false
                }

                if (it.source.refresh is LoadState.NotLoading) {
                    binding.isEmptyList = adapter.snapshot().size == 0
                }
            }
            loadStateListener = listener
            adapter.addLoadStateListener(listener)

            // Launched in the view's scope, so collection stops when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    // Reacts only when the refresh state changes, and collectLatest drops work for
                    // an older state.
                    adapter.loadStateFlow.distinctUntilChangedBy { it.refresh }
                        .collectLatest {
                            try {
                                // Skipped while the fragment is hidden; any failure in this block
                                // marks the list as empty.
                                if (this@DraftFragment.isVisible) {
                                    binding.rvDraft.setRefreshing(it.source.refresh is LoadState.Loading)
                                    val count = adapter.snapshot().size
                                    binding.isEmptyList = count < 1
                                }
                            } catch (e: Exception) {
                                binding.isEmptyList = true
                            }
                        }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    // bind at once for a fresh, empty adapter; otherwise bind again after a delay
                    if (adapter.snapshot().size > 0 || !isNewInstance) {
                        Handler(Looper.getMainLooper()).postDelayed({
                            try {
                                viewModel.bindPaging(adapter)
                            } catch (e: Exception) {
                                binding.isEmptyList = true
                            }
                        }, 2000)
                    } else {
                        try {
                            viewModel.bindPaging(adapter)
                        } catch (e: Exception) {
                            binding.isEmptyList = true
                        }
                    }
                }
            }
        }
    }

    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        // The page bundle comes first, followed by the event's own values.
        val value = PushLogUtil.mergeBundle(listOf(pageFBBundle(), passedValue))
        pushLogUtil.event(eventName, value)
    }

    /**
     * Page-level parameters added to every event sent through loggingEvent.
     */
    override fun pageFBBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("channel", "ulifestyle")
        bundle.putString("screen_name", "comm_draft")

        return bundle
    }

}
