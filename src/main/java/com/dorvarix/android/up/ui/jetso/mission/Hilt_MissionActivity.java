/*
 * Runs dependency injection for MissionActivity once, as soon as the activity's context becomes
 * available, by asking the Hilt component for its MissionActivity_GeneratedInjector and passing
 * the activity to it.
 */
package com.dorvarix.android.up.ui.jetso.mission;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MissionActivity extends BaseSlidingMenuFragmentActivity {
  /**
   * Stays true after the first injection, so every later call to inject does nothing.
   */
  private boolean injected = false;

  Hilt_MissionActivity() {
    // Registered from the constructor so the listener is in place before ComponentActivity reports
    // the context, ahead of onCreate.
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
      // Set before the injector call, so a call re-entering inject returns at once.
      injected = true;
      ((MissionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMissionActivity(UnsafeCasts.<MissionActivity>unsafeCast(this));
    }
  }
}
