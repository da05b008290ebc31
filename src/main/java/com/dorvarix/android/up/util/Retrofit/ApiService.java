/*
 * Declares the app's HTTP endpoints as a Retrofit interface, and Retrofit builds the
 * implementation at run time, so none of these methods runs code of its own. A method returns a
 * Call, and nothing is sent until the caller executes or enqueues it; each Call can run once.
 * Paths without a leading slash resolve against the base URL of the Retrofit instance, "." targets
 * that base URL itself, and an @Url parameter replaces the path for that call. Forms are built
 * either from named @Field parameters, where null values are left out, or from a @FieldMap, where
 * a null key or value makes Retrofit throw.
 */
package com.dorvarix.android.up.util.Retrofit;

import com.dorvarix.android.ul.ulifestyle.ArticleInformation;
import com.dorvarix.android.ul.ulifestyle.CashRedeemModel;
import com.dorvarix.android.ul.ulifestyle.CommentList;
import com.dorvarix.android.ul.ulifestyle.PostReaction;
import com.dorvarix.android.ul.ulifestyle.UlCombinedDocumentList;
import com.dorvarix.android.ul.ulifestyle.UlStandardDocument;
import com.dorvarix.android.ul.ulifestyle.functionSlider.FuncContainerItem;
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalContainer;
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalSlider;
import com.dorvarix.android.ul.ulifestyle.referral.ReferralGetInfoDetail;
import com.dorvarix.android.ul.ulifestyle.referral.ReferralGetReferralCodeDetail;
import com.dorvarix.android.ul.ulifestyle.referral.ReferralSetReferralCodeDetail;
import com.dorvarix.android.ul.ulifestyle.tv.VideoLandingContainer;
import com.dorvarix.android.ul.ulifestyle.tv.VideoSeriesContainer;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Advertisement;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Menu;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.MiniProgram;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.MobileVerificationPin;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.ULCampaign;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.CashRedeem;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarCollectCoinPayload;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarFullPayload;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarRedeem;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarReserve;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarRewardDetail;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarRewardList;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarTransactionHistory;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.coupon.CouponDetail;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.coupon.CouponDetailListenToStatus;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.coupon.CouponList;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.income_education;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.share.InsertShareRecordResponse;
import com.dorvarix.android.up.data.network.models.CampaignResult;
import com.dorvarix.android.up.ui.interest.model.AllInterest;
import com.dorvarix.android.up.ui.miniProgram.model.MiniProgramSection;
import com.dorvarix.android.up.ui.notification.centre.model.Notification;
import com.dorvarix.android.up.ui.notification.settings.model.UpdateNotificationModel;
import com.dorvarix.android.up.widget.AllTagDB.AllTag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Retrofit definitions of the app's API calls.
 */
@SuppressWarnings("HardCodedStringLiteral")
public interface ApiService {




    /**
     * Fetches one page of the combined listing. The page is an int, so it is always sent, while
     * any null String key is dropped from the query. mainListWithPath below returns the same
     * listing from a caller-supplied path, sending email and userId in place of signaturecode.
     */
    @GET("ufbtlisting")
    Call<UlCombinedDocumentList> mainList(
            @Query("apiVersionKey") String apiVersionKey,
            @Query("clientKey") String clientKey,
            @Query("deviceId") String deviceId,
            @Query("signaturecode") String signaturecode,
            @Query("page") int page);

    //自訂 path
    @GET
    Call<UlCombinedDocumentList> mainListWithPath (
            @Url String path,
            @Query("apiVersionKey") String apiVersionKey,
            @Query("clientKey") String clientKey,
            @Query("deviceId") String deviceId,
            @Query("email") String email,
            @Query("userId") String userId,
            @Query("page") int page);

    @POST(".")
    Call<CampaignResult> campaignSubmit(@Body MultipartBody multipartBody);

    /**
     * Takes the mainList keys plus userId and email but targets the base URL itself, so which
     * listing comes back depends on the base URL of the Retrofit instance that created this
     * service.
     */
    @GET(".")
    Call<UlCombinedDocumentList> bookmarkmainList(
            @Query("apiVersionKey") String apiVersionKey,
            @Query("clientKey") String clientKey,
            @Query("deviceId") String deviceId,
            @Query("signaturecode") String signaturecode,
            @Query("userId") String userId,
            @Query("email") String email,
            @Query("page") int page);

    /**
     * Returns the menu as a list; only the version and client keys are sent.
     */
    @GET("menu")
    Call<List<Menu>> menuList(
            @Query("apiVersionKey") String apiVersionKey,
            @Query("clientKey") String clientKey);

    /**
     * Loads one document by id. The detail signature goes under the lower-case key
     * signaturecodedetail here, but under signatureCodeDetail in the reaction, comment and
     * bookmark calls, so each value must use the spelling its method declares.
     */
    @GET("ufbtdetail")
    Call<UlStandardDocument> ufbtdetail(
            @Query("apiVersionKey") String apiVersionKey,
            @Query("clientKey") String clientKey,
            @Query("id") String id,
            @Query("signaturecodedetail") String signaturecodedetail
    );

    /**
     * Looks up one campaign by campaignId for a userId and decodes it into ULCampaign, a different
     * type from the CampaignResult that campaignSubmit returns.
     */
    @GET("campaign")
    Call<ULCampaign> campaign(
            @Query("apiVersionKey") String apiVersionKey,
            @Query("campaignId") String campaignId,
            @Query("clientKey") String clientKey,
            @Query("userId") String userId
    );

    /**
     * Fetches the advertisement list using only the version and client keys.
     */
    @GET("ads")
    Call<List<Advertisement>> ads(
            @Query("apiVersionKey") String apiVersionKey,
            @Query("clientKey") String clientKey);

    /**
     * Form-posts the email with the two keys; the reply is a generic map, so callers read its keys
     * by name.
     */
    @FormUrlEncoded
    @POST("resendActivation")
    Call<Map<String, Object>> resendActivation(
            @Field("apiVersionKey") String apiVersionKey,
            @Field("clientKey") String clientKey,
            @Field("email") String email
    );

    /**
     * Resolves a deep-link pattern with a GET query. The overloaded deeplink below posts the same
     * three values as multipart parts to the same path, and both decode into UlStandardDocument.
     */
    @GET("ufbtdetail/deeplink")
    Call<UlStandardDocument> deeplink(
            @Query("apiVersionKey") String apiVersionKey,
            @Query("clientKey") String clientKey,
            @Query("pattern") String pattern);

    /**
     * The same look-up with apiVersionKey, clientKey and pattern sent as multipart form parts.
     */
    @POST("ufbtdetail/deeplink")
    Call<UlStandardDocument> deeplink(@Body MultipartBody body);

    //UDollar Function
    @FormUrlEncoded
    @POST("udollar/balance")
    Call<UdollarFullPayload> ud_balance(
            @Field("apiVersionKey") String apiVersionKey,
            @Field("auth") String auth,
            @Field("clientKey") String clientKey,
            @Field("deviceId") String deviceId,
            @Field("email") String email,
            @Field("loginType") String loginType,
            @Field("socialAccountId") String socialAccountId,
            @Field("socialAccountToken") String socialAccountToken,
            @Field("userId") String userId

    );

    /**
     * Reserve, redeem and the reward-detail calls take their whole form from a map, so the caller
     * decides which keys are sent. A null key or value makes Retrofit throw when it builds the
     * request, instead of dropping the entry.
     */
    @FormUrlEncoded
    @POST("udollar/reserve")
    Call<UdollarReserve> ud_reserve(
            @FieldMap Map<String, String>params
    );

    /**
     * Every field comes from the caller's map, as in ud_reserve, but the reply decodes into
     * UdollarRedeem.
     */
    @FormUrlEncoded
    @POST("udollar/redeem")
    Call<UdollarRedeem> ud_redeem(
            @FieldMap Map<String, String>params
    );

    /**
     * The parameter is named languageMap but is the only source of form fields, so it must hold
     * every field the endpoint needs, not just language settings.
     */
    @FormUrlEncoded
    @POST("udollar/reward/detail")
    Call<UdollarRewardDetail> rewardDetail(
            @FieldMap Map<String, String> languageMap
    );

    /**
     * Takes the same kind of map as rewardDetail and returns the same type, but posts to the base
     * URL itself, so the target comes from whichever Retrofit instance created this service.
     */
    @FormUrlEncoded
    @POST(".")
    Call<UdollarRewardDetail> rewardDetailWithNotHeader(
            @FieldMap Map<String, String> languageMap
    );

    /**
     * Merchant variant of the reward detail: the same map-built form and the same
     * UdollarRewardDetail result, under the merchant sub-path.
     */
    @FormUrlEncoded
    @POST("udollar/reward/detail/merchant")
    Call<UdollarRewardDetail> rewardMerchantDetail(
            @FieldMap Map<String, String> languageMap
    );

    /**
     * Sends the nine identity fields that ud_balance and ud_transaction also use; a null one is
     * left out of the form rather than sent empty.
     */
    @FormUrlEncoded
    @POST("udollar/coinevent")
    Call<UdollarCollectCoinPayload> ud_coinevent(
            @Field("apiVersionKey") String apiVersionKey,
            @Field("auth") String auth,
            @Field("clientKey") String clientKey,
            @Field("deviceId") String deviceId,
            @Field("email") String email,
            @Field("loginType") String loginType,
            @Field("socialAccountId") String socialAccountId,
            @Field("socialAccountToken") String socialAccountToken,
            @Field("userId") String userId);

    /**
     * Takes the same identity fields as ud_balance in a different order, with deviceId before
     * email and clientKey last. Positional arguments must follow this method's signature, and the
     * form fields go out in this order.
     */
    @FormUrlEncoded
    @POST("udollar/earnList")
    Call<UdollarFullPayload> ud_earnList(
            @Field("apiVersionKey") String apiVersionKey,
            @Field("auth") String auth,
            @Field("deviceId") String deviceId,
            @Field("email") String email,
            @Field("loginType") String loginType,
            @Field("userId") String userId,
            @Field("socialAccountId") String socialAccountId,
            @Field("socialAccountToken") String socialAccountToken,
            @Field("clientKey") String clientKey);

    /**
     * Adds eventId to the ud_balance identity fields, placed between email and loginType in both
     * the signature and the form.
     */
    @FormUrlEncoded
    @POST("udollar/earn")
    Call<UdollarFullPayload> ud_earn(
            @Field("apiVersionKey") String apiVersionKey,
            @Field("auth") String auth,
            @Field("clientKey") String clientKey,
            @Field("deviceId") String deviceId,
            @Field("email") String email,
            @Field("eventId") String eventId,
            @Field("loginType") String loginType,
            @Field("socialAccountId") String socialAccountId,
            @Field("socialAccountToken") String socialAccountToken,
            @Field("userId") String userId);

    /**
     * Posts the identity fields to the base URL itself and decodes the same UdollarFullPayload as
     * ud_balance, so the real endpoint is set by the base URL given to the Retrofit instance.
     */
    @FormUrlEncoded
    @POST(".")
    Call<UdollarFullPayload> ud_events(
            @Field("apiVersionKey") String apiVersionKey,
            @Field("auth") String auth,
            @Field("clientKey") String clientKey,
            @Field("deviceId") String deviceId,
            @Field("email") String email,
            @Field("loginType") String loginType,
            @Field("socialAccountId") String socialAccountId,
            @Field("socialAccountToken") String socialAccountToken,
            @Field("userId") String userId);

    /**
     * Sends the same identity fields in the same order as ud_balance, but decodes into
     * UdollarTransactionHistory.
     */
    @FormUrlEncoded
    @POST("udollar/transaction")
    Call<UdollarTransactionHistory> ud_transaction(
            @Field("apiVersionKey") String apiVersionKey,
            @Field("auth") String auth,
            @Field("clientKey") String clientKey,
            @Field("deviceId") String deviceId,
            @Field("email") String email,
            @Field("loginType") String loginType,
            @Field("socialAccountId") String socialAccountId,
            @Field("socialAccountToken") String socialAccountToken,
            @Field("userId") String userId);

    /**
     * Form-posts article, user and device fields, and the reply is a generic map read by key.
     * getpostbookmarkinfos sends these same nine keys as query parameters.
     */
    @FormUrlEncoded
    @POST("togglebookmark")
    Call<Map<String, Object>> togglebookmark(
            @Field("apiVersionKey") String apiVersionKey,
            @Field("articleId") String articleId,
            @Field("clientKey") String clientKey,
            @Field("deviceId") String deviceId,
            @Field("email") String email,
            @Field("postType") String postType,
            @Field("signatureCodeDetail") String signatureCodeDetail,
            @Field("ugc") String ugc,
            @Field("userId") String userId

    );

    /**
     * Posts a reaction identified by reactionId along with the article and user fields.
     * deleteposreaction takes the same ten fields, and both decode into PostReaction.
     */
    @FormUrlEncoded
    @POST("addpostreactions")
    Call<PostReaction> addpostreactions(
            @Field("apiVersionKey") String apiVersionKey,
            @Field("articleId") String articleId,
            @Field("clientKey") String clientKey,
            @Field("email") String email,
            @Field("fireBaseChannelName") String fireBaseChannelName,
            @Field("signatureCodeDetail") String signatureCodeDetail,
            @Field("postType") String postType,
            @Field("reactionId") String reactionId,
            @Field("ugc") String ugc,
            @Field("userId") String userId
    );

    /**
     * Matches addpostreactions field for field and in the same order, so the two can be called
     * with the same argument list; only the path differs.
     */
    @FormUrlEncoded
    @POST("deleteposreaction")
    Call<PostReaction> deleteposreaction(
            @Field("apiVersionKey") String apiVersionKey,
            @Field("articleId") String articleId,
            @Field("clientKey") String clientKey,
            @Field("email") String email,
            @Field("fireBaseChannelName") String fireBaseChannelName,
            @Field("signatureCodeDetail") String signatureCodeDetail,
            @Field("postType") String postType,
            @Field("reactionId") String reactionId,
            @Field("ugc") String ugc,
            @Field("userId") String userId
    );

    /**
     * Reads reactions using the addpostreactions fields minus reactionId, sent as query parameters
     * instead of a form body.
     */
    @GET("getpostreactions")
    Call<PostReaction> getpostreactions(
            @Query("apiVersionKey") String apiVersionKey,
            @Query("articleId") String articleId,
            @Query("clientKey") String clientKey,
            @Query("email") String email,
            @Query("fireBaseChannelName") String fireBaseChannelName,
            @Query("signatureCodeDetail") String signatureCodeDetail,
            @Query("postType") String postType,
            @Query("ugc") String ugc,
            @Query("userId") String userId
    );

    /**
     * Takes the same nine query keys as getpostreactions and decodes into CommentList;
     * addpostcomment posts these keys plus the comment text.
     */
    @GET("getpostcomment")
    Call<CommentList> getpostcomment(
            @Query("apiVersionKey") String apiVersionKey,
            @Query("articleId") String articleId,
            @Query("clientKey") String clientKey,
            @Query("email") String email,
            @Query("fireBaseChannelName") String fireBaseChannelName,
            @Query("signatureCodeDetail") String signatureCodeDetail,
            @Query("postType") String postType,
            @Query("ugc") String ugc,
            @Query("userId") String userId
    );

    /**
     * Query form of the nine togglebookmark keys; it includes deviceId but not
     * fireBaseChannelName, unlike the reaction and comment reads.
     */
    @GET("getpostbookmarkinfos")
    Call<Map<String, Object>> getpostbookmarkinfos(
            @Query("apiVersionKey") String apiVersionKey,
            @Query("articleId") String articleId,
            @Query("clientKey") String clientKey,
            @Query("deviceId") String deviceId,
            @Query("email") String email,
            @Query("postType") String postType,
            @Query("signatureCodeDetail") String signatureCodeDetail,
            @Query("ugc") String ugc,
            @Query("userId") String userId
    );

    /**
     * Combines the article keys of both groups, deviceId from the bookmark calls and
     * fireBaseChannelName from the reaction calls, for ten query keys decoded into
     * ArticleInformation.
     */
    @GET("getpostinformations")
    Call<ArticleInformation> getpostinformations(
            @Query("apiVersionKey") String apiVersionKey,
            @Query("articleId") String articleId,
            @Query("clientKey") String clientKey,
            @Query("deviceId") String deviceId,
            @Query("email") String email,
            @Query("fireBaseChannelName") String fireBaseChannelName,
            @Query("signatureCodeDetail") String signatureCodeDetail,
            @Query("postType") String postType,
            @Query("ugc") String ugc,
            @Query("userId") String userId
    );

    /**
     * Posts the comment text with the getpostcomment keys and returns a CommentList, the same type
     * getpostcomment decodes.
     */
    @FormUrlEncoded
    @POST("addpostcomment")
    Call<CommentList> addpostcomment(
            @Field("apiVersionKey") String apiVersionKey,
            @Field("articleId") String articleId,
            @Field("clientKey") String clientKey,
            @Field("comment") String comment,
            @Field("email") String email,
            @Field("fireBaseChannelName") String fireBaseChannelName,
            @Field("signatureCodeDetail") String signatureCodeDetail,
            @Field("postType") String postType,
            @Field("ugc") String ugc,
            @Field("userId") String userId
    );

    /**
     * The form is whatever the caller puts in parameters. login below follows the same map-only
     * pattern, so neither map may hold null keys or values.
     */
    @FormUrlEncoded
    @POST("feedback")
    Call<Map<String, Object>> feedback(@FieldMap Map<String, String> parameters);

    //----------------------------------UserService------------------------------------------------------

    @FormUrlEncoded
    @POST("login")
    Call<Map<String, Object>> login(
            @FieldMap Map<String, String> parameters);

/**
 * Posts an empty body to the base URL and returns the raw ResponseBody with no converter applied;
 * the caller must close that body after reading it.
 */
@POST(".")
Call<ResponseBody> testImage();

    /**
     * Sends the auth token with deviceUuid, a key spelled differently from the deviceId used
     * elsewhere in this interface.
     */
    @FormUrlEncoded
    @POST("logout")
    Call<Map<String, Object>> logout(
            @Field("apiVersionKey") String apiVersionKey,
            @Field("clientKey") String clientKey,
            @Field("email") String email,
            @Field("auth") String auth,
            @Field("deviceUuid") String deviceUuid
    );

    /**
     * Posts only the email with the version and client keys, the same three fields as
     * resendActivation and validateEmail.
     */
    @FormUrlEncoded
    @POST("forgetPassword")
    Call<Map<String, Object>> forgetPassword(
            @Field("apiVersionKey") String apiVersionKey,
            @Field("clientKey") String clientKey,
            @Field("email") String email
    );

    /**
     * Posts the two keys as form fields and decodes the reply directly into an ArrayList of
     * AllInterest.
     */
    @FormUrlEncoded
    @POST("getallinterest")
    Call<ArrayList<AllInterest>> getAllInterest(
            @Field("apiVersionKey") String apiVersionKey,
            @Field("clientKey") String clientKey

    );

    /**
     * Uses the same path and fields as getAllInterest but returns the list itself instead of a
     * Call, so whether it can be used depends on the call adapters registered on the Retrofit
     * instance.
     */
    @FormUrlEncoded
    @POST("getallinterest")
    ArrayList<AllInterest> getallinterest2(
            @Field("apiVersionKey") String apiVersionKey,
            @Field("clientKey") String clientKey

    );

    /**
     * Saves the member's interests (a comma-separated list of interest ids). The member is named
     * by the encrypted email and member id; the password goes along for a general login.
     */
    @FormUrlEncoded
    @POST("addinterest")
    Call<Map<String, Object>> addinterest(
            @Field("apiVersionKey") String apiVersionKey,
            @Field("clientKey") String clientKey,
            @Field("email") String email,
            @Field("interests") String interests,
            @Field("loginType") String loginType,
            @Field("memberId") String memberId,
            @Field("password") String password
    );

    /**
     * Lists all tags with a GET; unlike getAllInterest, the two keys go in the query string.
     */
    @GET("getalltag")
    Call<ArrayList<AllTag>> getAllTag(
            @Query("apiVersionKey") String apiVersionKey,
            @Query("clientKey") String clientKey
    );

    /**
     * Takes the same three fields as forgetPassword but puts email before clientKey, so positional
     * arguments must follow this order.
     */
    @FormUrlEncoded
    @POST("resetPassword")
    Call<Map<String, Object>> resetPassword(
            @Field("apiVersionKey") String apiVersionKey,
            @Field("email") String email,
            @Field("clientKey") String clientKey
    );

    /**
     * Posts the identity fields used by the U-dollar calls, in another order (userId first, auth
     * last), and decodes into ReferralGetInfoDetail.
     */
    @FormUrlEncoded
    @POST("getReferral/Info")
    Call<ReferralGetInfoDetail> getReferralInfo(
            @Field("apiVersionKey") String apiVersionKey,
            @Field("clientKey") String clientKey,
            @Field("userId") String userId,
            @Field("email") String email,
            @Field("loginType") String loginType,
            @Field("socialAccountId") String socialAccountId,
            @Field("socialAccountToken") String socialAccountToken,
            @Field("deviceId") String deviceId,
            @Field("auth") String auth
    );

    /**
     * Identifies the member by memberId and email instead of userId and auth, with memberId first
     * in the argument list.
     */
    @FormUrlEncoded
    @POST("getReferralCode")
    Call<ReferralGetReferralCodeDetail> getReferralCode(
            @Field("memberId") String memberId,
            @Field("email") String email,
            @Field("apiVersionKey") String apiVersionKey,
            @Field("clientKey") String clientKey
    );

    /**
     * Takes the same four leading fields as getReferralCode, in the same order, with referralCode
     * added at the end.
     */
    @FormUrlEncoded
    @POST("setReferralCode")
    Call<ReferralSetReferralCodeDetail> setReferralCode(
            @Field("memberId") String memberId,
            @Field("email") String email,
            @Field("apiVersionKey") String apiVersionKey,
            @Field("clientKey") String clientKey,
            @Field("referralCode") String referralCode
    );

    /**
     * Posts the referral identity fields in getReferralInfo's order, followed by shareUrl and
     * deviceModel.
     */
    @FormUrlEncoded
    @POST("insertShareRecord")
    Call<InsertShareRecordResponse> insertShareRecord(
            @Field("apiVersionKey") String apiVersionKey,
            @Field("clientKey") String clientKey,
            @Field("userId") String userId,
            @Field("email") String email,
            @Field("loginType") String loginType,
            @Field("socialAccountId") String socialAccountId,
            @Field("socialAccountToken") String socialAccountToken,
            @Field("deviceId") String deviceId,
            @Field("auth") String auth,
            @Field("shareUrl") String shareUrl,
            @Field("deviceModel") String deviceModel
    );




    /**
     * Identifies the member with the same email, loginType, memberId and password fields that
     * addinterest uses, without interests; the reply is a generic map.
     */
    @FormUrlEncoded
    @POST("memberDetails")
    Call<Map<String, Object>> memberDetails(
            @Field("apiVersionKey") String apiVersionKey,
            @Field("clientKey") String clientKey,
            @Field("email") String email,
            @Field("loginType") String loginType,
            @Field("memberId") String memberId,
            @Field("password") String password);

    /**
     * The whole form comes from the caller's map, so the caller decides which profile fields are
     * sent.
     */
    @FormUrlEncoded
    @POST("updateMemberDetails")
    Call<Map<String, Object>> updateMemberDetails(
            @FieldMap Map<String, String> parameters);

    /**
     * Each receiveEmail flag is a String sent as given; a null flag is left out of the form
     * instead of being sent empty.
     */
    @FormUrlEncoded
    @POST("updateMemberSubscription")
    Call<Map<String, Object>> updateMemberSubscription(
            @Field("apiVersionKey") String apiVersionKey,
            @Field("clientKey") String clientKey,
            @Field("email") String email,
            @Field("memberId") String memberId,
            @Field("receiveEmailUBeauty") String receiveEmailUBeauty,
            @Field("receiveEmailUBlog") String receiveEmailUBlog,
            @Field("receiveEmailUFood") String receiveEmailUFood,
            @Field("receiveEmailUHK") String receiveEmailUHK,
            @Field("receiveEmailULifestyle") String receiveEmailULifestyle,
            @Field("receiveEmailUTravel") String receiveEmailUTravel);

    /**
     * Sends both the current password and newPassword, together with the member's email and
     * memberId.
     */
    @FormUrlEncoded
    @POST("updatePassword")
    Call<Map<String, Object>> updatePassword(
            @Field("apiVersionKey") String apiVersionKey,
            @Field("clientKey") String clientKey,
            @Field("email") String email,
            @Field("memberId") String memberId,
            @Field("newPassword") String newPassword,
            @Field("password") String password);


    /**
     * Posts to the same path as updatePushSettings below and differs only in how the reply is
     * decoded: a generic map here, UpdateNotificationModel there.
     */
    @FormUrlEncoded
    @POST("updatePushNotification")
    Call<Map<String, Object>> updatePushNotification(@FieldMap Map<String, String> parameters);

    /**
     * Typed counterpart of updatePushNotification. updatePushSettingsWithUrl below posts an empty
     * body to a caller-given URL and decodes the same model, so any parameters must already be in
     * that URL.
     */
    @FormUrlEncoded
    @POST("updatePushNotification")
    Call<UpdateNotificationModel> updatePushSettings(@FieldMap Map<String, String> parameters);

    //自訂url
    @POST
    Call<UpdateNotificationModel> updatePushSettingsWithUrl(@Url String actionUrl);

    @POST("uploadProfilePic")
    Call<Map<String, Object>> uploadProfilePic(
            @Body MultipartBody multipartBody
    );

    /**
     * Posts the email with the version and client keys; the generic map reply is read by key.
     */
    @FormUrlEncoded
    @POST("validateEmail")
    Call<Map<String, Object>> validateEmail(
            @Field("apiVersionKey") String apiVersionKey,
            @Field("clientKey") String clientKey,
            @Field("email") String email
    );

    /**
     * Same shape as validateEmail, with userName in place of email.
     */
    @FormUrlEncoded
    @POST("validateUserName")
    Call<Map<String, Object>> validateUserName(
            @Field("apiVersionKey") String apiVersionKey,
            @Field("clientKey") String clientKey,
            @Field("userName") String userName
    );


    /**
     * The registration form is built entirely from the map, as in login and updateMemberDetails.
     */
    @FormUrlEncoded
    @POST("registration")
    Call<Map<String, Object>> registration(
            @FieldMap Map<String, String> parameters);

    /**
     * A GET with only the version and client keys; the reply is a generic map, and the caller does
     * any version comparison.
     */
    @GET("checkAppVersion")
    Call<Map<String, Object>> checkAppVersion(
            @Query("apiVersionKey") String apiVersionKey,
            @Query("clientKey") String clientKey
    );


    /**
     * Posts deviceId with the two keys and no member fields, so the lookup is keyed by device.
     */
    @FormUrlEncoded
    @POST("checkPushNotification")
    Call<Map<String, Object>> checkPushNotification(
            @Field("apiVersionKey") String apiVersionKey,
            @Field("clientKey") String clientKey,
            @Field("deviceId") String deviceId
    );

    /**
     * Posts a single aisid field to a .do path and decodes the body as a String, which needs a
     * converter that can produce String results. ufbtsearch below is a plain GET whose page, an
     * int, is always sent.
     */
    @FormUrlEncoded
    @POST("ajax/get/cp-str.do")
    Call<String> getDFPAudience (
            @Field("aisid") String aisid
    );

    //------------------------------------------------GeneralSearch--------------------------------------------
    @GET("ufbtsearch")
    Call<UlCombinedDocumentList> ufbtsearch(
            @Query("apiVersionKey") String apiVersionKey,
            @Query("clientKey") String clientKey,
            @Query("page") int page,
            @Query("searchtext") String searchtext,
            @Query("searchtype") String searchtype

    );

    //------------------------------------------------------CMS API Setting--------------------------------------------------
    //---------------------------CMS API Mini Program Centre--------------
    @GET("categoryMiniProgramList")
    Call<List<MiniProgramSection>> miniProgramList(
            @Query("apiVersionKey") String apiVersionKey
    );

    @GET
    Call<UlCombinedDocumentList> campaignList(
            @Url String path,
            @QueryMap Map<String, String> deviceMap
    );

    /**
     * Fetches one mini program by programId, along with the version and client keys.
     */
    @GET("getMiniProgram")
    Call<MiniProgram> getMiniProgram(
            @Query("apiVersionKey") String apiVersionKey,
            @Query("clientKey") String clientKey,
            @Query("programId") String programId
    );

    /**
     * Takes apiVersionKey, deviceId and clientKey as separate query keys, a set that
     * jetSoContainer also uses.
     */
    @GET("functionalslider/videoLanding/container")
    Call<VideoLandingContainer> videoLandingContainer(
            @Query("apiVersionKey") String apiVersionKey,
            @Query("deviceId") String deviceId,
            @Query("clientKey") String clientKey
    );

    /**
     * Decodes into the same VideoLandingContainer as videoLandingContainer but sends a category in
     * place of clientKey.
     */
    @GET("functionalslider/videoListing/container")
    Call<VideoLandingContainer> videoListingContainer (
            @Query("apiVersionKey") String apiVersionKey,
            @Query("category") String category,
            @Query("deviceId") String deviceId
    );

    /**
     * Sends both serie and serieId along with the device id, and no clientKey.
     */
    @GET("functionalslider/videoSeries/container")
    Call<VideoSeriesContainer> videoSeriesContainer (
            @Query("apiVersionKey") String apiVersionKey,
            @Query("serie") String serie,
            @Query("serieId") String serieId,
            @Query("deviceId") String deviceId
    );

    //---------------------------CMS API General Functional Slider--------------
    @GET("gethotsearch")
    Call<ArrayList<String>> hotSearch(
            @Query("apiVersionKey") String apiVersionKey,
            @Query("clientKey") String clientKey,
            @Query("memberId") String memberId
    );

    /**
     * Sends the same three keys as hotSearch above under the video sub-path; both decode into a
     * plain list of strings.
     */
    @GET("gethotsearch/video")
    Call<ArrayList<String>> videoHotSearch(
            @Query("apiVersionKey") String apiVersionKey,
            @Query("clientKey") String clientKey,
            @Query("memberId") String memberId
    );


    /**
     * Every query key comes from deviceMap, so the request carries exactly what that map holds and
     * nothing fixed of its own.
     */
    @GET("functionalslider")
    Call<GeneralFunctionalSlider> functionalSlider(
            @QueryMap Map<String, String> deviceMap
    );

    @GET
    Call<GeneralFunctionalSlider> functionalSliderWithOutHeader(
            @Url String url,
            @QueryMap Map<String, String> deviceMap
    );

    /**
     * Uses the same path, map and result type as functionalSlider, so only the keys the caller
     * puts in deviceMap can make the two requests differ.
     */
    @GET("functionalslider")
    Call<GeneralFunctionalSlider> videoFunctionalSlider(
            @QueryMap Map<String, String> deviceMap
    );

    /**
     * Decodes the container items as a bare list rather than a wrapping container object.
     */
    @GET("functionalslider/missionlist/container")
    Call<List<FuncContainerItem>> missionFunctionalSlider(
            @QueryMap Map<String, String> deviceMap
    );

    /**
     * Sends the same three keys as videoLandingContainer and decodes into
     * GeneralFunctionalContainer.
     */
    @GET("functionalslider/jetso/container")
    Call<GeneralFunctionalContainer> jetSoContainer (
            @Query("apiVersionKey") String apiVersionKey,
            @Query("deviceId") String deviceId,
            @Query("clientKey") String clientKey
    );

    //---------------------------------------UdollarRewardList--------------------------------------

    @FormUrlEncoded
    @POST("udollar/rewardlist")
    Call<UdollarRewardList> rewardlistWithHeader(
            @Field("apiVersionKey") String apiVersionKey,
            @Field("clientKey") String clientKey,
            @Field("customSort") String customSort,
            @Field("page") int page,
            @Field("tagId") String tagId,
            @Field("type") String type
    );

    /**
     * Takes the same six fields as rewardlistWithHeader above, in the same order, but posts to the
     * base URL itself; page is an int and so is always sent. informationList below posts only the
     * two keys.
     */
    @FormUrlEncoded
    @POST(".")
    Call<UdollarRewardList> rewardlist(
            @Field("apiVersionKey") String apiVersionKey,
            @Field("clientKey") String clientKey,
            @Field("customSort") String customSort,
            @Field("page") int page,
            @Field("tagId") String tagId,
            @Field("type") String type
    );

    //---------------------------------------------information-----------------------------------------------------------
    @FormUrlEncoded
    @POST("informationList")
    Call<income_education> informationList(
            @Field("apiVersionKey") String apiVersionKey,
            @Field("clientKey") String clientKey
    );

    //---------------------------------------------PayDollar-----------------------------------------------------------
    @FormUrlEncoded
    @POST("dollar/stripePayment")
    Call<Map<String, Object>> callStripePayment(@FieldMap Map<String, String> parameters);

    /**
     * Like callStripePayment above, takes its whole form from the map. It decodes a
     * CashRedeemModel, as callStripeCashRedeem below does, while getConfirmCashRedeem decodes a
     * CashRedeem.
     */
    @FormUrlEncoded
    @POST("paydollar/cashRedeem")
    Call<CashRedeemModel> getPayDollarReferenceNo(@FieldMap Map<String, String> parameters);

    /**
     * Builds the confirmation form from the caller's map; its result type differs from
     * getPayDollarReferenceNo's. getMemberRefreshToken below sends socialAccountAuthCode rather
     * than a token.
     */
    @FormUrlEncoded
    @POST("paydollar/confirmCashRedeem")
    Call<CashRedeem> getConfirmCashRedeem(@FieldMap Map<String, String> parameters);

    //------------------------------------------Stripe--------------------------------------------------------------------
    @FormUrlEncoded
    @POST("stripe/cashRedeem")
    Call<CashRedeemModel> callStripeCashRedeem(@FieldMap Map<String, String> parameters);

    //---------------------------------------------Minus 1 Version Function---------------------------------------------------
    @FormUrlEncoded
    @POST("getMemberRefreshToken")
    Call<Map<String, Object>> getMemberRefreshToken(@Field("apiVersionKey") String apiVersionKey,
                                                    @Field("clientKey") String clientKey,
                                                    @Field("loginType") String loginType,
                                                    @Field("socialAccountId") String socialAccountId,
                                                    @Field("socialAccountAuthCode") String socialAccountAuthCode);

    /**
     * Posts email and memberId with the two keys and reads the subscription flags from a generic
     * map, while updateMemberSubscription sends those flags as separate fields.
     */
    @FormUrlEncoded
    @POST("getMemberSubscription")
    Call<Map<String, Object>> getMemberSubscription(@Field("apiVersionKey") String apiVersionKey,
                                                    @Field("clientKey") String clientKey,
                                                    @Field("email") String email,
                                                    @Field("memberId") String memberId);

    /**
     * Builds the form from the map and decodes into MobileVerificationPin, the same result type as
     * getVerifyMobilePin.
     */
    @FormUrlEncoded
    @POST("getMobileVerificationPin")
    Call<MobileVerificationPin> getMobileVerificationPin(@FieldMap Map<String, String> parameters);

    /**
     * Uses the same map-built form and MobileVerificationPin result as getMobileVerificationPin,
     * under the verify path.
     */
    @FormUrlEncoded
    @POST("verifyMobilePin")
    Call<MobileVerificationPin> getVerifyMobilePin(@FieldMap Map<String, String> parameters);

    /**
     * The coupon detail, list and use calls each take their form from a map; detail and use both
     * decode into CouponDetail.
     */
    @FormUrlEncoded
    @POST("coupon/detail")
    Call<CouponDetail> couponDetail(@FieldMap Map<String, String> parameters);

    /**
     * Decodes into CouponList; no field is fixed here, so the map must hold every field the
     * endpoint needs.
     */
    @FormUrlEncoded
    @POST("coupon/list")
    Call<CouponList> couponList(@FieldMap Map<String, String> parameters);

    /**
     * Sends a caller-built multipart body to the base URL itself and decodes
     * CouponDetailListenToStatus.
     */
    @POST(".")
    Call<CouponDetailListenToStatus> couponListenToStatus(@Body MultipartBody multipartBody);

    /**
     * Uses the same map-built form and CouponDetail result as couponDetail, under the use path.
     */
    @FormUrlEncoded
    @POST("coupon/use")
    Call<CouponDetail> couponUse(@FieldMap Map<String, String> parameters);

    /**
     * The whole form comes from the caller's map, and the reply is a generic map read by key.
     */
    @FormUrlEncoded
    @POST("deleteAccountfeedback")
    Call<Map<String, Object>> deleteAccountfeedback(@FieldMap Map<String, String> parameters);

    /**
     * Decodes the reply as a bare list of Notification.
     */
    @FormUrlEncoded
    @POST("getNotificationList")
    Call<List<Notification>> getNotificationList(@FieldMap Map<String, String> parameters);

    /**
     * Decodes the reply into a HashMap of String to String, not the String to Object map used by
     * most other calls here.
     */
    @FormUrlEncoded
    @POST("readCmuNotification")
    Call<HashMap<String, String>> setReadCmuNotification(@FieldMap Map<String, String> parameters);


}
