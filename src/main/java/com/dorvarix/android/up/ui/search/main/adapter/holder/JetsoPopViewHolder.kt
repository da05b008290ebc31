/*
 * Shows a vertical nested list of reward results inside one row of the outer list. onBind takes
 * the bound list and hands it to a JetsoPopAdapter together with the click listener, so each inner
 * row is drawn by the inner adapter's own holders.
 */
package com.dorvarix.android.up.ui.search.main.adapter.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.dorvarix.android.up.databinding.ItemJetsoPopListingBinding
import com.uLifestyle.graphql.model.JetSoSearchQuery
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.GenBaseViewHolder
import com.dorvarix.android.up.ui.search.main.adapter.JetsoPopAdapter
import com.dorvarix.android.up.ui.search.main.adapter.SearchRemAdapter.SearchRemOnClickListener

class JetsoPopViewHolder(
    val binding: ItemJetsoPopListingBinding,
    val context: Context,
    val searchRemOnClickListener: SearchRemOnClickListener?,
) : GenBaseViewHolder(binding.root) {

    override fun onBind(position: Int, item: Any?) {
        // Any exception thrown while binding is caught and dropped, and no further views are
        // changed.
        try {
            item?.let {
                // Only a List is accepted, and its elements are not checked when it is cast. Each
                // bind installs a new layout manager and a new adapter, which replace the ones
                // from the previous bind.
                if(item is List<*>){
                    val layoutManager = LinearLayoutManager(context)
                    binding.rvJetsoPop.layoutManager = layoutManager
                    binding.rvJetsoPop.adapter = JetsoPopAdapter(context, item as List<JetSoSearchQuery.GetTop5UdollarRewardResult>, searchRemOnClickListener)
                }

                if(item is List<*>) {
                    val adapter = JetsoPopAdapter(context, item as List<JetSoSearchQuery.GetTop5UdollarRewardResult>, searchRemOnClickListener)
                    val layoutManager = LinearLayoutManager(context)
                    binding.rvJetsoPop.layoutManager = layoutManager
                    binding.rvJetsoPop.adapter = adapter
                }
            }
        }catch (e : Exception){}
    }
    companion object {
        /**
         * The row is inflated without being attached, and the RecyclerView adds it to the parent
         * itself.
         */
        fun create(parent: ViewGroup, context: Context, searchRemOnClickListener: SearchRemOnClickListener) : JetsoPopViewHolder {
            val itemBinding = ItemJetsoPopListingBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
            return JetsoPopViewHolder(itemBinding, context, searchRemOnClickListener)
        }
    }
}
