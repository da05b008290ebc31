/*
 * Maps the include_main_list_media layout, a ConstraintLayout root, to eleven typed child views: a
 * SimpleDraweeView, an ImageView, a ProgressBar, a FrameLayout, three CardView and TextView pairs
 * and one further TextView. Both inflate overloads end in bind, which finds the children one by
 * one in declaration order and builds the binding only when every lookup succeeds. The first id
 * that cannot be found is turned into its resource name and thrown in a NullPointerException, so
 * later views are never checked. No field refers to the root, so it is reachable only through
 * getRoot.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class IncludeMainListMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mcGradientView;

  @NonNull
  public final SimpleDraweeView mcImageView;

  @NonNull
  public final ProgressBar mcLoadingHint;

  @NonNull
  public final FrameLayout mcPlayerContainer;

  /**
   * Each tab is kept as two fields, the CardView and the TextView with the matching Text id. bind
   * looks them up separately, so either one can be the missing view that gets reported.
   */
  @NonNull
  public final CardView mcTab1;

  @NonNull
  public final TextView mcTab1Text;

  @NonNull
  public final CardView mcTab2;

  @NonNull
  public final TextView mcTab2Text;

  @NonNull
  public final CardView mcTab3;

  @NonNull
  public final TextView mcTab3Text;

  @NonNull
  public final TextView mcVideoPlayerBtn;

  /**
   * Argument order must match the call in bind. Several parameters share a type (three CardView,
   * four TextView), so swapping two of them would still compile but bind the wrong views.
   */
  private IncludeMainListMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mcGradientView, @NonNull SimpleDraweeView mcImageView,
      @NonNull ProgressBar mcLoadingHint, @NonNull FrameLayout mcPlayerContainer,
      @NonNull CardView mcTab1, @NonNull TextView mcTab1Text, @NonNull CardView mcTab2,
      @NonNull TextView mcTab2Text, @NonNull CardView mcTab3, @NonNull TextView mcTab3Text,
      @NonNull TextView mcVideoPlayerBtn) {
    this.rootView = rootView;
    this.mcGradientView = mcGradientView;
    this.mcImageView = mcImageView;
    this.mcLoadingHint = mcLoadingHint;
    this.mcPlayerContainer = mcPlayerContainer;
    this.mcTab1 = mcTab1;
    this.mcTab1Text = mcTab1Text;
    this.mcTab2 = mcTab2;
    this.mcTab2Text = mcTab2Text;
    this.mcTab3 = mcTab3;
    this.mcTab3Text = mcTab3Text;
    this.mcVideoPlayerBtn = mcVideoPlayerBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMainListMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMainListMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, and parent only supplies layout params. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.include_main_list_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMainListMediaBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its id is then reported below.
    int id;
    missingId: {
      id = R.id.mcGradientView;
      // findChildViewById searches below the root only, so a child with this id must exist
      // somewhere in the tree. A view of the wrong class here throws ClassCastException instead of
      // the missing-view error.
      ImageView mcGradientView = ViewBindings.findChildViewById(rootView, id);
      if (mcGradientView == null) {
        break missingId;
      }

      id = R.id.mcImageView;
      SimpleDraweeView mcImageView = ViewBindings.findChildViewById(rootView, id);
      if (mcImageView == null) {
        break missingId;
      }

      id = R.id.mcLoadingHint;
      ProgressBar mcLoadingHint = ViewBindings.findChildViewById(rootView, id);
      if (mcLoadingHint == null) {
        break missingId;
      }

      id = R.id.mcPlayerContainer;
      FrameLayout mcPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (mcPlayerContainer == null) {
        break missingId;
      }

      id = R.id.mcTab1;
      CardView mcTab1 = ViewBindings.findChildViewById(rootView, id);
      if (mcTab1 == null) {
        break missingId;
      }

      id = R.id.mcTab1Text;
      TextView mcTab1Text = ViewBindings.findChildViewById(rootView, id);
      if (mcTab1Text == null) {
        break missingId;
      }

      id = R.id.mcTab2;
      CardView mcTab2 = ViewBindings.findChildViewById(rootView, id);
      if (mcTab2 == null) {
        break missingId;
      }

      id = R.id.mcTab2Text;
      TextView mcTab2Text = ViewBindings.findChildViewById(rootView, id);
      if (mcTab2Text == null) {
        break missingId;
      }

      id = R.id.mcTab3;
      CardView mcTab3 = ViewBindings.findChildViewById(rootView, id);
      if (mcTab3 == null) {
        break missingId;
      }

      id = R.id.mcTab3Text;
      TextView mcTab3Text = ViewBindings.findChildViewById(rootView, id);
      if (mcTab3Text == null) {
        break missingId;
      }

      id = R.id.mcVideoPlayerBtn;
      TextView mcVideoPlayerBtn = ViewBindings.findChildViewById(rootView, id);
      if (mcVideoPlayerBtn == null) {
        break missingId;
      }

      // The root is cast only here, after all eleven lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new IncludeMainListMediaBinding((ConstraintLayout) rootView, mcGradientView,
          mcImageView, mcLoadingHint, mcPlayerContainer, mcTab1, mcTab1Text, mcTab2, mcTab2Text,
          mcTab3, mcTab3Text, mcVideoPlayerBtn);
    }
    // Example: if mcTab2 is absent, the mcTab1 and mcTab1Text lookups pass and id holds
    // R.id.mcTab2 at the break. The message then ends with id/mcTab2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
