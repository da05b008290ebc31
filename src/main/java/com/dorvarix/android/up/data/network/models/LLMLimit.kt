/*
 * Holds a single nullable ai_limit value, which is zero by default.
 */
package com.dorvarix.android.up.data.network.models

data class LLMLimit(
    var ai_limit: Int? = 0
)
