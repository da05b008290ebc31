/*
 * Base activity that has Hilt inject the fields of CustomCreativeEditorActivity once a context
 * becomes available. The constructor registers a listener, and that listener calls inject. The
 * inject method then takes the activity's component, casts it to the injector interface and passes
 * in the activity. The injected flag limits this to one injection per instance.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CustomCreativeEditorActivity extends BaseSlidingMenuFragmentActivity {

    private boolean injected = false;

    Hilt_CustomCreativeEditorActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_CustomCreativeEditorActivity.this.inject();
            }
        });
    }

    @Override
    protected void inject() {
        // The flag is set before injecting, so any later call to inject returns without injecting
        // again.
        if (!injected) {
            injected = true;
            ((CustomCreativeEditorActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent())
                    .injectCustomCreativeEditorActivity(UnsafeCasts.<CustomCreativeEditorActivity>unsafeCast(this));
        }
    }
}
