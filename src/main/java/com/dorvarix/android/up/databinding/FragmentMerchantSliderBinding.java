/*
 * Binds the fragment_merchant_slider layout: a TabLayout, a ViewPager2, a divider view and two
 * included layouts for a header and a disconnect popup. bind checks the views in a fixed order and
 * wraps each include in its own binding as soon as it is found. At the first missing view it jumps
 * out of the labeled block, so the exception names that view. An instance is created only after
 * all five lookups succeed.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorvarix.android.up.R;

public final class FragmentMerchantSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DisconnectPopupBinding disconnectPopupInc;

  /**
   * This field is typed as a plain View, so any subtype-specific API needs a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TabLayout merchantTabLayout;

  @NonNull
  public final ViewPager2 merchantViewPager;

  @NonNull
  public final NormalHeaderBinding normalHeaderInc;

  private FragmentMerchantSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull DisconnectPopupBinding disconnectPopupInc, @NonNull View lineView,
      @NonNull TabLayout merchantTabLayout, @NonNull ViewPager2 merchantViewPager,
      @NonNull NormalHeaderBinding normalHeaderInc) {
    this.rootView = rootView;
    this.disconnectPopupInc = disconnectPopupInc;
    this.lineView = lineView;
    this.merchantTabLayout = merchantTabLayout;
    this.merchantViewPager = merchantViewPager;
    this.normalHeaderInc = normalHeaderInc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMerchantSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind gets its root; it is attached by addView only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_merchant_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantSliderBinding bind(@NonNull View rootView) {
    // id holds the last view id looked up, which is reported if that view is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several views are missing,
      // because the first failure in this sequence wins.
      id = R.id.disconnectPopupInc;
      View disconnectPopupInc = ViewBindings.findChildViewById(rootView, id);
      if (disconnectPopupInc == null) {
        break missingId;
      }
      // The popup include is bound immediately, so an error inside its own bind is raised before
      // lineView and the later views are checked.
      DisconnectPopupBinding binding_disconnectPopupInc = DisconnectPopupBinding.bind(disconnectPopupInc);

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.merchantTabLayout;
      TabLayout merchantTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (merchantTabLayout == null) {
        break missingId;
      }

      id = R.id.merchantViewPager;
      ViewPager2 merchantViewPager = ViewBindings.findChildViewById(rootView, id);
      if (merchantViewPager == null) {
        break missingId;
      }

      id = R.id.normalHeaderInc;
      // The header is found as a plain View, and only the binding wrapped around it is kept in the
      // instance.
      View normalHeaderInc = ViewBindings.findChildViewById(rootView, id);
      if (normalHeaderInc == null) {
        break missingId;
      }
      NormalHeaderBinding binding_normalHeaderInc = NormalHeaderBinding.bind(normalHeaderInc);

      // The cast requires a ConstraintLayout root; any other root throws ClassCastException.
      return new FragmentMerchantSliderBinding((ConstraintLayout) rootView,
          binding_disconnectPopupInc, lineView, merchantTabLayout, merchantViewPager,
          binding_normalHeaderInc);
    }
    // id names the first view that was not found, for example normalHeaderInc when it is the only
    // one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
