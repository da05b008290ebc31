/*
 * Wraps the view_cmu_follow_button_circle layout so callers get its ConstraintLayout root and the
 * cmuFollowIcon ImageView as typed fields instead of calling findViewById themselves. Both inflate
 * overloads build the view tree and then hand it to bind, which resolves the child and builds the
 * binding through the private constructor.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ViewCmuFollowButtonCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cmuFollowIcon;

  private ViewCmuFollowButtonCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cmuFollowIcon) {
    this.rootView = rootView;
    this.cmuFollowIcon = cmuFollowIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCmuFollowButtonCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCmuFollowButtonCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params suited to it; attaching is done by hand
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_cmu_follow_button_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCmuFollowButtonCircleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that was not
      // found.
      id = R.id.cmuFollowIcon;
      ImageView cmuFollowIcon = ViewBindings.findChildViewById(rootView, id);
      if (cmuFollowIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, before any
      // binding is built.
      return new ViewCmuFollowButtonCircleBinding((ConstraintLayout) rootView, cmuFollowIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
