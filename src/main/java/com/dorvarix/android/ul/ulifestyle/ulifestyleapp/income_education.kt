/*
 * Groups the option lists held by a campaign's income_education property.
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp

/**
 * A missing group stays null, not an empty list.
 */
data class income_education (
    var income: List<Map<String,String>>? = null,
    var education: List<Map<String,String>>? = null,
    var marriage: List<marital>? = null
)
