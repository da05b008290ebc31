/*
 * Binds one mission row to an event payload and handles taps on its button. onBind stores the
 * event, styles the button through fancyButtonSetting and fills the title, description, value and
 * icon; when the holder was built with the auto-earn flag and the row is event "1", it triggers
 * onClick itself once. onClick routes by login state, availability and landing fields: to login,
 * to profile editing, to the main screen, to the check-in popup, or to an earn request sent with
 * Retrofit. The earn callback either shows the check-in popup for event "1" or calls changeIntent,
 * which opens the landing screen carrying the reward animation text. The event field is set by
 * onBind, so a row must be bound before any click or callback reads it.
 */
package com.dorvarix.android.up.adapter.holder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hjq.toast.ToastUtils;
import com.dorvarix.android.ul.ulifestyle.UlStandardDocument;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarFullPayload;
import com.dorvarix.android.ul.util.SystemUtils;
import com.dorvarix.android.up.Constant;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.activity.LoginActivity;
import com.dorvarix.android.up.ui.main.MainActivity;
import com.dorvarix.android.up.activity.MiniProgramActivity;
import com.dorvarix.android.up.activity.MissionFragment;
import com.dorvarix.android.up.activity.UDOverViewActivity;
import com.dorvarix.android.up.activity.ULEditActivity;
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity;
import com.dorvarix.android.up.util.AppInUtil;
import com.dorvarix.android.up.util.ConnectivityUtil;
import com.dorvarix.android.up.util.PreferencesUtils;
import com.dorvarix.android.up.util.Retrofit.ApiService;
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil;
import com.dorvarix.android.up.util.SocialLoginUtil;
import com.dorvarix.android.up.util.ULEncryptUtil;

import java.util.Calendar;
import java.util.Date;

import mehdi.sakout.fancybuttons.FancyButton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UDMissionViewHolder extends BaseViewHolder{
    private View rootView;

    /**
     * Tag for the message logged after an earn request is built; the request URL logs use a fixed
     * "test" tag instead.
     */
    private String TAG = UDMissionViewHolder.class.getSimpleName();

    private Context mContext;

    /**
     * The row's current event, replaced on every onBind. onClick, earnCallBack and changeIntent
     * all read it when they run, so the callback sees whichever event is bound when the response
     * arrives, not when the request was sent.
     */
    private UdollarFullPayload.Event event;

    private TextView mission_title;
    private TextView mission_desc;
    private TextView mission_value;
    private SimpleDraweeView mission_icon;
    private FancyButton mission_btn;

    /**
     * The last check-in popup shown. initCheckInPopUp returns early while it is still showing, so
     * repeated taps or responses do not stack popups.
     */
    private PopupWindow popupWindow;
    /**
     * The owning fragment. It is told to refresh after login or profile editing, reloaded through
     * callDefaultAPI after an earn or when the popup closes, and told to clear its auto-earn flag.
     */
    private MissionFragment missionFragment;
    public int position;

    // 防呆
    private AlertDialog.Builder noNetWorkBuilder;
    /**
     * True while the no-network dialog is taken to be on screen. NotWorkCheckingAlert shows a
     * dialog only while this is false, and the dialog's buttons set or reset it.
     */
    private boolean noNetWorkBuilderIsShow = false;


    //utils
    private FirebaseAnalytics firebaseAnalytics;
    private PreferencesUtils preferencesUtils;
    private ULEncryptUtil ulEncryptUtil;
    private RetrofitUtil retrofitUtil;
    private SocialLoginUtil socialLoginUtil;

    // flag
    public static String AutoDailyEarnString = "AutoDailyEarn";
    /**
     * Holds the constructor argument. onBind clears it, and the fragment's copy, after the first
     * automatic tap, so the claim runs once instead of on every rebind.
     */
    private  String autoDailyEarn = "";

    // History Network api
    private Call<UdollarFullPayload> call_earn;

    /**
     * Looks up the row views once, so that onBind only sets content. The context must be an
     * Activity, because later code casts mContext to Activity to start screens and set
     * transitions.
     */
    public UDMissionViewHolder(View itemView, Context c, MissionFragment mFragment, String autoDailyEarnSTR) {
        super(itemView);

        rootView = itemView;
        mContext = c;
        missionFragment = mFragment;
        autoDailyEarn = autoDailyEarnSTR;
        firebaseAnalytics = FirebaseAnalytics.getInstance(c);
        preferencesUtils = PreferencesUtils.getInstance(c);
        ulEncryptUtil = ULEncryptUtil.getInstance(c);
        retrofitUtil = RetrofitUtil.getInstance(c);
        socialLoginUtil = SocialLoginUtil.Companion.getInstance(c);

        mission_title = itemView.findViewById(R.id.mission_title);
        mission_desc = itemView.findViewById(R.id.mission_desc);
        mission_value = itemView.findViewById(R.id.mission_value);
        mission_icon = itemView.findViewById(R.id.mission_icon);
        mission_btn = itemView.findViewById(R.id.mission_btn);

    }

    @Override
    public void onClick(View yourView, SparseArray<UlStandardDocument> viewHolderData) {
        if (yourView.getId() == R.id.mission_btn) {
            // Logged-out users are sent to LoginActivity with inMissionLogin set, and the fragment
            // is first flagged to refresh, so the list can reload when they return.
            if (preferencesUtils.getIsLogin()) {
                String id = event.getId();
                // The name defaults to "" so the analytics bundles never carry a null mission
                // name.
                String name = "";
                if (event.getName()!=null){
                    name = event.getName();
                }
                // Available missions need a connection. Without one, only the retry dialog
                // appears: nothing is logged, nothing is opened and no request is sent.
                if (event.isAvailable()) {
                    if (!ConnectivityUtil.isConnected(mContext)){
                        NotWorkCheckingAlert(mContext);
                    }else {
                        // The analytics event name depends on the button label. "去完成" logs
                        // do_mission; any other label, including a missing data or display block,
                        // logs get_reward. Both bundles carry the same three keys.
                        if (event.getData() != null && event.getData().getDisplay() != null && "去完成".equals(event.getData().getDisplay().getButton())){
                            Bundle bundle = new Bundle();
                            bundle.putString("screen_name","mission_listing");
                            bundle.putString("channel","ulifestyle");
                            bundle.putString("mission",name);
                            firebaseAnalytics.logEvent("do_mission", bundle);
                        }else {
                            Bundle bundle = new Bundle();
                            bundle.putString("screen_name","mission_listing");
                            bundle.putString("channel","ulifestyle");
                            bundle.putString("mission",name);
                            firebaseAnalytics.logEvent("get_reward", bundle);
                        }
                        // Landing is chosen in this order. Event id "4" with toLandingPage opens
                        // the main screen with an empty searchTabName and sends no reward request.
                        // Landing type "userprofile" flags a refresh and opens profile editing for
                        // result code 124. Every other available mission sends the earn request,
                        // using its id as typeID.
                        if (event.getToLandingPage() && !TextUtils.isEmpty(event.getId()) && event.getId().equalsIgnoreCase("4")) {
                            Intent intent = new Intent(mContext, MainActivity.class);
                            intent.putExtra("searchTabName","");
                            mContext.startActivity(intent);
                            ((Activity) mContext).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);

                        } else if (!TextUtils.isEmpty(event.getLandingType()) && event.getLandingType().equalsIgnoreCase("userprofile")){
                            if (missionFragment != null) {
                                missionFragment.isNeedRefreshMission(true);
                            }
                            Intent intent = new Intent(mContext, ULEditActivity.class);
                            intent.putExtra("menuHeader", false);
                            ((Activity) mContext).startActivityForResult(intent, 124);
                            ((Activity) mContext).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);

                        }else {
                            callEarnAsyncTask(id);
                        }
                    }
                } else {

                    // Unavailable missions react only for id "1". With a streak count, the tap
                    // logs check_in and shows the popup for that day number. Without data or
                    // streak, it opens the overview screen. Taps on other unavailable ids do
                    // nothing.
                    if (id.equalsIgnoreCase("1")) {
                        if (event.getData()!=null) {
                            if (event.getData().getStreak()!=null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("screen_name", "mission_listing");
                                bundle.putString("channel", "ulifestyle");
                                firebaseAnalytics.logEvent("check_in", bundle);
                                initCheckInPopUp(event.getData().getStreak());
                            }else {
                                gotoUDOverView();
                            }
                        }else {
                            gotoUDOverView();
                        }
                    }

                }
            } else {
                missionFragment.isNeedRefreshMission(true);
                Intent intent = new Intent(mContext, LoginActivity.class);
                intent.putExtra("inMissionLogin", true);
                mContext.startActivity(intent);
                ((Activity) mContext).overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out);
            }
        }
    }

    /**
     * Opens UDOverViewActivity with menuHeader false and the slide-in transition. Both check-in
     * fallbacks in onClick use it.
     */
    private void gotoUDOverView(){
        Intent intent = new Intent(mContext, UDOverViewActivity.class);
        intent.putExtra("menuHeader", false);
        mContext.startActivity(intent);
        ((Activity) mContext).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
        return;
    }

    @Override
    public void onBind(int position, Object dataObject) {
        // Login state is read once per bind, so the button label and the auto-claim check below
        // agree for the whole bind.
        boolean isLogin = preferencesUtils.getIsLogin();
        // For logged-out users the label is "立即登入" with empty colour and landing values;
        // fancyButtonSetting gives the empty colour a default, but the login branch never uses
        // it.
        if (!isLogin)
            fancyButtonSetting("立即登入", "","");
        // Any data object that is not an Event hides the whole row instead of binding it.
        if (dataObject instanceof UdollarFullPayload.Event) {
            event = (UdollarFullPayload.Event) dataObject;
            if (event.getData()!=null) {
                if (event.getData().getDisplay()!=null) {
                    // For logged-in users, the label, landing type and colour code all come from
                    // the display block. Both branches of the empty check make the same call, so
                    // an empty label is passed through and gets the yellow default colour.
                    if (isLogin) {
                        if (!TextUtils.isEmpty(event.getData().getDisplay().getButton())) {
                            fancyButtonSetting(event.getData().getDisplay().getButton(), event.getLandingType(),event.getData().getDisplay().getButtonColorCode());
                        }else {
                            fancyButtonSetting(event.getData().getDisplay().getButton(), event.getLandingType(),event.getData().getDisplay().getButtonColorCode());

                        }
                    } else {
                        fancyButtonSetting("立即登入", "","");
                    }
                    // The reward value prefers the display block's dollar text, then the event's
                    // own dollar field, and otherwise stays blank. For example, a display dollar
                    // of "" with an event dollar of "+10" shows "+10".
                    if (!TextUtils.isEmpty(event.getData().getDisplay().getDollar())) {
                        mission_value.setText(event.getData().getDisplay().getDollar());
                    } else {
                        if (!TextUtils.isEmpty(event.getDollar())) {
                            mission_value.setText(event.getDollar());
                        } else {
                            mission_value.setText("");
                        }
                    }
                }else {
                    // Without a display block, the button text is cleared only for logged-in
                    // users; logged-out rows keep the "立即登入" label set at the top of onBind.
                    if (isLogin)
                        mission_btn.setText("");
                    mission_value.setText("");
                }

            }else {
                if (isLogin)
                    mission_btn.setText("");
                mission_value.setText("");
            }

            // Each text field and the icon is explicitly blanked when its source is empty, so
            // nothing left from an earlier bind of this holder stays visible.
            if (!TextUtils.isEmpty(event.getName())) {
                mission_title.setText(event.getName());
            } else {
                mission_title.setText("");
            }

            // The icon comes from the type's icon string parsed as a URI. A missing type or an
            // empty icon passes "" instead.
            if (event.getType()!=null) {
                if (!TextUtils.isEmpty(event.getType().getIcon())) {
                    mission_icon.setImageURI(Uri.parse(event.getType().getIcon()));
                } else {
                    mission_icon.setImageURI("");
                }
            }else {
                mission_icon.setImageURI("");
            }

            if (!TextUtils.isEmpty(event.getDesc())) {
                mission_desc.setText(event.getDesc());
            } else {
                mission_desc.setText("");
            }

            // Automatic daily claim. It runs only when the flag equals AutoDailyEarnString, the
            // user is logged in and this is event "1". It simulates a button tap, which sends the
            // earn request if the event is available, or shows the popup if it is unavailable with
            // a streak. It then clears both flags so later binds skip it.
            if (autoDailyEarn.equalsIgnoreCase(AutoDailyEarnString) && isLogin && event.getId().equalsIgnoreCase("1") ) {
                onClick(mission_btn, null);
                autoDailyEarn = "";
                missionFragment.setAutoDailyEarn("");

            }

        } else {
            itemView.setVisibility(View.GONE);
        }
    }

    /**
     * There are three looks, matched case-insensitively. "立即登入" always uses a fixed yellow fill
     * with white text and ignores colorCode. "已領取" draws an outline in colorCode on white with
     * text in the same colour. Any other label fills with colorCode and uses white text.
     */
    private void fancyButtonSetting(String title, String landingType,String colorCode){
        // Colour codes may arrive with or without a leading "#"; for example "FF0000" becomes
        // "#FF0000" before Color.parseColor, which throws on a code with no "#". A missing or
        // empty code takes the default colour of its button: grey once claimed, else yellow.
        if (TextUtils.isEmpty(colorCode)){
            colorCode = "已領取".equalsIgnoreCase(title) ? "#A2A2A2" : "#FFCD00";
        } else if (!colorCode.contains("#")){
            colorCode = "#"+colorCode;
        }
        if(title.equalsIgnoreCase("立即登入")){
            mission_btn.setText(title);
            mission_btn.setBorderColor(Color.parseColor("#FFCd00"));
            mission_btn.setBackgroundColor(Color.parseColor("#FFCd00"));
            mission_btn.setTextColor(Color.parseColor("#FFFFFF"));
        }else if(title.equalsIgnoreCase("已領取")){
            mission_btn.setText(title);
            mission_btn.setBorderColor(Color.parseColor(colorCode));
            mission_btn.setBackgroundColor(Color.parseColor("#FFFFFF"));
            mission_btn.setTextColor(Color.parseColor(colorCode));
        }else {
            mission_btn.setText(title);
            mission_btn.setBorderColor(Color.parseColor(colorCode));
            mission_btn.setBackgroundColor(Color.parseColor(colorCode));
            mission_btn.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }

    private void callEarnAsyncTask(String typeID) {
        try {
            // Only one request runs at a time. While call_earn holds an executed call, another tap
            // just shows the "伺服器連接中" toast. The callbacks and the catch block reset call_earn to
            // null, which allows the next request.
            if (call_earn != null && call_earn.isExecuted()) {
                ToastUtils.show("伺服器連接中");
                return;
            }

            // Email and member id are sent through ulEncryptUtil.getEncryptContent; the auth token
            // and the device UUID are sent as read.
            String loginType = preferencesUtils.getLoginType();
            String authToken = preferencesUtils.getAuthToken();
            String email = ulEncryptUtil.getEncryptContent(preferencesUtils.getEmail());
            String memberId= ulEncryptUtil.getEncryptContent(preferencesUtils.getMemberId());
            String DeviceId = SystemUtils.getUUID(mContext);
            ApiService service = retrofitUtil.getRetrofit("https://app05.mission-api.example/mission-app/").create(ApiService.class);

            // The two social login types add the stored social account id and token. "general"
            // sends null for both. Any other login type sends no request and leaves call_earn
            // unchanged, although the run message is still logged.
            if (loginType.equalsIgnoreCase("facebook") || loginType.equalsIgnoreCase("google")) {
                String socialAcountId = preferencesUtils.getSocialAcountId();
                String socialAcountToken = preferencesUtils.getSocialAcountToken();

                Call<UdollarFullPayload> call = service.ud_earn(Constant.APP_VERSION, authToken, "YOUR_APP_ID", DeviceId,
                        email, typeID, loginType, socialAcountId, socialAcountToken,memberId);
                // The call is stored before enqueue so the check at the top of this method already
                // sees it as pending.
                call_earn = call;
                call.enqueue(earnCallBack);
                Log.i("test", "setUDEarn " + call.request().url());
            } else if (loginType.equalsIgnoreCase("general")) {

                Call<UdollarFullPayload> call = service.ud_earn(Constant.APP_VERSION, authToken, "YOUR_APP_ID", DeviceId,
                        email, typeID, loginType, null, null, memberId);
                call_earn = call;
                call.enqueue(earnCallBack);
                Log.i("test", "setUDEarn no " + call.request().url());
            }

            Log.d(TAG, " callEarnAsyncTask run ~ ");


        } catch (Exception e) {
            // Any exception while building or sending the request clears call_earn and shows the
            // error toast, so the user can tap again.
            e.fillInStackTrace();
            call_earn = null;

            showEarnError();
        }
    }

    /**
     * Chooses the failure toast: the no-network text when offline, otherwise the connect-fail
     * text. Every earn failure path ends here.
     */
    public void showEarnError(){
        String toastString = mContext.getResources().getString(R.string.connect_fail);
        ToastUtils.show(!ConnectivityUtil.isConnected(mContext) ? mContext.getResources().getString(R.string.no_network_title4) : toastString);
    }

    /**
     * Handles the earn response using the currently bound event. An "ok" status with a payload
     * either shows the check-in popup (event "1") or reloads and navigates through changeIntent. A
     * non-ok status or a missing payload shows the server's msg when present, and otherwise the
     * generic error. HTTP errors, empty bodies and exceptions all end in showEarnError.
     */
    private Callback<UdollarFullPayload> earnCallBack = new Callback<UdollarFullPayload>() {

        @Override
        public void onResponse(Call<UdollarFullPayload> call, Response<UdollarFullPayload> response) {
            try {
                if (response.isSuccessful()) {
                    if (response != null && response.body() != null) {

                        UdollarFullPayload udollar_earn = response.body();
                        if (udollar_earn.getStatus().equalsIgnoreCase("ok")) {

                            if (event.getId().equalsIgnoreCase("1")) {
                                if (udollar_earn.getPayload() != null) {
                                    if (udollar_earn.getPayload().getEvents() != null &&
                                            udollar_earn.getPayload().getEvents() != null &&
                                            udollar_earn.getPayload().getEvents() != null) {
                                        UdollarFullPayload.Event[] events = udollar_earn.getPayload().getEvents();
                                        // Only the first returned event is read, and its streak
                                        // picks the popup. An empty events array throws here, and
                                        // the catch shows the error toast. An event without data
                                        // or streak shows nothing.
                                        if (events[0] != null) {
                                            UdollarFullPayload.Event Checkin_event = events[0];
                                            if (Checkin_event.getData()!=null && Checkin_event.getData().getStreak()!=null) {
                                                initCheckInPopUp(Checkin_event.getData().getStreak());
                                            }
                                        }
                                    }
                                }else if (udollar_earn.getMsg() != null){
                                    ToastUtils.show(udollar_earn.getMsg());
                                } else {
                                    showEarnError();
                                }
                            }else {
                                if (udollar_earn.getPayload() != null) {


                                    // The list is reloaded at once only when toLandingPage is
                                    // false and the landing type is empty. In that case
                                    // changeIntent stays on the current screen instead of opening
                                    // another one.
                                    if (missionFragment!=null && !event.getToLandingPage() && TextUtils.isEmpty(event.getLandingType()))
                                        missionFragment.callDefaultAPI();

                                    changeIntent(udollar_earn.getPayload());

                                }else if (udollar_earn.getMsg() != null){
                                    ToastUtils.show(udollar_earn.getMsg());
                                } else {
                                    showEarnError();
                                }
                            }
                        }else {
                            if (udollar_earn.getMsg()!= null) {
                                ToastUtils.show(udollar_earn.getMsg());
                            } else {
                                showEarnError();
                            }

                        }
                    }else {
                        showEarnError();
                    }
                }else {
                    showEarnError();
                }
            } catch (Exception e) {
                showEarnError();
                e.printStackTrace();
            }
            // Cleared after every response, successful or not, so the next tap can send a new
            // request; onFailure does the same.
            call_earn = null;
        }

        @Override
        public void onFailure(Call<UdollarFullPayload> call, Throwable t) {
            showEarnError();
            call_earn = null;
        }
    };


    /**
     * Shows two popups: a full-screen background, and over it the check-in card with the streak
     * count, today's date and a day image. Dismissing the card also dismisses the background,
     * through the dismiss listener. Both card buttons reload the mission list.
     */
    private void initCheckInPopUp(int day) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View checkin_pop_view = inflater.inflate(R.layout.checkin_pop, null);
        TextView checkin_today_date = (TextView) checkin_pop_view.findViewById(R.id.checkin_today);
        TextView textView = (TextView) checkin_pop_view.findViewById(R.id.checkin_text);
        String target = String.valueOf(day);
        // The streak is shown as plain text; for example, day 3 shows "3".
        textView.setText(target);

        try {
            Calendar calendar = Calendar.getInstance();
            Date today = new Date();
            calendar.setTime(today);
            int date = calendar.get(Calendar.DATE);
            int month = calendar.get(Calendar.MONTH);
            int year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH counts from 0, hence the +1: for 5 March the date text ends in 3月5日.
            checkin_today_date.setText(year + "年" + (month + 1) + "月" + date + "日");
        } catch (Exception e) {
            e.printStackTrace();
        }

        SimpleDraweeView rl = (SimpleDraweeView) checkin_pop_view.findViewById(R.id.checkin_img);


        int UDollar_donel = 0;
        // Days 1 through 7 each map to their own drawable. Any other streak, such as 0 or 8, falls
        // to the default branch.
        switch (day) {
            case 1:
                UDollar_donel = R.drawable.day_1st;
                break;
            case 2:
                UDollar_donel = R.drawable.day_2nd;
                break;
            case 3:
                UDollar_donel = R.drawable.day_3rd;
                break;
            case 4:
                UDollar_donel = R.drawable.day_4th;
                break;
            case 5:
                UDollar_donel = R.drawable.day_5th;
                break;
            case 6:
                UDollar_donel = R.drawable.day_6th;
                break;
            case 7:
                UDollar_donel = R.drawable.day_7th;
                break;
            default:
                UDollar_donel = 1;
        }

        // Fresco loads a local drawable through a URI with the res scheme, whose path is the
        // resource id.
        rl.setImageURI((new Uri.Builder())
                .scheme("res")
                .path(
                        // 資源ID（R.drawable.icon）
                        String.valueOf(UDollar_donel))
                .build());

        View popBackgroundView = inflater.inflate(R.layout.bookmark_anim_view_backgound, null);
        // The card popup is not focusable (last argument false) and is dismissed by touches
        // outside it, since setOutsideTouchable is true.
        popupWindow = new PopupWindow(checkin_pop_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setAnimationStyle(R.style.pop_animation);

        popupWindow.setOutsideTouchable(true);

        PopupWindow popupWindow_background = new PopupWindow(popBackgroundView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        popupWindow_background.setAnimationStyle(R.style.bookmark_background_anim_default_style);
        // The background is shown before the card, so the card is drawn on top of it.
        popupWindow_background.showAtLocation(popBackgroundView, Gravity.CENTER, 0, 0);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow_background.dismiss();
            }
        });
        popupWindow.showAtLocation(checkin_pop_view, Gravity.CENTER, 0, 0);
        // The first button logs pop_up_back, closes the card, and through it the background, then
        // reloads the mission list.
        checkin_pop_view.findViewById(R.id.checkin_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("screen_name","jetso");
                bundle.putString("channel","ulifestyle");
                bundle.putString("segment","任務清單");
                firebaseAnalytics.logEvent("pop_up_back", bundle);
                popupWindow.dismiss();

                if (missionFragment!=null)
                    missionFragment.callDefaultAPI();
            }
        });

        // The detail button logs check_record, reloads the list, opens the overview screen and
        // then closes the popups.
        checkin_pop_view.findViewById(R.id.checkin_detail_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("screen_name","jetso");
                bundle.putString("channel","ulifestyle");
                bundle.putString("segment","任務清單");
                firebaseAnalytics.logEvent("check_record", bundle);
                if (missionFragment!=null)
                    missionFragment.callDefaultAPI();
                Intent intent = new Intent(mContext, UDOverViewActivity.class);

                intent.putExtra("menuHeader", false);
                intent.putExtras(new Bundle());
                mContext.startActivity(intent);
                ((Activity) mContext).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);

                popupWindow.dismiss();
            }
        });
    }

    public void NotWorkCheckingAlert(final Context context){
        // The builder is created on the first call, with that call's context, and reused
        // afterwards; each show() makes a new dialog from it.
        if(noNetWorkBuilder == null){
            noNetWorkBuilder = new AlertDialog.Builder(context);
            noNetWorkBuilder.setTitle(context.getResources().getString(R.string.no_network_title4));
            noNetWorkBuilder.setPositiveButton(R.string.no_network_try_again, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, final int which) {
                    // Retry checks the connection again. If online, the dialog closes and the flag
                    // resets. If still offline, another dialog is shown from the builder and the
                    // flag stays true.
                    final boolean isNetworkAvailable = ConnectivityUtil.isConnected(context);
                    if(isNetworkAvailable){
                        noNetWorkBuilderIsShow = false;
                        dialog.dismiss();
                    }else{
                        noNetWorkBuilderIsShow = true;
                        noNetWorkBuilder.show();
                    }
                }

            });

            noNetWorkBuilder.setNegativeButton(R.string.close, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, final int which) {
                    noNetWorkBuilderIsShow = false;
                    dialog.dismiss();
                }
            });
        }

        // Shows a dialog only when none is flagged as showing, so repeated taps while offline do
        // not open several dialogs.
        if(!noNetWorkBuilderIsShow && noNetWorkBuilder != null){
            noNetWorkBuilder.show();
        }
    }

    /**
     * Builds the reward animation text from the head, the earned amount and the tail; for example,
     * head "+", earned "5" and tail "" give "+5". If reading the payload throws, both animMsg and
     * animPath stay "".
     */
    private void changeIntent(UdollarFullPayload.Payload payload){
        String animMsg = "";
        String animPath = "";
        try{
            animMsg = payload.getEarnedDisplayHead() + payload.getEarned() +payload.getEarnedDisplayTail();
            if (payload.getLottiePath()!=null)
                animPath = payload.getLottiePath();
        }catch (Exception e){
            e.printStackTrace();
        }

        // Landing types: "miniprogram" with a value links in through AppInUtil with the animation,
        // and without a value opens MiniProgramActivity for result 135. "listing" opens the main
        // screen with the landing value as searchTabName. "userprofile" opens editing for result
        // 124 without animation extras. "homepage" opens the main screen with an empty tab name.
        // Any other type does nothing.
        if (!TextUtils.isEmpty(event.getLandingType())){
            switch (event.getLandingType()){
                case "miniprogram":
                    if (!TextUtils.isEmpty(event.getLandingValue()))
                        AppInUtil.miniProgramLinkIn(mContext,event.getLandingValue(),true,animMsg,animPath,true);
                    else {
                        Intent intent = new Intent(mContext, MiniProgramActivity.class);
                        intent.putExtra("menuHeader", false);
                        intent.putExtra("animMsg", animMsg);
                        intent.putExtra("animPath", animPath);
                        intent.putExtra("showAnim", true);
                        ((Activity) mContext).startActivityForResult(intent, 135);
                        ((Activity) mContext).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
                    }
                    break;
                case "listing":
                    String searchName  = "";
                    if (!TextUtils.isEmpty(event.getLandingValue()))
                        searchName = event.getLandingValue();

                    Intent intent = new Intent(mContext, MainActivity.class);
                    intent.putExtra("searchTabName",searchName);
                    intent.putExtra("animMsg", animMsg);
                    intent.putExtra("animPath", animPath);
                    intent.putExtra("showAnim", true);
                    ((Activity) mContext).startActivity(intent);
                    ((Activity) mContext).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
                    break;
                case "userprofile":
                    Intent intent2 = new Intent(mContext, ULEditActivity.class);
                    intent2.putExtra("menuHeader", false);
                    ((Activity) mContext).startActivityForResult(intent2, 124);
                    ((Activity) mContext).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
                    break;
                case "homepage":
                    Intent intent3 = new Intent(mContext, MainActivity.class);
                    intent3.putExtra("searchTabName","");
                    intent3.putExtra("animMsg", animMsg);
                    intent3.putExtra("animPath", animPath);
                    intent3.putExtra("showAnim", true);
                    ((Activity) mContext).startActivity(intent3);
                    ((Activity) mContext).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
                    break;
            }
        }else {
            // Without a landing type, the reward animation plays on the current screen through the
            // hosting activity, except for the "每日獎賞" event. In this case mContext must be a
            // BaseSlidingMenuFragmentActivity for the cast to succeed.
            if (!event.getName().equals("每日獎賞") && animMsg!=null && animPath!=null){
                BaseSlidingMenuFragmentActivity theActivity = ((BaseSlidingMenuFragmentActivity)mContext);
                theActivity.initUDollarViewForArticle(animMsg, animPath);
            }
        }
    }

}
