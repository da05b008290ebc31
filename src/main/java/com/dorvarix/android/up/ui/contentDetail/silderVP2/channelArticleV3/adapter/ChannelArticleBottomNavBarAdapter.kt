/*
 * Adapter for the article's bottom nav bar items, sized by dataList. Each position gets an
 * ArticleBottomNavBarViewHolder built with the shared click callback. Binding passes the item's
 * itemData to the holder's onBind, and getAnnotationType reports ChannelArticleBottomNavType.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV3.adapter

import android.content.Context
import android.view.ViewGroup
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder.ArticleBottomNavBarModel
import com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder.ArticleBottomNavBarViewHolder
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import kotlin.reflect.KClass

class ChannelArticleBottomNavBarAdapter (
    val context: Context,
    var dataList: List<GenAdapterModel>,
    val onClickCallBack: (Pair<String, ArticleBottomNavBarModel>) -> Unit,
) : BaseTypeAdapter() {

    override fun getAnnotationType(): KClass<out Any> {
        return ChannelArticleBottomNavType::class
    }

    /**
     * viewType is ignored, so every row uses the same holder type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return ArticleBottomNavBarViewHolder.create(parent,onClickCallBack)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        try{
            // getOrNull turns an out-of-range position into null data instead of throwing.
            // Exceptions from onBind are swallowed, which leaves the holder showing whatever it
            // held before.
            val data = dataList.getOrNull(position)?.itemData
            holder.onBind(position,data)
        }catch (e: Exception){

        }

    }
}
