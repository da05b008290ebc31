/*
 * Holds share title, url and remark text, each defaulting to empty.
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp

data class JetSoCalendarArticleShareMessage(
        var title: String = "",
        var url: String = "",
        var remark: String = ""
)
