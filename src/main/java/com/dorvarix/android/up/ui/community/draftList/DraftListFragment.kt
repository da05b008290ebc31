/*
 * Hosts a ViewPager2 whose two pages follow tabItems, linked to a TabLayout, and sends a log event
 * whenever a tab is selected. onCreate obtains the push-log helper, and onViewCreated rebuilds the
 * header, adapter and tab mediator on every view creation. Only on the first creation does it
 * select the tab named in the navigation args. selectTab lets other code switch tabs once the view
 * exists.
 */
package com.dorvarix.android.up.ui.community.draftList

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dorvarix.android.up.R
import com.dorvarix.android.up.base.BaseThemeFragment
import com.dorvarix.android.up.databinding.FragmentDraftListBinding
import com.dorvarix.android.up.ui.community.draftList.adapter.DraftListPagerAdapter
import com.dorvarix.android.up.util.HeaderUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil

/**
 * Shows the draft and scheduled posts in tabs.
 */
class DraftListFragment : BaseThemeFragment(), PushLogCallBack {

    private lateinit var binding: FragmentDraftListBinding
    val args by navArgs<DraftListFragmentArgs>()
    /**
     * The list order fixes the page positions, draft at 0 and scheduled at 1, which matches the
     * TYPE_ constants used by the mediator.
     */
    private val tabItems = mutableListOf(
        TYPE_DRAFT, TYPE_SCHEDULED
    )
    /**
     * This stays null until the first initViewPager call and outlives view destruction, so
     * onViewCreated uses it to tell the first creation apart from a re-creation.
     */
    private var tabAdapter: DraftListPagerAdapter? = null
    private lateinit var pushLogUtil: PushLogUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This needs a context, so it is set here. Calling loggingEvent before onCreate would
        // throw, because the lateinit property is still unset.
        pushLogUtil = PushLogUtil.getInstance(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDraftListBinding.inflate(layoutInflater)
        // Lets data-binding expressions in the layout observe LiveData against this fragment's
        // lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must be read before initViewPager assigns tabAdapter, otherwise it would always be
        // false.
        val isInit = tabAdapter == null
        initHeader()
        initViewPager()
        initTabLayout(isInit)
    }

    private fun initHeader() {
        with(HeaderUtil) {
            binding.toolbarDraftList.setHeaderInset()
        }
        binding.imgDraftListBack.setOnClickListener {
            navBackPressed()
        }
    }

    private fun initViewPager() {
        // A new adapter is created on each view creation, with this fragment as the host of the
        // pages.
        tabAdapter = DraftListPagerAdapter(tabItems, this)
        binding.vp2DraftList.adapter = tabAdapter
    }

    private fun initTabLayout(isInit: Boolean) {
        binding.tlDraftList.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    with(HeaderUtil) { it.setTextStyleForTab(1) }
                }
                // Sends an "sv" event whose segment is the tab label. If the tab is null, the
                // nullable toString gives "null".
                loggingEvent(
                    eventName = "sv",
                    passedValue = Bundle().apply {
                        putString("segment", tab?.text.toString())
                    },
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    with(HeaderUtil) { it.setTextStyleForTab(0) }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                /*  do nothing */
            }

        })

        // The mediator creates one tab per adapter item and labels it by position. A position
        // other than the two types would keep empty text.
        TabLayoutMediator(
            binding.tlDraftList,
            binding.vp2DraftList
        ) { tab, position ->
            when (position) {
                TYPE_DRAFT -> {
                    tab.text = getString(R.string.draft)
                }
                TYPE_SCHEDULED -> {
                    tab.text = getString(R.string.scheduled)
                }
            }
        }.attach()

        // Gated to the first creation, so coming back to this fragment does not jump back to the
        // tab from the navigation args.
        if (isInit) {
            // Select the requested tab once the mediator has created the tabs
            Handler(Looper.getMainLooper()).postDelayed({
                try {
                    // getTabAt returns null for an index outside 0 and 1, so nothing is selected
                    // in that case. Any exception thrown here is swallowed.
                    binding.tlDraftList.getTabAt(args.tabType)?.select()
                } catch (e: Exception) {

                }

            }, 10)
        }
    }

    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        // The page-level channel and screen name are merged with the event-specific values before
        // the event is sent.
        val bundlePageData = pageFBBundle()
        val fBBundle = PushLogUtil.mergeBundle(listOf(bundlePageData, passedValue))
        pushLogUtil.event(eventName, fBBundle)
    }

    override fun pageFBBundle(): Bundle {
        return Bundle().apply {
            putString("channel", "sampleportal")
            putString("screen_name", "comm_draft")
        }
    }

    /**
     * The binding must already be set by onCreateView, or the lateinit access throws. An
     * out-of-range index is ignored.
     */
    fun selectTab(tabType: Int) {
        Log.d("DraftListFragment", "selectTab: $tabType")
        binding.tlDraftList.getTabAt(tabType)?.select()
    }

    companion object {
        /**
         * These positions match the order of tabItems and are the values expected in args.tabType.
         */
        const val TYPE_DRAFT = 0
        const val TYPE_SCHEDULED = 1
    }
}
