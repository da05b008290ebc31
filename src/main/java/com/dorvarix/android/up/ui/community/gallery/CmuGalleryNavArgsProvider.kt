/*
 * Supplies the fragment's arguments bundle, throwing IllegalStateException when the arguments are
 * null.
 */
package com.dorvarix.android.up.ui.community.gallery

import android.os.Bundle

import androidx.fragment.app.Fragment

class CmuGalleryNavArgsProvider(
  private val fragment: Fragment
) : () -> Bundle {
  override fun invoke(): Bundle = fragment.arguments
    ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
