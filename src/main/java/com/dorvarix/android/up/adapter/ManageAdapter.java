/*
 * RecyclerView adapter for a reorderable menu list, connected to a drag helper through RVHAdapter.
 * Each row shows the menu's name and its one-based number. The first row is pinned and its order
 * handle is hidden. Drag steps call onItemMove, which swaps entries in the caller's list in place
 * and reports the move. Nothing is ever moved into or out of slot 0.
 */
package com.dorvarix.android.up.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvarix.android.up.R;
import com.dorvarix.android.up.database.menu.model.MenuDBM;

import github.nisrulz.recyclerviewhelper.RVHAdapter;
import github.nisrulz.recyclerviewhelper.RVHViewHolder;

import java.util.Collections;
import java.util.List;

public class ManageAdapter extends RecyclerView.Adapter<ManageAdapter.ItemViewHolder> implements RVHAdapter {
    private Activity activity;
    private List<MenuDBM> menuList;

    public enum ITEM_TYPE {
        ITEM_TYPE_STOCK,
        ITEM_TYPE_PORTFOLIO
    }

    public ManageAdapter(List<MenuDBM> list, final Activity activity) {
        this.menuList = list;
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same view type, so all rows share one layout and one holder type.
        return ITEM_TYPE.ITEM_TYPE_PORTFOLIO.ordinal();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.manage_item, parent, false);
        return new ItemViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        MenuDBM itemModelMain = this.menuList.get(position);
        itemModelMain.getColorCode();
        holder.menuName.setText(itemModelMain.getChiName());
        holder.number.setText(String.valueOf(position + 1));
        // Only the first row hides its order handle, and its long press does nothing (the listener
        // returns false, so the press is not consumed).
        if (position == 0) {
            holder.order.setVisibility(View.GONE);
            holder.cvItem.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return false;
                }
            });
        } else {
            holder.order.setVisibility(View.VISIBLE);
            // Other rows clear any long-press listener left over from when this holder showed row
            // 0, because holders are reused.
            holder.cvItem.setOnLongClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return this.menuList.size();
    }

    @Override
    public void onItemDismiss(int position, int direction) {
        Log.d("ManageAdapter", "dismiss position = " + position + "direction = " + direction);
        remove(position);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        Log.d("PortfolioCheck", "fromPosition = " + fromPosition + " toPosition = " + toPosition);
        // The first item stays in place; a move onto it lands on the second slot instead.
        if (fromPosition == 0 || toPosition == 0) {
            // Only a move onto slot 0 from another slot gets through, and it is redirected to slot
            // 1. For example, dragging from 3 to 0 swaps 3 and 1, while any drag from 0 does
            // nothing.
            if (fromPosition != 0 && toPosition == 0) {
                swap(fromPosition, toPosition + 1);
            }
        } else {
            swap(fromPosition, toPosition);
        }
        // The result is false whether or not a swap happened.
        return false;
    }

    private void swap(int firstPosition, int secondPosition) {
        Log.d("PortfolioCheck", "firstPosition = " + firstPosition + " secondPosition = " + secondPosition);
        try {
            // Swaps the two entries in the caller's list and reports a move between the same
            // positions. An out-of-range index throws before either entry is changed; the
            // exception is caught and printed, and the list stays as it was.
            Collections.swap(this.menuList, firstPosition, secondPosition);
            notifyItemMoved(firstPosition, secondPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void remove(int position) {
    }

    /**
     * Holder implementing the drag helper's select and clear callbacks, which only print to
     * standard output.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder implements RVHViewHolder {
        CardView cvItem;
        TextView menuName;
        AppCompatImageView order;
        TextView number;
        int viewType;

        public ItemViewHolder(View itemView, int viewType) {
            super(itemView);
            this.viewType = viewType;
            this.menuName = (TextView) itemView.findViewById(R.id.menu_name);
            this.number = (TextView) itemView.findViewById(R.id.number);
            this.order = (AppCompatImageView) itemView.findViewById(R.id.order);
            this.cvItem = (CardView) itemView.findViewById(R.id.cv_item);
        }

        @Override
        public void onItemSelected(int actionstate) {
            System.out.println("Item is selected");
        }

        @Override
        public void onItemClear() {
            System.out.println("Item is unselected");
        }
    }
}
