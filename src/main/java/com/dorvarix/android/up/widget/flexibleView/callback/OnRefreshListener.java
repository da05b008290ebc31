/*
 * Callback with one no-argument method, used to signal that refreshing is under way.
 */
package com.dorvarix.android.up.widget.flexibleView.callback;

public interface OnRefreshListener
{
    void onRefreshing();
}
