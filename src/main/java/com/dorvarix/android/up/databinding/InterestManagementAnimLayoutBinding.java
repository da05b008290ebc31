/*
 * Binds the interest_management_anim_layout layout, a RelativeLayout root with an ImageView, two
 * LinearLayouts and a TextView, to typed fields. Each inflate overload hands the inflated root to
 * bind, which looks up the four children in a fixed order. Only then does it cast the root and
 * call the private constructor. A lookup that returns null ends the search, and the id of that
 * view is reported by name in a NullPointerException.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class InterestManagementAnimLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bookMarkAnimProgress;

  @NonNull
  public final LinearLayout bookMarkAnimView;

  /**
   * A separate view from bookMarkAnimView, found by its own id. The two LinearLayout parameters
   * sit next to each other in the constructor, so their order there matters.
   */
  @NonNull
  public final LinearLayout bookMarkAnimViewMain;

  @NonNull
  public final TextView bookmarkStatusText;

  private InterestManagementAnimLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bookMarkAnimProgress, @NonNull LinearLayout bookMarkAnimView,
      @NonNull LinearLayout bookMarkAnimViewMain, @NonNull TextView bookmarkStatusText) {
    this.rootView = rootView;
    this.bookMarkAnimProgress = bookMarkAnimProgress;
    this.bookMarkAnimView = bookMarkAnimView;
    this.bookMarkAnimViewMain = bookMarkAnimViewMain;
    this.bookmarkStatusText = bookmarkStatusText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InterestManagementAnimLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterestManagementAnimLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is only used for layout params. Attaching, if requested, is a separate addView call
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.interest_management_anim_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterestManagementAnimLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its id is then reported below.
    int id;
    missingId: {
      id = R.id.bookMarkAnimProgress;
      ImageView bookMarkAnimProgress = ViewBindings.findChildViewById(rootView, id);
      if (bookMarkAnimProgress == null) {
        break missingId;
      }

      id = R.id.bookMarkAnimView;
      LinearLayout bookMarkAnimView = ViewBindings.findChildViewById(rootView, id);
      if (bookMarkAnimView == null) {
        break missingId;
      }

      // The resource id keeps its underscore while the field name is camel case, so in the layout
      // this view is bookMarkAnimView_main, not bookMarkAnimViewMain.
      id = R.id.bookMarkAnimView_main;
      LinearLayout bookMarkAnimViewMain = ViewBindings.findChildViewById(rootView, id);
      if (bookMarkAnimViewMain == null) {
        break missingId;
      }

      id = R.id.bookmark_status_text;
      TextView bookmarkStatusText = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkStatusText == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a wrong root type shows up as
      // ClassCastException, never as a missing-view error.
      return new InterestManagementAnimLayoutBinding((RelativeLayout) rootView,
          bookMarkAnimProgress, bookMarkAnimView, bookMarkAnimViewMain, bookmarkStatusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
