/*
 * Declares the data-binding surface of the post type selector item: four view fields and a
 * bindable PostTypeData item, with the item setter left abstract for the implementing subclass.
 * Every inflate and bind factory routes through the ViewDataBinding helpers with the layout
 * item_post_type_selector. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). getItem returns whatever setItem last stored, and null
 * until then.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.android.up.R;
import com.dorvarix.android.up.ui.community.socialLinks.data.PostTypeData;

public abstract class ItemPostTypeSelectorBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvPostType;

  @NonNull
  public final ImageView imgCheckedPostTypeTick;

  @NonNull
  public final View postTypeBg;

  @NonNull
  public final TextView txvPostType;

  @Bindable
  protected PostTypeData mItem;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the four views arrive
   * already located in the inflated tree.
   */
  protected ItemPostTypeSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvPostType, ImageView imgCheckedPostTypeTick, View postTypeBg, TextView txvPostType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvPostType = cvPostType;
    this.imgCheckedPostTypeTick = imgCheckedPostTypeTick;
    this.postTypeBg = postTypeBg;
    this.txvPostType = txvPostType;
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind, so the views change on the
   * next binding pass rather than inside this call.
   */
  public abstract void setItem(@Nullable PostTypeData item);

  @Nullable
  public PostTypeData getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPostTypeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostTypeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded to the inflation helper here; the view-binding classes instead
    // always inflate detached and attach by hand.
    return ViewDataBinding.<ItemPostTypeSelectorBinding>inflateInternal(inflater, R.layout.item_post_type_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostTypeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostTypeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPostTypeSelectorBinding>inflateInternal(inflater, R.layout.item_post_type_selector, null, false, component);
  }

  @NonNull
  public static ItemPostTypeSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostTypeSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_post_type_selector; the layout ID
    // tells the helper which binding to build.
    return (ItemPostTypeSelectorBinding)bind(component, view, R.layout.item_post_type_selector);
  }
}
