/*
 * Binds the cell_location_theme_filter_item layout: a root ConstraintLayout, which doubles as
 * clLocationThemeFilter, and three TextViews found under it by id. The inflate overloads inflate
 * the layout and pass its root to bind. bind checks the three lookups in order. It either returns
 * a fully populated binding or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class CellLocationThemeFilterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLocationThemeFilter;

  @NonNull
  public final TextView tvLocationTheme;

  @NonNull
  public final TextView tvLocationThemeBottomLine;

  @NonNull
  public final TextView tvLocationThemeSelected;

  private CellLocationThemeFilterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLocationThemeFilter, @NonNull TextView tvLocationTheme,
      @NonNull TextView tvLocationThemeBottomLine, @NonNull TextView tvLocationThemeSelected) {
    this.rootView = rootView;
    this.clLocationThemeFilter = clLocationThemeFilter;
    this.tvLocationTheme = tvLocationTheme;
    this.tvLocationThemeBottomLine = tvLocationThemeBottomLine;
    this.tvLocationThemeSelected = tvLocationThemeSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLocationThemeFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent. The root is then inflated without parent layout params and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLocationThemeFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind gets the layout root even when a parent is
    // given. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.cell_location_theme_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLocationThemeFilterItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      // clLocationThemeFilter needs no search because it is the root view itself. A root of
      // another class fails this cast before any lookup runs.
      ConstraintLayout clLocationThemeFilter = (ConstraintLayout) rootView;

      // Lookups run in field order, so a layout missing both tvLocationTheme and
      // tvLocationThemeSelected reports only tvLocationTheme.
      id = R.id.tvLocationTheme;
      TextView tvLocationTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTheme == null) {
        break missingId;
      }

      id = R.id.tvLocationThemeBottomLine;
      TextView tvLocationThemeBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationThemeBottomLine == null) {
        break missingId;
      }

      id = R.id.tvLocationThemeSelected;
      TextView tvLocationThemeSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationThemeSelected == null) {
        break missingId;
      }

      return new CellLocationThemeFilterItemBinding((ConstraintLayout) rootView,
          clLocationThemeFilter, tvLocationTheme, tvLocationThemeBottomLine,
          tvLocationThemeSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
