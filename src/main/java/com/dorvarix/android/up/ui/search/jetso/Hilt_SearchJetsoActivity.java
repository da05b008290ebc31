/*
 * Injects dependencies into SearchJetsoActivity. The constructor registers a listener that runs
 * inject() once the activity has a context. inject() casts the activity's component to
 * SearchJetsoActivity_GeneratedInjector and has it fill the activity's fields.
 */
package com.dorvarix.android.up.ui.search.jetso;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvarix.android.up.ui.search.main.SearchRevampActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SearchJetsoActivity extends SearchRevampActivity {
  private boolean injected = false;

  Hilt_SearchJetsoActivity() {
    super();

    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The injected flag is set before the injector runs, so only the first call injects and any
    // later call to inject() does nothing.
    if (!injected) {
      injected = true;
      ((SearchJetsoActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSearchJetsoActivity(UnsafeCasts.<SearchJetsoActivity>unsafeCast(this));
    }
  }
}
