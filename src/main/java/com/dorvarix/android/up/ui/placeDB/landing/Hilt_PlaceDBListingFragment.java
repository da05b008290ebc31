/*
 * Sets up dependency injection for PlaceDBListingFragment over BaseThemeFragment. Each onAttach
 * lets the superclass attach, then builds a context wrapper tied to this fragment's component and
 * calls inject. The component comes from a FragmentComponentManager created lazily under a lock.
 * getContext and onGetLayoutInflater hand out wrapped contexts so that inflated views reach that
 * component.
 */
package com.dorvarix.android.up.ui.placeDB.landing;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import com.dorvarix.android.up.base.BaseThemeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for PlaceDBListingFragment: gives the fragment its component context and injects it
 * once, when it is first attached.
 */
public abstract class Hilt_PlaceDBListingFragment extends BaseThemeFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Read together with componentContext; when true, getContext still returns the wrapper after the
   * superclass context is gone.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads may run for one attach, so this flag keeps injection to a single run.
   */
  private boolean injected = false;

  Hilt_PlaceDBListingFragment() {
    super();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on the first attach, when there is no wrapper yet, or when the wrapper's activity is
    // this one; reattaching to another activity throws.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // The LayoutInflater of this context may differ from the super Fragment's: it comes from the
      // base context instead of a clone of the super Fragment's LayoutInflater.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no superclass context (before attach, or after detach unless the fix is disabled), this
    // returns null like a plain fragment.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Builds the wrapper here if getContext runs inside super.onAttach.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Protected and not final: Hilt_PlaceDBNearByListingFragment overrides it to inject its own
   * entry point instead.
   */
  protected void inject() {
    if (!injected) {
      // Set before the call, so injection is never retried even if it throws.
      injected = true;
      ((PlaceDBListingFragment_GeneratedInjector) this.generatedComponent()).injectPlaceDBListingFragment(UnsafeCasts.<PlaceDBListingFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
