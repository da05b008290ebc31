/*
 * Shows one TV section's programmes as a refreshable list. onCreate reads the
 * loadMoreLandingPageApi navigation argument once, and onViewCreated passes it to the view model
 * for the first load and for every pull-to-refresh. Each list the view model publishes replaces
 * the adapter. The binding exists only while the view does and is cleared in onDestroyView.
 */
package com.dorvarix.android.up.ui.tv.section

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.databinding.FragmentTvSectionBinding
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView

/**
 * One section of the TV tab ("see all" of a video category, the nav destination TVSectionFragment):
 * the programmes of the slider at loadMoreLandingPageApi, pulled again on refresh. A tap on one
 * (TVSectionViewHolder) opens its video.
 */
class TVSectionFragment : Fragment() {

    lateinit var firebaseAnalytics: FirebaseAnalytics

    private val viewModel: TVSectionViewModel by viewModels()

    private var loadMoreLandingPageApi: String = ""

    private var _binding: FragmentTvSectionBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once per fragment instance, so the first load and every refresh request this same
        // URL.
        loadMoreLandingPageApi =
            TVSectionFragmentArgs.fromBundle(arguments ?: Bundle()).loadMoreLandingPageApi
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTvSectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvSectionHeader.headerMainText.text = "節目"
        binding.tvSectionHeader.headerBack.visibility = View.VISIBLE
        binding.tvSectionHeader.headerBack.setOnClickListener {
            Navigation.findNavController(it).navigateUp()
        }

        val refreshRV = binding.tvSectionMain.refreshRV
        refreshRV.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        refreshRV.setListener(object : RefreshRecyclerView.RefreshRecyclerViewListener {
            override fun onRefresh() {
                viewModel.fetchData(loadMoreLandingPageApi)
            }
        })

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, when
        // binding would throw. Each emission hides the loading hint, ends any pull-to-refresh and
        // builds a new adapter over the whole list, so a refresh replaces the list rather than
        // appending to it.
        viewModel.tvSectionLiveData.observe(viewLifecycleOwner) { list ->
            binding.tvSectionMain.loadingHint.visibility = View.GONE
            refreshRV.finishRefresh()
            refreshRV.recyclerView.adapter = TVSectionAdapter(requireContext(), this, list, viewModel)
        }
        // Runs on each view creation, so returning to this destination from the back stack fetches
        // the section again.
        viewModel.fetchData(loadMoreLandingPageApi)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
