package com.dorvarix.android.up.widget;

import android.view.LayoutInflater;
import android.view.View;

/**
 * One row of the drawer list: its row type (a DrawerArrayAdapter.RowType ordinal), its title and
 * its view.
 */
public interface DrawerSection {
    int getViewType();

    String getTitle();

    View getView(LayoutInflater inflater, View convertView);
}
