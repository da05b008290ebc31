/*
 * Builds a FragmentActivity under Robolectric and inflates the MainActivity navigation graph with
 * a provider that holds graph, activity, fragment and dialog navigators. NavInflater looks up the
 * navigator that each element names, so each of these must be registered first.
 */
package com.dorvarix.android.up

import androidx.fragment.app.FragmentActivity
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import org.robolectric.Robolectric

/** The graph of MainActivity (nav_group_all_destination), inflated with the navigators it names. */
internal fun mainGraph(): NavGraph {
    val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    val provider = NavigatorProvider()
    provider.addNavigator(NavGraphNavigator(provider))
    provider.addNavigator(ActivityNavigator(activity))
    // android.R.id.content serves only as the container id the fragment navigator requires; the
    // graph is only inflated here and is never navigated.
    provider.addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content))
    provider.addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
    // This call must come after every navigator is added, because an element whose navigator is
    // missing makes inflation throw.
    return NavInflater(activity, provider).inflate(R.navigation.nav_group_all_destination)
}
