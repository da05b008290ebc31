/*
 * Three numeric settings, each zero by default; length_penalty is an Int, not a Float.
 */
package com.dorvarix.android.up.data.network.models.community

data class StageMakerParamModel(
    var num_beams: Int = 0,
    var repetition_penalty: Float = 0f,
    var length_penalty:Int = 0
)
