/*
 * Declares the data-binding holder for the settings about-us screen: four view references, a
 * bindable view-model slot and static factories. The inflate and bind overloads without a
 * component fall through to the ones that take DataBindingUtil's default component. Those delegate
 * to ViewDataBinding's inflateInternal and bind with this screen's layout id, which produce the
 * concrete subclass. That subclass implements setVm, while getVm only reads the stored field.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvarix.android.up.R;
import com.dorvarix.android.up.ui.settings.viewmodel.SettingsAboutUsViewModel;

public abstract class FragmentSettingsAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSettingsAboutUs;

  @NonNull
  public final TextView setingsToolbarTitle;

  @NonNull
  public final AppCompatImageView settingsToolbarBack;

  @NonNull
  public final Toolbar toolbarSettings;

  /**
   * Kept here so getVm can read it; it is written by setVm in the subclass and stays null until a
   * view model is set.
   */
  @Bindable
  protected SettingsAboutUsViewModel mVm;

  /**
   * The subclass constructor extracts these views from the mapped layout and passes them in;
   * _localFieldCount sizes the observer slots that ViewDataBinding keeps.
   */
  protected FragmentSettingsAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSettingsAboutUs, TextView setingsToolbarTitle,
      AppCompatImageView settingsToolbarBack, Toolbar toolbarSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSettingsAboutUs = rvSettingsAboutUs;
    this.setingsToolbarTitle = setingsToolbarTitle;
    this.settingsToolbarBack = settingsToolbarBack;
    this.toolbarSettings = toolbarSettings;
  }

  public abstract void setVm(@Nullable SettingsAboutUsViewModel vm);

  @Nullable
  public SettingsAboutUsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSettingsAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this screen's layout and returns its binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentSettingsAboutUsBinding>inflateInternal(inflater, R.layout.fragment_settings_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above but never attaches, since no parent is given.
    return ViewDataBinding.<FragmentSettingsAboutUsBinding>inflateInternal(inflater, R.layout.fragment_settings_about_us, null, false, component);
  }

  @NonNull
  public static FragmentSettingsAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsAboutUsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this screen's layout id and casts the result to this
    // class.
    return (FragmentSettingsAboutUsBinding)bind(component, view, R.layout.fragment_settings_about_us);
  }
}
