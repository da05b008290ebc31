/*
 * Renders a slider payload as a vertical nested list. onBind takes a GeneralFunctionalSlider's
 * sliderItems and hands them to a new TVHotSeriesAdapter inside tvHotSeriesRecyclerView. It passes
 * the search listener through to that adapter.
 */
package com.dorvarix.android.up.ui.search.main.adapter.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalSlider
import com.dorvarix.android.up.databinding.ItemTvHotSerieListingBinding
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.GenBaseViewHolder
import com.dorvarix.android.up.ui.search.main.adapter.SearchRemAdapter
import com.dorvarix.android.up.ui.search.main.adapter.TVHotSeriesAdapter

class TVHotSeriesViewHolder(
    val binding: ItemTvHotSerieListingBinding,
    val context: Context,
    val searchRemOnClickListener: SearchRemAdapter.SearchRemOnClickListener?
    ) : GenBaseViewHolder(binding.root){

        companion object{
            /**
             * Inflates with the parent's inflater and attachToRoot false, since RecyclerView
             * attaches the view itself; the separate context argument is what the nested list and
             * adapter use.
             */
            fun create(parent: ViewGroup, context: Context, searchRemOnClickListener: SearchRemAdapter.SearchRemOnClickListener) : TVHotSeriesViewHolder{
                val binding = ItemTvHotSerieListingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return TVHotSeriesViewHolder(binding,context,searchRemOnClickListener)
            }
        }


        override fun onBind(position: Int, `object`: Any?) {
            // Any other payload, or a null sliderItems, returns without touching the list, so a
            // recycled holder keeps the adapter from its previous bind.
            if(`object` != null && `object` is GeneralFunctionalSlider){
                val playList = `object`.sliderItems
                if(playList != null){
                    binding.tvHotSeriesRecyclerView.layoutManager  = LinearLayoutManager(context)
                    binding.tvHotSeriesRecyclerView.adapter =  TVHotSeriesAdapter(context,playList,searchRemOnClickListener)
                }
            }
        }


}
