/*
 * Returns the same fixed fragment on every call, for use as an owner producer.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV2

import androidx.fragment.app.Fragment

class ViewModelsFragmentProducer(private val fragment: Fragment) :
    () -> Fragment {
    override fun invoke() = fragment
}
