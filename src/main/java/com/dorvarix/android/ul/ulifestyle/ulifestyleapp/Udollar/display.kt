/*
 * Groups the string fields held under a data record's display property.
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar

/**
 * All nine fields are non-null strings, the expiry date included, and equality compares every one.
 */
data class display(
    val button: String,
    val content1: String,
    val content2: String,
    val content3: String,
    val dollar: String,
    val expiryDateStr: String,
    val streakDescription: String,
    val streakDisplayHead: String,
    val streakDisplayTail: String
)
