/*
 * Wires Hilt field injection into the activity's startup. The constructor registers a
 * context-available listener, and when a context arrives that listener calls inject(). inject()
 * gets the generated component from this activity and passes the activity to its injector. The
 * injected flag turns later calls into no-ops, so each instance is injected at most once.
 */
package com.dorvarix.android.up.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ULVideoPlaySettingActivity extends BaseSlidingMenuFragmentActivity {
  private boolean injected = false;

  Hilt_ULVideoPlaySettingActivity() {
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
      // The double cast relies on this instance also being a GeneratedComponentManagerHolder whose
      // component implements the injector interface.
      ULVideoPlaySettingActivity_GeneratedInjector _injector = ((ULVideoPlaySettingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
    ULVideoPlaySettingActivity_GeneratedInjector injectorUnsafe = (ULVideoPlaySettingActivity_GeneratedInjector) _injector;
    injectorUnsafe.injectULVideoPlaySettingActivity((ULVideoPlaySettingActivity) UnsafeCasts.<ULVideoPlaySettingActivity>unsafeCast(this));
    }
  }
}
