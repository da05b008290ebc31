/*
 * Shows one group of content slots in a RecyclerView, where the slider's layoutType picks a single
 * holder kind and row count for every position. getItemCount gives MINI_PROGRAM exactly one row
 * and SQUARE, "article" and COLUMN_ARTICLE one row per slider item. Any other or missing type gets
 * zero rows. On each bind, the caller-set baseCellViewModel and pushLogCallBack are copied into
 * the holder before it is given its data, so both must be assigned before binding.
 */
package com.dorvarix.android.up.adapter.functionalslider

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalSlider
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.adapter.holder.others.MiniProgramVH
import com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder.LoadingViewHolder
import com.dorvarix.android.up.ui.general.viewHolder.ArticleSliderVH
import com.dorvarix.android.up.ui.general.viewHolder.MiniProgramGroupVH
import com.dorvarix.android.up.ui.general.viewHolder.container.ContainerLayoutType
import com.dorvarix.android.up.ui.general.viewHolder.container.cellViewModel.BaseCellViewModel
import com.dorvarix.android.up.ui.search.main.adapter.holder.CustomArticleVideoHorizontalViewHolder
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

class OthersContainerItemAdapter(
    val context: Context,
    private val othersFunctionalSlider: GeneralFunctionalSlider?
) : RecyclerView.Adapter<BaseViewHolder2>() {

    /**
     * Read only when a MINI_PROGRAM group holder is created, so set it before the list lays out; a
     * later change does not reach a holder that already exists.
     */
    var cellWidth = 0

    var pushLogCallBack: PushLogCallBack? = null

    var baseCellViewModel: BaseCellViewModel? = null

    /**
     * viewType is ignored: every holder is chosen from the same layoutType, so all rows of one
     * adapter share a holder class. Unlike the others, "article" is compared as a literal.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return when  {
            othersFunctionalSlider?.layoutType == ContainerLayoutType.MINI_PROGRAM.layoutType  -> {
                MiniProgramGroupVH.create(parent, context, cellWidth)
            }

            othersFunctionalSlider?.layoutType == ContainerLayoutType.SQUARE.layoutType -> {
                MiniProgramVH.create(parent, context)
            }

            othersFunctionalSlider?.layoutType == "article" -> {
                CustomArticleVideoHorizontalViewHolder.create(parent, context)
            }

            othersFunctionalSlider?.layoutType == ContainerLayoutType.COLUMN_ARTICLE.layoutType -> {
                ArticleSliderVH.create(parent, context, null)
            }

            else -> {
                // Reached for a null slider or an unmatched type, but getItemCount returns 0 in
                // those cases, so the list asks for no rows.
                LoadingViewHolder.create(parent)
            }
        }
    }

    /**
     * Example: SQUARE with 5 slider items gives 5 rows, but MINI_PROGRAM with 5 items gives 1 row,
     * because that single holder shows the whole list.
     */
    override fun getItemCount(): Int {
        val layoutType = othersFunctionalSlider?.layoutType
        val size = othersFunctionalSlider?.sliderItems?.size
        val covLayoutType = othersFunctionalSlider?.layoutType

        Log.d("OthersContainerItemAdapter", "size: $size othersFunctionalSlider?.layoutType: $covLayoutType")

        when {
            layoutType == ContainerLayoutType.SQUARE.layoutType -> {
                return size ?: 0
            }

            layoutType == ContainerLayoutType.MINI_PROGRAM.layoutType -> {
                return 1
            }

            layoutType == "article"  -> {
                return size ?: 0
            }

            layoutType == ContainerLayoutType.COLUMN_ARTICLE.layoutType -> {
                return size ?: 0
            }

            else -> return 0
        }
    }

    /**
     * The same two shared objects go to every holder, whatever its type.
     */
    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        // 將data的值傳遞到各個ViewHolder
        holder.baseCellViewModel = baseCellViewModel
        holder.pushLogCallBack = pushLogCallBack


        if (pushLogCallBack == null) {

            Log.d("OtherContainerItemAdapter", "pushLogCallBack is null 2")
        }
        when {
            // The single group row receives the whole containerResponseList rather than one
            // element.
            holder is MiniProgramGroupVH -> {
                holder.onBind(
                    holder.absoluteAdapterPosition,
                    othersFunctionalSlider?.containerResponseList
                )
            }

            holder is MiniProgramVH -> {
                holder.onBind(
                    holder.absoluteAdapterPosition,
                    try{
                        // getOrNull turns an out-of-range position into null, which then falls
                        // back to containerResponseList at the same index. Example: with 3
                        // sliderItems and 5 container entries, position 4 binds container entry 4,
                        // and the try yields null on any exception.
                        othersFunctionalSlider?.sliderItems?.getOrNull(holder.absoluteAdapterPosition) ?: othersFunctionalSlider?.containerResponseList?.getOrNull(holder.absoluteAdapterPosition)
                    }catch (e:Exception){
                        null
                    }
                )
            }

            holder is CustomArticleVideoHorizontalViewHolder -> {
                // get throws if position is past sliderItems. The holder also receives the full
                // list next to the single item.
                val item = othersFunctionalSlider?.sliderItems?.get(position)

                holder.articleList = othersFunctionalSlider?.sliderItems

                holder.pushLogCallBack = pushLogCallBack

                holder.onBind(
                    position,
                    item
                )
            }

            holder is ArticleSliderVH -> {
                val item = othersFunctionalSlider?.sliderItems?.get(position)

                holder.pushLogCallBack = pushLogCallBack

                holder.onBind(
                    position,
                    item
                )
            }

            else -> {
                // Used for holders that match none of the branches above, such as
                // LoadingViewHolder; get throws if the position is outside sliderItems.
                holder.onBind(
                    holder.absoluteAdapterPosition,
                    othersFunctionalSlider?.sliderItems?.get(holder.absoluteAdapterPosition)
                )
            }
        }
    }
}
