/*
 * Declares the data-binding type for a mini-program item: five child views as final fields, plus
 * two bindable variables, a MiniProgramViewHolder and a MiniProgram. The static inflate and bind
 * methods create instances through ViewDataBinding with the item_mini_program layout. They use
 * DataBindingUtil's default component unless the caller passes one. setHolder and setItem are
 * abstract, so a concrete subclass decides how setting them affects the views; the getters only
 * read the protected fields.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.MiniProgram;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.adapter.holder.MiniProgramViewHolder;

import me.grantland.widget.AutofitTextView;

import mehdi.sakout.fancybuttons.FancyButton;

public abstract class ItemMiniProgramBinding extends ViewDataBinding {
  @NonNull
  public final FancyButton mpBtn;

  @NonNull
  public final AutofitTextView mpDesc;

  @NonNull
  public final SimpleDraweeView mpIcon;

  @NonNull
  public final TextView mpTitle;

  @NonNull
  public final TextView mpTitleIcon;

  @Bindable
  protected MiniProgramViewHolder mHolder;

  @Bindable
  protected MiniProgram mItem;

  /**
   * The child views are handed in already found; this constructor only stores them and passes the
   * component, root and local field count on to ViewDataBinding.
   */
  protected ItemMiniProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FancyButton mpBtn, AutofitTextView mpDesc, SimpleDraweeView mpIcon, TextView mpTitle,
      TextView mpTitleIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mpBtn = mpBtn;
    this.mpDesc = mpDesc;
    this.mpIcon = mpIcon;
    this.mpTitle = mpTitle;
    this.mpTitleIcon = mpTitleIcon;
  }

  public abstract void setHolder(@Nullable MiniProgramViewHolder holder);

  @Nullable
  public MiniProgramViewHolder getHolder() {
    return mHolder;
  }

  public abstract void setItem(@Nullable MiniProgram item);

  @Nullable
  public MiniProgram getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMiniProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMiniProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal receives the layout ID, so this type always inflates item_mini_program
    // whatever the caller passes as root.
    return ViewDataBinding.<ItemMiniProgramBinding>inflateInternal(inflater, R.layout.item_mini_program, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMiniProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form inflates detached, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMiniProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMiniProgramBinding>inflateInternal(inflater, R.layout.item_mini_program, null, false, component);
  }

  public static ItemMiniProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMiniProgramBinding bind(@NonNull View view, @Nullable Object component) {
    // This calls ViewDataBinding's static bind with the layout ID; the cast assumes the binding
    // made for item_mini_program is an ItemMiniProgramBinding.
    return (ItemMiniProgramBinding)bind(component, view, R.layout.item_mini_program);
  }
}
