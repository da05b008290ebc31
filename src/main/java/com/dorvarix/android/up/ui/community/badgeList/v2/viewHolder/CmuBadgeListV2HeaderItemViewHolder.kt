/*
 * Binds the level header of the badge page from a BadgeListV2HeaderObject. setLogined must be
 * called before onBind: a signed-out bind returns early with a sign-in prompt and hides the stats
 * and mission list, while a signed-in bind fills them and shows them again. The holder is reused,
 * so each branch sets the visibility and click state the other branch changes. The mission list is
 * a nested RecyclerView with one adapter per holder, refilled on each bind.
 */
package com.dorvarix.android.up.ui.community.badgeList.v2.viewHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.community.badgeList.v2.adapter.BadgeListV2HeaderMissionAdapter
import com.dorvarix.android.up.ui.community.badgeList.v2.`object`.BadgeListV2HeaderObject
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.ToPageUtil
import com.facebook.drawee.view.SimpleDraweeView

/**
 * The header of the level and badge page: the member's icon and level, points and activity counts,
 * and the missions still open for the next level. A signed-out reader is asked to sign in.
 */
class CmuBadgeListV2HeaderItemViewHolder(itemView: View, val context: Context) : BaseViewHolder2(itemView) {

    /**
     * Stays false until setLogined is called, so a holder bound before that shows the signed-out
     * prompt.
     */
    private var logined = false

    private val icon: SimpleDraweeView = itemView.findViewById(R.id.sdvBadgeListV2HeaderIcon)
    private val levelImage: SimpleDraweeView = itemView.findViewById(R.id.sdvBadgeListV2HeaderLevel)
    private val levelText: TextView = itemView.findViewById(R.id.tvBadgeListV2HeaderLevel)
    private val levelDetail: TextView = itemView.findViewById(R.id.tvBadgeListV2HeaderLevelDetail)
    private val pointText: TextView = itemView.findViewById(R.id.tvBadgeListV2HeaderPoint)
    private val countsText: TextView = itemView.findViewById(R.id.tvBadgeListV2HeaderCounts)
    private val nextLevelText: TextView = itemView.findViewById(R.id.tvBadgeListV2HeaderNextLevel)
    private val missionList: RecyclerView = itemView.findViewById(R.id.rvBadgeListV2HeaderMission)
    /**
     * Created once per holder and refilled on each bind rather than replaced.
     */
    private val missionAdapter = BadgeListV2HeaderMissionAdapter(context)

    init {
        missionList.layoutManager = LinearLayoutManager(context)
        missionList.adapter = missionAdapter
    }

    fun setLogined(logined: Boolean) {
        this.logined = logined
    }

    override fun onBind(position: Int, item: Any?) {
        // Set on every bind, signed in or not; the link opens the level page at page 0.
        levelDetail.setOnClickListener {
            InternalDeepLink(it).navDeepLinkCall(
                InternalDeepLink.buildUri(InternalDeepLink.ROUTE_CMU_LEVEL_UPGRADE, "page" to 0),
                null
            )
        }
        // Returns before the item is read, so the icon and level image keep whatever an earlier
        // bind set.
        if (!logined) {
            levelText.text = "登入查看等級"
            levelText.setOnClickListener { ToPageUtil.toLoginPage(context) }
            pointText.visibility = View.GONE
            countsText.visibility = View.GONE
            nextLevelText.visibility = View.GONE
            missionList.visibility = View.GONE
            return
        }
        // Anything other than a header object leaves the views as the previous bind left them.
        val header = item as? BadgeListV2HeaderObject ?: return
        icon.setImageURI(header.imagePath.orEmpty())
        // The level image is hidden when its path is null or empty.
        levelImage.visibility = if (header.levelImagePath.isNullOrEmpty()) View.GONE else View.VISIBLE
        levelImage.setImageURI(header.levelImagePath.orEmpty())
        levelText.text = header.levelStr.orEmpty()
        // Clears the sign-in click that a signed-out bind of the same holder may have set.
        levelText.setOnClickListener(null)
        // Shown again because a signed-out bind of this holder hides it.
        pointText.visibility = View.VISIBLE
        pointText.text = "積分 ${header.point.orEmpty()}"
        countsText.visibility = View.VISIBLE
        countsText.text = "帖文 ${header.postTotal}　精選 ${header.recommendPostTotal}　活動 ${header.act.orEmpty()}　粉絲 ${header.fdTotal.orEmpty()}"
        val missions = header.itemArray.orEmpty()
        // A null or empty mission list hides both the title and the list; a null next level reads
        // as "LV.0".
        nextLevelText.visibility = if (missions.isEmpty()) View.GONE else View.VISIBLE
        nextLevelText.text = "升級至 LV.${header.nextLevel ?: 0} 的任務"
        missionList.visibility = if (missions.isEmpty()) View.GONE else View.VISIBLE
        missionAdapter.missionList = missions
        missionAdapter.notifyDataSetChanged()
    }

    companion object {
        fun create(parent: ViewGroup, context: Context): CmuBadgeListV2HeaderItemViewHolder {
            // Inflated with the parent's context and attached later by the RecyclerView, hence
            // false for attachToRoot.
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_cmu_badge_list_v2_header, parent, false)
            return CmuBadgeListV2HeaderItemViewHolder(view, context)
        }
    }
}
