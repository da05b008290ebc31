/*
 * Builds a CampaignItem from a UlStandardDocument's campaign information. With no campaign
 * information the item keeps all its defaults.
 */
package com.dorvarix.android.up.data.model.member

import com.dorvarix.android.ul.ulifestyle.UlStandardDocument

fun UlStandardDocument.toCampaignItem(): CampaignItem {
    return CampaignItem().also {
        // campaignType is never set here, so it always stays Member.
        if (ulifestyleCampaignInformation != null) {
            it.campaignId = ulifestyleCampaignInformation.id
            it.bannerPath = ulifestyleCampaignInformation.banner_url
            it.campaignTitle = ulifestyleCampaignInformation.title
        }
    }
}
