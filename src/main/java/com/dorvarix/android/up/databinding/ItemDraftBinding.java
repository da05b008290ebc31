/*
 * Declares the data-binding holder for the item_draft layout. It keeps six child views and a
 * bindable DraftListItem, and setItem is left abstract for the data binding library's concrete
 * class. Every inflate and bind overload goes through ViewDataBinding.inflateInternal or the
 * library's bind, and the library returns a concrete instance. The non-deprecated overloads fill
 * in DataBindingUtil.getDefaultComponent() as the binding component.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.ui.community.draftList.model.DraftListItem;

public abstract class ItemDraftBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbDraftItem;

  @NonNull
  public final ConstraintLayout clDraftItem;

  @NonNull
  public final SimpleDraweeView imgDraftItem;

  @NonNull
  public final TextView txvDraftContent;

  @NonNull
  public final TextView txvDraftDate;

  @NonNull
  public final TextView txvDraftTitle;

  /**
   * Holds the last item given to setItem; getItem returns null until an item has been set.
   */
  @Bindable
  protected DraftListItem mItem;

  /**
   * The first three arguments go straight to ViewDataBinding, which uses _localFieldCount to track
   * observable fields the layout's expressions read.
   */
  protected ItemDraftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbDraftItem, ConstraintLayout clDraftItem, SimpleDraweeView imgDraftItem,
      TextView txvDraftContent, TextView txvDraftDate, TextView txvDraftTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbDraftItem = cbDraftItem;
    this.clDraftItem = clDraftItem;
    this.imgDraftItem = imgDraftItem;
    this.txvDraftContent = txvDraftContent;
    this.txvDraftDate = txvDraftDate;
    this.txvDraftTitle = txvDraftTitle;
  }

  public abstract void setItem(@Nullable DraftListItem item);

  @Nullable
  public DraftListItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The deprecated component overload is reached with the library's default component, so most
    // callers never pass a component themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike a plain ViewBinding holder, attachToRoot is handed to the library as given, so the
    // library decides how the view is attached.
    return ViewDataBinding.<ItemDraftBinding>inflateInternal(inflater, R.layout.item_draft, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, matching the single-argument overload above.
    return ViewDataBinding.<ItemDraftBinding>inflateInternal(inflater, R.layout.item_draft, null, false, component);
  }

  @NonNull
  public static ItemDraftBinding bind(@NonNull View view) {
    // Binds an already inflated item_draft view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDraftBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for item_draft, and the result is cast to this abstract
    // type.
    return (ItemDraftBinding)bind(component, view, R.layout.item_draft);
  }
}
