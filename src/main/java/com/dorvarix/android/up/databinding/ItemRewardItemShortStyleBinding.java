/*
 * Binds the item_reward_item_short_style layout, a ConstraintLayout root with eight required
 * children, to final fields. It uses the same R.id constants as the item_reward_item binding for
 * the views both layouts share, such as gift_title, tagOnCover and unavailableOverlay. It needs
 * none of that layout's price, bookmark or ufun views, so a short-style tree passes bind without
 * them. inflate builds the tree, and bind then resolves each child or throws naming the first one
 * missing.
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

public final class ItemRewardItemShortStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView giftCardview;

  @NonNull
  public final SimpleDraweeView giftRankImg;

  @NonNull
  public final TextView giftTitle;

  @NonNull
  public final SimpleDraweeView imageView;

  @NonNull
  public final TextView tagOnCover;

  @NonNull
  public final CardView tagOnCoverCard;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final SimpleDraweeView unavailableOverlay;

  private ItemRewardItemShortStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView giftCardview, @NonNull SimpleDraweeView giftRankImg,
      @NonNull TextView giftTitle, @NonNull SimpleDraweeView imageView,
      @NonNull TextView tagOnCover, @NonNull CardView tagOnCoverCard,
      @NonNull ConstraintLayout titleLayout, @NonNull SimpleDraweeView unavailableOverlay) {
    this.rootView = rootView;
    this.giftCardview = giftCardview;
    this.giftRankImg = giftRankImg;
    this.giftTitle = giftTitle;
    this.imageView = imageView;
    this.tagOnCover = tagOnCover;
    this.tagOnCoverCard = tagOnCoverCard;
    this.titleLayout = titleLayout;
    this.unavailableOverlay = unavailableOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardItemShortStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so no layout params from a container are applied at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardItemShortStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below makes root the layout's own root in both cases,
    // which is what bind casts and searches.
    View root = inflater.inflate(R.layout.item_reward_item_short_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardItemShortStyleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      // id tracks the lookup in progress. For example, a tree lacking tagOnCoverCard passes the
      // first five checks and breaks at the sixth with id set to R.id.tagOnCoverCard.
      id = R.id.gift_cardview;
      CardView giftCardview = ViewBindings.findChildViewById(rootView, id);
      if (giftCardview == null) {
        break missingId;
      }

      id = R.id.gift_rank_img;
      SimpleDraweeView giftRankImg = ViewBindings.findChildViewById(rootView, id);
      if (giftRankImg == null) {
        break missingId;
      }

      id = R.id.gift_title;
      TextView giftTitle = ViewBindings.findChildViewById(rootView, id);
      if (giftTitle == null) {
        break missingId;
      }

      id = R.id.imageView;
      SimpleDraweeView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tagOnCover;
      TextView tagOnCover = ViewBindings.findChildViewById(rootView, id);
      if (tagOnCover == null) {
        break missingId;
      }

      id = R.id.tagOnCoverCard;
      CardView tagOnCoverCard = ViewBindings.findChildViewById(rootView, id);
      if (tagOnCoverCard == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.unavailableOverlay;
      SimpleDraweeView unavailableOverlay = ViewBindings.findChildViewById(rootView, id);
      if (unavailableOverlay == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast, and only after all lookups have
      // already succeeded.
      return new ItemRewardItemShortStyleBinding((ConstraintLayout) rootView, giftCardview,
          giftRankImg, giftTitle, imageView, tagOnCover, tagOnCoverCard, titleLayout,
          unavailableOverlay);
    }
    // The message shows the package-qualified XML id, such as id/gift_cardview, rather than the
    // Java field name giftCardview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
