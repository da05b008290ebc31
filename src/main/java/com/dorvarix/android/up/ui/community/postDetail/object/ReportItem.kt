/*
 * Holds one report reason as an id and display-text pair.
 */
package com.dorvarix.android.up.ui.community.postDetail.`object`

data class ReportItem(
    var answerId: String = "",
    var answerText: String = ""
)
