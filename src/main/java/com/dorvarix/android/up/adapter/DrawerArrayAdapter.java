/*
 * Feeds a navigation drawer list whose rows are DrawerSection objects that know how to draw
 * themselves. The adapter only supplies the inflater and the recycled view, and reports each
 * section's own view type so ListView recycles rows only among sections of the same kind.
 */
package com.dorvarix.android.up.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.dorvarix.android.up.widget.DrawerSection;

import java.util.List;

public class DrawerArrayAdapter extends ArrayAdapter<DrawerSection> {

    public enum RowType {
        LIST_ITEM,
        HEADER_ITEM,
        HEADER_LOGIN_ITEM
    }

    private LayoutInflater mInflater;

    public DrawerArrayAdapter(Context context, List<DrawerSection> items) {
        super(context, 0, items);
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getViewTypeCount() {
        // One view type per RowType constant, so every DrawerSection.getViewType result must fall
        // in 0..2 or ListView recycling fails.
        return RowType.values().length;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getViewType();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Log.d("test", "drawItem: position = " + position + " getItem(position) " + getItem(position).getTitle());
        // Rendering is delegated to the section, which receives convertView so it can reuse a row
        // of its own type.
        return getItem(position).getView(mInflater, convertView);
    }

}
