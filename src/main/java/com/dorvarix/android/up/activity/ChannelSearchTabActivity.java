/*
 * Shows search results for a keyword or tag as a scrolling list, fetched page by page from a
 * search service through Retrofit. onCreate reads the intent extras, then binds views, builds the
 * shared response callback and the pull-to-refresh and load-more listeners, and finally creates
 * the list adapter. onResume logs analytics and, when online with an empty list, requests page 0.
 * Pull-to-refresh rebuilds the adapter and asks for page 0 again, while load-more increments the
 * shared page counter and asks for the next page. Every response goes through one callback, which
 * uses the current page value to decide whether the data replaces the list or is appended, and
 * failures move page back by one.
 */
package com.dorvarix.android.up.activity;

import com.dorvarix.android.up.ui.main.MainActivity;
import com.dorvarix.android.ul.ulifestyle.FunctionalSlider;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.ul.ezone.standard.service.StandardHeadline;
import com.dorvarix.android.ul.ulifestyle.UlCombinedDocumentList;
import com.dorvarix.android.ul.ulifestyle.UlStandardDocument;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Advertisement;
import com.dorvarix.android.up.Constant;
import com.dorvarix.android.up.EpcApp;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.adapter.PointerRecycleAdapter;
import com.dorvarix.android.up.adapter.holder.DFPViewHolder;
import com.dorvarix.android.up.adapter.holder.HeroViewHolder;
import com.dorvarix.android.up.adapter.holder.HotTagGroupViewHolder;
import com.dorvarix.android.up.adapter.holder.MediaViewHolder;
import com.dorvarix.android.up.adapter.holder.entrylist.EntryListViewHolder;
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity;
import com.dorvarix.android.up.database.menu.model.SubTagDBM;
import com.dorvarix.android.up.util.ConnectivityUtil;
import com.dorvarix.android.up.util.DisconnectUtil;
import com.dorvarix.android.up.util.Retrofit.ApiService;
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil;
import com.dorvarix.android.up.widget.PointerRecyclerView.PointerRecyclerItemClickListener;
import com.dorvarix.android.up.widget.PointerRecyclerView.PointerRecyclerView;
import com.dorvarix.android.up.widget.PointerRecyclerView.WrapContentLinearLayoutManager;
import com.dorvarix.android.up.widget.SuperSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.matomo.sdk.Tracker;
import org.matomo.sdk.extra.TrackHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


/**
 * Screen state lives in fields shared by the listeners: page, the latest refresh call and the
 * current adapter, all replaced or updated as requests go out and come back.
 */
public class ChannelSearchTabActivity extends BaseSlidingMenuFragmentActivity  {

	public static String TAG = "ChannelSearchTabActivity";

	/**
	 * Keys of the intent extras read in onCreate; when an extra is absent the getString defaults
	 * apply.
	 */
	public static final String DATA_URL = "url";
	public static final String DATA_TAG_Text = "tagText";
	public static final String DATA_TAG_Type = "tagType";
	public static final String DATA_TAG_CLICK_TYPE = "tagClickType";
	/**
	 * tabType is compared case-insensitively with SEARCH_TYPE_KEYWORD; any other value is treated
	 * as a tag search when choosing analytics screen names.
	 */
	public static String SEARCH_TYPE_TAG = "tag";
	public static String SEARCH_TYPE_KEYWORD = "keyword";

	//layout element
	public TextView headerLogoButton;
	public SuperSwipeRefreshLayout superSwipeRefreshLayout;
	public PointerRecyclerView pointerRecyclerView;
	public RelativeLayout no_result_layout;
	public AppCompatImageView headerBack;
	public ProgressBar loading_hint;
	public FancyButton more_detail;


	private String url;
	private String tabText = "";
	private String tagClickType;
	private String tabType = SEARCH_TYPE_KEYWORD;
	private List<Advertisement> ul_adList;

	/**
	 * The same list instance is handed to every adapter that initPorterRecyclerView builds, so
	 * existing bookmarks keep their marks across refreshes.
	 */
	private ArrayList<String> bookMarkRecordList = new ArrayList<>();
	private UlCombinedDocumentList currentUlCombinedDocumentList;
	/**
	 * Zero-based index of the most recently requested page: 0 means a first load or refresh, and
	 * load-more raises it before each request, so the third scroll-load asks for page 3.
	 */
	private int page = 0;

	private EpcApp application;
	private Tracker tracker;
	private FirebaseAnalytics firebaseAnalytics;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_tab);


		// When the activity is started without extras, the field initializers stay: empty tabText
		// and keyword search.
		Bundle b = getIntent().getExtras();

		if (b != null) {
			url = b.getString(DATA_URL, "");
			tabText = b.getString(DATA_TAG_Text, "");
			tabType = b.getString(DATA_TAG_Type, SEARCH_TYPE_KEYWORD);
			tagClickType = b.getString(DATA_TAG_CLICK_TYPE, PointerRecycleAdapter.TAG_CLICK);
		}

		application = (EpcApp) getApplication();

		retrofitUtil = RetrofitUtil.getInstance(this);
		//tag url
		url = Constant.SEARCH_TAG;
		Log.i(TAG, "onCreate Search url : " + url);

		// Order matters: the later init methods use the views bound here, and
		// initRefreshLoadMoreLayout must assign loadMoreCallBack before initPorterRecyclerView
		// hands it to the list.
		initView();
		initCallBack();
		initRefreshLoadMoreLayout();
		initHeader();
		initMoreButton();


		initPorterRecyclerView();
	}

	private void initView(){
		headerLogoButton = (TextView) findViewById(R.id.headerLogoButton);
		superSwipeRefreshLayout = (SuperSwipeRefreshLayout) findViewById(R.id.super_recycle_layout);
		pointerRecyclerView = (PointerRecyclerView) findViewById(R.id.recycle_listview);
		no_result_layout = (RelativeLayout) findViewById(R.id.no_result_layout);
		headerBack = findViewById(R.id.headerBack);
		loading_hint = (ProgressBar) findViewById(R.id.loading_hint);
		// The spinner shown here is hidden again by initPorterRecyclerView later in this same
		// onCreate.
		loading_hint.setVisibility(View.VISIBLE);
		more_detail= findViewById(R.id.more_detail);

	}

	private void initHeader(){
		// An empty tabText leaves the header text from the layout.
		if (!tabText.equalsIgnoreCase("")) {
	        headerLogoButton.setText(tabText);
	    }
		headerBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Uses the same exit animation as onBackPressed.
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right);
            }
        });
	}

	private void initMoreButton(){
		more_detail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Closes the search screen before opening the home screen, so back from home does
				// not return here.
				finish();
				// Open Home page
				Intent intent = new Intent(ChannelSearchTabActivity.this, MainActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
			}
		});
	}

	/**
	 * One callback serves refresh, load-more and default requests; it reads page when the response
	 * arrives, not when the request was sent.
	 */
	private Callback<UlCombinedDocumentList> ufbtsearchCallBack;

	private void initCallBack(){
		ufbtsearchCallBack = new Callback<UlCombinedDocumentList>() {
			@Override
			public void onResponse(Call<UlCombinedDocumentList> call, Response<UlCombinedDocumentList> response) {

					// Any exception from parsing or from filling the adapter falls through to the
					// catch below instead of crashing the screen.
					try {
						if(response.isSuccessful()){
							if(response !=null){
								// A successful response with no body still calls
								// initPorterRecyclerViewData(null) on later pages; with every list
								// empty and page above 0, that turns off further load-more and
								// appends nothing.
								if(response.body() !=null){
									currentUlCombinedDocumentList = response.body();
									Log.i(TAG, "response : " + "test 000001");

									initPorterRecyclerViewData(currentUlCombinedDocumentList);
								}else{
									if(!ConnectivityUtil.isConnected(ChannelSearchTabActivity.this)){
										NotWorkCheckingAlert(ChannelSearchTabActivity.this);
									}
									if (page != 0) {
										if(pointerRecycleAdapter != null) {
											initPorterRecyclerViewData(null);  //just in case the user scroll the page,
										}
									}
								}

								// Clears the pull indicator whether or not a body arrived.
								if(superSwipeRefreshLayout !=null){
									superSwipeRefreshLayout.setRefreshing(false);
								}

							}else{
								if(!ConnectivityUtil.isConnected(ChannelSearchTabActivity.this)){
									if (page == 0) {
											NotWorkCheckingAlert(ChannelSearchTabActivity.this);
									}
								}
							}
						}else{
							// HTTP error: the offline dialog is shown only for the first page,
							// then finishLoadingOnFailure resets both indicators and rolls page
							// back.
							if(!ConnectivityUtil.isConnected(ChannelSearchTabActivity.this)){
								if (page == 0) {
										NotWorkCheckingAlert(ChannelSearchTabActivity.this);
								}
							}
							finishLoadingOnFailure();
						}
					}catch (Exception e){
						Log.e(TAG, "onResponse apply page error", e);
						if(superSwipeRefreshLayout !=null){
							superSwipeRefreshLayout.setRefreshing(false);
							superSwipeRefreshLayout.setLoadMore(false);
						}

						if(!ConnectivityUtil.isConnected(ChannelSearchTabActivity.this)){
							if (page == 0) {
								NotWorkCheckingAlert(ChannelSearchTabActivity.this);
							}
						}
					}
				// Cleared after every response, including load-more responses, because they all
				// share this callback.
				ufbtsearchCall = null;
			}

			@Override
			public void onFailure(Call<UlCombinedDocumentList> call, Throwable t) {
				// A call cancelled by checkAsyncLoading returns early without touching page or the
				// indicators, because a newer request has taken its place.
				if (call.isCanceled()) {
					return;
				}
				ufbtsearchCall = null;
				if(!ConnectivityUtil.isConnected(ChannelSearchTabActivity.this)){
					if (page == 0) {
						NotWorkCheckingAlert(ChannelSearchTabActivity.this);
					}
				}
				finishLoadingOnFailure();
			}
		};
	}

	/**
	 * Example: load-more raised page from 2 to 3 and the request failed, so page returns to 2 and
	 * the next scroll asks for 3 again; page 0 stays 0.
	 */
	private void finishLoadingOnFailure() {
		if (superSwipeRefreshLayout != null) {
			superSwipeRefreshLayout.setRefreshing(false);
			superSwipeRefreshLayout.setLoadMore(false);
		}
		if (page > 0) {
			page = page - 1;
		}
	}

	/**
	 * Holds only the latest refresh or first-page call, so checkAsyncLoading can cancel it when a
	 * new refresh starts.
	 */
	private Call<UlCombinedDocumentList> ufbtsearchCall;
	private void initRefreshLoadMoreLayout(){
		superSwipeRefreshLayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
			@Override
			public void onRefresh() {
				// Online: build a fresh empty adapter, cancel any pending refresh call, and reset
				// page before the request so that 0 is sent as the page parameter.
				if(ConnectivityUtil.isConnected(ChannelSearchTabActivity.this)){

					initPorterRecyclerView();

					checkAsyncLoading();

					page = 0;
					ApiService mApiService = retrofitUtil.getRetrofit("https://api.search-portal.example/portal-app/")
							.create(ApiService.class);

					ufbtsearchCall = mApiService.ufbtsearch(Constant.APP_VERSION,"API_KEY_PLACEHOLDER",page,tabText,tabType);
					ufbtsearchCall.enqueue(ufbtsearchCallBack);

					Log.i(TAG, "refresh call url : " + ufbtsearchCall.request().url());

				}else{
					// Offline: the pull indicator is cleared after a 100 ms delay and the
					// disconnect dialog is shown; page is unchanged.
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							superSwipeRefreshLayout.setRefreshing(false);
						}
					}, 100);
					NotWorkCheckingAlert(ChannelSearchTabActivity.this);
				}
			}

			@Override
			public void onPullDistance(int distance) {
				//not use
			}

			@Override
			public void onPullEnable(boolean enable) {
				//not use
			}
		});


		// Assigned here and read in initPorterRecyclerView, which is why this method runs first in
		// onCreate.
		loadMoreCallBack = new PointerRecyclerView.LoadMoreCallBack() {
			@Override
			public void onLoadMore() {
				if(ConnectivityUtil.isConnected(ChannelSearchTabActivity.this)) {
					// Raised before the request so that the next page is asked for;
					// finishLoadingOnFailure undoes this if the request fails.
					page = page + 1;
					//loading data

					Bundle params= new Bundle();
					if (tabType.equalsIgnoreCase(SEARCH_TYPE_KEYWORD)) {
						params.putString("screen_name", "keyword_scroll");
					} else {
						params.putString("screen_name", "tag_scroll");
					}
					params.putString("channel","ulifestyle");
					params.putString("tag", tabText);
					params.putString("row", String.valueOf(page));
					// firebaseAnalytics is only set in onResume, and row records the page number
					// being loaded.
					firebaseAnalytics.logEvent("sv",params);

					ApiService mApiService = retrofitUtil.getRetrofit("https://api.search-portal.example/portal-app/")
							.create(ApiService.class);

					Call<UlCombinedDocumentList> loadCallOBJ = mApiService.ufbtsearch(Constant.APP_VERSION,"API_KEY_PLACEHOLDER",page,tabText,tabType);

					loadCallOBJ.enqueue(ufbtsearchCallBack);
					Log.i("test", "onLoadMore : " + loadCallOBJ.request().url());

				}else{
					//not working => finish load more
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
	 * Builds a new adapter each time it is called, from onCreate and from every refresh, so
	 * earlier list contents are dropped.
	 */
	private void initPorterRecyclerView() {

		List<Advertisement> homepage_view_booming_x2_adList = new ArrayList<>();
		getFixed_adPosition("UL_App_Homepage_Article_Listing");

		List<SubTagDBM> tagList = new ArrayList<>();
		pointerRecycleAdapter = new PointerRecycleAdapter(this,this, ChannelArticleActivity.class.getCanonicalName(),"","", ul_adList, false
				,"",pointerRecyclerView,tagList,0
				,tabText,true,3,tagClickType, false
		);

		pointerRecycleAdapter.setRefreshLayout(superSwipeRefreshLayout);
		pointerRecycleAdapter.setBookMarkRecordList(bookMarkRecordList); //mark the exist bookmark

		WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
		pointerRecyclerView.setLayoutManager(wrapContentLinearLayoutManager);
		pointerRecyclerView.setItemAnimator(null);
		pointerRecyclerView.setEndlessRecyclerViewScrollListener();
		pointerRecyclerView.setAdapter(pointerRecycleAdapter);
		pointerRecyclerView.setItemAnimator(null);


		pointerRecyclerView.setSuperSwipeRefreshLayout(superSwipeRefreshLayout);
		pointerRecyclerView.setLoadMoreCallBack(loadMoreCallBack,5);

		// Removes the previous touch listener first; otherwise each refresh would add another one
		// and a tap would be handled once per rebuild.
		if (mPointerRecyclerItemClickListener != null) {
			pointerRecyclerView.removeOnItemTouchListener(mPointerRecyclerItemClickListener);
		}

		// Child view ids the click listener reports as separate targets, with the share-grid
		// buttons in their own array.
		int[] viewIdArray = {R.id.tab_1, R.id.tab_2, R.id.tab_3, R.id.channel_layout, R.id.bookmark_icon, R.id.share_icon};
		int[] share_viewIdArray = {R.id.grid_btn_1, R.id.grid_btn_2, R.id.grid_btn_3, R.id.grid_btn_4,R.id.grid_btn_5,R.id.grid_btn_6};

		mPointerRecyclerItemClickListener = new PointerRecyclerItemClickListener(this, pointerRecyclerView, viewIdArray, share_viewIdArray, new PointerRecyclerItemClickListener.OnItemClickListener() {
			@Override
			public void onItemClick(View parent, View view, int position) {

				/*Analytics record - CONTENT TAP*/
				if(view == null) {



					/*=======================Fire base Analytics track1 ====================================*/
					Bundle params = new Bundle();
					if (tabType.equalsIgnoreCase(SEARCH_TYPE_KEYWORD)) {
						params.putString("screen_name", "keyword");
					} else {
						params.putString("screen_name", "tag");
					}
					// Falls back to "ulifestyle" when the item has no analytics channel name.
					if (pointerRecycleAdapter.getAdapterItemList().get(position).getFireBaseChannelName() != null) {
						String channel = pointerRecycleAdapter.getAdapterItemList().get(position).getFireBaseChannelName();
						params.putString("channel", channel);

					} else {
						params.putString("channel", "ulifestyle");
					}
					params.putString("tag", tabText);
					params.putString("row", String.valueOf(position + 1));
					List<StandardHeadline> clickedArticle = pointerRecycleAdapter.getAdapterItemList().get(position).getHeadlines().getItems();
					// The title is taken from the first headline only when the headline list is
					// non-empty.
					if (clickedArticle != null && !clickedArticle.isEmpty()) {
						params.putString("title", clickedArticle.get(0).getName());
					}
					String contentID = pointerRecycleAdapter.getAdapterItemList().get(position).getStandardDocumentId();
					if (contentID != null) {
						params.putString("content_id",contentID);
					}

					firebaseAnalytics.logEvent("content_tap", params);

					TrackHelper.track().screen("/tag").title("content_tap").with(tracker);

				}


				// The tap is forwarded to hero and media holders, with the child view if one was
				// reported and otherwise the whole row; taps on other holder types are not
				// forwarded.
				if(pointerRecyclerView.getChildViewHolder(parent) instanceof HeroViewHolder){
					HeroViewHolder heroViewHolder = (HeroViewHolder) pointerRecyclerView.getChildViewHolder(parent);
					if(view!=null) {
						heroViewHolder.onClick(view,pointerRecycleAdapter.getAdapterItemList());
					}else {
						heroViewHolder.onClick(parent,pointerRecycleAdapter.getAdapterItemList());
					}

				}else if(pointerRecyclerView.getChildViewHolder(parent) instanceof MediaViewHolder){
					MediaViewHolder mediaViewHolder = (MediaViewHolder) pointerRecyclerView.getChildViewHolder(parent);
					if(view!=null) {
						mediaViewHolder.onClick(view,pointerRecycleAdapter.getAdapterItemList());
					}else {
						mediaViewHolder.onClick(parent,pointerRecycleAdapter.getAdapterItemList());
					}

				}
			}

			@Override
			public void onLongItemClick(View view, int position) {
				//not use

			}
		});

		// Taps on rows of these holder types are not passed to onItemClick at all.
		ArrayList<String> ignoreViewHolders = new ArrayList<>();
		ignoreViewHolders.add(EntryListViewHolder.class.getCanonicalName());
		ignoreViewHolders.add(HotTagGroupViewHolder.class.getCanonicalName());
		ignoreViewHolders.add(DFPViewHolder.class.getCanonicalName());
		mPointerRecyclerItemClickListener.setIgnoreViewHolderTypeList(ignoreViewHolders);


		pointerRecyclerView.addOnItemTouchListener(mPointerRecyclerItemClickListener);

		// After a rebuild the spinner is hidden and the list is made visible again.
		if (loading_hint.getVisibility() == View.VISIBLE) {
			loading_hint.setVisibility(View.GONE);
		}

		if(pointerRecyclerView.getVisibility() == View.GONE){
			pointerRecyclerView.setVisibility(View.VISIBLE);
		}


	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Stops the adapter's background thread that applies refresh and load data.
		if(pointerRecycleAdapter != null){
			pointerRecycleAdapter.stopLoadMoreHandlerThread();
		}

	}

	private PointerRecycleAdapter pointerRecycleAdapter;
	private PointerRecyclerView.LoadMoreCallBack loadMoreCallBack;
	private PointerRecyclerItemClickListener mPointerRecyclerItemClickListener;

	/**
	 * Splits the response into its hero, article and native-ad sections; a null argument or
	 * missing sections leave the matching lists empty.
	 */
	private void initPorterRecyclerViewData(UlCombinedDocumentList ulCombinedDocumentList) {
		Log.i(TAG, "heroItemList.size() + articleItemList.size() + nativeItemList.size()  run~~~" );

		List<UlStandardDocument> combinedItemList = new ArrayList<>();

		List<UlStandardDocument> heroItemList = new ArrayList<>();
		List<UlStandardDocument> articleItemList = new ArrayList<>();
		List<UlStandardDocument> nativeItemList = new ArrayList<>();

		if(ulCombinedDocumentList !=null) {

			if (ulCombinedDocumentList.getHero() != null) {
				List<UlStandardDocument> ulStandardDocuments = ulCombinedDocumentList.getHero().getUlItems();
				for(UlStandardDocument heroStandardDocument : ulStandardDocuments){
					heroItemList.add(heroStandardDocument);
				}
			}

			if (ulCombinedDocumentList.getArticle() != null) {
				List<UlStandardDocument> ulStandardDocuments = ulCombinedDocumentList.getArticle().getUlItems();
				for(UlStandardDocument heroStandardDocument : ulStandardDocuments){
					articleItemList.add(heroStandardDocument);
				}
			}

			if (ulCombinedDocumentList.getNativeAd() != null) {
				List<UlStandardDocument> ulStandardDocuments = ulCombinedDocumentList.getNativeAd().getUlItems();
				for(UlStandardDocument heroStandardDocument : ulStandardDocuments){
					nativeItemList.add(heroStandardDocument);
				}
			}
		}

		Log.i(TAG, "check view heroItemList " + heroItemList.size());
		Log.i(TAG, "check view articleItemList " + articleItemList.size());
		Log.i(TAG, "check view nativeItemList " + nativeItemList.size());

		// Only an empty first page shows the no-result view in place of the refresh layout; an
		// empty later page keeps what is already listed.
		if(heroItemList.size() == 0 && articleItemList.size() ==0 && nativeItemList.size() == 0 && page == 0){
			Log.i(TAG, "check view notdata  ");
			if (loading_hint.getVisibility() == View.VISIBLE) {
				loading_hint.setVisibility(View.GONE);
			}

			if (superSwipeRefreshLayout.getVisibility() == View.VISIBLE) {
				superSwipeRefreshLayout.setVisibility(View.GONE);
			}
			if (no_result_layout.getVisibility() == View.GONE) {
				no_result_layout.setVisibility(View.VISIBLE);
			}
		}else{
			Log.i(TAG, "check view hasdata  ");


			pointerRecyclerView.setVisibility(View.VISIBLE);

			if (loading_hint.getVisibility() == View.VISIBLE) {
				loading_hint.setVisibility(View.GONE);
			}

			if(superSwipeRefreshLayout.getVisibility() == View.GONE) {
				superSwipeRefreshLayout.setVisibility(View.VISIBLE);
			}

			if(no_result_layout.getVisibility() == View.VISIBLE){
				no_result_layout.setVisibility(View.GONE);
			}

		}


		// Page 0 replaces the list with all three sections; later pages append articles only, so
		// hero and native items from later pages are not shown.
		if(page == 0) {
			pointerRecyclerView.setMainListCouldLoadMore(true);
			pointerRecycleAdapter.addRefreshDataByThread(combinedItemList, heroItemList, articleItemList, nativeItemList,new ArrayList<FunctionalSlider>());
			Log.i(TAG, "initPorterRecyclerViewData check refresh run");
		} else {

			Log.i(TAG, "LoadData page : " + page);
			// Example: page 4 returns no articles, so load-more is turned off and further
			// scrolling sends no more requests until a refresh sets it back on.
			if(articleItemList.size() == 0) {
				pointerRecyclerView.setMainListCouldLoadMore(false);
			}
			pointerRecycleAdapter.addLoadDataByThread(articleItemList);

		}

	}

	/**
	 * Returns the distinct row numbers of ads whose zone id contains zone_id, in first-seen order;
	 * rows "3", "3", "x", "7" give [3, 7], since the duplicate is skipped and the catch drops the
	 * row that does not parse.
	 */
	private List<Integer> getFixed_adPosition(String zone_id){
		List<Integer> returnAdPositionList = new ArrayList<>();

		if(ul_adList != null){
			for(Advertisement advertisement: ul_adList){
				if(advertisement.getZoneId().contains(zone_id)){
					try{
						if(!TextUtils.isEmpty(advertisement.getRow())){
							int i = Integer.valueOf(advertisement.getRow());
							boolean exist = false;

							for (Integer ad_onLine : returnAdPositionList) {
								if(ad_onLine == i){
									exist = true;
									break;
								}
							}

							if(!exist){
								returnAdPositionList.add(i);
							}
						}
					}catch (Exception e){

					}
				}
			}
		}
		return returnAdPositionList;
	}

	private RetrofitUtil retrofitUtil;

	/**
	 * Requests page 0 like a refresh, but keeps the adapter that is already in place instead of
	 * building a new one.
	 */
	private void callDefaultAPI() {

		if (ConnectivityUtil.isConnected(this)) {

			checkAsyncLoading();
			page = 0;
			ApiService mApiService = retrofitUtil.getRetrofit("https://api.search-portal.example/portal-app/")
					.create(ApiService.class);

			Call<UlCombinedDocumentList> loadCallOBJ = mApiService.ufbtsearch(Constant.APP_VERSION,"API_KEY_PLACEHOLDER",page,tabText,tabType);
			loadCallOBJ.enqueue(ufbtsearchCallBack);

			Log.i(TAG, "refresh call url : " + loadCallOBJ.request().url());

		}else{
			if(superSwipeRefreshLayout !=null){
			    superSwipeRefreshLayout.setRefreshing(false);
			}
			NotWorkCheckingAlert(ChannelSearchTabActivity.this);
		}

	}


	@Override
	protected void onResume() {
		super.onResume();

		// Obtained here, so load-more and tap analytics depend on onResume having run first.
		firebaseAnalytics = FirebaseAnalytics.getInstance(this);

		Bundle params = new Bundle();

		if (tabType.equalsIgnoreCase(SEARCH_TYPE_KEYWORD)) {
			params.putString("screen_name", "keyword");
		} else {
			params.putString("screen_name", "tag");
		}
		params.putString("channel", "ulifestyle");
		params.putString("tag", tabText);

		firebaseAnalytics.logEvent("sv", params);



		/*-------------Analytics record ---------------*/
		tracker = application.getTracker();
		/*==============matomo analytic api=========*/
		TrackHelper.track().screen("/search").title("search").with(tracker);


		if(!ConnectivityUtil.isConnected(ChannelSearchTabActivity.this)){
			NotWorkCheckingAlert(ChannelSearchTabActivity.this);
		}else{
			// Fetches only when the adapter is empty, so coming back to a list that is already
			// filled does not reload it.
			if(pointerRecyclerView != null && pointerRecyclerView.getAdapter() != null && pointerRecycleAdapter.getItemCount() == 0 && superSwipeRefreshLayout !=null){
				callDefaultAPI();
			}
		}


		Log.d(TAG, " onResume ");
	}

	private void checkAsyncLoading() {

		// Cancels only a call that has started and has not already been cancelled.
		if (ufbtsearchCall != null) {
			if (ufbtsearchCall.isExecuted()) {
				if (!ufbtsearchCall.isCanceled()) {
					ufbtsearchCall.cancel();
				}
			}
		}
	}

	public void NotWorkCheckingAlert(Context context) {
		DisconnectUtil.showDisconnectDialogFragment(this, null, new ULDisconnectDialogFragment.DisconnectDialogCallback() {
			@Override
			public void callback(Boolean connected) {
				// When the dialog reports a connection, onResume runs again, which logs the screen
				// view again and fetches if the list is still empty.
				if (connected) {
					onResume();
				}
			}
		});
	}


	private AlertDialog.Builder noNetWorkBuilder;
	private boolean noNetWorkBuilderIsShow = false;



	/**
	 * Closes the screen with the same slide-out animation as the header back arrow.
	 */
	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right);
	}
}
