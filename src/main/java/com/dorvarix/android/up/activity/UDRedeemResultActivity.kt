/*
 * Shows the result screen after a redemption or cash purchase, filling a title, two text lines and
 * an optional Lottie animation from intent extras, then choosing which action buttons appear from
 * the redemption type and the cash status. onCreate reads the extras, sets button visibility,
 * wires click listeners, builds the coupon-list callback and, for logged-in users, starts a
 * Retrofit request whose result is cached in couponList. gotoDetail later searches that cache for
 * the coupon whose id matches redeemPayload, so a tap before the response arrives uses default
 * detail values. onResume, the back path and the coupon-detail path each log a Firebase event
 * carrying the same channel, screen, gift name and gift id fields.
 */
package com.dorvarix.android.up.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.coupon.CouponList
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.R
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.databinding.ActivityRedeemResultBinding
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.Retrofit.ApiService
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.ULEncryptUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.HashMap

class UDRedeemResultActivity : BaseSlidingMenuFragmentActivity() {

    /**
     * Assigned in onCreate before any listener or outThisPage can read it.
     */
    lateinit var binding: ActivityRedeemResultBinding

    var retrofitUtil: RetrofitUtil? = null
    var preferencesUtils: PreferencesUtils? = null
    var uLEncryptUtil: ULEncryptUtil? = null
    private var firebaseAnalytics: FirebaseAnalytics? = null

    /**
     * When the intent has extras, each of these is read with "" as the default, so a missing key
     * becomes an empty string rather than null.
     */
    private var redeemId: String? = null
    private var redeemName: String? = null
    private var redeemTitle: String? = null
    private var redeemText1: String? = null
    private var redeemText2: String? = null
    private var redeemLottie: String? = null
    private var redeemPayload: String? = null
    private var cashRedeemStatus: String? = null

    /**
     * Holds the last non-null body from the request in callDefaultAPI, and only gotoDetail reads
     * it; it stays null until that response arrives.
     */
    var couponList: CouponList? = null
    var couponListCallback: Callback<CouponList>? = null

    private var type: String? = null

    val TAG = "UDRedeemResultActivity"

    /**
     * Runs on every return to the foreground, so coming back from a detail screen logs the view
     * event again; firebaseAnalytics is already set because onCreate runs first.
     */
    override fun onResume() {
        super.onResume()
        val bundle = Bundle()
        bundle.putString("channel", "ulifestyle")
        bundle.putString("screen_name", "redeem_conf")
        bundle.putString("gift_name", redeemName)
        bundle.putString("gift_id", redeemId)
        firebaseAnalytics!!.logEvent("sv", bundle)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRedeemResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        firebaseAnalytics = PushLogUtil.getFirebaseAnalytics(this)

        retrofitUtil = RetrofitUtil.getInstance(this)
        preferencesUtils = PreferencesUtils.getInstance(this)
        uLEncryptUtil = ULEncryptUtil.getInstance(this)

        val b = intent.extras
        if (b != null) {
            redeemId = b.getString(REDEEM_ID, "")
            redeemName = b.getString(REDEEM_NAME, "")
            redeemTitle = b.getString(REDEEM_TITLE, "")
            redeemText1 = b.getString(REDEEMM_TEXT1, "")
            redeemText2 = b.getString(REDEEMM_TEXT2, "")
            redeemLottie = b.getString(REDEEMM_LOTTIE, "")
            redeemPayload = b.getString(REDEEMM_PAYLOAD, "")
            cashRedeemStatus = b.getString(CASH_REDEEM_STATUS, "")
            type = b.getString(REDEEMM_TYPE, "");
        }
        binding.contextTitle.text = redeemTitle
        binding.contextText1.text = redeemText1
        binding.contextText2.text = redeemText2

        // An empty string means no animation URL was sent, so the layout's default animation
        // stays.
        if (redeemLottie != "") {
            binding.lottieAnimationView.setAnimationFromUrl(redeemLottie)
        }

        // The type only sets the detail button's label; any other value, including empty, hides
        // the button.
        if (type == REDEEM_TYPE_COUPON) {
            binding.goToDetail.visibility = View.VISIBLE
            binding.goToDetail.text = getString(R.string.view_coupon)
        } else if (type == REDEEM_TYPE_REWARD) {
            binding.goToDetail.visibility = View.VISIBLE
            binding.goToDetail.text = getString(R.string.view_gift)
        } else {
            binding.goToDetail.visibility = View.GONE
        }

        // This runs after the type check, so a failed cash redemption overrides it: it swaps in
        // the failure animation, hides both detail and receipt, and shows a buy-again button that
        // just closes this screen.
        if (cashRedeemStatus != "" && cashRedeemStatus == CASH_REDEEM_FAILED) {
            binding.lottieAnimationView.setAnimation("payment_failure.json")
            binding.goToDetail.visibility = View.GONE
            binding.goToReceipt.visibility = View.GONE
            binding.buyAgainButton.visibility = View.VISIBLE
            binding.buyAgainButton.setOnClickListener {
                finish()
                overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right)
            }
        }

        // A successful cash redemption shows the detail button whatever the type was; if the type
        // matched neither constant, the button keeps its layout text.
        if (cashRedeemStatus != "" && cashRedeemStatus == CASH_REDEEM_SUCCESS) {
            binding.goToDetail.visibility = View.VISIBLE
            binding.goToReceipt.visibility = View.VISIBLE
            binding.buyAgainButton.visibility = View.GONE
        }

        // initCallback must run before callDefaultAPI, which enqueues couponListCallback.
        initListener()
        initCallback()
        callDefaultAPI()
    }

    /**
     * Opens the main page at the named fragment, then finishes this screen. The event is still
     * logged because finish() only schedules teardown.
     */
    private fun goToProfilePage() {
        ToPageUtil.toMainPage(this, "JetSoFragment");

        overridePendingTransition(R.anim.fade_in, R.anim.slide_out_bottom)
        finish()

        val bundle = Bundle()
        bundle.putString("channel", "ulifestyle")
        bundle.putString("screen_name", "redeem_conf")
        bundle.putString("gift_name", redeemName)
        bundle.putString("gift_id", redeemId)
        firebaseAnalytics!!.logEvent("profile_tap", bundle)
    }

    private fun gotoECouponPage(couponType: String) {
        ToPageUtil.toECouponListPage(this, couponType);
    }

    /**
     * Starts from the defaults "available" and the first label. If the cached list has a coupon
     * whose id equals redeemPayload, its type replaces the default unless that type is null, and
     * used picks the label: 0 gives the first, 1 gives the second, and any other value gives "". A
     * null list or payload throws inside the try, so the defaults go to the detail screen.
     */
    private fun gotoDetail() {
        var type = "available"
        var detailType = "可使用"
        try {
            val resultCoupon = couponList!!.payload!!.firstOrNull {
                this.redeemPayload.equals(it.id)
            }
            if (resultCoupon != null) {
                type = resultCoupon.type ?: type
                when (resultCoupon.used) {
                    0 -> detailType = "可使用"
                    1 -> detailType = "已兌換"
                    else -> detailType = ""
                }
            }
        } catch(e: Exception){
            e.printStackTrace();
        }
        val intent = Intent(this@UDRedeemResultActivity, ECouponDetailActivity::class.java)
        intent.putExtra("menuHeader", false)
        val bundle = Bundle()
        bundle.putString("couponId", this.redeemPayload)
        bundle.putString("couponType", type)
        bundle.putString("itemTitle", this.redeemName)
        bundle.putString("type", detailType)
        bundle.putString("comeFrom", "UDRedeemResultActivity")
        intent.putExtras(bundle)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)

        // A separate bundle, so the analytics fields don't leak into the intent extras.
        val analyticsBundle = Bundle()
        analyticsBundle.putString("channel", "ulifestyle")
        analyticsBundle.putString("screen_name", "redeem_conf")
        analyticsBundle.putString("gift_name", redeemName)
        analyticsBundle.putString("gift_id", redeemId)
        firebaseAnalytics!!.logEvent("coupon_tap", analyticsBundle)
    }

    private fun gotoReceipt() {
        // Passes redeemPayload as the order reference. It is non-null whenever the intent carried
        // extras.
        ToPageUtil.toOrderDetailPage(this, redeemPayload!!);
    }

    private fun initListener() {

        // Precedence: a successful cash redemption opens the coupon list, a reward type opens the
        // gift list, and anything else opens the single coupon detail.
        binding.goToDetail.setOnClickListener {
            if (cashRedeemStatus != "" && cashRedeemStatus == CASH_REDEEM_SUCCESS) {
                gotoECouponPage("可使用")
            } else if (type == REDEEM_TYPE_REWARD) {
                gotoECouponPage("禮品")
            } else {
                gotoDetail()
            }
        }

        binding.goToReceipt.setOnClickListener {
            gotoReceipt()
        }

        binding.contextBack.setOnClickListener {
            goToProfilePage()
        }

    }

    /**
     * The buy-again button is visible only in the failed-cash state, so back there returns to the
     * previous screen; in every other state it goes to the main page.
     */
    override fun outThisPage() {
        if (binding.buyAgainButton.visibility == View.VISIBLE) {
            finish()
            overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right)
        } else {
            goToProfilePage()
        }
    }

    @SuppressLint("SetTextI18n")
    fun initCallback() {
        // Only a non-null body replaces couponList. Failures are ignored, so gotoDetail falls back
        // to its defaults.
        couponListCallback = object : Callback<CouponList> {
            override fun onResponse(call: Call<CouponList>, response: Response<CouponList>) {
                try {
                    if (response.body() != null) {
                        couponList = response.body()
                    }
                } catch (ex: Exception) {
                    ex.stackTrace
                }
            }

            override fun onFailure(call: Call<CouponList>, t: Throwable) {
            }
        }
    }

    /**
     * Sends nothing when logged out, which leaves couponList null. Email and member id are
     * encrypted before they are sent, and the social account fields are added only when the login
     * type is not "general".
     */
    fun callDefaultAPI() {
        if (preferencesUtils!!.isLogin) {
            val retrofit = retrofitUtil!!.getRetrofit("https://app05.api.example/mobile-app/")
            val apiService = retrofit.create(ApiService::class.java)

            val map = HashMap<String, String>()
            map["apiVersionKey"] = "ulapp-android-4.50.1";
            map["auth"] = preferencesUtils!!.authToken
            map["clientKey"] = "CLIENT_KEY_PLACEHOLDER"
            map["deviceId"] = SystemUtils.getUUID(this)
            val email = uLEncryptUtil!!.getEncryptContent(preferencesUtils!!.email)
            map["email"] = email
            // Asks only for available coupons, matching the default type that gotoDetail uses.
            map["filter"] = "available"
            map["loginType"] = preferencesUtils!!.loginType
            if (preferencesUtils!!.loginType != "general") {
                map["socialAccountId"] = preferencesUtils!!.socialAcountId
                map["socialAccountToken"] = preferencesUtils!!.socialAcountToken
            }
            val userId = uLEncryptUtil!!.getEncryptContent(preferencesUtils!!.memberId)
            map["userId"] = userId

            val call = apiService.couponList(map)
            call.enqueue(couponListCallback)
        }
    }

    /**
     * Extra keys and values shared with the screens that start this activity: extras must use
     * these keys, and the type and status values must equal these strings for the branches above
     * to match.
     */
    companion object {
        val REDEEM_ID = "redeem_id"
        val REDEEM_NAME = "redeem_name"
        val REDEEM_TITLE = "redeem_title"
        val REDEEMM_TEXT1 = "redeem_text1"
        val REDEEMM_TEXT2 = "redeem_text2"
        val REDEEMM_LOTTIE = "redeem_lottie"
        val REDEEMM_PAYLOAD = "redeem_payload"
        val REDEEMM_TYPE = "redeem_type"
        val CASH_REDEEM_STATUS = "cash_redeem_status"
        val CASH_REDEEM_FAILED = "cash_redeem_failed"
        val CASH_REDEEM_SUCCESS = "cash_redeem_success"

        val REDEEM_TYPE_COUPON = "coupon"
        val REDEEM_TYPE_REWARD = "item"
    }
}
