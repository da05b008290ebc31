/*
 * Declares the data-binding contract for the item_settings_item_list layout: three public child
 * views plus a bindable SettingsObject item whose setter is left abstract for the subclass. Every
 * inflate overload routes to ViewDataBinding.inflateInternal with this layout. bind casts the
 * result of the base class lookup for a view that already exists.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.android.up.R;
import com.dorvarix.android.up.ui.settings.data.SettingsObject;

public abstract class ItemSettingsItemListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgSettingsItemIcon;

  @NonNull
  public final TextView settingsItemArrow;

  @NonNull
  public final TextView txvSettingsItemTitle;

  /**
   * Holds the last item passed to setItem. getItem returns it as is, and it stays null until an
   * item is set.
   */
  @Bindable
  protected SettingsObject mItem;

  protected ItemSettingsItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgSettingsItemIcon, TextView settingsItemArrow,
      TextView txvSettingsItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSettingsItemIcon = imgSettingsItemIcon;
    this.settingsItemArrow = settingsItemArrow;
    this.txvSettingsItemTitle = txvSettingsItemTitle;
  }

  /**
   * ItemSettingsItemListBindingImpl stores the item, marks it dirty, notifies listeners and
   * requests a rebind. The views therefore update on the next binding pass rather than at once.
   */
  public abstract void setItem(@Nullable SettingsObject Item);

  @Nullable
  public SettingsObject getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSettingsItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil's default component, so both inflate paths
    // use the same binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingsItemListBinding>inflateInternal(inflater, R.layout.item_settings_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingsItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSettingsItemListBinding>inflateInternal(inflater, R.layout.item_settings_item_list, null, false, component);
  }

  public static ItemSettingsItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingsItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_settings_item_list. The layout ID tells the base
    // class which binding to create for the view.
    return (ItemSettingsItemListBinding)bind(component, view, R.layout.item_settings_item_list);
  }
}
