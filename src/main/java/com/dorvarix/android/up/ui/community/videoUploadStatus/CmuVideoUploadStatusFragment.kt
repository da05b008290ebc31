/*
 * Shows a refreshable list of the member's uploaded community videos, fed by paging through the
 * view model. Both view creation and each resume call initRV, which builds a fresh adapter, wires
 * its delete and analytics callbacks, hooks pull-to-refresh, and starts coroutines that mirror the
 * adapter's load state into the spinner and empty text and bind paging data. When a stored
 * preference flag is set, onResume clears it and delays that rebuild by three seconds. Screen and
 * button analytics share one base bundle from genGABundle.
 */
package com.dorvarix.android.up.ui.community.videoUploadStatus

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvarix.android.up.databinding.CommunityVideoUploadStatusBinding
import com.dorvarix.android.up.ui.community.videoUploadStatus.adapter.CmuVideoUploadStatusAdapter
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy

@AndroidEntryPoint
class CmuVideoUploadStatusFragment : Hilt_CmuVideoUploadStatusFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: CommunityVideoUploadStatusBinding? = null
    private val binding get() = _binding!!

    val vm: CmuVideoUploadStatusVM by viewModels()
    var adapter: CmuVideoUploadStatusAdapter? = null
    /**
     * Kept so the next initRV can cancel the previous load-state collector.
     */
    private var loadStateJob: Job? = null



    @Inject lateinit var preferencesUtils: PreferencesUtils
    @Inject lateinit var pushLogUtil: PushLogUtil

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CommunityVideoUploadStatusBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.headerBack.setOnClickListener { navBackPressed() }

        // onResume also calls initRV, so on first display the list is set up twice.
        initRV()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before the delayed rebuild, so only one resume after it is set gets
        // the delay.
        if (preferencesUtils.getCmuDelayLoadingStatus()) {
            preferencesUtils.setCmuDelayLoadingStatus(false)
            // Shows the spinner during the 3000 ms wait so the list does not look idle.
            binding.videoStatusRV.setRefreshing(true)
            Handler(Looper.getMainLooper()).postDelayed({
                // Exceptions are swallowed because the view may be destroyed during the delay, and
                // binding would then throw.
                try {
                    initRV()
                } catch (_: Exception) {
                }
            }, 3000)
        } else {
            initRV()
        }
        // Logs a screen view on every resume, including delayed ones.
        pushLogUtil.sv(genGABundle())
    }



    /**
     * Runs on every resume, so each call builds a new adapter, listener and collectors; older
     * collectors are cancelled before new ones start.
     */
    private fun initRV() {
        adapter = CmuVideoUploadStatusAdapter(requireActivity()).apply {
            listener = (
                object : CmuVideoUploadStatusAdapter.CmuVideoUploadStatusListener {
                    override fun onDeleteButtonClicked(position: Int, postId: String) {
                        // The item is read from the current snapshot before the removal calls,
                        // while position still points at it.
                        val removeData = adapter?.snapshot()?.get(position)
                        vm.removePost(postId, preferencesUtils.communityAuthToken ?: "",
                            preferencesUtils.memberId ?: "")
                        vm.removeItemFromPagingData(removeData)
                    }

                    override fun onDeleteButtonActivated(postId: String, postTitle: String) {
                        onButtonActivatedGA("delete_post", postId, postTitle)
                    }

                    override fun onUpdateButtonActivated(postId: String, postTitle: String) {
                        onButtonActivatedGA("update_post", postId, postTitle)
                    }

                }
            )
        }

        binding.videoStatusRV.setListener(object : RefreshRecyclerView.RefreshRecyclerViewListener {
            override fun onRefresh() {
                adapter?.refresh()
                adapter?.notifyDataSetChanged()
            }
        })

        binding.videoStatusRV.recyclerView.adapter = adapter
        binding.videoStatusRV.recyclerView.layoutManager = LinearLayoutManager(context)

        loadStateJob?.cancel()
        loadStateJob = viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Emits only when the refresh state changes, so append or prepend updates are ignored;
            // collectLatest drops unfinished handling when a newer state arrives.
            adapter?.loadStateFlow?.distinctUntilChangedBy { it.refresh }?.collectLatest {

                try {
                    // Updates are skipped while the fragment is hidden.
                    if (!isVisible) return@collectLatest
                    // Uses the source refresh state, so the spinner follows the paging source's
                    // load.
                    val isRefreshing = it.source.refresh is LoadState.Loading
                    binding.videoStatusRV.setRefreshing(isRefreshing)
                    // show the empty text when the list has no items
                    if ((adapter?.snapshot()?.size ?: 0) < 1) {
                        binding.emptyText.visibility = View.VISIBLE
                    } else binding.emptyText.visibility = View.GONE

                } catch (_: Exception) {
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Hands the newly built adapter to the view model so paging data flows into it.
            vm.bindPaging(adapter)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Binding is released in onDestroyView, so it does not outlive the view.
        _binding = null
    }

    /**
     * Base parameters shared by the screen-view log and every button event.
     */
    fun genGABundle() = bundleOf(
        "channel" to "ulifestyle", "screen_name" to "comm_video_upload_status"
    )

    fun onButtonActivatedGA(logEventName: String, postId: String, postTitle: String) {
        val bundle = bundleOf("post_id" to postId, "post_title" to postTitle)
        // Adds the base keys after the post keys, so the event carries both.
        bundle.putAll(genGABundle())
        pushLogUtil.event(logEventName, bundle)
    }


}
