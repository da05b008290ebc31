/*
 * Holds one campaign's id, banner path, title and kind. A new instance has empty strings and the
 * Member kind until a caller fills it in.
 */
package com.dorvarix.android.up.data.model.member

import androidx.annotation.IntDef
import com.dorvarix.android.up.data.model.member.CampaignItem.Companion.CampaignType
import com.dorvarix.android.up.data.model.member.CampaignItem.Companion.CampaignType.Companion.Cmu
import com.dorvarix.android.up.data.model.member.CampaignItem.Companion.CampaignType.Companion.Member

data class CampaignItem(
    var campaignId: String = "",
    var bannerPath: String = "",
    var campaignTitle: String = "",
    @CampaignType var campaignType: Int = Member
) {
    companion object {
        /**
         * IntDef limits values marked with CampaignType to Member (0) or Cmu (1). Because
         * retention is SOURCE, only lint checks this, and any Int can still be stored at runtime.
         */
        @IntDef(Member, Cmu)
        @Retention(AnnotationRetention.SOURCE)
        @Target(
            AnnotationTarget.TYPE,
            AnnotationTarget.FUNCTION,
            AnnotationTarget.EXPRESSION,
            AnnotationTarget.VALUE_PARAMETER
        )
        annotation class CampaignType {
            companion object {
                const val Member = 0
                const val Cmu = 1
            }
        }
    }
}
