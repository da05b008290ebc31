/*
 * Feeds a RecyclerView with reward items framed by a log row at position 0 and an end row at the
 * last position, so n items give n + 2 rows. Item data and their view types live in SparseArrays
 * keyed by data index, which is the adapter position minus one. The two ByThread methods copy the
 * incoming arrays into lists on a worker thread, then post to the handler. The posted code
 * rewrites the maps and notifies RecyclerView: a refresh replaces everything, while a load-more
 * appends and reports only the inserted range. The setters store values that later holder creation
 * (segment) or binding (sort and type) reads.
 */
package com.dorvarix.android.up.adapter;

import android.app.Activity;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarRewardList;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2;
import com.dorvarix.android.up.adapter.holder.ListLogViewHolder;
import com.dorvarix.android.up.adapter.holder.StickyHeaderViewHolder;
import com.dorvarix.android.up.adapter.holder.UDGiftViewHolder;
import com.dorvarix.android.up.ui.reward.holder.ListLastViewHolder;
import com.dorvarix.android.up.widget.liveDataBus.LiveDataBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Deprecated
public class UDRewardAdapter extends RecyclerView.Adapter<BaseViewHolder2> {
    //custom
    private String fbSegment;
    private Boolean jetSoPageCall;
    private Boolean merchantProfileCall;
    private String merchantProfileName;
    private String displayType;
    private Boolean isKeywordSearchJetso;
    private Boolean isSearchReward;
    private String searchKeyword;
    private String list_type;
    private String customType;
    private String customSort;
    private int defaultViewHolder = 2;//log holder at the top, last holder at the bottom
    /**
     * Keyed by data index, from 0 to n-1. It is written and read on the UI thread.
     */
    private SparseArray<Object> adapterDataList = new SparseArray<>();
    /**
     * Snapshot of adapterDataList taken just before a load-more append; a refresh clears it after
     * notifying.
     */
    private SparseArray<Object> oldAdapterDataList = new SparseArray<>();
    /**
     * View type per data index, written as LIST_ITEM for every stored item; its size is the item
     * count that getItemCount and getItemViewType work from.
     */
    private SparseArray<Integer> adapterVHTypelist = new SparseArray<>();
    /**
     * Handed to each header holder at creation; a refresh clears this list object and then
     * replaces the field with a new one.
     */
    private List<UdollarRewardList.RewardTag> rewardTagList = new ArrayList<>();

    /**
     * View type ids. getItemViewType returns LIST_LOG and LIST_LAST; every other position gets the
     * default type, which onCreateViewHolder builds as a gift card.
     */
    private static final int HEADER_ITEM = 123;
    private static final int LIST_ITEM = 125;//ulreward
    private static final int LIST_LOG = 126;//log message
    private static final int LIST_LAST = 127;
    private final String TAG = "UDRewardAdapter";


    private Activity context;
    private final LayoutInflater mLayoutInflater;
    private NestedScrollView nestedScrollView;
    /**
     * Created in a field initializer, so it posts to the looper of the thread that builds the
     * adapter; building the adapter on the main thread keeps the map writes and notify calls on
     * that thread.
     */
    private Handler handler = new Handler();
    private DiffUtil.DiffResult diffResult;
    /**
     * At most one refresh thread and one load-more thread are tracked; starting a new one
     * interrupts the tracked one if it is still alive.
     */
    private Thread refreshThread;
    private Thread loadMoreThread;

    private RecyclerView pointerRecyclerView;
    private Fragment fragment;
    private int screenWidth;
    private int customWidthHorizontal;

    public UDRewardAdapter(Activity context, String list_type, RecyclerView pointerRecyclerView,
                           Fragment fragment, boolean jetSoPageCall, Boolean isSearchReward, String searchKeyword,
                           Boolean isKeywordSearchJetso, Boolean merchantProfileCall, String merchantProfileName) {
        // The constructor overwrites these false defaults with its arguments, so a null Boolean
        // argument leaves the field null.
        this.jetSoPageCall = false;
        this.merchantProfileCall = false;
        this.merchantProfileName = "";
        this.isKeywordSearchJetso = false;
        this.fbSegment = "";
        this.context = context;
        this.pointerRecyclerView = pointerRecyclerView;
        this.list_type = list_type;
        this.fragment = fragment;
        this.jetSoPageCall = jetSoPageCall;
        this.isSearchReward = isSearchReward;
        this.isKeywordSearchJetso = isKeywordSearchJetso;
        this.searchKeyword = searchKeyword;
        this.merchantProfileCall = merchantProfileCall;
        this.merchantProfileName = merchantProfileName;
        mLayoutInflater = LayoutInflater.from(context);
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        // Gift cards get a fixed width of the screen width / 2.1, truncated: a 1080-pixel screen
        // gives 514 pixels, a little under half the width.
        customWidthHorizontal = (int) (screenWidth / 2.1);
    }

    public void setFBSegment(String fb_segment) {
        fbSegment = fb_segment;
    }

    public void setScrollView(NestedScrollView scrollView) {
        nestedScrollView = scrollView;
    }

    public void setCustomSort(String sortType) {
        customSort = sortType;
    }

    public void setCustomType(String type) {
        customType = type;
    }

    @NonNull
    @Override
    public BaseViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == HEADER_ITEM) {
            final View view = mLayoutInflater.inflate(R.layout.item_sort_header, parent, false);
            StickyHeaderViewHolder sticky = new StickyHeaderViewHolder(view, context, list_type, fragment, rewardTagList);
            // Under a staggered grid the header gets match-parent, full-span params so it covers
            // every column.
            if (pointerRecyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = new StaggeredGridLayoutManager.LayoutParams(StaggeredGridLayoutManager.LayoutParams.MATCH_PARENT, StaggeredGridLayoutManager.LayoutParams.WRAP_CONTENT);
                layoutParams.setFullSpan(true);
                sticky.itemView.setLayoutParams(layoutParams);
            }
            // A pool size of 0 keeps no spare header views, so each header that is needed gets a
            // fresh holder built with the current list_type, fragment and tag list.
            pointerRecyclerView.getRecycledViewPool().setMaxRecycledViews(HEADER_ITEM, 0);
            return sticky;
        } else if (viewType == LIST_LOG) {
            ListLogViewHolder listLog = ListLogViewHolder.Companion.create(parent, context);
            // The log row spans all columns only under a staggered layout.
            if (pointerRecyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = new StaggeredGridLayoutManager.LayoutParams(StaggeredGridLayoutManager.LayoutParams.MATCH_PARENT, StaggeredGridLayoutManager.LayoutParams.WRAP_CONTENT);
                layoutParams.setFullSpan(true);
                listLog.itemView.setLayoutParams(layoutParams);
            }
            // As with the header, no log holders are pooled, so a log row that scrolls off is
            // rebuilt when it comes back.
            pointerRecyclerView.getRecycledViewPool().setMaxRecycledViews(LIST_LOG, 0);
            return listLog;
        } else if (viewType == LIST_LAST) {
            // The end row is full-span too, but unlike the header and log rows it stays in the
            // pool.
            ListLastViewHolder listLast = ListLastViewHolder.Companion.create(parent, context);
            if (pointerRecyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = new StaggeredGridLayoutManager.LayoutParams(StaggeredGridLayoutManager.LayoutParams.MATCH_PARENT, StaggeredGridLayoutManager.LayoutParams.WRAP_CONTENT);
                layoutParams.setFullSpan(true);
                listLast.itemView.setLayoutParams(layoutParams);
            }
            return listLast;
        }
        //ListItem
        else {
            // Default-type rows inflate a gift card at customWidthHorizontal. The holder gets the
            // search, merchant and segment values held at this moment, so a later setFBSegment
            // call reaches only holders created after it.
            final View view = mLayoutInflater.inflate(R.layout.item_ud_gift, parent, false);
            view.getLayoutParams().width = customWidthHorizontal;//custom width
            return new UDGiftViewHolder(view, context, isSearchReward, searchKeyword, isKeywordSearchJetso, merchantProfileCall, merchantProfileName, fbSegment);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder2 holder, int position) {

        if (holder instanceof UDGiftViewHolder) {
            final int index = position - 1;//holder before position
            // Position 1 maps to data index 0; an index with no stored item binds null.
            if (adapterDataList.get(index) != null) {
                HashMap<String, Object> hashMap = new HashMap<>();
                // displayType is passed to the holder only when it equals rewardListMerchant,
                // ignoring case.
                if (displayType != null && displayType.equalsIgnoreCase("rewardListMerchant"))
                    hashMap.put("displayType", displayType);
                hashMap.put("mUlReward", adapterDataList.get(index));
                ((UDGiftViewHolder) holder).onBind(index, hashMap);
            } else
                ((UDGiftViewHolder) holder).onBind(index, null);
        }

        if (holder instanceof ListLogViewHolder) {
            // The placeholder message is cleared as soon as any stored type is LIST_ITEM, so it is
            // kept only when no item is stored. The loop reads keys 0 to size - 1, which matches
            // how both add methods fill the map.
            String noProductString = "暫無相關禮品";
            for (int i = 0; i < adapterVHTypelist.size(); i++) {
                if (adapterVHTypelist.get(i) == LIST_ITEM) {
                    noProductString = "";
                    break;
                }
                noProductString = "暫無相關禮品";
            }
            ((ListLogViewHolder) holder).onBind(position, noProductString);
        }

        if (holder instanceof ListLastViewHolder) {
            ((ListLastViewHolder) holder).onBind(position, null);
        }

        // Sort and type are set before onBind so the header shows the latest setter values.
        if (holder instanceof StickyHeaderViewHolder) {
            ((StickyHeaderViewHolder) holder).setCurrentSort(customSort);
            ((StickyHeaderViewHolder) holder).setCustomType(customType);
            ((StickyHeaderViewHolder) holder).onBind(position, null);
        }
    }


    /**
     * Clears the maps and the tag list in place without notifying RecyclerView; in the refresh
     * path, notifyDataSetChanged follows it.
     */
    public void clearAllData() {
        adapterDataList.clear();
        oldAdapterDataList.clear();
        adapterVHTypelist.clear();
        rewardTagList.clear();
    }

    /**
     * Only the copying runs on the worker thread; displayType is assigned on the calling thread
     * once the thread has started.
     */
    public void addRefreshDataByThread(final UdollarRewardList.Result[] ulRewardList, final UdollarRewardList.Result[] ulBannerlist, final List<UdollarRewardList.RewardTag> ulRewardTagList, String displayType) {
        if (refreshThread != null && refreshThread.isAlive()) {
            refreshThread.interrupt();
        }
        refreshThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    List<UdollarRewardList.Result> bannerList = new ArrayList<>();
                    // Null arrays become empty lists, so a refresh with no rewards empties the
                    // maps and getItemCount drops to 0.
                    if (ulBannerlist != null) {
                        for (UdollarRewardList.Result item : ulBannerlist) {
                            bannerList.add(item);
                        }
                    }
                    List<UdollarRewardList.Result> rewardList = new ArrayList<>();
                    if (ulRewardList != null) {
                        for (UdollarRewardList.Result item : ulRewardList) {
                            rewardList.add(item);
                        }
                    }
                    List<UdollarRewardList.RewardTag> rewardTagList = new ArrayList<>();
                    if (ulRewardTagList != null) {
                        rewardTagList.addAll(ulRewardTagList);
                    }
                    // Builds the lists off the UI thread. The maps are rebuilt and the UI is
                    // notified on the main thread, through the handler.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The maps are rebuilt before notifyDataSetChanged so the full rebind
                            // reads the new data; the finish event is posted in between, and the
                            // snapshot is cleared last.
                            addRefreshData(rewardList, bannerList, rewardTagList);
                            Log.i(TAG, "check adapterDataList : " + adapterDataList.size());
                            LiveDataBus.get().with("rewardListFinishLoading").postValue(null);
                            notifyDataSetChanged();
                            oldAdapterDataList.clear();
                            // The listener removes itself on the first global layout, so each
                            // refresh logs once after its layout pass.
                            pointerRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    // At this point the layout is complete and the
                                    // dimensions of recyclerView and any child views are known.
                                    Log.i(TAG, "onGlobalLayout finish");
                                    pointerRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                }
                            });
                        }
                    });
                } catch (Exception exception) {

                }
            }
        });
        refreshThread.start();
        this.displayType = displayType;
    }

    private void addRefreshData(List<UdollarRewardList.Result> rewardList, List<UdollarRewardList.Result> bannerList, List<UdollarRewardList.RewardTag> rewardTagList) {
        // Clears first so a refresh never keeps items from an earlier load, and keys restart at 0:
        // 3 rewards fill keys 0, 1 and 2, all typed LIST_ITEM.
        clearAllData();
        this.rewardTagList = rewardTagList;

        for (int i = 0; i < rewardList.size(); i++) {
            adapterDataList.put(i, rewardList.get(i));
            adapterVHTypelist.put(i, LIST_ITEM);
        }
    }


    /**
     * Works like the refresh but appends. The map sizes are read when the posted runnable runs, so
     * the new keys follow whatever is stored at that moment.
     */
    public void addLoadDataByThread(final UdollarRewardList.Result[] ulRewardList, String displayType) {
        if (loadMoreThread != null && loadMoreThread.isAlive()) {
            loadMoreThread.interrupt();
        }
        loadMoreThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Log.i(TAG, "loadMoreThread run ~~~ ");
                    List<UdollarRewardList.Result> rewardList = new ArrayList<>();
                    if (ulRewardList != null) {
                        for (UdollarRewardList.Result item : ulRewardList) {
                            rewardList.add(item);
                        }
                    }
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // This takes a copy, so the snapshot keeps the data as it was before
                            // new items are appended.
                            oldAdapterDataList = adapterDataList.clone();
                            // Number of items before the append; adding one for the log row gives
                            // the first new adapter position.
                            final int oldPosition = adapterVHTypelist.size();
                            addLoadData(rewardList);
                            LiveDataBus.get().with("rewardListFinishLoading").postValue(null);
                            // The insert is reported after the log row, with the count of new
                            // items as the length. For example, with 10 old and 5 new items this
                            // reports (11, 5).
                            notifyItemRangeInserted(oldPosition + 1, rewardList.size());

                            // Unlike the refresh listener, this one posts the finish event again
                            // after layout, so observers get it twice per load-more: once right
                            // away and once after the new rows are laid out.
                            pointerRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    // At this point the layout is complete and the
                                    // dimensions of recyclerView and any child views are known.
                                    Log.i(TAG, "onGlobalLayout finish");
                                    LiveDataBus.get().with("rewardListFinishLoading").postValue(null);
                                    pointerRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                }
                            });
                        }
                    });
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        loadMoreThread.start();
        this.displayType = displayType;
    }

    private void addLoadData(List<UdollarRewardList.Result> rewardList) {
        // New keys continue from the current count: with 10 stored and 5 new, keys 10 to 14 are
        // written.
        int oldSize = adapterVHTypelist.size();
        for (int i = 0; i < rewardList.size(); i++) {
            adapterDataList.put(oldSize + i, rewardList.get(i));
            adapterVHTypelist.put(oldSize + i, LIST_ITEM);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the log row. With n items the last row is at (n - 1) + 2 = n + 1,
        // which is 11 for 10 items.
        if (adapterVHTypelist.size() == 0) {
            if (position == 0)
                return LIST_LOG;
        } else {
            if (position == 0)
                return LIST_LOG;
            if (position == (adapterVHTypelist.size() - 1) + defaultViewHolder)
                return LIST_LAST;
        }


        // Every other position falls through to super, which returns 0, and onCreateViewHolder
        // builds that type as a gift card.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // An empty map gives 0 rows, so neither the log row nor the end row shows; otherwise the
        // two extra rows are added to the item count.
        if (adapterVHTypelist.size() == 0)
            return 0;
        else
            return adapterVHTypelist.size() + defaultViewHolder;
    }
}
