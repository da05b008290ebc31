/*
 * Opens the community badge list page when invoked, going through the navigation helper with the
 * fragment's context.
 */
package com.dorvarix.android.up.ui.community.mainLanding

import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.ToPageUtil

internal class OpenCmuBadgeListFun(private val fragment: CmuMainLandingFragment) : () -> Unit {
  override fun invoke() {
    openBadgeList()
  }

  private fun openBadgeList() {
    try {
      // Navigation runs only when openNavFragment returns non-null; any exception, including
      // requireContext on a detached fragment, is swallowed.
      ToPageUtil.openNavFragment(fragment.requireContext())?.let {
        InternalDeepLink(it).goCmuBadgeListSelfFragment()
      }
    } catch (e: Exception) {
      // navigation failures are ignored
    }
  }
}
