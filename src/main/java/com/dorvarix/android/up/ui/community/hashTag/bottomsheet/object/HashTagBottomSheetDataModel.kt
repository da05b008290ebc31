/*
 * Mutable holder for one typed input string, empty by default.
 */
package com.dorvarix.android.up.ui.community.hashTag.bottomsheet.`object`

data class HashTagBottomSheetDataModel(
    var userInputText: String = ""
)
