/*
 * Binds R.layout.activity_main to three things: a nested NavBarBinding for the child with id
 * bottomNavView, the FragmentContainerView content_fragment, and the RelativeLayout root itself.
 * inflate produces a detached root, attaches it only when asked, and defers to bind. bind stops at
 * the first missing id with a NullPointerException naming it.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding rather than a View. The navigation bar's own views are reached through
   * this object, not through fields of this class.
   */
  @NonNull
  public final NavBarBinding bottomNavView;

  @NonNull
  public final FragmentContainerView contentFragment;

  /**
   * The same object as rootView, because bind assigns the root here instead of searching for it.
   */
  @NonNull
  public final RelativeLayout mainPageRootView;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull NavBarBinding bottomNavView, @NonNull FragmentContainerView contentFragment,
      @NonNull RelativeLayout mainPageRootView) {
    this.rootView = rootView;
    this.bottomNavView = bottomNavView;
    this.contentFragment = contentFragment;
    this.mainPageRootView = mainPageRootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.bottomNavView;
      // Looked up as a plain View because NavBarBinding.bind resolves the child's inner views.
      // Anything that call throws escapes this method directly, bypassing the missing-id report
      // below.
      View bottomNavView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavView == null) {
        break missingId;
      }
      NavBarBinding binding_bottomNavView = NavBarBinding.bind(bottomNavView);

      id = R.id.content_fragment;
      FragmentContainerView contentFragment = ViewBindings.findChildViewById(rootView, id);
      if (contentFragment == null) {
        break missingId;
      }

      // Taken directly from the root without a lookup, so mainPageRootView and getRoot() return
      // the same instance. The cast requires the layout's root to be a RelativeLayout.
      RelativeLayout mainPageRootView = (RelativeLayout) rootView;

      return new ActivityMainBinding((RelativeLayout) rootView, binding_bottomNavView,
          contentFragment, mainPageRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
