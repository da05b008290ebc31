/*
 * Callback with one query that answers whether the listener is ready.
 */
package com.dorvarix.android.up.widget.flexibleView.callback;

public interface OnReadyPullListener {
    boolean isReady();
}
