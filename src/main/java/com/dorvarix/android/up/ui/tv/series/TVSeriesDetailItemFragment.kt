/*
 * Shows the detail of one TV series item inside a parent fragment. It reads the view model that
 * the parent fragment owns and watches its series detail LiveData. When a value arrives, it fills
 * in the description, channel name and channel icon; when the value is null, it shows a no-data
 * hint. The view binding exists only between onCreateView and onDestroyView, and the observer is
 * tied to the view lifecycle so that updates stop when the view goes away. Tapping the channel
 * name or icon opens the series list for that channel through the app's current activity.
 */
package com.dorvarix.android.up.ui.tv.series

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.FragmentTvSeriesItemDetailBinding
import com.dorvarix.android.up.util.appIn.AppInUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil

/**
 * A simple [Fragment] subclass.
 * Use the [TVSeriesDetailItemFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class TVSeriesDetailItemFragment : Fragment() {
    /**
     * Assigned in onCreate, so reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var tvSeriesDetailViewModel: TVSeriesDetailViewModel

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentTvSeriesItemDetailBinding? = null

    /**
     * Throws NullPointerException if used outside the window in which _binding is set.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
        // Scoped to the parent fragment, so this fragment shares the same view model instance as
        // its parent and siblings; requireParentFragment throws IllegalStateException if this
        // fragment is not a child fragment.
        tvSeriesDetailViewModel = ViewModelProvider(
            requireParentFragment()
        ).get(TVSeriesDetailViewModel::class.java)
        firebaseAnalytics = PushLogUtil.getFirebaseAnalytics(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentTvSeriesItemDetailBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so delivery stops once the view is destroyed and onChanged
        // never reaches the cleared binding; a recreated view receives the latest value again.
        tvSeriesDetailViewModel.videoSeriesDetailLiveData.observe(
            viewLifecycleOwner,
            object : Observer<SliderItem?> {
                override fun onChanged(item: SliderItem?) {
                    item?.let {
                        binding.noDataHint.visibility = View.GONE

                        // Null fields become empty strings so that text from an earlier item is
                        // overwritten; an empty icon key falls through to the branch that clears
                        // the image.
                        binding.seriesInfo.text = it.description ?: ""
                        binding.seriesChannelName.text = it.displayChannelName ?: ""
                        setDisplayChannelIcon(
                            requireContext(),
                            binding.seriesChannelIcon,
                            it.displayChannelIcon ?: ""
                        )
                        // Click listeners are set only when a channel name exists; a later item
                        // without one has the previous listeners cleared.
                        binding.seriesChannelName.setOnClickListener(null)
                        binding.seriesChannelIcon.setOnClickListener(null)
                        it.displayChannelName?.let {  displayChannelName ->
                            binding.seriesChannelName.setOnClickListener {
                                (requireContext().applicationContext as EpcApp).currentActivity?.let {
                                    AppInUtil.videoSeriesListLinkIn(
                                        it,
                                        displayChannelName
                                    )
                                }
                            }
                            binding.seriesChannelIcon.setOnClickListener {
                                (requireContext().applicationContext as EpcApp).currentActivity?.let {
                                    AppInUtil.videoSeriesListLinkIn(
                                        it,
                                        displayChannelName
                                    )
                                }
                            }
                        }
                    } ?: run {
                        // Only the hint changes here, so the other views keep whatever the
                        // previous item put in them.
                        binding.noDataHint.visibility = View.VISIBLE
                    }
                }
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view hierarchy reference while the fragment itself may stay alive, for example
        // on the back stack.
        _binding = null
    }

    /**
     * Matches the key case-insensitively against fixed keys, so "UFOOD" selects the same drawable
     * as "ufood"; an unknown or empty key sets a null drawable, so no earlier icon lingers.
     */
    private fun setDisplayChannelIcon(
        mContext: Context,
        imageView: ImageView,
        displayChannelIconString: String
    ) {
        if (displayChannelIconString.equals("uhk", true)) {
            imageView.setImageDrawable(mContext.resources.getDrawable(R.drawable.uhk))
        } else if (displayChannelIconString.equals("ufood", true)) {
            imageView.setImageDrawable(mContext.resources.getDrawable(R.drawable.ufood))
        } else if (displayChannelIconString.equals("ubeauty", true)) {
            imageView.setImageDrawable(mContext.resources.getDrawable(R.drawable.ubeauty))
        } else if (displayChannelIconString.equals("utravel", true)) {
            imageView.setImageDrawable(mContext.resources.getDrawable(R.drawable.utravel))
        } else if (displayChannelIconString.equals("ezone", true)) {
            imageView.setImageDrawable(mContext.resources.getDrawable(R.drawable.ezone))
        } else if (displayChannelIconString.equals("ublog", true)) {
            imageView.setImageDrawable(mContext.resources.getDrawable(R.drawable.ublog))
        } else if (displayChannelIconString.equals("skypost", true)) {
            imageView.setImageDrawable(mContext.resources.getDrawable(R.drawable.ul))
        } else if (displayChannelIconString.equals("umagazine", true)) {
            imageView.setImageDrawable(mContext.resources.getDrawable(R.drawable.umagazine))
        } else {
            imageView.setImageDrawable(null)
        }
    }

    companion object {
        const val TAG = "TVSeriesDetailItemFragment"

        @JvmStatic
        fun newInstance() =
            TVSeriesDetailItemFragment().apply {
                // Gives the fragment an empty argument bundle.
                arguments = Bundle()
            }
    }
}
