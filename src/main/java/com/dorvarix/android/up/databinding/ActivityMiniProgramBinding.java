/*
 * Holds the views and two bindable variables of the activity_mini_program layout for data binding.
 * The static inflate and bind methods create an instance through ViewDataBinding, and the
 * protected constructor stores the six views once, so they never change. Callers then pass a view
 * model and an activity through the abstract setters, which a concrete subclass must supply. Each
 * getter returns whatever was last stored in its protected field, and null before any store.
 */
package com.dorvarix.android.up.databinding;

import android.app.Activity;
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
import com.dorvarix.android.up.viewmodel.MiniProgramViewModel;

/**
 * Data-binding base for activity_mini_program; ActivityMiniProgramBindingImpl fills the view
 * fields. The fragment host (ui.miniProgram.MiniProgramActivity) only inflates it and uses the
 * root, whose miniProgram_container it fills; the list screens in activity/ bind the variables.
 */
public abstract class ActivityMiniProgramBinding extends ViewDataBinding {
  public final LinearLayout divider;

  public final AppCompatImageView headerBack;

  public final RecyclerView recyclerViewMp;

  public final TextView settingBtn;

  public final Toolbar toolbar;

  public final TextView topArticle;

  /**
   * Read back by getViewmodel; it stays null until something assigns it, since the abstract setter
   * here stores nothing itself.
   */
  @Bindable
  protected MiniProgramViewModel mViewmodel;

  @Bindable
  protected Activity mActivity;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; the views arrive already found, so
   * this class does no lookups of its own.
   */
  protected ActivityMiniProgramBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout divider, AppCompatImageView headerBack,
      RecyclerView recyclerViewMp, TextView settingBtn, Toolbar toolbar, TextView topArticle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.headerBack = headerBack;
    this.recyclerViewMp = recyclerViewMp;
    this.settingBtn = settingBtn;
    this.toolbar = toolbar;
    this.topArticle = topArticle;
  }

  public abstract void setViewmodel(@Nullable MiniProgramViewModel viewmodel);

  @Nullable
  public MiniProgramViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setActivity(@Nullable Activity activity);

  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMiniProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates via ViewDataBinding.inflateInternal with the default binding component; with
    // attachToRoot false the new root is not added to root.
    return ViewDataBinding.<ActivityMiniProgramBinding>inflateInternal(inflater, R.layout.activity_mini_program, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMiniProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false yield a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMiniProgramBinding bind(@NonNull View view) {
    // The cast relies on the view being the root of an activity_mini_program inflation.
    return (ActivityMiniProgramBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_mini_program);
  }
}
