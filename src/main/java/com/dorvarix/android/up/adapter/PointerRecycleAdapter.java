/*
 * Builds and feeds a RecyclerView list that mixes articles, native and banner ad slots, slider
 * entry rows, tag grids and, on the personal page, interest banners and personal function rows. A
 * refresh or load-more call goes through a helper thread or looper, which posts one pass to the
 * adapter's Handler. That pass lays rows out into several SparseArrays keyed by row position,
 * renumbers analytics positions, diffs the new rows against a snapshot of the last dispatched rows
 * and dispatches the changes. getItemViewType and onCreateViewHolder turn each row's stored type
 * into a holder, and onBindViewHolder reads the same position-keyed arrays to give each holder its
 * data. Bookmark ids and the personal history and bookmark sliders are also kept here, and holders
 * query them through the adapter.
 */
package com.dorvarix.android.up.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.imagepipeline.common.ResizeOptions;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.dorvarix.android.ul.ezone.standard.service.StandardMediaImage;
import com.dorvarix.android.ul.ulifestyle.FunctionalSlider;
import com.dorvarix.android.ul.ulifestyle.UlStandardDocument;
import com.dorvarix.android.ul.ulifestyle.functionSlider.FuncContainerItem;
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Advertisement;
import com.dorvarix.android.up.EpcApp;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.adapter.holder.BaseViewHolder;
import com.dorvarix.android.up.adapter.holder.DFPViewHolder;
import com.dorvarix.android.up.adapter.holder.HeroViewHolder;
import com.dorvarix.android.up.adapter.holder.HotTagGroupViewHolder;
import com.dorvarix.android.up.adapter.holder.InterestArticleViewHolder;
import com.dorvarix.android.up.adapter.holder.InterestBannerViewHolder;
import com.dorvarix.android.up.adapter.holder.MediaViewHolder;
import com.dorvarix.android.up.adapter.holder.PersonalFunctionalSliderVideoHolder;
import com.dorvarix.android.up.adapter.holder.VideoADViewHolder;
import com.dorvarix.android.up.adapter.holder.entrylist.EntryListViewHolder;
import com.dorvarix.android.up.database.menu.model.SubTagDBM;
import com.dorvarix.android.up.util.ADUtil;
import com.dorvarix.android.up.util.PreferencesUtils;
import com.dorvarix.android.up.widget.PointerRecyclerView.PointerRecyclerView;
import com.dorvarix.android.up.widget.SuperSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Row data lives in parallel SparseArrays whose keys run from 0 up to the row count minus one with
 * no gaps. Each build step writes one entry per row into adapterVHTypelist, adapterDataList,
 * funcDataList and funcDataCursorList at adapterDataListCursor, then advances the cursor.
 * getItemCount, countFirebasePositionList and the load-more banner removal all depend on that
 * gap-free run of keys.
 */
public class PointerRecycleAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Static, so it is shared by every instance of this adapter and replaced by each constructor
     * call that gets a non-null activity.
     */
    private static EpcApp application;
    /**
     * Also static: the constructor assigns it through this, so the activity kept is the one given
     * to the most recently built adapter.
     */
    private static Activity mActivity;
    public static final String IMAGE_CACHE_DIR = "thumbs";
    private int MESSAGE_REFRESH_ADAPTER = 1;
    private int MESSAGE_LOADMORE_ADAPTER = 2;
    private int listDefaultFormatCursor = 0;
    private int adapterDataListCursor = 0;
    /**
     * Dense analytics index to document id: entry k holds the id of the k-th row that has a
     * document. countFirebasePositionList rebuilds it after each pass.
     */
    private SparseArray<String> adapterContentList = new SparseArray<>();
    /**
     * Row position to the document shown there; rows without a document (banners, ad slots,
     * sliders, tag grids, personal rows) hold null.
     */
    private SparseArray<UlStandardDocument> adapterDataList = new SparseArray<>();
    /**
     * Snapshot of adapterDataList as it was last dispatched to the RecyclerView; each pass diffs
     * against it and then replaces it with a copy of the new rows.
     */
    private SparseArray<UlStandardDocument> oldAdapterDataList = new SparseArray<>();
    /**
     * Article ids the user has bookmarked. setBookMarkRecordList replaces it by reference, and
     * holders query it through checkIsBookMarked.
     */
    public ArrayList<String> bookMarkRecordList = new ArrayList<>();
    /**
     * Row position to the slider shown on a FUNCTIONAL row; every other row holds null.
     */
    private SparseArray<FunctionalSlider> funcDataList = new SparseArray<>();
    /**
     * Row position to that slider's index among the slider rows built so far, taken from
     * funcDataCursorEntered; other rows hold null.
     */
    private SparseArray<Integer> funcDataCursorList = new SparseArray<>();
    /**
     * Counter that numbers slider rows 0, 1, 2 in the order they are laid out; each refresh resets
     * it to 0, and load-more continues from where it stands.
     */
    private int funcDataCursorEntered = 0;
    /**
     * The same array object is handed to every MediaViewHolder, so clearing it here empties the
     * bitmaps those holders read.
     */
    private SparseArray<Bitmap> cacheImageData = new SparseArray<>();
    private SparseArray<Integer> cacheViewHeight = new SparseArray<>();
    /**
     * Row position to the small URL of the row's first thumbnail image, or an empty string when
     * the document has no such image.
     */
    private SparseArray<String> cacheImagePath = new SparseArray<>();
    /**
     * Row position to the row's view type as an ITEM_TYPE ordinal; its size is the item count.
     */
    private SparseArray<Integer> adapterVHTypelist = new SparseArray<>();
    /**
     * Personal function row position to the type it was first bound with, so a rebind of the same
     * row shows the same slider instead of taking the next type in the rotation.
     */
    private SparseArray<String> personalPositionList = new SparseArray<>();
    /**
     * Personal function type key to a map holding container, listItem and type entries, filled by
     * the two setUp methods.
     */
    private HashMap<String, Object> personalFunctionList = new HashMap<>();
    /**
     * Type last given to a personal function row by the rotation in onBindViewHolder; empty until
     * the first such bind after a refresh.
     */
    private String lastShowPersonalFunctionType = "";
    /**
     * True when, at the last refresh, the user was logged in and had a non-empty interest setting;
     * it selects personal page layouts and the hero, media and native row types.
     */
    Boolean checkLoggedAndHavingInterest = false;
    /**
     * Handler on the looper of the thread that builds the adapter. A message with what 0 turns the
     * interest hint preference off. Returning false lets the Handler's own handleMessage see the
     * message too.
     */
    private Handler shouldShowInterestHintHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                preferencesUtils.setShouldShowInterestHint(false);
            }
            return false;
        }
    });

    /**
     * Returns the flag as computed by the last refresh pass, or false before any refresh.
     */
    public Boolean getCheckLoggedAndHavingInterest() {
        return checkLoggedAndHavingInterest;
    }

    /**
     * Schedules the hint to be switched off 2000 ms later. While such a message is pending,
     * further calls add nothing, so a burst of calls gives a single preference write 2 s after the
     * first call.
     */
    public void disableShowInterestHintHandler() {
        if (!shouldShowInterestHintHandler.hasMessages(0)) {
            Message msg = new Message();
            msg.what = 0;
            shouldShowInterestHintHandler.sendMessageDelayed(msg, 2000);
        }
    }

    private static String TAG = PointerRecycleAdapter.class.getSimpleName();

    public static String MAIN_TAG_CLICK = "main";
    public static String SEARCH_TAG_CLICK = "search";
    public static String TAG_CLICK = "tag";
    public static String BOOKMARK_CLICK = "bookmark";

    /**
     * Height-to-width factors: 16:9 gives 0.5625, 4:3 gives 0.75 and Ratio_3_2 gives 1.5. On a
     * 1080 px wide screen the heights come out 607, 810 and 1620 px.
     */
    public static float Ratio_16_9 = (float) 9 / 16;
    public static float Ratio_4_3 = (float) 3 / 4;
    public static float Ratio_3_2 = (float) 3 / 2;
    /**
     * Slot pattern repeated for article listings, eight slots per cycle with four of them MEDIA.
     * Each full cycle uses four articles, up to two native ads, one banner ad slot and one slider
     * or tag row.
     */
    private static int[] listingDefaultFormat = {ITEM_TYPE.MEDIA.ordinal(), ITEM_TYPE.NATIVE_AD.ordinal(), ITEM_TYPE.DFP.ordinal(),
            ITEM_TYPE.MEDIA.ordinal(), ITEM_TYPE.FUNCTIONAL.ordinal(), ITEM_TYPE.MEDIA.ordinal(), ITEM_TYPE.NATIVE_AD.ordinal(), ITEM_TYPE.MEDIA.ordinal()};
    /**
     * Personal function type keys. onBindViewHolder rotates through them in this order. Index 0
     * and index 1 fill the two fixed rows shown to users without login and interest.
     */
    public static String[] personalFunctionListFormat = {"articleHistory", "bookmark"};
    /**
     * Next unplaced index in articleItemList. Load-more appends to that list and continues from
     * here.
     */
    private int articleItemCursor;
    /**
     * Next unplaced index in nativeItemList. Load-more adds no native items, so once they are used
     * up each later NATIVE_AD slot adds a row with a null document.
     */
    private int nativeItemCursor;
    /**
     * Next unplaced index in sliderItemList; when it passes the end, FUNCTIONAL slots fall back to
     * tag grid rows.
     */
    private int sliderItemCursor;
    private int subTagCursor;
    private final Context mContext;
    private final LayoutInflater mLayoutInflater;

    private String callingClassName;
    private String tagClickType;
    private Fragment currentFragment;
    private RecyclerView pointerRecyclerView;
    private SuperSwipeRefreshLayout superSwipeRefreshLayout;
    /**
     * Handler on the constructing thread's looper. Every refresh and load-more pass is posted
     * here, so passes run one at a time in the order they were posted.
     */
    private Handler handler = new Handler();
    /**
     * Background looper whose only work is to receive each load-more request and post its pass to
     * handler.
     */
    private HandlerThread loadMoreHandlerThread;
    private Thread refreshThread;
    private Thread loadMoreThread;

    private DisplayMetrics dm;

    private List<String> videoAdItemDisplaySize = new ArrayList<>();
    private List<UlStandardDocument> videoAdItemList = new ArrayList<>();
    private List<UlStandardDocument> heroItemList = new ArrayList<>();
    /**
     * Every article given since the last refresh: the refresh list first, then each load-more page
     * appended at the end.
     */
    private List<UlStandardDocument> articleItemList = new ArrayList<>();
    /**
     * Native ad documents from the last refresh, placed into NATIVE_AD slots in order.
     */
    private List<UlStandardDocument> nativeItemList = new ArrayList<>();
    /**
     * Sliders from the last refresh, placed into the row after the hero and then into FUNCTIONAL
     * slots in order.
     */
    private List<FunctionalSlider> sliderItemList = new ArrayList<>();
    /**
     * Ad list handed to each banner ad holder as it binds.
     */
    private List<Advertisement> ul_adList;
    private SparseArray<Bitmap> supTagImageDataList = new SparseArray<>();
    private SparseArray<List<Integer>> supTagDataList = new SparseArray<>();
    /**
     * Sub-tags for tag grid rows; when null, tag grids are neither bound nor given their
     * visibility check.
     */
    private List<SubTagDBM> subTag;
    private String headerName = "";
    /**
     * Banner ad slot row position to the ad setting chosen for it, handed to each DFPViewHolder as
     * it binds.
     */
    private Map<Integer, Advertisement> adDetailMap = new HashMap<>();
    /**
     * Ad views keyed by position, shared with every DFPViewHolder and cleared on refresh.
     */
    private Map<Integer, PublisherAdView> adViewMap = new HashMap<>();
    private String signatureCode;
    /**
     * Named heights (height_4_3, height_16_9, height_3_2) passed to video ad and media holders.
     */
    private Map<String, Integer> screenSizeMap = new HashMap<>();
    private ResizeOptions resizeOptions_3_4;
    private double screenWidth;
    private double screenHeight;
    private int screen_3_4_height;
    private int screen_16_9_height;
    private int screen_3_2_height;
    /**
     * Grid heights taken from the width as halves, thirds and their sums. On 1080 px, _2 is 540,
     * _3 is 360, _4 is 1080, _5 is 900 and _6 is 720.
     */
    private int screen_grid_height_2;
    private int screen_grid_height_3;
    private int screen_grid_height_4;
    private int screen_grid_height_5;
    private int screen_grid_height_6;

    String searchTagName;
    private PreferencesUtils preferencesUtils;
    /**
     * Turns on the personal page layout: interest banners at both ends and, for users without
     * login and interest, two personal function rows at the top.
     */
    private boolean isPersonalPage = false;

    /**
     * tagFilter, tagDisplayLimit and tagClickType are only passed through to the holders built
     * here.
     */
    private boolean tagFilter;
    private int tagDisplayLimit;
    private int subTagLayoutType;
    public ADUtil adUtil;
    /**
     * Set by the first native ad row placed during a refresh. firstNativeADPosition then holds
     * that row, which the media holder is told is the first native ad.
     */
    private boolean isCheckedFirstNativeADPosition = false;
    private int firstNativeADPosition = 0;
    /**
     * Taken from the constructor's checkPackage flag. When false, banner ad rows bind nothing and
     * attach-time ad work is skipped.
     */
    private Boolean ad_enable;

    /**
     * Stores the settings, reads the screen size from the activity's window, derives every row
     * height from its width, and then starts the load-more looper thread.
     */
    public PointerRecycleAdapter(Context mContext, Activity mActivity, String callingClassName, String code, String headerName, List<Advertisement> ul_adList, boolean checkPackage, String signatureCode, RecyclerView pointerRecyclerView, List<SubTagDBM> subTagList, int subTagLayoutType, String searchTagName, boolean tagFilter, int tagDisplayLimit, String tagClickType, boolean isPersonalPage) {
        this.mContext = mContext;
        this.mActivity = mActivity;
        if (mActivity != null) {
            application = (EpcApp) mActivity.getApplication();
        }
        this.mLayoutInflater = LayoutInflater.from(mContext);
        this.preferencesUtils = PreferencesUtils.getInstance(this.mContext);
        this.adUtil = ADUtil.getInstance(this.mContext);
        // A null header name keeps the empty default.
        if (headerName != null) {
            this.headerName = headerName;
        }
        this.ul_adList = ul_adList;
        this.signatureCode = signatureCode;
        this.callingClassName = callingClassName;
        this.tagClickType = tagClickType;
        this.pointerRecyclerView = pointerRecyclerView;
        this.subTag = subTagList;
        this.searchTagName = searchTagName;
        this.tagFilter = tagFilter;
        this.tagDisplayLimit = tagDisplayLimit;
        this.ad_enable = checkPackage;
        this.subTagLayoutType = subTagLayoutType;
        this.isPersonalPage = isPersonalPage;

        this.dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        // Height for a full-width image at 4:3, for example 1080 * 0.75 = 810 px.
        screen_3_4_height = (int) (screenWidth * Ratio_4_3);
        screenSizeMap.put("height_4_3", screen_3_4_height);
        screen_16_9_height = (int) (screenWidth * Ratio_16_9);
        screenSizeMap.put("height_16_9", screen_16_9_height);
        // Ratio_3_2 is 1.5, so this height exceeds the width. A 1080 px width gives 1620 px, the
        // height that hero rows are set to.
        screen_3_2_height = (int) (screenWidth * Ratio_3_2);
        screenSizeMap.put("height_3_2", screen_3_2_height);
        screen_grid_height_2 = (int) (screenWidth / 2);
        screen_grid_height_3 = (int) (screenWidth / 3);
        screen_grid_height_4 = (int) (screenWidth);
        screen_grid_height_5 = (int) ((screenWidth / 3) + (screenWidth / 2));
        screen_grid_height_6 = (int) ((screenWidth / 3) + (screenWidth / 3));
        // Decode size for media images: the full screen width by the 4:3 height, for example 1080
        // by 810.
        resizeOptions_3_4 = new ResizeOptions((int) screenWidth, screen_3_4_height);

        // Started here so load-more requests can be delivered as soon as the adapter exists.
        initLoadMoreHandlerThread();
    }

    /**
     * Starts a fresh looper thread. After stopLoadMoreHandlerThread has quit the old one, this
     * must be called again before load-more requests are delivered.
     */
    public void initLoadMoreHandlerThread() {
        loadMoreHandlerThread = new HandlerThread("loadMoreHandlerThread");
        loadMoreHandlerThread.start();
    }

    /**
     * Returns the live map itself, so a caller's changes affect the next layout and bind.
     */
    public HashMap<String, Object> getPersonalFunctionList() {
        return personalFunctionList;
    }

    /**
     * Stores the article history slider under the articleHistory key and replaces any earlier one.
     * A null container, or a null or empty item list, leaves the stored entry as it was.
     */
    public void setUpPersonalArticleHistoryMap(FuncContainerItem containerItem, List<SliderItem> itemList) {
        if (containerItem == null || itemList == null || itemList.isEmpty()) return;
        Map<String, Object> personalArticleHistoryMap = new HashMap();
        personalArticleHistoryMap.put("container", containerItem);
        personalArticleHistoryMap.put("listItem", itemList);
        personalArticleHistoryMap.put("type", personalFunctionListFormat[0]);
        personalFunctionList.put(personalFunctionListFormat[0], personalArticleHistoryMap);
    }

    /**
     * Same as the history setup but under the bookmark key, with the same early return on null or
     * empty input.
     */
    public void setUpPersonalBookMarkMap(FuncContainerItem containerItem, List<SliderItem> itemList) {
        if (containerItem == null || itemList == null || itemList.isEmpty()) return;
        Map<String, Object> personalBookMarkMap = new HashMap();
        personalBookMarkMap.put("container", containerItem);
        personalBookMarkMap.put("listItem", itemList);
        personalBookMarkMap.put("type", personalFunctionListFormat[1]);
        personalFunctionList.put(personalFunctionListFormat[1], personalBookMarkMap);
    }

    /**
     * Looper.quit discards load-more requests still queued on the background thread, so none of
     * them reach handler.
     */
    public void stopLoadMoreHandlerThread() {
        if (loadMoreHandlerThread != null) {
            loadMoreHandlerThread.quit();
            // removeCallbacks(null) removes nothing, so a pass already posted still runs after
            // quit.
            handler.removeCallbacks(null);
        }
    }

    /**
     * Maps each stored view type to a holder. NATIVE_AD rows use the same layout and holder class
     * as MEDIA rows, but with the VIDEO media type.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE.InterestBanner.ordinal()) {
            return InterestBannerViewHolder.Companion.create(parent, mContext, this);
        } else if (viewType == ITEM_TYPE.InterestArticle.ordinal()) {
            return InterestArticleViewHolder.Companion.create(parent, mContext, this);
        } else if (viewType == ITEM_TYPE.PersonalFunctionalSlider.ordinal()) {
            return PersonalFunctionalSliderVideoHolder.Companion.create(parent, mContext, this);
        } else if (viewType == ITEM_TYPE.VIDEO_AD.ordinal()) {
            final View viewAD = mLayoutInflater.inflate(R.layout.item_video_ad, parent, false);
            // Measured at exactly the screen width with unconstrained height before the holder is
            // built; the list's height at this moment is passed along too.
            viewAD.measure(View.MeasureSpec.makeMeasureSpec((int) screenWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            final int item_width = (int) screenWidth;
            return new VideoADViewHolder(mContext, callingClassName, viewAD, pointerRecyclerView, PointerRecycleAdapter.this, item_width, screenSizeMap, pointerRecyclerView.getHeight(), searchTagName, tagFilter, tagDisplayLimit, tagClickType);
        } else if (viewType == ITEM_TYPE.HERO.ordinal()) {
            final View viewHERO = mLayoutInflater.inflate(R.layout.item_new_hero, parent, false);
            // Forces hero rows to full width and to 1.5 times that as height.
            viewHERO.getLayoutParams().width = (int) screenWidth;
            viewHERO.getLayoutParams().height = screen_3_2_height;
            return new HeroViewHolder(mContext, currentFragment, viewHERO, PointerRecycleAdapter.this, searchTagName, tagFilter, tagDisplayLimit, tagClickType);
        } else if (viewType == ITEM_TYPE.MEDIA.ordinal()) {
            final View viewMEDIA = mLayoutInflater.inflate(R.layout.item_new_media, parent, false);
            if (viewType == ITEM_TYPE.MEDIA.ordinal()) {
                return new MediaViewHolder(mContext, currentFragment, viewMEDIA, PointerRecycleAdapter.this, screenWidth, screenSizeMap, MediaViewHolder.MEDIA_TYPE.IMAGE, cacheImageData, searchTagName, tagFilter, tagDisplayLimit, tagClickType, resizeOptions_3_4);
            }
        } else if (viewType == ITEM_TYPE.DFP.ordinal()) {
            final View viewDFP = mLayoutInflater.inflate(R.layout.item_channel_more_ad, parent, false);
            return new DFPViewHolder(viewDFP, mContext, adUtil, (int) screenWidth, searchTagName);
        } else if (viewType == ITEM_TYPE.NATIVE_AD.ordinal()) {
            final View viewNATIVE_AD = mLayoutInflater.inflate(R.layout.item_new_media, parent, false);
            return new MediaViewHolder(mContext, currentFragment, viewNATIVE_AD, PointerRecycleAdapter.this, screenWidth, screenSizeMap, MediaViewHolder.MEDIA_TYPE.VIDEO, cacheImageData, searchTagName, tagFilter, tagDisplayLimit, tagClickType, resizeOptions_3_4);
        } else if (viewType == ITEM_TYPE.FUNCTIONAL.ordinal()) {
            // FUNCTIONAL rows, which carry a slider, use the entry list layout and holder.
            final View viewFUNCTIONAL = mLayoutInflater.inflate(R.layout.item_entry_list, parent, false);
            return new EntryListViewHolder(viewFUNCTIONAL, mContext, searchTagName, currentFragment);
        } else if (viewType == ITEM_TYPE.GRID_TAG.ordinal()) {
            final View viewGRID_TAG = mLayoutInflater.inflate(R.layout.item_grid_tag_group, parent, false);
            return new HotTagGroupViewHolder(viewGRID_TAG, mContext, subTag, searchTagName);
        }
        return null;
    }

    /**
     * Returns the live row array itself, keyed by row position.
     */
    public SparseArray<UlStandardDocument> getAdapterItemList() {
        return adapterDataList;
    }

    /**
     * Clears the cached row images and heights. Refresh and load-more passes run on the main
     * thread, so this never lands in the middle of one.
     */
    public void freeCache() {
        cacheImageData.clear();
        cacheViewHeight.clear();
    }

    /**
     * Keeps the given list by reference, so the caller and this adapter see each other's changes.
     * A null list makes every bookmark check false and makes add and remove do nothing.
     */
    public void setBookMarkRecordList(ArrayList<String> bookMarkList) {
        bookMarkRecordList = bookMarkList;
    }

    /**
     * Never returns null: an unset search tag reads as the empty string.
     */
    public String getSearchTagName() {
        if (searchTagName == null) {
            return "";
        }
        return searchTagName;
    }

    public boolean checkIsBookMarked(String articleId) {
        return (bookMarkRecordList != null) ? bookMarkRecordList.contains(articleId) : false;
    }

    /**
     * Adds only ids not already present, so this path never puts a duplicate into the list.
     */
    public void addBookMarkRecord(String articleId) {
        if (bookMarkRecordList != null && !bookMarkRecordList.contains(articleId)) {
            bookMarkRecordList.add(articleId);
        }
    }

    /**
     * ArrayList.remove(Object) drops only the first matching id.
     */
    public void removeBookMarkRecord(String articleId) {
        if (bookMarkRecordList != null) {
            bookMarkRecordList.remove(articleId);
        }
    }

    /**
     * Optional; when it is not set, passes skip the spinner calls.
     */
    public void setRefreshLayout(SuperSwipeRefreshLayout superSwipeRefreshLayout) {
        this.superSwipeRefreshLayout = superSwipeRefreshLayout;
    }

    /**
     * Only holders created after this call get the fragment; holders already built keep the one
     * they were given.
     */
    public void setCurrentFragment(Fragment currentFragment) {
        this.currentFragment = currentFragment;
    }

    /**
     * Returns the live list of every article given since the last refresh.
     */
    public List<UlStandardDocument> getArticleItemList() {
        return articleItemList;
    }

    public SparseArray<Integer> getFuncDataCursorList() {
        return funcDataCursorList;
    }

    /**
     * Refresh entry point. Each call starts a short-lived thread whose only work is to post one
     * full rebuild to handler. Because every pass goes through handler, the passes from several
     * calls run one after another in call order.
     */
    public void addRefreshDataByThread(List<UlStandardDocument> videoAdList, List<UlStandardDocument> heroList, List<UlStandardDocument> articleList, List<UlStandardDocument> nativeList, List<FunctionalSlider> sliderList) {
        // interrupt() only sets the interrupt flag. It does not take back a pass that an earlier
        // thread has already posted, so that pass still runs, before the new one.
        if (refreshThread != null && refreshThread.isAlive()) {
            refreshThread.interrupt();
        }
        refreshThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // removeCallbacks(null) removes nothing. It does not cancel an earlier posted
                // pass.
                handler.removeCallbacks(null);
                // The rows are rebuilt, diffed and dispatched in one pass on the main thread, where
                // the list reads them, so the list never meets rows it has not been told of.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The order matters: rows are rebuilt first, analytics positions are
                            // then renumbered from them, and the diff is then taken against the
                            // snapshot of what the list last showed.
                            addRefreshData(videoAdList, heroList, articleList, nativeList, sliderList);
                            countFirebasePositionList();
                            PointerDataDiffCallBack diffCallback = new PointerDataDiffCallBack(oldAdapterDataList, adapterDataList);
                            // detectMoves is false, so a document that changed position is
                            // reported as a removal plus an insertion.
                            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback, false);
                            // The snapshot has to be a separate array. The next refresh clears
                            // adapterDataList and load-more grows it, so a shared array would
                            // leave the next diff comparing the new rows with themselves. clone
                            // gives a new array holding the same document objects.
                            oldAdapterDataList.clear();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                                oldAdapterDataList = adapterDataList.clone();
                            } else {
                                // On the older path the cleared snapshot is refilled key by key;
                                // keys come in ascending order, which append stores at the end.
                                for (int i = 0; i < adapterDataList.size(); i++) {
                                    int keyOf = adapterDataList.keyAt(i);
                                    UlStandardDocument ulStandardDocument = adapterDataList.valueAt(i);
                                    oldAdapterDataList.append(keyOf, ulStandardDocument);
                                }
                            }
                            // Spinners stop before the updates are dispatched.
                            if (superSwipeRefreshLayout != null) {
                                superSwipeRefreshLayout.setRefreshing(false);
                                superSwipeRefreshLayout.setLoadMore(false);
                            }
                            diffResult.dispatchUpdatesTo(PointerRecycleAdapter.this);
                            // One-shot listener. After the next layout that places the new rows,
                            // the list is asked to check which video should start, and the
                            // listener then removes itself, so it runs once per refresh.
                            pointerRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    Log.i(TAG, "onGlobalLayout finish");
                                    if (pointerRecyclerView instanceof PointerRecyclerView) {
                                        ((PointerRecyclerView) pointerRecyclerView).firstCheckPlayVideo();
                                    }
                                    pointerRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                }
                            });
                        } catch (Exception e) {
                            // A failed pass still ends the refresh, so the list can be pulled again.
                            if (superSwipeRefreshLayout != null) {
                                superSwipeRefreshLayout.setRefreshing(false);
                                superSwipeRefreshLayout.setLoadMore(false);
                            }
                        }
                    }
                });
            }
        });
        refreshThread.start();
    }

    /**
     * Lays out every row from scratch in a fixed order: personal page top rows, then the first
     * hero and the row after it, then articles interleaved with ads and sliders by
     * listingDefaultFormat, then a closing banner on the personal page. Cursors and per-refresh
     * maps are reset first, so numbering starts at row 0.
     */
    private void addRefreshData(List<UlStandardDocument> videoAdList, List<UlStandardDocument> heroList, List<UlStandardDocument> articleList, List<UlStandardDocument> nativeList, List<FunctionalSlider> sliderList) {
        // A refresh rebuilds every row from scratch. oldAdapterDataList keeps the rows on screen, so
        // the diff computed afterwards removes them as well as inserting the new ones.
        adapterDataList.clear(); //Data List - Pure Data
        videoAdItemDisplaySize.clear();
        videoAdItemList.clear();
        heroItemList.clear();
        nativeItemList.clear();
        articleItemList.clear();
        adDetailMap.clear();
        adViewMap.clear();
        supTagDataList.clear();
        supTagImageDataList.clear();
        adapterVHTypelist.clear();
        adapterContentList.clear();
        // Cached bitmaps and heights are dropped because row positions are reassigned.
        cacheImageData.clear();
        cacheViewHeight.clear();
        nativeItemCursor = 0;
        articleItemCursor = 0;
        listDefaultFormatCursor = 0;
        adapterDataListCursor = 0;
        sliderItemCursor = 0;
        sliderItemList.clear();
        funcDataList.clear();
        personalPositionList.clear();
        funcDataCursorEntered = 0;
        lastShowPersonalFunctionType = "";
        isCheckedFirstNativeADPosition = false;
        firstNativeADPosition = 0;

        // Picks the first ad whose zone id contains the marker; if none matches, banner ad rows
        // get a null ad setting.
        Advertisement advertisement_MORE = null;
        for (Advertisement ads : adUtil.getULAdsList()) {
            if (!TextUtils.isEmpty(ads.getZoneId()) && ads.getZoneId().contains("UL_App_Detail_Flixed1")) {
                advertisement_MORE = ads;
                break;
            }
        }
        // Input lists are copied into the adapter's lists, which the cursors then walk; a null or
        // empty input leaves its list empty.
        if (nativeList != null && nativeList.size() > 0) {
            nativeItemList.addAll(0, nativeList);
            nativeItemCursor = 0;
        }
        if (sliderList != null && sliderList.size() > 0) {
            sliderItemList.addAll(0, sliderList);
            sliderItemCursor = 0;
        }
        if (articleList != null && articleList.size() > 0) {
            articleItemList.addAll(0, articleList);
            articleItemCursor = 0;
        }
        // Recomputed on every refresh from the saved login state and interest setting.
        checkLoggedAndHavingInterest = false;
        if (preferencesUtils.getIsLogin() && !TextUtils.isEmpty(preferencesUtils.getUserInterest())) {
            checkLoggedAndHavingInterest = true;
        }
        // Row 0 of the personal page is an interest banner. Users without login and interest also
        // get two personal function rows at 1 and 2, and onBindViewHolder fills those with article
        // history and bookmarks by those exact positions.
        if (isPersonalPage) {
            // Placeholder rows put null into each per-row array, so all of them keep the same
            // keys.
            adapterDataList.put(adapterDataListCursor, null);
            adapterVHTypelist.put(adapterDataListCursor, ITEM_TYPE.InterestBanner.ordinal());
            funcDataCursorList.put(adapterDataListCursor, null);
            funcDataList.put(adapterDataListCursor, null);
            adapterDataListCursor++;
            if (!checkLoggedAndHavingInterest) {
                adapterDataList.put(adapterDataListCursor, null);
                adapterVHTypelist.put(adapterDataListCursor, ITEM_TYPE.PersonalFunctionalSlider.ordinal());
                funcDataCursorList.put(adapterDataListCursor, null);
                funcDataList.put(adapterDataListCursor, null);
                adapterDataListCursor++;
                adapterDataList.put(adapterDataListCursor, null);
                adapterVHTypelist.put(adapterDataListCursor, ITEM_TYPE.PersonalFunctionalSlider.ordinal());
                funcDataCursorList.put(adapterDataListCursor, null);
                funcDataList.put(adapterDataListCursor, null);
                adapterDataListCursor++;
            }
        }

        //hero
        if (heroList != null && heroList.size() > 0) {
            // Only the first hero becomes a row. If it is null, no hero row is added, but the row
            // after it is still added.
            heroItemList.addAll(0, heroList);
            if (heroItemList.size() > 0 && heroItemList.get(0) != null) {
                final UlStandardDocument item = heroItemList.get(0);
                adapterDataList.put(adapterDataListCursor, item);
                // On the personal page without login and interest, the hero is drawn as an
                // interest article.
                int indexOfInterestArticle = ITEM_TYPE.HERO.ordinal();
                if (isPersonalPage && !checkLoggedAndHavingInterest) {
                    indexOfInterestArticle = ITEM_TYPE.InterestArticle.ordinal();
                }
                adapterVHTypelist.put(adapterDataListCursor, indexOfInterestArticle);
                funcDataCursorList.put(adapterDataListCursor, null);
                funcDataList.put(adapterDataListCursor, null);
                adapterDataListCursor++;
            }
            // The row after the hero shows the first slider, numbered 0, when there is one, and a
            // tag grid otherwise; either way one row is added.
            if (sliderItemList != null && sliderItemList.size() > 0) {
                if (sliderItemList.get(0) != null) {
                    final FunctionalSlider slider = sliderItemList.get(0);
                    funcDataList.put(adapterDataListCursor, slider);
                    adapterDataList.put(adapterDataListCursor, null);
                    adapterVHTypelist.put(adapterDataListCursor, ITEM_TYPE.FUNCTIONAL.ordinal());
                    funcDataCursorList.put(adapterDataListCursor, funcDataCursorEntered++);
                    sliderItemCursor++;
                } else {
                    adapterDataList.put(adapterDataListCursor, null);
                    funcDataList.put(adapterDataListCursor, null);
                    adapterVHTypelist.put(adapterDataListCursor, ITEM_TYPE.GRID_TAG.ordinal());
                    funcDataCursorList.put(adapterDataListCursor, null);
                }
            } else {
                adapterDataList.put(adapterDataListCursor, null);
                funcDataList.put(adapterDataListCursor, null);
                adapterVHTypelist.put(adapterDataListCursor, ITEM_TYPE.GRID_TAG.ordinal());
                funcDataCursorList.put(adapterDataListCursor, null);
            }
            // Moves past the slider or tag row added just above.
            adapterDataListCursor++;
        }

        //normal content
        if (articleList != null && articleList.size() > 0) {
            // The outer loop repeats the eight-slot pattern until every article is placed. The
            // inner loop also stops as soon as the articles run out, so the listing ends on the
            // MEDIA slot that used the last article. With 5 articles and at least two native
            // items, the rows are a0, native, banner ad, a1, slider, a2, native, a3 and then a4: 9
            // rows.
            while (articleItemCursor < articleItemList.size()) {
                for (int i = 0; i < listingDefaultFormat.length && articleItemCursor < articleItemList.size(); i++) {
                    int listNumber = listingDefaultFormat[i];
                    if (listNumber == ITEM_TYPE.MEDIA.ordinal()) {
                        if (articleItemCursor < articleItemList.size()) {
                            // A null article still takes its row, with a null document, and the
                            // media holder hides that row.
                            if (articleItemList.get(articleItemCursor) != null) {
                                adapterDataList.put(adapterDataListCursor, articleItemList.get(articleItemCursor));
                                String imageUrl = "";
                                // Each step of the media chain is checked for null; the row keeps
                                // an empty URL when any link or the image list is missing.
                                if (articleItemList.get(articleItemCursor) != null && articleItemList.get(articleItemCursor).getStandardMedia() != null
                                        && articleItemList.get(articleItemCursor).getStandardMedia().getMediaThumbnail() != null
                                        && articleItemList.get(articleItemCursor).getStandardMedia().getMediaThumbnail().getItems() != null) {
                                    final List<StandardMediaImage> list = articleItemList.get(articleItemCursor).getStandardMedia().getMediaThumbnail().getItems();
                                    if (list != null && !list.isEmpty()) {
                                        imageUrl = list.get(0).getSmall();
                                    }
                                }
                                cacheImagePath.put(adapterDataListCursor, imageUrl);
                            } else {
                                adapterDataList.put(adapterDataListCursor, null);
                            }
                            articleItemCursor++;
                        } else {
                            adapterDataList.put(adapterDataListCursor, null);
                        }
                        // On the personal page without login and interest, article rows are drawn
                        // as interest articles.
                        int indexOfInterestArticle = ITEM_TYPE.MEDIA.ordinal();
                        if (isPersonalPage && !checkLoggedAndHavingInterest) {
                            indexOfInterestArticle = ITEM_TYPE.InterestArticle.ordinal();
                        }
                        adapterVHTypelist.put(adapterDataListCursor, indexOfInterestArticle);
                        funcDataCursorList.put(adapterDataListCursor, null);
                        funcDataList.put(adapterDataListCursor, null);
                        adapterDataListCursor++;
                    } else if (listNumber == ITEM_TYPE.NATIVE_AD.ordinal()) {
                        // With no native items at all the slot adds no row, so a full cycle
                        // shrinks to six rows. Once the native items run out, the slot still adds
                        // a row with a null document, which the media holder hides.
                        if (nativeItemList != null && nativeItemList.size() > 0) {
                            if (nativeItemCursor < nativeItemList.size()) {
                                if (nativeItemList.get(nativeItemCursor) != null) {
                                    //check first NATIVE TYPE AD position
                                    if (!isCheckedFirstNativeADPosition) {
                                        // Only the first native row placed in a refresh is
                                        // recorded.
                                        firstNativeADPosition = adapterDataListCursor;
                                        isCheckedFirstNativeADPosition = true;
                                    }
                                    adapterDataList.put(adapterDataListCursor, nativeItemList.get(nativeItemCursor));
                                    String imageUrl = "";
                                    if (nativeItemList.get(nativeItemCursor) != null && nativeItemList.get(nativeItemCursor).getStandardMedia() != null
                                            && nativeItemList.get(nativeItemCursor).getStandardMedia().getMediaThumbnail() != null
                                            && nativeItemList.get(nativeItemCursor).getStandardMedia().getMediaThumbnail().getItems() != null) {
                                        final List<StandardMediaImage> list = nativeItemList.get(nativeItemCursor).getStandardMedia().getMediaThumbnail().getItems();
                                        if (list != null && !list.isEmpty()) {
                                            imageUrl = list.get(0).getSmall();
                                        }
                                    }
                                    cacheImagePath.put(adapterDataListCursor, imageUrl);
                                } else {
                                    adapterDataList.put(adapterDataListCursor, null);
                                }
                                nativeItemCursor++;
                            } else {
                                adapterDataList.put(adapterDataListCursor, null);
                            }
                            int indexOfInterestArticle = ITEM_TYPE.NATIVE_AD.ordinal();
                            if (isPersonalPage && !checkLoggedAndHavingInterest) {
                                indexOfInterestArticle = ITEM_TYPE.InterestArticle.ordinal();
                            }
                            adapterVHTypelist.put(adapterDataListCursor, indexOfInterestArticle);
                            funcDataCursorList.put(adapterDataListCursor, null);
                            funcDataList.put(adapterDataListCursor, null);
                            adapterDataListCursor++;
                        }
                    } else if (listNumber == ITEM_TYPE.DFP.ordinal()) {
                        adDetailMap.put(adapterDataListCursor, advertisement_MORE);
                        adapterDataList.put(adapterDataListCursor, null);
                        adapterVHTypelist.put(adapterDataListCursor, ITEM_TYPE.DFP.ordinal());
                        funcDataCursorList.put(adapterDataListCursor, null);
                        funcDataList.put(adapterDataListCursor, null);
                        adapterDataListCursor++;
                    } else if (listNumber == ITEM_TYPE.FUNCTIONAL.ordinal()) {
                        // For a logged-in personal page user with an interest and at least one
                        // stored personal function, the slot becomes a personal function row
                        // instead of a slider. This check reads the preferences directly rather
                        // than checkLoggedAndHavingInterest.
                        if (isPersonalPage && preferencesUtils.getIsLogin() && !TextUtils.isEmpty(preferencesUtils.getUserInterest()) && !personalFunctionList.isEmpty()) {
                            adapterDataList.put(adapterDataListCursor, null);
                            adapterVHTypelist.put(adapterDataListCursor, ITEM_TYPE.PersonalFunctionalSlider.ordinal());
                            funcDataCursorList.put(adapterDataListCursor, null);
                            funcDataList.put(adapterDataListCursor, null);
                        } else {
                            // Otherwise sliders are used in order. A null slider, or running out
                            // of sliders, gives a tag grid row instead, so the slot always adds
                            // exactly one row.
                            if (sliderItemList != null && sliderItemList.size() > 0) {
                                if (sliderItemCursor < sliderItemList.size()) {
                                    if (sliderItemList.get(sliderItemCursor) != null) {
                                        final FunctionalSlider slider = sliderItemList.get(sliderItemCursor);
                                        adapterDataList.put(adapterDataListCursor, null);
                                        adapterVHTypelist.put(adapterDataListCursor, ITEM_TYPE.FUNCTIONAL.ordinal());
                                        // Numbers this slider row (0 for the first one);
                                        // EntryListViewHolder receives this number as its index in
                                        // the slider list.
                                        funcDataCursorList.put(adapterDataListCursor, funcDataCursorEntered++);
                                        funcDataList.put(adapterDataListCursor, slider);
                                        sliderItemCursor++;
                                    } else {
                                        adapterDataList.put(adapterDataListCursor, null);
                                        adapterVHTypelist.put(adapterDataListCursor, ITEM_TYPE.GRID_TAG.ordinal());
                                        funcDataCursorList.put(adapterDataListCursor, null);
                                        funcDataList.put(adapterDataListCursor, null);
                                    }
                                } else {
                                    adapterDataList.put(adapterDataListCursor, null);
                                    adapterVHTypelist.put(adapterDataListCursor, ITEM_TYPE.GRID_TAG.ordinal());
                                    funcDataCursorList.put(adapterDataListCursor, null);
                                    funcDataList.put(adapterDataListCursor, null);
                                }
                            } else {
                                adapterDataList.put(adapterDataListCursor, null);
                                adapterVHTypelist.put(adapterDataListCursor, ITEM_TYPE.GRID_TAG.ordinal());
                                funcDataCursorList.put(adapterDataListCursor, null);
                                funcDataList.put(adapterDataListCursor, null);
                            }
                        }
                        adapterDataListCursor++;
                    }
                    listDefaultFormatCursor = i;
                }
            }
        }

        // The personal page ends with another interest banner. Load-more removes it before
        // appending and puts it back at the end.
        if (isPersonalPage) {
            adapterDataList.put(adapterDataListCursor, null);
            adapterVHTypelist.put(adapterDataListCursor, ITEM_TYPE.InterestBanner.ordinal());
            funcDataCursorList.put(adapterDataListCursor, null);
            funcDataList.put(adapterDataListCursor, null);
            adapterDataListCursor++;
        }
    }

    /**
     * Load-more entry point: appends rows for another page of articles after the rows already laid
     * out.
     */
    public void addLoadDataByThread(List<UlStandardDocument> articleList) {
        Log.i(TAG, "loadmoreCall addLoadDataByThread loadMore diffResult call ~ ");
        // Returns without loading when the looper thread field is null.
        if (loadMoreHandlerThread == null) {
            return;
        }
        // The Handler is tied to loadMoreHandlerThread's looper, which hands each load-more pass
        // to the main thread. There the rows are extended, diffed and dispatched in one pass, where
        // the list reads them, and passes run one after another, never alongside a refresh.
        Handler ownerHandler = new Handler(loadMoreHandlerThread.getLooper()) {
            // Runs on the background looper. It does no list work itself and only posts the pass
            // to handler.
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Same order as a refresh: append rows, renumber analytics positions,
                            // diff against the snapshot, replace the snapshot, then dispatch.
                            addLoadData(articleList);
                            countFirebasePositionList();
                            PointerDataDiffCallBack diffCallback = new PointerDataDiffCallBack(oldAdapterDataList, adapterDataList);
                            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback, false);
                            Log.i(TAG, "old finish: " + oldAdapterDataList.size());
                            Log.i(TAG, "new finish: " + adapterDataList.size());
                            oldAdapterDataList.clear();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                                oldAdapterDataList = adapterDataList.clone();
                            } else {
                                for (int i = 0; i < adapterDataList.size(); i++) {
                                    int keyOf = adapterDataList.keyAt(i);
                                    UlStandardDocument ulStandardDocument = adapterDataList.valueAt(i);
                                    oldAdapterDataList.append(keyOf, ulStandardDocument);
                                }
                            }
                            // Registered before dispatch, so it is in place for the layout that
                            // follows. It stops the spinners and tells the list whether more can
                            // be loaded; an empty page turns further load-more off.
                            pointerRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    Log.i(TAG, "onGlobalLayout finish");
                                    if (superSwipeRefreshLayout != null) {
                                        superSwipeRefreshLayout.setLoadMore(false);
                                        superSwipeRefreshLayout.setRefreshing(false);
                                    }
                                    if (pointerRecyclerView instanceof PointerRecyclerView) {
                                        ((PointerRecyclerView) pointerRecyclerView).setMainListCouldLoadMore(articleList.size() != 0);
                                    }
                                    pointerRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                }
                            });
                            Log.i(TAG, "loadmoreCall loadMore diffResult call ~ ");
                            Log.i(TAG, "diffResult finish");
                            // Dispatch comes last, after the snapshot and the listener are in
                            // place.
                            diffResult.dispatchUpdatesTo(PointerRecycleAdapter.this);
                        } catch (Exception e) {
                            Log.i(TAG, "loadmoreCall handleMessage error ");
                            e.fillInStackTrace();
                            // A failed pass still ends the load-more, which the layout listener
                            // above would otherwise do.
                            if (superSwipeRefreshLayout != null) {
                                superSwipeRefreshLayout.setLoadMore(false);
                                superSwipeRefreshLayout.setRefreshing(false);
                            }
                        }
                    }
                });
            }
        };
        // The empty message only serves to trigger handleMessage above on the background looper.
        ownerHandler.sendEmptyMessage(0);
    }

    /**
     * Appends rows for new articles by continuing the cursors from where the last pass stopped,
     * with the slot pattern restarting at its first slot for each page. Hero, native and slider
     * lists are not changed here, so native and slider slots draw on what the refresh left.
     */
    private void addLoadData(List<UlStandardDocument> articleList) {
        Advertisement advertisement_MORE = null;
        // Looks up a different zone marker than a refresh does for the banner ad rows it adds.
        for (Advertisement ads : adUtil.getULAdsList()) {
            if (!TextUtils.isEmpty(ads.getZoneId()) && ads.getZoneId().contains("UL_App_Homepage_Article_Listing")) {
                advertisement_MORE = ads;
                break;
            }
        }
        if (articleList != null && articleList.size() > 0) {
            // A null or empty page adds no rows and leaves the closing banner in place.
            articleItemList.addAll(articleList);

            if (isPersonalPage) {
                // Keys run without gaps from 0, so the last row's key is size - 1. If that row is
                // the closing banner, it is removed and the cursor steps back, so the new rows
                // start where it stood.
                int pos = adapterVHTypelist.size() - 1;
                if (adapterVHTypelist.get(pos) == ITEM_TYPE.InterestBanner.ordinal()) {
                    adapterDataList.remove(pos);
                    adapterVHTypelist.remove(pos);
                    funcDataCursorList.remove(pos);
                    funcDataList.remove(pos);
                    adapterDataListCursor--;
                }
            }

            // Same slot walk as a refresh, but it adds to the existing rows instead of starting at
            // row 0.
            while (articleItemCursor < articleItemList.size()) {
                Log.i("checkLoad", "loadMore: check while loop run ");
                for (int i = 0; i < listingDefaultFormat.length && articleItemCursor < articleItemList.size(); i++) {
                    int listNumber = listingDefaultFormat[i];
                    if (listNumber == ITEM_TYPE.MEDIA.ordinal()) {
                        if (articleItemCursor < articleItemList.size()) {
                            if (articleItemList.get(articleItemCursor) != null) {
                                Log.i("checkLoad", "loadMore: check while loop run MEDIA not null " + articleItemCursor);
                                adapterDataList.put(adapterDataListCursor, articleItemList.get(articleItemCursor));
                                String imageUrl = "";
                                if (articleItemList.get(articleItemCursor) != null && articleItemList.get(articleItemCursor).getStandardMedia() != null
                                        && articleItemList.get(articleItemCursor).getStandardMedia().getMediaThumbnail() != null
                                        && articleItemList.get(articleItemCursor).getStandardMedia().getMediaThumbnail().getItems() != null) {
                                    final List<StandardMediaImage> list = articleItemList.get(articleItemCursor).getStandardMedia().getMediaThumbnail().getItems();
                                    if (list != null && !list.isEmpty()) {
                                        imageUrl = list.get(0).getSmall();
                                    }
                                }
                                cacheImagePath.put(adapterDataListCursor, imageUrl);
                                Log.i(TAG, "loadmore check articleItemCursor add not null " + articleItemCursor);
                            } else {
                                Log.i("checkLoad", "loadMore: check while loop run MEDIA null  " + articleItemCursor);
                                adapterDataList.put(adapterDataListCursor, null);
                            }
                            articleItemCursor++;
                        } else {
                            Log.i("checkLoad", "loadMore: check while loop run MEDIA null articleCursor more " + articleItemCursor);
                            adapterDataList.put(adapterDataListCursor, null);
                        }
                        int indexOfInterestArticle = ITEM_TYPE.MEDIA.ordinal();
                        if (isPersonalPage && !checkLoggedAndHavingInterest) {
                            indexOfInterestArticle = ITEM_TYPE.InterestArticle.ordinal();
                        }
                        adapterVHTypelist.put(adapterDataListCursor, indexOfInterestArticle);
                        funcDataCursorList.put(adapterDataListCursor, null);
                        funcDataList.put(adapterDataListCursor, null);
                        adapterDataListCursor++;
                    } else if (listNumber == ITEM_TYPE.NATIVE_AD.ordinal()) {
                        // Native rows placed here never update firstNativeADPosition; only a
                        // refresh sets it.
                        if (nativeItemList != null && nativeItemList.size() > 0) {
                            if (nativeItemCursor < nativeItemList.size()) {
                                if (nativeItemList.get(nativeItemCursor) != null) {
                                    adapterDataList.put(adapterDataListCursor, nativeItemList.get(nativeItemCursor));
                                    String imageUrl = "";
                                    if (nativeItemList.get(nativeItemCursor) != null && nativeItemList.get(nativeItemCursor).getStandardMedia() != null
                                            && nativeItemList.get(nativeItemCursor).getStandardMedia().getMediaThumbnail() != null
                                            && nativeItemList.get(nativeItemCursor).getStandardMedia().getMediaThumbnail().getItems() != null) {
                                        final List<StandardMediaImage> list = nativeItemList.get(nativeItemCursor).getStandardMedia().getMediaThumbnail().getItems();
                                        if (list != null && !list.isEmpty()) {
                                            imageUrl = list.get(0).getSmall();
                                        }
                                    }
                                    cacheImagePath.put(adapterDataListCursor, imageUrl);
                                } else {
                                    adapterDataList.put(adapterDataListCursor, null);
                                }
                                nativeItemCursor++;
                            } else {
                                adapterDataList.put(adapterDataListCursor, null);
                            }
                            int indexOfInterestArticle = ITEM_TYPE.NATIVE_AD.ordinal();
                            if (isPersonalPage && !checkLoggedAndHavingInterest) {
                                indexOfInterestArticle = ITEM_TYPE.InterestArticle.ordinal();
                            }
                            adapterVHTypelist.put(adapterDataListCursor, indexOfInterestArticle);
                            funcDataCursorList.put(adapterDataListCursor, null);
                            funcDataList.put(adapterDataListCursor, null);
                            adapterDataListCursor++;
                        }
                    } else if (listNumber == ITEM_TYPE.DFP.ordinal()) {
                        Log.i("checkLoad", "loadMore: check while loop run DFP");
                        adDetailMap.put(adapterDataListCursor, advertisement_MORE);
                        adapterDataList.put(adapterDataListCursor, null);
                        adapterVHTypelist.put(adapterDataListCursor, ITEM_TYPE.DFP.ordinal());
                        funcDataCursorList.put(adapterDataListCursor, null);
                        funcDataList.put(adapterDataListCursor, null);
                        adapterDataListCursor++;
                    } else if (listNumber == ITEM_TYPE.FUNCTIONAL.ordinal()) {
                        if (isPersonalPage && preferencesUtils.getIsLogin() && !TextUtils.isEmpty(preferencesUtils.getUserInterest()) && !personalFunctionList.isEmpty()) {
                            adapterDataList.put(adapterDataListCursor, null);
                            adapterVHTypelist.put(adapterDataListCursor, ITEM_TYPE.PersonalFunctionalSlider.ordinal());
                            funcDataCursorList.put(adapterDataListCursor, null);
                            funcDataList.put(adapterDataListCursor, null);
                        } else {
                            if (sliderItemList != null && sliderItemList.size() > 0) {
                                if (sliderItemCursor < sliderItemList.size()) {
                                    if (sliderItemList.get(sliderItemCursor) != null) {
                                        final FunctionalSlider slider = sliderItemList.get(sliderItemCursor);
                                        adapterDataList.put(adapterDataListCursor, null);
                                        adapterVHTypelist.put(adapterDataListCursor, ITEM_TYPE.FUNCTIONAL.ordinal());
                                        funcDataCursorList.put(adapterDataListCursor, funcDataCursorEntered++);
                                        funcDataList.put(adapterDataListCursor, slider);
                                        sliderItemCursor++;
                                    } else {
                                        adapterDataList.put(adapterDataListCursor, null);
                                        adapterVHTypelist.put(adapterDataListCursor, ITEM_TYPE.GRID_TAG.ordinal());
                                        funcDataCursorList.put(adapterDataListCursor, null);
                                        funcDataList.put(adapterDataListCursor, null);
                                    }
                                } else {
                                    adapterDataList.put(adapterDataListCursor, null);
                                    adapterVHTypelist.put(adapterDataListCursor, ITEM_TYPE.GRID_TAG.ordinal());
                                    funcDataCursorList.put(adapterDataListCursor, null);
                                    funcDataList.put(adapterDataListCursor, null);
                                }
                            } else {
                                adapterDataList.put(adapterDataListCursor, null);
                                adapterVHTypelist.put(adapterDataListCursor, ITEM_TYPE.GRID_TAG.ordinal());
                                funcDataCursorList.put(adapterDataListCursor, null);
                                funcDataList.put(adapterDataListCursor, null);
                            }
                        }
                        adapterDataListCursor++;
                    }
                    listDefaultFormatCursor = i;
                }
            }
            // Puts the closing banner back after the new rows.
            if (isPersonalPage) {
                adapterDataList.put(adapterDataListCursor, null);
                adapterVHTypelist.put(adapterDataListCursor, ITEM_TYPE.InterestBanner.ordinal());
                funcDataCursorList.put(adapterDataListCursor, null);
                funcDataList.put(adapterDataListCursor, null);
                adapterDataListCursor++;
            }
        }
        Log.i(TAG, "articleItemList loadmore after:: " + adapterDataList.size());
    }

    /**
     * Fills each holder from the position-keyed arrays; holder classes are tested in order and the
     * first match binds.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

        Log.i(TAG, "onBindViewHolder check position :: " + holder.getAbsoluteAdapterPosition() + " " + holder.getLayoutPosition());

        // Banners take no data.
        if (holder instanceof InterestBannerViewHolder) {
            Object itemObject = null;
            ((InterestBannerViewHolder) holder).onBind(position, itemObject);
        } else if (holder instanceof PersonalFunctionalSliderVideoHolder) {
            Object itemObject = null;
            // A row with no personal type yet gets one now and keeps it in personalPositionList; a
            // row that already has one reuses it on rebind.
            if (personalPositionList.get(position) == null) {
                // Without login and interest, rows 1 and 2 are the fixed article history and
                // bookmark rows laid out at refresh. A missing entry leaves the row bound with
                // null and unassigned.
                if (!checkLoggedAndHavingInterest && holder.getAbsoluteAdapterPosition() == 1) {
                    if (personalFunctionList.get(personalFunctionListFormat[0]) != null) {
                        itemObject = (Map<String, Object>) personalFunctionList.get(personalFunctionListFormat[0]);
                        personalPositionList.put(holder.getAbsoluteAdapterPosition(), personalFunctionListFormat[0]);
                    }
                } else if (!checkLoggedAndHavingInterest && holder.getAbsoluteAdapterPosition() == 2) {
                    if (personalFunctionList.get(personalFunctionListFormat[1]) != null) {
                        itemObject = (Map<String, Object>) personalFunctionList.get(personalFunctionListFormat[1]);
                        personalPositionList.put(holder.getAbsoluteAdapterPosition(), personalFunctionListFormat[1]);
                    }
                } else if (checkLoggedAndHavingInterest) {
                    // With both types stored, each newly bound personal row takes the next type in
                    // personalFunctionListFormat and wraps around: the first gets articleHistory,
                    // the second bookmark, the third articleHistory again. With only one type
                    // stored, every new row gets that one.
                    if (personalFunctionList.get(personalFunctionListFormat[1]) != null && personalFunctionList.get(personalFunctionListFormat[0]) != null) {
                        // rotate through the personal function types on each new bind
                        if (!TextUtils.isEmpty(lastShowPersonalFunctionType)) {
                            for (int i = 0; i < personalFunctionListFormat.length; i++) {
                                if (lastShowPersonalFunctionType.equalsIgnoreCase(personalFunctionListFormat[i])) {
                                    if (i == personalFunctionListFormat.length - 1) {
                                        lastShowPersonalFunctionType = personalFunctionListFormat[0];
                                    } else {
                                        lastShowPersonalFunctionType = personalFunctionListFormat[i + 1];
                                    }
                                    break;
                                }
                            }
                        } else {
                            lastShowPersonalFunctionType = personalFunctionListFormat[0];
                        }
                        itemObject = (Map<String, Object>) personalFunctionList.get(lastShowPersonalFunctionType);
                    } else if (personalFunctionList.get(personalFunctionListFormat[1]) != null) {
                        lastShowPersonalFunctionType = personalFunctionListFormat[1];
                        itemObject = (Map<String, Object>) personalFunctionList.get(personalFunctionListFormat[1]);
                    } else if (personalFunctionList.get(personalFunctionListFormat[0]) != null) {
                        lastShowPersonalFunctionType = personalFunctionListFormat[0];
                        itemObject = (Map<String, Object>) personalFunctionList.get(personalFunctionListFormat[0]);
                    }
                    if (itemObject != null) {
                        // This only runs when itemObject is set; lastShowPersonalFunctionType then
                        // holds the type shown, which a rebind of this row looks up again.
                        personalPositionList.put(holder.getAbsoluteAdapterPosition(), lastShowPersonalFunctionType);
                    }
                }
            } else {
                // Rebind: the row shows the type stored for it the first time.
                itemObject = (Map<String, Object>) personalFunctionList.get(personalPositionList.get(position));
            }
            Log.i("test", "onBind :: PersonalFunctionalSliderVideoHolder " + itemObject + " " + holder.getAbsoluteAdapterPosition());
            ((PersonalFunctionalSliderVideoHolder) holder).onBind(position, itemObject);
        } else if (holder instanceof VideoADViewHolder) {
            // Video ad and hero holders look up their document by absolute adapter position.
            final UlStandardDocument item = adapterDataList.get(holder.getAbsoluteAdapterPosition());
            int contentFirebasePosition = 0;
            if (item != null && item.getStandardDocumentId() != null) {
                // Analytics position of this document among the document rows.
                // SparseArray.indexOfValue compares with == and returns -1 when no entry matches;
                // a row without an id keeps 0.
                contentFirebasePosition = adapterContentList.indexOfValue(item.getStandardDocumentId());
            }
            ((VideoADViewHolder) holder).setFirebasePosition(contentFirebasePosition);
            ((VideoADViewHolder) holder).onBind(position, item);
        } else if (holder instanceof HeroViewHolder) {
            final UlStandardDocument item = adapterDataList.get(holder.getAbsoluteAdapterPosition());
            int contentFirebasePosition = 0;
            if (item != null && item.getStandardDocumentId() != null) {
                contentFirebasePosition = adapterContentList.indexOfValue(item.getStandardDocumentId());
            }
            ((HeroViewHolder) holder).setFirebasePosition(contentFirebasePosition);
            ((HeroViewHolder) holder).onBind(position, item);
        } else if (holder instanceof MediaViewHolder) {
            // Media rows (articles and native ads) whose document is null are hidden instead of
            // bound.
            final UlStandardDocument item = adapterDataList.get(position);
            if (item == null) {
                ((MediaViewHolder) holder).setVisibility(false);
            } else {
                int contentFirebasePosition = 0;
                if (item != null && item.getStandardDocumentId() != null) {
                    contentFirebasePosition = adapterContentList.indexOfValue(item.getStandardDocumentId());
                }
                // The flag is tested first because firstNativeADPosition defaults to 0, which
                // would otherwise mark row 0 when no native row was placed.
                if (isCheckedFirstNativeADPosition) {
                    ((MediaViewHolder) holder).setIsFirstNativeAD((position == firstNativeADPosition) ? true : false);
                } else {
                    ((MediaViewHolder) holder).setIsFirstNativeAD(false);
                }
                ((MediaViewHolder) holder).setFirebasePosition(contentFirebasePosition);
                ((MediaViewHolder) holder).onBind(position, item);
            }
        } else if (holder instanceof InterestArticleViewHolder) {
            final UlStandardDocument item = adapterDataList.get(position);
            if (item == null) {
                ((InterestArticleViewHolder) holder).setVisibility(false);
            } else {
                int contentFirebasePosition = 0;
                if (item != null && item.getStandardDocumentId() != null) {
                    contentFirebasePosition = adapterContentList.indexOfValue(item.getStandardDocumentId());
                }
                Log.i("test", "check contentFirebasePosition :: $contentFirebasePosition " + contentFirebasePosition);
                ((InterestArticleViewHolder) holder).setFirebasePosition(contentFirebasePosition);
                ((InterestArticleViewHolder) holder).onBind(position, item);
            }
        } else if (holder instanceof DFPViewHolder) {
            ((DFPViewHolder) holder).setIsRecyclable(false);
            // Banner rows are kept out of recycling and bound only when ads are enabled; each one
            // gets the shared ad maps before it binds.
            if (ad_enable) {
                ((DFPViewHolder) holder).setAdDetailMap(adDetailMap);
                ((DFPViewHolder) holder).setAdViewMap(adViewMap);
                ((DFPViewHolder) holder).addDetailMap(position, ul_adList);
                ((DFPViewHolder) holder).onBind(holder.getAbsoluteAdapterPosition(), null);
            }
        } else if (holder instanceof HotTagGroupViewHolder) {
            // Tag grids bind only when the signature code is not the channel code and sub-tags
            // were given.
            if (!signatureCode.equalsIgnoreCase("ul-channel") && subTag != null) {
                ((HotTagGroupViewHolder) holder).onBind(holder.getAbsoluteAdapterPosition(), null);
            }
        } else if (holder instanceof EntryListViewHolder) {
            Object itemObject = null;
            // A FUNCTIONAL row always has a slider in funcDataList. Its category, matched
            // case-insensitively, picks the entry type, and any other category leaves the type
            // null.
            final FunctionalSlider slider = funcDataList.get(holder.getAbsoluteAdapterPosition());
            if (slider.getSliderItemsCategory().equalsIgnoreCase("miniprogram")) {
                itemObject = EntryListViewHolder.ENTRY_TYPE.MINI_PROGRAM;
            } else if (slider.getSliderItemsCategory().equalsIgnoreCase("reward")) {
                itemObject = EntryListViewHolder.ENTRY_TYPE.REWARD;
            }
            // Index of this slider among the slider rows, read by position.
            int indexInSliderList = funcDataCursorList.get(position);
            ((EntryListViewHolder) holder).setIndexInSliderList(indexInSliderList);
            ((EntryListViewHolder) holder).setEntryType((EntryListViewHolder.ENTRY_TYPE) itemObject);
            ((EntryListViewHolder) holder).onBind(holder.getAbsoluteAdapterPosition(), slider);
        }
    }

    /**
     * A row with no stored type falls back to MEDIA.
     */
    @Override
    public int getItemViewType(int position) {
        int value = ITEM_TYPE.MEDIA.ordinal();
        if (adapterVHTypelist.get(position) != null) {
            final int listNumberFirst = adapterVHTypelist.get(position);
            value = listNumberFirst;
        }
        return value;
    }

    /**
     * Numbers document rows one after another and skips null rows. With rows banner, A, banner ad,
     * B, the map becomes 0 to A's id and 1 to B's id. It reads keys 0 to size - 1, so it needs the
     * row keys to have no gaps.
     */
    public void countFirebasePositionList() {
        adapterContentList.clear();
        int contentFirebasePosition = 0;
        for (int i = 0; i < adapterDataList.size(); i++) {
            if (adapterDataList.get(i) != null) {
                final UlStandardDocument item = adapterDataList.get(i);
                adapterContentList.put(contentFirebasePosition, item.getStandardDocumentId());
                contentFirebasePosition++;
            }
        }
    }

    /**
     * The type array gets exactly one entry per row, so its size is the row count.
     */
    @Override
    public int getItemCount() {
        return adapterVHTypelist.size();
    }

    /**
     * Attach-time work: tag grids recompute which tags are visible when sub-tags exist, banner
     * rows set up their ad view, and media rows call testResize. The last two run only when ads
     * are enabled.
     */
    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        if (holder instanceof HotTagGroupViewHolder) {
            if (subTag != null && subTag.size() > 0) {
                ((HotTagGroupViewHolder) holder).calculateItemVisibility();
            }
        }
        if (holder instanceof DFPViewHolder) {
            if (ad_enable) {
                ((DFPViewHolder) holder).initAdView();
            }
        }
        if (holder instanceof MediaViewHolder) {
            if (ad_enable) {
                ((MediaViewHolder) holder).testResize();
            }
        }
    }

    /**
     * Row view types. The ordinals are what getItemViewType returns and what listingDefaultFormat
     * and adapterVHTypelist store, so MEDIA is 3, NATIVE_AD 4, DFP 5 and FUNCTIONAL 6.
     */
    public enum ITEM_TYPE {
        VIDEO_AD,
        HERO,
        GRID_TAG,
        MEDIA,
        NATIVE_AD,
        DFP,
        FUNCTIONAL,
        InterestBanner,
        ArticleHistory,
        InterestArticle,
        PersonalFunctionalSlider
    }

}
