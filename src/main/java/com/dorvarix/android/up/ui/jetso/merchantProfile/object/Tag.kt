/*
 * Holds a tag's optional id, name and list of child SubTag entries.
 */
package com.dorvarix.android.up.ui.jetso.merchantProfile.`object`

data class Tag(
    val id: Int? = null,

    val name: String? = null,

    val children: List<SubTag>? = null
)
