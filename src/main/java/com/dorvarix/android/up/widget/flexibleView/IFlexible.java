/*
 * Declares what a flexible view offers: ready, refresh and header-state queries, and updates to
 * its refresh view and header driven by a scroll amount.
 */
package com.dorvarix.android.up.widget.flexibleView;

public interface IFlexible {
    boolean isReady();

    boolean isRefreshing();

    void changeRefreshView(int scroll);

    void changeHeader(int scroll);

    boolean isHeaderReady();

    void onRefreshComplete();

    void resetHeader();

    void changeRefreshViewOnActionUp(int scroll);
}
