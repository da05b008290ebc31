/*
 * Declares the data-binding surface of one row in a redeemed reward detail list: three text views
 * for title, content and hyperlink, plus a bindable RedeemedRewardDetailListItem whose setter a
 * subclass implements. Every inflate and bind factory resolves to the ViewDataBinding helpers with
 * the layout item_redeemed_reward_detail_list. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Callers pass an item to setItem, and the subclass pushes
 * the item's fields into the views on its next binding pass.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.android.up.R;
import com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.detail.model.RedeemedRewardDetailListItem;

public abstract class ItemRedeemedRewardDetailListBinding extends ViewDataBinding {
  @NonNull
  public final TextView txvRedeemedRewardDetailContent;

  @NonNull
  public final TextView txvRedeemedRewardDetailHyperlink;

  @NonNull
  public final TextView txvRedeemedRewardDetailTitle;

  /**
   * Holds the item last passed to setItem, null before the first call; the subclass's binding pass
   * reads this field directly.
   */
  @Bindable
  protected RedeemedRewardDetailListItem mItem;

  protected ItemRedeemedRewardDetailListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txvRedeemedRewardDetailContent,
      TextView txvRedeemedRewardDetailHyperlink, TextView txvRedeemedRewardDetailTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txvRedeemedRewardDetailContent = txvRedeemedRewardDetailContent;
    this.txvRedeemedRewardDetailHyperlink = txvRedeemedRewardDetailHyperlink;
    this.txvRedeemedRewardDetailTitle = txvRedeemedRewardDetailTitle;
  }

  /**
   * The item is stored and a rebind is requested; no view is changed inside this call.
   */
  public abstract void setItem(@Nullable RedeemedRewardDetailListItem item);

  @Nullable
  public RedeemedRewardDetailListItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRedeemedRewardDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload so the plain and component paths share one inflation
    // route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRedeemedRewardDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRedeemedRewardDetailListBinding>inflateInternal(inflater, R.layout.item_redeemed_reward_detail_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRedeemedRewardDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRedeemedRewardDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return ViewDataBinding.<ItemRedeemedRewardDetailListBinding>inflateInternal(inflater, R.layout.item_redeemed_reward_detail_list, null, false, component);
  }

  @NonNull
  public static ItemRedeemedRewardDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRedeemedRewardDetailListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_redeemed_reward_detail_list for this cast to hold.
    return (ItemRedeemedRewardDetailListBinding)bind(component, view, R.layout.item_redeemed_reward_detail_list);
  }
}
