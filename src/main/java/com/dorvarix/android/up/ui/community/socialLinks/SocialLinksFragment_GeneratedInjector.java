/*
 * Declares a method taking a SocialLinksFragment to inject its dependencies.
 */
package com.dorvarix.android.up.ui.community.socialLinks;

public interface SocialLinksFragment_GeneratedInjector {
  void injectSocialLinksFragment(SocialLinksFragment socialLinksFragment);
}
