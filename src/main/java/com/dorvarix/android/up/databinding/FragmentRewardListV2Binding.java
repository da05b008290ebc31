/*
 * Holds typed references to the views of the fragment_reward_list_v2 layout, so callers can reach
 * them without doing their own lookups. A caller gets an instance in one of two ways: inflate
 * builds the layout and hands its root to bind, or bind is called directly on a root that was
 * inflated elsewhere. bind resolves every required child by resource ID in a fixed order and wraps
 * the two included layouts in their own binding classes. It then passes everything to the private
 * constructor. The first ID that cannot be found ends the lookup and raises a NullPointerException
 * naming that ID.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentRewardListV2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type is ConstraintLayout because bind casts
   * the root view to that type before constructing the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding for the included layout with ID customNoRewardInc rather than a plain View. It
   * is built by CustomNoRewardBinding.bind on the include's root, so the include's own children
   * are reachable through it.
   */
  @NonNull
  public final CustomNoRewardBinding customNoRewardInc;

  @NonNull
  public final TextView dotceptMessage;

  @NonNull
  public final LinearLayout dotceptMessageLayout;

  @NonNull
  public final GifImageView earnUfunAnim;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RefreshRecyclerView refreshRV;

  @NonNull
  public final LinearLayout rewardFilter;

  @NonNull
  public final LinearLayout rewardItemThemeTypeLL;

  @NonNull
  public final ConstraintLayout rewardItemThemeTypeLayout;

  @NonNull
  public final LinearLayout rewardItemTypeLayout;

  /**
   * Like customNoRewardInc, this included layout is held as its own binding. Its children are
   * resolved by RewardListFilterHeaderBinding.bind, not by this class.
   */
  @NonNull
  public final RewardListFilterHeaderBinding rewardListFilterHeaderInc;

  @NonNull
  public final TextView rewardThemeSort;

  /**
   * The four rewardThemeType cards (ECoupon, Full, Gift, Pay) each pair with the TextView declared
   * right after it. bind looks up the card and its text under separate IDs, so all eight IDs must
   * exist in the layout.
   */
  @NonNull
  public final CardView rewardThemeTypeECoupon;

  @NonNull
  public final TextView rewardThemeTypeECouponText;

  @NonNull
  public final CardView rewardThemeTypeFull;

  @NonNull
  public final TextView rewardThemeTypeFullText;

  @NonNull
  public final CardView rewardThemeTypeGift;

  @NonNull
  public final TextView rewardThemeTypeGiftText;

  @NonNull
  public final CardView rewardThemeTypePay;

  @NonNull
  public final TextView rewardThemeTypePayText;

  /**
   * Uses the same card-and-text pairing as the rewardThemeType group, but under different IDs.
   * Because a view carries only one ID, these eight fields always refer to views other than the
   * theme ones.
   */
  @NonNull
  public final CardView rewardTypeECoupon;

  @NonNull
  public final TextView rewardTypeECouponText;

  @NonNull
  public final CardView rewardTypeFull;

  @NonNull
  public final TextView rewardTypeFullText;

  @NonNull
  public final CardView rewardTypeGift;

  @NonNull
  public final TextView rewardTypeGiftText;

  @NonNull
  public final CardView rewardTypePay;

  @NonNull
  public final TextView rewardTypePayText;

  /**
   * Private, so instances come only from bind, which has already rejected any null lookup. The
   * constructor only copies references and does no checks of its own.
   */
  private FragmentRewardListV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CustomNoRewardBinding customNoRewardInc, @NonNull TextView dotceptMessage,
      @NonNull LinearLayout dotceptMessageLayout, @NonNull GifImageView earnUfunAnim,
      @NonNull ProgressBar progressBar, @NonNull RefreshRecyclerView refreshRV,
      @NonNull LinearLayout rewardFilter, @NonNull LinearLayout rewardItemThemeTypeLL,
      @NonNull ConstraintLayout rewardItemThemeTypeLayout,
      @NonNull LinearLayout rewardItemTypeLayout,
      @NonNull RewardListFilterHeaderBinding rewardListFilterHeaderInc,
      @NonNull TextView rewardThemeSort, @NonNull CardView rewardThemeTypeECoupon,
      @NonNull TextView rewardThemeTypeECouponText, @NonNull CardView rewardThemeTypeFull,
      @NonNull TextView rewardThemeTypeFullText, @NonNull CardView rewardThemeTypeGift,
      @NonNull TextView rewardThemeTypeGiftText, @NonNull CardView rewardThemeTypePay,
      @NonNull TextView rewardThemeTypePayText, @NonNull CardView rewardTypeECoupon,
      @NonNull TextView rewardTypeECouponText, @NonNull CardView rewardTypeFull,
      @NonNull TextView rewardTypeFullText, @NonNull CardView rewardTypeGift,
      @NonNull TextView rewardTypeGiftText, @NonNull CardView rewardTypePay,
      @NonNull TextView rewardTypePayText) {
    this.rootView = rootView;
    this.customNoRewardInc = customNoRewardInc;
    this.dotceptMessage = dotceptMessage;
    this.dotceptMessageLayout = dotceptMessageLayout;
    this.earnUfunAnim = earnUfunAnim;
    this.progressBar = progressBar;
    this.refreshRV = refreshRV;
    this.rewardFilter = rewardFilter;
    this.rewardItemThemeTypeLL = rewardItemThemeTypeLL;
    this.rewardItemThemeTypeLayout = rewardItemThemeTypeLayout;
    this.rewardItemTypeLayout = rewardItemTypeLayout;
    this.rewardListFilterHeaderInc = rewardListFilterHeaderInc;
    this.rewardThemeSort = rewardThemeSort;
    this.rewardThemeTypeECoupon = rewardThemeTypeECoupon;
    this.rewardThemeTypeECouponText = rewardThemeTypeECouponText;
    this.rewardThemeTypeFull = rewardThemeTypeFull;
    this.rewardThemeTypeFullText = rewardThemeTypeFullText;
    this.rewardThemeTypeGift = rewardThemeTypeGift;
    this.rewardThemeTypeGiftText = rewardThemeTypeGiftText;
    this.rewardThemeTypePay = rewardThemeTypePay;
    this.rewardThemeTypePayText = rewardThemeTypePayText;
    this.rewardTypeECoupon = rewardTypeECoupon;
    this.rewardTypeECouponText = rewardTypeECouponText;
    this.rewardTypeFull = rewardTypeFull;
    this.rewardTypeFullText = rewardTypeFullText;
    this.rewardTypeGift = rewardTypeGift;
    this.rewardTypeGiftText = rewardTypeGiftText;
    this.rewardTypePay = rewardTypePay;
    this.rewardTypePayText = rewardTypePayText;
  }

  /**
   * Returns the same root view that bind received. After inflate with attachToParent true, this is
   * the view that was already added to parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The inflater therefore generates no layout
   * params from a container for the root, and the caller must add the root to a container itself.
   */
  @NonNull
  public static FragmentRewardListV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets it build layout params for the root, and the addView below does the attaching.
    // Attaching through the inflater would return parent instead of the layout's own top view, and
    // bind needs the top view.
    View root = inflater.inflate(R.layout.fragment_reward_list_v2, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardListV2Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Every lookup sits inside this labeled block. A null result breaks out to the error path
    // below instead of returning, so the constructor only ever receives a fully resolved set of
    // views.
    missingId: {
      id = R.id.customNoRewardInc;
      // Only the include's root is found here. The nested bind call then resolves and checks the
      // include's own children, and it can throw its own missing-view error.
      View customNoRewardInc = ViewBindings.findChildViewById(rootView, id);
      if (customNoRewardInc == null) {
        break missingId;
      }
      CustomNoRewardBinding binding_customNoRewardInc = CustomNoRewardBinding.bind(customNoRewardInc);

      // Each step sets id before the lookup, and that order is what makes the error name the right
      // view. For example, if rewardThemeSort is absent, id equals R.id.rewardThemeSort at the
      // moment of the break, and that is the name reported.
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

      id = R.id.earn_ufun_anim;
      GifImageView earnUfunAnim = ViewBindings.findChildViewById(rootView, id);
      if (earnUfunAnim == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refreshRV;
      // The generic lookup casts its result to the declared type. A view that has this ID but is
      // of another class fails here with ClassCastException, not with the missing-view message.
      RefreshRecyclerView refreshRV = ViewBindings.findChildViewById(rootView, id);
      if (refreshRV == null) {
        break missingId;
      }

      id = R.id.reward_filter;
      LinearLayout rewardFilter = ViewBindings.findChildViewById(rootView, id);
      if (rewardFilter == null) {
        break missingId;
      }

      id = R.id.rewardItemThemeTypeLL;
      LinearLayout rewardItemThemeTypeLL = ViewBindings.findChildViewById(rootView, id);
      if (rewardItemThemeTypeLL == null) {
        break missingId;
      }

      id = R.id.rewardItemThemeTypeLayout;
      ConstraintLayout rewardItemThemeTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardItemThemeTypeLayout == null) {
        break missingId;
      }

      id = R.id.rewardItemTypeLayout;
      LinearLayout rewardItemTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardItemTypeLayout == null) {
        break missingId;
      }

      id = R.id.rewardListFilterHeaderInc;
      View rewardListFilterHeaderInc = ViewBindings.findChildViewById(rootView, id);
      if (rewardListFilterHeaderInc == null) {
        break missingId;
      }
      RewardListFilterHeaderBinding binding_rewardListFilterHeaderInc = RewardListFilterHeaderBinding.bind(rewardListFilterHeaderInc);

      id = R.id.rewardThemeSort;
      TextView rewardThemeSort = ViewBindings.findChildViewById(rootView, id);
      if (rewardThemeSort == null) {
        break missingId;
      }

      id = R.id.rewardThemeTypeECoupon;
      CardView rewardThemeTypeECoupon = ViewBindings.findChildViewById(rootView, id);
      if (rewardThemeTypeECoupon == null) {
        break missingId;
      }

      id = R.id.rewardThemeTypeECouponText;
      TextView rewardThemeTypeECouponText = ViewBindings.findChildViewById(rootView, id);
      if (rewardThemeTypeECouponText == null) {
        break missingId;
      }

      id = R.id.rewardThemeTypeFull;
      CardView rewardThemeTypeFull = ViewBindings.findChildViewById(rootView, id);
      if (rewardThemeTypeFull == null) {
        break missingId;
      }

      id = R.id.rewardThemeTypeFullText;
      TextView rewardThemeTypeFullText = ViewBindings.findChildViewById(rootView, id);
      if (rewardThemeTypeFullText == null) {
        break missingId;
      }

      id = R.id.rewardThemeTypeGift;
      CardView rewardThemeTypeGift = ViewBindings.findChildViewById(rootView, id);
      if (rewardThemeTypeGift == null) {
        break missingId;
      }

      id = R.id.rewardThemeTypeGiftText;
      TextView rewardThemeTypeGiftText = ViewBindings.findChildViewById(rootView, id);
      if (rewardThemeTypeGiftText == null) {
        break missingId;
      }

      id = R.id.rewardThemeTypePay;
      CardView rewardThemeTypePay = ViewBindings.findChildViewById(rootView, id);
      if (rewardThemeTypePay == null) {
        break missingId;
      }

      id = R.id.rewardThemeTypePayText;
      TextView rewardThemeTypePayText = ViewBindings.findChildViewById(rootView, id);
      if (rewardThemeTypePayText == null) {
        break missingId;
      }

      id = R.id.rewardTypeECoupon;
      CardView rewardTypeECoupon = ViewBindings.findChildViewById(rootView, id);
      if (rewardTypeECoupon == null) {
        break missingId;
      }

      id = R.id.rewardTypeECouponText;
      TextView rewardTypeECouponText = ViewBindings.findChildViewById(rootView, id);
      if (rewardTypeECouponText == null) {
        break missingId;
      }

      id = R.id.rewardTypeFull;
      CardView rewardTypeFull = ViewBindings.findChildViewById(rootView, id);
      if (rewardTypeFull == null) {
        break missingId;
      }

      id = R.id.rewardTypeFullText;
      TextView rewardTypeFullText = ViewBindings.findChildViewById(rootView, id);
      if (rewardTypeFullText == null) {
        break missingId;
      }

      id = R.id.rewardTypeGift;
      CardView rewardTypeGift = ViewBindings.findChildViewById(rootView, id);
      if (rewardTypeGift == null) {
        break missingId;
      }

      id = R.id.rewardTypeGiftText;
      TextView rewardTypeGiftText = ViewBindings.findChildViewById(rootView, id);
      if (rewardTypeGiftText == null) {
        break missingId;
      }

      id = R.id.rewardTypePay;
      CardView rewardTypePay = ViewBindings.findChildViewById(rootView, id);
      if (rewardTypePay == null) {
        break missingId;
      }

      id = R.id.rewardTypePayText;
      TextView rewardTypePayText = ViewBindings.findChildViewById(rootView, id);
      if (rewardTypePayText == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after every lookup succeeds, so a root of
      // another type fails here even when all children were found. Argument order must match the
      // constructor's parameter list, because many neighbouring parameters share a type (CardView,
      // TextView) and a swap would still compile.
      return new FragmentRewardListV2Binding((ConstraintLayout) rootView, binding_customNoRewardInc,
          dotceptMessage, dotceptMessageLayout, earnUfunAnim, progressBar, refreshRV, rewardFilter,
          rewardItemThemeTypeLL, rewardItemThemeTypeLayout, rewardItemTypeLayout,
          binding_rewardListFilterHeaderInc, rewardThemeSort, rewardThemeTypeECoupon,
          rewardThemeTypeECouponText, rewardThemeTypeFull, rewardThemeTypeFullText,
          rewardThemeTypeGift, rewardThemeTypeGiftText, rewardThemeTypePay, rewardThemeTypePayText,
          rewardTypeECoupon, rewardTypeECouponText, rewardTypeFull, rewardTypeFullText,
          rewardTypeGift, rewardTypeGiftText, rewardTypePay, rewardTypePayText);
    }
    // Reached only through a break. getResourceName turns the failing numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
