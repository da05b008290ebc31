/*
 * Holds typed references to the three views of the social links bottom sheet layout, for use with
 * the data binding library. The layout declares no variables, so the class carries only view
 * fields. The inflate and bind methods pass the layout id to ViewDataBinding, which creates the
 * concrete binding and returns it cast to this type.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvarix.android.up.R;

public abstract class FragmentSocialLinksBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSocialLinks;

  @NonNull
  public final TextView txvSocialLinksDialogTitle;

  @NonNull
  public final View viewSocialLinksDialogHandle;

  /**
   * The subclass passes in views it has already found. _localFieldCount goes through unchanged to
   * the base class.
   */
  protected FragmentSocialLinksBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvSocialLinks, TextView txvSocialLinksDialogTitle,
      View viewSocialLinksDialogHandle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSocialLinks = rvSocialLinks;
    this.txvSocialLinksDialogTitle = txvSocialLinksDialogTitle;
    this.viewSocialLinksDialogHandle = viewSocialLinksDialogHandle;
  }

  @NonNull
  public static FragmentSocialLinksBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default binding component, which the overload then passes on.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocialLinksBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view detached.
    return ViewDataBinding.<FragmentSocialLinksBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_social_links_bottom_sheet, null, false, component);
  }

  @NonNull
  public static FragmentSocialLinksBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocialLinksBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With a null root, no layout
    // parameters come from a container.
    return ViewDataBinding.<FragmentSocialLinksBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_social_links_bottom_sheet, root, attachToRoot, component);
  }

  public static FragmentSocialLinksBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSocialLinksBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, because the result is cast to this type.
    return (FragmentSocialLinksBottomSheetBinding)bind(component, view, R.layout.fragment_social_links_bottom_sheet);
  }
}
