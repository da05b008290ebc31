/*
 * Shows a GeneralFunctionalContainer as a vertical nested list. onBind stores the container,
 * genAdapterModel wraps a cell view model for each of its entries in a GenAdapterModel, and that
 * list feeds a new ContainerListAdapter on the inner RecyclerView. The stored container is the
 * state the two methods share, so genAdapterModel returns an empty list unless onBind has stored a
 * container first.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalContainer
import com.dorvarix.android.up.databinding.ItemMainlistrevampContainerListBinding
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.GenBaseViewHolder
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.viewHolder.container.BaseContainer
import com.dorvarix.android.up.ui.general.viewHolder.container.cellViewModel.BaseCellViewModel
import com.dorvarix.android.up.ui.general.viewHolder.container.cellViewModel.JetSoSliderViewModel
import com.dorvarix.android.up.util.LoggerUtil

class ContainerListViewHolder(
    val binding: ItemMainlistrevampContainerListBinding,
    val viewGroup: ViewGroup,
    val context: Context,
) : GenBaseViewHolder(binding.root) {

    /**
     * Last container bound, read by genAdapterModel and replaced each time a
     * GeneralFunctionalContainer is bound.
     */
    var generalFunctionalContainer: GeneralFunctionalContainer? = null

    companion object {
        fun create(
            parent: ViewGroup,
            context: Context,
        ): ContainerListViewHolder {
            // Inflated with attachToRoot false because RecyclerView attaches the item view itself.
            val binding = ItemMainlistrevampContainerListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ContainerListViewHolder(binding, parent, context)
        }
    }

    override fun onBind(position: Int, `object`: Any?) {
        try {
            // Any other object type leaves the holder showing what it had before.
            if (`object` is GeneralFunctionalContainer) {
                generalFunctionalContainer = `object`
                binding.containerListRV.layoutManager = LinearLayoutManager(context)
                val genAdapterModelList = genAdapterModel()
                LoggerUtil.devInfoLogger("TAG","check genAdapterModelList ${genAdapterModelList.size}")
                for(model in genAdapterModelList){
                    LoggerUtil.devInfoLogger("TAG","check genAdapterModelList 111 ${(model.itemData as? BaseCellViewModel)?.containerItem?.layoutType}")
                }
                // A new adapter is built on every bind, so a recycled holder drops its previous
                // inner rows. The current pushLogCallBack is passed on to each inner row.
                binding.containerListRV.adapter = ContainerListAdapter(genAdapterModelList, context, pushLogCallBack)
            }
        } catch (e: Exception) {
        }
    }

    fun genAdapterModel(): MutableList<GenAdapterModel> {
        val genAdapterModelList = mutableListOf<GenAdapterModel>()
        generalFunctionalContainer?.let { generalFunctional ->
            generalFunctional.forEach { funcContainer ->
                BaseContainer.determineContainerVM(funcContainer)?.let { baseContainer ->
                    baseContainer.containerItem = funcContainer
                    (baseContainer as? JetSoSliderViewModel)?.isJetSoRankFromArticle = true
                    val genAdapterModel = GenAdapterModel().apply { itemData = baseContainer }
                    genAdapterModelList.add(genAdapterModel)
                }
            }
        }
        return genAdapterModelList
    }
}
