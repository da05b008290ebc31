/*
 * Binds the list_type_popup layout, a RelativeLayout root plus an overlay view and a RadioGroup.
 * inflate builds the tree and calls bind. bind takes the root as bookmarkMain, then looks up
 * overlay and sort_radioGroup in that order, throwing with the resource name of the first one that
 * is absent. All four fields are set once at construction.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ListTypePopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView; it is taken from the root instead of being found by ID.
   */
  @NonNull
  public final RelativeLayout bookmarkMain;

  @NonNull
  public final View overlay;

  @NonNull
  public final RadioGroup sortRadioGroup;

  private ListTypePopupBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bookmarkMain, @NonNull View overlay,
      @NonNull RadioGroup sortRadioGroup) {
    this.rootView = rootView;
    this.bookmarkMain = bookmarkMain;
    this.overlay = overlay;
    this.sortRadioGroup = sortRadioGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTypePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTypePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens below when requested, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.list_type_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTypePopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root needs no lookup, so this step cannot break out of the block. The cast requires
      // the layout root to be a RelativeLayout.
      RelativeLayout bookmarkMain = (RelativeLayout) rootView;

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.sort_radioGroup;
      RadioGroup sortRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (sortRadioGroup == null) {
        break missingId;
      }

      return new ListTypePopupBinding((RelativeLayout) rootView, bookmarkMain, overlay,
          sortRadioGroup);
    }
    // id names whichever of overlay or sort_radioGroup was searched last, which is the missing
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
