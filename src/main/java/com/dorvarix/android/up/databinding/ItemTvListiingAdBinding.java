/*
 * Holds references to the root RelativeLayout and the three required child views of one ad row.
 * Both inflate overloads end in bind, which looks up every child and throws if one is absent, so a
 * constructed instance never holds a null field.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ItemTvListiingAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final View bottomDivisionLine;

  @NonNull
  public final View topDivisionLine;

  private ItemTvListiingAdBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adLayout, @NonNull View bottomDivisionLine,
      @NonNull View topDivisionLine) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.bottomDivisionLine = bottomDivisionLine;
    this.topDivisionLine = topDivisionLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvListiingAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvListiingAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView afterwards lets parent supply layout
    // parameters while keeping attachment optional; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tv_listiing_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvListiingAdBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the first id not found and
    // the message names just that view; with ad_layout missing, the later lookups never run.
    missingId: {
      id = R.id.ad_layout;
      RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.bottomDivisionLine;
      View bottomDivisionLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivisionLine == null) {
        break missingId;
      }

      id = R.id.topDivisionLine;
      View topDivisionLine = ViewBindings.findChildViewById(rootView, id);
      if (topDivisionLine == null) {
        break missingId;
      }

      // The cast requires the given root to be a RelativeLayout; any other view type throws
      // ClassCastException.
      return new ItemTvListiingAdBinding((RelativeLayout) rootView, adLayout, bottomDivisionLine,
          topDivisionLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
