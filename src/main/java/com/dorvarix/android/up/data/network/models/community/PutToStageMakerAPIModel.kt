/*
 * Pairs an input string with optional parameters, which stay null unless set.
 */
package com.dorvarix.android.up.data.network.models.community

data class PutToStageMakerAPIModel(
    var inputs: String = "",
    var parameters: StageMakerParamModel? = null
)
