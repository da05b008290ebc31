/*
 * Binds the tab_noted_layout view tree to typed fields: a RelativeLayout root, an AutofitTextView
 * and an ImageView. inflate builds the tree from the layout resource and hands it to bind. bind
 * looks up the required children and either builds an immutable holder or throws, naming the first
 * ID it could not find.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

import me.grantland.widget.AutofitTextView;

public final class TabNotedLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutofitTextView tab;

  @NonNull
  public final ImageView tabNoted;

  /**
   * Private, so instances come only from bind, which has already checked that every field is
   * non-null.
   */
  private TabNotedLayoutBinding(@NonNull RelativeLayout rootView, @NonNull AutofitTextView tab,
      @NonNull ImageView tabNoted) {
    this.rootView = rootView;
    this.tab = tab;
    this.tabNoted = tabNoted;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabNotedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabNotedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params that match parent
    // without attaching it. Attaching is done by hand below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.tab_noted_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabNotedLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing child can be reported by name.
    int id;
    missingId: {
      id = R.id.tab;
      AutofitTextView tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tab_noted;
      ImageView tabNoted = ViewBindings.findChildViewById(rootView, id);
      if (tabNoted == null) {
        break missingId;
      }

      return new TabNotedLayoutBinding((RelativeLayout) rootView, tab, tabNoted);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
