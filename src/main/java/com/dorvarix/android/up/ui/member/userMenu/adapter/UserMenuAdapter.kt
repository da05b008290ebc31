/*
 * Feeds a user-menu RecyclerView from genAdapterModelList. Each model's itemType picks the holder
 * built in onCreateViewHolder, and its itemData is passed to that holder's onBind. Types 0, 1 and
 * 2 give a profile header, a container and a footer, and any other type gets a video holder.
 * Attach and detach of the header are reported to an optional UserMenuHeaderInf and forwarded to
 * the holder.
 */
package com.dorvarix.android.up.ui.member.userMenu.adapter

import android.content.Context
import android.view.ViewGroup
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.adapter.holder.video.VideoHorArtVH
import com.dorvarix.android.up.ui.general.adapter.BaseRecyclerViewAdapter
import com.dorvarix.android.up.ui.general.adapter.IBaseAdapterFeature
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.viewHolder.container.ContainerViewHolder
import com.dorvarix.android.up.ui.general.viewHolder.container.cellViewModel.BaseCellViewModel
import com.dorvarix.android.up.ui.member.userMenu.adapter.vh.UserMenuFooterVH
import com.dorvarix.android.up.ui.member.userMenu.adapter.vh.UserMenuProfileHeaderVH
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

class UserMenuAdapter(val context: Context, pushLogCallBack: PushLogCallBack, iBaseAdapterFeature: IBaseAdapterFeature) : BaseRecyclerViewAdapter(pushLogCallBack, iBaseAdapterFeature)
{
    var baseCellViewModel: BaseCellViewModel? = null

    /**
     * Single source for item count, view types and bound data; nothing here calls a notify method,
     * so callers must notify the adapter after changing it.
     */
    var genAdapterModelList: MutableList<GenAdapterModel> = ArrayList()

    /**
     * When null, header visibility changes are simply not reported.
     */
    var userMenuHeaderInf: UserMenuHeaderInf? = null

    /**
     * For example, itemType 2 yields UserMenuFooterVH, while an unlisted value such as 5 falls
     * through to VideoHorArtVH.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return when (viewType) {
            UserMenuAdapterType.ProfileHeader -> {
                UserMenuProfileHeaderVH.create(parent)
            }

            UserMenuAdapterType.Container -> {
                ContainerViewHolder.create(parent, context)
            }

            UserMenuAdapterType.ProfileFooter -> {
                UserMenuFooterVH.create(parent)
            }

            else -> {
                VideoHorArtVH.create(parent, context, null)
            }
        }
    }

    override fun getItemCount(): Int = genAdapterModelList.size

    override fun getItemViewType(position: Int): Int = if (genAdapterModelList.isEmpty()) UserMenuAdapterType.ProfileHeader else genAdapterModelList[position].itemType

    /**
     * Reports true for the header before forwarding to its holder; the detach override mirrors
     * this with false.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder2)
    {
        super.onViewAttachedToWindow(holder)
        if(holder is UserMenuProfileHeaderVH)
        {
            userMenuHeaderInf?.onUserMenuHeaderChange(true)
            holder.onViewAttachedToWindow()
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder2)
    {
        super.onViewDetachedFromWindow(holder)
        if(holder is UserMenuProfileHeaderVH)
        {
            userMenuHeaderInf?.onUserMenuHeaderChange(false)
            holder.onViewDetachedFromWindow()
        }
    }

    override fun onViewRecycled(holder: BaseViewHolder2)
    {
        super.onViewRecycled(holder)
        if(holder is UserMenuProfileHeaderVH)
        {
            holder.onViewRecycled()
        }
    }

    /**
     * Exceptions thrown by the holder while binding are caught here and ignored.
     */
    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        super.onBindViewHolder(holder,position)
        try {
            holder.onBind(position, if (genAdapterModelList.isEmpty()) null else genAdapterModelList[position].itemData)
        } catch (e: Exception) {
        }
    }

    companion object
    {
        // Receives true when the profile header holder is attached to the window and false when it
        // is detached.
        interface UserMenuHeaderInf
        {
            fun onUserMenuHeaderChange(isShown:Boolean)
        }

        // Source-only marker whose companion holds the view-type ints matched in
        // onCreateViewHolder against itemType.
        @Retention(AnnotationRetention.SOURCE)
        @Target(AnnotationTarget.TYPE, AnnotationTarget.FUNCTION, AnnotationTarget.EXPRESSION, AnnotationTarget.VALUE_PARAMETER)
        annotation class UserMenuAdapterType
        {
            companion object
            {
                const val ProfileHeader = 0
                const val Container = 1
                const val ProfileFooter = 2
            }
        }
    }
}
