/*
 * Declares the component's entry point that injects fields into a UserMenuFragment.
 */
package com.dorvarix.android.up.ui.member.userMenu;

public interface UserMenuFragment_GeneratedInjector {
    void injectUserMenuFragment(UserMenuFragment userMenuFragment);
}
