/*
 * Declares the single method that injects dependencies into a TVMainFragment.
 */
package com.dorvarix.android.up.ui.tv.main;

public interface TVMainFragment_GeneratedInjector {
  void injectTVMainFragment(TVMainFragment tvMainFragment);
}
