/*
 * Shows one category of the signed-in user's e-coupons in a pull-to-refresh list loaded over
 * Retrofit. The type label is set by newInstance and restored from the arguments in onCreate. It
 * picks the empty-state text and animation and the filter sent to the server. onViewCreated gets
 * the helpers, builds the shared callback and sets an empty adapter; then onResume and each
 * pull-to-refresh call callDefaultAPI, whose callback swaps in a new adapter holding the returned
 * payload. The binding exists only between onCreateView and onDestroyView.
 */
package com.dorvarix.android.up.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.coupon.CouponList
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.coupon.CouponListPayload
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.adapter.ECouponAdapter
import com.dorvarix.android.up.fragment.BaseFragment
import com.dorvarix.android.up.databinding.FragmentECouponBinding
import com.dorvarix.android.up.util.ConnectivityUtil
import com.dorvarix.android.up.util.DisconnectUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.Retrofit.ApiService
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.ULEncryptUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

//v_4.44.0
@Deprecated("v_4.44.0")
class ECouponFragment : BaseFragment() {
    val TAG: String = "ECouponFragment"
    /**
     * Expected to be one of four labels; any other label sets no animation and sends no filter
     * key.
     */
    var type: String = ""
    var retrofitUtil: RetrofitUtil? = null
    var couponList: CouponList? = null
    /**
     * Built once by initCallback and reused for every request; while it is null, callDefaultAPI
     * builds a call but never enqueues it.
     */
    var couponListCallback: Callback<CouponList>? = null
    var preferencesUtils: PreferencesUtils? = null
    var uLEncryptUtil: ULEncryptUtil? = null
    var firebaseAnalytics: FirebaseAnalytics? = null

    private var _binding: FragmentECouponBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared the backing field.
     */
    private val binding get() = _binding!!

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment the framework rebuilds (a turn, a process restore) gets its type back from
        // the arguments that newInstance set.
        type = arguments?.getString("type") ?: type
    }

    companion object {
        /**
         * The type goes on the field for immediate use and into the arguments so a recreated
         * fragment gets it back.
         */
        fun newInstance(type: String): ECouponFragment {
            val fragment = ECouponFragment()
            fragment.type = type
            fragment.arguments = Bundle().apply { putString("type", type) }
            return fragment
        }
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentECouponBinding.inflate(inflater, container, false)
        return binding.root
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These helpers must be set before onResume, because callDefaultAPI dereferences them with
        // !!.
        retrofitUtil = RetrofitUtil.getInstance(mContext)
        preferencesUtils = PreferencesUtils.getInstance(mContext)
        uLEncryptUtil = ULEncryptUtil.getInstance(mContext)
        firebaseAnalytics = PushLogUtil.getFirebaseAnalytics(requireContext())
        // The type label is embedded verbatim in the empty-state message.
        binding.noCouponText.text = "暫無任何${type}優惠券"
        // Any error while loading an animation is swallowed so the rest of the view setup still
        // runs.
        try {
            when (type) {
                "其他" ->
                    binding.noCouponAnimView.setAnimation("ecoupon_empty_expired.json")
                "可使用" ->
                    binding.noCouponAnimView.setAnimation("ecoupon_empty_can_use.json")
                "已兌換" ->
                    binding.noCouponAnimView.setAnimation("ecoupon_empty_used.json")
                "快將生效" ->
                    binding.noCouponAnimView.setAnimation("ecoupon_empty_coming_soon.json")
            }
        } catch (e: Exception) {
        }

        // The arrow is drawn with the app's icon font asset; the text is a code point in that
        // font.
        binding.goToCheckCouponArrow.typeface = Typeface.createFromAsset(requireContext().assets, "ul_native_app_icon.ttf")
        binding.goToCheckCouponArrow.text = "\uE802"
        binding.goToCheckCouponButton.setOnClickListener{ToPageUtil.toRewardListPage(requireContext(), false, false, "", "coupon", "", "", false)}

        // The spinner stays up until the callback reports a response or a failure.
        binding.progressBar.visibility = View.VISIBLE
        binding.progressBar.bringToFront()
        // The callback is created here, ahead of the first request that onResume sends.
        initCallback()
        initRefreshLoadMoreLayout()
        binding.refreshRV.recyclerView.layoutManager = LinearLayoutManager(mContext)
        // An empty adapter is installed so the list has one before the first response arrives.
        binding.refreshRV.recyclerView.adapter = ECouponAdapter(requireContext(), ArrayList(), type)
    }

    private fun initRefreshLoadMoreLayout() {
        binding.refreshRV.setListener(object : RefreshRecyclerView.RefreshRecyclerViewListener {
            override fun onRefresh() {
                // When offline, the refresh indicator is stopped at once, because no callback will
                // arrive to stop it.
                if (ConnectivityUtil.isConnected(activity)) {
                    callDefaultAPI()
                } else {
                    binding.refreshRV.setRefreshing(false)
                }
            }
        })
    }

    public override fun onResume() {
        super.onResume()
        // Offline, the alert appears only when this page is the one the user sees; online, every
        // resume reloads the list.
        if (!ConnectivityUtil.isConnected(activity)) {
            if (userVisibleHint) {
                NotWorkCheckingAlert()
            }
        }
        else {
            callDefaultAPI()
        }
    }

    fun initCallback() {
        couponListCallback = object : Callback<CouponList> {
            override fun onResponse(call: Call<CouponList>, response: Response<CouponList>) {
                try {
                    // A null body leaves the previous list in place, but the spinner and the
                    // refresh indicator are still stopped.
                    if (response.body() != null) {
                        couponList = response.body()
                        // A null payload is treated as an empty list, which shows the no-coupon
                        // layout.
                        val data = couponList?.payload ?: ArrayList()
                        initRecyclerView(data)
                    }
                    binding.refreshRV.setRefreshing(false)
                    binding.progressBar.visibility = View.GONE
                } catch (e: Exception) {
                    val data = e.stackTrace
                }
            }

            // A failure keeps the current list and ends the loading, as a null body does; the
            // view may be gone by then.
            override fun onFailure(call: Call<CouponList>, t: Throwable) {
                _binding?.refreshRV?.setRefreshing(false)
                _binding?.progressBar?.visibility = View.GONE
            }
        }
    }

    public fun callDefaultAPI() {
        // Nothing is requested unless the user is logged in.
        if (preferencesUtils!!.isLogin) {
            val apiService = retrofitUtil!!.getRetrofit("https://app05.service.example/app-api/").create(
                ApiService::class.java!!
            )
            val data = java.util.HashMap<String, String>()
            data["apiVersionKey"] = "ulapp-android-4.50.1"
            data["auth"] = preferencesUtils!!.getAuthToken()
            data["clientKey"] = "YOUR_CLIENT_KEY"
            data["deviceId"] = SystemUtils.getUUID(mContext)
            // The email and the member id are passed through the encrypt helper before they are
            // added to the request map.
            data["email"] = uLEncryptUtil!!.getEncryptContent(preferencesUtils!!.getEmail())
            // Maps the label to the server's filter value; for example, 可使用 sends "available".
            when (type) {
                "可使用" ->
                    data["filter"] = "available"
                "快將生效" ->
                    data["filter"] = "soon"
                "已兌換" ->
                    data["filter"] = "used"
                "其他" ->
                    data["filter"] = "expired"
            }
            data["loginType"] = preferencesUtils!!.getLoginType()!!
            // Any login type other than "general" also sends the social account id and token; the
            // !! throws if either is null.
            if (preferencesUtils!!.getLoginType() != "general") {
                data["socialAccountId"] = preferencesUtils!!.getSocialAcountId()!!
                data["socialAccountToken"] = preferencesUtils!!.getSocialAcountToken()!!
            }
            data["userId"] = uLEncryptUtil!!.getEncryptContent(preferencesUtils!!.getMemberId())
            val call : Call<CouponList> = apiService.couponList(data!!)
            // The result is delivered to the callback that initCallback built.
            if (couponListCallback != null)call.enqueue(couponListCallback!!)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the field releases the view hierarchy once the fragment's view is gone.
        _binding = null
    }

    override fun lazyLoad() {
    }

    override fun requestData() {
    }

    private fun initRecyclerView(couponListPayloadList: List<CouponListPayload>) {
        // An empty payload brings the no-coupon layout to the front; any other payload hides it.
        if (couponListPayloadList.size == 0) {
            binding.noCouponLayout.visibility = View.VISIBLE
            binding.noCouponLayout.bringToFront()
        }
        else binding.noCouponLayout.visibility = View.GONE
        // Each response installs a new layout manager and adapter instead of updating the old
        // adapter.
        binding.refreshRV.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.refreshRV.recyclerView.adapter = ECouponAdapter(mContext!!, couponListPayloadList, type)
    }

    override fun onFragmentInvisible() {
    }

    override fun onViewPagerStartScrolling() {
    }

    override fun onViewPagerScrollFinish() {
    }

    fun NotWorkCheckingAlert() {
        // A resume reply rebuilds the host's pager, which requires the host to be an
        // ECouponActivity or the cast throws.
        DisconnectUtil.showDisconnectDialogFragment(activity, null) { isCallResume ->
            if (isCallResume) {
                (activity as ECouponActivity).initViewPager()
            }
        }
    }
}
