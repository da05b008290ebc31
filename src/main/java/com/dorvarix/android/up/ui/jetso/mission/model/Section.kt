package com.dorvarix.android.up.ui.jetso.mission.model

/**
 * A group of mission events under one header; name and image make the header.
 */
class Section(
    var name: String? = null,
    var image: String? = null,
    var events: List<Event>? = null
)
