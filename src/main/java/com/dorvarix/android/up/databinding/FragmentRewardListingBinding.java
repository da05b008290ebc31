/*
 * Binds the fragment_reward_listing layout to typed, final view references, using the same
 * inflate-then-bind path as the other binding in this package. inflate builds the view tree and
 * hands its root to bind, and bind can also be called on a root inflated elsewhere. bind resolves
 * each required child by ID in a fixed order and turns the two included layouts into nested
 * bindings. On the first missing ID it stops and throws a NullPointerException naming that ID. The
 * rewardListRootLayout field is not looked up at all but is the root itself, so it and getRoot
 * return the same object.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;
import com.dorvarix.android.up.widget.PointerRecyclerView.PointerRecyclerView;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentRewardListingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. The public field rewardListRootLayout refers to this
   * same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Holds a binding for the included layout, built by CustomNoRewardBinding.bind, so the include's
   * children are reached through it rather than through this class.
   */
  @NonNull
  public final CustomNoRewardBinding customNoRewardInc;

  @NonNull
  public final TextView dotceptMessage;

  @NonNull
  public final LinearLayout dotceptMessageLayout;

  @NonNull
  public final GifImageView earnUfunAnim;

  /**
   * A ProgressBar separate from progressBar below, found under its own ID. loadMoreBarLayout is
   * its own required ConstraintLayout and is likewise looked up by ID.
   */
  @NonNull
  public final ProgressBar loadMoreBar;

  @NonNull
  public final ConstraintLayout loadMoreBarLayout;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final RelativeLayout noNewLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PointerRecyclerView recycleView;

  @NonNull
  public final LinearLayout rewardFilter;

  @NonNull
  public final LinearLayout rewardItemTypeLayout;

  @NonNull
  public final RewardListFilterHeaderBinding rewardListFilterHeaderInc;

  /**
   * Never looked up by ID. bind assigns the cast root view here, so any change made through this
   * field applies to the whole layout root.
   */
  @NonNull
  public final ConstraintLayout rewardListRootLayout;

  /**
   * Three card-and-text pairs (ECoupon, Full, Gift), each card followed by its TextView. Each view
   * has a separate required ID.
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
  public final SwipeRefreshLayout smartRefreshLayout;

  /**
   * Private, so only bind creates instances, after it has checked every looked-up view for null.
   * The constructor only stores the references.
   */
  private FragmentRewardListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull CustomNoRewardBinding customNoRewardInc, @NonNull TextView dotceptMessage,
      @NonNull LinearLayout dotceptMessageLayout, @NonNull GifImageView earnUfunAnim,
      @NonNull ProgressBar loadMoreBar, @NonNull ConstraintLayout loadMoreBarLayout,
      @NonNull AppCompatImageView logo, @NonNull RelativeLayout noNewLayout,
      @NonNull ProgressBar progressBar, @NonNull PointerRecyclerView recycleView,
      @NonNull LinearLayout rewardFilter, @NonNull LinearLayout rewardItemTypeLayout,
      @NonNull RewardListFilterHeaderBinding rewardListFilterHeaderInc,
      @NonNull ConstraintLayout rewardListRootLayout, @NonNull CardView rewardTypeECoupon,
      @NonNull TextView rewardTypeECouponText, @NonNull CardView rewardTypeFull,
      @NonNull TextView rewardTypeFullText, @NonNull CardView rewardTypeGift,
      @NonNull TextView rewardTypeGiftText, @NonNull SwipeRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.customNoRewardInc = customNoRewardInc;
    this.dotceptMessage = dotceptMessage;
    this.dotceptMessageLayout = dotceptMessageLayout;
    this.earnUfunAnim = earnUfunAnim;
    this.loadMoreBar = loadMoreBar;
    this.loadMoreBarLayout = loadMoreBarLayout;
    this.logo = logo;
    this.noNewLayout = noNewLayout;
    this.progressBar = progressBar;
    this.recycleView = recycleView;
    this.rewardFilter = rewardFilter;
    this.rewardItemTypeLayout = rewardItemTypeLayout;
    this.rewardListFilterHeaderInc = rewardListFilterHeaderInc;
    this.rewardListRootLayout = rewardListRootLayout;
    this.rewardTypeECoupon = rewardTypeECoupon;
    this.rewardTypeECouponText = rewardTypeECouponText;
    this.rewardTypeFull = rewardTypeFull;
    this.rewardTypeFullText = rewardTypeFullText;
    this.rewardTypeGift = rewardTypeGift;
    this.rewardTypeGiftText = rewardTypeGiftText;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, which is the same object as rewardListRootLayout.
    return rootView;
  }

  @NonNull
  public static FragmentRewardListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because attaching would make it return parent instead
    // of the layout root that bind expects. The addView below attaches when requested.
    View root = inflater.inflate(R.layout.fragment_reward_listing, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardListingBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the error path still knows which ID was being looked up
    // when a break occurred.
    int id;
    // Any null lookup breaks to the error path after this block. Because each step sets id first,
    // the message names the first absent view in this order.
    missingId: {
      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.customNoRewardInc;
      View customNoRewardInc = ViewBindings.findChildViewById(rootView, id);
      if (customNoRewardInc == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children and can fail with its own
      // missing-view error before the lookups below run.
      CustomNoRewardBinding binding_customNoRewardInc = CustomNoRewardBinding.bind(customNoRewardInc);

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

      id = R.id.loadMoreBar;
      ProgressBar loadMoreBar = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreBar == null) {
        break missingId;
      }

      id = R.id.loadMoreBarLayout;
      ConstraintLayout loadMoreBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreBarLayout == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.no_new_layout;
      RelativeLayout noNewLayout = ViewBindings.findChildViewById(rootView, id);
      if (noNewLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      // The generic lookup casts to PointerRecyclerView. A view with this ID of another class
      // raises ClassCastException rather than the missing-view message.
      PointerRecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.reward_filter;
      LinearLayout rewardFilter = ViewBindings.findChildViewById(rootView, id);
      if (rewardFilter == null) {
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

      // The root view itself is the reward list root layout
      ConstraintLayout rewardListRootLayout = (ConstraintLayout) rootView;

      // The root was already cast to ConstraintLayout above. A root of any other type therefore
      // fails with ClassCastException before any lookup from here on runs.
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

      id = R.id.smartRefreshLayout;
      // Looked up as a SwipeRefreshLayout. It is the last required ID, so a layout missing only
      // this view still passes every earlier check before failing here.
      SwipeRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameters exactly. Many share a type
      // (ConstraintLayout, CardView, TextView, ProgressBar), so a swapped pair would compile and
      // bind the wrong views.
      return new FragmentRewardListingBinding((ConstraintLayout) rootView, constraintLayout,
          binding_customNoRewardInc, dotceptMessage, dotceptMessageLayout, earnUfunAnim,
          loadMoreBar, loadMoreBarLayout, logo, noNewLayout, progressBar, recycleView, rewardFilter,
          rewardItemTypeLayout, binding_rewardListFilterHeaderInc, rewardListRootLayout,
          rewardTypeECoupon, rewardTypeECouponText, rewardTypeFull, rewardTypeFullText,
          rewardTypeGift, rewardTypeGiftText, smartRefreshLayout);
    }
    // Reached only through a break. getResourceName turns the failing id into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
