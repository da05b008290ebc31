/*
 * Loads an article's document for a ChannelArticleFragment through Retrofit, then a reward list
 * that fills a slider under the article. callAPI picks the request: a multipart deep-link lookup
 * when the model is flagged as an app link, or when only a link pattern is known, and otherwise a
 * detail lookup by article id and signature code. Each callback stores what it got in the shared
 * ArticleModel, sets updateUiType and calls updateUI, which switches on that field to call one
 * fragment method, so the field must be set just before every updateUI call. A document that loads
 * without error starts the reward-list request, whose callback builds the slider model.
 */
package com.dorvarix.android.up.controller;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.dorvarix.android.ul.ulifestyle.UlStandardDocument;
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalSlider;
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarRewardList;
import com.dorvarix.android.up.Constant;
import com.dorvarix.android.up.activity.ChannelArticleFragment;
import com.dorvarix.android.up.model.ArticleModel;
import com.dorvarix.android.up.util.ConnectivityUtil;
import com.dorvarix.android.up.util.Retrofit.ApiService;
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ArticleController extends BaseController {
    private String TAG = "ArticleController" ;
    private ChannelArticleFragment view;
    private Context mContext;
    private ArticleModel articleModel;
    /**
     * Carries the chosen redraw from the setter to updateUI; it holds no meaning between calls.
     */
    private UpdateUiType updateUiType;
    private RetrofitUtil retrofitUtil;
    /**
     * Set only from outside; resumeArticlePage reads it to choose between reloading the web view
     * and redrawing header, main and video.
     */
    private boolean isDataLoaded = false;
    private Callback<UlStandardDocument> ufbtdetailCallBack;
    private Callback<UlStandardDocument> call_appLinkInCallBack;
    private Callback<UdollarRewardList> call_sliderCallBack;
    /**
     * The document request in flight; startArticlePage checks it to avoid a second request, and
     * both document callbacks set it back to null when they finish.
     */
    private Call<UlStandardDocument> call_ufbtdetail;
    private Call<UdollarRewardList> call_slider;


    /**
     * Each value selects one fragment method in updateUI; ALL loads the header and also the main
     * part when the fragment is visible.
     */
    private enum UpdateUiType { NO_NETWORK, HEADER, MAIN, ALL, VIDEO, RELOAD_WEBVIEW, SLIDER }


    public ArticleController(Context context, ArticleModel articleModel, ChannelArticleFragment view, RetrofitUtil retrofitUtil) {
        this.view = view;
        this.mContext = context;
        this.articleModel = articleModel;
        this.retrofitUtil = retrofitUtil;
        // The callbacks are built here, so they exist before any callAPI can enqueue them.
        initCallback();
    }

    /**
     * call_sliderCallBack is assigned after the two document callbacks that enqueue it; this works
     * because they read the field only when a response arrives, not when they are created.
     */
    private void initCallback() {

        // Handles the lookup by article id: an HTTP error, a thrown exception or a network failure
        // all end in NO_NETWORK.
        ufbtdetailCallBack = new Callback<UlStandardDocument>() {

            @Override
            public void onResponse(Call<UlStandardDocument> call, Response<UlStandardDocument> response) {
                UlStandardDocument responseDocument;
                try {
                    if (response.isSuccessful()) {
                        if (response != null && response.body() != null) {

                            responseDocument = response.body();
                            // The document goes into the model before updateUI because the
                            // fragment's load methods read it from there; channel name and
                            // signature detail are copied only when present, so earlier values
                            // stay otherwise.
                            articleModel.setAsyncUlStandardDocument(responseDocument);
                            if (responseDocument.getFireBaseChannelName() != null) {
                                articleModel.setFireBaseChannelName(responseDocument.getFireBaseChannelName());
                            }

                            if (responseDocument.getSignatureCodeDetail() != null) {
                                articleModel.setSignatureCodeDetail(responseDocument.getSignatureCodeDetail());
                            }

                            updateUiType = UpdateUiType.ALL;
                            updateUI();

                            // The reward list is requested only after the article has been drawn,
                            // with the app version, client key and fixed filter arguments.
                            ApiService apiService = retrofitUtil.getRetrofit("https://api.portal.example/mobile-app/").create(ApiService.class);

                            call_slider = apiService.rewardlistWithHeader(Constant.APP_VERSION, "YOUR_CLIENT_KEY", "1",0, "all", "all");
                            call_slider.enqueue(call_sliderCallBack);
                        }

                    } else {
                        updateUiType = UpdateUiType.NO_NETWORK;
                        updateUI();
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                    updateUiType = UpdateUiType.NO_NETWORK;
                    updateUI();
                }

                // Cleared on every outcome so the next startArticlePage can issue a new request.
                call_ufbtdetail = null;
            }

            @Override
            public void onFailure(Call<UlStandardDocument> call, Throwable t) {
                call_ufbtdetail = null;
                updateUiType = UpdateUiType.NO_NETWORK;
                updateUI();
            }
        };


        // Handles the deep-link lookup; unlike the detail callback, an error or failure falls back
        // to ALL, so the fragment still draws from whatever the model already holds.
        call_appLinkInCallBack = new Callback<UlStandardDocument>() {

            @Override
            public void onResponse(Call<UlStandardDocument> call, Response<UlStandardDocument> response) {

                try {
                    if (response == null || !response.isSuccessful() || response.body() == null) {
                        updateUiType = UpdateUiType.ALL;
                        updateUI();
                    } else {

                        UlStandardDocument responseDocument = response.body();

                        articleModel.setAsyncUlStandardDocument(response.body());

                        if (responseDocument.getSignatureCodeDetail() != null) {
                            articleModel.setSignatureCode(responseDocument.getSignatureCodeDetail());
                        }

                        if (responseDocument.getFireBaseChannelName() != null) {
                            articleModel.setFireBaseChannelName(responseDocument.getFireBaseChannelName());
                        }

                        if (responseDocument.getSignatureCodeDetail() != null) {
                            articleModel.setSignatureCodeDetail(responseDocument.getSignatureCodeDetail());
                        }

                        if (responseDocument.getStandardDocumentId() != null) {
                            // The article id comes from the response here, so the URL below uses
                            // the resolved id rather than the one the model started with.
                            articleModel.setArticleId(responseDocument.getStandardDocumentId());
                        }

                        // For example, id "123" and signature code "abc" give DETAIL_PAGE +
                        // "123&signaturecodedetail=abc".
                        articleModel.setUrl(Constant.DETAIL_PAGE + articleModel.getArticleId() + "&signaturecodedetail=" +
                                articleModel.getSignatureCode());


                        updateUiType = UpdateUiType.ALL;
                        updateUI();


                        ApiService apiService = retrofitUtil.getRetrofit("https://api.portal.example/mobile-app/").create(ApiService.class);
                        // Same chained reward-list request as in the detail callback, held in a
                        // local variable.
                        Call<UdollarRewardList> call_slider = apiService.rewardlistWithHeader(Constant.APP_VERSION, "YOUR_CLIENT_KEY", "1", 0,"all", "all");
                        call_slider.enqueue(call_sliderCallBack);
                    }
                } catch (Exception exception) {
                    updateUiType = UpdateUiType.ALL;
                    updateUI();
                    exception.printStackTrace();
                }

                call_ufbtdetail = null;
            }

            @Override
            public void onFailure(Call<UlStandardDocument> call, Throwable t) {
                call_ufbtdetail = null;
                updateUiType = UpdateUiType.ALL;
                updateUI();
            }
        };


        // Fills the slider; an exception or a network failure still triggers SLIDER, so
        // initGiftList runs with whatever slider model the article model holds.
        call_sliderCallBack = new Callback<UdollarRewardList>() {

            @Override
            public void onResponse(Call<UdollarRewardList> call, Response<UdollarRewardList> response) {

                try {

                    Log.i(TAG,"check onResponse call_sliderCallBack :: ");
                    if (response != null && response.isSuccessful() && response.body() != null ) {

                        UdollarRewardList udollarRewardList = response.body();

                        GeneralFunctionalSlider generalFunctionalSlider = convertToSliderModel(udollarRewardList);

                        articleModel.setGeneralFunctionalSlider(generalFunctionalSlider);
                        Log.i(TAG,"check GeneralFunctionalSlider :: " + generalFunctionalSlider);
                        updateUiType = UpdateUiType.SLIDER;
                        updateUI();
                    }


                } catch (Exception exception) {
                    Log.i(TAG,"check GeneralFunctionalSlider :: error ");
                    updateUiType = UpdateUiType.SLIDER;
                    updateUI();
                    exception.fillInStackTrace();
                }

                call_slider = null;
            }

            @Override
            public void onFailure(Call<UdollarRewardList> call, Throwable t) {
                call_slider = null;
                updateUiType = UpdateUiType.SLIDER;
                updateUI();
            }
        };
    }


    /**
     * Copies each reward result into a SliderItem in array order; a null optional field is skipped
     * so the item keeps its default, a null payload gives a slider with no items, and an empty
     * result array gives an empty list.
     */
    private GeneralFunctionalSlider convertToSliderModel(UdollarRewardList udollarRewardList) {
        GeneralFunctionalSlider generalFunctionalSlider = new GeneralFunctionalSlider();
        if (!TextUtils.isEmpty(udollarRewardList.displayType)) {
            generalFunctionalSlider.setLayoutType(udollarRewardList.getDisplayType());
        }
        if (udollarRewardList.getPayload() != null) {
            if (udollarRewardList.getPayload().getResult() != null) {
                UdollarRewardList.Result[] resultlist = udollarRewardList.getPayload().getResult();
                List<SliderItem> sliderItemList = new ArrayList<>();
                SliderItem sliderItem;
                for (UdollarRewardList.Result result: resultlist) {
                    sliderItem = new SliderItem();
                    sliderItem.setAvailable(result.getAvailable());
                    // Any non-zero preview flag counts as true, so 2 becomes true and 0 becomes
                    // false.
                    sliderItem.setPreview(result.getIsPreview() != 0);
                    if (result.getPhoto() != null) {
                        sliderItem.setImage(result.getPhoto());
                    }
                    if (result.getId() != null) {
                        sliderItem.setId(result.getId());
                    }
                    if (result.getName1() != null) {
                        sliderItem.setTitle(result.getName1());
                    }
                    if (result.getName2() != null) {
                        sliderItem.setDescription(result.getName2());
                    }
                    if (result.getCost() != null) {
                        sliderItem.setUfunCost((result.getCost()));
                    }
                    if (result.getType() != null) {
                        sliderItem.setType((result.getType()));
                    }
                    if (result.getMerchantId() != null) {
                        sliderItem.setMerchantId(result.getMerchantId());
                    }
                    if (result.getOriginalPrice() != null) {
                        sliderItem.setOriginalPrice(result.getOriginalPrice());
                    }
                    if (result.getPrice() != null) {
                        sliderItem.setPrice(result.getPrice());
                    }
                    sliderItemList.add(sliderItem);
                }
                generalFunctionalSlider.setSliderItems(sliderItemList);
            }
            // With a payload present, the layout type is set from getDisplayType without the
            // emptiness check made above.
            generalFunctionalSlider.setLayoutType(udollarRewardList.getDisplayType());
        }
        return generalFunctionalSlider;
    }

    public boolean isDataLoaded() {
        return isDataLoaded;
    }

    public void setIsDataLoaded(boolean isDataLoaded) {
        this.isDataLoaded = isDataLoaded;
    }

    /**
     * Order of checks: no view does nothing, offline shows the no-network alert, a request in
     * flight returns, and a document already in the model is redrawn without going to the network.
     */
    public void startArticlePage() {
        if (view == null) return;

        if (!ConnectivityUtil.isConnected(mContext)) {
            updateUiType = UpdateUiType.NO_NETWORK;
            updateUI();
            return;
        } else {
            // isExecuted is true once enqueued; since the callbacks null this field when they
            // finish, a non-null executed call here means a response is still pending.
            if (call_ufbtdetail != null && call_ufbtdetail.isExecuted()) {
                return;
            }

            if (articleModel.getAsyncUlStandardDocument() != null) {
                updateUiType = UpdateUiType.ALL;
                updateUI();
            } else {
                callAPI();
            }
        }
    }

    public void noNetWorkshow() {
        updateUiType = UpdateUiType.NO_NETWORK;
        updateUI();
    }

    /**
     * Each updateUI call draws one part, so the field is set again before each of the three calls.
     */
    public void resumeArticlePage() {
        if (isDataLoaded) {
            updateUiType = UpdateUiType.RELOAD_WEBVIEW;
            updateUI();
        } else {
            updateUiType = UpdateUiType.HEADER;
            updateUI();

            updateUiType = UpdateUiType.MAIN;
            updateUI();

            updateUiType = UpdateUiType.VIDEO;
            updateUI();
        }
    }

    @Override
    public void callAPI() {
        if (articleModel.isAppLinkIn()) {
            ApiService apiService = retrofitUtil.getRetrofit("https://api.portal.example/mobile-app/").create(ApiService.class);

            // The form carries three fields: apiVersionKey, clientKey and pattern, the last being
            // the model's app-link URL.
            MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder();
            multipartBodyBuilder.setType(MultipartBody.FORM);
            MultipartBody.Part apiVersionKeyPart = MultipartBody.Part.createFormData("apiVersionKey", Constant.APP_VERSION);
            MultipartBody.Part clientKeyPart = MultipartBody.Part.createFormData("clientKey", "YOUR_CLIENT_KEY");
            MultipartBody.Part pattern = MultipartBody.Part.createFormData("pattern", articleModel.getAppLinkInUrl());
            multipartBodyBuilder.addPart(apiVersionKeyPart);
            multipartBodyBuilder.addPart(clientKeyPart);
            multipartBodyBuilder.addPart(pattern);
            call_ufbtdetail = apiService.deeplink(multipartBodyBuilder.build());
            call_ufbtdetail.enqueue(call_appLinkInCallBack);
            Log.i(TAG,"appLinkInUrl check: " + articleModel.getAppLinkInUrl());

        } else if (!TextUtils.isEmpty(articleModel.getArticleId())) {
            // The detail lookup sends the app version, client key, article id and signature code.
            call_ufbtdetail = retrofitUtil.getRetrofit("https://api.portal.example/mobile-app/").create(ApiService.class).ufbtdetail(Constant.APP_VERSION, "YOUR_CLIENT_KEY", articleModel.getArticleId(), articleModel.getSignatureCode());
            call_ufbtdetail.enqueue(ufbtdetailCallBack);
            Log.i(TAG,"callufbtdetail check : " + call_ufbtdetail.request().url());

        } else if (!TextUtils.isEmpty(articleModel.getAppLinkInUrl())) {
            ApiService apiService = retrofitUtil.getRetrofit("https://api.portal.example/mobile-app/").create(ApiService.class);
            MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder();
            multipartBodyBuilder.setType(MultipartBody.FORM);
            MultipartBody.Part apiVersionKeyPart = MultipartBody.Part.createFormData("apiVersionKey", Constant.APP_VERSION);
            MultipartBody.Part clientKeyPart = MultipartBody.Part.createFormData("clientKey", "YOUR_CLIENT_KEY");
            MultipartBody.Part pattern = MultipartBody.Part.createFormData("pattern", articleModel.getAppLinkInUrl());
            multipartBodyBuilder.addPart(apiVersionKeyPart);
            multipartBodyBuilder.addPart(clientKeyPart);
            multipartBodyBuilder.addPart(pattern);
            call_ufbtdetail = apiService.deeplink(multipartBodyBuilder.build());
            call_ufbtdetail.enqueue(call_appLinkInCallBack);
        }
    }

    public void setView(ChannelArticleFragment view) {
        this.view = view;
    }

    /**
     * Needs a non-null view; for ALL the main part loads only when getUserVisibleHint is true,
     * while MAIN loads it regardless.
     */
    @Override
    public void updateUI() {
        switch (updateUiType) {
            case NO_NETWORK:
                view.noWorkCheckingAlert(mContext);
                break;

            case ALL:
                view.loadArticleHeader();

                if (view.getUserVisibleHint()) {
                    view.loadArticleMain();
                }
                break;

            case HEADER:
                view.loadArticleHeader();
                break;

            case MAIN:
                view.loadArticleMain();
                break;

            case VIDEO:
                view.videoArticleSetUp();
                break;

            case SLIDER:
                view.initGiftList();
                break;

            case RELOAD_WEBVIEW:
                view.reloadWebView();
                break;
        }
    }

    /**
     * Cancels only a call that was enqueued and not yet cancelled; a cancelled Retrofit call
     * reaches onFailure, so the matching callback still clears the field and updates the UI.
     */
    public void stopGetArticleAPI() {
        if (call_ufbtdetail != null && call_ufbtdetail.isExecuted() && !call_ufbtdetail.isCanceled())
            call_ufbtdetail.cancel();
    }
}
