/*
 * Shows the detail screen for one TV series. The screen has a header with title, rounded cover
 * image, share button and total count, and a pager with two tabs: the video list and the item
 * info. The three strings packed by newInstance are read back in onCreate and passed to
 * TVSeriesDetailViewModel in onViewCreated. Its two LiveData streams then fill the header. The
 * view binding exists only between onCreateView and onDestroyView. Analytics events are logged on
 * every resume and on each share tap.
 */
package com.dorvarix.android.up.ui.tv.series

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.generic.RoundingParams
import com.facebook.imagepipeline.request.ImageRequest
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalSlider
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.ScreenSlidePagerAdapter
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.databinding.FragmentTvSeriesDetailBinding
import com.dorvarix.android.up.ui.tv.series.videoList.TVSeriesDetailVideoListFragment
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.TabEntity

class TVSeriesDetailFragment : Fragment() {

    companion object {
        const val TAG = "TVSeriesDetailFragment"
        @JvmStatic
        fun newInstance(series: String, seriesId: String, currentId: String) = TVSeriesDetailFragment().apply {
            arguments = Bundle().apply {
                putString("series", series)
                putString("seriesId", seriesId)
                putString("currentId", currentId)
            }
        }
    }
    private val viewModel: TVSeriesDetailViewModel by viewModels()
    private var _binding: FragmentTvSeriesDetailBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * outside that window.
     */
    private val binding get() = _binding!!

    private var series : String? = null
    private var seriesId : String? = null
    private var currentId : String? = null

    /**
     * Assigned in onCreate, which runs before onResume and before any share tap, the only other
     * places that use it.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            series = it.getString("series")
            seriesId = it.getString("seriesId")
            currentId = it.getString("currentId")
        }
        firebaseAnalytics = PushLogUtil.getFirebaseAnalytics(requireContext())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentTvSeriesDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewPager()
        initSeriesDetail()
        // Missing arguments reach the ViewModel as empty strings rather than null. The current
        // video id is set before the series request is made.
        viewModel.setCurrentVideoId(currentId ?: "")
        viewModel.getVideoSeries(series ?: "", seriesId ?: "")
    }

    private fun initViewPager() {

        // mTabEntities and fragmentList are parallel lists: tab i selects page i, so adding a tab
        // without its fragment, or the reverse, misaligns them.
        val mTabEntities = ArrayList<CustomTabEntity>()
        val fragmentList: ArrayList<Fragment> = ArrayList()
        mTabEntities.add(TabEntity("播放清單", R.mipmap.menu_option, R.mipmap.menu_option))
        fragmentList.add(TVSeriesDetailVideoListFragment.newInstance())
        mTabEntities.add(TabEntity("節目資訊", R.mipmap.menu_option, R.mipmap.menu_option))
        fragmentList.add(TVSeriesDetailItemFragment.newInstance())

        binding.tabLayout.setTabData(mTabEntities)
        binding.seriesViewPager.adapter = ScreenSlidePagerAdapter(childFragmentManager, fragmentList)
        // This listener and the page-change listener below keep tabs and pager in step both ways:
        // tapping a tab moves the pager, and swiping moves the tab highlight.
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.seriesViewPager.currentItem = position
            }
            override fun onTabReselect(position: Int) {
            }
        })
        binding.seriesViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
            override fun onPageSelected(position: Int) {
                binding.tabLayout.currentTab = position
            }
            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    override fun onResume() {
        super.onResume()
        val bundle = Bundle()
        bundle.putString("screen_name", "video_playlist")
        bundle.putString("channel", "sampleapp")
        bundle.putString("program", series ?: "")
        // Logged on every resume, not only the first, so returning to this screen records another
        // screen view.
        firebaseAnalytics.logEvent("sv", bundle)
    }

    private fun initSeriesDetail() {
        viewModel.videoSeriesDetailLiveData.observe(viewLifecycleOwner, object : Observer<SliderItem?> {
            override fun onChanged(result: SliderItem?) {

                // A null emission clears the title instead of keeping the previous one.
                binding.seriesTitle.text = result?.title ?: ""

                val imageUrl = result?.image
                // Both branches apply the same 8f corner rounding. Only when an image URL exists
                // is a new controller built to load it. Without one, no image request is made.
                if (imageUrl != null) {
                    val roundingParams = RoundingParams.fromCornersRadius(8f)
                    val hierarchy = GenericDraweeHierarchyBuilder(resources)
                        .setRoundingParams(roundingParams)
                        .build()
                    binding.seriesImage.hierarchy = hierarchy

                    val uri = Uri.parse(imageUrl)
                    val request = ImageRequest.fromUri(uri)
                    val dc = Fresco.newDraweeControllerBuilder()
                        .setImageRequest(request)
                        .build()
                    binding.seriesImage.controller = dc

                } else {
                    val roundingParams = RoundingParams.fromCornersRadius(8f)
                    val hierarchy = GenericDraweeHierarchyBuilder(resources)
                        .setRoundingParams(roundingParams)
                        .build()
                    binding.seriesImage.hierarchy = hierarchy
                }

                if (result != null) {
                    val shareUrl = result.shareUrl

                    // With no shareUrl the share view is left untouched, keeping whatever its
                    // layout or an earlier emission gave it.
                    if (shareUrl != null) {
                        binding.seriesShare.typeface = Typeface.createFromAsset(requireActivity().assets, "ul_native_app_icon.ttf")
                        binding.seriesShare.text = "\ue840"

                        // The listener captures this emission's result. A later emission with a
                        // shareUrl replaces the listener with one using the new values.
                        binding.seriesShare.setOnClickListener {
                            val bundle = Bundle()
                            bundle.putString("screen_name", "video_playlist")
                            bundle.putString("channel", "sampleapp")
                            bundle.putString("program", series ?: "")
                            firebaseAnalytics.logEvent("share", bundle)

                            // A null title or remark is passed as an empty string.
                            articleShare(shareUrl, result.title ?: "", result.shareRemark ?: "")
                        }
                    }
                }
            }
        })

        viewModel.videoListingLiveData.observe(viewLifecycleOwner, object : Observer<GeneralFunctionalSlider?> {
            override fun onChanged(result: GeneralFunctionalSlider?) {
                // displayTotal is shown as given. A null result or null value blanks the subtitle.
                binding.seriesSubTitle.text = result?.displayTotal ?: ""
            }
        })
    }

    private fun articleShare(url: String, title: String, remark: String) {
        // For example, title "A", url "u" and empty remark give "A\nu\n", three newline-joined
        // parts with a trailing newline.
        val share = "$title\n$url\n$remark"
        val activity = activity
        // Outside a BaseSlidingMenuFragmentActivity nothing is shown, though the click handler has
        // already logged the share event.
        if (activity is BaseSlidingMenuFragmentActivity) {
            activity.shareUtils.showSystemShareDialogWithCallBack(share, url)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding drops references to the destroyed views. Observers registered with
        // viewLifecycleOwner have stopped by now, so their callbacks do not touch the null
        // binding.
        _binding = null
    }

}
