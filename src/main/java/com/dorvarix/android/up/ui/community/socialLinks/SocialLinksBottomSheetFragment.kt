/*
 * Shows the caller's social links in a bottom sheet, logs a page view when the view is created,
 * logs a tap event per link, and then passes the tapped link's URL to the caller's listener.
 * onViewCreated sets things up in order: first the logging helper, which loggingEvent reads, then
 * the page-view event, then the owner flag, then the list. Every event merges the page fields from
 * pageFBBundle with its own values. isMerchant chooses which screen name is sent, and userId
 * decides whether taps are logged as the owner's.
 */
package com.dorvarix.android.up.ui.community.socialLinks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.FragmentSocialLinksBottomSheetBinding
import com.dorvarix.android.up.ui.community.socialLinks.adapter.SocialLinkListAdapter
import com.dorvarix.android.up.ui.community.socialLinks.data.SocialLinkDisplayObject
import com.dorvarix.android.up.util.SocialLoginUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.RecyclerViewItemDecoration

/**
 * Every constructor parameter has a default, so Kotlin also gives a no-argument constructor; built
 * that way the sheet has no links and a listener that does nothing.
 */
class SocialLinksBottomSheetFragment(
    private val isMerchant: Boolean = false,
    private val userId: String = "",
    private val links: List<SocialLinkDisplayObject> = emptyList(),
    private val listener: (String) -> Unit = {}
) : BottomSheetDialogFragment(),
    PushLogCallBack {
    private lateinit var binding: FragmentSocialLinksBottomSheetBinding

    // Stays false until checkIdentify runs in onViewCreated; it is read when a link is tapped, not
    // when the list is built.
    private var isOwner: Boolean = false
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    // lateinit, so any loggingEvent call before onViewCreated assigns it throws
    // UninitializedPropertyAccessException.
    private lateinit var pushLogUtil: PushLogUtil

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSocialLinksBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A sheet the framework rebuilds (a turn, a process restore) has lost the caller's links
        // and listener, so it closes.
        if (savedInstanceState != null) dismiss()
        // Must come before the first loggingEvent call two lines below, since that call reads
        // pushLogUtil.
        pushLogUtil = PushLogUtil.getInstance(requireContext())
        firebaseAnalytics = PushLogUtil.getFirebaseAnalytics(requireContext())
        // The extra bundle is empty, so this event carries only the channel and screen_name
        // fields.
        loggingEvent("sv", bundleOf())
        checkIdentify()
        initRecyclers()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun checkIdentify() {
        // The result of cmuCheckIsSelfCase for userId becomes the "owner" value logged with each
        // tap.
        isOwner = SocialLoginUtil.cmuCheckIsSelfCase(userId)
    }

    private fun initRecyclers() {
        val dividerItemDecoration = RecyclerViewItemDecoration(
            requireContext(),
            R.drawable.setting_item_divider
        )
        binding.rvSocialLinks.run {
            layoutManager = LinearLayoutManager(requireContext())
            // On a tap the event is logged first and the listener is called after it, with the
            // link's displayLink.
            adapter = SocialLinkListAdapter(links) { link ->
                Bundle().apply {
                    // Sent as text: an owner tap logs "1" and any other tap logs "0".
                    putString("owner", if (isOwner) "1" else "0")
                    putString("category", link.displayType)
                    putString("url", link.displayLink)
                    loggingEvent("social_media_link_tap", this)
                }
                listener(link.displayLink)
            }
            addItemDecoration(dividerItemDecoration)
        }

    }

    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        // The page fields come first in the list passed to mergeBundle and the event's own values
        // come second.
        pushLogUtil.event(eventName, PushLogUtil.mergeBundle(listOf(pageFBBundle(), passedValue)))
    }

    // Built fresh on each call, for example with isMerchant true it gives channel "ulifestyle" and
    // screen_name "merchant_detail_link_directory".
    override fun pageFBBundle(): Bundle =
        Bundle().apply {
            putString("channel", "ulifestyle")
            putString(
                "screen_name", when {
                    isMerchant -> "merchant_detail_link_directory"
                    else -> "comm_profile_link_directory"
                }
            )
        }
}
