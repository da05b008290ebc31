/*
 * Binds the item_cmu_follow_theme_banner layout, whose ConstraintLayout root holds an image view
 * and a card view. Callers obtain an instance from inflate, which inflates the layout detached,
 * attaches it only on request and passes the root to bind. bind checks the image and then the card
 * by id. It throws on the first one it cannot find; otherwise it returns a binding holding both
 * views and the root.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class ItemCmuFollowThemeBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView cmuFollowThemeBannerImage;

  @NonNull
  public final CardView cmuFollowThemeBannerLayout;

  /**
   * Only bind calls this private constructor, after both lookups have returned non-null views.
   */
  private ItemCmuFollowThemeBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView cmuFollowThemeBannerImage,
      @NonNull CardView cmuFollowThemeBannerLayout) {
    this.rootView = rootView;
    this.cmuFollowThemeBannerImage = cmuFollowThemeBannerImage;
    this.cmuFollowThemeBannerLayout = cmuFollowThemeBannerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmuFollowThemeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmuFollowThemeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the root of this layout is returned, not parent; addView below
    // attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cmu_follow_theme_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmuFollowThemeBannerBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named below.
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw, with id still set
    // to the lookup that failed.
    missingId: {
      id = R.id.cmuFollowThemeBannerImage;
      SimpleDraweeView cmuFollowThemeBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (cmuFollowThemeBannerImage == null) {
        break missingId;
      }

      // Only checked once the image was found, so the error message always names the first absent
      // view in this order.
      id = R.id.cmuFollowThemeBannerLayout;
      CardView cmuFollowThemeBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (cmuFollowThemeBannerLayout == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemCmuFollowThemeBannerBinding((ConstraintLayout) rootView,
          cmuFollowThemeBannerImage, cmuFollowThemeBannerLayout);
    }
    // Resolves the failed id to its resource name for the exception message; no partially filled
    // binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
