/*
 * Pairs a status and message with a payload that lists events without sections.
 */
package com.dorvarix.android.up.ui.jetso.mission.model

data class UDollarPayloadNoSection(
    var status : String? = null,
    var payload: PayloadNoSection? = null,
    var msg: String? = null
) {
    /**
     * PayloadNoSection is a plain class, so payload prints as a class name and hash code.
     */
    override fun toString(): String {
        return "UDollarPayloadNoSection(status=$status, payload=$payload, msg=$msg)"
    }
}
