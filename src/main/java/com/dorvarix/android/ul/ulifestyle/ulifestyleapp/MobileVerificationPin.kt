/*
 * Groups status, error and message as nullable strings, each defaulting to null.
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp

data class MobileVerificationPin (
    val status: String? = null,
    val error: String? = null,
    val message: String? = null
)
