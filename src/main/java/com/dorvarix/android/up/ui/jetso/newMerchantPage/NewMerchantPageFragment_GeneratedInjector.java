/*
 * Declares the one method that injects dependencies into a NewMerchantPageFragment.
 */
package com.dorvarix.android.up.ui.jetso.newMerchantPage;

public interface NewMerchantPageFragment_GeneratedInjector {
  void injectNewMerchantPageFragment(NewMerchantPageFragment newMerchantPageFragment);
}
