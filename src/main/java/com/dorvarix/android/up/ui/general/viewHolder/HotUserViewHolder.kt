/*
 * Shows a horizontal row of hot users. onBind accepts a list only if at least one element is a
 * CmuHotUserModel, keeps it, and has initView build a HotUserAdapter for it. The adapter receives
 * mListener and the list before it is attached to the RecyclerView, so mListener must be set
 * before binding for cells to report clicks.
 */
package com.dorvarix.android.up.ui.general.viewHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemHotUserBinding
import com.dorvarix.android.up.ui.general.adapter.HotUserAdapter
import com.dorvarix.android.up.ui.general.adapter.HotUserListener
import com.dorvarix.android.up.ui.general.model.CmuHotUserModel

@Deprecated("replace with CmuContainerViewHolder")
class HotUserViewHolder(val binding: ItemHotUserBinding, val context: Context) :
    BaseViewHolder2(binding.root) {
    private var hotUserModelList: List<CmuHotUserModel>? = null
    private var adapter: HotUserAdapter? = null
    var mListener: HotUserListener? = null

    companion object {
        fun create(parent: ViewGroup, context: Context): HotUserViewHolder {
            val binding =
                ItemHotUserBinding.inflate(LayoutInflater.from(context), parent, false)

            return HotUserViewHolder(binding, context)
        }
    }

    override fun onBind(position: Int, data: Any?) {
        data?.let {
            if (it is List<*>) {
                // Accept the list as soon as it holds at least one hot user
                if (it.any { e -> e is CmuHotUserModel }) {
                    hotUserModelList = it as List<CmuHotUserModel>
                    initView()
                }
            }
        }
    }

    private fun initView() {

        // A new adapter and layout manager are created on every bind, so state from the earlier
        // adapter is dropped instead of updated.
        adapter = HotUserAdapter(context)
        adapter?.mListener = mListener
        adapter?.hotUserModelList = hotUserModelList
        binding.rvHotUser.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvHotUser.adapter = adapter
        adapter?.notifyDataSetChanged()
    }
}
