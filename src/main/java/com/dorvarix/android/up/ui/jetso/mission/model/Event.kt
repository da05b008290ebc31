/*
 * Describes one mission event with mutable fields for its rules, data, dollar amount, animation
 * path, landing target and flags.
 */
package com.dorvarix.android.up.ui.jetso.mission.model

/**
 * Only type has no default, so every construction must supply it, while any other field may stay
 * null.
 */
class Event (
    var id: String? = null,
    var name: String? = null,
    var rules: Rule? = null,
    var type: Type ,
    var available: Boolean? = null,
    var lottiePath: String? = null,
    var afterLottieLandingPage: String? = null,
    var desc: String? = null,
    var data: Data? = null,
    var dollar: Int? = null,
    var toLandingPage: Boolean? = null,
    var earnOnclick: Boolean? = null,
    var landingType: String? = null,
    var landingValue: String? = null
)
