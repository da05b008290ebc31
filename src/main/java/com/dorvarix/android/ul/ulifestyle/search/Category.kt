/*
 * Main category name and id; id defaults to 0 but accepts null.
 */
package com.dorvarix.android.ul.ulifestyle.search

data class Category(
    var main_cat_name: String? = null,
    var main_cat_id: Int? = 0

)
