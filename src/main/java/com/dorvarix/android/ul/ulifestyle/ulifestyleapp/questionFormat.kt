/*
 * Describes one question: parameter name, text, type, required and display as nullable integers,
 * options and two company details.
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp

/**
 * Upload limits default to 1 and 10; every other field defaults to null.
 */
data class questionFormat(
    var paramName: String? = null,
    var text: String? = null,
    var type: String? = null,
    var required: Int? = null,
    var display: Int? = null,
    var method: String? = null,
    var company: CompanyDetail? = null,
    var sf: CompanyDetail? = null,
    var options: List<String>? = null,
    var minUpload: Int? = 1,
    var maxUpload: Int? = 10
)
