/*
 * Declares the typed view holder for the setting layout. It exposes the layout's recycler list,
 * header bar, back icon, logo text and toolbar as final fields, plus two bindable variables, a
 * MenuViewModel and a MenuActivity, whose setters a subclass supplies. Every inflate and bind
 * factory resolves to the R.layout.setting resource. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvarix.android.up.R;
import com.dorvarix.android.up.activity.MenuActivity;
import com.dorvarix.android.up.viewmodel.MenuViewModel;

public abstract class SettingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView channelRecycleView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final AppCompatImageView headerBack;

  @NonNull
  public final TextView headerLogoButton;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected MenuViewModel mViewmodel;

  @Bindable
  protected MenuActivity mActivity;

  /**
   * Stores views the subclass has already looked up, so the subclass must pass them in this
   * parameter order; _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected SettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView channelRecycleView, LinearLayout header, AppCompatImageView headerBack,
      TextView headerLogoButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelRecycleView = channelRecycleView;
    this.header = header;
    this.headerBack = headerBack;
    this.headerLogoButton = headerLogoButton;
    this.toolbar = toolbar;
  }

  public abstract void setViewmodel(@Nullable MenuViewModel viewmodel);

  @Nullable
  public MenuViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setActivity(@Nullable MenuActivity activity);

  @Nullable
  public MenuActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.setting under root; with attachToRoot false the root only supplies layout
    // params and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingBinding>inflateInternal(inflater, R.layout.setting, root, attachToRoot, component);
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root view gets no layout
    // params from a container.
    return ViewDataBinding.<SettingBinding>inflateInternal(inflater, R.layout.setting, null, false, component);
  }

  public static SettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from R.layout.setting; the cast assumes the view really
    // came from that layout.
    return (SettingBinding)bind(component, view, R.layout.setting);
  }
}
