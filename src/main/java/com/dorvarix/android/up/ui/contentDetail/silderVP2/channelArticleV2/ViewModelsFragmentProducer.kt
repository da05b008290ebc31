package com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV2

import androidx.fragment.app.Fragment

class ViewModelsFragmentProducer(private val thisViewModels: Fragment) :
    () -> Fragment {
    /**
     * Always returns the fragment it was built with.
     */
    override fun invoke() = thisViewModels
}
