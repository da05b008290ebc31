package com.dorvarix.android.up.ui.community.mainLanding.detail.follow

import com.dorvarix.android.up.base.BaseThemeFragment

/**
 * Base of the community pages with a post feed (following feed, profile landing): the themed
 * page with its video cell helper and display log.
 */
open class CmuBaseFragment : BaseThemeFragment()
