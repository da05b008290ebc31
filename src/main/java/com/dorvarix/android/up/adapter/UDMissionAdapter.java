/*
 * Feeds a RecyclerView from a list of maps, where each row's "itemType" value picks the view type
 * and "itemData" carries the row's payload. getItemViewType parses that type, and
 * onCreateViewHolder turns it into a header, JetSo container or mission holder. onBindViewHolder
 * binds mission rows with their Event and JetSo rows with the shared jetSoContainerItem. Callers
 * supply that item later through setUpJetSoContainerViewHolderItem, which rebinds only the JetSo
 * rows. The sticky-header interfaces are implemented, but no position is reported as a header.
 */
package com.dorvarix.android.up.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvarix.android.ul.ulifestyle.functionSlider.FuncContainerItem;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarFullPayload;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.activity.MissionFragment;
import com.dorvarix.android.up.adapter.holder.BaseViewHolder;
import com.dorvarix.android.up.adapter.holder.JetSo.JetSoContainerViewHolder;
import com.dorvarix.android.up.adapter.holder.StickyHeaderViewHolder;
import com.dorvarix.android.up.adapter.holder.UDMissionViewHolder;
import com.dorvarix.android.up.widget.SuperSwipeRefreshLayout;
import com.dorvarix.android.up.widget.stickyHeader.StickyHeaders;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Display U dollar mission adapter
 *
 */
public class UDMissionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyHeaders, StickyHeaders.ViewSetup {
    /**
     * View type codes are matched against the parsed "itemType". DEFAULT_ITEM equals the base
     * adapter's default of 0, which getItemViewType returns when a row's type can't be parsed.
     */
    public static final int DEFAULT_ITEM = 0;
    public static final int HEADER_ITEM = 123;
    public static final int JetSo_ITEM = 3;

    private Context context;
    private final LayoutInflater mLayoutInflater;
    private SuperSwipeRefreshLayout superSwipeRefreshLayout;

    private List<Map<String, Object>> adapterDataList = new ArrayList<>();
    private String list_type;
    public FuncContainerItem jetSoContainerItem;
    private MissionFragment missionFragment;
    private int screenWidth;
    /**
     * Handed to each UDMissionViewHolder when it is created, so a later change to this public
     * field reaches only holders created afterwards.
     */
    public String autoDailyEarn="";
    private List<UdollarFullPayload.Event> eventsList;

    public UDMissionAdapter(Context context, String list_type, List<Map<String, Object>> adapterDataList, MissionFragment missionFragment, SuperSwipeRefreshLayout superSwipeRefreshLayout, String autoDailyEarn) {
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
        // The list is kept by reference, so rows the caller adds or removes appear once the caller
        // runs a notify method.
        this.adapterDataList = adapterDataList;
        this.list_type = list_type;
        this.missionFragment = missionFragment;
        this.superSwipeRefreshLayout = superSwipeRefreshLayout;
        this.autoDailyEarn = autoDailyEarn;
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        screenWidth = displaymetrics.widthPixels;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 123 or 3, including the fallback 0, inflates a mission row.
        if (viewType == HEADER_ITEM) {
            View view = mLayoutInflater.inflate(R.layout.item_sort_header, parent, false);
            return new StickyHeaderViewHolder(view, context, list_type, null, null);
        } else if (viewType == JetSo_ITEM) {
            return JetSoContainerViewHolder.Companion.create(parent, context);
        } else {
            View view = mLayoutInflater.inflate(R.layout.item_ud_mission, parent, false);
            return new UDMissionViewHolder(view, context,missionFragment,autoDailyEarn);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try{
            if (holder instanceof UDMissionViewHolder) {
                    // A value of a type other than Event throws ClassCastException, which the
                    // catch below absorbs without rebinding the holder.
                    UdollarFullPayload.Event itemStandardItem = (UdollarFullPayload.Event) adapterDataList.get(position).get("itemData");
                    ((UDMissionViewHolder) holder).onBind(position, itemStandardItem);
            }
            // Header rows are not bound here. For JetSo rows both flags are set before onBind, so
            // that bind already sees them.
            if (holder instanceof JetSoContainerViewHolder) {
                ((JetSoContainerViewHolder) holder).setIsShowMoreJetSo(true);
                ((JetSoContainerViewHolder) holder).setGoJetSoMainPage(true);
                ((JetSoContainerViewHolder) holder).onBind(position, jetSoContainerItem);
            }
        }catch (Exception e){
            e.fillInStackTrace();
        }

    }

    /**
     * Stores the container item that every JetSo row binds to, then rebinds each JetSo row.
     */
    public void setUpJetSoContainerViewHolderItem(FuncContainerItem signalr) {
            jetSoContainerItem = signalr;
            // Each position's type is parsed again through getItemViewType. notifyItemChanged then
            // schedules onBindViewHolder, which hands the new item to that row.
            for (int i = 0; i < getItemCount(); i++) {
                if (getItemViewType(i) == JetSo_ITEM) notifyItemChanged(i);
            }

    }
    @Override
    public int getItemCount() {
        return adapterDataList.size();
    }

    @Override
    public boolean isStickyHeader(int position) {
        // No position is a sticky header, so the setup and teardown hooks below do nothing.
        return false;
    }


    @Override
    public void setupStickyHeaderView(View stickyHeader) {

    }

    @Override
    public void teardownStickyHeaderView(View stickyHeader) {

    }

    @Override
    public int getItemViewType(int position) {
        try {
            Log.i("test","getItemViewType : " + position + " " + Integer.parseInt(adapterDataList.get(position).get("itemType").toString()));
            // Example: an "itemType" stored as Integer 3 or as String "3" both parse to JetSo_ITEM
            // through toString. A missing key (NullPointerException) or non-numeric text lands in
            // the catch and yields 0, a mission row.
            return Integer.parseInt(adapterDataList.get(position).get("itemType").toString());
        } catch (Exception e) {
            e.fillInStackTrace();
            return super.getItemViewType(position);
        }
    }
}
