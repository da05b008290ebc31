/*
 * Shows a full-screen, swipeable preview of places, one page per place id, opening on the page of
 * the current id. The id list comes from the activity-scoped ArticleListViewModel, or else from
 * the placeIdList navigation argument. PlaceDBPreviewViewPagerAdapter creates one
 * PlacePreviewItemFragment per page and records it in its fragments map by position. The
 * page-change callback looks up the visible page's fragment in that map to log scrolls and to play
 * or pause video in that page's nested image swiper. A tutorial overlay stays visible until it is
 * tapped, and that choice is saved in preferences.
 */
package com.dorvarix.android.up.ui.placeDB.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.get
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.base.BaseThemeFragment
import com.dorvarix.android.up.databinding.FragmentPlacePreviewBinding
import com.dorvarix.android.up.ui.general.view.imageSwiper.holder.ImageSwiperVideoVH
import com.dorvarix.android.up.ui.placeDB.preview.adapter.PlaceDBPreviewViewPagerAdapter
import com.dorvarix.android.up.ui.placeDB.preview.holder.PlacePreviewItemFragment
import com.dorvarix.android.up.ui.placeDB.preview.model.PlaceDBPreviewModel
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.viewmodel.ArticleListViewModel

class PlacePreviewFragment : BaseThemeFragment() {

    /**
     * Both handlers read adapter and binding, so they only work once onViewCreated has set them
     * up; any exception is swallowed so that a logging or video failure never breaks paging.
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            try {
                // fragments is keyed by page position; a page with no fragment skips the log.
                adapter.fragments[position]
                    ?.loggingEvent(
                        "scroll_next",
                        bundleOf(
                            "position" to PushLogUtil.getRowOrPositionIndex(position)
                        )
                    )
            } catch (ignore: Exception) {}
        }

        // When the outer pager settles, the video on the nested swiper's current item resumes;
        // when a drag starts, it pauses. Only items whose isAllowPlay is set are touched.
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            try {
                adapter.fragments[binding.viewPager2.currentItem]
                    ?.let { fragment ->
                        fragment.getGetImageSwiperView()?.let {
                            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                                // The nested ViewPager2's first child is cast to its inner
                                // RecyclerView so the holder for the current item can be found; if
                                // that holder is not laid out yet, the result is null and nothing
                                // plays.
                                val holder = (it.binding.viewPager2[0] as? RecyclerView)
                                    ?.findViewHolderForAdapterPosition(it.binding.viewPager2.currentItem)
                                if (holder is ImageSwiperVideoVH){
                                    holder.item?.let { item ->
                                        if (item.isAllowPlay) {
                                            holder.videoPlay(true)
                                        }
                                    }
                                }

                            } else if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                                val holder = (it.binding.viewPager2[0] as? RecyclerView)
                                    ?.findViewHolderForAdapterPosition(it.binding.viewPager2.currentItem)

                                if (holder is ImageSwiperVideoVH){
                                    holder.item?.let { item ->
                                        if (item.isAllowPlay) {
                                            holder.videoPause()
                                        }
                                    }
                                }
                            }
                        }
                    }
            } catch (ignore: Exception) {}
        }
    }

    private val safeArgs: PlacePreviewFragmentArgs by navArgs()
    private var placeDBPreviewModel: PlaceDBPreviewModel? = null
    private var _binding: FragmentPlacePreviewBinding? = null
    private lateinit var adapter: PlaceDBPreviewViewPagerAdapter
    private lateinit var preferencesUtils: PreferencesUtils


    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The preview list comes from the activity-scoped ArticleListViewModel, so it is shared
        // with the screen that opened this one; a link's comma-separated placeIdList stands in when
        // that screen left none.
        placeDBPreviewModel = EpcApp()
            .getAppViewModelProvider(requireActivity())
            .get(ArticleListViewModel::class.java).placeDBPreviewModel
            ?: safeArgs.placeIdList.split(",").filter { it.isNotBlank() }.takeIf { it.isNotEmpty() }
                ?.let { PlaceDBPreviewModel(idList = it) }
        preferencesUtils = PreferencesUtils.getInstance(this.requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPlacePreviewBinding.inflate(
            layoutInflater
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list is copied, and a missing model gives zero pages. For example, with ids [a, b,
        // c] and currentId c, indexOfFirst returns 2 and the pager opens on the third page; an
        // unknown currentId gives -1, which falls back to 0.
        val dataList = (placeDBPreviewModel?.idList?.toMutableList() ?: mutableListOf())
        adapter = PlaceDBPreviewViewPagerAdapter(this, dataList)
        binding.viewPager2.adapter = adapter
        // Keeps one neighbouring page on each side created, so a neighbour's fragment is usually
        // already in the adapter's map when it is swiped in.
        binding.viewPager2.offscreenPageLimit = 1
        // Start at the page of the current id, or the first page if it is not found
        binding.viewPager2.setCurrentItem(
            dataList.indexOfFirst { it == placeDBPreviewModel?.currentId }.takeIf { it >= 0 }
                ?: 0, false
        )

        binding.viewPager2.registerOnPageChangeCallback(onPageChangeCallback)

        binding.headerClose.setOnClickListener {
            navBackPressed()
        }

        // The saved flag makes the overlay a one-time hint: tapping it hides it and sets the flag,
        // so later visits skip it.
        if (!preferencesUtils.isPlaceDBPreviewTutorialShowed) {
            binding.tutorialMessageLayout.visibility = View.VISIBLE
            binding.tutorialMessageLayout.setOnClickListener {
                binding.tutorialMessageLayout.visibility = View.GONE
                preferencesUtils.isPlaceDBPreviewTutorialShowed = true
            }
        } else {
            binding.tutorialMessageLayout.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is gone, but the fragment can outlive it, for example on the back stack, so the
        // binding reference is released here.
        _binding = null
    }
}
