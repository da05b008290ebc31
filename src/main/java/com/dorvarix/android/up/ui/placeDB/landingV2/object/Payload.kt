/*
 * Wraps the result list, which toImageSwiper maps one to one into items.
 */
package com.dorvarix.android.up.ui.placeDB.landingV2.`object`

data class Payload(
    val result: List<Result>
)
