package com.dorvarix.android.up.ui.community.postCreateV2.previewGallery

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the ViewModel owner.
 */
class OwnerFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the same fragment on every call, so ViewModels are scoped to this fragment, not its
     * activity.
     */
    override fun invoke(): Fragment = fragment
}
