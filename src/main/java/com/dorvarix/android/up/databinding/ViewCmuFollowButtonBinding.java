/*
 * Holds typed references to the three views of the follow button layout: a CardView background, a
 * RelativeLayout border and a TextView label, all under a ConstraintLayout root. The inflate
 * methods inflate the layout and hand its root to bind, which finds each view by id and passes
 * them to the private constructor. getRoot returns that root.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

/**
 * Immutable once built; every field is non-null because bind throws rather than build an instance
 * with a missing view.
 */
public final class ViewCmuFollowButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cmuFollowBG;

  @NonNull
  public final RelativeLayout cmuFollowBorder;

  @NonNull
  public final TextView cmuFollowText;

  private ViewCmuFollowButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cmuFollowBG, @NonNull RelativeLayout cmuFollowBorder,
      @NonNull TextView cmuFollowText) {
    this.rootView = rootView;
    this.cmuFollowBG = cmuFollowBG;
    this.cmuFollowBorder = cmuFollowBorder;
    this.cmuFollowText = cmuFollowText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCmuFollowButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null. The root is attached by addView so that
   * bind gets the layout's own root, not the parent.
   */
  @NonNull
  public static ViewCmuFollowButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_cmu_follow_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the background, the border and the label in that order. The first absent id ends the
   * search, so only that one is named in the error.
   */
  @NonNull
  public static ViewCmuFollowButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cmuFollowBG;
      CardView cmuFollowBG = ViewBindings.findChildViewById(rootView, id);
      if (cmuFollowBG == null) {
        break missingId;
      }

      id = R.id.cmuFollowBorder;
      RelativeLayout cmuFollowBorder = ViewBindings.findChildViewById(rootView, id);
      if (cmuFollowBorder == null) {
        break missingId;
      }

      id = R.id.cmuFollowText;
      TextView cmuFollowText = ViewBindings.findChildViewById(rootView, id);
      if (cmuFollowText == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, matching the return type of getRoot.
      return new ViewCmuFollowButtonBinding((ConstraintLayout) rootView, cmuFollowBG,
          cmuFollowBorder, cmuFollowText);
    }
    // Converts the numeric id of the missing view to its resource name, such as
    // package:id/cmuFollowText, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
