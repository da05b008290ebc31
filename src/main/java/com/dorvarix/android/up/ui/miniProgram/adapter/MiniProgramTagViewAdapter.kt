/*
 * Lists plain text tags and reports which tag was tapped, passing the shown text and its adapter
 * position to a MiniProgramTagViewListener. The listener is copied into each holder at creation,
 * so it takes effect only for holders created after it is set.
 */
package com.dorvarix.android.up.ui.miniProgram.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.TagItemMiniProgramBinding

class MiniProgramTagViewAdapter(
    val context: Context,
    val tagList : List<String>
): RecyclerView.Adapter<MiniProgramTagViewAdapter.TagItemViewHolder>() {

    interface MiniProgramTagViewListener {
        fun onTagItemClicked(tag: String, position: Int)
    }

    var mListener: MiniProgramTagViewListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagItemViewHolder =
        TagItemViewHolder(
            TagItemMiniProgramBinding.inflate(LayoutInflater.from(context), parent, false)
        ).apply {
            this@MiniProgramTagViewAdapter.mListener?.let {
                this.mListener = it
            }
        }

    override fun onBindViewHolder(holder: TagItemViewHolder, position: Int) {
        holder.onBind(position, tagList[position])
    }

    override fun getItemCount(): Int = tagList.size

    inner class TagItemViewHolder(val binding: TagItemMiniProgramBinding): BaseViewHolder2(binding.root),
        View.OnClickListener {
        var mListener: MiniProgramTagViewListener? = null
        override fun onBind(position: Int, obj: Any?) {
            (obj as? String)?.let {
                binding.tagItem.text = it
            }
            // The click listener is attached even when obj is not a String. In that case the text
            // from an earlier bind stays on screen.
            binding.tagItem.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            if(v == binding.tagItem) {
                // The tag string is read back from the view's text rather than from tagList.
                mListener?.onTagItemClicked(binding.tagItem.text.toString(), absoluteAdapterPosition)
            }
        }

    }
}
