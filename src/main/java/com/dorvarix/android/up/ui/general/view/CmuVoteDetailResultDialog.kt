/*
 * Full-screen dialog that lists the vote results of a campaign post and logs analytics events for
 * that post. The caller passes in the results, the campaign record, the total vote count and the
 * post id at construction. onViewCreated gets the push-log helper, fills the header text and
 * builds the list adapter, and onStart then styles the window and logs a screen-view event.
 * loggingEvent needs pushLogUtil, which is assigned in onViewCreated, so it relies on the fragment
 * lifecycle running view creation before onStart.
 */
package com.dorvarix.android.up.ui.general.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.DialogCmuVoteDetailResultBinding
import com.dorvarix.android.up.ui.community.postDetail.`object`.CampaignMaster
import com.dorvarix.android.up.ui.general.model.CmuPostMediaDataModel
import com.dorvarix.android.up.ui.general.view.imageSwiper.adapter.ImageSwiperPollingAdapter
import com.dorvarix.android.up.util.HeaderUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil

/**
 * Data arrives through constructor arguments, which are not kept in a Bundle, so a fragment
 * recreated by the system cannot restore them; such a dialog closes itself.
 */
class CmuVoteDetailResultDialog(
    private val results: List<CmuPostMediaDataModel?> = emptyList(),
    private val campaignMaster: CampaignMaster = CampaignMaster(),
    private val totalVoteCount: Int = 0,
    private val postId: String = ""
) : DialogFragment(), PushLogCallBack {


    private var firebaseAnalytics: FirebaseAnalytics? = null
    private lateinit var pushLogUtil: PushLogUtil

    private lateinit var binding: DialogCmuVoteDetailResultBinding
    private lateinit var pollingAdapter: ImageSwiperPollingAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment reads the style when it builds its dialog, so setStyle has to run here in
        // onCreate, before that happens.
        setStyle(
            STYLE_NO_TITLE,
            android.R.style.Theme_Material_NoActionBar_TranslucentDecor
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogCmuVoteDetailResultBinding.inflate(inflater, container, false)

        return binding.root
    }


    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to the dialog from the background logs the screen
        // view again.
        loggingEvent("sv", bundleOf())
        setupDialog()
    }

    private fun setupDialog() {
        val window = dialog?.window
        window?.setWindowAnimations(R.style.bot_navigation_style)
        // MATCH_PARENT together with FLAG_LAYOUT_NO_LIMITS lets the window reach under the system
        // bars; the header inset applied below keeps the close button clear of them.
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        window?.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        // An opaque white background replaces the translucent background that the theme set in
        // onCreate provides.
        window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        with(HeaderUtil) {
            binding.btnHeaderClose.setHeaderInset()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A dialog the framework rebuilds (a turn, a process restore) has lost the caller's
        // results, so it closes.
        if (savedInstanceState != null) dismiss()
        requireContext().let {
            pushLogUtil = PushLogUtil.getInstance(it)
            firebaseAnalytics = PushLogUtil.getFirebaseAnalytics(it)
        }

        initUI()
        initRecyclers()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun initUI() {
        binding.btnHeaderClose.setOnClickListener {
            dismiss()
        }

        // Only an isEnd of exactly false selects the update-time text; any other value, true or
        // null if the field allows it, selects the end-time text. Both strings format
        // lastRankingDate.
        binding.txvVoteResultUpdateTime.text = if (campaignMaster.isEnd == false)
            context?.getString(
                R.string.vote_result_update_time_title,
                campaignMaster.lastRankingDate
            )
        else
            context?.getString(
                R.string.vote_result_end_time_title,
                campaignMaster.lastRankingDate
            )
    }

    private fun initRecyclers() {
        // Null entries are dropped before the adapter gets the list, so three results with one
        // null show two rows; totalVoteCount is passed through unchanged.
        pollingAdapter = ImageSwiperPollingAdapter(results.filterNotNull(), totalVoteCount)
        binding.rvDetailVoteResult.layoutManager = LinearLayoutManager(context)
        binding.rvDetailVoteResult.adapter = pollingAdapter
    }

    /**
     * The page bundle comes first in the merge list and passedValue second; which value wins on a
     * shared key is decided by mergeBundle.
     */
    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        pushLogUtil.event(
            eventName,
            PushLogUtil.mergeBundle(listOf(pageFBBundle(), passedValue))
        )
    }

    /**
     * Built fresh for every event, so each log carries this dialog's postId along with the fixed
     * channel and screen name.
     */
    override fun pageFBBundle() = Bundle().apply {
        putString("channel", "ulifestyle")
        putString("screen_name", "comm_voting_full_ranking")
        putString("post_id", postId)
    }


}
