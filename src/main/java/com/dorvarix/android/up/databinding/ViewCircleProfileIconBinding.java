/*
 * Wraps the view circle profile icon layout, whose root is a single SimpleDraweeView. Both fields
 * point to that root, so bind needs no lookups, and its only failure cases are a null or a wrongly
 * typed root.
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

public final class ViewCircleProfileIconBinding implements ViewBinding {
  @NonNull
  private final SimpleDraweeView rootView;

  @NonNull
  public final SimpleDraweeView profilePic;

  private ViewCircleProfileIconBinding(@NonNull SimpleDraweeView rootView,
      @NonNull SimpleDraweeView profilePic) {
    this.rootView = rootView;
    this.profilePic = profilePic;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCircleProfileIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static ViewCircleProfileIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_circle_profile_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCircleProfileIconBinding bind(@NonNull View rootView) {
    // With no child to look up, a null root is the only missing view to report, and it is reported
    // by the name of the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // profilePic and rootView are one object, and the cast fails if the root is not a
    // SimpleDraweeView.
    SimpleDraweeView profilePic = (SimpleDraweeView) rootView;

    return new ViewCircleProfileIconBinding((SimpleDraweeView) rootView, profilePic);
  }
}
