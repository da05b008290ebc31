/*
 * Wraps a fragment as a producer that returns that same instance on every call.
 */
package com.dorvarix.android.up.ui.general.mainList

import androidx.fragment.app.Fragment

private class FragmentSelfProducer(private val fragment: Fragment): () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
