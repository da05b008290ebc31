/*
 * Holds the views of activity_order_history for data binding: a FrameLayout for content and a
 * nested header binding, plus one bindable OrderHistoryPDFWebviewActivity variable. Each inflate
 * and bind overload without a component argument forwards to a deprecated twin with
 * DataBindingUtil's default component. That twin calls into ViewDataBinding, which builds the
 * instance through the protected constructor. setActivity is left to a subclass, and getActivity
 * returns whatever was last stored in mActivity, or null before that.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.android.up.R;
import com.dorvarix.android.up.ui.ecoupon.pdfWebview.OrderHistoryPDFWebviewActivity;

public abstract class ActivityOrderHistoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFragment;

  /**
   * A separate binding object for part of this layout, passed in already built; its views are
   * reached through it rather than as fields here.
   */
  @NonNull
  public final NormalBackCloseHeaderBinding normalBackCloseHeaderInc;

  /**
   * Typed to the one activity class, unlike a generic Activity variable; stays null until
   * something assigns it.
   */
  @Bindable
  protected OrderHistoryPDFWebviewActivity mActivity;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the two views are stored once and never
   * replaced.
   */
  protected ActivityOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFragment,
      NormalBackCloseHeaderBinding normalBackCloseHeaderInc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFragment = contentFragment;
    this.normalBackCloseHeaderInc = normalBackCloseHeaderInc;
  }

  public abstract void setActivity(@Nullable OrderHistoryPDFWebviewActivity activity);

  @Nullable
  public OrderHistoryPDFWebviewActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component here falls to whatever inflateInternal does with it; the non-deprecated
    // overloads never pass null.
    return ViewDataBinding.<ActivityOrderHistoryBinding>inflateInternal(inflater, R.layout.activity_order_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload, so both paths inflate with a null parent and no
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderHistoryBinding>inflateInternal(inflater, R.layout.activity_order_history, null, false, component);
  }

  @NonNull
  public static ActivityOrderHistoryBinding bind(@NonNull View view) {
    // Uses the default component, matching how the inflate overloads create bindings.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_order_history inflation.
    return (ActivityOrderHistoryBinding)bind(component, view, R.layout.activity_order_history);
  }
}
