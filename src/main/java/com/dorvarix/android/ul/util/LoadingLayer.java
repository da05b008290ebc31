/*
 * Puts a half-transparent gray full-screen layer with a centered spinner over the window through
 * the WindowManager, and takes it off again. show returns the view it added, and the caller must
 * keep that view. It is later passed to hide, together with a context that reaches the same window
 * service.
 */
package com.dorvarix.android.ul.util;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public class LoadingLayer {

    public static View show(Context context) {
        ProgressBar progressBar = new ProgressBar(context);
        LinearLayout.LayoutParams progressBarLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.addView(progressBar, progressBarLayoutParams);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setBackgroundColor(Color.GRAY);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        // Not focusable, so key input keeps going to the windows below. The ALT_FOCUSABLE_IM bit
        // is combined with that flag rather than replacing it.
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM;
        // This alpha applies to the whole added window, so the spinner is half transparent too,
        // not only the gray background.
        layoutParams.alpha = 0.5f;
        WindowManager windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(linearLayout, layoutParams);
        return linearLayout;
    }

    public static void hide(Context context, View loadingLayer) {
        WindowManager windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        try {
            // removeView throws IllegalArgumentException for a view that is not attached.
            // Swallowing it lets hide run twice or after the layer is already gone.
            windowManager.removeView(loadingLayer);
        } catch (IllegalArgumentException e) {}
    }

}
