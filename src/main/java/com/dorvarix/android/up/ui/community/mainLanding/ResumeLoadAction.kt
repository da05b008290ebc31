/*
 * Reloads the landing page data, caching the current login state on the view model first.
 */
package com.dorvarix.android.up.ui.community.mainLanding

internal class ResumeLoadAction(private val fragment: CmuMainLandingFragment) {
  operator fun invoke() {
    fragment.apply {
      viewModel.cacheLoginStatus = preferencesUtils.isLogin
      // The delayed-loading flag is cleared once it is seen; page data loads either way.
      if (preferencesUtils.cmuDelayLoadingStatus) {
        preferencesUtils.cmuDelayLoadingStatus = false
        setUpPageData()
      } else {
        setUpPageData()
      }
    }
  }
}
