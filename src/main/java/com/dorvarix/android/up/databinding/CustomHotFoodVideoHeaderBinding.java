/*
 * Binds a header layout that holds a video player area and a top bar, giving typed, non-null
 * references to nine child views plus the ConstraintLayout root. Callers either inflate the layout
 * through one of the two inflate methods or pass an already inflated view to bind. Both paths end
 * in bind, which looks up every child in a fixed order and throws a NullPointerException naming
 * the first id it cannot find. The private constructor only stores what bind found, so every
 * instance has all fields filled.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class CustomHotFoodVideoHeaderBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout mcPlayerContainer;

  @NonNull
  public final TextView mcVideoPlayerBtn;

  @NonNull
  public final CardView playerCardView;

  @NonNull
  public final SimpleDraweeView playerCardViewImage;

  @NonNull
  public final ConstraintLayout playerCardViewLayout;

  @NonNull
  public final ConstraintLayout playerLayout;

  @NonNull
  public final SimpleDraweeView topBarImage;

  /**
   * Typed as a SimpleDraweeView, not a TextView, so it takes an image source rather than text.
   */
  @NonNull
  public final SimpleDraweeView topBarTitle;

  @NonNull
  public final ConstraintLayout topBarTitleLayout;

  private CustomHotFoodVideoHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout mcPlayerContainer, @NonNull TextView mcVideoPlayerBtn,
      @NonNull CardView playerCardView, @NonNull SimpleDraweeView playerCardViewImage,
      @NonNull ConstraintLayout playerCardViewLayout, @NonNull ConstraintLayout playerLayout,
      @NonNull SimpleDraweeView topBarImage, @NonNull SimpleDraweeView topBarTitle,
      @NonNull ConstraintLayout topBarTitleLayout) {
    this.rootView = rootView;
    this.mcPlayerContainer = mcPlayerContainer;
    this.mcVideoPlayerBtn = mcVideoPlayerBtn;
    this.playerCardView = playerCardView;
    this.playerCardViewImage = playerCardViewImage;
    this.playerCardViewLayout = playerCardViewLayout;
    this.playerLayout = playerLayout;
    this.topBarImage = topBarImage;
    this.topBarTitle = topBarTitle;
    this.topBarTitleLayout = topBarTitleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomHotFoodVideoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached; the caller must add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomHotFoodVideoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be resolved, and attachment is always false
    // here and handled below, so the root is added at most once. If attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.custom_hot_food_video_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomHotFoodVideoHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup stores its id in id before searching, so when a lookup returns null the break
    // leaves id set to that view. For example, if mcPlayerContainer and mcVideoPlayerBtn are found
    // but playerCardView is not, id is R.id.playerCardView at the break and the remaining six
    // views are never searched.
    missingId: {
      id = R.id.mcPlayerContainer;
      FrameLayout mcPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (mcPlayerContainer == null) {
        break missingId;
      }

      id = R.id.mcVideoPlayerBtn;
      TextView mcVideoPlayerBtn = ViewBindings.findChildViewById(rootView, id);
      if (mcVideoPlayerBtn == null) {
        break missingId;
      }

      id = R.id.playerCardView;
      CardView playerCardView = ViewBindings.findChildViewById(rootView, id);
      if (playerCardView == null) {
        break missingId;
      }

      id = R.id.playerCardViewImage;
      SimpleDraweeView playerCardViewImage = ViewBindings.findChildViewById(rootView, id);
      if (playerCardViewImage == null) {
        break missingId;
      }

      id = R.id.playerCardViewLayout;
      ConstraintLayout playerCardViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerCardViewLayout == null) {
        break missingId;
      }

      id = R.id.playerLayout;
      ConstraintLayout playerLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerLayout == null) {
        break missingId;
      }

      id = R.id.topBarImage;
      SimpleDraweeView topBarImage = ViewBindings.findChildViewById(rootView, id);
      if (topBarImage == null) {
        break missingId;
      }

      id = R.id.topBarTitle;
      SimpleDraweeView topBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (topBarTitle == null) {
        break missingId;
      }

      id = R.id.topBarTitleLayout;
      ConstraintLayout topBarTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarTitleLayout == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new CustomHotFoodVideoHeaderBinding((ConstraintLayout) rootView, mcPlayerContainer,
          mcVideoPlayerBtn, playerCardView, playerCardViewImage, playerCardViewLayout, playerLayout,
          topBarImage, topBarTitle, topBarTitleLayout);
    }
    // getResourceName turns the numeric id into its package-qualified name, so the message reads
    // like package:id/topBarImage rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
