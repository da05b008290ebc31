/*
 * Binds a horizontal, snapping list of reward items inside one row of an outer list. onBind
 * accepts an ArrayList and rebuilds the inner adapter and ScrollableLinearLayoutManager around it
 * on each bind. A scroll listener flips the layout manager's setCanScrollableY flag: false during
 * large horizontal steps, true for small ones and on every scroll-state change. Clicks are not
 * handled.
 */
package com.dorvarix.android.up.adapter.holder;

import android.content.Context;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvarix.android.ul.ulifestyle.UlStandardDocument;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarRewardList;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.adapter.UDPushGiftAdapter;
import com.dorvarix.android.up.widget.ScrollableLinearLayoutManager;
import com.dorvarix.android.up.widget.StartSnapHelper;

import java.util.ArrayList;
import java.util.List;

public class UDHotGiftViewHolder extends BaseViewHolder {
    private String TAG = "UDHotGiftViewHolder";
    public RecyclerView gift_recyclerView;
    public Context mContext;
    private List<UdollarRewardList.Result> ulBannerList = new ArrayList<>();
    private StartSnapHelper startSnapHelper;

    public UDHotGiftViewHolder(View itemView, Context context) {
        super(itemView);
        gift_recyclerView = itemView.findViewById(R.id.gift_recyclerView);
        mContext = context;
    }

    @Override
    public void onBind(int position, Object value) {
        // Unchecked cast; the elements are assumed to be Result objects and are not checked until
        // the adapter reads them.
        if (value instanceof ArrayList) {
            ulBannerList = (ArrayList<UdollarRewardList.Result>) value;
            initGiftRecyclerView(ulBannerList);
        }
    }

    /**
     * Runs on every bind and creates a new adapter and layout manager each time. It also attaches
     * another scroll listener to the same RecyclerView; the snap helper is created only once.
     */
    private void initGiftRecyclerView(List<UdollarRewardList.Result> ulBannerList) {
        UDPushGiftAdapter udPushGiftAdapter = new UDPushGiftAdapter(mContext, ulBannerList);

        ScrollableLinearLayoutManager scrollableLinearLayoutManager = new ScrollableLinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);

        gift_recyclerView.setLayoutManager(scrollableLinearLayoutManager);
        gift_recyclerView.setAdapter(udPushGiftAdapter);
        gift_recyclerView.setNestedScrollingEnabled(false);

        // setOnScrollListener holds a single listener, so each bind replaces the previous one
        // rather than stacking listeners.
        gift_recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // olddx is never updated, so it stays 0 and tempdx equals the absolute dx.
            int olddx = 0;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        Log.i(TAG, "onScrollStateChanged The RecyclerView is not scrolling");
                        break;
                    // 說明正在拖動
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        Log.i(TAG, "onScrollStateChanged Scrolling now");
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        Log.i(TAG, "onScrollStateChanged Scroll Settling");
                        break;
                    default:
                        break;
                }
                // Any scroll-state change sets the flag back to true, including the move to idle
                // after a fling.
                if(recyclerView.getLayoutManager() instanceof ScrollableLinearLayoutManager){
                    ((ScrollableLinearLayoutManager)recyclerView.getLayoutManager()).setCanScrollableY(true);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if(recyclerView.getLayoutManager() instanceof ScrollableLinearLayoutManager){
                    // Example: dx 15 gives 15, above 10, so the flag goes false; dx -4 gives 4, so
                    // it is set true.
                    int tempdx = Math.abs(dx) - Math.abs(olddx);
                    if(tempdx > 10 || tempdx < -10){
                        if(((ScrollableLinearLayoutManager)recyclerView.getLayoutManager()).getCanScrollableY()){
                            ((ScrollableLinearLayoutManager)recyclerView.getLayoutManager()).setCanScrollableY(false);
                        }
                    }else{
                        ((ScrollableLinearLayoutManager)recyclerView.getLayoutManager()).setCanScrollableY(true);
                    }
                }
            }
        });




        // The snap helper is reused across binds; attaching it again to the same RecyclerView is a
        // no-op in SnapHelper.
        if (startSnapHelper == null) {
            startSnapHelper = new StartSnapHelper();
        }
        startSnapHelper.attachToRecyclerView(gift_recyclerView);
    }

    @Override
    public void onClick(View view, SparseArray<UlStandardDocument> data) {

    }
}
