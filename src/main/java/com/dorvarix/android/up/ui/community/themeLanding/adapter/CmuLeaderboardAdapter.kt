/*
 * Displays a leaderboard in a RecyclerView in which each row holds a whole list of
 * CmuThemeSubscribeModel entries, not a single entry. The owner sets the public fields before the
 * list is shown. Each bind copies the subscribe callback, a reference to this adapter and the
 * GenAdapterModel onto the holder. The holder then receives its row's inner list.
 */
package com.dorvarix.android.up.ui.community.themeLanding.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.databinding.ItemCmuLeaderboardBinding
import com.dorvarix.android.up.ui.community.themeLanding.viewholder.CmuLeaderboardViewHolder
import com.dorvarix.android.up.ui.general.adapter.CmuThemeSubscribeCallback
import com.dorvarix.android.up.ui.general.model.CmuThemeSubscribeModel
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

class CmuLeaderboardAdapter(val context: Context) : RecyclerView.Adapter<CmuLeaderboardViewHolder>() {
    var cmuThemeSubscribeCallback: CmuThemeSubscribeCallback? = null
    /**
     * Each outer element becomes one row. Replacing this list does not refresh the rows unless the
     * owner also notifies the adapter.
     */
    var leaderboardList: List<List<CmuThemeSubscribeModel>> = mutableListOf()
    var genAdapterModel: GenAdapterModel? = null
    var pushLogCallBack: PushLogCallBack? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CmuLeaderboardViewHolder {
        val binding = ItemCmuLeaderboardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The holder receives this adapter's context, not the parent view's context.
        return CmuLeaderboardViewHolder(binding, context)
    }

    override fun getItemCount(): Int {
        return leaderboardList.size
    }

    override fun onBindViewHolder(holder: CmuLeaderboardViewHolder, position: Int) {
        try {
            holder.cmuThemeSubscribeCallback = cmuThemeSubscribeCallback
            // Gives the holder a reference back to this adapter.
            holder.adapter = this

            // The same model is set as both the container model and the holder's own model.
            holder.containerGenAdapterModel = genAdapterModel
            holder.genAdapterModel = genAdapterModel

            // For example, with two inner lists, position 1 binds the second list. Any exception
            // during binding is caught, so that row is left as it was.
            holder.onBind(position, leaderboardList[position])
        } catch (e: Exception) {
            e.stackTrace
        }
    }


}
