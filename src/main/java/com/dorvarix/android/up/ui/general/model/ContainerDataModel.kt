/*
 * Holds the state of one container: its type string, optional recycler, header and footer models,
 * two view models and raw server data for the container and its cells. Every field is a mutable
 * var with a default, so an instance can be built empty and filled in later.
 */
package com.dorvarix.android.up.ui.general.model

import androidx.lifecycle.ViewModel

import com.dorvarix.android.up.ui.general.viewHolder.container.cellViewModel.BaseCellViewModel

data class ContainerDataModel(
    @ContainerType
    var containerType: String = Unknown,
    var containerRVDataModel: ContainerRVDataModel? = null,
    var containerHeaderDataModel: ContainerHeaderDataModel? = null,
    var containerFooterDataModel: ContainerFooterDataModel? = null,
    var vm: BaseCellViewModel? = null,
    var viewModel: ViewModel? = null,
    var serverContainerData: Any? = null,
    var serverCellData: Any? = null,

    /**
     * Whether the api has been called for this container.
     */
    var hasCalledApi: Boolean = false,
) {
    companion object {
        /**
         * Prefix joined by string templates to each type constant, so JetSoSlider becomes this
         * path plus ".JetSoSliderContainer"; only Unknown has no prefix.
         */
        const val sourcePackagePath = "com.dorvarix.android.up.ui.general.viewHolder.container"

        // Container types are the fully qualified class names of the container view holders
        const val Unknown = "Unknown"
        const val JetSoAutoBanner = "$sourcePackagePath.JetSoAutoSwipeContainer"
        const val JetSoSlider = "$sourcePackagePath.JetSoSliderContainer"
        const val LocationContainer = "$sourcePackagePath.LocationContainer"
        const val HotLocationContainer = "$sourcePackagePath.HotLocationContainer"
        const val VideoSlider = "$sourcePackagePath.VideoSliderContainer"
        const val MemberSlider = "$sourcePackagePath.MemberSliderContainer"
        const val CmuSlider = "$sourcePackagePath.CmuSliderContainer"
        const val OthersSlider = "$sourcePackagePath.OthersSliderContainer"

    }
}
