/*
 * Resizes a header through its layout params. pullAnimator sets the stretched size at once on each
 * move, and resetAnimator animates from whatever size the header has back to the size given. Both
 * take the header's own width and height as passed in by the caller.
 */
package com.dorvarix.android.up.widget.flexibleView.util;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stretches a header while it is pulled down and springs it back on release.
 */
public class PullAnimatorUtil {

    private static final long RESET_DURATION = 300;

    /**
     * Grows the header by the pulled distance (at most maxOffsetY), keeping its aspect ratio.
     */
    public static void pullAnimator(View headerView, int headerHeight, int headerWidth, int offsetY, int maxOffsetY) {
        // A zero height would divide by zero in the width formula below.
        if (headerView == null || headerHeight <= 0) {
            return;
        }
        int pull = Math.max(0, Math.min(offsetY, maxOffsetY));
        ViewGroup.LayoutParams params = headerView.getLayoutParams();
        params.height = headerHeight + pull;
        // The width grows in proportion: a 600 x 300 header pulled 150 becomes 900 x 450, and a
        // left margin of -150 keeps it centred as it widens.
        params.width = headerWidth + headerWidth * pull / headerHeight;
        if (headerView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).leftMargin = -(params.width - headerWidth) / 2;
        }
        headerView.setLayoutParams(params);
    }

    /**
     * Animates the header back to its own size.
     */
    public static void resetAnimator(final View headerView, final int headerHeight, final int headerWidth) {
        if (headerView == null) {
            return;
        }
        final ViewGroup.LayoutParams params = headerView.getLayoutParams();
        final int startHeight = params.height;
        final int startWidth = params.width;
        final int startMargin = params instanceof ViewGroup.MarginLayoutParams
                ? ((ViewGroup.MarginLayoutParams) params).leftMargin : 0;
        // The value falls from 1 to 0 over 300 ms, taking the height and width from their start
        // back to the given size and the left margin to 0. The same params object is set again on
        // each frame so the header lays out anew.
        ValueAnimator animator = ValueAnimator.ofFloat(1f, 0f).setDuration(RESET_DURATION);
        animator.addUpdateListener(animation -> {
            float fraction = (float) animation.getAnimatedValue();
            params.height = headerHeight + (int) ((startHeight - headerHeight) * fraction);
            params.width = headerWidth + (int) ((startWidth - headerWidth) * fraction);
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) params).leftMargin = (int) (startMargin * fraction);
            }
            headerView.setLayoutParams(params);
        });
        animator.start();
    }
}
