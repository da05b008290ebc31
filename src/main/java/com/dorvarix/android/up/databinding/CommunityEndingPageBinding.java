/*
 * Binds the community_ending_page layout to typed fields. Its ConstraintLayout root holds a header
 * LinearLayout, a back image, a SimpleDraweeView with a Lottie animation view, a ConstraintLayout
 * container, a RecyclerView and a toolbar. inflate always reaches bind, which finds all seven
 * children by ID in order and throws a NullPointerException naming the first missing one. None of
 * the public fields is the root itself.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class CommunityEndingPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final AppCompatImageView headerBack;

  @NonNull
  public final SimpleDraweeView ivTagButton;

  @NonNull
  public final ConstraintLayout moreArticlesBtn;

  @NonNull
  public final RecyclerView rvCommunityGrid;

  @NonNull
  public final LottieAnimationView tagButtonAnimView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Every view reference is set once here, so the binding keeps the views found at bind time for
   * its whole life.
   */
  private CommunityEndingPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout header, @NonNull AppCompatImageView headerBack,
      @NonNull SimpleDraweeView ivTagButton, @NonNull ConstraintLayout moreArticlesBtn,
      @NonNull RecyclerView rvCommunityGrid, @NonNull LottieAnimationView tagButtonAnimView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.header = header;
    this.headerBack = headerBack;
    this.ivTagButton = ivTagButton;
    this.moreArticlesBtn = moreArticlesBtn;
    this.rvCommunityGrid = rvCommunityGrid;
    this.tagButtonAnimView = tagButtonAnimView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityEndingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityEndingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the inflated root as the value passed to bind. Passing
    // attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.community_ending_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityEndingPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the profile header binding, where the root doubles as header, header here is a
      // child found by ID. A layout lacking R.id.header fails at this first lookup.
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerBack;
      AppCompatImageView headerBack = ViewBindings.findChildViewById(rootView, id);
      if (headerBack == null) {
        break missingId;
      }

      id = R.id.ivTagButton;
      SimpleDraweeView ivTagButton = ViewBindings.findChildViewById(rootView, id);
      if (ivTagButton == null) {
        break missingId;
      }

      id = R.id.moreArticlesBtn;
      ConstraintLayout moreArticlesBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreArticlesBtn == null) {
        break missingId;
      }

      id = R.id.rvCommunityGrid;
      RecyclerView rvCommunityGrid = ViewBindings.findChildViewById(rootView, id);
      if (rvCommunityGrid == null) {
        break missingId;
      }

      // The result is cast to LottieAnimationView on assignment, so another view type under this
      // ID throws ClassCastException.
      id = R.id.tagButtonAnimView;
      LottieAnimationView tagButtonAnimView = ViewBindings.findChildViewById(rootView, id);
      if (tagButtonAnimView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new CommunityEndingPageBinding((ConstraintLayout) rootView, header, headerBack,
          ivTagButton, moreArticlesBtn, rvCommunityGrid, tagButtonAnimView, toolbar);
    }
    // id still names the lookup that failed, e.g. R.id.toolbar if only the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
