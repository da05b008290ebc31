/*
 * Declares the data-binding contract for the item_add_social_link layout: five public view
 * references and a bindable SocialLinkDisplayObject held in mItem. Subclasses supply setItem,
 * which is expected to store the item and trigger a rebind, while getItem returns whatever was
 * last stored. The static inflate and bind overloads all end in ViewDataBinding helpers keyed by
 * R.layout.item_add_social_link. The shorter overloads pass DataBindingUtil's default component,
 * so callers normally never handle a component themselves, and the concrete instance that comes
 * back is created by the library for that layout.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.android.up.R;
import com.dorvarix.android.up.ui.community.socialLinks.data.SocialLinkDisplayObject;

public abstract class ItemAddSocialLinkBinding extends ViewDataBinding {
  /**
   * The item.
   */
  @Bindable
  protected SocialLinkDisplayObject mItem;

  /**
   * The five view fields are set once in the constructor and never reassigned, so they stay tied
   * to the layout instance the binding was created for.
   */
  public final TextView arrowRight;

  public final ImageView imgAddSocialLink;

  public final AppCompatImageView imgSocialLinkIcon;

  public final TextView txvSocialLinkTitle;

  public final TextView txvSocialLinkUrlTitle;

  /**
   * This constructor is called by generated subclasses of this class.
   */
  protected ItemAddSocialLinkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView arrowRight, ImageView imgAddSocialLink,
      AppCompatImageView imgSocialLinkIcon, TextView txvSocialLinkTitle,
      TextView txvSocialLinkUrlTitle) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0
    // because it watches none.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowRight = arrowRight;
    this.imgAddSocialLink = imgAddSocialLink;
    this.imgSocialLinkIcon = imgSocialLinkIcon;
    this.txvSocialLinkTitle = txvSocialLinkTitle;
    this.txvSocialLinkUrlTitle = txvSocialLinkUrlTitle;
  }

  /**
   * Implementations assign mItem, mark the binding dirty and request a rebind; a null item is
   * accepted.
   */
  public abstract void setItem(@Nullable SocialLinkDisplayObject item);

  @Nullable
  public SocialLinkDisplayObject getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAddSocialLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library-wide default component; the overload taking a component explicitly is
    // marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddSocialLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding tied to its root; attachToRoot
    // behaves as in LayoutInflater.inflate.
    return ViewDataBinding.<ItemAddSocialLinkBinding>inflateInternal(inflater, R.layout.item_add_social_link, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddSocialLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddSocialLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no parent-specific layout parameters and is left
    // unattached.
    return ViewDataBinding.<ItemAddSocialLinkBinding>inflateInternal(inflater, R.layout.item_add_social_link, null, false, component);
  }

  @NonNull
  public static ItemAddSocialLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddSocialLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_add_social_link layout; the layout id tells the
    // library which binding class to create.
    return (ItemAddSocialLinkBinding)bind(component, view, R.layout.item_add_social_link);
  }
}
