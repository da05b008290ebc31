/*
 * Holds one event record as an immutable data class; equality, hashCode and copy are generated
 * from its ten properties.
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar

data class event (
    val available: Boolean,
    val data: data,
    val desc: String,
    val dollar: String,
    val from: String,
    val id: String,
    val name: String,
    val rules: List<rule>,
    val to: String,
    val type: type
)
