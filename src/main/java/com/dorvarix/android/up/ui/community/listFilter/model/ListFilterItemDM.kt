/*
 * Describes one row of a list-filter panel: which filter it controls and whether clicks on it are
 * blocked. Each filter kind carries the texts and icon codes for its two choices.
 */
package com.dorvarix.android.up.ui.community.listFilter.model

data class ListFilterItemDM(
    var listFilterType: ListFilterType = ListFilterType.Sort,
    var isBlockClick: Boolean = false
) {
    /**
     * Each entry gives a cell title, then an icon code, main title and subtitle for option 1 and
     * option 2, and then fbString1, fbString2 and fbEventName.
     */
    enum class ListFilterType(
        val cellTitle: String,
        val iconCode1: String,
        val mainTitle1: String,
        val subTitle1: String,
        val iconCode2: String,
        val mainTitle2: String,
        val subTitle2: String,
        val fbString1: String,
        val fbString2: String,
        val fbEventName: String
    ) {
        Sort(
            "帖文排序（只適用於最新帖文)",
            "\ue87c", "發佈時間", "優先顯示新發佈的帖文",
            "\ue87b", "帖文動態", "優先顯示最新互動的帖文",
            "發佈時間", "帖文動態", "fine_sort_tap"
        ),
        /**
         * Type and DisplayMode leave both subtitles empty, so only Sort has subtitle text for its
         * options.
         */
        Type(
            "帖文類型",
            "\ue879", "相片及影片", "",
            "\ue87a", "影片", "",
            "相片及影片", "只顯示含影片的帖文", "filter_tap"
        ),
        DisplayMode(
            "顯示模式",
            "\ue856", "細圖預覽", "",
            "\ue855", "大圖預覽", "",
            "細圖預覽", "大圖預覽", "view_type_tap"
        )
    }
}
