/*
 * A NestedScrollView that can hand a vertical drag to a listener instead of scrolling itself.
 * While scrolling is enabled, touches go to NestedScrollView as usual; after setScrollAble(false,
 * y), every touch is consumed, each move is reported to OnScrollListener as a raw-Y delta together
 * with the stored y, and a lift or cancel reports -10000 and turns scrolling back on. A page
 * status, PAGE_ONE by default, is stored for callers and picks a branch in onMeasure.
 */
package com.dorvarix.android.up.widget.DoubleScrollView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class Page extends NestedScrollView{
    private boolean scrollAble = true;
    public static final int PAGE_ONE = 1;
    public static final int PAGE_TWO = 2;
    private int status = PAGE_ONE;

    /**
     * Never read here; the two-argument setScrollAble stores it, and it is passed unchanged as the
     * second argument of every listener callback.
     */
    private float y;
    /**
     * Raw Y of the previous move in this gesture, or 0 before the first move; ACTION_UP and
     * ACTION_CANCEL reset it.
     */
    private float oldy = 0;

    public Page(Context context) {
        this(context, null);
    }

    public Page(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Page(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration.getTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (status == PAGE_TWO) {
            int expandSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.getMode(heightMeasureSpec));
            super.onMeasure(widthMeasureSpec, expandSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setScrollAble(boolean scrollAble) {
        this.scrollAble = scrollAble;
    }

    public void setScrollAble(boolean scrollAble, float y) {
        this.scrollAble = scrollAble;
        this.y = y;
    }

    public int getPageStatus() {
        return status;
    }

    public void setPageStatus(int status) {
        this.status = status;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Reported movement for this event. The first move only records its position and reports
        // 1. After that, moving from raw Y 500 to 480 reports -20.
        float gap = 0;
        if (scrollAble) {
            return super.onTouchEvent(ev);
        } else {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    // 0 is the "no previous move" marker, so a move at raw Y exactly 0 is also
                    // treated as a first move.
                    if(oldy == 0)
                    {
                        oldy = ev.getRawY();
                        gap = 1;
                    }
                    else
                    {
                        float currentY = ev.getRawY();
                        gap = currentY - oldy;
                        oldy = currentY;
                    }

                    if(onScrollListener != null)
                    {
                        onScrollListener.onScroll(gap,y);
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    // -10000 goes to the listener when the finger lifts or the gesture is
                    // cancelled. Scrolling is then turned
                    // back on, so it stays off for one gesture only.
                    if(onScrollListener != null)
                        onScrollListener.onScroll(-10000, y);
                    scrollAble = true;
                    oldy = 0;
                    break;
            }
            // Every event is consumed while scrolling is off, so NestedScrollView never scrolls
            // during this gesture.
            return true;
        }
    }

    private OnScrollListener onScrollListener;
    public interface OnScrollListener {
        void onScroll(float dis, float y);
    }

    public void setScrollListener(OnScrollListener onScrollListener)
    {
        this.onScrollListener = onScrollListener;
    }
}
