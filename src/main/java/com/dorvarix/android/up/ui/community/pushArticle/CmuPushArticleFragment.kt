/*
 * Shows an article listing for a tag string passed through navigation arguments by hosting a
 * GenMainListFragment in a child container. When the fragment is entered from the main landing
 * with a non-empty tag string, a row of tag tabs also appears above the listing. onViewCreated
 * loads the listing for the full tag string first and then builds the tab row. Selecting a tab
 * swaps the child listing through initFragment and logs a segment_tap analytics event. Each tab's
 * own custom view switches between a dark selected style and a light unselected style. The view
 * binding is valid only between onCreateView and onDestroyView.
 */
package com.dorvarix.android.up.ui.community.pushArticle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.fragment.navArgs

import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.R
import com.dorvarix.android.up.base.BaseThemeFragment
import com.dorvarix.android.up.databinding.FragmentCmuPushArticleBinding
import com.dorvarix.android.up.ui.general.mainList.GenMainListFragment
import com.dorvarix.android.up.util.pushLog.PushLogUtil

class CmuPushArticleFragment : BaseThemeFragment() {

    /**
     * Backing field for the binding; it is null outside the view lifecycle so the fragment does
     * not keep views after onDestroyView.
     */
    private var _binding: FragmentCmuPushArticleBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Assigned in onViewCreated before initTabLayout registers the tab listener, so every tap
     * finds it initialised.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    val args: CmuPushArticleFragmentArgs by navArgs()
    /**
     * Holds the tag string from the arguments; it is set in onViewCreated and set again to the
     * same value in initTabLayout.
     */
    var currentSearchText = ""
    /*
    Loading fragment UI
    */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentCmuPushArticleBinding.inflate(inflater, container, false)
        return binding.root
    }

    /*
    Pre load UI interactions after binding/view created
    */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initTabLayout, whose listener logs through firebaseAnalytics.
        firebaseAnalytics = PushLogUtil.getFirebaseAnalytics(requireContext())
        currentSearchText = args.searchTagString
        initHeader()
        initTabLayout()
        // Loads the combined tag string with the fixed title whether or not the tab row is shown;
        // until a tab is tapped this is the only load.
        initFragment(currentSearchText, "編輯情報")
    }

    private fun initHeader() {
        binding.cmuPushArtHeaderRoot.headerBack.setOnClickListener {
            navBackPressed()
        }
        // The header shows the title argument, not the raw tag string.
        binding.cmuPushArtHeaderRoot.headerMainText.setText(args.searchTagTitle)
    }

    /**
     * Builds a CmuSearchArticle listing for the given tag string in "tag" mode, with every other
     * string argument empty.
     */
    private fun initFragment(currentTagString: String, title: String) {
        val fragment: Fragment =
            GenMainListFragment.newInstance(
                title,
                "",
                "",
                "",
                GenMainListFragment.GenListingType.CmuSearchArticle,
                currentTagString,
                "tag",
                "",
                "",
            )
        val ft = childFragmentManager.beginTransaction()
        // replace drops the previous child listing so only one is shown; commitAllowingStateLoss
        // lets the swap happen even after state is saved, at the cost that it may not be restored.
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .replace(R.id.cmuPushArtTagFrameLayout, fragment)
            .commitAllowingStateLoss()
    }

    private fun initTabLayout() {

        val searchTagString = args.searchTagString
        // The row appears only when both conditions hold; otherwise it is hidden and the listing
        // from onViewCreated stands alone.
        if (searchTagString.isNotEmpty() && args.isMainLandingIn) {
            binding.cmuPushArtTagLayout.visibility = View.VISIBLE
            var splitTagString = mutableListOf<String>()
            // Without a comma the list stays empty, so a single tag gives only the main tab; "a,b"
            // gives the main tab plus "a" and "b", three tabs in all. split keeps empty pieces, so
            // "a,,b" also adds a tab with empty text.
            if (searchTagString.contains(",")) {
                splitTagString = searchTagString.split(",").toMutableList()
            }
            val layoutInflater = LayoutInflater.from(context)
            // The main tab is labelled with the title argument and styled as selected, because
            // TabLayout selects the first tab added to an empty layout.
            var tabMain = binding.cmuPushArtTagLayout.newTab()
            var customViewMain = layoutInflater.inflate(R.layout.custom_cmu_main_tag, null, false)
            var cardViewMain = customViewMain.findViewById<CardView>(R.id.cmuMainTagCardView)!!
            var cardTextMain = customViewMain.findViewById<TextView>(R.id.cmuMainTagText)!!
            currentSearchText = searchTagString
            cardViewMain.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.ul_default_black
                )
            )
            cardTextMain.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            cardTextMain.setText(args.searchTagTitle)
            tabMain.customView = customViewMain
            binding.cmuPushArtTagLayout.addTab(tabMain)
            // Each split piece gets its own tab in the unselected style, in the order it appears
            // in the string.
            splitTagString.forEach { it ->
                val tab = binding.cmuPushArtTagLayout.newTab()
                val customView = layoutInflater.inflate(R.layout.custom_cmu_main_tag, null, false)
                val cardView = customView.findViewById<CardView>(R.id.cmuMainTagCardView)!!
                val cardText = customView.findViewById<TextView>(R.id.cmuMainTagText)!!
                cardView.setCardBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.cmu_background
                    )
                )
                cardText.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.ul_default_black
                    )
                )
                cardText.text = it
                tab.customView = customView
                binding.cmuPushArtTagLayout.addTab(tab)
            }
            // The listener is added after all tabs exist, so the automatic selection of the main
            // tab does not fire onTabSelected and reload the listing already loaded in
            // onViewCreated.
            binding.cmuPushArtTagLayout.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.apply {
                        this.customView?.let { view ->
                            val cardView = view.findViewById<CardView>(R.id.cmuMainTagCardView)!!
                            val cardText = view.findViewById<TextView>(R.id.cmuMainTagText)!!
                            cardView.setCardBackgroundColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.ul_default_black
                                )
                            )
                            cardText.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.white
                                )
                            )
                            cardView?.let { cv ->
                                cardText?.let { ct ->
                                    this@CmuPushArticleFragment.apply {
                                        // position is the tab's index; index 0 reloads the
                                        // combined string under the fixed title and logs that
                                        // string. Any other tab uses its own text as tag, title
                                        // and logged value, so tapping "b" loads tag "b" titled
                                        // "b".
                                        if (position == 0) {
                                            pushSegmentTapFirebaseLog(args.searchTagString)
                                            initFragment(args.searchTagString, "編輯情報")
                                        } else {
                                            pushSegmentTapFirebaseLog(ct.text.toString())
                                            initFragment(ct.text.toString(), ct.text.toString())
                                        }
                                    }
                                }
                            }
                        } ?: run {
                            val customViewMain =
                                layoutInflater.inflate(R.layout.custom_cmu_main_tag, null, false)
                            val cardViewMain =
                                customViewMain.findViewById<CardView>(R.id.cmuMainTagCardView)!!
                            val cardTextMain =
                                customViewMain.findViewById<TextView>(R.id.cmuMainTagText)!!
                            cardViewMain.setCardBackgroundColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.ul_default_black
                                )
                            )
                            cardTextMain.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.white
                                )
                            )
                        }
                    }
                }

                // TabLayout calls this for the previous tab before calling onTabSelected for the
                // new one, which returns the old tab to the light style.
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.apply {
                        this.customView?.let { view ->
                            val cardView = view.findViewById<CardView>(R.id.cmuMainTagCardView)!!
                            val cardText = view.findViewById<TextView>(R.id.cmuMainTagText)!!
                            cardView.setCardBackgroundColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.cmu_background
                                )
                            )
                            cardText.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.ul_default_black
                                )
                            )
                        } ?: run {
                            val customViewMain =
                                layoutInflater.inflate(R.layout.custom_cmu_main_tag, null, false)
                            val cardViewMain =
                                customViewMain.findViewById<CardView>(R.id.cmuMainTagCardView)!!
                            val cardTextMain =
                                customViewMain.findViewById<TextView>(R.id.cmuMainTagText)!!
                            cardViewMain.setCardBackgroundColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.cmu_background
                                )
                            )
                            cardTextMain.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.ul_default_black
                                )
                            )
                        }
                    }
                }

                // Tapping the active tab again does nothing, so the listing is not reloaded.
                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            })

        } else {
            binding.cmuPushArtTagLayout.visibility = View.GONE
        }

    }

    /*
    Fragment view destroyed
    */
    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views; the fragment instance can outlive its view, for example on the back
        // stack.
        _binding = null
    }

    private fun pushSegmentTapFirebaseLog(segment: String) {
        val firebaseBundle = getPushArticleFireBase()
        // Firebase Analytics limits string parameter values to 100 characters, so a 130-character
        // segment is logged as its first 100.
        val cappedSegment = if (segment.length > 100) segment.substring(0, 100) else segment
        firebaseBundle.putString("segment", cappedSegment)
        firebaseAnalytics.logEvent("segment_tap", firebaseBundle)
    }

    /**
     * A new Bundle is built on each call, so a segment value never carries over into the next
     * event.
     */
    private fun getPushArticleFireBase(): Bundle {
        val bundle = Bundle()
        bundle.putString("channel", "ulifestyle")
        bundle.putString("screen_name", "comm_content_listing")
        return bundle
    }
}
