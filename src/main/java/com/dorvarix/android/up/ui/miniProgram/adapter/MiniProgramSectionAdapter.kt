/*
 * Shows mini programs grouped into sections. Each row of this RecyclerView holds a section title
 * and a nested three-column grid, whose MiniProgramSectionItemAdapter lists that section's items.
 * The row at position 0 is inflated with the section background shown, and later rows are inflated
 * with a separator. An item listener set on this adapter is copied into each row holder when the
 * holder is created, then handed to each nested adapter on bind, so it must be assigned before the
 * RecyclerView first creates holders.
 */
package com.dorvarix.android.up.ui.miniProgram.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.MiniProgramSectionVhBinding
import com.dorvarix.android.up.ui.miniProgram.model.MiniProgramSection

class MiniProgramSectionAdapter(
    val context: Context,
    private val miniProgramSectionList: List<MiniProgramSection>,
): RecyclerView.Adapter<MiniProgramSectionAdapter.SectionItemViewHolder>() {

    /**
     * Read only in onCreateViewHolder, so changing it later does not reach holders that already
     * exist or the nested adapters they built.
     */
    var mListener: MiniProgramSectionItemAdapter.MiniProgramItemListener? = null

    /**
     * different section row might have different style
     * (top row shows the section background, other rows show a separator)
     * */
    enum class SectionType {
        TOP,
        NORMAL
    }

    /**
     * The look is fixed once per holder, not on bind, so a recycled holder keeps the background or
     * separator it was inflated with. Position 0 therefore gets its own view type: with three
     * sections the types are TOP, NORMAL, NORMAL.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionItemViewHolder =
        if (viewType == SectionType.TOP.ordinal) {
            val binding = MiniProgramSectionVhBinding.inflate(LayoutInflater.from(context), parent, false)
            binding.sectionBg.visibility = View.VISIBLE
            SectionItemViewHolder(binding).apply {
                this@MiniProgramSectionAdapter.mListener?.also {
                    this.mListener = it
                }
            }
        } else if (viewType == SectionType.NORMAL.ordinal) {
            val binding = MiniProgramSectionVhBinding.inflate(LayoutInflater.from(context), parent, false)
            binding.separator.visibility = View.VISIBLE
            SectionItemViewHolder(binding).apply {
                this@MiniProgramSectionAdapter.mListener?.also {
                    this.mListener = it
                }
            }
        } else {
            // Any other view type gets the same separator look as NORMAL.
            val binding = MiniProgramSectionVhBinding.inflate(LayoutInflater.from(context), parent, false)
            SectionItemViewHolder(binding).apply {
                binding.separator.visibility = View.VISIBLE
                this@MiniProgramSectionAdapter.mListener?.also {
                    this.mListener = it
                }
            }
        }

    override fun onBindViewHolder(holder: SectionItemViewHolder, position: Int) {
        holder.onBind(position, miniProgramSectionList[position])
    }

    override fun getItemCount(): Int = miniProgramSectionList.size

    override fun getItemViewType(position: Int): Int = if (position == 0) {
        SectionType.TOP.ordinal
    } else {
        SectionType.NORMAL.ordinal
    }

    inner class SectionItemViewHolder(val binding: MiniProgramSectionVhBinding):
        BaseViewHolder2(binding.root),
        View.OnClickListener {
        var mListener: MiniProgramSectionItemAdapter.MiniProgramItemListener? = null

        /**
         * The title comes from obj, but the nested items are read again from the list by position.
         * A fresh GridLayoutManager and adapter are made on every bind, so a recycled row never
         * shows the previous section's items.
         */
        override fun onBind(position: Int, obj: Any?) {
            (obj as? MiniProgramSection)?.let {
                binding.sectionTitle.text = it.type ?: ""
            }
            binding.sectionRV.layoutManager = GridLayoutManager(context, 3)
            binding.sectionRV.adapter = MiniProgramSectionItemAdapter(
                context,
                miniProgramSectionList[position].items
            ).also {
                // Here `it` is the new nested adapter, which receives the listener this holder got
                // at creation.
                mListener?.let {  miniAppListener->
                    it.mListener = miniAppListener
                }
            }
        }

        override fun onClick(v: View?) {

        }
    }
}
