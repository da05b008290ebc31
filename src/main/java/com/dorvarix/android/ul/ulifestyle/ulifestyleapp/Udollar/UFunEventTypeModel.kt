/*
 * Three nullable strings, id, name and icon, all null unless given.
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar

data class UFunEventTypeModel(
    var id: String? = null,
    var name: String? = null,
    var icon: String? = null
)
