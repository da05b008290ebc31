/*
 * Groups an optional ticket payload with nullable error, message and status strings.
 */
package com.dorvarix.android.ul.ulifestyle.live

data class LiveChatTicket(
    var payload: LiveChatTicketPayload? = null,
    var error: String? = null,
    var message: String? = null,
    var status: String? = null
)
