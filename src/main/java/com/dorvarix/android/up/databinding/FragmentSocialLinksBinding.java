/*
 * Declares the typed view fields and the vm variable for the social links layout, for use with the
 * data binding library. The static inflate and bind methods pass the layout id to ViewDataBinding,
 * which creates a concrete subclass and returns it cast to this abstract type. Callers then pass a
 * SocialLinksViewModel to setVm. The subclass keeps it in mVm and schedules the bound views to
 * refresh from it.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvarix.android.up.R;
import com.dorvarix.android.up.ui.community.socialLinks.viewmodel.SocialLinksViewModel;

public abstract class FragmentSocialLinksBinding extends ViewDataBinding {
  @NonNull
  public final Group gpPostType;

  @NonNull
  public final RecyclerView rvAddLink;

  @NonNull
  public final RecyclerView rvPostType;

  @NonNull
  public final AppCompatImageView socialLinksToolbarBack;

  @NonNull
  public final TextView socialLinksToolbarTitle;

  @NonNull
  public final SwipeRefreshLayout srlRefreshSocialLink;

  @NonNull
  public final NestedScrollView svSocialLinks;

  @NonNull
  public final Toolbar toolbarSocialLinks;

  @NonNull
  public final TextView txvAddLinkTitle;

  @NonNull
  public final TextView txvPostTypeTitle;

  /**
   * The view model that the binding expressions read. It is written through setVm and stays null
   * until one is set.
   */
  @Bindable
  protected SocialLinksViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable sources the subclass watches. The
   * view arguments arrive already found and are stored as they are.
   */
  protected FragmentSocialLinksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group gpPostType, RecyclerView rvAddLink, RecyclerView rvPostType,
      AppCompatImageView socialLinksToolbarBack, TextView socialLinksToolbarTitle,
      SwipeRefreshLayout srlRefreshSocialLink, NestedScrollView svSocialLinks,
      Toolbar toolbarSocialLinks, TextView txvAddLinkTitle, TextView txvPostTypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gpPostType = gpPostType;
    this.rvAddLink = rvAddLink;
    this.rvPostType = rvPostType;
    this.socialLinksToolbarBack = socialLinksToolbarBack;
    this.socialLinksToolbarTitle = socialLinksToolbarTitle;
    this.srlRefreshSocialLink = srlRefreshSocialLink;
    this.svSocialLinks = svSocialLinks;
    this.toolbarSocialLinks = toolbarSocialLinks;
    this.txvAddLinkTitle = txvAddLinkTitle;
    this.txvPostTypeTitle = txvPostTypeTitle;
  }

  /**
   * The subclass stores the value in mVm and requests a rebind. Null is accepted.
   */
  public abstract void setVm(@Nullable SocialLinksViewModel vm);

  @Nullable
  public SocialLinksViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSocialLinksBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default binding component, which the overload then passes on to layout
    // inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocialLinksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and unattached. The base class picks the binding class for this
    // layout id and returns it cast to this type.
    return ViewDataBinding.<FragmentSocialLinksBinding>inflateInternal(inflater, R.layout.fragment_social_links, null, false, component);
  }

  @NonNull
  public static FragmentSocialLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocialLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With a null root, no layout
    // parameters come from a container.
    return ViewDataBinding.<FragmentSocialLinksBinding>inflateInternal(inflater, R.layout.fragment_social_links, root, attachToRoot, component);
  }

  public static FragmentSocialLinksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSocialLinksBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated tree. The view must be the root of fragment_social_links, because
    // the result is cast to this type.
    return (FragmentSocialLinksBinding)bind(component, view, R.layout.fragment_social_links);
  }
}
