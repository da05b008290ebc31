package com.dorvarix.android.up.ui.jetso.mission

import com.dorvarix.android.up.base.BaseThemeFragment

/**
 * Base of the missions page: a themed fragment whose back button leaves through navBackPressed.
 */
open class BackBaseFragment : BaseThemeFragment()
