/*
 * Supplies a fragment's arguments bundle when invoked, throwing IllegalStateException if the
 * fragment has none.
 */
package com.dorvarix.android.up.ui.community.postDetail

import android.os.Bundle

import androidx.fragment.app.Fragment

class ArgumentsBundleProvider(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
