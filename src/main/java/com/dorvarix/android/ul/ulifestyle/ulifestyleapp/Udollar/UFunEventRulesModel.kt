/*
 * Mutable holder for event rule numbers, a list of per-day entries and a URL; every field is
 * nullable.
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar

data class UFunEventRulesModel(
    var probability: Int? = 0,
    var dailyMaxAttempts: Int? = 0,
    var dollar: Int? = 0,
    var seconds: Int? = 0,
    var remain: Int? = 0,
    var special: List<UFunEventSpecialModel>? = null,
    var url: String? = ""
)
