package com.dorvarix.android.up.ui.jetso.mission.model

/**
 * The kind of a mission event; icon is the image shown beside the mission.
 */
class Type(
    var id: String? = null,
    var name: String? = null,
    var icon: String? = null
)
