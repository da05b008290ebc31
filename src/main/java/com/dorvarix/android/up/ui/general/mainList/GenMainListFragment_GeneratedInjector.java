/*
 * Declares the hook through which the dependency graph injects fields into a GenMainListFragment
 * instance.
 */
package com.dorvarix.android.up.ui.general.mainList;

public interface GenMainListFragment_GeneratedInjector {
  void injectGenMainListFragment(GenMainListFragment genMainListFragment);
}
