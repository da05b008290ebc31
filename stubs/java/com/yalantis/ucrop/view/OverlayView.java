// Stand-in for com.yalantis.ucrop.view.OverlayView (uCrop, AndroidX flavour, JitPack only): draws
// over the image a dimmed layer outside the crop area (a rectangle, or the circle inside it), the
// crop frame and the crop grid.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class OverlayView extends View {
    private final RectF cropRect = new RectF();
    private final Path path = new Path();
    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean circleDimmedLayer;
    private boolean showCropFrame = true;
    private int gridRowCount = 2;
    private int gridColumnCount = 2;

    public OverlayView(Context context) {
        this(context, null);
    }

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        dimPaint.setColor(Color.parseColor("#8C000000"));
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(density);
        framePaint.setColor(Color.WHITE);
        gridPaint.setStrokeWidth(density / 2);
        gridPaint.setColor(Color.parseColor("#80FFFFFF"));
    }

    public void setCropRect(RectF rect) {
        cropRect.set(rect);
        invalidate();
    }

    public void setDimmedColor(int color) {
        dimPaint.setColor(color);
        invalidate();
    }

    public void setCircleDimmedLayer(boolean circle) {
        circleDimmedLayer = circle;
        invalidate();
    }

    public void setShowCropFrame(boolean show) {
        showCropFrame = show;
        invalidate();
    }

    public void setCropGridRowCount(int count) {
        gridRowCount = count;
        invalidate();
    }

    public void setCropGridColumnCount(int count) {
        gridColumnCount = count;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cropRect.isEmpty()) return;
        path.reset();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (circleDimmedLayer) {
            path.addCircle(cropRect.centerX(), cropRect.centerY(), Math.min(cropRect.width(), cropRect.height()) / 2, Path.Direction.CW);
        } else {
            path.addRect(cropRect, Path.Direction.CW);
        }
        canvas.drawPath(path, dimPaint);
        // The grid is drawn whenever the crop area is set, and nothing here hides it, unlike
        // uCrop's OverlayView, where setShowCropGrid(false) turns it off.
        for (int i = 1; i <= gridRowCount; i++) {
            float y = cropRect.top + cropRect.height() * i / (gridRowCount + 1);
            canvas.drawLine(cropRect.left, y, cropRect.right, y, gridPaint);
        }
        for (int i = 1; i <= gridColumnCount; i++) {
            float x = cropRect.left + cropRect.width() * i / (gridColumnCount + 1);
            canvas.drawLine(x, cropRect.top, x, cropRect.bottom, gridPaint);
        }
        if (showCropFrame) canvas.drawRect(cropRect, framePaint);
    }
}
