/*
 * Holds typed references to the views of the ul_profile_fragment layout so callers can reach them
 * without repeated lookups. Both inflate overloads inflate the layout and hand its root to bind.
 * bind resolves nineteen child views by ID in a fixed order and passes them, with the root cast to
 * ConstraintLayout, to the private constructor. Every view field is public final and assigned
 * once, so a binding never changes after bind returns. Instances come only from inflate or bind,
 * and getRoot gives back the root that the caller places on screen.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;
import com.dorvarix.android.up.widget.PointerRecyclerView.PointerRecyclerView;

import pl.droidsonroids.gif.GifImageView;

public final class UlProfileFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView dotceptMessage;

  @NonNull
  public final LinearLayout dotceptMessageLayout;

  @NonNull
  public final GifImageView earnUfunAnim;

  @NonNull
  public final ProgressBar loadMoreBar;

  @NonNull
  public final ConstraintLayout loadMoreBarLayout;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final RelativeLayout noNewLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PointerRecyclerView recycleView;

  @NonNull
  public final LinearLayout rewardFilter;

  @NonNull
  public final LinearLayout rewardItemTypeLayout;

  @NonNull
  public final CardView rewardTypeECoupon;

  @NonNull
  public final TextView rewardTypeECouponText;

  @NonNull
  public final CardView rewardTypeFull;

  @NonNull
  public final TextView rewardTypeFullText;

  @NonNull
  public final CardView rewardTypeGift;

  @NonNull
  public final TextView rewardTypeGiftText;

  @NonNull
  public final SwipeRefreshLayout superSwipeRefreshLayout;

  /**
   * Private so that instances can only be built by bind, which has already checked each argument
   * for null; the constructor itself stores the references and checks nothing.
   */
  private UlProfileFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView dotceptMessage,
      @NonNull LinearLayout dotceptMessageLayout, @NonNull GifImageView earnUfunAnim,
      @NonNull ProgressBar loadMoreBar, @NonNull ConstraintLayout loadMoreBarLayout,
      @NonNull AppCompatImageView logo, @NonNull RelativeLayout noNewLayout,
      @NonNull ProgressBar progressBar, @NonNull PointerRecyclerView recycleView,
      @NonNull LinearLayout rewardFilter, @NonNull LinearLayout rewardItemTypeLayout,
      @NonNull CardView rewardTypeECoupon, @NonNull TextView rewardTypeECouponText,
      @NonNull CardView rewardTypeFull, @NonNull TextView rewardTypeFullText,
      @NonNull CardView rewardTypeGift, @NonNull TextView rewardTypeGiftText,
      @NonNull SwipeRefreshLayout superSwipeRefreshLayout) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.dotceptMessage = dotceptMessage;
    this.dotceptMessageLayout = dotceptMessageLayout;
    this.earnUfunAnim = earnUfunAnim;
    this.loadMoreBar = loadMoreBar;
    this.loadMoreBarLayout = loadMoreBarLayout;
    this.logo = logo;
    this.noNewLayout = noNewLayout;
    this.progressBar = progressBar;
    this.recycleView = recycleView;
    this.rewardFilter = rewardFilter;
    this.rewardItemTypeLayout = rewardItemTypeLayout;
    this.rewardTypeECoupon = rewardTypeECoupon;
    this.rewardTypeECouponText = rewardTypeECouponText;
    this.rewardTypeFull = rewardTypeFull;
    this.rewardTypeFullText = rewardTypeFullText;
    this.rewardTypeGift = rewardTypeGift;
    this.rewardTypeGiftText = rewardTypeGiftText;
    this.superSwipeRefreshLayout = superSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UlProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UlProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // parent, so bind receives the right view; a non-null parent is still used to build the root's
    // layout params.
    View root = inflater.inflate(R.layout.ul_profile_fragment, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UlProfileFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the ID it is about to search for before searching. A break out of this
    // block therefore leaves id naming the first missing view, and the lookups after it never run.
    missingId: {
      id = R.id.constraint_layout;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing matches.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.dotcept_message;
      TextView dotceptMessage = ViewBindings.findChildViewById(rootView, id);
      if (dotceptMessage == null) {
        break missingId;
      }

      id = R.id.dotcept_message_layout;
      LinearLayout dotceptMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (dotceptMessageLayout == null) {
        break missingId;
      }

      id = R.id.earn_ufun_anim;
      GifImageView earnUfunAnim = ViewBindings.findChildViewById(rootView, id);
      if (earnUfunAnim == null) {
        break missingId;
      }

      id = R.id.loadMoreBar;
      ProgressBar loadMoreBar = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreBar == null) {
        break missingId;
      }

      id = R.id.loadMoreBarLayout;
      ConstraintLayout loadMoreBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreBarLayout == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.no_new_layout;
      RelativeLayout noNewLayout = ViewBindings.findChildViewById(rootView, id);
      if (noNewLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      PointerRecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.reward_filter;
      LinearLayout rewardFilter = ViewBindings.findChildViewById(rootView, id);
      if (rewardFilter == null) {
        break missingId;
      }

      id = R.id.rewardItemTypeLayout;
      LinearLayout rewardItemTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardItemTypeLayout == null) {
        break missingId;
      }

      id = R.id.rewardTypeECoupon;
      CardView rewardTypeECoupon = ViewBindings.findChildViewById(rootView, id);
      if (rewardTypeECoupon == null) {
        break missingId;
      }

      id = R.id.rewardTypeECouponText;
      TextView rewardTypeECouponText = ViewBindings.findChildViewById(rootView, id);
      if (rewardTypeECouponText == null) {
        break missingId;
      }

      id = R.id.rewardTypeFull;
      CardView rewardTypeFull = ViewBindings.findChildViewById(rootView, id);
      if (rewardTypeFull == null) {
        break missingId;
      }

      id = R.id.rewardTypeFullText;
      TextView rewardTypeFullText = ViewBindings.findChildViewById(rootView, id);
      if (rewardTypeFullText == null) {
        break missingId;
      }

      id = R.id.rewardTypeGift;
      CardView rewardTypeGift = ViewBindings.findChildViewById(rootView, id);
      if (rewardTypeGift == null) {
        break missingId;
      }

      id = R.id.rewardTypeGiftText;
      TextView rewardTypeGiftText = ViewBindings.findChildViewById(rootView, id);
      if (rewardTypeGiftText == null) {
        break missingId;
      }

      id = R.id.superSwipeRefreshLayout;
      SwipeRefreshLayout superSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (superSwipeRefreshLayout == null) {
        break missingId;
      }

      // The cast runs only after all nineteen lookups succeed. A root that is not a
      // ConstraintLayout fails here with ClassCastException, not with the missing-ID error.
      return new UlProfileFragmentBinding((ConstraintLayout) rootView, constraintLayout,
          dotceptMessage, dotceptMessageLayout, earnUfunAnim, loadMoreBar, loadMoreBarLayout, logo,
          noNewLayout, progressBar, recycleView, rewardFilter, rewardItemTypeLayout, rewardTypeECoupon,
          rewardTypeECouponText, rewardTypeFull, rewardTypeFullText, rewardTypeGift, rewardTypeGiftText,
          superSwipeRefreshLayout);
    }
    // Reached only through a break. For example, if loadMoreBar were absent, the first four
    // lookups succeed, id ends as R.id.loadMoreBar, and getResourceName turns it into the full
    // package:id/loadMoreBar name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull promise on bind and on every
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
