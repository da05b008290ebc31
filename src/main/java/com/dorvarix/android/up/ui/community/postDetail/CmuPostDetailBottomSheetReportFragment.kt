/*
 * Runs the report bottom sheet. Callers set the type and item id first. onViewCreated then labels
 * the sheet, requests the reason listing for that type and wires the reason list and submit
 * button. submit sends post and comment reports through the view model, and their result comes
 * back on postReportSubmitLiveData. User reports return their result through a callback instead.
 * Both paths end in showResult.
 */
package com.dorvarix.android.up.ui.community.postDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.FragmentCmuReportBottomSheetBinding
import com.dorvarix.android.up.ui.community.postDetail.`object`.ReportItem
import com.dorvarix.android.up.ui.community.postDetail.`object`.toReportItem
import com.dorvarix.android.up.ui.community.postDetail.adapter.ReportAdapter
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import dagger.hilt.android.AndroidEntryPoint

/**
 * Report sheet for a post, a comment or a user: lists the server's report reasons, sends the
 * chosen one for reportItemId and then shows the thank-you part of the sheet.
 */
@AndroidEntryPoint
class CmuPostDetailBottomSheetReportFragment : Hilt_CmuPostDetailBottomSheetReportFragment() {

    /** value is the type name the report listing and the report mutation take */
    enum class ReportType(val value: String) {
        /**
         * The type's value is also the argument of the reason listing request in onViewCreated,
         * for example "post".
         */
        POST("post"),
        COMMENT("comment"),
        USER("user")
    }

    companion object {
        /**
         * The new sheet reports a POST with an empty item id. submit sends nothing until
         * reportItemId is set.
         */
        fun newInstence(): CmuPostDetailBottomSheetReportFragment = CmuPostDetailBottomSheetReportFragment()
    }

    // Callers use both the property and the setter form, so the property setters carry other JVM
    // names than the set functions below.
    @set:JvmName("assignReportType")
    var reportType: ReportType = ReportType.POST
    @set:JvmName("assignReportItemId")
    var reportItemId: String = ""
    @set:JvmName("assignReportComment")
    var reportComment: Boolean = false
    @set:JvmName("assignGaBundle")
    var gaBundle: Bundle? = null

    /**
     * The type is read in onViewCreated for the title and the reason listing, so it must be set
     * before the view is created.
     */
    fun setReportType(type: ReportType) { reportType = type }
    fun setReportItemId(itemId: String) { reportItemId = itemId }
    fun setReportComment(isComment: Boolean) {
        reportComment = isComment
        // A comment report from the post page has no type set, so the flag sets it.
        if (isComment) reportType = ReportType.COMMENT
    }
    fun setGaBundle(bundle: Bundle?) { gaBundle = bundle }

    private var _binding: FragmentCmuReportBottomSheetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    val binding get() = _binding!!
    val cmuPostDetailBottomSheetReportVM: CmuPostDetailBottomSheetReportVM by viewModels()

    private var reportAdapter: ReportAdapter? = null
    /**
     * Stays null until a reason is tapped, and submit does nothing while it is null.
     */
    private var selectedReportItem: ReportItem? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCmuReportBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title is picked once, when the view is created; a later type change does not update
        // it.
        binding.tvCMUReportTitle.text = if (reportType == ReportType.USER) "檢舉用戶" else "檢舉"
        binding.tvCMUReportQuestionTitle.text = "請選擇檢舉原因"
        binding.btnCMUReportSubmit.text = "提交"
        binding.tvReportBottomSheetSuccessTitle.text = "已收到你的檢舉"
        binding.ivReportBottomSheetSheetImage.setImageResource(R.drawable.cmu_reported)
        // The thank-you part stays hidden until showResult gets a success.
        binding.clReportBottomSheetSuccess.visibility = View.GONE
        binding.ivCMUReportClose.setOnClickListener { dismiss() }

        reportAdapter = ReportAdapter(requireContext()).apply {
            mListener = object : ReportAdapter.OnReportCellOnClickListener {
                override fun onRadioBtnClicked(enable: Boolean, item: ReportItem?, position: Int) {
                    // Unchecking a reason, or tapping the reason already chosen, leaves the
                    // selection unchanged.
                    if (enable && item != null && item.answerId != selectedReportItem?.answerId) {
                        selectedReportItem = item
                        selectedList = item.answerId
                        // Rebinding unchecks the reason chosen before.
                        binding.rvCmuReportQuestion.post { notifyDataSetChanged() }
                    }
                }
            }
        }
        binding.rvCmuReportQuestion.layoutManager = LinearLayoutManager(requireContext())
        binding.rvCmuReportQuestion.adapter = reportAdapter

        cmuPostDetailBottomSheetReportVM.postReportListingLiveData.observe(viewLifecycleOwner) { response ->
            reportAdapter?.reportArray = response?.data?.getCommunityReportReason()?.toReportItem()?.toMutableList()
            reportAdapter?.notifyDataSetChanged()
        }
        cmuPostDetailBottomSheetReportVM.postReportSubmitLiveData.observe(viewLifecycleOwner) { response ->
            showResult(response?.data?.createCommunityReport()?.status().equals("ok", ignoreCase = true))
        }
        // Requests the reasons for the current type, for example "user" when reporting a user.
        cmuPostDetailBottomSheetReportVM.getCmuPostReportList(reportType.value)

        binding.btnCMUReportSubmit.setOnClickListener { submit() }
    }

    private fun submit() {
        val reason = selectedReportItem ?: return
        val preferencesUtils = PreferencesUtils.getInstance(requireContext())
        val userId = preferencesUtils.memberId ?: ""
        val token = preferencesUtils.communityAuthToken ?: ""
        // Without an item id, a member id or a community token, the tap is ignored and nothing is
        // sent.
        if (reportItemId.isEmpty() || userId.isEmpty() || token.isEmpty()) return
        // Disabled to block repeat taps while a report is in flight; showResult turns it back on
        // after a failure.
        binding.btnCMUReportSubmit.isEnabled = false
        // A copy of gaBundle is logged with the chosen reason's text under "item", so the caller's
        // bundle stays unchanged.
        gaBundle?.let { PushLogUtil.getInstance(requireContext()).event("report", Bundle(it).apply { putString("item", reason.answerText) }) }
        if (reportType == ReportType.USER) {
            // The callback checks _binding because the result can arrive after the view is
            // destroyed. Only user reports send the comment box text.
            cmuPostDetailBottomSheetReportVM.submitCmuUserReport(requireContext(), reason.answerId, reportItemId, userId, token,
                { success -> if (_binding != null) showResult(success) }, binding.commentBox.text.toString())
        } else {
            // This result arrives through postReportSubmitLiveData, which onViewCreated observes.
            cmuPostDetailBottomSheetReportVM.submitCmuPostReport(reason.answerId, reportItemId, userId, token, reportType.value)
        }
    }

    /** A sent report shows the thank-you part; a failed one lets the user send again. */
    private fun showResult(success: Boolean) {
        if (success) {
            binding.clReportBottomSheetQuestion.visibility = View.GONE
            binding.rvCmuReportQuestion.visibility = View.GONE
            binding.commentBox.visibility = View.GONE
            binding.btnCMUReportSubmit.visibility = View.GONE
            binding.clReportBottomSheetSuccess.visibility = View.VISIBLE
        } else {
            binding.btnCMUReportSubmit.isEnabled = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the fragment does not keep the destroyed views.
        _binding = null
    }
}
