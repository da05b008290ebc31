/*
 * Serves four status tabs to a ViewPager2: type_can_use, type_coming_soon, type_used and
 * type_expired, in that order. Each tab is an ECouponTabFragment built up front with its type
 * string.
 */
package com.dorvarix.android.up.ui.ecoupon.landing.ecoupon.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorvarix.android.up.ui.ecoupon.landing.ecoupon.ECouponType
import com.dorvarix.android.up.ui.ecoupon.landing.ecoupon.tabFragment.ECouponTabFragment

class ECouponVPAdapter(private val fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
  private val fragments =
      mutableListOf(
          ECouponTabFragment.newInstance(ECouponType.type_can_use),
          ECouponTabFragment.newInstance(ECouponType.type_coming_soon),
          ECouponTabFragment.newInstance(ECouponType.type_used),
          ECouponTabFragment.newInstance(ECouponType.type_expired),
      )

  /**
   * For each position, prefers the fragment the FragmentManager holds under "f" plus the item id,
   * which is the tag FragmentStateAdapter gives pages it has added. After recreation, callers
   * therefore reach the live instance. A position with no such fragment falls back to the prebuilt
   * one.
   */
  fun getFragments(): List<ECouponTabFragment> =
      fragments.mapIndexed { position, fragment ->
        (fragmentManager.findFragmentByTag("f${getItemId(position)}") as? ECouponTabFragment)
            ?: fragment
      }

  override fun createFragment(position: Int): Fragment {
    return fragments[position]
  }

  override fun getItemCount(): Int {
    return fragments.size
  }
}
