/*
 * Converts report-reason payload entries into ReportItem values, using empty strings for missing
 * fields.
 */
package com.dorvarix.android.up.ui.community.postDetail.`object`

import com.amazonaws.appSync.model.CmuGetReportListingQuery

fun CmuGetReportListingQuery.GetCommunityReportReason.toReportItem(): List<ReportItem>?{
    // A null payload returns null, not an empty list.
    return this.payload()?.map {
        ReportItem(
            answerId = it?.id() ?: "",
            answerText = it?.reason() ?: ""
        )
    }
}
