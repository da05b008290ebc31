/*
 * Declares the data-binding type for the activity_calandar_list layout. It extends ViewDataBinding
 * and is abstract, so the object returned by inflateInternal or bind is a subclass that implements
 * setActivity. It exposes the nested header binding, a FrameLayout container and a bindable
 * CalandarListActivity variable. The non-deprecated inflate and bind overloads each pass
 * DataBindingUtil's default component to the deprecated overloads that accept one.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.android.up.R;
import com.dorvarix.android.up.ui.calandar.calandarList.CalandarListActivity;

public abstract class ActivityCalandarListBinding extends ViewDataBinding {
  @NonNull
  public final CalandarListHeaderBinding calendarHeader;

  @NonNull
  public final FrameLayout contentFragment;

  /**
   * Read by getActivity. setActivity is abstract here, so only a subclass can assign this field,
   * and getActivity returns null until one does.
   */
  @Bindable
  protected CalandarListActivity mActivity;

  /**
   * The three leading arguments go straight to ViewDataBinding. The child binding and the
   * container are only stored, and this class never replaces them.
   */
  protected ActivityCalandarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalandarListHeaderBinding calendarHeader, FrameLayout contentFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarHeader = calendarHeader;
    this.contentFragment = contentFragment;
  }

  public abstract void setActivity(@Nullable CalandarListActivity activity);

  @Nullable
  public CalandarListActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityCalandarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalandarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout activity_calandar_list and returns its binding. As with
    // LayoutInflater, root supplies layout params and attachToRoot decides whether the view is
    // added to it.
    return ViewDataBinding.<ActivityCalandarListBinding>inflateInternal(inflater, R.layout.activity_calandar_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCalandarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalandarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCalandarListBinding>inflateInternal(inflater, R.layout.activity_calandar_list, null, false, component);
  }

  public static ActivityCalandarListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCalandarListBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind produces the binding for view under layout
    // activity_calandar_list, and the cast narrows its result to this type.
    return (ActivityCalandarListBinding)bind(component, view, R.layout.activity_calandar_list);
  }
}
