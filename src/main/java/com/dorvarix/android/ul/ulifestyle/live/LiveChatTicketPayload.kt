/*
 * Carries live chat ticket fields: the ticket and ids, API strings, a threshold and flags.
 */
package com.dorvarix.android.ul.ulifestyle.live

/**
 * Every property has a default, so it builds with no arguments; isReadOnly starts false and
 * showViewCountThreshold starts at zero.
 */
data class LiveChatTicketPayload(
    var ticket: String? = null,
    var userChatId: String? = null,
    var liveChatChannelId: String? = null,
    var isReadOnly: Boolean? = false,
    var viewCountApi: String? = null,
    var showViewCountThreshold: Int? = 0,
    var listingConnectApi: String? = null,
    var isOpen: Boolean? = null,
    var isOn: Boolean? = null,
    var isBlocked: Boolean? = null
)
