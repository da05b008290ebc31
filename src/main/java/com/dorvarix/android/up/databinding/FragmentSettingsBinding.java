/*
 * Declares the typed view fields and the vm variable for fragment_settings, and leaves setVm to a
 * subclass. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_settings, and both bind overloads go through ViewDataBinding's bind for the
 * same layout, so the library picks the concrete binding instance. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvarix.android.up.R;
import com.dorvarix.android.up.ui.settings.viewmodel.SettingsViewModel;

/**
 * Data-binding class for fragment_settings; FragmentSettingsBindingImpl binds the account-settings group to vm.isLogin.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Group gpAccSettings;

  @NonNull
  public final RecyclerView rvAccSettings;

  @NonNull
  public final RecyclerView rvAppSettings;

  @NonNull
  public final TextView setingsToolbarTitle;

  @NonNull
  public final AppCompatImageView settingsToolbarBack;

  @NonNull
  public final NestedScrollView svSettings;

  @NonNull
  public final Toolbar toolbarSettings;

  @NonNull
  public final TextView txvAccSettingsTitle;

  @NonNull
  public final TextView txvAppSettingsTitle;

  @Bindable
  protected SettingsViewModel mVm;

  /**
   * _localFieldCount tells the superclass how many observable fields this binding tracks. The
   * views arrive already resolved and are stored unchanged.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group gpAccSettings,
      RecyclerView rvAccSettings,
      RecyclerView rvAppSettings,
      TextView setingsToolbarTitle,
      AppCompatImageView settingsToolbarBack,
      NestedScrollView svSettings,
      Toolbar toolbarSettings,
      TextView txvAccSettingsTitle,
      TextView txvAppSettingsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gpAccSettings = gpAccSettings;
    this.rvAccSettings = rvAccSettings;
    this.rvAppSettings = rvAppSettings;
    this.setingsToolbarTitle = setingsToolbarTitle;
    this.settingsToolbarBack = settingsToolbarBack;
    this.svSettings = svSettings;
    this.toolbarSettings = toolbarSettings;
    this.txvAccSettingsTitle = txvAccSettingsTitle;
    this.txvAppSettingsTitle = txvAppSettingsTitle;
  }

  /**
   * Left abstract. getVm reads mVm, so an implementation has to store vm there for getVm to return
   * it.
   */
  public abstract void setVm(@Nullable SettingsViewModel vm);

  @Nullable
  public SettingsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_settings and returns the binding the library created for it. When
    // attachToRoot is true, the inflated tree is added to root.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root gets no layout params from a container.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_settings layout. The layout id tells
    // the library which binding to build.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
