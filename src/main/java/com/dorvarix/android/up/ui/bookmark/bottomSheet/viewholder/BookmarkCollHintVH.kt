/*
 * Shows a hint row in the bookmark bottom sheet list. create inflates the binding without
 * attaching it to the parent, and onBind keeps the bound model and writes its display name into
 * the hint view.
 */
package com.dorvarix.android.up.ui.bookmark.bottomSheet.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemBookmarkCollHintBinding
import com.dorvarix.android.up.ui.bookmark.bottomSheet.BookmarkIntegratedDataModel

class BookmarkCollHintVH(
    val binding: ItemBookmarkCollHintBinding,
    val context: Context
) : BaseViewHolder2(binding.root) {

    /**
     * Reassigned on every onBind, and becomes null when the item is not a
     * BookmarkIntegratedDataModel.
     */
    var bookmarkIntegratedDataModel: BookmarkIntegratedDataModel? = null


    override fun onBind(position: Int, item: Any?) {
        // Any exception thrown while binding is swallowed.
        runCatching {
            val clipDataModel = item as? BookmarkIntegratedDataModel
            bookmarkIntegratedDataModel = clipDataModel
            // A null or non-matching item skips setText, so a recycled row keeps its earlier text.
            clipDataModel?.let {
                binding.collHint.setText(it.displayName)
            }
        }
    }


    companion object {
        fun create(
            parent: ViewGroup,
            context: Context
        ): BookmarkCollHintVH {
            return BookmarkCollHintVH(
                ItemBookmarkCollHintBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), context
            )
        }
    }

}
