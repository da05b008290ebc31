/*
 * Sets up dependency injection for NewULProfileActivity: the constructor registers a listener so
 * inject() runs once the activity's context is available. inject() casts the activity to its
 * component holder and passes it to the component's injector method.
 */
package com.dorvarix.android.up.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NewULProfileActivity extends BaseSlidingMenuFragmentActivity {
    private boolean injected = false;

    Hilt_NewULProfileActivity() {
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_NewULProfileActivity.this.inject();
            }
        });
    }

    @Override
    protected void inject() {
        // The flag makes any later call a no-op, so injection happens at most once per instance.
        if (!this.injected) {
            this.injected = true;
            ((NewULProfileActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNewULProfileActivity((NewULProfileActivity) UnsafeCasts.unsafeCast(this));
        }

    }
}
