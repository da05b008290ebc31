/*
 * Inflates FragmentDummyBinding as the view and holds the binding only while that view exists.
 */
package com.dorvarix.android.up.ui.community.profileLandingViewPagerV2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvarix.android.up.base.BaseThemeFragment
import com.dorvarix.android.up.databinding.FragmentDummyBinding

class DummyFragment : BaseThemeFragment() {

    private var _binding: FragmentDummyBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDummyBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here stops the fragment from holding on to the destroyed view
        // hierarchy.
        _binding = null
    }
}
