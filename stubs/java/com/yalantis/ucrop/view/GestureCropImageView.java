// Stand-in for com.yalantis.ucrop.view.GestureCropImageView (uCrop, AndroidX flavour, JitPack
// only): shows the image to crop (turned upright from its EXIF orientation) so that it covers the
// crop area, the largest area of the target aspect ratio inside the view's padding. Dragging moves
// the image and pinching zooms it (when scaling is allowed), never uncovering the crop area.
// crop() writes the part of the image under the crop area to the output.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import androidx.exifinterface.media.ExifInterface;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class GestureCropImageView extends ImageView {
    /** The longest side an image is decoded to. */
    private static final int MAX_SIDE = 2048;

    interface CropRectListener {
        void onCropRect(RectF cropRect);
    }

    private Bitmap bitmap;
    private final Matrix imageMatrix = new Matrix();
    private final RectF cropRect = new RectF();
    private float targetAspectRatio;
    private float zoom = 1f;
    private boolean scaleEnabled = true;
    private CropRectListener cropRectListener;

    private final GestureDetector dragDetector;
    private final ScaleGestureDetector scaleDetector;

    public GestureCropImageView(Context context) {
        this(context, null);
    }

    public GestureCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        dragDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                imageMatrix.postTranslate(-distanceX, -distanceY);
                setImageToWrapCropBounds();
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float newZoom = Math.max(1f, Math.min(10f, zoom * detector.getScaleFactor()));
                imageMatrix.postScale(newZoom / zoom, newZoom / zoom, detector.getFocusX(), detector.getFocusY());
                zoom = newZoom;
                setImageToWrapCropBounds();
                return true;
            }
        });
    }

    void setCropRectListener(CropRectListener listener) {
        cropRectListener = listener;
        if (!cropRect.isEmpty()) listener.onCropRect(cropRect);
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    /** Width over height of the crop area; 0 takes the image's own. */
    public float getTargetAspectRatio() {
        return targetAspectRatio;
    }

    public void setTargetAspectRatio(float targetAspectRatio) {
        this.targetAspectRatio = targetAspectRatio;
        updateCropRect();
    }

    /**
     * Takes only the source and decodes it at once on the calling thread, unlike uCrop, whose
     * setImageUri also takes the output Uri and loads the bitmap in a background task.
     */
    public void setImageUri(Uri input) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = open(input)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) options.inSampleSize *= 2;
        Bitmap decoded;
        try (InputStream in = open(input)) {
            decoded = BitmapFactory.decodeStream(in, null, options);
        }
        if (decoded == null) throw new IOException("cannot decode the image " + input);
        int degrees;
        try (InputStream in = open(input)) {
            degrees = new ExifInterface(in).getRotationDegrees();
        } catch (IOException | RuntimeException e) {
            degrees = 0;
        }
        if (degrees != 0) {
            Matrix rotation = new Matrix();
            rotation.postRotate(degrees);
            decoded = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), rotation, true);
        }
        bitmap = decoded;
        setImageBitmap(decoded);
        zoom = 1f;
        imageMatrix.reset();
        updateCropRect();
    }

    private InputStream open(Uri uri) throws IOException {
        InputStream in = getContext().getContentResolver().openInputStream(uri);
        if (in == null) throw new IOException("cannot open " + uri);
        return in;
    }

    /** Moves and scales the image so that it covers the whole crop area. */
    public void setImageToWrapCropBounds() {
        if (bitmap == null || cropRect.isEmpty()) return;
        RectF image = imageBounds();
        float cover = Math.max(cropRect.width() / bitmap.getWidth(), cropRect.height() / bitmap.getHeight()) * zoom;
        float current = image.width() / bitmap.getWidth();
        if (Math.abs(current - cover) > 1e-4f) {
            imageMatrix.postScale(cover / current, cover / current, cropRect.centerX(), cropRect.centerY());
            image = imageBounds();
        }
        float dx = 0, dy = 0;
        if (image.left > cropRect.left) dx = cropRect.left - image.left;
        else if (image.right < cropRect.right) dx = cropRect.right - image.right;
        if (image.top > cropRect.top) dy = cropRect.top - image.top;
        else if (image.bottom < cropRect.bottom) dy = cropRect.bottom - image.bottom;
        imageMatrix.postTranslate(dx, dy);
        setImageMatrix(imageMatrix);
        invalidate();
    }

    private RectF imageBounds() {
        RectF bounds = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        imageMatrix.mapRect(bounds);
        return bounds;
    }

    private void updateCropRect() {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) return;
        float ratio = targetAspectRatio > 0 ? targetAspectRatio
                : (bitmap != null ? bitmap.getWidth() / (float) bitmap.getHeight() : width / height);
        float cropWidth = width;
        float cropHeight = width / ratio;
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = height * ratio;
        }
        cropRect.set(left + (width - cropWidth) / 2, top + (height - cropHeight) / 2,
                left + (width + cropWidth) / 2, top + (height + cropHeight) / 2);
        if (bitmap != null && imageMatrix.isIdentity()) {
            // first placement: the image centred on the crop area
            RectF image = imageBounds();
            imageMatrix.postTranslate(cropRect.centerX() - image.centerX(), cropRect.centerY() - image.centerY());
        }
        if (cropRectListener != null) cropRectListener.onCropRect(cropRect);
        setImageToWrapCropBounds();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateCropRect();
    }

    /**
     * Only dragging and pinching are handled here. There is no rotation gesture and no double-tap
     * zoom, which uCrop's GestureCropImageView offers (rotation when setRotateEnabled allows it).
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) return false;
        if (scaleEnabled) scaleDetector.onTouchEvent(event);
        dragDetector.onTouchEvent(event);
        return true;
    }

    private OutputStream openOutput(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) return new FileOutputStream(uri.getPath());
        OutputStream out = getContext().getContentResolver().openOutputStream(uri);
        if (out == null) throw new IOException("cannot write " + uri);
        return out;
    }

    /**
     * Writes the part of the image under the crop area (the whole image while the view has no
     * size yet) to output and returns its width and height.
     */
    public int[] crop(Bitmap.CompressFormat format, int quality, Uri output) throws IOException {
        // Crops and encodes synchronously on the calling thread and returns the size. uCrop's own
        // cropAndSaveImage instead works in the background and reports through a
        // BitmapCropCallback.
        if (bitmap == null) throw new IOException("no image to crop");
        RectF area = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        if (!cropRect.isEmpty()) {
            Matrix inverse = new Matrix();
            imageMatrix.invert(inverse);
            area.set(cropRect);
            inverse.mapRect(area);
        }
        int left = Math.max(0, Math.round(area.left));
        int top = Math.max(0, Math.round(area.top));
        int width = Math.max(1, Math.min(bitmap.getWidth() - left, Math.round(area.width())));
        int height = Math.max(1, Math.min(bitmap.getHeight() - top, Math.round(area.height())));
        Bitmap cropped = Bitmap.createBitmap(bitmap, left, top, width, height);
        try (OutputStream stream = openOutput(output)) {
            if (!cropped.compress(format, quality, stream)) throw new IOException("cannot encode the crop");
        }
        return new int[] {width, height};
    }
}
