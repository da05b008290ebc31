package com.dorvarix.android.up.ui.community.postCreateV2.previewGallery

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Supplies the fragment's arguments, failing when they are absent.
 */
class ArgsBundleProvider(private val fragment: Fragment) : () -> Bundle {
    /**
     * Called lazily, so the failure only surfaces when arguments are first read, not at
     * construction.
     */
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: error("Fragment $fragment has null arguments")
    }
}
