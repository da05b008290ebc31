/*
 * Shows one coupon's detail to a logged-in user, lets them redeem it with a slide gesture, and
 * then shows its code as a QR image, link, or copyable text. onResume checks the network and calls
 * the detail API. The detail callback picks a layout from the `type` extra and the payload's
 * codeType, and putDataToView fills it and rebuilds the slider. A full slide opens a confirm
 * dialog that calls the use API; on success the detail API runs again to load the redeemed state.
 * For "mc-qr" coupons a five-minute timer polls a status endpoint every five seconds and ends when
 * the coupon is reported used or the time runs out.
 */
package com.dorvarix.android.up.activity

import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewOutlineProvider
import android.view.animation.AccelerateDecelerateInterpolator
import android.webkit.WebViewClient
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.hjq.toast.Toaster
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.coupon.CouponDetail
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.coupon.CouponDetailListenToStatus
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.coupon.CouponDetailPayload
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.GalleryImageAdapter
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.databinding.ActivityECouponDetailBinding
import com.dorvarix.android.up.ui.ecoupon.mcQR.MCQRConfirmFragment
import com.dorvarix.android.up.util.ClipboardUtil
import com.dorvarix.android.up.util.CommunityAlertDialogUtil
import com.dorvarix.android.up.util.ConnectivityUtil
import com.dorvarix.android.up.util.DisconnectUtil
import com.dorvarix.android.up.util.HeaderUtil
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.Retrofit.ApiService
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.ULEncryptUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import java.sql.Date
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.TimeZone
import kotlin.math.roundToInt
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Several fields are shared between the timer ticks, the network callbacks and the lifecycle
 * methods, which all run on the main thread. The flags below only make sense together with the
 * methods that set and clear them.
 */
class ECouponDetailActivity : BaseSlidingMenuFragmentActivity() {
    private lateinit var binding : ActivityECouponDetailBinding
    /**
     * Holds one of "可使用", "已兌換", "已失效" or "待生效", which pick the layout and slider style;
     * couponUseCallback switches it to "已兌換" after a successful use.
     */
    var type: String? = null
    var couponId: String? = null
    var couponType: String? = null
    var itemTitle: String? = null
    /**
     * Compared only in outThisPage to decide whether to route to the main page before closing.
     */
    private var comeFrom: String? = null
    /**
     * Compared against the payload's codeType; only this code type shows the QR layout before use
     * and starts the status-polling countdown.
     */
    private val mcQr = "mc-qr"
    /**
     * Passed to NotWorkCheckingAlert to say that the detail call should be retried once the
     * network returns.
     */
    private val noNetWorkDefault = "defaultCall"
    /**
     * Passed to NotWorkCheckingAlert to say that the use call should be retried once the network
     * returns.
     */
    private val noNetWorkUse = "useCall"
    private var outThisPageTimmer: CountDownTimer? = null
    /**
     * True while outThisPageTimmer is running; onDestroy cancels that timer only when this is set.
     */
    private var checkTimmerRun = false
    private var pageCountDownEable = true
    /**
     * Milliseconds left on the mc-qr countdown. It keeps its value across onPause, so a restarted
     * timer resumes from the remaining time instead of the full five minutes.
     */
    private var mcQRCountDownValue = 0L
    private var mcQRTimer: CountDownTimer? = null
    /**
     * Stays true after the first tick until onFinish. Together with a non-zero mcQRCountDownValue,
     * it stops mcQRCountDown from resetting to the full duration.
     */
    private var isMcQRCounting = false
    /**
     * Blocks overlapping status requests. It is cleared in the callback, and it is set for good
     * once the coupon is reported used, which stops further polling.
     */
    private var listenToStatusIsCalling = false
    /**
     * Display mode for putDataToView that fills the code or QR section.
     */
    private val displayBarcodeLayout = "displayBarcodeLayout"
    /**
     * Display mode for putDataToView that fills the description and sponsor section.
     */
    private val displayDetailLayout = "displayDetailLayout"
    private var couponDetail: CouponDetail? = null
    private var galleryImageAdapter: GalleryImageAdapter? = null
    private var couponDetailCallback: Callback<CouponDetail>? = null
    private var couponUseCallback: Callback<CouponDetail>? = null
    private var listenToStatusCallback: Callback<CouponDetailListenToStatus>? = null
    /**
     * Set when the slider reaches the end. The seek bar's touch listener then rejects new drags
     * until slideBarReset clears it.
     */
    var sliderSeekbarComplete = false
    /**
     * Copied from the payload in putDataToView. When false, it forces the detail layout and a
     * disabled slider whatever the type.
     */
    var isStart = true
    private val galleryImageList: List<String> = ArrayList()

    var preferencesUtils: PreferencesUtils? = null
    var uLEncryptUtil: ULEncryptUtil? = null
    var retrofitUtil: RetrofitUtil? = null
    var pushLogUtil : PushLogUtil? = null
    /**
     * Makes the screen-view event fire once per resume; onPause clears it, so every return to the
     * page logs it again.
     */
    var checkActivityOnResumed = false
    private var noNetWorkBuilder: AlertDialog.Builder? = null
    private var noNetWorkBuilderIsShow = false
    /**
     * The helper singletons must be set here before onResume runs, because callDefaultAPI and
     * callUseCoupon dereference them with `!!`.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        HeaderUtil.setToFullScreenStyle(this)
        binding = ActivityECouponDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Missing keys become "" through the defaults. A null bundle leaves the fields null
        // instead, and both cases stop the API calls through their isNullOrEmpty checks.
        val intent = intent
        val bundle = intent.extras
        if (bundle != null) {
            type = bundle.getString("type", "")
            couponId = bundle.getString("couponId", "") // coupon id
            couponType = bundle.getString("couponType", "") // coupon type
            itemTitle = bundle.getString("itemTitle", "") // coupon name
            comeFrom = bundle.getString("comeFrom", "")
        }
        Log.i(TAG, "itemTitle : $itemTitle")

        preferencesUtils = PreferencesUtils.getInstance(this)
        uLEncryptUtil = ULEncryptUtil.getInstance(this)
        retrofitUtil = RetrofitUtil.getInstance(this)
        pushLogUtil = PushLogUtil.getInstance(this)

        // Rounds only the top corners. The rectangle is drawn one radius taller than the view, so
        // the bottom curves fall outside it. For example, 10dp at density 3 gives a 30px radius,
        // and the outline's height becomes view.height + 30.
        val viewOutlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                val percent = 10f
                val radius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    percent,
                    resources.displayMetrics
                )
                outline.setRoundRect(
                    0, 0, view.width, (view.height + radius).toInt(),
                    radius
                )
            }
        }

        binding.couponScrollView.outlineProvider = viewOutlineProvider
        binding.couponScrollView.clipToOutline = true

        // initCallback must run before the first onResume; otherwise couponDetailCallback is still
        // null and callDefaultAPI never enqueues a request.
        initListener()
        initCallback()
    }

    override fun onResume() {
        super.onResume()

        // Logs the screen view once per resume cycle, then reloads the detail on every resume, so
        // returning to the page refreshes the coupon state.
        if (!checkActivityOnResumed) {
            val bundle = Bundle()
            bundle.putString("channel","ulifestyle")
            bundle.putString("screen_name","ecoupon_detail")
            bundle.putString("title",itemTitle)
            Log.i("ECounponDetailActivity","title detail ${couponType}")
            pushLogUtil?.event("sv",bundle)
            checkActivityOnResumed = true
        }

        if (!ConnectivityUtil.isConnected(this)) {
            // While offline, the disconnect dialog re-checks on its own resume callback and calls
            // callDefaultAPI once the network is back.
            NotWorkCheckingAlert(this, noNetWorkDefault)
        } else {
            callDefaultAPI()
        }
    }

    override fun onPause() {
        super.onPause()
        // Cancelling here does not clear mcQRCountDownValue or isMcQRCounting. The next detail
        // response calls mcQRCountDown, which continues from the remaining time; for example, a
        // pause with 180000 ms left resumes with a 180000 ms timer.
        checkActivityOnResumed = false
        if(mcQRTimer != null)
            mcQRTimer?.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        if(mcQRTimer != null)
            mcQRTimer?.cancel()
        if (checkTimmerRun)
            outThisPageTimmer?.cancel()
    }

    /**
     * Both branches finish with the same exit animation. The "UDRedeemResultActivity" branch first
     * opens the main page on "JetSoFragment", so the user does not land back on the redeem result.
     */
    override fun outThisPage() {
        if (comeFrom == "UDRedeemResultActivity") {
            ToPageUtil.toMainPage(this, "JetSoFragment")
            finish()
            overridePendingTransition(R.anim.fade_in, R.anim.slide_out_bottom)
        } else {
            finish()
            overridePendingTransition(R.anim.fade_in, R.anim.slide_out_bottom)
        }

    }

    /**
     * Polled from the mc-qr timer's ticks. It sends the user, device, auth token and the payload
     * id as "stockId" in a multipart form. The user id here is the raw memberId, while the detail
     * and use calls send it encrypted.
     */
    private fun callListenToStatus() {
        // Skips the call when logged out, when no payload id is known yet, or while an earlier
        // status request is still in flight. Polling every five seconds could otherwise stack
        // requests whenever a response is slow.
        if (preferencesUtils?.isLogin == true && couponDetail != null && couponDetail?.payload?.id != null && couponDetail?.payload?.id.orEmpty().isNotEmpty() && !listenToStatusIsCalling) {
            val apiService = retrofitUtil?.getRetrofit("https://app07.coupon-service.example/api/v1/dollar/listenToStatus")?.create(ApiService::class.java)
            val requestBody = MultipartBody.Builder()
            val deviceId = SystemUtils.getUUID(EpcApp.getContext())
            requestBody.setType(MultipartBody.FORM)
                .addPart(
                    MultipartBody.Part.createFormData(
                        "userId",
                        preferencesUtils?.memberId ?: ""
                    )
                )
                .addPart(
                    MultipartBody.Part.createFormData(
                        "deviceId",
                        deviceId
                    )
                )
                .addPart(
                    MultipartBody.Part.createFormData(
                        "auth",
                        preferencesUtils?.authToken ?: ""
                    )
                )
                .addPart(MultipartBody.Part.createFormData("stockId", couponDetail?.payload?.id.orEmpty()))
            val couponListenToStatusCall = apiService?.couponListenToStatus(requestBody.build())
            // The in-flight flag is set only when a call object was really created, so a missing
            // service cannot leave polling blocked.
            if (couponListenToStatusCall != null) {
                listenToStatusIsCalling  = true
                couponListenToStatusCall.enqueue(listenToStatusCallback)
            }
        }
    }

    /**
     * Requires a non-empty couponId and couponType and a logged-in user; otherwise it does
     * nothing. The result arrives asynchronously in couponDetailCallback, which drives all layout
     * work.
     */
    private fun callDefaultAPI() {
        if (!couponId.isNullOrEmpty() && !couponType.isNullOrEmpty() && preferencesUtils!!.isLogin) {
            val apiService = retrofitUtil!!.getRetrofit("https://app05.coupon-service.example/mobile-app/").create(ApiService::class.java)
            val reqBodyInHashMap = HashMap<String, String>()
            reqBodyInHashMap["apiVersionKey"] = "ulapp-android-4.50.1"
            reqBodyInHashMap["auth"] = preferencesUtils!!.authToken
            reqBodyInHashMap["clientKey"] = "YOUR_CLIENT_KEY"
            reqBodyInHashMap["couponId"] = couponId!!
            reqBodyInHashMap["type"] = couponType!!
            reqBodyInHashMap["deviceId"] = SystemUtils.getUUID(this)
            // Email and userId are passed through getEncryptContent before being sent; the other
            // fields go as plain values.
            reqBodyInHashMap["email"] = uLEncryptUtil!!.getEncryptContent(preferencesUtils!!.email)
            reqBodyInHashMap["loginType"] = preferencesUtils!!.loginType
            // Social account fields are added only for login types other than "general".
            if (preferencesUtils!!.loginType != "general") {
                reqBodyInHashMap["socialAccountId"] = preferencesUtils!!.socialAcountId
                reqBodyInHashMap["socialAccountToken"] = preferencesUtils!!.socialAcountToken
            }
            reqBodyInHashMap["userId"] =
                uLEncryptUtil!!.getEncryptContent(preferencesUtils!!.memberId)

            val couponDetailCall = apiService.couponDetail(reqBodyInHashMap)
            if (couponDetailCallback != null) {
                couponDetailCall.enqueue(couponDetailCallback)
            }
        }
    }

    /**
     * Builds the same request fields as callDefaultAPI but calls couponUse. Its response goes to
     * couponUseCallback, which on success reloads the detail through callDefaultAPI.
     */
    private fun callUseCoupon() {
        if (!couponId.isNullOrEmpty() && !couponType.isNullOrEmpty() && preferencesUtils!!.isLogin) {
            val apiService = retrofitUtil!!.getRetrofit("https://app05.coupon-service.example/mobile-app/").create(ApiService::class.java)
            val reqBodyInHashMap = HashMap<String, String>()
            reqBodyInHashMap["apiVersionKey"] = "ulapp-android-4.50.1"
            reqBodyInHashMap["auth"] = preferencesUtils!!.authToken
            reqBodyInHashMap["clientKey"] = "YOUR_CLIENT_KEY"
            reqBodyInHashMap["couponId"] = couponId!!
            reqBodyInHashMap["type"] = couponType!!
            reqBodyInHashMap["deviceId"] = SystemUtils.getUUID(this)
            reqBodyInHashMap["email"] = uLEncryptUtil!!.getEncryptContent(preferencesUtils!!.email)
            reqBodyInHashMap["loginType"] = preferencesUtils!!.loginType
            if (preferencesUtils!!.loginType != "general") {
                reqBodyInHashMap["socialAccountId"] = preferencesUtils!!.socialAcountId
                reqBodyInHashMap["socialAccountToken"] = preferencesUtils!!.socialAcountToken
            }
            reqBodyInHashMap["userId"] =
                uLEncryptUtil!!.getEncryptContent(preferencesUtils!!.memberId)

            val couponUseCall = apiService.couponUse(reqBodyInHashMap)
            couponUseCall.enqueue(couponUseCallback)
        }
    }

    /**
     * Wires the fixed buttons once from onCreate. The slider's listeners are set separately in
     * initSlideBar, because they depend on the loaded payload.
     */
    fun initListener() {
        binding.headerBack.setOnClickListener(View.OnClickListener {
            outThisPage()
        })

        // Logs "coupon_complete" and leaves the page through the same path as the back button.
        binding.barcodeFinish.setOnClickListener(View.OnClickListener {
            val bundle = Bundle()
            bundle.putString("channel","ulifestyle")
            bundle.putString("screen_name","ecoupon_detail")
            bundle.putString("title",itemTitle)
            pushLogUtil?.event("coupon_complete",bundle)
            outThisPage()
        })

        binding.couponBarcodeLayoutInc.couponBarcodeCopy.setOnClickListener(View.OnClickListener {
            // Copying is skipped while the code text is empty, for example before a "text" or
            // default code type has been displayed.
            if (!binding.couponBarcodeLayoutInc.couponBarcode.text.isNullOrEmpty()) {
                val bundle = Bundle()
                bundle.putString("channel","ulifestyle")
                bundle.putString("screen_name","ecoupon_detail")
                bundle.putString("title",itemTitle)
                pushLogUtil?.event("copy_code",bundle)
                ClipboardUtil.copyTextToClipboardWithToast(
                    this,
                    binding.couponBarcodeLayoutInc.couponBarcode.text.toString(),
                    "已複製優惠碼"
                )
            }
        })
    }


    /*********************************************
     * BASIC FIXED FUNCTION
     ******************************************/
    private fun initCallback() {
        // Runs on the main thread through Retrofit's enqueue, so it can touch views directly.
        couponDetailCallback = object : Callback<CouponDetail> {
            override fun onResponse(call: Call<CouponDetail>, response: Response<CouponDetail>) {
                try {
                    if (response.body() != null) {
                        couponDetail = response.body()
                        // initMainViewDisplay runs before the status check, using the isStart left
                        // by the last putDataToView (true before any payload has been shown).
                        initMainViewDisplay()
                        if (couponDetail?.status.equals("ok")) {
                            // "可使用" with codeType "mc-qr" goes straight to the QR layout and
                            // starts polling. Other "可使用" coupons, and "已失效" and "待生效" coupons,
                            // show the detail layout. "已兌換" shows the code layout. Any other type
                            // only gets initMainViewDisplay.
                            if (type == "可使用" || type == "已失效" || type == "待生效")
                            {
                                if (type == "可使用" && couponDetail?.payload?.codeType ?: "" == mcQr)
                                {
                                    putDataToView(couponDetail!!.payload, displayBarcodeLayout)
                                    mcQRCountDown()
                                }
                                else
                                {
                                    putDataToView(couponDetail!!.payload, displayDetailLayout)
                                }
                            }
                            else if (type == "已兌換")
                                // This branch is reached when couponUseCallback reloads the detail
                                // after a successful use, because it sets type to "已兌換" first.
                                putDataToView(couponDetail!!.payload, displayBarcodeLayout)
                        } else {
                            // The server message is shown when present. noNetworkHint(true) then
                            // offers a dialog whose button retries the detail call.
                            if (!couponDetail?.msg.isNullOrEmpty())
                                Toaster.show(couponDetail?.msg)
                            noNetworkHint(true)
                        }
                    }
                } catch (e: Exception) {
                    // A body of null is ignored, and exceptions while filling views are logged,
                    // so a bad payload leaves the current screen unchanged.
                    Log.e(TAG, "Failed to show coupon detail", e)
                }
            }

            // Any transport failure shows the retry dialog, which calls callDefaultAPI again on
            // confirm.
            override fun onFailure(call: Call<CouponDetail>, t: Throwable) {
                try {
                    noNetworkHint(true)
                } catch (e: Exception) {
                }
            }
        }

        // Only the status field of the response is read; the new coupon data comes from the detail
        // call that follows a success.
        couponUseCallback = object : Callback<CouponDetail> {
            override fun onResponse(call: Call<CouponDetail>, response: Response<CouponDetail>) {
                try {
                    if (response.body() != null) {
                        val couponUse = response.body()
                        if (couponUse?.status.equals("ok")) {
                            // Switching type before the reload makes couponDetailCallback take the
                            // "已兌換" branch and show the code layout.
                            type = "已兌換"
                            // Stores the new type in the intent extras under the same "type" key
                            // that onCreate reads.
                            getIntent().putExtra("type", type)
                            callDefaultAPI() // re-call detail API to get updated data
                            // Hides the slider and shows the finish button at once, without
                            // waiting for the reloaded detail.
                            getBarcodeSuccess()
                        } else {
                            if (!couponUse?.msg.isNullOrEmpty())
                                Toaster.show(couponUse?.msg)
                            // Passing false means dismissing the dialog does not retry anything;
                            // the user must slide again to retry the use call.
                            noNetworkHint(false)
                        }
                    }
                } catch (e: Exception) {
                    e.stackTrace
                }
            }

            override fun onFailure(call: Call<CouponDetail>, t: Throwable) {
                try {
                    noNetworkHint(false)
                } catch (e: Exception) {
                }
            }
        }

        // Handles the mc-qr status poll. It only reacts when the payload reports isUsed equal to
        // 1; any other value, a null body, or a failure lets the next tick poll again.
        listenToStatusCallback = object : Callback<CouponDetailListenToStatus> {
            override fun onResponse(
                call: Call<CouponDetailListenToStatus>,
                response: Response<CouponDetailListenToStatus>
            ) {
                try {
                    // Cleared first, so the next timer tick can send another request when the
                    // coupon is not yet used.
                    listenToStatusIsCalling = false
                    val isCouponUsed = response.body()?.payload?.isUsed == 1
                    if (isCouponUsed) {
                        if (mcQRTimer != null) {
                            mcQRTimer?.cancel()
                        }
                        // Set back to true on purpose: callListenToStatus's guard then blocks
                        // every later tick, and the confirm fragment is shown only once.
                        listenToStatusIsCalling = true
                        mcQrHasFinish()
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "Failed to handle coupon status", e)
                }
            }

            override fun onFailure(call: Call<CouponDetailListenToStatus>, t: Throwable) {
                // Clearing the flag on failure lets the next five-second tick try again.
                listenToStatusIsCalling = false
            }
        }
    }

    /**
     * Fills either the detail section or the code section from the payload, depending on
     * displayType. Then it sets the slider label, the redemption row and the scroll position, and
     * finally rebuilds the slider. A null payload skips the filling but still resets the scroll
     * and calls initSlideBar.
     */
    private fun putDataToView(couponDetailPayload: CouponDetailPayload?, displayType: String)
    {
        // The web view uses a hardware layer while new HTML is loaded and is set back to no layer
        // at the end of this method.
        binding.couponDetailWebview.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        if (couponDetailPayload != null)
        {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
            val calendar = Calendar.getInstance()
            // Updated before initSlideBar runs at the end of this method, so the slider style
            // always matches this payload.
            isStart = couponDetailPayload.isStart
            when (displayType)
            {
                displayDetailLayout -> {
                    val couponSponsorNameTextView : TextView? = binding.couponDetailLayoutInc.couponSponsorName
                    // name2 fills the sponsor name and name1 the description; an empty value hides
                    // its view instead of showing a blank line.
                    if (couponDetailPayload.name2.length > 0)
                    {
                        couponSponsorNameTextView!!.visibility = View.VISIBLE
                        couponSponsorNameTextView!!.text = couponDetailPayload.name2
                    }
                    else
                        couponSponsorNameTextView!!.visibility = View.GONE

                    val couponSponsorDescTextView : TextView? = binding.couponDetailLayoutInc.couponSponsorDesc
                    if (couponDetailPayload.name1.length > 0)
                    {
                        couponSponsorDescTextView!!.visibility = View.VISIBLE
                        couponSponsorDescTextView!!.text = couponDetailPayload.name1
                    }
                    else
                        couponSponsorDescTextView!!.visibility = View.GONE

                    // The description and terms are joined into one HTML string and loaded with a
                    // null base URL, so relative links in it have nothing to resolve against.
                    val desc = couponDetailPayload.desc + couponDetailPayload.tnc
                    binding.couponDetailWebview?.loadDataWithBaseURL(null, desc, "text/html; charset=utf-8", "utf-8", null)

                    // Only the first image of the list is shown; see setUpImage.
                    if (couponDetailPayload.images != null && !couponDetailPayload.images.isNullOrEmpty())
                    {
                        setUpImage(couponDetailPayload.images)
                    }
                }

                displayBarcodeLayout -> {
                    // A null codeType becomes "" and falls into the else branch, which shows the
                    // code as copyable text.
                    val codeType: String = couponDetailPayload.codeType ?: ""
                    when (codeType) {
                        "mc-qr" -> {
                            // Each branch sets the visibility of every code view it uses, so
                            // switching code types on a reload does not leave stale views visible.
                            // Only this branch sets couponQRCodeHint visible; the others leave it
                            // as it was.
                            binding.couponBarcodeLayoutInc.couponBarcode.visibility = View.GONE
                            binding.couponBarcodeLayoutInc.couponBarcodeCopy.visibility = View.GONE
                            binding.couponBarcodeLayoutInc.couponLink.visibility = View.GONE
                            binding.couponBarcodeLayoutInc.couponQRCode.visibility = View.VISIBLE
                            // An empty WebViewClient keeps the QR page's navigation inside this
                            // web view.
                            val mWebViewClient = object : WebViewClient() {}
                            binding.couponBarcodeLayoutInc.couponQRCode.webViewClient =
                                mWebViewClient
                            binding.couponBarcodeLayoutInc.couponQRCode.settings.useWideViewPort =
                                true; // 將圖片調整到適合webview的大小
                            binding.couponBarcodeLayoutInc.couponQRCode.settings.setSupportZoom(
                                false
                            ); // 禁止縮放
                            binding.couponBarcodeLayoutInc.couponQRCode.settings.loadWithOverviewMode =
                                true; // 縮放至螢幕的大小
                            binding.couponBarcodeLayoutInc.couponQRCode.setVerticalScrollBarEnabled(
                                false
                            ); //垂直不顯示捲軸
                            binding.couponBarcodeLayoutInc.couponQRCode.setHorizontalScrollBarEnabled(
                                false
                            ); //水平不顯示捲軸
                            // "mc-qr" loads codeUrl, while "qr" below loads qrCodeUrl; a null URL
                            // loads "".
                            binding.couponBarcodeLayoutInc.couponQRCode.loadUrl(
                                couponDetailPayload.codeUrl ?: ""
                            )
                            if (!couponDetailPayload.code.isNullOrEmpty()) {
                                binding.couponBarcodeLayoutInc.couponQRCodeValue.visibility =
                                    View.VISIBLE
                                binding.couponBarcodeLayoutInc.couponQRCodeValue.text =
                                    "優惠碼：${couponDetailPayload.code}"
                            } else {
                                binding.couponBarcodeLayoutInc.couponQRCodeValue.visibility =
                                    View.GONE
                            }
                            binding.couponBarcodeLayoutInc.couponQRCodeHint.visibility = View.VISIBLE
                        }
                        "qr" -> {
                            // Same web view setup as "mc-qr", except the URL comes from qrCodeUrl
                            // and no custom WebViewClient is set.
                            binding.couponBarcodeLayoutInc.couponBarcode.visibility = View.GONE
                            binding.couponBarcodeLayoutInc.couponBarcodeCopy.visibility = View.GONE
                            binding.couponBarcodeLayoutInc.couponLink.visibility = View.GONE
                            binding.couponBarcodeLayoutInc.couponQRCode.visibility = View.VISIBLE
                            binding.couponBarcodeLayoutInc.couponQRCode.settings.useWideViewPort = true; // 將圖片調整到適合webview的大小
                            binding.couponBarcodeLayoutInc.couponQRCode.settings.setSupportZoom(false); // 禁止縮放
                            binding.couponBarcodeLayoutInc.couponQRCode.settings.loadWithOverviewMode = true; // 縮放至螢幕的大小
                            binding.couponBarcodeLayoutInc.couponQRCode.setVerticalScrollBarEnabled(false); //垂直不顯示捲軸
                            binding.couponBarcodeLayoutInc.couponQRCode.setHorizontalScrollBarEnabled(false); //水平不顯示捲軸
                            binding.couponBarcodeLayoutInc.couponQRCode.loadUrl(couponDetailPayload.qrCodeUrl ?: "")
                            if (!couponDetailPayload.code.isNullOrEmpty())
                            {
                                binding.couponBarcodeLayoutInc.couponQRCodeValue.visibility = View.VISIBLE
                                binding.couponBarcodeLayoutInc.couponQRCodeValue.text = "優惠碼：${couponDetailPayload.code}"
                            }
                            else
                                binding.couponBarcodeLayoutInc.couponQRCodeValue.visibility = View.GONE
                        }
                        "link" -> {
                            // For links, the code itself is opened as the URL in the in-app
                            // browser when the row is tapped.
                            binding.couponBarcodeLayoutInc.couponQRCode.visibility = View.GONE
                            binding.couponBarcodeLayoutInc.couponBarcodeCopy.visibility = View.GONE
                            binding.couponBarcodeLayoutInc.couponBarcode.visibility = View.GONE
                            binding.couponBarcodeLayoutInc.couponLink.visibility = View.VISIBLE
                            binding.couponBarcodeLayoutInc.couponLink?.setOnClickListener(View.OnClickListener {
                                ToPageUtil.toInAppBrowser(this, couponDetailPayload.code ?: "")
                            })
                        }
                        "text" -> {
                            // "text" and any unknown type show the same thing: the code as text
                            // plus the copy button.
                            binding.couponBarcodeLayoutInc.couponQRCode.visibility = View.GONE
                            binding.couponBarcodeLayoutInc.couponLink.visibility = View.GONE
                            binding.couponBarcodeLayoutInc.couponBarcodeCopy.visibility = View.VISIBLE
                            binding.couponBarcodeLayoutInc.couponBarcode.visibility = View.VISIBLE
                            binding.couponBarcodeLayoutInc.couponBarcode.text = couponDetailPayload.code ?: ""
                        }
                        else -> {
                            binding.couponBarcodeLayoutInc.couponQRCode.visibility = View.GONE
                            binding.couponBarcodeLayoutInc.couponLink.visibility = View.GONE
                            binding.couponBarcodeLayoutInc.couponBarcodeCopy.visibility = View.VISIBLE
                            binding.couponBarcodeLayoutInc.couponBarcode.visibility = View.VISIBLE
                            binding.couponBarcodeLayoutInc.couponBarcode.text = couponDetailPayload.code ?: ""
                        }
                    }

                    // The code section has its own title and description views, filled from name2
                    // and name1 in the same way as the detail section.
                    if (couponDetailPayload.name2.length == 0)
                        binding.couponBarcodeLayoutInc.couponBarcodeTitle.visibility = View.GONE
                    else
                    {
                        binding.couponBarcodeLayoutInc.couponBarcodeTitle.visibility = View.VISIBLE
                        binding.couponBarcodeLayoutInc.couponBarcodeTitle.text = couponDetailPayload.name2
                    }
                    if (couponDetailPayload.name1.length == 0)
                        binding.couponBarcodeLayoutInc.couponBarcodeDesc.visibility = View.GONE
                    else
                    {
                        binding.couponBarcodeLayoutInc.couponBarcodeDesc.visibility = View.VISIBLE
                        binding.couponBarcodeLayoutInc.couponBarcodeDesc.text = couponDetailPayload.name1
                    }

                    // The status image is hidden (but keeps its space) only for "可使用"; every other
                    // type shows it.
                    if (type == "可使用")
                        binding.couponBarcodeLayoutInc.couponBarcodeImgStatus.visibility = View.INVISIBLE
                    else
                        binding.couponBarcodeLayoutInc.couponBarcodeImgStatus.visibility = View.VISIBLE

                    val desc = couponDetailPayload.desc + couponDetailPayload.tnc
                    binding.couponDetailWebview?.loadDataWithBaseURL(null, desc, "text/html; charset=utf-8", "utf-8", null)
                    if (couponDetailPayload.images != null && !couponDetailPayload.images.isNullOrEmpty())
                        // Only the first image is used here as well; an empty or null list leaves
                        // the image view unchanged.
                        binding.couponBarcodeLayoutInc.couponBarcodeImg.setImageURI(couponDetailPayload.images?.get(0))
                }
            }

            // Set for every display mode. initSlideBar may override it, as it does with a fixed
            // text for mc-qr coupons.
            binding.sliderLabel.text = couponDetailPayload.slider

            val redemptionId = couponDetailPayload.redemptionId
            // A non-empty redemptionId replaces the coupon icon row with a row that opens that
            // order's detail page. A null or empty value restores the icon row.
            if (redemptionId != null && redemptionId.length > 0)
            {
                binding.cashRedeemResult.visibility = View.VISIBLE
                binding.couponIconLayout.visibility = View.GONE
                // The arrow uses an icon font from the assets, so the code point only renders
                // correctly with this typeface.
                val iconFont = Typeface.createFromAsset(assets, "ul_native_app_icon.ttf")
                binding.cashRedeemResultRightIcon.typeface = iconFont
                binding.cashRedeemResultRightIcon.text = "\ue802"
                binding.cashRedeemResult.setOnClickListener{
                    ToPageUtil.toOrderDetailPage(this, redemptionId)
                }
            }
            else
            {
                binding.cashRedeemResult.visibility = View.GONE
                binding.couponIconLayout.visibility = View.VISIBLE
            }
        }

        // Each load scrolls back to the top, so a refreshed layout does not open part-way down.
        if (binding.couponScrollView.scrollY > 0)
            binding.couponScrollView.scrollY = 0
        binding.couponDetailWebview?.setLayerType(View.LAYER_TYPE_NONE, null)

        // Called after isStart and the label were set above, because the slider style depends on
        // both.
        initSlideBar(couponDetailPayload)
    }

    /**
     * The caller checks that the list is non-empty; an empty list would throw on image[0].
     */
    private fun setUpImage(image: List<String>) {
        binding.couponDetailLayoutInc.couponDetailImage.setVisibility(View.VISIBLE)
        val url = image[0] // 取第一張圖片
        ImageUtils.setUpImageFromUrl(url, binding.couponDetailLayoutInc.couponDetailImage, false)
    }

    /**
     * Starts the mc-qr countdown only for "可使用" coupons with codeType "mc-qr". A fresh start gets
     * the full MC_QR_CALL_COUNT_DOWN; after a pause it restarts from mcQRCountDownValue. For
     * example, 300000 ms with a 5000 ms period gives about 60 ticks, and each one tries a status
     * poll.
     */
    private fun mcQRCountDown()
    {
        if (couponDetail != null && type == "可使用")
        {
            val codeType: String = couponDetail?.payload?.codeType?: ""
            if (codeType == mcQr)
            {
                // The full duration is loaded only when no timer exists, none has ticked, and no
                // time is left over. After onPause, isMcQRCounting is still true, so the remaining
                // value is kept.
                if (mcQRTimer == null && !isMcQRCounting && mcQRCountDownValue == 0L)
                    mcQRCountDownValue = MC_QR_CALL_COUNT_DOWN
                // An earlier timer is cancelled before it is replaced, so two timers never poll at
                // once.
                mcQRTimer?.cancel()
                mcQRTimer = object : CountDownTimer(mcQRCountDownValue, MC_QR_CALL_PERIOD) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Storing the remaining time on every tick is what lets a later restart
                        // continue from here.
                        mcQRCountDownValue = millisUntilFinished
                        isMcQRCounting = true
                        // Android's CountDownTimer delivers its first tick right after start, so
                        // the first poll goes out at once and then every five seconds.
                        callListenToStatus()
                    }

                    override fun onFinish() {
                        // Clearing all three values makes the next mcQRCountDown start a full new
                        // countdown.
                        isMcQRCounting = false
                        mcQRCountDownValue = 0
                        mcQRTimer = null
                        val msg = getString(R.string.ul_e_coupon_countDownOutMainText)
                        val subTitle = getString(R.string.ul_e_coupon_countDownOutSubText)
                        val btnText = getString(R.string.cmu_post_create_alert_confirm)
                        // When time runs out, an alert with one button leaves the page on confirm.
                        CommunityAlertDialogUtil.showAlertWithOneButton(this@ECouponDetailActivity, msg, subTitle, btnText, { dialog, which ->
                            mcQRTimer?.cancel()
                            dialog.dismiss()
                            outThisPage()
                        })
                    }
                }.start()
            }
        }
    }

    /**
     * Shows the confirm fragment after the status poll reports the coupon as used.
     */
    private fun mcQrHasFinish() {
        val dialog = MCQRConfirmFragment.newInstance()
        if(dialog != null)
            dialog?.show(supportFragmentManager, "MCQRConfirmFragment")
    }

    /**
     * Shows the confirm dialog after a full slide. It cannot be cancelled, so the user must tap
     * one of its two buttons, and both reset the slider.
     */
    private fun initMessageSelectWindowAlertDialog(cxt: Context, message: String, title: String)
    {
        val dialogBuilder = AlertDialog.Builder(cxt)
        // The listeners below capture this variable before it is assigned, but they only run after
        // show, when it already holds the created dialog.
        var newDialog: AlertDialog? = null

        val dialogView: View = LayoutInflater.from(cxt).inflate(R.layout.message_select, null)

        val dialogTitleTextView = dialogView.findViewById<View>(R.id.msg_title) as TextView
        val dialogMsgTextView = dialogView.findViewById<View>(R.id.msg_detail) as TextView
        val cancelButton = dialogView.findViewById<View>(R.id.msg_cancel) as TextView
        val confirmButton = dialogView.findViewById<View>(R.id.msg_confirm) as TextView

        dialogBuilder.setView(dialogView)
        dialogTitleTextView.text = title
        dialogMsgTextView.text = message

        // Confirming dismisses the dialog and resets the slider before calling the use API. While
        // offline it hands over to the disconnect dialog, which retries the use call once the
        // network is back.
        confirmButton.setOnClickListener {
            newDialog?.dismiss()
            slideBarReset()

            // disconnect check
            if (!ConnectivityUtil.isConnected(cxt))
                NotWorkCheckingAlert(cxt, noNetWorkUse)
            else
                callUseCoupon()
        }

        cancelButton.setOnClickListener {
            newDialog?.dismiss()
            slideBarReset()
        }
        dialogBuilder.setCancelable(false)
        newDialog = dialogBuilder.create()
        if (newDialog?.window != null) {
            // The window background is made transparent, so only the inflated layout is drawn.
            newDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        newDialog?.show()
    }

    /**
     * Shows a one-button no-network alert. When recallDetail is true, confirming it reloads the
     * detail through callDefaultAPI; otherwise it only closes.
     */
    private fun noNetworkHint(recallDetail: Boolean) {
        val msg = getString(R.string.noNetwork)
        var subtitle = ""
        val buttonText = getString(R.string.cmu_post_create_alert_confirm)

        CommunityAlertDialogUtil.showAlertWithOneButton(
            this,
            msg,
            subtitle,
            buttonText,
            { dialog, which ->
                dialog.dismiss()
                if (recallDetail) {
                    callDefaultAPI()
                }
            }
        )
    }

    /**
     * Counts PAGE_COUNT_DOWN (20 s) down in one-second ticks, shows the time left as mm:ss, and
     * leaves the page when it ends.
     */
    private fun initPageCountDown()
    {
        outThisPageTimmer = object : CountDownTimer(PAGE_COUNT_DOWN, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (checkTimmerRun) {
                    // Milliseconds left are treated as a time since the epoch and formatted in
                    // UTC, so no local offset shifts the minutes. For example, 15000 ms shows
                    // "00:15".
                    val date = Date(millisUntilFinished)
                    val simpleDateFormat = SimpleDateFormat("mm:ss")
                    simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
                    val showTime = simpleDateFormat.format(date)
                    binding.barcodeExpiredTime.text = showTime
                }
            }

            // Clearing checkTimmerRun here stops onDestroy from cancelling a timer that has
            // already finished.
            override fun onFinish() {
                pageCountDownEable = false
                checkTimmerRun = false
                binding.barcodeExpiredTime.text = "00:00"
                outThisPage()
            }
        }.start()
        checkTimmerRun = true
    }

    /**
     * Switches between the detail and code sections only; the contents are filled later by
     * putDataToView.
     */
    private fun initMainViewDisplay() {
        // "可使用" shows the code section only for mc-qr coupons, "已兌換" always shows it, and "已失效"
        // and "待生效" show the detail section. Any other value leaves the visibility unchanged.
        when (type) {
            "可使用" -> {
                val codeType: String = couponDetail?.payload?.codeType ?: ""
                if (codeType == mcQr)
                {
                    binding.couponDetailLayoutInc.couponDetailLayout.visibility = View.GONE
                    binding.couponBarcodeLayoutInc.couponBarcodeLayout.visibility = View.VISIBLE
                }
                else
                {
                    binding.couponDetailLayoutInc.couponDetailLayout.visibility = View.VISIBLE
                    binding.couponBarcodeLayoutInc.couponBarcodeLayout.visibility = View.GONE
                }
            }
            "已兌換" -> {
                binding.couponDetailLayoutInc.couponDetailLayout.visibility = View.GONE
                binding.couponBarcodeLayoutInc.couponBarcodeLayout.visibility = View.VISIBLE
            }
            "已失效" -> {
                binding.couponDetailLayoutInc.couponDetailLayout.visibility = View.VISIBLE
                binding.couponBarcodeLayoutInc.couponBarcodeLayout.visibility = View.GONE
            }
            "待生效" -> {
                binding.couponDetailLayoutInc.couponDetailLayout.visibility = View.VISIBLE
                binding.couponBarcodeLayoutInc.couponBarcodeLayout.visibility = View.GONE
            }
        }

        // A coupon that has not started always falls back to the detail section, whatever the
        // switch above chose.
        if (!isStart)
        {
            binding.couponDetailLayoutInc.couponDetailLayout.visibility = View.VISIBLE
            binding.couponBarcodeLayoutInc.couponBarcodeLayout.visibility = View.GONE
        }
    }

    /**
     * Called on a successful use, before the reloaded detail arrives. It hides the slider and
     * shows the finish button, while the finish timer area stays invisible but keeps its space.
     */
    private fun getBarcodeSuccess() {
        binding.sliderBg.visibility = View.GONE
        binding.couponDetailLayoutInc.couponDetailLayout.visibility =  View.GONE
        binding.couponBarcodeLayoutInc.couponBarcodeLayout.visibility = View.VISIBLE
        binding.barcodeFinishLayout.visibility = View.VISIBLE
        binding.barcodeFinishTimerLayout.visibility = View.INVISIBLE
    }

    /**
     * Runs when the slider reaches the end. It logs the slide event and opens the confirm dialog
     * using the payload's popup title and text, which fall back to "" when missing.
     */
    private fun onSlideBarComplete()
    {
        val bundle = Bundle()
        bundle.putString("channel","ulifestyle")
        bundle.putString("screen_name","ecoupon_detail")
        bundle.putString("title",itemTitle)
        pushLogUtil?.event("slide_coupon",bundle)
        val dialogMessage: String = couponDetail?.payload?.popupDescription ?: ""
        val dialogTitle: String = couponDetail?.payload?.popupTitle ?: ""
        initMessageSelectWindowAlertDialog(this, dialogMessage, dialogTitle)
    }

    /**
     * Animates the seek bar back to 0 with the short system duration, then clears
     * sliderSeekbarComplete so the thumb can be dragged again.
     */
    private fun slideBarReset()
    {
        var animation = ObjectAnimator.ofInt(binding.sliderSeekbar, "progress", 0)
        animation.interpolator = AccelerateDecelerateInterpolator()
        animation.duration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
        animation.start()
        sliderSeekbarComplete = false
    }


    /**
     * Styles the slider from isStart, type and codeType. Only a "可使用" coupon that has started and
     * is not mc-qr gets a draggable seek bar; every other case shows a disabled background with
     * the seek bar invisible. The listeners are set again on every detail response and replace the
     * earlier ones.
     */
    private fun initSlideBar(couponDetailPayload: CouponDetailPayload?)
    {
        if (isStart)
        {
            when (type)
            {
                "可使用" -> {
                    // mc-qr coupons are redeemed by showing the QR code, so the slider is disabled
                    // and shows a fixed label instead of the payload text.
                    val codeType: String = couponDetail?.payload?.codeType ?: ""
                    if (codeType == mcQr)
                    {
                        binding.sliderBg.background = ContextCompat.getDrawable(this, R.drawable.disabled_slidetocatview_background)
                        binding.sliderBg.elevation = 5.toFloat()
                        binding.sliderLabel.text = "請向商戶出示優惠碼"
                        binding.sliderLabel.setTextColor(Color.parseColor("#333333"))
                        binding.sliderSeekbar.visibility = View.INVISIBLE
                    }
                    else
                    {
                        binding.sliderBg.background = ContextCompat.getDrawable(this, R.drawable.slidetoactview_background)
                        binding.sliderLabel.setTextColor(Color.parseColor("#FFFFFF"))
                        var thumbWidth = binding.sliderSeekbar.thumb.intrinsicWidth
                        // The label gets thumb width plus 10dp of padding on both sides, so its
                        // text stays clear of the thumb at either end. For example, a 48px thumb
                        // at density 2 gives 48 + 20 = 68px.
                        val sliderLabelMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.toFloat(), resources.displayMetrics).roundToInt()
                        binding.sliderLabel.setPadding(thumbWidth + sliderLabelMargin,0, thumbWidth + sliderLabelMargin,0)
                        binding.sliderSeekbar.visibility = View.VISIBLE
                        binding.sliderSeekbar.setOnTouchListener(object : View.OnTouchListener {
                            override fun onTouch(v: View, event: MotionEvent): Boolean {
                                // a drag may only start on the thumb and not after the slide has completed
                                if (event.action == MotionEvent.ACTION_DOWN && (sliderSeekbarComplete || event.x > thumbWidth)) {
                                    // Returning true uses up the down event, so the SeekBar never
                                    // starts tracking. This blocks taps that would jump the
                                    // progress, and any drag after completion.
                                    return true
                                }
                                return false
                            }
                        })
                        binding.sliderSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                                // The label fades as the thumb moves, with alpha = 1 - progress ×
                                // 0.02. For example, progress 25 gives 0.5, and progress 50
                                // reaches 0.
                                binding.sliderLabel.alpha = 1.toFloat() - (progress * 0.02.toFloat())
                            }

                            override fun onStartTrackingTouch(seekBar: SeekBar) { }

                            override fun onStopTrackingTouch(seekBar: SeekBar) {
                                // A release short of 100 animates the thumb back to 0. Reaching
                                // 100 marks the slide complete and opens the confirm dialog.
                                if (seekBar.progress < 100)
                                {
                                    val animation = ObjectAnimator.ofInt(seekBar, "progress", 0)
                                    animation.interpolator = AccelerateDecelerateInterpolator()
                                    animation.duration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
                                    animation.start()
                                } else {
                                    sliderSeekbarComplete = true
                                    onSlideBarComplete()
                                }
                            }
                        })
                    }
                }
                "已兌換" -> {
                    // "已兌換", "已失效" and "待生效" all use the same disabled style with the payload's
                    // slider text in grey.
                    binding.sliderBg.background = ContextCompat.getDrawable(this, R.drawable.disabled_slidetocatview_background)
                    binding.sliderBg.elevation = 5.toFloat()
                    binding.sliderLabel.text = couponDetailPayload?.slider
                    binding.sliderLabel.setTextColor(Color.parseColor("#A2A2A2"))
                    binding.sliderSeekbar.visibility = View.INVISIBLE
                }
                "已失效" -> {
                    binding.sliderBg.background = ContextCompat.getDrawable(this, R.drawable.disabled_slidetocatview_background)
                    binding.sliderBg.elevation = 5.toFloat()
                    binding.sliderLabel.text = couponDetailPayload?.slider
                    binding.sliderLabel.setTextColor(Color.parseColor("#A2A2A2"))
                    binding.sliderSeekbar.visibility = View.INVISIBLE
                }
                "待生效" -> {
                    binding.sliderBg.background = ContextCompat.getDrawable(this, R.drawable.disabled_slidetocatview_background)
                    binding.sliderBg.elevation = 5.toFloat()
                    binding.sliderLabel.text = couponDetailPayload?.slider
                    binding.sliderLabel.setTextColor(Color.parseColor("#A2A2A2"))
                    binding.sliderSeekbar.visibility = View.INVISIBLE
                }
            }
        }
        else
        {
            // A coupon that has not started gets the disabled style whatever its type.
            binding.sliderBg.background = ContextCompat.getDrawable(this, R.drawable.disabled_slidetocatview_background)
            binding.sliderBg.elevation = 5.toFloat()
            binding.sliderLabel.text = couponDetailPayload?.slider
            binding.sliderLabel.setTextColor(Color.parseColor("#A2A2A2"))
            binding.sliderSeekbar.visibility = View.INVISIBLE
        }
    }

    /**
     * Shows the disconnect dialog. When it reports a resume, the method checks the network again:
     * still offline shows the dialog once more, online runs the call named by noNetworkType. If
     * the callback reports no resume, nothing is retried.
     */
    fun NotWorkCheckingAlert(context: Context, noNetworkType: String) {
        DisconnectUtil.showDisconnectDialogFragment(this, null) { isCallResume ->
            if (isCallResume) {
                // Only noNetWorkDefault and noNetWorkUse are handled; any other value does
                // nothing.
                if (noNetworkType == noNetWorkDefault) {
                    if (!ConnectivityUtil.isConnected(this))
                        NotWorkCheckingAlert(this, noNetWorkDefault)
                    else
                        callDefaultAPI()
                } else if (noNetworkType == noNetWorkUse) {
                    if (!ConnectivityUtil.isConnected(this))
                        NotWorkCheckingAlert(this, noNetWorkUse)
                    else
                        callUseCoupon()
                }
            }
        }
    }

    companion object {
        const val TAG = "ECouponDetailActivity"
        /**
         * Twenty seconds, in milliseconds, for initPageCountDown.
         */
        const val PAGE_COUNT_DOWN = (20 * 1000).toLong()

        /**
         * Five minutes, in milliseconds (300000), for the mc-qr status countdown.
         */
        const val MC_QR_CALL_COUNT_DOWN = (5 * 60 * 1000).toLong()
        /**
         * Five seconds, in milliseconds, between status polls.
         */
        const val MC_QR_CALL_PERIOD = (5 * 1000).toLong()

        /**
         * Same text as the extra key that onCreate reads into comeFrom.
         */
        const val COME_FROM = "comeFrom"
    }
}
