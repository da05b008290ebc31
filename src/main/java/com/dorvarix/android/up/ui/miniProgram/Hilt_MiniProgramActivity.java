/*
 * Base for MiniProgramActivity that gets its members from the Hilt component. The constructor
 * registers a listener, and once a Context is available the listener calls inject, which casts
 * this activity to MiniProgramActivity and hands it to the component's injector.
 */
package com.dorvarix.android.up.ui.miniProgram;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MiniProgramActivity extends BaseSlidingMenuFragmentActivity {
  /**
   * Starts false and becomes true on the first inject call, so the component injects this activity
   * once even if inject runs again.
   */
  private boolean injected = false;

  Hilt_MiniProgramActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
    public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MiniProgramActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMiniProgramActivity(UnsafeCasts.<MiniProgramActivity>unsafeCast(this));
    }
  }
}
