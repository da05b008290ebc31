/*
 * Turns a launch intent or push-notification payload into a pending in-app destination, then opens
 * that destination when a screen asks for it. setAppInValue copies link flags and notification
 * extras into static fields and picks a numeric appInStatus. checkIsAppIn reports whether an entry
 * is pending, and getAppInIntent, called from the start, main, notification, interest or login
 * screen, forwards to MainActivity, detours to login, or builds and optionally starts the target
 * screen before calling reset. The state is static, so it carries across the activities in that
 * chain within one process. sendFirebase logs one analytics event per pending entry, and
 * gotoDeepLink maps a link string to a screen by substring matching.
 */
package com.dorvarix.android.up.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.activity.AppStartActivity;
import com.dorvarix.android.up.activity.ChannelArticleActivity;
import com.dorvarix.android.up.activity.ChannelSearchTabActivity;
import com.dorvarix.android.up.activity.DeepLinkActivity;
import com.dorvarix.android.up.activity.GiftDetailsActivity;
import com.dorvarix.android.up.activity.LoginActivity;
import com.dorvarix.android.up.ui.main.MainActivity;
import com.dorvarix.android.up.activity.MiniProgramWebActivity;
import com.dorvarix.android.up.activity.MissionActivity;
import com.dorvarix.android.up.activity.NotificationActivity;
import com.dorvarix.android.up.activity.ULCampaignActivity;
import com.dorvarix.android.up.activity.ULEditActivity;
import com.dorvarix.android.up.adapter.PointerRecycleAdapter;
import com.dorvarix.android.up.ui.interest.InterestActivity;
import com.dorvarix.android.up.ui.reward.RewardListActivity;

import java.net.URLDecoder;
import java.util.Map;

/**
 * Process-wide holder of the pending entry; instances only add the analytics and preferences
 * objects, while the entry itself lives in static fields that the static link helpers also read
 * and write.
 */
public class AppInUtil {

    /**
     * Values of the pending entry, filled by setAppInValue and gotoDeepLink; they are static, so
     * every instance and every static helper here sees the same values.
     */
    private static String appCampaignType = "";
    private static String appCampaignId = "";
    private static String appMissionListingType = "";
    private static String appRewardType = "";
    private static String appRewardId = "";
    private static String appRewardListingType = "";
    private static String appRewardListingId = "";
    private static String appMiniProgramType = "";
    private static String appMiniProgramId = "";
    private static String appLinkInUrl = "";
    /**
     * Entry-source flags; setAppInValue sets them from the intent, sendFirebase uses them to
     * choose the analytics event, and reset clears them.
     */
    private static boolean appOpen = false;
    private static boolean appUniversalIn = false;
    private static boolean deepLinkIn = false;
    private static boolean facebookLinkIn = false;
    private static boolean campaignIn = false;
    private static boolean notificationIn = false;
    private static boolean notificationDetailPageIn = false;
    private static boolean miniProgramIn = false;
    private static boolean rewardIn = false;
    public static String appNotificationType = "";
    public static String appNotificationArticleId = "";
    private static boolean appNotificationPush = false;
    private static String appNotificationTitle = "";
    /**
     * Parsed form of the last link; sendFirebase reads its host and path, and the referral branch
     * of gotoDeepLink reads its query.
     */
    private static Uri appLinkURI;
    private static boolean rewardListingIn = false;
    private static boolean missionListingIn = false;
    private static String appNotificationLogsId = "";
    /**
     * Pending-entry code that getAppInIntent switches on: 0 nothing pending, 1 a link (universal,
     * deep or Facebook), 2 notification detail page, 3 campaign, 4 reward, 5 any other
     * notification type, 6 mini program, 7 reward listing, 8 mission listing.
     */
    private static int appInStatus = 0;

    /**
     * Guards sendFirebase so it logs once per pending entry; only reset sets it back to false.
     */
    private static boolean sentFirebaseMessage = false;
    private static boolean isRunOnMyFirebaseService = false;

    /**
     * Keys shared by the push-data map, the NotificationActivity intent built by
     * setNotificationIntent and the extras setAppInValue reads back, so a key renamed in one place
     * must change in the others.
     */
    public static String TAG = "AppInUtil";
    public static String APP_LINK_IN = "applinkin";
    public static String APP_FACEBOOK_IN = "appfacebookin";
    public static String APP_UNIVERSAL_IN = "appUniversalIn";
    public static String APP_BRANCH_IN = "appBranchIn";
    public static String APP_NOTIFICATION_PUSH = "notificationPush";
    public static String APP_LINK_IN_URL = "applinkinUrl";

    public static String APP_NOTIFICATION_TYPE = "notificationType";
    public static String APP_NOTIFICATION_ARTICLEID = "articleId";
    public static String APP_NOTIFICATION_TITLE = "title";

    public static String APP_CAMPAIGN_TYPE = "campaignPush_type";
    public static String APP_CAMPAIGN_ID = "campaignPush_categoryId";

    public static String APP_REWARDPUSH_TYPE = "rewardPush_type";
    public static String APP_REWARDPUSH_ID = "rewardPush_rewardId";

    public static String APP_MINIPROGRAMPUSH_TYPE = "miniProgramPush_type";
    public static String APP_MINIPROGRAMPUSH_ID = "miniProgramPush_miniProgramId";

    public static String APP_MISSIONLISTINGPUSH_TYPE = "missionListingPush_type";

    public static String APP_REWARDLISTINGPUSH_TYPE = "rewardListingPush_type";
    public static String APP_REWARDLISTINGPUSH_ID = "rewardListingPush_rewardListingId";

    public static String APP_NOTIFICATION_LOGS_ID = "notificationLogsId";

    /**
     * Extras that tell each target screen it was opened from a push or a link rather than from
     * normal navigation.
     */
    public static String PN_CAMPAIGN_IN = "pnCampaignIn";
    public static String PN_REWARD_IN = "pnRewardIn";
    public static String PN_MINI_PROGRAM_IN = "pnMiniProgramIn";
    public static String PN_REWARDLISTING_IN = "pnRewardListingIn";
    public static String PN_MISSIONLISTING_IN = "pnMissionListingIn";
    public static String MENU_TAG_NAME_LIST = "menuTagNameList";
    public static String PROGRAM_ID = "programId";
    public static String REWARD_ID = "rewardId";


    /**
     * The single instance; it holds the context passed to the first getInstance call.
     */
    private static AppInUtil appInUtil;
    private Context context;
    private FirebaseAnalytics firebaseAnalytics;
    private PreferencesUtils preferencesUtils;


    /**
     * Creates the instance on first use; later calls return it and ignore their context. The
     * method is synchronized so two threads cannot each build an instance.
     */
    public static  synchronized AppInUtil getInstance(Context context){
        if(appInUtil == null){
            appInUtil = new AppInUtil(context);
        }
        return appInUtil;
    }

    /**
     * Clears the flags, status, analytics guard and the link, notification, campaign, reward and
     * mini-program values. checkIsAppIn then returns false until setAppInValue or gotoDeepLink
     * records a new entry. getAppInIntent calls this only after the destination has been opened.
     */
    public void reset(){
        Log.i(TAG, "checkIsAppIn reset run ~");
        appOpen = false;
        campaignIn = false;
        rewardIn = false;
        appUniversalIn = false;
        deepLinkIn = false;
        facebookLinkIn = false;
        notificationIn = false;
        miniProgramIn = false;
        rewardListingIn = false;
        missionListingIn = false;
        notificationDetailPageIn = false;
        // Zeroing the status is what makes checkIsAppIn return false; clearing sentFirebaseMessage
        // lets the next entry be logged.
        appInStatus = 0;
        sentFirebaseMessage = false;
        isRunOnMyFirebaseService = false;
        appNotificationPush = false;
        appLinkInUrl = "";
        appLinkURI = null;
        appNotificationType = "";
        appNotificationArticleId = "";
        appNotificationTitle = "";
        appCampaignId = "";
        appCampaignType = "";
        appRewardId = "";
        appRewardType = "";
        appMiniProgramType = "";
        appMiniProgramId = "";

    }

    public void setIsRunOnMyFirebaseService(boolean serviceIn){
        AppInUtil.isRunOnMyFirebaseService = serviceIn;
    }

    /**
     * Returns the notification type stored by setAppInValue, or an empty string after reset.
     */
    public String getType(){
        return appNotificationType;
    }


    /**
     * Builds the intent that opens NotificationActivity from a push payload. Each known key is
     * copied only when the map holds it, so a missing key stays absent instead of becoming a null
     * extra. The map must not be null, because every step calls data.get. setAppInValue reads
     * these same keys, so an intent built here can be handed to it.
     */
    public Intent setNotificationIntent(Context context, Map<String, String> data){
        Intent intent = new Intent(context, NotificationActivity.class);
        intent.putExtra(APP_NOTIFICATION_PUSH, true);

        if(data.get(APP_NOTIFICATION_TITLE)!=null){
            intent.putExtra(APP_NOTIFICATION_TITLE, data.get(APP_NOTIFICATION_TITLE).toString());
        }

        if(data.get(APP_NOTIFICATION_ARTICLEID)!=null){
            intent.putExtra(APP_NOTIFICATION_ARTICLEID, data.get(APP_NOTIFICATION_ARTICLEID).toString());
        }

        if(data.get(APP_NOTIFICATION_TYPE)!=null){
            intent.putExtra(APP_NOTIFICATION_TYPE, data.get(APP_NOTIFICATION_TYPE).toString());
        }

        if(data.get(APP_CAMPAIGN_TYPE)!=null){
            intent.putExtra(APP_CAMPAIGN_TYPE, data.get(APP_CAMPAIGN_TYPE).toString());
        }

        if(data.get(APP_CAMPAIGN_ID)!=null){
            intent.putExtra(APP_CAMPAIGN_ID, data.get(APP_CAMPAIGN_ID).toString());
        }

        if(data.get(APP_REWARDPUSH_TYPE)!=null){
            intent.putExtra(APP_REWARDPUSH_TYPE, data.get(APP_REWARDPUSH_TYPE).toString());
        }

        if(data.get(APP_REWARDPUSH_ID)!=null){
            intent.putExtra(APP_REWARDPUSH_ID, data.get(APP_REWARDPUSH_ID).toString());
        }

        if(data.get(APP_MINIPROGRAMPUSH_TYPE)!=null){
            intent.putExtra(APP_MINIPROGRAMPUSH_TYPE, data.get(APP_MINIPROGRAMPUSH_TYPE).toString());
        }

        if(data.get(APP_MINIPROGRAMPUSH_ID)!=null){
            intent.putExtra(APP_MINIPROGRAMPUSH_ID, data.get(APP_MINIPROGRAMPUSH_ID).toString());
        }

        // The logs-id and listing values are put without toString because the map already holds
        // Strings.
        if(data.get(APP_NOTIFICATION_LOGS_ID)!=null){
            intent.putExtra(APP_NOTIFICATION_LOGS_ID, data.get(APP_NOTIFICATION_LOGS_ID));
        }

        if(data.get(APP_REWARDLISTINGPUSH_TYPE)!=null){
            intent.putExtra(APP_REWARDLISTINGPUSH_TYPE, data.get(APP_REWARDLISTINGPUSH_TYPE));
        }

        if(data.get(APP_REWARDLISTINGPUSH_ID)!=null){
            intent.putExtra(APP_REWARDLISTINGPUSH_ID, data.get(APP_REWARDLISTINGPUSH_ID));
        }

        // createTimes travels with the intent but is not read by setAppInValue.
        if(data.get("createTimes")!=null){
            intent.putExtra("createTimes",data.get("createTimes").toString());
        }

        intent.putExtra("notificationPush", true);
        return intent;
    }

    /**
     * Copies the intent's link flags and notification extras into the static fields, removes the
     * notification extras from the intent, then sets appInStatus. With a null intent only the
     * classification below runs, on whatever values the fields already hold.
     */
    public void setAppInValue(Intent intent, Map<String, String> remoteMessage){

        if (intent != null) {
            //checking open type
            intent.getAction();
            intent.getData();
            Bundle extras = intent.getExtras();
            String extrasString = "";

            Log.i(TAG, "check intent :: " + intent);

            // If the intent has no extras, the three link flags keep their earlier static values.
            if (extras != null) {
                extrasString = extras.getString(APP_LINK_IN_URL, "");
                appUniversalIn = extras.getBoolean(APP_UNIVERSAL_IN, false);
                deepLinkIn = extras.getBoolean(APP_LINK_IN, false);
                facebookLinkIn = extras.getBoolean(APP_FACEBOOK_IN, false);
                // appLinkInUrl keeps only host and path. For a link with host h, path /reward/12
                // and query x=1 it becomes "h/reward/12", so gotoDeepLink never sees the query;
                // the referral branch reads it from appLinkURI instead.
                try {
                    appLinkURI = Uri.parse(extrasString);
                    appLinkInUrl = appLinkURI.getHost() + appLinkURI.getPath();
                } catch (Exception e) {
                    // If parsing throws, the raw extra string is matched as it is.
                    appLinkInUrl = extrasString;
                }


            }



            // Each present extra is copied and then removed, so a later call with the same Intent
            // object does not pick up the same notification again.
            if(intent.hasExtra(APP_NOTIFICATION_TYPE)){
                appNotificationType = intent.getExtras().getString(APP_NOTIFICATION_TYPE);
                intent.removeExtra(MainActivity.APP_NOTIFICATION_TYPE);
            }

            if(intent.hasExtra(APP_NOTIFICATION_ARTICLEID)){
                appNotificationArticleId = intent.getExtras().getString(APP_NOTIFICATION_ARTICLEID);
                intent.removeExtra(MainActivity.APP_NOTIFICATION_ARTICLEID);
            }

            if(intent.hasExtra(APP_NOTIFICATION_TITLE)) {
                appNotificationTitle = intent.getExtras().getString(APP_NOTIFICATION_TITLE);
                intent.removeExtra(MainActivity.APP_NOTIFICATION_TITLE);
            }


            // Campaign, reward, mini-program, listing and logs-id values follow the same
            // copy-then-remove pattern; an extra that is absent leaves the earlier static value in
            // place.
            if (intent.hasExtra(APP_CAMPAIGN_TYPE)) {
                appCampaignType = intent.getExtras().getString(APP_CAMPAIGN_TYPE);
                intent.removeExtra(APP_CAMPAIGN_TYPE);
            }

            if (intent.hasExtra(APP_CAMPAIGN_ID)) {
                appCampaignId = intent.getExtras().getString(APP_CAMPAIGN_ID);
                intent.removeExtra(APP_CAMPAIGN_ID);
            }

            if (intent.hasExtra(APP_REWARDPUSH_TYPE)) {
                appRewardType = intent.getExtras().getString(APP_REWARDPUSH_TYPE);
                intent.removeExtra(APP_REWARDPUSH_TYPE);
            }

            if (intent.hasExtra(APP_REWARDPUSH_ID)) {
                appRewardId = intent.getExtras().getString(APP_REWARDPUSH_ID);
                intent.removeExtra(APP_REWARDPUSH_ID);
            }

            if (intent.hasExtra(APP_MINIPROGRAMPUSH_TYPE)) {
                appMiniProgramType = intent.getExtras().getString(APP_MINIPROGRAMPUSH_TYPE);
                intent.removeExtra(APP_MINIPROGRAMPUSH_TYPE);
            }

            if (intent.hasExtra(APP_MINIPROGRAMPUSH_ID)) {
                appMiniProgramId = intent.getExtras().getString(APP_MINIPROGRAMPUSH_ID);
                intent.removeExtra(APP_MINIPROGRAMPUSH_ID);
            }

            if (intent.hasExtra(APP_REWARDLISTINGPUSH_TYPE)) {
                appRewardListingType = intent.getExtras().getString(APP_REWARDLISTINGPUSH_TYPE);
                intent.removeExtra(APP_REWARDLISTINGPUSH_TYPE);
            }

            if (intent.hasExtra(APP_REWARDLISTINGPUSH_ID)) {
                appRewardListingId = intent.getExtras().getString(APP_REWARDLISTINGPUSH_ID);
                intent.removeExtra(APP_REWARDLISTINGPUSH_ID);
            }

            if (intent.hasExtra(APP_MISSIONLISTINGPUSH_TYPE)) {
                appMissionListingType = intent.getExtras().getString(APP_MISSIONLISTINGPUSH_TYPE);
                intent.removeExtra(APP_MISSIONLISTINGPUSH_TYPE);
            }

            if (intent.hasExtra(APP_NOTIFICATION_LOGS_ID)) {
                appNotificationLogsId = intent.getExtras().getString(APP_NOTIFICATION_LOGS_ID);
                intent.removeExtra(APP_NOTIFICATION_LOGS_ID);
            }

            // The Branch flag is only logged; it does not affect the status.
            Boolean isBranch = intent.getBooleanExtra("isBranch", false);
            Log.i(TAG, "isBranch call ~ " + isBranch);


        }


        // Priority is universal link, then deep link, then Facebook link, then notification type;
        // the first true flag wins. All three link kinds share status 1, and gotoDeepLink later
        // picks the page from appLinkInUrl.
        if(appUniversalIn){
            Log.i(TAG, "appUniversalIn call ~ " + appLinkInUrl );
            appUniversalIn = true;
            appInStatus = 1;
        }else if(deepLinkIn){
            Log.i(TAG, "deepLinkIn call ~ " + appLinkInUrl );
            deepLinkIn = true;
            appInStatus = 1;
        }else if (facebookLinkIn){
            Log.i(TAG, "facebookLinkIn call ~ " + appLinkInUrl );
            facebookLinkIn = true;
            appInStatus = 1;
        }else if(!TextUtils.isEmpty(appNotificationType)){

            Log.i(TAG,"appNotificationPush call ~ " + appNotificationType + " " + appNotificationTitle + " " + appNotificationArticleId + " ");

            if(!TextUtils.isEmpty(appNotificationType)){
                // Type names are compared exactly and case-sensitively. For example "Reward" gives
                // status 4, but "reward" or an unknown type such as "Promo" falls to default and
                // gives status 5, which getAppInIntent uses only to reach MainActivity.
                switch (appNotificationType){
                    case "Campaign":
                        campaignIn = true;
                        appInStatus = 3;
                        break;
                    case "Reward":
                        rewardIn = true;
                        appInStatus = 4;
                        break;
                    case "Detail Page":
                        notificationDetailPageIn = true;
                        appInStatus = 2;
                        break;
                    case "MiniProgram":
                        miniProgramIn = true;
                        appInStatus = 6;
                        break;
                    case "RewardListing":
                        rewardListingIn = true;
                        appInStatus = 7;
                        break;
                    case "MissionListing":
                        missionListingIn = true;
                        appInStatus = 8;
                        break;
                    default:
                        notificationIn = true;
                        appInStatus = 5;
                        break;
                }

            }else{
                notificationIn = true;
                appInStatus = 0;
            }
        }

    }

    /**
     * Public as well as used by getInstance; each object built here gets its own analytics and
     * preferences handles but shares the static entry state.
     */
    public AppInUtil(Context context){
        this.context =context;
        this.firebaseAnalytics =  FirebaseAnalytics.getInstance(this.context);
        this.preferencesUtils = PreferencesUtils.getInstance(this.context);

    }

    /**
     * True whenever any entry is pending, meaning appInStatus is non-zero.
     */
    public boolean checkIsAppIn(){

        boolean result = false;

        if(appInStatus!=0){
            result = true;
        }

        return  result;
    }

    /**
     * Logs one event per pending entry. A notification type takes priority over link flags. A link
     * event needs a parsed appLinkURI; if it is null the guard stays false, so a later call can
     * still log.
     */
    public void sendFirebase(){

        if(!sentFirebaseMessage){

            if(!TextUtils.isEmpty(appNotificationType)){
                Log.i(AppInUtil.TAG, "sendFirebase :: notification");
                Bundle firebaseBundle = new Bundle();
                firebaseBundle.putString("channel", "ulifestyle" );
                firebaseBundle.putString("title", appNotificationTitle);
                // The article id goes into "url" only when present.
                if (!TextUtils.isEmpty(appNotificationArticleId)) {
                    firebaseBundle.putString("url", appNotificationArticleId);
                }
                // Only the campaign, reward and mini-program types add a category_id, each taken
                // from its own stored id; other types log without it.
                switch (appNotificationType){
                    case "Campaign":
                        firebaseBundle.putString("category_id", appCampaignId);
                        break;
                    case "Reward":
                        firebaseBundle.putString("category_id", appRewardId);
                        break;
                    case "MiniProgram":
                        firebaseBundle.putString("category_id", appMiniProgramId);
                        break;
                }
                // push_id is written even when no logs id arrived, using the value last stored.
                firebaseBundle.putString("push_id", appNotificationLogsId);
                firebaseAnalytics.logEvent("notification_tap", firebaseBundle);
                sentFirebaseMessage = true;
            }else if(deepLinkIn){
                if(appLinkURI!=null){
                    Bundle firebaseBundle = new Bundle();

                    if (!TextUtils.isEmpty(appLinkURI.getHost())) {
                        firebaseBundle.putString("url_1",appLinkURI.getHost());
                    }

                    if (!TextUtils.isEmpty(appLinkURI.getPath())) {
                        firebaseBundle.putString("url_2",appLinkURI.getPath());
                    }

                    firebaseBundle.putString("entrance", "deep_link");
                    firebaseAnalytics.logEvent("source", firebaseBundle);
                    Log.i(TAG, "sendFirebase :: deep_link :: " + appLinkURI.getHost() + " " + appLinkURI.getPath() + " "  + appLinkURI.getPathSegments());
                    sentFirebaseMessage = true;
                }
            }else if(appUniversalIn){
                if(appLinkURI!=null){
                    Bundle firebaseBundle = new Bundle();

                    if (!TextUtils.isEmpty(appLinkURI.getHost())) {
                        firebaseBundle.putString("url_1",appLinkURI.getHost());
                    }

                    if (!TextUtils.isEmpty(appLinkURI.getPath())) {
                        firebaseBundle.putString("url_2",appLinkURI.getPath());
                    }

                    firebaseBundle.putString("entrance", "universal_link");
                    firebaseAnalytics.logEvent("source", firebaseBundle);
                    Log.i(TAG, "sendFirebase :: universal_link :: " + appLinkURI.getHost() + " " + appLinkURI.getPath() + " "  + appLinkURI.getPathSegments());
                    sentFirebaseMessage = true;
                }
            }else if(facebookLinkIn){
                if(appLinkURI!=null){
                    Bundle firebaseBundle = new Bundle();

                    if (!TextUtils.isEmpty(appLinkURI.getHost()
                    )) {
                        firebaseBundle.putString("url_1",appLinkURI.getHost());
                    }

                    if (!TextUtils.isEmpty(appLinkURI.getPath())) {
                        firebaseBundle.putString("url_2",appLinkURI.getPath());
                    }
                    firebaseBundle.putString("entrance", "facebook");
                    firebaseAnalytics.logEvent("source", firebaseBundle);
                    Log.i(TAG, "sendFirebase :: facebook :: " + appLinkURI.getHost() + " " + appLinkURI.getPath() + " " + appLinkURI.getPathSegments());
                    sentFirebaseMessage = true;
                }
            }


        }
    }

    /**
     * Resolves the pending entry for the calling screen. With isActivityStarted true it also logs
     * analytics and starts the target itself; with false it only returns the intent it would have
     * started. Which case applies depends on both appInStatus and the caller's class.
     */
    public Intent getAppInIntent(Context context, boolean isActivityStarted){
        Log.i(TAG, "getAppInIntent :: " + isActivityStarted);
        if(isActivityStarted)
            sendFirebase();
        // Default result, returned as is when nothing is pending or the caller matches no branch
        // of its status.
        Intent intent = new Intent(context, MainActivity.class);

        // For every non-zero status the start screen is only forwarded to MainActivity, with no
        // reset. The entry stays pending, so the next call from MainActivity opens the real
        // target.
        switch (appInStatus){
            case 1:
                if(context instanceof AppStartActivity){
                    intent = goToMainActivity(context, isActivityStarted);
                }else if(isActivityStarted && context instanceof Activity){
                    // The link is opened only when the caller starts activities from an Activity;
                    // otherwise the MainActivity intent is returned and the link stays pending.
                    // Reset runs only when the link was opened, so a login detour keeps the
                    // pending state.
                    boolean gotoDeepLink = gotoDeepLink((Activity)context,appLinkInUrl);
                    Log.i(TAG, "gotoDeepLink :: toPage reset :: " + gotoDeepLink );
                    if(gotoDeepLink)
                        reset();
                }
                break;
            // A campaign needs a logged-in user. Otherwise the login screen opens and the entry
            // stays pending; LoginActivity is an accepted caller, so a later call from there opens
            // the campaign and resets.
            case 3:
                if(context instanceof MainActivity || context instanceof NotificationActivity || context instanceof InterestActivity || context instanceof LoginActivity){
                    if(preferencesUtils.getIsLogin()){
                        intent = campaignLinkIn(context, appCampaignId, isActivityStarted);
                        reset();
                    }else{
                        intent = goToLoginActivity(context, isActivityStarted);
                    }
                }else if(context instanceof AppStartActivity){
                    intent = goToMainActivity(context, isActivityStarted);
                }
                break;
            // Reward, detail-page, mini-program and listing entries open only from MainActivity or
            // NotificationActivity, and reset right after; interest and login screens get the
            // default intent.
            case 4:
                if(context instanceof MainActivity || context instanceof NotificationActivity){
                    intent = rewardLinkIn(context, appRewardId, isActivityStarted);
                    reset();
                }else if(context instanceof AppStartActivity){
                    intent = goToMainActivity(context, isActivityStarted);
                }
                break;
            case 2:
                if(context instanceof MainActivity || context instanceof NotificationActivity){
                    intent = appLinkIn(context, appNotificationArticleId, isActivityStarted);
                    reset();
                }else if(context instanceof AppStartActivity){
                    intent = goToMainActivity(context, isActivityStarted);
                }
                break;
            // A generic notification has no target beyond MainActivity, so MainActivity just
            // clears it, while the notification screen and start screen forward there.
            case 5:
                if(context instanceof MainActivity){
                    reset();
                }else if(context instanceof NotificationActivity || context instanceof AppStartActivity){
                    intent = goToMainActivity(context, isActivityStarted);
                }
                break;
            case 6:
                if(context instanceof MainActivity || context instanceof NotificationActivity){
                    // Opened from a push, the mini program gets an empty animation message and
                    // path and no animation.
                    intent = miniProgramLinkIn(context, appMiniProgramId, isActivityStarted, "", "", false);
                    reset();
                }else if(context instanceof AppStartActivity){
                    intent = goToMainActivity(context, isActivityStarted);
                }
                break;
            case 7:
                if(context instanceof MainActivity || context instanceof NotificationActivity){
                    // The stored reward-listing id is passed as the listing's tag id.
                    intent = rewardListingLinkIn(context, isActivityStarted, appRewardListingId);
                    reset();
                }else if(context instanceof AppStartActivity){
                    intent = goToMainActivity(context, isActivityStarted);
                }
                break;
            case 8:
                if(context instanceof MainActivity || context instanceof NotificationActivity){
                    intent = missionListingLinkIn(context, isActivityStarted);
                    reset();
                }else if(context instanceof AppStartActivity){
                    intent = goToMainActivity(context, isActivityStarted);
                }
                break;
        }

        return intent;
    }

    /**
     * Opens MainActivity when asked to. Finishing an Activity caller removes it from the back
     * stack, so Back does not return to the start or notification screen; a non-Activity context
     * only starts the screen.
     */
    public Intent goToMainActivity(Context context, boolean isActivityStarted){
        Intent intent = new Intent(context, MainActivity.class);
        if(isActivityStarted){
            context.startActivity(intent);

            if(context instanceof Activity){
                ((Activity)context).overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                ((Activity)context).finish();
            }
        }

        return intent;
    }

    /**
     * Login screen used for both campaign and profile detours; it always carries PN_CAMPAIGN_IN,
     * whichever link needed login. The caller stays open under it.
     */
    public static Intent goToLoginActivity(Context context, boolean isActivityStarted){
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("inProfileLogin", true);
        intent.putExtra("inArticleLogin", false);
        intent.putExtra(PN_CAMPAIGN_IN, true);

        if(isActivityStarted){
            context.startActivity(intent);
            if(context instanceof Activity){
                ((Activity)context).overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out);
            }
        }

        return intent;
    }

    /**
     * Opens DeepLinkActivity with the series name under "videoSeries"; NEW_TASK lets a
     * non-Activity context start it.
     */
    public static Intent videoSeriesListLinkIn(Context context, String urlLast,boolean isActivityStarted){
        Intent intent = new Intent(context, DeepLinkActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        bundle.putString("videoSeries", urlLast);
        intent.putExtras(bundle);
        if(isActivityStarted){
            context.startActivity(intent);
        }
        return intent;
    }

    /**
     * If MenuUtil reports a menu entry with this name, MainActivity gets the name so it can select
     * that channel. Otherwise the tag opens a tag search in ChannelSearchTabActivity.
     */
    public static Intent menuTagNameListLinkIn(Context context, String tagName, boolean isActivityStarted){
        Intent intent;
        if(MenuUtil.getMenuExistenceByName(context,tagName)){
            //nav channel
            intent = new Intent(context, MainActivity.class);
            if(tagName != null)
                intent.putExtra(MENU_TAG_NAME_LIST, tagName);

        }else{
            // search tag
            intent = new Intent(context, ChannelSearchTabActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Bundle bundle = new Bundle();
            bundle.putString("tagText", tagName);
            bundle.putString("tagType", ChannelSearchTabActivity.SEARCH_TYPE_TAG);
            bundle.putString("tagClickType", PointerRecycleAdapter.SEARCH_TAG_CLICK);
            intent.putExtras(bundle);
        }
        if(isActivityStarted) {
            context.startActivity(intent);
        }
        return intent;
    }

    /**
     * Builds the mini-program screen intent; a null programId just leaves the id extra out.
     */
    public static Intent miniProgramLinkIn(Context context, String programId, boolean isActivityStarted, String animMsg, String animPath, Boolean showAnim){
        Intent intent = new Intent(context, MiniProgramWebActivity.class);
        intent.putExtra("menuHeader", false);
        intent.putExtra(PN_MINI_PROGRAM_IN, true);
        intent.putExtra("animMsg", animMsg);
        intent.putExtra("animPath", animPath);
        intent.putExtra("showAnim", showAnim);

        if(programId != null)
            intent.putExtra(PROGRAM_ID, programId);

        if(isActivityStarted) {
            context.startActivity(intent);
        }
        return intent;
    }

    /**
     * Builds the reward detail intent; a null rewardId leaves the id extra out.
     */
    public static Intent rewardLinkIn(Context context, String rewardId, boolean isActivityStarted){
        Intent intent = new Intent(context, GiftDetailsActivity.class);
        intent.putExtra("menuHeader", false);
        intent.putExtra(PN_REWARD_IN, true);

        if(rewardId != null)
            intent.putExtra(REWARD_ID, rewardId);

        if(isActivityStarted) {
            context.startActivity(intent);
        }
        return intent;
    }

    /**
     * Builds the profile edit intent with no extras.
     */
    public static Intent editProfileLinkIn(Context context, boolean isActivityStarted){
        Intent intent = new Intent(context, ULEditActivity.class);

        if(isActivityStarted) {
            context.startActivity(intent);
        }
        return intent;
    }


    /**
     * Builds the campaign intent; the member id is read from preferences at call time, so it
     * reflects whoever is logged in now.
     */
    public static Intent campaignLinkIn(Context context, String campaignId, boolean isActivityStarted){

        PreferencesUtils preferencesUtils = PreferencesUtils.getInstance(context);
        Intent intent = new Intent(context, ULCampaignActivity.class);
        intent.putExtra("menuHeader", false);

        if(campaignId != null)
            intent.putExtra("camgaignId", campaignId);

        intent.putExtra("userId", preferencesUtils.getMemberId());

        if(isActivityStarted) {
            context.startActivity(intent);
        }
        return intent;
    }

    /**
     * Builds the reward list intent in deep-link mode, with empty landing URL and type and the
     * given tag id.
     */
    public static Intent rewardListingLinkIn(Context context, boolean isActivityStarted, String tagId){
        Intent intent = new Intent(context, RewardListActivity.class);
        intent.putExtra("LandingPageUrl", "");
        intent.putExtra("tagId", tagId);
        intent.putExtra("type", "");
        intent.putExtra("DeepLinkCall", true);
        intent.putExtra("JetSoPageCall", false);
        intent.putExtra(PN_REWARDLISTING_IN, true);
        if(isActivityStarted) {
            context.startActivity(intent);
        }
        return intent;
    }

    /**
     * Builds the mission list intent with automatic earning turned off.
     */
    public static Intent missionListingLinkIn(Context context, boolean isActivityStarted){
        Intent intent = new Intent(context, MissionActivity.class);
        intent.putExtra("menuHeader", false);
        intent.putExtra(PN_MISSIONLISTING_IN, true);
        intent.putExtra("autoEarn", false);
        if(isActivityStarted) {
            context.startActivity(intent);
        }
        return intent;
    }

    /**
     * Opens an article screen; articleId is either a notification's article id or, from
     * gotoDeepLink's fallback, the whole unmatched link.
     */
    public static Intent appLinkIn(Context context, String articleId, boolean isActivityStarted){
        Log.d(TAG, "appLinkIn call = " + articleId);
        Intent intent = new Intent(context, ChannelArticleActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(ChannelArticleActivity.APP_LINK_IN, true);
        intent.putExtra(ChannelArticleActivity.APP_LINK_IN_URL, articleId);
        intent.putExtra("position", 0);
        intent.putExtra("menuHeader", false);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        if(isActivityStarted){
            context.startActivity(intent);
            if(context instanceof Activity){
                ((Activity)context).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
            }
        }
        return  intent;
    }

    // Returns false when the user was sent to login first, so the pending link is kept
    private static boolean gotoDeepLink(Activity context, String string){
        Log.i(TAG, "gotoDeepLink :: " + string );
        boolean toPage = true;
        // Checks run in order and the first match wins, so a check string contained in another
        // must stay below it. The link is trimmed and lower-cased before matching, so a check
        // string with upper-case letters can never match.
        if(string.trim().toLowerCase().contains(context.getResources().getString(R.string.appLinkIn_scheme_reward_check))){ // reward

            // The id is every digit in the whole link joined together: "h/reward/12" gives "12",
            // but "h2/reward/12" gives "212".
            rewardLinkIn(context, string.trim().replaceAll("[^0-9]", ""), true);

        } else if(string.trim().toLowerCase().contains(context.getResources().getString(R.string.appLinkIn_scheme_campaign_check))){ // campaign

            PreferencesUtils preferencesUtils =  PreferencesUtils.getInstance(context);
            // Stored in the shared field as well. When login is needed, status 1 stays set, so the
            // next getAppInIntent from an Activity reruns this method on the still-stored
            // appLinkInUrl.
            appCampaignId = string.trim().replaceAll("[^0-9]", "");
            if(preferencesUtils.getIsLogin()){
                campaignLinkIn(context, appCampaignId,true);
            }else{

                appInStatus = 1;
                goToLoginActivity(context,true);
                // false tells getAppInIntent not to reset, keeping the link pending across the
                // login detour.
                toPage = false;
            }

        } else if(string.trim().toLowerCase().contains(context.getResources().getString(R.string.appLinkIn_scheme_miniProgram_check))){ // miniProgram

            miniProgramLinkIn(context, string.trim().replaceAll("[^0-9]", ""), true, "", "", false);

        } else if(string.trim().toLowerCase().contains(context.getResources().getString(R.string.appLinkIn_scheme_menuTagNameList_check))){ // menuTagNameList

            try{
            // The tag is the last segment after decoding: "h/tag/food%20guide" gives "food guide".
            // split drops trailing empty strings, so "h/tag/food/" still gives "food".
            String decoded = URLDecoder.decode(string, "UTF-8");
            decoded = decoded.trim();

            String[] arrOfStr = decoded.split("/");

            String last = arrOfStr[arrOfStr.length - 1];

                if(last!=null){

                    menuTagNameListLinkIn(context, last, true);

                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }else if(string.trim().toLowerCase().contains(context.getResources().getString(R.string.appLinkIn_scheme_jetSo_market_list))){ // JetSo Market list

            // The market list, campaign list, mission, menu and profile links open fixed screens
            // through ToPageUtil and ignore any id in the link.
            ToPageUtil.toMainPage(context , "JetSoFragment");

        }else if(string.trim().toLowerCase().contains(context.getResources().getString(R.string.appLinkIn_scheme_campaign_list))){ // campaign list

            ToPageUtil.toMainPage(context, "MemberActivitiesFragment");

        }else if(string.trim().toLowerCase().contains(context.getResources().getString(R.string.appLinkIn_scheme_mission_list))){ // mission

            ToPageUtil.toMissionPage(context, false);

        }else if(string.trim().toLowerCase().contains(context.getResources().getString(R.string.appLinkIn_scheme_menu))) { // menu tab

            ToPageUtil.toULProfilePage(context);

        }else if(string.trim().toLowerCase().contains(context.getResources().getString(R.string.appLinkIn_scheme_profile))){ // profile

            PreferencesUtils preferencesUtils =  PreferencesUtils.getInstance(context);
            // Profile editing needs login; the not-logged-in path mirrors the campaign branch and
            // keeps the link pending.
            if(preferencesUtils.getIsLogin()){
                ToPageUtil.toEditPage(context);
            }else {
                appInStatus = 1;
                goToLoginActivity(context,true);
                toPage = false;
            }
        } else if(string.trim().toLowerCase().contains(context.getResources().getString(R.string.appLinkIn_scheme_reward_list))){ // rewardlist

          // As with rewards, all digits in the link become the listing's tag id.
          String rewardId =   string.trim().replaceAll("[^0-9]", "");
            Log.i(TAG, "gotoDeepLink rewardList tagID  :: " + rewardId);
            ToPageUtil.toRewardListPage(context, true ,false, "" ,"",rewardId);

        } else if (string.trim().toLowerCase().contains(context.getResources().getString(R.string.appLinkIn_scheme_video_series_list))){
            try{
                URLDecoder.decode(string, "UTF-8");

                // The series name is the second-to-last segment of the raw string:
                // "h/series/abc/list" gives "abc". A link with only one segment throws, which is
                // caught, so nothing opens while toPage stays true.
                String[] arrOfStr = string.trim().split("/");

                String last = arrOfStr[arrOfStr.length - 2];
                Log.i(TAG, "gotoDeepLink check string  :: " + string);
                Log.i(TAG, "gotoDeepLink videoSeriesName :: " + last);
                if(last!=null){

                    videoSeriesListLinkIn(context,last,true);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        } else if(string.trim().toLowerCase().contains(context.getResources().getString(R.string.appLinkIn_scheme_referral))){ // referral
            try{
                String referralCcode = "";
                // Reads the code from the last parsed URI (of the intent or notification-centre
                // link), not from the link passed in; if no URI was parsed, the exception is caught
                // and the referral page does not open.
                if(appLinkURI.getQueryParameter("rfcode")!=null){

                    referralCcode = appLinkURI.getQueryParameter("rfcode");
                }
                ToPageUtil.toReferralPage(context,referralCcode,true);

            }catch (Exception e){
                e.printStackTrace();
            }

        } else {

            // Any link that matches no check opens as an article, with the whole string as its id.
            appLinkIn(context, string,true);
        }

        return toPage;
    }

    /**
     * Opens a link chosen in the notification centre. The context must be an Activity, since it is
     * cast without a check. Both the URL and its parsed URI are stored first so the referral
     * branch can read the query. The result is not used and reset is not called, so a login detour
     * leaves status 1 pending.
     */
    public void fromNotificationCentreToDeepLink(Context context,String notificationLink) {
        appLinkInUrl = notificationLink;
        appLinkURI = Uri.parse(notificationLink);
        gotoDeepLink((Activity)context, notificationLink);
    }

}
