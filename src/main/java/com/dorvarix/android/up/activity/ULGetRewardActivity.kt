/*
 * Runs the reward redemption screen: it reads the reward from the launching Intent, builds
 * delivery options, extra questions, a contact form and mobile verification from that data, and
 * validates them before any request is sent. Ordinary rewards go through callUDRedeem as a single
 * request. Cash rewards take three steps: callCashRedeem asks the server to set up the payment,
 * initStripePayment presents a Stripe PaymentSheet, and a completed payment triggers
 * callConfirmCashRedeemConfirm. Successful redemptions and payment failures open
 * UDRedeemResultActivity. checkUserInformation writes the delivery fields that both request
 * builders read, and a ten-minute countdown sets isTimeOut, which together with isStripeCalled
 * decides whether the page closes or asks to quit.
 */
package com.dorvarix.android.up.activity

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.GsonBuilder
import com.hjq.toast.Toaster
import com.dorvarix.android.ul.ulifestyle.CashRedeemModel
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.CashRedeem
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.RewardQuestion
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarRedeem
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarRewardDetail
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.R
import com.dorvarix.android.up.activity.UDRedeemResultActivity.Companion.CASH_REDEEM_FAILED
import com.dorvarix.android.up.activity.UDRedeemResultActivity.Companion.CASH_REDEEM_STATUS
import com.dorvarix.android.up.activity.UDRedeemResultActivity.Companion.CASH_REDEEM_SUCCESS
import com.dorvarix.android.up.activity.UDRedeemResultActivity.Companion.REDEEMM_LOTTIE
import com.dorvarix.android.up.activity.UDRedeemResultActivity.Companion.REDEEMM_PAYLOAD
import com.dorvarix.android.up.activity.UDRedeemResultActivity.Companion.REDEEMM_TEXT1
import com.dorvarix.android.up.activity.UDRedeemResultActivity.Companion.REDEEMM_TEXT2
import com.dorvarix.android.up.activity.UDRedeemResultActivity.Companion.REDEEMM_TYPE
import com.dorvarix.android.up.activity.UDRedeemResultActivity.Companion.REDEEM_ID
import com.dorvarix.android.up.activity.UDRedeemResultActivity.Companion.REDEEM_NAME
import com.dorvarix.android.up.activity.UDRedeemResultActivity.Companion.REDEEM_TITLE
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.databinding.ActivityGetRewardBinding
import com.dorvarix.android.up.util.ConnectivityUtil
import com.dorvarix.android.up.util.DisconnectUtil
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.Retrofit.ApiService
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.LoadingLayer
import com.stripe.android.PaymentConfiguration
import com.stripe.android.Stripe
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.sql.Date
import java.text.SimpleDateFormat
import java.util.TimeZone
import java.util.regex.Pattern

/**
 * Overrides the base activity's outThisPage hook so that leaving through it goes to the quit
 * confirmation dialog.
 */
class ULGetRewardActivity : BaseSlidingMenuFragmentActivity() {
    private val TAG = "ULGetRewardActivity"
    private val PayDollarTAG = "PayDollar"
    lateinit var binding: ActivityGetRewardBinding
    private val firebaseAnalytics = PushLogUtil.getFirebaseAnalytics(this)
    /**
     * These reward fields are filled once from the Intent extras in onCreate. Any key missing from
     * the extras leaves the empty string here.
     */
    private var rewardId = ""
    private var imageUrl = ""
    private var title = ""
    private var desc = ""
    /**
     * count and cost stay strings and are parsed with toInt only when shown. The cash branch of
     * initView needs count to parse as an integer, while the other branch catches parse failures.
     */
    private var count = ""
    private var cost = ""
    private var merchantId = ""
    private var customDeliveryMethods = ""
    private var rewardToken = ""
    /**
     * delivery, deliveryMethod and address start empty. Only checkUserInformation sets them, and
     * only when an address option validates. Both request builders send whatever values they hold
     * at that moment.
     */
    private var delivery = ""
    private var pageCountDownEable = true
    private var type = ""
    private var costPerItem = ""
    private var earnUfun = ""
    private var displayDateRange = ""
    private var deliveryMethod = ""
    private var address = ""
    /**
     * Form mode from the extras. 1 shows the contact form and mobile verification, 2 shows only
     * mobile verification, and any other value shows neither. checkUserInformation branches on the
     * same values.
     */
    private var showFormInput = 0
    /**
     * Parcelable read from REWARD_MODEL. Its payload drives the delivery options and the
     * questions, so null means neither is built.
     */
    private var uDollarRewardDetail: UdollarRewardDetail? = null
    /**
     * questions, questionsAnswerMap and questionViewMap share indices. Position i in questions
     * matches key i for the latest typed text and for the inflated row. A question that was never
     * typed into has no key, and readers treat that as empty.
     */
    private val questions: MutableList<RewardQuestion> = mutableListOf()
    private val questionsAnswerMap = HashMap<Int, String>()
    private val questionViewMap = HashMap<Int, View>()

    /**
     * Holds the pending redeem call. callUDRedeem sends nothing while an already executed call is
     * still stored, and both callbacks reset it to null, so only one redeem request is in flight.
     */
    private var call_udRedeem: Call<UdollarRedeem>? = null
    private var call_cashRedeem: Call<CashRedeem>? = null
    private var call_getCashRedeemModel: Call<CashRedeemModel>?= null

    private var paydollarLoadingLayer: View? = null
    private var loadingLayout: RelativeLayout? = null

    /**
     * Both singletons are set in onCreate before initView. Most methods dereference them with !!,
     * so they cannot run earlier.
     */
    private var preferencesUtils: PreferencesUtils? = null
    private var retrofitUtil: RetrofitUtil? = null
    private var stripe: Stripe? = null
    /**
     * Set to the refNo returned when the payment is created. callConfirmCashRedeemConfirm sends it
     * as orderRef, and callUDRedeem adds it only while the purchase layout is visible.
     */
    private var payDollarOrderRef = ""

    /**
     * Becomes true when the page countdown finishes. It makes a cancelled payment sheet leave the
     * page and makes gotoFailurePage finish the activity.
     */
    private var isTimeOut = false

    /*paydollar interface*/
    private var payDollarPayRef = ""
    private var isPayDollarCalled = false
    /**
     * True from the moment the payment sheet is presented until its result arrives. While it is
     * true, the timer's onFinish skips the quit dialog, and onResume treats the payment as
     * unfinished.
     */
    private var isStripeCalled = false

    /**
     * Result handler for getUserPhone. Only a successful response whose message equals "email
     * success" updates the stored phone and the verified-phone label. Every other response and any
     * failure leave both unchanged, and exceptions are only printed.
     */
    var getMemberCallback: Callback<Map<String, Any>> = object : Callback<Map<String, Any>> {
        override fun onResponse(call: Call<Map<String, Any>>, response: Response<Map<String, Any>>) {
            try {
                if (response.isSuccessful && response.body() != null) {
                    val responseMap = response.body()!!
                    if (responseMap["message"] == "email success") {
                        val phoneNo = responseMap["cellPhone"].toString()
                        preferencesUtils!!.userPhone = phoneNo
                        if (binding.telTextView != null) {
                            binding.telTextView.text = preferencesUtils!!.userPhone
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onFailure(call: Call<Map<String, Any>>, t: Throwable) {
        }
    }


    /**
     * The order of steps matters. Extras are read first, then the singletons that initView
     * dereferences are set. initView decides whether the address section is shown before
     * checkAddressDisplay fills its options. The countdown starts only after the views are ready
     * for its ticks.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGetRewardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val bundle = intent.extras
        if (bundle != null) {
            uDollarRewardDetail = bundle.getParcelable(REWARD_MODEL)
            rewardId = bundle.getString(REWARD_ID, "")
            imageUrl = bundle.getString(REWARD_IMAGE, "")
            title = bundle.getString(REWARD_TITLE, "")
            desc = bundle.getString(REWARD_DESC, "")
            count = bundle.getString(REWARD_COUNT, "")
            cost = bundle.getString(REWARD_COST, "")
            merchantId = bundle.getString(REWARD_MERCHANT_ID, "")
            rewardToken = bundle.getString(REWARD_TOKEN, "")
            showFormInput = bundle.getInt(REWARD_SHOW_FORM, 0)
            type = bundle.getString(REWARD_TYPE, "")

            costPerItem = bundle.getString(REWARD_COST_PER_ITEM, "")
            earnUfun = bundle.getString(REWARD_EARN_UFUN, "")
            displayDateRange = bundle.getString(REWARD_DISPLAY_DATE_RANGE, "")

        }
        preferencesUtils = PreferencesUtils.getInstance(this)
        retrofitUtil = RetrofitUtil.getInstance(this)


        initView()
        checkAddressDisplay()
        checkQuestions()
        initListener()
        initPageCountDown()

        // The sheet is built from this activity with onPaymentSheetResult as its result handler.
        // paymentSheet is lateinit, so presenting it before this line would throw.
        paymentSheet = PaymentSheet(this, ::onPaymentSheetResult)
    }

    /**
     * True when the last accepted address choice was post or sf. These are the only cases in which
     * checkUserInformation sets delivery to "1".
     */
    private fun checkIsCustomAddressCase(): Boolean = delivery == "1"

    /**
     * True only when the detail, its payload and its deliveryMethods list all exist and the
     * payload carries an sf block. The contents of deliveryMethods are not checked.
     */
    private fun checkIsSFCase(): Boolean {
        val payload = uDollarRewardDetail?.payload
        return if (uDollarRewardDetail != null && payload != null && payload.deliveryMethods != null) {
            payload.sf != null
        } else {
            false
        }
    }

    /**
     * Hides every option row and both address text fields, so the caller can then show only the
     * methods the payload lists.
     */
    private fun resetAddress() {
        binding.hketAddress.visibility = View.GONE
        binding.postAddress.visibility = View.GONE
        binding.postAddressContentInputLayout.visibility = View.GONE
        binding.sfAddress.visibility = View.GONE
        binding.sfAddressContentInputLayout.visibility = View.GONE
        binding.otherAddress.visibility = View.GONE
    }

    /**
     * Builds the delivery radio options from payload.deliveryMethods. A null or empty list changes
     * nothing, so the layout defaults stay. Each known method string shows its own row, with a
     * label whose trailing part is grey. Strings other than office, post, sf and other are
     * ignored, and a repeated entry redraws the same row.
     */
    private fun checkAddressDisplay() {
        val payload = uDollarRewardDetail?.payload
        if (payload != null && payload.deliveryMethods?.isNotEmpty() == true) {
            resetAddress()
            binding.deliveryText.text = payload.deliveryText ?: resources.getString(R.string.ul_getReward_delivery_text)
            payload.deliveryMethods?.forEach { deliveryMethod ->
                when (deliveryMethod) {
                    "office" -> {
                        binding.hketAddress.visibility = View.VISIBLE
                        uDollarRewardDetail?.payload?.company?.let {
                            val textString = uDollarRewardDetail?.payload?.company?.text
                            val descriptionString = uDollarRewardDetail?.payload?.company?.description
                            val fullString = "$textString $descriptionString"
                            val spannedString = SpannableString(fullString)
                            uDollarRewardDetail?.payload?.company?.description?.let { description ->
                                val index = fullString.lastIndexOf(description)
                                val color = Color.parseColor("#A2A2A2")
                                spannedString.setSpan(ForegroundColorSpan(color), index, fullString.length, SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                            binding.hketAddress.text = spannedString
                        } ?: run {
                            val title = resources.getString(R.string.ul_getReward_radio_text_1)
                            val spannedString = SpannableString(title)
                            // Without company data, the label comes from a string resource and is
                            // greyed from its last full-width opening bracket. The resource must
                            // contain that character, because lastIndexOf returns -1 otherwise and
                            // setSpan rejects a negative start.
                            val index = title.lastIndexOf("（")
                            val length = title.length
                            val color = Color.parseColor("#A2A2A2")
                            spannedString.setSpan(ForegroundColorSpan(color), index, length, SPAN_EXCLUSIVE_EXCLUSIVE)
                            binding.hketAddress.text = spannedString
                        }
                    }
                    "post" -> {
                        binding.postAddress.visibility = View.VISIBLE
                        binding.postAddressContentInputLayout.visibility = View.VISIBLE
                        val fullString = resources.getString(R.string.ul_getReward_radio_text_2)
                        val spannedString = SpannableString(fullString)
                        // Same rule as the office fallback: the post label is greyed from its last
                        // full-width bracket, which the resource must contain.
                        val index = fullString.lastIndexOf("（")
                        val length = fullString.length
                        val color = Color.parseColor("#A2A2A2")
                        spannedString.setSpan(ForegroundColorSpan(color), index, length, SPAN_EXCLUSIVE_EXCLUSIVE)
                        binding.postAddress.text = spannedString
                    }
                    "sf" -> {
                        binding.sfAddress.visibility = View.VISIBLE
                        binding.sfAddressContentInputLayout.visibility = View.VISIBLE
                        // The label is text and description joined by a space, and greying starts
                        // at the description's last occurrence.
                        val payloadSF = payload.sf
                        val textString = payloadSF?.text.toString()
                        val descriptionString = payloadSF?.description.toString()
                        val fullString = "$textString $descriptionString"
                        val spannedString = SpannableString(fullString)
                        if (payloadSF != null) {
                            if (payloadSF.description != null) {
                                /*subtitle*/
                                val index = fullString.lastIndexOf(payloadSF.description!!)
                                val length = fullString.length
                                val color = Color.parseColor("#A2A2A2")
                                spannedString.setSpan(ForegroundColorSpan(color), index, length, SPAN_EXCLUSIVE_EXCLUSIVE)

                                /*click listener*/
                                if (payloadSF.description!!.contains("順豐網站") && payloadSF.url != null) {
                                    val clickableSpan: ClickableSpan = object : ClickableSpan() {
                                        override fun onClick(widget: View) {
                                            ToPageUtil.toExternalBrowser(
                                                this@ULGetRewardActivity,
                                                payloadSF.url!!)
                                        }

                                        // Keeps the link the same grey as the rest of the
                                        // description. The super call still applies the default
                                        // link underline.
                                        override fun updateDrawState(ds: TextPaint) {
                                            super.updateDrawState(ds)
                                            ds.color = Color.parseColor("#A2A2A2")
                                        }
                                    }
                                    // LinkMovementMethod routes taps on the TextView to the
                                    // ClickableSpan. Without it, the span is drawn but does not
                                    // respond.
                                    binding.sfAddress.setMovementMethod(LinkMovementMethod.getInstance())
                                    val startIndex = fullString.lastIndexOf("順豐網站")
                                    val length = 4
                                    spannedString.setSpan(clickableSpan, startIndex, startIndex + length, SPAN_EXCLUSIVE_EXCLUSIVE)
                                }
                            }
                        }
                        binding.sfAddress.text = spannedString
                    }
                    "other" -> {
                        binding.otherAddress.visibility = View.VISIBLE
                        val title = resources.getString(R.string.ul_getReward_radio_text_4)
                        val stringBuilder = SpannableStringBuilder()
                        if (payload.deliveryAddress != null && payload.deliveryAddress!!.isNotEmpty()) {
                            // The label is the resource title followed by deliveryAddress, and
                            // only the address part is grey because the span starts at
                            // title.length. Example: a 5-character title and the address "Shop 1"
                            // give grey characters 5 to 10.
                            val start = title.length
                            var text = title + payload.deliveryAddress
                            stringBuilder.append(text)
                            try {
                                stringBuilder.setSpan(
                                    ForegroundColorSpan(Color.parseColor("#A2A2A2")),
                                    start,
                                    stringBuilder.length,
                                    SPAN_EXCLUSIVE_EXCLUSIVE)
                            } catch (e: Exception) {
                                /*span errors are ignored*/
                            }
                        }
                        if (payload.deliveryRemark != null && payload.deliveryRemark!!.isNotEmpty()) {
                            val start = stringBuilder.length
                            // The remark is parsed as HTML and joined to "\n" as a String, so only
                            // the resulting text is kept. That text is then coloured dark from the
                            // newline to the end. Span errors in either part are swallowed, which
                            // leaves the text uncoloured.
                            var text = "\n" + Html.fromHtml(payload.deliveryRemark.toString(), Html.FROM_HTML_MODE_LEGACY)
                            stringBuilder.append(text)
                            try {
                                stringBuilder.setSpan(
                                    ForegroundColorSpan(Color.parseColor("#333333")),
                                    start,
                                    stringBuilder.length,
                                    SPAN_EXCLUSIVE_EXCLUSIVE)
                            } catch (e: Exception) {
                                /*span errors are ignored*/
                            }
                        }
                        binding.otherAddress.text = stringBuilder
                    }
                }
            }
        }
    }

    /**
     * Inflates one row per payload question into questionsLayout and wires each answer field into
     * questionsAnswerMap. The section and its divider show only for a non-empty list, and a null
     * detail, payload or list hides them. Because the method appends to questions, a second call
     * would add every question again.
     */
    private fun checkQuestions() {
        val payload = uDollarRewardDetail?.payload
        if (uDollarRewardDetail != null && payload != null && payload.questions != null) {
            if (payload.questions?.isNotEmpty() == true) {
                questions.addAll(payload.questions!!.toMutableList())
                binding.questionsLayout.visibility = View.VISIBLE
                binding.questionsDivider.visibility = View.VISIBLE

                questions.forEachIndexed { index, question ->
                    var questionItemView: View? = null

                    // isLongText 1 picks the large row layout, and any other value, null included,
                    // picks the small one. Both layouts need question_title, answer_edit_text and
                    // answer_input_layout, because those ids are looked up here and in
                    // checkUserInformation.
                    when (question.isLongText) {
                        1 -> {
                            questionItemView = View.inflate(this, R.layout.item_get_reward_question_large, null)
                        }
                        else -> {
                            questionItemView = View.inflate(this, R.layout.item_get_reward_question_small, null)
                        }
                    }


                    val questionTitle = questionItemView.findViewById<TextView>(R.id.question_title)
                    val answerEdtText = questionItemView.findViewById<TextInputEditText>(R.id.answer_edit_text)

                    // While the finger is down, the parent may not intercept the gesture, so a
                    // long answer can scroll inside its own field within the page's scroll view.
                    // Lifting the finger hands scrolling back. Returning false lets the field
                    // still handle the touch normally.
                    answerEdtText.setOnTouchListener(View.OnTouchListener { v, event ->
                        v.parent.requestDisallowInterceptTouchEvent(true)
                        if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                            v.parent.requestDisallowInterceptTouchEvent(false)
                        }
                        false
                    })

                    questionTitle.text = question.question

                    // compulsory 0 appends the optional label in grey, and 1 appends a space and
                    // the compulsory label in red. Any other value leaves the title unmarked. The
                    // colour runs from the label's last occurrence, so question text that happens
                    // to contain the label is not coloured.
                    when (question.compulsory) {
                        0 -> {
                            //0: optional, 1: mandatory/compulsory
                            questionTitle.text = questionTitle.text.toString() + getString(R.string.ul_getReward_question_optional)
                            var spannableString = SpannableString(questionTitle.text.toString())
                            var index = spannableString.lastIndexOf(getString(R.string.ul_getReward_question_optional))
                            var length = spannableString.length
                            var color = Color.parseColor("#999999")
                            spannableString.setSpan(ForegroundColorSpan(color), index, length, SPAN_EXCLUSIVE_EXCLUSIVE)
                            questionTitle.text = spannableString
                        }
                        1 -> {
                            //0: optional, 1: mandatory/compulsory
                            questionTitle.text =
                                questionTitle.text.toString() + " " + getString(R.string.ul_getReward_question_compulsory)
                            var spannableString = SpannableString(questionTitle.text.toString())
                            var index = spannableString.lastIndexOf(getString(R.string.ul_getReward_question_compulsory))
                            var length = spannableString.length
                            var color = Color.parseColor("#FE0000")
                            spannableString.setSpan(ForegroundColorSpan(color), index, length, SPAN_EXCLUSIVE_EXCLUSIVE)
                            questionTitle.text = spannableString
                        }
                    }


                    answerEdtText.hint = question.hints ?: ""
                    answerEdtText.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        }

                        // The answer is stored on every keystroke under the question's index, so
                        // the map always holds the field's current text. Clearing the field stores
                        // an empty string rather than removing the key.
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                            questionsAnswerMap[index] = s.toString()
                        }

                        override fun afterTextChanged(s: Editable?) {
                        }
                    })
                    // Each answer is capped at 50 characters as it is typed.
                    answerEdtText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(50))

                    binding.questionsLayout.addView(questionItemView)
                    // Kept so checkUserInformation can find this row's TextInputLayout and show or
                    // clear its error.
                    questionViewMap[index] = questionItemView
                }

            } else {
                binding.questionsLayout.visibility = View.GONE
                binding.questionsDivider.visibility = View.GONE
            }
        } else {
            binding.questionsLayout.visibility = View.GONE
            binding.questionsDivider.visibility = View.GONE
        }
    }

    /**
     * Any exit through this hook asks for confirmation first. The countdown's onFinish and a sheet
     * cancelled after timeout also call it.
     */
    override fun outThisPage() {
        initQuitPageAlertDialog()
    }

    /**
     * Logs the screen view on every resume, including the direct call from NotWorkCheckingAlert.
     * If the payment sheet was presented and no result has cleared isStripeCalled yet, the failure
     * page opens with the default texts.
     */
    override fun onResume() {
        super.onResume()
        val bundle = Bundle()
        bundle.putString("channel", "ulifestyle")
        bundle.putString("screen_name", "redeem")
        bundle.putString("gift_name", title)
        bundle.putString("gift_id", rewardId)
        firebaseAnalytics.logEvent("sv", bundle)
        if (isStripeCalled) {
            gotoFailurePage(null)
        }
    }

    override fun onRestart() {
        super.onRestart()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a running countdown, so onFinish cannot touch views or open the quit dialog
        // after the activity is destroyed.
        if (checkTimmerRun) submitTimmer?.cancel()
    }

    /**
     * Shows the disconnect dialog. On retry it checks the connection again and either shows the
     * dialog once more or calls onResume directly, which re-runs this class's resume logic.
     * Declining the retry does nothing further.
     */
    fun NotWorkCheckingAlert() {
        Log.i(TAG, "check no network call ~~")
        DisconnectUtil.showDisconnectDialogFragment(this, null) { retryClick ->
            if (retryClick) if (!ConnectivityUtil.isConnected(this@ULGetRewardActivity)) {
                NotWorkCheckingAlert()
            } else {
                this@ULGetRewardActivity.onResume()
            }
        }
    }

    /**
     * Sets up the static parts of the page from the extras. It chooses the form sections by
     * showFormInput, the mobile verification state, and either the cash purchase summary or the
     * ordinary redeem summary by type.
     */
    private fun initView() {
        if (showFormInput == 1) {
            binding.inputFormLayout.visibility = View.VISIBLE
            binding.inputFormLayoutDivider.visibility = View.VISIBLE

            /*check is present address*/
            val payload = uDollarRewardDetail?.payload
            // The address section is hidden only when the payload exists and lists no delivery
            // methods. A null payload or a null list keeps it visible.
            if (payload != null && payload.deliveryMethods?.isEmpty() == true) {
                binding.addressLayout.visibility = View.GONE
                binding.addressLayoutDivider.visibility = View.GONE
            } else {
                binding.addressLayout.visibility = View.VISIBLE
                binding.addressLayoutDivider.visibility = View.VISIBLE
            }
        } else if (showFormInput == 2) {
            binding.inputFormLayout.visibility = View.GONE
            binding.inputFormLayoutDivider.visibility = View.VISIBLE
        } else {
            binding.inputFormLayout.visibility = View.GONE
            binding.inputFormLayoutDivider.visibility = View.GONE
        }
        if (showFormInput == 1 || showFormInput == 2) {
            binding.mobileVerifyLayout.visibility = View.VISIBLE

            // Any stored smsVerified value other than null, empty or "false" counts as verified. A
            // verified user sees the stored phone. When no phone is stored, getUserPhone fetches
            // it and fills telTextView later.
            if (!preferencesUtils!!.smsVerified.isNullOrEmpty() && preferencesUtils!!.smsVerified != "false") {
                binding.mobileVerifyButton.visibility = View.GONE
                binding.mobileVerifySucceededLayout.visibility = View.VISIBLE
                if (!TextUtils.isEmpty(preferencesUtils!!.userPhone)) {
                    binding.telTextView.text = preferencesUtils!!.userPhone
                } else {
                    getUserPhone()
                }
                binding.phoneNumTextinputlayout.visibility = View.GONE
            } else {
                binding.mobileVerifyButton.visibility = View.VISIBLE
                binding.mobileVerifySucceededLayout.visibility = View.GONE
                binding.phoneNumTextinputlayout.visibility = View.GONE
            }
        } else {
            binding.mobileVerifyLayout.visibility = View.GONE
        }



        // The cash type swaps the redeem summary for a purchase summary. Its buy button runs
        // validation before callCashRedeem, so the delivery fields are set before the payment
        // request is built.
        if (type == "cash") {
            binding.headerTitle.text = "確認訂單"
            binding.giftLayout.visibility = View.GONE
            binding.normalRedeemLayout.visibility = View.GONE
            binding.purchaseInfoLayout.visibility = View.VISIBLE
            binding.purchaseUfunRebateLayout.visibility = View.VISIBLE
            binding.purchaseBuyLayout.visibility = View.VISIBLE
            binding.purchaseDivider.visibility = View.VISIBLE


            FrescoUtil.getBitmapToImageView(this, imageUrl, false, binding.purchaseInfoImage, null)
            binding.purchaseInfoTitle.text = title
            binding.purchaseInfoMerchant.text = desc
            /*hide date range block if necessary*/
            if (displayDateRange.isNotEmpty()) {
                binding.purchaseInfoDateValue.text = displayDateRange
            } else {
                binding.purchaseInfoDateLayout.visibility = View.GONE
            }
            binding.purchaseInfoCountValue.text = count
            // "HK$$cost" yields a literal dollar sign followed by cost, so a cost of "50" shows
            // "HK$50".
            binding.purchaseInfoCostValue.text = "HK$$cost"
            // The per-item price appears only for more than one item. count must parse as an
            // integer here, because this branch has no try.
            if (count.toInt() > 1) {
                binding.purchaseInfoCostValuePerItem.visibility = View.VISIBLE
                binding.purchaseInfoCostValuePerItem.text = "(每件HK$$costPerItem)"
            } else {
                binding.purchaseInfoCostValuePerItem.visibility = View.GONE
            }

            binding.purchaseUfunRebateValue.text = earnUfun
            binding.purchaseBuyCostValue.text = "HK$$cost"

            binding.purchaseBuyButton.setOnClickListener {
                if(checkUserInformation()){
                    callCashRedeem()
                }
            }
        } else {

            FrescoUtil.setSimpleDraweeViewNormalCase(binding.itemImage, imageUrl)
            binding.itemTitle.text = title
            binding.itemDesc.text = desc
            binding.itemCount.text = "" + count
            try {
                if (cost != null && cost.isNotEmpty()) {
                    // A cost of "0", ignoring surrounding spaces, shows the free label on both
                    // cost views. Otherwise total is count times cost, so count "2" and cost "30"
                    // show 60. Unparseable numbers, an empty cost included, throw inside the try
                    // and leave both cost views as laid out.
                    if (cost.trim() == "0") {
                        binding.itemCost.text = "免費"
                        binding.bottomItemCost.text = "免費"
                    } else {
                        val total = count.toInt() * cost.toInt()
                        binding.itemCost.text = "" + total
                        binding.bottomItemCost.text = "" + total
                    }
                } else {
                    val total = count.toInt() * cost.toInt()
                    binding.itemCost.text = "" + total
                    binding.bottomItemCost.text = "" + total
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Closes the page with the fade-in and slide-out animation. The quit dialog calls it, and so
     * does that dialog's error fallback.
     */
    fun pageFinish() {
        this@ULGetRewardActivity.finish()
        overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right)
    }

    /**
     * 取消兌換時的彈跳視窗
     */
    private fun initQuitPageAlertDialog() {
        // If building or showing the dialog throws, the page closes immediately instead.
        try {
            AlertDialog.Builder(this).setMessage("確定要取消換領這項禮遇？")
                .setTitle("")
                .setPositiveButton("確定") { dialog, which -> pageFinish() }
                .setNeutralButton("取消", null)
                .create().show()
        } catch (e: Exception) {
            pageFinish()
        }
    }

    /**
     * Shown by checkUserInformation when verification is required but not done. Its button only
     * dismisses it.
     */
    private fun showMobileVerificationDialog() {
        AlertDialog.Builder(this).setMessage("請先驗證手提號碼")
            .setPositiveButton("確定") { _, _ -> }
            .create().show()
    }

    /**
     * submitTimmer runs the page countdown. checkTimmerRun is true while it runs: it gates onTick,
     * and onDestroy uses it to decide whether to cancel.
     */
    private var submitTimmer: CountDownTimer? = null
    private var checkTimmerRun = false
    /**
     * Starts a countdown of PAGE_COUNT_DOWN milliseconds that writes the remaining time into both
     * timer labels once a second.
     */
    private fun initPageCountDown() {
        submitTimmer = object : CountDownTimer(PAGE_COUNT_DOWN, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (!checkTimmerRun) return
                // The remaining milliseconds are formatted as a clock value. For example, 599000
                // shows "09:59". Formatting uses UTC, so the device time zone never shifts the
                // minutes or seconds.
                val date = Date(millisUntilFinished)
                val simpleDateFormat = SimpleDateFormat("mm:ss")
                simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
                val s1 = simpleDateFormat.format(date)
                binding.submitTime.text = s1
                binding.purchaseSubmitTime.text = s1
            }

            // On expiry the page is marked as timed out. With no payment sheet open, it asks to
            // leave right away. Otherwise onPaymentSheetResult or gotoFailurePage acts on
            // isTimeOut.
            override fun onFinish() {
                pageCountDownEable = false
                checkTimmerRun = false
                isTimeOut = true
                binding.submitTime.text = "00:00"
                binding.purchaseSubmitTime.text = "00:00"
                if (!isStripeCalled) {
                    outThisPage()
                }
            }
        }
        (submitTimmer as CountDownTimer).start()
        checkTimmerRun = true
    }

    private fun initListener() {
        binding.headerBack.setOnClickListener { view: View? -> initQuitPageAlertDialog() }

        // The button is disabled before the request so repeated taps cannot queue another. Every
        // path in udRedeemCallBack, and the catch in callUDRedeem, turns it back on.
        binding.checkUdBtn.setOnClickListener { view: View? ->
            if (checkUserInformation()) {
                binding.checkUdBtn.isEnabled = false
                callUDRedeem()
            }
        }
        // Scrolling to y 10000 asks for a point past the content, which the scroll view clamps.
        // The page therefore ends at the bottom when the email field gains focus.
        binding.emailEditText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) binding.scrollView.smoothScrollTo(v.left, 10000)
        }
        // Choosing any address option reveals the ID card field. From then on checkUserInformation
        // requires a four-character ID prefix, because it checks this visibility.
        binding.rewardAddress.setOnCheckedChangeListener { group, checkedId ->
            binding.idCardNumTextinputlayout.visibility = View.VISIBLE
        }

        // Characters 16 to 20 of the terms string become a link to the terms page, so the resource
        // must be at least 21 characters long. The whole string is then coloured default black by
        // a span starting at 0.
        val spanString = SpannableString(resources.getString(R.string.ul_getReward_text_3))
        spanString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Clearing highlightColor stops the tap highlight from lingering on the link.
                if (widget is TextView) widget.highlightColor = Color.TRANSPARENT
                val intent = Intent(this@ULGetRewardActivity, UDollar_TC_Activity::class.java)
                intent.putExtra("menuHeader", false)
                startActivity(intent)
                overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(this@ULGetRewardActivity, R.color.ul_light)
                ds.clearShadowLayer()
            }
        }, 16, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.ul_default_black)),
            0,
            spanString.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.tCCheckViewText.text = spanString
        binding.tCCheckViewText.movementMethod = LinkMovementMethod.getInstance()


        // Logs the tap, then opens mobile verification with request code 139, which
        // onActivityResult handles. A typed phone number is passed as the default only when that
        // field is visible and not empty.
        binding.mobileVerifyButton.setOnClickListener { view ->
            val bundle = Bundle()
            bundle.putString("channel", "ulifestyle")
            bundle.putString("screen_name", "redeem")
            bundle.putString("gift_name", title)
            bundle.putString("gift_id", rewardId)
            bundle.putString("merchant_id",merchantId)
            firebaseAnalytics.logEvent("otp_tap", bundle)
            val intent = Intent(this@ULGetRewardActivity, MobileVerificationActivity::class.java)

            if(binding.phoneNumEditText.visibility == View.VISIBLE &&
                binding.phoneNumEditText.text.toString().isNotEmpty()){
                intent.putExtra("defaultPhoneNumber", binding.phoneNumEditText.text.toString())
            }
            this@ULGetRewardActivity.startActivityForResult(intent, 139)
        }
    }

    /**
     * Sends the non-cash redeem request. It logs the redeem event and builds a form map from
     * preferences, the reward token, the delivery fields last set by checkUserInformation, and the
     * visible form fields, then enqueues it with udRedeemCallBack. Any exception while building,
     * such as a null preference hit by !!, is printed, and the button and progress bar are
     * restored.
     */
    private fun callUDRedeem() {
        try {
            val bundle = Bundle()
            bundle.putString("channel", "ulifestyle")
            bundle.putString("screen_name", "redeem")
            bundle.putString("gift_name", title)
            bundle.putString("gift_id", rewardId)
            firebaseAnalytics.logEvent("redeem", bundle)

            if (call_udRedeem != null) {
                if (call_udRedeem!!.isExecuted) return
            }
            binding.getRewardProgressBar.visibility = View.VISIBLE
            var retrofit: Retrofit? = null
            val baseUrl = "https://app05.rewards.example/rewards-app/"
            retrofit = retrofitUtil!!.getRetrofitForReserveRedeem(baseUrl)
            val api = retrofit!!.create(ApiService::class.java)
            val optionsMap = HashMap<String, String>()
            val apiVersionKey = "ulapp-android-4.50.1"
            optionsMap["apiVersionKey"] = apiVersionKey
            optionsMap["clientKey"] = "YOUR_CLIENT_KEY"
            val loginType = preferencesUtils?.loginType
            optionsMap["loginType"] = loginType!!
            // Social account fields are added only for an exact, case-sensitive facebook or google
            // login type.
            if (loginType == "facebook" || loginType == "google") {
                optionsMap["socialAccountId"] = preferencesUtils?.socialAcountId!!
                optionsMap["socialAccountToken"] = preferencesUtils?.socialAcountToken!!
            }
            optionsMap["auth"] = preferencesUtils?.authToken!!
            optionsMap["token"] = rewardToken
            optionsMap["deviceId"] = SystemUtils.getUUID(this)
            optionsMap["userId"] = ulEncryptUtil?.getEncryptContent(preferencesUtils?.memberId).toString()
            optionsMap["email"] = ulEncryptUtil?.getEncryptContent(preferencesUtils?.email).toString()

            if (!TextUtils.isEmpty(type)) {
                optionsMap["type"] = type
            }
            optionsMap["delivery"] = delivery
            optionsMap["deliveryMethod"] = deliveryMethod
            optionsMap["address"] = ulEncryptUtil?.getEncryptContent(address).toString()

            /*手動輸入要額外送的field*/
            if (binding.emailEditText.visibility == View.VISIBLE && binding.emailEditText.text.toString().isNotEmpty()) {
                optionsMap["contactEmail"] = ulEncryptUtil?.getEncryptContent(binding.emailEditText.text.toString()).toString()
            }
            if (binding.idCardNumEditText.visibility == View.VISIBLE && binding.idCardNumEditText.text.toString().isNotEmpty()) {
                optionsMap["hkid"] = ulEncryptUtil?.getEncryptContent(binding.idCardNumEditText.text.toString()).toString()
            }
            if (binding.fullNameEditText.visibility == View.VISIBLE && binding.fullNameEditText.text.toString().isNotEmpty()) {
                optionsMap["name"] = ulEncryptUtil?.getEncryptContent(binding.fullNameEditText.text.toString()).toString()
            }
            if (binding.phoneNumEditText.visibility == View.VISIBLE && binding.phoneNumEditText.text.toString().isNotEmpty()) {
                optionsMap["phone"] = ulEncryptUtil?.getEncryptContent(binding.phoneNumEditText.text.toString()).toString()
            }
            if (binding.mobileVerifySucceededLayout.visibility == View.VISIBLE && binding.telTextView.text.toString().isNotEmpty()) {
                optionsMap["phone"] = ulEncryptUtil?.getEncryptContent(binding.telTextView.text.toString()).toString()
            }

            // orderRef and payRef are added only while the purchase layout is visible, which
            // initView arranges for the cash type, and only when the reference is not empty.
            if (binding.purchaseBuyLayout.visibility == View.VISIBLE && payDollarOrderRef.isNotEmpty()) {
                optionsMap["orderRef"] = ulEncryptUtil?.getEncryptContent(payDollarOrderRef).toString()
            }

            if (binding.purchaseBuyLayout.visibility == View.VISIBLE && payDollarPayRef.isNotEmpty()) {
                optionsMap["payRef"] = ulEncryptUtil?.getEncryptContent(payDollarPayRef).toString()
            }

            // Every question is sent in order, with an empty answer when none was typed. Example:
            // with two questions and only the second answered as "yes", the JSON list has two
            // entries, the first with answer "" and the second with "yes".
            if (questions != null && questions.isNotEmpty()) {

                val answersList = mutableListOf<HashMap<String, String>>()
                questions.forEachIndexed { index, rewardQuestion ->
                    val map = HashMap<String, String>()
                    map["question"] = rewardQuestion.question ?: ""
                    map["answer"] = questionsAnswerMap[index] ?: ""
                    answersList.add(map)
                }
                val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
                val answersString = gson.toJson(answersList)
                optionsMap["answers"] = answersString
            }

            call_udRedeem = api.ud_redeem(optionsMap)
            call_udRedeem!!.enqueue(udRedeemCallBack)
        } catch (e: Exception) {
            e.printStackTrace()
            if(binding.checkUdBtn != null)
                binding.checkUdBtn.isEnabled = true
            if(binding.getRewardProgressBar != null)
                binding.getRewardProgressBar.visibility = View.GONE
        }
    }

    /**
     * Handles the redeem response. Status "ok" closes this page and opens UDRedeemResultActivity
     * with the server's display texts, message and payload. Any other status shows the server msg
     * as a toast when present and keeps the user here. An unsuccessful HTTP response or an
     * exception raises an alert only when offline.
     */
    private var udRedeemCallBack = object : Callback<UdollarRedeem> {
        override fun onResponse(call: Call<UdollarRedeem>, response: Response<UdollarRedeem>) {
            try {
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        val redeem = response.body() as UdollarRedeem
                        if (redeem.status.equals("ok")) {
                            val intent = Intent(this@ULGetRewardActivity, UDRedeemResultActivity::class.java)
                            val bundle = Bundle()
                            bundle.putString(REDEEM_ID, rewardId)
                            bundle.putString(REDEEM_NAME, title)
                            bundle.putString(REDEEM_TITLE, redeem.display?.content1)
                            bundle.putString(REDEEMM_TEXT1, redeem.display?.content2)
                            bundle.putString(REDEEMM_TEXT2, redeem.display?.content3)
                            bundle.putString(REDEEMM_LOTTIE, redeem.msg)
                            bundle.putString(REDEEMM_PAYLOAD, redeem.payload)
                            bundle.putString(REDEEMM_TYPE, type)
                            intent.putExtra("menuHeader", false)
                            intent.putExtras(bundle)
                            finish()
                            startActivity(intent)
                            overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
                        } else {
                            if(redeem.msg != null){
                                Toaster.show(redeem.msg)
                            }
                        }
                    }
                } else {
                    if (!ConnectivityUtil.isConnected(this@ULGetRewardActivity)) {
                        NotWorkCheckingAlert()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                if (!ConnectivityUtil.isConnected(this@ULGetRewardActivity)) {
                    NotWorkCheckingAlert()
                }
            }
            // Reached on every response path, so the stored call, button and progress bar are
            // reset whatever the outcome.
            call_udRedeem = null
            if(binding.checkUdBtn != null)
                binding.checkUdBtn.isEnabled = true
            if(binding.getRewardProgressBar != null)
                binding.getRewardProgressBar.visibility = View.GONE
        }

        // A transport failure always shows the disconnect dialog, without checking connectivity
        // first.
        override fun onFailure(call: Call<UdollarRedeem>, t: Throwable) {
            call_udRedeem = null
            if(binding.getRewardProgressBar != null)
                binding.getRewardProgressBar.visibility = View.GONE
            if(binding.checkUdBtn != null)
                binding.checkUdBtn.isEnabled = true
            NotWorkCheckingAlert()
        }
    }

    /**
     * Confirms the order on the server after the payment sheet reports completion. It sends the
     * refNo held in payDollarOrderRef along with the reward token and member credentials, stores
     * the call in call_cashRedeem, and lets cashRedeemCallBack route to the result page. Unlike
     * callCashRedeem, orderRef and payRef are sent as they are, without ulEncryptUtil.
     */
    private fun callConfirmCashRedeemConfirm() {
        /*confirm the order after the Stripe payment has completed*/
        showLoading("finishPayment")

        val optionsMap: MutableMap<String, String> = HashMap()
        val loginType = preferencesUtils!!.loginType
        val apiVersionKey = "ulapp-android-4.50.1"
        optionsMap["apiVersionKey"] = apiVersionKey
        optionsMap["clientKey"] = "YOUR_CLIENT_KEY"

        optionsMap["userId"] = ulEncryptUtil.getEncryptContent(preferencesUtils!!.memberId)
        optionsMap["email"] = ulEncryptUtil.getEncryptContent(preferencesUtils!!.email)
        optionsMap["loginType"] = loginType
        optionsMap["deviceId"] = SystemUtils.getUUID(this)
        optionsMap["auth"] = preferencesUtils!!.authToken

        optionsMap["orderRef"] = payDollarOrderRef
        optionsMap["payRef"] = payDollarPayRef
        optionsMap["token"] = rewardToken

        // Here the social login type is matched ignoring case.
        if (loginType.equals("facebook", ignoreCase = true) || loginType.equals("google", ignoreCase = true)) {
            optionsMap["socialAccountId"] = preferencesUtils!!.socialAcountId
            optionsMap["socialAccountToken"] = preferencesUtils!!.socialAcountToken
        }

        var retrofit: Retrofit? = null
        val baseUrl = "https://app05.rewards.example/rewards-app/"
        retrofit = retrofitUtil!!.getRetrofitForReserveRedeem(baseUrl)
        val api = retrofit!!.create(ApiService::class.java)
        val call = api.getConfirmCashRedeem(optionsMap)
        LoggerUtil.devDebugLogger(PayDollarTAG, "callConfirmCashRedeem requestBody keys: ${optionsMap.keys}")
        call_cashRedeem = call
        call.enqueue(cashRedeemCallBack)
    }

    /**
     * Routes the confirm response. Status "ok" opens the result page marked CASH_REDEEM_SUCCESS
     * and closes this one. Another status opens the failure page with the server's display texts.
     * An empty body, or an HTTP error while online, opens it with the default texts. An HTTP error
     * while offline shows the disconnect dialog.
     */
    private var cashRedeemCallBack = object : Callback<CashRedeem> {
        override fun onResponse(call: Call<CashRedeem>, response: Response<CashRedeem>) {
            try {
                LoggerUtil.devDebugLogger(PayDollarTAG, "cashRedeemCallBack response: "+response.body().toString())
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        val redeem = response.body() as CashRedeem
                        if (redeem.status.equals("ok")) {
                            val intent = Intent(this@ULGetRewardActivity, UDRedeemResultActivity::class.java)
                            val bundle = Bundle()
                            bundle.putString(REDEEM_ID, rewardId)
                            bundle.putString(REDEEM_NAME, title)
                            bundle.putString(REDEEM_TITLE, redeem.display?.content1)
                            bundle.putString(REDEEMM_TEXT1, redeem.display?.content2)
                            bundle.putString(REDEEMM_TEXT2, redeem.display?.content3)
                            bundle.putString(REDEEMM_LOTTIE, redeem.msg)
                            bundle.putString(REDEEMM_PAYLOAD, redeem.payload)
                            bundle.putString(CASH_REDEEM_STATUS, CASH_REDEEM_SUCCESS)
                            intent.putExtra("menuHeader", false)
                            intent.putExtras(bundle)
                            startActivity(intent)
                            finish()
                            overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
                            hideLoading()
                        } else {
                            gotoFailurePage(redeem)
                        }
                    } else {
                        gotoFailurePage(null)
                    }
                } else {
                    if (!ConnectivityUtil.isConnected(this@ULGetRewardActivity)) {
                        NotWorkCheckingAlert()
                    } else {
                        gotoFailurePage(null)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                if (!ConnectivityUtil.isConnected(this@ULGetRewardActivity)) {
                    NotWorkCheckingAlert()
                }
            }
            call_cashRedeem = null
            if(binding.getRewardProgressBar != null)
                binding.getRewardProgressBar.visibility = View.GONE
        }

        // On transport failure the overlay is removed, and the disconnect dialog offers a retry
        // that repeats the whole confirm request. Declining leaves the user on this page.
        override fun onFailure(call: Call<CashRedeem>, t: Throwable) {
            call_cashRedeem = null
            if(binding.getRewardProgressBar != null)
                binding.getRewardProgressBar.visibility = View.GONE
            hideLoading()
            DisconnectUtil.showDisconnectDialogFragment(this@ULGetRewardActivity, null) { retryClick ->
                if (retryClick) callConfirmCashRedeemConfirm()
            }
        }
    }

    /**
     * Validates the page and returns true only if every check passes. Checks do not stop at the
     * first failure, so all errors show at once, and focusView ends as the last failing view in
     * check order, with the terms box last. As a side effect, a valid address choice sets
     * delivery, deliveryMethod and address, so this must run before either request is built.
     */
    private fun checkUserInformation(): Boolean {
        var returnBool = true
        var focusView: View? = null

        /*Question Check*/
        if (questions.isNotEmpty()) {
            // Compulsory questions need a non-blank answer, so spaces alone fail. Errors here do
            // not set focusView and so do not drive the scroll.
            questions.forEachIndexed { index, rewardQuestion ->
                val itemView = questionViewMap[index]
                val layout = itemView?.findViewById<TextInputLayout>(R.id.answer_input_layout)
                val answer = questionsAnswerMap[index]
                if (rewardQuestion.compulsory == 1 && answer.isNullOrBlank()) {
                    returnBool = false
                    layout?.isErrorEnabled = true
                    layout?.error = getString(R.string.ul_getReward_question_error_msg)
                } else {
                    layout?.isErrorEnabled = false
                    layout?.error = ""
                }
            }
        }

        /*form check*/
        when (showFormInput) {
            1 -> {
                if (binding.fullNameEditText.text.isNullOrEmpty()) {
                    returnBool = false
                    focusView = binding.fullNameTextinputlayout
                    binding.fullNameTextinputlayout.error = "請輸入英文全名"
                } else {
                    // The name must be letters and whitespace only, at most 50 characters. "Chan
                    // Tai Man" passes and "Chan2" fails.
                    if (checkMatcher("^[A-Za-z\\s]{0,50}$", binding.fullNameEditText.text.toString())) {
                        binding.fullNameTextinputlayout.error = null
                    } else {
                        returnBool = false
                        focusView = binding.fullNameTextinputlayout
                        binding.fullNameTextinputlayout.error = "輸入格式錯誤"
                    }
                }
                /*- 身份證號碼4位 */
                if (binding.idCardNumTextinputlayout.visibility == View.VISIBLE &&
                    binding.idCardNumEditText.visibility == View.VISIBLE) {
                    if (binding.idCardNumEditText.text.isNullOrEmpty()) {
                        returnBool = false
                        focusView = binding.idCardNumTextinputlayout
                        binding.idCardNumTextinputlayout.error = "請輸入身份證頭4個英文及數字"
                    } else {
                        // The ID prefix must be exactly four letters or digits. "A123" passes,
                        // while "A12" and "A12-" fail.
                        if (checkMatcher("^[A-Za-z\\d]{4}$", binding.idCardNumEditText.text.toString())) {
                            binding.idCardNumTextinputlayout.error = null
                        } else {
                            returnBool = false
                            focusView = binding.idCardNumTextinputlayout
                            binding.idCardNumTextinputlayout.error = "輸入格式錯誤"
                        }
                    }
                }

                /*- Email */
                if (binding.emailEditText.text.isNullOrEmpty()) {
                    returnBool = false
                    focusView = binding.emailTextinputlayout
                    binding.emailTextinputlayout.error = "請輸入聯絡電郵"
                } else {
                    if (checkMatcher("^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$", binding.emailEditText.text.toString())) {
                        if (binding.emailEditText.text.length <= 255) {
                            binding.emailTextinputlayout.error = null
                        } else {
                            returnBool = false
                            focusView = binding.emailTextinputlayout
                            binding.emailTextinputlayout.error = "輸入字數過長"
                        }
                    } else {
                        returnBool = false
                        focusView = binding.emailTextinputlayout
                        binding.emailTextinputlayout.error = "輸入格式錯誤"
                    }
                }
                /*- TEL */
                if (binding.phoneNumTextinputlayout.visibility == View.VISIBLE) {
                    if (binding.phoneNumEditText.text.isNullOrEmpty()) {
                        returnBool = false
                        focusView = binding.phoneNumTextinputlayout
                        binding.phoneNumTextinputlayout.error = "聯絡電話"
                    } else {
                        // Only digits and hyphens are allowed, up to 15 characters, so "9123-4567"
                        // passes.
                        if (checkMatcher("^[0-9-]{0,15}$", binding.phoneNumEditText.text.toString())) {
                            binding.phoneNumTextinputlayout.error = null
                        } else {
                            returnBool = false
                            focusView = binding.phoneNumTextinputlayout
                            binding.phoneNumTextinputlayout.error = "輸入格式錯誤"
                        }
                    }
                }

                /*- rewards address*/
                if (binding.addressLayout.visibility == View.VISIBLE) {
                    // A valid choice records the delivery values. The office option gives "0" with
                    // an empty method and address. Post and sf give "1" with their method and the
                    // typed address, which must be at most 255 characters. Other gives "0" with
                    // method "other". -1 means no option is checked, and any unlisted id sets
                    // nothing.
                    when (binding.rewardAddress.checkedRadioButtonId) {
                        /*hket address*/
                        (R.id.hket_address) -> {
                            delivery = "0"
                            deliveryMethod = ""
                            address = ""
                            binding.rewardAddressLayout.error = null
                        }
                        /*post office*/
                        (R.id.post_address) -> {
                            if (binding.postAddressContentEditText.text.isNullOrEmpty()) {
                                returnBool = false
                                focusView = binding.rewardAddressLayout
                                binding.rewardAddressLayout.error = "請填寫地址"
                            } else {
                                if (binding.postAddressContentEditText.text.toString().length <= 255) {
                                    delivery = "1"
                                    deliveryMethod = "post"
                                    address = binding.postAddressContentEditText.text.toString()
                                    binding.rewardAddressLayout.error = null
                                } else {
                                    returnBool = false
                                    focusView = binding.rewardAddressLayout
                                    binding.rewardAddressLayout.error = "輸入字數過長"
                                }

                            }
                        }
                        (R.id.sf_address) -> {
                            if (binding.sfAddressContentEditText.text.isNullOrEmpty()) {
                                returnBool = false
                                focusView = binding.rewardAddressLayout
                                binding.rewardAddressLayout.error = "請填寫地址"
                            } else {
                                if (binding.sfAddressContentEditText.text.toString().length <= 255) {
                                    delivery = "1"
                                    deliveryMethod = "sf"
                                    address = binding.sfAddressContentEditText.text.toString()
                                    binding.rewardAddressLayout.error = null
                                } else {
                                    returnBool = false
                                    focusView = binding.rewardAddressLayout
                                    binding.rewardAddressLayout.error = "輸入字數過長"
                                }
                            }
                        }
                        (R.id.other_address) -> {
                            delivery = "0"
                            deliveryMethod = "other"
                            address = ""
                            binding.rewardAddressLayout.error = null
                        }
                        /*none*/
                        -1 -> {
                            binding.rewardAddressLayout.error = "請選擇領取方式"
                            focusView = binding.rewardAddressLayout
                            returnBool = false
                        }
                    }
                }

                /*- Verification SMS*/
                if (!preferencesUtils!!.smsVerified.isNullOrEmpty() && preferencesUtils!!.smsVerified != "false") {
                    binding.mobileVerifyTitleTextView.setTextColor(Color.parseColor("#999999"))
                } else {
                    returnBool = false
                    showMobileVerificationDialog()
                }
            }
            2 -> {/*- Verification SMS*/
                if (!preferencesUtils!!.smsVerified.isNullOrEmpty() && preferencesUtils!!.smsVerified != "false") {
                    binding.mobileVerifyTitleTextView.setTextColor(Color.parseColor("#999999"))
                } else {
                    returnBool = false
                    showMobileVerificationDialog()
                }
            }
        }

        /*- 條款及細則 */
        if (!binding.tCCheckView.isChecked) {
            binding.fullNameTextinputlayout.error
            binding.tCCheckViewError.visibility = View.VISIBLE
            returnBool = false
            focusView = binding.tCCheckViewLayout

        } else {
            binding.tCCheckViewError.visibility = View.GONE
        }
        // requestChildFocus scrolls the failing view into sight, and clearFocus then drops focus
        // so no field is left active.
        if (!returnBool && focusView != null) {
            binding.scrollView.requestChildFocus(focusView, focusView)
            binding.scrollView.clearFocus()
        }
        Log.i(TAG, "checkUserInformation return : $returnBool")
        return returnBool
    }

    /**
     * matches() must cover the whole input, so a partial match returns false. The pattern is
     * compiled again on each call.
     */
    private fun checkMatcher(stringFormat: String, checkString: String): Boolean {
        val pattern = Pattern.compile(stringFormat)
        val matcher = pattern.matcher(checkString)
        return matcher.matches()
    }


    /**
     * Request 139 comes from the mobile verification screen. Result 0 shows the verify button
     * again. Result 1 shows the phone now stored in preferences and hides the phone field. Other
     * result codes change nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 139) {
            when (resultCode) {
                0 -> {
                    binding.mobileVerifyButton.visibility = View.VISIBLE
                    binding.mobileVerifySucceededLayout.visibility = View.GONE
                }
                1 -> {
                    binding.mobileVerifyButton.visibility = View.GONE
                    binding.mobileVerifySucceededLayout.visibility = View.VISIBLE
                    binding.telTextView.text = preferencesUtils!!.userPhone
                    binding.phoneNumTextinputlayout.visibility = View.GONE

                }
            }
        }
    }

    /**
     * Fetches the member details so getMemberCallback can store and show the phone. Email and
     * member id go through ulEncryptUtil.getEncryptContent, and a missing stored password is sent
     * as an empty string. Any exception while building the call is printed and ignored.
     */
    private fun getUserPhone() {
        try {
            val memberEmail = ulEncryptUtil.getEncryptContent(preferencesUtils!!.email)
            val memberId = ulEncryptUtil.getEncryptContent(preferencesUtils!!.memberId)
            val memberType = preferencesUtils!!.loginType
            val encryptPassword = if (preferencesUtils!!.encryptPassword.isNullOrEmpty().not()) preferencesUtils!!.encryptPassword else ""
            val retrofit = retrofitUtil!!.memberServer
            val api = retrofit.create(ApiService::class.java)
            api.memberDetails(
                "ulapp-android-4.50.1",
                "YOUR_CLIENT_KEY",
                memberEmail,
                memberType,
                memberId,
                encryptPassword
            ).enqueue(getMemberCallback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Asks the server to create the Stripe payment. Only answered questions are included. The
     * delivery and contact details that checkUserInformation accepted go with it, as in
     * callUDRedeem.
     */
    private fun callCashRedeem() {
        // The overlay stays up until initStripePayment hides it before presenting, or
        // gotoFailurePage hides it.
        showLoading("paydollarPage")
        val optionsMap: MutableMap<String,String> = HashMap()
        val memberId: String = ulEncryptUtil.getEncryptContent(preferencesUtils!!.memberId)
        val loginType = preferencesUtils!!.loginType

        // memberId and userId carry the same value.
        optionsMap["memberId"] = memberId
        optionsMap["deviceId"] = SystemUtils.getUUID(this)
        optionsMap["auth"] = preferencesUtils!!.authToken
        optionsMap["apiVersionKey"] = "ulapp-android-4.50.1"
        optionsMap["clientKey"] = "YOUR_CLIENT_KEY"

        optionsMap["userId"] = ulEncryptUtil.getEncryptContent(preferencesUtils!!.memberId)
        optionsMap["email"] = ulEncryptUtil.getEncryptContent(preferencesUtils!!.email)
        optionsMap["loginType"] = loginType

        optionsMap["token"] = rewardToken
        optionsMap["type"] = type
        optionsMap["delivery"] = delivery
        optionsMap["deliveryMethod"] = deliveryMethod
        optionsMap["address"] = ulEncryptUtil.getEncryptContent(address)

        if (binding.emailEditText.visibility == View.VISIBLE && binding.emailEditText.text.toString().isNotEmpty()) {
            optionsMap["contactEmail"] = ulEncryptUtil.getEncryptContent(binding.emailEditText.text.toString())
        }
        if (binding.idCardNumEditText.visibility == View.VISIBLE && binding.idCardNumEditText.text.toString().isNotEmpty()) {
            optionsMap["hkid"] = ulEncryptUtil.getEncryptContent(binding.idCardNumEditText.text.toString())
        }
        if (binding.fullNameEditText.visibility == View.VISIBLE && binding.fullNameEditText.text.toString().isNotEmpty()) {
            optionsMap["name"] = ulEncryptUtil.getEncryptContent(binding.fullNameEditText.text.toString())
        }
        if (binding.phoneNumEditText.visibility == View.VISIBLE && binding.phoneNumEditText.text.toString().isNotEmpty()) {
            optionsMap["phone"] = ulEncryptUtil.getEncryptContent(binding.phoneNumEditText.text.toString())
        }
        if (binding.mobileVerifySucceededLayout.visibility == View.VISIBLE && binding.telTextView.text.toString().isNotEmpty()) {
            optionsMap["phone"] = ulEncryptUtil.getEncryptContent(binding.telTextView.text.toString())
        }

        // As in the confirm step, the social login type is matched ignoring case.
        if (loginType.equals("facebook", ignoreCase = true) || loginType.equals("google", ignoreCase = true)) {
            optionsMap["socialAccountId"] = preferencesUtils!!.socialAcountId
            optionsMap["socialAccountToken"] = preferencesUtils!!.socialAcountToken
        }

        if (questions != null && questions.isNotEmpty()) {

            val answersList = mutableListOf<HashMap<String, String>>()
            questions.forEachIndexed { index, rewardQuestion ->
                val answer = questionsAnswerMap[index]
                if (!answer.isNullOrEmpty()) {
                    val map = HashMap<String, String>()
                    map["question"] = rewardQuestion.question ?: ""
                    map["answer"] = answer
                    answersList.add(map)
                }
            }
            val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
            val answersString = gson.toJson(answersList)
            optionsMap["answers"] = answersString
        }
        // Only the map keys are logged, never the values.
        LoggerUtil.devDebugLogger(PayDollarTAG, "requestBody keys: ${optionsMap.keys}")
        val baseUrl = "https://app05.rewards.example/rewards-app/"
        val api = retrofitUtil!!.getRetrofitForReserveRedeem(baseUrl).create(ApiService::class.java)
        val call = api.callStripeCashRedeem(optionsMap)

        // The response goes to callStripeCashRedeemCallback. The call is not stored, so nothing
        // here blocks a second tap while it runs.
        call.enqueue(callStripeCashRedeemCallback)
    }


    /**
     * Presents payment only when the HTTP call succeeded, the status is "ok", and clientSecret,
     * publicKey and refNo are all non-empty. Anything else, a thrown exception included, goes to
     * the failure page with the default texts. refNo is stored before presenting because the later
     * confirm request needs it.
     */
    private val callStripeCashRedeemCallback =  object : Callback<CashRedeemModel> {
        override fun onResponse(call: Call<CashRedeemModel>, response: Response<CashRedeemModel>) {
            runCatching {
                LoggerUtil.devDebugLogger(PayDollarTAG, "response.body().status: " + response.body()?.status)
                val body = response.body()
                val payload = body?.payload
                val clientSecret = payload?.clientSecret
                val publicKey = payload?.publicKey
                val refNo = payload?.refNo
                if (response.isSuccessful && body?.status == "ok" && !clientSecret.isNullOrEmpty() && !publicKey.isNullOrEmpty() && !refNo.isNullOrEmpty()) {
                    payDollarOrderRef = refNo
                    initStripePayment(clientSecret, publicKey)
                } else {
                    gotoFailurePage(null)
                }
            }.onFailure {
                LoggerUtil.devErrLogger(PayDollarTAG, "it: $it")
                gotoFailurePage(null)
            }
        }

        // A transport failure also goes straight to the failure page, not to the disconnect
        // dialog.
        override fun onFailure(call: Call<CashRedeemModel>, t: Throwable) {
            gotoFailurePage(null)
        }
    }

    private lateinit var paymentSheet: PaymentSheet
    /**
     * Hides the loading overlay, registers the publishable key sent by the server, builds a Stripe
     * client from it, and presents the sheet for the payment intent with desc as the merchant
     * name. isStripeCalled is set only after presenting, so an exception during presentation
     * leaves it false and reaches the failure page through runCatching.
     */
    private fun initStripePayment(clientSecret: String, publicKey: String) {
        /*piece together the Payment SheetConfiguration*/
        hideLoading()
        LoggerUtil.devDebugLogger(PayDollarTAG, "desc: $desc")
        PaymentConfiguration.init(this,
            publicKey)
        stripe = Stripe(applicationContext, PaymentConfiguration.getInstance(applicationContext).publishableKey)
        val configuration: PaymentSheet.Configuration = PaymentSheet.Configuration(desc)
        paymentSheet.presentWithPaymentIntent(clientSecret, configuration)
        isStripeCalled = true
    }


    /**
     * Clears isStripeCalled first, so onResume no longer treats the payment as open. Completed
     * confirms the order. Canceled stays on the page for another attempt unless the countdown has
     * run out, in which case the quit dialog opens. Failed logs the error and opens the failure
     * page.
     */
    private fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult) {
        isStripeCalled = false
        when (paymentSheetResult) {
            is PaymentSheetResult.Completed -> {
                /*to UDRedeemResultActivity*/
                callConfirmCashRedeemConfirm()
            }
            is PaymentSheetResult.Canceled -> {
                if (isTimeOut) {
                    outThisPage()
                }
            }
            is PaymentSheetResult.Failed -> {
                /*to UDRedeemResultActivity*/
                LoggerUtil.devErrLogger(PayDollarTAG, "paymentSheetResult.error: ${paymentSheetResult.error}")
                gotoFailurePage(null)
            }
        }
    }

    /**
     * Both helpers go through the LoadingLayer singleton. The type label tells the payment
     * creation step apart from the confirm step.
     */
    private fun showLoading(type: String) {
        LoadingLayer.getInstance().show(type, false, this, null)
    }

    private fun hideLoading() {
        LoadingLayer.getInstance().hide(this, null)
    }

    private fun createLoadingLayout() {
    }

    /**
     * Opens the result page marked CASH_REDEEM_FAILED. A server response supplies its display
     * texts, message and payload, and its display must not be null because it is read directly.
     * Without a response, fixed payment-failure texts are used and the title stays null. This page
     * stays open underneath unless the countdown has expired, so the user can come back and try
     * again.
     */
    private fun gotoFailurePage(cashRedeem: CashRedeem?) {
        isPayDollarCalled = false
        var title1: String? = null
        var title2: String? = null
        var title3: String? = null
        var lottieUrl: String? = null
        var payload: String? = null
        if (cashRedeem != null) {
            title1 = cashRedeem.display.content1
            title2 = cashRedeem.display.content2
            title3 = cashRedeem.display.content3
            lottieUrl = cashRedeem.msg
            payload  = cashRedeem.payload
        } else {
            title1 = null
            title2 = "付款失敗"
            title3 = "未能成功付款，目前我們已將你的訂單取消，請重新交易。"
            lottieUrl = null
            payload = null
        }
        val intent = Intent(this, UDRedeemResultActivity::class.java)
        val bundle = Bundle()
        bundle.putString(REDEEM_ID, rewardId)
        bundle.putString(REDEEM_NAME, title)
        bundle.putString(REDEEM_TITLE, title1)
        bundle.putString(REDEEMM_TEXT1, title2)
        bundle.putString(REDEEMM_TEXT2, title3)
        bundle.putString(REDEEMM_LOTTIE, lottieUrl)
        bundle.putString(REDEEMM_PAYLOAD, payload)
        bundle.putString(CASH_REDEEM_STATUS, CASH_REDEEM_FAILED)
        intent.putExtra("menuHeader", false)
        intent.putExtras(bundle)
        startActivity(intent)
        /*finish this page on timeout*/
        if (isTimeOut) {
            finish()
        }
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
        hideLoading()
    }

    companion object {
        /**
         * Ten minutes in milliseconds, the length of the page countdown.
         */
        const val PAGE_COUNT_DOWN: Long = 600000L
        const val PAY_DOLLAR_SUCCESS_CODE = "0"

        /**
         * Extra keys read in onCreate. A caller must put its values under these names for the page
         * to show the reward.
         */
        const val REWARD_ID = "rewardID"
        const val REWARD_IMAGE = "rewardImage"
        const val REWARD_TITLE = "rewardTitle"
        const val REWARD_DESC = "rewardDesc"
        const val REWARD_COUNT = "rewardCount"
        const val REWARD_COST = "rewardCost"
        const val REWARD_MERCHANT_ID = "merchantId"
        const val REWARD_MODEL = "rewardModel"
        const val REWARD_TOKEN = "rewardToken"
        const val REWARD_TYPE = "rewardType"
        const val REWARD_SHOW_FORM = "rewardShowForm"

        const val REWARD_COST_PER_ITEM = "rewardCostPerItem"
        const val REWARD_EARN_UFUN = "earnUfun"
        const val REWARD_DISPLAY_DATE_RANGE = "displayDateRange"
    }
}
