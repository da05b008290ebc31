/*
 * Wraps the item_cmu_theme_admin_icon layout, whose root is itself the only view, a
 * SimpleDraweeView, so bind does no child lookup. bind checks for null, casts the root, and stores
 * it both as rootView and as administratorIcon. As a result, getRoot and administratorIcon return
 * the same object.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class ItemCmuThemeAdminIconBinding implements ViewBinding {
  @NonNull
  private final SimpleDraweeView rootView;

  @NonNull
  public final SimpleDraweeView administratorIcon;

  private ItemCmuThemeAdminIconBinding(@NonNull SimpleDraweeView rootView,
      @NonNull SimpleDraweeView administratorIcon) {
    this.rootView = rootView;
    this.administratorIcon = administratorIcon;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmuThemeAdminIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmuThemeAdminIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cmu_theme_admin_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmuThemeAdminIconBinding bind(@NonNull View rootView) {
    // With no child search, this explicit check is the only NullPointerException bind throws, and
    // its message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the passed view is not a SimpleDraweeView; the same object then
    // fills both constructor arguments.
    SimpleDraweeView administratorIcon = (SimpleDraweeView) rootView;

    return new ItemCmuThemeAdminIconBinding((SimpleDraweeView) rootView, administratorIcon);
  }
}
