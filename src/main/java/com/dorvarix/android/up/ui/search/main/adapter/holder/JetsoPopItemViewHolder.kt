/*
 * Binds one reward result to a row showing a title, an optional subtitle, a photo and a rank
 * badge. onBind fills each view from the result and sets a row click handler. It then calls
 * setOrder with the bind position to choose the badge.
 */
package com.dorvarix.android.up.ui.search.main.adapter.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.ItemJetsoPopBinding
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.GenBaseViewHolder
import com.dorvarix.android.up.ui.search.main.adapter.SearchRemAdapter.SearchRemOnClickListener
import com.uLifestyle.graphql.model.JetSoSearchQuery.GetTop5UdollarRewardResult

class JetsoPopItemViewHolder(
    val binding: ItemJetsoPopBinding,
    val context: Context,
    val searchRemOnClickListener: SearchRemOnClickListener?,
) : GenBaseViewHolder(binding.root) {
    private var topJetso: GetTop5UdollarRewardResult? = null
    override fun onBind(position: Int, item: Any?) {
        item?.let {
            // Items of any other type leave the row exactly as its previous bind left it.
            if (item is GetTop5UdollarRewardResult) {
                topJetso = item
                topJetso?.let {
                    // The title is cleared before name1 is read, so a null name1 does not leave an
                    // old title showing.
                    binding.tvJetsoTitle.text = ""
                    it.name1()?.let {
                        binding.tvJetsoTitle.text = it
                    }
                    if(!it.name2().isNullOrEmpty()){
                        binding.tvJetsoSubTitle.visibility = View.VISIBLE
                        binding.tvJetsoSubTitle.text = it.name2()
                    }
                    else{
                        binding.tvJetsoSubTitle.visibility = View.GONE
                    }

                    // With no photo the image is cleared, so a recycled holder never keeps an old
                    // picture.
                    it.photo().let {
                        setImage(it)
                    }

                    // The click reports the position from bind time, and it only fires when the
                    // result has a non-empty id.
                    binding.root.setOnClickListener(){ _ ->
                        if(!it.id().isNullOrEmpty())
                            searchRemOnClickListener?.onJetsoPopClick(position, it.id()?:"",it.name1() ?: "")
                    }
                }
                setOrder(position)
            }
        }
    }

    /**
     * Position 0 gets the flash label with no number. Any other position gets the hot label with
     * its number; for example, position 3 shows "3".
     */
    fun setOrder(order :Int){
        if(order == 0){
            // The drawable is loaded through the image view using the source URI of a resource
            // request.
            binding.ivJetsoPopOrder.setImageURI(ImageRequestBuilder.newBuilderWithResourceId(R.drawable.flash_redeem_label).sourceUri)
            binding.tvJetsoPopOrder.visibility = View.GONE
        }
        else{
            binding.ivJetsoPopOrder.setImageURI(ImageRequestBuilder.newBuilderWithResourceId(R.drawable.hot_label).sourceUri)
            binding.tvJetsoPopOrder.text = order.toString()
            binding.tvJetsoPopOrder.visibility = View.VISIBLE
        }
    }

    fun setImage(imageUrl : String?){
        if(!imageUrl.isNullOrEmpty())
            binding.ivJetsoPopImage.setImageURI(imageUrl)
        else
            binding.ivJetsoPopImage.setImageURI(null as String?)
    }

    companion object {
        fun create(parent: ViewGroup, context: Context, searchRemOnClickListener: SearchRemOnClickListener?) : JetsoPopItemViewHolder {
            val itemBinding = ItemJetsoPopBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
            return JetsoPopItemViewHolder(itemBinding, context, searchRemOnClickListener)
        }
    }

}
