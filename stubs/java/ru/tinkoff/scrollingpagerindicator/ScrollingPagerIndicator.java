// Stand-in for ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator (not served): a row of
// dots for the pages of a ViewPager2 or the items of a horizontal RecyclerView, the current one
// larger and dark. With more than five pages the row shows the five around the current page and
// scrolls with it. It follows page changes, scrolling and changes of the adapter's item count.
package ru.tinkoff.scrollingpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Attaching first runs the previous detach action, then registers listeners whose callbacks call
 * update with the adapter's item count and a position clamped to 0..count-1. Update requests a
 * layout when the count changes and redraws on every call. For a RecyclerView the current item is
 * the child whose centre lies nearest the list's middle, or 0 without a LinearLayoutManager.
 * onDraw draws nothing below two items; otherwise it centres up to five dots in a window starting
 * two before the current one, clamped: with count 8 and current 7, dots 3 to 7 show.
 */
public class ScrollingPagerIndicator extends View {
    private static final int VISIBLE_DOTS = 5;

    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotSize;
    private final float selectedDotSize;
    private final float spacing;
    private int count;
    private int current;
    private Runnable detachAction;

    public ScrollingPagerIndicator(Context context) {
        this(context, null);
    }

    public ScrollingPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        dotSize = 6 * density;
        selectedDotSize = 8 * density;
        spacing = 8 * density;
        selectedPaint.setColor(Color.parseColor("#333333"));
        dotPaint.setColor(Color.parseColor("#C8C8C8"));
    }

    public void attachToPager(ViewPager2 pager) {
        detach();
        RecyclerView.Adapter<?> adapter = pager.getAdapter();
        if (adapter == null) throw new IllegalStateException("Set the ViewPager2's adapter before attaching the indicator");
        ViewPager2.OnPageChangeCallback callback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                update(adapter.getItemCount(), position);
            }
        };
        RecyclerView.AdapterDataObserver observer = new CountObserver(() -> update(adapter.getItemCount(), pager.getCurrentItem()));
        pager.registerOnPageChangeCallback(callback);
        adapter.registerAdapterDataObserver(observer);
        detachAction = () -> {
            pager.unregisterOnPageChangeCallback(callback);
            adapter.unregisterAdapterDataObserver(observer);
        };
        update(adapter.getItemCount(), pager.getCurrentItem());
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        detach();
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter == null) throw new IllegalStateException("Set the RecyclerView's adapter before attaching the indicator");
        Runnable refresh = () -> update(adapter.getItemCount(), centredItem(recyclerView));
        RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                refresh.run();
            }
        };
        RecyclerView.AdapterDataObserver observer = new CountObserver(refresh);
        recyclerView.addOnScrollListener(listener);
        adapter.registerAdapterDataObserver(observer);
        detachAction = () -> {
            recyclerView.removeOnScrollListener(listener);
            adapter.unregisterAdapterDataObserver(observer);
        };
        refresh.run();
    }

    private void detach() {
        if (detachAction != null) detachAction.run();
        detachAction = null;
    }

    /** The item whose middle is nearest the middle of the list. */
    private static int centredItem(RecyclerView recyclerView) {
        if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) return 0;
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int middle = recyclerView.getWidth() / 2;
        int best = manager.findFirstVisibleItemPosition();
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < manager.getChildCount(); i++) {
            View child = manager.getChildAt(i);
            int distance = Math.abs((child.getLeft() + child.getRight()) / 2 - middle);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = manager.getPosition(child);
            }
        }
        return Math.max(best, 0);
    }

    private void update(int count, int current) {
        if (this.count != count) {
            this.count = count;
            requestLayout();
        }
        this.current = Math.max(0, Math.min(current, count - 1));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int dots = Math.min(count, VISIBLE_DOTS);
        int width = (int) Math.ceil(dots * spacing + Math.max(0, dots - 1) * dotSize + selectedDotSize) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(selectedDotSize) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (count <= 1) return;
        int dots = Math.min(count, VISIBLE_DOTS);
        int first = Math.max(0, Math.min(current - dots / 2, count - dots));
        float step = dotSize + spacing;
        float cx = getWidth() / 2f - step * (dots - 1) / 2f;
        float cy = getHeight() / 2f;
        for (int i = first; i < first + dots; i++, cx += step) {
            boolean selected = i == current;
            // the end dots of a scrolled row are drawn smaller: more pages lie beyond them
            boolean edge = (i == first && first > 0) || (i == first + dots - 1 && first + dots < count);
            float size = selected ? selectedDotSize : (edge ? dotSize * 0.6f : dotSize);
            canvas.drawCircle(cx, cy, size / 2, selected ? selectedPaint : dotPaint);
        }
    }

    private static final class CountObserver extends RecyclerView.AdapterDataObserver {
        private final Runnable onChange;

        CountObserver(Runnable onChange) {
            this.onChange = onChange;
        }

        @Override
        public void onChanged() {
            onChange.run();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChange.run();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChange.run();
        }
    }
}
