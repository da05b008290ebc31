/*
 * Declares a method taking an InsertSocialLinkFragment to inject its dependencies.
 */
package com.dorvarix.android.up.ui.community.socialLinks;

public interface InsertSocialLinkFragment_GeneratedInjector {
  void injectInsertSocialLinkFragment(InsertSocialLinkFragment insertSocialLinkFragment);
}
