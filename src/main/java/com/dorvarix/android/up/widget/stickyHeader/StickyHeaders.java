package com.dorvarix.android.up.widget.stickyHeader;

import android.view.View;

/**
 * Implemented by an adapter whose header rows stick to the top of the list
 * (see StickyHeadersLinearLayoutManager).
 */
public interface StickyHeaders {
    boolean isStickyHeader(int position);

    /**
     * Optional: lets the adapter change a header's look while it is stuck to the top.
     */
    interface ViewSetup {
        void setupStickyHeaderView(View stickyHeader);

        void teardownStickyHeaderView(View stickyHeader);
    }
}
