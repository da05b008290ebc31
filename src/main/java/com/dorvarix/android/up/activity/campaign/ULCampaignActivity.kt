/*
 * Fetches one campaign by the id passed in the intent, builds a questionnaire form from the
 * response, checks answers as the user edits, and posts them as a multipart form to the campaign's
 * own submit URL. genAns_View registers each answer field in questionViewMap under its parameter
 * name as a small map of type, required flag and views. isFieldComplete reads that map to enable
 * the submit button, and checkSubmitFormat reads it again to show errors and fill
 * submitRequestBody. onCreate must run initCallback before callDefaultAPI, and initCampaignView
 * stores ulCampaign before building questions, because address and picker fields read it.
 */
package com.dorvarix.android.up.activity.campaign

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.children
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.DeliveryDetail
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.ULCampaign
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarRewardList
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.questionFormat
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.data.model.gsonToString
import com.dorvarix.android.up.data.network.models.CampaignResult
import com.dorvarix.android.up.databinding.ActivityUlcampaignBinding
import com.dorvarix.android.up.ui.community.postCreate.`object`.ImageModel
import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateMediaDetail
import com.dorvarix.android.up.ui.community.postCreate.`object`.toUrlListString
import com.dorvarix.android.up.ui.general.view.cmuPostCreateMediaSliderView.CmuPostCreateMediaSliderView
import com.dorvarix.android.up.util.CommunityAlertDialogUtil
import com.dorvarix.android.up.util.DatePickerUtil
import com.dorvarix.android.up.util.DisconnectUtil
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.PhotoEditor.LyImgPhotoEditorUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.Retrofit.ApiService
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import com.dorvarix.android.up.util.ScreenInfoUtil
import com.dorvarix.android.up.util.ShareUtils
import com.dorvarix.android.up.util.ULEncryptUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.LoadingLayer
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import mehdi.sakout.fancybuttons.FancyButton
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

@AndroidEntryPoint
class ULCampaignActivity : Hilt_ULCampaignActivity() {

    /**
     * CAMPAIGN_ID and USER_ID are the extra keys onCreate reads, so senders must use these
     * constants rather than retype their values. AddressEditTAGFormat plus a delivery radio
     * button's id forms the tag of that option's address field, which both checks find with
     * findViewWithTag. CampaignSelectedColor is the box background of a field that holds text;
     * empty fields go back to white.
     */
    companion object {
        const val CAMPAIGN_ID = "camgaignId"
        const val USER_ID = "userId"
        const val AddressEditTAGFormat = "genAddressEdit"
        const val CampaignSelectedColor = "#F8F8F9"
    }

    /**
     * Bound in onCreate before any other member touches views; every view lookup and addView in
     * this class goes through it.
     */
    lateinit var binding: ActivityUlcampaignBinding

    /**
     * The campaign fetch in flight. callDefaultAPI replaces it on every attempt, because a
     * Retrofit call can be enqueued only once, and outThisPage cancels it when it has started.
     */
    var call_campaign: Call<ULCampaign>? = null
    /**
     * Non-null while a submission runs. submitCampaignForm refuses to start a new one while this
     * call has been executed, and both submit callbacks set it back to null when they finish,
     * which reopens submission.
     */
    var call_submit: Call<CampaignResult>? = null
    /**
     * Both callbacks are built by initCallback. callDefaultAPI and submitCampaignForm dereference
     * them with !!, so initCallback has to run first, as onCreate does.
     */
    var campaignCallback: Callback<ULCampaign>? = null
    var submitCallback: Callback<CampaignResult>? = null
    /**
     * Last campaign response with status ok, stored by initCampaignView; getDataStringArray and
     * the address branch of genAns_View read delivery and income/education lists from it.
     */
    var ulCampaign: ULCampaign? = null

    /**
     * Built at the end of initCampaignView from the campaign's share fields; until then the share
     * button passes null title, url and remark to ShareUtils.
     */
    var shareMsgModel: UdollarRewardList.ShareMsg? = null

    /**
     * Raw picker lists cached by getDataStringArray when a picker is built; pickergetSubmitValue
     * searches them to turn the label the user chose back into the key sent to the server.
     */
    var incomeDataList: List<Map<String, String>>? = null
    var educationDataList: List<Map<String, String>>? = null

    /**
     * Registry of answer fields. Each key is the question's parameter name, and each value is a
     * HashMap holding at least "type" and "required", plus views that depend on the type. A second
     * question with the same name replaces the first entry, so only the later one is checked and
     * submitted while both stay on screen. initQuestionView clears it before building.
     */
    var questionViewMap = HashMap<String, Any>()
    /**
     * Answers ready for submission, keyed by parameter name, with "method" added by address
     * questions. checkSubmitFormat clears and refills it on every submit tap, and
     * submitCampaignForm copies it over its fixed fields.
     */
    var submitRequestBody = HashMap<String, String>()

    /**
     * Shared by every date picker on the form. The year and month pickers each set only their own
     * fields, so a later pick starts from whatever an earlier one left.
     */
    var myCalendar = Calendar.getInstance()

    // Util
    var retrofitUtil: RetrofitUtil = RetrofitUtil.getInstance(EpcApp.getContext())
    /**
     * callDefaultAPI sends the user id through this encryptor rather than as plain text.
     */
    var uLEncryptUtil: ULEncryptUtil =
        ULEncryptUtil.getInstance(EpcApp.getContext()) //加密類
    var preferencesUtils: PreferencesUtils = PreferencesUtils.getInstance(EpcApp.getContext()) //偏好設定
    /**
     * Receives the "share" event from the share button and the "sv" event from logSV.
     */
    var firebaseAnalytics: FirebaseAnalytics =
        PushLogUtil.getFirebaseAnalytics(EpcApp.getContext())

    /**
     * Upload helper. onActivityResult uses it to check the image format, resolve the file path and
     * request the upload, and photoEditorUtilCallback reads the captured image size through it.
     */
    var lyImgPhotoEditorUtil: LyImgPhotoEditorUtil = LyImgPhotoEditorUtil.getInstance(EpcApp.getContext())

    /**
     * Both default to empty when the extras lack them; an empty campaignId also hides the share
     * button in initListener.
     */
    var campaignId: String = ""
    var userId: String = ""

    /**
     * Only replaced when the campaign response carries a non-empty submit_url. While it is empty,
     * submitCampaignForm returns without sending anything or telling the user.
     */
    var submit_url: String = ""

    /**
     * Supplies the media chooser that image questions open from their slider.
     */
    internal val ulCampaignVM: ULCampaignVM by viewModels()

    /**
     * Receives the outcome of the upload started in onActivityResult. It finds the target question
     * through targetUploadImageViewId, updates its status text and preview, and records the path
     * to submit under "ImageUrl" in that question's view map.
     */
    private val photoEditorUtilCallback = object : LyImgPhotoEditorUtil.UploadImageListener {
        override fun setUriFromSystemCamera(uri: Uri) {}

        override fun uploadResult(
            isSuccessful: Boolean,
            imageURL: String,
            imageDetail: PostCreateMediaDetail,
            message: String
        ) {
            var uploadTextView: TextView? = null
            var questionImage: SimpleDraweeView? = null
            // An empty targetUploadImageViewId skips the lookup. A missing entry, or one of
            // another type, leaves viewMap null. A missing or mistyped view entry makes the cast
            // throw, and the empty catch then leaves the variable null, so the later ?. updates
            // are skipped.
            if (!targetUploadImageViewId.isEmpty()) {
                val viewMap = questionViewMap[targetUploadImageViewId] as? HashMap<String, Any?>
                viewMap?.let {
                    try {
                        uploadTextView = viewMap["ImageStatus"] as TextView
                    } catch (e: Exception) {
                    }
                    try {
                        questionImage = viewMap["ImageView"] as SimpleDraweeView
                    } catch (e: Exception) {
                    }
                }
            }
            // Stays empty when the upload failed or getCapturedImage returned null. That empty
            // value is still written to "ImageUrl" below, replacing any earlier path for the
            // question.
            var submitImagePath = ""
            if (isSuccessful) {
                val imageFileOptionModel =
                    lyImgPhotoEditorUtil.getCapturedImage(imageDetail)
                if (imageFileOptionModel != null) {

                    // Sizes are kept as strings on the detail. They come straight from Ints here,
                    // so the toInt calls below succeed, and a null size falls back to 0.
                    imageDetail.width = imageFileOptionModel.width.toString()
                    imageDetail.height = imageFileOptionModel.height.toString()

                    imageDetail.imageModel?.src = imageURL

                    submitImagePath = imageDetail.imageModel?.src ?: ""

                    // The submitted path is derived from the uploaded URL, the pixel width and
                    // height and the fixed "1024" argument. It replaces the raw src read just
                    // above.
                    submitImagePath = ImageUtils.genImagePathForFI(
                        submitImagePath,
                        imageDetail.width?.toInt() ?: 0,
                        imageDetail.height?.toInt() ?: 0,
                        "1024"
                    )

                    // The preview shows the local URI picked on the device, not the uploaded URL.
                    questionImage?.visibility = View.VISIBLE
                    questionImage?.let {
                        ImageUtils.setSimpleDraweeViewImage(
                            it, imageDetail.imageModel?.localUri,
                            false
                        )
                    }
                    uploadTextView?.let {
                        it.text = "上傳成功"
                        it.setTextColor(ContextCompat.getColor(this@ULCampaignActivity, R.color.black))
                    }
                }
            } else {
                // On failure the preview is hidden and the status text turns red, while
                // submitImagePath stays empty.
                questionImage?.visibility = View.GONE
                uploadTextView?.let {
                    it.text = "上傳失敗"
                    it.setTextColor(ContextCompat.getColor(this@ULCampaignActivity, R.color.red))
                }
            }
            // Looked up again so the path is stored after both the success and the failure branch.
            val viewMap = questionViewMap[targetUploadImageViewId] as? HashMap<String, Any?>
            viewMap?.let {
                try {
                    viewMap["ImageUrl"] = submitImagePath
                } catch (e: Exception) {
                }
            }
            // Recomputes the submit button and removes the loading layer that onActivityResult
            // showed before starting the upload.
            checkSubmitFormatButtonEnable()
            LoadingLayer.getInstance().hide(this@ULCampaignActivity)
        }
    }

    /**
     * Extras are read before initCallback, initListener and callDefaultAPI, because the request
     * and the share button's visibility depend on campaignId. The progress bar stays up until the
     * campaign callback builds the form or a submission result hides it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUlcampaignBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val bundle = intent.extras
        if (bundle != null) {
            campaignId = bundle.getString(CAMPAIGN_ID, "")
            userId = bundle.getString(USER_ID, "")
        }

        initCallback()

        // The share button's icon is a single glyph of the bundled icon font, so its text only
        // renders as intended with this typeface set.
        binding.shareButton.typeface = Typeface.createFromAsset(assets, "ul_native_app_icon.ttf")
        binding.shareButton.text = "\ue840"
        binding.shareButton.setTextColor(ContextCompat.getColor(this, R.color.ul_default_black))

        initListener()
        binding.progressBar.visibility = View.VISIBLE
        binding.progressBar.bringToFront()

        callDefaultAPI()
    }

    /**
     * Builds the service and a new call on every attempt, sending the campaign id and the
     * encrypted user id. The disconnect dialog's retry reenters here, and the response goes to
     * campaignCallback.
     */
    private fun callDefaultAPI() {
        val apiService = retrofitUtil.getRetrofit(
            "https://app05.api-host.example/mobile-app/"
        ).create(ApiService::class.java)

        call_campaign =
            apiService.campaign(
                "ulapp-android-4.50.1", campaignId,
                "YOUR_APP_KEY", uLEncryptUtil.getEncryptContent(userId)
            )

        // enqueue runs the request off the main thread, and Retrofit on Android delivers
        // onResponse or onFailure back on it. The !! needs initCallback to have run.
        call_campaign!!.enqueue(campaignCallback!!)
        System.out.println("campaign url : " + call_campaign!!.request().url)
    }

    /**
     * Wires the back, submit and share buttons. Submit first runs checkSubmitFormat, which both
     * validates and fills submitRequestBody, so submitCampaignForm only sends answers gathered by
     * that same tap.
     */
    private fun initListener() {
        binding.headerBack.setOnClickListener {
            outThisPage()
        }
        binding.submitBtn.setOnClickListener {
            if (checkSubmitFormat()){
                submitCampaignForm()
            }
        }
        // Share builds its text from shareMsgModel, and nothing happens when ShareUtils returns an
        // empty string. Otherwise a "share" analytics event with the shown title is logged before
        // the shareUtils check, so a null shareUtils logs the event but opens no dialog.
        binding.shareButton.setOnClickListener {
            val title = shareMsgModel?.title
            val url = shareMsgModel?.url
            val remark: String? = shareMsgModel?.remark

            val shareMsg = ShareUtils.genShareMsgString(title, url, remark)
            if(!TextUtils.isEmpty(shareMsg)) {
                val bundle = Bundle()
                bundle.putString("channel", "mainchannel")
                bundle.putString("screen_name", "campaign")
                bundle.putString("title", binding.channelArticleDESC.text.toString())

                firebaseAnalytics.logEvent("share", bundle)
                if (shareUtils == null) return@setOnClickListener

                shareUtils?.showSystemShareDialogWithCallBack(shareMsg, shareMsgModel?.url)
            }
        }

        binding.shareButton.visibility =
            if (!TextUtils.isEmpty(campaignId)) View.VISIBLE else View.GONE
    }

    /**
     * Relies on callDefaultAPI having set call_campaign in onCreate. The fetch is cancelled only
     * when it has started and is not already cancelled; then the activity finishes with a fade-in
     * and slide-out-right transition.
     */
    override fun outThisPage() {
        if (call_campaign?.isExecuted!!) {
            if (!call_campaign?.isCanceled!!) {
                call_campaign?.cancel()
            }
        }
        finish()
        overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right)
    }

    /**
     * Defines what both network calls do with their results; onCreate runs it once, before the
     * first fetch.
     */
    private fun initCallback() {
        campaignCallback = object : Callback<ULCampaign> {
            // Status "ok" builds the form and logs a screen view. Another status with a message
            // shows the message popup, whose button leaves the page. Another status with an empty
            // message does nothing, so the progress bar stays up. A null body, an HTTP error code
            // or an exception opens the disconnect dialog.
            override fun onResponse(call: Call<ULCampaign>, response: Response<ULCampaign>) {
                try {
                    if (response.isSuccessful) {
                        System.out.println("response : " + response.raw())
                        response.body()?.let {
                            if (it.status == "ok") {
                                initCampaignView(it)
                                logSV(it)
                            } else {
                                if (!TextUtils.isEmpty(it.msg)) {
                                    initMessageWindow(
                                        this@ULCampaignActivity,
                                        it.msg,
                                        ""
                                    )
                                }
                            }
                        } ?: run {
                            NotWorkCheckingAlert()
                        }
                    } else {
                        NotWorkCheckingAlert()
                    }

                } catch (e: Exception) {
                    // Exceptions thrown while building the form in initCampaignView land here as
                    // well and are treated like a network failure.
                    NotWorkCheckingAlert()
                    e.printStackTrace()
                }
            }

            // Transport failures take the same disconnect dialog path as bad responses.
            override fun onFailure(call: Call<ULCampaign>, t: Throwable) {
                System.out.println("response onFailure : " + t.stackTrace)
                NotWorkCheckingAlert()
            }
        }

        submitCallback = object : Callback<CampaignResult> {
            // Every branch hands submitResultHandle a CampaignResult: the body on success, an
            // empty one when the body is null, and the error body parsed with Gson on a non-2xx
            // code. A null error body or unparsable JSON throws into the catch. An empty error
            // body makes Gson return null, which fails the non-null declaration and also lands
            // there. An empty result has a null status, so it shows the fallback error text.
            override fun onResponse(
                call: Call<CampaignResult>,
                response: Response<CampaignResult>
            ) {
                try {
                    if (response.isSuccessful) {
                        val submitResult = if (response.body() != null) {
                            response.body()!!
                        } else {
                            val result = CampaignResult()
                            result
                        }
                        submitResultHandle(submitResult)
                    } else {
                        val gson = Gson()
                        val errorResponse: CampaignResult = gson.fromJson(
                            response.errorBody()!!.charStream(),
                            CampaignResult::class.java
                        )
                        submitResultHandle(errorResponse)
                    }
                } catch (e: Exception) {
                    submitResultHandle(CampaignResult())
                    e.printStackTrace()
                }

                // Cleared after handling so the next submit tap can start a new call.
                call_submit = null
            }

            // An HttpException's error body is converted with
            // InternalDeepLink.convertStringToModel, falling back to an empty result when that
            // gives null or throws. Any other Throwable goes straight to an empty result, which
            // shows the fallback error text.
            override fun onFailure(call: Call<CampaignResult>, t: Throwable) {
                try {
                    LoggerUtil.devInfoLogger("TAG", "submitCallback onFailure errString 12 : " + t.message)
                    if (t is HttpException) {
                        try {
                            val response: Response<*>? = t.response()
                            val errString = response?.errorBody().toString()
                            LoggerUtil.devInfoLogger("TAG", "submitCallback onFailure errString  : " + errString)
                            val resModel = InternalDeepLink.convertStringToModel(
                                errString,
                                CampaignResult::class.java
                            ) as CampaignResult?
                            val submitResult =
                                resModel ?: CampaignResult()
                            submitResultHandle(submitResult)
                        } catch (e: Exception) {
                            LoggerUtil.devInfoLogger("TAG", "submitCallback onFailure 1:   : " + t.stackTrace)
                            submitResultHandle(CampaignResult())
                        }
                    } else {
                        submitResultHandle(CampaignResult())
                    }
                    LoggerUtil.devInfoLogger("TAG", "submitCallback onFailure 2:   : " + t.stackTrace)
                } catch (e: Exception) {
                    LoggerUtil.devInfoLogger("TAG", "submitCallback onFailure 3:   : " + t.stackTrace)
                    e.printStackTrace()
                    submitResultHandle(CampaignResult())
                }

                call_submit = null
            }
        }
    }

    /**
     * Hides the progress bar, then compares the status after lowercasing, so "ok" and "OK" both
     * count as success and show the server message in the popup whose button closes the page.
     * Anything else, including a null status, shows an alert with the server message or, when that
     * is empty, the no_network_title4 string.
     */
    private fun submitResultHandle(campaignResult: CampaignResult) {
        binding.progressBar.visibility = View.GONE

        val statue: String = campaignResult.status?.lowercase(Locale.getDefault()) ?: ""
        if (statue == "ok") {
            initMessageWindow(
                this@ULCampaignActivity,
                campaignResult.msg ?: "",
                ""
            )
        } else {
            val msg = campaignResult.msg ?: ""
            if (msg.isEmpty()) {
                val errMsg = resources.getString(R.string.no_network_title4)
                errAlert(errMsg)
            } else {
                errAlert(msg)
            }
        }
    }

    /**
     * Closes any open dialog first, so a new alert replaces it; the positive button hides the
     * progress bar again. The page stays open, so the user can correct answers and submit again.
     */
    private fun errAlert(msg: String) {
        alertDialogUtil.closeDialog()
        alertDialogUtil.setUpDialog(false, "", msg)
        alertDialogUtil.setUpPositiveButton("確定") { dialog, which ->
            run {
                binding.progressBar.visibility = View.GONE
            }
        }
        alertDialogUtil.showDialog()
    }

    /**
     * Only a retry from the disconnect dialog refetches the campaign through callDefaultAPI.
     * Declining leaves the screen as it is, with the progress bar still up if the form was never
     * built.
     */
    private fun NotWorkCheckingAlert() {

        DisconnectUtil.showDisconnectDialogFragment(this, null) { isCallResume: Boolean ->
            if (isCallResume) {
                callDefaultAPI()
            }
        }
    }

    /**
     * Logs a screen view event named "sv" with the campaign title, or an empty title when it is
     * missing; it is only called after a successful load.
     */
    private fun logSV(ulCampaign: ULCampaign) {
        val bundle = Bundle()
        bundle.putString("channel", "mainchannel")
        bundle.putString("screen_name", "campaign")
        bundle.putString("title", ulCampaign.campaign?.title ?: "")

        firebaseAnalytics.logEvent("sv", bundle)
    }

    /**
     * Fills the header, banner, the three HTML sections and the question list from a successful
     * response, then prepares the share text.
     */
    private fun initCampaignView(response: ULCampaign) {
        binding.progressBar.visibility = View.GONE
        binding.formLayout.visibility = View.VISIBLE

        // Must be stored before initQuestionView. The address branch of genAns_View and
        // getDataStringArray read delivery and picker lists from ulCampaign, not from the response
        // parameter.
        this.ulCampaign = response
        binding.channelArticleDESC.text = ulCampaign?.campaign?.title ?: ""

        val ad = ulCampaign?.campaign?.banner_url ?: ""

        FrescoUtil.getBitmapToImageView(
            this@ULCampaignActivity,
            ad, false, binding.articleHeaderImage, null
        )

        // Each web view sits on a hardware layer while its HTML is handed over and goes back to no
        // layer right after. loadDataWithBaseURL returns before the page has rendered.
        binding.descriptonWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        binding.questionDescriptonWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        binding.tcWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        val descriptionString = ulCampaign?.campaign?.campaign_description ?: ""
        // A null base URL loads the HTML as inline data, and a missing field loads an empty page.
        // The charset is given twice, in the MIME type and in the encoding argument.
        binding.descriptonWebView.loadDataWithBaseURL(
            null, descriptionString, "text/html; charset=utf-8", "utf-8", null
        )

        val questionDescriptionString = ulCampaign?.campaign?.question_description ?: ""
        binding.questionDescriptonWebView.loadDataWithBaseURL(
            null, questionDescriptionString, "text/html; charset=utf-8", "utf-8", null
        )

        val tcString = ulCampaign?.campaign?.terms ?: ""
        binding.tcWebView.loadDataWithBaseURL(
            null, tcString, "text/html; charset=utf-8", "utf-8", null
        )

        binding.descriptonWebView.setLayerType(View.LAYER_TYPE_NONE, null)
        binding.questionDescriptonWebView.setLayerType(View.LAYER_TYPE_NONE, null)
        binding.tcWebView.setLayerType(View.LAYER_TYPE_NONE, null)

        // Only the description wrapper and the question description view are hidden when empty;
        // the terms web view is shown even with empty terms.
        if (descriptionString.isEmpty()) {
            binding.descriptonWebViewLayout.visibility = View.GONE
        } else {
            binding.descriptonWebViewLayout.visibility = View.VISIBLE
        }

        if (questionDescriptionString.isEmpty()) {
            binding.questionDescriptonWebView.visibility = View.GONE
        } else {
            binding.questionDescriptonWebView.visibility = View.VISIBLE
        }

        initQuestionView(response)

        //submit_url
        if (!TextUtils.isEmpty(ulCampaign?.campaign?.submit_url)) {
            // A response without submit_url keeps the earlier value, which starts empty, so
            // submission is then silently skipped.
            submit_url = ulCampaign?.campaign?.submit_url.toString()
        }

        // Always replaced with a new model; missing share fields become empty strings rather than
        // null.
        val shareBu: UdollarRewardList.ShareMsg = UdollarRewardList.ShareMsg()

        shareBu.title = response.campaign?.shareTitle ?: ""
        shareBu.url = response.campaign?.shareUrl ?: ""
        shareBu.remark = response.campaign?.shareRemark ?: ""

        shareMsgModel = shareBu
    }

    /**
     * Puts a style block, a red asterisk when questionRequired is 1 and the question number in
     * front of the HTML text. Text starting with "<p>" has "<p>" replaced by that prefix ending in
     * "<p>"; other text is wrapped in a new paragraph. For "Your income" with required 1 and
     * number 3, the result is "<p><style>…</style><p>", then the red " * " span, "<span>3.
     * </span>", the text and "</p>".
     */
    private fun genQuestionString(
        questionString: String, questionRequired: Int, q_num: Int
    ): String {
        var replaceString = ""
        if (questionString.startsWith("<p>")) {
            replaceString =
                questionString.replace(
                    "<p>",
                    "<style>html, body, p {font-family: PingFangTC, Droid Sans, sans-serif;font-size: 11pt;}</style><p>" + (if (questionRequired == 1) "<span style=\"color: red; font-size: 12pt\"> * </span>" else "") + "<span>$q_num. </span>"
                )
        } else {
            replaceString =
                "<p><style>html, body, p {font-family: PingFangTC, Droid Sans, sans-serif;font-size: 11pt;}</style><p>" + (if (questionRequired == 1) "<span style=\"color: red; font-size: 12pt\"> * </span>" else "") + "<span>$q_num. </span>" + questionString + "</p>"
        }

        return replaceString
    }

    /**
     * Appends question web views and answer fields to binding.questionView in a fixed order. The
     * campaign's questionList comes first, then address, income, education, birth date and gender
     * when their display flag is 1, and last the terms checkbox, which is always added. q_index
     * counts each added question, including ones whose text gets no number. With two list
     * questions and the address shown, income is numbered 4. Gender, the last numbered question,
     * does not advance it.
     */
    private fun initQuestionView(response: ULCampaign?) {
        var q_index = 1

        questionViewMap.clear()

        //questionList
        response?.campaign?.questionList?.let {
            // A question without paramName is skipped whole: no text, no field and no change to
            // q_index.
            for (question: questionFormat in it) {
                question.paramName?.let { qName ->
                    // add question  description
                    val questionWebView = WebView(this@ULCampaignActivity)
                    questionWebView.isScrollContainer = false
                    // List questions show their server HTML as it is, without genQuestionString's
                    // number or asterisk.
                    questionWebView.loadDataWithBaseURL(
                        null,
                        question.text ?: "",
                        "text/html; charset=utf-8",
                        "utf-8",
                        null
                    )

                    //add select answer view
                    binding.questionView.addView(questionWebView)

                    // The questionFormat is passed so the mc, select and image branches can read
                    // options and upload limits. pickerType is empty, so a "picker" among list
                    // questions gets an empty drop-down from getDataStringArray.
                    genAns_View(
                        question.type,
                        question.paramName ?: "",
                        question.required ?: 0,
                        "",
                        question
                    )
                    q_index++
                }
            }
        }
        //receive
        if (response?.campaign?.address?.display == 1) {
            // Only display == 1 shows this section. With 0 or a missing flag it is left out
            // entirely and nothing is registered for validation; the sections below follow the
            // same rule.
            val qName = response?.campaign?.address?.paramName
            qName?.let {
                // add question  description
                val questionWebView = WebView(this@ULCampaignActivity)
                questionWebView.isScrollContainer = false
                // The delivery intro is shown raw, like list questions, without a number.
                questionWebView.loadDataWithBaseURL(
                    null,
                    response.campaign?.delivery_intro ?: "",
                    "text/html; charset=utf-8",
                    "utf-8",
                    null
                )

                // The intro is added full width with wrapped height; the other question web views
                // use the parent's default layout params.
                val params = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )


                //add select answer view
                binding.questionView.addView(questionWebView, params)

                // qf is null here, because the address branch reads its delivery options from
                // ulCampaign.campaign.delivery instead.
                genAns_View(
                    response?.campaign?.address?.type ?: "",
                    response?.campaign?.address?.paramName ?: "",
                    response?.campaign?.address?.required ?: 0,
                    "",
                    null
                )
                q_index++
            }
        }
        //income
        if (response?.campaign?.income?.display == 1) {
            val qName = response?.campaign?.income?.paramName
            qName?.let {
                // add question  description
                val questionWebView = WebView(this@ULCampaignActivity)
                questionWebView.isScrollContainer = false
                questionWebView.loadDataWithBaseURL(
                    null,
                    genQuestionString(response?.campaign?.income?.text ?: "", response?.campaign?.income?.required ?: 0, q_index),
                    "text/html; charset=utf-8",
                    "utf-8",
                    null
                )

                //add select answer view
                binding.questionView.addView(questionWebView)

                // pickerType "income" tells getDataStringArray which list fills the drop-down, and
                // later tells pickergetSubmitValue which cached list maps the label back.
                genAns_View(
                    response?.campaign?.income?.type,
                    response?.campaign?.income?.paramName ?: "",
                    response?.campaign?.income?.required ?: 0,
                    "income"
                )
                q_index++
            }
        }
        //education
        if (response?.campaign?.education?.display == 1) {
            val qName = response?.campaign?.education?.paramName
            qName?.let {
                // add question  description
                val questionWebView = WebView(this@ULCampaignActivity)
                questionWebView.isScrollContainer = false
                questionWebView.loadDataWithBaseURL(
                    null,
                    genQuestionString(response?.campaign?.education?.text ?: "", response?.campaign?.education?.required ?: 0, q_index),
                    "text/html; charset=utf-8",
                    "utf-8",
                    null
                )

                //add select answer view
                binding.questionView.addView(questionWebView)

                genAns_View(
                    response?.campaign?.education?.type,
                    response?.campaign?.education?.paramName ?: "",
                    response?.campaign?.education?.required ?: 0,
                    "education"
                )
                q_index++
            }
        }
        //birth_date
        if (response?.campaign?.birth_date?.display == 1) {
            val qName = response?.campaign?.birth_date?.paramName
            qName?.let {
                // add question  description
                val questionWebView = WebView(this@ULCampaignActivity)
                questionWebView.isScrollContainer = false
                questionWebView.loadDataWithBaseURL(
                    null,
                    genQuestionString(response?.campaign?.birth_date?.text ?: "", response?.campaign?.birth_date?.required ?: 0, q_index),
                    "text/html; charset=utf-8",
                    "utf-8",
                    null
                )

                //add select answer view
                binding.questionView.addView(questionWebView)

                // birth_date's type comes from the server. With "datepicker" it gets the year and
                // month fields; a type with no branch in genAns_View shows its text but adds no
                // field.
                genAns_View(
                    response?.campaign?.birth_date?.type,
                    response?.campaign?.birth_date?.paramName ?: "",
                    response?.campaign?.birth_date?.required ?: 0,
                    ""
                )
                q_index++
            }
        }
        //gender
        if (response?.campaign?.gender?.display == 1) {
            val qName = response?.campaign?.gender?.paramName
            qName?.let {
                // add question  description
                val questionWebView = WebView(this@ULCampaignActivity)
                questionWebView.isScrollContainer = false
                questionWebView.loadDataWithBaseURL(
                    null,
                    genQuestionString(response?.campaign?.gender?.text ?: "", response?.campaign?.gender?.required ?: 0, q_index),
                    "text/html; charset=utf-8",
                    "utf-8",
                    null
                )

                //add select answer view
                binding.questionView.addView(questionWebView)

                genAns_View(
                    response?.campaign?.gender?.type,
                    response?.campaign?.gender?.paramName ?: "",
                    response?.campaign?.gender?.required ?: 0,
                    ""
                )
            }
        }
        // The terms checkbox is always added under the key "tc" with required 1, after every other
        // question. It therefore sits at the bottom, and it must be ticked before submission is
        // enabled.
        genAns_View(
            "tc",
            "tc",
            1,
            ""
        )
    }

    /**
     * Returns the picker labels for "income" or "education" and, as a side effect, caches that
     * list in incomeDataList or educationDataList. Any other type, a missing income_education
     * block or a null list gives an empty array. Each label is the last value in that entry's map.
     * A list of four entries yields three labels, from entries 0 to 2; one or zero entries yield
     * an empty array, because maxOf keeps the size at zero.
     */
    private fun getDataStringArray(getType: String?): Array<String?> {

        var data: List<Map<String, String>>? = null

        val ie = ulCampaign?.campaign?.income_education ?: return emptyArray()

        if (getType == "income") {
            ie.income?.let {
                data = it
                incomeDataList = data
            }
        } else if (getType == "education") {
            ie.education?.let {
                data = it
                educationDataList = data
            }
        }

        // the last entry of the list is left out of the picker
        data?.let {
            val arr: Array<String?> = arrayOfNulls<String>(maxOf(it.size - 1, 0))
            for (index in it.indices) {
                if (index < it.size - 1) {
                    arr[index] = it[index].values.lastOrNull()
                }
            }
            return arr
        }
        return emptyArray()
    }

    /**
     * Builds the answer field for one question by type, adds it to binding.questionView and
     * registers a view map under view_id for the two checks. Types without a branch add and
     * register nothing. short and long register only when view_id is non-empty. The other branches
     * register even under an empty key, where a later entry replaces an earlier one.
     */
    private fun genAns_View(
        type: String?,
        view_id: String,
        required: Int,
        pickerType: String?,
        qf: questionFormat? = null,
    ) {
        var errorHintTextView: TextView
        var pickerInputLayout: TextInputLayout
        var pickerAutoCompleteTextView: AutoCompleteTextView

        when (type) {
            "short", "long" -> {
                // The Triple holds the inflated root, its TextInputLayout and the edit text; the
                // checks read the edit text and show errors on the layout.
                val editTextLayout = genUserEditTextView(type)

                val viewMap = HashMap<String, Any>()
                viewMap["type"] = type ?: ""
                viewMap["TextInputLayout"] = editTextLayout.second
                viewMap["TextInputEditText"] = editTextLayout.third
                viewMap["required"] = required
                if (!view_id.isEmpty()) {
                    questionViewMap[view_id] = viewMap
                }

                binding.questionView.addView(editTextLayout.first)
            }
            "address" -> {
                // One radio button per delivery option, stacked vertically. Options with method
                // "other" get extra HTML text rows, and "post" and "sf" options get an address
                // field. Each button's tag is its DeliveryDetail, which checkSubmitFormat reads to
                // send "method".
                val address_ll = View.inflate(this, R.layout.item_campaign_address, null)
                errorHintTextView = address_ll.findViewById(R.id.errorHintAddress)
                val radioGroup: RadioGroup = address_ll.findViewById(R.id.radioGroup)
                radioGroup.orientation = RadioGroup.VERTICAL
                ulCampaign?.campaign?.delivery?.let {

                    for (index in it.indices) {
                        var temp = ""
                        val rBox = RadioButton(
                            ContextThemeWrapper(this@ULCampaignActivity, R.style.ul_radioBox)
                        )
                        // The label is the text plus a space and the description when both are
                        // present, otherwise the text alone. The grey span runs from the
                        // description's last position to the end: "Pickup" with "(free)" gives
                        // "Pickup (free)", grey from index 7 to 13.
                        val text: String = (it[index].text ?: "")
                        temp = if (text.isNotEmpty()
                            && !it[index].description.isNullOrEmpty()
                        ) {
                            val des = it[index].description
                            "$text $des"
                        } else {
                            text
                        }
                        val k: Spannable = SpannableString(temp)

                        it[index].description?.let { des ->
                            val sFirst: Int = temp.lastIndexOf(des)
                            if (sFirst >= 0) {
                                k.setSpan(
                                    ForegroundColorSpan(Color.parseColor("#A2A2A2")),
                                    sFirst, temp.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }

                        // add <a> tag
                        it[index].url?.let { url ->
                            var sFirst = -1
                            it[index].description?.let { des ->
                                sFirst = temp.lastIndexOf(des)
                            }

                            // A link is added only when the url is non-empty and the label
                            // contains the fixed keyword. The URLSpan covers the keyword's four
                            // characters from its last occurrence, and LinkMovementMethod makes it
                            // clickable. The link is grey when the description was found in the
                            // label and default black otherwise.
                            if (url.isNotEmpty()) {
                                if (k.contains("順豐網站")
                                ) {
                                    val sSearch = "順豐網站"
                                    val s1 = k.lastIndexOf(sSearch)
                                    val s2 = s1 + 4
                                    k.setSpan(URLSpan(url), s1, s2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                    rBox.setMovementMethod(LinkMovementMethod.getInstance())

                                    if (sFirst == -1) {
                                        rBox.setLinkTextColor(ContextCompat.getColor(this@ULCampaignActivity, R.color.ul_default_black))
                                    } else {
                                        rBox.setLinkTextColor(Color.parseColor("#A2A2A2"))
                                    }
                                }
                            }
                        }

                        rBox.text = k
                        // The id ties the button to its address field. Index 2 gets id 102; its
                        // field gets id 202 and the tag "genAddressEdit102", which both checks
                        // look up from checkedRadioButtonId.
                        rBox.id = index + 100
                        rBox.tag = it[index]

                        val params = ViewGroup.MarginLayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        // Every button except the first gets a raw 20-pixel gap above it.
                        if (index != 0) {
                            params.topMargin = 20
                        }

                        radioGroup.addView(rBox, params)

                        if (it[index].method != null) {
                            //textview
                            when (it[index].method) {
                                "other" -> {

                                    // Address and remark HTML rows are indented by the radio
                                    // drawable's width, or by a fallback based on dp_10 when the
                                    // drawable has no width, so they line up under the label.
                                    // Tapping a row checks this option, and links inside it stay
                                    // clickable through LinkMovementMethod.
                                    if (!it[index].address.isNullOrEmpty()) {
                                        val txtView = TextView(this@ULCampaignActivity)
                                        val des = it[index].address ?: ""

                                        val buttonDrawable = rBox.buttonDrawable
                                        val buttonPaddingStart: Int =
                                            buttonDrawable?.intrinsicWidth
                                                ?: 0

                                        val params = ViewGroup.MarginLayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT
                                        )

                                        if (buttonPaddingStart != 0) {
                                            params.leftMargin = buttonPaddingStart
                                        } else {
                                            params.leftMargin = ScreenInfoUtil.convertDpToPixel(
                                                resources.getDimension(R.dimen.dp_10),
                                                EpcApp.getContext()
                                            ).toInt()
                                        }


                                        val k: Spanned =
                                            HtmlCompat.fromHtml(des, HtmlCompat.FROM_HTML_MODE_LEGACY)
                                        txtView.text = k
                                        txtView.movementMethod = LinkMovementMethod.getInstance()
                                        txtView.setTextColor(
                                            ContextCompat.getColor(
                                                this@ULCampaignActivity,
                                                R.color.black
                                            )
                                        )
                                        txtView.setLinkTextColor(ContextCompat.getColor(this@ULCampaignActivity, R.color.ul_blue))

                                        txtView.setOnClickListener {
                                            rBox.isChecked = true
                                        }
                                        radioGroup.addView(txtView, params)
                                    }


                                    // The remark row repeats the address row's layout and
                                    // behaviour with the remark HTML.
                                    if (!it[index].remark.isNullOrEmpty()) {
                                        val txtView = TextView(this@ULCampaignActivity)
                                        val des = it[index].remark ?: ""

                                        val buttonDrawable = rBox.buttonDrawable
                                        val buttonPaddingStart: Int =
                                            buttonDrawable?.intrinsicWidth
                                                ?: 0

                                        val params = ViewGroup.MarginLayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT
                                        )

                                        if (buttonPaddingStart != 0) {
                                            params.leftMargin = buttonPaddingStart
                                        } else {
                                            params.leftMargin = ScreenInfoUtil.convertDpToPixel(
                                                resources.getDimension(R.dimen.dp_10),
                                                EpcApp.getContext()
                                            ).toInt()
                                        }


                                        val k: Spanned =
                                            HtmlCompat.fromHtml(des, HtmlCompat.FROM_HTML_MODE_LEGACY)
                                        txtView.text = k
                                        txtView.movementMethod = LinkMovementMethod.getInstance()
                                        txtView.setTextColor(
                                            ContextCompat.getColor(
                                                this@ULCampaignActivity,
                                                R.color.black
                                            )
                                        )
                                        txtView.setLinkTextColor(ContextCompat.getColor(this@ULCampaignActivity, R.color.ul_blue))

                                        txtView.setOnClickListener {
                                            rBox.isChecked = true
                                        }
                                        radioGroup.addView(txtView, params)
                                    }
                                }
                                "post", "sf" -> {
                                    // type is still the outer "address" here, so
                                    // genUserEditTextView makes a three-line field, which is then
                                    // given a height based on dp_30.
                                    val editTextLayout = genUserEditTextView(type)
                                    editTextLayout.third.id = 200 + index
                                    editTextLayout.third.tag =
                                        AddressEditTAGFormat + rBox.id.toString()
                                    // Lifting a finger on the field selects its option. Returning
                                    // false still lets the field take focus and place the cursor.
                                    editTextLayout.third.setOnTouchListener { v, event ->
                                        if (MotionEvent.ACTION_UP == event.action) {
                                            rBox.isChecked = true
                                        }
                                        return@setOnTouchListener false
                                    }

                                    val editTextHeight =
                                        ScreenInfoUtil.convertDpToPixel(
                                            resources.getDimension(R.dimen.dp_30),
                                            EpcApp.getContext()
                                        ).toInt()

                                    radioGroup.addView(
                                        editTextLayout.first,
                                        ViewGroup.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            editTextHeight
                                        )
                                    )
                                }
                            }
                        }
                    }
                }

                // Address entries keep the error text view and the group; the per-option fields
                // are found later through their tags inside the group.
                val viewMap = HashMap<String, Any>()
                viewMap["type"] = type ?: ""
                viewMap["ErrorTextView"] = errorHintTextView
                viewMap["radioGroup"] = radioGroup
                viewMap["required"] = required
                questionViewMap[view_id] = viewMap

                radioGroup.setOnCheckedChangeListener { v, index ->
                    checkSubmitFormatButtonEnable()
                }

                binding.questionView.addView(address_ll)
            }
            "mc" -> {
                // One checkbox per option inside selectLL, each labelled and tagged with the
                // option text. With no qf or no options nothing is added, so a required question
                // of this type can never count as answered.
                val check_ll = View.inflate(this, R.layout.item_campaign_select, null) as TextInputLayout
                val selectLL = check_ll.findViewById<LinearLayout>(R.id.selectLL)

                qf?.options?.let { options ->
                    for (index in options.indices) {
                        val rBox = CheckBox(
                            ContextThemeWrapper(
                                this@ULCampaignActivity,
                                R.style.ul_checkBox
                            )
                        )
                        rBox.text = options[index]
                        rBox.tag = options[index]
                        rBox.setOnCheckedChangeListener { _, b ->
                            checkSubmitFormatButtonEnable()
                        }
                        selectLL.addView(rBox)
                    }
                }

                val viewMap = HashMap<String, Any>()
                viewMap["type"] = type ?: ""
                viewMap["TextInputLayout"] = check_ll
                viewMap["required"] = required
                questionViewMap[view_id] = viewMap

                binding.questionView.addView(check_ll)
            }
            "select" -> {
                // Single choice among the qf options. Button ids start at 1, so none equals -1,
                // the value checkedRadioButtonId returns when nothing is chosen. checkSubmitFormat
                // submits the checked button's text.
                val radio_ll = View.inflate(this, R.layout.item_campaign_mc, null)
                errorHintTextView = radio_ll.findViewById(R.id.errorHintMC)
                val radioGroup: RadioGroup = radio_ll.findViewById(R.id.radioGroup)
                radioGroup.orientation = RadioGroup.VERTICAL


                qf?.options?.let { options ->
                    for (index in options.indices) {
                        val rBox = RadioButton(
                            ContextThemeWrapper(
                                this@ULCampaignActivity,
                                R.style.ul_radioBox
                            )
                        )
                        rBox.text = options[index]
                        rBox.id = index + 1
                        rBox.tag = options[index]
                        val params = ViewGroup.MarginLayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        if (index != 0) {
                            params.topMargin = 20
                        }

                        radioGroup.addView(rBox, params)
                    }

                }

                radioGroup.setOnCheckedChangeListener { _, _ ->
                    checkSubmitFormatButtonEnable()
                }

                val viewMap = HashMap<String, Any>()
                viewMap["type"] = type ?: ""
                viewMap["ErrorTextView"] = errorHintTextView
                viewMap["radioGroup"] = radioGroup
                viewMap["required"] = required
                questionViewMap[view_id] = viewMap

                radioGroup.setOnCheckedChangeListener { _, _ ->
                    checkSubmitFormatButtonEnable()
                }

                binding.questionView.addView(radio_ll)
            }
            "image" -> {

                val upLoad_ll = View.inflate(this, R.layout.item_campaign_add_image_v2, null)

                val imageUploadLayout = upLoad_ll.findViewById<TextInputLayout>(R.id.image_input_layout)

                // The upload limit is maxUpload, else minUpload, else 1; with maxUpload null and
                // minUpload 2 the picker allows 2 images.
                val maxImageCount = qf?.maxUpload ?: qf?.minUpload ?: 1

                val cmuPostCreateMediaSliderView = upLoad_ll.findViewById<CmuPostCreateMediaSliderView>(R.id.cmuPostCreateMediaSliderView)?.apply{
                    initRecyclerview(
                        CmuPostCreateMediaSliderView.PAGE_TYPE.UL_CAMPAIGN,
                        object : CmuPostCreateMediaSliderView.CmuPostCreateMediaSliderListener {
                            override fun addImageCameraClicked() {
                            }

                            override fun addImageGalleryClicked() {
                            }

                            override fun addVideoGalleryClicked() {
                            }

                            override fun onItemSwapped(fromPosition: Int, toPosition: Int) {
                            }

                            override fun mediaSliderItemClicked(
                                position: Int,
                                imageDetailList: List<PostCreateMediaDetail>
                            ) {

                            }

                            override fun openMediaPickerClicked() {

                                // The current count and the limit go to the view model's chooser;
                                // the completion lambda does nothing here.
                                ulCampaignVM.chooseImage(
                                    this@ULCampaignActivity,
                                    getCurrentMediaList().size,
                                    maxImageCount
                                ) { }

                            }

                            override fun onDeleteBtnClicked(
                                position: Int,
                                mediaDetail: PostCreateMediaDetail
                            ) {
                                // A copy of the slider's list without the item is handed back to the adapter.
                                val newList = getCurrentMediaList().toMutableList()

                                newList.removeAt(position)
                                // After the adapter gets the shortened list, the add button is
                                // re-evaluated against the same limit and the submit button is
                                // rechecked, since fewer images may drop below minUpload.
                                updateAdapter(newList)
                                updateAddMediaBtnVisibility(maxImageCount)
                                checkSubmitFormatButtonEnable()
                            }

                            override fun whenFirstItemCreated(view: View) {
                            }
                        },
                        this@ULCampaignActivity
                    )
                }

                // isFieldComplete and checkSubmitFormat cast "TextInputLayout",
                // "cmuPostCreateMediaSliderView" and "questionFormat" without null checks. An
                // image question therefore needs both views in the layout and a non-null qf.
                val viewMap = HashMap<String, Any>()
                viewMap["type"] = type ?: ""
                imageUploadLayout?.let { viewMap["TextInputLayout"] = it }
                cmuPostCreateMediaSliderView?.let { viewMap["cmuPostCreateMediaSliderView"] = it }
                qf?.let { viewMap["questionFormat"] = it } // questionFormat: required, maxUpload, minUpload
                viewMap["required"] = required

                questionViewMap[view_id] = viewMap

                binding.questionView.addView(upLoad_ll)
            }
            "tc" -> {
                // The terms text view only ever checks the box; unchecking needs the box itself.
                // The stored required value is not consulted, since both checks demand the box
                // ticked.
                val tc_ll = View.inflate(this, R.layout.item_campaign_tc, null)
                val tcInputLayout = tc_ll.findViewById<TextInputLayout>(R.id.t_c_input_layout)
                val tcCheckbox = tc_ll.findViewById<CheckBox>(R.id.t_c_checkView)
                val tcTextView = tc_ll.findViewById<TextView>(R.id.t_c_checkView_text)

                tcCheckbox.text = "本人已閱讀，清楚了解及同意相關的條款及細則"

                tcCheckbox.setOnCheckedChangeListener { buttonView, isChecked ->
                    checkSubmitFormatButtonEnable()
                }

                tcTextView.setOnClickListener {
                    tcCheckbox.isChecked = true
                }

                val viewMap = HashMap<String, Any>()
                viewMap["type"] = type ?: ""
                viewMap["TextInputLayout"] = tcInputLayout
                viewMap["CheckBox"] = tcCheckbox
                viewMap["required"] = required
                questionViewMap[view_id] = viewMap

                binding.questionView.addView(tc_ll)
            }
            "radio" -> {
                // A fixed two-button gender choice from the layout. checkSubmitFormat sends "0"
                // for gender_boy, "1" for gender_girl and "" otherwise.
                val radio_ll = View.inflate(this, R.layout.item_campaign_radio, null)
                val radioInputLayout = radio_ll.findViewById<TextInputLayout>(R.id.radio_input_layout)
                val radioGroup = radio_ll.findViewById<RadioGroup>(R.id.gender_RadioGroup)
                val boyRadio = radio_ll.findViewById<RadioButton>(R.id.gender_boy)
                val girlRadio = radio_ll.findViewById<RadioButton>(R.id.gender_girl)

                radioGroup.setOnCheckedChangeListener { group, checkedId ->
                    checkSubmitFormatButtonEnable()
                }

                val viewMap = HashMap<String, Any>()
                viewMap["type"] = type ?: ""
                viewMap["TextInputLayout"] = radioInputLayout
                viewMap["gender_RadioGroup"] = radioGroup
                viewMap["gender_boy"] = boyRadio
                viewMap["gender_girl"] = girlRadio
                viewMap["required"] = required
                questionViewMap[view_id] = viewMap

                binding.questionView.addView(radio_ll)
            }
            "datepicker" -> {
                // Year and month are separate fields filled from pickers. A tap calls
                // setDatePicker, which writes the chosen year or month into the field as text.
                val datepicker_ll = View.inflate(this, R.layout.item_campaign_datepicker, null)
                val yearInputLayout = datepicker_ll.findViewById<TextInputLayout>(R.id.datepicker_year_input_layout)
                val yearEditText = datepicker_ll.findViewById<AppCompatEditText>(R.id.datepicker_year_et)
                yearEditText.setOnClickListener {
                    setDatePicker("year", yearEditText)
                }
                yearEditText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    // Runs the completeness check on every change and shows the selected box
                    // colour while the field holds text.
                    override fun afterTextChanged(s: Editable?) {
                        checkSubmitFormatButtonEnable()
                        if (s != null && s.isEmpty()) {
                            yearInputLayout.setBoxBackgroundColor(Color.WHITE)
                        } else {
                            yearInputLayout.setBoxBackgroundColor(Color.parseColor(CampaignSelectedColor))
                        }
                    }

                })

                val monthInputLayout = datepicker_ll.findViewById<TextInputLayout>(R.id.datepicker_month_input_layout)
                val monthEditText = datepicker_ll.findViewById<AppCompatEditText>(R.id.datepicker_month_et)
                monthEditText.setOnClickListener {
                    setDatePicker("month", monthEditText)
                }
                monthEditText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(s: Editable?) {
                        checkSubmitFormatButtonEnable()
                        if (s != null && s.isEmpty()) {
                            monthInputLayout.setBoxBackgroundColor(Color.WHITE)
                        } else {
                            monthInputLayout.setBoxBackgroundColor(Color.parseColor(CampaignSelectedColor))
                        }
                    }

                })

                val viewMap = HashMap<String, Any>()
                viewMap["type"] = type ?: ""
                viewMap["YearTextInputLayout"] = yearInputLayout
                viewMap["YearAppCompatEditText"] = yearEditText
                viewMap["MonthTextInputLayout"] = monthInputLayout
                viewMap["MonthAppCompatEditText"] = monthEditText
                viewMap["required"] = required
                questionViewMap[view_id] = viewMap

                binding.questionView.addView(datepicker_ll)

            }
            "picker" -> {
                // The drop-down lists the labels from getDataStringArray, and a tap opens it
                // without any typing.
                val picker_ll = View.inflate(this, R.layout.item_campaign_picker, null)
                pickerInputLayout = picker_ll.findViewById(R.id.picker_input_layout)
                pickerAutoCompleteTextView = picker_ll.findViewById(R.id.picker_auto)

                val data = getDataStringArray(pickerType)
                val adapter = ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, data)

                pickerAutoCompleteTextView.setAdapter(adapter)
                pickerAutoCompleteTextView.setOnClickListener { v: View? ->
                    pickerAutoCompleteTextView.showDropDown()
                }
                // Any non-empty text makes isFieldComplete pass. checkSubmitFormat, however, only
                // accepts text that matches a label, so a required picker with unmatched typed
                // text is rejected there with an error.
                pickerAutoCompleteTextView.addTextChangedListener(object: TextWatcher{
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(s: Editable?) {
                        checkSubmitFormatButtonEnable()
                        if (s != null && s.isEmpty()) {
                            pickerInputLayout.setBoxBackgroundColor(Color.WHITE)
                        } else {
                            pickerInputLayout.setBoxBackgroundColor(Color.parseColor(CampaignSelectedColor))
                        }
                    }

                })

                val viewMap = HashMap<String, Any>()
                viewMap["type"] = type ?: ""
                viewMap["pickerType"] = pickerType ?: ""
                viewMap["TextInputLayout"] = pickerInputLayout
                viewMap["AutoCompleteTextView"] = pickerAutoCompleteTextView
                viewMap["required"] = required
                questionViewMap[view_id] = viewMap

                binding.questionView.addView(picker_ll)
            }
            else -> {}
        }
    }

    /**
     * Inflates one text field for short, long and address answers. Every change rechecks the
     * submit button and switches the box between white and CampaignSelectedColor. "address" and
     * "long" get a top-aligned, three-line, multi-line field; other types get single-line text.
     */
    private fun genUserEditTextView(viewType: String?): Triple<View, TextInputLayout, TextInputEditText> {
        val edit_text = View.inflate(this, R.layout.item_campaign_edittext, null)
        val editTextInputLayout = edit_text.findViewById<TextInputLayout>(R.id.campaignTextInputLayout)
        val editText = edit_text.findViewById<TextInputEditText>(R.id.campaignTextInputEditText)
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                checkSubmitFormatButtonEnable()
                if (s != null && s.isEmpty()) {
                    editTextInputLayout.setBoxBackgroundColor(Color.WHITE)
                } else {
                    editTextInputLayout.setBoxBackgroundColor(Color.parseColor(CampaignSelectedColor))
                }
            }

        })

        if (viewType == "address" || viewType == "long") {
            editText.gravity = Gravity.TOP
            editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE

            editText.isSingleLine = false

            editText.minLines = 3
            editText.maxLines = 3
        } else {
            editText.inputType = InputType.TYPE_CLASS_TEXT
            editText.minLines = 1
        }
        return Triple<View, TextInputLayout, TextInputEditText>(
            edit_text,
            editTextInputLayout,
            editText
        )
    }

    /**
     * Sends the answers gathered by checkSubmitFormat. It quits silently when there is no submit
     * URL or while an earlier submission is still executing. The fixed fields userId (the stored
     * member id), deviceId, auth and id go into the map first.
     */
    private fun submitCampaignForm() {
        if (TextUtils.isEmpty(submit_url)) {
            return
        }

        if (call_submit != null) {
            if (call_submit!!.isExecuted) {
                return
            }
        }

        val map: HashMap<String, String?> = HashMap<String, String?>()
        val campID = ulCampaign?.campaign?.id ?: ""
        val deviceId = SystemUtils.getUUID(this@ULCampaignActivity)

        map["userId"] = preferencesUtils.memberId

        map["deviceId"] = deviceId
        map["auth"] = preferencesUtils.authToken
        map["id"] = campID

        // Answers are copied after the fixed fields, so a question whose parameter name is
        // "userId", "deviceId", "auth" or "id" replaces that field.
        for (key in submitRequestBody.keys) {
            if (submitRequestBody[key] != null) {
                map[key] = submitRequestBody[key]
            }
        }

        // Shown until submitResultHandle hides it.
        binding.progressBar.visibility = View.VISIBLE
        binding.progressBar.bringToFront()

        val apiService = retrofitUtil.getRetrofitForReserveRedeem(
            submit_url
        ).create(ApiService::class.java)

        // Each entry becomes one plain form-data part of a multipart/form-data body. The cast to
        // String requires every value to be non-null.
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)

        for (key in map.keys) {
            builder.addPart(MultipartBody.Part.createFormData(key, map[key] as String))
        }

        call_submit = apiService.campaignSubmit(builder.build())

        // call_submit is set before enqueue, so a second tap already sees it executed and returns.
        call_submit!!.enqueue(submitCallback!!)
    }

    /**
     * Enables submit only when every registered field passes isFieldComplete, and disables it when
     * nothing is registered. It visits all entries without stopping early, so isFieldComplete's
     * side effects, such as hiding select hints, apply to each field. Every watcher and listener
     * on the form calls it.
     */
    internal fun checkSubmitFormatButtonEnable() {
        if (questionViewMap.size != 0) {
            var isAllRequiredAnsExist = true

            for (key in questionViewMap.keys) {
                val map: HashMap<String, Any> =
                    questionViewMap[key] as HashMap<String, Any>

                if (!isFieldComplete(map)) isAllRequiredAnsExist = false
            }

            binding.submitBtn.isEnabled = isAllRequiredAnsExist
        }else {
            binding.submitBtn.isEnabled = false
        }
    }

    /**
     * A light completeness check for the button that sets no error text. It differs from
     * checkSubmitFormat in places: "tc" ignores the required flag, "image" uses the
     * questionFormat's own required and minUpload, and "picker" accepts any non-empty text.
     * Unknown types count as complete.
     */
    private fun isFieldComplete(map: HashMap<String, Any>): Boolean {
        when (map["type"]) {
            "short", "long" -> {
                val single_line_et = map["TextInputEditText"] as TextInputEditText
                if (map["required"] == 1) {
                    if (!single_line_et.text.isNullOrEmpty()) {
                        return true
                    } else {
                        return false
                    }
                } else return true
            }
            "address" -> {
                var addressBool :Boolean
                val radioGroup = map["radioGroup"] as RadioGroup

                // An optional address always passes. A required one needs a checked option and, if
                // that option has an address field, non-empty text. With button 101 checked, the
                // field tagged "genAddressEdit101" is checked; an "other" option has no field and
                // passes on selection alone.
                if (map["required"] == 1) {
                    if (radioGroup.checkedRadioButtonId != -1) {
                        addressBool = true

                        val id = radioGroup.checkedRadioButtonId

                        val subAddressEditText =
                            radioGroup.findViewWithTag<TextInputEditText>(AddressEditTAGFormat + id)

                        if (subAddressEditText != null) {
                            if (subAddressEditText.text.isNullOrEmpty()) {
                                addressBool = false
                            }
                        }
                        return addressBool
                    } else {
                        return false
                    }
                } else return true
            }
            "picker" -> {

                val autoCompleteTextView = map["AutoCompleteTextView"] as AutoCompleteTextView

                if (map["required"] == 1) {
                    if (!autoCompleteTextView.text.isNullOrEmpty()) {
                        return true
                    } else {
                        return false
                    }
                } else return true
            }
            "datepicker" -> {
                val yearLayout = map["YearAppCompatEditText"] as AppCompatEditText
                val monthLayout = map["MonthAppCompatEditText"] as AppCompatEditText
                var datePickerBool :Boolean

                if (map["required"] == 1) {
                    datePickerBool = !yearLayout.text.isNullOrEmpty() && !monthLayout.text.isNullOrEmpty()
                    return datePickerBool
                } else return true
            }
            "radio" -> {
                var radioBool :Boolean
                val radioGroup = map["gender_RadioGroup"] as RadioGroup

                if (map["required"] == 1) {
                    radioBool = true

                    if(radioGroup.checkedRadioButtonId == -1){
                        radioBool = false
                    }
                    return radioBool
                } else return true
            }
            "tc"->{
                val tcCheckbox = map["CheckBox"] as CheckBox
                if (tcCheckbox.isChecked) {
                    return true
                } else {
                    return false
                }
            }
            "image" -> {

                val pictureInputLayout = map["TextInputLayout"] as TextInputLayout
                val cmuPostCreateMediaSliderView = map["cmuPostCreateMediaSliderView"] as CmuPostCreateMediaSliderView
                val questionVar = map["questionFormat"] as questionFormat

                // Images are only demanded when the question is required and minUpload is above 0.
                // With required 1, minUpload 2 and one image, 1 >= 2 is false; minUpload null or 0
                // always passes.
                when (questionVar.required == 1 && questionVar.minUpload != null && questionVar.minUpload!! > 0) {
                    true -> {
                        return (cmuPostCreateMediaSliderView.getCurrentMediaList().size >= questionVar.minUpload!!)
                    }
                    false -> {
                        return true
                    }
                }

            }
            "mc" -> {
                var multipleBool :Boolean

                val checkLayout = map["TextInputLayout"] as TextInputLayout
                val selectLL = checkLayout.findViewById<LinearLayout>(R.id.selectLL)

                // A required mc needs at least one checked box. selectLL must hold only CheckBox
                // children, or the cast below throws.
                if (map["required"] == 1) {
                    multipleBool = true

                    val answerList: MutableList<String> =
                        ArrayList<String>()

                    val indexIt: Iterator<*> = selectLL.children.iterator()

                    while (indexIt.hasNext()) {
                        val el = indexIt.next() as CheckBox
                        if (el.isChecked) {
                            answerList.add(el.text.toString())
                        }
                    }

                    if (answerList.isEmpty()) {
                        multipleBool = false
                    }
                    return multipleBool
                } else return true
            }
            "select" -> {
                var radioHint :Boolean

                val errorHintTextView = map["ErrorTextView"] as TextView
                val radioGroup = map["radioGroup"] as RadioGroup

                // The select hint is hidden on every pass, so a hint shown by checkSubmitFormat
                // disappears at the next edit anywhere on the form.
                errorHintTextView.visibility = View.GONE

                if (map["required"] == 1) {
                    radioHint = true

                    val checkedID = radioGroup.checkedRadioButtonId

                    if (checkedID == -1) {
                        radioHint = false
                    } else {
                        errorHintTextView.visibility = View.GONE
                    }
                    return radioHint
                } else return true
            }
            else -> return true
        }
    }

    /**
     * Validates every registered field, shows error text on failures and rebuilds
     * submitRequestBody from valid answers. It returns false when nothing is registered. Entries
     * are visited in HashMap order, not screen order.
     */
    private fun checkSubmitFormat(): Boolean {
        // Each failing field overwrites this, so the scroll target is the last failing field in
        // HashMap order. Image, mc and select failures never set it.
        var firstFormatAlertView: View? = null

        // track complete
        var isAllComplete = true

        submitRequestBody.clear()
        if (questionViewMap.size != 0) {
            for (key in questionViewMap.keys) {
                val map: HashMap<String, Any> =
                    questionViewMap[key] as HashMap<String, Any>

                when (map["type"]) {
                    "short", "long" -> {
                        // A required empty field gets an error. An optional one is always sent,
                        // even as an empty string.
                        val single_line_et = map["TextInputEditText"] as TextInputEditText
                        val single_line_ll = map["TextInputLayout"] as TextInputLayout

                        when (map["required"] == 1) {
                            true -> {
                                if (!single_line_et.text.isNullOrEmpty()) {
                                    single_line_ll.error = null
                                    submitRequestBody[key] = single_line_et.text.toString()
                                } else {
                                    isAllComplete = false
                                    single_line_ll.error = "請輸入資料"
                                    firstFormatAlertView = single_line_ll
                                }

                            }
                            false -> {
                                submitRequestBody[key] = single_line_et.text.toString()
                            }
                        }
                    }
                    "address" -> {
                        // With a checked option, that option's address field, if it has one, must
                        // be non-empty and at most 255 characters: 255 passes and 256 fails. A
                        // valid field sends "method" from the button's DeliveryDetail tag and the
                        // text under the question key. An option without a field sends only
                        // "method". A required question with nothing checked fails with a prompt.
                        val errorHintTextView = map["ErrorTextView"] as TextView
                        val radioGroup = map["radioGroup"] as RadioGroup

                        when (map["required"] == 1) {
                            true -> {
                                if (radioGroup.checkedRadioButtonId != -1) {
                                    val id = radioGroup.checkedRadioButtonId
                                    val rBox = radioGroup.findViewById<RadioButton>(id)

                                    val subAddressEditText =
                                        radioGroup.findViewWithTag<TextInputEditText>(AddressEditTAGFormat + id)

                                    subAddressEditText?.let {
                                        when (it.text.isNullOrEmpty()) {
                                            true -> {
                                                isAllComplete = false
                                                errorHintTextView.text = "請填寫地址"
                                                firstFormatAlertView = errorHintTextView

                                            }
                                            false -> {

                                                if (it.text!!.length > 255){
                                                    isAllComplete = false
                                                    errorHintTextView.text = "輸入字數過長"
                                                    firstFormatAlertView = errorHintTextView
                                                }else {
                                                    errorHintTextView.text = ""
                                                    LoggerUtil.devInfoLogger("ULCampaignActivity", "gen request body " + rBox.getTag())
                                                    (rBox.getTag() as? DeliveryDetail)?.let { tag ->
                                                        LoggerUtil.devInfoLogger("ULCampaignActivity", "gen request body as " + tag)
                                                        submitRequestBody["method"] = tag.method ?: ""
                                                        submitRequestBody[key] = it.text.toString()
                                                    }
                                                }
                                            }
                                        }
                                    } ?: run {
                                        (rBox.getTag() as? DeliveryDetail)?.let { tag ->
                                            submitRequestBody["method"] = tag.method ?: ""
                                        }
                                    }

                                } else {
                                    isAllComplete = false
                                    errorHintTextView.text = "請選擇領取方式"
                                    firstFormatAlertView = errorHintTextView
                                }
                            }
                            false -> {

                                if (radioGroup.checkedRadioButtonId != -1) {
                                    val id = radioGroup.checkedRadioButtonId
                                    val rBox = radioGroup.findViewById<RadioButton>(id)

                                    val subAddressEditText =
                                        radioGroup.findViewWithTag<TextInputEditText>(AddressEditTAGFormat + id)

                                    // The optional branch applies the same field checks once an
                                    // option is checked. An empty address field therefore still
                                    // blocks submission here, although isFieldComplete lets it
                                    // enable the button. With nothing checked, nothing is sent.
                                    subAddressEditText?.let {
                                        when (it.text.isNullOrEmpty()) {
                                            true -> {
                                                isAllComplete = false
                                                errorHintTextView.text = "請填寫地址"
                                                firstFormatAlertView = errorHintTextView
                                            }
                                            else -> {
                                                if (it.text!!.length > 255){
                                                    isAllComplete = false
                                                    errorHintTextView.text = "輸入字數過長"
                                                    firstFormatAlertView = errorHintTextView
                                                }else {
                                                    errorHintTextView.text = ""
                                                    (rBox.getTag() as? DeliveryDetail)?.let { tag ->
                                                        submitRequestBody["method"] = tag.method ?: ""
                                                        submitRequestBody[key] = it.text.toString()
                                                    }
                                                }
                                            }
                                        }
                                    } ?: run {
                                        (rBox.getTag() as? DeliveryDetail)?.let { tag ->
                                            submitRequestBody["method"] = tag.method ?: ""
                                        }
                                    }
                                }
                            }
                        }
                    }
                    "picker" -> {

                        val picker_ll = map["TextInputLayout"] as TextInputLayout
                        val pickerAutoCompleteTextView =
                            map["AutoCompleteTextView"] as AutoCompleteTextView
                        val pickerType = map["pickerType"] as String

                        when (map["required"] == 1) {
                            true -> {
                                // pickergetSubmitValue maps the shown label back to its data key,
                                // and text that matches no label maps to "", which fails a
                                // required question. An optional picker sends "" when it is empty
                                // or unmatched.
                                if (pickergetSubmitValue(pickerType, pickerAutoCompleteTextView.text.toString()).isNotEmpty()) {
                                    picker_ll.error = null
                                    submitRequestBody[key] =
                                        pickergetSubmitValue(pickerType, pickerAutoCompleteTextView.text.toString())
                                } else {
                                    isAllComplete = false
                                    picker_ll.error = "請選擇"
                                    firstFormatAlertView = picker_ll
                                }
                            }
                            false -> {
                                if (pickerAutoCompleteTextView.text.toString().isEmpty()) {
                                    submitRequestBody[key] = ""
                                } else {
                                    submitRequestBody[key] =
                                        pickergetSubmitValue(pickerType, pickerAutoCompleteTextView.text.toString())
                                }
                            }
                        }
                    }
                    "datepicker" -> {
                        // Sent as year, hyphen, month, so "1990" and "05" give "1990-05". A
                        // required question needs both fields. An optional one accepts both or
                        // neither, sending "" for neither, and fails with errors when only one is
                        // set.
                        val yearLayout = map["YearTextInputLayout"] as TextInputLayout
                        val monthLayout = map["MonthTextInputLayout"] as TextInputLayout
                        val yearEd = map["YearAppCompatEditText"] as AppCompatEditText
                        val monthEd = map["MonthAppCompatEditText"] as AppCompatEditText
                        when (map["required"] == 1) {
                            true -> {
                                if (!yearEd.text.isNullOrEmpty() && !monthEd.text.isNullOrEmpty()) {
                                    yearLayout.error = null
                                    monthLayout.error = null
                                    submitRequestBody[key] =
                                        yearEd.text.toString() + "-" + monthEd.text.toString()
                                } else {
                                    isAllComplete = false

                                    if (yearEd.text.isNullOrEmpty()) {
                                        yearLayout.error = "請選擇年份"
                                        firstFormatAlertView = yearEd
                                    }

                                    if (monthEd.text.isNullOrEmpty()) {
                                        monthLayout.error = "請選擇月份"
                                        firstFormatAlertView = monthEd
                                    }
                                }
                            }
                            false -> {
                                val yearString = yearEd.text.toString()
                                val monthString = monthEd.text.toString()
                                if ((yearString.isNotEmpty() && monthString.isNotEmpty()) || (yearString.isEmpty() && monthString.isEmpty())) {
                                    if (yearString.isEmpty() && monthString.isEmpty()) {
                                        submitRequestBody[key] = ""
                                    } else {
                                        submitRequestBody[key] = "$yearString-$monthString"
                                    }
                                } else {
                                    isAllComplete = false

                                    if (yearEd.text.isNullOrEmpty()) {
                                        yearLayout.error = "請選擇年份"
                                        firstFormatAlertView = yearEd
                                    }

                                    if (monthEd.text.isNullOrEmpty()) {
                                        monthLayout.error = "請選擇月份"
                                        firstFormatAlertView = monthEd
                                    }
                                }
                            }
                        }
                    }
                    "radio" -> {
                        // A required gender question fails with an error when nothing is checked;
                        // an optional one sends "" in that case.
                        val radio_ll = map["TextInputLayout"] as TextInputLayout
                        val radioGroup = map["gender_RadioGroup"] as RadioGroup
                        val boyRadio = map["gender_boy"] as RadioButton
                        val girlRadio = map["gender_girl"] as RadioButton
                        when (map["required"] == 1) {
                            true -> {
                                if (radioGroup.checkedRadioButtonId != -1) {
                                    radio_ll.error = null

                                    if (boyRadio.isChecked) {
                                        submitRequestBody[key] = "0"
                                    } else if (girlRadio.isChecked) {
                                        submitRequestBody[key] = "1"
                                    } else {
                                        submitRequestBody[key] = ""
                                    }

                                } else {
                                    isAllComplete = false
                                    radio_ll.error = "請選擇性別"
                                    firstFormatAlertView = radio_ll
                                }

                            }
                            false -> {

                                if (boyRadio.isChecked) {
                                    submitRequestBody[key] = "0"
                                } else if (girlRadio.isChecked) {
                                    submitRequestBody[key] = "1"
                                } else {
                                    submitRequestBody[key] = ""
                                }
                            }
                        }
                    }
                    "tc"->{
                        // Nothing from the terms box goes into the request; it only blocks
                        // submission while unticked.
                        val radio_ll = map["TextInputLayout"] as TextInputLayout
                        val tcCheckbox = map["CheckBox"] as CheckBox
                        when (tcCheckbox.isChecked) {
                            true -> {
                                radio_ll.error = null
                            }
                            false -> {
                                isAllComplete = false
                                radio_ll.error = "請選擇接受"
                                firstFormatAlertView = radio_ll
                            }
                        }
                    }
                    "image" -> {
                        val pictureInputLayout = map["TextInputLayout"] as TextInputLayout
                        val cmuPostCreateMediaSliderView = map["cmuPostCreateMediaSliderView"] as CmuPostCreateMediaSliderView
                        val questionVar = map["questionFormat"] as questionFormat

                        // Fails when the question is required with minUpload above 0 and fewer
                        // images are present. Otherwise the error line is turned off and the
                        // slider's current list is sent in the form toUrlListString produces.
                        when ((
                                questionVar.required == 1
                                && questionVar.minUpload != null
                                && questionVar.minUpload!! > 0
                                ) && cmuPostCreateMediaSliderView.getCurrentMediaList().size < questionVar.minUpload!!) {
                            true -> {
                                isAllComplete = false
                                pictureInputLayout.isErrorEnabled = true
                                pictureInputLayout.error = "請選擇圖片"
                            }
                            false -> {
                                pictureInputLayout.isErrorEnabled = false
                                pictureInputLayout.error = ""

                                val imagePathString = cmuPostCreateMediaSliderView.getCurrentMediaList().toUrlListString()
                                submitRequestBody[key] = imagePathString
                            }
                        }
                    }
                    "mc" -> {
                        val mc_ll = map["TextInputLayout"] as TextInputLayout
                        val selectLL = mc_ll.findViewById<LinearLayout>(R.id.selectLL)

                        // Checked labels are collected in child order and sent as a JSON array,
                        // e.g. ["A","C"]. An optional mc with nothing checked adds no key, and a
                        // required one shows an error on its layout.
                        val answerList: MutableList<String> =
                            ArrayList<String>()

                        val indexIt: Iterator<*> = selectLL.children.iterator()

                        while (indexIt.hasNext()) {
                            val el = indexIt.next() as CheckBox
                            if (el.isChecked) {
                                answerList.add(el.text.toString())
                            }
                        }

                        when (map["required"] == 1) {
                            true -> {
                                if (answerList.isNotEmpty()) {
                                    mc_ll.isErrorEnabled = false
                                    mc_ll.error = null

                                    submitRequestBody[key] = gsonToString.toJson(answerList)
                                } else {
                                    mc_ll.isErrorEnabled = true
                                    mc_ll.error = "請選擇"
                                }
                            }
                            false -> {
                                if (answerList.isNotEmpty()) {
                                    submitRequestBody[key] = gsonToString.toJson(answerList)
                                }
                            }
                        }
                    }
                    "select" -> {

                        // Sends the checked button's text. A required question with nothing
                        // checked shows the hint and fails. For an optional one, findViewById(-1)
                        // finds no button and nothing is sent.
                        val radioGroup = map["radioGroup"] as RadioGroup
                        val errorHintTextView = map["ErrorTextView"] as TextView

                        when (map["required"] == 1) {
                            true -> {
                                val checkedID = radioGroup.checkedRadioButtonId

                                if (checkedID == -1) {
                                    errorHintTextView.visibility = View.VISIBLE
                                    isAllComplete = false
                                } else {
                                    errorHintTextView.visibility = View.GONE
                                    val radioButtonS = radioGroup.findViewById<RadioButton>(
                                        radioGroup.checkedRadioButtonId
                                    )
                                    submitRequestBody[key] = radioButtonS.text.toString()
                                }

                            }
                            false -> {
                                radioGroup.findViewById<RadioButton>(radioGroup.checkedRadioButtonId)?.let {
                                    submitRequestBody[key] = it.text.toString()
                                }
                            }
                        }
                    }
                    else -> {

                    }
                }
            }
        } else {
            return false
        }

        // requestChildFocus scrolls the scroll view to bring the failing field into view, and
        // clearFocus follows.
        if (!isAllComplete && firstFormatAlertView != null) {
            binding.campaignScrollView.requestChildFocus(firstFormatAlertView, firstFormatAlertView)
            binding.campaignScrollView.clearFocus()
        }

        return isAllComplete
    }

    /**
     * Reverse lookup: scans each entry map of the cached income or education list and returns the
     * first key whose value equals the selected text. For an entry {"k1": "Label"}, "Label"
     * returns "k1". Any other pickerType, a list never cached or unmatched text returns "".
     */
    private fun pickergetSubmitValue(pickerType: String, selectedValue: String): String {

        var data:  List<Map<String, String>>? = null

        if (pickerType == "income") {
            data = incomeDataList
        }

        if (pickerType == "education") {
            data = educationDataList
        }

        data?.let {
            for (map in it){
                map.keys.forEach {
                    if (map[it] == selectedValue){
                        return it
                    }
                }
            }
        }

        return ""
    }

    /**
     * Writes myCalendar as yyyy-MM-dd, using Locale.ENGLISH for ASCII digits. The spinner picker
     * in showDatePicker calls it after setting all three fields.
     */
    private fun updateLabel(ed: AppCompatEditText) {
        val myFormat = "yyyy-MM-dd"
        val sdf = SimpleDateFormat(myFormat, Locale.ENGLISH)

        ed.setText(sdf.format(myCalendar.time))
    }

    /**
     * The first tap reaches this through the listener set in genAns_View. It replaces that
     * listener with one that opens the single-field picker directly and calls it at once, so later
     * taps skip this setup. The year picker sets YEAR and writes four digits.
     */
    private fun setDatePicker(type: String, appCompatEditText: AppCompatEditText) {

        if (type == "year") {
            val dateSetListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                myCalendar.set(Calendar.YEAR, year)
                val myFormat = "yyyy"
                val sdf = SimpleDateFormat(myFormat, Locale.TRADITIONAL_CHINESE)
                appCompatEditText.setText(sdf.format(myCalendar.time))
            }

            appCompatEditText.setOnClickListener(object: View.OnClickListener{
                override fun onClick(v: View?) {
                    DatePickerUtil.showSingleFieldDatePicker(
                        this@ULCampaignActivity,
                        Calendar.YEAR,
                        dateSetListener
                    )
                }
            })
            appCompatEditText.callOnClick()
        }else if (type == "month") {
            // The day is set to 1 before the month, so a stored day such as 31 cannot push a short
            // month into the next one when the calendar recomputes. MM writes two digits, e.g.
            // monthOfYear 4 gives "05".
            val dateSetListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                myCalendar.set(Calendar.DAY_OF_MONTH, 1)
                myCalendar.set(Calendar.MONTH, monthOfYear)
                val myFormat = "MM"
                val sdf = SimpleDateFormat(myFormat, Locale.TRADITIONAL_CHINESE)
                appCompatEditText.setText(sdf.format(myCalendar.time))
            }

            appCompatEditText.setOnClickListener(object: View.OnClickListener{
                override fun onClick(v: View?) {
                    DatePickerUtil.showSingleFieldDatePicker(
                        this@ULCampaignActivity,
                        Calendar.MONTH,
                        dateSetListener
                    )
                }
            })
            appCompatEditText.callOnClick()
        }
    }

    /**
     * Opens a spinner dialog with day, month and year, starting at myCalendar and capped at
     * today's date. The chosen date is stored in myCalendar and written by updateLabel.
     */
    private fun showDatePicker(ed: AppCompatEditText) {

        val dateSetListener = com.tsongkha.spinnerdatepicker.DatePickerDialog.OnDateSetListener {view, year, monthOfYear, dayOfMonth ->
            myCalendar.set(Calendar.YEAR, year)
            myCalendar.set(Calendar.MONTH, monthOfYear)
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            updateLabel(ed)
        }

        val cal = Calendar.getInstance()

        val builder = SpinnerDatePickerDialogBuilder()
            .context(this)
            .callback(dateSetListener)
            .spinnerTheme(R.style.NumberPickerStyle)
            .showTitle(true)
            .showDaySpinner(true)
            .defaultDate(myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH))
            .maxDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH))
            .build()

        builder.show()
    }

    /**
     * Kept so initMessageWindow can ignore a new message while one is still showing.
     */
    var messageWindow: PopupWindow? = null

    /**
     * Shows a full-screen, animated background popup and the message popup above it, both centred
     * on the root. Dismissing the message also dismisses the background. The button dismisses the
     * message and leaves the page through outThisPage. An empty message or title keeps the
     * layout's default text, and a call while a message is showing is dropped.
     */
    private fun initMessageWindow(context: Context, message: String?, title: String?) {
        if (messageWindow != null) {
            if (messageWindow!!.isShowing) {
                return
            }
        }
        val layoutInflater = LayoutInflater.from(context)
        val localView = layoutInflater.inflate(R.layout.message_pop, null)

        val linearLayoutBoGround =
            layoutInflater.inflate(R.layout.bookmark_anim_view_backgound, null)
        val titleTV = localView.findViewById<TextView>(R.id.msg_title)
        val msgTV = localView.findViewById<TextView>(R.id.msg_detail)

        val btn = localView.findViewById<FancyButton>(R.id.msg_btn)
        if (!TextUtils.isEmpty(message)) {
            msgTV.text = message
        }

        if (!TextUtils.isEmpty(title)) {
            titleTV.text = title
        }

        messageWindow = PopupWindow(localView, ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, false)
        messageWindow!!.isOutsideTouchable = false

        val backgroundWindow = PopupWindow(linearLayoutBoGround, ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT, false)

        backgroundWindow.animationStyle= R.style.bookmark_background_anim_default_style
        backgroundWindow.showAtLocation(
            binding.root, Gravity.CENTER, 0, 0
        )

        messageWindow!!.showAtLocation(
            binding.root, Gravity.CENTER, 0, 0
        )

        messageWindow!!.setOnDismissListener {
            backgroundWindow.dismiss()
        }

        btn.setOnClickListener {
            messageWindow!!.dismiss()
            outThisPage()
        }
    }

    /**
     * Question key of the image being uploaded. photoEditorUtilCallback reads it to find the view
     * map, and an empty value skips the view updates.
     */
    private var targetUploadImageViewId = ""

    /**
     * Only request code 5 with RESULT_OK and data is handled; other results are ignored. Images
     * that are not JPG or PNG get a one-button alert. A null file path does nothing, without
     * showing the loading layer. Otherwise the loading layer is shown and the upload is requested
     * under "campaign_form", and photoEditorUtilCallback answers it and hides the layer.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when {

            // picked image: check its format, then upload it
            requestCode == 5 && resultCode == RESULT_OK && data != null -> {
                val imageUri: Uri? = data.data
                if (!lyImgPhotoEditorUtil.isImageJPGorPNG(imageUri!!)) {
                    var msg = getString(R.string.cmu_post_create_error_image_extension)
                    val btn = getString(R.string.cmu_post_create_alert_back)
                    CommunityAlertDialogUtil.showAlertWithOneButton(this, msg, "", btn, null)
                } else {
                    val iPath = lyImgPhotoEditorUtil.getFileAbsolutePath(this, data.data!!)
                    if (iPath != null) {
                        val imageModel = ImageModel(data.data!!.toString())

                        val flexibleImageModel = PostCreateMediaDetail(mediaType = "image", imageModel =imageModel, file = iPath)
                        LoadingLayer.getInstance().show("loading_normal", false, this@ULCampaignActivity)

                        lyImgPhotoEditorUtil.getS3SignedUrl(
                            iPath,
                            photoEditorUtilCallback,
                            flexibleImageModel,
                            this@ULCampaignActivity,
                            null,
                            "campaign_form"
                        )
                    } }
            }
        }
    }
}
