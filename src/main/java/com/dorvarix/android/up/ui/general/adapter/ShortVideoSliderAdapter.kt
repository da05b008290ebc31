/*
 * Binds SliderItem entries to TVMainVideoShortVideoViewHolder cells whose width is derived from
 * the screen width. At bind time each holder receives its item plus the adapter's flag, listing
 * models, log callback and the short-video section title. Binding the last position sends a
 * slider_end event. The count is the slider list size, or 0 when it is null.
 */
package com.dorvarix.android.up.ui.general.adapter

import android.content.Context
import android.content.res.Resources
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.ui.tv.main.adapter.holder.TVMainVideoShortVideoViewHolder
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import kotlin.math.roundToInt

class ShortVideoSliderAdapter(val context: Context, val sliderItemList:List<SliderItem>?, val mcListingModelList: List<MCListingModel>?): RecyclerView.Adapter<BaseViewHolder2>() {

    // Each item is sized so that about 2.5 items fit across the screen
    val customWidthChannel: Int = (Resources.getSystem().displayMetrics.widthPixels / 2.5).roundToInt()
    var pushLogCallBack: PushLogCallBack? = null
    var isVideoDetail: Boolean = false

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder2 {
        // Every holder gets the same width: a 1080 px screen gives 1080 / 2.5 = 432 px, and 1079
        // px gives 431.6, rounded to 432.
        return TVMainVideoShortVideoViewHolder.create(parent, parent.context, null, customWidthChannel)
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        if(holder is TVMainVideoShortVideoViewHolder){
            holder.isVideoDetail = this.isVideoDetail
            holder.onBind(position, sliderItemList?.getOrNull(position))
            holder.mcListingModelList = mcListingModelList
            holder.pushLogCallBack  = this.pushLogCallBack
            holder.section  = context.getString(R.string.shortVideo)

            sliderItemList?.let {
                // Fires on every bind of the last position, including rebinds after scrolling
                // back; with 5 items that is position 4, and an empty list never fires.
                if(position == it.size -1) {
                    onShortVideoSliderEndGA()
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return sliderItemList?.size ?: 0
    }

    private fun onShortVideoSliderEndGA() {
        val  bundle = bundleOf("section" to context.getString(R.string.shortVideo))
        // Nothing is logged while pushLogCallBack is null.
        pushLogCallBack?.loggingEvent("slider_end",bundle)
    }

}
