/*
 * Button colour code and label, stored as columns of each ufun_event row.
 */
package com.dorvarix.android.up.database.uFunEvent

data class UFunEventDisplayDataDBM(
    var buttonColorCode: String = "",
    var buttonName: String = "",
)
