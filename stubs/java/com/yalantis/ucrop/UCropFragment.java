// Stand-in for com.yalantis.ucrop.UCropFragment (uCrop, AndroidX flavour, JitPack only; the served
// com.yalantis:ucrop is pre-AndroidX and has no fragment): shows the source image of the UCrop
// request in its arguments under the crop overlay, with the aspect ratio and overlay options
// given. cropAndSaveImage() writes the crop to the destination on a background thread and reports
// to the host (the parent fragment, else the activity, which must be a UCropFragmentCallback):
// loadingProgress(true), then onCropFinish with RESULT_OK and the output, or UCrop.RESULT_ERROR
// and the error, then loadingProgress(false).
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.OverlayView;
import com.yalantis.ucrop.view.UCropView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UCropFragment extends Fragment {
    private static final ExecutorService CROP_EXECUTOR = Executors.newSingleThreadExecutor();

    private UCropFragmentCallback callback;
    private GestureCropImageView cropImageView;
    private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    private int compressQuality = 90;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getParentFragment() instanceof UCropFragmentCallback) {
            callback = (UCropFragmentCallback) getParentFragment();
        } else if (context instanceof UCropFragmentCallback) {
            callback = (UCropFragmentCallback) context;
        } else {
            throw new IllegalArgumentException(context + " must implement UCropFragmentCallback");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ucrop_fragment, container, false);
        UCropView uCropView = view.findViewById(R.id.ucrop);
        cropImageView = uCropView.getCropImageView();
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        applyOptions(args, cropImageView, uCropView.getOverlayView());
        try {
            Uri input = args.getParcelable(UCrop.EXTRA_INPUT_URI);
            if (input == null) throw new IllegalArgumentException("the UCrop request has no source image");
            cropImageView.setImageUri(input);
        } catch (Exception e) {
            if (callback != null) callback.onCropFinish(errorResult(e));
        }
        return view;
    }

    private void applyOptions(Bundle args, GestureCropImageView image, OverlayView overlay) {
        String format = args.getString(UCrop.Options.EXTRA_COMPRESSION_FORMAT_NAME);
        if (format != null) compressFormat = Bitmap.CompressFormat.valueOf(format);
        compressQuality = args.getInt(UCrop.Options.EXTRA_COMPRESSION_QUALITY, compressQuality);
        int[] gestures = args.getIntArray(UCrop.Options.EXTRA_ALLOWED_GESTURES);
        image.setScaleEnabled(gestures == null || (gestures[0] & 1) != 0);
        float x = args.getFloat(UCrop.EXTRA_ASPECT_RATIO_X, 0);
        float y = args.getFloat(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
        if (x > 0 && y > 0) image.setTargetAspectRatio(x / y);
        if (args.containsKey(UCrop.Options.EXTRA_DIMMED_LAYER_COLOR)) {
            overlay.setDimmedColor(args.getInt(UCrop.Options.EXTRA_DIMMED_LAYER_COLOR));
        }
        overlay.setCircleDimmedLayer(args.getBoolean(UCrop.Options.EXTRA_CIRCLE_DIMMED_LAYER, false));
        overlay.setShowCropFrame(args.getBoolean(UCrop.Options.EXTRA_SHOW_CROP_FRAME, true));
        overlay.setCropGridRowCount(args.getInt(UCrop.Options.EXTRA_CROP_GRID_ROW_COUNT, 2));
        overlay.setCropGridColumnCount(args.getInt(UCrop.Options.EXTRA_CROP_GRID_COLUMN_COUNT, 2));
    }

    public void cropAndSaveImage() {
        UCropFragmentCallback host = callback;
        GestureCropImageView image = cropImageView;
        Uri output = getArguments() != null ? getArguments().getParcelable(UCrop.EXTRA_OUTPUT_URI) : null;
        Bitmap.CompressFormat format = compressFormat;
        int quality = compressQuality;
        host.loadingProgress(true);
        Handler main = new Handler(Looper.getMainLooper());
        CROP_EXECUTOR.execute(() -> {
            UCropResult result;
            try {
                if (image == null) throw new IllegalStateException("the crop view has not been created");
                if (output == null) throw new IllegalArgumentException("the UCrop request has no destination");
                int[] size = image.crop(format, quality, output);
                result = new UCropResult(Activity.RESULT_OK, new Intent()
                        .putExtra(UCrop.EXTRA_OUTPUT_URI, output)
                        .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, size[0])
                        .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, size[1]));
            } catch (Exception e) {
                result = errorResult(e);
            }
            UCropResult finished = result;
            main.post(() -> {
                host.onCropFinish(finished);
                host.loadingProgress(false);
            });
        });
    }

    private static UCropResult errorResult(Throwable error) {
        return new UCropResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, error));
    }

    /** The result code and data the crop ends with, as an activity result would carry them. */
    public static class UCropResult {
        public int mResultCode;
        /** Transient: hosts log the result with Gson, and an Intent does not serialise to JSON. */
        public transient Intent mResultData;

        public UCropResult(int resultCode, Intent data) {
            mResultCode = resultCode;
            mResultData = data;
        }
    }
}
