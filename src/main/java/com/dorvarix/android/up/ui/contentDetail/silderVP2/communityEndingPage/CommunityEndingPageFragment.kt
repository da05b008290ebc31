/*
 * Shows community posts for a tag string in a two-column staggered grid. onCreate asks the view
 * model for the posts. onViewCreated first installs an empty adapter, then swaps in a filled
 * adapter each time the view model's LiveData emits a non-null list. When the parent is
 * VerticalScrollViewPager2Fragment, the fragment hands its tag button views to that parent and
 * forwards button clicks to it. requestData also logs a screen view.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.communityEndingPage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalSlider
import com.dorvarix.android.up.databinding.CommunityEndingPageBinding
import com.dorvarix.android.up.ui.contentDetail.silderVP2.communityEndingPage.adapter.CommunityEndingPageAdapter
import com.dorvarix.android.up.ui.contentDetail.slider.ChannelArticleActivity
import com.dorvarix.android.up.ui.contentDetail.verticalScroll.VerticalScrollViewPager2Fragment
import com.dorvarix.android.up.ui.general.model.CmuPostListDataModel
import com.dorvarix.android.up.ui.general.viewHolder.container.cellViewModel.CmuSliderViewModel
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.GridSpacingItemDecoration
import com.dorvarix.android.up.widget.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommunityEndingPageFragment() : Hilt_CommunityEndingPageFragment() {

    /**
     * Assigned in onCreateView and cleared in onDestroyView, so reading binding outside that
     * window throws.
     */
    private var _binding: CommunityEndingPageBinding? = null

    private val binding get() = _binding!!
    private val viewModel by viewModels<CommunityEndingPageVM>()
    var cellViewModel: CmuSliderViewModel? = null

    /**
     * Only the secondary constructor sets this, so the no-argument constructor leaves it empty
     * when it is passed to callCmuPostsApi.
     */
    private var tagStr = ""

    companion object {
        @JvmStatic
        fun newInstance(tagStr: String): CommunityEndingPageFragment {
            return CommunityEndingPageFragment(tagStr)
        }
    }

    constructor(tagStr: String) : this() {
        this.tagStr = tagStr
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = CommunityEndingPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Called in onCreate rather than onViewCreated, so the request is made once per fragment
        // instance and not again when only the view is recreated.
        viewModel.callCmuPostsApi(tagStr)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecyclerView()
        // The empty adapter from initRecyclerView is attached before observation starts, so the
        // grid has an adapter before the first list arrives.
        initLiveData()

        binding.headerBack.setOnClickListener {
            // Back finishes the activity only under ChannelArticleActivity; in any other host the
            // click does nothing.
            if (activity is ChannelArticleActivity) {
                requireActivity().finish()
            }
        }

        setUpTagBtnStatus()

    }

    override fun requestData() {
        super.requestData()

        pingGAScreenView()
    }

    fun setUpTagBtnStatus() {
        // Under any other parent, the tag button gets no click listener here.
        if (parentFragment is VerticalScrollViewPager2Fragment) {
            var verticalScrollViewPager2Fragment = parentFragment as VerticalScrollViewPager2Fragment
            verticalScrollViewPager2Fragment.setImageToCurrentFragmentBottomTabBar(
                binding.moreArticlesBtn,
                binding.tagButtonAnimView,
                binding.ivTagButton
            )
            binding.ivTagButton.setSafeOnClickListener {
                verticalScrollViewPager2Fragment.currentFragmentBottomTabBarClick()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initLiveData() {
        val cellViewModel = viewModel.cellViewModel

        // Tied to viewLifecycleOwner, so emissions stop after the view is destroyed;
        // setRecyclerView ignores a null list.
        cellViewModel.observe(viewLifecycleOwner) {
            setRecyclerView(it)
        }
    }

    private fun setRecyclerView(cmuPostsList: List<CmuPostListDataModel>?) {
        cmuPostsList?.let {
            val slider = GeneralFunctionalSlider()
            slider.containerResponseList = it.toMutableList()
            // Each emission builds a new slider and adapter wrapping a mutable copy of the list.
            val adapter = CommunityEndingPageAdapter(slider)

            //add firebase bundle
            val bundle = Bundle()
            // Uses the same screen_name that pingGAScreenView logs.
            bundle.putString("screen_name", "detail_end")
            adapter.fbBundle = bundle

            val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            // The item count is read from the new adapter when the decoration is built, so it
            // matches this emission's list.
            val itemDecoration = GridSpacingItemDecoration(
                2,
                12,
                16,
                false,
                adapter.itemCount
            )
            binding.rvCommunityGrid.apply {
                this.layoutManager = layoutManager
                addItemDecoration(itemDecoration)
                this.adapter = adapter
            }
        }
    }

    private fun initRecyclerView() {
        // Placeholder with no slider until the first list arrives.
        val adapter = CommunityEndingPageAdapter(null)
        val layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.rvCommunityGrid.apply {
            this.layoutManager = layoutManager
            this.adapter = adapter
        }
    }

    private fun pingGAScreenView() {
        val bundle = Bundle()
        bundle.putString("channel", "ulifestyle")
        bundle.putString("screen_name", "detail_end")
        // Runs every time requestData is called, logging channel and screen name through
        // PushLogUtil's sv.
        PushLogUtil.getInstance(requireContext()).sv(bundle)
    }
}
