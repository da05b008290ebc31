/*
 * Fills a fixed row of five info cells for one member. Each position is mapped to a layout-type
 * string, which is set on the CmuUserMenuInfoVH before the same MemberInfo is bound into it. Every
 * holder is created with the same itemLayoutWidth and receives the adapter's cell view model and
 * push-log callback.
 */
package com.dorvarix.android.up.adapter.functionalslider

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.data.model.member.MemberInfo
import com.dorvarix.android.up.ui.general.viewHolder.CmuUserMenuInfoVH
import com.dorvarix.android.up.ui.general.viewHolder.container.cellViewModel.BaseCellViewModel
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

internal class CmuUserMenuInfoAdapter(
    val context: Context,
    private var memberInfo: MemberInfo?,
    private val itemLayoutWidth: Int
): RecyclerView.Adapter<BaseViewHolder2>() {

    var baseCellViewModel: BaseCellViewModel? = null
    var pushLogCallBack: PushLogCallBack? = null

    var firebaseAnalytics: FirebaseAnalytics? = null
    var fbBundle: Bundle? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return CmuUserMenuInfoVH.create(parent, itemLayoutWidth)
    }

    /**
     * Always five, matching positions 0 to 4 in getMappingLayoutType; memberInfo may be null and
     * is still bound into each cell.
     */
    override fun getItemCount() = 5

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        // Any exception while binding is caught and the method returns, leaving that cell as it
        // was.
        try {
            holder.setBaseCellViewModel(baseCellViewModel)
            holder.setPushLogCallBack(pushLogCallBack)

            (holder as? CmuUserMenuInfoVH)?.setLayoutType(getMappingLayoutType(position))
            holder.onBind(holder.absoluteAdapterPosition, memberInfo)
        } catch (e: Exception) {
            return
        }

    }

    /**
     * Position 0 and any position outside 1 to 4 fall to "CmuLevel"; for example, 2 gives
     * "CmuFollowers" and 4 gives "CmuLocatePosts".
     */
    private fun getMappingLayoutType(position: Int): String {
        return when (position) {
            1 -> {
               "CmuPushedPosts"
            }
            2 -> {
                "CmuFollowers"
            }
            3 -> {
                "CmuFollowing"
            }
            4 -> {
                "CmuLocatePosts"
            }
            else -> {
                "CmuLevel" //it is for Level
            }
        }
    }

}
