// Stand-in for com.flyco.tablayout.listener.OnTabSelectListener (FlycoTabLayout, JitPack only,
// served by no registry): told when a tab is tapped.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    /** Another tab was tapped and is now the current one. */
    void onTabSelect(int position);

    /** The current tab was tapped again. */
    void onTabReselect(int position);
}
