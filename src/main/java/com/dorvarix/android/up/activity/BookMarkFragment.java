/*
 * Shows a paged, pull-to-refresh list of bookmarked articles fetched from a server. onCreate finds
 * the bookmark endpoint and signature code in the cached menu tree, or falls back to a default
 * list URL. onViewCreated binds the views, builds the Retrofit callback, wires refresh and
 * load-more, then attaches a fresh adapter. callDefaultAPI requests the page held in the shared
 * page counter. The callback passes the parsed result to initPorterRecyclerViewData, which
 * replaces the list on page 0 and appends on later pages. Refresh and item removal reset the
 * adapter, the in-flight call and the page counter together.
 */
package com.dorvarix.android.up.activity;

import com.dorvarix.android.up.ui.main.MainActivity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.ul.ulifestyle.UlCombinedDocumentList;
import com.dorvarix.android.ul.ulifestyle.UlStandardDocument;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Advertisement;
import com.dorvarix.android.ul.util.SystemUtils;
import com.dorvarix.android.up.Constant;
import com.dorvarix.android.up.EpcApp;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.adapter.PointerRecycleAdapter;
import com.dorvarix.android.up.adapter.holder.DFPViewHolder;
import com.dorvarix.android.up.adapter.holder.HeroViewHolder;
import com.dorvarix.android.up.adapter.holder.HotTagGroupViewHolder;
import com.dorvarix.android.up.adapter.holder.MediaViewHolder;
import com.dorvarix.android.up.adapter.holder.entrylist.EntryListViewHolder;
import com.dorvarix.android.up.database.menu.model.MenuDBM;
import com.dorvarix.android.up.database.menu.model.SubMenuDBM;
import com.dorvarix.android.up.database.menu.model.SubTagDBM;
import com.dorvarix.android.up.util.ADUtil;
import com.dorvarix.android.up.util.ConnectivityUtil;
import com.dorvarix.android.up.util.DisconnectUtil;
import com.dorvarix.android.up.util.MenuUtil;
import com.dorvarix.android.up.util.PreferencesUtils;
import com.dorvarix.android.up.util.Retrofit.ApiService;
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil;
import com.dorvarix.android.up.util.ULEncryptUtil;
import com.dorvarix.android.up.widget.PointerRecyclerView.PointerRecyclerItemClickListener;
import com.dorvarix.android.up.widget.PointerRecyclerView.PointerRecyclerView;
import com.dorvarix.android.up.widget.PointerRecyclerView.WrapContentLinearLayoutManager;
import com.dorvarix.android.up.widget.SuperSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.matomo.sdk.Tracker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hosted either by MainActivity, where the header back button is hidden, or by another activity
 * that the back button finishes.
 */
public class BookMarkFragment extends Fragment {

    public static String TAG = BookMarkFragment.class.getSimpleName();
    private List<Advertisement> ul_adList;
    private EpcApp application;
    private PreferencesUtils preferencesUtils;
    private ULEncryptUtil ulEncryptUtil;

    /**
     * The arguments bundle is empty, so every setting comes from the menu cache and preferences
     * when the fragment is created.
     */
    public static final BookMarkFragment newInstance() {
        BookMarkFragment fragment = new BookMarkFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the host application is an EpcApp; the cast throws otherwise.
        application = (EpcApp)getActivity().getApplication();

        preferencesUtils = PreferencesUtils.getInstance(getContext());
        retrofitUtil = RetrofitUtil.getInstance(getContext());
        ulEncryptUtil = ULEncryptUtil.getInstance(getContext());
        firebaseAnalytics = FirebaseAnalytics.getInstance(getContext());

        // Opening this screen stores false for the bookmark point flag in preferences.
        preferencesUtils.setBookMarkPointShow(false);
        // Searches each "ul-member-page" menu for its "ul-list-bookmark" submenu, comparing
        // case-insensitively. The break leaves only the inner loop, so if several member-page
        // menus hold a match, the last one wins.
        List<MenuDBM> menuList = MenuUtil.getMenuList(getActivity());
        if (menuList != null) {
            for (MenuDBM menuDBM: menuList) {
                if (menuDBM.getSignatureCode().equalsIgnoreCase("ul-member-page")) {
                    if (menuDBM.getSubMenu() != null) {
                        for (SubMenuDBM subMenuDBM : menuDBM.getSubMenu()) {
                            if (subMenuDBM.getSignatureCode().equalsIgnoreCase("ul-list-bookmark")) {
                                bookmarkUrl = subMenuDBM.getApiURL();
                                bookmarkSignatureCode = subMenuDBM.getSignatureCode();
                                Log.i(TAG, "Submenu Item: " + subMenuDBM.getChiName());
                                break;
                            }
                        }
                    }
                }
            }
        }
        // Runs when no submenu matched or its API URL was empty. bookmarkSignatureCode then stays
        // null and is sent as such.
        if (TextUtils.isEmpty(bookmarkUrl)) {
            bookmarkUrl = Constant.DEFAULT_LIST;
        }
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Kept in a field because initView looks up every child view through it.
        rootView = inflater.inflate(R.layout.fragment_bookmark, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters. The other steps use the views bound by initView. The callback must
        // exist before any request is enqueued. loadMoreCallBack must be set before
        // initPorterRecyclerView hands it to the recycler view.
        initView();
        initCallBack();
        initRefreshLoadMoreLayout();
        initHeader();
        initPorterRecyclerView();

    }
    public void initView(){
        headerLogoButton = (TextView)rootView.findViewById(R.id.headerLogoButton);
        superSwipeRefreshLayout = (SuperSwipeRefreshLayout)rootView.findViewById(R.id.superSwipeRefresh);
        pointerRecyclerView = (PointerRecyclerView)rootView.findViewById(R.id.pointerRecyclerView);
        no_bookmark_layout = (ConstraintLayout)rootView.findViewById(R.id.no_bookmark_layout);
        headerBack = rootView.findViewById(R.id.headerBack);
        loading_hint = rootView.findViewById(R.id.loading_hint);
        // The spinner stays visible until the first response reaches initPorterRecyclerViewData,
        // which hides it in both the empty and non-empty cases.
        loading_hint.setVisibility(View.VISIBLE);

        more_detail = rootView.findViewById(R.id.more_detail);

        TextView icon = (TextView) rootView.findViewById(R.id.no_bookmark_icon);
        // The icon glyph comes from a custom font in the app assets, so the character only renders
        // with this typeface set.
        Typeface nativeAppIcon = Typeface.createFromAsset(getContext().getAssets(),"ul_native_app_icon.ttf");
        icon.setTypeface(nativeAppIcon);
        icon.setText(String.valueOf('\uE828'));
    }
    private void initHeader() {
        headerLogoButton.setText("已收藏");

        // Inside MainActivity the fragment is one screen among others, so no back control is
        // shown. Elsewhere, back finishes the host activity with a fade-in and slide-out-right
        // transition.
        if (getActivity() instanceof MainActivity) {
            headerBack.setVisibility(View.GONE);
        } else {
            headerBack.setVisibility(View.VISIBLE);
        }

        headerBack.setOnClickListener(v -> {
            getActivity().finish();
            getActivity().overridePendingTransition(R.anim.fade_in,R.anim.slide_out_right);
        });
    }
    /**
     * Zero-based page index sent with each request. It goes up by one per load-more, back down
     * when that request fails, and is reset to 0 on refresh or item removal.
     */
    private int page = 0;

    private void initRefreshLoadMoreLayout(){
        superSwipeRefreshLayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener(){
            @Override
            public void onRefresh() {
                // A new, empty adapter is built first, then any running request is cancelled and
                // page is reset. The next response then takes the page-0 replace path into the new
                // adapter.
                if (ConnectivityUtil.isConnected(getContext())) {
                    initPorterRecyclerView();
                    checkAsyncLoading();
                    page = 0;

                    callDefaultAPI();
                } else {
                    // When offline, no request starts and the callback never clears the indicator,
                    // so it is stopped here 100 ms later.
                    new Handler().postDelayed(()-> superSwipeRefreshLayout.setRefreshing(false),100);
                    NotWorkCheckingAlert(getContext());
                }
            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {

            }
        });

        // page is incremented before the request. If the request fails, the callback rolls it
        // back, so the next scroll asks for the same page again. For example, a failed page 2 sets
        // page back to 1, and the next load-more requests 2 again.
        loadMoreCallBack = ()-> {
            page++;
            callDefaultAPI();
            try {
                Bundle bundle = new Bundle();
                bundle.putString("screen_name","bookmark_scroll");
                bundle.putString("channel","ulifestyle");
                bundle.putString("position",String.valueOf(page));
                // Logs the load-more scroll as an "sv" event whose position is the page just
                // requested. Any exception from logging is swallowed so it cannot stop paging.
                firebaseAnalytics.logEvent("sv",bundle);
            }catch (Exception e) { e.fillInStackTrace(); }
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also called from the disconnect dialog after reconnecting. It fetches only when the
        // adapter reports zero items, so returning to a filled list does not reload it.
        if (!ConnectivityUtil.isConnected(getContext())) {
            NotWorkCheckingAlert(getContext());
        } else {
            if (pointerRecycleAdapter != null && pointerRecycleAdapter.getItemCount() == 0) {
                callDefaultAPI();
            }
        }
    }

    private void callDefaultAPI() {
        Log.i("test", "callDefaultAPI call");
        // Uses the URL resolved in onCreate, which is either the bookmark submenu URL or the
        // default list URL.
        String loadApiUrl = bookmarkUrl;

        try {
            // The device id is computed once and cached for the fragment's lifetime.
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = SystemUtils.getUUID(getContext());
            }

            // Member id and email are encrypted once and cached while logged in. When logged out,
            // both are cleared on every call, so a later login encrypts fresh values.
            if (preferencesUtils.getIsLogin()) {
                if (TextUtils.isEmpty(userId)) {
                    userId = ulEncryptUtil.getEncryptContent(preferencesUtils.getMemberId());
                }

                if (TextUtils.isEmpty(email)) {
                    email = ulEncryptUtil.getEncryptContent(preferencesUtils.getEmail());
                }
            } else {
                userId = "";
                email = "";
            }

            // A Retrofit service is built on the resolved base URL. The call carries the app
            // version, key, device id, signature code, encrypted user id and email, and the page.
            // It is kept in a field so checkAsyncLoading can cancel it.
            call_bookmarkMainList = retrofitUtil.getRetrofit(loadApiUrl)
                    .create(ApiService.class)
                    .bookmarkmainList(Constant.APP_VERSION,
                            "API_KEY_PLACEHOLDER",
                            deviceId, bookmarkSignatureCode, userId, email, page);

            // Asynchronous; the callback built in initCallBack receives the result on completion.
            call_bookmarkMainList.enqueue(bookmarkMainListCallback);
            Log.i("test", "bookmark url : " + call_bookmarkMainList.request().url());
        } catch (Exception e) { }
    }

    private void checkAsyncLoading() {
        // Cancels only a call that has started and is not already cancelled. The cancelled call's
        // onFailure then returns early, leaving page and the spinner to the replacing request.
        if ((call_bookmarkMainList != null && call_bookmarkMainList.isExecuted() && !call_bookmarkMainList.isCanceled())) {
            call_bookmarkMainList.cancel();
        }
    }

    //NotWorkChecking Dialog
    private AlertDialog.Builder noNetWorkBuilder;
    private boolean noNetWorkBuilderIsShow =false;
    /**
     * Shows the shared disconnect dialog on the host activity. A reconnect re-runs onResume, which
     * checks connectivity again and fetches if the list is empty.
     */
    public void NotWorkCheckingAlert(Context context) {
        DisconnectUtil.showDisconnectDialogFragment(getActivity(), null, isReconnect -> {
            if (isReconnect) {
                onResume();
            }
        });
    }

    /**
     * Rebuilds the adapter and reloads from page 0, so the list shown afterwards is the server's
     * current bookmark set.
     */
    public void removeBookMarkItem(String standardDocumentID) {
        initPorterRecyclerView();
        checkAsyncLoading();
        page = 0;
        callDefaultAPI();
    }

    /**
     * Each call creates a new adapter and rebinds it. The adapter gets the refresh layout, this
     * fragment, and the load-more callback with a threshold argument of 5.
     */
    private void initPorterRecyclerView(){
        ArrayList<SubTagDBM> emptySubTags = new ArrayList<>();
        pointerRecycleAdapter = new PointerRecycleAdapter(getContext(), getActivity(),
                BookMarkFragment.class.getCanonicalName(),
                "",
                "",
                ul_adList,
                true, "", pointerRecyclerView, emptySubTags, 0, "", true, 2, PointerRecycleAdapter.BOOKMARK_CLICK, false);
        pointerRecycleAdapter.setRefreshLayout(superSwipeRefreshLayout);
        pointerRecycleAdapter.setCurrentFragment(this);
        pointerRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        pointerRecyclerView.setEndlessRecyclerViewScrollListener();
        pointerRecyclerView.setItemAnimator(null);
        pointerRecyclerView.setSuperSwipeRefreshLayout(superSwipeRefreshLayout);
        pointerRecyclerView.setAdapter(pointerRecycleAdapter);
        pointerRecyclerView.setLoadMoreCallBack(loadMoreCallBack,5);
        // Removes the previous touch listener before a new one is made. Repeated rebuilds on
        // refresh or removal therefore do not stack click handlers. On the first call the field is
        // still null.
        pointerRecyclerView.removeOnItemTouchListener(mPointerRecyclerItemClickListener);

        int[] childIds = {R.id.tab_1, R.id.tab_2, R.id.tab_3, R.id.channel_layout, R.id.bookmark_icon, R.id.share_icon};
        int[] parentIds = {R.id.grid_btn_1, R.id.grid_btn_2, R.id.grid_btn_3, R.id.grid_btn_4, R.id.grid_btn_5, R.id.grid_btn_6};
        mPointerRecyclerItemClickListener = new PointerRecyclerItemClickListener(getContext(), pointerRecyclerView, childIds, parentIds, new PointerRecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, View childView, int position) {

                // Hero and media holders handle the click themselves. They get the tapped child
                // view when one was reported, otherwise the row view, plus the adapter's full item
                // list. Other holder types ignore the click.
                if (pointerRecyclerView.getChildViewHolder(view) instanceof HeroViewHolder){
                    ((HeroViewHolder)pointerRecyclerView.getChildViewHolder(view)).onClick(childView != null ? childView : view, pointerRecycleAdapter.getAdapterItemList());
                }else if (pointerRecyclerView.getChildViewHolder(view) instanceof MediaViewHolder){
                    ((MediaViewHolder)pointerRecyclerView.getChildViewHolder(view)).onClick(childView != null ? childView : view, pointerRecycleAdapter.getAdapterItemList());
                }

            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        });

        // Entry-list, hot-tag-group and DFP holders are put on the listener's ignore list by
        // canonical class name.
        ArrayList<String> holderList = new ArrayList<>();
        holderList.add(EntryListViewHolder.class.getCanonicalName());
        holderList.add(HotTagGroupViewHolder.class.getCanonicalName());
        holderList.add(DFPViewHolder.class.getCanonicalName());
        mPointerRecyclerItemClickListener.setIgnoreViewHolderTypeList(holderList);
        pointerRecyclerView.addOnItemTouchListener(mPointerRecyclerItemClickListener);
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The adapter outlives the view, so its load-more handler thread is stopped here and again
        // in onDestroy.
        if (pointerRecycleAdapter != null) {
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

    private void initCallBack(){
        // Built once per view and reused by every request, so all pages share this page-based
        // handling.
        bookmarkMainListCallback = new Callback<UlCombinedDocumentList>() {
            @Override
            public void onResponse(Call<UlCombinedDocumentList> call, Response<UlCombinedDocumentList> response) {
                try {
                    Log.i(TAG, "bookmarkMainListCallback :: " + response.isSuccessful());
                    // Three outcomes. A successful body is rendered. A successful empty body shows
                    // the offline dialog only when disconnected. An HTTP error shows the dialog on
                    // page 0 or rolls page back by one on later pages.
                    if (response.isSuccessful()){
                        if (response != null && response.body() != null){
                            Log.i(TAG, "bookmarkMainListCallback run :: ");
                            // The last successful result is kept in currentUlCombinedDocumentList.
                            currentUlCombinedDocumentList = response.body();
                            initPorterRecyclerViewData(currentUlCombinedDocumentList, "");
                        } else {
                            if (!ConnectivityUtil.isConnected(getContext())) {
                                NotWorkCheckingAlert(getContext());
                            }

                            if (page != 0 && pointerRecycleAdapter != null) {
                                // A null list on a later page yields no articles.
                                // initPorterRecyclerViewData then turns load-more off and appends
                                // nothing, which ends paging.
                                initPorterRecyclerViewData(null, "");
                            }
                        }
                    } else {
                        if (page == 0) {
                            NotWorkCheckingAlert(getContext());
                        } else {
                            page--;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The refresh indicator is always stopped after a response, even when handling it
                // threw. onFailure stops it as well, unless the call was cancelled.
                if (superSwipeRefreshLayout != null) {
                    superSwipeRefreshLayout.setRefreshing(false);
                }

                // Clearing the reference means checkAsyncLoading has nothing to cancel once this
                // call has finished.
                call_bookmarkMainList = null;
            }

            @Override
            public void onFailure(Call<UlCombinedDocumentList> call, Throwable t) {
                // A cancelled call was replaced by a refresh or removal. Touching page or the
                // spinner here would disturb the new request.
                if (call.isCanceled()) {
                    return;
                }
                if (page == 0) {
                    NotWorkCheckingAlert(getContext());
                } else {
                    page--;
                }

                if (superSwipeRefreshLayout != null) {
                    superSwipeRefreshLayout.setRefreshing(false);
                }

                call_bookmarkMainList = null;
            }
        };
    }

    /**
     * Splits the response into hero, article and native-ad lists. An article whose id matches SSS,
     * compared case-insensitively, is skipped; an empty SSS skips nothing.
     */
    private void initPorterRecyclerViewData(UlCombinedDocumentList ulCombinedDocumentList, String SSS){

        ArrayList<UlStandardDocument> headerList = new ArrayList<>();
        ArrayList<UlStandardDocument> heroList = new ArrayList<>();
        ArrayList<UlStandardDocument> articleList = new ArrayList<>();
        ArrayList<UlStandardDocument> nativeAdList = new ArrayList<>();

        if (ulCombinedDocumentList != null) {
            if (ulCombinedDocumentList.getHero() != null){
                for (UlStandardDocument ulStandardDocument : ulCombinedDocumentList.getHero().getUlItems()){
                    heroList.add(ulStandardDocument);
                }

            }
            if (ulCombinedDocumentList.getArticle() != null){
                for (UlStandardDocument document : ulCombinedDocumentList.getArticle().getUlItems()){
                    if ( !TextUtils.isEmpty(SSS) && SSS.equalsIgnoreCase(document.getStandardDocumentId())) {
                        continue;
                    }
                    articleList.add(document);
                }
            }

            if (ulCombinedDocumentList.getNativeAd() != null){
                for (UlStandardDocument document : ulCombinedDocumentList.getNativeAd().getUlItems()){
                    nativeAdList.add(document);
                }
            }
        }

        // Only an empty first page shows the no-bookmark layout. For example, an empty page 0
        // hides the spinner and brings that layout to the front. An empty page 3 leaves the
        // existing list visible.
        if (headerList.size() == 0 && heroList.size()==0 && articleList.size() == 0 && nativeAdList.size() == 0 && page == 0) {
            if (loading_hint.getVisibility() == View.VISIBLE){
                loading_hint.setVisibility(View.GONE);
            }
            if(no_bookmark_layout.getVisibility() == View.GONE){
                no_bookmark_layout.setVisibility(View.VISIBLE);
                no_bookmark_layout.bringToFront();
            }
        } else {
            pointerRecyclerView.setVisibility(View.VISIBLE);
            if (loading_hint.getVisibility() == View.VISIBLE){
                loading_hint.setVisibility(View.GONE);
            }
            if (superSwipeRefreshLayout != null && superSwipeRefreshLayout.getVisibility() == View.GONE){
                superSwipeRefreshLayout.setVisibility(View.VISIBLE);
            }
            if (no_bookmark_layout.getVisibility() == View.VISIBLE){
                no_bookmark_layout.setVisibility(View.GONE);
            }
        }

        if (page == 0){

            // A first-page load re-enables load-more, which an earlier empty page may have turned
            // off.
            pointerRecyclerView.setMainListCouldLoadMore(true);
            // Replaces the adapter contents with hero, article and native-ad items. Empty lists
            // fill the first and last slots.
            pointerRecycleAdapter.addRefreshDataByThread(new ArrayList<>(), heroList, articleList, nativeAdList, new ArrayList<>());

            Log.i(TAG, "initPorterRecyclerViewData check refresh run");
        } else {

            Log.i(TAG, "initPorterRecyclerViewData check refresh run");
            // Later pages append only articles, so hero and native-ad items after page 0 are
            // dropped. An empty article page stops further load-more.
            if (articleList.size() == 0){
                pointerRecyclerView.setMainListCouldLoadMore(false);
            }

            pointerRecycleAdapter.addLoadDataByThread(articleList);
        }
    }

    public AppCompatImageView headerBack;
    public TextView headerLogoButton;
    private UlCombinedDocumentList currentUlCombinedDocumentList;
    private View rootView;
    //RecyclerView pointer
    public PointerRecyclerView pointerRecyclerView;
    /**
     * Replaced by every initPorterRecyclerView call; the callback always writes into the current
     * instance.
     */
    private PointerRecycleAdapter pointerRecycleAdapter;
    private PointerRecyclerItemClickListener mPointerRecyclerItemClickListener;
    /**
     * Set in initRefreshLoadMoreLayout and passed to the recycler view on each rebuild.
     */
    private PointerRecyclerView.LoadMoreCallBack loadMoreCallBack;
    //RefreshLayout
    public SuperSwipeRefreshLayout superSwipeRefreshLayout;
    public ConstraintLayout no_bookmark_layout;
    public ProgressBar loading_hint;
    public FancyButton more_detail;
    private RetrofitUtil retrofitUtil;
    //ULMain
    private Call<UlCombinedDocumentList> call_bookmarkMainList;
    private Callback<UlCombinedDocumentList> bookmarkMainListCallback;
    private Tracker tracker;
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * Resolved in onCreate and used as the base URL for every page request.
     */
    private String bookmarkUrl;
    private String bookmarkSignatureCode;

    private String url;
    /**
     * Cached request parameters. userId and email hold encrypted values and are emptied while
     * logged out.
     */
    private String deviceId;
    private String email;
    private String userId;
    //ad
    private ADUtil adUtil;
}
