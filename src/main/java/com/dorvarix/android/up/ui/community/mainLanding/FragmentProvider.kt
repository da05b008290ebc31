/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package com.dorvarix.android.up.ui.community.mainLanding

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
  override fun invoke(): Fragment {
    return fragment
  }
}
