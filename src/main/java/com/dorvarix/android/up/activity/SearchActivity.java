/*
 * Android search screen that shows hot search words as tappable chips, a list of hot topics
 * fetched over the network, and suggestions from a local tag database while the user types;
 * tapping a chip or suggestion, or submitting the keyboard action, opens the search result slider
 * page through hotWordsClick. onCreate finds the views, wires listeners, then starts the requests,
 * and a swipe-to-refresh repeats those requests. Typing shares state across keystrokes: valueList
 * is loaded from the database for the first character and later characters filter it into
 * showList, which the suggestion click handler indexes. The analytics instance used by every click
 * handler is assigned in onResume.
 */
package com.dorvarix.android.up.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.ul.ulifestyle.UlCombinedDocumentList;
import com.dorvarix.android.ul.util.SystemUtils;
import com.dorvarix.android.up.EpcApp;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.adapter.HotTopicAdapter;
import com.dorvarix.android.up.adapter.SuggestionAdapter;
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity;
import com.dorvarix.android.up.ui.search.searchResultSlider.SearchResultSliderPM;
import com.dorvarix.android.up.util.ConnectivityUtil;
import com.dorvarix.android.up.util.PreferencesUtils;
import com.dorvarix.android.up.util.Retrofit.ApiService;
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil;
import com.dorvarix.android.up.util.ToPageUtil;
import com.dorvarix.android.up.util.pushLog.PushLogUtil;
import com.dorvarix.android.up.widget.AllTagDB.AllTagDB;
import com.dorvarix.android.up.widget.RecyclerViewClickListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class
SearchActivity extends BaseSlidingMenuFragmentActivity implements RecyclerViewClickListener {

    /*
     * View
     */
    private NestedScrollView scrollView;
    private RecyclerView hotTopicRecycle;
    private LinearLayout hotSearchLayout;
    private LinearLayout searchLayout;
    private FlexboxLayout hotSearchFlexBox;
    private TextView headerBack;
    private SwipeRefreshLayout laySwipe;
    private LinearLayout suggestionLayout ;
    private RecyclerView suggestionRecycle;
    private AppCompatEditText searchBarView;
    private TextView clearSearchBarButton;
    private ImageView jetsoBanner;

    /*
     * Variable
     */
    private Context mContext;
    private String TAG = "SearchActivity";
    private String hotSearchUrl = "https://app05.portal.example/portal-app/gethotsearch?apiVersionKey=ulapp-android-4.50.1&memberId=MEMBERID";
    private String hotListUrl = "https://app05.portal.example/portal-app/ufbtlisting?signaturecode=ul-list-hot&page=0&apiVersionKey=ulapp-android-4.50.1&clientKey=YOUR_CLIENT_KEY";
    private boolean refresh = false;
    private RetrofitUtil retrofitUtil;
    private LinearLayoutManager linearLayoutManager;
    private HotTopicAdapter hotTopicAdapter;
    private PreferencesUtils preferencesUtils;
    private SuggestionAdapter suggestionAdapter;
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * Tag values loaded from the database for the first typed character; it is kept between
     * keystrokes so later characters can be filtered in memory without another database lookup.
     */
    List<String> valueList = new ArrayList<>();
    /**
     * List currently handed to the suggestion adapter; the item click handler reads
     * showList.get(position), so it must be reassigned together with the adapter on every text
     * change.
     */
    List<String> showList ;
    private AllTagDB allTagDB;
    private EpcApp application;
    /**
     * Hot words passed in by the caller through the intent; when present they replace the hot
     * search network request, both on create and on every refresh.
     */
    private ArrayList<String> hotSearchTapList = null;

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public SearchActivity createFromParcel(Parcel in) {
            return new SearchActivity();
        }

        public SearchActivity[] newArray(int size) {
            return new SearchActivity[size];
        }
    };

    /**
     * Offline, the spinner is stopped and nothing is reloaded. Online, the lists are
     * re-requested and the spinner is stopped right away, without waiting for the responses.
     */
    private SwipeRefreshLayout.OnRefreshListener onSwipeToRefresh = () -> {
        Log.d(TAG, "onRefresh");
        if (ConnectivityUtil.isConnected(SearchActivity.this)) {
            initCallback();
            initAsyncTask();
            laySwipe.setRefreshing(false);
        } else {
            laySwipe.setRefreshing(false);
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /*
     *  LifeCycle
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application context is kept for the database, Retrofit and the suggestion layout
        // manager, while view-related calls below use the activity itself.
        mContext = getApplicationContext();
        preferencesUtils = PreferencesUtils.getInstance(this);
        setContentView(R.layout.activity_search);
        application = (EpcApp) getApplication();

        allTagDB = new AllTagDB(mContext);
        retrofitUtil = RetrofitUtil.getInstance(mContext);
        if(getIntent() != null){
            // The extra is only read when present, so a launch without it leaves the list null and
            // the hot words are requested from the server instead.
            if(getIntent().getStringArrayListExtra("hotSearchTapList") != null){
                hotSearchTapList = getIntent().getStringArrayListExtra("hotSearchTapList");
            }
        }
        // Order matters: initHeader finds the search bar and clear button and initView finds the
        // layouts and banner, all of which initSearchViewBar and initJetsoBanner use. The requests
        // start only after the views exist, because their callbacks fill those views.
        initHeader();
        initView();
        initCallback();
        initSearchViewBar();
        initSwipe();
        initAsyncTask();
        initJetsoBanner();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Assigned on every resume, which happens before the user can tap anything, so the click
        // and editor handlers that log through it find it set; each resume also logs a screen-view
        // event.
        firebaseAnalytics = PushLogUtil.Companion.getFirebaseAnalytics(this);
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "search");
        bundle.putString("channel", "portal");
        firebaseAnalytics.logEvent("sv", bundle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The tag database is closed only if it was opened, so a screen destroyed before any
        // suggestion lookup skips the close.
        if (allTagDB != null && allTagDB.checkDBOpen()) {
            allTagDB.close();
        }
    }

    /*
        * Button Click Events
        */
    private void initJetsoBanner() {
        jetsoBanner.setOnClickListener(v -> {
            ToPageUtil.toUUFunPage(this);
        });
    }

    // Initialize Asynchronized Task
    private void initAsyncTask() {
        // A service is built on each call, so every refresh issues fresh requests. Logged-out
        // users send an empty member id.
        ApiService service = retrofitUtil.getRetrofit("https://app05.portal.example/portal-app/").create(ApiService.class);
        String memberId = preferencesUtils.getIsLogin() ? preferencesUtils.getMemberId() : "";
        // A caller-supplied list skips the hot search request entirely; an empty supplied list
        // leaves the chip area untouched.
        if (hotSearchTapList == null) {
            // hot searches
            Call<ArrayList<String>> hotSearchAsyncTask = service.hotSearch(
                    "ulapp-android-4.50.1",
                    "YOUR_CLIENT_KEY",
                    memberId);
            hotSearchAsyncTask.enqueue(new Callback<ArrayList<String>>() {
                @Override
                public void onResponse(Call<ArrayList<String>> call, Response<ArrayList<String>> response) {
                    if (response.isSuccessful() && response != null && response.body() != null) { //response OK
                        ArrayList<String> list = response.body();
                        if (list != null) {
                            // An empty or failed response leaves the chips from any earlier load
                            // in place, because initHotSearch is never reached and onFailure does
                            // nothing.
                            if (list.size() != 0) {
                                Log.d(TAG, "HotSearchAsyncCallback response = " + response);
                                initHotSearch(list);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<ArrayList<String>> call, Throwable t) {

                }
            });
        }else{
            if(hotSearchTapList != null && hotSearchTapList.size() != 0){
                initHotSearch(hotSearchTapList);
            }
        }

        // main list
        Call<UlCombinedDocumentList> mainListTask = service.mainList(
                "ulapp-android-4.50.1",
                "YOUR_CLIENT_KEY",
                SystemUtils.getUUID(mContext),
                "ul-list-hot",
                0);
        if (mainListTask != null) {
            // The hot list is always requested as page 0 of the "ul-list-hot" listing with the
            // device UUID; a failure keeps whatever list was shown before.
            mainListTask.enqueue(new Callback<UlCombinedDocumentList>() {
                @Override
                public void onResponse(Call<UlCombinedDocumentList> call, Response<UlCombinedDocumentList> response) {
                    if (response.isSuccessful() && response != null && response.body() != null) { //response OK
                        UlCombinedDocumentList list = response.body();
                        if (list != null) {
                            setHotListRecyclerView(list);
                        }
                    }
                }

                @Override
                public void onFailure(Call<UlCombinedDocumentList> call, Throwable t) {

                }
            });
        }
    }

    private void initSwipe() {
        laySwipe = (SwipeRefreshLayout) findViewById(R.id.laySwipe);
        // Refresh reruns initAsyncTask through onSwipeToRefresh, so the chip and list loaders must
        // tolerate being called again on already filled views.
        laySwipe.setOnRefreshListener(onSwipeToRefresh);
        laySwipe.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_blue_light, android.R.color.holo_green_light, android.R.color.holo_orange_light);
    }

    @Override
    public void outThisPage() {
        finish();
    }

    private void initHeader() {
        headerBack = (TextView) findViewById(R.id.header_back);
        searchBarView = (AppCompatEditText) findViewById(R.id.searchBarView);
        clearSearchBarButton = (TextView) findViewById(R.id.clearSearchBarButton);

        // One icon font from the assets backs both the back button and the clear button, whose
        // text is a single glyph rather than a word.
        Typeface nativeAppIconFont = Typeface.createFromAsset(getAssets(), "ul_native_app_icon.ttf");
        headerBack.setTypeface(nativeAppIconFont);
        headerBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        clearSearchBarButton.setTypeface(nativeAppIconFont);
        clearSearchBarButton.setTextColor(ContextCompat.getColor(this, R.color.footer_not_select));
        clearSearchBarButton.setText(String.valueOf('\ue805'));
        clearSearchBarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires onTextChanged with an empty string, which hides the
                // suggestions and shows the hot search area again.
                searchBarView.setText("");
            }
        });
    }

    private void initView() {
        scrollView = (NestedScrollView) findViewById(R.id.scrollView);
        hotSearchLayout = (LinearLayout) findViewById(R.id.hot_word_layout);
        searchLayout = (LinearLayout) findViewById(R.id.search_layout);
        hotSearchFlexBox = (FlexboxLayout) findViewById(R.id.hot_word_flex_box);
        hotTopicRecycle = (RecyclerView) findViewById(R.id.hot_topic_recycle_view);
        linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        suggestionLayout = (LinearLayout) findViewById(R.id.search_suggestion_layout);
        suggestionRecycle = (RecyclerView) findViewById(R.id.search_suggestion_recycle_view);
        jetsoBanner = (ImageView) findViewById(R.id.jetso_banner);
    }
    private void initCallback() {
    }

    private void initHotSearch(ArrayList<String> response) {
        // Existing chips are removed first so that a refresh replaces the hot words instead of
        // appending a second copy.
        hotSearchFlexBox.removeAllViews();
        for (int i = 0; i < response.size(); i++) {
            FlexboxLayout.LayoutParams lp =
                    new FlexboxLayout.LayoutParams
                            (FlexboxLayout.LayoutParams.WRAP_CONTENT, 100);
            TextView tv = new TextView(this);
            tv.setPadding(35, 0, 35, 0);

            lp.setAlignSelf(0);
            tv.setText(response.get(i));
            lp.setFlexGrow(0f);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(getResources().getColor(R.color.black));
            tv.setTextSize(16);
            tv.setBackground(getResources().getDrawable(R.drawable.hot_word_shape));
            lp.setMargins(4, 6, 4, 6);
            tv.setLayoutParams(lp);

            hotSearchFlexBox.addView(tv);
            // The loop index and the chip are copied into final locals so the click lambda can
            // capture them; the index is logged as the tap position.
            final int index = i;
            final TextView view = tv;
            tv.setOnClickListener(tView -> {
                Bundle bundle = new Bundle();
                bundle.putString("screen_name", "search");
                bundle.putString("channel", "portal");
                bundle.putString("position", PushLogUtil.Companion.getRowOrPositionIndex(index));
                bundle.putString("query", tView instanceof TextView ? ((TextView) tView).getText().toString() : "");
                firebaseAnalytics.logEvent("hot_search_tap", bundle);
                // Hot word chips open results with tab type "tag", whereas typed queries and
                // suggestions use "keyword".
                hotWordsClick(view.getText().toString(), "tag");
            });
        }
    }

    /**
     * A new layout manager and adapter are installed on every successful response, so repeated
     * refreshes rebuild the list from scratch. Missing article or item data leaves the current
     * list as it is, and any exception is swallowed.
     */
    private void setHotListRecyclerView(UlCombinedDocumentList response) {
        try {

            if (response != null) {
                if (response.getArticle() != null
                        && response.getArticle().getUlItems() != null) {
                    linearLayoutManager = new LinearLayoutManager(this);
                    hotTopicAdapter = new HotTopicAdapter(this, response.getArticle().getUlItems(), "hot_search_tap");
                    hotTopicRecycle.setLayoutManager(linearLayoutManager);
                    hotTopicRecycle.setAdapter(hotTopicAdapter);
                }
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }


    private void initSearchViewBar() {
        searchBarView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The hint is cleared on the first change and nothing here restores it, even when
                // the field is emptied again.
                searchBarView.setHint("");
                // Non-empty text swaps the hot search and search layouts for the suggestion list;
                // empty text reverses this in the else branch.
                if (s.length() > 0) {
                    clearSearchBarButton.setVisibility(View.VISIBLE);
                    suggestionLayout.setVisibility(View.VISIBLE);
                    hotSearchLayout.setVisibility(View.GONE);
                    searchLayout.setVisibility(View.GONE);
                    showList = new ArrayList<>();
                    // first character: load the tag values from the database, afterwards filter them
                    if(s.length() <= 1 || start == 0){
                        valueList.clear();
                        // Tags are looked up by the first character only, and a null or empty
                        // result leaves valueList empty, so no suggestions are shown.
                        String value = allTagDB.getAllTagValue(mContext, s.toString().substring(0, 1));
                        if (value != null && !value.isEmpty()) {
                            // The database returns one comma-separated string; a value without
                            // commas is a single tag.
                            if (value.contains(",")) {
                                int allLength = value.split(",").length;
                                for (int i = 0; i < allLength; i++) valueList.add(value.split(",")[i]);
                            } else {
                                valueList.add(value);
                            }
                            // For a single character showList is the same object as valueList, so
                            // every loaded tag is shown unfiltered.
                            showList = valueList;
                        }
                    }
                    // Longer input keeps only tags that start with the typed text, ignoring case.
                    // With query "ca", "Cat" is kept, "scat" is dropped because it contains but
                    // does not start with "ca", and "CA" is kept through the else branch, since a
                    // tag no longer than the query can only contain it by being equal to it.
                    if (s.length() > 1) {
                        showList = new ArrayList<>();
                        for (int i = 0; i < valueList.size(); i++) {
                            if (!valueList.get(i).toUpperCase().contains(s.toString().toUpperCase())) {
                                continue;
                            } else {
                                if (valueList.get(i).length() > s.length()) {
                                    if (valueList.get(i).substring(0, s.length()).toUpperCase().equals(s.toString().toUpperCase())) {
                                        showList.add(valueList.get(i));
                                    }
                                } else {
                                    showList.add(valueList.get(i));
                                }
                            }
                        }
                    }

                    // A new adapter is built on every keystroke with the current query, so the
                    // click listener is attached to each new adapter.
                    suggestionAdapter = new SuggestionAdapter(getApplicationContext(), showList, s.toString());
                    suggestionRecycle.setLayoutManager(new LinearLayoutManager(mContext));
                    suggestionRecycle.setAdapter(suggestionAdapter);
                    suggestionAdapter.notifyDataSetChanged();
                    suggestionAdapter.setOnItemClickListener(new SuggestionAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View v, int position) {
                            Bundle bundle = new Bundle();
                            bundle.putString("screen_name", "search");
                            bundle.putString("channel", "portal");
                            bundle.putString("row", PushLogUtil.Companion.getRowOrPositionIndex(position));
                            TextView title = (TextView) v.findViewById(R.id.suggestion_label);
                            bundle.putString("query", title != null ? title.getText().toString() : "");
                            firebaseAnalytics.logEvent("search_keyword", bundle);
                            // Suggestion taps use the string from showList at that position, not
                            // the label text, which is read only for the analytics event.
                            hotWordsClick(showList.get(position), "keyword");
                        }
                    });
                } else {
                    clearSearchBarButton.setVisibility(View.INVISIBLE);
                    suggestionLayout.setVisibility(View.GONE);
                    searchLayout.setVisibility(View.GONE);
                    hotSearchLayout.setVisibility(View.VISIBLE);
                }
            }



            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        searchBarView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;

                // Send, next, done and search actions all submit the current text exactly as
                // typed, even when empty, and returning true consumes the action; any other action
                // is left to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_NEXT
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Bundle bundle = new Bundle();
                    bundle.putString("screen_name", "search");
                    bundle.putString("channel", "portal");
                    bundle.putString("query", v.getText().toString());
                    firebaseAnalytics.logEvent("search_input", bundle);
                    hotWordsClick(v.getText().toString(), "keyword");
                    handled = true;
                }
                return handled;
            }
        });
    }
    /**
     * Hides the suggestions, then builds the request for the result page with page type "general",
     * the chosen word as keyword and the caller's tab type, and navigates to it; every search path
     * on this screen ends here.
     */
    public void hotWordsClick(String tag, String type) {

        suggestionLayout.setVisibility(View.GONE);

        SearchResultSliderPM body = new SearchResultSliderPM();
        body.setPageType("general");
        body.setKeyword(tag);
        body.setTabType(type);
        body.setTagClickType("search");

        ToPageUtil.toSearchResultSliderPage(this, body);
    }


    @Override
    public void searchClicked(View v, int position, String link) {

    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }
}
