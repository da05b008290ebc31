/*
 * Binds the item_tv_hot_series layout. Unlike the sibling bindings it shown here, its root is a
 * LinearLayout, holding a divider view and a name TextView. inflate hands the inflated root to
 * bind, which looks up both children and throws on the first one that is missing.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ItemTvHotSeriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is named divisionLine, but bind finds it under the id division_line, so renaming
   * either one in the layout means changing that lookup too.
   */
  @NonNull
  public final View divisionLine;

  @NonNull
  public final TextView hotSeriesName;

  private ItemTvHotSeriesBinding(@NonNull LinearLayout rootView, @NonNull View divisionLine,
      @NonNull TextView hotSeriesName) {
    this.rootView = rootView;
    this.divisionLine = divisionLine;
    this.hotSeriesName = hotSeriesName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns a LinearLayout, not a ConstraintLayout, so callers that treat these item roots alike
    // can only rely on the View type.
    return rootView;
  }

  @NonNull
  public static ItemTvHotSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvHotSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tv_hot_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvHotSeriesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The underscore id differs from the field name; the exception message would report
      // division_line if this view were absent.
      id = R.id.division_line;
      View divisionLine = ViewBindings.findChildViewById(rootView, id);
      if (divisionLine == null) {
        break missingId;
      }

      id = R.id.hotSeriesName;
      TextView hotSeriesName = ViewBindings.findChildViewById(rootView, id);
      if (hotSeriesName == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; if the layout's top element changes type, this line
      // throws ClassCastException.
      return new ItemTvHotSeriesBinding((LinearLayout) rootView, divisionLine, hotSeriesName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
