/*
 * Supplies the fragment's arguments bundle on demand, read at call time, and throws
 * IllegalStateException if the fragment has no arguments then.
 */
package com.dorvarix.android.up.ui.community.themeLanding

import android.os.Bundle

import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(
    private val fragment: Fragment
): () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException(
            "Fragment $fragment has null arguments"
        )
    }
}
