/*
 * Declares the data-binding surface for the scheduled-post screen: final references to the
 * empty-state group, its animation and title, the refreshing list and the included delete toolbar,
 * plus three bindable variables whose setters are left to a subclass. Callers create an instance
 * through an inflate or bind factory, then push a view model and the two Boolean flags through the
 * setters. Reading a value back through its getter returns whatever was last set, or null before
 * any set.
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
import com.dorvarix.android.up.ui.community.draftList.scheduled.ScheduledPostViewModel;
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView;

public abstract class FragmentScheduledPostBinding extends ViewDataBinding {
  @NonNull
  public final Group gpScheduledPostEmpty;

  @NonNull
  public final LottieAnimationView noScheduledPostIcon;

  @NonNull
  public final RefreshRecyclerView rvScheduledPost;

  @NonNull
  public final CellDraftListDeleteToolbarBinding scheduledPostDeleteToolbar;

  @NonNull
  public final TextView txvScheduledPostEmptyTitle;

  /**
   * Written only by the subclass setter, which also marks the binding dirty; the getter below just
   * returns this field.
   */
  @Bindable
  protected ScheduledPostViewModel mVm;

  @Bindable
  protected Boolean mIsLoading;

  @Bindable
  protected Boolean mIsEmptyList;

  /**
   * Receives views already located by the subclass, plus the count of observed local fields, which
   * the base class uses to size its observer slots.
   */
  protected FragmentScheduledPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group gpScheduledPostEmpty, LottieAnimationView noScheduledPostIcon,
      RefreshRecyclerView rvScheduledPost, CellDraftListDeleteToolbarBinding scheduledPostDeleteToolbar,
      TextView txvScheduledPostEmptyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gpScheduledPostEmpty = gpScheduledPostEmpty;
    this.noScheduledPostIcon = noScheduledPostIcon;
    this.rvScheduledPost = rvScheduledPost;
    this.scheduledPostDeleteToolbar = scheduledPostDeleteToolbar;
    this.txvScheduledPostEmptyTitle = txvScheduledPostEmptyTitle;
  }

  /**
   * Abstract because each concrete binding stores the value and schedules a rebind itself; null is
   * accepted.
   */
  public abstract void setVm(@Nullable ScheduledPostViewModel vm);

  @Nullable
  public ScheduledPostViewModel getVm() {
    return mVm;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setIsEmptyList(@Nullable Boolean isEmptyList);

  @Nullable
  public Boolean getIsEmptyList() {
    return mIsEmptyList;
  }

  /**
   * Uses the app-wide default binding component, so this overload and the parameterless one differ
   * from the deprecated ones only in where the component comes from.
   */
  @NonNull
  public static FragmentScheduledPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the fragment_scheduled_post layout and returns the binding generated for it; when
   * attachToRoot is true the inflated view is added to root.
   */
  @Deprecated
  @NonNull
  public static FragmentScheduledPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScheduledPostBinding>inflateInternal(inflater, R.layout.fragment_scheduled_post, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduledPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so no container layout parameters are applied and the view is not
   * attached.
   */
  @Deprecated
  @NonNull
  public static FragmentScheduledPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScheduledPostBinding>inflateInternal(inflater, R.layout.fragment_scheduled_post, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view must come from the fragment_scheduled_post
   * layout, because the result is cast to this binding type.
   */
  public static FragmentScheduledPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScheduledPostBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentScheduledPostBinding)bind(component, view, R.layout.fragment_scheduled_post);
  }
}
