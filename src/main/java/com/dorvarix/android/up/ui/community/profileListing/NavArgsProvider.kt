/*
 * Produces the fragment's arguments bundle on demand. It throws IllegalStateException when the
 * fragment has no arguments set.
 */
package com.dorvarix.android.up.ui.community.profileListing

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class NavArgsProvider(private val thisNavArgs: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = thisNavArgs.arguments ?: throw IllegalStateException("Fragment $thisNavArgs has null arguments")
}
