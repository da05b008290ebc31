/*
 * Inflates item_gift_box, or wraps a view inflated from it, and holds typed references to its
 * ConstraintLayout root and the children beneath it: nested ConstraintLayouts, a LinearLayout,
 * TextViews, ImageViews, Fresco SimpleDraweeViews, a CardView and the app's BookmarkView. Both
 * inflate overloads pass the new root to bind, which resolves each child by id in field order and
 * stops at the first absent one, throwing with its resource name. The root itself also fills
 * clCalendarListArticleWhole, so that field needs no lookup. Every field is final and set only
 * through the private constructor, so a returned binding holds no null view.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class ItemGiftBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the app's BookmarkView, so the layout must place that class under the addBookmark
   * id; any other class found there makes the assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final BookmarkView addBookmark;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by
   * searching.
   */
  @NonNull
  public final ConstraintLayout clCalendarListArticleWhole;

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

  /**
   * earnUfunLabel, ivCalandarListArticle and unavailableOverlay are Fresco SimpleDraweeViews, so
   * their images are usually given through that library's setImageURI or controller calls.
   * originalCostTvIcon and ufunIcon are plain ImageViews and do not work that way.
   */
  @NonNull
  public final SimpleDraweeView earnUfunLabel;

  @NonNull
  public final ConstraintLayout giftBoxCard;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final SimpleDraweeView ivCalandarListArticle;

  @NonNull
  public final ConstraintLayout jetsoUfunView;

  @NonNull
  public final ConstraintLayout labelLayout;

  @NonNull
  public final LinearLayout linearCalendarListArticleLayout;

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
  public final TextView tvCalendarListArticleTitle;

  @NonNull
  public final TextView tvCalendarListArticleType;

  @NonNull
  public final TextView ufunCost;

  @NonNull
  public final ImageView ufunIcon;

  @NonNull
  public final ConstraintLayout ufunLayout;

  @NonNull
  public final SimpleDraweeView unavailableOverlay;

  /**
   * Stores the references exactly as bind passes them and checks nothing itself; the non-null
   * guarantee comes entirely from bind's lookups.
   */
  private ItemGiftBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull BookmarkView addBookmark,
      @NonNull ConstraintLayout clCalendarListArticleWhole,
      @NonNull ConstraintLayout discountPriceLayout, @NonNull TextView dotceptDiscountPrice,
      @NonNull TextView dotceptDiscountPriceSign, @NonNull TextView dotceptNormalPrice,
      @NonNull TextView dotceptOriginalPrice, @NonNull SimpleDraweeView earnUfunLabel,
      @NonNull ConstraintLayout giftBoxCard,
      @NonNull ConstraintLayout imageLayout, @NonNull SimpleDraweeView ivCalandarListArticle,
      @NonNull ConstraintLayout jetsoUfunView,
      @NonNull ConstraintLayout labelLayout,
      @NonNull LinearLayout linearCalendarListArticleLayout,
      @NonNull ConstraintLayout normalPriceLayout, @NonNull TextView originalCostTv,
      @NonNull ImageView originalCostTvIcon, @NonNull TextView tagOnCover,
      @NonNull CardView tagOnCoverCard, @NonNull TextView tvCalendarListArticleTitle,
      @NonNull TextView tvCalendarListArticleType, @NonNull TextView ufunCost,
      @NonNull ImageView ufunIcon, @NonNull ConstraintLayout ufunLayout,
      @NonNull SimpleDraweeView unavailableOverlay) {
    this.rootView = rootView;
    this.addBookmark = addBookmark;
    this.clCalendarListArticleWhole = clCalendarListArticleWhole;
    this.discountPriceLayout = discountPriceLayout;
    this.dotceptDiscountPrice = dotceptDiscountPrice;
    this.dotceptDiscountPriceSign = dotceptDiscountPriceSign;
    this.dotceptNormalPrice = dotceptNormalPrice;
    this.dotceptOriginalPrice = dotceptOriginalPrice;
    this.earnUfunLabel = earnUfunLabel;
    this.giftBoxCard = giftBoxCard;
    this.imageLayout = imageLayout;
    this.ivCalandarListArticle = ivCalandarListArticle;
    this.jetsoUfunView = jetsoUfunView;
    this.labelLayout = labelLayout;
    this.linearCalendarListArticleLayout = linearCalendarListArticleLayout;
    this.normalPriceLayout = normalPriceLayout;
    this.originalCostTv = originalCostTv;
    this.originalCostTvIcon = originalCostTvIcon;
    this.tagOnCover = tagOnCover;
    this.tagOnCoverCard = tagOnCoverCard;
    this.tvCalendarListArticleTitle = tvCalendarListArticleTitle;
    this.tvCalendarListArticleType = tvCalendarListArticleType;
    this.ufunCost = ufunCost;
    this.ufunIcon = ufunIcon;
    this.ufunLayout = ufunLayout;
    this.unavailableOverlay = unavailableOverlay;
  }

  /**
   * Returns the view handed to bind, which is the same object as clCalendarListArticleWhole.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is created without container layout params and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static ItemGiftBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can build layout params suited to it, while attaching is
    // left to the next step. Inflating with attachment would return the parent, not this item's
    // root, and bind needs the root.
    View root = inflater.inflate(R.layout.item_gift_box, parent, false);
    // Requires parent to be non-null whenever attachToParent is true, since addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftBoxBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break leaves it holding the view that was not found.
    // For example, if the layout lacks original_cost_tv, every earlier view is found and the break
    // fires with id equal to R.id.original_cost_tv. The remaining lookups are then skipped, and
    // the exception names that entry.
    missingId: {
      id = R.id.addBookmark;
      BookmarkView addBookmark = ViewBindings.findChildViewById(rootView, id);
      if (addBookmark == null) {
        break missingId;
      }

      // The root is this field, so it is cast instead of searched for and has no failure case. id
      // keeps R.id.addBookmark until the next assignment.
      ConstraintLayout clCalendarListArticleWhole = (ConstraintLayout) rootView;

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

      id = R.id.giftBoxCard;
      ConstraintLayout giftBoxCard = ViewBindings.findChildViewById(rootView, id);
      if (giftBoxCard == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      ConstraintLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.ivCalandarListArticle;
      SimpleDraweeView ivCalandarListArticle = ViewBindings.findChildViewById(rootView, id);
      if (ivCalandarListArticle == null) {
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

      id = R.id.linearCalendarListArticleLayout;
      LinearLayout linearCalendarListArticleLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearCalendarListArticleLayout == null) {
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

      id = R.id.tvCalendarListArticleTitle;
      TextView tvCalendarListArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarListArticleTitle == null) {
        break missingId;
      }

      id = R.id.tvCalendarListArticleType;
      TextView tvCalendarListArticleType = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarListArticleType == null) {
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

      // This is the last lookup; reaching the return below means every required child was found.
      id = R.id.unavailableOverlay;
      SimpleDraweeView unavailableOverlay = ViewBindings.findChildViewById(rootView, id);
      if (unavailableOverlay == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many neighbours share the
      // type ConstraintLayout or TextView, so a swapped pair would still compile but bind the
      // wrong views. rootView is cast here a second time, so the root and
      // clCalendarListArticleWhole receive the same object.
      return new ItemGiftBoxBinding((ConstraintLayout) rootView, addBookmark,
          clCalendarListArticleWhole, discountPriceLayout, dotceptDiscountPrice,
          dotceptDiscountPriceSign, dotceptNormalPrice, dotceptOriginalPrice, earnUfunLabel,
          giftBoxCard, imageLayout, ivCalandarListArticle, jetsoUfunView, labelLayout,
          linearCalendarListArticleLayout, normalPriceLayout, originalCostTv, originalCostTvIcon,
          tagOnCover, tagOnCoverCard, tvCalendarListArticleTitle, tvCalendarListArticleType,
          ufunCost, ufunIcon, ufunLayout, unavailableOverlay);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the failure surfaces here with a readable name rather than as a
    // null field later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
