/*
 * Base for plain RecyclerView adapters that gives each holder the shared log callback and feature
 * interface on bind and forwards attach, detach and recycle events to the holder.
 */
package com.dorvarix.android.up.ui.general.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

abstract class BaseRecyclerViewAdapter(open val pushLogCallBack: PushLogCallBack, open val iBaseAdapterFeature: IBaseAdapterFeature) : RecyclerView.Adapter<BaseViewHolder2>() {
    /**
     * Only sets the holder fields; subclasses call super and then bind the data.
     */
    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        holder.pushLogCallBack = pushLogCallBack
        holder.iBaseAdapterFeature = iBaseAdapterFeature
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder2) {
        super.onViewDetachedFromWindow(holder)
        holder.onViewDetachedFromWindow()
    }

    override fun onViewRecycled(holder: BaseViewHolder2) {
        super.onViewRecycled(holder)
        holder.onViewRecycled()
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder2) {
        super.onViewAttachedToWindow(holder)
        holder.onViewAttachedToWindow()
    }
}
