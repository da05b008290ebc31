/*
 * Returns the fragment it was built with, as a producer function.
 */
package com.dorvarix.android.up.ui.community.gallery

import androidx.fragment.app.Fragment

class CmuGalleryOwnerProvider(
  private val fragment: Fragment
) : () -> Fragment {
  override fun invoke(): Fragment = fragment
}
