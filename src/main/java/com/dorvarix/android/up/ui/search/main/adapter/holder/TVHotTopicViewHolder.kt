/*
 * Turns a list of topic strings into clickable chips. onBind clears tvHotTopicFlexbox and builds
 * one styled TextView for each String element. Each chip reports its position and text to the
 * search listener. Errors during binding are caught and ignored, leaving the flexbox in whatever
 * state it had reached.
 */
package com.dorvarix.android.up.ui.search.main.adapter.holder

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexboxLayout
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.ItemTvHotTopicBinding
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.GenBaseViewHolder
import com.dorvarix.android.up.ui.search.main.adapter.SearchRemAdapter

class TVHotTopicViewHolder(
    val binding: ItemTvHotTopicBinding,
    val context: Context,
    val searchRemOnClickListener: SearchRemAdapter.SearchRemOnClickListener?
) : GenBaseViewHolder(binding.root){

    companion object{
        fun create(parent: ViewGroup, context: Context, searchRemOnClickListener: SearchRemAdapter.SearchRemOnClickListener) : TVHotTopicViewHolder{
            val binding = ItemTvHotTopicBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return TVHotTopicViewHolder(binding,context,searchRemOnClickListener)
        }
    }


    override fun onBind(position: Int, `object`: Any?) {
        try{
            if(`object` != null && `object` is ArrayList<*>
            ){

                // Clearing first keeps chips from piling up when the holder is rebound or
                // recycled.
                binding.tvHotTopicFlexbox.removeAllViews()
                // Non-String elements are skipped but still advance index, so in ["a", 5, "b"] the
                // chip for "b" reports 3.
                `object`.forEachIndexed { index, s ->
                    if(s is String){
                        // Width wraps the text; the height of 100 and the padding and margins
                        // below are raw pixels, while textSize 16F is in sp.
                        val params = FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, 100)
                        val textView = TextView(context)
                        textView.setPadding(35,0,35,0)
                        params.alignSelf = AlignItems.FLEX_START
                        textView.text = s
                        params.flexGrow = 0F
                        textView.gravity = Gravity.CENTER
                        textView.setTextColor(context.resources.getColor(R.color.black))
                        textView.textSize = 16F
                        textView.background = context.resources.getDrawable(R.drawable.hot_word_shape)
                        params.setMargins(4,6,4,6)
                        textView.layoutParams = params
                        binding.tvHotTopicFlexbox.addView(textView)

                        textView.setOnClickListener {
                            var topicText = ""
                            if(it is TextView){
                                topicText = it.text.toString()
                            }
                            // The index is reported 1-based, so the first chip sends 1 together
                            // with its own label; with a null listener the tap does nothing.
                            searchRemOnClickListener?.onTVHotTopicDefaultClick(index + 1, topicText)
                        }
                    }
                }
            }
        }catch (e: Exception){

        }

    }

}
