/*
 * An image view that shifts its drawable across the view by two factors given to update, for
 * example by a GravitySensorManager it registers with. onMeasure finds how far the image, enlarged
 * if needed, overhangs the content area on each axis (lenX, lenY). onDraw then moves the canvas by
 * that overhang times the factors. The scale type is held at CENTER, so those shifts start from a
 * centred image.
 */
package com.dorvarix.android.up.widget.GravityImage;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public class GravityImageView extends AppCompatImageView {

    private float lenX;
    private float lenY;
    private float customScale = 1.0f;
    private double scaleX;
    private double scaleY;

    public GravityImageView(Context context) {
        super(context);
        init();
    }

    public GravityImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GravityImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init(){
        setScaleType(ImageView.ScaleType.CENTER);
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // Any requested scale type is ignored, so the centred position the offsets rely on is
        // kept.
        super.setScaleType(ScaleType.CENTER);
    }

    public void setGyroscopeManager(GravitySensorManager manager){
        if(manager != null)
            manager.addView(this);
    }

    /**
     * A factor of 1 on an axis moves the image by its whole overhang on that axis.
     */
    public void update(double x, double y){
        scaleX = x;
        scaleY = y;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int h = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        if(getDrawable() != null) {
            int objectW = getDrawable().getIntrinsicWidth();
            int objectH = getDrawable().getIntrinsicHeight();
            // The image is only left unscaled when its smaller side is larger than both content
            // width and height. Otherwise the whole view is scaled: h 1000 and image height 500
            // give 1000/500 + 0.8 = 2.8.
            if(Math.min(objectW, objectH) > w && Math.min(objectW, objectH) > h) {
                customScale = 1.0f;
            }else{
                customScale = (h * 1.0f / objectH) + 0.8f;
                setScaleX(customScale);
                setScaleY(customScale);
                objectW = (int) (getDrawable().getIntrinsicWidth() * getScaleX());
                objectH = (int) (getDrawable().getIntrinsicHeight() * getScaleY());
            }
            // Half the size difference is the overhang on each side. A scaled width of 1400 in a
            // content width of 1000 gives lenX 200.
            lenX = Math.abs((objectW - w) * 0.5f);
            lenY = Math.abs((objectH - h) * 0.5f);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if(getDrawable() != null && !isInEditMode()) {
            double translateX = lenX * scaleX;
            // The offsets are divided by customScale because the view itself is drawn at that
            // scale. For lenX 200, scaleX 0.5 and customScale 2.8, the canvas moves about 35.7
            // units.
            float translateY = (float) (lenY * scaleY / customScale);
            // The save and restore keep the translation from carrying over to later drawing.
            canvas.save();
            canvas.translate((float) (translateX / customScale) ,0);
            canvas.translate(0, translateY);
            super.onDraw(canvas);
            canvas.restore();
        }else {
            super.onDraw(canvas);
            canvas.getClipBounds();
        }
    }
}
