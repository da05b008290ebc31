/*
 * Declares the component's entry point that injects fields into a MainActivity.
 */
package com.dorvarix.android.up.ui.main;

public interface MainActivity_GeneratedInjector {
    void injectMainActivity(MainActivity mainActivity);
}
