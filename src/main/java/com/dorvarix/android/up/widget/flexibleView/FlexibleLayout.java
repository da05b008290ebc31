/*
 * Stretches a header view when the user drags down while the content is at its top, and animates
 * it back on release. onInterceptTouchEvent only watches gestures once the ready listener reports
 * the top and the header has been measured. It then claims a mostly downward drag past the slop,
 * and onTouchEvent feeds the drag distance to PullAnimatorUtil through changeHeader and resets
 * through resetHeader. The refresh methods of IFlexible do nothing here.
 */
package com.dorvarix.android.up.widget.flexibleView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.dorvarix.android.up.widget.flexibleView.callback.OnReadyPullListener;
import com.dorvarix.android.up.widget.flexibleView.util.PullAnimatorUtil;

/**
 * A layout whose header stretches when the content is pulled down at its top and springs back
 * on release. The header is set with setHeader; the ready listener says when the content is at
 * its top so that a pull may start.
 */
public class FlexibleLayout extends FrameLayout implements IFlexible {

    protected int screenWidth;
    private final int touchSlop;
    private View headerView;
    private int headerHeight;
    private int headerWidth;
    private boolean headerSizeReady = false;
    private OnReadyPullListener readyListener;
    private float downX;
    private float downY;
    private boolean pulling = false;

    public FlexibleLayout(Context context) {
        this(context, null);
    }

    public FlexibleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlexibleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A third of the screen width caps the stretch: on a screen 1080 px wide, the header grows
        // by at most 360 px.
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public FlexibleLayout setHeader(View header) {
        headerView = header;
        if (header != null) {
            // The size is read after a post so the header has been laid out. Until then
            // isHeaderReady is false and no pull starts.
            header.post(() -> {
                headerHeight = header.getHeight();
                headerWidth = header.getWidth();
                headerSizeReady = true;
            });
        }
        return this;
    }

    public FlexibleLayout setReadyListener(OnReadyPullListener listener) {
        readyListener = listener;
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isReady() || !isHeaderReady()) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // Each new gesture starts as not pulling, so onTouchEvent leaves it to the default
                // handling.
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // Claimed only for a drag down beyond the slop that is more vertical than
                // horizontal. The rest of the gesture then comes to onTouchEvent.
                if (dy > touchSlop && dy > Math.abs(dx)) {
                    pulling = true;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!pulling) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Measured from the DOWN point, so the slop already travelled counts toward the
                // stretch. Dragging back above that point leaves the header at its last size.
                int offsetY = (int) (ev.getY() - downY);
                if (offsetY > 0) {
                    changeHeader(offsetY);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pulling = false;
                // The up hook does nothing in this class; resetHeader then springs the header
                // back.
                changeRefreshViewOnActionUp((int) (ev.getY() - downY));
                resetHeader();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean isReady() {
        return readyListener != null && readyListener.isReady();
    }

    @Override
    public boolean isRefreshing() {
        return false;
    }

    @Override
    public void changeRefreshView(int scroll) {
    }

    @Override
    public void changeHeader(int scroll) {
        if (headerSizeReady) {
            PullAnimatorUtil.pullAnimator(headerView, headerHeight, headerWidth, scroll, screenWidth / 3);
        }
    }

    @Override
    public boolean isHeaderReady() {
        return headerView != null && headerSizeReady;
    }

    @Override
    public void onRefreshComplete() {
    }

    @Override
    public void resetHeader() {
        if (headerSizeReady) {
            PullAnimatorUtil.resetAnimator(headerView, headerHeight, headerWidth);
        }
    }

    @Override
    public void changeRefreshViewOnActionUp(int scroll) {
    }
}
