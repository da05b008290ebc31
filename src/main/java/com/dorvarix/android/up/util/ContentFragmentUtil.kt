/*
 * Drives which top-level section MainActivity shows and keeps its bottom navigation bar in step
 * with the navigation graph. mainPageFragmentSet maps a section name to a destination. It makes
 * sure the activity's displayFragment is a NavHostFragment for nav_group_all_destination, creating
 * and committing one when needed, then navigates through InternalDeepLink and marks the matching
 * bar button active. On resume and pause the activity adds and removes a destination listener that
 * shows the bar only on the six main-page destinations and hides the keyboard on every change.
 * That listener is cached in object-level state together with the activity it was built for, so
 * pause removes the same instance that resume added.
 */
package com.dorvarix.android.up.util

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.Window
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.dorvarix.android.up.R
import com.dorvarix.android.up.database.menu.model.SubMenuDBM
import com.dorvarix.android.up.ui.channelSlider.ChannelSliderPageModel
import com.dorvarix.android.up.ui.main.MainActivity
import kotlin.jvm.JvmStatic

object ContentFragmentUtil {

    /**
     * Section names accepted by mainPageFragmentSet; any other string falls through to the channel
     * slider list.
     */
    const val type_MainContentFragment = "MainContentFragment"
    const val type_TVMainFragment = "TVMainFragment"
    const val type_JetSoFragment = "JetSoFragment"
    const val type_CmuMainLandingFragment = "CmuMainLandingFragment"
    const val type_UserMenuFragment = "UserMenuFragment"
    const val type_MiniProgramFragment = "MiniProgramFragment"

    /**
     * Lists the destination ids of the bottom-bar sections; checkIsMainPageFragment uses its own
     * list, which also includes userMenuFragment.
     */
    private val navBarFragmentIdList: List<Int> = listOf(
        R.id.channelSliderFragment,
        R.id.TVMainFragment,
        R.id.cmuMainLandingFragment,
        R.id.jetSoMainFragment,
        R.id.miniProgramFragment
    )

    // Navigation Listener
    private var onDestinationChangedListener: NavController.OnDestinationChangedListener? = null
    /**
     * Activity the cached listener was built for. It is compared by identity, so a new
     * MainActivity instance gets its own listener rather than one that captured an older activity.
     */
    private var onDestinationChangedListenerActivity: Activity? = null

    /**
     * Sets or clears only the given bits in the window's layout flags and leaves all other bits as
     * they are. Example: flags 0b0110, bits 0b0100, on=false gives 0b0110 and 0b1011 = 0b0010.
     * Assigning the params back to the window is what applies the change.
     */
    @JvmStatic
    fun setWindowFlag(activity: Activity, bits: Int, on: Boolean) {
        val win = activity.window
        val winParams = win.attributes
        if (on) {
            winParams.flags = winParams.flags or bits
        } else {
            winParams.flags = winParams.flags and bits.inv()
        }
        win.attributes = winParams
    }

    /**
     * Shows the section named by displayFragmentName. Each named branch reuses displayFragment
     * when it is already a NavHostFragment and navigates at once. Otherwise it pops the back
     * stack, installs a new host in content_fragment and navigates from runOnCommit, after the
     * replace transaction has committed. The bar button is set straight away on both paths, so on
     * the new-host path it turns active before navigation happens.
     */
    @JvmStatic
    fun mainPageFragmentSet(
        savedInstanceState: Bundle?,
        activity: MainActivity,
        displayFragmentName: String,
        selectTabName: String,
        memberActivitiesSubMenu: SubMenuDBM?
    ) {
        LoggerUtil.devInfoLogger("MainActivity","check destination mainPageFragmentSet run~")
        val window = activity.window

        when (displayFragmentName) {
            type_MainContentFragment -> {
                // The main list is shown only on a fresh start. With a saved state the restored
                // fragments are left in place, unlike the unknown-name case below, which always
                // navigates.
                if (savedInstanceState == null) {
                    Log.i("test","savedInstanceState :: type_MainContentFragment $selectTabName")
                    displayMainListFragment(activity,window,selectTabName)
                }
            }

            type_TVMainFragment -> {
                // Also true when displayFragment holds some other Fragment type, which is then
                // replaced by a new host.
                if (activity.displayFragment == null || activity.displayFragment !is NavHostFragment) {
                    activity.supportFragmentManager.popBackStack()
                    activity.displayFragment = NavHostFragment.create(R.navigation.nav_group_all_destination)
                    activity.displayFragment?.let { displayFragment ->
                        activity.supportFragmentManager
                            .beginTransaction()
                            .replace(R.id.content_fragment, displayFragment)
                            .runOnCommit {
                                // The cast holds because this lambda only runs for the host
                                // created just above.
                                val navHostFragment = (displayFragment as NavHostFragment).apply {
                                    runOnCommitDefaultNavSetUp(this, activity)
                                }
                                InternalDeepLink(navHostFragment).goTVMainFragment()
                            }.commit()
                    }
                } else {
                    val navHostFragment = activity.displayFragment as NavHostFragment
                    InternalDeepLink(navHostFragment).goTVMainFragment()
                }
                activity.bottomNavigationBar?.buttonActiveControl(ContentFragmentType.TVMainFragment)
            }

            type_JetSoFragment -> {
                if (activity.displayFragment == null || activity.displayFragment !is NavHostFragment) {
                    activity.supportFragmentManager.popBackStack()
                    activity.displayFragment = NavHostFragment.create(R.navigation.nav_group_all_destination)
                    activity.displayFragment?.let { displayFragment ->
                        activity.supportFragmentManager
                            .beginTransaction()
                            .replace(R.id.content_fragment, displayFragment)
                            .runOnCommit {
                                val navHostFragment = (displayFragment as NavHostFragment).apply {
                                    runOnCommitDefaultNavSetUp(this, activity)
                                }
                                InternalDeepLink(navHostFragment).goJetSoMainFragment()
                            }.commit()
                    }
                } else {
                    val navHostFragment = activity.displayFragment as NavHostFragment
                    InternalDeepLink(navHostFragment).goJetSoMainFragment()
                }
                activity.bottomNavigationBar?.buttonActiveControl(ContentFragmentType.JetSoFragment)
            }

            type_CmuMainLandingFragment -> {
                // Defaults to 0 both when the intent has no extras and when the key is missing. It
                // is read before the branch so both paths pass the same index.
                val cmuIndex = activity.intent.extras?.getInt("cmuPageIndex",0) ?: 0
                if (activity.displayFragment == null || activity.displayFragment !is NavHostFragment) {
                    activity.supportFragmentManager.popBackStack()
                    activity.displayFragment = NavHostFragment.create(R.navigation.nav_group_all_destination)
                    activity.displayFragment?.let { displayFragment ->
                        activity.supportFragmentManager
                            .beginTransaction()
                            .replace(R.id.content_fragment, displayFragment)
                            .runOnCommit {
                                val navHostFragment = (displayFragment as NavHostFragment).apply {
                                    runOnCommitDefaultNavSetUp(this, activity)
                                }
                                InternalDeepLink(navHostFragment).goCmuMainLandingFragment(cmuIndex)
                            }.commit()
                    }
                } else {
                    val navHostFragment = activity.displayFragment as NavHostFragment
                    InternalDeepLink(navHostFragment).goCmuMainLandingFragment(cmuIndex)
                }
                activity.bottomNavigationBar?.buttonActiveControl(ContentFragmentType.CmuMainLandingFragment)
            }

            type_UserMenuFragment -> {
                if (activity.displayFragment == null || activity.displayFragment !is NavHostFragment) {
                    activity.supportFragmentManager.popBackStack()
                    activity.displayFragment = NavHostFragment.create(R.navigation.nav_group_all_destination)
                    activity.displayFragment?.let { displayFragment ->
                        activity.supportFragmentManager
                            .beginTransaction()
                            .replace(R.id.content_fragment, displayFragment)
                            .runOnCommit {
                                val navHostFragment = (displayFragment as NavHostFragment).apply {
                                    runOnCommitDefaultNavSetUp(this, activity)
                                }
                                InternalDeepLink(navHostFragment).goUserMenuFragment()
                            }.commit()
                    }
                } else {
                    val navHostFragment = activity.displayFragment as NavHostFragment
                    InternalDeepLink(navHostFragment).goUserMenuFragment()
                }
                activity.bottomNavigationBar?.buttonActiveControl(ContentFragmentType.UserMenuFragment)
            }

            type_MiniProgramFragment -> {
                if (activity.displayFragment == null || activity.displayFragment !is NavHostFragment) {
                    activity.supportFragmentManager.popBackStack()
                    activity.displayFragment = NavHostFragment.create(R.navigation.nav_group_all_destination)
                    activity.displayFragment?.let { displayFragment ->
                        activity.supportFragmentManager
                            .beginTransaction()
                            .replace(R.id.content_fragment, displayFragment)
                            .runOnCommit {
                                val navHostFragment = (displayFragment as NavHostFragment).apply {
                                    runOnCommitDefaultNavSetUp(this, activity)
                                }
                                InternalDeepLink(navHostFragment).goMiniProgramFragment()
                            }.commit()
                    }
                } else {
                    val navHostFragment = activity.displayFragment as NavHostFragment
                    InternalDeepLink(navHostFragment).goMiniProgramFragment()
                }
                activity.bottomNavigationBar?.buttonActiveControl(ContentFragmentType.MiniProgramFragment)
            }

            else -> {
                // Unrecognised names show the channel slider with selectTabName, whether or not
                // savedInstanceState is null.
                displayMainListFragment(activity,window,selectTabName)
            }

        }
    }

    /**
     * Same reuse-or-create host flow as the section branches, but it targets the channel slider
     * with a page model built from selectTabName. mainPageFragmentSet calls it for the main
     * content name and as its fallback.
     */
    @JvmStatic
    fun displayMainListFragment(activity: MainActivity, window: Window, selectTabName: String) {
        if (activity.displayFragment == null || activity.displayFragment !is NavHostFragment) {
            activity.supportFragmentManager.popBackStack()
            activity.displayFragment = NavHostFragment.create(R.navigation.nav_group_all_destination)
            activity.displayFragment?.let { displayFragment ->
                activity.supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.content_fragment, displayFragment)
                    .runOnCommit {
                        val navHostFragment = (displayFragment as NavHostFragment).apply {
                            runOnCommitDefaultNavSetUp(this, activity)
                        }
                        // Second step to nav to Destination
                        InternalDeepLink(navHostFragment).goChannelSliderFragment(ChannelSliderPageModel(selectTabName))
                    }.commit()
            }
        } else {
            val navHostFragment = activity.displayFragment as NavHostFragment
            InternalDeepLink(navHostFragment).goChannelSliderFragment(ChannelSliderPageModel(selectTabName))
        }
        activity.bottomNavigationBar?.buttonActiveControl(ContentFragmentType.MainContentFragment)
    }

    fun resetDisplayStatusBar(activity: Activity) {
    }

    /**
     * True for the six top-level destinations, the bar sections plus userMenuFragment. navBarSetUp
     * shows the bottom bar only for these ids.
     */
    fun checkIsMainPageFragment(currentDestinationId: Int) : Boolean = when(currentDestinationId) {
        R.id.channelSliderFragment,
        R.id.TVMainFragment,
        R.id.cmuMainLandingFragment,
        R.id.userMenuFragment,
        R.id.jetSoMainFragment,
        R.id.miniProgramFragment -> {
            true
        }
        else -> false
    }

    // Navigation Bar Control
    @JvmStatic
    fun mainActNavBarControlWhenResume(activity: MainActivity, navFragment: NavHostFragment) {
        // No listener is attached while paused, so the current destination is applied by hand
        // first: bar visibility, then the button whose fragmentTypeID equals the destination id.
        // If no type matches, the buttons stay as they are; a null currentDestination skips both
        // steps.
        navFragment.navController.currentDestination?.let { destination ->
            navBarSetUp(activity, destination)
            ContentFragmentType.values().firstOrNull { contentFragmentType -> contentFragmentType.fragmentTypeID == destination.id }?.let {
                activity.bottomNavigationBar?.buttonActiveControl(it)
            }
        }
        // Adding the cached instance rather than a fresh one lets mainActNavBarControlWhenPause
        // remove it by the same reference.
        navFragment.findNavController().addOnDestinationChangedListener(getOnDestinationChangedListener(activity, navFragment))
    }

    @JvmStatic
    fun mainActNavBarControlWhenPause(activity: MainActivity, navFragment: NavHostFragment) {
        // Removal finds the listener because getOnDestinationChangedListener returns the instance
        // cached for this activity, the same one added on resume.
        navFragment.findNavController().removeOnDestinationChangedListener(getOnDestinationChangedListener(activity, navFragment))
    }

    /**
     * Does nothing for activities other than MainActivity, since only MainActivity has the show
     * and hide bar methods.
     */
    private fun navBarSetUp(activity: Activity, destination: NavDestination) {
        if (checkIsMainPageFragment(destination.id)) {
            if (activity is MainActivity) {
                activity.showBotNavBar()
            }
        } else {
            if (activity is MainActivity) {
                activity.hideBotNavBar()
            }
        }
    }

    /**
     * Returns the cached listener when one exists and was built for this same activity. Otherwise
     * it builds a new one that captures the activity and overwrites both cached fields. Example:
     * resume on activity A creates L1; pause on A gets L1 back; resume on a recreated activity B
     * creates L2, and L1 is dropped from the cache.
     */
    @JvmStatic
    fun getOnDestinationChangedListener(activity: Activity, navFragment: NavHostFragment): NavController.OnDestinationChangedListener {
        val destinationListener =
            if (onDestinationChangedListener == null || onDestinationChangedListenerActivity !== activity) {
                object : NavController.OnDestinationChangedListener {
                    override fun onDestinationChanged(
                        controller: NavController,
                        destination: NavDestination,
                        arguments: Bundle?
                    ) {
                        // Nav bar control
                        navBarSetUp(activity, destination)
                        // Runs on every destination change, whether or not the destination is a
                        // main page.
                        KeyboardUtils.hiddenKeyboard(activity)
                    }
                }.also {
                    onDestinationChangedListener = it
                    onDestinationChangedListenerActivity = activity
                }
        } else {
            onDestinationChangedListener!!

        }
        return destinationListener
    }


    @JvmStatic
    fun supportDisplayCutoutStatusBar(activity: Activity, window: Window, isLightMode: Boolean) {
    }

    private var originalSystemUIVisibility: Int? = null

    @JvmStatic
    fun runOnCommitDefaultNavSetUp(navFragment: NavHostFragment, activity: Activity) {
    }
}
