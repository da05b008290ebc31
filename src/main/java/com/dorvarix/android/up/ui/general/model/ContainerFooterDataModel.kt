/*
 * Holds the text for a container footer's more button, empty by default.
 */
package com.dorvarix.android.up.ui.general.model

data class ContainerFooterDataModel(
    var moreBtnString: String = ""
)
