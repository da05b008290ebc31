/*
 * Binds the activity_search_tab layout, whose LinearLayout root must hold one FrameLayout with the
 * search_tab_container id. inflate builds the view tree and passes its root to bind, which returns
 * the binding or throws a NullPointerException naming search_tab_container when that view is
 * absent.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ActivitySearchTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout searchTabContainer;

  private ActivitySearchTabBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout searchTabContainer) {
    this.rootView = rootView;
    this.searchTabContainer = searchTabContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root stays detached and has no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root; a given parent is used
    // only for layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.activity_search_tab, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The snake_case resource id backs the searchTabContainer field, and it is this snake_case
      // name that would appear in the error message.
      id = R.id.search_tab_container;
      FrameLayout searchTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchTabContainer == null) {
        break missingId;
      }

      // The root must really be a LinearLayout, because the cast throws a ClassCastException
      // otherwise.
      return new ActivitySearchTabBinding((LinearLayout) rootView, searchTabContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
