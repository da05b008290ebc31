/*
 * Gives typed access to the views of the item_calandar_list_article layout. inflate builds the
 * view tree and passes its root to bind, which checks that each required child id is present with
 * the expected class, then stores them all in final fields through the private constructor.
 * clCalendarListArticleWhole is not looked up: bind assigns it the root view itself, so that field
 * and getRoot return the same object. A failed lookup ends bind with a NullPointerException naming
 * the missing id, and no partly filled binding is ever created.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.ui.general.view.BookmarkView;

public final class ItemCalandarListArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addToCalendar;

  /**
   * Barrier and the two Guideline fields are ConstraintLayout helpers that draw nothing
   * themselves, yet they are real child views and bind requires them like any other.
   */
  @NonNull
  public final Barrier barrierImageVSBtn;

  @NonNull
  public final TextView calDivisionLine;

  @NonNull
  public final ConstraintLayout clCalendarListArticleWhole;

  /**
   * Each price container and its text views are separate required lookups. The search covers every
   * descendant of the root, so how these views nest in the layout does not affect whether bind
   * finds them.
   */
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
  public final Guideline glCalendar1To1Image;

  @NonNull
  public final Guideline glCalendarHalf;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final SimpleDraweeView ivCalandarListArticle;

  /**
   * The two position markers and the other ImageView fields are plain ImageViews; the layout may
   * declare them as ImageView or any subclass, since that is what the cast accepts.
   */
  @NonNull
  public final ImageView ivCalendarListArticlePosition;

  @NonNull
  public final ImageView ivCalendarListRewardPosition;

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
  public final TextView shareButton;

  @NonNull
  public final TextView tagOnCover;

  /**
   * tagOnCoverCard must be a CardView and tagOnCover a TextView; a mismatched class in the layout
   * fails in bind with ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final CardView tagOnCoverCard;

  /**
   * tv1 keeps the layout's id name as it stands.
   */
  @NonNull
  public final TextView tv1;

  /**
   * BookmarkView is an app view class; the layout must declare this id with that class or a
   * subclass, because the lookup result is cast to BookmarkView.
   */
  @NonNull
  public final BookmarkView tvCalendarListArticleBookmark;

  @NonNull
  public final TextView tvCalendarListArticleDate;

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
   * Instances come only from bind, because the constructor is private. The parameters must stay in
   * the same order as the arguments in bind's final call: many share a type such as TextView or
   * ConstraintLayout, so swapping two would still compile and silently bind the wrong views.
   */
  private ItemCalandarListArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addToCalendar, @NonNull Barrier barrierImageVSBtn,
      @NonNull TextView calDivisionLine, @NonNull ConstraintLayout clCalendarListArticleWhole,
      @NonNull ConstraintLayout discountPriceLayout, @NonNull TextView dotceptDiscountPrice,
      @NonNull TextView dotceptDiscountPriceSign, @NonNull TextView dotceptNormalPrice,
      @NonNull TextView dotceptOriginalPrice, @NonNull SimpleDraweeView earnUfunLabel,
      @NonNull Guideline glCalendar1To1Image, @NonNull Guideline glCalendarHalf,
      @NonNull ConstraintLayout imageLayout, @NonNull SimpleDraweeView ivCalandarListArticle,
      @NonNull ImageView ivCalendarListArticlePosition,
      @NonNull ImageView ivCalendarListRewardPosition, @NonNull ConstraintLayout jetsoUfunView,
      @NonNull ConstraintLayout labelLayout, @NonNull LinearLayout linearCalendarListArticleLayout,
      @NonNull ConstraintLayout normalPriceLayout, @NonNull TextView originalCostTv,
      @NonNull ImageView originalCostTvIcon, @NonNull TextView shareButton,
      @NonNull TextView tagOnCover, @NonNull CardView tagOnCoverCard, @NonNull TextView tv1,
      @NonNull BookmarkView tvCalendarListArticleBookmark,
      @NonNull TextView tvCalendarListArticleDate, @NonNull TextView tvCalendarListArticleTitle,
      @NonNull TextView tvCalendarListArticleType, @NonNull TextView ufunCost,
      @NonNull ImageView ufunIcon, @NonNull ConstraintLayout ufunLayout,
      @NonNull SimpleDraweeView unavailableOverlay) {
    this.rootView = rootView;
    this.addToCalendar = addToCalendar;
    this.barrierImageVSBtn = barrierImageVSBtn;
    this.calDivisionLine = calDivisionLine;
    this.clCalendarListArticleWhole = clCalendarListArticleWhole;
    this.discountPriceLayout = discountPriceLayout;
    this.dotceptDiscountPrice = dotceptDiscountPrice;
    this.dotceptDiscountPriceSign = dotceptDiscountPriceSign;
    this.dotceptNormalPrice = dotceptNormalPrice;
    this.dotceptOriginalPrice = dotceptOriginalPrice;
    this.earnUfunLabel = earnUfunLabel;
    this.glCalendar1To1Image = glCalendar1To1Image;
    this.glCalendarHalf = glCalendarHalf;
    this.imageLayout = imageLayout;
    this.ivCalandarListArticle = ivCalandarListArticle;
    this.ivCalendarListArticlePosition = ivCalendarListArticlePosition;
    this.ivCalendarListRewardPosition = ivCalendarListRewardPosition;
    this.jetsoUfunView = jetsoUfunView;
    this.labelLayout = labelLayout;
    this.linearCalendarListArticleLayout = linearCalendarListArticleLayout;
    this.normalPriceLayout = normalPriceLayout;
    this.originalCostTv = originalCostTv;
    this.originalCostTvIcon = originalCostTvIcon;
    this.shareButton = shareButton;
    this.tagOnCover = tagOnCover;
    this.tagOnCoverCard = tagOnCoverCard;
    this.tv1 = tv1;
    this.tvCalendarListArticleBookmark = tvCalendarListArticleBookmark;
    this.tvCalendarListArticleDate = tvCalendarListArticleDate;
    this.tvCalendarListArticleTitle = tvCalendarListArticleTitle;
    this.tvCalendarListArticleType = tvCalendarListArticleType;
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
  public static ItemCalandarListArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller adds it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalandarListArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params match it. Attaching is always false here so that
    // the inflater returns the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.item_calandar_list_article, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a null parent together with true fails on
      // this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalandarListArticleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup follows the same pattern: set id, search, and break out on null. After a break,
    // id holds the first missing view, and the views after it are never searched.
    missingId: {
      // Ids written with underscores, such as add_to_calendar, become camelCase fields, so search
      // the layout by the R.id spelling, not by the field name.
      id = R.id.add_to_calendar;
      TextView addToCalendar = ViewBindings.findChildViewById(rootView, id);
      if (addToCalendar == null) {
        break missingId;
      }

      id = R.id.barrierImageVSBtn;
      Barrier barrierImageVSBtn = ViewBindings.findChildViewById(rootView, id);
      if (barrierImageVSBtn == null) {
        break missingId;
      }

      id = R.id.cal_division_line;
      TextView calDivisionLine = ViewBindings.findChildViewById(rootView, id);
      if (calDivisionLine == null) {
        break missingId;
      }

      // The root is used as is, with no id check, and cast to ConstraintLayout. Because this cast
      // sits in the middle of the chain, a root of another class throws ClassCastException before
      // the later lookups run.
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

      id = R.id.glCalendar1To1Image;
      Guideline glCalendar1To1Image = ViewBindings.findChildViewById(rootView, id);
      if (glCalendar1To1Image == null) {
        break missingId;
      }

      id = R.id.glCalendarHalf;
      Guideline glCalendarHalf = ViewBindings.findChildViewById(rootView, id);
      if (glCalendarHalf == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      ConstraintLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      // This id keeps the Calandar spelling while the ids next to it use Calendar; match each
      // exactly when editing the layout or this chain.
      id = R.id.ivCalandarListArticle;
      SimpleDraweeView ivCalandarListArticle = ViewBindings.findChildViewById(rootView, id);
      if (ivCalandarListArticle == null) {
        break missingId;
      }

      id = R.id.ivCalendarListArticlePosition;
      ImageView ivCalendarListArticlePosition = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendarListArticlePosition == null) {
        break missingId;
      }

      id = R.id.ivCalendarListRewardPosition;
      ImageView ivCalendarListRewardPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendarListRewardPosition == null) {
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

      // The declared type of each local decides the cast; a view found under this id that is not a
      // LinearLayout fails here and not with the missing-view message.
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

      id = R.id.share_button;
      TextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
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

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // Because the cast targets the app's BookmarkView class, changing that class's hierarchy or
      // replacing it in the layout breaks this lookup.
      id = R.id.tvCalendarListArticleBookmark;
      BookmarkView tvCalendarListArticleBookmark = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarListArticleBookmark == null) {
        break missingId;
      }

      id = R.id.tvCalendarListArticleDate;
      TextView tvCalendarListArticleDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarListArticleDate == null) {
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

      id = R.id.unavailableOverlay;
      SimpleDraweeView unavailableOverlay = ViewBindings.findChildViewById(rootView, id);
      if (unavailableOverlay == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field; clCalendarListArticleWhole was cast earlier
      // from the same view, so both fields hold one object.
      return new ItemCalandarListArticleBinding((ConstraintLayout) rootView, addToCalendar,
          barrierImageVSBtn, calDivisionLine, clCalendarListArticleWhole, discountPriceLayout,
          dotceptDiscountPrice, dotceptDiscountPriceSign, dotceptNormalPrice, dotceptOriginalPrice,
          earnUfunLabel, glCalendar1To1Image, glCalendarHalf, imageLayout, ivCalandarListArticle,
          ivCalendarListArticlePosition, ivCalendarListRewardPosition, jetsoUfunView, labelLayout,
          linearCalendarListArticleLayout, normalPriceLayout, originalCostTv, originalCostTvIcon,
          shareButton, tagOnCover, tagOnCoverCard, tv1, tvCalendarListArticleBookmark,
          tvCalendarListArticleDate, tvCalendarListArticleTitle, tvCalendarListArticleType,
          ufunCost, ufunIcon, ufunLayout, unavailableOverlay);
    }
    // id still names the lookup that failed. For example, if ufun_icon is absent, every lookup
    // through ufun_cost succeeds, the block breaks, and the message ends with the ufun_icon
    // resource name. getResourceName turns the integer id into that package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
