/*
 * An ImageSpan that centres its drawable vertically on the line for any alignment other than
 * ALIGN_BOTTOM and ALIGN_BASELINE. getSize reshapes the line's font metrics around the drawable's
 * height, and draw translates the canvas to the middle of the line box before drawing. The
 * constructors only forward to ImageSpan.
 */
package com.dorvarix.android.up.ui.general.view.hashTagView

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.style.ImageSpan

open class CenteredImageSpan : ImageSpan {
    constructor(drawableRes: Drawable) : super(drawableRes)
    constructor(context: Context, b: Bitmap) : super(context, b)
    constructor(context: Context, b: Bitmap, verticalAlignment: Int) : super(
        context,
        b,
        verticalAlignment
    )

    constructor(d: Drawable, verticalAlignment: Int) : super(d, verticalAlignment)
    constructor(d: Drawable, source: String) : super(d, source)
    constructor(d: Drawable, source: String, verticalAlignment: Int) : super(
        d,
        source,
        verticalAlignment
    )

    constructor(context: Context, uri: Uri) : super(context, uri)
    constructor(context: Context, uri: Uri, verticalAlignment: Int) : super(
        context,
        uri,
        verticalAlignment
    )

    constructor(context: Context, resourceId: Int) : super(context, resourceId)
    constructor(context: Context, resourceId: Int, verticalAlignment: Int) : super(
        context,
        resourceId,
        verticalAlignment
    )

    companion object {
        // ImageSpan's ALIGN_BOTTOM is 0 and ALIGN_BASELINE is 1, so passing 2 (or any other value)
        // selects the centred paths below.
        val ALIGN_CENTER = 2
    }

    override fun getSize(
        paint: Paint, text: CharSequence,
        start: Int, end: Int,
        fontMetricsInt: Paint.FontMetricsInt?
    ): Int {

        if (mVerticalAlignment == ALIGN_BOTTOM || mVerticalAlignment == ALIGN_BASELINE) { // Align base as default
            return super.getSize(paint, text, start, end, fontMetricsInt)
        }

        val drawable: Drawable = drawable
        val rect = drawable.bounds
        // A null fontMetricsInt means the caller only wants the width, so the metrics are left
        // untouched.
        if (fontMetricsInt != null) {
            val fmPaint = paint.fontMetricsInt
            val fontHeight = fmPaint.bottom - fmPaint.top
            val drHeight = rect.bottom - rect.top
            // Example: paint top -30 and bottom 8 give fontHeight 38 and fontAscent 9. A 40 px
            // drawable then gives ascent 11 and descent 29. The fields become ascent/top -29 and
            // descent/bottom 11, so the line spans the drawable's 40 px, shifted upward by a
            // quarter of the font height.
            val fontAscent = fontHeight / 4

            val ascent = drHeight / 2 - fontAscent
            val descent = drHeight / 2 + fontAscent

            fontMetricsInt.apply {
                this.ascent = -descent
                this.top = -descent

                this.bottom = ascent
                this.descent = ascent
            }
        }
        // The advance width is bounds.right, which equals the drawable's width only when
        // bounds.left is 0.
        return rect.right
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        if (mVerticalAlignment == ALIGN_BOTTOM || mVerticalAlignment == ALIGN_BASELINE) {
            // Align base as default
            super.draw(canvas, text, start, end, x, top, y, bottom, paint)
        } else {
            val b = drawable
            // Save and restore keep the translation from affecting anything drawn after this span.
            canvas.save()
            // Example: top 0, bottom 40 and a drawable bottom of 30 give freeSpace 10 and transY
            // 5, so the drawable fills 5..35. Integer division rounds odd space down.
            val freeSpace = bottom - top - b.bounds.bottom
            val transY = freeSpace / 2 + top
            canvas.translate(x, transY.toFloat())
            b.draw(canvas)
            canvas.restore()
        }
    }
}
