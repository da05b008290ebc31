/*
 * Declares the data-binding API for the referral layout: a FrameLayout container and a back/close
 * header, with no bindable variables. The concrete subclass maps the views and supplies the
 * binding logic. The inflate and bind overloads here reach the base class's inflateInternal or
 * bind with R.layout.activity_referral, using the default component when none is passed.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.android.up.R;

/**
 * Data-binding class for activity_referral: the back/close header above the container of the referral page.
 */
public abstract class ActivityReferralBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFragment;

  /**
   * The header's own views are reached through this nested binding rather than through fields
   * here.
   */
  @NonNull
  public final NormalBackCloseHeaderBinding refHeader;

  protected ActivityReferralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFragment,
      NormalBackCloseHeaderBinding refHeader) {
    // The local field count is forwarded unchanged; it is the number of observable fields the
    // subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFragment = contentFragment;
    this.refHeader = refHeader;
  }

  @NonNull
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true needs a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the referral layout and returns the binding made for it, typed by
    // the explicit type argument.
    return ViewDataBinding.<ActivityReferralBinding>inflateInternal(inflater, R.layout.activity_referral, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater) {
    // No root is given, so the view comes back detached with no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument form, with a null root and attach false.
    return ViewDataBinding.<ActivityReferralBinding>inflateInternal(inflater, R.layout.activity_referral, null, false, component);
  }

  public static ActivityReferralBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReferralBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the base class which binding to create for the view, and the result is
    // cast to this type.
    return (ActivityReferralBinding)bind(component, view, R.layout.activity_referral);
  }
}
