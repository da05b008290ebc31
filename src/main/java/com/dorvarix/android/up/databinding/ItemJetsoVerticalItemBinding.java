/*
 * Binds the item_jetso_vertical_item layout: a ConstraintLayout root with two TextViews, five
 * SimpleDraweeViews, a CardView and a JetSoUfunView, each exposed as a public final field. inflate
 * creates the tree and hands the root to bind, which resolves all nine ids in a fixed order and
 * throws on the first one not found. Three fields use camelCase names for snake_case ids:
 * earnUfunLabel for earn_ufun_label, jetsoUfunView for jetso_ufun_view and rebateUfunLabel for
 * rebate_ufun_label. A search for one spelling will not find the other.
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

public final class ItemJetsoVerticalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView JSVerticalSubTitle;

  @NonNull
  public final TextView JSVerticalTitle;

  @NonNull
  public final SimpleDraweeView earnUfunLabel;

  @NonNull
  public final SimpleDraweeView giftItemUnavailable;

  @NonNull
  public final CardView jetSoVerticalCardView;

  @NonNull
  public final SimpleDraweeView jetSoVerticalImage;

  @NonNull
  public final SimpleDraweeView jetSoVerticalIsPreview;

  @NonNull
  public final JetSoUfunView jetsoUfunView;

  @NonNull
  public final SimpleDraweeView rebateUfunLabel;

  /**
   * Private constructor whose only caller is bind, which runs it after all nine views have been
   * found.
   */
  private ItemJetsoVerticalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView JSVerticalSubTitle, @NonNull TextView JSVerticalTitle,
      @NonNull SimpleDraweeView earnUfunLabel, @NonNull SimpleDraweeView giftItemUnavailable,
      @NonNull CardView jetSoVerticalCardView, @NonNull SimpleDraweeView jetSoVerticalImage,
      @NonNull SimpleDraweeView jetSoVerticalIsPreview, @NonNull JetSoUfunView jetsoUfunView,
      @NonNull SimpleDraweeView rebateUfunLabel) {
    this.rootView = rootView;
    this.JSVerticalSubTitle = JSVerticalSubTitle;
    this.JSVerticalTitle = JSVerticalTitle;
    this.earnUfunLabel = earnUfunLabel;
    this.giftItemUnavailable = giftItemUnavailable;
    this.jetSoVerticalCardView = jetSoVerticalCardView;
    this.jetSoVerticalImage = jetSoVerticalImage;
    this.jetSoVerticalIsPreview = jetSoVerticalIsPreview;
    this.jetsoUfunView = jetsoUfunView;
    this.rebateUfunLabel = rebateUfunLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJetsoVerticalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the item with no parent, so it is neither attached nor given a parent's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJetsoVerticalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the result is always the item's own root. When attachToParent
    // is set, the separate addView call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_jetso_vertical_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJetsoVerticalItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in this order: JSVerticalSubTitle, JSVerticalTitle, earn_ufun_label,
      // giftItemUnavailable, jetSoVerticalCardView, jetSoVerticalImage, jetSoVerticalIsPreview,
      // jetso_ufun_view, rebate_ufun_label. With only jetso_ufun_view absent, seven lookups pass
      // and the message names that id.
      id = R.id.JSVerticalSubTitle;
      TextView JSVerticalSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (JSVerticalSubTitle == null) {
        break missingId;
      }

      id = R.id.JSVerticalTitle;
      TextView JSVerticalTitle = ViewBindings.findChildViewById(rootView, id);
      if (JSVerticalTitle == null) {
        break missingId;
      }

      // The id is written in snake_case, while the field it fills is earnUfunLabel.
      id = R.id.earn_ufun_label;
      SimpleDraweeView earnUfunLabel = ViewBindings.findChildViewById(rootView, id);
      if (earnUfunLabel == null) {
        break missingId;
      }

      id = R.id.giftItemUnavailable;
      SimpleDraweeView giftItemUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (giftItemUnavailable == null) {
        break missingId;
      }

      id = R.id.jetSoVerticalCardView;
      CardView jetSoVerticalCardView = ViewBindings.findChildViewById(rootView, id);
      if (jetSoVerticalCardView == null) {
        break missingId;
      }

      id = R.id.jetSoVerticalImage;
      SimpleDraweeView jetSoVerticalImage = ViewBindings.findChildViewById(rootView, id);
      if (jetSoVerticalImage == null) {
        break missingId;
      }

      id = R.id.jetSoVerticalIsPreview;
      SimpleDraweeView jetSoVerticalIsPreview = ViewBindings.findChildViewById(rootView, id);
      if (jetSoVerticalIsPreview == null) {
        break missingId;
      }

      id = R.id.jetso_ufun_view;
      // The found view is assigned as a JetSoUfunView; if the view under this id has another type,
      // the assignment fails with a ClassCastException.
      JetSoUfunView jetsoUfunView = ViewBindings.findChildViewById(rootView, id);
      if (jetsoUfunView == null) {
        break missingId;
      }

      id = R.id.rebate_ufun_label;
      SimpleDraweeView rebateUfunLabel = ViewBindings.findChildViewById(rootView, id);
      if (rebateUfunLabel == null) {
        break missingId;
      }

      return new ItemJetsoVerticalItemBinding((ConstraintLayout) rootView, JSVerticalSubTitle,
          JSVerticalTitle, earnUfunLabel, giftItemUnavailable, jetSoVerticalCardView,
          jetSoVerticalImage, jetSoVerticalIsPreview, jetsoUfunView, rebateUfunLabel);
    }
    // The resource name gives the readable id; in the case above it ends in id/jetso_ufun_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
