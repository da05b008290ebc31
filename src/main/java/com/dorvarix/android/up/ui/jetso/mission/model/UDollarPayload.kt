/*
 * Wraps a status, a message and a sectioned payload in a data class with mutable fields.
 */
package com.dorvarix.android.up.ui.jetso.mission.model

data class UDollarPayload(
    var status : String? = null,
    var payload: Payload? = null,
    var msg: String? = null
) {
    /**
     * Payload is a plain class, so its part prints as a class name and hash code, not its
     * sections.
     */
    override fun toString(): String {
        return "UDollarPayload(status=$status, payload=$payload, msg=$msg)"
    }
}
