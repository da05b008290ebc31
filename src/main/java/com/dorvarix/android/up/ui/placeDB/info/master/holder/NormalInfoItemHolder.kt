/*
 * Renders one row of a place-info list and turns taps on it into calls on an optional listener.
 * Each bind first hides all four sections, then shows the one section that Model.itemType selects.
 * For row types, it fills icon, text and arrow; for tag rows, it builds bubbles. It then attaches
 * a root click handler that dispatches by the same type. itemData must match the type: a String
 * for most rows, a PlaceInfoModelPayload for OFFICEHOUR, a List<TagsListingModel> for CUISINE and
 * TAGBUBBLE, and a PlaceInfoModelV2 for VIEWMORE.
 */
package com.dorvarix.android.up.ui.placeDB.info.master.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemPlacedbInfoNormalInfoItemBinding
import com.dorvarix.android.up.ui.placeDB.info.master.adapter.PlaceDBMasterAdapter
import com.dorvarix.android.up.ui.placeDB.info.model.DisplayStatus
import com.dorvarix.android.up.ui.placeDB.info.model.PlaceInfoModelPayload
import com.dorvarix.android.up.ui.placeDB.info.model.PlaceInfoModelV2
import com.dorvarix.android.up.ui.placeDB.info.model.PlaceType
import com.dorvarix.android.up.ui.placeDB.info.model.TagsListingModel
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.PlaceDBInfoUtil

class NormalInfoItemHolder(
    private val binding: ItemPlacedbInfoNormalInfoItemBinding,
    private val context : Context,
    private val placeDBInfoUtil: PlaceDBInfoUtil
) : BaseViewHolder2(binding.root) {
    /**
     * Every callback goes through ?., so while this is null, taps on the row or its bubbles do
     * nothing.
     */
    var placeDBInfoListener: PlaceDBMasterAdapter.PlaceDBInfoListener? = null
    /**
     * Captured once at construction, before any bind changes the color, so setupTV can restore the
     * layout's own colors after a link row recolored this reused view.
     */
    private val defaultTextColors = binding.tv.textColors

    override fun onBind(position: Int, item: Any?) {
        // The holder is recycled, so the previous row's section must be hidden first or two
        // sections could show at once.
        resetView()
        try {
            // A wrong item or itemData type throws a ClassCastException here or in a setup method.
            // The catch below swallows it, and the remaining steps, including setupOnClick, are
            // skipped.
            val model = item as Model
            when(model.itemType) {
                TYPE.LOCATION, TYPE.TEL, TYPE.WHATSAPP, TYPE.OFFICEHOUR, TYPE.CUISINE, TYPE.PRICE , TYPE.WEBSITE, TYPE.FACEBOOK, TYPE.INSTAGRAM -> {
                    binding.horizontalLayout.visibility = View.VISIBLE
                    setupIcon(model)
                    setupTV(model)
                    setupArrow(model)
                }
                TYPE.VIEWMORE -> {
                    binding.viewMoreLayout.visibility = View.VISIBLE
                }
                TYPE.TAGBUBBLE -> {
                    binding.tagFlexbox.visibility = View.VISIBLE
                    setupTagBubble(model)
                }
                TYPE.REMARK -> {
                    binding.tandc.visibility = View.VISIBLE
                }
                else -> {
                    //do nth
                }
            }
            // The click handler is attached for every type; types without a branch in setupOnClick
            // still receive a handler that does nothing.
            setupOnClick(model)
        } catch (e : Exception){
            //do nth
        }
    }
    data class Model(
        var itemType : TYPE,
        var itemData : Any?
    )

    enum class TYPE {
        LOCATION,
        TEL,
        WHATSAPP,
        OFFICEHOUR,
        CUISINE,
        PRICE,
        WEBSITE,
        FACEBOOK,
        INSTAGRAM,
        TAGBUBBLE,
        VIEWMORE,
        REMARK
    }

    /**
     * The drawable id is passed as its decimal string form. Types with no icon get an empty
     * string.
     */
    private fun setupIcon(model : Model){
        val resID = when(model.itemType){
            TYPE.LOCATION -> R.drawable.placedb_icon_pin.toString()
            TYPE.TEL -> R.drawable.placedb_icon_tel.toString()
            TYPE.WHATSAPP -> R.drawable.placedb_icon_whatsapp.toString()
            TYPE.OFFICEHOUR -> R.drawable.placedb_icon_open.toString()
            TYPE.CUISINE -> R.drawable.placedb_icon_dishes.toString()
            TYPE.PRICE -> R.drawable.placedb_icon_price.toString()
            TYPE.WEBSITE -> R.drawable.placedb_icon_link.toString()
            TYPE.FACEBOOK -> R.drawable.placedb_icon_fb.toString()
            TYPE.INSTAGRAM -> R.drawable.placedb_icon_ig.toString()
            else -> ""
        }
        ImageUtils.setUpImageFromResources(
            resID,
            binding.icon,
            false,
            false
        )
    }
    private fun setupTV(model : Model){
        // Reset on every bind because the WEBSITE, FACEBOOK and INSTAGRAM branches below overwrite
        // the color.
        binding.tv.setTextColor(defaultTextColors)
        binding.tv.text = when(model.itemType){
            TYPE.LOCATION -> model.itemData as String
            TYPE.TEL -> model.itemData as String
            TYPE.WHATSAPP -> model.itemData as String
            TYPE.OFFICEHOUR -> {
                val data = model.itemData as PlaceInfoModelPayload
                val type = data.type
                // Status source depends on the payload type. A RESTAURANT, PLACE or LANDMARK type
                // uses displayOpeningStatus, an EVENT type uses displayEventStatus, and any other
                // type leaves status null, so the text is empty.
                val status: DisplayStatus? = if (type == PlaceType.RESTAURANT.type || type == PlaceType.PLACE.type  || type == PlaceType.LANDMARK.type) {
                    data.displayOpeningStatus
                } else if (type == PlaceType.EVENT.type) {
                    data.displayEventStatus
                } else {
                    null
                }
                if (status != null) placeDBInfoUtil.getOfficeHourText(status) else ""
            }
            // Tag names are joined with a middle dot, e.g. tags named Thai and Noodles show as
            // Thai・Noodles.
            TYPE.CUISINE -> {
                (model.itemData as List<TagsListingModel>)?.map { it.tagName }?.joinToString("・")
            }
            TYPE.PRICE -> model.itemData as String
            TYPE.WEBSITE -> {
                binding.tv.setTextColor(ContextCompat.getColor(context, R.color.placedb_info_link))
                model.itemData as String
            }
            // The visible text is a fixed label; the URL in itemData is only used when the row is
            // tapped.
            TYPE.FACEBOOK -> {
                binding.tv.setTextColor(ContextCompat.getColor(context, R.color.placedb_info_link))
                context.getString(R.string.placedb_info_facebook)
            }
            TYPE.INSTAGRAM -> {
                binding.tv.setTextColor(ContextCompat.getColor(context, R.color.placedb_info_link))
                context.getString(R.string.placedb_info_instagram)
            }
            else -> ""
        }
    }

    /**
     * Only LOCATION, TEL, WHATSAPP and OFFICEHOUR rows show the arrow; every other row type hides
     * it.
     */
    private fun setupArrow(model: Model){
        binding.arrow.visibility = when(model.itemType){
            TYPE.LOCATION, TYPE.TEL, TYPE.WHATSAPP, TYPE.OFFICEHOUR -> View.VISIBLE
            else -> View.GONE
        }
    }

    private fun setupTagBubble(model : Model){
        val data = (model.itemData as List<TagsListingModel>)
        // Cleared first so a recycled holder does not keep the previous row's bubbles.
        binding.tagFlexbox.removeAllViews()
        data.forEach {
            val bubbleTag = placeDBInfoUtil.createTagTextView(it.tagName.toString()).apply {
                // Here it is the TagsListingModel from the forEach, and tv is the bubble view that
                // was tapped.
                setOnClickListener { tv ->
                    placeDBInfoListener?.onBubbleTagClicked(it, tv)
                }
            }
            binding.tagFlexbox.addView(bubbleTag)
        }
    }
    private fun setupOnClick(model : Model){
        binding.root.setOnClickListener {
            when(model.itemType){
                TYPE.LOCATION -> {
                    placeDBInfoListener?.onLocationClicked(model.itemData as String)
                }
                TYPE.TEL -> {
                    placeDBInfoListener?.onTelClicked(model.itemData as String)
                }
                TYPE.WHATSAPP -> {
                    placeDBInfoListener?.onWhatsappClicked(model.itemData as String)
                }
                TYPE.OFFICEHOUR -> {
                    placeDBInfoListener?.onOfficeHourClicked(model.itemData as PlaceInfoModelPayload)
                }
                TYPE.WEBSITE -> {
                    // The first argument names which kind of link was tapped, since all three link
                    // types share onUrlClicked.
                    placeDBInfoListener?.onUrlClicked("website", model.itemData as String)
                }
                TYPE.FACEBOOK -> {
                    placeDBInfoListener?.onUrlClicked("facebook", model.itemData as String)
                }
                TYPE.INSTAGRAM -> {
                    placeDBInfoListener?.onUrlClicked("instagram", model.itemData as String)
                }
                TYPE.VIEWMORE -> {
                    // Passes the first payload entry, or null when payload is null or empty,
                    // together with the clicked root view.
                    placeDBInfoListener?.onViewMoreClicked((model.itemData as PlaceInfoModelV2).payload?.getOrNull(0),it)
                }
                else -> {
                    //do nth
                }
            }
        }
    }

    /**
     * Hides only the four section containers; icon, text and arrow inside horizontalLayout are
     * overwritten by the setup methods on the next bind.
     */
    private fun resetView(){
        with(binding){
            horizontalLayout.visibility = View.GONE
            viewMoreLayout.visibility = View.GONE
            tagFlexbox.visibility = View.GONE
            tandc.visibility = View.GONE
        }
    }


    companion object {
        fun create(parent: ViewGroup, context: Context, placeDBInfoUtil: PlaceDBInfoUtil): NormalInfoItemHolder {
            // attachToRoot is false because the RecyclerView attaches the item view itself. The
            // separate context argument is the one used later for colors and strings.
            val binding = ItemPlacedbInfoNormalInfoItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return NormalInfoItemHolder(binding, context, placeDBInfoUtil)
        }
    }
}
