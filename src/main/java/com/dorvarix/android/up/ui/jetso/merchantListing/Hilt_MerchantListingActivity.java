/*
 * Runs dependency injection for MerchantListingActivity once, as soon as the activity's context
 * becomes available, by asking the Hilt component for its
 * MerchantListingActivity_GeneratedInjector and passing the activity to it.
 */
package com.dorvarix.android.up.ui.jetso.merchantListing;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MerchantListingActivity extends BaseSlidingMenuFragmentActivity {
  /**
   * Stays true after the first injection, so any later call to inject does nothing.
   */
  private boolean injected = false;

  Hilt_MerchantListingActivity() {
    // Registered from the constructor so the listener is in place before ComponentActivity reports
    // the context, which happens before onCreate runs.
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
      // Set before the injector call so that a call re-entering inject returns without injecting
      // twice.
      injected = true;
      ((MerchantListingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMerchantListingActivity(UnsafeCasts.<MerchantListingActivity>unsafeCast(this));
    }
  }
}
