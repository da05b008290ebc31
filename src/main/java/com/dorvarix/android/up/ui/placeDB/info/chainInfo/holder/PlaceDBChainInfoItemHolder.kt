/*
 * Shows one entry of a place's chain list as a logo and a district name, and reports taps to a
 * listener. The holder receives the whole PlaceInfoModelPayload and uses the adapter position
 * twice: as the index into the payload's child entries, and to choose the row's leading padding.
 * The click handler is attached on every bind, and placeDBInfoListener must be assigned by the
 * owner for taps to reach anyone.
 */
package com.dorvarix.android.up.ui.placeDB.info.chainInfo.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemPlacedbChaininfoBinding
import com.dorvarix.android.up.ui.placeDB.info.master.adapter.PlaceDBMasterAdapter
import com.dorvarix.android.up.ui.placeDB.info.model.PlaceInfoModelPayload
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.ScreenInfoUtil

class PlaceDBChainInfoItemHolder(private val binding: ItemPlacedbChaininfoBinding,
                                 private val context: Context) : BaseViewHolder2(binding.root) {
    /**
     * Assigned from outside after the holder is created; while it is null, taps on the row are
     * ignored.
     */
    var placeDBInfoListener: PlaceDBMasterAdapter.PlaceDBInfoListener? = null

    companion object {
        fun create(parent: ViewGroup, context:Context): PlaceDBChainInfoItemHolder {
            val view = ItemPlacedbChaininfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return PlaceDBChainInfoItemHolder(view, context)
        }
    }

    override fun onBind(position: Int, data: Any?) {
        // The cast throws if data is anything other than a PlaceInfoModelPayload, so the adapter
        // must pass the full payload rather than a single child entry.
        val dataModel = data as PlaceInfoModelPayload

        // Uses the first cover photo's src; a missing child, photo collection or cover list gives
        // an empty string, which is still passed through imagePathVerify.
        val imagePath = dataModel.child?.get(position)?.photoCollection?.coverPhotos?.firstOrNull()?.src ?: ""
        ImageUtils.setSimpleDraweeViewImageWithCallback(binding.logo,
            ImageUtils.imagePathVerify(imagePath), object: BaseControllerListener<ImageInfo?>() {
            // If loading fails, the logo is set to the placeholder drawable, whose resource id is
            // passed as a string.
            override fun onFailure(id: String?, throwable: Throwable?) {
                ImageUtils.setUpImageFromResources(
                    R.drawable.placedb_icon_placeholder.toString(), binding.logo, false, false
                )
            }
        })

        binding.tv.text = dataModel.child?.get(position)?.districtInfo?.districtName ?: ""

        // The first row gets 16dp of leading padding and every later row gets 12dp, so the list
        // starts with a wider margin; the other three paddings are kept as they are.
        binding.root.setPadding(
            (if (position==0) ScreenInfoUtil.convertDpToPixel(16f, context) else ScreenInfoUtil.convertDpToPixel(12f, context)).toInt(),
            binding.root.paddingTop, binding.root.paddingEnd, binding.root.paddingBottom
        )

        binding.root.setOnClickListener {
            // The position is captured at bind time; if the child entry or its placeId is missing,
            // Kotlin's toString() on null sends the text "null" as the id.
            placeDBInfoListener?.onChainInfoItemClicked(
                position, dataModel.child?.get(position)?.placeId.toString(), it)
        }
    }
}
