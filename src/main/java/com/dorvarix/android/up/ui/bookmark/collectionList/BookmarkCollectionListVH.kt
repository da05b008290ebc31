/*
 * Renders one bookmark collection row in a RecyclerView. create inflates the row binding, and
 * onBind stores the item, shows or hides the more button, sets the title, wires clicks and loads
 * thumbnails. Clicks pass a tag and the stored item to clickCallback, which the owner must assign
 * before any click. Thumbnails go in a four-slot grid or a single image, chosen by
 * displayThumbnailType.
 */
package com.dorvarix.android.up.ui.bookmark.collectionList

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemBookmarkCollListingItemBinding
import com.dorvarix.android.up.widget.setSafeOnClickListener

class BookmarkCollectionListVH(
    val binding: ItemBookmarkCollListingItemBinding,
    val context: Context
) : BaseViewHolder2(binding.root) {

    companion object {
        fun create(
            parent: ViewGroup,
            context: Context
        ): BookmarkCollectionListVH {
            // The view is inflated with attachToRoot false, because RecyclerView adds the row to
            // the parent itself.
            val binding = ItemBookmarkCollListingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return BookmarkCollectionListVH(binding, context)
        }
    }

    /**
     * Click listeners read this field when clicked, so they act on the item from the latest bind.
     */
    private var bookmarkCollListingItem: BookmarkCollListingItem? = null

    /**
     * Gets "root" for a tap on the row or "more" for the more button, each paired with the bound
     * item; as a lateinit, a click before it is assigned throws.
     */
    lateinit var clickCallback: (Pair<String, BookmarkCollListingItem>) -> Unit

    override fun onBind(position: Int, obj: Any?) {
        // Marks this holder as not recyclable, so RecyclerView will not reuse it for another
        // position.
        setIsRecyclable(false)

        try {
            // Any obj that is not a BookmarkCollListingItem leaves the views unchanged.
            if (obj is BookmarkCollListingItem) {
                bookmarkCollListingItem = obj
                // The more button is shown only for items whose editable flag is true.
                binding.collListMore.visibility = if (obj.editable) View.VISIBLE else View.GONE
                binding.collListTitle.text = obj.collName
                initOnclick()
                initImageView()
            }
        } catch (e: Exception) {
        }
    }

    private fun initOnclick() {
        binding.root.setSafeOnClickListener {
            bookmarkCollListingItem?.let { it1 -> clickCallback("root" to it1) }
        }
        binding.collListMore.setSafeOnClickListener {
            bookmarkCollListingItem?.let { it1 -> clickCallback("more" to it1) }
        }
    }

    private fun initImageView() {
        bookmarkCollListingItem?.run {
            // Only the exact value "grid" selects the four-slot grid; any other value uses the
            // single image.
            if (displayThumbnailType == "grid") {
                binding.collListGridLayout.visibility = View.VISIBLE
                binding.collListSingleImage.visibility = View.GONE
                if (imageList.isEmpty()) {
                    // With no images, each slot is given a null Uri so
                    // thumbnails from an earlier bind are cleared.
                    binding.collListGridItem0.setImageURI(null as Uri?)
                    binding.collListGridItem1.setImageURI(null as Uri?)
                    binding.collListGridItem2.setImageURI(null as Uri?)
                    binding.collListGridItem3.setImageURI(null as Uri?)
                } else {
                    // Slots past the end of the list get "" instead: with two images, slots 0 and
                    // 1 get them and slots 2 and 3 get "". Images after the fourth are not shown.
                    setSimpleDraweeViewImage(binding.collListGridItem0, imageList.getOrNull(0) ?: "")
                    setSimpleDraweeViewImage(binding.collListGridItem1, imageList.getOrNull(1) ?: "")
                    setSimpleDraweeViewImage(binding.collListGridItem2, imageList.getOrNull(2) ?: "")
                    setSimpleDraweeViewImage(binding.collListGridItem3, imageList.getOrNull(3) ?: "")
                }
            } else {
                binding.collListGridLayout.visibility = View.GONE
                binding.collListSingleImage.visibility = View.VISIBLE

                if (imageList.isEmpty()) {
                    binding.collListSingleImage.setImageURI(null as Uri?)
                } else {
                    // Only the first image is shown in single mode.
                    setSimpleDraweeViewImage(binding.collListSingleImage, imageList.getOrNull(0) ?: "")
                }
            }
        }
    }
}
