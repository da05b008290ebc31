/*
 * Feeds a RecyclerView from a list of maps, where each map's "itemType" entry picks the row kind
 * and its "itemData" entry carries the row's content. getItemViewType parses that type, and
 * onCreateViewHolder turns it into a mission, header, footer, referral, share or container holder.
 * onBindViewHolder then gives each holder its data by checking the holder's class. All container
 * rows share one FuncContainerItem, which setUpJetSoContainerViewHolderItem stores and pushes to
 * them. No position is ever a sticky header.
 */
package com.dorvarix.android.up.ui.jetso.mission.adapter;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvarix.android.ul.ulifestyle.functionSlider.FuncContainerItem;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarFullPayload;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2;
import com.dorvarix.android.up.adapter.holder.JetSo.JetSoContainerViewHolder;
import com.dorvarix.android.up.adapter.holder.StickyHeaderViewHolder;
import com.dorvarix.android.up.databinding.ItemMissionHeaderBinding;
import com.dorvarix.android.up.ui.jetso.mission.MissionFragment;
import com.dorvarix.android.up.ui.jetso.mission.viewHolder.MissionReferralViewHolder;
import com.dorvarix.android.up.ui.jetso.mission.viewHolder.UDMissionFooterViewHolder;
import com.dorvarix.android.up.ui.jetso.mission.viewHolder.UDMissionHeaderViewHolder;
import com.dorvarix.android.up.ui.jetso.mission.viewHolder.UDMissionVH;
import com.dorvarix.android.up.ui.jetso.mission.viewHolder.UDShareViewHolder;
import com.dorvarix.android.up.widget.stickyHeader.StickyHeaders;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Deprecated
public class UDMissionAdapter extends RecyclerView.Adapter<BaseViewHolder2> implements StickyHeaders, StickyHeaders.ViewSetup {


    private final LayoutInflater mLayoutInflater;

    /**
     * The constructor keeps the caller's list itself rather than a copy, so the row count and
     * every lookup follow later changes to that list.
     */
    private List<Map<String, Object>> adapterDataList = new ArrayList<>();
    private List<UdollarFullPayload.Event> eventsList;
    private Activity activity;
    private String list_type;
    private MissionFragment missionFragment;
    private int screenWidth;


    /**
     * Passed to each UDMissionVH when it is created, so changing it later only reaches holders
     * created afterwards.
     */
    public String autoDailyEarn = "";

    /**
     * These values must match the "itemType" entries in the data. DEFAULT_ITEM is 0, which is also
     * what the base adapter returns from getItemViewType, so rows with an unreadable type fall
     * back to mission rows.
     */
    public static final int DEFAULT_ITEM = 0;
    public static final int HEADER_ITEM = 123;
    public static final int Mission_referral = 124;
    public static final int SHARE_ITEM = 125;
    public static final int JetSo_ITEM = 3;
    public static final int MISSION_HEADER = 126;
    public static final int MISSION_FOOTER = 127;

    /**
     * Null until setUpJetSoContainerViewHolderItem is called; container rows bound before then
     * receive null.
     */
    public FuncContainerItem jetSoContainerItem;


    public UDMissionAdapter(Activity activity, String list_type, List<Map<String, Object>> adapterDataList, MissionFragment missionFragment, String autoDailyEarn) {
        this.activity = activity;
        mLayoutInflater = LayoutInflater.from(activity);
        this.adapterDataList = adapterDataList;
        this.list_type = list_type;
        this.missionFragment = missionFragment;
        this.autoDailyEarn = autoDailyEarn;

        // Width in pixels is measured once, from the default display; later size changes are not
        // picked up.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
    }


    /**
     * Types are checked one after another. DEFAULT_ITEM and any number not listed here both
     * produce a UDMissionVH.
     */
    @Override
    public BaseViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {

        //region Mission Refer
        if (viewType == Mission_referral) {
            View itemMissionReferralView = mLayoutInflater.inflate(R.layout.item_mission_referral, parent, false);
            return MissionReferralViewHolder.Companion.create(parent, activity);
        }
        //endregion
        //region Sticky Header
        if (viewType == HEADER_ITEM) {
            View view = mLayoutInflater.inflate(R.layout.item_sort_header, parent, false);
            return new StickyHeaderViewHolder(view, activity, list_type, null, null);
        }
        //endregion
        //region Share
        if (viewType == SHARE_ITEM) {
            View itemView = mLayoutInflater.inflate(R.layout.item_mission_share, parent, false);
            String title = activity.getResources().getString(R.string.share_msg_uufun);
            String tartUrl = "https://share.example/ufun";
            return UDShareViewHolder.Companion.create(parent, activity, title, tartUrl);
        }
        //endregion
        //region JetSo Container
        if (viewType == JetSo_ITEM) {
            View itemView = mLayoutInflater.inflate(R.layout.item_jetso_container, parent, false);
            return JetSoContainerViewHolder.Companion.create(parent, activity);
        }
        //endregion

        // region Mission header
        if (viewType == MISSION_HEADER){
            ItemMissionHeaderBinding inflate = ItemMissionHeaderBinding.inflate(mLayoutInflater, parent, false);
            return UDMissionHeaderViewHolder.Companion.create(parent);
        }
        // endregion

        //region Mission Footer
        if (viewType == MISSION_FOOTER)
            return UDMissionFooterViewHolder.Companion.create(parent);
        //endregion

        return UDMissionVH.Companion.create(parent, activity, missionFragment, autoDailyEarn);

    }

    /**
     * Binding goes by holder class, not by view type. Footer and sticky-header holders get no bind
     * call at all. Mission and header rows read "itemData" from their map, and get null if that
     * key is absent.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder2 holder, int position) {
        // Any exception, such as a position past the end of the list, is caught here, and the
        // holder keeps whatever it showed before.
        try {
            if (holder instanceof UDMissionVH) {
                ((UDMissionVH) holder).onBind(position, adapterDataList.get(position).get("itemData"));
            }
            // Both flags are set before onBind so that the bind sees them every time.
            if (holder instanceof JetSoContainerViewHolder) {
                ((JetSoContainerViewHolder) holder).setIsShowMoreJetSo(true);
                ((JetSoContainerViewHolder) holder).setGoJetSoMainPage(true);
                ((JetSoContainerViewHolder) holder).onBind(position, jetSoContainerItem);
            }
            if (holder instanceof MissionReferralViewHolder)
                ((MissionReferralViewHolder) holder).onBind(position, null);

            if (holder instanceof UDShareViewHolder)
                ((UDShareViewHolder) holder).onBind(position, null);

            if (holder instanceof UDMissionHeaderViewHolder)
                ((UDMissionHeaderViewHolder) holder).onBind(position, adapterDataList.get(position).get("itemData"));


        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * Stores the container item and notifies every container row, so each one rebinds with it.
     */
    public void setUpJetSoContainerViewHolderItem(FuncContainerItem jetSoContainerItem) {
        this.jetSoContainerItem = jetSoContainerItem;
        // Scans every position and notifies each container row on its own, which makes it rebind
        // with the new item. For example, rows typed 126, 3, 0, 3 notify positions 1 and 3.
        for (int i = 0; i < getItemCount(); i++) {
            if (getItemViewType(i) == JetSo_ITEM) notifyItemChanged(i);
        }
    }


    @Override
    public int getItemCount() {
        return adapterDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        try {
            // toString lets both an Integer 3 and a String "3" give 3. A missing key, non-numeric
            // text or a bad position falls through to the default.
            return Integer.parseInt(adapterDataList.get(position).get("itemType").toString());
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        return super.getItemViewType(position);
    }


    /**
     * Always false, so no row is pinned and the two view-setup hooks below have nothing to
     * prepare.
     */
    @Override
    public boolean isStickyHeader(int position) {
        return false;
    }

    @Override
    public void setupStickyHeaderView(View stickyHeader) {

    }

    @Override
    public void teardownStickyHeaderView(View stickyHeader) {

    }


}
