/*
 * Shows community search results for one keyword as a pager of post, topic and user pages, with a
 * horizontal tag strip and three tab buttons that switch pages. When the view is created, the
 * fragment asks the view model whether all three result types are empty and builds the pager and
 * tag adapters. The observer then either shows the empty view or appends the posts' tags to the
 * fixed head tags. Tag clicks and tab buttons move the pager without animation and send a
 * screen-view log named after the section. The keyword must be set through newInstance or restored
 * in onCreate before initView uses it.
 */
package com.dorvarix.android.up.ui.community.searchResult

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.FragmentCmuSearchResultViewPagerBinding
import com.dorvarix.android.up.ui.community.searchResult.adapter.CmuSearchResultTagAdapter
import com.dorvarix.android.up.ui.community.searchResult.adapter.CmuSearchResultViewPagerAdapter
import com.dorvarix.android.up.ui.community.searchResult.`object`.CmuSearchResultTag
import com.dorvarix.android.up.ui.community.searchResult.`object`.CmuSearchResultTagItem
import com.dorvarix.android.up.ui.community.searchResult.`object`.SearchResultTagType
import com.dorvarix.android.up.ui.community.searchResult.`object`.concat
import com.dorvarix.android.up.ui.community.searchResult.`object`.isAITagType
import com.dorvarix.android.up.ui.community.searchResult.`object`.toCmuSearchResultTag
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CmuSearchResultViewPagerFragment : Hilt_CmuSearchResultViewPagerFragment(), PushLogCallBack {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentCmuSearchResultViewPagerBinding? = null

    private var vpAdapter: CmuSearchResultViewPagerAdapter? = null

    private val binding get() = _binding!!

    /**
     * Set by newInstance and saved across recreation through onSaveInstanceState; segment and
     * isHideHeader are only set by newInstance.
     */
    var keyword: String = ""

    var segment: String = ""

    var isHideHeader: Boolean = false

    val viewModel: CmuSearchResultViewPagerVM by viewModels()

    private var searchResultTagAdapter: CmuSearchResultTagAdapter? = null

    override fun pageFBBundle(): Bundle = Bundle()

    override fun loggingEvent(eventName: String, passedValue: Bundle) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fields set by newInstance are lost when the system recreates the fragment, so the
        // keyword is read back from the saved bundle.
        savedInstanceState?.getString(KEYWORD)?.let { keyword = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEYWORD, keyword)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCmuSearchResultViewPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is registered before initView sends the request; LiveData delivers values
        // only once the view lifecycle is started, by which point initView has created the tag
        // adapter.
        initLiveData()
        initView()

        // The pager starts on page 0, the posts page, so the first screen view is logged under
        // that section.
        pingSV("帖文")
    }

    private fun initLiveData() {
        viewModel.get3TabEmptyLiveData.observe(viewLifecycleOwner) {
            if (it == null) return@observe

            // Empty only when posts, tags and users all have no results
            if (it.data?.searchCommunityPosts()?.total() == 0 &&
                it.data?.searchCommunityTags()?.total() == 0 &&
                it.data?.searchUserByName().isNullOrEmpty()
            ) {
                Log.d("CmuSearchResultViewPagerFragment", "showEmptyView:")
                showEmptyView()
                return@observe
            }
            // If data is null, the two total checks compare null with 0 and fail, so the code
            // reaches this branch and hides the empty view.
            Log.d("CmuSearchResultViewPagerFragment", "GONE")
            binding.clSearchResultVPEmpty.visibility = View.GONE
            // The posts result becomes the tail of the tag strip; if it yields null, the strip
            // keeps only the head tags set in initView.
            var tempTag = it.data?.searchCommunityPosts()?.toCmuSearchResultTag()
            if (tempTag != null) {
                searchResultTagAdapter?.tailTag = tempTag
                // combineTag is head followed by tail, with the head coming from generateHeadTag.
                searchResultTagAdapter?.combineTag = searchResultTagAdapter?.let {adapter ->
                    adapter.headTag?.concat(adapter.tailTag)
                }
                searchResultTagAdapter?.notifyDataSetChanged()
                // The argument 2 is the index of the "全部" chip in generateHeadTag.
                searchResultTagAdapter?.onClickAction(2)
            }

        }
    }

    private fun showEmptyView() {
        ImageUtils.setUpImageFromResources(
            R.drawable.community_empty_alpha.toString(),
            binding.sdvSearchResultVPEmpty, true, true
        )
        binding.clSearchResultVPEmpty.visibility = View.VISIBLE
    }

    private fun initView() {
        // The answer arrives on get3TabEmptyLiveData and is handled by the observer from
        // initLiveData.
        viewModel.get3TabIsEmpty(keyword,"")
        vpAdapter = CmuSearchResultViewPagerAdapter(this)
        vpAdapter?.searchKeyword = keyword
        binding.vpCMuSearchResult.adapter = vpAdapter
        // Swiping is off, so the page changes only through the tab buttons and the tag chips.
        binding.vpCMuSearchResult.isUserInputEnabled = false
        // The tag strip and its click handling are set up only while a context is available.
        context?.let {
            searchResultTagAdapter = CmuSearchResultTagAdapter(it)
            searchResultTagAdapter?.setCmuSearchResultTagOnClickListener(object : CmuSearchResultTagAdapter.CmuSearchResultTagOnClickListener{
                override fun onTagClick(tag: CmuSearchResultTagItem, position: Int) {
                    // Non-static tags open the posts page; the static "主題" and "用戶" chips
                    // open the topic and user pages that follow it.
                    var viewPagerId = CmuSearchResultViewPagerAdapter.PAGE_POST
                    if(tag.type == SearchResultTagType.STATIC) {
                        // Static chips map by list position: "主題" at 0 opens page 1 and "用戶" at 1
                        // opens page 2, the same pages the topic and user buttons open.
                        viewPagerId = position + 1
                    }
                    // AI tags pass the tag to the pager adapter before the page switch, so the
                    // posts page shows that tag's results.
                    if(tag.isAITagType()){
                        vpAdapter?.setAITag(tag)
                    }
                    binding.vpCMuSearchResult.setCurrentItem(viewPagerId, false)
                    // A tag with a null or empty title changes the page but sends no log, because
                    // pingSV skips it.
                    pingSV(tag.title)
                }

            })
            binding.rvCMUSearchResult.layoutManager = LinearLayoutManager(it, LinearLayoutManager.HORIZONTAL, false)
            binding.rvCMUSearchResult.adapter = searchResultTagAdapter
            // Only the head is set here; combineTag is filled later by the LiveData observer.
            searchResultTagAdapter?.headTag = generateHeadTag()
        }

        binding.btnSearchResultV2Post.setOnClickListener {
            // All three buttons are reset before the clicked one is styled as selected, so exactly
            // one looks active.
            clearAllSelected(binding.btnSearchResultV2Post)
            binding.vpCMuSearchResult.setCurrentItem(0, false)
            pingSV("帖文")
        }
        binding.btnSearchResultV2Topic.setOnClickListener {
            clearAllSelected(binding.btnSearchResultV2Topic)
            binding.vpCMuSearchResult.setCurrentItem(1, false)
            pingSV("主題")
        }
        binding.btnSearchResultV2User.setOnClickListener {
            clearAllSelected(binding.btnSearchResultV2User)
            binding.vpCMuSearchResult.setCurrentItem(2, false)
            pingSV("用戶")
        }
        binding.includeGotoCmu.root.setOnClickListener {
            context?.let {
                ToPageUtil.toMainPage(it, "CmuMainLandingFragment")
            }
        }

        // Added once per view creation, and each new binding creates a new RecyclerView for it.
        binding.rvCMUSearchResult.addItemDecoration(itemDecoration)
    }

    /**
     * Dimensions are read at layout time, when the fragment is attached and resources is
     * available.
     */
    private val itemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val leftOffset16 = resources.getDimension(R.dimen.dp_16).toInt()
            val leftOffset6 = resources.getDimension(R.dimen.dp_6).toInt()
            // The first chip gets a 16dp left inset and every later chip 6dp; a view with no
            // adapter position (-1) also gets 6dp.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.left = leftOffset16
            } else {
                outRect.left = leftOffset6
            }
        }
    }

    /**
     * The order of these chips is relied on by the position + 1 page mapping and the
     * onClickAction(2) call.
     */
    fun generateHeadTag() : CmuSearchResultTag {
        return CmuSearchResultTag().apply {
            tagItemList = mutableListOf(
                CmuSearchResultTagItem(SearchResultTagType.STATIC, title = "主題"),
                CmuSearchResultTagItem(SearchResultTagType.STATIC, title = "用戶"),
                CmuSearchResultTagItem(SearchResultTagType.ALL_AI, title = "全部")
            )
        }
    }

    private fun clearAllSelected(selectedTextView: TextView) {
        clearSelected(binding.btnSearchResultV2Post)
        clearSelected(binding.btnSearchResultV2Topic)
        clearSelected(binding.btnSearchResultV2User)
        setSelected(selectedTextView)
    }

    private fun clearSelected(tv: TextView) {
        tv.setBackgroundResource(R.drawable.bg_cmu_search_result_selected_btn_unselected)
        tv.setTextColor(Color.parseColor("#333333"))
        // setBackgroundResource can replace padding with the drawable's own, so the padding is
        // applied again after the background.
        val pt12 = resources.getDimension(R.dimen.dp_12).toInt()
        val pt7 = resources.getDimension(R.dimen.dp_7).toInt()
        tv.setPadding(pt12, pt7, pt12, pt7)
    }

    private fun setSelected(tv: TextView) {
        tv.setBackgroundResource(R.drawable.bg_cmu_search_result_select_btn_selected)
        tv.setTextColor(Color.parseColor("#FFFFFF"))
        val pt12 = resources.getDimension(R.dimen.dp_12).toInt()
        val pt7 = resources.getDimension(R.dimen.dp_7).toInt()
        tv.setPadding(pt12, pt7, pt12, pt7)
    }

    /**
     * A null or empty subTab sends nothing; requireContext throws if the fragment is not attached.
     */
    private fun pingSV(subTab: String?) {
        Log.d("CmuSearchResultViewpagerFragment", "subTab: $subTab")
        if (!subTab.isNullOrEmpty()) {
            PushLogUtil.getInstance(requireContext()).sv(
                bundleOf(
                    "channel" to "ulifestyle",
                    "screen_name" to "keyword",
                    "query" to keyword,
                    "section" to subTab,
                    "segment" to "社群"
                )
            )
        }
    }

    companion object {
        /**
         * Key for the keyword in the saved instance state bundle.
         */
        const val KEYWORD = "keyword"
        const val IS_HIDE_HEADER = "isHideHeader"

        @JvmStatic
        fun newInstance(keyword: String, isHideHeader: Boolean, segment: String) =
            CmuSearchResultViewPagerFragment().apply {
                this.keyword = keyword
                this.segment = segment
                this.isHideHeader = isHideHeader
            }
    }


}
