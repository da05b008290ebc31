/*
 * Callback pair that reports the scroll amount while pulling, and the release.
 */
package com.dorvarix.android.up.widget.flexibleView.callback;

public interface OnPullListener {
    void onPull(int scroll);

    void onRelease();
}
