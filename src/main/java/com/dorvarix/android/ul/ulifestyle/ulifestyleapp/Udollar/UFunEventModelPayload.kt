/*
 * Pairs a status and a message with a list of events. All three start null.
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar

data class UFunEventModelPayload (
        var status: String? = null,
        var payload: MutableList<UFunEventModel>? = null,
        var msg: String? = null

)
