/*
 * Binds a merchant list-item layout with a RelativeLayout root. It exposes nineteen child views: a
 * guideline, two divider lines, a divider text, titles, a tag and promo text, a logo and icon
 * images, three item images with three overlay images, and two nested ConstraintLayouts. The
 * inflate overloads and direct callers all go through bind. bind looks up every child by ID in one
 * fixed order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class ItemMerchantListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a ConstraintLayout Guideline; bind looks it up like any other view, so it must exist
   * under the root with ID guideline1.
   */
  @NonNull
  public final Guideline guideline1;

  /**
   * Typed as plain View, so whatever view type sits under this ID is accepted without a type
   * mismatch.
   */
  @NonNull
  public final View headerDividerLine;

  @NonNull
  public final TextView merchantDivider;

  /**
   * Also a plain View, so its lookup can fail only when the ID is absent, never because of the
   * view's type.
   */
  @NonNull
  public final View merchantDividerLine;

  @NonNull
  public final SimpleDraweeView merchantIconImageView;

  /**
   * Item images 1 to 3 and overlays 1 to 3 form pairs by number suffix. Each of the six is looked
   * up separately, so one missing ID aborts the whole bind.
   */
  @NonNull
  public final SimpleDraweeView merchantItemImage1;

  @NonNull
  public final SimpleDraweeView merchantItemImage2;

  @NonNull
  public final SimpleDraweeView merchantItemImage3;

  @NonNull
  public final SimpleDraweeView merchantItemImageOverlay1;

  @NonNull
  public final SimpleDraweeView merchantItemImageOverlay2;

  @NonNull
  public final SimpleDraweeView merchantItemImageOverlay3;

  /**
   * merchantItemLayout and merchantLayout are nested ConstraintLayouts under the RelativeLayout
   * root, found by ID like the other children.
   */
  @NonNull
  public final ConstraintLayout merchantItemLayout;

  @NonNull
  public final ConstraintLayout merchantLayout;

  @NonNull
  public final SimpleDraweeView merchantLogo;

  @NonNull
  public final TextView merchantMainTitle;

  @NonNull
  public final SimpleDraweeView merchantPromoIcon;

  @NonNull
  public final TextView merchantPromoText;

  @NonNull
  public final TextView merchantSubTitle;

  @NonNull
  public final TextView merchantTagTextView;

  /**
   * Many parameters share the SimpleDraweeView or TextView type, so swapping two of them in the
   * call in bind still compiles but fills the wrong field; the argument order there must match
   * this order.
   */
  private ItemMerchantListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull Guideline guideline1, @NonNull View headerDividerLine,
      @NonNull TextView merchantDivider, @NonNull View merchantDividerLine,
      @NonNull SimpleDraweeView merchantIconImageView,
      @NonNull SimpleDraweeView merchantItemImage1,
      @NonNull SimpleDraweeView merchantItemImage2,
      @NonNull SimpleDraweeView merchantItemImage3,
      @NonNull SimpleDraweeView merchantItemImageOverlay1,
      @NonNull SimpleDraweeView merchantItemImageOverlay2,
      @NonNull SimpleDraweeView merchantItemImageOverlay3,
      @NonNull ConstraintLayout merchantItemLayout, @NonNull ConstraintLayout merchantLayout,
      @NonNull SimpleDraweeView merchantLogo, @NonNull TextView merchantMainTitle,
      @NonNull SimpleDraweeView merchantPromoIcon, @NonNull TextView merchantPromoText,
      @NonNull TextView merchantSubTitle, @NonNull TextView merchantTagTextView) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.headerDividerLine = headerDividerLine;
    this.merchantDivider = merchantDivider;
    this.merchantDividerLine = merchantDividerLine;
    this.merchantIconImageView = merchantIconImageView;
    this.merchantItemImage1 = merchantItemImage1;
    this.merchantItemImage2 = merchantItemImage2;
    this.merchantItemImage3 = merchantItemImage3;
    this.merchantItemImageOverlay1 = merchantItemImageOverlay1;
    this.merchantItemImageOverlay2 = merchantItemImageOverlay2;
    this.merchantItemImageOverlay3 = merchantItemImageOverlay3;
    this.merchantItemLayout = merchantItemLayout;
    this.merchantLayout = merchantLayout;
    this.merchantLogo = merchantLogo;
    this.merchantMainTitle = merchantMainTitle;
    this.merchantPromoIcon = merchantPromoIcon;
    this.merchantPromoText = merchantPromoText;
    this.merchantSubTitle = merchantSubTitle;
    this.merchantTagTextView = merchantTagTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMerchantListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root returns detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps the inflater build the root's layout params; with attachToParent true it
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_merchant_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantListItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      // Each lookup sets id first and breaks on null, so the message names the first missing view
      // in this order. For example, if merchantLogo and merchantTagTextView are both absent, only
      // merchantLogo is reported.
      id = R.id.guideline1;
      // findChildViewById returns a generic type, so if a view under this ID is not of the
      // declared type the assignment throws ClassCastException instead of the missing-view error.
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.headerDividerLine;
      View headerDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (headerDividerLine == null) {
        break missingId;
      }

      id = R.id.merchantDivider;
      TextView merchantDivider = ViewBindings.findChildViewById(rootView, id);
      if (merchantDivider == null) {
        break missingId;
      }

      id = R.id.merchantDividerLine;
      View merchantDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (merchantDividerLine == null) {
        break missingId;
      }

      id = R.id.merchantIconImageView;
      SimpleDraweeView merchantIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (merchantIconImageView == null) {
        break missingId;
      }

      id = R.id.merchantItemImage1;
      SimpleDraweeView merchantItemImage1 = ViewBindings.findChildViewById(rootView, id);
      if (merchantItemImage1 == null) {
        break missingId;
      }

      id = R.id.merchantItemImage2;
      SimpleDraweeView merchantItemImage2 = ViewBindings.findChildViewById(rootView, id);
      if (merchantItemImage2 == null) {
        break missingId;
      }

      id = R.id.merchantItemImage3;
      SimpleDraweeView merchantItemImage3 = ViewBindings.findChildViewById(rootView, id);
      if (merchantItemImage3 == null) {
        break missingId;
      }

      id = R.id.merchantItemImageOverlay1;
      SimpleDraweeView merchantItemImageOverlay1 = ViewBindings.findChildViewById(rootView, id);
      if (merchantItemImageOverlay1 == null) {
        break missingId;
      }

      id = R.id.merchantItemImageOverlay2;
      SimpleDraweeView merchantItemImageOverlay2 = ViewBindings.findChildViewById(rootView, id);
      if (merchantItemImageOverlay2 == null) {
        break missingId;
      }

      id = R.id.merchantItemImageOverlay3;
      SimpleDraweeView merchantItemImageOverlay3 = ViewBindings.findChildViewById(rootView, id);
      if (merchantItemImageOverlay3 == null) {
        break missingId;
      }

      id = R.id.merchantItemLayout;
      ConstraintLayout merchantItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (merchantItemLayout == null) {
        break missingId;
      }

      id = R.id.merchantLayout;
      ConstraintLayout merchantLayout = ViewBindings.findChildViewById(rootView, id);
      if (merchantLayout == null) {
        break missingId;
      }

      id = R.id.merchantLogo;
      SimpleDraweeView merchantLogo = ViewBindings.findChildViewById(rootView, id);
      if (merchantLogo == null) {
        break missingId;
      }

      id = R.id.merchantMainTitle;
      TextView merchantMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (merchantMainTitle == null) {
        break missingId;
      }

      id = R.id.merchantPromoIcon;
      SimpleDraweeView merchantPromoIcon = ViewBindings.findChildViewById(rootView, id);
      if (merchantPromoIcon == null) {
        break missingId;
      }

      id = R.id.merchantPromoText;
      TextView merchantPromoText = ViewBindings.findChildViewById(rootView, id);
      if (merchantPromoText == null) {
        break missingId;
      }

      id = R.id.merchantSubTitle;
      TextView merchantSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (merchantSubTitle == null) {
        break missingId;
      }

      id = R.id.merchantTagTextView;
      TextView merchantTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (merchantTagTextView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all
      // nineteen lookups have succeeded.
      return new ItemMerchantListItemBinding((RelativeLayout) rootView, guideline1,
          headerDividerLine, merchantDivider, merchantDividerLine, merchantIconImageView,
          merchantItemImage1, merchantItemImage2, merchantItemImage3, merchantItemImageOverlay1,
          merchantItemImageOverlay2, merchantItemImageOverlay3, merchantItemLayout, merchantLayout,
          merchantLogo, merchantMainTitle, merchantPromoIcon, merchantPromoText, merchantSubTitle,
          merchantTagTextView);
    }
    // getResourceName turns the failing integer ID into its package:type/entry name so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
