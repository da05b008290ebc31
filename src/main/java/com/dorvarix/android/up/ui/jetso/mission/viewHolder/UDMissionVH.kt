/*
 * Binds one mission row from an Event into a list item and drives its single action button. onBind
 * fills the texts, icon and button style, and can press the button itself once for the item with
 * id "1" when the holder was built with the auto-daily-earn flag. For a logged-in user a click
 * does one of three things: it jumps straight to a page, it opens the profile editor or a deep
 * link, or it calls the earn endpoint through Retrofit, whose callback then shows the streak
 * check-in popup or routes by landing type in changeIntent. eventItem is the shared state:
 * earnEventItem keeps the item that started a request, and call_earn blocks overlapping requests.
 * Logged-out users are sent to the login page instead.
 */
package com.dorvarix.android.up.ui.jetso.mission.viewHolder

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ListPopupWindow
import android.widget.PopupWindow
import android.widget.RelativeLayout
import com.hjq.toast.Toaster
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarFullPayload
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.activity.UDOverViewActivity
import com.dorvarix.android.up.activity.ULEditActivity
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.databinding.BookmarkAnimViewBackgoundBinding
import com.dorvarix.android.up.databinding.CheckinPopBinding
import com.dorvarix.android.up.databinding.ItemUdMissionBinding
import com.dorvarix.android.up.ui.jetso.mission.MissionFragment
import com.dorvarix.android.up.ui.jetso.mission.model.Event
import com.dorvarix.android.up.ui.main.MainActivity
import com.dorvarix.android.up.ui.miniProgram.MiniProgramActivity
import com.dorvarix.android.up.util.ConnectivityUtil
import com.dorvarix.android.up.util.DeepLinkSpecialCaseModel
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.Retrofit.ApiService
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import com.dorvarix.android.up.util.ScreenInfoUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.ULEncryptUtil
import com.dorvarix.android.up.util.appIn.AppInUtil
import ly.img.android.pesdk.backend.decoder.ImageSource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Calendar
import java.util.Date

/**
 * Exactly one of missionFragment and uDMissionCellInf is passed by the factories below, so the
 * fragment-refresh calls and the cell callback act only in their own host. autoDailyEarn is a var
 * because onBind clears it after the one automatic click.
 */
class UDMissionVH(
    val binding: ItemUdMissionBinding,
    val context: Context,
    private val missionFragment: MissionFragment?,
    private val uDMissionCellInf: UDMissionCellInf?,
    private var autoDailyEarn: String
) :
    BaseViewHolder2(binding.root), View.OnClickListener {

    /**
     * Last item given to onBind; onClick and changeIntent read it, and the earn callback swaps it
     * for earnEventItem while it runs and then puts it back.
     */
    private var eventItem: Event? = null

    /**
     * Built on first need by NotWorkCheckingAlert and reused; the flag beside it stops show() from
     * being called again while the flag is true.
     */
    private var noNetWorkBuilder: AlertDialog.Builder? = null
    private var noNetWorkBuilderIsShow = false
    /**
     * Non-null from enqueue until either callback sets it back to null, so an executed call here
     * means a response is still pending.
     */
    private var call_earn: Call<UdollarFullPayload>? = null
    /**
     * Snapshot of eventItem taken when the request starts, because a recycling list can rebind
     * this holder to another row before the response arrives.
     */
    private var earnEventItem: Event? = null

    /**
     * Kept so that a second request for the check-in popup returns early while one is still
     * showing.
     */
    private var popupWindow: PopupWindow? = null

    companion object {

        /**
         * Used by the mission fragment's list; no cell interface is passed, so onEarnedCallback is
         * skipped while fragment refreshes run.
         */
        fun create(
            parent: ViewGroup,
            context: Context,
            missionFragment: MissionFragment,
            autoDailyEarn: String
        ): UDMissionVH {
            val binding =
                ItemUdMissionBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            return UDMissionVH(binding, context, missionFragment, null, autoDailyEarn)
        }


        /**
         * Flattens the card for use in a slider: no root background, margins or elevation, and the
         * separator is inset 16dp on both sides. It passes no fragment, so every missionFragment
         * call in this holder does nothing and uDMissionCellInf is told about earnings instead.
         */
        fun createdBySlider(
            parent: ViewGroup,
            context: Context,
            uDMissionCellInf: UDMissionCellInf?,
            autoDailyEarn: String
        ): UDMissionVH {
            val binding =
                ItemUdMissionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            binding.apply {
                root.background = null
                val params = udMissCardView.layoutParams as RelativeLayout.LayoutParams
                params.setMargins(0, 0, 0, 0)
                udMissCardView.layoutParams = params
                udMissCardView.cardElevation = 0f
                // dp to pixels by screen density, e.g. 16dp at density 3 gives 48px.
                var padding = ScreenInfoUtil.convertDpToPixel(16f, context).toInt()

                val paramsSeparator = separator.layoutParams as LinearLayout.LayoutParams
                paramsSeparator.setMargins(padding, 0, padding, 0)
                separator.layoutParams = paramsSeparator
            }

            return UDMissionVH(binding, context, null, uDMissionCellInf, autoDailyEarn)
        }

        /**
         * Compared with autoDailyEarn ignoring case, so "autodailyearn" also triggers the
         * auto-click.
         */
        const val AutoDailyEarnString = "AutoDailyEarn"
    }


    /**
     * Login state is read again on every bind and click, so a row bound while logged out shows the
     * login label until it is rebound.
     */
    val preferencesUtils: PreferencesUtils = PreferencesUtils.getInstance(context)


    private val ulEncryptUtil: ULEncryptUtil = ULEncryptUtil.getInstance(context);
    private val retrofitUtil: RetrofitUtil = RetrofitUtil.getInstance(context)


    /**
     * Items that are not Event only hide the row; nothing else is bound for them.
     */
    override fun onBind(position: Int, item: Any?) {

        if (item is Event) {
            eventItem = item

            // Logged-out rows pass an empty colour code, so fancyButtonSetting takes its fixed
            // login style.
            if (preferencesUtils.isLogin) {
                fancyButtonSetting(
                    eventItem?.data?.display?.button ?: "",
                    eventItem?.landingType ?: "",
                    eventItem?.data?.display?.buttonColorCode ?: ""
                )
            } else {
                fancyButtonSetting("立即登入", "", "")
            }

            binding.apply {
                // A null dollar value still shows "+" on its own.
                missionValue.text = "+" + (eventItem?.data?.display?.dollar ?: "")
                missionTitle.text = eventItem?.name ?: ""
                FrescoUtil.setSimpleDraweeViewNormalCase(
                    missionIcon, eventItem?.type?.icon ?: ""
                )
                missionDesc.text = eventItem?.desc ?: ""
                // The same holder serves as listener for every item it binds, and onClick reads
                // whatever eventItem holds at tap time.
                missionBtn.setOnClickListener(this@UDMissionVH)
            }

            // The auto-click runs onClick synchronously, so for an available item it can start the
            // earn request during binding. Clearing the flag here and on the fragment keeps later
            // binds and new holders from clicking again.
            if (autoDailyEarn.equals(AutoDailyEarnString, true)) {
                if (preferencesUtils.isLogin) {
                    if (eventItem?.id.equals("1", true)) {
                        binding.missionBtn.callOnClick()
                        autoDailyEarn = ""
                        missionFragment?.autoDailyEarn = ""
                    }
                }
            }


        } else {
            this.itemView.visibility = View.GONE
        }

    }

    /**
     * Hides the divider and sets padding to 12, 8, 12 and 0 dp (left, top, right, bottom), so the
     * last row has no bottom padding.
     */
    fun hideSeparatorForLastItem() {

        binding.separator.visibility = View.GONE

        binding.constraintLayout.setPadding(toPixel(12), toPixel(8), toPixel(12), 0)
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating, e.g. 12dp at density 2.625
     * gives 31.5 + 0.5 = 32.
     */
    private fun toPixel(dp: Int): Int {
        val density: Float = ImageSource.getResources().getDisplayMetrics().density
        return (dp.toFloat() * density + 0.5f).toInt()
    }


    /**
     * Checks run in a fixed order: login, availability, connectivity, analytics, direct-jump ids,
     * profile landing, non-earning deep link, and only then the earn request. Each early return
     * means no earn request is sent.
     */
    override fun onClick(v: View) {
        if (v == binding.missionBtn) {
            if (preferencesUtils.isLogin) {

                val it_id = eventItem?.id ?: ""
                val available = eventItem?.available == true

                if (available) {
                    if (ConnectivityUtil.isConnected(context)) {

                        val finalButton = eventItem?.data?.display?.button
                        // Logs "do_mission" when the label is "去完成" and "get_reward" for any other
                        // label, each with the mission name.
                        if (finalButton == "去完成") {
                            val bundle = Bundle()
                            bundle.putString("mission", eventItem?.name ?: "")
                            pushLogCallBack?.loggingEvent("do_mission", bundle)
                        } else {
                            val bundle = Bundle()
                            bundle.putString("mission", eventItem?.name ?: "")
                            pushLogCallBack?.loggingEvent("get_reward", bundle)
                        }
                        

                        // 首页及cmu页的跳转
                        if (eventItem?.toLandingPage == true) {
                            // Only ids "4", "40", "54" and "55" jump here; any other id with
                            // toLandingPage set falls through to the landing-type checks below.
                            if (!TextUtils.isEmpty(eventItem?.id)) {
                                if (eventItem?.id.equals("4", true)) {
                                    ToPageUtil.toMainPage(context, "MainContentFragment")
                                    return
                                }
                                if (eventItem?.id.equals("40", true)) {
                                    ToPageUtil.toMainPage(context, "MainContentFragment")
                                    return
                                }
                                if (eventItem?.id.equals("54", true)) {


                                    var deepLinkUrl = context.getString(R.string.deeplink_scheme_cmu_theme_landing)
                                    if (eventItem?.landingValue != null) {
                                        // Appends the landing value after a colon, e.g. value
                                        // "abc" gives "<theme scheme>:abc"; with no value the bare
                                        // scheme is opened.
                                        deepLinkUrl = "$deepLinkUrl:${eventItem?.landingValue}"
                                    }
                                    ToPageUtil.generalLinkIn(context, deepLinkUrl, false)
                                    return
                                }
                                if (eventItem?.id.equals("55", true)) {

                                    var deepLinkUrl = context.getString(R.string.deeplink_scheme_cmu_main_landing)
                                    ToPageUtil.generalLinkIn(context, deepLinkUrl, false)
                                    return
                                }


                            }
                        }


                        if (!TextUtils.isEmpty(eventItem?.landingType)) {
                            // The profile editor is started from the app's current foreground
                            // activity, not from this holder's context, and the method returns
                            // before any earn request.
                            if (eventItem?.landingType.equals("userprofile", true)) {
                                missionFragment?.isNeedRefreshMission(true)
                                val mCurrentActivity = (context.applicationContext as EpcApp).getCurrentActivity()
                                if (mCurrentActivity != null) {
                                    val intent = Intent(mCurrentActivity, ULEditActivity::class.java)
                                    intent.putExtra("menuHeader", false)
                                    mCurrentActivity.startActivityForResult(intent, 124)
                                    mCurrentActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out)

                                }
                                return
                            }
                        }
                        // 特殊 deeplink case，點擊時不領取，直接跳轉
                        if (!TextUtils.isEmpty(eventItem?.landingType)) {
                            if (eventItem?.landingType.equals("deeplink", true)) {
                                // Only earnOnclick false navigates without earning; true falls
                                // through to the earn request, and after a successful response
                                // changeIntent opens the same deep link.
                                if (!eventItem?.earnOnclick!!) {
                                    val mCurrentActivity = (context.applicationContext as EpcApp).getCurrentActivity()
                                    if (mCurrentActivity != null) {

                                        val deepLinkUrl = eventItem?.landingValue ?: ""


                                        ToPageUtil.toNormalDeepLink(deepLinkUrl, mCurrentActivity, null, DeepLinkSpecialCaseModel())
                                    }
                                    return
                                }
                            }
                        }


                        // A null id is sent as "".
                        callEarnAsyncTask(it_id)
                    } else {
                        // Offline taps on available items show the retry dialog rather than a
                        // request.
                        NotWorkCheckingAlert(context)
                    }
                } else {
                    // For unavailable items only id "1" reacts: with a streak it logs "check_in"
                    // and shows the check-in popup, and without one it opens the overview page.
                    // Every other unavailable item ignores the tap.
                    if (it_id.equals("1", true)) {
                        if (eventItem?.data != null) {
                            val streak: Int? = eventItem?.data?.streak
                            if (streak != null) {
                                val bundle = Bundle()
                                pushLogCallBack?.loggingEvent("check_in", bundle)
                                initCheckInPopUp(streak)
                            } else
                                gotoUDOverView()
                        } else
                            gotoUDOverView()
                    }
                }
            } else {
                // The fragment is flagged with isNeedRefreshMission(true) before the login page
                // opens.
                missionFragment?.isNeedRefreshMission(true)
                ToPageUtil.toLoginPage(context)
            }
        }
    }

    /**
     * The label chooses one of three styles: the login label gets a fixed yellow fill and white
     * text whatever the code; "已領取" gets an outline with a white fill and coloured border and
     * text; any other label gets a coloured fill with white text.
     */
    private fun fancyButtonSetting(
        buttonText: String,
        toLandingType: String,
        buttonColorCode: String
    ) {


        // Adds "#" to codes that lack it, so "FF0000" becomes "#FF0000". Color.parseColor throws
        // on an empty or malformed code, so an empty code (also the logged-out case's "") takes the
        // default colour of its button: grey once claimed, else yellow.
        var mButtonColorCode: String = if (buttonColorCode.isEmpty()) {
            if (buttonText.equals("已領取", true)) "#A2A2A2" else "#FFCD00"
        } else if (buttonColorCode.contains("#")) {
            buttonColorCode
        } else {
            "#$buttonColorCode"
        }

        if (buttonText.equals("立即登入", true)) {
            binding.missionBtn.text = buttonText
            binding.missionBtn.setBorderColor(Color.parseColor("#FFCd00"))
            binding.missionBtn.setBackgroundColor(Color.parseColor("#FFCd00"))
            binding.missionBtn.setTextColor(Color.parseColor("#FFFFFF"))
        } else if (buttonText.equals("已領取", true)) {
            binding.missionBtn.text = buttonText
            binding.missionBtn.setBorderColor(Color.parseColor(mButtonColorCode))
            binding.missionBtn.setBackgroundColor(Color.parseColor("#FFFFFF"))
            binding.missionBtn.setTextColor(Color.parseColor(mButtonColorCode))
        } else {
            binding.missionBtn.text = buttonText
            binding.missionBtn.setBorderColor(Color.parseColor(mButtonColorCode))
            binding.missionBtn.setBackgroundColor(Color.parseColor(mButtonColorCode))
            binding.missionBtn.setTextColor(Color.parseColor("#FFFFFF"))
        }
    }

    /**
     * The builder captures the context of its first call. Retry checks connectivity again: when
     * connected it dismisses, and otherwise it calls show() again on the same builder. Close and
     * cancel both clear the flag.
     */
    fun NotWorkCheckingAlert(context: Context) {

        if (noNetWorkBuilder == null) {
            noNetWorkBuilder =
                android.app.AlertDialog.Builder(context).setTitle(context.resources.getString(R.string.no_network_title4))
            noNetWorkBuilder?.setPositiveButton(
                R.string.no_network_try_again
            ) { dialog, which ->
                if (ConnectivityUtil.isConnected(context)) {
                    noNetWorkBuilderIsShow = false
                    dialog.dismiss()
                } else {
                    noNetWorkBuilderIsShow = true
                    noNetWorkBuilder?.show()
                }
            }
            noNetWorkBuilder?.setNegativeButton(
                R.string.close
            ) { dialog, which ->

                noNetWorkBuilderIsShow = false
                dialog.dismiss()
            }
            noNetWorkBuilder?.setOnCancelListener { noNetWorkBuilderIsShow = false }

        }

        if (!noNetWorkBuilderIsShow) {
            noNetWorkBuilder?.show()
        }
    }


    /**
     * Call.isExecuted turns true once enqueued, and both callbacks reset call_earn, so a tap
     * during a pending request only shows the "伺服器連接中" toast. Email and member id are encrypted
     * first, and a null result is sent as "".
     */
    private fun callEarnAsyncTask(it_id: String) {
        if (call_earn?.isExecuted == true) {
            Toaster.show("伺服器連接中")
            return
        }

        earnEventItem = eventItem
        val TYPE = preferencesUtils.getLoginType();
        val TOKEN = preferencesUtils.getAuthToken();
        val EMAIL = ulEncryptUtil.getEncryptContent(preferencesUtils.getEmail()) ?: "";
        val MEM_ID = ulEncryptUtil.getEncryptContent(preferencesUtils.getMemberId()) ?: "";
        val UDID = SystemUtils.getUUID(context);
        val baseURl = "https://app05.service-host.example/mobile-app/"
        // A Retrofit service is built on every request from retrofitUtil's instance for this base
        // URL.
        val api =
            retrofitUtil.getRetrofit(baseURl).create<ApiService>(ApiService::class.java);



        // facebook and google logins also send the social account id and token; "general" sends
        // null for both. Any other login type sends nothing, so call_earn stays null and no
        // callback runs.
        if (TYPE.equals("facebook", true) || TYPE.equals("google", true)) {
            call_earn = api.ud_earn(
                "ulapp-android-4.50.1", TOKEN, "API_KEY_PLACEHOLDER", UDID, EMAIL, it_id, TYPE,
                preferencesUtils.getSocialAcountId(),
                preferencesUtils.getSocialAcountToken(), MEM_ID
            )

            call_earn?.enqueue(earnCallBack)
        } else if (TYPE.equals("general", true)) {
            call_earn = api.ud_earn(
                "ulapp-android-4.50.1", TOKEN, "API_KEY_PLACEHOLDER", UDID, EMAIL, it_id, TYPE,
                null, null, MEM_ID
            )
            call_earn?.enqueue(earnCallBack)
        }

    }

    /**
     * Every non-success path in onResponse ends in a server message toast or showEarnError. The
     * catch keeps an exception from skipping the final restore of eventItem and the reset of
     * call_earn.
     */
    private val earnCallBack: Callback<UdollarFullPayload> =
        object : Callback<UdollarFullPayload> {
            override fun onResponse(
                call: Call<UdollarFullPayload>,
                response: Response<UdollarFullPayload>
            ) {
                val boundItem = eventItem
                // Example: tap row A, and the list rebinds this holder to row B before the reply.
                // Inside the callback eventItem is A, so the id and landing checks and
                // changeIntent act on A, and afterwards it is B again.
                eventItem = earnEventItem ?: eventItem
                try {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            val mPayload: UdollarFullPayload? = response.body()
                            // Status is matched as "ok" ignoring case; any other status shows the
                            // server's msg or the generic error.
                            if (mPayload!!.status.equals("ok", true)) {
                                // For id "1" the streak comes from the first returned event. An
                                // empty events list throws at event[0], and the catch turns that
                                // into showEarnError; a missing streak shows nothing.
                                if (eventItem?.id.equals("1", true)) {
                                    if (mPayload.payload != null) {
                                        val event = mPayload.payload.events

                                        if (event != null) {
                                            val event0 = event[0]
                                            if (event0 != null) {
                                                if (event0.data != null && event0.data.streak != null) {
                                                    val streak: Int = event0.data.streak
                                                    initCheckInPopUp(streak)
                                                }
                                            }
                                        }
                                    } else if (mPayload.msg != null) {
                                        Toaster.show(mPayload.msg)
                                    } else {
                                        showEarnError()
                                    }
                                } else {
                                    if (mPayload.payload != null) {
                                        // The fragment list is reloaded only for rows that neither
                                        // jump to a page nor have a landing type, i.e. rows that
                                        // keep the user on this screen.
                                        if (missionFragment != null && !eventItem?.toLandingPage!!) {
                                            if ( TextUtils.isEmpty(eventItem?.landingType)) {
                                                missionFragment.callDefaultAPI()

                                            }
                                        }
                                        uDMissionCellInf?.onEarnedCallback()
                                        changeIntent(mPayload.payload)
                                    } else if (mPayload.msg != null) {
                                        Toaster.show(mPayload.msg)
                                    } else {
                                        showEarnError()
                                    }
                                }
                            } else {
                                if (mPayload.msg != null) {
                                    Toaster.show(mPayload.msg)
                                } else {
                                    showEarnError()
                                }
                            }
                        } else {
                            showEarnError()
                        }
                    } else {
                        showEarnError()
                    }
                } catch (ex: java.lang.Exception) {
                    showEarnError()
                    ex.printStackTrace()
                }
                // Restoring the bound item comes before clearing call_earn, so the next tap reads
                // the row now shown and may start a new request.
                eventItem = boundItem
                call_earn = null
            }

            // Network failures and cancellations land here; eventItem was never swapped, so only
            // call_earn needs resetting.
            override fun onFailure(call: Call<UdollarFullPayload>, t: Throwable) {
                showEarnError()
                call_earn = null
            }
        }


    /**
     * Shows two popups, a full-screen background and the centred content, neither focusable.
     * Dismissing the content dismisses the background through the listener set below.
     */
    private fun initCheckInPopUp(streak: Int) {


        if (popupWindow != null) {
            if (popupWindow!!.isShowing) {
                return
            }
        }

        val inflater = LayoutInflater.from(context)


        val bindingCheckinPop = CheckinPopBinding.inflate(inflater)
        var bindingBackground: BookmarkAnimViewBackgoundBinding =
            BookmarkAnimViewBackgoundBinding.inflate(inflater)

        bindingCheckinPop.checkinText.text = streak.toString();

        try {
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            val day = calendar[Calendar.DAY_OF_MONTH]
            val month = calendar[Calendar.MONTH]
            val year = calendar[Calendar.YEAR]
            // Calendar.MONTH counts from 0, so the month is shifted by one, e.g. index 2 is shown
            // as 3月.
            val currentDateTimeString = year.toString() + "" +"年" + (month + 1) + "月" + day + "日"

            bindingCheckinPop.checkinToday.text = currentDateTimeString
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }

        var drawalbeId = 1
        // Streaks 1 to 7 each pick their own day drawable.
        when (streak) {
            1 -> {
                drawalbeId = R.drawable.day_1st
            }
            2 -> {
                drawalbeId = R.drawable.day_2nd
            }
            3 -> {
                drawalbeId = R.drawable.day_3rd
            }
            4 -> {
                drawalbeId = R.drawable.day_4th
            }
            5 -> {
                drawalbeId = R.drawable.day_5th
            }
            6 -> {
                drawalbeId = R.drawable.day_6th
            }
            7 -> {
                drawalbeId = R.drawable.day_7th
            }
        }


        // The drawable id becomes the path of a "res" scheme URI, the form Fresco uses to load an
        // app resource by id.
        val localUri =
            Uri.Builder().scheme("res").path(drawalbeId.toString()).build()
        FrescoUtil.setSimpleDraweeViewImageWithResourcePath(bindingCheckinPop.checkinImg, localUri, null)


        popupWindow =
            PopupWindow(bindingCheckinPop.root, ListPopupWindow.MATCH_PARENT, ListPopupWindow.WRAP_CONTENT, false)
        popupWindow!!.animationStyle = R.style.pop_animation

        // A touch outside dismisses the content popup, and the dismiss listener then removes the
        // background too.
        popupWindow!!.isOutsideTouchable = true

        var backgroup_popupWindow =
            PopupWindow(bindingBackground.root, ListPopupWindow.MATCH_PARENT, ListPopupWindow.MATCH_PARENT, false)
        backgroup_popupWindow!!.animationStyle = R.style.bookmark_background_anim_default_style

        // The background is shown first so that the content popup sits above it.
        backgroup_popupWindow!!.showAtLocation(
            bindingBackground.root, Gravity.CENTER, 0, 0
        )

        popupWindow!!.setOnDismissListener {
            backgroup_popupWindow.dismiss()
        }

        popupWindow!!.showAtLocation(
            bindingCheckinPop.root, Gravity.CENTER, 0, 0
        )


        // "Know" logs "pop_up_back", closes the popup and reloads the fragment's missions.
        bindingCheckinPop.checkinKnow.setOnClickListener { v: View ->
            val bundle = Bundle()
            bundle.putString("screen_name", "jetso")
            bundle.putString("channel", "ulifestyle")
            bundle.putString("segment", "任務清單")
            pushLogCallBack?.loggingEvent("pop_up_back", bundle)
            popupWindow?.dismiss()
            missionFragment?.callDefaultAPI()
        }

        // The detail button logs "check_record", reloads the missions, opens the overview page and
        // then closes the popup; the cast below needs context to be an Activity.
        bindingCheckinPop.checkinDetailButton.setOnClickListener { v: View ->

            val bundle = Bundle()
            bundle.putString("screen_name", "jetso")
            bundle.putString("channel", "ulifestyle")
            bundle.putString("segment", "任務清單")
            pushLogCallBack?.loggingEvent("check_record", bundle)

                if (missionFragment != null) {
                missionFragment.callDefaultAPI()
            }
            val intent = Intent(context, UDOverViewActivity::class.java)
            intent.putExtra("menuHeader", false)
            intent.putExtras(Bundle())
            context.startActivity(intent)
            (context as Activity).overridePendingTransition( R.anim.slide_in_right, R.anim.fade_out)


            popupWindow?.dismiss()
        }


    }


    /**
     * Shows the no-network message when offline at the moment of the error, and the generic
     * connection failure otherwise.
     */
    fun showEarnError() {
        var error = context.resources.getString(R.string.connect_fail);
        if (!ConnectivityUtil.isConnected(context)) {
            error = context.resources.getString(R.string.no_network_title4);
        }
        Toaster.show(error)
    }

    /**
     * The transition cast needs context to be an Activity.
     */
    private fun gotoUDOverView() {
        val intent = Intent(context, UDOverViewActivity::class.java)
        intent.putExtra("menuHeader", false)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition( R.anim.slide_in_right, R.anim.fade_out)
    }

    /**
     * Runs after a successful earn for items other than id "1". The landing type picks the
     * destination, opened from the app's current activity. Every branch except "userprofile" first
     * hands the earned amount and heading to setUpEarnDataToastBar. Unknown types do nothing.
     */
    private fun changeIntent(payload: UdollarFullPayload.Payload) {
        try {
            var msg =
                payload.earnedDisplayHead + payload.earned + payload.earnedDisplayTail
            if (payload.lottiePath != null) {
                msg += payload.lottiePath
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }


        if (!TextUtils.isEmpty(eventItem?.landingType)) {

            val mCurrentActivity = (context.applicationContext as EpcApp).getCurrentActivity()

            // The empty-landing-type case is handled in the else below, with a reward popup
            // instead of navigation.
            when (eventItem?.landingType) {
                "homepage" -> {
                    val app = context.applicationContext as EpcApp
                    app.setUpEarnDataToastBar(
                        true, payload.earned ?: "",
                        payload.earnedDisplayHead ?: ""
                    )

                    //回首頁
                    if (mCurrentActivity != null) {
                        val intent = Intent(mCurrentActivity, MainActivity::class.java)
                        intent.putExtra("searchTabName", "")
                        mCurrentActivity.startActivity(intent)
                        mCurrentActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out)
                    }

                }
                "miniprogram" -> {
                    // With a landing value the mini program opens directly; without one the mini
                    // program list opens for result 135.
                    if (!TextUtils.isEmpty(eventItem?.landingValue)) {
                        val app = context.applicationContext as EpcApp
                        app.setUpEarnDataToastBar(
                            true, payload.earned ?: "",
                            payload.earnedDisplayHead ?: ""
                        )

                        //直接跳小程式
                        if (mCurrentActivity != null) {

                            AppInUtil.miniProgramLinkIn(mCurrentActivity, eventItem?.landingValue, true);

                        }
                    } else {

                        val app = context.applicationContext as EpcApp
                        app.setUpEarnDataToastBar(
                            true, payload.earned ?: "",
                            payload.earnedDisplayHead ?: ""
                        )

                        //跳小程式列表
                        if (mCurrentActivity != null) {
                            val intent = Intent(mCurrentActivity, MiniProgramActivity::class.java)
                            intent.putExtra("menuHeader", false)
                            mCurrentActivity.startActivityForResult(intent, 135)
                            mCurrentActivity.overridePendingTransition(
                                R.anim.slide_in_right, R.anim.fade_out
                            )
                        }
                    }
                }
                "listing" -> {
                    // The landing value becomes MainActivity's searchTabName, and an empty value
                    // gives "".
                    val searchTabName = if (!TextUtils.isEmpty(eventItem?.landingValue)) {
                        "" + eventItem?.landingValue
                    } else {
                        ""
                    }
                    val app = context.applicationContext as EpcApp
                    app.setUpEarnDataToastBar(
                        true, payload.earned ?: "",
                        payload.earnedDisplayHead ?: ""
                    )

                    if (mCurrentActivity != null) {
                        val intent = Intent(mCurrentActivity, MainActivity::class.java)
                        intent.putExtra("searchTabName", searchTabName)
                        mCurrentActivity.startActivity(intent)
                        mCurrentActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out)
                    }

                }
                "calendar" -> {
                    // "calendar" acts only when the landing value is "listing"; any other value
                    // earns without moving.
                    if (!TextUtils.isEmpty(eventItem?.landingValue)) {
                        when (eventItem?.landingValue) {
                            "listing" -> {
                                val app = context.applicationContext as EpcApp
                                app.setUpEarnDataToastBar(
                                    true, payload.earned ?: "", payload.earnedDisplayHead ?: ""
                                )

                                ToPageUtil.toJetSoCalendarPage(context)

                            }
                        }
                    }
                }
                "community_theme" -> {
                    val app = context.applicationContext as EpcApp
                    app.setUpEarnDataToastBar(
                        true, payload.earned ?: "",
                        payload.earnedDisplayHead ?: ""
                    )

                    // Builds the same theme deep link as id "54" in onClick but passes it to
                    // MainActivity as extras for the community landing fragment.
                    var deepLinkUrl = context.getString(R.string.deeplink_scheme_cmu_theme_landing)
                    if (eventItem?.landingValue != null) {
                        deepLinkUrl = "$deepLinkUrl:${eventItem?.landingValue}"
                    }
                    if (mCurrentActivity != null) {
                        val intent = Intent(mCurrentActivity, MainActivity::class.java)
                        intent.putExtra("searchTabName", "")
                        intent.putExtra("displayFragmentType", "CmuMainLandingFragment")
                        intent.putExtra("cmuDeepLinkUrl", deepLinkUrl)


                        mCurrentActivity.startActivity(intent)
                    }
                }
                "community_landing" -> {
                    val app = context.applicationContext as EpcApp
                    app.setUpEarnDataToastBar(
                        true, payload.earned ?: "",
                        payload.earnedDisplayHead ?: ""
                    )

                    //到社區landing
                    if (mCurrentActivity != null) {

                        var deepLinkUrl =
                            context.getString(R.string.deeplink_scheme_cmu_main_landing)

                        val intent = Intent(mCurrentActivity, MainActivity::class.java)
                        intent.putExtra("searchTabName", "")
                        intent.putExtra("displayFragmentType", "CmuMainLandingFragment")
                        intent.putExtra("cmuDeepLinkUrl", deepLinkUrl)

                        mCurrentActivity.startActivity(intent)
                    }
                }
                "userprofile" -> {
                    if (mCurrentActivity != null) {
                        val intent = Intent(mCurrentActivity, ULEditActivity::class.java)
                        intent.putExtra("menuHeader", false)
                        mCurrentActivity.startActivityForResult(intent, 124)
                        mCurrentActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out)
                    }
                }
                "deeplink" -> {
                    val app = context.applicationContext as EpcApp
                    app.setUpEarnDataToastBar(
                        true, payload.earned ?: "",
                        payload.earnedDisplayHead ?: ""
                    )
                    if (mCurrentActivity != null) {
                        val deepLinkUrl = eventItem?.landingValue ?: ""
                        ToPageUtil.toNormalDeepLink(deepLinkUrl, mCurrentActivity, null,  DeepLinkSpecialCaseModel())
                    }
                }
            }

        } else {

            // Items named "每日獎賞" get no popup; every other item needs context to be a
            // BaseSlidingMenuFragmentActivity for the cast below.
            if (eventItem?.name != "每日獎賞") {
                val activity = context as BaseSlidingMenuFragmentActivity
                activity.initPopUpUDollarViewForArticleV2(
                    payload.earned ?: "",
                    payload.earnedDisplayHead ?: "",
                    BaseSlidingMenuFragmentActivity.PopUpUDollarView_TARGET_PAGE.MissionListing
                )
            }
        }


    }

}
