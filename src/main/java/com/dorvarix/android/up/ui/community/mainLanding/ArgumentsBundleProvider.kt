/*
 * Supplies the fragment's arguments bundle on each call, throwing IllegalStateException when the
 * fragment has none.
 */
package com.dorvarix.android.up.ui.community.mainLanding

import android.os.Bundle

import androidx.fragment.app.Fragment

class ArgumentsBundleProvider(private val fragment: Fragment) : () -> Bundle {
  override fun invoke(): Bundle {
    return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
  }
}
