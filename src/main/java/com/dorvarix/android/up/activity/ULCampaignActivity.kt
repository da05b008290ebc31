/*
 * Shows a campaign sign-up form built from a server description and sends the answers as a
 * multipart form. onCreate reads the campaign and user ids from the intent, wires the Retrofit
 * callbacks and fetches the campaign. A successful reply flows through initCampaignView into
 * initQuestionView, which builds one input block per question with genAns_View and registers its
 * views in questionViewMap under the question's parameter name. Every input change calls
 * checkSubmitFormatButtonEnable to toggle the submit button, and tapping it runs
 * checkSubmitFormat, which marks errors and fills submitRequestBody before submitCampaignForm
 * sends it. Image answers go through the gallery, onActivityResult and an upload listener that
 * stores the result in addImageDetail and imageUrl.
 */
package com.dorvarix.android.up.activity

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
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
import android.view.WindowManager
import android.webkit.WebView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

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
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.data.network.models.CampaignResult
import com.dorvarix.android.up.databinding.ActivityUlcampaignBinding
import com.dorvarix.android.up.ui.community.postCreate.`object`.ImageModel
import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateMediaDetail
import com.dorvarix.android.up.ui.community.postCreate.`object`.UploadStatus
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

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import mehdi.sakout.fancybuttons.FancyButton

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException

class ULCampaignActivity : BaseSlidingMenuFragmentActivity() {
    /**
     * Assigned in onCreate before any view is touched; every UI method reaches the layout through
     * it, so none of them may run before setContentView.
     */
    lateinit var binding: ActivityUlcampaignBinding

    companion object {
        /**
         * Intent extra keys read in onCreate; callers must put the campaign id and the user id
         * under exactly these strings, and an absent extra leaves the matching field as an empty
         * string.
         */
        const val CAMPAIGN_ID = "camgaignId"
        const val USER_ID = "userId"
        /**
         * Prefix of the tag given to each delivery address EditText; the full tag is this prefix
         * plus the id of its radio button, so the option with id 101 is paired with the EditText
         * tagged genAddressEdit101.
         */
        const val AddressEditTAGFormat = "genAddressEdit"

    }

    /**
     * Item view of the image question; the upload listener finds its status text and preview
     * through it, so only the image question built last is updated after an upload.
     */
    private var addImageView: View? = null
    /**
     * Kept so outThisPage can cancel the campaign fetch when the page closes; replaced on every
     * call to callDefaultAPI.
     */
    var call_campaign: Call<ULCampaign>? = null
    /**
     * Non-null while a submit is pending; submitCampaignForm refuses to start while it holds an
     * executed call, and both submit callbacks reset it to null when they finish.
     */
    var call_submit: Call<CampaignResult>? = null

    /**
     * Both callbacks are created in initCallback and passed to enqueue with a non-null assertion,
     * so they must exist before either request starts.
     */
    var campaignCallback: Callback<ULCampaign>? = null
    var submitCallback: Callback<CampaignResult>? = null
    /**
     * Latest campaign reply; genAns_View reads its delivery options, getDataStringArray its picker
     * lists and submitCampaignForm its id.
     */
    var ulCampaign: ULCampaign? = null
    /**
     * Filled from the campaign's share fields in initCampaignView; a share tap before that passes
     * null title, url and remark.
     */
    var shareMsgModel: UdollarRewardList.ShareMsg? = null
    /**
     * Maps each question's parameter name to a HashMap holding its views plus "type" and
     * "required"; both validators iterate it, a repeated parameter name replaces the earlier
     * entry, and HashMap order means checks do not run in screen order.
     */
    var questionViewMap = HashMap<String, Any>()

    /**
     * Answers keyed by parameter name, plus the fixed key "method" for delivery; cleared and
     * refilled by checkSubmitFormat on each submit tap, then copied into the multipart form.
     */
    var submitRequestBody = HashMap<String, String>()

    /**
     * Raw option lists cached by getDataStringArray when a picker is built; pickergetSubmitValue
     * reads them to turn a shown label back into its key, so each stays null until its picker
     * exists.
     */
    var incomeDataList: List<Map<String, String>>? = null
    var educationDataList: List<Map<String, String>>? = null


    /**
     * One Calendar shared by every date field: the year and month pickers write into it and format
     * from it, so a pick in one field carries over into what the next picker formats.
     */
    var myCalendar = Calendar.getInstance()

    /**
     * Helpers obtained with the application context; retrofitUtil builds both the fetch and the
     * submit services.
     */
    var retrofitUtil: RetrofitUtil = RetrofitUtil.getInstance(EpcApp.getContext())
    /**
     * Encrypts the user id before it is sent with the campaign fetch.
     */
    var uLEncryptUtil: ULEncryptUtil = ULEncryptUtil.getInstance(EpcApp.getContext())
    /**
     * Supplies the member id and auth token added to every submit form.
     */
    var preferencesUtils: PreferencesUtils =
        PreferencesUtils.getInstance(EpcApp.getContext())

    /**
     * Receives the "sv" screen-view event and the "share" event.
     */
    var firebaseAnalytics: FirebaseAnalytics = PushLogUtil.getFirebaseAnalytics(EpcApp.getContext())

    /**
     * Opens the gallery, checks the picked image type, resolves its file path and uploads it,
     * reporting back through photoEditorUtilCallback.
     */
    var lyImgPhotoEditorUtil: LyImgPhotoEditorUtil =
        LyImgPhotoEditorUtil.getInstance(
            EpcApp.getContext()
        )


    /**
     * Message popup; while it is non-null and showing, initMessageWindow refuses to open another
     * one.
     */
    var messageWindow: PopupWindow? = null
    /**
     * Read from the intent; an empty value also hides the share button in initListener.
     */
    var campaignId = ""
    var userId = ""
    /**
     * Set from the campaign reply; while it stays empty, submitCampaignForm returns without
     * sending anything.
     */
    var submit_url = ""

    /**
     * The last uploaded image; a non-empty imageModel.src means an upload succeeded, and both
     * validators treat that as the image answer being present. Reset to a fresh object when an
     * upload fails.
     */
    private var addImageDetail: PostCreateMediaDetail = PostCreateMediaDetail()

    /**
     * Value sent for the image question, derived from the uploaded URL; cleared to an empty string
     * when an upload fails.
     */
    private var imageUrl = ""


    /**
     * Called by lyImgPhotoEditorUtil when the upload started in onActivityResult finishes; it
     * updates the image item, re-checks the submit button and hides the loading layer shown before
     * the upload.
     */
    private val photoEditorUtilCallback: LyImgPhotoEditorUtil.UploadImageListener =
        object : LyImgPhotoEditorUtil.UploadImageListener {
            override fun uploadResult(
                isSuccessful: Boolean,
                imageURL: String,
                imageDetail: PostCreateMediaDetail,
                message: String
            ) {
                // On success the captured image gives its pixel size and the uploaded URL becomes
                // the model's src; if the captured image cannot be read, only the button check and
                // hiding the loading layer below still happen.
                if (isSuccessful) {
                    val image = lyImgPhotoEditorUtil.getCapturedImage(imageDetail)
                    if (image != null) {
                        imageDetail.width = image.width.toString()
                        imageDetail.height = image.height.toString()
                        imageDetail.imageModel?.src = imageURL
                        // Stored before the button check at the end, so
                        // checkSubmitFormatButtonEnable sees the non-empty src of this upload.
                        addImageDetail = imageDetail
                        val mUrl = addImageDetail.imageModel?.src ?: ""
                        // width and height are expected to be numeric
                        addImageDetail.width?.toInt()
                        addImageDetail.height?.toInt()

                        //切換狀態
                        val postCreateAddWebLinkStatusTextView =
                            addImageView?.findViewById<TextView>(R.id.add_image_status)

                        val simpleDraweeView =
                            addImageView?.findViewById<SimpleDraweeView>(
                                R.id.image_preview_view
                            )
                        // Made visible again in case an earlier failed attempt hid the preview.
                        simpleDraweeView?.visibility = View.VISIBLE

                        // This derived path, not the raw upload URL, is what checkSubmitFormat
                        // later sends for the image question.
                        imageUrl = ImageUtils.genImagePathForFI(
                            mUrl,
                            1,
                            1,
                            "800"
                        )

                        // The preview is drawn from the local URI of the picked file, so it
                        // appears without loading the remote copy.
                        simpleDraweeView?.let {
                            ImageUtils.setSimpleDraweeViewImage(
                                it,
                                addImageDetail.imageModel?.localUri,
                                false
                            )
                        }
                        // The status line switches to the success text in black.
                        postCreateAddWebLinkStatusTextView?.apply {
                            text = "上傳成功"
                            setTextColor(ContextCompat.getColor(
                                this@ULCampaignActivity,
                                R.color.black
                            ))
                        }

                    }
                } else {
                    //切換狀態
                    val postCreateAddWebLinkStatusTextView =
                        addImageView?.findViewById<TextView>(R.id.add_image_status)
                    // Failure path: the preview is hidden and the status shows the failure text in
                    // red.
                    val simpleDraweeView =
                        addImageView?.findViewById<SimpleDraweeView>(R.id.image_preview_view)
                    simpleDraweeView?.visibility = View.GONE
                    postCreateAddWebLinkStatusTextView?.apply {
                        text = "上傳失敗"
                        setTextColor(ContextCompat.getColor(this@ULCampaignActivity, R.color.red))

                    }
                    // Clearing both imageUrl and addImageDetail makes a required image count as
                    // absent again for both validators.
                    imageUrl = ""
                    addImageDetail = PostCreateMediaDetail()

                }

                // Runs on both paths so the submit button reflects the new image state; the
                // loading layer shown in onActivityResult is hidden last.
                checkSubmitFormatButtonEnable()
                LoadingLayer.getInstance().hide(this@ULCampaignActivity)
            }

            override fun setUriFromSystemCamera(uri: Uri) {
                //not in use
            }
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUlcampaignBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val intent = intent

        // Both ids fall back to empty strings when the extras lack them; campaignId goes into the
        // fetch and decides whether the share button shows.
        if (intent.extras != null) {
            campaignId = intent.extras!!.getString(CAMPAIGN_ID, "")
            userId = intent.extras!!.getString(USER_ID, "")

        }

        // Must run before callDefaultAPI, which enqueues with campaignCallback!! and would throw
        // if the callback were still null.
        initCallback()

        // The share button displays an icon glyph from a bundled font asset as its text instead of
        // using a drawable.
        binding.shareButton.typeface = Typeface.createFromAsset(assets, "ul_native_app_icon.ttf")
        binding.shareButton.text = "\uE840"
        binding.shareButton.setTextColor(ContextCompat.getColor(this, R.color.ul_default_black))


        initListener()

        //先顯示progressbar 在做call API
        binding.progressBar.visibility = View.VISIBLE
        // Brought to front so the spinner draws above the hidden form until initCampaignView or an
        // error path hides it.
        binding.progressBar.bringToFront()
        callDefaultAPI()

    }

    /**
     * Builds the campaign request with the campaign id and the encrypted user id and enqueues it;
     * the disconnect dialog also calls this to retry, so it can run several times and replaces
     * call_campaign each time.
     */
    private fun callDefaultAPI() {

        val url = "https://app05.api.example/campaign-app/"
        val apiService = retrofitUtil.getRetrofit(
            url
        ).create(ApiService::class.java)


        val call = apiService.campaign(
            "ulapp-android-4.47.0",
            campaignId, "YOUR_APP_KEY", uLEncryptUtil.getEncryptContent(
                userId
            )
        )
        this.call_campaign = call
        // The request runs asynchronously; its outcome arrives in campaignCallback, which Retrofit
        // on Android delivers on the main thread.
        call.enqueue(campaignCallback!!)
        // Prints the resolved request URL to standard output.
        println("campaign url : ${call.request().url}")
    }

    /**
     * Wires the header back button, submit and share; share visibility is fixed here from
     * campaignId, before the campaign has loaded.
     */
    private fun initListener() {
        binding.headerBack.setOnClickListener {
            outThisPage()
        }



        // Submit runs the full validation first; it sends only when every question passes,
        // otherwise checkSubmitFormat has already set error texts and scrolled to a failing field.
        binding.submitBtn.setOnClickListener {
            if (checkSubmitFormat()) {
                submitCampaignForm()
            }
        }

        // The share text comes from shareMsgModel, which is null until the campaign loads, so an
        // early tap passes nulls to genShareMsgString.
        binding.shareButton.setOnClickListener {
            val string = ShareUtils.genShareMsgString(
                shareMsgModel?.title,
                shareMsgModel?.url,
                shareMsgModel?.remark
            )
            // An empty share string skips both the analytics event and the system share dialog.
            if (!TextUtils.isEmpty(string)) {
                val bundle = Bundle()
                bundle.putString("channel", "ulifestyle")
                bundle.putString(
                    "screen_name",
                    "campaign"
                )
                // The event's title is the campaign title as currently displayed in the header.
                bundle.putString(
                    "title",
                    binding.channelArticleDESC.text.toString()
                )
                //log share
                firebaseAnalytics.logEvent("share", bundle)




                shareUtils?.showSystemShareDialogWithCallBack(string, shareMsgModel?.url)
            }
        }

        if (!TextUtils.isEmpty(campaignId)) {
            binding.shareButton.visibility = View.VISIBLE
        } else {
            binding.shareButton.visibility = View.GONE
        }


    }

    /**
     * Cancels the campaign fetch if it was started and not already cancelled, then finishes with a
     * fade-in and slide-out-right transition.
     */
    override fun outThisPage() {
        if (call_campaign!!.isExecuted) if (!call_campaign!!.isCanceled) call_campaign?.cancel()
        finish()

        overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right)
    }

    /**
     * Runs the system back handling and then the same exit path as the header back button.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        outThisPage()
    }

    fun initCallback() {
        this.campaignCallback = object : Callback<ULCampaign> {
            override fun onResponse(call: Call<ULCampaign>, response: retrofit2.Response<ULCampaign>?) {
                try {
                    // A non-2xx reply and a null body both lead to the disconnect dialog, whose
                    // resume choice refetches the campaign.
                    if (response != null && response.isSuccessful) {
                        println("response : ${response!!.raw()}")
                        if (response.body() != null) {
                            val campaign: ULCampaign = response.body()!!
                            // Only a status of exactly "ok" builds the form and logs the screen
                            // view; otherwise a non-empty msg opens the message popup, whose
                            // confirm button leaves the page. A non-ok reply with an empty msg
                            // leaves the progress bar showing and the form hidden.
                            if (campaign?.status == "ok") {
                                initCampaignView(campaign)
                                logSV(campaign)

                            } else if (!TextUtils.isEmpty(campaign?.msg)) {
                                initMessageWindow(
                                    this@ULCampaignActivity,
                                    campaign?.msg,
                                    ""
                                )
                            }
                        } else {
                            NotWorkCheckingAlert()
                        }
                    } else {
                        NotWorkCheckingAlert()
                    }
                } catch (e: Exception) {
                    NotWorkCheckingAlert()
                    e.printStackTrace()
                }
            }

            // A network failure of the fetch shows the disconnect dialog, which may retry the
            // fetch.
            override fun onFailure(call: Call<ULCampaign>, t: Throwable) {
                println("response onFailure : ${t.stackTrace}")
                NotWorkCheckingAlert()
            }
        }

        this.submitCallback = object : Callback<CampaignResult> {
            override fun onResponse(call: Call<CampaignResult>, response: retrofit2.Response<CampaignResult>) {
                var campaignResult: CampaignResult? = null
                try {
                    // A 2xx reply without a body is passed on as a default CampaignResult, so
                    // submitResultHandle decides from that object's status and msg.
                    if (response.isSuccessful) {
                        val submitResult: CampaignResult? = response.body()
                        if (response.body() != null) {
                            campaignResult = submitResult
                        }
                        submitResultHandle(campaignResult ?: CampaignResult())
                    } else {
                        // On an error status the error body is read as JSON into the same
                        // CampaignResult shape with Gson, so the server's msg can be shown; a null
                        // or unreadable body throws and reaches the catch, which passes a default
                        // result.
                        val g = Gson()
                        campaignResult =
                            g.fromJson(response.errorBody()!!.charStream(), CampaignResult::class.java)

                        submitResultHandle(campaignResult!!)
                    }
                } catch (e: Exception) {
                    submitResultHandle(CampaignResult())
                    e.printStackTrace()
                }
                // Cleared after handling so the next submit tap can start a new call.
                call_submit = null
            }

            override fun onFailure(call: Call<CampaignResult>, t: Throwable) {
                try {
                    var response= call?.execute()
                    var campaignResult: CampaignResult? = null
                    LoggerUtil.devInfoLogger(
                        "TAG",
                        "submitCallback onFailure errString 12 : " + response!!.errorBody()
                    )
                    // An HttpException carries the response; its error body text is converted to a
                    // CampaignResult with InternalDeepLink.convertStringToModel, and a null
                    // conversion is replaced by a default result.
                    if (t is HttpException) {
                        try {
                            val result = t.response()
                            var final_string = result?.errorBody().toString()


                            var errString = final_string
                            LoggerUtil.devInfoLogger("TAG", "submitCallback onFailure errString  : $errString")
                            campaignResult = InternalDeepLink.convertStringToModel(
                                errString,
                                CampaignResult::class.java
                            ) as CampaignResult?
                            submitResultHandle(campaignResult ?: CampaignResult())

                        } catch (e: Exception) {
                            LoggerUtil.devInfoLogger("TAG", "submitCallback onFailure 1:   : ${t.stackTrace}")
                            submitResultHandle(CampaignResult())
                        }
                    }

                    LoggerUtil.devInfoLogger("TAG", "submitCallback onFailure 2:   : ${t.stackTrace}")

                } catch (e: Exception) {
                    LoggerUtil.devInfoLogger("TAG", "submitCallback onFailure 3:   : ${t.stackTrace}")
                    e.printStackTrace()
                    submitResultHandle(CampaignResult())
                }
                // As in onResponse, clearing call_submit here lets the user submit again whatever
                // happened above.
                call_submit = null
            }
        }


    }

    /**
     * Hides the progress bar and routes by status: "ok" in any letter case, such as "OK", opens
     * the message popup with the server msg, whose confirm button leaves the page; any other
     * status shows an alert with the server msg, or the no_network_title4 string when msg is
     * empty.
     */
    private fun submitResultHandle(campaignResult: CampaignResult) {

        binding.progressBar.visibility = View.GONE

        if (campaignResult?.status?.lowercase(Locale.getDefault()) == "ok") {
            initMessageWindow(this@ULCampaignActivity, campaignResult?.msg ?: "", "")
        } else {
            var errMessage = campaignResult?.msg ?: ""
            if (errMessage.isEmpty()) {
                errAlert(resources.getString(R.string.no_network_title4))
            } else {
                errAlert(errMessage)
            }
        }

    }

    /**
     * Closes any dialog already open in alertDialogUtil before setting up this one, so repeated
     * errors do not stack; the single button also hides the progress bar.
     */
    private fun errAlert(errMsg: String) {
        alertDialogUtil.closeDialog()
        alertDialogUtil.setUpDialog(false, "", errMsg)
        alertDialogUtil.setUpPositiveButton("確定") { dialog, which ->
            binding.progressBar.visibility = View.GONE
        }
        alertDialogUtil.showDialog()
    }


    /**
     * Shows the shared disconnect dialog; only when it reports that the user chose to resume is
     * the campaign fetch repeated. It never repeats a submit.
     */
    private fun NotWorkCheckingAlert() {
        DisconnectUtil.showDisconnectDialogFragment(
            this, null
        ) { isCallResume ->
            if (isCallResume) {
                callDefaultAPI()
            }
        }
    }

    /**
     * Logs an "sv" event with the same channel and screen name as the share event and the campaign
     * title, empty when the reply has none; called only after a reply with status "ok".
     */
    private fun logSV(ulCampaign: ULCampaign) {
        val bundle = Bundle()
        bundle.putString("channel", "ulifestyle")
        bundle.putString("screen_name", "campaign")
        val title = ulCampaign.campaign?.title ?: ""
        bundle.putString("title", title)
        firebaseAnalytics.logEvent("sv", bundle)

    }

    /**
     * Swaps the progress bar for the form, fills the title, banner and the description and terms
     * web views, builds the questions, then keeps the submit URL and share data. ulCampaign is
     * assigned before initQuestionView because the address and picker builders read delivery and
     * income_education from it.
     */
    private fun initCampaignView(response: ULCampaign) {
        binding.progressBar.visibility = View.GONE
        binding.formLayout.visibility = View.VISIBLE

        ulCampaign = response
        binding.channelArticleDESC.text = ulCampaign?.campaign?.title ?: ""
        FrescoUtil.getBitmapToImageView(
            this@ULCampaignActivity,
            ulCampaign?.campaign?.banner_url ?: "",
            false,
            binding.articleHeaderImage,
            null
        )

        binding.descriptonWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        binding.tcWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // Both web views load HTML strings with a null base URL, so relative links or images
        // inside them resolve against no host.
        binding.descriptonWebView.loadDataWithBaseURL(
            null,
            ulCampaign?.campaign?.description ?: "",
            "text/html; charset=utf-8",
            "utf-8",
            null
        )

        binding.tcWebView.loadDataWithBaseURL(
            null,
            ulCampaign?.campaign?.terms ?: "",
            "text/html; charset=utf-8",
            "utf-8",
            null
        )
        binding.descriptonWebView.setLayerType(View.LAYER_TYPE_NONE, null)
        binding.tcWebView.setLayerType(View.LAYER_TYPE_NONE, null)

        //一些問題設定
        initQuestionView(response)


        // An empty or absent submit_url keeps the previous value, which on first load is empty and
        // leaves submit doing nothing.
        val submitUrl = ulCampaign?.campaign?.submit_url
        if (!TextUtils.isEmpty(submitUrl)) {
            submit_url = submitUrl.toString()

        }


        // A new share model is built on each load; absent fields become empty strings, so share
        // taps after this never pass nulls.
        val shareMsgModel = UdollarRewardList.ShareMsg()

        shareMsgModel.apply {
            title = response.campaign?.shareTitle ?: ""
            url = response.campaign?.shareUrl ?: ""
            remark = response.campaign?.shareRemark ?: ""
        }
        this.shareMsgModel = shareMsgModel

    }

    /**
     * Prefixes question HTML with a style block, a red asterisk when required is 1 and the
     * question number. Text starting with "<p>" has every "<p>" replaced by the style, "<p>", the
     * marker and number; example: "<p>Income?</p>" with required 1 and number 3 becomes the style
     * block, "<p>", the red " * " span, "<span>3. </span>" and "Income?</p>".
     */
    private fun genQuestionString(questionString: String, questionRequired: Int, q_num: Int): String {
        var finalText = ""
        if (questionString.startsWith("<p>")) {
            finalText = questionString.replace(
                "<p>",
                "<style>html, body, p {font-family: PingFangTC, Droid Sans, sans-serif;font-size: 11pt;}</style><p>"
                    .plus(if (questionRequired == 1) "<span style=\"color: red; font-size: 12pt\"> * </span>" else "")
                    .plus("<span>").plus(q_num).plus(". </span>")
            )
        } else {
            // Text without a leading "<p>", such as "Income?", is wrapped as "<p>", the style
            // block, "<p>", the marker and number, the text and a single "</p>".
            finalText = "<p>".plus(
                "<style>html, body, p {font-family: PingFangTC, Droid Sans, sans-serif;font-size: 11pt;}</style><p>"
                    .plus(if (questionRequired == 1) "<span style=\"color: red; font-size: 12pt\"> * </span>" else "")
                    .plus("<span>").plus(q_num).plus(". </span>")
            ).plus(questionString).plus("</p>")

        }

        return finalText
    }

    /**
     * Adds questions in a fixed order: the custom questionList, then address, income, education,
     * birth date and gender when their display flag is exactly 1 and they have a paramName, and
     * last the terms checkbox. Each is a WebView label followed by the input genAns_View appends.
     * q_num counts custom and address questions too, so with two custom questions and an address
     * the income label shows 4.
     */
    private fun initQuestionView(response: ULCampaign?) {
        // Cleared so entries from an earlier campaign reply do not reach validation.
        questionViewMap.clear()
        var q_num = 1

        val campaignInfo = response?.campaign


        val questionList = campaignInfo?.questionList
        if (questionList != null) {
            for (format in questionList) {
                // Custom questions with no paramName are skipped entirely: no label, no input and
                // no increase of q_num.
                if (format.paramName != null) {
                    var questionWebView = WebView(this)
                    questionWebView.setScrollContainer(false)
                    // Custom question labels load the server HTML as is, without the number and
                    // required marker that genQuestionString adds to the built-in questions.
                    questionWebView.loadDataWithBaseURL(
                        null,
                        format.text ?: "",
                        "text/html; charset=utf-8",
                        "utf-8",
                        null
                    )
                    binding.questionView.addView(questionWebView)

                    // The server's type string chooses the input kind; an unknown type adds the
                    // label but no input and no map entry.
                    genAns_View(format.type, format.paramName ?: "", format.required ?: 0, "")
                    q_num += 1
                }

            }
        }


        // The delivery intro HTML serves as the label; the input type comes from the server's
        // address settings, and the "address" branch of genAns_View reads the options from
        // ulCampaign.
        if (campaignInfo?.address?.display == 1) {
            campaignInfo.address?.paramName?.let {
                var questionWebView = WebView(this)
                questionWebView.setScrollContainer(false)
                questionWebView.loadDataWithBaseURL(
                    null,
                    campaignInfo.delivery_intro ?: "",
                    "text/html; charset=utf-8",
                    "utf-8",
                    null
                )
                // Full-width, wrap-content parameters make the intro label span the container.
                var lp = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                binding.questionView.addView(questionWebView, lp)

                genAns_View(campaignInfo.address?.type ?: "", campaignInfo.address?.paramName ?: "", campaignInfo.address?.required ?: 0, "")


                q_num += 1
            }

        }
        if (campaignInfo?.income?.display == 1) {
            campaignInfo.income?.paramName?.let {
                var questionWebView = WebView(this)
                questionWebView.setScrollContainer(false)
                // A null or empty text becomes an empty string, and genQuestionString still wraps
                // it with the marker and number.
                val text =
                    if (TextUtils.isEmpty(campaignInfo.income?.text)) "" else campaignInfo.income?.text
                        ?: ""

                questionWebView.loadDataWithBaseURL(
                    null,
                    genQuestionString(text, campaignInfo.income?.required ?: 0, q_num),
                    "text/html; charset=utf-8",
                    "utf-8",
                    null
                )
                binding.questionView.addView(questionWebView)

                // The last argument tells the "picker" branch to take its options from the income
                // list of income_education.
                genAns_View(campaignInfo.income?.type, campaignInfo.income?.paramName ?: "",campaignInfo.income?.required ?: 0, "income")

                q_num += 1
            }

        }
        if (campaignInfo?.education?.display == 1) {
            campaignInfo.education?.paramName?.let {
                var questionWebView = WebView(this)
                questionWebView.setScrollContainer(false)
                val text =
                    if (TextUtils.isEmpty(campaignInfo.education?.text)) "" else campaignInfo.education?.text
                        ?: ""
                questionWebView.loadDataWithBaseURL(
                    null,
                    genQuestionString(text, campaignInfo.education?.required ?: 0, q_num),
                    "text/html; charset=utf-8",
                    "utf-8",
                    null
                )
                binding.questionView.addView(questionWebView)

                // Same pattern as income, with the education option list.
                genAns_View(campaignInfo.education?.type, campaignInfo.education?.paramName ?: "", campaignInfo.education?.required ?: 0, "education")


                q_num += 1
            }

        }
        if (campaignInfo?.birth_date?.display == 1) {
            campaignInfo.birth_date?.paramName?.let {
                var questionWebView = WebView(this)
                questionWebView.setScrollContainer(false)
                val text =
                    if (TextUtils.isEmpty(campaignInfo.birth_date?.text)) "" else campaignInfo.birth_date?.text
                        ?: ""
                questionWebView.loadDataWithBaseURL(
                    null,
                    genQuestionString(text, campaignInfo.birth_date?.required ?: 0, q_num),
                    "text/html; charset=utf-8",
                    "utf-8",
                    null
                )
                binding.questionView.addView(questionWebView)

                // Birth date passes an empty picker type, since only picker inputs use it.
                genAns_View(campaignInfo.birth_date?.type, campaignInfo.birth_date?.paramName ?: "", campaignInfo.birth_date?.required ?: 0, "")


                q_num += 1
            }
        }
        if (campaignInfo?.gender?.display == 1) {
            campaignInfo.gender?.paramName?.let {
                var questionWebView = WebView(this)
                questionWebView.setScrollContainer(false)
                val text =
                    if (TextUtils.isEmpty(campaignInfo.gender?.text)) "" else campaignInfo.gender?.text
                        ?: ""
                questionWebView.loadDataWithBaseURL(
                    null,
                    genQuestionString(text, campaignInfo.gender?.required ?: 0, q_num),
                    "text/html; charset=utf-8",
                    "utf-8",
                    null
                )
                binding.questionView.addView(questionWebView)

                // No q_num increase follows, as gender is the last numbered question.
                genAns_View(campaignInfo.gender?.type, campaignInfo.gender?.paramName ?: "", campaignInfo.gender?.required ?: 0,"")


            }
        }


        //tc
        genAns_View("tc", "tc",1, "")

    }

    /**
     * Returns dropdown labels for the income or education picker and caches the raw list for
     * pickergetSubmitValue. Each list item is a map whose values are copied in iteration order
     * into one slot, so a map with several entries leaves its last value. The array has one slot
     * fewer than the list: 4 maps yield 3 labels from the first 3. Any other type or an absent
     * list returns an empty array and caches nothing.
     */
    private fun getDataStringArray(getType: String?): Array<String?> {
        var pickerData: List<Map<String, String>>? = null
        if (ulCampaign?.campaign?.income_education != null) {
            if (getType == "income") {
                if (ulCampaign?.campaign?.income_education?.income != null) {
                    pickerData = ulCampaign?.campaign?.income_education?.income
                    incomeDataList = pickerData
                }
            } else if (getType == "education") {
                if (ulCampaign?.campaign?.income_education?.education != null) {
                    pickerData = ulCampaign?.campaign?.income_education?.education
                    educationDataList = pickerData
                }
            }

            if (pickerData != null) {
                // maxOf keeps the size at 0 for an empty list, where size - 1 would be -1 and
                // arrayOfNulls would throw; the loop below then runs zero times.
                val stringArray = arrayOfNulls<String>(maxOf(pickerData.size - 1, 0))


                for (i in 0 until pickerData.size - 1) {
                    for (value in pickerData[i].values) {
                        stringArray[i] = value

                    }
                }



                return stringArray
            }

        }





        return arrayOfNulls(0)
    }


    /**
     * Inflates the input for one question, appends it to questionView and records its views under
     * view_id in questionViewMap together with "type" and "required", which the validators read
     * back by these exact string keys. Every input's change listener calls
     * checkSubmitFormatButtonEnable, so the button follows the answers as they change.
     */
    private fun genAns_View(type: String?, view_id: String, required: Int, pickerType: String?) {

        when (type) {
            "long" -> {
                val itemView = View.inflate(this, R.layout.item_campaign_long, null)

                val textInputLayout =
                    itemView.findViewById<TextInputLayout>(R.id.textInputLayout_long)
                val textInputEditText =
                    itemView.findViewById<TextInputEditText>(R.id.TextInputEditText_long)

                val viewMap = HashMap<String, Any?>()

                viewMap["type"] = type
                viewMap["TextInputLayout"] = textInputLayout
                viewMap["TextInputEditText"] = textInputEditText

                viewMap["required"] = required

                // Only the "long" branch skips registering a blank view_id; the other branches
                // store an entry even under an empty key.
                if (!TextUtils.isEmpty(view_id)) {
                    questionViewMap[view_id] = viewMap
                }

                textInputEditText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                    }

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                    }

                    override fun afterTextChanged(p0: Editable?) {

                        checkSubmitFormatButtonEnable()

                    }

                })

                binding.questionView.addView(itemView)
            }
            "short" -> {
                val itemView = View.inflate(this, R.layout.item_campaign_short, null)

                val textInputLayout =
                    itemView.findViewById<TextInputLayout>(R.id.textInputLayout_short)
                val textInputEditText =
                    itemView.findViewById<TextInputEditText>(R.id.textInputEditText_short)

                val viewMap = HashMap<String, Any?>()

                viewMap["type"] = type
                viewMap["TextInputLayout"] = textInputLayout
                viewMap["TextInputEditText"] = textInputEditText

                viewMap["required"] = required

                questionViewMap[view_id] = viewMap


                textInputEditText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                    }

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                    }

                    override fun afterTextChanged(p0: Editable?) {

                        checkSubmitFormatButtonEnable()

                    }

                })

                binding.questionView.addView(itemView)
            }
            "radio" -> {
                // The layout holds two fixed radio buttons; validation later reads which one is
                // checked to send "0" or "1".
                val itemView = View.inflate(this, R.layout.item_campaign_radio, null)

                val textInputLayout =
                    itemView.findViewById<TextInputLayout>(R.id.radio_input_layout)

                val genderRadioGroup =
                    itemView.findViewById<RadioGroup>(R.id.gender_RadioGroup)

                val genderRadioBoy =
                    itemView.findViewById<RadioButton>(R.id.gender_boy)

                val genderRadioGirl =
                    itemView.findViewById<RadioButton>(R.id.gender_girl)

                // Any change of the checked button re-runs the button check.
                genderRadioGroup.setOnCheckedChangeListener { radioGroup, id ->
                    checkSubmitFormatButtonEnable()
                }

                val viewMap = HashMap<String, Any?>()

                viewMap["type"] = type
                viewMap["TextInputLayout"] = textInputLayout

                viewMap["gender_RadioGroup"] = genderRadioGroup
                viewMap["gender_boy"] = genderRadioBoy
                viewMap["gender_girl"] = genderRadioGirl

                viewMap["required"] = required

                questionViewMap[view_id] = viewMap

                binding.questionView.addView(itemView)
            }
            "datepicker" -> {
                // Year and month are separate fields; the first tap on either calls setDatePicker,
                // which installs a picker as the field's click handler and opens it at once.
                val itemView = View.inflate(this, R.layout.item_campaign_datepicker, null)


                val year_input =
                    itemView.findViewById<TextInputLayout>(R.id.datepicker_year_input_layout)
                val year_et =
                    itemView.findViewById<AppCompatEditText>(R.id.datepicker_year_et)
                year_et.setOnClickListener {
                    setDatePicker("year", year_et)
                }
                year_et.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                    }

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                    }

                    override fun afterTextChanged(p0: Editable?) {

                        checkSubmitFormatButtonEnable()

                    }

                })

                val month_input =
                    itemView.findViewById<TextInputLayout>(R.id.datepicker_month_input_layout)
                val month_et =
                    itemView.findViewById<AppCompatEditText>(R.id.datepicker_month_et)
                month_et.setOnClickListener {
                    setDatePicker("month", month_et)
                }
                month_et.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                    }

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                    }

                    override fun afterTextChanged(p0: Editable?) {

                        checkSubmitFormatButtonEnable()

                    }

                })

                val viewMap = HashMap<String, Any?>()


                viewMap["type"] = type
                viewMap["YearTextInputLayout"] = year_input
                viewMap["YearAppCompatEditText"] = year_et
                viewMap["MonthTextInputLayout"] = month_input
                viewMap["MonthAppCompatEditText"] = month_et

                viewMap["required"] = required

                questionViewMap[view_id] = viewMap

                binding.questionView.addView(itemView)
            }
            "picker" -> {
                // Labels come from getDataStringArray, which also caches the raw list needed to
                // turn the chosen label back into a key on submit.
                val itemView = View.inflate(this, R.layout.item_campaign_picker, null)

                val textInputLayout = itemView.findViewById<TextInputLayout>(R.id.picker_input_layout)
                val autoCompleteTextView =
                    itemView.findViewById<AutoCompleteTextView>(R.id.picker_auto)


                val stringArray = getDataStringArray(pickerType)

                val adapter: ArrayAdapter<String?> = ArrayAdapter(
                    this,
                    android.R.layout.simple_dropdown_item_1line, stringArray
                )


                autoCompleteTextView.setAdapter(adapter)
                // A tap opens the full dropdown without typing first.
                autoCompleteTextView.setOnClickListener(View.OnClickListener { view -> autoCompleteTextView.showDropDown() })

                autoCompleteTextView.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

                    override fun afterTextChanged(p0: Editable?) {
                        checkSubmitFormatButtonEnable()

                    }

                })
                val viewMap = HashMap<String, Any?>()

                viewMap["type"] = type
                // pickerType is stored so checkSubmitFormat looks up the same cached list; a null
                // type becomes empty, which matches no list and yields an empty value.
                viewMap["pickerType"] = pickerType ?: ""
                viewMap["TextInputLayout"] = textInputLayout
                viewMap["AutoCompleteTextView"] = autoCompleteTextView

                viewMap["required"] = required

                questionViewMap[view_id] = viewMap

                binding.questionView.addView(itemView)

            }
            "address" -> {
                // Builds one radio option per delivery entry in ulCampaign, each optionally
                // followed, inside the same RadioGroup, by extra HTML text or an address EditText.
                val itemView = View.inflate(this, R.layout.item_campaign_address, null)

                val errorHintTextView = itemView.findViewById<TextView>(R.id.errorHintAddress)
                val radioGroup = itemView.findViewById<RadioGroup>(R.id.radioGroup)
                radioGroup.setOrientation(RadioGroup.VERTICAL)

                // With no delivery list the group gets no options, so a required address question
                // can never pass.
                if (ulCampaign?.campaign?.delivery != null) {

                    for (i in ulCampaign?.campaign?.delivery!!.indices) {
                        val rb = RadioButton(
                            ContextThemeWrapper(
                                this,
                                R.style.ul_radioBox
                            )
                        )
                        // The label is the option text, plus a space and the description when both
                        // are non-empty. Example: text "Pickup" and description "Mon to Fri" give
                        // "Pickup Mon to Fri", desPosition 7, and the grey span covers characters
                        // 7 to 17.
                        var onlyStringValue = ulCampaign?.campaign?.delivery!![i].text ?: ""
                        if (onlyStringValue.isNotEmpty() && !ulCampaign?.campaign?.delivery!![i].description.isNullOrEmpty()) {
                            onlyStringValue =
                                onlyStringValue + " " + ulCampaign?.campaign?.delivery!![i].description
                        }
                        val onlyString = SpannableString(onlyStringValue)

                        val desPosition = ulCampaign?.campaign?.delivery!![i].description?.let {
                            onlyStringValue.lastIndexOf(
                                it
                            )
                        }
                        if (ulCampaign?.campaign?.delivery!![i].description != null) {
                            onlyString.setSpan(
                                ForegroundColorSpan(Color.parseColor("#A2A2A2")),
                                desPosition!!,
                                onlyStringValue.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }

                        // When the option has a non-empty url, a fixed marker phrase found in the
                        // label becomes a link to that url; lastIndexOf picks its last occurrence,
                        // and a label without the phrase gets no link.
                        if ((ulCampaign?.campaign?.delivery!![i].url != null) && ulCampaign?.campaign?.delivery!![i].url!!.isNotEmpty()) {
                            val descriptionPos =
                                ulCampaign?.campaign?.delivery!![i].description?.let {
                                    onlyStringValue.lastIndexOf(
                                        it
                                    )
                                }
                                    ?: -1

                            val warningStringPosition = onlyString.lastIndexOf("順豐網站")

                            if(warningStringPosition != -1){
                                val str = "順豐網站"
                                onlyString.setSpan(
                                    URLSpan(ulCampaign?.campaign?.delivery!![i].url),
                                    warningStringPosition,
                                    warningStringPosition + str.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                // LinkMovementMethod makes the URLSpan clickable inside the radio
                                // button's text.
                                rb.setMovementMethod(LinkMovementMethod.getInstance())

                                // descriptionPos is -1 when there is no description or it is not
                                // found in the label; the link is then black, otherwise grey like
                                // the description.
                                if (descriptionPos == -1) {
                                    rb.setLinkTextColor(
                                        ContextCompat.getColor(
                                            this@ULCampaignActivity,
                                            R.color.ul_default_black
                                        )
                                    )
                                } else {
                                    rb.setLinkTextColor(Color.parseColor("#A2A2A2"))
                                }
                            }
                        }
                        rb.text = onlyString
                        // Ids are offset by 100, so the option at index 1 gets id 101; the address
                        // tag lookup depends on this id, and the tag keeps the DeliveryDetail read
                        // on submit.
                        rb.id = i + 100
                        rb.tag = ulCampaign?.campaign?.delivery!![i]

                        val lp = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        // Every option after the first gets a 20-pixel top margin.
                        if (i != 0) {
                            lp.topMargin = 20
                        }


                        radioGroup.addView(rb, lp)

                        // The delivery method chooses the extra view: "other" adds HTML texts for
                        // the address and the remark, "sf" and "post" add an address EditText, and
                        // any other method adds nothing.
                        when (ulCampaign?.campaign?.delivery!![i].method) {
                            "other" -> {

                                if (!ulCampaign?.campaign?.delivery!![i].address.isNullOrEmpty()) {
                                    val additionalInfoView = TextView(this@ULCampaignActivity)

                                    // The text is indented by the radio's button drawable width so
                                    // it lines up with the option label; with no drawable, a
                                    // margin derived from dp_10 is used.
                                    val radioButtondrawableWidth = rb.buttonDrawable?.intrinsicWidth ?: 0

                                    val layoutParamsHTMLText = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                    if (radioButtondrawableWidth != 0) {
                                        layoutParamsHTMLText.leftMargin = radioButtondrawableWidth

                                    } else {
                                        layoutParamsHTMLText.leftMargin =
                                            ScreenInfoUtil.convertDpToPixel(
                                                resources.getDimension(
                                                    R.dimen.dp_10
                                                ), EpcApp.getContext()
                                            ).toInt()

                                    }

                                    additionalInfoView.setText(
                                        HtmlCompat.fromHtml(
                                            ulCampaign?.campaign?.delivery!![i].address ?: ""
                                            , HtmlCompat.FROM_HTML_MODE_LEGACY
                                        )
                                    )
                                    // Links inside the HTML become clickable, and tapping
                                    // elsewhere on the text checks this option.
                                    additionalInfoView.movementMethod = LinkMovementMethod.getInstance()
                                    additionalInfoView.setTextColor(
                                        ContextCompat.getColor(
                                            this@ULCampaignActivity,
                                            R.color.black
                                        )
                                    )

                                    additionalInfoView.setLinkTextColor(
                                        ContextCompat.getColor(
                                            this@ULCampaignActivity,

                                            R.color.ul_blue
                                        )
                                    )

                                    additionalInfoView.setOnClickListener(object : View.OnClickListener {
                                        override fun onClick(v: View) {
                                            rb.isChecked = true
                                        }
                                    })
                                    radioGroup.addView(additionalInfoView, layoutParamsHTMLText)
                                }
                                // The remark gets the same indented, clickable HTML treatment as
                                // the address text above.
                                if (!ulCampaign?.campaign?.delivery!![i].remark.isNullOrEmpty()) {
                                    val additionalInfoView = TextView(this@ULCampaignActivity)

                                    val radioButtondrawableWidth =
                                        rb.buttonDrawable?.intrinsicWidth ?: 0
                                    val layoutParamsHTMLText = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                    if (radioButtondrawableWidth != 0) {
                                        layoutParamsHTMLText.leftMargin = radioButtondrawableWidth
                                    } else {
                                        layoutParamsHTMLText.leftMargin =
                                            ScreenInfoUtil.convertDpToPixel(
                                                resources.getDimension(
                                                    R.dimen.dp_10
                                                ), EpcApp.getContext()
                                            ).toInt()
                                    }
                                    additionalInfoView.setText(
                                        HtmlCompat.fromHtml(
                                            ulCampaign?.campaign?.delivery!![i].remark ?: ""
                                            , HtmlCompat.FROM_HTML_MODE_LEGACY
                                        )
                                    )

                                    additionalInfoView.movementMethod = LinkMovementMethod.getInstance()
                                    additionalInfoView.setTextColor(
                                        ContextCompat.getColor(
                                            this@ULCampaignActivity,
                                            R.color.black
                                        )
                                    )
                                    additionalInfoView.setLinkTextColor(
                                        ContextCompat.getColor(
                                            this@ULCampaignActivity,
                                            R.color.ul_blue
                                        )
                                    )
                                    additionalInfoView.setOnClickListener(object : View.OnClickListener {
                                        override fun onClick(v: View) {
                                            rb.isChecked = true
                                        }
                                    })
                                    radioGroup.addView(additionalInfoView, layoutParamsHTMLText)
                                }

                            }
                            "sf", "post" -> {
                                // The EditText sits directly under its option inside the
                                // RadioGroup; it is not a RadioButton, so the group's
                                // single-choice behaviour is unaffected.
                                val etg = EditText(this@ULCampaignActivity)
                                etg.setPadding(3, 3, 3, 3)
                                // Releasing a touch on the field checks its option; returning
                                // false lets the EditText still take focus and handle the touch
                                // itself.
                                etg.setOnTouchListener(View.OnTouchListener { _, event ->
                                    if (MotionEvent.ACTION_UP == event.action) {

                                        rb.isChecked = true
                                    }
                                    false
                                })
                                etg.addTextChangedListener(object : TextWatcher {
                                    override fun beforeTextChanged(
                                        p0: CharSequence?,
                                        p1: Int,
                                        p2: Int,
                                        p3: Int
                                    ) {

                                    }

                                    override fun onTextChanged(
                                        p0: CharSequence?,
                                        p1: Int,
                                        p2: Int,
                                        p3: Int
                                    ) {


                                    }

                                    override fun afterTextChanged(p0: Editable?) {

                                        checkSubmitFormatButtonEnable()


                                    }

                                })
                                etg.gravity = Gravity.TOP
                                etg.setBackgroundResource(R.drawable.edittext_round_background)
                                // Offset by 200 so these ids do not collide with the 100-based
                                // radio ids while there are fewer than 100 options.
                                etg.id = i + 200
                                // Links the field to its option: with rb.id 102 the tag is
                                // genAddressEdit102, the string both validators pass to
                                // findViewWithTag.
                                etg.setTag(
                                    AddressEditTAGFormat + rb.id
                                )
                                val value = ScreenInfoUtil.convertDpToPixel(
                                    resources.getDimension(
                                        R.dimen.dp_30
                                    ), EpcApp.getContext()
                                )

                                // Full width, with a height derived from dp_30 through
                                // convertDpToPixel.
                                radioGroup.addView(
                                    etg,
                                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, value.toInt())
                                )
                            }
                        }
                    }
                }

                val viewMap = HashMap<String, Any?>()
                viewMap["type"] = type

                viewMap["ErrorTextView"] = errorHintTextView
                viewMap["radioGroup"] = radioGroup

                viewMap["required"] = required

                questionViewMap[view_id] = viewMap

                // Changing the chosen option re-runs the button check, since the new option may
                // require an address.
                radioGroup.setOnCheckedChangeListener { radioGroup, i ->
                    checkSubmitFormatButtonEnable()

                }

                binding.questionView.addView(itemView)
            }
            "tc" -> {
                // Built last with required 1; both validators check the box whatever the flag
                // says.
                val itemView = View.inflate(this, R.layout.item_campaign_tc, null)

                val textInputLayout = itemView.findViewById<TextInputLayout>(R.id.t_c_input_layout)
                val checkBox = itemView.findViewById<CheckBox>(R.id.t_c_checkView)
                val checkBoxSpace = itemView.findViewById<TextView>(R.id.t_c_checkView_text)

                checkBoxSpace.setText("本人已閱讀，清楚了解及同意相關的條款及細則")

                checkBox.setOnCheckedChangeListener { _, _ ->
                    checkSubmitFormatButtonEnable()

                }

                // Tapping the text only checks the box; it never unchecks it.
                checkBoxSpace.setOnClickListener { v -> checkBox.isChecked = true }

                val viewMap = HashMap<String, Any?>()
                viewMap["type"] = type
                viewMap["TextInputLayout"] = textInputLayout
                viewMap["CheckBox"] = checkBox

                viewMap["required"] = required

                questionViewMap[view_id] = viewMap


                binding.questionView.addView(itemView)
            }
            "image" -> {
                // The item view is kept in addImageView so the upload listener can update its
                // status text and preview.
                val itemView = View.inflate(this, R.layout.item_campaign_add_image, null)
                addImageView = itemView

                val textInputLayout =
                    itemView.findViewById<TextInputLayout>(R.id.image_input_layout)
                val addImageButton =
                    addImageView?.findViewById<FancyButton>(R.id.add_image_button)


                val imagePreview = addImageView?.findViewById<SimpleDraweeView>(
                        R.id.image_preview_view
                    )

                // Opens the system gallery; the picked image comes back through onActivityResult.
                addImageButton?.setOnClickListener { v ->
                    lyImgPhotoEditorUtil.openSystemGallery(this)
                }
                val viewMap = HashMap<String, Any?>()
                viewMap["type"] = type
                // The layout and the preview are stored only when they are found in the inflated
                // view.
                if (textInputLayout != null) {
                    viewMap["TextInputLayout"] = textInputLayout
                }
                if (imagePreview != null) {
                    viewMap["ImageView"] = imagePreview
                }

                viewMap["required"] = required


                questionViewMap[view_id] = viewMap
                binding.questionView.addView(addImageView)

            }
        }


    }

    /**
     * Sends the validated answers as a multipart form to submit_url. It returns silently when
     * submit_url is empty, or when call_submit holds an executed call whose callback has not yet
     * reset it, which blocks double submits. The form holds userId, deviceId, auth and the
     * campaign id, then every entry of submitRequestBody; an answer whose key equals one of those
     * four names overwrites it.
     */
    private fun submitCampaignForm() {
        if (TextUtils.isEmpty(submit_url)) {
            return
        }
        var existingCall = call_submit

        if (existingCall != null && existingCall.isExecuted) {
            return
        }

        val campaignId = ulCampaign?.campaign?.id
        // An absent or empty campaign id is sent as an empty string.
        val postID = if (campaignId.isNullOrEmpty()) "" else campaignId


        val map = HashMap<String, String>()


        map["userId"] = preferencesUtils.getMemberId()
        map["deviceId"] = SystemUtils.getUUID(this)
        map["auth"] = preferencesUtils.getAuthToken()
        map["id"] = postID
        for (key in submitRequestBody.keys) {

            val any = submitRequestBody[key]
            if (any != null) {
                map[key] = any as String
            }
        }

        // The progress bar is hidden again by submitResultHandle or by the error alert's button.
        binding.progressBar.visibility = View.VISIBLE
        binding.progressBar.bringToFront()


        var url = submit_url


        // The submit service comes from a separate Retrofit builder from the one used for the
        // fetch.
        val loggingApiService = retrofitUtil.getRetrofitForReserveRedeem(
            url
        ).create(ApiService::class.java)

        // Each entry becomes a plain form-data part; no file part is added, so the image is sent
        // as its URL string.
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        for (key in map.keys) {
            builder.addPart(MultipartBody.Part.createFormData(key, map[key]!!))
        }

        val setRequestBody = builder.build()
        val call = loggingApiService.campaignSubmit(setRequestBody)
        this.call_submit = call
        call.enqueue(submitCallback!!)
    }



    /**
     * Checks every required answer without touching the UI and enables the submit button only when
     * all are present; unlike checkSubmitFormat it sets no error text, fills no request body, and
     * checks neither address length nor whether a picker text matches a label. An empty map, as
     * before the form is built, keeps the button disabled.
     */
    private fun checkSubmitFormatButtonEnable() {


        if (questionViewMap.size != 0) {

            var isSubmittable = true


            for (key in questionViewMap.keys) {
                // The cast relies on genAns_View having stored a HashMap under every key.
                val viewMap = questionViewMap[key] as HashMap<String, Any>

                if (viewMap["type"] == "long") {

                    val textInputEditText = viewMap["TextInputEditText"] as TextInputEditText

                    if (viewMap["required"] == 1) {
                        if (textInputEditText.text.isNullOrEmpty()) {
                            isSubmittable = false
                        }
                    }
                } else if (viewMap["type"] == "short") {
                    val textInputEditText = viewMap["TextInputEditText"] as TextInputEditText

                    if (viewMap["required"] == 1) {
                        if (textInputEditText.text.isNullOrEmpty()) {
                            isSubmittable = false
                        }
                    }
                } else if (viewMap["type"] == "address") {
                    val radioGroup = viewMap["radioGroup"] as RadioGroup

                    if (viewMap["required"] == 1) {
                        // -1 is RadioGroup's value for no checked button.
                        if (radioGroup.checkedRadioButtonId == -1) {
                            isSubmittable = false
                        } else {
                            //edittext
                            val target = radioGroup.findViewWithTag<EditText>(AddressEditTAGFormat + radioGroup.checkedRadioButtonId)
                            if (target != null) {
                                if (target.text.isNullOrEmpty()) {
                                    isSubmittable = false
                                }
                            }
                        }
                    }
                } else if (viewMap["type"] == "picker") {
                    val textInputLayout = viewMap["AutoCompleteTextView"] as AutoCompleteTextView
                    if (viewMap["required"] == 1) {
                        if (textInputLayout.text.isNullOrEmpty()) {
                            isSubmittable = false
                        }
                    }
                } else if (viewMap["type"] == "datepicker") {


                    val textYearInputLayout = viewMap["YearAppCompatEditText"] as AppCompatEditText
                    val textMonthInputLayout = viewMap["MonthAppCompatEditText"] as AppCompatEditText
                    if (viewMap["required"] == 1) {
                        if (textYearInputLayout.text.isNullOrEmpty() || textMonthInputLayout.text.isNullOrEmpty()) {
                            isSubmittable = false
                        }
                    }
                } else if (viewMap["type"] == "radio") {


                    val gender_RadioGroup = viewMap["gender_RadioGroup"] as RadioGroup

                    if (viewMap["required"] == 1) {
                        if (gender_RadioGroup.checkedRadioButtonId == -1) {
                            isSubmittable = false
                        }
                    }
                } else if (viewMap["type"] == "tc") {

                    // The terms box must be checked regardless of its required value.
                    val checkBox = viewMap["CheckBox"] as CheckBox

                    //只有T&C只要user勾就可以
                    if (!checkBox.isChecked) {
                        isSubmittable = false
                    }
                } else if (viewMap["type"] == "image") {
                    if (viewMap["required"] == 1) {
                        // The image counts as present once an upload has set a non-empty src on
                        // addImageDetail.
                        if (addImageDetail.imageModel?.src.isNullOrEmpty()) {
                            isSubmittable = false
                        }
                    }
                }
            }

            //enable or disable the submit button
            binding.submitBtn.isEnabled = isSubmittable


        } else {
            //show the submit is disable
            binding.submitBtn.isEnabled = false
        }


    }


    /**
     * Validates every question, sets or clears its error text and writes each valid answer to
     * submitRequestBody under the question's paramName. Returns true only when nothing failed;
     * otherwise it scrolls to a failing element. The body is rebuilt from scratch each call, so no
     * answer from an earlier tap lingers.
     */
    private fun checkSubmitFormat(): Boolean {

        submitRequestBody.clear()


        if (questionViewMap.size != 0) {

            var isSubmittable = true

            // Overwritten at each failure, so it ends as the last failing item in HashMap order,
            // not necessarily the one highest on screen.
            var firstEmptyElement: View? = null


            for (key in questionViewMap.keys) {
                val viewMap = questionViewMap[key] as HashMap<String, Any>

                if (viewMap["type"] == "long") {

                    val textInputLayout = viewMap["TextInputLayout"] as TextInputLayout
                    val textInputEditText = viewMap["TextInputEditText"] as TextInputEditText

                    if (viewMap["required"] == 1) {
                        if (textInputEditText.text.isNullOrEmpty()) {
                            isSubmittable = false
                            textInputLayout.error = "請輸入資料"
                            firstEmptyElement = textInputLayout
                        } else {
                            textInputLayout.error = null
                            // Required text is sent as typed; optional text is always sent, as an
                            // empty string when blank, so the key is present either way.
                            submitRequestBody[key] = textInputEditText.text.toString()
                        }
                    } else {
                        if (textInputEditText.text.toString().isEmpty()) {
                            submitRequestBody[key] = ""
                        } else {
                            submitRequestBody[key] = textInputEditText.text.toString()

                        }

                    }
                } else if (viewMap["type"] == "short") {
                    val textInputLayout = viewMap["TextInputLayout"] as TextInputLayout
                    val textInputEditText = viewMap["TextInputEditText"] as TextInputEditText

                    if (viewMap["required"] == 1) {
                        if (textInputEditText.text.isNullOrEmpty()) {

                            isSubmittable = false

                            textInputLayout.error = "請輸入資料"
                            firstEmptyElement = textInputLayout

                        } else {
                            textInputLayout.error = null
                            submitRequestBody[key] = textInputEditText.text.toString()
                        }
                    } else {
                        if (textInputEditText.text.toString().isEmpty()) {
                            submitRequestBody[key] = ""
                        } else {
                            submitRequestBody[key] = textInputEditText.text.toString()

                        }

                    }
                } else if (viewMap["type"] == "address") {
                    val errorHintTextView = viewMap["ErrorTextView"] as TextView
                    val radioGroup = viewMap["radioGroup"] as RadioGroup

                    //for delivery

                    val dev1 = radioGroup.children.firstOrNull { it is RadioButton }
                    if (viewMap["required"] == 1) {
                        if (radioGroup.checkedRadioButtonId == -1) {

                            errorHintTextView.text = "請選擇領取方式"
                            firstEmptyElement = errorHintTextView
                            isSubmittable = false

                        } else {
                            val radioButton =
                                radioGroup.findViewById<RadioButton>(radioGroup.checkedRadioButtonId)
                            //edittext
                            val target = radioGroup.findViewWithTag<EditText>(AddressEditTAGFormat + radioGroup.checkedRadioButtonId)
                            if (target != null) {
                                if (target.text.isNullOrEmpty()) {
                                    errorHintTextView.text = "請填寫地址"
                                    firstEmptyElement = errorHintTextView
                                    isSubmittable = false

                                } else {
                                    //check if target > 255 char
                                    if (target.text!!.length > 255) {
                                        errorHintTextView.text = "輸入字數過長"
                                        firstEmptyElement = errorHintTextView
                                        isSubmittable = false
                                    } else {
                                        errorHintTextView.text = ""


                                        LoggerUtil.devInfoLogger(
                                            "ULCampaignActivity",
                                            "gen request body " + radioButton.getTag()
                                        )
                                        // The tag set when building the option holds its
                                        // DeliveryDetail; its method is sent under the fixed key
                                        // "method", while the address goes under the question's
                                        // paramName.
                                        if (radioButton.getTag() is DeliveryDetail) {
                                            val deliveryGroup = radioButton.getTag() as DeliveryDetail

                                            LoggerUtil.devInfoLogger(
                                                "ULCampaignActivity",
                                                "gen request body as ".plus(deliveryGroup)
                                            )
                                            submitRequestBody["method"] = deliveryGroup!!.method ?: ""
                                            submitRequestBody[key] = target.text.toString()

                                        }
                                    }
                                }
                            } else {
                                // Options without an EditText, such as "other", send only the
                                // method.
                                if (radioButton.getTag() is DeliveryDetail) {
                                    val deliveryGroup = radioButton.getTag() as DeliveryDetail
                                    submitRequestBody["method"] = deliveryGroup!!.method ?: ""

                                }
                            }
                        }
                    } else {
                        // An optional address question with nothing chosen sends neither key.
                        if (radioGroup.checkedRadioButtonId == -1) {
                            // nothing chosen, nothing to submit
                        } else {
                            val radioButton =
                                radioGroup.findViewById<RadioButton>(radioGroup.checkedRadioButtonId)
                            val target = radioGroup.findViewWithTag<EditText>(AddressEditTAGFormat + radioGroup.checkedRadioButtonId)
                            // Once an optional option is chosen, its address is checked exactly as
                            // for a required question.
                            if (target != null) {
                                if (target.text.isNullOrEmpty()) {
                                    errorHintTextView.text = "請填寫地址"
                                    firstEmptyElement = errorHintTextView
                                    isSubmittable = false

                                } else {
                                    //check if target > 255 char
                                    if (target.text!!.length > 255) {
                                        errorHintTextView.text = "輸入字數過長"
                                        firstEmptyElement = errorHintTextView
                                        isSubmittable = false
                                    } else {
                                        errorHintTextView.text = ""
                                        if (radioButton.getTag() is DeliveryDetail) {
                                            val deliveryGroup = radioButton.getTag() as DeliveryDetail


                                            submitRequestBody["method"] = deliveryGroup!!.method ?: ""
                                            submitRequestBody[key] = target.text.toString()


                                        }
                                    }
                                }
                            } else {
                                if (radioButton.getTag() is DeliveryDetail) {
                                    val deliveryGroup = radioButton.getTag() as DeliveryDetail
                                    submitRequestBody["method"] = deliveryGroup!!.method ?: ""
                                }
                            }
                        }
                    }
                } else if (viewMap["type"] == "picker") {
                    val textInputLayout = viewMap["TextInputLayout"] as TextInputLayout
                    val autoCompleteTextView = viewMap["AutoCompleteTextView"] as AutoCompleteTextView
                    val pickerType = viewMap["pickerType"] as String
                    // A required picker needs text that matches a cached label exactly; typed text
                    // with no match fails with the same message as an empty field. Optional
                    // pickers send "" when empty and otherwise the looked-up key, which is also ""
                    // for unmatched text.
                    if (viewMap["required"] == 1) {
                        if (autoCompleteTextView.text.isNullOrEmpty()) {
                            isSubmittable = false
                            textInputLayout.error = "請選擇"
                            firstEmptyElement = textInputLayout
                        } else if (pickergetSubmitValue(pickerType, autoCompleteTextView.text.toString()).isEmpty()) {
                            isSubmittable = false
                            textInputLayout.error = "請選擇"
                            firstEmptyElement = textInputLayout
                        } else {
                            textInputLayout.error = null
                            submitRequestBody[key] =
                                pickergetSubmitValue(pickerType, autoCompleteTextView.text.toString())
                        }
                    } else {
                        if (autoCompleteTextView.text.toString().isEmpty()) {
                            submitRequestBody[key] = ""
                        } else {
                            submitRequestBody[key] =
                                pickergetSubmitValue(pickerType, autoCompleteTextView.text.toString())

                        }

                    }
                } else if (viewMap["type"] == "datepicker") {
                    val textYearInputLayout = viewMap["YearTextInputLayout"] as TextInputLayout
                    val textMonthInputLayout = viewMap["MonthTextInputLayout"] as TextInputLayout
                    val textYearInputEditText = viewMap["YearAppCompatEditText"] as AppCompatEditText
                    val textMonthInputEditText = viewMap["MonthAppCompatEditText"] as AppCompatEditText
                    if (viewMap["required"] == 1) {
                        // Both parts must be filled, and each empty part gets its own error; a
                        // valid answer is the year text, a hyphen and the two-digit month text.
                        if (textYearInputEditText.text.isNullOrEmpty() || textMonthInputEditText.text.isNullOrEmpty()) {

                            if (textYearInputEditText.text.isNullOrEmpty()) {
                                isSubmittable = false
                                textYearInputLayout.error = "請選擇年份"
                                // Here firstEmptyElement is the edit text itself rather than its
                                // layout.
                                firstEmptyElement = textYearInputEditText
                            }
                            if (textMonthInputEditText.text.isNullOrEmpty()) {
                                isSubmittable = false

                                firstEmptyElement = textMonthInputEditText

                                textMonthInputLayout.error = "請選擇月份"

                            }
                        } else {
                            textYearInputLayout.error = null
                            textMonthInputLayout.error = null
                            submitRequestBody[key] =
                                textYearInputEditText.text.toString() + "-" + textMonthInputEditText.text.toString()

                        }
                    } else {

                        // For an optional date, both fields empty is a valid blank answer sent as
                        // ""; exactly one empty field is an error, since a year alone or a month
                        // alone is not sent.
                        if (textYearInputEditText.text.toString()
                                .isEmpty() && textMonthInputEditText.text.toString().isEmpty()
                        ) {
                            submitRequestBody[key] = ""
                        } else {

                            if (textYearInputEditText.text.toString()
                                    .isEmpty() || textMonthInputEditText.text.toString().isEmpty()
                            ) {

                                if (textYearInputEditText.text.isNullOrEmpty()) {
                                    textYearInputLayout.error = "請選擇年份"
                                    firstEmptyElement = textYearInputEditText
                                }
                                if (textMonthInputEditText.text.isNullOrEmpty()) {
                                    textMonthInputLayout.error = "請選擇月份"
                                    firstEmptyElement = textMonthInputEditText
                                }
                                isSubmittable = false

                            } else {
                                submitRequestBody[key] =
                                    textYearInputEditText.text.toString() + "-" + textMonthInputEditText.text.toString()

                            }


                        }

                    }
                } else if (viewMap["type"] == "radio") {


                    val textInputLayout = viewMap["TextInputLayout"] as TextInputLayout
                    val gender_RadioGroup = viewMap["gender_RadioGroup"] as RadioGroup
                    val boyRadio = viewMap["gender_boy"] as RadioButton
                    val girlRadio = viewMap["gender_girl"] as RadioButton

                    // The boy button sends "0" and the girl button "1"; if neither of them is
                    // checked the value stays an empty string.
                    if (viewMap["required"] == 1) {
                        if (gender_RadioGroup.checkedRadioButtonId == -1) {
                            isSubmittable = false

                            textInputLayout.error = "請選擇性別"
                            firstEmptyElement = textInputLayout
                        } else {
                            textInputLayout.error = null

                            var genderString = ""
                            if (boyRadio.isChecked) {
                                genderString = "0"
                            } else if (girlRadio.isChecked) {
                                genderString = "1"
                            }
                            submitRequestBody[key] = genderString
                        }
                    } else {
                        if (gender_RadioGroup.checkedRadioButtonId == -1) {
                            submitRequestBody[key] = ""
                        } else {
                            var genderString = ""
                            if (boyRadio.isChecked) {
                                genderString = "0"
                            } else if (girlRadio.isChecked) {
                                genderString = "1"
                            }
                            submitRequestBody[key] = genderString

                        }

                    }
                } else if (viewMap["type"] == "tc") {

                    val textInputLayout = viewMap["TextInputLayout"] as TextInputLayout
                    val checkBox = viewMap["CheckBox"] as CheckBox

                    //只有T&C只要user勾就可以
                    if (!checkBox.isChecked) {
                        isSubmittable = false
                        textInputLayout.error = "請選擇接受"
                        firstEmptyElement = textInputLayout
                    } else {
                        textInputLayout.error = null
                    }

                } else if (viewMap["type"] == "image") {

                    val textInputLayout = viewMap["TextInputLayout"] as TextInputLayout


                    // A successful upload is recognised by a non-empty src on addImageDetail,
                    // while the value sent is imageUrl.
                    if (!addImageDetail.imageModel?.src.isNullOrEmpty()) {


                        textInputLayout.isErrorEnabled = false
                        textInputLayout.error = null

                        submitRequestBody[key] = imageUrl
                    } else {
                        textInputLayout.isErrorEnabled = true
                        textInputLayout.error = "請選擇圖片"

                        firstEmptyElement = textInputLayout

                        isSubmittable = false
                    }
                }
            }

            // requestChildFocus scrolls the ScrollView so the failing element comes into view, and
            // clearFocus then releases focus within it.
            if (!isSubmittable && firstEmptyElement != null) {
                binding.campaignScrollView.requestChildFocus(
                    firstEmptyElement,
                    firstEmptyElement
                )
                binding.campaignScrollView.clearFocus()
            }

            return isSubmittable
        } else {
            // An empty map, as before the form is built, never counts as submittable.
            return false
        }
    }


    /**
     * Looks up a label in the cached income or education list and returns the key of the first
     * entry whose value equals it exactly; with a cached item mapping "3" to a label, choosing
     * that label returns "3". No match, an unknown picker type or a list not yet cached returns an
     * empty string.
     */
    private fun pickergetSubmitValue(myPickerType: String, selectedValue: String): String {


        if (myPickerType == "income") {
            if (incomeDataList != null) {
                for (key in incomeDataList!!) {
                    for (key_ in key.keys) {
                        if (key[key_] == selectedValue) {
                            return key_
                        }
                    }
                }
            }
        } else if (myPickerType == "education") {
            if (educationDataList != null) {
                for (key in educationDataList!!) {
                    for (key_ in key.keys) {
                        if (key[key_] == selectedValue) {
                            return key_
                        }
                    }
                }
            }
        }
        return ""
    }


    /**
     * Writes the full calendar date as yyyy-MM-dd with an English locale into the field; called
     * from showDatePicker.
     */
    private fun updateLabel(ed: AppCompatEditText) {
        val myFormat = "yyyy-MM-dd"

        val dateFormat = SimpleDateFormat(myFormat, Locale.ENGLISH)
        ed.setText(dateFormat.format(myCalendar.time))
    }

    /**
     * Replaces the field's click handler with one that opens a single-field picker for year or
     * month, then fires it at once, so the tap that called this also opens the picker. Any type
     * other than "year" or "month" does nothing.
     */
    private fun setDatePicker(type: String, ed: AppCompatEditText) {
        if (type == "year") {
            val dateSetListener: DatePickerDialog.OnDateSetListener =
                DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                    myCalendar[Calendar.YEAR] = year

                    // Only YEAR is written; the field shows the four-digit year of the shared
                    // calendar.
                    val dateFormat = SimpleDateFormat("yyyy", Locale.TRADITIONAL_CHINESE)
                    ed.setText(dateFormat.format(myCalendar.time))
                }

            ed.setOnClickListener { DatePickerUtil.showSingleFieldDatePicker(this, Calendar.YEAR, dateSetListener) }
            ed.callOnClick()
        } else if (type == "month") {
            val dateSetListener: DatePickerDialog.OnDateSetListener =
                DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                    myCalendar[Calendar.DAY_OF_MONTH] = 1
                    myCalendar[Calendar.MONTH] = monthOfYear

                    // MM pads to two digits, so monthOfYear 0 shows "01".
                    val dateFormat = SimpleDateFormat("MM", Locale.TRADITIONAL_CHINESE)
                    ed.setText(dateFormat.format(myCalendar.time))
                }

            ed.setOnClickListener {
                DatePickerUtil.showSingleFieldDatePicker(this, Calendar.MONTH, dateSetListener)
            }
            ed.callOnClick()
        }


    }

    /**
     * Opens a spinner dialog with year, month and day, starting from the shared calendar and
     * capped at today; the chosen date is written back into myCalendar and shown through
     * updateLabel.
     */
    private fun showDatePicker(ed: AppCompatEditText) {

        var dateSetListener =
            com.tsongkha.spinnerdatepicker.DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                myCalendar[Calendar.YEAR] = year
                myCalendar[Calendar.MONTH] = monthOfYear
                myCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth

                updateLabel(ed)
            }
        // Read fresh on each call, so the cap is always the current day.
        var maxCalendar = Calendar.getInstance()
        SpinnerDatePickerDialogBuilder()
            .context(this)
            .callback(dateSetListener)
            .spinnerTheme(R.style.NumberPickerStyle)
            .showTitle(true)
            .showDaySpinner(true)
            .defaultDate(
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DATE)
            )
            .maxDate(
                maxCalendar.get(Calendar.YEAR),
                maxCalendar.get(Calendar.MONTH),
                maxCalendar.get(Calendar.DATE)
            )
            .build()
            .show()
    }


    /**
     * Shows a centred message popup over a full-screen background popup, and does nothing while a
     * message window is already showing. Dismissing the message also dismisses the background, and
     * the confirm button dismisses it and then leaves the page, so every message shown here ends
     * the screen.
     */
    private fun initMessageWindow(
        con: Context?, msg: String?,
        title: String?
    ) {
        if (messageWindow != null && messageWindow!!.isShowing) {
            return
        }
        val inflator = LayoutInflater.from(con)
        val view: View = inflator.inflate(R.layout.message_pop, null)
        val view_background: View = inflator.inflate(R.layout.bookmark_anim_view_backgound, null)

        val l_msg_title: TextView = view.findViewById(R.id.msg_title)
        val l_msg_msg: TextView = view.findViewById(R.id.msg_detail)
        val l_confirm: FancyButton = view.findViewById(R.id.msg_btn)
        // An empty msg or title keeps the text the layout already has.
        if (!TextUtils.isEmpty(msg)) {
            l_msg_msg.setText(msg)
        }
        if (!TextUtils.isEmpty(title)) {
            l_msg_title.setText(title)
        }
        messageWindow = PopupWindow(
            view,
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT, false
        )
        // Touches outside the message window do not dismiss it.
        messageWindow?.setOutsideTouchable(false)

        val bg = PopupWindow(
            view_background,
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT, false
        )
        bg.setAnimationStyle(R.style.bookmark_background_anim_default_style)
        // The background is shown first so the message window is drawn above it.
        bg.showAtLocation(binding.root, Gravity.CENTER, 0, 0)


        val finalBg : PopupWindow = bg
        messageWindow!!.showAtLocation(binding.root, Gravity.CENTER, 0, 0)
        // Tying the background's dismissal to the message means no separate reference to the
        // background is kept.
        messageWindow!!.setOnDismissListener {
            finalBg.dismiss()
        }
        l_confirm.setOnClickListener { v ->
            messageWindow!!.dismiss()
            outThisPage()
        }
    }

    /**
     * Handles only request code 5 with RESULT_OK: it rejects images that are not JPG or PNG with
     * an alert, resolves the file path, shows the loading layer and starts the upload whose result
     * reaches photoEditorUtilCallback.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Null data ends handling at once, for every request code.
        if (null == data) return
        when (requestCode) {



            5 -> if (resultCode == RESULT_OK) {
                // Only images that lyImgPhotoEditorUtil reports as JPG or PNG continue; others get
                // the extension alert and stop here.
                if (!data.data?.let {
                        lyImgPhotoEditorUtil.isImageJPGorPNG(
                            it
                        )
                    }!!) {
                    val title = getString(R.string.cmu_post_create_error_image_extension)
                    val message = ""
                    val buttonTitle = getString(R.string.cmu_post_create_alert_back)
                    CommunityAlertDialogUtil.showAlertWithOneButton(
                        this,
                        title,
                        message,
                        buttonTitle,
                        null
                    )
                    return
                }
                var uri: Uri? = data.data
                val file =
                    uri?.let {
                        lyImgPhotoEditorUtil.getFileAbsolutePath(
                            this, it
                        )
                    }
                // If no file path can be resolved, nothing is uploaded and no message is shown.
                if (null != file) {

                    val imageURL =
                        data.data.toString()
                    val imageModel = ImageModel(imageURL)
                    val imageDetail = PostCreateMediaDetail(
                        0,
                        null,
                        null,
                        "image",
                        null,
                        false,
                        file,
                        false,
                        null,
                        imageModel,
                        UploadStatus(),
                        false,
                        false
                    )
                    // The loading layer stays up until the upload listener hides it.
                    LoadingLayer.getInstance().show("loading_normal", false, this)
                    // The file, the listener and the media detail go to the upload helper together
                    // with the "campaign_form" label.
                    lyImgPhotoEditorUtil.getS3SignedUrl(
                        file,
                        photoEditorUtilCallback,
                        imageDetail,
                        this,
                        null,
                        "campaign_form"
                    )
                }
            }
        }
    }

}
