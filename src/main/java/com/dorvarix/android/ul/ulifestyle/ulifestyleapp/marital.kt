/*
 * Pairs a marital status id with its text.
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp

/**
 * Both fields default to null, allowing a no-argument constructor.
 */
data class marital (
    var maritalStatusId : String? = null,
    var maritalStatus: String? = null
)
