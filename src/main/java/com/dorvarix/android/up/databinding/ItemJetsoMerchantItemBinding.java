/*
 * Wraps one inflated item_jetso_merchant_item layout and exposes its views as typed final fields,
 * so callers reach them without doing their own lookups. Each inflate overload passes the inflated
 * root to bind. bind can also be called directly on a root that was inflated elsewhere. bind
 * resolves every required child by id and hands them all to the private constructor. The root is a
 * ConstraintLayout that appears twice: as rootView behind getRoot, and as the public
 * jetSoHorizontalLayout. A binding is built only when all twenty-two child lookups succeed;
 * otherwise bind throws and no partial object exists.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemJetsoMerchantItemBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot. It is the same object as jetSoHorizontalLayout, so
   * either reference reaches the whole item.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind fills this field by casting the root view rather than by an id lookup, so it always
   * refers to the item's top-level layout.
   */
  @NonNull
  public final ConstraintLayout jetSoHorizontalLayout;

  @NonNull
  public final CardView merchantCardView;

  @NonNull
  public final TextView merchantCategory;

  @NonNull
  public final LinearLayout merchantCategoryLayout;

  @NonNull
  public final ConstraintLayout merchantConstraintLayout;

  @NonNull
  public final TextView merchantDivider;

  @NonNull
  public final SimpleDraweeView merchantIconImageView;

  @NonNull
  public final SimpleDraweeView merchantImageBig;

  @NonNull
  public final SimpleDraweeView merchantImageSmallDown;

  @NonNull
  public final SimpleDraweeView merchantImageSmallUp;

  @NonNull
  public final ConstraintLayout merchantImagesLayout;

  @NonNull
  public final SimpleDraweeView merchantLogo;

  @NonNull
  public final TextView merchantName;

  @NonNull
  public final SimpleDraweeView merchantPromoIcon;

  @NonNull
  public final LinearLayout merchantPromoLayout;

  @NonNull
  public final TextView merchantPromoText;

  @NonNull
  public final TextView merchantTagTextView;

  @NonNull
  public final TextView tagOnCoverBig;

  @NonNull
  public final CardView tagOnCoverCardBig;

  @NonNull
  public final CardView tagOnCoverCardSmallDown;

  @NonNull
  public final CardView tagOnCoverCardSmallUp;

  @NonNull
  public final TextView tagOnCoverSmallDown;

  @NonNull
  public final TextView tagOnCoverSmallUp;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * constructor itself just stores the references without further checks.
   */
  private ItemJetsoMerchantItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout jetSoHorizontalLayout, @NonNull CardView merchantCardView,
      @NonNull TextView merchantCategory, @NonNull LinearLayout merchantCategoryLayout,
      @NonNull ConstraintLayout merchantConstraintLayout, @NonNull TextView merchantDivider,
      @NonNull SimpleDraweeView merchantIconImageView, @NonNull SimpleDraweeView merchantImageBig,
      @NonNull SimpleDraweeView merchantImageSmallDown,
      @NonNull SimpleDraweeView merchantImageSmallUp,
      @NonNull ConstraintLayout merchantImagesLayout, @NonNull SimpleDraweeView merchantLogo,
      @NonNull TextView merchantName, @NonNull SimpleDraweeView merchantPromoIcon,
      @NonNull LinearLayout merchantPromoLayout, @NonNull TextView merchantPromoText,
      @NonNull TextView merchantTagTextView, @NonNull TextView tagOnCoverBig,
      @NonNull CardView tagOnCoverCardBig, @NonNull CardView tagOnCoverCardSmallDown,
      @NonNull CardView tagOnCoverCardSmallUp, @NonNull TextView tagOnCoverSmallDown,
      @NonNull TextView tagOnCoverSmallUp) {
    this.rootView = rootView;
    this.jetSoHorizontalLayout = jetSoHorizontalLayout;
    this.merchantCardView = merchantCardView;
    this.merchantCategory = merchantCategory;
    this.merchantCategoryLayout = merchantCategoryLayout;
    this.merchantConstraintLayout = merchantConstraintLayout;
    this.merchantDivider = merchantDivider;
    this.merchantIconImageView = merchantIconImageView;
    this.merchantImageBig = merchantImageBig;
    this.merchantImageSmallDown = merchantImageSmallDown;
    this.merchantImageSmallUp = merchantImageSmallUp;
    this.merchantImagesLayout = merchantImagesLayout;
    this.merchantLogo = merchantLogo;
    this.merchantName = merchantName;
    this.merchantPromoIcon = merchantPromoIcon;
    this.merchantPromoLayout = merchantPromoLayout;
    this.merchantPromoText = merchantPromoText;
    this.merchantTagTextView = merchantTagTextView;
    this.tagOnCoverBig = tagOnCoverBig;
    this.tagOnCoverCardBig = tagOnCoverCardBig;
    this.tagOnCoverCardSmallDown = tagOnCoverCardSmallDown;
    this.tagOnCoverCardSmallUp = tagOnCoverCardSmallUp;
    this.tagOnCoverSmallDown = tagOnCoverSmallDown;
    this.tagOnCoverSmallUp = tagOnCoverSmallUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root, which is the view the caller attaches to its container.
    return rootView;
  }

  @NonNull
  public static ItemJetsoMerchantItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent. Nothing is attached, and the root's XML layout attributes are not turned
    // into LayoutParams for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJetsoMerchantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets LayoutParams that fit it; attach is always false
    // here. Attaching is done separately below so that bind receives the item's own root. An
    // attaching inflate would return the parent instead.
    View root = inflater.inflate(R.layout.item_jetso_merchant_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJetsoMerchantItemBinding bind(@NonNull View rootView) {
    // This cast runs before any id lookup. A root that is not a ConstraintLayout therefore fails
    // with ClassCastException before any missing child can be reported.
    ConstraintLayout jetSoHorizontalLayout = (ConstraintLayout) rootView;

    // Holds the id currently being looked up. It is assigned before each lookup, so after a break
    // it names exactly the view that was not found.
    int id;
    // Labeled block. Each failed lookup breaks out to the error path below, and only falling
    // through every check reaches the return.
    missingId: {
      id = R.id.merchant_card_view;
      // findChildViewById searches the root's children. A null result means no view with this id
      // exists under the root. The generic return casts to CardView, so a view of another type
      // under this id throws ClassCastException instead of returning null.
      CardView merchantCardView = ViewBindings.findChildViewById(rootView, id);
      if (merchantCardView == null) {
        break missingId;
      }

      id = R.id.merchant_category;
      TextView merchantCategory = ViewBindings.findChildViewById(rootView, id);
      if (merchantCategory == null) {
        break missingId;
      }

      id = R.id.merchant_category_layout;
      LinearLayout merchantCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (merchantCategoryLayout == null) {
        break missingId;
      }

      id = R.id.merchantConstraintLayout;
      ConstraintLayout merchantConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (merchantConstraintLayout == null) {
        break missingId;
      }

      id = R.id.merchantDivider;
      TextView merchantDivider = ViewBindings.findChildViewById(rootView, id);
      if (merchantDivider == null) {
        break missingId;
      }

      id = R.id.merchantIconImageView;
      SimpleDraweeView merchantIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (merchantIconImageView == null) {
        break missingId;
      }

      id = R.id.merchant_image_big;
      SimpleDraweeView merchantImageBig = ViewBindings.findChildViewById(rootView, id);
      if (merchantImageBig == null) {
        break missingId;
      }

      id = R.id.merchant_image_small_down;
      SimpleDraweeView merchantImageSmallDown = ViewBindings.findChildViewById(rootView, id);
      if (merchantImageSmallDown == null) {
        break missingId;
      }

      id = R.id.merchant_image_small_up;
      SimpleDraweeView merchantImageSmallUp = ViewBindings.findChildViewById(rootView, id);
      if (merchantImageSmallUp == null) {
        break missingId;
      }

      id = R.id.merchant_images_layout;
      ConstraintLayout merchantImagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (merchantImagesLayout == null) {
        break missingId;
      }

      id = R.id.merchant_logo;
      SimpleDraweeView merchantLogo = ViewBindings.findChildViewById(rootView, id);
      if (merchantLogo == null) {
        break missingId;
      }

      id = R.id.merchant_name;
      TextView merchantName = ViewBindings.findChildViewById(rootView, id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.merchantPromoIcon;
      SimpleDraweeView merchantPromoIcon = ViewBindings.findChildViewById(rootView, id);
      if (merchantPromoIcon == null) {
        break missingId;
      }

      id = R.id.merchant_promo_layout;
      LinearLayout merchantPromoLayout = ViewBindings.findChildViewById(rootView, id);
      if (merchantPromoLayout == null) {
        break missingId;
      }

      id = R.id.merchantPromoText;
      TextView merchantPromoText = ViewBindings.findChildViewById(rootView, id);
      if (merchantPromoText == null) {
        break missingId;
      }

      id = R.id.merchantTagTextView;
      TextView merchantTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (merchantTagTextView == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several views are absent only the first one in this
      // order is reported. For example, with both tagOnCoverBig and tagOnCoverSmallUp absent, the
      // message names tagOnCoverBig.
      id = R.id.tagOnCoverBig;
      TextView tagOnCoverBig = ViewBindings.findChildViewById(rootView, id);
      if (tagOnCoverBig == null) {
        break missingId;
      }

      id = R.id.tagOnCoverCardBig;
      CardView tagOnCoverCardBig = ViewBindings.findChildViewById(rootView, id);
      if (tagOnCoverCardBig == null) {
        break missingId;
      }

      id = R.id.tagOnCoverCardSmallDown;
      CardView tagOnCoverCardSmallDown = ViewBindings.findChildViewById(rootView, id);
      if (tagOnCoverCardSmallDown == null) {
        break missingId;
      }

      id = R.id.tagOnCoverCardSmallUp;
      CardView tagOnCoverCardSmallUp = ViewBindings.findChildViewById(rootView, id);
      if (tagOnCoverCardSmallUp == null) {
        break missingId;
      }

      id = R.id.tagOnCoverSmallDown;
      TextView tagOnCoverSmallDown = ViewBindings.findChildViewById(rootView, id);
      if (tagOnCoverSmallDown == null) {
        break missingId;
      }

      id = R.id.tagOnCoverSmallUp;
      TextView tagOnCoverSmallUp = ViewBindings.findChildViewById(rootView, id);
      if (tagOnCoverSmallUp == null) {
        break missingId;
      }

      // The root is cast again here and passed both as rootView and as jetSoHorizontalLayout, so
      // both fields end up holding the same object.
      return new ItemJetsoMerchantItemBinding((ConstraintLayout) rootView, jetSoHorizontalLayout,
          merchantCardView, merchantCategory, merchantCategoryLayout, merchantConstraintLayout,
          merchantDivider, merchantIconImageView, merchantImageBig, merchantImageSmallDown,
          merchantImageSmallUp, merchantImagesLayout, merchantLogo, merchantName, merchantPromoIcon,
          merchantPromoLayout, merchantPromoText, merchantTagTextView, tagOnCoverBig,
          tagOnCoverCardBig, tagOnCoverCardSmallDown, tagOnCoverCardSmallUp, tagOnCoverSmallDown,
          tagOnCoverSmallUp);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
