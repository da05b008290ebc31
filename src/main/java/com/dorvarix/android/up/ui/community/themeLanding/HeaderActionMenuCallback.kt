/*
 * Handles taps in the theme landing page's header action menu sheet. Each recognized item type
 * gets the fragment's analytics bundle, tags it with location "menu", and logs an event specific
 * to that item. It then shares, searches or navigates, and dismisses the sheet. Any other item
 * type does nothing and leaves the sheet open.
 */
package com.dorvarix.android.up.ui.community.themeLanding

import com.dorvarix.android.up.ui.general.cmuActionMenuBSD.CmuActionMenuBSDCallback
import com.dorvarix.android.up.ui.general.cmuActionMenuBSD.CmuActionMenuBSDFragment
import com.dorvarix.android.up.ui.general.cmuActionMenuBSD.adapter.model.CmuActionMenuBSDModel
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.ToPageUtil

internal class HeaderActionMenuCallback(
    private val fragment: CmuThemeLandingFragment,
    private val cmuActionMenuBSDFragment: CmuActionMenuBSDFragment
): CmuActionMenuBSDCallback {
    override fun onCmuActionMenuClick(position: Int, currentItem: CmuActionMenuBSDModel) {
        // The branch depends only on the item's click type; position is not used.
        when(currentItem.bsdModelClickType){
            CmuActionMenuBSDModel.Companion.CmuActionMenuBSDModelType.ShareCmu -> {
                fragment.apply {
                    // The location key is set before logEvent so that the logged event carries it;
                    // every branch below follows the same order.
                    val fireBase = getThemeLandingGenFirebase()
                    fireBase.putString("location", "menu")
                    firebaseAnalytics.logEvent("topic_share", fireBase)
                    // callThemeShare, launchToThemeSearch, firebaseAnalytics and the bundle helper
                    // are fragment members reached through apply.
                    callThemeShare()
                    cmuActionMenuBSDFragment.dismiss()
                }
            }
            CmuActionMenuBSDModel.Companion.CmuActionMenuBSDModelType.SearchCmu -> {
                fragment.apply {
                    val fireBase = getThemeLandingGenFirebase()
                    fireBase.putString("location", "menu")
                    firebaseAnalytics.logEvent("comm_search_tap", fireBase)
                    launchToThemeSearch()
                    cmuActionMenuBSDFragment.dismiss()
                }
            }
            // The home and profile items navigate through InternalDeepLink, built on the
            // fragment's view, while the bookmark item uses the context instead.
            CmuActionMenuBSDModel.Companion.CmuActionMenuBSDModelType.CmuHomePage -> {
                fragment.apply {
                    val fireBase = getThemeLandingGenFirebase()
                    fireBase.putString("location", "menu")
                    firebaseAnalytics.logEvent("comm_home_tap", fireBase)
                    // requireView, and requireContext further down, throw if the fragment has no
                    // view or context at the time of the tap.
                    InternalDeepLink(requireView()).goCmuMainLandingFragment()
                    cmuActionMenuBSDFragment.dismiss()
                }
            }
            CmuActionMenuBSDModel.Companion.CmuActionMenuBSDModelType.Bookmark -> {
                fragment.apply {
                    val fireBase = getThemeLandingGenFirebase()
                    fireBase.putString("location", "menu")
                    firebaseAnalytics.logEvent("bookmark", fireBase)
                    ToPageUtil.toBookMarkPage(requireContext())
                    cmuActionMenuBSDFragment.dismiss()
                }
            }
            CmuActionMenuBSDModel.Companion.CmuActionMenuBSDModelType.PersonalPage -> {
                fragment.apply {
                    val fireBase = getThemeLandingGenFirebase()
                    fireBase.putString("location", "menu")
                    firebaseAnalytics.logEvent("comm_profile_tap", fireBase)
                    val id = ""
                    InternalDeepLink(requireView()).goCmuProfileLandingFragment(id, false)
                    cmuActionMenuBSDFragment.dismiss()
                }
            }
            else -> {}
        }
    }
}
