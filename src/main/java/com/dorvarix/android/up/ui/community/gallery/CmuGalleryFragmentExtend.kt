package com.dorvarix.android.up.ui.community.gallery

import com.dorvarix.android.up.base.BaseThemeFragment

/**
 * Base of the post media gallery: the themed page with its back-page and pager hooks.
 */
open class CmuGalleryFragmentExtend : BaseThemeFragment()
