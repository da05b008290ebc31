/*
 * Exposes the item_search_history layout: a RelativeLayout root holding a title, a remove control,
 * a FlexboxLayout and an inner ConstraintLayout. inflate inflates without attaching, adds the root
 * to the parent when asked, then calls bind. bind looks up the four children by id in a fixed
 * order and stops at the first one missing, throwing a NullPointerException that names that id.
 * Once built, the binding only holds the references; it never changes them.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.dorvarix.android.up.R;

public final class ItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView removeSearchHistory;

  @NonNull
  public final FlexboxLayout searchHistoryFlexbox;

  @NonNull
  public final ConstraintLayout searchHistoryLayout;

  @NonNull
  public final TextView searchHistoryTitle;

  private ItemSearchHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView removeSearchHistory, @NonNull FlexboxLayout searchHistoryFlexbox,
      @NonNull ConstraintLayout searchHistoryLayout, @NonNull TextView searchHistoryTitle) {
    this.rootView = rootView;
    this.removeSearchHistory = removeSearchHistory;
    this.searchHistoryFlexbox = searchHistoryFlexbox;
    this.searchHistoryLayout = searchHistoryLayout;
    this.searchHistoryTitle = searchHistoryTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so a null parent with attachToParent true throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.item_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves its id in id and breaks out, so only the first missing view is
    // reported.
    missingId: {
      // Lookups run in this order: removeSearchHistory, searchHistoryFlexbox, searchHistoryLayout,
      // searchHistoryTitle.
      id = R.id.removeSearchHistory;
      TextView removeSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (removeSearchHistory == null) {
        break missingId;
      }

      id = R.id.searchHistoryFlexbox;
      FlexboxLayout searchHistoryFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryFlexbox == null) {
        break missingId;
      }

      id = R.id.searchHistoryLayout;
      ConstraintLayout searchHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryLayout == null) {
        break missingId;
      }

      id = R.id.searchHistoryTitle;
      TextView searchHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ItemSearchHistoryBinding((RelativeLayout) rootView, removeSearchHistory,
          searchHistoryFlexbox, searchHistoryLayout, searchHistoryTitle);
    }
    // Turns the numeric id into its resource name so the error says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
