/*
 * Binds one row of a bookmark bottom-sheet list from a BookmarkIntegratedDataModel, whose two
 * integer fields are matched against the ordinals of the nested enums. onBind first uses the
 * layout type to choose the icon drawables, label text, colour and which trailing button is shown.
 * It then uses the display type to show or hide the card header, footer and divider views, and
 * finally attaches a click listener. Clicks go out through clickCallback as an action string
 * paired with the bound model, so clickCallback must be assigned before the row is tapped, or the
 * lateinit access throws.
 */
package com.dorvarix.android.up.ui.bookmark.bottomSheet.viewholder

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.generic.RoundingParams
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemBookmarkCollItemBinding
import com.dorvarix.android.up.helper.BookmarkHelper
import com.dorvarix.android.up.ui.bookmark.bottomSheet.BookmarkIntegratedDataModel
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.widget.setSafeOnClickListener

/**
 * The passed-in context supplies resources and colours, while inflation in create uses
 * parent.context.
 */
class BookmarkCollItemVH(val binding: ItemBookmarkCollItemBinding, val context: Context)  :
    BaseViewHolder2(binding.root) {

    /**
     * Receives one of "launchToUnBookmarkPage", "newColl", "delInColl" or "addToColl", together
     * with the model that was bound when the listener was set.
     */
    lateinit var clickCallback: ((Pair<String, BookmarkIntegratedDataModel>) -> Unit)
    var bookmarkHelper : BookmarkHelper? = null


    /**
     * Set on every onBind and read by setOnClickAction; it is null when the bound item is not a
     * BookmarkIntegratedDataModel.
     */
    var bookmarkIntegratedDataModel: BookmarkIntegratedDataModel? = null

    companion object {
        /**
         * Inflates with attachToRoot false, so the row takes layout params from the parent without
         * being added to it.
         */
        fun create(
            parent: ViewGroup,
            context: Context
        ): BookmarkCollItemVH {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemBookmarkCollItemBinding.inflate(
                layoutInflater,
                parent,
                false
            )
            return BookmarkCollItemVH(binding,context)
        }
    }

    /**
     * Compared by ordinal, so CurrentBookmark is 0, AddNewCollItem 1 and CollItem 2, and
     * reordering the entries changes how stored values are read.
     */
    enum class CollItemType{
        CurrentBookmark,
        AddNewCollItem,
        CollItem
    }

    /**
     * Also compared by ordinal: SingleCard 0, IncludeCardHeader 1, IncludeCardFooter 2,
     * OnlyContent 3.
     */
    enum class CollItemDisplayType{
        SingleCard,
        IncludeCardHeader,
        IncludeCardFooter,
        OnlyContent,
    }

    override fun onBind(position: Int, any: Any?) {
        // Any exception thrown while binding is caught and dropped, so a failure can leave the row
        // partly updated instead of crashing.
        kotlin.runCatching {
            // A non-model item casts to null, so nothing below runs and the views keep whatever an
            // earlier bind set on this recycled holder.
            bookmarkIntegratedDataModel = any as? BookmarkIntegratedDataModel
            bookmarkIntegratedDataModel?.also { it ->
                // 1. CollItemType
                if(it.collItemLayoutType == CollItemType.CurrentBookmark.ordinal){ //CurrentBookmark
                    // All three layout types use the same 8-radius corners and 0.5-width border,
                    // and differ only in placeholder and failure drawables.
                    val roundingParams =
                        RoundingParams.fromCornersRadius(8.0f).setBorder(Color.parseColor("#DFDFDF"),0.5f)
                    // The hierarchy is rebuilt on every bind because a recycled holder may still
                    // carry another type's placeholder.
                    val hierarchy = GenericDraweeHierarchyBuilder.newInstance(context.resources)
                        .setFailureImage(R.drawable.cmu_post_placeholder)
                        .setFailureImageScaleType(ScalingUtils.ScaleType.FOCUS_CROP)
                        .setPlaceholderImage(R.drawable.cmu_post_placeholder)
                        .setPlaceholderImageScaleType(ScalingUtils.ScaleType.FOCUS_CROP)
                        .setRoundingParams(roundingParams)
                        .build()
                    binding.CollItemIcon.hierarchy = hierarchy
                    LoggerUtil.devInfoLogger("TAG", "check display icon " + it.displayImage)
                    setSimpleDraweeViewImage(binding.CollItemIcon, it.displayImage)
                    binding.CollItemName.text =
                        context.resources.getString(R.string.bookmark_integrated_label4)
                    binding.CollItemName.setTextColor(ContextCompat.getColor(context,R.color.ul_default_black))
                    // The current-bookmark row shows the bookmark button and hides the
                    // add-to-folder button.
                    binding.CollItemBookmarkBtn.visibility = VISIBLE
                    binding.CollItemAddToFolderBtn.visibility = GONE



                }
                else if(it.collItemLayoutType == CollItemType.AddNewCollItem.ordinal){
                    val roundingParams =
                        RoundingParams.fromCornersRadius(8.0f).setBorder(Color.parseColor("#DFDFDF"),0.5f)
                    val hierarchy = GenericDraweeHierarchyBuilder.newInstance(context.resources)
                        .setFailureImage(R.drawable.placeholder_add_new_folder)
                        .setFailureImageScaleType(ScalingUtils.ScaleType.FOCUS_CROP)
                        .setPlaceholderImage(R.drawable.placeholder_add_new_folder)
                        .setPlaceholderImageScaleType(ScalingUtils.ScaleType.FOCUS_CROP)
                        .setRoundingParams(roundingParams)
                        .build()
                    binding.CollItemIcon.hierarchy = hierarchy
                    binding.CollItemIcon.setImageURI("")
                    binding.CollItemName.text =
                        context.resources.getString(R.string.bookmark_integrated_label2)
                    binding.CollItemName.setTextColor(ContextCompat.getColor(context,R.color.ul_blue))
                    // The "add new" row hides both buttons, leaving just the icon and the blue
                    // label.
                    binding.CollItemBookmarkBtn.visibility = GONE
                    binding.CollItemAddToFolderBtn.visibility = GONE



                }
                else if(it.collItemLayoutType == CollItemType.CollItem.ordinal){

                    val roundingParams =
                        RoundingParams.fromCornersRadius(8.0f).setBorder(Color.parseColor("#DFDFDF"),0.5f)
                    val hierarchy = GenericDraweeHierarchyBuilder.newInstance(context.resources)
                        .setFailureImage(R.drawable.placeholder_bookmarkfolder)
                        .setFailureImageScaleType(ScalingUtils.ScaleType.FOCUS_CROP)
                        .setPlaceholderImage(R.drawable.placeholder_bookmarkfolder)
                        .setPlaceholderImageScaleType(ScalingUtils.ScaleType.FOCUS_CROP)
                        .setRoundingParams(roundingParams)
                        .build()
                    binding.CollItemIcon.hierarchy = hierarchy

                    setSimpleDraweeViewImage(binding.CollItemIcon, it.displayImage)
                    binding.CollItemName.text = it.displayName
                    binding.CollItemName.setTextColor(ContextCompat.getColor(context,R.color.ul_default_black))
                    binding.CollItemBookmarkBtn.visibility = GONE
                    binding.CollItemAddToFolderBtn.visibility = VISIBLE
                    // The same markStatus later decides whether a tap removes the item from the
                    // collection or adds it, so the button state and the click action match.
                    binding.CollItemAddToFolderBtn.setStatus(it.markStatus)



                }

                // 2.CollItemDisplayType
                if(it.collItemDisplayType == CollItemDisplayType.SingleCard.ordinal){
                    setAsSingleCard()
                }
                else if(it.collItemDisplayType == CollItemDisplayType.IncludeCardHeader.ordinal){
                    setAsIncludeHeader()
                }
                else if(it.collItemDisplayType == CollItemDisplayType.IncludeCardFooter.ordinal){
                    setAsIncludeFooter()

                }
                else if(it.collItemDisplayType == CollItemDisplayType.OnlyContent.ordinal){
                    setAsOnlyContent()
                }

                // Called after the model is stored so that the listener captures this bind's
                // model.
                setOnClickAction()

            }

        }

    }

    /**
     * A layout type that matches no branch sets no listener here.
     */
    private fun setOnClickAction(){
        bookmarkIntegratedDataModel?.also {

            if(it.collItemLayoutType == CollItemType.CurrentBookmark.ordinal){
                binding.root.setSafeOnClickListener { _ ->
                    clickCallback.invoke(Pair("launchToUnBookmarkPage",it))
                }
            }
            else if(it.collItemLayoutType == CollItemType.AddNewCollItem.ordinal){
                binding.root.setSafeOnClickListener { _ ->
                    clickCallback.invoke(Pair("newColl",it))
                }
            }
            else if(it.collItemLayoutType == CollItemType.CollItem.ordinal){
                binding.root.setSafeOnClickListener { _ ->
                    if(it.markStatus == true){
                        clickCallback.invoke(Pair("delInColl",it))
                    }
                    else{
                        clickCallback.invoke(Pair("addToColl",it))
                    }
                }

            }

        }
    }

    /**
     * A standalone card shows both header and footer and needs no divider line.
     */
    private fun setAsSingleCard(){
        binding.cardViewFooter.visibility = VISIBLE
        binding.cardViewHeader.visibility = VISIBLE
        binding.cardViewLine.visibility = GONE
    }

    /**
     * Shows the header only, with no footer and no divider.
     */
    private fun setAsIncludeHeader(){
        binding.cardViewFooter.visibility = GONE
        binding.cardViewHeader.visibility = VISIBLE
        binding.cardViewLine.visibility = GONE
    }

    /**
     * Shows only the divider line, with neither header nor footer.
     */
    private fun setAsOnlyContent(){
        binding.cardViewFooter.visibility = GONE
        binding.cardViewHeader.visibility = GONE
        binding.cardViewLine.visibility = VISIBLE
    }

    /**
     * Shows the footer and the divider, and hides the header.
     */
    private fun setAsIncludeFooter() {
        binding.cardViewFooter.visibility = VISIBLE
        binding.cardViewHeader.visibility = GONE
        binding.cardViewLine.visibility = VISIBLE
    }


}
