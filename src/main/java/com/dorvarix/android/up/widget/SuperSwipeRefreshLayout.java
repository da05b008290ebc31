package com.dorvarix.android.up.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh layout with a load-more state. A pull is only taken while the host says its
 * content is at the top (checkScrollTopOrBottom(true)), besides the child's own scroll check.
 */
public class SuperSwipeRefreshLayout extends SwipeRefreshLayout {

    public interface OnPullRefreshListener {
        void onRefresh();

        default void onPullDistance(int distance) {
        }

        default void onPullEnable(boolean enable) {
        }
    }

    private OnPullRefreshListener onPullRefreshListener;
    private boolean contentAtTop = true;
    private boolean loadMore = false;

    public SuperSwipeRefreshLayout(@NonNull Context context) {
        this(context, null);
    }

    public SuperSwipeRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOnRefreshListener(() -> {
            if (onPullRefreshListener != null) {
                onPullRefreshListener.onRefresh();
            }
        });
    }

    public void setOnPullRefreshListener(OnPullRefreshListener listener) {
        this.onPullRefreshListener = listener;
    }

    /**
     * @param isTop whether the content above this layout is scrolled to its top
     */
    public void checkScrollTopOrBottom(boolean isTop) {
        if (contentAtTop != isTop) {
            contentAtTop = isTop;
            if (onPullRefreshListener != null) {
                onPullRefreshListener.onPullEnable(isTop);
            }
        }
    }

    @Override
    public boolean canChildScrollUp() {
        return !contentAtTop || super.canChildScrollUp();
    }

    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }

    public boolean isLoadMore() {
        return loadMore;
    }
}
