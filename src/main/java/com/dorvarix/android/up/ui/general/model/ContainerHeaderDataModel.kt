/*
 * Holds a container header's title, more-button text and an untyped data list.
 */
package com.dorvarix.android.up.ui.general.model

data class ContainerHeaderDataModel(
    var title: String = "",
    var moreBtnString: String = "",
    var dataList: Any? = null
)
