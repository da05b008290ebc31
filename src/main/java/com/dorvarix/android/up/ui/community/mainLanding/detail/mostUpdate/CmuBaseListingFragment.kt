package com.dorvarix.android.up.ui.community.mainLanding.detail.mostUpdate

import androidx.viewbinding.ViewBinding
import com.dorvarix.android.up.ui.community.mainLanding.detail.follow.CmuBaseFragment

/**
 * Base of the community listing pages; VB names the page's view binding, which the page keeps
 * itself.
 */
abstract class CmuBaseListingFragment<VB : ViewBinding> : CmuBaseFragment()
