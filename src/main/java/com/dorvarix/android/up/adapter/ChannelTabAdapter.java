/*
 * RecyclerView adapter that shows menu channels as tabs and highlights the tab whose position
 * equals currentItem. The caller supplies the list and a click callback. setCurrentItem only
 * stores the index, so the caller must notify the adapter before the highlight moves. A full bind
 * sets the name, the colours and the click listener. A bind with payloads redraws only the colours
 * and keeps the name and listener from the last full bind.
 */
package com.dorvarix.android.up.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvarix.android.up.R;
import com.dorvarix.android.up.database.menu.model.MenuDBM;

import java.util.List;

public class ChannelTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    List<MenuDBM> channelTabDataList;
    private ChannelTabOnClick channelTabOnClick;
    private RecyclerView recyclerView;
    private final LayoutInflater mLayoutInflater;
    /**
     * -1 matches no position, so no tab is highlighted until setCurrentItem stores a real index.
     */
    private int currentItem = -1;

    public interface ChannelTabOnClick {
        void onClick(RecyclerView.ViewHolder viewHolder, MenuDBM menuDBM);
    }

    public ChannelTabAdapter(Context mContext, RecyclerView recyclerView, List<MenuDBM> channelTabDataList, ChannelTabOnClick channelTabOnClick) {
        this.mLayoutInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        this.channelTabDataList = channelTabDataList;
        this.channelTabOnClick = channelTabOnClick;
        this.recyclerView = recyclerView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TabViewholder(this.mLayoutInflater.inflate(R.layout.item_channel_tab, parent, false), this.mContext);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TabViewholder) {
            TabViewholder viewholder = (TabViewholder) holder;
            // Bound holders are kept out of the recycled pool, so a row's view is not reused for
            // another position.
            viewholder.setIsRecyclable(false);
            final MenuDBM menu = this.channelTabDataList.get(position);
            if (menu != null) {
                try {
                    ((TabViewholder) holder).tab_name.setText(menu.getChiName());
                    String colorCode = menu.getColorCode();
                    // When the holder's position equals currentItem the tab is drawn as selected:
                    // text in the menu's colour on a white card.
                    if (this.currentItem == ((TabViewholder) holder).getPosition()) {
                        // A missing code, or the literal text "null", gives black text. Otherwise
                        // "#" is prepended, so "FF0000" becomes "#FF0000". A code that parseColor
                        // rejects also falls back to black.
                        if (colorCode == null || colorCode.equalsIgnoreCase("null")) {
                            ((TabViewholder) holder).tab_name.setTextColor(this.mContext.getResources().getColor(R.color.black));
                        } else {
                            try {
                                ((TabViewholder) holder).tab_name.setTextColor(Color.parseColor("#" + colorCode));
                            } catch (IllegalArgumentException e) {
                                ((TabViewholder) holder).tab_name.setTextColor(this.mContext.getResources().getColor(R.color.black));
                            }
                        }
                        ((TabViewholder) holder).cvItem.setCardBackgroundColor(this.mContext.getResources().getColor(R.color.white));
                    } else {
                        ((TabViewholder) holder).disableColor();
                    }
                    ((TabViewholder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ChannelTabAdapter.this.channelTabOnClick != null) {
                                // The callback receives this holder and the menu captured at bind
                                // time, not the menu at the holder's current position.
                                ChannelTabAdapter.this.channelTabOnClick.onClick(holder, menu);
                            }
                        }
                    });
                } catch (Exception e) {
                    // If any other step throws, only the name is set, and a null name shows as
                    // empty text.
                    viewholder.tab_name.setText(menu.getChiName() == null ? "" : menu.getChiName());
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // Without payloads this is an ordinary full bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        // With payloads only the selected or unselected colours are reapplied; the text and click
        // listener stay as the last full bind left them.
        if (holder instanceof TabViewholder) {
            MenuDBM dbm = this.channelTabDataList.get(position);
            if (dbm != null) {
                try {
                    String colorCode = dbm.getColorCode();
                    if (this.currentItem == ((TabViewholder) holder).getPosition()) {
                        if (colorCode == null || colorCode.equalsIgnoreCase("null")) {
                            ((TabViewholder) holder).tab_name.setTextColor(this.mContext.getResources().getColor(R.color.black));
                        } else {
                            try {
                                ((TabViewholder) holder).tab_name.setTextColor(Color.parseColor("#" + colorCode));
                            } catch (IllegalArgumentException e) {
                                ((TabViewholder) holder).tab_name.setTextColor(this.mContext.getResources().getColor(R.color.black));
                            }
                        }
                        ((TabViewholder) holder).cvItem.setCardBackgroundColor(this.mContext.getResources().getColor(R.color.white));
                    } else {
                        ((TabViewholder) holder).disableColor();
                    }
                } catch (Exception e) {
                    ((TabViewholder) holder).tab_name.setText(dbm.getChiName() == null ? "" : dbm.getChiName());
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Reads the caller's list directly, so changes to it appear only after the adapter is
        // notified.
        return this.channelTabDataList.size();
    }

    public void setCurrentItem(int item) {
        this.currentItem = item;
    }

    public int getCurrentItem() {
        return this.currentItem;
    }

    /**
     * Holds the card and name views, plus the context used to look up colour resources.
     */
    public static class TabViewholder extends RecyclerView.ViewHolder {
        public Context mContext;
        public CardView cvItem;
        public TextView tab_name;

        public TabViewholder(View itemView, Context mContext) {
            super(itemView);
            this.mContext = mContext;
            this.cvItem = (CardView) itemView.findViewById(R.id.cv_item);
            this.tab_name = (TextView) itemView.findViewById(R.id.tab_name);
        }

        /**
         * Unselected look: the disabled background colour on the card and the disabled text colour
         * on the name.
         */
        public void disableColor() {
            this.cvItem.setCardBackgroundColor(this.mContext.getResources().getColor(R.color.ul_background_disable));
            this.tab_name.setTextColor(this.mContext.getResources().getColor(R.color.ul_text_disable));
        }
    }
}
