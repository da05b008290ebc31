package com.dorvarix.android.up.widget;

import android.os.Parcelable;
import android.view.View;

/**
 * Click on a search result row; Parcelable so that it can be handed to a screen in a bundle.
 */
public interface RecyclerViewClickListener extends Parcelable {
    void searchClicked(View v, int position, String link);
}
