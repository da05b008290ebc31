/*
 * Binds one calandar_list_tab_item cell: the ConstraintLayout root doubles as
 * clCalendarListTabItem, and bind looks up an ImageView and a TextView below it. Either both child
 * views resolve and a holder is returned, or a NullPointerException names the first missing ID.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class CalandarListTabItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, since the root of the layout carries this ID.
   */
  @NonNull
  public final ConstraintLayout clCalendarListTabItem;

  @NonNull
  public final ImageView jsCalRedDog;

  @NonNull
  public final TextView tvCalandarListTabName;

  private CalandarListTabItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCalendarListTabItem, @NonNull ImageView jsCalRedDog,
      @NonNull TextView tvCalandarListTabName) {
    this.rootView = rootView;
    this.clCalendarListTabItem = clCalendarListTabItem;
    this.jsCalRedDog = jsCalRedDog;
    this.tvCalandarListTabName = tvCalandarListTabName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalandarListTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalandarListTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent. Otherwise a given parent is used only for
    // layout params.
    View root = inflater.inflate(R.layout.calandar_list_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalandarListTabItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Taken from rootView rather than looked up, because the lookup searches only the root's
      // descendants. The cast throws ClassCastException for any other root type.
      ConstraintLayout clCalendarListTabItem = (ConstraintLayout) rootView;

      // Checked first, so when both children are missing the error names jsCalRedDog rather than
      // tvCalandarListTabName.
      id = R.id.jsCalRedDog;
      ImageView jsCalRedDog = ViewBindings.findChildViewById(rootView, id);
      if (jsCalRedDog == null) {
        break missingId;
      }

      id = R.id.tvCalandarListTabName;
      TextView tvCalandarListTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvCalandarListTabName == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; it is the same object as
      // clCalendarListTabItem.
      return new CalandarListTabItemBinding((ConstraintLayout) rootView, clCalendarListTabItem,
          jsCalRedDog, tvCalandarListTabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
