/*
 * Gives typed access to the item_interest_banner layout: a ConstraintLayout root with a Barrier, a
 * CardView, two SimpleDraweeViews, a RelativeLayout and two TextViews. Both inflate methods end in
 * bind, which checks all seven children in declaration order and throws a NullPointerException
 * naming the first absent one, so a built instance holds every view.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class ItemInterestBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that positions itself from other views; bind still
   * requires it like any visible child.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CardView cardViewBanner;

  @NonNull
  public final SimpleDraweeView interestBanner;

  @NonNull
  public final RelativeLayout manageInterest;

  @NonNull
  public final SimpleDraweeView manageInterestIcon;

  @NonNull
  public final TextView manageInterestRightIcon;

  @NonNull
  public final TextView manageInterestText;

  private ItemInterestBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull CardView cardViewBanner,
      @NonNull SimpleDraweeView interestBanner, @NonNull RelativeLayout manageInterest,
      @NonNull SimpleDraweeView manageInterestIcon, @NonNull TextView manageInterestRightIcon,
      @NonNull TextView manageInterestText) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cardViewBanner = cardViewBanner;
    this.interestBanner = interestBanner;
    this.manageInterest = manageInterest;
    this.manageInterestIcon = manageInterestIcon;
    this.manageInterestRightIcon = manageInterestRightIcon;
    this.manageInterestText = manageInterestText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterestBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterestBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root instead of the parent;
    // attaching is done by addView when requested.
    View root = inflater.inflate(R.layout.item_interest_banner, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterestBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is rewritten before every lookup, so on a break it holds the ID that failed; with
    // manageInterest missing, barrier, cardViewBanner and interestBanner are found, the fourth
    // lookup breaks, and the message names manageInterest.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cardViewBanner;
      CardView cardViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBanner == null) {
        break missingId;
      }

      id = R.id.interestBanner;
      SimpleDraweeView interestBanner = ViewBindings.findChildViewById(rootView, id);
      if (interestBanner == null) {
        break missingId;
      }

      id = R.id.manageInterest;
      RelativeLayout manageInterest = ViewBindings.findChildViewById(rootView, id);
      if (manageInterest == null) {
        break missingId;
      }

      id = R.id.manageInterestIcon;
      SimpleDraweeView manageInterestIcon = ViewBindings.findChildViewById(rootView, id);
      if (manageInterestIcon == null) {
        break missingId;
      }

      id = R.id.manageInterestRightIcon;
      TextView manageInterestRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (manageInterestRightIcon == null) {
        break missingId;
      }

      id = R.id.manageInterestText;
      TextView manageInterestText = ViewBindings.findChildViewById(rootView, id);
      if (manageInterestText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a ConstraintLayout.
      return new ItemInterestBannerBinding((ConstraintLayout) rootView, barrier, cardViewBanner,
          interestBanner, manageInterest, manageInterestIcon, manageInterestRightIcon,
          manageInterestText);
    }
    // getResourceName yields the ID's full resource name, which is appended to the fixed message
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
