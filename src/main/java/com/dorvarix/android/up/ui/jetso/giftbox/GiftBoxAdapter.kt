/*
 * Binds a horizontally scrolling list of slider items into fixed-width gift box rows, forwarding
 * clicks and push logging to each holder. Every row is created at one width computed once from the
 * screen size.
 */
package com.dorvarix.android.up.ui.jetso.giftbox

import android.content.Context
import android.content.res.Resources
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import kotlin.math.roundToInt

class GiftBoxAdapter(val context: Context, val itemClickListener: ItemClickListener) : RecyclerView.Adapter<BaseViewHolder2>() {
    /**
     * Reassigning this list triggers no notify call here; getItemCount and onBindViewHolder read
     * it directly.
     */
    var sliderItems:List<SliderItem> = ArrayList()
    var pushLogCallBack: PushLogCallBack? = null
    /**
     * Screen width in pixels divided by 1.2 and rounded, so each card is narrower than the screen;
     * for example, 1080 px gives 900.
     */
    var customWidthHorizontal = (Resources.getSystem().displayMetrics.widthPixels / 1.2).roundToInt()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        // viewType is ignored, so every row is a horizontal GiftBoxViewHolder.
        return GiftBoxViewHolder.createHorizontal(parent, customWidthHorizontal)
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        val item = sliderItems[holder.absoluteAdapterPosition]
        // The listener and callback are set before onBind so the bind can use them, and holders of
        // any other type are left unbound.
        when(holder){
            is GiftBoxViewHolder->{
                holder.itemClickListener = itemClickListener
                holder.setPushLogCallBack(pushLogCallBack)
                holder.onBind(position, item)
            }
        }
    }

    override fun getItemCount(): Int {
        return sliderItems.size
    }

    interface ItemClickListener {
        fun onItemClicked(sliderItem: SliderItem, position: Int)
        fun onBookmarkClicked(sliderItem: SliderItem, position: Int)
    }
}
