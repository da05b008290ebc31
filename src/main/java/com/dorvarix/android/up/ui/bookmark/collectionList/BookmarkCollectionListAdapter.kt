/*
 * Shows dataList as a RecyclerView list with a single view type, built by
 * BookmarkCollectionListVH.create. Each bind hands the holder the callback from clickListener, so
 * clickListener must be called before rows bind.
 */
package com.dorvarix.android.up.ui.bookmark.collectionList

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.annotation.StringDef
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

class BookmarkCollectionListAdapter(val context: Context) :
    RecyclerView.Adapter<BaseViewHolder2>() {

    private lateinit var clickCallback: (Pair<String, BookmarkCollListingItem>) -> Unit
    /**
     * Assigning a new list does not notify the adapter on its own.
     */
    var dataList: List<BookmarkCollListingItem> = arrayListOf()

    private var pushLogCallBack: ((PushLogCallBack) -> Unit)? = null
    var fbBundle: Bundle? = null

    fun pushLogCallBackListener(callback: ((PushLogCallBack) -> Unit)) {
        pushLogCallBack = callback
    }

    fun clickListener(callback: (Pair<String, BookmarkCollListingItem>) -> Unit) {
        clickCallback = callback
    }


    @Retention(AnnotationRetention.RUNTIME)
    @Target(AnnotationTarget.TYPE)
    @StringDef(
        BookmarkCollectionListClick.more,
        BookmarkCollectionListClick.root
    )
    /**
     * Declares the allowed click key strings "more" and "root".
     */
    annotation class BookmarkCollectionListClick {
        companion object {
            const val more = "more"
            const val root = "root"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return BookmarkCollectionListVH.create(parent, context)
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        // An unassigned clickCallback or a holder of another type throws here; the exception is
        // caught, and that row stays unbound.
        runCatching {
            (holder as BookmarkCollectionListVH).clickCallback = clickCallback
            holder.onBind(
                position,
                dataList.getOrNull(position)
            )
        }

    }
}
