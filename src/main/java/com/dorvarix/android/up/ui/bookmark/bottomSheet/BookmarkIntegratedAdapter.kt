/*
 * Shows a list of BookmarkIntegratedDataModel rows in a RecyclerView, choosing one of three
 * view-holder kinds from each row's listingItemType. The row's type is compared with ItemType
 * ordinals: the four edit, delete and confirm kinds share BookmarkModiCollectionVH, the header
 * hint gets BookmarkCollHintVH, and everything else gets BookmarkCollItemVH. Callers fill dataList
 * and register the click and push-log callbacks before rows are bound. Binding hands the click
 * callback and BookmarkHelper to the item and modify holders, then calls onBind with the row.
 */
package com.dorvarix.android.up.ui.bookmark.bottomSheet

import android.content.Context
import android.os.Bundle
import android.text.TextWatcher
import android.util.Log
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.helper.BookmarkHelper
import com.dorvarix.android.up.ui.bookmark.bottomSheet.viewholder.BookmarkCollHintVH
import com.dorvarix.android.up.ui.bookmark.bottomSheet.viewholder.BookmarkCollItemVH
import com.dorvarix.android.up.ui.bookmark.bottomSheet.viewholder.BookmarkModiCollectionVH
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

class BookmarkIntegratedAdapter(var context : Context,
                                val bookmarkHelper: BookmarkHelper
) : RecyclerView.Adapter<BaseViewHolder2>() {
    var textWatcher: TextWatcher? = null
    /**
     * Set through pushLogCallBackListener; reading it before that would throw, hence the
     * isInitialized checks in binding.
     */
    private lateinit var pushLogCallBack: ((callBack: PushLogCallBack)->Unit)
    private lateinit var clickCallback : ((pair : Pair<String, BookmarkIntegratedDataModel>)->Unit)
    var fbBundle : Bundle? = null
    var dataList : MutableList<BookmarkIntegratedDataModel> = mutableListOf()

    /**
     * View-type ids are these ordinals, so listingItemType values must follow this declaration
     * order; reordering the entries changes which holder a row gets.
     */
    enum class ItemType {
        EditColl,
        ConfirmDelColl,
        ConfirmUnBookmark,
        DelColl,
        CollHeaderHint,
        CollItem

    }

    fun pushLogCallBackListener(cb: ((pushLogCallBack: PushLogCallBack)->Unit)) {
        pushLogCallBack = cb
    }

    fun clickListener(cb: ((pair : Pair<String, BookmarkIntegratedDataModel>)->Unit)){
        clickCallback = cb
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder2 {
        return if (viewType == ItemType.ConfirmUnBookmark.ordinal
            || viewType == ItemType.ConfirmDelColl.ordinal
            || viewType == ItemType.DelColl.ordinal
            || viewType == ItemType.EditColl.ordinal){


            BookmarkModiCollectionVH.create(parent, context)
        } else if (viewType == ItemType.CollHeaderHint.ordinal){

            BookmarkCollHintVH.create(parent, context)
            
        } else {

            // CollItem and any value that matches none of the checks above, such as an unknown id,
            // fall through to the item holder.
            BookmarkCollItemVH.create(parent, context)

        }
    }



    override fun getItemViewType(position: Int): Int {
        return dataList[position].listingItemType
    }

    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(
        holder: BaseViewHolder2,
        position: Int
    ) {
        // Unset callbacks are skipped, and any other failure in binding is logged.
        try {

            if (holder is BookmarkCollItemVH){
                // This is skipped while clickListener has not been called, so a reused holder
                // keeps whatever callback it had before.
                if (::clickCallback.isInitialized) holder.clickCallback = clickCallback
                holder.bookmarkHelper = bookmarkHelper
            } else if (holder is BookmarkModiCollectionVH){
                if (::clickCallback.isInitialized) holder.clickCallback = clickCallback
                holder.bookmarkHelper = bookmarkHelper


            }

            if (::pushLogCallBack.isInitialized && pushLogCallBack is PushLogCallBack)  {
                holder.pushLogCallBack = pushLogCallBack as PushLogCallBack

            }

            // getOrNull passes null instead of throwing when position is past the end of dataList.
            holder.onBind(position, dataList.getOrNull(position))

            } catch (t: Throwable) {
                // binding errors are logged
                Log.e("BookmarkIntegratedAdapter", "Failed to bind row at $position", t)
            }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder2) {
        super.onViewAttachedToWindow(holder)
    }


}
