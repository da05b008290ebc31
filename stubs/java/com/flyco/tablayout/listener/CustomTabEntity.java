// Stand-in for com.flyco.tablayout.listener.CustomTabEntity (FlycoTabLayout, JitPack only, served
// by no registry): the title and icons of one tab.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
