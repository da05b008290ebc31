/*
 * Wires dependency injection into the campaign activity. The constructor registers a listener that
 * calls inject once the activity's context is available. inject then fetches the generated
 * component from the activity, casts it to the injector interface and injects the activity. The
 * injected flag makes the injection happen at most once, even if inject is called again.
 */
package com.dorvarix.android.up.activity.campaign;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ULCampaignActivity extends BaseSlidingMenuFragmentActivity {
    private boolean injected;

    Hilt_ULCampaignActivity() {
        this.injected = false;
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context value) {
                Hilt_ULCampaignActivity.this.inject();
            }
        });
    }

    @Override
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ULCampaignActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectULCampaignActivity((ULCampaignActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
