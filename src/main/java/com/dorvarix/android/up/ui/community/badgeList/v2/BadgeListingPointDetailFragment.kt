/*
 * Shows the logged-in member's point record as one vertical list. On view creation it logs a
 * screen view, registers an observer on the view model's response, chains three adapters into a
 * ConcatAdapter and asks the view model for the member's point details. When the response arrives,
 * it is converted into a PointDetailObject whose total comes from the view model's pageModel. That
 * object goes to the first two adapters, which are refreshed, and the progress bar is hidden. The
 * binding is only usable between onCreateView and onDestroyView.
 */
package com.dorvarix.android.up.ui.community.badgeList.v2

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvarix.android.up.databinding.FragmentBadgeListingPointDetailBinding
import com.dorvarix.android.up.ui.community.badgeList.v2.adapter.CmuBadgeListingPointDetailAdapter
import com.dorvarix.android.up.ui.community.badgeList.v2.adapter.CmuBadgeListingPointDetailFooterAdapter
import com.dorvarix.android.up.ui.community.badgeList.v2.adapter.CmuBadgeListingPointDetailPointAdapter
import com.dorvarix.android.up.ui.community.badgeList.v2.`object`.DailyRecord
import com.dorvarix.android.up.ui.community.badgeList.v2.`object`.DailyRecordItem
import com.dorvarix.android.up.ui.community.badgeList.v2.`object`.PointDetailObject
import com.dorvarix.android.up.ui.community.badgeList.v2.`object`.toPointDetailObject
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BadgeListingPointDetailFragment : Hilt_BadgeListingPointDetailFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment does not keep a destroyed
     * view; reading binding outside that window throws a NullPointerException.
     */
    private var _binding: FragmentBadgeListingPointDetailBinding? = null
    private val binding get() = _binding!!

    /**
     * viewModels() scopes this view model to the fragment, so it outlives view recreation and
     * configuration changes.
     */
    val badgeListingPointDetailVM: BadgeListingPointDetailVM by viewModels()
    private var cmuBadgeListingPointDetailAdapter: CmuBadgeListingPointDetailAdapter? = null
    private var cmuBadgeListingPointDetailPointAdapter: CmuBadgeListingPointDetailPointAdapter? = null
    private var cmuBadgeListingPointDetailFooterAdapter: CmuBadgeListingPointDetailFooterAdapter? = null
    private var concatAdapter: ConcatAdapter? = null

    @Inject
    lateinit var preferencesUtils: PreferencesUtils

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentBadgeListingPointDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The observer is registered before the request is sent. LiveData only delivers once the view
     * lifecycle is started, and by then initRecyclerView has already created the adapters.
     */
    private fun initView() {
        pingGAScreenView()
        viewModelBinding()
        initRecyclerView()
        binding.tvBadgeListBack.setOnClickListener {
            navBackPressed()
        }

    }

    private fun initRecyclerView() {
        // With no context, the adapters stay null and the list gets no adapter, but callApi below
        // still runs. The observer then only hides the progress bar.
        context?.let {
            cmuBadgeListingPointDetailAdapter = CmuBadgeListingPointDetailAdapter(it)
            cmuBadgeListingPointDetailPointAdapter = CmuBadgeListingPointDetailPointAdapter(it)
            cmuBadgeListingPointDetailFooterAdapter = CmuBadgeListingPointDetailFooterAdapter(it)

            // Rows appear in the order the adapters are added: the detail adapter first, then the
            // point adapter, then the footer.
            concatAdapter = ConcatAdapter(
            ).apply {
                cmuBadgeListingPointDetailAdapter?.let {
                    this.addAdapter(
                        it
                    )
                }
                cmuBadgeListingPointDetailPointAdapter?.let { this.addAdapter(it) }
                cmuBadgeListingPointDetailFooterAdapter?.let { this.addAdapter(it) }
            }
            binding.rvBadgeListingPointDetail.layoutManager =
                LinearLayoutManager(it)
            binding.rvBadgeListingPointDetail.adapter = this.concatAdapter
        }
        // Runs whether or not the adapters were created.
        callApi()
    }

    private fun callApi() {
        // A logged-out user triggers no request, so the progress bar stays visible.
        if (preferencesUtils.isLogin) {
            val userId = preferencesUtils.memberId
            badgeListingPointDetailVM.getPointDetail(
                userId
            )
        }
    }

    private fun pingGAScreenView() {
        val bundle = Bundle()
        // These keys and values are the screen-view parameters sent to PushLogUtil.
        bundle.putString("channel", "ulifestyle")
        bundle.putString(
            "screen_name",
            "comm_point_record"
        )
        // requireContext is safe here because this runs from onViewCreated, while the fragment is
        // attached.
        PushLogUtil.getInstance(requireContext()).sv(bundle)
    }

    private fun viewModelBinding() {

        badgeListingPointDetailVM.badgeUpgradeQueryLiveData.observe(viewLifecycleOwner) { response ->
            response?.let {
                // If data or userPointActionRecords is null, this is null. Both adapters are then
                // given null, and the bar is still hidden.
                var pointDetailObject =
                    it.data?.userPointActionRecords?.toPointDetailObject()
                // The converted object's total is replaced by pageModel.point, or by an empty
                // string when pageModel or its point is null.
                pointDetailObject?.totalPoint = badgeListingPointDetailVM.pageModel?.point ?: ""
                Log.d("BadgeListingPointDetailFragment", "point: ${badgeListingPointDetailVM.pageModel?.point}")
                // Both adapters share the same object instance; the footer adapter is never given
                // data.
                cmuBadgeListingPointDetailAdapter?.pointDetailObject = pointDetailObject
                cmuBadgeListingPointDetailPointAdapter?.pointDetailObject = pointDetailObject
                // Each child adapter's full refresh is passed up through the ConcatAdapter to the
                // RecyclerView.
                cmuBadgeListingPointDetailAdapter?.notifyDataSetChanged()
                cmuBadgeListingPointDetailPointAdapter?.notifyDataSetChanged()
                binding.progressBar.visibility = View.GONE
            }
        }
    }

    private fun dummyData() {
        var dailyRecordItem01: DailyRecordItem = DailyRecordItem(
            dailyRecordTitle = "Like",
            point = "50"
        )
        var dailyRecordItem02: DailyRecordItem = DailyRecordItem(
            dailyRecordTitle = "Follow",
            point = "100"
        )

        var dailyRecordItemList = arrayListOf<DailyRecordItem>()
        dailyRecordItemList.add(dailyRecordItem01)
        dailyRecordItemList.add(dailyRecordItem02)

        var dailyRecord01: DailyRecord = DailyRecord(
            date = "2023/08/01",
            dailyRecordArray = dailyRecordItemList
        )
        var dailyRecord02: DailyRecord = DailyRecord(
            date = "2023/08/09",
            dailyRecordArray = dailyRecordItemList
        )

        var dailyRecordList = arrayListOf<DailyRecord>()
        dailyRecordList.add(dailyRecord01)
        dailyRecordList.add(dailyRecord02)

        val pointDetailObject = PointDetailObject(totalPoint = "1234", dateArray = dailyRecordList)
        Log.d("BadgeListingPointDetailFragment", "pointDetailObject: ${pointDetailObject}")
        cmuBadgeListingPointDetailAdapter?.pointDetailObject = pointDetailObject
        cmuBadgeListingPointDetailPointAdapter?.pointDetailObject = pointDetailObject


        cmuBadgeListingPointDetailAdapter?.notifyDataSetChanged()
        cmuBadgeListingPointDetailPointAdapter?.notifyDataSetChanged()
    }

}
