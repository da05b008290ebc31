/*
 * Declares the view handles and the bindable Payload for the redeemed-reward detail screen as an
 * abstract ViewDataBinding. Its subclass, FragmentRedeemedRewardDetailBindingImpl, passes the
 * views in through the protected constructor and implements setPayload. Callers get an instance
 * from an inflate or bind factory and set a Payload; the subclass then copies the payload's fields
 * into the text, images, colors and visibility of the views held here. Every factory ends in
 * either inflateInternal with R.layout.fragment_redeemed_reward_detail or ViewDataBinding.bind on
 * an existing view, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.detail.model.Payload;

public abstract class FragmentRedeemedRewardDetailBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierRewardInfo;

  @NonNull
  public final View bgRewardBottom;

  /**
   * Its background color is switched by the subclass between the cancelled and the normal status
   * colors.
   */
  @NonNull
  public final View bgRewardStatusDetail;

  /**
   * Visible only when the payload status is STATUS.CANCELLED, and gone otherwise.
   */
  @NonNull
  public final ImageView imgRewardCancelled;

  @NonNull
  public final AppCompatImageView imgRewardDetailBack;

  /**
   * Loaded with the payload photo through MiniProgramViewHolder.loadImage when bindings run.
   */
  @NonNull
  public final SimpleDraweeView imgRewardProduct;

  @NonNull
  public final ImageView imgRewardUFunIcon;

  @NonNull
  public final ProgressBar pbRedeemedRewardDetail;

  @NonNull
  public final View rewardPersonalInfoSeparator;

  @NonNull
  public final View rewardProcessingStatusBgBottomSpacer;

  @NonNull
  public final RecyclerView rvRewardPersonalData;

  @NonNull
  public final RecyclerView rvRewardSummary;

  @NonNull
  public final NestedScrollView svRedeemReward;

  @NonNull
  public final Toolbar toolbarRewardDetail;

  @NonNull
  public final TextView txvRewardApplyDate;

  @NonNull
  public final TextView txvRewardDetailContactUs;

  @NonNull
  public final TextView txvRewardDetailTitle;

  @NonNull
  public final TextView txvRewardPersonalDataDesc;

  @NonNull
  public final TextView txvRewardPersonalDataTitle;

  /**
   * Shows the status remark, and is hidden when that remark is null or empty.
   */
  @NonNull
  public final TextView txvRewardProcessingDesc;

  @NonNull
  public final TextView txvRewardProcessingStatus;

  /**
   * Shows name2, and is hidden when it is null or empty.
   */
  @NonNull
  public final TextView txvRewardProductSubtitle;

  @NonNull
  public final TextView txvRewardProductTitle;

  @NonNull
  public final TextView txvRewardQty;

  @NonNull
  public final TextView txvRewardQtyTitle;

  @NonNull
  public final TextView txvRewardSummaryTitle;

  @NonNull
  public final TextView txvRewardTotal;

  @NonNull
  public final TextView txvRewardTotalTitle;

  /**
   * Holds the last value given to setPayload, and is null until then. It is protected so the
   * subclass can read it while binding.
   */
  @Bindable
  protected Payload mPayload;

  /**
   * The subclass passes each view in this exact parameter order. Many parameters share a type, so
   * a swapped pair still compiles but wires the wrong view.
   */
  protected FragmentRedeemedRewardDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierRewardInfo, View bgRewardBottom, View bgRewardStatusDetail,
      ImageView imgRewardCancelled, AppCompatImageView imgRewardDetailBack,
      SimpleDraweeView imgRewardProduct, ImageView imgRewardUFunIcon, ProgressBar pbRedeemedRewardDetail,
      View rewardPersonalInfoSeparator, View rewardProcessingStatusBgBottomSpacer,
      RecyclerView rvRewardPersonalData, RecyclerView rvRewardSummary, NestedScrollView svRedeemReward,
      Toolbar toolbarRewardDetail, TextView txvRewardApplyDate, TextView txvRewardDetailContactUs,
      TextView txvRewardDetailTitle, TextView txvRewardPersonalDataDesc, TextView txvRewardPersonalDataTitle,
      TextView txvRewardProcessingDesc, TextView txvRewardProcessingStatus,
      TextView txvRewardProductSubtitle, TextView txvRewardProductTitle, TextView txvRewardQty,
      TextView txvRewardQtyTitle, TextView txvRewardSummaryTitle, TextView txvRewardTotal,
      TextView txvRewardTotalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierRewardInfo = barrierRewardInfo;
    this.bgRewardBottom = bgRewardBottom;
    this.bgRewardStatusDetail = bgRewardStatusDetail;
    this.imgRewardCancelled = imgRewardCancelled;
    this.imgRewardDetailBack = imgRewardDetailBack;
    this.imgRewardProduct = imgRewardProduct;
    this.imgRewardUFunIcon = imgRewardUFunIcon;
    this.pbRedeemedRewardDetail = pbRedeemedRewardDetail;
    this.rewardPersonalInfoSeparator = rewardPersonalInfoSeparator;
    this.rewardProcessingStatusBgBottomSpacer = rewardProcessingStatusBgBottomSpacer;
    this.rvRewardPersonalData = rvRewardPersonalData;
    this.rvRewardSummary = rvRewardSummary;
    this.svRedeemReward = svRedeemReward;
    this.toolbarRewardDetail = toolbarRewardDetail;
    this.txvRewardApplyDate = txvRewardApplyDate;
    this.txvRewardDetailContactUs = txvRewardDetailContactUs;
    this.txvRewardDetailTitle = txvRewardDetailTitle;
    this.txvRewardPersonalDataDesc = txvRewardPersonalDataDesc;
    this.txvRewardPersonalDataTitle = txvRewardPersonalDataTitle;
    this.txvRewardProcessingDesc = txvRewardProcessingDesc;
    this.txvRewardProcessingStatus = txvRewardProcessingStatus;
    this.txvRewardProductSubtitle = txvRewardProductSubtitle;
    this.txvRewardProductTitle = txvRewardProductTitle;
    this.txvRewardQty = txvRewardQty;
    this.txvRewardQtyTitle = txvRewardQtyTitle;
    this.txvRewardSummaryTitle = txvRewardSummaryTitle;
    this.txvRewardTotal = txvRewardTotal;
    this.txvRewardTotalTitle = txvRewardTotalTitle;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty so the views refresh. A null
   * payload is accepted.
   */
  public abstract void setPayload(@Nullable Payload payload);

  @Nullable
  public Payload getPayload() {
    // Returns the stored field as it is, so it can show a newer payload than the views display
    // until the pending rebind runs.
    return mPayload;
  }

  @NonNull
  public static FragmentRedeemedRewardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedeemedRewardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the detail layout under root, attaching it only when attachToRoot is true, and
    // returns the binding built for it.
    return ViewDataBinding.<FragmentRedeemedRewardDetailBinding>inflateInternal(inflater, R.layout.fragment_redeemed_reward_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRedeemedRewardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedeemedRewardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent and does not attach, so the root view gets no layout params from a container.
    return ViewDataBinding.<FragmentRedeemedRewardDetailBinding>inflateInternal(inflater, R.layout.fragment_redeemed_reward_detail, null, false, component);
  }

  public static FragmentRedeemedRewardDetailBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRedeemedRewardDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must come from R.layout.fragment_redeemed_reward_detail. The result is cast down from
    // the base ViewDataBinding type.
    return (FragmentRedeemedRewardDetailBinding)bind(component, view, R.layout.fragment_redeemed_reward_detail);
  }
}
