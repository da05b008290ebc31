/*
 * Binds the end-of-article "next page" row, which shows an animated arrow. Tapping either the
 * Lottie view or the arrow sends the parent the action key "ArticleDetailGoNext" through the
 * callback given at creation. The bound position and item are not read, so every bind looks and
 * behaves the same.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemNextPageLottieBinding
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.util.FrescoUtil

/**
 * The callback receives an action key and an optional model, and this holder always sends an empty
 * GenAdapterModel with the key.
 */
class NextPageLottieVH (
    val binding: ItemNextPageLottieBinding,
    var context: Context,
    private val onClickCallBack: ((Pair<String, GenAdapterModel?>) -> Unit)
): BaseViewHolder2(binding.root){
    companion object {
        fun create(
            parent: ViewGroup,
            onClickCallBack: ((Pair<String, GenAdapterModel?>) -> Unit)
        ): NextPageLottieVH {
            val binding = ItemNextPageLottieBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return NextPageLottieVH(binding, parent.context, onClickCallBack)
        }
    }

    /**
     * If setting up the arrow or attaching a listener throws, the exception is caught without
     * rethrowing or logging, so any later steps in this bind are skipped.
     */
    override fun onBind(position: Int, item: Any?) {
        try {
            setUpArrow()

            // Both views send an identical pair, so the parent cannot tell which one was tapped.
            binding.nextPageLottie.setOnClickListener{
                onClickCallBack.invoke(Pair<String, GenAdapterModel?>("ArticleDetailGoNext", GenAdapterModel()));
            }

            binding.nextPageArrow.setOnClickListener{
                onClickCallBack.invoke(Pair<String, GenAdapterModel?>("ArticleDetailGoNext", GenAdapterModel()));
            }
        }catch(e: Exception){
        }

    }

    // setup GIF arrow image
    private fun setUpArrow() {
        // The drawable resource id is passed as its decimal string form, not as a path or URL.
        FrescoUtil.setSimpleDraweeViewResourceGif(
            binding.nextPageArrow,
            R.drawable.article_detail_arrow_blue.toString()
        )
    }
}
