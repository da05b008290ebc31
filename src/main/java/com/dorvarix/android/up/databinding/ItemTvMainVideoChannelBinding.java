/*
 * Binds a ConstraintLayout-rooted layout to five required children: two CardViews, a Fresco
 * SimpleDraweeView and two TextViews. inflate produces the view tree and passes its root to bind.
 * bind resolves the children in field order and constructs the binding only if all are present.
 * The resulting holder's fields and root never change.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class ItemTvMainVideoChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final SimpleDraweeView tvMainVCImage;

  @NonNull
  public final TextView tvMainVCSubTitle;

  @NonNull
  public final CardView tvMainVCSubTitleCardView;

  @NonNull
  public final TextView tvMainVCTitle;

  private ItemTvMainVideoChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull SimpleDraweeView tvMainVCImage,
      @NonNull TextView tvMainVCSubTitle, @NonNull CardView tvMainVCSubTitleCardView,
      @NonNull TextView tvMainVCTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.tvMainVCImage = tvMainVCImage;
    this.tvMainVCSubTitle = tvMainVCSubTitle;
    this.tvMainVCSubTitleCardView = tvMainVCSubTitleCardView;
    this.tvMainVCTitle = tvMainVCTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvMainVideoChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvMainVideoChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater regardless of attachToParent; attachment happens through
    // addView below, which requires parent to be non-null when requested.
    View root = inflater.inflate(R.layout.item_tv_main_video_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvMainVideoChannelBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the constructor and lands on the error path with
    // id still set to the failed lookup; for instance a layout lacking tvMainVCSubTitleCardView
    // passes three lookups and reports that fourth id.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.tvMainVCImage;
      SimpleDraweeView tvMainVCImage = ViewBindings.findChildViewById(rootView, id);
      if (tvMainVCImage == null) {
        break missingId;
      }

      id = R.id.tvMainVCSubTitle;
      TextView tvMainVCSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainVCSubTitle == null) {
        break missingId;
      }

      id = R.id.tvMainVCSubTitleCardView;
      CardView tvMainVCSubTitleCardView = ViewBindings.findChildViewById(rootView, id);
      if (tvMainVCSubTitleCardView == null) {
        break missingId;
      }

      id = R.id.tvMainVCTitle;
      TextView tvMainVCTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainVCTitle == null) {
        break missingId;
      }

      // All five children are known to be non-null here; the root cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new ItemTvMainVideoChannelBinding((ConstraintLayout) rootView, cardView, tvMainVCImage,
          tvMainVCSubTitle, tvMainVCSubTitleCardView, tvMainVCTitle);
    }
    // getResourceName turns the failed id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
