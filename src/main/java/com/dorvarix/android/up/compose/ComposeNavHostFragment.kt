/*
 * Hosts a Compose navigation graph inside a fragment and takes its start screen from the
 * "pageBundleModel" string argument. The fragment's view is a ComposeView wrapped in
 * BaseComposeView, which supplies a callback that the nav host uses to send actions back.
 */
package com.dorvarix.android.up.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.dorvarix.android.up.base.BaseThemeFragment
import com.dorvarix.android.up.compose.base.BaseComposeView
import com.dorvarix.android.up.compose.model.convertStrToNavScreenType
import com.dorvarix.android.up.compose.ui.main.NavHostScreen

class ComposeNavHostFragment : BaseThemeFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            // The composition is tied to the view lifecycle rather than the fragment's, so it is
            // disposed whenever the view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                // A missing argument becomes an empty string, and when convertStrToNavScreenType
                // returns null no NavHostScreen is composed.
                BaseComposeView { baseMenuVModel ->
                    convertStrToNavScreenType(
                        modelStr = arguments?.getString("pageBundleModel")
                            ?: ""
                    )?.let { screenType ->
                        NavHostScreen(
                            startDestination = screenType,
                            baseComposeViewAction = { action -> baseMenuVModel(action) }
                        )
                    }
                }
            }
        }
    }

}
