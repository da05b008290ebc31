/*
 * Binds the item_placedb_info_divider_item layout, which exposes no child views, so the binding
 * holds only its ConstraintLayout root.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.android.up.R;

public final class ItemPlacedbInfoDividerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemPlacedbInfoDividerItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlacedbInfoDividerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlacedbInfoDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached. addView runs only when attachToParent is true, and in that
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.item_placedb_info_divider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlacedbInfoDividerItemBinding bind(@NonNull View rootView) {
    // With no children to look up there is no missing-id path. The only checks are this explicit
    // null test, which throws NullPointerException with the message rootView, and the cast below,
    // which throws ClassCastException for a root that is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemPlacedbInfoDividerItemBinding((ConstraintLayout) rootView);
  }
}
