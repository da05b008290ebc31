/*
 * Wraps the inflated activity_gift_details layout and holds a typed reference to each view in it
 * that is looked up by id, so callers reach views through fields instead of repeated findViewById
 * calls. Both inflate overloads inflate the layout and pass the resulting root to bind. Bind looks
 * up each id in turn and stops at the first one that is absent. It then either builds the binding
 * through the private constructor or throws with that id's resource name. The fields are final and
 * set once, and getRoot returns the same root that was bound.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.ui.general.view.BookmarkView;

import mehdi.sakout.fancybuttons.FancyButton;

import pl.droidsonroids.gif.GifImageView;

/**
 * Every field is final and assigned only in the private constructor, so an instance stays tied to
 * one inflated hierarchy. If views are later removed or replaced in that hierarchy, these fields
 * still point at the original objects.
 */
public final class ActivityGiftDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its RelativeLayout type is what bind casts the
   * passed root to, so the layout's top-level element has to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, this is never null once the instance exists, because bind
   * throws before calling the constructor if any of its ids cannot be found. Callers can use the
   * fields without null checks.
   */
  @NonNull
  public final ImageView JSHorizontalUdIcon;

  /**
   * BookmarkView is a class of this project. The view with id addBookmark in the layout must be
   * that class or a subclass, or the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final BookmarkView addBookmark;

  @NonNull
  public final TextView available;

  @NonNull
  public final TextView cost;

  @NonNull
  public final TextView dotceptDiscountPrice;

  @NonNull
  public final TextView dotceptEarnUfun;

  /**
   * FancyButton comes from the mehdi.sakout.fancybuttons library. Each of the three fields of this
   * type (dotceptGoToReservation, purchaseGoToBuy, redeem) needs a layout element of that class
   * under its id.
   */
  @NonNull
  public final FancyButton dotceptGoToReservation;

  @NonNull
  public final TextView dotceptMessage;

  @NonNull
  public final LinearLayout dotceptMessageLayout;

  @NonNull
  public final TextView dotceptOriginalPrice;

  @NonNull
  public final LinearLayout dotceptPriceLayout;

  @NonNull
  public final LinearLayout dotceptRedeemLayout;

  /**
   * The field is typed as the pl.droidsonroids.gif GifImageView, so the element with id
   * earn_ufun_anim must be that class. A plain ImageView there would make bind fail with
   * ClassCastException.
   */
  @NonNull
  public final GifImageView earnUfunAnim;

  @NonNull
  public final CardView footer;

  @NonNull
  public final LinearLayout galleryPageLayout;

  @NonNull
  public final TextView giftRemindIcon;

  @NonNull
  public final RelativeLayout giftRemindLayout;

  @NonNull
  public final ImageView giftRemindRefresh;

  @NonNull
  public final TextView giftRemindText;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final AppCompatImageView headerBack;

  @NonNull
  public final TextView headerLogoButton;

  /**
   * Bind looks up only the pager itself, and this class sets no adapter, so the gallery shows no
   * pages until a caller sets one.
   */
  @NonNull
  public final ViewPager2 imageGallery;

  /**
   * This class neither reads nor validates the text of item_count, so any parsing of the entered
   * count is left to callers.
   */
  @NonNull
  public final EditText itemCount;

  /**
   * Like imageGallery, this RecyclerView gets no adapter or layout manager here. A RecyclerView
   * without a layout manager lays out no items, so callers must set both.
   */
  @NonNull
  public final RecyclerView jetSoContainerSlider;

  @NonNull
  public final TextView jsCalBtn;

  @NonNull
  public final ProgressBar loadingStateBar;

  @NonNull
  public final TextView merchantDivider;

  /**
   * SimpleDraweeView is the Fresco image view from com.facebook.drawee. Fresco must be initialized
   * before this layout is inflated, since the view's constructor relies on it; this applies to
   * merchantIconImageView, merchantProfileLogoSmall and unavailableOverlay.
   */
  @NonNull
  public final SimpleDraweeView merchantIconImageView;

  @NonNull
  public final TextView merchantJetsoCount;

  @NonNull
  public final ConstraintLayout merchantLayout;

  @NonNull
  public final LinearLayout merchantNameLayout;

  @NonNull
  public final SimpleDraweeView merchantProfileLogoSmall;

  @NonNull
  public final TextView merchantProfileNameSmall;

  @NonNull
  public final TextView merchantTagTextView;

  @NonNull
  public final RelativeLayout normalRedeemLayout;

  @NonNull
  public final ImageView originalCostIcon;

  @NonNull
  public final LinearLayout originalCostLayout;

  @NonNull
  public final TextView originalCostTv;

  @NonNull
  public final TextView purchaseCurrentPrice;

  @NonNull
  public final TextView purchaseEarnUfun;

  @NonNull
  public final FancyButton purchaseGoToBuy;

  @NonNull
  public final TextView purchaseInventory;

  @NonNull
  public final LinearLayout purchaseInventoryLayout;

  @NonNull
  public final TextView purchaseOriginalPrice;

  @NonNull
  public final LinearLayout purchasePriceLayout;

  @NonNull
  public final LinearLayout purchaseRedeemLayout;

  @NonNull
  public final ImageView purchaseUIcon;

  @NonNull
  public final FancyButton redeem;

  @NonNull
  public final TextView rewardDesc;

  @NonNull
  public final TextView rewardTitle;

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final TextView tagOnCover;

  @NonNull
  public final CardView tagOnCoverCard;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar. The element with id
   * toolbar must be the appcompat class, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SimpleDraweeView unavailableOverlay;

  @NonNull
  public final TextView viewMerchantButton;

  /**
   * The WebView is only located here. No settings, client or URL are applied, so those are up to
   * the caller.
   */
  @NonNull
  public final WebView webview;

  /**
   * Private, so instances come only from bind. Many parameters share the TextView or LinearLayout
   * type, so swapping two of them in the call from bind still compiles but wires the wrong views.
   * The argument order in that call must match this parameter list exactly.
   */
  private ActivityGiftDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView JSHorizontalUdIcon, @NonNull BookmarkView addBookmark,
      @NonNull TextView available, @NonNull TextView cost, @NonNull TextView dotceptDiscountPrice,
      @NonNull TextView dotceptEarnUfun, @NonNull FancyButton dotceptGoToReservation,
      @NonNull TextView dotceptMessage, @NonNull LinearLayout dotceptMessageLayout,
      @NonNull TextView dotceptOriginalPrice, @NonNull LinearLayout dotceptPriceLayout,
      @NonNull LinearLayout dotceptRedeemLayout, @NonNull GifImageView earnUfunAnim,
      @NonNull CardView footer, @NonNull LinearLayout galleryPageLayout,
      @NonNull TextView giftRemindIcon, @NonNull RelativeLayout giftRemindLayout,
      @NonNull ImageView giftRemindRefresh, @NonNull TextView giftRemindText,
      @NonNull LinearLayout header, @NonNull AppCompatImageView headerBack,
      @NonNull TextView headerLogoButton, @NonNull ViewPager2 imageGallery,
      @NonNull EditText itemCount, @NonNull RecyclerView jetSoContainerSlider,
      @NonNull TextView jsCalBtn, @NonNull ProgressBar loadingStateBar,
      @NonNull TextView merchantDivider, @NonNull SimpleDraweeView merchantIconImageView,
      @NonNull TextView merchantJetsoCount, @NonNull ConstraintLayout merchantLayout,
      @NonNull LinearLayout merchantNameLayout,
      @NonNull SimpleDraweeView merchantProfileLogoSmall,
      @NonNull TextView merchantProfileNameSmall, @NonNull TextView merchantTagTextView,
      @NonNull RelativeLayout normalRedeemLayout, @NonNull ImageView originalCostIcon,
      @NonNull LinearLayout originalCostLayout, @NonNull TextView originalCostTv,
      @NonNull TextView purchaseCurrentPrice, @NonNull TextView purchaseEarnUfun,
      @NonNull FancyButton purchaseGoToBuy, @NonNull TextView purchaseInventory,
      @NonNull LinearLayout purchaseInventoryLayout, @NonNull TextView purchaseOriginalPrice,
      @NonNull LinearLayout purchasePriceLayout, @NonNull LinearLayout purchaseRedeemLayout,
      @NonNull ImageView purchaseUIcon, @NonNull FancyButton redeem,
      @NonNull TextView rewardDesc, @NonNull TextView rewardTitle, @NonNull TextView shareButton,
      @NonNull TextView tagOnCover, @NonNull CardView tagOnCoverCard, @NonNull Toolbar toolbar,
      @NonNull SimpleDraweeView unavailableOverlay, @NonNull TextView viewMerchantButton,
      @NonNull WebView webview) {
    // Plain assignments with no checks; non-null values are guaranteed by bind, not enforced here.
    this.rootView = rootView;
    this.JSHorizontalUdIcon = JSHorizontalUdIcon;
    this.addBookmark = addBookmark;
    this.available = available;
    this.cost = cost;
    this.dotceptDiscountPrice = dotceptDiscountPrice;
    this.dotceptEarnUfun = dotceptEarnUfun;
    this.dotceptGoToReservation = dotceptGoToReservation;
    this.dotceptMessage = dotceptMessage;
    this.dotceptMessageLayout = dotceptMessageLayout;
    this.dotceptOriginalPrice = dotceptOriginalPrice;
    this.dotceptPriceLayout = dotceptPriceLayout;
    this.dotceptRedeemLayout = dotceptRedeemLayout;
    this.earnUfunAnim = earnUfunAnim;
    this.footer = footer;
    this.galleryPageLayout = galleryPageLayout;
    this.giftRemindIcon = giftRemindIcon;
    this.giftRemindLayout = giftRemindLayout;
    this.giftRemindRefresh = giftRemindRefresh;
    this.giftRemindText = giftRemindText;
    this.header = header;
    this.headerBack = headerBack;
    this.headerLogoButton = headerLogoButton;
    this.imageGallery = imageGallery;
    this.itemCount = itemCount;
    this.jetSoContainerSlider = jetSoContainerSlider;
    this.jsCalBtn = jsCalBtn;
    this.loadingStateBar = loadingStateBar;
    this.merchantDivider = merchantDivider;
    this.merchantIconImageView = merchantIconImageView;
    this.merchantJetsoCount = merchantJetsoCount;
    this.merchantLayout = merchantLayout;
    this.merchantNameLayout = merchantNameLayout;
    this.merchantProfileLogoSmall = merchantProfileLogoSmall;
    this.merchantProfileNameSmall = merchantProfileNameSmall;
    this.merchantTagTextView = merchantTagTextView;
    this.normalRedeemLayout = normalRedeemLayout;
    this.originalCostIcon = originalCostIcon;
    this.originalCostLayout = originalCostLayout;
    this.originalCostTv = originalCostTv;
    this.purchaseCurrentPrice = purchaseCurrentPrice;
    this.purchaseEarnUfun = purchaseEarnUfun;
    this.purchaseGoToBuy = purchaseGoToBuy;
    this.purchaseInventory = purchaseInventory;
    this.purchaseInventoryLayout = purchaseInventoryLayout;
    this.purchaseOriginalPrice = purchaseOriginalPrice;
    this.purchasePriceLayout = purchasePriceLayout;
    this.purchaseRedeemLayout = purchaseRedeemLayout;
    this.purchaseUIcon = purchaseUIcon;
    this.redeem = redeem;
    this.rewardDesc = rewardDesc;
    this.rewardTitle = rewardTitle;
    this.shareButton = shareButton;
    this.tagOnCover = tagOnCover;
    this.tagOnCoverCard = tagOnCoverCard;
    this.toolbar = toolbar;
    this.unavailableOverlay = unavailableOverlay;
    this.viewMerchantButton = viewMerchantButton;
    this.webview = webview;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers get the
   * same root that was passed to bind without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for a root that has no parent yet. With a null parent, LayoutInflater has nothing to
   * build LayoutParams from for the root's layout_ attributes, and no attaching happens.
   */
  @NonNull
  public static ActivityGiftDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The inflate call accepts a null parent,
   * but parent.addView would then throw NullPointerException.
   */
  @NonNull
  public static ActivityGiftDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root gets LayoutParams of the parent's type, and always passes
    // false for attaching. With true, LayoutInflater would return parent instead of the inflated
    // root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_gift_details, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if bind then throws for a missing view, the inflated
      // root stays added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from either inflate overload or one inflated elsewhere. It returns only if each
   * id below is found with its declared type and the root itself is a RelativeLayout. Otherwise it
   * throws NullPointerException naming the first missing id, or ClassCastException for a type
   * mismatch or a non-RelativeLayout root.
   */
  @NonNull
  public static ActivityGiftDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block is left by break only on a failed lookup; on success, the return inside it
    // ends the method, so the statements after the block run only for a missing view. Example: if
    // addBookmark is absent, the first lookup succeeds and id is set to R.id.addBookmark. That
    // lookup returns null, break jumps past the return, and the throw below reports that id.
    missingId: {
      // id is reassigned before every lookup so that, when a break happens, it still holds the id
      // of the lookup that just failed.
      id = R.id.JSHorizontalUdIcon;
      // findChildViewById is generic, and its result type comes from the target variable. A view
      // found with this id but of another class makes this assignment throw ClassCastException,
      // not the missing-view exception.
      ImageView JSHorizontalUdIcon = ViewBindings.findChildViewById(rootView, id);
      if (JSHorizontalUdIcon == null) {
        break missingId;
      }

      // When several ids are missing, only the first in this sequence is reported, because the
      // block stops at the first break. Restoring that view and binding again may then report the
      // next one.
      id = R.id.addBookmark;
      BookmarkView addBookmark = ViewBindings.findChildViewById(rootView, id);
      if (addBookmark == null) {
        break missingId;
      }

      id = R.id.available;
      TextView available = ViewBindings.findChildViewById(rootView, id);
      if (available == null) {
        break missingId;
      }

      id = R.id.cost;
      TextView cost = ViewBindings.findChildViewById(rootView, id);
      if (cost == null) {
        break missingId;
      }

      id = R.id.dotcept_discount_price;
      TextView dotceptDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (dotceptDiscountPrice == null) {
        break missingId;
      }

      id = R.id.dotcept_earn_ufun;
      TextView dotceptEarnUfun = ViewBindings.findChildViewById(rootView, id);
      if (dotceptEarnUfun == null) {
        break missingId;
      }

      id = R.id.dotcept_go_to_reservation;
      FancyButton dotceptGoToReservation = ViewBindings.findChildViewById(rootView, id);
      if (dotceptGoToReservation == null) {
        break missingId;
      }

      id = R.id.dotcept_message;
      TextView dotceptMessage = ViewBindings.findChildViewById(rootView, id);
      if (dotceptMessage == null) {
        break missingId;
      }

      id = R.id.dotcept_message_layout;
      LinearLayout dotceptMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (dotceptMessageLayout == null) {
        break missingId;
      }

      id = R.id.dotcept_original_price;
      TextView dotceptOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (dotceptOriginalPrice == null) {
        break missingId;
      }

      id = R.id.dotcept_price_layout;
      LinearLayout dotceptPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (dotceptPriceLayout == null) {
        break missingId;
      }

      id = R.id.dotcept_redeem_layout;
      LinearLayout dotceptRedeemLayout = ViewBindings.findChildViewById(rootView, id);
      if (dotceptRedeemLayout == null) {
        break missingId;
      }

      id = R.id.earn_ufun_anim;
      GifImageView earnUfunAnim = ViewBindings.findChildViewById(rootView, id);
      if (earnUfunAnim == null) {
        break missingId;
      }

      // CardView here is the androidx.cardview class, as imported. The same type rule holds for
      // footer and tagOnCoverCard.
      id = R.id.footer;
      CardView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.galleryPageLayout;
      LinearLayout galleryPageLayout = ViewBindings.findChildViewById(rootView, id);
      if (galleryPageLayout == null) {
        break missingId;
      }

      id = R.id.gift_remind_icon;
      TextView giftRemindIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftRemindIcon == null) {
        break missingId;
      }

      id = R.id.gift_remind_layout;
      RelativeLayout giftRemindLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftRemindLayout == null) {
        break missingId;
      }

      id = R.id.gift_remind_refresh;
      ImageView giftRemindRefresh = ViewBindings.findChildViewById(rootView, id);
      if (giftRemindRefresh == null) {
        break missingId;
      }

      id = R.id.gift_remind_text;
      TextView giftRemindText = ViewBindings.findChildViewById(rootView, id);
      if (giftRemindText == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerBack;
      AppCompatImageView headerBack = ViewBindings.findChildViewById(rootView, id);
      if (headerBack == null) {
        break missingId;
      }

      id = R.id.headerLogoButton;
      TextView headerLogoButton = ViewBindings.findChildViewById(rootView, id);
      if (headerLogoButton == null) {
        break missingId;
      }

      id = R.id.imageGallery;
      ViewPager2 imageGallery = ViewBindings.findChildViewById(rootView, id);
      if (imageGallery == null) {
        break missingId;
      }

      id = R.id.item_count;
      EditText itemCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCount == null) {
        break missingId;
      }

      id = R.id.jetSoContainerSlider;
      RecyclerView jetSoContainerSlider = ViewBindings.findChildViewById(rootView, id);
      if (jetSoContainerSlider == null) {
        break missingId;
      }

      id = R.id.jsCalBtn;
      TextView jsCalBtn = ViewBindings.findChildViewById(rootView, id);
      if (jsCalBtn == null) {
        break missingId;
      }

      id = R.id.loadingStateBar;
      ProgressBar loadingStateBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingStateBar == null) {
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

      id = R.id.merchant_jetso_count;
      TextView merchantJetsoCount = ViewBindings.findChildViewById(rootView, id);
      if (merchantJetsoCount == null) {
        break missingId;
      }

      id = R.id.merchant_layout;
      ConstraintLayout merchantLayout = ViewBindings.findChildViewById(rootView, id);
      if (merchantLayout == null) {
        break missingId;
      }

      id = R.id.merchant_name_layout;
      LinearLayout merchantNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (merchantNameLayout == null) {
        break missingId;
      }

      id = R.id.merchant_profile_logo_small;
      SimpleDraweeView merchantProfileLogoSmall = ViewBindings.findChildViewById(rootView, id);
      if (merchantProfileLogoSmall == null) {
        break missingId;
      }

      id = R.id.merchant_profile_name_small;
      TextView merchantProfileNameSmall = ViewBindings.findChildViewById(rootView, id);
      if (merchantProfileNameSmall == null) {
        break missingId;
      }

      id = R.id.merchantTagTextView;
      TextView merchantTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (merchantTagTextView == null) {
        break missingId;
      }

      id = R.id.normal_redeem_layout;
      RelativeLayout normalRedeemLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalRedeemLayout == null) {
        break missingId;
      }

      id = R.id.original_cost_icon;
      ImageView originalCostIcon = ViewBindings.findChildViewById(rootView, id);
      if (originalCostIcon == null) {
        break missingId;
      }

      id = R.id.original_cost_layout;
      LinearLayout originalCostLayout = ViewBindings.findChildViewById(rootView, id);
      if (originalCostLayout == null) {
        break missingId;
      }

      id = R.id.original_cost_tv;
      TextView originalCostTv = ViewBindings.findChildViewById(rootView, id);
      if (originalCostTv == null) {
        break missingId;
      }

      id = R.id.purchase_current_price;
      TextView purchaseCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCurrentPrice == null) {
        break missingId;
      }

      id = R.id.purchase_earn_ufun;
      TextView purchaseEarnUfun = ViewBindings.findChildViewById(rootView, id);
      if (purchaseEarnUfun == null) {
        break missingId;
      }

      id = R.id.purchase_go_to_buy;
      FancyButton purchaseGoToBuy = ViewBindings.findChildViewById(rootView, id);
      if (purchaseGoToBuy == null) {
        break missingId;
      }

      id = R.id.purchase_inventory;
      TextView purchaseInventory = ViewBindings.findChildViewById(rootView, id);
      if (purchaseInventory == null) {
        break missingId;
      }

      id = R.id.purchase_inventory_layout;
      LinearLayout purchaseInventoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseInventoryLayout == null) {
        break missingId;
      }

      id = R.id.purchase_original_price;
      TextView purchaseOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (purchaseOriginalPrice == null) {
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

      id = R.id.redeem;
      FancyButton redeem = ViewBindings.findChildViewById(rootView, id);
      if (redeem == null) {
        break missingId;
      }

      id = R.id.reward_desc;
      TextView rewardDesc = ViewBindings.findChildViewById(rootView, id);
      if (rewardDesc == null) {
        break missingId;
      }

      id = R.id.reward_title;
      TextView rewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardTitle == null) {
        break missingId;
      }

      id = R.id.shareButton;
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.unavailableOverlay;
      SimpleDraweeView unavailableOverlay = ViewBindings.findChildViewById(rootView, id);
      if (unavailableOverlay == null) {
        break missingId;
      }

      id = R.id.view_merchant_button;
      TextView viewMerchantButton = ViewBindings.findChildViewById(rootView, id);
      if (viewMerchantButton == null) {
        break missingId;
      }

      // Last lookup. If it succeeds, control reaches the return, the only way out of the block
      // that does not end in the throw.
      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast of rootView comes only after every lookup has succeeded. So a root that holds all
      // ids but is not a RelativeLayout fails here with ClassCastException rather than with the
      // missing-view message. The arguments follow the constructor's parameter order one for one.
      return new ActivityGiftDetailsBinding((RelativeLayout) rootView, JSHorizontalUdIcon,
          addBookmark, available, cost, dotceptDiscountPrice, dotceptEarnUfun,
          dotceptGoToReservation, dotceptMessage, dotceptMessageLayout, dotceptOriginalPrice,
          dotceptPriceLayout, dotceptRedeemLayout, earnUfunAnim, footer, galleryPageLayout,
          giftRemindIcon, giftRemindLayout, giftRemindRefresh, giftRemindText, header, headerBack,
          headerLogoButton, imageGallery, itemCount, jetSoContainerSlider, jsCalBtn, loadingStateBar,
          merchantDivider, merchantIconImageView, merchantJetsoCount, merchantLayout,
          merchantNameLayout, merchantProfileLogoSmall, merchantProfileNameSmall,
          merchantTagTextView, normalRedeemLayout, originalCostIcon, originalCostLayout,
          originalCostTv, purchaseCurrentPrice, purchaseEarnUfun, purchaseGoToBuy,
          purchaseInventory, purchaseInventoryLayout, purchaseOriginalPrice, purchasePriceLayout,
          purchaseRedeemLayout, purchaseUIcon, redeem, rewardDesc, rewardTitle, shareButton,
          tagOnCover, tagOnCoverCard, toolbar, unavailableOverlay, viewMerchantButton, webview);
    }
    // Reached only through break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, for example package:id/addBookmark in the case traced above. If the id
    // belongs to no loaded resource, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly bound instance. The
    // message is the fixed prefix joined with the resource name, for example "Missing required
    // view with ID: package:id/addBookmark".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
