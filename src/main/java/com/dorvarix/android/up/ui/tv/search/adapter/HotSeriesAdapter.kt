/*
 * Shows a fixed list of SliderItem entries as hot-series rows. It also holds the fragment and both
 * view models so that each row's holder can reach them through its adapter reference.
 */
package com.dorvarix.android.up.ui.tv.search.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.tv.search.TVSearchFragment
import com.dorvarix.android.up.ui.tv.search.TVSearchViewModel
import com.dorvarix.android.up.viewmodel.ArticleListViewModel

class HotSeriesAdapter (
    var context: Context,
    var tvSearchFragment: TVSearchFragment,
    var dataList: List<SliderItem>,
    var viewModel: TVSearchViewModel,
    var articleListViewModel: ArticleListViewModel
    ): RecyclerView.Adapter<BaseViewHolder2>() {

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return HotSeriesViewHolder.create(parent, context, this)
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        // The item is looked up by absoluteAdapterPosition, and the same index is passed to
        // onBind, so the label and the data always match.
        holder.onBind(holder.absoluteAdapterPosition, dataList[holder.absoluteAdapterPosition])
    }
}
