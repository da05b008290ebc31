/*
 * Pairs a marital status id with its label. Both values may be null.
 */
package com.dorvarix.android.up.data.model.member

data class Marital(var maritalStatusId: String? = null, var maritalStatus: String? = null)
