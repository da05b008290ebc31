/*
 * Declares the abstract data-binding holder for the social-link row. It exposes the row's icon and
 * two text views as final fields and keeps the bound SocialLinkDisplayObject in mItem. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the
 * item_social_link layout, so the returned object is whatever binding the framework maps to that
 * layout, cast to this type. Subclasses implement setItem to store the item and schedule a rebind,
 * while getItem only reads the stored value back.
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
import com.dorvarix.android.up.ui.community.socialLinks.data.SocialLinkDisplayObject;

public abstract class ItemSocialLinkBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgSocialLinkIcon;

  @NonNull
  public final TextView txvSocialLinkTitle;

  @NonNull
  public final TextView txvSocialLinkUrlTitle;

  /**
   * Holds the last value passed to setItem, and getItem reads it back; it is null until setItem
   * runs or after setItem(null).
   */
  @Bindable
  protected SocialLinkDisplayObject mItem;

  /**
   * The three view arguments come from the subclass's mapped view array. _localFieldCount is the
   * number of observable fields the subclass tracks.
   */
  protected ItemSocialLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgSocialLinkIcon, TextView txvSocialLinkTitle,
      TextView txvSocialLinkUrlTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSocialLinkIcon = imgSocialLinkIcon;
    this.txvSocialLinkTitle = txvSocialLinkTitle;
    this.txvSocialLinkUrlTitle = txvSocialLinkUrlTitle;
  }

  /**
   * Implementations must store the item in mItem, because getItem reads only that field.
   */
  public abstract void setItem(@Nullable SocialLinkDisplayObject item);

  @Nullable
  public SocialLinkDisplayObject getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSocialLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component was set through DataBindingUtil, which may be null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSocialLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root, so root must then be a real parent.
    return ViewDataBinding.<ItemSocialLinkBinding>inflateInternal(inflater, R.layout.item_social_link, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSocialLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSocialLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the row is inflated without parent layout params and is
    // left unattached.
    return ViewDataBinding.<ItemSocialLinkBinding>inflateInternal(inflater, R.layout.item_social_link, null, false, component);
  }

  public static ItemSocialLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSocialLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding the framework maps to item_social_link extends this
    // class.
    return (ItemSocialLinkBinding)bind(component, view, R.layout.item_social_link);
  }
}
