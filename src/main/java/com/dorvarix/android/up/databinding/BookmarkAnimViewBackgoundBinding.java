/*
 * Holds a bookmark_anim_view_backgound tree that has no bound children, so binding only checks the
 * root FrameLayout and casts it.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.android.up.R;

public final class BookmarkAnimViewBackgoundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private BookmarkAnimViewBackgoundBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarkAnimViewBackgoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarkAnimViewBackgoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params during inflation. The view is added
    // to it only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.bookmark_anim_view_backgound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarkAnimViewBackgoundBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation before the cast, and the
    // cast throws ClassCastException for a root that is not a FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BookmarkAnimViewBackgoundBinding((FrameLayout) rootView);
  }
}
