/*
 * findSnapView picks the first visible item when at least half of it shows, else the next one.
 * calculateDistanceToFinalSnap returns how far that item's start is from the padded start edge,
 * and SnapHelper then scrolls that distance. Layouts that are not horizontal LinearLayoutManagers
 * use LinearSnapHelper's choice, but vertical ones get zero distance, so they do not move.
 */
package com.dorvarix.android.up.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps the item nearest to the start edge of a horizontal list to that edge.
 */
public class StartSnapHelper extends LinearSnapHelper {

    /**
     * Cached and rebuilt when a different layout manager is passed.
     */
    private OrientationHelper horizontalHelper;

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            OrientationHelper helper = getHorizontalHelper(layoutManager);
            // Start padding 16 and item start 40 give 24 px; an item partly off screen, start -50,
            // gives -66.
            out[0] = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
        }
        return out;
    }

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof LinearLayoutManager) || !layoutManager.canScrollHorizontally()) {
            return super.findSnapView(layoutManager);
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        int firstVisible = linearLayoutManager.findFirstVisibleItemPosition();
        if (firstVisible == RecyclerView.NO_POSITION) {
            return null;
        }
        // At the end of the list the last item stays where it is.
        if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
            return null;
        }
        View firstView = layoutManager.findViewByPosition(firstVisible);
        OrientationHelper helper = getHorizontalHelper(layoutManager);
        // Measured from the list's left edge: a 200 px item whose end is at 120 snaps itself, at
        // 80 the next item.
        if (helper.getDecoratedEnd(firstView) >= helper.getDecoratedMeasurement(firstView) / 2
                && helper.getDecoratedEnd(firstView) > 0) {
            return firstView;
        }
        // May be null when the next item is not laid out.
        return layoutManager.findViewByPosition(firstVisible + 1);
    }

    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null || horizontalHelper.getLayoutManager() != layoutManager) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }
}
