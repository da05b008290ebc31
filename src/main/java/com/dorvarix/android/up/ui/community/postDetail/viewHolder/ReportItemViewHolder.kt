/*
 * Binds one report reason as a radio-button row. onBind stores the position and item, then
 * setupView shows the answer text and checks the button when answerId matches selectedList,
 * ignoring case. Later checked-state changes go to the adapter's listener together with the item
 * and position.
 */
package com.dorvarix.android.up.ui.community.postDetail.viewHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.CellReportBinding
import com.dorvarix.android.up.ui.community.postDetail.adapter.ReportAdapter
import com.dorvarix.android.up.ui.community.postDetail.`object`.ReportItem

class ReportItemViewHolder(val binding: CellReportBinding, val context: Context) : BaseViewHolder2(binding.root) {

    var mListener: ReportAdapter.OnReportCellOnClickListener? = null
    /**
     * Stays -1 until the first bind.
     */
    var currentPosition: Int = -1
    var reportItem : ReportItem? = null
    /**
     * Read only in setupView, so a change takes effect on the next bind.
     */
    var selectedList: String = ""

    override fun onBind(position: Int, obj: Any?) {
        this.currentPosition = position
        // Objects that are not a ReportItem skip setupView, leaving the previous text, check state
        // and listener.
        if (obj is ReportItem) {
            this.reportItem = obj
            setupView()
        }
    }

    private fun setupView() {
        reportItem?.run {
            if (!this.answerText.isNullOrEmpty())
                binding.tvReportCellTitle.text = this.answerText
            else binding.tvReportCellTitle.text = ""
            // Removing the listener first stops the isChecked assignment below from firing a
            // callback when the row is rebound.
            binding.rbReportCell.setOnCheckedChangeListener(null)
            // A null answerId compares as false against the non-null selectedList.
            binding.rbReportCell.isChecked = this.answerId.equals(selectedList, true)
            binding.rbReportCell.setOnCheckedChangeListener { _, isChecked ->
                mListener?.run{
                    reportItem?.let {
                        this.onRadioBtnClicked(isChecked, it, currentPosition)
                    }
                }
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup, context: Context): ReportItemViewHolder {
            val binding = CellReportBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ReportItemViewHolder(binding, context)
        }
    }

}
