/*
 * Binds the views of the upgrade_popup layout, whose root is a RelativeLayout, into typed final
 * fields. Both inflate overloads inflate the layout and pass its root to bind. bind takes the root
 * itself as bookmarkMain, then looks up three child views by ID and fails fast on the first one
 * missing.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class UpgradePopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, because bind takes it from the root by a cast rather than by an
   * ID lookup.
   */
  @NonNull
  public final RelativeLayout bookmarkMain;

  @NonNull
  public final Guideline glHalf;

  @NonNull
  public final ImageView ivPopupUpgrade;

  @NonNull
  public final TextView tvPopupSubTitle;

  @NonNull
  public final TextView tvPopupTitle;

  private UpgradePopupBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bookmarkMain, @NonNull Guideline glHalf,
      @NonNull ImageView ivPopupUpgrade, @NonNull TextView tvPopupSubTitle,
      @NonNull TextView tvPopupTitle) {
    this.rootView = rootView;
    this.bookmarkMain = bookmarkMain;
    this.glHalf = glHalf;
    this.ivPopupUpgrade = ivPopupUpgrade;
    this.tvPopupSubTitle = tvPopupSubTitle;
    this.tvPopupTitle = tvPopupTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the popup's own root. Attaching happens below only
    // on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.upgrade_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradePopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // No ID lookup is possible for the root, because findChildViewById searches only beneath
      // rootView. A root that is not a RelativeLayout throws ClassCastException here, before any
      // child is checked.
      RelativeLayout bookmarkMain = (RelativeLayout) rootView;

      id = R.id.glHalf;
      Guideline glHalf = ViewBindings.findChildViewById(rootView, id);
      if (glHalf == null) {
        break missingId;
      }

      id = R.id.ivPopupUpgrade;
      ImageView ivPopupUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupUpgrade == null) {
        break missingId;
      }

      id = R.id.tvPopupSubTitle;
      TextView tvPopupSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupSubTitle == null) {
        break missingId;
      }

      id = R.id.tvPopupTitle;
      TextView tvPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTitle == null) {
        break missingId;
      }

      return new UpgradePopupBinding((RelativeLayout) rootView, bookmarkMain, glHalf, ivPopupUpgrade,
          tvPopupSubTitle, tvPopupTitle);
    }
    // id holds the first missing child's ID. If glHalf is absent, no other lookup runs and the
    // message ends with the full resource name of glHalf.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
