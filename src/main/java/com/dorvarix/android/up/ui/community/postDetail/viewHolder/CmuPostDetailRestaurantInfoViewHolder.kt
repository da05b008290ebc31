/*
 * Fills the place section of a post detail: average price, place name and address, a rating out of
 * 5, and a copy action. On bind, the holder stores the PostDetailDataModel and replaces its null
 * fields with empty strings or zero. Each part is then shown or hidden from those values, so a
 * recycled row takes on the new post's state. The copy tap passes the name, address and a combined
 * share message to the adapter's listener.
 */
package com.dorvarix.android.up.ui.community.postDetail.viewHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemCmuPostDetailRestaurantInfoBinding
import com.dorvarix.android.up.ui.community.postDetail.adapter.CmuPostDetailAdapter
import com.dorvarix.android.up.ui.community.postDetail.`object`.PostDetailDataModel
import com.dorvarix.android.up.util.StarUtil

/**
 * The class is open, and so are setupView and the show/hide helpers, so a subclass can change the
 * layout logic while reusing the binding.
 */
open class CmuPostDetailRestaurantInfoViewHolder(val binding: ItemCmuPostDetailRestaurantInfoBinding, val context: Context) : BaseViewHolder2(binding.root) {
    var postDetailDataModel: PostDetailDataModel? = null
    var mListener: CmuPostDetailAdapter.CmuPostDetailItemOnClickListener? = null

    companion object {
        fun create(parent: ViewGroup, context: Context): CmuPostDetailRestaurantInfoViewHolder {
            return CmuPostDetailRestaurantInfoViewHolder(
                ItemCmuPostDetailRestaurantInfoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), context
            )
        }
    }

    /**
     * A non-matching item keeps the previously stored model, and setupView redraws it.
     */
    override fun onBind(position: Int, item: Any?) {
        if (item is PostDetailDataModel) {
            postDetailDataModel = item
        }
        setupView()
    }

    open fun setupView() {
        postDetailDataModel?.let { postDetailDataModel ->
            val price = postDetailDataModel.price ?: 0.0
            val restName = (postDetailDataModel.locationName ?: "")
            val restFullAddress = (postDetailDataModel.locationFullAddress ?: "")
            val restStar = (postDetailDataModel.rating ?: 0)
            val restGmsLat = (postDetailDataModel.latitude)
            val restGmsLng = (postDetailDataModel.longitude)
            val sharePostRemark = (postDetailDataModel.shareRemark ?: "")
            val sharePostUrl = (postDetailDataModel.shareUrl ?: "")
            val sharePostTitle = (postDetailDataModel.shareTitle ?: "")
            // The share message holds title, URL and remark on separate lines; with all three null
            // it is just two newlines.
            val sharePostFullMessage = "$sharePostTitle\n$sharePostUrl\n$sharePostRemark"

            setPrice(price)

            // The block shows if either the name or the address is non-empty. The setters clear
            // empty values, so no text from a recycled row remains.
            if(restName.isNotEmpty()){
                showAddress()
                setRestaurantName(restName)
                setAddress(restFullAddress)
            }else{
                if(restFullAddress.isNotEmpty()){
                    showAddress()
                    setRestaurantName(restName)
                    setAddress(restFullAddress)
                }else{
                    hideAddress()
                }
            }

            setDisplayStar(restStar)

            // The listener captures values from this bind, so a tap always reports the post bound
            // most recently.
            binding.tvCmuPostDetailRestCopy.setOnClickListener {
                mListener?.onRestaurantCopyClicked(restName, restFullAddress, sharePostFullMessage)
            }

            binding.tvCmuPostDetailRestAddress2.setOnClickListener {
            }
        }
    }

    open fun hidePrice(){
        binding.llPostDetailInfoAvg.visibility = View.GONE
        binding.tvCmuPostDetailRestTopHR.visibility = View.GONE
    }

    /**
     * The location block and its divider are hidden together, so no separator line is left behind.
     */
    open fun hideAddress(){
        binding.clCmuPostDetailRestLocation.visibility = View.GONE
        binding.tvCmuPostDetailRestFirstHR.visibility = View.GONE
    }

    open fun showAddress(){
        binding.clCmuPostDetailRestLocation.visibility = View.VISIBLE
        binding.tvCmuPostDetailRestFirstHR.visibility = View.VISIBLE
    }

    /**
     * A non-positive price hides the price row. A positive one reveals it and also reveals the
     * top divider, which hidePrice may have hidden.
     */
    private fun setPrice(price: Double?) {
        if (price != null) {
            if(price > 0.0){
                binding.llPostDetailInfoAvg.visibility = View.VISIBLE
                binding.tvCmuPostDetailRestTopHR.visibility = View.VISIBLE
                // The price is rounded to whole units, so 85.6 becomes "86" and the text shown is
                // "HK$86".
                val priceInDisplay = String.format("%.0f", price)
                binding.tvCmuPostDetailRestAvgPrice.text = "HK$$priceInDisplay"
            }else{
                hidePrice()
            }
        }
    }

    private fun setRestaurantName(title: String?) {
        if (!title.isNullOrEmpty()) {
            binding.tvCmuPostDetailRestName.text = title
        } else {
            binding.tvCmuPostDetailRestName.text = ""
        }
    }

    private fun setAddress(address: String?) {
        if (!address.isNullOrEmpty()) {
            binding.tvCmuPostDetailRestAddress2.text = address
        } else {
            binding.tvCmuPostDetailRestAddress2.text = ""
        }
    }

    private fun setDisplayStar(star: Int) {
        // Ratings outside 1 to 5, including the default 0 for a null rating, hide the marks row.
        // A valid rating sets the views back to VISIBLE, so a recycled hidden row is shown again.
        if (star in 1..5) {
            // If StarUtil gives no drawable for a valid rating, the marks views are left as they
            // were.
            StarUtil.getDisplayStar(star)?.let { starDrawable ->
                binding.llCmuPostDetailRestMarks.visibility = View.VISIBLE
                binding.tvCmuPostDetailRestHR2.visibility = View.VISIBLE
                binding.ivCmuPostDetailRestStar.setImageDrawable(context.resources.getDrawable(starDrawable))
                binding.tvCmuPostDetailRestMarks.text = "$star/5"
            }
        }
        else{
            binding.llCmuPostDetailRestMarks.visibility = View.GONE
            binding.tvCmuPostDetailRestHR2.visibility = View.GONE
        }
    }
}
