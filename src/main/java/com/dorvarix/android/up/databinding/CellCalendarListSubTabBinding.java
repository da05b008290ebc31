/*
 * Binds a cell_calendar_list_sub_tab item whose ConstraintLayout root holds a LinearLayout and two
 * TextViews. inflate creates the tree detached and always routes it through bind, which either
 * fills the final public fields or throws for the first absent ID. The root is reachable only
 * through getRoot, not through a named field.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class CellCalendarListSubTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llCellCalendarSubTab;

  @NonNull
  public final TextView tvCellCalendarSubTabIcon;

  @NonNull
  public final TextView tvCellCalendarSubTabText;

  private CellCalendarListSubTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llCellCalendarSubTab, @NonNull TextView tvCellCalendarSubTabIcon,
      @NonNull TextView tvCellCalendarSubTabText) {
    this.rootView = rootView;
    this.llCellCalendarSubTab = llCellCalendarSubTab;
    this.tvCellCalendarSubTabIcon = tvCellCalendarSubTabIcon;
    this.tvCellCalendarSubTabText = tvCellCalendarSubTabText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCalendarListSubTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCalendarListSubTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent gives the root its layout params while inflation stays detached. The view
    // is added to the parent only when attachToParent is true, which then needs that parent to be
    // non-null.
    View root = inflater.inflate(R.layout.cell_calendar_list_sub_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCalendarListSubTabBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Lookups run in a fixed order, container then icon then text, and the first null breaks out
    // with id still set to that ID.
    missingId: {
      id = R.id.llCellCalendarSubTab;
      LinearLayout llCellCalendarSubTab = ViewBindings.findChildViewById(rootView, id);
      if (llCellCalendarSubTab == null) {
        break missingId;
      }

      id = R.id.tvCellCalendarSubTabIcon;
      TextView tvCellCalendarSubTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvCellCalendarSubTabIcon == null) {
        break missingId;
      }

      id = R.id.tvCellCalendarSubTabText;
      TextView tvCellCalendarSubTabText = ViewBindings.findChildViewById(rootView, id);
      if (tvCellCalendarSubTabText == null) {
        break missingId;
      }

      // The cast runs only after all three children were found. A root that is some other
      // ViewGroup therefore surfaces as ClassCastException only for an otherwise complete tree.
      return new CellCalendarListSubTabBinding((ConstraintLayout) rootView, llCellCalendarSubTab,
          tvCellCalendarSubTabIcon, tvCellCalendarSubTabText);
    }
    // For example, a missing tvCellCalendarSubTabText gives a message ending in
    // id/tvCellCalendarSubTabText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
