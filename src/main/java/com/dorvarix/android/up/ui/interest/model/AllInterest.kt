/*
 * Holds one interest's id, name and image URL, plus a mutable selected flag.
 */
package com.dorvarix.android.up.ui.interest.model

class AllInterest {
    val id: String? = null
    val name: String? = null
    val imageUrl: String? = null
    var selected = false
}
