/*
 * Declares the data binding for the fragment_draft layout. It holds typed references to a delete
 * toolbar (itself a nested binding), an empty-state group with a Lottie icon and title, and a
 * refreshing recycler view, plus three bindable variables: isEmptyList, isLoading and vm. The
 * class is abstract: the setters for the variables have no body here, while the getters read the
 * protected fields. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.fragment_draft and a binding component, the default one unless a component is
 * passed.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.ui.community.draftList.draft.DraftViewModel;
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView;

public abstract class FragmentDraftBinding extends ViewDataBinding {
  @NonNull
  public final CellDraftListDeleteToolbarBinding draftDeleteToolbar;

  @NonNull
  public final Group gpDraftEmpty;

  @NonNull
  public final LottieAnimationView noDraftIcon;

  @NonNull
  public final RefreshRecyclerView rvDraft;

  @NonNull
  public final TextView txvDraftEmptyTitle;

  /**
   * Boxed and nullable, so null (never set) is a third state distinct from false; the same holds
   * for mIsLoading.
   */
  @Bindable
  protected Boolean mIsEmptyList;

  @Bindable
  protected Boolean mIsLoading;

  @Bindable
  protected DraftViewModel mVm;

  /**
   * Receives views already located. _bindingComponent, _root and _localFieldCount go straight to
   * ViewDataBinding.
   */
  protected FragmentDraftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CellDraftListDeleteToolbarBinding draftDeleteToolbar, Group gpDraftEmpty,
      LottieAnimationView noDraftIcon, RefreshRecyclerView rvDraft, TextView txvDraftEmptyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.draftDeleteToolbar = draftDeleteToolbar;
    this.gpDraftEmpty = gpDraftEmpty;
    this.noDraftIcon = noDraftIcon;
    this.rvDraft = rvDraft;
    this.txvDraftEmptyTitle = txvDraftEmptyTitle;
  }

  public abstract void setIsEmptyList(@Nullable Boolean isEmptyList);

  @Nullable
  public Boolean getIsEmptyList() {
    return mIsEmptyList;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setVm(@Nullable DraftViewModel vm);

  @Nullable
  public DraftViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the view binding classes, attachToRoot is passed through to the library instead of
    // being handled here with addView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDraftBinding>inflateInternal(inflater, R.layout.fragment_draft, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDraftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no root and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDraftBinding>inflateInternal(inflater, R.layout.fragment_draft, null, false, component);
  }

  public static FragmentDraftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDraftBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view, and the cast relies on that
    // binding being a FragmentDraftBinding.
    return (FragmentDraftBinding)bind(component, view, R.layout.fragment_draft);
  }
}
