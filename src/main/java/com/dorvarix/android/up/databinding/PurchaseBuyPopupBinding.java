/*
 * Holds typed references to the views that the purchase_buy_popup layout requires, so callers can
 * reach the popup's buttons, price texts and quantity texts without repeated lookups. Callers
 * enter through one of the inflate overloads, which build the view tree from
 * R.layout.purchase_buy_popup and pass its root to bind. Callers can also call bind directly on a
 * tree they already have. bind looks up nineteen child views by ID in a fixed order and stops at
 * the first one that is absent, so a constructed instance never holds a null field. The instance
 * keeps no state beyond these final references into the inflated hierarchy.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class PurchaseBuyPopupBinding implements ViewBinding {
  /**
   * The top of the tree, returned by getRoot; bind casts whatever view it receives to LinearLayout
   * before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView addButton;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final TextView currentPrice;

  @NonNull
  public final TextView earnUfun;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LinearLayout infoLinearlayout;

  @NonNull
  public final TextView merchant;

  /**
   * Typed as FancyButton; if a view under this ID has any other class, bind throws
   * ClassCastException at the assignment instead of reporting the view as missing.
   */
  @NonNull
  public final FancyButton nextButton;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final LinearLayout purchasePriceLayout;

  @NonNull
  public final LinearLayout purchaseRedeemLayout;

  @NonNull
  public final ImageView purchaseUIcon;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView remainQuantity;

  @NonNull
  public final LinearLayout remainQuantityLayout;

  @NonNull
  public final AppCompatImageView removeButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalPrice;

  /**
   * Private so that bind is the only caller, and bind has already checked every argument for null;
   * the constructor stores the references as given and does no lookups of its own.
   */
  private PurchaseBuyPopupBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView addButton, @NonNull CardView cardview,
      @NonNull AppCompatImageView closeButton, @NonNull TextView currentPrice,
      @NonNull TextView earnUfun, @NonNull AppCompatImageView image,
      @NonNull LinearLayout infoLinearlayout, @NonNull TextView merchant,
      @NonNull FancyButton nextButton, @NonNull TextView originalPrice,
      @NonNull LinearLayout purchasePriceLayout, @NonNull LinearLayout purchaseRedeemLayout,
      @NonNull ImageView purchaseUIcon, @NonNull TextView quantity,
      @NonNull TextView remainQuantity, @NonNull LinearLayout remainQuantityLayout,
      @NonNull AppCompatImageView removeButton, @NonNull TextView title,
      @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.cardview = cardview;
    this.closeButton = closeButton;
    this.currentPrice = currentPrice;
    this.earnUfun = earnUfun;
    this.image = image;
    this.infoLinearlayout = infoLinearlayout;
    this.merchant = merchant;
    this.nextButton = nextButton;
    this.originalPrice = originalPrice;
    this.purchasePriceLayout = purchasePriceLayout;
    this.purchaseRedeemLayout = purchaseRedeemLayout;
    this.purchaseUIcon = purchaseUIcon;
    this.quantity = quantity;
    this.remainQuantity = remainQuantity;
    this.remainQuantityLayout = remainQuantityLayout;
    this.removeButton = removeButton;
    this.title = title;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, so callers can place or show the whole
    // popup through this one view.
    return rootView;
  }

  @NonNull
  public static PurchaseBuyPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is built without a parent's layout params and is
    // left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseBuyPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so parent only supplies layout
    // params and the returned view is the layout's own root rather than parent; attaching happens
    // below.
    View root = inflater.inflate(R.layout.purchase_buy_popup, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseBuyPopupBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so when a lookup fails and the block is left, id still
    // holds the ID of the missing view.
    int id;
    // Any break skips the return and falls through to the throw after the block; only a run where
    // all nineteen lookups succeed reaches the constructor.
    missingId: {
      id = R.id.add_button;
      // findChildViewById searches the views under rootView; the result's type comes from this
      // assignment, so a view with this ID but a different class throws ClassCastException here
      // rather than breaking out.
      AppCompatImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.current_price;
      TextView currentPrice = ViewBindings.findChildViewById(rootView, id);
      if (currentPrice == null) {
        break missingId;
      }

      id = R.id.earn_ufun;
      TextView earnUfun = ViewBindings.findChildViewById(rootView, id);
      if (earnUfun == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.info_linearlayout;
      LinearLayout infoLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLinearlayout == null) {
        break missingId;
      }

      id = R.id.merchant;
      TextView merchant = ViewBindings.findChildViewById(rootView, id);
      if (merchant == null) {
        break missingId;
      }

      id = R.id.next_button;
      FancyButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.original_price;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.purchase_price_layout;
      LinearLayout purchasePriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchasePriceLayout == null) {
        break missingId;
      }

      id = R.id.purchase_redeem_layout;
      LinearLayout purchaseRedeemLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseRedeemLayout == null) {
        break missingId;
      }

      id = R.id.purchase_uIcon;
      ImageView purchaseUIcon = ViewBindings.findChildViewById(rootView, id);
      if (purchaseUIcon == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.remain_quantity;
      TextView remainQuantity = ViewBindings.findChildViewById(rootView, id);
      if (remainQuantity == null) {
        break missingId;
      }

      id = R.id.remain_quantity_layout;
      LinearLayout remainQuantityLayout = ViewBindings.findChildViewById(rootView, id);
      if (remainQuantityLayout == null) {
        break missingId;
      }

      id = R.id.remove_button;
      AppCompatImageView removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      // The root cast happens only here, so a root that is not a LinearLayout throws
      // ClassCastException after all the lookups have already passed.
      return new PurchaseBuyPopupBinding((LinearLayout) rootView, addButton, cardview, closeButton,
          currentPrice, earnUfun, image, infoLinearlayout, merchant, nextButton, originalPrice,
          purchasePriceLayout, purchaseRedeemLayout, purchaseUIcon, quantity, remainQuantity,
          remainQuantityLayout, removeButton, title, totalPrice);
    }
    // Turns the numeric ID into its full resource name; for example, a layout lacking the card
    // leaves id equal to R.id.cardview, and the message ends with the package name followed by
    // :id/cardview.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first missing view, so only one name is reported even when several views
    // are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
