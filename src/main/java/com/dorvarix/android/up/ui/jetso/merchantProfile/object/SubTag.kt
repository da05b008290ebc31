/*
 * Holds an optional numeric id and name for one child tag.
 */
package com.dorvarix.android.up.ui.jetso.merchantProfile.`object`

data class SubTag(
    val id: Int? = null,

    val name: String? = null
)
