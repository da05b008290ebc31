/*
 * Maps the item_reward_item layout, a ConstraintLayout root, to an object with one final, non-null
 * field for each child view it needs: twenty-four children spanning text, image, card, layout and
 * bookmark views. inflate builds the tree and calls bind, which checks the children one by one in
 * the same order as the constructor's parameters. Only a root where all of them are found yields a
 * binding. The first absent id stops the search and becomes the message of a NullPointerException,
 * so callers can read every field without null checks.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.ui.general.view.BookmarkView;

public final class ItemRewardItemBinding implements ViewBinding {
  /**
   * The top of the inflated tree, returned by getRoot. Every other field is a descendant of it,
   * found by bind's child search.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * If the view found under this id is not a BookmarkView, the assignment in bind fails with
   * ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final BookmarkView addBookmark;

  @NonNull
  public final ConstraintLayout discountPriceLayout;

  @NonNull
  public final TextView dotceptDiscountPrice;

  @NonNull
  public final TextView dotceptDiscountPriceSign;

  @NonNull
  public final TextView dotceptNormalPrice;

  @NonNull
  public final TextView dotceptOriginalPrice;

  @NonNull
  public final SimpleDraweeView earnUfunLabel;

  @NonNull
  public final CardView giftCardview;

  @NonNull
  public final TextView giftDesc;

  @NonNull
  public final SimpleDraweeView giftRankImg;

  @NonNull
  public final TextView giftTitle;

  @NonNull
  public final SimpleDraweeView imageView;

  @NonNull
  public final ConstraintLayout jetsoUfunView;

  @NonNull
  public final ConstraintLayout labelLayout;

  @NonNull
  public final ConstraintLayout normalPriceLayout;

  @NonNull
  public final TextView originalCostTv;

  @NonNull
  public final ImageView originalCostTvIcon;

  @NonNull
  public final TextView tagOnCover;

  @NonNull
  public final CardView tagOnCoverCard;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView ufunCost;

  @NonNull
  public final ImageView ufunIcon;

  @NonNull
  public final ConstraintLayout ufunLayout;

  @NonNull
  public final SimpleDraweeView unavailableOverlay;

  /**
   * Private, so the only way to get an instance is through bind after every lookup has succeeded.
   * The parameters follow the same order as the checks in bind.
   */
  private ItemRewardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BookmarkView addBookmark, @NonNull ConstraintLayout discountPriceLayout,
      @NonNull TextView dotceptDiscountPrice, @NonNull TextView dotceptDiscountPriceSign,
      @NonNull TextView dotceptNormalPrice, @NonNull TextView dotceptOriginalPrice,
      @NonNull SimpleDraweeView earnUfunLabel, @NonNull CardView giftCardview,
      @NonNull TextView giftDesc, @NonNull SimpleDraweeView giftRankImg,
      @NonNull TextView giftTitle, @NonNull SimpleDraweeView imageView,
      @NonNull ConstraintLayout jetsoUfunView, @NonNull ConstraintLayout labelLayout,
      @NonNull ConstraintLayout normalPriceLayout, @NonNull TextView originalCostTv,
      @NonNull ImageView originalCostTvIcon, @NonNull TextView tagOnCover,
      @NonNull CardView tagOnCoverCard, @NonNull ConstraintLayout titleLayout,
      @NonNull TextView ufunCost, @NonNull ImageView ufunIcon,
      @NonNull ConstraintLayout ufunLayout, @NonNull SimpleDraweeView unavailableOverlay) {
    this.rootView = rootView;
    this.addBookmark = addBookmark;
    this.discountPriceLayout = discountPriceLayout;
    this.dotceptDiscountPrice = dotceptDiscountPrice;
    this.dotceptDiscountPriceSign = dotceptDiscountPriceSign;
    this.dotceptNormalPrice = dotceptNormalPrice;
    this.dotceptOriginalPrice = dotceptOriginalPrice;
    this.earnUfunLabel = earnUfunLabel;
    this.giftCardview = giftCardview;
    this.giftDesc = giftDesc;
    this.giftRankImg = giftRankImg;
    this.giftTitle = giftTitle;
    this.imageView = imageView;
    this.jetsoUfunView = jetsoUfunView;
    this.labelLayout = labelLayout;
    this.normalPriceLayout = normalPriceLayout;
    this.originalCostTv = originalCostTv;
    this.originalCostTvIcon = originalCostTvIcon;
    this.tagOnCover = tagOnCover;
    this.tagOnCoverCard = tagOnCoverCard;
    this.titleLayout = titleLayout;
    this.ufunCost = ufunCost;
    this.ufunIcon = ufunIcon;
    this.ufunLayout = ufunLayout;
    this.unavailableOverlay = unavailableOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers without a container: a null parent and no attaching, so the
    // root carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is attached by hand afterwards, so
    // bind always receives the layout root instead of the parent. A true flag with a null parent
    // fails in addView.
    View root = inflater.inflate(R.layout.item_reward_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    // Each step below stores the id before searching, so a break at any point leaves id naming the
    // view that was not found.
    missingId: {
      id = R.id.addBookmark;
      BookmarkView addBookmark = ViewBindings.findChildViewById(rootView, id);
      if (addBookmark == null) {
        break missingId;
      }

      // Example: if addBookmark is found but discount_price_layout is not, the break happens here
      // with id equal to R.id.discount_price_layout. The bookmark view already found is dropped,
      // and no binding is built.
      id = R.id.discount_price_layout;
      ConstraintLayout discountPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountPriceLayout == null) {
        break missingId;
      }

      id = R.id.dotcept_discount_price;
      TextView dotceptDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (dotceptDiscountPrice == null) {
        break missingId;
      }

      id = R.id.dotcept_discount_price_sign;
      TextView dotceptDiscountPriceSign = ViewBindings.findChildViewById(rootView, id);
      if (dotceptDiscountPriceSign == null) {
        break missingId;
      }

      id = R.id.dotcept_normal_price;
      TextView dotceptNormalPrice = ViewBindings.findChildViewById(rootView, id);
      if (dotceptNormalPrice == null) {
        break missingId;
      }

      id = R.id.dotcept_original_price;
      TextView dotceptOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (dotceptOriginalPrice == null) {
        break missingId;
      }

      id = R.id.earn_ufun_label;
      SimpleDraweeView earnUfunLabel = ViewBindings.findChildViewById(rootView, id);
      if (earnUfunLabel == null) {
        break missingId;
      }

      id = R.id.gift_cardview;
      CardView giftCardview = ViewBindings.findChildViewById(rootView, id);
      if (giftCardview == null) {
        break missingId;
      }

      id = R.id.gift_desc;
      TextView giftDesc = ViewBindings.findChildViewById(rootView, id);
      if (giftDesc == null) {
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

      // The same R.id.imageView constant is looked up by the short-style binding too; ids live in
      // the shared R class, so one constant serves both layouts.
      id = R.id.imageView;
      SimpleDraweeView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.jetso_ufun_view;
      ConstraintLayout jetsoUfunView = ViewBindings.findChildViewById(rootView, id);
      if (jetsoUfunView == null) {
        break missingId;
      }

      id = R.id.labelLayout;
      ConstraintLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.normal_price_layout;
      ConstraintLayout normalPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalPriceLayout == null) {
        break missingId;
      }

      id = R.id.original_cost_tv;
      TextView originalCostTv = ViewBindings.findChildViewById(rootView, id);
      if (originalCostTv == null) {
        break missingId;
      }

      id = R.id.original_cost_tv_icon;
      ImageView originalCostTvIcon = ViewBindings.findChildViewById(rootView, id);
      if (originalCostTvIcon == null) {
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

      id = R.id.ufun_cost;
      TextView ufunCost = ViewBindings.findChildViewById(rootView, id);
      if (ufunCost == null) {
        break missingId;
      }

      id = R.id.ufun_icon;
      ImageView ufunIcon = ViewBindings.findChildViewById(rootView, id);
      if (ufunIcon == null) {
        break missingId;
      }

      id = R.id.ufun_layout;
      ConstraintLayout ufunLayout = ViewBindings.findChildViewById(rootView, id);
      if (ufunLayout == null) {
        break missingId;
      }

      // This is the last check; reaching the return below means all twenty-four lookups found a
      // view.
      id = R.id.unavailableOverlay;
      SimpleDraweeView unavailableOverlay = ViewBindings.findChildViewById(rootView, id);
      if (unavailableOverlay == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout. The root is not looked up as a
      // child, so it is never reported as missing.
      return new ItemRewardItemBinding((ConstraintLayout) rootView, addBookmark, discountPriceLayout,
          dotceptDiscountPrice, dotceptDiscountPriceSign, dotceptNormalPrice, dotceptOriginalPrice,
          earnUfunLabel, giftCardview, giftDesc, giftRankImg, giftTitle, imageView, jetsoUfunView,
          labelLayout, normalPriceLayout, originalCostTv, originalCostTvIcon, tagOnCover,
          tagOnCoverCard, titleLayout, ufunCost, ufunIcon, ufunLayout, unavailableOverlay);
    }
    // Converts the failed numeric id into its resource name, so the exception text names the view
    // instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
