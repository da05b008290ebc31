/*
 * Builds the app's navigation graph with type-safe routes. NavHostScreen creates one
 * NavHostController, hands it to the caller through baseComposeViewAction, and registers
 * destinations through two builder functions. Each builder maps a NavScreenType route class to its
 * screen. The detail route carries a District argument, so custom NavTypes turn it into JSON for
 * bundles and into URL-encoded JSON for route strings.
 */
package com.dorvarix.android.up.compose.ui.main

import android.net.Uri
import android.os.Bundle
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.dorvarix.android.up.compose.model.BaseComposeViewAction
import com.dorvarix.android.up.compose.model.NavScreenType
import com.dorvarix.android.up.compose.ui.member.userEditProfile.UserEditProfileScreen
import com.dorvarix.android.up.compose.ui.placeDB.district.detail.DistrictDetailOrPlaceInfoScreen
import com.dorvarix.android.up.compose.ui.placeDB.district.listing.DistrictListingScreen
import com.dorvarix.android.up.compose.ui.placeDB.district.listing.model.District
import com.dorvarix.android.up.compose.util.NavigationAnimation
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlin.reflect.typeOf

@OptIn(ExperimentalSerializationApi::class, ExperimentalAnimationApi::class)
@Composable
fun NavHostScreen(
    startDestination: NavScreenType,
    baseComposeViewAction: (BaseComposeViewAction) -> Unit
) {
    val navHostController = rememberNavController()
    // Keyed on the controller, so the action runs when a controller instance is first composed and
    // not again on later recompositions.
    LaunchedEffect(key1 = navHostController) {
        baseComposeViewAction(BaseComposeViewAction.SetNavHostController(navHostController))
    }

    // These graph-level transitions are the defaults; every destination below passes null for its
    // own transitions, so these are the ones used.
    NavHost(
        navController = navHostController,
        startDestination = startDestination,
        enterTransition = NavigationAnimation.enterTransition,
        exitTransition = NavigationAnimation.noExitTransition,
        popEnterTransition = NavigationAnimation.noEnterTransition,
        popExitTransition = NavigationAnimation.popExitTransition,
    ) {
        // Both builders add to the same graph, so each route class may be registered only once
        // across them.
        memberScreenBuilder(this, navHostController, baseComposeViewAction)
        placeDbScreenBuilder(this, navHostController, baseComposeViewAction)
    }
}

private fun memberScreenBuilder(
    navGraphBuilder: NavGraphBuilder,
    navHostController: NavHostController,
    baseComposeViewAction: (BaseComposeViewAction) -> Unit
) {
    navGraphBuilder.composable<NavScreenType.UserEditProfileScreen>(
        deepLinks = listOf(),
        enterTransition = null,
        exitTransition = null,
        popEnterTransition = null,
        popExitTransition = null,
        sizeTransform = null,
    ) {
        // Back is routed through the callback with the controller, so the caller decides how the
        // stack is popped.
        UserEditProfileScreen(
            onBackClick = { baseComposeViewAction(BaseComposeViewAction.Back(navHostController)) },
            baseComposeViewAction = baseComposeViewAction,
            )
    }
}

private fun placeDbScreenBuilder(
    navGraphBuilder: NavGraphBuilder,
    navHostController: NavHostController,
    baseComposeViewAction: (BaseComposeViewAction) -> Unit
) {
    navGraphBuilder.composable<NavScreenType.DistrictListingScreen>(
        deepLinks = listOf(),
        enterTransition = null,
        exitTransition = null,
        popEnterTransition = null,
        popExitTransition = null,
        sizeTransform = null,
    ) {
        // The value passed to onClick becomes the detail route's constructor argument, which is
        // then encoded through the typeMap declared for that route.
        DistrictListingScreen(
            onClick = { navHostController.navigate(NavScreenType.DistrictDetailOrPlaceInfoScreen(it)) },
            baseComposeViewAction = baseComposeViewAction
        )
    }

    navGraphBuilder.composable<NavScreenType.DistrictDetailOrPlaceInfoScreen>(
        deepLinks = listOf(),
        // District arguments travel as JSON strings
        typeMap = mapOf(
            typeOf<District>() to object : NavType<District>(isNullableAllowed = true) {
                override fun get(bundle: Bundle, key: String): District? {
                    // A missing key returns null instead of failing to decode.
                    val string = bundle.getString(key) ?: return null
                    return Json.decodeFromString<District?>(string)
                }

                // Values read from a route string are still percent-escaped, so they are decoded
                // with Uri.decode before the JSON is parsed.
                override fun parseValue(value: String): District =
                    Json.decodeFromString<District>(Uri.decode(value))

                // Inverse of parseValue: the JSON is percent-escaped so that characters such as
                // slashes, quotes and braces cannot break the route path.
                override fun serializeAsValue(value: District): String =
                    Uri.encode(Json.encodeToString(value))

                override fun put(bundle: Bundle, key: String, value: District) {
                    // Bundles hold plain JSON without URI escaping because a bundle string never
                    // becomes part of a route path.
                    bundle.putString(key, Json.encodeToString(value))
                }
            },
            typeOf<District?>() to object : NavType<District?>(isNullableAllowed = true) {
                override fun get(bundle: Bundle, key: String): District? {
                    val string = bundle.getString(key) ?: return null
                    return Json.decodeFromString<District?>(string)
                }

                override fun parseValue(value: String): District? =
                    Json.decodeFromString<District?>(Uri.decode(value))

                override fun serializeAsValue(value: District?): String =
                    Uri.encode(Json.encodeToString(value))

                override fun put(bundle: Bundle, key: String, value: District?) {
                    bundle.putString(key, Json.encodeToString(value))
                }
            },
        ),
        enterTransition = null,
        exitTransition = null,
        popEnterTransition = null,
        popExitTransition = null,
        sizeTransform = null,
    ) {
        // toRoute rebuilds the route object from the back stack entry's arguments, decoding
        // District with the typeMap above.
        DistrictDetailOrPlaceInfoScreen(
            districtDetailOrPlaceInfoScreenType = it.toRoute<NavScreenType.DistrictDetailOrPlaceInfoScreen>(),
            baseComposeViewAction = baseComposeViewAction,
            navHostController = navHostController
        )
    }
}
