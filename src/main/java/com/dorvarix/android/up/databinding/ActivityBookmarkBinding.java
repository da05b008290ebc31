/*
 * Binds the activity_bookmark layout, whose RelativeLayout root must contain a FrameLayout with id
 * bookmark_container. inflate builds the layout, and bind checks for that one view. With a single
 * required view, bind needs no labeled block: it throws a NullPointerException naming the id at
 * once when the view is absent.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ActivityBookmarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bookmarkContainer;

  private ActivityBookmarkBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bookmarkContainer) {
    this.rootView = rootView;
    this.bookmarkContainer = bookmarkContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the root is added to it by hand after
    // inflating with attachToRoot false.
    View root = inflater.inflate(R.layout.activity_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookmarkBinding bind(@NonNull View rootView) {
    int id = R.id.bookmark_container;
    FrameLayout bookmarkContainer = ViewBindings.findChildViewById(rootView, id);
    if (bookmarkContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a RelativeLayout, or the cast fails with ClassCastException after the
    // container was found.
    return new ActivityBookmarkBinding((RelativeLayout) rootView, bookmarkContainer);
  }
}
