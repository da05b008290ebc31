/*
 * A single nullable generated text value, empty by default.
 */
package com.dorvarix.android.up.data.network.models.community

data class GeneratePostTitleModel(
    var generated_text: String? = ""
)
