/*
 * Shows a list of section keys (typeList) as RecyclerView rows, turning each key string into one
 * of five holder kinds and binding the container rows with entries from a
 * GeneralFunctionalContainer. setAdapterData supplies both the container and the key list, and it
 * records the index of the last notification row. onBindViewHolder uses that index to shift its
 * container lookups: rows after it read the container at their position minus 2. An auto-scroll
 * holder hands back a pause/resume listener, which is kept in mListener and which onStopSlider and
 * onResumeSlider call. Notification, tab and member-activate rows get only their position and no
 * data.
 */
package com.dorvarix.android.up.adapter.functionalslider

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.ul.ulifestyle.functionSlider.FuncContainerItem
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalContainer
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.adapter.holder.JetSo.JetSoContainerAutoScrollViewHolder
import com.dorvarix.android.up.adapter.holder.JetSo.JetSoContainerViewHolder
import com.dorvarix.android.up.adapter.holder.JetSo.JetSoMemberActivateViewHolder
import com.dorvarix.android.up.adapter.holder.JetSo.JetSoNotificationViewHolder
import com.dorvarix.android.up.adapter.holder.JetSo.JetSoTabViewHolder

@Deprecated(message = "v_4.28.0")
class JetSoContainerAdapter(val context: Context) : RecyclerView.Adapter<BaseViewHolder2>(){
    companion object{
        const val Banner = "banner"
        const val Circle = "circle"
        const val MerchantHorizontal = "merchantHorizontal"
        const val RewardBgTitleIconImage = "rewardBgTitleIconImage"
        const val RewardHorizontal = "rewardHorizontal"
        const val RewardVertical = "rewardVertical"
        const val Notification = "notification"
        const val Tab = "tab"
        const val MemberActivate = "memberActivate"
    }
    var jetSoContainerList: GeneralFunctionalContainer? = null
    val mLayoutInflater: LayoutInflater = LayoutInflater.from(context)
    var typeList: MutableList<String> = mutableListOf()
    var notificationPosition: Int = 0
    var mListener: JetSoFragmentStateChangeListener? = null

    fun setAdapterData(jetSoContainerList: GeneralFunctionalContainer, typeList: MutableList<String>) {
        this.jetSoContainerList = jetSoContainerList
        this.typeList = typeList
        // lastIndexOf returns -1 when there is no notification key, and coerceAtLeast turns that
        // into 0. For example, ["banner","tab"] gives 0, and
        // ["banner","notification","circle","notification"] gives 3.
        notificationPosition = typeList.lastIndexOf(Notification).coerceAtLeast(0)
    }

    /**
     * Runs once at construction, while typeList is still the empty default, so
     * notificationPosition stays 0 here; setAdapterData recomputes it when typeList is replaced.
     */
    init {
        typeList.forEachIndexed { index, s: String ->
            when (s) {
                Notification -> {
                    notificationPosition = index
                }
            }
        }
    }

    /**
     * viewType is the enum ordinal returned by getItemViewType, and any value not matched here
     * falls back to a plain container holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return when (viewType) {
            ITEM_TYPE.CONTAINER_AUTOSCROLL.ordinal -> {
                JetSoContainerAutoScrollViewHolder.create(parent = parent, context = context)
            }
            ITEM_TYPE.CONTAINER.ordinal -> {
                JetSoContainerViewHolder.create(parent = parent, context = context)
            }
            ITEM_TYPE.NOTIFICATION.ordinal -> {
                JetSoNotificationViewHolder.create(parent = parent, context = context)
            }
            ITEM_TYPE.TAB.ordinal -> {
                JetSoTabViewHolder.create(parent = parent, context = context)
            }
                ITEM_TYPE.MEMBERACTIVATE.ordinal -> {
                JetSoMemberActivateViewHolder.create(parent = parent, context = context)
            }
            else -> {
                JetSoContainerViewHolder.create(parent = parent, context = context)
            }
        }
    }

    override fun getItemCount(): Int {
        return typeList.size
    }

    /**
     * The five reward, merchant and circle keys share the CONTAINER type. A position past the end
     * of typeList, or an unknown key, yields MEMBERACTIVATE. For example, "banner" maps to
     * CONTAINER_AUTOSCROLL (ordinal 0) and "tab" maps to TAB (ordinal 4).
     */
    override fun getItemViewType(position: Int): Int {
        return if (typeList.size > position && (typeList[position] != null)) {
            when (typeList[position]) {
                RewardVertical -> {
                    ITEM_TYPE.CONTAINER.ordinal
                }
                Tab -> {
                    ITEM_TYPE.TAB.ordinal
                }
                Banner -> {
                    ITEM_TYPE.CONTAINER_AUTOSCROLL.ordinal
                }
                RewardHorizontal -> {
                    ITEM_TYPE.CONTAINER.ordinal
                }
                RewardBgTitleIconImage -> {
                    ITEM_TYPE.CONTAINER.ordinal
                }
                MerchantHorizontal -> {
                    ITEM_TYPE.CONTAINER.ordinal
                }
                Circle -> {
                    ITEM_TYPE.CONTAINER.ordinal
                }
                Notification -> {
                    ITEM_TYPE.NOTIFICATION.ordinal
                }
                MemberActivate -> {
                    ITEM_TYPE.MEMBERACTIVATE.ordinal
                }
                else -> {
                    ITEM_TYPE.MEMBERACTIVATE.ordinal
                }
            }
        } else {
            ITEM_TYPE.MEMBERACTIVATE.ordinal
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        when (holder) {
            is JetSoContainerAutoScrollViewHolder -> {
                // Rows after the notification row skip two indices when reading the container. For
                // example, with notificationPosition 2, the row at adapter position 4 reads
                // container entry 2, while rows at position 2 or below read their own index.
                // getOrNull gives null for any index outside the container.
                val layoutPosition = if (holder.absoluteAdapterPosition > notificationPosition) {
                    holder.absoluteAdapterPosition - 2
                } else {
                    holder.absoluteAdapterPosition
                }
                holder.onBind(position, jetSoContainerList?.getOrNull(layoutPosition))
                // Only the listener of the most recently bound auto-scroll holder is kept, and
                // each later bind replaces it.
                mListener = holder.getJetsoFragmentStateChangeListener()
            }
            is JetSoContainerViewHolder -> {
                val layoutPosition = if (holder.absoluteAdapterPosition > notificationPosition) {
                    holder.absoluteAdapterPosition - 2
                } else {
                    holder.absoluteAdapterPosition
                }
                holder.onBind(position, jetSoContainerList?.getOrNull(layoutPosition))
            }
            is JetSoNotificationViewHolder -> {
                holder.onBind(holder.absoluteAdapterPosition, null)
            }
            is JetSoMemberActivateViewHolder -> {
                holder.onBind(holder.absoluteAdapterPosition, null)
            }
            is JetSoTabViewHolder -> {
                holder.onBind(holder.absoluteAdapterPosition, null)
            }
        }
    }

    /**
     * View types travel as these ordinals between getItemViewType and onCreateViewHolder, so the
     * order of the entries fixes the int values: CONTAINER_AUTOSCROLL 0, CONTAINER 1, NOTIFICATION
     * 2, MEMBERACTIVATE 3, TAB 4.
     */
    enum class ITEM_TYPE {
        CONTAINER_AUTOSCROLL,
        CONTAINER,
        NOTIFICATION,
        MEMBERACTIVATE,
        TAB
    }

    /**
     * Obtained from an auto-scroll holder through getJetsoFragmentStateChangeListener, so the
     * slider in that holder can be paused and resumed from outside the adapter.
     */
    abstract class JetSoFragmentStateChangeListener {
        abstract fun onPause()
        abstract fun onResume()
    }

    /**
     * Does nothing until an auto-scroll holder has been bound and has set mListener.
     */
    fun onStopSlider() {
        if ((mListener != null) && (mListener != null)) {
            mListener?.onPause()
        }
    }

    fun onResumeSlider() {
        if ((mListener != null) && (mListener != null)) {
            mListener?.onResume()
        }
    }
}
