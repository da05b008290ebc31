/*
 * Wraps one private Android SharedPreferences file as an app-wide store for settings,
 * login-session fields, one-time hint flags and small cached lists. Callers get the shared
 * instance from the synchronized getInstance, which keeps the application context. Every accessor
 * reopens the same named file, so separate instances and methods all read and write one key space.
 * Setters open an editor, put values, then persist with either a synchronous commit or an
 * asynchronous apply. Getters mostly delegate to the typed get*Property helpers, which return "",
 * 0, false or an empty set for absent keys. Bulk methods such as setLogin and removeLogin write or
 * clear whole groups of keys in one edit.
 */
package com.dorvarix.android.up.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorvarix.android.up.ui.community.listFilter.model.ListFilterStoreModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * One class holds both the key names and the typed accessors, so the key strings below are the
 * real on-disk names. Any accessor can be reached through the singleton or through a directly
 * constructed instance. Because both paths open the same file, they see the same data.
 */
public class PreferencesUtils {

    /**
     * These string values are the keys written to the preferences file. Renaming a value makes
     * earlier saved data unreachable under the new name, while the old entry stays in the file.
     * Changing only the Java identifier is harmless, because the stored key does not change.
     */
    public static final String INDEX_BAR_SHOW = "indexBarShow";
    public static final String SIMPLE_MODE = "simpleMode";
    public static final String UP_DOWN_COLOR = "upDownColor";
    public static final String PUSH_NOTIFICATION = "pushNotification";
    public static final String IN_APP_NOTIFICATION = "inAppNotification";
    public static final String TEXT_ZOOM = "textZoom";
    public static final String USER_GUIDELINE_SHOWED = "userGuidelineShowed";
    public static final String USER_GUIDELINE_SHOWED_V2 = "userGuidelineShowedV2";
    public static final String DETAIL_TUTORIAL = "detailTutorial";
    public static final String POST_GALLERY_TUTORIAL = "postGalleryTutorial";
    public static final String POST_DETAIL_TUTORIAL = "postDetailTutorial";
    /**
     * Private, so other classes reach this entry only through getDescription and setDescription.
     * Other public keys can also be passed to removeProperty or the generic getters.
     */
    private static final String DESCRIPTION = "description";
    public static final String LIMIT_DOWNLOAD = "limitDownload";
    public static final String FIRST_INSTALL = "firstInstall";
    public static final String FIRST_INIT = "firstInit";
    public static final String FROMGALLERY = "fromGallery";
    public static final String ROOTPATH = "rootpath";
    public static final String SCREENWIDTH = "screenWidth";
    public static final String SCREENHEIGHT = "screenHeight";
    public static final String ZOOM_LIMIT = "zoomLimit";
    public static final String PAGE_SIZE = "pagesize";
    /**
     * Same string value as UL_USERNAME below, so setUsername, setULUserName and setULUsername all
     * overwrite one shared entry. The getters for either constant read that same value.
     */
    public static final String USERNAME = "username";
    public static final String APP_ID = "appId";
    public static final String GPS_LOCATION = "gpslocation";
    public static final String DEVICE_ID = "device_id";
    public static final String VSID = "vsid";
    public static final String SMS_VERIFIED = "sms_Verified";
    public static final String PROFILE_PIC = "profile_pic";
    public static final String PHOTO_URL = "photo_url";
    public static final String NOTIFICATION_ID = "notificationId";
    public static final String LIMIT_VIDEO_PLAY = "limitVideoPlay";
    public static final String VIDEO_AUTO_PLAY = "videoAutoPlay";
    public static final String USERAGENT = "userAgent";
    public static final String OSVERSION = "osVersion";
    public static final String DEVICEUUDI = "deviceUuid";
    public static final String DEVICEMODEL = "deviceModel";
    public static final String CLIPENT_IP = "clientIp";
    public static final String EMAIL = "email";
    public static final String FACEBOOK_ID = "facebook_id";
    public static final String GOOGLE_ID = "google_id";
    public static final String MEMBER_ID = "member_id";
    public static final String MEMBER_MERCHANT_ID = "member_merchant_id";
    public static final String ENCRYPTPASSWORD = "encryptPassword";
    public static final String ENCRYPT_KEY_YEAR = "encryptKeyYear";
    public static final String LOGINTYPE = "loginType";
    public static final String LOGIN_ID = "login_id";
    public static final String MIGRATED = "migrated";
    public static final String USERPHONE = "user_phone";
    public static final String ENCRYPT_EMAIL = "encrypt_email";
    public static final String BIRTH_YEAR = "birthYear";
    public static final String BIRTH_MONTH = "birthMonth";
    public static final String BIRTH_DATE = "birthDate";
    public static final String GENDER = "gender";
    public static final String AVERAGE_INCOME = "averageIncome";
    public static final String EDUCATION_LEVEL = "educationLevel";
    public static final String SOCIAL_ACCOUNT_ID = "socialAccountId";
    public static final String SOCIAL_ACCOUNT_TOKEN = "socialAccountToken";
    public static final String TOKEN = "token";
    public static final String AUTH_TOKEN = "authToken";
    public static final String DAILY_MAX_ATTEMPTS = "dailyMaxAttempts";
    public static final String DOLLAR = "dollar";
    public static final String REMAIN = "remain";
    public static final String PROBABILITY = "probability";
    public static final String VIDEO_QUALITY_SETTING = "videoQualitySetting";
    public static final String AUTO_PLAY_SETTING = "autoPlaySetting";
    public static final String TO_DATE_CHECK = "toDateCheck";
    public static final String IN_APP_UUID = "in_app_UUID";
    public static final String LAST_BACKGROUND_LOGIN_TIME = "lastBGLoginTime";
    public static final String MARITAL_STATUS = "maritalStatus";
    public static final String SCHEDULEDOWNLOAD_ENABLE = "ScheduleDownloadEnable";
    public static final String BP_EMAIL = "bp_email";
    public static final String BP_LOGINTYPE = "bp_loginType";
    public static final String BP_ENCRYPTPASSWORD = "bp_ENCRYPTPASSWORD";
    public static final String BP_SOCIAL_ACCOUNT_ID = "bp_socialAccountId";
    public static final String BP_SOCIAL_ACCOUNT_TOKEN = "bp_socialAccountToken";
    /**
     * Holds a boolean. setBPAccount sets it to true, removeBPAccount sets it to false, and
     * setFingerPrint writes it directly.
     */
    public static final String Finger_Print = "fingerPrint";
    /**
     * The value here is the key name itself, not a stored setting. setAppRunFirst uses it as the
     * key for its boolean.
     */
    public static final String Run_First = "true";
    public static final String TODAY_NOT_SHOW = "todayNotShow";
    public static final String EVENT_ID = "eventId";
    public static final String LOTTIE_PATH = "lottiePath";
    public static final String API_VERSION_KEY = "api_version_key";
    public static final String APP_VERSION = "app_version";
    public static final String TO_DATE_POINT_SHOW = "toDatePointShow";
    public static final String BOOK_MARK_POINT_SHOW = "BookMarkPointShow";
    public static final String TV_CATALOG_POINT_SHOW = "TvCatalogPointShow";
    /**
     * Equal to USERNAME, so both names point at the same stored value.
     */
    public static final String UL_USERNAME = "username";
    public static final String UL_FIRSTNAME = "firstname";
    public static final String UL_LASTNAME = "lastname";
    public static final String REF_EMAIL_DOMAIN_LIST = "refEmailDomainList";
    public static final String LAST_UPDATE_REF_EMAIL_DOMAIN = "lastUpdateRefEmailDomain";
    public static final String IS_LOGIN = "is_login";
    public static final String CMU_COMBINED_LIST_LAST_PAGE_NUM = "CmuCombinedListLastPageNum";
    public static final String CMU_COMBINED_LIST_LAST_EXECUTE_DATE = "CmuCombinedListLastExecuteDate";
    public static final String ARTICLE_DETAIL_NON_LOGIN_BANNER = "ArticleDetailNonLoginBanner";
    public static final String ARTICLE_DETAIL_BOTTOM_BAR_RED_DOT = "ArticleDetailBottomBarRedDot";
    public static final String ARTICLE_DETAIL_BOTTOM_BAR_Gift_BUBBLE = "ArticleDetailBottomBarGiftBubble";
    public static final String ARTICLE_DETAIL_BOTTOM_BAR_CHAT_BOT_BUBBLE = "ArticleDetailBottomBarChatBotBubble";
    public static final String LLM_SEARCH_ACCESS_DATE = "LLMSearchAccessDate";
    public static final String LLM_SEARCH_ACCESS_Count = "LLMSearchAccessCount";
    public static final String TO_DATE_CHECK_MINI_PROGRAM = "miniProgramtoDateCheck";
    public static final String TO_DATE_CHECK_BADGE_LIST = "badgeListtoDateCheck";
    public static final String TO_DATE_CHECK_MENU = "menuDateCheck";
    public static final String TO_DATE_CHECK_TV_CATALOG = "CatalogToDateCheck";
    public static final String TO_DATE_CHECK_PROFILE = "ProfiletoDateCheck";
    public static final String TO_DATE_CHECK_JS_CAL = "JSCalDateCheck";
    public static final String TO_DATE_CHECK_APP_PUSH_ALERT = "appPushAlertDateCheck";
    public static final String TO_DATE_CHECK_MAIN_LISTING_PN_ALERT = "mainListingPNAlertDateCheck";
    public static final String CMU_MENU_DOT = "CmuMenuDot";
    public static final String List_Filter_Item = "ListFilterItem";
    public static final String U_DOLLAR_BALANCE = "uDollarBalance";
    /**
     * Private key. It is read and written only through getDarkMode and setDarkMode, which default
     * to false when nothing is stored.
     */
    private static final String DARK_MODE = "dark_mode";
    public static final String COUPON_POINT_SHOW = "CouponPointShow";
    /**
     * Private key behind getCheckIsMobile and setCheckIsMobile. Its getter defaults to true,
     * unlike the generic boolean helper, which defaults to false.
     */
    private static final String CHECK_IS_MOBILE = "checkIsMobile";
    public static final String SHOW_INTEREST_HINT = "show_interest_hint";
    public static final String IS_CHAT_BLOCKED_USER = "isChatBlockedUser";
    public static final String CMU_DELAY_LOAD_CASE = "communityDelayLoading";
    public static final String IS_SHOW_VIDEO_FEATURE_POPUP = "isShowVideoFeaturePopup";
    public static final String IS_INTEREST_KOL_SHOWED = "isInterestKOLShowed";
    public static final String IS_SHORT_VIDEO_CONTROL_HINT_BUBBLE_SHOWED = "isShortVideoControlHintBubbleShowed";
    public static final String IS_SHORT_VIDEO_CONTROL_HINT_BUBBLE_2_SHOWED = "isShortVideoControlHintBubble2Showed";
    public static final String IS_POST_CREATE_EDIT_MODE_BUBBLE_SHOWED = "isPostCreateEditModeBubbleShowed";
    public static final String IS_POST_CREATE_EDIT_IMAGE_BUBBLE_SHOWED = "isPostCreateEditImageBubbleShowed";
    public static final String IS_INTEREST_KOL_SHOWED_RESET = "isInterestKOLShowedReset";
    public static final String CMU_CURRENT_USER_LEVEL_MAIN_PAGE = "cmuCurrentUserLevelMainPage";
    public static final String CMU_CURRENT_USER_LEVEL = "cmuCurrentUserLevel";
    public static final String JETSO_BOOKMARKED_LIST = "jetsoBookmarkedList";
    public static final String PERMISSION_DENIED_COUNT_CAMERA = "permissionDeniedCountCamera";
    public static final String PERMISSION_DENIED_COUNT_MEDIA = "permissionDeniedCountMedia";
    public static final String DFP_AUDIENCE_VALUE = "dfpAudienceValue";
    public static final String DFP_AUDIENCE_TM = "dfpAudienceTM";
    public static final String IS_ENABLE_CHUCKER = "isEnableChucker";
    public static final String IS_PLACEDB_PREVIEW_TUTORIAL_SHOWED = "isPlaceDBPreviewTutorialShowed";
    public static final String IS_IMAGE_PICKER_RATIO_HINT_SHOWED = "isImagePickerRatioHintShowed";

    public static final String IS_CMU_USER = "isCommunityUser";
    public static final String CMU_AUTH_TOKEN = "communityAuthToken";
    public static final String CMU_PROFILE_BANNER = "communityBannerPath";
    public static final String CMU_PROFILE_CANUPDATEUSERNAME = "communityProfileCanUpdateUsername";
    public static final String CMU_PROFILE_DESCRIPTION = "communityProfileDescription";
    public static final String USER_INTEREST = "interest";



    /**
     * Every getSharedPreferences call in this class passes this name. Changing it would make the
     * app start from an empty store and leave the old file's values unread.
     */
    private final static String preferencesName = "CTgoodjobs-Prefs";
    /**
     * Holds the application context taken in the constructor, so the long-lived singleton does not
     * keep a short-lived Activity reachable.
     */
    private Context context;
    /**
     * Lazily created by getInstance and kept for the life of the process. The public constructor
     * can still create extra instances, and those share the same file.
     */
    private static PreferencesUtils preferencesUtils;


    /**
     * Lets a component expose its PreferencesUtils through one getter, so code holding that
     * component can reach the store without its own Context.
     */
    public interface PreferencesUtilsInterface {

        public PreferencesUtils getPreferencesUtils();
    }

    /**
     * Calls getApplicationContext on the argument, so passing an Activity or Service is fine. A
     * null context throws NullPointerException here.
     */
    public PreferencesUtils(final Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Gets the single instance of PreferenceUtils.
     *
     * @param context the context
     * @return single instance of PreferenceUtils
     */
    public synchronized static PreferencesUtils getInstance(Context context) {
        // The method is synchronized, so two threads racing on the first call cannot create two
        // singletons. After the first call, the context argument of later calls is ignored.
        if (preferencesUtils == null) {
            preferencesUtils = new PreferencesUtils(context);
        }
        return preferencesUtils;
    }

    /**
     * Follows the same steps as most setters: open the named file, start an Editor, put the value,
     * then commit. Commit writes to disk synchronously before returning, and its boolean success
     * result is discarded.
     */
    public void setApiVersionKey(String apiVersionKey) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(API_VERSION_KEY, apiVersionKey);
        // Commit the edits!
        editor.commit();
    }

    /**
     * Delegates to getStringProperty, so an unset key returns "" rather than null.
     */
    public String getApiVersionKey(Context context) {
        return getStringProperty(API_VERSION_KEY);
    }

    /**
     * Boolean flag. The getter returns false until this has been called with true, so a screen
     * reading it sees "not yet shown" on a fresh install.
     */
    public void setPostDetailTutorialShowed(boolean detailTutorialShowed) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(POST_DETAIL_TUTORIAL, detailTutorialShowed);
        editor.commit();
    }

    /**
     * Reads through getBooleanProperty, so the result is false when the key is absent.
     */
    public boolean getPostDetailTutorialShowed() {
        return getBooleanProperty(POST_DETAIL_TUTORIAL);
    }

    /**
     * Writes the gallery-tutorial flag with a synchronous commit, so the value is on disk when the
     * call returns.
     */
    public void setPostGalleryTutorialShowed(boolean postGalleryTutorialShowed) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(POST_GALLERY_TUTORIAL, postGalleryTutorialShowed);
        editor.commit();
    }

    public boolean getPostGalleryTutorialShowed() {
        return getBooleanProperty(POST_GALLERY_TUTORIAL);
    }

    /**
     * Same store-and-commit pattern as the other tutorial flags, under the DETAIL_TUTORIAL key.
     */
    public void setDetailTutorialShowed(boolean detailTutorialShowed) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(DETAIL_TUTORIAL, detailTutorialShowed);
        editor.commit();
    }

    public boolean getDetailTutorialShowed() {
        return getBooleanProperty(DETAIL_TUTORIAL);
    }

    /**
     * Returns false when the key has never been written, the same as an explicit false.
     */
    public boolean getUserGuidelineShowed() {
        return getBooleanProperty(USER_GUIDELINE_SHOWED);
    }

    public void setUserGuidelineShowed(boolean userGuidelineShowed) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(USER_GUIDELINE_SHOWED, userGuidelineShowed);
        editor.commit();
    }

    /**
     * Uses a separate key from getUserGuidelineShowed, so setting one flag does not affect the
     * other.
     */
    public boolean getUserGuidelineShowedV2() {
        return getBooleanProperty(USER_GUIDELINE_SHOWED_V2);
    }

    public void setUserGuidelineShowedV2(boolean userGuidelineShowedV2) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(USER_GUIDELINE_SHOWED_V2, userGuidelineShowedV2);
        editor.commit();
    }

    /**
     * Returns "" when no version has been stored. A caller comparing against the running version
     * therefore sees a mismatch on first launch.
     */
    public String getAppVersion() {
        return getStringProperty(APP_VERSION);
    }

    /**
     * Stores the given string unchanged. Passing null makes the Editor remove the key, per the
     * SharedPreferences contract, so getAppVersion then returns "".
     */
    public void setAppVersion(String appVersion) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(APP_VERSION, appVersion);
        editor.commit();
    }

    /**
     * Writes the same LOGINTYPE entry that setLogin writes and removeLogin clears. Calling it
     * after setLogin overrides the type saved there.
     */
    public void setLoginType(String logintype) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(LOGINTYPE, logintype);
        editor.commit();
    }

    /**
     * Kept as a string; no parsing or format check happens here. getLastBackgroundLoginTime
     * returns "" when nothing has been stored.
     */
    public void setLastBackgroundLoginTime(String lastBackgroundLoginTime) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(LAST_BACKGROUND_LOGIN_TIME, lastBackgroundLoginTime);
        editor.commit();
    }

    public String getLastBackgroundLoginTime() {
        return getStringProperty(LAST_BACKGROUND_LOGIN_TIME);
    }

    /**
     * Also cleared by removeLogin, so a social account id saved here does not survive logout.
     */
    public void setSocialAcountId(String socialAcountId) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(SOCIAL_ACCOUNT_ID, socialAcountId);
        editor.commit();
    }

    public String getSocialAcountId() {
        return getStringProperty(SOCIAL_ACCOUNT_ID);
    }

    /**
     * Stored under SOCIAL_ACCOUNT_TOKEN, which removeLogin also removes. getSocialAcountToken
     * returns "" afterwards.
     */
    public void setSocialAcountToken(String socialAcountToken) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(SOCIAL_ACCOUNT_TOKEN, socialAcountToken);
        editor.commit();

    }

    /**
     * Delegates to getLongProperty, so a missing timestamp returns 0L. A caller measuring elapsed
     * time from it therefore treats the cached domain list as stale.
     */
    public Long getLastRetrieveRefEmailDomainDate() {
        return getLongProperty(LAST_UPDATE_REF_EMAIL_DOMAIN);
    }

    /**
     * The Long argument is unboxed for putLong, so passing null throws NullPointerException before
     * anything is written.
     */
    public void setLastRetrieveRefEmailDomainDate(Long time) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putLong(LAST_UPDATE_REF_EMAIL_DOMAIN, time);
        editor.commit();
    }

    /**
     * Returns the stored string set, or a new empty HashSet when the key is absent. The set has no
     * defined order.
     */
    public Set<String> getRefEmailDomainList() {
        return getStringListProperty(REF_EMAIL_DOMAIN_LIST);
    }

    /**
     * Copies the list into a HashSet first, because putStringSet takes a Set. Duplicates and order
     * are lost: ["a.com","b.com","a.com"] is stored as two entries. A null list throws
     * NullPointerException at addAll.
     */
    public void setRefEmailDomainList(List<String> refEmailDomainList) {
        Set<String> set = new HashSet<>();
        set.addAll(refEmailDomainList);
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putStringSet(REF_EMAIL_DOMAIN_LIST, set);
        editor.commit();
    }

    public static final String UL_RED_DOG_MENU_LIST = "redDogMenuList";

    /**
     * Reads the stored set through getStringListProperty, so the result is empty rather than null
     * before the first save.
     */
    public Set<String> getRedDogMenuList() {
        return getStringListProperty(UL_RED_DOG_MENU_LIST);
    }

    /**
     * Same list-to-set conversion as setRefEmailDomainList, so repeated names collapse into one
     * entry.
     */
    public void setRedDogMenuList(List<String> redDogMenuList) {
        Set<String> set = new HashSet<>();
        set.addAll(redDogMenuList);
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putStringSet(UL_RED_DOG_MENU_LIST, set);
        editor.commit();
    }

    /**
     * Returns an empty set when nothing has been saved under DFP_AUDIENCE_VALUE.
     */
    public Set<String> getDFPAudienceValue() {
        return getStringListProperty(DFP_AUDIENCE_VALUE);
    }

    /**
     * The list is converted into a HashSet before storage, so a later read returns unique values
     * in no particular order.
     */
    public void setDFPAudienceValue(List<String> dfpAudienceValue) {
        Set<String> set = new HashSet<>();
        set.addAll(dfpAudienceValue);
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putStringSet(DFP_AUDIENCE_VALUE, set);
        editor.commit();
    }

    /**
     * Plain string read; "" when absent.
     */
    public String getDFPAudienceTM() {
        return getStringProperty(DFP_AUDIENCE_TM);
    }

    public void setDFPAudienceTM(String dfpAudienceTM) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(DFP_AUDIENCE_TM, dfpAudienceTM);
        editor.commit();
    }

    public String getSocialAcountToken() {
        return getStringProperty(SOCIAL_ACCOUNT_TOKEN);
    }

    /**
     * removeLogin removes AUTH_TOKEN, so this value lasts only until logout.
     */
    public void setAuthToken(String authToken) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(AUTH_TOKEN, authToken);
        editor.commit();
    }

    public String getAuthToken() {
        return getStringProperty(AUTH_TOKEN);
    }

    /**
     * Writes the whole login session in one Editor and one commit, so readers never see a partly
     * updated login. The two Boolean parameters are unboxed for putBoolean, so passing null throws
     * NullPointerException. A null string argument removes its key instead of storing a value.
     */
    public void setLogin(String clientIp,
                         String deviceModel,
                         String deviceUuid,
                         String userAgent,
                         String osVersion,
                         String screenHeight,
                         String screenWidth,
                         String loginType,
                         String email,
                         String encryptPassword,
                         String member_id,
                         String member_merchant_id,
                         String profile_pic,
                         String username,
                         String sms_Verified,
                         Boolean isCommunityUser,
                         String communityAuthToken,
                         Boolean isChatBlocked) {

        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // IS_LOGIN is set to true unconditionally, whatever the other arguments contain.
        // getIsLogin therefore reports a login after this call even if every string is null.
        editor.putBoolean(IS_LOGIN, true);
        editor.putString(CLIPENT_IP, clientIp);
        editor.putString(DEVICEMODEL, deviceModel);
        editor.putString(DEVICEUUDI, deviceUuid);
        editor.putString(USERAGENT, userAgent);
        editor.putString(OSVERSION, osVersion);
        // Screen height and width are stored as strings, as passed. getScreenHeight and
        // getScreenWidth return them as strings without parsing.
        editor.putString(SCREENHEIGHT, screenHeight);
        editor.putString(SCREENWIDTH, screenWidth);
        editor.putString(LOGINTYPE, loginType);
        editor.putString(EMAIL, email);
        editor.putString(ENCRYPTPASSWORD, encryptPassword);
        editor.putString(MEMBER_ID, member_id);
        editor.putString(MEMBER_MERCHANT_ID, member_merchant_id);
        editor.putString(PROFILE_PIC, profile_pic);
        editor.putString(USERNAME, username);
        editor.putString(SMS_VERIFIED, sms_Verified);
        // These community and chat-block flags are written with the session, so getIsCommunityUser
        // and getIsChatBlockedUser change on every login.
        editor.putBoolean(IS_CMU_USER, isCommunityUser);
        editor.putBoolean(IS_CHAT_BLOCKED_USER, isChatBlocked);
        editor.putString(CMU_AUTH_TOKEN, communityAuthToken);


        editor.commit();
    }

    /**
     * Clears the session in one commit. It removes device fields, credentials, profile data,
     * demographics, tokens, interests, bookmarks and community level. It does not remove USERNAME,
     * EMAIL, MARITAL_STATUS, FACEBOOK_ID, GOOGLE_ID or the BP_ fingerprint keys; removeToken
     * clears username and email separately.
     */
    public void removeLogin() {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // IS_LOGIN is stored as false rather than removed. Since getBooleanProperty defaults to
        // false, getIsLogin returns false either way.
        editor.putBoolean(IS_LOGIN, false);
        editor.remove(CLIPENT_IP);
        editor.remove(DEVICEMODEL);
        editor.remove(DEVICEUUDI);
        editor.remove(USERAGENT);
        editor.remove(OSVERSION);
        editor.remove(SCREENHEIGHT);
        editor.remove(SCREENWIDTH);
        editor.remove(LOGINTYPE);
        editor.remove(USERPHONE);
        editor.remove(ENCRYPT_EMAIL);
        editor.remove(ENCRYPTPASSWORD);
        editor.remove(MEMBER_ID);
        editor.remove(MEMBER_MERCHANT_ID);
        editor.remove(PROFILE_PIC);
        editor.remove(GENDER);
        editor.remove(BIRTH_YEAR);
        editor.remove(BIRTH_MONTH);
        editor.remove(BIRTH_DATE);
        editor.remove(AVERAGE_INCOME);
        editor.remove(EDUCATION_LEVEL);
        editor.remove(SOCIAL_ACCOUNT_ID);
        editor.remove(SOCIAL_ACCOUNT_TOKEN);
        editor.remove(AUTH_TOKEN);
        editor.remove(SMS_VERIFIED);
        editor.remove(USER_INTEREST);
        editor.putBoolean(IS_CMU_USER, false);
        editor.remove(CMU_AUTH_TOKEN);
        editor.remove(IS_CMU_USER);
        editor.remove(IS_CHAT_BLOCKED_USER);
        // The bookmark list is dropped on logout, so getJetsoBookmarkedList returns a new empty
        // list until it is saved again.
        editor.remove(JETSO_BOOKMARKED_LIST);
        editor.remove(CMU_CURRENT_USER_LEVEL);
        editor.remove(CMU_CURRENT_USER_LEVEL_MAIN_PAGE);

        // All the removals above are persisted together by this one synchronous commit.
        editor.commit();
    }

    /**
     * The boolean from getBooleanProperty is boxed. An absent key gives Boolean.FALSE, never null.
     */
    public Boolean getIsLogin() {
        return getBooleanProperty(IS_LOGIN);
    }

    public String getLoginType() {
        return getStringProperty(LOGINTYPE);
    }

    /**
     * Written by setLogin and removed by removeLogin, so the result is false after logout.
     */
    public Boolean getIsChatBlockedUser() {
        return getBooleanProperty(IS_CHAT_BLOCKED_USER);
    }

    /**
     * Overrides the community flag that setLogin stored, without touching the community token.
     */
    public void setIsCommunityUser(boolean isCmuUser) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(IS_CMU_USER, isCmuUser);
        editor.commit();

    }
    public Boolean getIsCommunityUser() {
        return getBooleanProperty(IS_CMU_USER);
    }

    /**
     * Returns "" when setLogin has not stored a community token or removeLogin has cleared it.
     */
    public String getCommunityAuthToken() {
        return getStringProperty(CMU_AUTH_TOKEN);
    }


    /**
     * Writes the EMAIL key that setLogin also writes. removeToken removes it, but removeLogin does
     * not.
     */
    public void setEmail(String email) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(EMAIL, email);
        editor.commit();
    }

    public String getEmail() {
        return getStringProperty(EMAIL);
    }

    /**
     * Separate key from EMAIL. removeLogin removes this one along with the other credentials.
     */
    public void setEncryptEmail(String email) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(ENCRYPT_EMAIL, email);
        editor.commit();
    }

    public String getEncryptEmail() {
        return getStringProperty(ENCRYPT_EMAIL);
    }

    /**
     * Set through setLogin and removed by both removeLogin and removeToken. The result is "" after
     * either call.
     */
    public String getMemberId() {
        return getStringProperty(MEMBER_ID);
    }

    public String getMemberMerchantId() {
        return getStringProperty(MEMBER_MERCHANT_ID);
    }

    /**
     * Returns the value saved by setLogin or setEncryptPassword as stored, or "" when absent.
     */
    public String getEncryptPassword() {
        return getStringProperty(ENCRYPTPASSWORD);
    }


    /**
     * String kept as given. getEncryptKeyYear returns "" before the first save.
     */
    public String getEncryptKeyYear() {
        return getStringProperty(ENCRYPT_KEY_YEAR);
    }

    public void setEncryptKeyYear(String year) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(ENCRYPT_KEY_YEAR, year);
        editor.commit();
    }

    /**
     * Reads the entry shared with UL_USERNAME. A call to setULUserName or setULUsername changes
     * what this returns.
     */
    public String getUsername() {
        return getStringProperty(USERNAME);
    }

    public void setUsername(String username) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(USERNAME, username);
        editor.commit();
    }

    /**
     * Same stored value as getUsername and getULUsername, because the key strings are equal.
     */
    public String getULUserName() {
        return getStringProperty(PreferencesUtils.UL_USERNAME);
    }

    public void setULUserName(String username) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(UL_USERNAME, username);
        editor.commit();
    }

    /**
     * Returns the stored string as written, "" if unset. No date parsing or comparison happens in
     * this class.
     */
    public String getToDateCheck() {
        return getStringProperty(TO_DATE_CHECK);
    }

    public void setToDateCheck(String toDate) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(TO_DATE_CHECK, toDate);
        editor.commit();
    }

    /**
     * Boolean flag that defaults to false.
     */
    public boolean getToDatePointShow() {
        return getBooleanProperty(TO_DATE_POINT_SHOW);
    }

    public void setToDatePointShow(boolean isShow) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(TO_DATE_POINT_SHOW, isShow);
        editor.commit();
    }

    /**
     * One of several separate per-feature date-check keys. Each is an independent string, so
     * updating one check leaves the others unchanged.
     */
    public String getAPAToDateCheck() {
        return getStringProperty(TO_DATE_CHECK_APP_PUSH_ALERT);
    }

    public void setAPAToDateCheck(String toDate) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(TO_DATE_CHECK_APP_PUSH_ALERT, toDate);
        editor.commit();
    }

    public String getJSCalToDateCheck() {
        return getStringProperty(TO_DATE_CHECK_JS_CAL);
    }

    public void setJSCalToDateCheck(String toDate) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(TO_DATE_CHECK_JS_CAL, toDate);
        editor.commit();
    }

    public String getArticleDetailNonLoginBanner() {
        return getStringProperty(ARTICLE_DETAIL_NON_LOGIN_BANNER);
    }

    /**
     * Despite the parameter name, any string is stored unchanged under
     * ARTICLE_DETAIL_NON_LOGIN_BANNER.
     */
    public void setArticleDetailNonLoginBanner(String toDate) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(ARTICLE_DETAIL_NON_LOGIN_BANNER, toDate);
        editor.commit();
    }

    public String getArticleDetailBottomBarRedDot() {
        return getStringProperty(ARTICLE_DETAIL_BOTTOM_BAR_RED_DOT);
    }

    public void setArticleDetailBottomBarRedDot(String toDate) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(ARTICLE_DETAIL_BOTTOM_BAR_RED_DOT, toDate);
        editor.commit();
    }

    public String getArticleDetailBottomBarGiftBubble() {
        return getStringProperty(ARTICLE_DETAIL_BOTTOM_BAR_Gift_BUBBLE);
    }

    public void setArticleDetailBottomBarGiftBubble(String toDate) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(ARTICLE_DETAIL_BOTTOM_BAR_Gift_BUBBLE, toDate);
        editor.commit();
    }

    public String getArticleDetailBottomBarChatBotBubble() {
        return getStringProperty(ARTICLE_DETAIL_BOTTOM_BAR_CHAT_BOT_BUBBLE);
    }

    public void setArticleDetailBottomBarChatBotBubble(String toDate) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(ARTICLE_DETAIL_BOTTOM_BAR_CHAT_BOT_BUBBLE, toDate);
        editor.commit();
    }

    /**
     * Paired with getLLMSearchAccessCount. The date string and the count are stored under separate
     * keys and saved by separate commits.
     */
    public String getLLMSearchAccessDate() {
        return getStringProperty(LLM_SEARCH_ACCESS_DATE);
    }

    public void setLLMSearchAccessDate(String toDate) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(LLM_SEARCH_ACCESS_DATE, toDate);
        editor.commit();
    }

    /**
     * Reads the int directly with a default of 0, the same default getIntProperty uses. A fresh
     * install starts the count at zero.
     */
    public int getLLMSearchAccessCount() {
        return context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE).getInt(LLM_SEARCH_ACCESS_Count, 0);
    }

    /**
     * Synchronous commit, so a getLLMSearchAccessCount call made right after the write returns the
     * new count.
     */
    public void setLLMSearchAccessCount(int count) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(LLM_SEARCH_ACCESS_Count, count);
        editor.commit();
    }

    /**
     * Returns "" when no menu date has been saved.
     */
    public String getMenuToDateCheck() {
        return getStringProperty(TO_DATE_CHECK_MENU);
    }

    public void setMenuToDateCheck(String toDate) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(TO_DATE_CHECK_MENU, toDate);
        editor.commit();
    }

    public String getTvCatalogToDateCheck() {
        return getStringProperty(TO_DATE_CHECK_TV_CATALOG);
    }

    public void setTvCatalogToDateCheck(String toDate) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(TO_DATE_CHECK_TV_CATALOG, toDate);
        editor.commit();
    }

    public String getProfileToDateCheck() {
        return getStringProperty(TO_DATE_CHECK_PROFILE);
    }

    public void setProfileToDateCheck(String toDate) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(TO_DATE_CHECK_PROFILE, toDate);
        editor.commit();
    }

    public String getMainListingPNAlertToDateCheck() {
        return getStringProperty(TO_DATE_CHECK_MAIN_LISTING_PN_ALERT);
    }

    public void setMainListingPNAlertToDateCheck(String toDate) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(TO_DATE_CHECK_MAIN_LISTING_PN_ALERT, toDate);
        editor.commit();
    }

    public String getBadgeListToDateCheck() {
        return getStringProperty(TO_DATE_CHECK_BADGE_LIST);
    }

    public void setBadgeListToDateCheck(String toDate) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(TO_DATE_CHECK_BADGE_LIST, toDate);
        editor.commit();
    }

    public String getMiniProgramToDateCheck() {
        return getStringProperty(TO_DATE_CHECK_MINI_PROGRAM);
    }

    public void setMiniProgramToDateCheck(String toDate) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(TO_DATE_CHECK_MINI_PROGRAM, toDate);
        editor.commit();
    }

    /**
     * Boxed from getBooleanProperty, so an absent key yields false.
     */
    public Boolean getCmuMenuDot() {
        return getBooleanProperty(CMU_MENU_DOT);
    }

    public void setCmuMenuDot(boolean isShow) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(CMU_MENU_DOT, isShow);
        editor.commit();
    }

    /**
     * Defaults to 0 when no page number has been stored.
     */
    public int getCmuCombinedListLastPageNum() {
        return context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE).getInt(CMU_COMBINED_LIST_LAST_PAGE_NUM, 0);
    }

    /**
     * Stores the page number as an int with a synchronous commit.
     */
    public void setCmuCombinedListLastPageNum(int pageNum) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(CMU_COMBINED_LIST_LAST_PAGE_NUM, pageNum);
        editor.commit();
    }

    /**
     * Kept as a string alongside the page number; "" before the first save.
     */
    public String getCmuCombinedListLastExecuteDate() {
        return getStringProperty(CMU_COMBINED_LIST_LAST_EXECUTE_DATE);
    }

    public void setCmuCombinedListLastExecuteDate(String lastExecuteDate) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(CMU_COMBINED_LIST_LAST_EXECUTE_DATE, lastExecuteDate);
        editor.commit();
    }

    /**
     * Reads the JSON text, which is "" when absent, and converts it with InternalDeepLink's
     * helper. If the helper yields null, a new ListFilterStoreModel is returned, so callers always
     * get an object.
     */
    public ListFilterStoreModel getListFilterStoreModel() {
        String stringJsonModel = getStringProperty(List_Filter_Item);
        ListFilterStoreModel listFilterModel = InternalDeepLink.Companion.convertStringToModel(stringJsonModel, ListFilterStoreModel.class);
        if (listFilterModel == null) {
            listFilterModel = new ListFilterStoreModel();
        }
        return listFilterModel;
    }

    /**
     * Serializes the model to JSON through the same helper that getListFilterStoreModel uses, so
     * the write and read formats match.
     */
    public void setListFilterStoreModel(ListFilterStoreModel listFilterStoreModel) {
        String stringListFilterModel = InternalDeepLink.Companion.convertModelToJsonString(listFilterStoreModel, ListFilterStoreModel.class);
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(List_Filter_Item, stringListFilterModel);
        editor.commit();
    }

    public boolean getCouponPointShow() {
        return getBooleanProperty(COUPON_POINT_SHOW);
    }

    public void setCouponPointShow(boolean isShow) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(COUPON_POINT_SHOW, isShow);
        editor.commit();
    }

    /**
     * False until setDarkMode(true) has been called.
     */
    public boolean getDarkMode() {
        return getBooleanProperty(DARK_MODE);
    }

    public void setDarkMode(boolean isDarkMode) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(DARK_MODE, isDarkMode);
        editor.commit();
    }

    /**
     * Same default-false flag pattern as the other point-show keys.
     */
    public boolean getTVCatalogPointShow() {
        return getBooleanProperty(TV_CATALOG_POINT_SHOW);
    }

    public void setTVCatalogPointShow(boolean isShow) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(TV_CATALOG_POINT_SHOW, isShow);
        editor.commit();
    }

    public boolean getBookMarkPointShow() {
        return getBooleanProperty(BOOK_MARK_POINT_SHOW);
    }

    public void setBookMarkPointShow(boolean isShow) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(BOOK_MARK_POINT_SHOW, isShow);
        editor.commit();
    }

    /**
     * Returns "" when no first name has been stored.
     */
    public String getULFirstName() {
        return getStringProperty(PreferencesUtils.UL_FIRSTNAME);
    }

    public void setULFirstName(String firstname) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(UL_FIRSTNAME, firstname);
        editor.commit();
    }

    public String getULLastName() {
        return getStringProperty(PreferencesUtils.UL_LASTNAME);
    }

    public void setULLastName(String lastname) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(UL_LASTNAME, lastname);
        editor.commit();
    }

    public String getULUsername() {
        return getStringProperty(PreferencesUtils.UL_USERNAME);
    }

    public void setULUsername(String username) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(UL_USERNAME, username);
        editor.commit();
    }

    /**
     * Written by setUserPhone and removed by removeLogin.
     */
    public String getUserPhone() {
        return getStringProperty(USERPHONE);
    }

    public void setUserPhone(String userPhone) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(USERPHONE, userPhone);
        editor.commit();
    }

    /**
     * Stored as a string, not a boolean. setLogin writes it and removeLogin clears it.
     */
    public String getSMSVerified() {
        return getStringProperty(SMS_VERIFIED);
    }

    public void setSMSVerified(String smsVerified) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(SMS_VERIFIED, smsVerified);
        editor.commit();
    }

    /**
     * Plain string; "" when absent. removeLogin does not clear this key.
     */
    public String getCommunityBanner() {
        return getStringProperty(CMU_PROFILE_BANNER);
    }

    public void setCommunityBanner(String cmuProfileBanner) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(CMU_PROFILE_BANNER, cmuProfileBanner);
        editor.commit();
    }

    /**
     * Boxed from getBooleanProperty; Boolean.FALSE when unset.
     */
    public Boolean getCanUpdateUsername() {
        return getBooleanProperty(CMU_PROFILE_CANUPDATEUSERNAME);
    }

    /**
     * Unboxes the Boolean for putBoolean, so a null argument throws NullPointerException.
     */
    public void setCanUpdateUsername(Boolean canUpdateUsername) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(CMU_PROFILE_CANUPDATEUSERNAME, canUpdateUsername);
        editor.commit();
    }

    public String getCommunityDescription() {
        return getStringProperty(CMU_PROFILE_DESCRIPTION);
    }

    public void setCommunityDescription(String description) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(CMU_PROFILE_DESCRIPTION, description);
        editor.commit();
    }

    /**
     * Demographic getters return "" when unset. Most of these keys are removed by removeLogin.
     */
    public String getGender() {
        return getStringProperty(GENDER);
    }

    public String getBirthYear() {
        return getStringProperty(BIRTH_YEAR);
    }

    public String getBirthMonth() {
        return getStringProperty(BIRTH_MONTH);
    }

    public String getBirthDate() {
        return getStringProperty(BIRTH_DATE);
    }

    public String getAverageIncome() {
        return getStringProperty(AVERAGE_INCOME);
    }

    public String getEducationLevel() {
        return getStringProperty(EDUCATION_LEVEL);
    }

    /**
     * Writes the same key as the seven-argument setUserDetails. removeLogin does not remove it.
     */
    public void setMaritalStatus(String maritalStatus) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(MARITAL_STATUS, maritalStatus);
        editor.commit();
    }

    public String getMaritalStatus() {
        return getStringProperty(MARITAL_STATUS);
    }

    /**
     * Writes seven profile fields in one commit, so they change together. A null argument removes
     * that field's key.
     */
    public void setUserDetails(String gender,
                               String birthYear,
                               String birthMonth,
                               String birthDate,
                               String averageIncome,
                               String educationLevel,
                               String mMaritalStatus) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(GENDER, gender);
        editor.putString(BIRTH_YEAR, birthYear);
        editor.putString(BIRTH_MONTH, birthMonth);
        editor.putString(BIRTH_DATE, birthDate);
        editor.putString(AVERAGE_INCOME, averageIncome);
        editor.putString(EDUCATION_LEVEL, educationLevel);
        editor.putString(MARITAL_STATUS, mMaritalStatus);
        editor.commit();
    }

    /**
     * Reads directly with default false, the same as getBooleanProperty would return.
     */
    public boolean getCmuDelayLoadingStatus() {
        SharedPreferences pSharedPref = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        return pSharedPref.getBoolean(CMU_DELAY_LOAD_CASE, false);
    }

    public void setCmuDelayLoadingStatus(boolean isCmuDelayLoading) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(CMU_DELAY_LOAD_CASE, isCmuDelayLoading);
        editor.commit();
    }

    /**
     * Defaults to true, unlike most flags here, so the hint counts as due until
     * setShouldShowInterestHint(false) is stored.
     */
    public boolean getShouldShowInterestHint() {
        SharedPreferences preferences = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        return preferences.getBoolean(SHOW_INTEREST_HINT, true);
    }

    public void setShouldShowInterestHint(boolean showInterestHint) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(SHOW_INTEREST_HINT, showInterestHint);
        editor.commit();
    }

    /**
     * Saved under the "interest" key, which removeLogin removes.
     */
    public void setUserInterest(String userInterest) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(USER_INTEREST, userInterest);
        editor.commit();
    }

    public String getUserInterest() {
        return getStringProperty(USER_INTEREST);
    }

    /**
     * Shorter overload that writes only gender and the three birth fields. Income, education and
     * marital status keep their earlier values.
     */
    public void setUserDetails(String gender,
                               String birthYear,
                               String birthMonth,
                               String birthDate) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(GENDER, gender);
        editor.putString(BIRTH_YEAR, birthYear);
        editor.putString(BIRTH_MONTH, birthMonth);
        editor.putString(BIRTH_DATE, birthDate);
        editor.commit();
    }

    /**
     * Writes FACEBOOK_ID, which neither removeLogin nor removeToken removes.
     */
    public void setFacebookId(String facebook_id) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(FACEBOOK_ID, facebook_id);
        editor.commit();


    }

    /**
     * Writes GOOGLE_ID with a synchronous commit. Neither removeLogin nor removeToken removes this
     * key.
     */
    public void setGoogleId(String google_id) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(GOOGLE_ID, google_id);
        editor.commit();
    }

    /**
     * Writes the same ENCRYPTPASSWORD key that setLogin writes, replacing the earlier value.
     */
    public void setEncryptPassword(String encryptPassword) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(ENCRYPTPASSWORD, encryptPassword);
        editor.commit();
    }

    public String getProfilePic() {
        return getStringProperty(PROFILE_PIC);
    }

    public void setProfilePic(String pic) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(PROFILE_PIC, pic);
        editor.commit();
    }

    /**
     * Returns the string saved by setLogin, or "" after removeLogin.
     */
    public String getScreenHeight() {
        return getStringProperty(SCREENHEIGHT);
    }

    public String getScreenWidth() {
        return getStringProperty(SCREENWIDTH);
    }

    /**
     * VSID is not among the keys removed by removeLogin or removeToken.
     */
    public void setVSID(String vsid) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(VSID, vsid);
        editor.commit();
    }

    public String getVSID() {
        return getStringProperty(VSID);
    }

    /**
     * Narrower clear than removeLogin: it removes member id, token, username, email and photo URL
     * in one commit. IS_LOGIN and the other session keys stay as they were.
     */
    public void removeToken() {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.remove(MEMBER_ID);
        editor.remove(TOKEN);
        editor.remove(USERNAME);
        editor.remove(EMAIL);
        editor.remove(PHOTO_URL);
        editor.commit();
    }

    /**
     * The default is a new HashSet on each call, so an absent key yields an empty, modifiable set.
     * When a value is present, the SharedPreferences contract says the returned set must not be
     * modified.
     */
    public Set<String> getStringListProperty(String name) {
        SharedPreferences pSharedPref = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        return pSharedPref.getStringSet(name, new HashSet<>());
    }

    /**
     * The default is "", so callers cannot tell an unset key from an empty stored value. Reading a
     * key that holds another type throws ClassCastException.
     */
    public String getStringProperty(String name) {
        SharedPreferences pSharedPref = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        return pSharedPref.getString(name, "");
    }

    /**
     * Returns a boxed Long. An absent key gives 0L.
     */
    public Long getLongProperty(String name) {
        SharedPreferences pSharedPref = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        return pSharedPref.getLong(name, 0);
    }

    /**
     * Generic int read with a default of 0. Some getters here call getInt directly with the same
     * default instead of using this helper.
     */
    public int getIntProperty(String name) {
        SharedPreferences pSharedPref = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        return pSharedPref.getInt(name, 0);
    }

    /**
     * Boxes the primitive result, so the value is never null. An absent key gives false.
     */
    public Boolean getBooleanProperty(String name) {
        SharedPreferences pSharedPref = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        return pSharedPref.getBoolean(name, false);
    }

    /**
     * Removes one key by name with a synchronous commit. Removing a key that is absent has no
     * effect.
     */
    public void removeProperty(String name) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.remove(name);
        editor.commit();
    }

    /**
     * Delegates to getStringProperty on the stored application context.
     */
    public String getInAppUUID(Context context) {
        return getStringProperty(IN_APP_UUID);
    }

    /**
     * Opens the file through the passed context, not the field. The file name is the same, so the
     * value lands in the same store the getter reads.
     */
    public void setInAppUUID(Context context, String inAppUUID) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(IN_APP_UUID, inAppUUID);
        editor.commit();
    }

    /**
     * Returns "" until setDeviceId has stored a value.
     */
    public String getDeviceId() {
        return getStringProperty(DEVICE_ID);
    }

    public void setDeviceId(String deviceId) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(DEVICE_ID, deviceId);
        editor.commit();
    }

    /**
     * Page size is kept as a string, and callers must parse it themselves.
     */
    public String getPageSize() {
        return getStringProperty(PAGE_SIZE);
    }

    public void setPageSize(String pagesize) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(PAGE_SIZE, pagesize);
        editor.commit();
    }

    public String getZoomLimit() {
        return getStringProperty(ZOOM_LIMIT);
    }

    public void setZoomLimit(String zoomlimit) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(ZOOM_LIMIT, zoomlimit);
        editor.commit();
    }

    /**
     * Defaults to true, so a fresh install reads true until setFirstInstall(false) is saved.
     */
    public boolean getFirstInstall() {
        SharedPreferences preferences = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        return preferences.getBoolean(FIRST_INSTALL, true);
    }

    public void setFirstInstall(boolean firstInstall) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(FIRST_INSTALL, firstInstall);
        editor.commit();
    }

    /**
     * Also defaults to true. It is kept separately from FIRST_INSTALL, so the two flags can be
     * reset independently.
     */
    public boolean getFirstInit() {
        SharedPreferences preferences = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        return preferences.getBoolean(FIRST_INIT, true);
    }

    public void setFirstInit(boolean firstInit) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(FIRST_INIT, firstInit);
        editor.commit();
    }

    /**
     * String value; "" when absent.
     */
    public String getLimitDownload() {
        return getStringProperty(LIMIT_DOWNLOAD);
    }

    public void setLimitDownload(String limitDownload) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(LIMIT_DOWNLOAD, limitDownload);
        editor.commit();
    }

    public String getDescription() {
        return getStringProperty(DESCRIPTION);
    }

    public void setDescription(String description) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(DESCRIPTION, description);
        editor.commit();
    }

    /**
     * Stored as a string under SCHEDULEDOWNLOAD_ENABLE.
     */
    public void setScheduleDownloadEnable(String ScheduleDownloadEnable) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(SCHEDULEDOWNLOAD_ENABLE, ScheduleDownloadEnable);
        editor.commit();
    }

    public static final String IDENTITY = "identity";

    public String getIdentity() {
        return getStringProperty(IDENTITY);
    }

    public void setIdentity(String identity) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(IDENTITY, identity);
        editor.commit();
    }

    /**
     * Removes only IDENTITY; getIdentity then returns "".
     */
    public void removeIdentity() {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.remove(IDENTITY);
        editor.commit();
    }

    /**
     * Reads directly with default false.
     */
    public boolean getFromGallery() {
        SharedPreferences preferences = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        return preferences.getBoolean(FROMGALLERY, false);
    }

    public void setFromGallery(boolean fromGallery) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(FROMGALLERY, fromGallery);
        editor.commit();
    }

    public void setRootpath(String rootpath) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(ROOTPATH, rootpath);
        editor.commit();
    }

    public String getRootpath() {
        return getStringProperty(ROOTPATH);
    }

    public static final String USEHARDWAREACC = "useHardwareAcc";

    /**
     * False until setUseHardwareAcc(true) has been stored.
     */
    public boolean getUseHardwareAcc() {
        SharedPreferences preferences = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        return preferences.getBoolean(USEHARDWAREACC, false);
    }

    public void setUseHardwareAcc(boolean useHardwareAcc) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(USEHARDWAREACC, useHardwareAcc);
        editor.commit();
    }

    public void setArticleTextSize(int textZoom) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(TEXT_ZOOM, textZoom);
        editor.commit();
    }

    /**
     * When no size has been saved, this returns the fixed default 99999 rather than the 0 that
     * getIntProperty gives.
     */
    public int getArticleTextSize() {
        SharedPreferences preferences = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        return preferences.getInt(TEXT_ZOOM, 99999);
    }

    public String getUpDownColor() {
        return getStringProperty(UP_DOWN_COLOR);
    }

    public void setUpDownColor(String upDownColor) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(UP_DOWN_COLOR, upDownColor);
        editor.commit();
    }

    /**
     * Notification settings are strings, not booleans, and default to "".
     */
    public String getInAppNotification() {
        return getStringProperty(IN_APP_NOTIFICATION);
    }

    public void setInAppNotification(String psuhNotification) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(IN_APP_NOTIFICATION, psuhNotification);
        editor.commit();
    }

    public String getPushNotification() {
        return getStringProperty(PUSH_NOTIFICATION);
    }

    public void setPushNotification(String psuhNotification) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(PUSH_NOTIFICATION, psuhNotification);
        editor.commit();
    }

    /**
     * Defaults to true, so autoplay reads as enabled before the user changes it.
     */
    public Boolean getVideoAutoPlay() {
        SharedPreferences preferences = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        return preferences.getBoolean(VIDEO_AUTO_PLAY, true);
    }

    /**
     * Unboxes the Boolean argument, so passing null throws NullPointerException.
     */
    public void setVideoAutoPlay(Boolean videoAutoPlay) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(VIDEO_AUTO_PLAY, videoAutoPlay);
        editor.commit();
    }

    public String getIndexBarShow() {
        return getStringProperty(INDEX_BAR_SHOW);
    }

    public void setIndexBarShow(String indexBarShow) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(INDEX_BAR_SHOW, indexBarShow);
        editor.commit();
    }

    public String getSimpleMode() {
        return getStringProperty(SIMPLE_MODE);
    }

    public void setSimpleMode(String simpleMode) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(SIMPLE_MODE, simpleMode);
        editor.commit();
    }

    public String getLimitVideoPlay() {
        return getStringProperty(LIMIT_VIDEO_PLAY);
    }

    public void setLimitVideoPlay(String limitVideoPlay) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(LIMIT_VIDEO_PLAY, limitVideoPlay);
        editor.commit();
    }

    public String getNotificationId() {
        return getStringProperty(NOTIFICATION_ID);
    }

    public void setNotificationId(String notificationId) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(NOTIFICATION_ID, notificationId);
        editor.commit();
    }

    /**
     * Saves a second credential set under BP_ keys and sets Finger_Print to true, all in one
     * commit. removeLogin does not touch these keys, so they survive logout. removeBPAccount
     * clears them.
     */
    public void setBPAccount(String fpEmail,
                             String fpEncryptPassword,
                             String fpLoginType,
                             String fpSocialAccountId,
                             String fpSocialAccountToken) {

        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(Finger_Print, true);
        editor.putString(BP_EMAIL, fpEmail);
        editor.putString(BP_ENCRYPTPASSWORD, fpEncryptPassword);
        editor.putString(BP_LOGINTYPE, fpLoginType);
        editor.putString(BP_SOCIAL_ACCOUNT_ID, fpSocialAccountId);
        editor.putString(BP_SOCIAL_ACCOUNT_TOKEN, fpSocialAccountToken);
        editor.commit();

    }

    /**
     * Sets Finger_Print to false and removes the five BP_ keys together, so getFingerPrint and the
     * BP getters agree afterwards.
     */
    public void removeBPAccount() {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(Finger_Print, false);
        editor.remove(BP_EMAIL);
        editor.remove(BP_ENCRYPTPASSWORD);
        editor.remove(BP_LOGINTYPE);
        editor.remove(BP_SOCIAL_ACCOUNT_ID);
        editor.remove(BP_SOCIAL_ACCOUNT_TOKEN);
        editor.commit();
    }

    /**
     * Reads directly with "" as the default, the same result as getStringProperty.
     */
    public String getBPLoginType() {
        SharedPreferences preferences = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        return preferences.getString(BP_LOGINTYPE, "");
    }

    public String getBPEncryptPassword() {
        SharedPreferences preferences = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        return preferences.getString(BP_ENCRYPTPASSWORD, "");
    }

    /**
     * Returns "" once removeBPAccount has run.
     */
    public String getBPEmail() {
        SharedPreferences prefenre = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        return prefenre.getString(BP_EMAIL, "");
    }

    public String getBPSocialAccountId() {
        SharedPreferences prefenre = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        return prefenre.getString(BP_SOCIAL_ACCOUNT_ID, "");
    }

    public String getBPSocialAccountToken() {
        SharedPreferences prefenre = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        return prefenre.getString(BP_SOCIAL_ACCOUNT_TOKEN, "");
    }

    /**
     * Unboxes the argument, so a null value throws NullPointerException. It changes only the flag
     * and leaves the BP_ credentials in place.
     */
    public void setFingerPrint(Boolean fingerPrint) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(Finger_Print, fingerPrint);
        editor.commit();
    }

    /**
     * Defaults to false. setBPAccount turns it on and removeBPAccount turns it off.
     */
    public boolean getFingerPrint() {
        SharedPreferences preferences = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        return preferences.getBoolean(Finger_Print, false);
    }

    public String getAppRunFirst() {
        return Run_First;
    }

    public void setAppRunFirst(Boolean runfirst) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(Run_First, runfirst);
        editor.commit();
    }

    public String getGPSLocation() {
        return getStringProperty(GPS_LOCATION);
    }

    public void setGPSLocation(String GPSLocation) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(GPS_LOCATION, GPSLocation);
        editor.commit();
    }

    /**
     * Uses apply, which updates the in-memory map at once and writes to disk asynchronously. A
     * following read in the same process already sees the new value.
     */
    public void setCheckIsMobile(Boolean CheckIsMobile) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(CHECK_IS_MOBILE, CheckIsMobile);
        editor.apply();
    }

    /**
     * Defaults to true when nothing has been stored.
     */
    public Boolean getCheckIsMobile() {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        return settings.getBoolean(CHECK_IS_MOBILE, true);
    }

    public void setTodayNotShow(String todayNotShow) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(TODAY_NOT_SHOW, todayNotShow);
        editor.apply();
    }

    public String getTodayNotShow() {
        return getStringProperty(TODAY_NOT_SHOW);
    }

    /**
     * Unboxes the Integer for putInt, so null throws NullPointerException. The write is persisted
     * asynchronously through apply.
     */
    public void setProbability(Integer probability) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(PROBABILITY, probability);
        editor.apply();
    }

    /**
     * Returns 0 when no probability has been stored.
     */
    public Integer getProbability() {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        return settings.getInt(PROBABILITY, 0);
    }

    /**
     * Same apply-based int write as setProbability.
     */
    public void setDailyMaxAttempts(Integer dailyMax) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(DAILY_MAX_ATTEMPTS, dailyMax);
        editor.apply();
    }

    public Integer getDailyMaxAttempts() {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        return settings.getInt(DAILY_MAX_ATTEMPTS, 0);
    }

    public void setDollar(Integer dollar) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(DOLLAR, dollar);
        editor.apply();
    }

    public Integer getDollar() {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        return settings.getInt(DOLLAR, 0);
    }

    /**
     * Persisted with apply; getRemain returns 0 until it has been set.
     */
    public void setRemain(Integer remain) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(REMAIN, remain);
        editor.apply();
    }

    public Integer getRemain() {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        return settings.getInt(REMAIN, 0);
    }

    /**
     * String stored with apply. getEventId returns "" when absent.
     */
    public void setEventId(String id) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(EVENT_ID, id);
        editor.apply();
    }

    public String getEventId() {
        return getStringProperty(EVENT_ID);
    }

    /**
     * Stored as plain text with apply, and not checked as a path.
     */
    public void setLottiePath(String path) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(LOTTIE_PATH, path);
        editor.apply();
    }

    public String getLottiePath() {
        return getStringProperty(LOTTIE_PATH);
    }

    /**
     * Reads directly with default "", equivalent to getStringProperty.
     */
    public String getVideoQualitySetting() {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        return settings.getString(VIDEO_QUALITY_SETTING, "");
    }

    /**
     * The same open-edit-put-apply steps written as one chained call.
     */
    public void setVideoQualitySetting(String id) {
        context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE)
                .edit()
                .putString(VIDEO_QUALITY_SETTING, id)
                .apply();
    }

    public String getVideoAutoPlaySetting() {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        return settings.getString(AUTO_PLAY_SETTING, "");
    }

    public void setVideoAutoPlaySetting(String id) {
        context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE)
                .edit()
                .putString(AUTO_PLAY_SETTING, id)
                .apply();
    }

    /**
     * Defaults to false, so the popup reads as not yet shown on a fresh install.
     */
    public Boolean getIsShowVideoFeaturePopup() {
        return context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE)
                .getBoolean(IS_SHOW_VIDEO_FEATURE_POPUP, false);
    }

    public void setIsShowVideoFeaturePopup(Boolean isShowVideoFeaturePopup) {
        context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE)
                .edit()
                .putBoolean(IS_SHOW_VIDEO_FEATURE_POPUP, isShowVideoFeaturePopup)
                .apply();
    }

    /**
     * Returns false until setIsInterestKOLShowed(true) has been applied.
     */
    public Boolean getIsInterestKOLShowed() {
        return context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE)
                .getBoolean(IS_INTEREST_KOL_SHOWED, false);
    }

    public void setIsInterestKOLShowed(Boolean isInterestKOLShowed) {
        context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE)
                .edit()
                .putBoolean(IS_INTEREST_KOL_SHOWED, isInterestKOLShowed)
                .apply();
    }

    /**
     * The first and second hint bubbles use separate keys, so each is tracked on its own.
     */
    public Boolean getIsShortVideoControlHintBubbleShowed() {
        return context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE)
                .getBoolean(IS_SHORT_VIDEO_CONTROL_HINT_BUBBLE_SHOWED, false);
    }

    public void setIsShortVideoControlHintBubbleShowed(Boolean isShortVideoControlHint) {
        context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE)
                .edit()
                .putBoolean(IS_SHORT_VIDEO_CONTROL_HINT_BUBBLE_SHOWED, isShortVideoControlHint)
                .apply();
    }

    public Boolean getIsShortVideoControlHintBubble2Showed() {
        return context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE)
                .getBoolean(IS_SHORT_VIDEO_CONTROL_HINT_BUBBLE_2_SHOWED, false);
    }

    public void setIsShortVideoControlHintBubble2Showed(Boolean isShortVideoControlHint) {
        context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE)
                .edit()
                .putBoolean(IS_SHORT_VIDEO_CONTROL_HINT_BUBBLE_2_SHOWED, isShortVideoControlHint)
                .apply();
    }

    public Boolean getIsPostCreateEditModeBubbleShowed() {
        return context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE)
                .getBoolean(IS_POST_CREATE_EDIT_MODE_BUBBLE_SHOWED, false);
    }

    public void setIsPostCreateEditModeBubbleShowed(Boolean isPostCreateEditModeBubbleShowed) {
        context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE)
                .edit()
                .putBoolean(IS_POST_CREATE_EDIT_MODE_BUBBLE_SHOWED, isPostCreateEditModeBubbleShowed)
                .apply();
    }

    public Boolean getIsPostCreateEditImageBubbleShowed() {
        return context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE)
                .getBoolean(IS_POST_CREATE_EDIT_IMAGE_BUBBLE_SHOWED, false);
    }

    public void setIsPostCreateEditImageBubbleShowed(Boolean isPostCreateEditModeBubbleShowed) {
        context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE)
                .edit()
                .putBoolean(IS_POST_CREATE_EDIT_IMAGE_BUBBLE_SHOWED, isPostCreateEditModeBubbleShowed)
                .apply();
    }

    /**
     * Defaults to true, unlike the sibling IS_INTEREST_KOL_SHOWED flag, which defaults to false.
     */
    public Boolean getIsInterestKOLShowedReset() {
        return context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE)
                .getBoolean(IS_INTEREST_KOL_SHOWED_RESET, true);
    }

    public void setIsInterestKOLShowedReset(Boolean isInterestKOLShowedReset) {
        context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE)
                .edit()
                .putBoolean(IS_INTEREST_KOL_SHOWED_RESET, isInterestKOLShowedReset)
                .apply();
    }

    /**
     * Returns "" when unset. removeLogin removes this key on logout.
     */
    public String getCmuCurrentUserLevelMainPage() {
        return context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE).getString(CMU_CURRENT_USER_LEVEL_MAIN_PAGE, "");
    }

    public void setCmuCurrentUserLevelMainPage(String date) {
        context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE)
                .edit()
                .putString(CMU_CURRENT_USER_LEVEL_MAIN_PAGE, date)
                .apply();
    }

    /**
     * Defaults to 0. removeLogin removes the key, so a reader after logout gets 0.
     */
    public int getCmuCurrentUserLevel() {
        return context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE).getInt(CMU_CURRENT_USER_LEVEL, 0);
    }

    public void setCmuCurrentUserLevel(int level) {
        context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE)
                .edit()
                .putInt(CMU_CURRENT_USER_LEVEL, level)
                .apply();
    }

    /**
     * Stores the list as a JSON array string through Gson, so its order and duplicates are kept,
     * unlike the HashSet-based lists above. The write uses apply.
     */
    public void setJetsoBookmarkedList(ArrayList<String> list) {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(JETSO_BOOKMARKED_LIST, new Gson().toJson(list));
        editor.apply();
    }

    /**
     * Reads null when the key is absent. Gson returns null for null input, so that case falls
     * through to a new empty list.
     */
    public ArrayList<String> getJetsoBookmarkedList() {
        SharedPreferences settings = context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = settings.getString(JETSO_BOOKMARKED_LIST, null);
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        // The JSON is parsed once for the null check and again for the return value. Malformed
        // text makes Gson throw JsonSyntaxException instead of returning a list.
        if (gson.fromJson(json, type) != null) {
            return gson.fromJson(json, type);
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Counter that defaults to 0. The setter unboxes its Integer, so null throws
     * NullPointerException.
     */
    public Integer getPermissionDeniedCountCamera() {
        return context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE).getInt(PERMISSION_DENIED_COUNT_CAMERA, 0);
    }

    public void setPermissionDeniedCountCamera(Integer count) {
        context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE)
                .edit()
                .putInt(PERMISSION_DENIED_COUNT_CAMERA, count)
                .apply();
    }

    /**
     * Same 0 default as the camera counter, kept under a separate key.
     */
    public Integer getPermissionDeniedCountMedia() {
        return context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE).getInt(PERMISSION_DENIED_COUNT_MEDIA, 0);
    }

    public void setPermissionDeniedCountMedia(Integer count) {
        context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE)
                .edit()
                .putInt(PERMISSION_DENIED_COUNT_MEDIA, count)
                .apply();
    }

    /**
     * False until setIsPlaceDBPreviewTutorialShowed(true) has been applied.
     */
    public boolean getIsPlaceDBPreviewTutorialShowed() {
        return context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE)
                .getBoolean(IS_PLACEDB_PREVIEW_TUTORIAL_SHOWED, false);
    }

    public void setIsPlaceDBPreviewTutorialShowed(boolean isShow) {
        context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE)
                .edit()
                .putBoolean(IS_PLACEDB_PREVIEW_TUTORIAL_SHOWED, isShow)
                .apply();
    }

    /**
     * Defaults to false; the setter persists with apply.
     */
    public boolean getIsImagePickerRatioHintShowed() {
        return context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE)
                .getBoolean(IS_IMAGE_PICKER_RATIO_HINT_SHOWED, false);
    }

    public void setIsImagePickerRatioHintShowed(boolean isShow) {
        context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE)
                .edit()
                .putBoolean(IS_IMAGE_PICKER_RATIO_HINT_SHOWED, isShow)
                .apply();
    }

    /**
     * Flag that defaults to false; setEnableChucker writes it with apply.
     */
    public boolean getEnableChucker() {
        return context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE)
                .getBoolean(IS_ENABLE_CHUCKER, false);
    }

    public void setEnableChucker(boolean isEnable) {
        context.getSharedPreferences(preferencesName, Activity.MODE_PRIVATE)
                .edit()
                .putBoolean(IS_ENABLE_CHUCKER, isEnable)
                .apply();
    }
}
