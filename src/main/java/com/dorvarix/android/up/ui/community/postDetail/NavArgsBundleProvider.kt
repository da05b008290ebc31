/*
 * Supplies the fragment's arguments Bundle on demand and throws IllegalStateException when the
 * fragment has no arguments.
 */
package com.dorvarix.android.up.ui.community.postDetail

import android.os.Bundle

import androidx.fragment.app.Fragment

class NavArgsBundleProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
    }
}
