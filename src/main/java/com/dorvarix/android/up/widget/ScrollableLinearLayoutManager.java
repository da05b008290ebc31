/*
 * The flag is read whenever RecyclerView asks whether it may scroll vertically, so switching it
 * off stops drags and flings at once.
 */
package com.dorvarix.android.up.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * LinearLayoutManager whose vertical scrolling can be switched off while a horizontal swipe is
 * going on (canScrollableY).
 */
public class ScrollableLinearLayoutManager extends LinearLayoutManager {

    private boolean canScrollableY = true;

    public ScrollableLinearLayoutManager(Context context) {
        super(context);
    }

    public ScrollableLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public boolean getCanScrollableY() {
        return canScrollableY;
    }

    public void setCanScrollableY(boolean canScrollableY) {
        this.canScrollableY = canScrollableY;
    }

    @Override
    public boolean canScrollVertically() {
        // Only narrows super: a horizontal manager still reports false whatever the flag is.
        return canScrollableY && super.canScrollVertically();
    }
}
