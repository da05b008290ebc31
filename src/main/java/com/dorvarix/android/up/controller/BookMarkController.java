/*
 * Keeps one article's bookmark state in step with a remote bookmark service and shows that state
 * on the hosting screen. getBookmarkStatus and toggleBookmark set the shared apiType field and
 * call callAPI. callAPI builds a request from the article, the stored login details and the device
 * id, then enqueues it with one of the two callbacks made in the constructor. Each callback writes
 * the returned state into the ArticleModel, sets the shared updateUiType field and calls updateUI,
 * which picks the screen update from that field. The Call fields are non-null only while a request
 * is pending, which is how repeated requests are detected.
 */
package com.dorvarix.android.up.controller;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.hjq.toast.ToastUtils;
import com.dorvarix.android.ul.ulifestyle.UlStandardDocument;
import com.dorvarix.android.ul.util.SystemUtils;
import com.dorvarix.android.up.Constant;
import com.dorvarix.android.up.activity.ChannelArticleActivity;
import com.dorvarix.android.up.activity.ChannelArticleFragment;
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity;
import com.dorvarix.android.up.model.ArticleModel;
import com.dorvarix.android.up.util.PreferencesUtils;
import com.dorvarix.android.up.util.Retrofit.ApiService;
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil;
import com.dorvarix.android.up.util.ULEncryptUtil;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookMarkController extends BaseController {

    /**
     * Pending toggle request. It is set when the request is enqueued and cleared in either
     * callback, and isCallingToggleBookMark reads it.
     */
    private Call<Map<String, Object>> call_togglebookmark;
    /**
     * Pending status request, set and cleared the same way; getBookmarkStatus reads it to avoid
     * sending a second one.
     */
    private Call<Map<String, Object>> callGetPostBookmarkInfos;
    private Callback<Map<String, Object>> callGetPostBookmarkInfosCallBack;
    private Callback<Map<String, Object>> togglebookmarkinfosCallBack;
    private String TAG = "BookMarkController";
    private ChannelArticleFragment channelArticleFragment;
    private ArticleModel articleModel;
    private ULEncryptUtil ulEncryptUtil;
    private PreferencesUtils preferencesUtils;
    private Context context;
    private String deviceId;
    private RetrofitUtil retrofitUtil;
    private ChannelArticleActivity channelArticleActivity;
    private BaseSlidingMenuFragmentActivity.OnBookMarkCallBack onBookMarkCallBack;
    /**
     * Tells callAPI which request to send. It must be set just before callAPI is called, because
     * every caller overwrites it.
     */
    private APIType apiType;
    /**
     * Tells updateUI which branch to run. It is always assigned just before updateUI, so a later
     * assignment replaces an earlier one.
     */
    private UpdateUiType updateUiType;

    public BookMarkController(Context context, ArticleModel articleModel, ChannelArticleFragment channelArticleFragment,
                              RetrofitUtil retrofitUtil, ULEncryptUtil ulEncryptUtil, PreferencesUtils preferencesUtils,
                              BaseSlidingMenuFragmentActivity.OnBookMarkCallBack onBookMarkCallBack) {
        this.context = context;
        this.retrofitUtil = retrofitUtil;
        this.channelArticleFragment = channelArticleFragment;
        this.articleModel = articleModel;
        this.ulEncryptUtil = ulEncryptUtil;
        this.preferencesUtils = preferencesUtils;
        this.onBookMarkCallBack = onBookMarkCallBack;
        // Computed once here and sent with every request.
        deviceId = SystemUtils.getUUID(context);
        // Both callbacks must exist before any request is enqueued, so they are built during
        // construction.
        initCallback();
    }

    private void initCallback() {
        callGetPostBookmarkInfosCallBack = new Callback<Map<String, Object>>() {
            @Override
            public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
                // Any exception while reading the body is caught and printed. The model and UI are
                // then left as they were, and the pending call is still cleared afterwards.
                try {
                    Log.i(TAG, "callGetPostBookmarkInfosCallBack run ~~~ " + response.body().toString());
                    if (response != null && response.body().get("success") != null) {
                        boolean success = (boolean) response.body().get("success");
                        Log.i(TAG, "callGetPostBookmarkInfosCallBack run ~~~ " + success);
                        if (success) {
                            // A true "success" with an "is_bookmarked" value updates the model and
                            // rebuilds the activity's bookmark view. A success without that key
                            // changes nothing.
                            if (response.body().get("is_bookmarked") != null) {
                                articleModel.setBookmark((boolean) response.body().get("is_bookmarked"));
                                updateUiType = UpdateUiType.GET_BOOKMARK;
                                updateUI();
                            }

                        } else {
                            // On a false "success", the server message is shown as a toast, but
                            // only when it is present and non-empty.
                            if (response.body().get("message") != null && !TextUtils.isEmpty(response.body().get("message").toString())) {
                                ToastUtils.show(response.body().get("message").toString());
                            }

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Clearing the field lets the next getBookmarkStatus send a request again.
                callGetPostBookmarkInfos = null;
            }

            @Override
            public void onFailure(Call<Map<String, Object>> call, Throwable t) {
                // A transport failure only clears the pending call; the model and screen keep
                // their previous state.
                callGetPostBookmarkInfos = null;
            }
        };

        togglebookmarkinfosCallBack = new Callback<Map<String, Object>>() {
            @Override
            public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
                articleModel.getAsyncUlStandardDocument();
                try {
                    if (response != null && response.body() != null) {
                        Map<String, Object> body = response.body();
                        if (body.get("success") != null) {
                            if ((boolean) body.get("success")) {
                                if (body.get("message") != null) {
                                    // The message says which way the toggle went, compared
                                    // ignoring case. "inserted" also sets the bookmark point
                                    // preference to true. Any other message leaves the model
                                    // unchanged.
                                    if (body.get("message").toString().equalsIgnoreCase("inserted")) {
                                        preferencesUtils.setBookMarkPointShow(true);
                                        articleModel.setBookmark(true);
                                        updateUiType = UpdateUiType.ADD_BOOKMARK;
                                        updateUI();

                                    } else if (body.get("message").toString().equalsIgnoreCase("deleted")) {
                                        articleModel.setBookmark(false);
                                        updateUiType = UpdateUiType.REMOVE_BOOKMARK;
                                        updateUI();

                                    }
                                }
                            } else {
                                if (body.get("message") != null && !TextUtils.isEmpty(body.get("message").toString())) {
                                    ToastUtils.show(body.get("message").toString());
                                }

                            }
                        }

                    }
                    // This runs after every parsed response, successful or not, so the footer
                    // always ends up showing the model's current value. For example, after
                    // "deleted" the footer gets false; after a false "success" it keeps the old
                    // value.
                    updateUiType = UpdateUiType.UPDATE_FOOTER_BOOKMARK;
                    updateUI();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                call_togglebookmark = null;

            }

            @Override
            public void onFailure(Call<Map<String, Object>> call, Throwable t) {
                // A failed toggle also refreshes the footer, which puts it back to the model's
                // unchanged state.
                call_togglebookmark = null;
                updateUiType = UpdateUiType.UPDATE_FOOTER_BOOKMARK;
                updateUI();
            }
        };
    }

    /**
     * Returns without sending while a status request is still pending, since the field is non-null
     * only between enqueue and callback.
     */
    public void getBookmarkStatus() {
        if (callGetPostBookmarkInfos != null) {
            Log.i(TAG, "callGetPostBookmarkInfos.isExecuted() " + callGetPostBookmarkInfos.isExecuted() + " ");
            if (callGetPostBookmarkInfos.isExecuted()) return;
        }
        Log.i(TAG, "getBookmarkStatus call ~~~");
        apiType = APIType.API_GET_BOOKMARK;
        callAPI();

    }

    /**
     * True while a toggle request is pending. toggleBookmark does not check this itself, so
     * callers use it to avoid sending a second toggle before the first one answers.
     */
    public boolean isCallingToggleBookMark(){
        if (call_togglebookmark != null) {
            Log.i(TAG, "call_togglebookmark.isExecuted() " + call_togglebookmark.isExecuted() + " ");
            if (call_togglebookmark.isExecuted()) return true;
        }
        return false;
    }


    /**
     * The request does not say whether to add or remove. The callback learns the result from the
     * returned message.
     */
    public void toggleBookmark() {
        apiType = APIType.API_TOGGLE_BOOKMARK;
        callAPI();
    }


    @Override
    public void callAPI() {
        String id = articleModel.getArticleId();
        UlStandardDocument document = articleModel.getAsyncUlStandardDocument();
        String member_id = "", email = "";
        // When logged in, the member id and email are sent encrypted; otherwise both stay empty.
        // If encrypting the email throws after the member id succeeded, the encrypted member id is
        // sent with an empty email.
        if (preferencesUtils.getIsLogin()) {
            try {
                member_id = ulEncryptUtil.getEncryptContent(preferencesUtils.getMemberId());
                email = ulEncryptUtil.getEncryptContent(preferencesUtils.getEmail());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String scd = "";
        // Empty when there is no document yet or it has no signature code detail.
        if (document != null && document.getSignatureCodeDetail() != null) {
            scd = document.getSignatureCodeDetail();
        }
        // A service is created on every call from the same base address.
        ApiService apiService = retrofitUtil.getRetrofit("https://app05.bookmark-service.example/mobile-app/").create(ApiService.class);

        switch (apiType) {
            case API_GET_BOOKMARK:
                Log.i(TAG, "API_GET_BOOKMARK  " + id + " " + deviceId + " " + email + " " + articleModel.isVideo()
                        + " " + articleModel.getFireBaseChannelName() + " " + member_id);

                // The content type is "video" when the article is a video and "article" otherwise.
                // Both requests pass the same argument list, including the fixed "false".
                callGetPostBookmarkInfos = apiService.getpostbookmarkinfos(Constant.APP_VERSION, id, "YOUR_API_KEY", deviceId,
                        email, articleModel.isVideo() ? "video" : "article", scd, "false", member_id);
                callGetPostBookmarkInfos.enqueue(callGetPostBookmarkInfosCallBack);

                break;
            case API_TOGGLE_BOOKMARK:
                call_togglebookmark = apiService.togglebookmark(Constant.APP_VERSION, id, "YOUR_API_KEY", deviceId
                        , email, articleModel.isVideo() ? "video" : "article", scd, "false", member_id);
                call_togglebookmark.enqueue(togglebookmarkinfosCallBack);
                break;

            default:
                break;
        }
    }

    @Override
    public void updateUI() {
        // Each branch does nothing when there is no fragment, and otherwise casts the fragment's
        // activity to BaseSlidingMenuFragmentActivity.
        switch (updateUiType) {
            case GET_BOOKMARK:
                if (channelArticleFragment != null) {
                    Log.i(TAG, "getBookmarkStatus call  ui update~~ ");
                    ((BaseSlidingMenuFragmentActivity)channelArticleFragment.getActivity()).initBookMarkViewForArticle(articleModel.isBookmark(), onBookMarkCallBack);
                }

                break;
            case ADD_BOOKMARK:
                // Running bookmark animations are stopped before the add animation starts with the
                // article's share image and id.
                if (channelArticleFragment != null) {
                    ((BaseSlidingMenuFragmentActivity)channelArticleFragment.getActivity()).stopAllBookMarkAnim();
                    ((BaseSlidingMenuFragmentActivity)channelArticleFragment.getActivity()).addBookMarkDataWithAnim(channelArticleFragment.getActivity(), articleModel.getShareImageUrl(), articleModel.getArticleId());
                }

                break;
            case REMOVE_BOOKMARK:
                // Same order as adding: stop the current animations, then run the removal
                // animation for this article.
                if (channelArticleFragment != null) {
                    ((BaseSlidingMenuFragmentActivity)channelArticleFragment.getActivity()).stopAllBookMarkAnim();
                    ((BaseSlidingMenuFragmentActivity)channelArticleFragment.getActivity()).removeBookMarkDataWidthAnim(channelArticleFragment.getActivity(), articleModel.getShareImageUrl(), articleModel.getArticleId());

                }

                break;
            // Only the fragment's footer is touched, using the model's current bookmark value.
            case UPDATE_FOOTER_BOOKMARK:
                if (channelArticleFragment != null) {
                    channelArticleFragment.setFooterBookmark(articleModel.isBookmark());
                }

                break;

            default:
                break;
        }

    }

    /**
     * Selects which request callAPI sends.
     */
    private enum APIType {
        API_GET_BOOKMARK, API_TOGGLE_BOOKMARK
    }

    /**
     * Selects which screen update updateUI performs.
     */
    private enum UpdateUiType {
        GET_BOOKMARK, ADD_BOOKMARK, REMOVE_BOOKMARK, UPDATE_FOOTER_BOOKMARK
    }

}
