/*
 * Binds an inflated custom_cmu_badge_circle layout, a ConstraintLayout holding a count text and
 * two SimpleDraweeView images. The inflate overloads create the root and pass it to bind, which
 * requires all three children and builds the binding only when each is present.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class CustomCmuBadgeCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView badgeCircleCount;

  @NonNull
  public final SimpleDraweeView badgeCircleImage;

  @NonNull
  public final SimpleDraweeView badgeCircleImageDefault;

  private CustomCmuBadgeCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView badgeCircleCount, @NonNull SimpleDraweeView badgeCircleImage,
      @NonNull SimpleDraweeView badgeCircleImageDefault) {
    this.rootView = rootView;
    this.badgeCircleCount = badgeCircleCount;
    this.badgeCircleImage = badgeCircleImage;
    this.badgeCircleImageDefault = badgeCircleImageDefault;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCmuBadgeCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCmuBadgeCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching yields parent-matching layout params. With
    // attachToParent true, the addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.custom_cmu_badge_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCmuBadgeCircleBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set. For example, if only badgeCircle_image_default is
    // missing, the first two checks pass and id holds that third id.
    missingId: {
      id = R.id.badgeCircle_count;
      TextView badgeCircleCount = ViewBindings.findChildViewById(rootView, id);
      if (badgeCircleCount == null) {
        break missingId;
      }

      id = R.id.badgeCircle_image;
      SimpleDraweeView badgeCircleImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeCircleImage == null) {
        break missingId;
      }

      id = R.id.badgeCircle_image_default;
      SimpleDraweeView badgeCircleImageDefault = ViewBindings.findChildViewById(rootView, id);
      if (badgeCircleImageDefault == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed. A root of another type throws
      // ClassCastException here.
      return new CustomCmuBadgeCircleBinding((ConstraintLayout) rootView, badgeCircleCount,
          badgeCircleImage, badgeCircleImageDefault);
    }
    // Resolves the id to its resource name for the message. The exception type stays
    // NullPointerException for any missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
