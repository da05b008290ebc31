// Stand-in for com.yalantis.ucrop.UCropActivity (uCrop, AndroidX flavour, JitPack only): the crop
// screen that UCrop.start and UCrop.getIntent open. A bar (in the toolbar colours of the options)
// with Cancel, which ends with RESULT_CANCELED, and OK, which saves the crop of the UCropFragment
// below it and ends with the fragment's result.
package com.yalantis.ucrop;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

public class UCropActivity extends FragmentActivity implements UCropFragmentCallback {
    private TextView done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ucrop_activity);
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        findViewById(R.id.ucrop_toolbar).setBackgroundColor(extras.getInt(UCrop.Options.EXTRA_TOOL_BAR_COLOR, Color.WHITE));
        if (extras.containsKey(UCrop.Options.EXTRA_STATUS_BAR_COLOR)) {
            getWindow().setStatusBarColor(extras.getInt(UCrop.Options.EXTRA_STATUS_BAR_COLOR));
        }
        TextView cancel = findViewById(R.id.ucrop_cancel);
        done = findViewById(R.id.ucrop_done);
        if (extras.containsKey(UCrop.Options.EXTRA_UCROP_WIDGET_COLOR_TOOLBAR)) {
            cancel.setTextColor(extras.getInt(UCrop.Options.EXTRA_UCROP_WIDGET_COLOR_TOOLBAR));
        }
        if (extras.containsKey(UCrop.Options.EXTRA_UCROP_COLOR_CONTROLS_WIDGET_ACTIVE)) {
            done.setTextColor(extras.getInt(UCrop.Options.EXTRA_UCROP_COLOR_CONTROLS_WIDGET_ACTIVE));
        }
        if (savedInstanceState == null) {
            UCropFragment fragment = new UCropFragment();
            fragment.setArguments(extras);
            getSupportFragmentManager().beginTransaction().add(R.id.ucrop_fragment_container, fragment).commitNow();
        }
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        done.setOnClickListener(v -> {
            UCropFragment fragment = (UCropFragment) getSupportFragmentManager().findFragmentById(R.id.ucrop_fragment_container);
            if (fragment != null) fragment.cropAndSaveImage();
        });
    }

    @Override
    public void loadingProgress(boolean showLoader) {
        done.setEnabled(!showLoader);
    }

    @Override
    public void onCropFinish(UCropFragment.UCropResult result) {
        setResult(result.mResultCode, result.mResultData);
        finish();
    }
}
