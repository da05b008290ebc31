/*
 * Shows one channel's feed as a paged list in a PointerRecyclerView, with pull-to-refresh and
 * scroll-triggered load-more. callMainListApi sends the main list request, and the shared
 * mainListCallback hands the response to initPorterRecyclerViewData. That method splits the
 * response into video ad, hero, article, native ad and slider groups. On page 0 each functional
 * slider then fires its own request, and its result is appended to functionSliderDataList and
 * redrawn in the adapter by slider position. The field page is shared state: load-more increments
 * it, releaseLoadingState steps it back after a failure, and page 0 means replace rather than
 * append. Lifecycle and visibility hooks cancel in-flight calls through checkAsyncLoading, and
 * later hooks reload when a cancelled call left the list empty.
 */
package com.dorvarix.android.up.activity;

import com.dorvarix.android.up.ui.main.MainActivity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.ul.ulifestyle.FunctionalSlider;
import com.dorvarix.android.ul.ulifestyle.functionSlider.FuncContainerItem;
import com.dorvarix.android.ul.ulifestyle.UlCombinedDocumentList;
import com.dorvarix.android.ul.ulifestyle.UlStandardDocument;
import com.dorvarix.android.ul.ulifestyle.UlStandardDocumentList;
import com.dorvarix.android.ul.ulifestyle.functionSlider.FuncContainerItem;
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalContainer;
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalSlider;
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Advertisement;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.MiniProgram;
import com.dorvarix.android.up.ui.miniProgram.model.MiniProgramSection;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarRewardList;
import com.dorvarix.android.ul.util.SystemUtils;
import com.dorvarix.android.up.Constant;
import com.dorvarix.android.up.EpcApp;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.adapter.PointerRecycleAdapter;
import com.dorvarix.android.up.adapter.holder.DFPViewHolder;
import com.dorvarix.android.up.adapter.holder.HeroViewHolder;
import com.dorvarix.android.up.adapter.holder.HotTagGroupViewHolder;
import com.dorvarix.android.up.adapter.holder.InterestArticleViewHolder;
import com.dorvarix.android.up.adapter.holder.InterestBannerViewHolder;
import com.dorvarix.android.up.adapter.holder.MediaViewHolder;
import com.dorvarix.android.up.adapter.holder.PersonalFunctionalSliderVideoHolder;
import com.dorvarix.android.up.adapter.holder.VideoADViewHolder;
import com.dorvarix.android.up.adapter.holder.entrylist.EntryListViewHolder;
import com.dorvarix.android.up.base.TabBaseFragment;
import com.dorvarix.android.up.database.ArticleHistory.ArticleHistory;
import com.dorvarix.android.up.database.ArticleHistory.ArticleHistoryHelper;
import com.dorvarix.android.up.database.menu.model.MenuDBM;
import com.dorvarix.android.up.ui.mainContent.MainContentRepo;
import com.dorvarix.android.up.util.ADUtil;
import com.dorvarix.android.up.util.ConnectivityUtil;
import com.dorvarix.android.up.util.DisconnectUtil;
import com.dorvarix.android.up.util.EntryDataUtil;
import com.dorvarix.android.up.util.PreferencesUtils;
import com.dorvarix.android.up.util.Retrofit.ApiService;
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil;
import com.dorvarix.android.up.util.ULEncryptUtil;
import com.dorvarix.android.up.widget.GravityImage.GravitySensorManager;
import com.dorvarix.android.up.widget.PointerRecyclerView.PointerRecyclerItemClickListener;
import com.dorvarix.android.up.widget.PointerRecyclerView.PointerRecyclerView;
import com.dorvarix.android.up.widget.PointerRecyclerView.WrapContentLinearLayoutManager;
import com.dorvarix.android.up.widget.SuperSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.matomo.sdk.Tracker;
import org.matomo.sdk.extra.TrackHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChannelPageFragment extends TabBaseFragment {
    /**
     * Keys for the argument Bundle written by the two factories; onCreate reads back only the URL,
     * the signature code and the channel name.
     */
    private static final String DATA_NAME = "name";
    private static final String DATA_URL = "url";
    private static final String DATA_REALTIME = "dataRealTime";
    private static final String DATA_HEADER_NAME = "headerName";
    private static final String DATA_CURRENTMENU = "currentMenu";
    private static final String DATA_CHANNEL_NAME = "channelName";
    private static final String DATA_SIGNATURECODE = "signatureCode";
    /**
     * Host joined by plain string concatenation, with no separator added, to every relative slider
     * path from the server and to the main list's "/portal-app/" base.
     */
    private static final String BASE_URL = "https://app.portal-service.example";
    /**
     * Sent with every request kind here: appended to the URL in newInstance(MenuDBM), passed as a
     * header for slider calls and as an argument to the main list call, and appended by getURL.
     */
    private static final String CLIENT_KEY = "YOUR_CLIENT_KEY";
    private final static String TAG = ChannelPageFragment.class.getSimpleName();
    private Context mContext;
    private View rootView;
    private EpcApp application;
    private PreferencesUtils preferencesUtils;
    private ULEncryptUtil ulEncryptUtil;
    private RetrofitUtil retrofitUtil;
    private EntryDataUtil entryDataUtil;
    private SuperSwipeRefreshLayout superSwipeRefreshLayout;
    private Boolean refresh = false;
    /**
     * Login state last seen by this page. It starts from refresh (false) and is replaced in
     * onViewCreated; onResume compares it with the current login state to decide whether the
     * personal page must be rebuilt.
     */
    private Boolean cacheLoggerStatus = refresh;
    /**
     * Popup target and image taken from the latest main response that carried a popup; pushed to
     * MainActivity and exposed through getFabUrl and getFabImageUrl.
     */
    private String fabUrl;
    private String fabImageUrl;
    private PointerRecycleAdapter pointerRecycleAdapter;
    private LinearLayout bookMarkAnimView;
    private LinearLayout bookMarkAnimView_main;
    private ImageView bookMarkAnimProgress;
    private SimpleDraweeView bookmark_image;
    private TextView bookMark_check;
    private PointerRecyclerItemClickListener mPointerRecyclerItemClickListener;
    private PointerRecyclerView pointerRecyclerView;
    private ProgressBar loading_hint;
    private String currentColorCode;
    private MenuDBM currentMenu;
    private Boolean checkSimpleMode;
    private String url, title = "", signatureCode = "", channelName = "";
    /**
     * Zero-based page index of the main list. Page 0 replaces all adapter data; a higher page
     * appends only articles.
     */
    private int page = 0;
    private ADUtil adUtil;
    /**
     * deviceId, baseUrl and the two encrypted values are filled lazily by callMainListApi and
     * callPersonalFunctionSliderAPI, where an empty string means "not yet filled"; the encrypted
     * pair is reset to empty whenever the user is logged out.
     */
    private String deviceId = "";
    private String baseUrl = "";
    private String encryptEmail = "";
    private String encryptUserId = "";
    /**
     * Ad list read once in onCreate and passed to every adapter built by initPorterRecyclerView.
     */
    private List<Advertisement> ul_adList;
    private FirebaseAnalytics firebaseAnalytics;
    private Tracker tracker;
    /**
     * Last successful main response; the personal "recommend" callback renders it again after
     * adding its slider items to the adapter.
     */
    private UlCombinedDocumentList currentUlCombinedDocumentList;
    private AlertDialog.Builder noNetWorkBuilder;
    /**
     * One map per slider request that returned items, with keys sliderAPI, sliderItemsCategory,
     * sliderItemsData and position. Entries are added in response order, so the list is not sorted
     * by position; it is cleared on every page 0 main response.
     */
    public ArrayList<Map<String, Object>> functionSliderDataList = new ArrayList<>();
    /**
     * Filled by miniProgramListCallback with at most seven programs, after which
     * miniProgramListDataCallback is notified.
     */
    public ArrayList<MiniProgram> miniProgramList = new ArrayList<MiniProgram>();
    public ArrayList<UdollarRewardList.Result> giftList1 = new ArrayList<UdollarRewardList.Result>();
    public ArrayList<UdollarRewardList.Result> giftList2 = new ArrayList<UdollarRewardList.Result>();
    /**
     * Handed to each new adapter through setBookMarkRecordList.
     */
    public ArrayList<String> bookMarkRecordList = new ArrayList<String>();
    private GravitySensorManager gravitySensorManager;
    private PointerRecyclerView.LoadMoreCallBack loadMoreCallBack;
    /**
     * Call handles are kept after completion or cancel so that checkAsyncLoading can cancel them
     * and onResume and lazyLoad can ask isCanceled to decide whether to reload.
     */
    private Call<UlCombinedDocumentList> mainListCall;
    private Call<GeneralFunctionalSlider> functionalSliderCall;
    private Callback<UlCombinedDocumentList> mainListCallback;
    private Call<List<MiniProgramSection>> miniProgramListCall;
    private Callback<List<MiniProgram>> miniProgramListCallback;
    private Call<UdollarRewardList> giftList1Call;
    private boolean noNetWorkBuilderIsShow = false;
    private int prePosition = 0;
    /**
     * True only for the "ul-recommend-list" channel; set in onCreate.
     */
    private boolean isPersonalPage = false;
    private boolean checkLoggedAndHavingInterest = false;
    /**
     * Listeners set from outside through the setters below and told when the matching list data
     * has arrived.
     */
    private EntryListViewHolder.EntryListCallback miniProgramListDataCallback = null;
    private EntryListViewHolder.EntryListCallback giftList1DataCallback = null;
    private EntryListViewHolder.EntryListCallback giftList2DataCallback = null;

    /**
     * No-argument constructor used by both factories; inputs arrive through the argument Bundle,
     * plus setCurrentMenu in the MenuDBM factory.
     */
    public ChannelPageFragment() {
    }

    /**
     * Stores the listener that miniProgramListCallback calls after refilling miniProgramList.
     */
    public void setMiniProgramListDataCallback(EntryListViewHolder.EntryListCallback entryListCallback) {
        miniProgramListDataCallback = entryListCallback;
    }

    public void setGiftList1DataDataCallback(EntryListViewHolder.EntryListCallback entryListCallback) {
        giftList1DataCallback = entryListCallback;
    }

    public void setGiftList2DataDataCallback(EntryListViewHolder.EntryListCallback entryListCallback) {
        giftList2DataCallback = entryListCallback;
    }

    /**
     * Sets currentMenu directly on the instance and puts the menu's name, URL and signature code
     * into the Bundle. The client key is joined with "&", so for a menu URL "x?a=1" the stored URL
     * is "x?a=1&clientKey=" followed by the key, which takes the menu URL to already carry a query
     * string.
     */
    public static ChannelPageFragment newInstance(MenuDBM currentMenu) {
        ChannelPageFragment fragment = new ChannelPageFragment();
        fragment.setCurrentMenu(currentMenu);
        Bundle args = new Bundle();
        args.putString(ChannelPageFragment.DATA_CHANNEL_NAME, currentMenu.getChiName());
        args.putString(ChannelPageFragment.DATA_URL, currentMenu.getApiURL() + "&clientKey=" + CLIENT_KEY);
        args.putString(ChannelPageFragment.DATA_SIGNATURECODE, currentMenu.getSignatureCode());
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores only name, url, dataRealTime, headerName and signatureCode; pos, records, columns and
     * mContext are not kept, and currentMenu is left unset.
     */
    public static ChannelPageFragment newInstance(String name, int pos, int records, int columns,
                                                  Context mContext, String url, Boolean dataRealTime, String headerName, String signatureCode) {
        ChannelPageFragment fragment = new ChannelPageFragment();
        Bundle args = new Bundle();
        args.putString(ChannelPageFragment.DATA_NAME, name);
        args.putString(ChannelPageFragment.DATA_URL, url);
        args.putBoolean(ChannelPageFragment.DATA_REALTIME, dataRealTime);
        args.putString(ChannelPageFragment.DATA_HEADER_NAME, headerName);
        args.putString(ChannelPageFragment.DATA_SIGNATURECODE, signatureCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("test", "Channel Page on create");


        // Both factories put a signature code here; the check at the end of this method calls
        // equalsIgnoreCase on it, so it has to be non-null.
        signatureCode = getArguments().getString(DATA_SIGNATURECODE);
        url = getArguments().getString(DATA_URL, "");
        channelName = getArguments().getString(DATA_CHANNEL_NAME);

        preferencesUtils = PreferencesUtils.getInstance(getActivity());
        ulEncryptUtil = ULEncryptUtil.getInstance(getActivity());
        retrofitUtil = RetrofitUtil.getInstance(getActivity());
        entryDataUtil = EntryDataUtil.getInstance(getActivity());
        // Simple mode is on when the stored preference equals one fixed value, compared
        // case-insensitively.
        checkSimpleMode = preferencesUtils.getSimpleMode().equalsIgnoreCase("開啟") ? true : false;

        Log.i(TAG, "preferencesuTils simpleMode" + checkSimpleMode);
        Log.i(TAG, "onCreate url " + url);

        // The host activity serves as the context for Firebase here and for the device UUID in the
        // request methods.
        mContext = getActivity();
        application = (EpcApp) getActivity().getApplication();
        firebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
        tracker = application.getTracker();
        adUtil = ADUtil.getInstance(getActivity());
        // The ad list is taken once per fragment creation; later adapters reuse this same list.
        ul_adList = adUtil.getULAdsList();

        // The personal page turns on the personal slider requests on page 0, a load-more threshold
        // of 7 when logged out, and the personal_feed analytics value.
        if (signatureCode.equalsIgnoreCase("ul-recommend-list")) {
            isPersonalPage = true;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_channel_page, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initView finds the views the later steps use, initCallBack creates
        // mainListCallback before any call can be enqueued, and initRefreshLoadMoreLayout builds
        // loadMoreCallBack before initPorterRecyclerView registers it.
        initView(view);
        initCallBack();
        // set refresh layout

        initRefreshLoadMoreLayout();

        initPorterRecyclerView();
        Log.d("test", "on home list view create" + getActivity().getTitle());
        Log.i("test", "check url " + url.toString());

        // check ad available. interstitialAd
        if (application != null && ConnectivityUtil.isConnected(getContext()) && application.getCheckFirstInIt()
                && adUtil.mInterstitialAd == null) {
            adUtil.checkAudienceExpireWithOpeningSplash(getContext());
            application.setCheckFirstInIt(false);
        }

        // Snapshot of the login state, compared in onResume to spot a login or logout made
        // elsewhere.
        cacheLoggerStatus = preferencesUtils.getIsLogin();

        // Only a page created while the parent tab fragment's onFirstRuned flag is set loads at
        // once. The flag is then cleared, so the other pages wait for
        // loadDataWithViewPagerScrolled or lazyLoad.
        if (getParentFragment() instanceof ChannelTabFragment) {
            if (((ChannelTabFragment) getParentFragment()).onFirstRuned) {
                callDefaultAPI();
                ((ChannelTabFragment) getParentFragment()).onFirstRuned = false;
            }
        }
    }

    /**
     * The combined document list gives its sliders as container items; this page and its adapter
     * read them in the older slider form, with missing texts as "" and a missing row count as 0.
     */
    private static List<FunctionalSlider> toFunctionalSliders(List<FuncContainerItem> items) {
        // A null list gives null rather than an empty list; both callers check for null before
        // using the result.
        if (items == null) {
            return null;
        }
        List<FunctionalSlider> sliders = new ArrayList<>();
        for (FuncContainerItem item : items) {
            // Example: an item with a null title and a null cell row becomes a slider with title
            // "" and row count 0. The other-load-more text is passed through unchanged and can
            // stay null.
            sliders.add(new FunctionalSlider(textOf(item.getLayoutType()), textOf(item.getSliderItemsCategory()),
                    textOf(item.getTitle()), textOf(item.getTitleColourCode()),
                    item.getCellRow() != null ? item.getCellRow() : 0, textOf(item.getFunctionalSliderApi()),
                    textOf(item.getLoadMoreLandingPage()), textOf(item.getLoadMoreLandingPageApi()),
                    textOf(item.getLoadMoreButtonStr()), item.getOtherLoadMoreButtonStr(),
                    textOf(item.getLoadMoreButtonColourCode())));
        }
        return sliders;
    }

    /**
     * Maps null to "", so the slider fields read by the adapter are non-null strings.
     */
    private static String textOf(String value) {
        return value != null ? value : "";
    }

    /**
     * Fetches the items of one slider; position is the slider's index in the container list and is
     * the key later matched against the adapter's function cursor list.
     */
    private void callFunctionSliderWithList(FunctionalSlider currentSlider, int position) {
        if (currentSlider == null) {
            return;
        }
        // The landing page API is used as the Retrofit base for both branches below and is
        // recorded as the map's sliderAPI value.
        String loadMoreLandingPageApi = BASE_URL + currentSlider.getLoadMoreLandingPageApi();
        ApiService service = retrofitUtil.getRetrofit(loadMoreLandingPageApi).create(ApiService.class);
        retrofitUtil.getUrlParamsMap(loadMoreLandingPageApi);
        // The category defaults to "" so the equals check below never runs on null.
        String sliderItemsCategory = "";
        if (currentSlider.getSliderItemsCategory() != null) {
            sliderItemsCategory = currentSlider.getSliderItemsCategory();
        }

        // The map is built before the request and completed in the callback; it joins
        // functionSliderDataList only after a successful response with items, so a failed slider
        // leaves no entry.
        Map<String, Object> functionSliderData = new HashMap<>();
        functionSliderData.put("sliderAPI", loadMoreLandingPageApi);
        functionSliderData.put("sliderItemsCategory", sliderItemsCategory);

        Log.i(TAG, "check callFunctionSliderWithList functionSliderData " + functionSliderData);

        // The "miniprogram" category goes to the mini program endpoint with the app version; every
        // other category goes to the generic slider endpoint with the header map.
        if (sliderItemsCategory.equals("miniprogram")) {
            miniProgramListCall = service.miniProgramList(Constant.APP_VERSION);
            miniProgramListCall.enqueue(new Callback<List<MiniProgramSection>>() {
                @Override
                public void onResponse(Call<List<MiniProgramSection>> call, Response<List<MiniProgramSection>> response) {
                    // A finished call is let go, so onResume reloads only for one cancelled in flight.
                    miniProgramListCall = null;
                    try {
                        if (response.isSuccessful() && response != null && response.body() != null) {
                            // The slider shows the programs of all sections, in order.
                            List<MiniProgram> miniProgramList = new ArrayList<>();
                            // The sections are flattened in order into one list, so the slider
                            // shows the programs of all sections one after another.
                            for (MiniProgramSection section : response.body()) {
                                miniProgramList.addAll(section.getItems());
                            }
                            // An empty result adds nothing, so that slider gets no entry in
                            // functionSliderDataList.
                            if (miniProgramList == null || miniProgramList.size() == 0) {
                                return;
                            }
                            Log.i(TAG, "onResponse miniProgramListCall call ~ ");
                            functionSliderData.put("sliderItemsData", miniProgramList);
                            functionSliderData.put("position", position);
                            functionSliderDataList.add(functionSliderData);
                            try {
                                // indexOfValue finds the cursor entry whose value equals this
                                // slider's position, and that index is used as the adapter
                                // position to redraw; with -1 no row is notified.
                                SparseArray<Integer> funcPosList = pointerRecycleAdapter.getFuncDataCursorList();
                                if (funcPosList.indexOfValue(position) != -1) {
                                    pointerRecyclerView.getAdapter().notifyItemChanged(funcPosList.indexOfValue(position));
                                }
                            } catch (Exception e) {
                                e.fillInStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<List<MiniProgramSection>> call, Throwable t) {
                }
            });
        } else {
            // deviceId was filled by callMainListApi before the main response that triggers this
            // call, so the header carries the same device id as the main list.
            String sliderApi = BASE_URL + currentSlider.getFunctionalSliderApi();
            Map<String, String> header = new HashMap<>();
            header.put("apiVersionKey", Constant.APP_VERSION);
            header.put("deviceId", deviceId);
            header.put("clientKey", CLIENT_KEY);
            // Each slider call replaces this handle, and checkAsyncLoading does not cancel slider
            // calls.
            functionalSliderCall = service.functionalSliderWithOutHeader(sliderApi, header);
            functionalSliderCall.enqueue(new Callback<GeneralFunctionalSlider>() {
                @Override
                public void onResponse(Call<GeneralFunctionalSlider> call, Response<GeneralFunctionalSlider> response) {
                    try {
                        if (response.isSuccessful() && response != null && response.body() != null) {
                            // The whole response object is stored, unlike the mini program branch,
                            // which stores the flattened program list.
                            functionSliderData.put("sliderItemsData", response.body());
                            functionSliderData.put("position", position);
                            functionSliderDataList.add(functionSliderData);
                            try {
                                SparseArray<Integer> funcPosList = pointerRecycleAdapter.getFuncDataCursorList();
                                if (funcPosList.indexOfValue(position) != -1) {
                                    pointerRecyclerView.getAdapter().notifyItemChanged(funcPosList.indexOfValue(position));
                                }
                            } catch (Exception e) {
                                e.fillInStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.fillInStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<GeneralFunctionalSlider> call, Throwable t) {
                }
            });
        }
    }

    /**
     * Offline, only the disconnect dialog appears and no request is made. Online, running calls
     * are cancelled and page is reset to 0, so the response replaces the list instead of appending
     * to it.
     */
    private void callDefaultAPI() {
        if (!ConnectivityUtil.isConnected(getActivity())) {
            netWorkCheckingAlert(getActivity());
        } else {
            Log.i(TAG, "callDefaultAPI run ~~~~~");
            checkAsyncLoading();
            page = 0;
            callMainListApi();
        }
    }

    /**
     * Called from the main callback only for the personal page and only on page 0. It requests the
     * personal container list, and then a second request for each container whose layout type is
     * "recommend" or "videoSeriesDetail".
     */
    private void callPersonalFunctionSliderAPI() {
        Log.i(TAG, "callPersonalFunctionSliderAPI run ~~~~~");
        try {
            //Base URL
            if (TextUtils.isEmpty(baseUrl)) {
                // currentMenu supplies the base URL the first time; later calls keep the cached
                // value.
                baseUrl = currentMenu.getApiURL();
            }
            //EncryptEmail & userId

            if (preferencesUtils.getIsLogin()) {
                if (TextUtils.isEmpty(encryptEmail)) {
                    encryptEmail = preferencesUtils.getEncryptEmail();
                }
                if (TextUtils.isEmpty(encryptUserId)) {
                    encryptUserId = ulEncryptUtil.getEncryptContent(preferencesUtils.getMemberId());
                }
            } else {
                encryptEmail = "";
                encryptUserId = "";
            }
            //DeviceId
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = SystemUtils.getUUID(mContext);
            }

            // Reads every stored article history row synchronously on the calling thread.
            List<ArticleHistory> articleHistories = ArticleHistoryHelper.Companion.getArticleHistoryDB(getContext()).articleHistoryDao().getAll();

            // Rows are walked from last to first as "articleId:signatureCode" pairs, joined by
            // commas with none trailing. Example: rows [(1,s1),(2,s2)] give "2:s2,1:s1"; no rows
            // give "".
            StringBuilder tagId = new StringBuilder();
            if (articleHistories != null && articleHistories.size() != 0) {
                for (int i = articleHistories.size() - 1; i >= 0; i--) {
                    ArticleHistory history = articleHistories.get(i);
                    tagId.append(history.getArticleId());
                    tagId.append(":");
                    tagId.append(history.getSignatureCode());
                    tagId.append(i != 0 ? "," : "");
                }
            }

            MainContentRepo mainContentRePo = MainContentRepo.Companion.getInstance();
            Call<GeneralFunctionalContainer> functionalListCall = mainContentRePo.personalFunctionSliderList(deviceId, encryptEmail, encryptUserId);
            functionalListCall.enqueue(new Callback<GeneralFunctionalContainer>() {
                @Override
                public void onResponse(Call<GeneralFunctionalContainer> call, Response<GeneralFunctionalContainer> response) {
                    try {
                        // The container response is iterated directly; a null body throws and is
                        // caught by the outer try, so nothing is requested.
                        for (FuncContainerItem articleHistoryContainer : response.body()) {
                            // A "recommend" container is requested only when there is history,
                            // with the tag string appended straight onto its slider API path.
                            if (articleHistoryContainer.getLayoutType().equalsIgnoreCase("recommend")) {
                                if (!TextUtils.isEmpty(tagId.toString().toString())) {
                                    String sliderApi = BASE_URL + articleHistoryContainer.getFunctionalSliderApi() + tagId.toString().toString();
                                    Call<GeneralFunctionalSlider> articleHistoryCall = mainContentRePo.personalFuncSliderList(sliderApi, deviceId);
                                    articleHistoryCall.enqueue(new Callback<GeneralFunctionalSlider>() {
                                        @Override
                                        public void onResponse(Call<GeneralFunctionalSlider> call, Response<GeneralFunctionalSlider> response) {
                                            try {
                                                List<SliderItem> sliderItems = response.body().getSliderItems();
                                                if (pointerRecycleAdapter != null) {
                                                    // The items are stored in the adapter, and then the
                                                    // last main response is rendered again so the list
                                                    // is rebuilt to include them.
                                                    pointerRecycleAdapter.setUpPersonalArticleHistoryMap(articleHistoryContainer, sliderItems);
                                                    initPorterRecyclerViewData(currentUlCombinedDocumentList);
                                                }
                                            } catch (Exception e) {
                                                e.fillInStackTrace();
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<GeneralFunctionalSlider> call, Throwable t) {

                                        }
                                    });
                                }
                            } else if (articleHistoryContainer.getLayoutType().equalsIgnoreCase("videoSeriesDetail")) {
                                // "videoSeriesDetail" containers get no history suffix; their
                                // items are stored as the bookmark map and redrawn with a full
                                // notifyDataSetChanged instead of a rebuild.
                                String sliderApi = BASE_URL + articleHistoryContainer.getFunctionalSliderApi();
                                Call<GeneralFunctionalSlider> articleHistoryCall = mainContentRePo.personalFuncSliderList(sliderApi, deviceId);
                                articleHistoryCall.enqueue(new Callback<GeneralFunctionalSlider>() {
                                    @Override
                                    public void onResponse(Call<GeneralFunctionalSlider> call, Response<GeneralFunctionalSlider> response) {
                                        try {
                                            List<SliderItem> sliderItems = response.body().getSliderItems();
                                            if (pointerRecycleAdapter != null) {
                                                pointerRecycleAdapter.setUpPersonalBookMarkMap(articleHistoryContainer, sliderItems);
                                                pointerRecycleAdapter.notifyDataSetChanged();
                                            }
                                        } catch (Exception e) {
                                            e.fillInStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<GeneralFunctionalSlider> call, Throwable t) {

                                    }
                                });
                            }
                        }
                    } catch (Exception e) {
                        e.fillInStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<GeneralFunctionalContainer> call, Throwable t) {

                }
            });
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * Requests page `page` of the main list. The menu's API URL is passed as a path to
     * mainListWithPath on a Retrofit base of BASE_URL + "/portal-app/". Any exception while
     * building the call, such as a null currentMenu on first use, goes through
     * releaseLoadingState, which also steps page back.
     */
    private void callMainListApi() {
        try {
            //Base URL
            if (TextUtils.isEmpty(baseUrl)) {
                baseUrl = currentMenu.getApiURL();
            }
            //EncryptEmail & userId

            if (preferencesUtils.getIsLogin()) {
                if (TextUtils.isEmpty(encryptEmail)) {
                    encryptEmail = preferencesUtils.getEncryptEmail();
                }
                if (TextUtils.isEmpty(encryptUserId)) {
                    encryptUserId = ulEncryptUtil.getEncryptContent(preferencesUtils.getMemberId());
                }
            } else {
                encryptEmail = "";
                encryptUserId = "";
            }
            //DeviceId
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = SystemUtils.getUUID(mContext);
            }

            // The device id and the encrypted identifiers are filled by the same rules as in
            // callPersonalFunctionSliderAPI just above.
            ApiService apiService = retrofitUtil.getRetrofit(BASE_URL + "/portal-app/").create(ApiService.class);
            mainListCall = apiService.mainListWithPath(baseUrl, Constant.APP_VERSION, CLIENT_KEY, deviceId, encryptEmail, encryptUserId, page);
            // The handle is stored before enqueueing, so onFailure can compare identity and
            // checkAsyncLoading can cancel this call.
            mainListCall.enqueue(mainListCallback);
        } catch (Exception e) {
            Log.e(TAG, "callMainListApi error", e);
            releaseLoadingState();
        }
    }

    /**
     * Undoes the page increment of a failed load-more, so the next scroll asks for the same page
     * again; page does not go below 0. Example: a failed request for page 3 sets page to 2, and
     * the next onLoadMore asks for 3 again. It also hides the loading hint and both spinners.
     */
    private void releaseLoadingState() {
        if (page > 0) {
            page--;
        }
        if (loading_hint != null) {
            loading_hint.setVisibility(View.GONE);
        }
        if (superSwipeRefreshLayout != null) {
            superSwipeRefreshLayout.setRefreshing(false);
            superSwipeRefreshLayout.setLoadMore(false);
        }
    }

    private void initCallBack() {
        // One callback instance shared by every main list call, whether refresh or load-more.
        mainListCallback = new Callback<UlCombinedDocumentList>() {
            @Override
            public void onResponse(Call<UlCombinedDocumentList> call, Response<UlCombinedDocumentList> response) {
                Log.i(TAG, "check onResponse : " + response.raw());

                try {
                    if (response.isSuccessful()) {
                        if (response != null && response.body() != null) {
                            if (loading_hint.getVisibility() == View.VISIBLE) {
                                loading_hint.setVisibility(View.GONE);
                            }
                            if (isPersonalPage && page == 0) {
                                currentUlCombinedDocumentList = null;
                            }
                            // The new response becomes the current document and is rendered: page
                            // 0 replaces all groups, and later pages append its articles.
                            currentUlCombinedDocumentList = response.body();
                            initPorterRecyclerViewData(currentUlCombinedDocumentList);
                            // Sliders are reloaded only with the first page. Old slider data is
                            // cleared first, then each slider is requested with its index as the
                            // position key.
                            if (page == 0) {
                                functionSliderDataList.clear();
                                if (isPersonalPage) {
                                    callPersonalFunctionSliderAPI();
                                }
                                List<FunctionalSlider> functionalSliderList = toFunctionalSliders(currentUlCombinedDocumentList.getFunctionalSliderContainerList());
                                if (functionalSliderList != null) {
                                    for (int i = 0; i < functionalSliderList.size(); i++) {
                                        callFunctionSliderWithList(functionalSliderList.get(i), i);
                                    }
                                }
                            }
                        } else {
                            // A successful status with an empty body shows the dialog only when
                            // offline. On a later page, rendering null appends nothing but still
                            // clears the load-more spinner after the next layout.
                            if (!ConnectivityUtil.isConnected(getActivity())) {
                                netWorkCheckingAlert(getActivity());
                            }
                            if (page != 0 && pointerRecycleAdapter != null) {
                                initPorterRecyclerViewData(null);
                            }
                        }
                    } else {
                        // A non-2xx status is treated like a lost connection and shows the
                        // disconnect dialog.
                        netWorkCheckingAlert(getActivity());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Runs after the try block, so the pull spinner stops even when handling the
                // response threw.
                if (superSwipeRefreshLayout != null) {
                    superSwipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(Call<UlCombinedDocumentList> call, Throwable t) {
                // Retrofit reports a cancelled call through onFailure. Failures of a call whose
                // handle has since been replaced by a newer request are ignored, so a stale
                // failure does not step back the page of the newer load.
                if (call != mainListCall) {
                    return;
                }
                // The dialog appears only for a first-page load that was not cancelled; a failed
                // load-more or a cancellation only releases the loading state.
                if (page == 0 && !call.isCanceled()) {
                    netWorkCheckingAlert(getActivity());
                }
                releaseLoadingState();
            }
        };
        // Keeps at most the first seven programs. Example: 10 returned keeps items 0 to 6, and 5
        // returned keeps all 5. The registered listener is then told the data changed.
        miniProgramListCallback = new Callback<List<MiniProgram>>() {
            @Override
            public void onResponse(Call<List<MiniProgram>> call, Response<List<MiniProgram>> response) {
                try {
                    if (response.isSuccessful()) {
                        if (response != null && response.body() != null) {
                            miniProgramList.clear();
                            List<MiniProgram> resultList = response.body();
                            if (resultList.size() <= 7) {
                                miniProgramList.addAll(resultList);
                            } else {
                                for (int i = 0; i < 7; i++) {
                                    miniProgramList.add(resultList.get(i));
                                }
                            }
                            if (miniProgramListDataCallback != null) {
                                miniProgramListDataCallback.onDataResponse();
                            }
                        } else {
                            if (!ConnectivityUtil.isConnected(getActivity())) {
                                netWorkCheckingAlert(getActivity());
                            }
                        }
                    } else {
                        netWorkCheckingAlert(getActivity());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<MiniProgram>> call, Throwable t) {
                netWorkCheckingAlert(getActivity());
            }
        };

    }

    /**
     * Cancels the main, mini program and first gift list calls if they started and are not already
     * cancelled. The handles stay set, which lets onResume and lazyLoad detect the cancellation
     * and reload.
     */
    private void checkAsyncLoading() {
        if (mainListCall != null) {
            Log.i(TAG, "mainListCall check : " + mainListCall.isCanceled());
            if (mainListCall.isExecuted() && !mainListCall.isCanceled()) {
                mainListCall.cancel();
            }
        }
        if (miniProgramListCall != null && miniProgramListCall.isExecuted() && !miniProgramListCall.isCanceled()) {
            miniProgramListCall.cancel();
        }
        if (giftList1Call != null && giftList1Call.isExecuted() && !giftList1Call.isCanceled()) {
            giftList1Call.cancel();
        }
    }

    /**
     * Builds a fresh adapter, so the list is empty until the new first page arrives. It then
     * cancels pending calls, refreshes the shared entry data, and requests page 0 through
     * callDefaultAPI.
     */
    private void refreshPage() {
        initPorterRecyclerView();

        checkAsyncLoading();
        page = 0;

        entryDataUtil.getEntryDataLists(getActivity());
        callDefaultAPI();
    }

    /**
     * Pulling the list down logs analytics and refreshes the page when online. Offline, it shows
     * the disconnect dialog and stops the spinner after 2000 ms.
     */
    private void initRefreshLoadMoreLayout() {
        // set swipe refresh layout
        superSwipeRefreshLayout
                .setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
                    @Override
                    public void onRefresh() {

                        if (ConnectivityUtil.isConnected(getActivity())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("screen_name", "listing");
                            // The Firebase channel falls back to "ulifestyle" when the menu has no
                            // Firebase channel name.
                            bundle.putString("channel", currentMenu.getFireBaseChannelName()!=null?currentMenu.getFireBaseChannelName():"ulifestyle");
                            bundle.putString("main_tab", currentMenu.getChiName());
                            firebaseAnalytics.logEvent("sv", bundle);
                            firebaseAnalytics.logEvent("refresh", bundle);
                            TrackHelper.track().screen("/listing").title("listing").with(tracker);
                            refreshPage();
                        } else {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    superSwipeRefreshLayout.setRefreshing(false);
                                }
                            }, 2000);
                            netWorkCheckingAlert(getActivity());
                        }
                    }

                    @Override
                    public void onPullEnable(boolean enable) {
                    }

                    @Override
                    public void onPullDistance(int distance) {
                    }
                });
        // Load-more increments page before the request, and releaseLoadingState steps it back on
        // failure. The analytics "position" is the new page number, for example "1" after the
        // first scroll. Offline, page is left unchanged and the load-more indicator is cleared
        // after 100 ms.
        loadMoreCallBack = new PointerRecyclerView.LoadMoreCallBack() {
            @Override
            public void onLoadMore() {

                if (ConnectivityUtil.isConnected(getActivity())) {
                    page++;
                    Log.i("test", "onLoadPage : " + page);
                    Log.i("test", "onLoadMore : " + url);
                    // listing_scroll
                    Bundle bundle = new Bundle();
                    bundle.putString("screen_name", "listing_scroll");
                    bundle.putString("channel", "ulifestyle");
                    bundle.putString("main_tab", currentMenu.getChiName());
                    bundle.putString("position", String.valueOf(page));
                    firebaseAnalytics.logEvent("sv", bundle);
                    TrackHelper.track().screen("/listing").title("listing").with(tracker);
                    callMainListApi();
                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            superSwipeRefreshLayout.setLoadMore(false);
                        }
                    }, 100);
                }

            }
        };
    }

    /**
     * Adds any missing page, apiVersionKey and clientKey parameters with "&". Example: "a?x=1"
     * becomes "a?x=1&page=0&apiVersionKey=V&clientKey=K", where V and K are the constants. A URL
     * that already contains "page=" keeps its own page. Each check looks at the input url, not at
     * the growing result.
     */
    private String getURL(String url) {

        String finalApi = url;
        String versionKeyStr = "&apiVersionKey=";
        String clientKeyStr = "&clientKey=";

        if (!url.contains("page=")) {
            finalApi = url + "&page=0";
        }

        if (!url.contains("apiVersionKey=")) {
            finalApi += versionKeyStr + Constant.APP_VERSION;
        }

        if (!url.contains("clientKey=")) {
            finalApi += clientKeyStr + CLIENT_KEY;
        }

        return finalApi;
    }

    /**
     * Builds a new adapter and resets the list's listeners. It runs from onViewCreated and
     * refreshPage, and falls back to no sub tags, layout type 0 and an empty channel when
     * currentMenu is null.
     */
    private void initPorterRecyclerView() {
        List subTagList = new ArrayList<>();
        int subTagLayoutType = 0;
        String channel = "";

        if (this.currentMenu != null) {
            subTagList = this.currentMenu.getSubTag() != null ? this.currentMenu.getSubTag() : subTagList;
            subTagLayoutType = (!Double.isNaN(this.currentMenu.getSubTagLayoutType())) ? this.currentMenu.getSubTagLayoutType() : subTagLayoutType;
            channel = !TextUtils.isEmpty(this.currentMenu.getChiName()) ? this.currentMenu.getChiName() : channel;
        }


        pointerRecycleAdapter = new PointerRecycleAdapter(getContext(), getActivity(), ChannelPageFragment.class.getCanonicalName(), "", "", ul_adList, true, signatureCode, pointerRecyclerView,
                subTagList, subTagLayoutType, channel, true, 2, PointerRecycleAdapter.MAIN_TAG_CLICK, isPersonalPage);

        pointerRecycleAdapter.setRefreshLayout(superSwipeRefreshLayout);
        pointerRecycleAdapter.setBookMarkRecordList(bookMarkRecordList);
        pointerRecycleAdapter.setCurrentFragment(this);
        WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        pointerRecyclerView.setLayoutManager(wrapContentLinearLayoutManager);
        if (getParentFragment() instanceof ChannelTabFragment) {
            // Pages under the same parent tab share one pool of recycled row views.
            pointerRecyclerView.setRecycledViewPool(((ChannelTabFragment) getParentFragment()).getChannelPageRecycledViewPool());
            // these view types must not be recycled through the shared pool
            PointerRecycleAdapter.ITEM_TYPE[] viewTypes = new PointerRecycleAdapter.ITEM_TYPE[]{PointerRecycleAdapter.ITEM_TYPE.GRID_TAG, PointerRecycleAdapter.ITEM_TYPE.FUNCTIONAL};
            for (PointerRecycleAdapter.ITEM_TYPE viewType : viewTypes) {
                // The enum ordinal is passed as the view type, so this relies on the adapter using
                // ITEM_TYPE ordinals as its view type ids.
                pointerRecyclerView.getRecycledViewPool().setMaxRecycledViews(viewType.ordinal(), 0);
            }
        }
        pointerRecyclerView.setEndlessRecyclerViewScrollListener();
        pointerRecyclerView.setSuperSwipeRefreshLayout(superSwipeRefreshLayout);
        pointerRecyclerView.setAdapter(pointerRecycleAdapter);
        pointerRecyclerView.setItemAnimator(null);

        // Load-more threshold passed with the callback: 5 by default, 7 for the personal page when
        // logged out.
        int threshold = 5;
        if (isPersonalPage) {
            if (!preferencesUtils.getIsLogin()) {
                threshold = 7;
            }
        }
        pointerRecyclerView.setLoadMoreCallBack(loadMoreCallBack, threshold);
        // The previous click listener and the single scroll listener field are removed before
        // re-adding, so repeated calls leave exactly one of each attached.
        pointerRecyclerView.removeOnItemTouchListener(mPointerRecyclerItemClickListener);
        pointerRecyclerView.removeOnScrollListener(onScrollListener);
        pointerRecyclerView.addOnScrollListener(onScrollListener);
        int[] childClickIds = {R.id.tab_1, R.id.tab_2, R.id.tab_3, R.id.channel_layout, R.id.bookmark_icon, R.id.share_icon, R.id.bookmark_cancel_icon};
        int[] groupChildIds = {R.id.grid_btn_1, R.id.grid_btn_2, R.id.grid_btn_3, R.id.grid_btn_4, R.id.grid_btn_5, R.id.grid_btn_6};
        // The listener is given the ids of clickable children and of grid button children, so a
        // touch can be reported together with the child view it landed on.
        mPointerRecyclerItemClickListener = new PointerRecyclerItemClickListener(getContext(), pointerRecyclerView, childClickIds, groupChildIds, new PointerRecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, View childView, int position) {
                // Clicks are dispatched by holder type, and the touched child view is preferred
                // over the row; rows of other holder types get no action here.
                if (pointerRecyclerView.getChildViewHolder(view) instanceof VideoADViewHolder) {
                    ((VideoADViewHolder) pointerRecyclerView.getChildViewHolder(view)).onClick((childView != null) ? childView : view, pointerRecycleAdapter.getAdapterItemList());
                } else if (pointerRecyclerView.getChildViewHolder(view) instanceof HeroViewHolder) {
                    ((HeroViewHolder) pointerRecyclerView.getChildViewHolder(view)).onClick((childView != null) ? childView : view, pointerRecycleAdapter.getAdapterItemList());
                } else if (pointerRecyclerView.getChildViewHolder(view) instanceof MediaViewHolder) {
                    ((MediaViewHolder) pointerRecyclerView.getChildViewHolder(view)).onClick((childView != null) ? childView : view, pointerRecycleAdapter.getAdapterItemList());
                }
            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        });
        // Touches on rows of these holder types are not dispatched by the item click listener.
        ArrayList<String> mIgnoreViewHolderTypeList = new ArrayList<>();
        mIgnoreViewHolderTypeList.add(EntryListViewHolder.class.getCanonicalName());
        mIgnoreViewHolderTypeList.add(HotTagGroupViewHolder.class.getCanonicalName());
        mIgnoreViewHolderTypeList.add(DFPViewHolder.class.getCanonicalName());
        mIgnoreViewHolderTypeList.add(InterestArticleViewHolder.class.getCanonicalName());
        mIgnoreViewHolderTypeList.add(InterestBannerViewHolder.class.getCanonicalName());
        mIgnoreViewHolderTypeList.add(PersonalFunctionalSliderVideoHolder.class.getCanonicalName());
        mPointerRecyclerItemClickListener.setIgnoreViewHolderTypeList(mIgnoreViewHolderTypeList);
        pointerRecyclerView.addOnItemTouchListener(mPointerRecyclerItemClickListener);
        if (pointerRecyclerView.getVisibility() == View.GONE) {
            pointerRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Splits docList into video ad, hero, article, native ad and slider lists; a null docList
     * gives five empty lists. Page 0 refreshes all five and re-enables load-more, while later
     * pages append only the articles, and their other groups are dropped.
     */
    private void initPorterRecyclerViewData(UlCombinedDocumentList docList) {
        ArrayList<UlStandardDocument> livels = new ArrayList<UlStandardDocument>();
        ArrayList<UlStandardDocument> herols = new ArrayList<UlStandardDocument>();
        ArrayList listels = new ArrayList<>();
        ArrayList<UlStandardDocument> adListls = new ArrayList<UlStandardDocument>();
        ArrayList<FunctionalSlider> specialList = new ArrayList<FunctionalSlider>();

        if (docList != null) {
            if (docList.getVideoAd() != null) {
                UlStandardDocumentList livelist = docList.getVideoAd();
                if (livelist.getUlItems() != null) {
                    List<UlStandardDocument> live_content = livelist.getUlItems();
                    for (UlStandardDocument content : live_content) {
                        livels.add(content);
                    }
                }
            }
            if (docList.getHero() != null) {
                UlStandardDocumentList herolist = docList.getHero();
                if (herolist.getUlItems() != null) {
                    List<UlStandardDocument> hero_content = herolist.getUlItems();
                    for (UlStandardDocument content : hero_content) {
                        herols.add(content);
                    }
                }
            }
            if (docList.getArticle() != null) {
                UlStandardDocumentList list = docList.getArticle();
                if (list.getUlItems() != null) {
                    List<UlStandardDocument> article_content = list.getUlItems();
                    for (UlStandardDocument content : article_content) {
                        listels.add(content);
                    }
                }
            }
            if (docList.getNativeAd() != null) {
                UlStandardDocumentList adList = docList.getNativeAd();
                if (adList.getUlItems() != null) {
                    List<UlStandardDocument> adlistls_content = adList.getUlItems();
                    for (UlStandardDocument content : adlistls_content) {
                        adListls.add(content);
                    }
                }
            }
            //Functional Slider
            if (docList.getFunctionalSliderContainerList() != null) {
                specialList.addAll(toFunctionalSliders(docList.getFunctionalSliderContainerList()));
            }
            // Only a response with a popup updates the floating button target; the cast means the
            // host activity has to be MainActivity.
            if (docList.getPopup() != null) {
                fabUrl = docList.getPopup().getUrl();
                fabImageUrl = docList.getPopup().getImage();
                ((MainActivity) getActivity()).setUrl(fabUrl, fabImageUrl);
                ((MainActivity) getActivity()).setCurrentTab(currentMenu.getChiName());
            }
        }

        if (page == 0) {
            pointerRecyclerView.setMainListCouldLoadMore(true);
            pointerRecycleAdapter.addRefreshDataByThread(livels, herols, listels, adListls, specialList);

            Log.i(TAG, "initPorterRecyclerViewData check refresh run");

        } else {
            Log.i("test", "LoadData page : " + page);
            Log.i("test", "LoadData page item size : " + listels.size());
            // Spinners are cleared after the first layout following the append, and the listener
            // removes itself so it runs once.
            pointerRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (superSwipeRefreshLayout != null) {
                        superSwipeRefreshLayout.setRefreshing(false);
                        superSwipeRefreshLayout.setLoadMore(false);
                    }
                    pointerRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
            pointerRecycleAdapter.addLoadDataByThread(listels);

        }
        // Shows the list and hides the first-load hint whichever branch ran, including for a null
        // docList.
        if (loading_hint.getVisibility() == View.VISIBLE) {
            loading_hint.setVisibility(View.GONE);
        }
        if (pointerRecyclerView.getVisibility() == View.GONE) {
            pointerRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The menu is kept only in this field, not in the argument Bundle.
     */
    public void setCurrentMenu(MenuDBM menu) {
        this.currentMenu = menu;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Video autoplay follows the current preference and the player restarts each time the page
        // resumes.
        if (pointerRecyclerView != null) {
            pointerRecyclerView.setVideoLoadingAUTO(preferencesUtils.getVideoAutoPlay());
            pointerRecyclerView.firstCheckPlayVideo();
            pointerRecyclerView.startEXOPlayer();

        }


        // Reload checks run only for the page the user is looking at.
        if (getUserVisibleHint()) {

            if (!ConnectivityUtil.isConnected(getActivity())) {
                netWorkCheckingAlert(getActivity());
            }
            Log.d(TAG, " onResume ");
            try {
                if (isPersonalPage) {
                    // On the personal page, a login or logout since the last snapshot rebuilds the
                    // whole page, and no further checks run.
                    if (cacheLoggerStatus != preferencesUtils.getIsLogin()) {
                        cacheLoggerStatus = preferencesUtils.getIsLogin();
                        refreshPage();
                        return;
                    }
                }

                // A mini program call cancelled earlier is dropped and the full first-page load
                // restarts.
                if (miniProgramListCall != null && miniProgramListCall.isCanceled()) {
                    miniProgramListCall = null;
                    callDefaultAPI();
                    return;
                }

                // The list reloads here only if there is a main call that never ran or was
                // cancelled and the list is still empty.
                if (mainListCall != null && (!mainListCall.isExecuted() || mainListCall.isCanceled())) {
                    // With no list view yet, the load is started without the empty-list check.
                    if (pointerRecyclerView != null) {
                        if (pointerRecyclerView.getAdapter() != null) {
                            if (pointerRecycleAdapter.getItemCount() == 0) {
                                callDefaultAPI();
                            }
                        }
                    } else {
                        callDefaultAPI();
                    }
                }

            } catch (Exception e) {
                e.fillInStackTrace();
            }
        }
        boolean isFragmentVisible = isVisible;
    }

    /**
     * Shows the disconnect dialog over the current fragment; a positive answer runs onResume
     * again, which repeats its reload checks.
     */
    public void netWorkCheckingAlert(Context mContext) {
        Fragment currentFragment = DisconnectUtil.getCurrentFragment(getActivity());
        DisconnectUtil.showDisconnectDialogFragment(getActivity(), currentFragment, new ULDisconnectDialogFragment.DisconnectDialogCallback() {
            @Override
            public void callback(Boolean mBoolean) {
                if (mBoolean) {
                    onResume();
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        if (pointerRecyclerView != null) {
            // Video playback stops whenever the page is paused.
            pointerRecyclerView.stopEXOPlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        boolean isFragmentVisible = isVisible;
        if (pointerRecyclerView != null) {
            pointerRecyclerView.stopEXOPlayer();
        }
        // Cancelling here leaves cancelled handles behind, which onResume and lazyLoad use to
        // restart the load.
        checkAsyncLoading();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (pointerRecycleAdapter != null) {
            // Stops the adapter's load-more thread when the view goes away; onDestroy repeats this
            // for an adapter still set.
            pointerRecycleAdapter.stopLoadMoreHandlerThread();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (pointerRecycleAdapter != null) {
            pointerRecycleAdapter.stopLoadMoreHandlerThread();
        }
    }

    private void initView(View v) {
        rootView = v;
        superSwipeRefreshLayout = v.findViewById(R.id.swipe_refresh_layout);
        loading_hint = v.findViewById(R.id.loading_hint);
        // The hint stays visible until the first rendered response hides it.
        loading_hint.setVisibility(View.VISIBLE);

        pointerRecyclerView = (PointerRecyclerView) v.findViewById(R.id.home_list);
        bookMarkAnimView = (LinearLayout) v.findViewById(R.id.bookMarkAnimView);
        bookMarkAnimProgress = (ImageView) v.findViewById(R.id.bookMarkAnimProgress);
        bookMarkAnimView_main = (LinearLayout) v.findViewById(R.id.bookMarkAnimView_main);
        bookmark_image = (SimpleDraweeView) v.findViewById(R.id.bookmark_image);
        bookMark_check = (TextView) v.findViewById(R.id.bookMark_check);

    }

    /**
     * Loads the first page only when the adapter exists and is still empty, then logs a listing
     * view. On the personal page the personal_feed value is "1" only for a logged-in user with
     * stored interests.
     */
    public void loadDataWithViewPagerScrolled() {

        if (pointerRecyclerView != null) {
            if (pointerRecyclerView.getAdapter() != null) {
                if (pointerRecycleAdapter.getItemCount() == 0) {
                    callDefaultAPI();
                }
            }
        }

        if (firebaseAnalytics != null && tracker != null) {
            Bundle bundle = new Bundle();
            bundle.putString("screen_name", "listing");
            bundle.putString("channel", "ulifestyle");
            bundle.putString("main_tab", currentMenu.getChiName());
            if (isPersonalPage) {
                if (preferencesUtils.getIsLogin() && !TextUtils.isEmpty(preferencesUtils.getUserInterest())) {
                    checkLoggedAndHavingInterest = true;
                } else {
                    checkLoggedAndHavingInterest = false;
                }
                bundle.putString("personal_feed", checkLoggedAndHavingInterest ? "1" : "0");
            }
            firebaseAnalytics.logEvent("sv", bundle);
            TrackHelper.track().screen("/listing").title("listing").with(tracker);

        }
    }

    /**
     * Records the scroll direction in onScrolled while the list is moving, then acts on it at the
     * next dragging or settling state change. An upward move shows the floating button and a
     * downward move hides it, and scrolledUp and scrolledDown stop the same call from repeating.
     * The idle state clears only the direction flags.
     */
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        int state;
        boolean scrollUp = false;
        boolean scrollDown = false;
        boolean scrolledDown = false;
        boolean scrolledUp = false;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            state = newState;
            if (newState > 0) {
                if (scrollUp) {
                    if (!scrolledUp) {
                        ((MainActivity) getActivity()).showFabBtn();
                    }
                    scrolledUp = true;
                    scrolledDown = false;
                } else if (scrollDown) {
                    if (!scrolledDown) {
                        ((MainActivity) getActivity()).hideFabBtn();
                    }
                    scrolledUp = false;
                    scrolledDown = true;
                }
            } else {
                scrollUp = false;
                scrollDown = false;
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (state > 0) {
                // A negative dy means the content moved toward the top of the list, which counts
                // as scrolling up.
                if (dy < 0) {
                    scrollUp = true;
                    scrollDown = false;
                } else if (dy > 0) {
                    scrollUp = false;
                    scrollDown = true;
                }
            }
        }
    };


    @Override
    protected void onVisible() {
        super.onVisible();
        Log.i(TAG, "onVisible");
        if (pointerRecyclerView != null) {
            // Resumes video playback for the visible rows when the page becomes visible.
            pointerRecyclerView.playvideoWidthVisble();
        }
    }

    @Override
    protected void lazyLoad() {
        Log.d("test", "lazyload");

        if (!isVisible) {
        }
        // A load cancelled when the page was left starts again once the page shows.
        if (miniProgramListCall != null && miniProgramListCall.isCanceled()
                || mainListCall != null && mainListCall.isCanceled() && pointerRecycleAdapter != null && pointerRecycleAdapter.getItemCount() == 0) {
            miniProgramListCall = null;
            callDefaultAPI();
        }
    }

    @Override
    public void onFragmentInvisible() {
        // Leaving the page cancels its pending calls, stops video and frees the adapter cache; the
        // cancelled handles let lazyLoad restart the load later.
        checkAsyncLoading();
        if (pointerRecyclerView != null) {
            pointerRecyclerView.stopVideoWithInvisable();
        }
        if (pointerRecycleAdapter != null) {
            pointerRecycleAdapter.freeCache();
        }
    }

    /**
     * Loading here is driven by callDefaultAPI and the lifecycle hooks instead.
     */
    @Override
    public void requestData() {

    }

    /**
     * Both getters return null until a main response with a popup has been rendered.
     */
    public String getFabUrl() {
        return fabUrl;
    }

    public String getFabImageUrl() {
        return fabImageUrl;
    }
}
