/*
 * Shows a list of missions under a collapsing header that displays the signed-in user's points
 * balance, with pull-to-refresh and a slider container at the bottom. onViewCreated fetches the
 * shared helpers, wires the header, app bar, refresh and list, then calls callDefaultAPI; getList
 * starts the slider request and the events request side by side. The events callback stores an
 * "ok" payload in uDollarFullPayload and rebuilds the header and a fresh adapter from it, while
 * the slider callback stores jetSoContainerItem, which every new adapter gets again. onResume
 * repeats the header refresh and the list load, and several methods expect onViewCreated to have
 * run first because they dereference the helpers it assigns.
 */
package com.dorvarix.android.up.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.ul.ulifestyle.functionSlider.FuncContainerItem
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarFullPayload
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarTransactionHistory
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.Constant
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.UDMissionAdapter
import com.dorvarix.android.up.adapter.holder.JetSo.JetSoContainerViewHolder
import com.dorvarix.android.up.adapter.holder.StickyHeaderViewHolder
import com.dorvarix.android.up.adapter.holder.UDMissionViewHolder
import com.dorvarix.android.up.fragment.BaseFragment
import com.dorvarix.android.up.database.menu.model.SubMenuDBM
import com.dorvarix.android.up.util.ConnectivityUtil
import com.dorvarix.android.up.util.DisconnectUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.Retrofit.ApiService
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import com.dorvarix.android.up.util.SocialLoginUtil
import com.dorvarix.android.up.util.ULEncryptUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.widget.PointerRecyclerView.PointerRecyclerItemClickListener
import com.dorvarix.android.up.widget.PointerRecyclerView.PointerRecyclerView
import com.dorvarix.android.up.widget.SuperSwipeRefreshLayout
import com.dorvarix.android.up.widget.stickyHeader.StickyHeadersLinearLayoutManager

import me.grantland.widget.AutofitTextView

import mehdi.sakout.fancybuttons.FancyButton

import org.matomo.sdk.Tracker
import org.matomo.sdk.extra.TrackHelper

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Created through newInstance, which puts the auto-earn flag in the arguments and assigns the sub
 * menu to a plain field.
 */
class MissionFragment : BaseFragment() {
    private var preferencesUtils: PreferencesUtils? = null
    private var retrofitUtil: RetrofitUtil? = null
    private var application: EpcApp? = null
    private var tracker: Tracker? = null
    private var page: Int = 0
    private var firebaseAnalytics: FirebaseAnalytics? = null
    private var socialLoginUtil: SocialLoginUtil? = null
    /**
     * Assigned only in onViewCreated; setUDBalance and getList read it inside try blocks, so an
     * earlier call throws UninitializedPropertyAccessException and those blocks catch it.
     */
    private lateinit var ulEncryptUtil: ULEncryptUtil
    /**
     * Built once by initCallback and passed to every events request, so it must exist before
     * getList enqueues; it stays null until then.
     */
    private var udEventsCallback: Callback<UdollarFullPayload?>? = null
    /**
     * Replaced by a new instance on each successful events load rather than updated in place, so
     * any code holding the old adapter sees stale data.
     */
    private var udMissionAdapter: UDMissionAdapter? = null
    /**
     * Its apiURL is the base URL for the events request; when it is null, getList falls back to
     * the base "/".
     */
    var currentSubMenu: SubMenuDBM? = null
    /**
     * Kept so setRecyclerView can remove the previous touch listener before it adds a new one.
     */
    private var mPointerRecyclerItemClickListener: PointerRecyclerItemClickListener? = null
    /**
     * Holds only a payload whose status was "ok"; setRecyclerView rebuilds the list from it.
     */
    private var uDollarFullPayload: UdollarFullPayload? = null
    /**
     * First element of the slider response, given again to each adapter that setRecyclerView
     * creates.
     */
    private var jetSoContainerItem: FuncContainerItem? = null
    var needRefreshMission = false
    /**
     * Stays empty unless the AutoEarn argument is true; every adapter built here receives it.
     */
    var autoDailyEarn = ""
    /**
     * Last balance from the transaction response, reset to 0 when the payload is null or the
     * request fails.
     */
    private var uDBalance = 0

    /**
     * The view is inflated without attaching it to the container; later code finds each child
     * through requireView().
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.ul_mission_fragment, container, false)
    }

    /**
     * Order matters: the helpers are fetched first because initMissionHeader and getList
     * dereference them, and initCallback runs before callDefaultAPI because getList enqueues
     * udEventsCallback.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Expects mContext to be an Activity whose application is EpcApp; otherwise the cast
        // throws.
        application = (mContext as Activity).application as EpcApp
        tracker = application!!.tracker
        firebaseAnalytics = FirebaseAnalytics.getInstance(mContext as Context)
        preferencesUtils = PreferencesUtils.getInstance(mContext)
        retrofitUtil = RetrofitUtil.getInstance(mContext)
        socialLoginUtil = SocialLoginUtil.getInstance(requireContext())
        ulEncryptUtil = ULEncryptUtil.getInstance(requireContext())

        // Reads the flag that newInstance stores under AutoEarn; a missing argument bundle counts
        // as false.
        if (arguments?.getBoolean(AutoEarn) == true) {
            autoDailyEarn = UDMissionViewHolder.AutoDailyEarnString
        }
        // init header
        initMissionHeader()

        //app bar animation
        initAppBarScroll()

        //init callback
        initCallback()

        //refresh layout init
        initRefreshLoadMoreLayout()

        // init recyclerview
        initRecyclerView()

        // call first list
        callDefaultAPI()
    }

    /**
     * Fades the header background and switches text colours as the app bar collapses, and tells
     * the swipe layout whether the bar is fully expanded.
     */
    private fun initAppBarScroll() {
        requireView().findViewById<AppBarLayout>(R.id.missionAppBar).addOnOffsetChangedListener(object :
            AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                val appBarHeight: Float = appBarLayout.totalScrollRange.toFloat()
                val offset: Float = Math.abs(verticalOffset).toFloat()
                // percent is 1 when the bar is expanded and 0 when collapsed; with a scroll range
                // of 300 and an offset of -60, percent is 0.8.
                var percent: Float = (1f - offset / appBarHeight)

                requireView().findViewById<View>(R.id.missionHeaderBackground).apply {
                    // Continuing the example, the alpha is (1 - 0.8) / 0.3 ≈ 0.67; at an offset of
                    // 90 it reaches 1.0.
                    alpha = (1f - percent) / (1f - 0.7f)
                }

                // The dark colours start only below 0.7, so an offset of exactly 90 of 300
                // (percent 0.7) still uses white.
                if (percent < 0.7f) {
                    requireView().findViewById<TextView>(R.id.header_back)?.setTextColor(Color.parseColor("#A2A2A2"))
                    requireView().findViewById<TextView>(R.id.missionTitle)?.setTextColor(Color.parseColor("#333333"))
                    requireView().findViewById<TextView>(R.id.headerMissionUFunValue)?.setTextColor(Color.parseColor("#333333"))
                } else {
                    requireView().findViewById<TextView>(R.id.header_back)?.setTextColor(Color.parseColor("#ffffff"))
                    requireView().findViewById<TextView>(R.id.missionTitle)?.setTextColor(Color.parseColor("#ffffff"))
                    requireView().findViewById<TextView>(R.id.headerMissionUFunValue)?.setTextColor(Color.parseColor("#ffffff"))
                }

                // Passes true only when the offset is exactly 0; any partial collapse passes
                // false.
                if (verticalOffset == 0) {
                    // Expanded
                    requireView().findViewById<SuperSwipeRefreshLayout>(R.id.superSwipeRefreshLayout)!!.checkScrollTopOrBottom(true)
                } else {
                    // Collapsed
                    requireView().findViewById<SuperSwipeRefreshLayout>(R.id.superSwipeRefreshLayout)!!.checkScrollTopOrBottom(false)
                }
            }
        })

    }

    /**
     * Public and called from onViewCreated, onResume and each "ok" events response. Every call
     * reassigns the click listeners and, when the user is logged in, starts another balance
     * request.
     */
    fun initMissionHeader() {
        // The typeface is the icon font packed in the app's assets, and the character set below is
        // drawn with it.
        requireView().findViewById<TextView>(R.id.header_back)?.typeface =
            Typeface.createFromAsset(requireContext().assets, "ul_native_app_icon.ttf")
        requireView().findViewById<TextView>(R.id.header_back)?.text =
            Character.toString(0xe801.toChar())
        requireView().findViewById<TextView>(R.id.header_back)?.setTextColor(
            Color.WHITE
        )
        requireView().findViewById<TextView>(R.id.header_back)?.setOnClickListener {
            activity?.onBackPressed()
        }
        // Throws if preferencesUtils is still null, which happens before onViewCreated has run.
        if (preferencesUtils?.isLogin!!) {
            // The balance request is asynchronous, so the balance and expiry views keep their old
            // text until the response arrives.
            setUDBalance()

            requireView().findViewById<AutofitTextView>(R.id.login_hint)?.visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.udValueIcon)?.visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.ud_value)?.visibility = View.VISIBLE
            // When logged in, the login button is hidden and the record button is shown; the else
            // branch does the reverse, and the title stays visible in both.
            requireView().findViewById<FancyButton>(R.id.jetSoLogin)
                ?.let {
                    it.visibility = View.GONE
                }
            requireView().findViewById<FancyButton>(R.id.jetSoUFunRecord)?.visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.missionTitle)?.visibility = View.VISIBLE

        } else {

            requireView().findViewById<AutofitTextView>(R.id.login_hint)?.visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.udValueIcon)?.visibility = View.GONE
            requireView().findViewById<TextView>(R.id.ud_value)?.visibility = View.GONE
            requireView().findViewById<FancyButton>(R.id.jetSoLogin)
                ?.let {
                    it.visibility = View.VISIBLE
                }
            requireView().findViewById<FancyButton>(R.id.jetSoUFunRecord)?.visibility = View.GONE
            requireView().findViewById<TextView>(R.id.missionTitle)?.visibility = View.VISIBLE

        }
        requireView().findViewById<FancyButton>(R.id.jetSoAbout)
            ?.let {
                it.setOnClickListener {
                    // Opens the about screen with "menuHeader" set to false, then plays a slide-in
                    // transition after the launch.
                    val intentToAbout = Intent(getContext(), AboutUDollarActivity::class.java)
                    intentToAbout.putExtra("menuHeader", false)
                    startActivity(intentToAbout)
                    (getContext() as Activity?)!!.overridePendingTransition(
                        R.anim.slide_in_right,
                        R.anim.fade_out
                    )
                }
            }

        requireView().findViewById<FancyButton>(R.id.jetSoLogin)
            ?.let {
                it.setOnClickListener {
                    // The false argument is passed through to ToPageUtil unchanged.
                    ToPageUtil.toLoginPage(requireContext(), false)
                }
            }

        requireView().findViewById<FancyButton>(R.id.jetSoUFunRecord)
            ?.let {
                it.setOnClickListener {
                    // The analytics event is logged before navigation, using the same channel and
                    // screen values as the refresh listener.
                    val bundleFb = Bundle()
                    bundleFb.putString("channel", "ulifestyle")
                    bundleFb.putString("screen_name", "jetso")

                    firebaseAnalytics!!.logEvent("overview_tap", bundleFb)

                    ToPageUtil.toOverViewPage(requireContext())
                }
            }
    }

    /**
     * Fetches the points balance for the logged-in user. The request carries the encrypted email
     * and member id, and its shape depends on the login type. A type that is neither social nor
     * "general" sends no request and leaves the shown values as they were.
     */
    private fun setUDBalance() {
        try {
            if (preferencesUtils!!.isLogin) {
                val udTransactionCallBack = object : Callback<UdollarTransactionHistory> {
                    override fun onResponse(
                        call: Call<UdollarTransactionHistory>,
                        response: Response<UdollarTransactionHistory>
                    ) {
                        // The response can arrive after the view is gone; requireView then throws,
                        // and this catch absorbs it.
                        try {
                            response.body()?.let {
                                // Compared case-insensitively; any other status leaves the shown
                                // balance unchanged.
                                if (it.status.equals("OK", true)) {
                                    val payload = it.payload
                                    if (payload != null) {
                                        uDBalance = payload.balance
                                        // The same number goes into both the body value and the
                                        // header value, which the app bar listener recolours.
                                        requireView().findViewById<TextView>(R.id.ud_value)?.text = uDBalance.toString()
                                        requireView().findViewById<TextView>(R.id.headerMissionUFunValue)?.text = uDBalance.toString()
                                        requireView().findViewById<TextView>(R.id.expiryDate)?.text =
                                            payload.display?.expiryDateStr ?: ""
                                    } else {
                                        // A successful status with no payload clears all three
                                        // fields, the same as a failed request.
                                        uDBalance = 0
                                        requireView().findViewById<TextView>(R.id.ud_value)?.text = ""
                                        requireView().findViewById<TextView>(R.id.headerMissionUFunValue)?.text = ""
                                        requireView().findViewById<TextView>(R.id.expiryDate)?.text = ""
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // Clears the balance on a network failure; the try guards requireView in case
                    // the view has already been destroyed.
                    override fun onFailure(call: Call<UdollarTransactionHistory>, t: Throwable) {
                        try {
                            uDBalance = 0
                            requireView().findViewById<TextView>(R.id.ud_value)?.text = ""
                            requireView().findViewById<TextView>(R.id.headerMissionUFunValue)?.text = ""
                            requireView().findViewById<TextView>(R.id.expiryDate)?.text = ""
                        } catch (e: Exception) {
                            e.fillInStackTrace()
                        }
                    }
                }

                val loginType = preferencesUtils!!.loginType
                val authToken = preferencesUtils!!.authToken
                // Email and member id are sent only in encrypted form; getList does the same.
                val emailString = ulEncryptUtil.getEncryptContent(preferencesUtils!!.email)
                val memberIdString = ulEncryptUtil.getEncryptContent(preferencesUtils!!.memberId)
                val deviceId = SystemUtils.getUUID(requireContext())
                // The balance always uses this fixed base URL, while the events list uses the sub
                // menu's URL.
                val service = retrofitUtil!!.getRetrofit("https://api.mobile.example/app/")
                    .create(ApiService::class.java)
                // Social logins add the stored social account id and token; "general" sends null
                // in those two places.
                if ("facebook".equals(loginType, true) || "google".equals(loginType, true)) {
                    val socialAcountId = preferencesUtils!!.socialAcountId
                    val socialAcountToken = preferencesUtils!!.socialAcountToken
                    service.ud_transaction(
                        Constant.APP_VERSION,
                        authToken,
                        "YOUR_CLIENT_KEY",
                        deviceId,
                        emailString,
                        loginType,
                        socialAcountId,
                        socialAcountToken,
                        memberIdString
                    ).enqueue(udTransactionCallBack)
                } else if ("general".equals(loginType, true)) {
                    service.ud_transaction(
                        Constant.APP_VERSION,
                        authToken,
                        "YOUR_CLIENT_KEY",
                        deviceId,
                        emailString,
                        loginType,
                        null,
                        null,
                        memberIdString
                    ).enqueue(udTransactionCallBack)
                }
            }
        } catch (e: Exception) {
            Log.i("test", "setUDBalance + $e")
        }
    }

    /**
     * Only sets needRefreshMission; nothing else happens on the call.
     */
    fun isNeedRefreshMission(boolean: Boolean) {
        this.needRefreshMission = boolean
    }

    private fun initRefreshLoadMoreLayout() {
        // color is null when the fragment has no context, and then the background is left
        // unchanged.
        val color = context?.resources?.getColor(R.color.full_transparent)
        color?.let {
            requireView().findViewById<SuperSwipeRefreshLayout>(R.id.superSwipeRefreshLayout).setBackgroundColor(it)
        }


        //刷新监听
        val listener: SuperSwipeRefreshLayout.OnPullRefreshListener =
            object : SuperSwipeRefreshLayout.OnPullRefreshListener {
                // A pull resets page to 0 and reloads through getList directly, skipping the
                // connectivity check in callDefaultAPI.
                override fun onRefresh() {
                    val bundle = Bundle()
                    bundle.putString("screen_name", "jetso")
                    bundle.putString(
                        "channel",
                        "ulifestyle"
                    )
                    firebaseAnalytics!!.logEvent("sv", bundle)
                    firebaseAnalytics!!.logEvent("refresh", bundle)
                    // Besides the two analytics events above, a Matomo screen view is recorded on
                    // each refresh.
                    TrackHelper.track().screen("/profile").title("profile").with(tracker)
                    Log.i(TAG, "onRefresh call")

                    page = 0
                    getList()
                }

                // The pull distance and enable callbacks are required by the interface but do
                // nothing here.
                override fun onPullDistance(distance: Int) {
                }

                override fun onPullEnable(enable: Boolean) {
                }
            }
        requireView().findViewById<SuperSwipeRefreshLayout>(R.id.superSwipeRefreshLayout)
            .setOnPullRefreshListener(listener)
    }

    /**
     * Requests the slider container shown in the footer row. A failure is ignored, so
     * jetSoContainerItem keeps its previous value.
     */
    private fun callMissionFunctionSlider() {
        val service: ApiService? = retrofitUtil?.getRetrofit("https://api.mobile.example/app/")
            ?.create(ApiService::class.java)

        // A LinkedHashMap keeps the query parameters in insertion order when they are logged and
        // sent.
        val map: MutableMap<String, String> = LinkedHashMap()
        val api_version_key: String = Constant.APP_VERSION
        map["apiVersionKey"] = api_version_key
        var deviceId: String = SystemUtils.getUUID(getContext())
        map["deviceId"] = deviceId
        val clientKey: String = "YOUR_CLIENT_KEY"
        map["clientKey"] = clientKey

        Log.i("test", "check url params $map")

        // With no RetrofitUtil, service is null and no slider request is made.
        var funcSlider: Call<List<FuncContainerItem>>? = null
        if (service != null) {
            funcSlider = service.missionFunctionalSlider(map)
        }

        funcSlider?.enqueue(object : Callback<List<FuncContainerItem>?> {
            override fun onFailure(call: Call<List<FuncContainerItem>?>, t: Throwable) {
            }

            override fun onResponse(
                call: Call<List<FuncContainerItem>?>,
                response: Response<List<FuncContainerItem>?>
            ) {
                try {
                    if (response.isSuccessful && response.body() != null) {
                        // Only the first element is used; an empty list makes get(0) throw before
                        // the assignment, so the catch leaves the old item in place.
                        jetSoContainerItem = response.body()?.get(0)
                        // If the events response has not yet replaced the adapter, this updates
                        // the current one; the stored item is reapplied to whichever adapter
                        // setRecyclerView builds next.
                        udMissionAdapter?.setUpJetSoContainerViewHolderItem(jetSoContainerItem)
                    }
                } catch (e: Exception) {
                    e.stackTrace
                }
            }
        })
    }

    /**
     * Builds the one callback that every events request shares.
     */
    private fun initCallback() {
        udEventsCallback = object : Callback<UdollarFullPayload?>{
            override fun onResponse(
                call: Call<UdollarFullPayload?>,
                response: Response<UdollarFullPayload?>
            ) {
                try {
                    // An unsuccessful response or an empty body skips both branches, and the
                    // finally block then hides only the loading bar.
                    if (response.isSuccessful && response.body() != null) {
                        val payload = response.body()
                        // "user_not_found" is deliberately ignored apart from stopping the refresh
                        // indicators; the progress bar is hidden in finally. Status comparison
                        // here is case-sensitive.
                        if (payload?.status.equals("user_not_found")){
                            stopRefreshIndicators()
                        } else if (payload?.status.equals("ok")){
                            // Stored before the rebuild because setRecyclerView reads
                            // uDollarFullPayload rather than taking the payload as an argument.
                            uDollarFullPayload = payload
                            initMissionHeader()
                            setRecyclerView()
                            // stop the refresh indicators once the new list has been laid out
                            requireView().findViewById<PointerRecyclerView>(R.id.recycle_view)
                                .viewTreeObserver
                                .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                                    // Removes itself after the first layout pass, so the
                                    // indicators stop once, right after the new list has been laid
                                    // out.
                                    override fun onGlobalLayout() {
                                        if (requireView().findViewById<SuperSwipeRefreshLayout>(R.id.superSwipeRefreshLayout) != null) {
                                            requireView().findViewById<SuperSwipeRefreshLayout>(R.id.superSwipeRefreshLayout)
                                                .setRefreshing(false)
                                            requireView().findViewById<SuperSwipeRefreshLayout>(R.id.superSwipeRefreshLayout)
                                                .setLoadMore(false)
                                        }
                                        requireView().findViewById<PointerRecyclerView>(R.id.recycle_view)
                                            .viewTreeObserver
                                            .removeOnGlobalLayoutListener(this)
                                    }
                                })
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    stopRefreshIndicators()
                } finally {
                    // requireView throws once the view is destroyed, so hiding the bar has its own
                    // guard and cannot escape the finally block.
                    try {
                        requireView().findViewById<ProgressBar>(R.id.loadingStateBar)?.apply {
                            visibility = View.GONE
                        }
                    } catch (exception: Exception) {

                    }
                }
            }

            // Network failures hide the loading bar and stop the refresh indicators.
            override fun onFailure(call: Call<UdollarFullPayload?>, t: Throwable) {
                // view? is used here so a response that arrives after the view is gone does
                // nothing instead of throwing.
                view?.findViewById<ProgressBar>(R.id.loadingStateBar)?.visibility = View.GONE
                stopRefreshIndicators()
            }

        }
    }

    /** Stops the pull-to-refresh and load-more indicators, if the view is still there. */
    private fun stopRefreshIndicators() {
        // Both indicators are reset together; if the view is gone, nothing happens.
        view?.findViewById<SuperSwipeRefreshLayout>(R.id.superSwipeRefreshLayout)?.apply {
            setLoadMore(false)
            setRefreshing(false)
        }
    }

    /**
     * Installs a two-row list, a header and a slider footer, so the page has content before the
     * first events response arrives.
     */
    private fun initRecyclerView() {
        val itemsList = ArrayList<Map<String, Any>>()

        //header
        val headerTemp: MutableMap<String, Any> = HashMap()
        headerTemp["itemType"] = UDMissionAdapter.HEADER_ITEM
        itemsList.add(headerTemp)

        //footer
        val footerTemp: MutableMap<String, Any> = HashMap()
        footerTemp["itemType"] = UDMissionAdapter.JetSo_ITEM
        itemsList.add(footerTemp)

        udMissionAdapter = UDMissionAdapter(
            context,
            MISSION,
            itemsList,
            this,
            requireView().findViewById<SuperSwipeRefreshLayout>(R.id.superSwipeRefreshLayout),
            autoDailyEarn
        )

        // On first creation jetSoContainerItem is usually still null; the slider callback fills it
        // in later.
        udMissionAdapter!!.setUpJetSoContainerViewHolderItem(jetSoContainerItem)

        val stickyHeadersLinearLayoutManager: StickyHeadersLinearLayoutManager<UDMissionAdapter> =
            StickyHeadersLinearLayoutManager(
                context
            )
        requireView().findViewById<PointerRecyclerView>(R.id.recycle_view)
            .setLayoutManager(stickyHeadersLinearLayoutManager)
        requireView().findViewById<PointerRecyclerView>(R.id.recycle_view)
            .setAdapter(udMissionAdapter)
    }

    /**
     * Rebuilds the whole list from the stored payload. For example, three events give five rows: a
     * header, three DEFAULT_ITEM rows carrying each event as itemData, and the JetSo footer. Null
     * events give only the header and the footer.
     */
    fun setRecyclerView() {
        if (uDollarFullPayload != null && uDollarFullPayload?.status.equals("ok")) {
            val jEvents = uDollarFullPayload?.payload
            if (jEvents != null) {
                val itemsList = ArrayList<Map<String, Any>>()

                val events = jEvents.events
                //header
                val headerTemp: MutableMap<String, Any> = HashMap()
                headerTemp["itemType"] = UDMissionAdapter.HEADER_ITEM
                itemsList.add(headerTemp)

                //events
                if (events != null) {
                    for (item in events) {
                            val temp: MutableMap<String, Any> = HashMap()
                            temp["itemType"] = UDMissionAdapter.DEFAULT_ITEM

                            temp["itemData"] = item
                            itemsList.add(temp)
                    }

                }

                //footer
                val footerTemp: MutableMap<String, Any> = HashMap()
                footerTemp["itemType"] = UDMissionAdapter.JetSo_ITEM
                itemsList.add(footerTemp)

                // A new adapter and a new layout manager are installed instead of updating the
                // existing ones.
                udMissionAdapter = UDMissionAdapter(
                    context,
                    MISSION,
                    itemsList,
                    this,
                    requireView().findViewById<SuperSwipeRefreshLayout>(R.id.superSwipeRefreshLayout),
                    autoDailyEarn
                )

                udMissionAdapter!!.setUpJetSoContainerViewHolderItem(jetSoContainerItem)

                val stickyHeadersLinearLayoutManager: StickyHeadersLinearLayoutManager<UDMissionAdapter> =StickyHeadersLinearLayoutManager(
                        context
                    )
                requireView().findViewById<PointerRecyclerView>(R.id.recycle_view)
                    .setLayoutManager(stickyHeadersLinearLayoutManager)
                requireView().findViewById<PointerRecyclerView>(R.id.recycle_view)
                    .setAdapter(udMissionAdapter)


                //pointer recycler view click
                val missionBtnIds: IntArray = intArrayOf(R.id.mission_btn)
                val self: IntArray = intArrayOf()
                // Removes the listener from the previous rebuild so that each tap is not handled
                // twice.
                mPointerRecyclerItemClickListener?.let {
                    requireView().findViewById<PointerRecyclerView>(R.id.recycle_view).removeOnItemTouchListener(
                        it
                    )
                }
                mPointerRecyclerItemClickListener = PointerRecyclerItemClickListener(
                    context, requireView().findViewById<PointerRecyclerView>(R.id.recycle_view),
                    missionBtnIds,
                    self,
                    object : PointerRecyclerItemClickListener.OnItemClickListener {
                        override fun onItemClick(view: View?, specialAction: View?, position: Int) {
                            if (view != null) {
                                // Only rows backed by UDMissionViewHolder react; they receive the
                                // tapped button, or the whole row when no button was hit.
                                if (requireView().findViewById<PointerRecyclerView>(R.id.recycle_view)
                                        .getChildViewHolder(view) is UDMissionViewHolder
                                ) {
                                    (requireView().findViewById<PointerRecyclerView>(R.id.recycle_view)
                                        .getChildViewHolder(view) as UDMissionViewHolder)
                                        .onClick(specialAction ?: view, null)
                                }
                            }
                        }

                        override fun onLongItemClick(view: View, position: Int) {}
                    })
                // Canonical names of the header and slider holder classes, given to
                // setIgnoreViewHolderTypeList.
                val viewHolderList =
                    java.util.ArrayList<String>()
                viewHolderList.add(StickyHeaderViewHolder::class.java.canonicalName)
                viewHolderList.add(JetSoContainerViewHolder::class.java.canonicalName)
                mPointerRecyclerItemClickListener!!.setIgnoreViewHolderTypeList(viewHolderList)
                requireView().findViewById<PointerRecyclerView>(R.id.recycle_view)
                    .addOnItemTouchListener(mPointerRecyclerItemClickListener!!)
            }
        }
    }

    /**
     * When offline, shows the disconnect dialog only if the fragment is visible to the user and
     * otherwise returns without a request; when online, loads the list.
     */
    fun callDefaultAPI() {
        Log.i("test", "callDefaultAPI ~~~ ")
        if (!ConnectivityUtil.isConnected(getActivity())) {
            if (userVisibleHint) // User is aware
            {
                noNetWorkCheckingAlert()
            }
            return
        } else {
            getList()
        }
    }

    /**
     * Shows the loading bar, starts the slider request, then sends the events request. Logged-in
     * social users send their social id and token, other logged-in users send empty strings in
     * those places, and guests send null for every user field.
     */
    private fun getList() {
        try {
            requireView().findViewById<ProgressBar>(R.id.loadingStateBar)?.apply {
                visibility = View.VISIBLE
            }

            callMissionFunctionSlider()

            val authToken = preferencesUtils!!.authToken
            val deviceId = SystemUtils.getUUID(getContext())
            val email = preferencesUtils!!.email
            val emailString = ulEncryptUtil.getEncryptContent(email)
            val loginType = preferencesUtils!!.loginType
            val memberId = preferencesUtils!!.memberId
            val memberIdString = ulEncryptUtil.getEncryptContent(memberId)
            var apiURL = currentSubMenu?.apiURL ?: ""
            if (!apiURL.endsWith("/")) {
                apiURL = "$apiURL/"
            }

            val retrofit = retrofitUtil!!.getRetrofit(apiURL)
                .create(ApiService::class.java)
            // Logged-in users are split only into social and non-social here, so "general" and any
            // other login type take the empty-string branch.
            if (preferencesUtils!!.isLogin) {
                if ("facebook".equals(loginType, true) || "google".equals(loginType, true)) {
                    val socialAcountId = preferencesUtils!!.socialAcountId
                    val socialAcountToken = preferencesUtils!!.socialAcountToken
                    retrofit.ud_events(
                        Constant.APP_VERSION,
                        authToken,
                        "YOUR_CLIENT_KEY",
                        deviceId,
                        emailString,
                        loginType,
                        socialAcountId,
                        socialAcountToken,
                        memberIdString
                    ).enqueue(udEventsCallback)
                } else {
                    retrofit.ud_events(
                        Constant.APP_VERSION,
                        authToken,
                        "YOUR_CLIENT_KEY",
                        deviceId,
                        emailString,
                        loginType,
                        "",
                        "",
                        memberIdString
                    ).enqueue(udEventsCallback)
                }
            } else {
                retrofit.ud_events(
                    Constant.APP_VERSION,
                    null,
                    "YOUR_CLIENT_KEY",
                    deviceId,
                    null,
                    null,
                    null,
                    null,
                    null
                ).enqueue(udEventsCallback)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Retries until the device is online: a positive dialog result while still offline shows the
     * dialog again, and a positive result when connected reloads. A negative result does nothing.
     */
    private fun noNetWorkCheckingAlert() {
        DisconnectUtil.showDisconnectDialogFragment(
            getActivity(),
            null,
            object : ULDisconnectDialogFragment.DisconnectDialogCallback {
                override fun callback(result: Boolean) {
                    if (result) {
                        if (!ConnectivityUtil.isConnected(getActivity())) {
                            noNetWorkCheckingAlert()
                        } else {
                            callDefaultAPI()
                        }
                    }
                }
            })
    }

    /**
     * These BaseFragment hooks are left empty; loading happens in onViewCreated and onResume.
     */
    override fun lazyLoad() {

    }

    override fun requestData() {

    }

    override fun onFragmentInvisible() {

    }

    override fun onViewPagerScrollFinish() {

    }

    override fun onViewPagerStartScrolling() {

    }

    /**
     * On first display this runs after onViewCreated, so the header refresh, the balance request
     * and the list request are issued a second time.
     */
    override fun onResume() {
       super.onResume()
        initMissionHeader()
        callDefaultAPI()

    }

    companion object {
        const val TAG = "MissionFragment"
        const val MISSION = "mission"
        const val AutoEarn = "autoEarn"
        /**
         * The boolean goes into the arguments under AutoEarn, while the sub menu is assigned
         * straight to the field.
         */
        fun newInstance(subMenuDBM: SubMenuDBM?, boolean: Boolean): MissionFragment {
            val f = MissionFragment()
            f.currentSubMenu = subMenuDBM
            val bundle = Bundle()
            bundle.putBoolean(AutoEarn, boolean)
            f.arguments = bundle
            return f
        }
    }

}
