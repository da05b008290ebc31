/*
 * Shows a mission listing screen with a points header: on view creation and on every resume it
 * asks MissionVM for header and listing data, and two LiveData observers push the results into the
 * header views and into a MissionAdapter inside a pull-to-refresh list. The shared uDBalance and
 * annoucementDeeplink fields are filled by the header result and read by the balance labels and
 * the announcement click handler. Pull-to-refresh and a successful one-tap collect both rerun the
 * same fetch. The app bar offset listener swaps the header between a light and a dark look.
 * Adapter analytics come back through PushLogCallBack.
 */
package com.dorvarix.android.up.ui.jetso.mission

import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarTransactionHistory
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.JetSo.JetSoContainerViewHolder
import com.dorvarix.android.up.database.menu.model.SubMenuDBM
import com.dorvarix.android.up.databinding.UlMissionFragmentBinding
import com.dorvarix.android.up.helper.GetCoinHelper
import com.dorvarix.android.up.ui.faq.FAQActivity
import com.dorvarix.android.up.ui.jetso.mission.adapter.MissionAdapter
import com.dorvarix.android.up.ui.jetso.mission.viewHolder.MissionOneTapCollectUFunVH
import com.dorvarix.android.up.util.ConnectivityUtil
import com.dorvarix.android.up.util.DisconnectUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import com.dorvarix.android.up.util.ScreenInfoUtil
import com.dorvarix.android.up.util.SocialLoginUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.ULEncryptUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class MissionFragment : Hilt_MissionFragment(), PushLogCallBack {

    private var _binding: UlMissionFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * because _binding is null there.
     */
    private val binding: UlMissionFragmentBinding
        get() = _binding!!
    private val missionVM: MissionVM by viewModels()
    private var page: Int = 0
    /**
     * -1 means no known balance, and setUDValue then shows "---" in place of a number.
     */
    private var uDBalance: Int = -1

    /**
     * Set from the header payload and read when the announcement bar is tapped; an empty value
     * makes the tap do nothing.
     */
    private var annoucementDeeplink: String = ""

    var needRefreshMission: Boolean = false

    fun isNeedRefreshMission(needRefresh: Boolean) {
        needRefreshMission = needRefresh
    }

    private lateinit var application: EpcApp
    private var firebaseAnalytics: FirebaseAnalytics? = null
    private var missionAdapter: MissionAdapter? = null

    private var preferencesUtils: PreferencesUtils? = null
    private var retrofitUtil: RetrofitUtil? = null
    private var socialLoginUtil: SocialLoginUtil? = null
    private var ulEncryptUtil: ULEncryptUtil? = null
    var currentSubMenu: SubMenuDBM? = null

    @Inject
    lateinit var pushLogUtil: PushLogUtil

    /**
     * Becomes "AutoDailyEarn" only when the AutoEarn argument is true, and is handed to every
     * MissionAdapter this fragment creates.
     */
    var autoDailyEarn: String = ""
    companion object {
        const val TAG = "MissionFragment"
        const val MISSION = "mission"
        const val AutoEarn = "autoEarn"

        /**
         * The auto-earn flag goes into the arguments Bundle and is read back in onViewCreated,
         * while the sub menu is set directly on the field.
         */
        fun newInstance(mSubMenu: SubMenuDBM?, isAutoDailyEarn: Boolean): MissionFragment {
            val fragment = MissionFragment()
            fragment.currentSubMenu = mSubMenu
            val args = Bundle()
            args.putBoolean(AutoEarn, isAutoDailyEarn)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = UlMissionFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        isFullScreenStyle = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The utilities are fetched before any init call because initAppBarScroll and
        // setUpMissionHeader read preferencesUtils for the login state. initLiveData runs before
        // the first fetch, so no result is emitted before an observer exists.
        activity?.let { it ->
            application = it.application as EpcApp
        }

        firebaseAnalytics = PushLogUtil.getFirebaseAnalytics(requireContext())

        preferencesUtils = PreferencesUtils.getInstance(requireContext())
        retrofitUtil = RetrofitUtil.getInstance(requireContext())
        socialLoginUtil = SocialLoginUtil.getInstance(requireContext())
        ulEncryptUtil = ULEncryptUtil.getInstance(requireContext())

        if (arguments?.getBoolean(AutoEarn) == true) {
            autoDailyEarn = "AutoDailyEarn"
        }

        initLiveData()
        initMissionHeader()
        initAppBarScroll()
        initRefreshLoadMoreLayout()
        initRecyclerView()
        // onResume also calls callDefaultAPI and runs after this method, so on first display the
        // data is requested by both.
        callDefaultAPI()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept; the observers are tied to
        // viewLifecycleOwner and stop at the same point.
        _binding = null
    }

    private fun initAppBarScroll() {

        binding.missionAppBar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                val r = appBarLayout.totalScrollRange.toFloat()
                val v = Math.abs(verticalOffset).toFloat()
                val alphaMark = 0.7f
                val alpha = 1 - ((v / r) / (1 - alphaMark))
                binding.missionHeaderBackground.alpha = 1 - alpha
                // True once more than 30 percent of the range is scrolled, which is the same point
                // where the background alpha reaches 1. With a range of 300 that is past 90 px.
                // Past it, a logged-in user sees the balance in place of the title.
                if ((1 - (v / r)) < alphaMark) {
                    if (preferencesUtils?.getIsLogin() == true) {
                        binding.missionTitle.visibility = View.GONE
                        binding.headerMissionUFunLayout.visibility = View.VISIBLE
                    }
                    binding.headerBack.setTextColor(
                        Color.parseColor("#A2A2A2")
                    )
                    binding.missionTitle.setTextColor(Color.parseColor("#333333"))
                    binding.headerMissionUFunValue.setTextColor(Color.parseColor("#333333"))
                } else {
                    binding.headerBack.setTextColor(Color.parseColor("#ffffff"))
                    binding.missionTitle.setTextColor(Color.parseColor("#ffffff"))
                    binding.missionTitle.visibility = View.VISIBLE
                    binding.headerMissionUFunLayout.visibility = View.GONE
                    binding.headerMissionUFunValue.setTextColor(Color.parseColor("#ffffff"))
                }
            })
    }

    override fun onResume() {
        super.onResume()
        callDefaultAPI()
    }

    /**
     * A null payload inside an OK response resets the balance to -1 and restores the default
     * message. A non-OK status only shows a toast. In both cases the visibility block below still
     * runs for a logged-in user.
     */
    private fun setUpMissionHeader(udHistoryPayload: UdollarTransactionHistory?) {
        if (preferencesUtils?.getIsLogin() == true) {
            udHistoryPayload?.let {
                val isSuccess = it.status.equals("OK", true)
                if (isSuccess) {

                    it.payload?.let { payload ->
                        uDBalance = payload.balance
                        setUDValue()
                        binding.expiryDate.text = payload.display?.expiryDateStr ?: ""

                        val expiredMessage = payload.display?.expiredMessage
                        binding.tvMissionMessage.text =
                            expiredMessage?.title ?: "累積積分， 換領《U Jetso》專區多款禮遇"
                        // The link is kept for the announcement click handler in
                        // initMissionHeader, and an empty string disables that handler.
                        annoucementDeeplink = expiredMessage?.url ?: ""
                    } ?: run {
                        uDBalance = -1
                        setUDValue()
                        binding.expiryDate.text = ""
                        binding.tvMissionMessage.text = "累積積分， 換領《U Jetso》專區多款禮遇"
                    }
                } else {
                    GetCoinHelper.showErrorToast(it.msg ?: "")
                }
            }
            // Visibility depends only on the login flag, not on whether the request succeeded.
            binding.myUFunText.visibility = View.VISIBLE
            binding.loginHint.visibility = View.GONE
            binding.udValueIcon.visibility = View.VISIBLE
            binding.udValue.visibility = View.VISIBLE
            binding.jetSoLogin.visibility = View.GONE
            binding.jetSoUFunRecord.visibility = View.VISIBLE
            binding.missionTitle.visibility = View.VISIBLE
            binding.clAnnoucement.visibility = View.VISIBLE
        } else {
            binding.myUFunText.visibility = View.GONE
            binding.loginHint.visibility = View.VISIBLE
            binding.udValueIcon.visibility = View.GONE
            binding.udValue.visibility = View.GONE
            binding.jetSoLogin.visibility = View.VISIBLE
            binding.jetSoUFunRecord.visibility = View.GONE
            binding.missionTitle.visibility = View.VISIBLE
            binding.clAnnoucement.visibility = View.GONE
        }
    }

    private fun initMissionHeader() {
        /* back */
        binding.headerBack.typeface = Typeface.createFromAsset(
            requireContext().assets,
            "ul_native_app_icon.ttf"
        )
        // The glyph is drawn with the icon font loaded from assets just above.
        binding.headerBack.text = "\ue801"
        binding.headerBack.setTextColor(Color.WHITE)
        binding.headerBack.setOnClickListener {
            navBackPressed()
        }

        binding.clAnnoucement.setOnClickListener {
            context?.let {
                if (annoucementDeeplink.isNotEmpty()) {
                    // Only this trimmed, lower-cased copy is compared with the app's own scheme. A
                    // match opens the link in app through the current activity, and anything else
                    // goes to the external browser.
                    val normalizedLink = annoucementDeeplink.trim().lowercase(Locale.getDefault())
                    if (normalizedLink.startsWith(resources.getString(R.string.appLinkIn_scheme))) {
                        val uri = Uri.parse(annoucementDeeplink)
                        val deepLink = uri?.toString() ?: ""
                        val app = requireContext().applicationContext as EpcApp
                        app.currentActivity?.let { activity ->
                            ToPageUtil.toNormalDeepLink(deepLink, activity)
                        }
                    } else {
                        ToPageUtil.toExternalBrowser(it, annoucementDeeplink)
                    }
                }
            }
        }

        binding.jetSoAbout.setOnClickListener {
            pushLogUtil.contentTap(null, "mission_listing")
            context?.let {
                (it.applicationContext as EpcApp).currentActivity?.let { activity ->
                    ToPageUtil.toFAQActivity(activity, FAQActivity.FAQType.UUFUN)
                }
            }
        }

        binding.jetSoLogin.setOnClickListener {
            ToPageUtil.toLoginPage(requireContext())
        }

        binding.jetSoUFunRecord.setOnClickListener {
            pushLogUtil.contentTap(null, "mission_listing")
            ToPageUtil.toOverViewPage(requireContext())
        }
    }

    private fun setUDValue() {
        // The same text feeds both the large balance and the compact header value, so the two
        // never differ.
        val udValue = if (uDBalance == -1) "---" else uDBalance.toString()
        binding.udValue.text = udValue
        binding.headerMissionUFunValue.text = udValue
    }

    private fun initRefreshLoadMoreLayout() {

        context?.let { context ->
            context.resources?.let { res ->
                binding.refreshRV.setBackgroundColor(res.getColor(R.color.full_transparent))
            }
        }

        binding.refreshRV.setListener(object : RefreshRecyclerView.RefreshRecyclerViewListener {
            override fun onRefresh() {
                //firebase log event
                val refreshBundle = Bundle()
                refreshBundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "jetso")
                refreshBundle.putString("channel", "ulifestyle")
                firebaseAnalytics!!.logEvent("sv", refreshBundle)
                firebaseAnalytics!!.logEvent("refresh", refreshBundle)

                // Pull-to-refresh reloads both header and listing through callAPI, the same path
                // the one-tap collect listener uses.
                page = 0
                callAPI()
            }
        })
    }

    private fun initLiveData() {
        // Every listing emission replaces the adapter data, then waits for the next layout pass to
        // stop the refresh spinner.
        missionVM.missionAdapterDataListLiveData.observe(viewLifecycleOwner, {
            try {
                setRecyclerView(it)
                val recyclerView = binding.refreshRV.recyclerView
                recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    // Runs after the RecyclerView has laid out the new data. It checks _binding
                    // because the view may already be destroyed, and removes itself so each
                    // emission finishes the refresh only once.
                    override fun onGlobalLayout() {
                        try {
                            if (_binding != null) {
                                binding.refreshRV.finishRefresh()
                            }
                        } catch (e: Exception) {
                        }
                        recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(
                            this
                        )
                    }
                })
                binding.loadingStateBar.visibility = View.GONE
            } catch (e: Exception) {
            }
        })
        // Header results go straight to setUpMissionHeader; any exception there is swallowed, so a
        // failure leaves the header as it was.
        missionVM.missionHeaderLiveData.observe(viewLifecycleOwner) {
            try {
                setUpMissionHeader(it)
            } catch (e: Exception) {
            }
        }
    }

    private fun initRecyclerView() {

        // Clears existing decorations first so that calling this again does not stack extra bottom
        // offsets.
        while (binding.refreshRV.recyclerView.itemDecorationCount > 0) {
            binding.refreshRV.recyclerView.removeItemDecorationAt(0)
        }
        binding.refreshRV.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {

            // 30 dp converted to pixels once per decoration, applied only below
            // JetSoContainerViewHolder rows.
            val defaultPix = context.let { context ->
                ScreenInfoUtil.convertDpToPixel(30f, context).toInt()
            }

            override fun getItemOffsets(
                outRect: Rect, view: View,
                parent: RecyclerView, state: RecyclerView.State
            ) {
                when (parent.getChildViewHolder(view)) {
                    is JetSoContainerViewHolder -> outRect.bottom = defaultPix
                }
            }
        })

        // Seeds the list with genAdapterDataList(null, null) so the adapter has rows before the
        // first network result arrives.
        val adapterDataList = missionVM.genAdapterDataList(null, null)
        missionAdapter = MissionAdapter(requireActivity(), MISSION, this, autoDailyEarn)
        missionAdapter?.let {
            it.adapterDataList = adapterDataList.toMutableList()
            it.pushLogCallBack = this
            // PREVENT_WHEN_EMPTY makes RecyclerView hold back restoring scroll state until the
            // adapter has items.
            it.stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            it.oneTapClickListener = (object : MissionOneTapCollectUFunVH.OneTapClickListener {
                override fun onClick(isSuccess: Boolean) {
                    // Only a successful collect reloads, so the balance and mission states shown
                    // stay in step with the server.
                    if (isSuccess) {
                        page = 0
                        callAPI()
                    }
                }
            })
        }

        binding.refreshRV.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.refreshRV.recyclerView.adapter = missionAdapter
    }

    private fun setRecyclerView(adapterList: List<Map<String, Any>>) {

        var adapter = missionAdapter
        // Covers an emission that arrives while missionAdapter is still null, building and
        // attaching an adapter here. Otherwise the existing adapter gets the new list and a full
        // redraw.
        if (adapter == null) {
            adapter = MissionAdapter(requireActivity(), MISSION, this, autoDailyEarn)
            missionAdapter = adapter
            adapter.pushLogCallBack = this

            adapter.adapterDataList = adapterList.toMutableList()
            adapter.stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            binding.refreshRV.recyclerView.adapter = adapter
        } else {
            adapter.adapterDataList = adapterList.toMutableList()
            adapter.notifyDataSetChanged()
        }
    }

    fun callDefaultAPI() {
        // When offline, the alert appears only if the fragment is marked as user-visible, so a
        // hidden page does not show the dialog.
        if (ConnectivityUtil.isConnected(activity)) {
            callAPI()
        } else {
            if (userVisibleHint) {
                noNetWorkCheckingAlert()
            }
        }
    }

    private fun noNetWorkCheckingAlert() {
        // A positive result while still offline shows the dialog again, and once connected it
        // falls back to callDefaultAPI. A negative result ends the loop.
        DisconnectUtil.showDisconnectDialogFragment(activity, null) { result ->
            if (result) {
                if (!ConnectivityUtil.isConnected(activity)) {
                    noNetWorkCheckingAlert()
                } else {
                    callDefaultAPI()
                }
            }
        }
    }

    private fun callAPI() {
        // The loading bar is hidden again by the listing observer once data arrives.
        binding.loadingStateBar.visibility = View.VISIBLE
        var uuid = SystemUtils.getUUID(requireContext())
        missionVM.getHeaderData(uuid)
        uuid = SystemUtils.getUUID(requireContext())
        missionVM.getListingData(uuid)
    }

    override fun loggingEvent(eventName: String, passedValue: Bundle) {

        val pageFb =
            pageFBBundle()

        // Every event carries the page bundle, and this event sets screen_name to
        // "mission_listing" explicitly before the merge.
        if (eventName == "get_all_reward") {
            pageFb.putString(
                "screen_name",
                "mission_listing"
            )
        }

        val mBundle =
            PushLogUtil.mergeBundle(listOf(pageFb, passedValue))
        pushLogUtil.event(eventName, mBundle)
    }

    /**
     * A fresh Bundle is built on each call, so callers can add keys to it freely.
     */
    override fun pageFBBundle(): Bundle {
        val pageFBBundle = Bundle()

        pageFBBundle.putString(
            "channel",
            "ulifestyle"
        )
        pageFBBundle.putString(
            "screen_name",
            "mission_listing"
        )

        return pageFBBundle
    }
}
