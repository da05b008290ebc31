/*
 * Mutable holder pairing a nullable URL, empty by default, with optional profile info.
 */
package com.dorvarix.android.up.ui.community.profileLanding.model

data class PersonalMapDataModel(
    var url: String? = "",
    var cmuProfileInfoModel: CmuProfileInfoModel? = null
)
