/*
 * Groups the income, education and marital option lists. Any of the three may be null.
 */
package com.dorvarix.android.up.data.model.member

data class IncomeEducation(
    var income: List<Map<String?, String?>>? = null,
    var education: List<Map<String?, String?>>? = null,
    var marriage: List<Marital>? = null
)
