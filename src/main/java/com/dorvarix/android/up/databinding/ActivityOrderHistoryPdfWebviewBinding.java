/*
 * Declares the data-binding API for the order history PDF layout: a FrameLayout container, a
 * back/close header binding and a bindable activity variable. The concrete subclass supplies
 * setActivity and the binding logic. The static inflate and bind overloads all end in the base
 * class's inflateInternal or bind, keyed by R.layout.activity_order_history_pdf_webview. The
 * overloads that take no component fill it from DataBindingUtil.getDefaultComponent.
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

/**
 * Data-binding class for activity_order_history_pdf_webview: the back/close header above the container of the PDF page.
 */
public abstract class ActivityOrderHistoryPdfWebviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFragment;

  /**
   * The header's views are reached through this nested binding, which the subclass builds from the
   * header view.
   */
  @NonNull
  public final NormalBackCloseHeaderBinding normalBackCloseHeaderInc;

  /**
   * Written only by the subclass's setActivity; marking it Bindable lets the setter announce
   * changes with notifyPropertyChanged.
   */
  @Bindable
  protected OrderHistoryPDFWebviewActivity mActivity;

  protected ActivityOrderHistoryPdfWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFragment,
      NormalBackCloseHeaderBinding normalBackCloseHeaderInc) {
    // The local field count is the number of observable fields the subclass watches, passed
    // straight to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFragment = contentFragment;
    this.normalBackCloseHeaderInc = normalBackCloseHeaderInc;
  }

  /**
   * Implementations store the activity, mark it dirty and schedule a rebind; null is accepted.
   */
  public abstract void setActivity(@Nullable OrderHistoryPDFWebviewActivity activity);

  @Nullable
  public OrderHistoryPDFWebviewActivity getActivity() {
    // Returns whatever setActivity last stored, or null before any call.
    return mActivity;
  }

  @NonNull
  public static ActivityOrderHistoryPdfWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one; attachToRoot true needs a
    // non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderHistoryPdfWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding created for it, cast to this
    // type by the type argument.
    return ViewDataBinding.<ActivityOrderHistoryPdfWebviewBinding>inflateInternal(inflater, R.layout.activity_order_history_pdf_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderHistoryPdfWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no root, the inflated view is detached and gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderHistoryPdfWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attach false.
    return ViewDataBinding.<ActivityOrderHistoryPdfWebviewBinding>inflateInternal(inflater, R.layout.activity_order_history_pdf_webview, null, false, component);
  }

  public static ActivityOrderHistoryPdfWebviewBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderHistoryPdfWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout ID so the base class can create the binding for this layout, then narrows
    // the result to this type.
    return (ActivityOrderHistoryPdfWebviewBinding)bind(component, view, R.layout.activity_order_history_pdf_webview);
  }
}
