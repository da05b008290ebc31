/*
 * Shows a series' video list inside a parent fragment and shares that parent's view model. Once
 * the view exists, it observes the parent's video listing. A listing with slider items hides the
 * hint and builds a fresh paging adapter with load-state header and footer. Any other listing
 * clears the list and shows the hint. Each rebuild cancels the previous collection job, then feeds
 * pages from the view model into the new adapter and scrolls to the top after each finished
 * refresh.
 */
package com.dorvarix.android.up.ui.tv.series.videoList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.databinding.FragmentTvSeriesVideoListBinding
import com.dorvarix.android.up.ui.tv.series.TVSeriesDetailViewModel
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filter

class TVSeriesDetailVideoListFragment : Fragment() {
    private var _binding: FragmentTvSeriesVideoListBinding? = null
    private lateinit var tvSeriesDetailViewModel:TVSeriesDetailViewModel

    lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }

        // Scoping to the parent fragment gives this fragment the same view model instance as its
        // parent; requireParentFragment throws if the fragment is not nested in another fragment.
        tvSeriesDetailViewModel = ViewModelProvider(requireParentFragment()).get(
            TVSeriesDetailViewModel::class.java
        )

        PushLogUtil.getFirebaseAnalytics(requireContext()).also {
            firebaseAnalytics = it
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTvSeriesVideoListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initVideoListRecycleView()
    }

    private fun initVideoListRecycleView() {
        // Observing with viewLifecycleOwner stops updates after onDestroyView, when binding would
        // throw. Every qualifying emission rebuilds the adapter from scratch with the current
        // video id.
        tvSeriesDetailViewModel.videoListingLiveData.observe(viewLifecycleOwner, { slider ->
            //Show the no-video hint when there are no slider items
            if (slider != null && slider.sliderItems != null) {
                binding.noVideoHint.visibility = View.GONE

                initVideoListRecycleViewAdapter(tvSeriesDetailViewModel.getCurrentVideoId())
            } else {
                binding.seriesRecyclerView.adapter = null
                binding.noVideoHint.visibility = View.VISIBLE
            }
        })
    }

    private fun initVideoListRecycleViewAdapter(currentVideoId: String?) {
        binding.seriesRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // A null current video id reaches the adapter as an empty string.
        adapter = TVSeriesDetailVideoListAdapter(
            requireContext(),
            this,
            requireActivity(),
            currentVideoId.orEmpty(),
            tvSeriesDetailViewModel
        )

        binding.seriesRecyclerView.adapter = adapter?.withLoadStateHeaderAndFooter(
            header = TVSeriesDetailVideoListResultLoadStateAdapter(adapter!!),
            footer = TVSeriesDetailVideoListResultLoadStateAdapter(adapter!!)
        )

        // This runs in the view's scope and replaces the previous collection, so it ends with the
        // current view.
        videoListJob?.cancel()
        // The inner launch is needed because collecting paging data never completes, so the
        // load-state collection below would otherwise never start. launchWhenCreated suspends the
        // block while the view lifecycle is below CREATED.
        videoListJob = viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            launch {
                tvSeriesDetailViewModel.pagingAdapterListData().collect {
                    adapter?.submitData(it)
                }
            }

            // Scroll back to the top once a refresh has finished loading
            adapter?.loadStateFlow?.distinctUntilChangedBy {
                // Only changes of the refresh state pass, so append loads or repeated emissions
                // with the same refresh state do not scroll the list again.
                it.refresh
            }?.filter {
                it.refresh is LoadState.NotLoading
            }?.collect {
                try {
                    binding.seriesRecyclerView.scrollToPosition(0)
                } catch (e: Exception) {

                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, reading binding throws from its non-null assertion, so only view-scoped work
        // may touch it.
        _binding = null
    }

    companion object {
        const val TAG = "TVSeriesDetailVideoListFragment"

        @JvmStatic
        fun newInstance() = TVSeriesDetailVideoListFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    internal val binding get() = _binding!!
    internal var adapter: TVSeriesDetailVideoListAdapter? = null
    /**
     * Holds the collection started by the latest adapter rebuild so the next rebuild can cancel it
     * before starting its own.
     */
    private var videoListJob: Job? = null
}
