/*
 * Declares the method that injects dependencies into a CmuWebViewFragment instance.
 */
package com.dorvarix.android.up.ui.community.webview;

public interface CmuWebViewFragment_GeneratedInjector {
  void injectCmuWebViewFragment(CmuWebViewFragment cmuWebViewFragment);
}
