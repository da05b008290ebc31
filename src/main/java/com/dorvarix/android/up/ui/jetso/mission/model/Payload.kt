/*
 * Wraps an optional list of sections, which is null unless one is set.
 */
package com.dorvarix.android.up.ui.jetso.mission.model

class Payload (
    var sections: List<Section>? = null
)
