/*
 * Declares the one method through which a JetSoMainFragment receives its field values.
 */
package com.dorvarix.android.up.ui.jetso.main;

public interface JetSoMainFragment_GeneratedInjector {
  void injectJetSoMainFragment(JetSoMainFragment jetSoMainFragment);
}
