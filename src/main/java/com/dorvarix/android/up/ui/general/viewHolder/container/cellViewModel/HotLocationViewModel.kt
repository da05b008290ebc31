/*
 * Cell for a hot-location container whose header and location list are assigned directly to its
 * fields from outside. Its slider call always returns null, so callSliderApiFlow never changes
 * sliderResponse for this cell.
 */
package com.dorvarix.android.up.ui.general.viewHolder.container.cellViewModel

import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalSlider
import com.dorvarix.android.up.ui.general.model.ContainerHeaderDataModel
import com.dorvarix.android.up.ui.general.model.LocationItem

class HotLocationViewModel: BaseCellViewModel() {

    var containerHeaderVModel : ContainerHeaderDataModel? = null
    var locationDataList: List<LocationItem>? = null

    override suspend fun callSliderApiLogic(): GeneralFunctionalSlider? {
        return null
    }

    override fun getContainerType(): String {
        return "com.dorvarix.android.up.ui.general.viewHolder.container.HotLocationContainer"
    }
}
