/*
 * Adapts the mission list for a RecyclerView. Each entry in adapterDataList is a map whose
 * "itemType" value picks the view type and whose "itemData" value is passed to the holder.
 * getItemViewType reads that type, onCreateViewHolder maps each type constant to a holder class,
 * and onBindViewHolder dispatches on the holder's class. Before the dispatch it hands over the
 * shared push-log callback, and for one-tap rows also the click listener. The caller fills the
 * list and sets the callbacks before rows are bound.
 */
package com.dorvarix.android.up.ui.jetso.mission.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Parcelable
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.adapter.holder.JetSo.JetSoContainerViewHolder
import com.dorvarix.android.up.ui.general.viewHolder.JetSoFooterVH
import com.dorvarix.android.up.ui.general.viewHolder.container.ContainerViewHolder
import com.dorvarix.android.up.ui.jetso.mission.MissionFragment
import com.dorvarix.android.up.ui.jetso.mission.viewHolder.MissionListHeader
import com.dorvarix.android.up.ui.jetso.mission.viewHolder.MissionOneTapCollectUFunVH
import com.dorvarix.android.up.ui.jetso.mission.viewHolder.MissionReferralViewHolder
import com.dorvarix.android.up.ui.jetso.mission.viewHolder.UDMissionFooterViewHolder
import com.dorvarix.android.up.ui.jetso.mission.viewHolder.UDMissionHeaderViewHolder
import com.dorvarix.android.up.ui.jetso.mission.viewHolder.UDMissionVH
import com.dorvarix.android.up.ui.jetso.mission.viewHolder.UDShareViewHolder
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

class MissionAdapter(
    public val activity: Activity,
    val type: String,
    val missionFragment: MissionFragment,

    val autoDailyEarn: String
) : RecyclerView.Adapter<BaseViewHolder2>() {
    companion object {
        /**
         * These codes must match the "itemType" values in the data maps. DEFAULT_ITEM and
         * DEFAULT_ITEM_LAST both fall into the else branch of onCreateViewHolder.
         */
        const val ONE_TAP_COLLECT_ITEM = 22
        const val JetSo_ITEM = 3
        const val DEFAULT_ITEM = 0
        const val DEFAULT_ITEM_LAST = 1
        const val JetSo_FOOTER = 133

        const val HEADER_ITEM = 123
        const val SHARE_ITEM = 125
        const val Mission_referral = 124
        const val MISSION_HEADER = 126
        const val MISSION_FOOTER = 127
    }


    /**
     * getItemCount is this list's size, so any change to it needs a matching notify call from the
     * caller.
     */
    var adapterDataList = mutableListOf<Map<String,Any>>()
    var pushLogCallBack: PushLogCallBack? = null
    var oneTapClickListener: MissionOneTapCollectUFunVH.OneTapClickListener?=null

    /**
     * Keys are adapter positions turned into strings.
     */
    private val scrollStates: HashMap<String,  Parcelable> = HashMap()

    @SuppressLint("RestrictedApi")
    override fun onViewRecycled(holder: BaseViewHolder2) {
        super.onViewRecycled(holder)
        // If the item has already been removed, the position is RecyclerView.NO_POSITION, which
        // makes the key "-1".
        val key = holder.absoluteAdapterPosition.toString()
        try {
            // Only container rows have their layout state stored; other holders are left alone.
            if (holder is JetSoContainerViewHolder) {
                holder.layoutManagerState?.let {
                    scrollStates[key] = it
                }
            }
        } catch (e: Exception) {  }

    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder2 {
        return when (viewType) {
            ONE_TAP_COLLECT_ITEM ->{
                MissionOneTapCollectUFunVH.create(parent, activity )
            }
            HEADER_ITEM -> MissionListHeader.create(parent, activity)
            Mission_referral -> MissionReferralViewHolder.create(parent, activity)
            MISSION_HEADER -> UDMissionHeaderViewHolder.create(parent)
            MISSION_FOOTER -> UDMissionFooterViewHolder.create(parent)
            SHARE_ITEM -> UDShareViewHolder.create(
                parent,
                activity,
                activity.resources.getString(R.string.share_msg_uufun),
                "https://link.brandapp.example/share"
            )
            JetSo_FOOTER -> JetSoFooterVH.create(parent, activity)
            JetSo_ITEM -> ContainerViewHolder.create(parent, activity)
            else -> {
                UDMissionVH.create(parent, activity, missionFragment, autoDailyEarn)
            }
        }
    }


    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        // A missing key, a stale position or a failing onBind is caught here, so that row stays
        // unbound instead of crashing the list.
        try {
            // Set on every holder before the type dispatch, including holders with no branch
            // below.
            holder.pushLogCallBack = pushLogCallBack
            when (holder) {
                is MissionListHeader -> {

                }
                is MissionOneTapCollectUFunVH -> {
                    holder.oneTapClickListener = this.oneTapClickListener
                    val viewBean  = adapterDataList[holder.absoluteAdapterPosition]["itemData"]
                    holder.onBind(holder.absoluteAdapterPosition, viewBean)
                }
                is UDMissionVH -> {
                    var map = adapterDataList[holder.absoluteAdapterPosition]
                    var viewBean = map["itemData"]
                    holder.onBind(holder.absoluteAdapterPosition, viewBean)
                    var viewType =  map["itemType"]
                    // If itemType is stored as 1 or "1", it becomes "1" and then 1, so the
                    // separator is hidden. A Double 1.0 becomes "1.0", parses to null, and the
                    // separator stays.
                    if(viewType.toString().toIntOrNull() == DEFAULT_ITEM_LAST) {
                        holder.hideSeparatorForLastItem()
                    }
                }
                is ContainerViewHolder -> {
                    val container = adapterDataList[holder.absoluteAdapterPosition]["itemData"]
                    holder.onBind(holder.absoluteAdapterPosition, container)
                }
                is JetSoFooterVH ->{
                    holder.goJetSoMainPage = true;
                    val container = adapterDataList[holder.absoluteAdapterPosition]["itemData"]
                    holder.onBind(holder.absoluteAdapterPosition, container)
                }
                is MissionReferralViewHolder -> {
                    // Referral and share rows bind without any item data.
                    holder.onBind(holder.absoluteAdapterPosition, null)
                }
                is UDShareViewHolder -> {
                    holder.onBind(holder.absoluteAdapterPosition, null)
                }
                is UDMissionHeaderViewHolder -> {
                    val container = adapterDataList[holder.absoluteAdapterPosition]["itemData"]
                    // The header gets the screen width in pixels, taken from the fragment's
                    // display metrics, before it binds.
                    holder.screenWidth = missionFragment.getResources().getDisplayMetrics().widthPixels
                    holder.onBind(holder.absoluteAdapterPosition, container)
                }
            }
        }catch (e : Exception) {
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder2,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // The default RecyclerView implementation forwards to the two-argument onBindViewHolder,
        // so payload updates rebind the whole row.
        super.onBindViewHolder(holder, position, payloads)
    }

    override fun getItemViewType(position: Int): Int {
        return try {
            // For example, an Int 3 becomes "3" and then 3. A missing key gives "null", which
            // throws, and the fallback then returns 0, so that entry becomes a DEFAULT_ITEM row.
            adapterDataList[position]["itemType"].toString().toInt()
        } catch (e: java.lang.Exception) {
            super.getItemViewType(position)
        }
    }


    override fun getItemCount(): Int {
        return adapterDataList.size
    }


    /**
     * Empties the stored container layout states, for example before loading a new list.
     */
    fun clearScrollStates() {
        scrollStates.clear()
    }
}
