/*
 * Gives typed access to two rows taken from an inflated root, a cancel row and a share row, each a
 * RelativeLayout with an icon TextView. bind looks up the four children by id in order and stops
 * at the first missing one, throwing a NullPointerException that names it. inflate builds the tree
 * and defers to bind.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class FragmentShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelIcon;

  @NonNull
  public final RelativeLayout cancelLayout;

  @NonNull
  public final TextView shareIcon;

  @NonNull
  public final RelativeLayout shareLayout;

  private FragmentShareBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelIcon,
      @NonNull RelativeLayout cancelLayout, @NonNull TextView shareIcon,
      @NonNull RelativeLayout shareLayout) {
    this.rootView = rootView;
    this.cancelIcon = cancelIcon;
    this.cancelLayout = cancelLayout;
    this.shareIcon = shareIcon;
    this.shareLayout = shareLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and adds the root to parent itself, so the binding wraps the inflated
   * root. parent must be non-null when attachToParent is true, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure can name the missing view.
    int id;
    // Lookup order is cancel icon, cancel layout, share icon, share layout. If cancel_layout is
    // absent, the block exits with id set to R.id.cancel_layout, and the share views are never
    // checked.
    missingId: {
      id = R.id.cancel_icon;
      TextView cancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelIcon == null) {
        break missingId;
      }

      id = R.id.cancel_layout;
      RelativeLayout cancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.share_icon;
      TextView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.share_layout;
      RelativeLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentShareBinding((RelativeLayout) rootView, cancelIcon, cancelLayout,
          shareIcon, shareLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
