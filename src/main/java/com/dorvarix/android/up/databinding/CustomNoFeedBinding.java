/*
 * Binds an empty-feed layout whose NestedScrollView root contains a single SimpleDraweeView icon.
 * bind takes the root as the layout field and looks up the icon by id, throwing a
 * NullPointerException with the icon's resource name if it is absent.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class CustomNoFeedBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView noFeedLayout;

  @NonNull
  public final SimpleDraweeView nonFeedResultIcon;

  private CustomNoFeedBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView noFeedLayout, @NonNull SimpleDraweeView nonFeedResultIcon) {
    this.rootView = rootView;
    this.noFeedLayout = noFeedLayout;
    this.nonFeedResultIcon = nonFeedResultIcon;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNoFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNoFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation, never by the inflater; parent must be
    // non-null when it is true.
    View root = inflater.inflate(R.layout.custom_no_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNoFeedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // noFeedLayout is the root view itself, so it and getRoot refer to one object; a root of
      // another type fails this cast with ClassCastException.
      NestedScrollView noFeedLayout = (NestedScrollView) rootView;

      id = R.id.nonFeedResultIcon;
      SimpleDraweeView nonFeedResultIcon = ViewBindings.findChildViewById(rootView, id);
      if (nonFeedResultIcon == null) {
        break missingId;
      }

      return new CustomNoFeedBinding((NestedScrollView) rootView, noFeedLayout, nonFeedResultIcon);
    }
    // Only the icon lookup can lead here, so id is always R.id.nonFeedResultIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
