/*
 * Lists hot-location cells from vm's locationDataList. Each HotLocationViewHolder receives the
 * adapter's listener and its own list entry, and a slider_end analytics event is sent through
 * pushLogCallBack whenever the final position is bound. vm is fixed at construction, so the item
 * count follows the contents of that list.
 */
package com.dorvarix.android.up.adapter.functionalslider

import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.general.viewHolder.HotLocationViewHolder
import com.dorvarix.android.up.ui.general.viewHolder.container.HotLocationContainer
import com.dorvarix.android.up.ui.general.viewHolder.container.cellViewModel.HotLocationViewModel
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

internal class HotLocationContainerItemAdapter(
    val vm: HotLocationViewModel?
): RecyclerView.Adapter<BaseViewHolder2>() {
    var listener: HotLocationContainer.HotLocationListListener? = null

    var pushLogCallBack: PushLogCallBack? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return HotLocationViewHolder.create(parent, parent.context)
    }

    /**
     * A null vm or a null list gives zero cells.
     */
    override fun getItemCount() = vm?.locationDataList?.size ?: 0

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        (holder as? HotLocationViewHolder)?.apply {
            // Copied on every bind, so a listener assigned after creation still reaches holders as
            // they are rebound.
            listener = this@HotLocationContainerItemAdapter.listener
            onBind(position, vm?.locationDataList?.getOrNull(position))
        }

        // Log a slider_end event once the last item is bound
        if(vm?.locationDataList != null && position == vm.locationDataList?.size?.minus(1) ) {
            val channel = "ulifestyle"
            val screenName = "comm_topic"
            // The section comes from the container header's title and may be null; bundleOf stores
            // the null as it is.
            val section = vm.containerHeaderVModel?.title
            val map = bundleOf("channel" to channel, "screen_name" to screenName, "section" to section)
            val hotLocation = "slider_end"
            pushLogCallBack?.loggingEvent(hotLocation, map)
        }


    }

    companion object {
        const val TAG = "HotLocationContainerItemAdapter"
    }
}
