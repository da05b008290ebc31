/*
 * Binds the item_placedb_info_officehour layout to two TextViews and a Guideline, all found by id
 * under a ConstraintLayout root. Inflate passes the root to bind, which checks date, guide and
 * time in that order. It constructs the binding only when all three exist; otherwise it throws
 * NullPointerException naming the first absent id.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ItemPlacedbInfoOfficehourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  /**
   * Guideline is a View subclass, so it is resolved and null-checked like the TextViews. It must
   * exist in the layout even though it draws nothing.
   */
  @NonNull
  public final Guideline guide;

  @NonNull
  public final TextView time;

  private ItemPlacedbInfoOfficehourBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView date, @NonNull Guideline guide, @NonNull TextView time) {
    this.rootView = rootView;
    this.date = date;
    this.guide = guide;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlacedbInfoOfficehourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlacedbInfoOfficehourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Attaching happens below only on request, and it requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_placedb_info_officehour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlacedbInfoOfficehourBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break carries the failing id out of the block. For
    // example, if guide is absent, time is never searched for and the message names guide.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ItemPlacedbInfoOfficehourBinding((ConstraintLayout) rootView, date, guide, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
