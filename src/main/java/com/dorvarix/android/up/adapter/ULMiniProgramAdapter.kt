/*
 * Binds each MiniProgram in the list to a MiniProgramViewHolder inflated from
 * ItemMiniProgramBinding, with one row per entry.
 */
package com.dorvarix.android.up.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.MiniProgram
import com.dorvarix.android.up.adapter.holder.MiniProgramViewHolder
import com.dorvarix.android.up.databinding.ItemMiniProgramBinding

class ULMiniProgramAdapter(private val mContext: Context, private val miniProgramList: List<MiniProgram>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val TAG = ULMiniProgramAdapter::class.simpleName
    private val inflater: LayoutInflater = LayoutInflater.from(mContext)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val miniProgramBinding: ItemMiniProgramBinding = ItemMiniProgramBinding.inflate(inflater, parent, false)
        // The context given to the adapter must be an Activity. Any other context throws a
        // ClassCastException when the first row is created.
        return MiniProgramViewHolder(miniProgramBinding, mContext as Activity)
    }

    override fun getItemCount(): Int {
        return miniProgramList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MiniProgramViewHolder) {
            holder.onBind(miniProgramList[position])
        }
    }
}
