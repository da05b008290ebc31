/*
 * Binds the views of the item_jetso_horizontal_item layout to final fields. The inflate overloads
 * produce the view tree and pass it to bind. bind resolves each child by id, casts the root for
 * the layout field, and returns a binding only when every lookup succeeds; otherwise it throws
 * with the name of the first absent id. The binding sets no properties on the views; it only holds
 * references to them.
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

public final class ItemJetsoHorizontalItemBinding implements ViewBinding {
  /**
   * Same object as jetSoHorizontalLayout; both come from the root passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names follow the resource ids. Ids written with underscores become camel case, so
   * earn_ufun_label becomes earnUfunLabel, while ids already in camel case keep their spelling,
   * leading capitals included.
   */
  @NonNull
  public final TextView JSHorizontalSubTitle;

  @NonNull
  public final TextView JSHorizontalTitle;

  @NonNull
  public final SimpleDraweeView earnUfunLabel;

  @NonNull
  public final SimpleDraweeView giftItemUnavailable;

  @NonNull
  public final CardView jetSoHorizontalCardView;

  @NonNull
  public final SimpleDraweeView jetSoHorizontalImage;

  @NonNull
  public final SimpleDraweeView jetSoHorizontalIsPreview;

  /**
   * The root itself, not a child; bind assigns it by casting, without a lookup.
   */
  @NonNull
  public final ConstraintLayout jetSoHorizontalLayout;

  @NonNull
  public final JetSoUfunView jetsoUfunView;

  @NonNull
  public final SimpleDraweeView rebateUfunLabel;

  /**
   * Called only from bind, with every view already checked for null.
   */
  private ItemJetsoHorizontalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView JSHorizontalSubTitle, @NonNull TextView JSHorizontalTitle,
      @NonNull SimpleDraweeView earnUfunLabel, @NonNull SimpleDraweeView giftItemUnavailable,
      @NonNull CardView jetSoHorizontalCardView, @NonNull SimpleDraweeView jetSoHorizontalImage,
      @NonNull SimpleDraweeView jetSoHorizontalIsPreview,
      @NonNull ConstraintLayout jetSoHorizontalLayout, @NonNull JetSoUfunView jetsoUfunView,
      @NonNull SimpleDraweeView rebateUfunLabel) {
    this.rootView = rootView;
    this.JSHorizontalSubTitle = JSHorizontalSubTitle;
    this.JSHorizontalTitle = JSHorizontalTitle;
    this.earnUfunLabel = earnUfunLabel;
    this.giftItemUnavailable = giftItemUnavailable;
    this.jetSoHorizontalCardView = jetSoHorizontalCardView;
    this.jetSoHorizontalImage = jetSoHorizontalImage;
    this.jetSoHorizontalIsPreview = jetSoHorizontalIsPreview;
    this.jetSoHorizontalLayout = jetSoHorizontalLayout;
    this.jetsoUfunView = jetsoUfunView;
    this.rebateUfunLabel = rebateUfunLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJetsoHorizontalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so parent only shapes LayoutParams; a true attachToParent then
   * calls addView, which requires parent to be non-null.
   */
  @NonNull
  public static ItemJetsoHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_jetso_horizontal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJetsoHorizontalItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the error below.
    int id;
    missingId: {
      id = R.id.JSHorizontalSubTitle;
      TextView JSHorizontalSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (JSHorizontalSubTitle == null) {
        break missingId;
      }

      id = R.id.JSHorizontalTitle;
      TextView JSHorizontalTitle = ViewBindings.findChildViewById(rootView, id);
      if (JSHorizontalTitle == null) {
        break missingId;
      }

      // The lookup uses the resource id, not the field name, so the layout must declare
      // earn_ufun_label exactly.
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

      id = R.id.jetSoHorizontalCardView;
      CardView jetSoHorizontalCardView = ViewBindings.findChildViewById(rootView, id);
      if (jetSoHorizontalCardView == null) {
        break missingId;
      }

      // Each lookup's result is typed by the variable it is assigned to; a view with this id that
      // is not a SimpleDraweeView fails with ClassCastException.
      id = R.id.jetSoHorizontalImage;
      SimpleDraweeView jetSoHorizontalImage = ViewBindings.findChildViewById(rootView, id);
      if (jetSoHorizontalImage == null) {
        break missingId;
      }

      id = R.id.jetSoHorizontalIsPreview;
      SimpleDraweeView jetSoHorizontalIsPreview = ViewBindings.findChildViewById(rootView, id);
      if (jetSoHorizontalIsPreview == null) {
        break missingId;
      }

      // This cast comes after seven lookups, so a root that is not a ConstraintLayout passes those
      // and then throws ClassCastException here.
      ConstraintLayout jetSoHorizontalLayout = (ConstraintLayout) rootView;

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

      // All nine lookups passed; the root appears twice, as rootView and as jetSoHorizontalLayout.
      return new ItemJetsoHorizontalItemBinding((ConstraintLayout) rootView, JSHorizontalSubTitle,
          JSHorizontalTitle, earnUfunLabel, giftItemUnavailable, jetSoHorizontalCardView,
          jetSoHorizontalImage, jetSoHorizontalIsPreview, jetSoHorizontalLayout, jetsoUfunView,
          rebateUfunLabel);
    }
    // For example, if only rebate_ufun_label is absent, the eight earlier lookups pass, id is left
    // at R.id.rebate_ufun_label, and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
