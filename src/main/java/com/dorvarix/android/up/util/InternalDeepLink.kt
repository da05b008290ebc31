package com.dorvarix.android.up.util

import android.content.Context
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.dorvarix.android.up.EpcApp

/**
 * Builds an InternalDeepLink from a view; when the view has no NavController, findNavController
 * throws and null is passed on instead.
 */
fun InternalDeepLink(view: View): InternalDeepLink {
    val context = view.context
    val navController = try {
        view.findNavController()
    } catch (e: Exception) {
        null
    }
    return InternalDeepLink(context, navController)
}

/**
 * Uses the application context, not the fragment's, so the result does not hold the fragment's
 * context.
 */
fun InternalDeepLink(fragment: NavHostFragment): InternalDeepLink {
    val context: Context = EpcApp.getContext()
    val navController = try {
        fragment.navController
    } catch (e: Exception) {
        null
    }
    return InternalDeepLink(context, navController)
}

fun InternalDeepLink(navController: NavController): InternalDeepLink {
    val context: Context = EpcApp.getContext()
    return InternalDeepLink(context, navController)
}
