package com.dorvarix.android.up.ui.memberActivities

import com.dorvarix.android.up.database.menu.model.SubMenuDBM

/**
 * Presentation Model containing the parameters required to display a MemberActivities page.
 *
 * @param pageType this could be either [typeNormal] or [typeCmu]
 * @param cmuTagId this is the tagId of the CMU page, only used when [pageType] is [typeCmu]
 * @param section this is the page section of the CMU page, only used when [pageType] is [typeCmu]
 * @param currentSubMenu this is the submenu of the current page, if any, used to call initial API
 */
data class MemberActPM(
    var pageType: String = typeNormal,

    //CMU page specific
    var cmuTagId: String? = null,
    var section: String? = null,

    var currentSubMenu: SubMenuDBM? = null
) {
    /**
     * pageType is compared against these exact strings. Any other value, or a missing model, loads
     * the normal campaign list, never the CMU banners.
     */
    companion object {
        const val typeCmu = "cmu"
        const val typeNormal = "normal"
    }
}
