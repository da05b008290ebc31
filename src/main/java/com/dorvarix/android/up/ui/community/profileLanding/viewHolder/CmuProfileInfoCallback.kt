/*
 * Callbacks that a profile info view raises for tapping one social link or several, adding a link,
 * and opening community settings.
 */
package com.dorvarix.android.up.ui.community.profileLanding.viewHolder

import com.dorvarix.android.up.ui.community.profileLandingV2.data.SocialMediaLink

interface CmuProfileInfoCallback {
    fun onUrlClick(url: SocialMediaLink)
    fun onMoreThanOneUrlClick(links: List<SocialMediaLink>)
    fun onAddLinkClicked()
    fun onCmuSettingClick()
}
