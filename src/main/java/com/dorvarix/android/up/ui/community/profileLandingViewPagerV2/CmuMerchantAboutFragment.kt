/*
 * Shows a merchant's details in a list and turns taps on its address, phone, website, Facebook,
 * Instagram and email entries into an analytics event followed by an outbound intent. onCreateView
 * inflates the binding, then onViewCreated calls initView, which builds the adapter from
 * merchantInfo, attaches the click listener and sets the adapter on the RecyclerView. Each link
 * handler logs "outlink_tap" with the tapped item type and value through loggingEvent.
 * loggingEvent merges gaBundle with that bundle, stamps a fixed segment label and sends the result
 * through pushLogUtil.
 */
package com.dorvarix.android.up.ui.community.profileLandingViewPagerV2

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.dorvarix.android.up.databinding.FragmentCmuMerchantAboutBinding
import com.dorvarix.android.up.ui.community.profileLandingV2.adapter.CmuMerchantAboutAdapter
import com.dorvarix.android.up.ui.community.profileLandingV2.data.MerchantUserData
import com.dorvarix.android.up.util.MapUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Merchant data and analytics bundle are held as constructor properties rather than fragment
 * arguments, so a fragment recreated by the system starts with merchantInfo and gaBundle null.
 */
@AndroidEntryPoint
class CmuMerchantAboutFragment(
    var merchantInfo: MerchantUserData? = null,
    var gaBundle: Bundle? = null,
) : Hilt_CmuMerchantAboutFragment(), PushLogCallBack {

    @Inject
    lateinit var preferencesUtils: PreferencesUtils

    /**
     * Hilt injects this when the fragment attaches, and loggingEvent reads it, so events can only
     * be sent after attachment.
     */
    @Inject
    lateinit var pushLogUtil: PushLogUtil

    private var cmuMerchantAboutAdapter: CmuMerchantAboutAdapter? = null

    /**
     * Set in onCreateView; binding below dereferences it with !!, so any view access before
     * inflation throws NullPointerException.
     */
    private var _binding: FragmentCmuMerchantAboutBinding? = null
    private val binding get() = _binding!!

    /**
     * Part of PushLogCallBack; an empty bundle is returned, so this page adds no page-level fields
     * through this hook.
     */
    override fun pageFBBundle(): Bundle {
        return Bundle()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentCmuMerchantAboutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.rvMerchantAbout.layoutManager = LinearLayoutManager(requireContext())

        // merchantUserData is assigned inside apply, before the checkSocialMediaIsEmpty call and
        // before the adapter is attached.
        cmuMerchantAboutAdapter = CmuMerchantAboutAdapter(requireContext()).apply {
            this.merchantUserData = merchantInfo
        }

        cmuMerchantAboutAdapter?.checkSocialMediaIsEmpty()
        cmuMerchantAboutAdapter?.onItemClickListener = object :
            CmuMerchantAboutAdapter.OnItemClickListener() {
            override fun onTopPostClicked() {
            }

            override fun onTopFollowClicked() {
            }

            override fun onTopFriendsClicked() {
            }
            override fun onTopJetsoClicked() {
            }

            override fun onTopLinkClicked() {
            }

            override fun onTopLinkMoreClicked() {
            }

            override fun onTopSelfDraftClicked() {
            }

            override fun onTopSelfInsightClicked() {
            }

            override fun onTopSelfSettingClicked() {
            }

            override fun onTopSelfAddLink() {
            }

            override fun onTopSelfAddDesc() {
            }


            override fun onTabPostClicked(position: Int) {

            }

            // The tap is logged before the map opens; requireContext throws IllegalStateException
            // if the fragment is no longer attached.
            override fun onAddressClicked(address: String) {
                val passBundle = Bundle()
                passBundle.putString("item", "address")
                passBundle.putString("url", address)
                loggingEvent("outlink_tap", passBundle)
                MapUtil.openMap(address, context = requireContext())
            }

            override fun onTelClicked(tel: String) {

                val passBundle = Bundle()
                passBundle.putString("item", "phone")
                passBundle.putString("url", tel)
                loggingEvent("outlink_tap", passBundle)

                // ACTION_DIAL only fills the number into the dialer and does not place the call,
                // so no call permission is required.
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:$tel")
                startActivity(intent)
            }

            override fun onWebClicked(web: String) {

                val passBundle = Bundle()
                passBundle.putString("item", "website")
                passBundle.putString("url", web)
                loggingEvent("outlink_tap", passBundle)

                // context?.let skips opening the browser when the fragment is detached, unlike the
                // address handler, which throws in that case.
                context?.let {
                    ToPageUtil.toExternalBrowser(
                        it,
                        web,
                    )
                }
            }

            override fun onFBClicked(fb: String) {

                val passBundle = Bundle()
                passBundle.putString("item", "facebook")
                passBundle.putString("url", fb)
                loggingEvent("outlink_tap", passBundle)

                context?.let {
                    ToPageUtil.toExternalBrowser(
                        it,
                        fb,
                    )
                }
            }

            override fun onIGClicked(ig: String) {

                val passBundle = Bundle()
                passBundle.putString("item", "instagram")
                passBundle.putString("url", ig)
                loggingEvent("outlink_tap", passBundle)

                context?.let {
                    ToPageUtil.toExternalBrowser(
                        it,
                        ig,
                    )
                }
            }

            override fun onEmailClicked(email: String) {

                val passBundle = Bundle()
                passBundle.putString("item", "email")
                passBundle.putString("url", email)
                loggingEvent("outlink_tap", passBundle)

                // The mailto selector limits the chooser to apps that handle email, while the
                // ACTION_SEND intent below carries the recipient.
                val selectorIntent = Intent(Intent.ACTION_SENDTO)
                selectorIntent.data = Uri.parse("mailto:")

                val emailIntent = Intent(Intent.ACTION_SEND)
                // EXTRA_EMAIL expects a String array, so the single address is wrapped in arrayOf.
                emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "")
                emailIntent.putExtra(Intent.EXTRA_TEXT, "")
                emailIntent.selector = selectorIntent

                startActivity(Intent.createChooser(emailIntent, "Send email"))
            }
        }
        binding.rvMerchantAbout.adapter = cmuMerchantAboutAdapter
        cmuMerchantAboutAdapter?.notifyDataSetChanged()
    }

    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        // A null gaBundle is replaced by an empty Bundle, so a system-recreated fragment still
        // logs just the per-tap fields.
        val bundle = PushLogUtil.mergeBundle(listOf(gaBundle ?: Bundle(), passedValue))
        // The segment is written after the merge, so it replaces any "segment" value that came
        // from either source bundle.
        bundle.putString("segment", "關於")
        pushLogUtil.event(eventName, bundle)
    }

    companion object {

        /**
         * The values are passed to the constructor and not stored as fragment arguments, so they
         * are not restored when the system recreates the fragment.
         */
        fun newInstance(merchantInfo: MerchantUserData?, gaBundle: Bundle?) =
            CmuMerchantAboutFragment(merchantInfo, gaBundle)
    }
}
