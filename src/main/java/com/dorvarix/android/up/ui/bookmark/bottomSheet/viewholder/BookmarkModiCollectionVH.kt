/*
 * Draws one action row in the bookmark bottom sheet and reports taps on it. onBind casts the item
 * to BookmarkIntegratedDataModel and picks a glyph and a label string from its listingItemType. It
 * then sets a click listener that sends an action key and that model to clickCallback. The
 * holder's owner must assign clickCallback before any row is tapped.
 */
package com.dorvarix.android.up.ui.bookmark.bottomSheet.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemBookmarkModiCollectionBinding
import com.dorvarix.android.up.helper.BookmarkHelper
import com.dorvarix.android.up.ui.bookmark.bottomSheet.BookmarkIntegratedAdapter
import com.dorvarix.android.up.ui.bookmark.bottomSheet.BookmarkIntegratedDataModel
import com.dorvarix.android.up.widget.setSafeOnClickListener

class BookmarkModiCollectionVH(
    val binding: ItemBookmarkModiCollectionBinding,
    val context: Context
) : BaseViewHolder2(binding.root) {

    var bookmarkHelper: BookmarkHelper? = null

    /**
     * Holds the model from the latest onBind, or null when the item given there was not a
     * BookmarkIntegratedDataModel.
     */
    var bookmarkIntegratedDataModel: BookmarkIntegratedDataModel?=null

    /**
     * Receives an action key paired with the bound model. It is lateinit, so tapping a row before
     * it is assigned throws when the listener runs, outside onBind's runCatching.
     */
    lateinit var clickCallback: (Pair<String, BookmarkIntegratedDataModel>) -> Unit

    companion object {
        fun create(parent: ViewGroup, context: Context): BookmarkModiCollectionVH {
            // Inflates with the parent's context and attachToRoot false, because RecyclerView
            // attaches the row itself; the separate context argument is used only for string
            // resources.
            val binding =
                ItemBookmarkModiCollectionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return BookmarkModiCollectionVH(
                binding,
                context
            )
        }
    }

    override fun onBind(position: Int, item: Any?) {
        // Any exception thrown while binding is caught and dropped, so a failed bind leaves the
        // row as it was.
        runCatching {
            // The safe cast yields null for any other item type; the view is then left unchanged
            // and no listener is set.
            val bookmarkIntegratedDataModel = item as? BookmarkIntegratedDataModel
            this.bookmarkIntegratedDataModel = bookmarkIntegratedDataModel
            if (bookmarkIntegratedDataModel != null) {
                // listingItemType is an Int matched against ItemType ordinals, so reordering that
                // enum changes which branch runs; types with no branch get no text.
                when (bookmarkIntegratedDataModel.listingItemType) {
                    BookmarkIntegratedAdapter.ItemType.EditColl.ordinal -> {
                        binding.apply {
                            CollModiIcon.text = "\ue887"
                            CollModiName.text =
                                context.resources.getString(R.string.bookmark_integrated_modi_word1)
                        }
                    }

                    BookmarkIntegratedAdapter.ItemType.ConfirmUnBookmark.ordinal -> {
                        binding.apply {
                            CollModiIcon.text = "\ue829"
                            CollModiName.text =
                                context.resources.getString(R.string.bookmark_integrated_modi_word3)
                        }
                    }

                    // Both delete types share one glyph and label, while the click handler below
                    // still gives them different keys.
                    BookmarkIntegratedAdapter.ItemType.ConfirmDelColl.ordinal,
                    BookmarkIntegratedAdapter.ItemType.DelColl.ordinal -> {
                        binding.apply {
                            CollModiIcon.text = "\ue885"
                            CollModiName.text =
                                context.resources.getString(R.string.bookmark_integrated_modi_word2)
                        }
                    }
                }
                // The listener captures the local model from this bind, so a tap reports the item
                // bound at that moment.
                binding.root.setSafeOnClickListener {
                    // Maps each type to its key: EditColl sends "editCollName", ConfirmDelColl
                    // sends "confirmDeleteCollName", DelColl sends "deleteCollName" and
                    // ConfirmUnBookmark sends "unBookmark"; other types send nothing.
                    when (bookmarkIntegratedDataModel.listingItemType) {
                        BookmarkIntegratedAdapter.ItemType.EditColl.ordinal -> {
                            clickCallback.invoke(Pair("editCollName", bookmarkIntegratedDataModel))
                        }

                        BookmarkIntegratedAdapter.ItemType.ConfirmDelColl.ordinal -> {
                            clickCallback.invoke(
                                Pair(
                                    "confirmDeleteCollName",
                                    bookmarkIntegratedDataModel
                                )
                            )
                        }

                        BookmarkIntegratedAdapter.ItemType.DelColl.ordinal -> {
                            clickCallback.invoke(Pair("deleteCollName", bookmarkIntegratedDataModel))
                        }

                        BookmarkIntegratedAdapter.ItemType.ConfirmUnBookmark.ordinal -> {
                            clickCallback.invoke(Pair("unBookmark", bookmarkIntegratedDataModel))
                        }
                    }
                }
            }
        }
    }
}
