/*
 * Holds typed references to the views of the fragment_merchant_listing layout, so callers can
 * reach them without repeated lookups. inflate builds the view tree and hands it to bind. bind
 * finds each required child by id, wraps the three included sub-layouts in their own binding
 * objects, and creates the instance only when every lookup succeeds. A missing view stops binding
 * with a NullPointerException naming that view's resource id. The instance holds no state beyond
 * the references fixed at construction.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView;

public final class FragmentMerchantListingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field holds the binding of the included layout, not the raw view, so that layout's
   * children are reached through its own fields.
   */
  @NonNull
  public final CustomNoMerchantBinding customNoMerchantInc;

  @NonNull
  public final CustomNoRewardBinding customNoRewardInc;

  @NonNull
  public final DisconnectPopupBinding disconnectPopupInc;

  @NonNull
  public final RecyclerView merchantChildrenSliderRV;

  @NonNull
  public final ProgressBar merchantListProgressBar;

  @NonNull
  public final RefreshRecyclerView refreshRV;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private FragmentMerchantListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomNoMerchantBinding customNoMerchantInc,
      @NonNull CustomNoRewardBinding customNoRewardInc,
      @NonNull DisconnectPopupBinding disconnectPopupInc,
      @NonNull RecyclerView merchantChildrenSliderRV, @NonNull ProgressBar merchantListProgressBar,
      @NonNull RefreshRecyclerView refreshRV) {
    this.rootView = rootView;
    this.customNoMerchantInc = customNoMerchantInc;
    this.customNoRewardInc = customNoRewardInc;
    this.disconnectPopupInc = disconnectPopupInc;
    this.merchantChildrenSliderRV = merchantChildrenSliderRV;
    this.merchantListProgressBar = merchantListProgressBar;
    this.refreshRV = refreshRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMerchantListingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params computed from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, because inflating with true would return the parent rather
    // than this layout's root. The parent is still passed so the root's layout params come from
    // it, and attaching is done below by addView.
    View root = inflater.inflate(R.layout.fragment_merchant_listing, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantListingBinding bind(@NonNull View rootView) {
    // id holds the last view id looked up, which is reported if that view is missing.
    int id;
    missingId: {
      // The included layouts are checked with nested ifs, and each one is bound before the next
      // lookup, so an error in an include's own bind surfaces before later views are checked.
      id = R.id.customNoMerchantInc;
      View customNoMerchantInc = ViewBindings.findChildViewById(rootView, id);
      if (customNoMerchantInc != null) {
        CustomNoMerchantBinding binding_customNoMerchantInc = CustomNoMerchantBinding.bind(customNoMerchantInc);
        id = R.id.customNoRewardInc;
        View customNoRewardInc = ViewBindings.findChildViewById(rootView, id);
        if (customNoRewardInc != null) {
          CustomNoRewardBinding binding_customNoRewardInc = CustomNoRewardBinding.bind(customNoRewardInc);
          id = R.id.disconnectPopupInc;
          View disconnectPopupInc = ViewBindings.findChildViewById(rootView, id);
          if (disconnectPopupInc != null) {
            DisconnectPopupBinding binding_disconnectPopupInc = DisconnectPopupBinding.bind(disconnectPopupInc);
            id = R.id.merchantChildrenSliderRV;
            RecyclerView merchantChildrenSliderRV = ViewBindings.findChildViewById(rootView, id);
            // The plain views leave the labeled block with break, and at that point id still names
            // the view that was not found.
            if (merchantChildrenSliderRV == null) {
              break missingId;
            }

            id = R.id.merchantListProgressBar;
            ProgressBar merchantListProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (merchantListProgressBar == null) {
              break missingId;
            }

            id = R.id.refreshRV;
            RefreshRecyclerView refreshRV = ViewBindings.findChildViewById(rootView, id);
            if (refreshRV == null) {
              break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new FragmentMerchantListingBinding((ConstraintLayout) rootView,
                binding_customNoMerchantInc, binding_customNoRewardInc, binding_disconnectPopupInc,
                merchantChildrenSliderRV, merchantListProgressBar, refreshRV);
          }
        }
      }
    }
    // This is reached only after a failed lookup. getResourceName turns the int id into a readable
    // name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
