/*
 * Groups what a WebView view holder receives: raw content strings, adapter models for the main
 * list, URL-override data and a calendar model.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`

import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.util.CalendarModel
import com.dorvarix.android.up.util.WebViewOverrideUrlData
import java.util.ArrayList

/**
 * Every field is mutable and defaults to null, so readers must handle any part being absent.
 */
data class WebViewV2ViewHolderDataModel(
    var webviewContentList: ArrayList<String>? = null,
    var mainContentList: List<GenAdapterModel>? = null,
    var webViewOverrideUrlData: WebViewOverrideUrlData?=null,
    var calendarModel:CalendarModel?=null
)
