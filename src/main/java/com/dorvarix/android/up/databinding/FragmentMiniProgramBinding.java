/*
 * Declares the data-binding contract for the fragment_mini_program layout. It exposes public view
 * fields for the header, back button, two RecyclerViews, settings text, toolbar and topArticle
 * text, plus two bindable variables: a MiniProgramViewModel and a BaseSlidingMenuFragmentActivity.
 * The setters are abstract and implemented by a subclass, while the getters only read the
 * protected fields those setters fill. The static inflate and bind methods delegate to
 * ViewDataBinding, which returns the concrete binding class for the layout id. The overloads that
 * take no component use DataBindingUtil's default component.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity;
import com.dorvarix.android.up.ui.miniProgram.MiniProgramViewModel;

public abstract class FragmentMiniProgramBinding extends ViewDataBinding {
  public final LinearLayout header;

  public final AppCompatImageView headerBack;

  public final RecyclerView refreshRV;

  public final TextView settingBtn;

  public final RecyclerView tagViewRV;

  public final Toolbar toolbar;

  public final TextView topArticle;

  /**
   * getViewmodel reads this field, which stays null until setViewmodel runs, so callers must
   * handle a null result.
   */
  @Bindable
  protected MiniProgramViewModel mViewmodel;

  /**
   * The activity is held here and read at click time by the implementing class, not at bind time.
   */
  @Bindable
  protected BaseSlidingMenuFragmentActivity mActivity;

  /**
   * _localFieldCount tells the base class how many observable sources this binding can track at
   * once.
   */
  protected FragmentMiniProgramBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout header, AppCompatImageView headerBack,
      RecyclerView refreshRV, TextView settingBtn, RecyclerView tagViewRV, Toolbar toolbar,
      TextView topArticle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.headerBack = headerBack;
    this.refreshRV = refreshRV;
    this.settingBtn = settingBtn;
    this.tagViewRV = tagViewRV;
    this.toolbar = toolbar;
    this.topArticle = topArticle;
  }

  /**
   * The subclass implements this by storing the value and marking it dirty for the next rebind;
   * null is accepted.
   */
  public abstract void setViewmodel(@Nullable MiniProgramViewModel viewmodel);

  @Nullable
  public MiniProgramViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setActivity(@Nullable BaseSlidingMenuFragmentActivity activity);

  @Nullable
  public BaseSlidingMenuFragmentActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static FragmentMiniProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMiniProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal resolves the concrete class from R.layout.fragment_mini_program, which is
    // why the result has this type.
    return ViewDataBinding.<FragmentMiniProgramBinding>inflateInternal(inflater, R.layout.fragment_mini_program, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMiniProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMiniProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and without attaching, the same as calling the three-argument
    // form with null and false.
    return ViewDataBinding.<FragmentMiniProgramBinding>inflateInternal(inflater, R.layout.fragment_mini_program, null, false, component);
  }

  @NonNull
  public static FragmentMiniProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMiniProgramBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a fragment_mini_program layout, because the base
    // bind chooses the binding class from that layout id.
    return (FragmentMiniProgramBinding)bind(component, view, R.layout.fragment_mini_program);
  }
}
