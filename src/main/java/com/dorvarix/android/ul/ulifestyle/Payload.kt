/*
 * Holds refNo, clientSecret and publicKey strings, each defaulting to empty.
 */
package com.dorvarix.android.ul.ulifestyle

data class Payload(
        val refNo: String? = "",
        val clientSecret: String? = "",
        val publicKey: String? = ""
)
