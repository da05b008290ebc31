/*
 * Binds the item_ud_gift layout, a ConstraintLayout root holding a card, title and description
 * texts, a JetSoUfunView and five Fresco image views. The inflate overloads only create the view
 * tree, and bind does all the lookups. It checks nine ids in field order and stops at the first
 * missing one; otherwise the private constructor stores the found views in public final fields
 * that callers read directly.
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
import com.dorvarix.android.up.ui.general.view.JetSoUfunView;

public final class ItemUdGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView earnUfunLabel;

  @NonNull
  public final CardView giftCardview;

  @NonNull
  public final TextView giftDesc;

  @NonNull
  public final TextView giftTitle;

  /**
   * Shares the imageView id name with the push-gift binding; each bind searches only under its own
   * root, so the two lookups cannot pick up each other's view.
   */
  @NonNull
  public final SimpleDraweeView imageView;

  /**
   * The lookup only requires the view found under jetso_ufun_view to be of this class; any other
   * class fails the cast at assignment.
   */
  @NonNull
  public final JetSoUfunView jetsoUfunView;

  @NonNull
  public final SimpleDraweeView rebateUfunLabel;

  @NonNull
  public final SimpleDraweeView rewardIsPreview;

  @NonNull
  public final SimpleDraweeView rewardUnavailable;

  /**
   * Takes ten arguments in the same order as the fields; all are non-null, because bind returns
   * before construction whenever a lookup fails.
   */
  private ItemUdGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView earnUfunLabel, @NonNull CardView giftCardview,
      @NonNull TextView giftDesc, @NonNull TextView giftTitle, @NonNull SimpleDraweeView imageView,
      @NonNull JetSoUfunView jetsoUfunView, @NonNull SimpleDraweeView rebateUfunLabel,
      @NonNull SimpleDraweeView rewardIsPreview, @NonNull SimpleDraweeView rewardUnavailable) {
    this.rootView = rootView;
    this.earnUfunLabel = earnUfunLabel;
    this.giftCardview = giftCardview;
    this.giftDesc = giftDesc;
    this.giftTitle = giftTitle;
    this.imageView = imageView;
    this.jetsoUfunView = jetsoUfunView;
    this.rebateUfunLabel = rebateUfunLabel;
    this.rewardIsPreview = rewardIsPreview;
    this.rewardUnavailable = rewardUnavailable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUdGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the caller must add
    // the root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUdGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ud_gift, parent, false);
    // Attaching is done here with addView rather than by the inflater, and bind runs afterwards in
    // either case, so the lookups do not depend on attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUdGiftBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labelled block gives one exit for all nine checks: each break skips the return and lands
    // on the error lines with id set to the failing lookup.
    missingId: {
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

      id = R.id.jetso_ufun_view;
      JetSoUfunView jetsoUfunView = ViewBindings.findChildViewById(rootView, id);
      if (jetsoUfunView == null) {
        break missingId;
      }

      id = R.id.rebate_ufun_label;
      SimpleDraweeView rebateUfunLabel = ViewBindings.findChildViewById(rootView, id);
      if (rebateUfunLabel == null) {
        break missingId;
      }

      id = R.id.reward_is_preview;
      SimpleDraweeView rewardIsPreview = ViewBindings.findChildViewById(rootView, id);
      if (rewardIsPreview == null) {
        break missingId;
      }

      id = R.id.reward_unavailable;
      SimpleDraweeView rewardUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (rewardUnavailable == null) {
        break missingId;
      }

      // Reached only once all nine lookups have succeeded; the cast needs the layout root to be a
      // ConstraintLayout.
      return new ItemUdGiftBinding((ConstraintLayout) rootView, earnUfunLabel, giftCardview,
          giftDesc, giftTitle, imageView, jetsoUfunView, rebateUfunLabel, rewardIsPreview,
          rewardUnavailable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
