/*
 * Fills the badge list header with a greeting, a badge summary line, a tap target and a banner
 * image. Login state is read from PreferencesUtils on every bind. Logged-in users see their
 * username and a count of awarded badges, with the number coloured; other users see a login prompt
 * instead. The tap target posts null on either "CmuBadgeReceiveClick" or
 * "CmuBadgeReceiveClickLogin", depending on that state, and the banner always loads from the URL
 * captured when the holder is created.
 */
package com.dorvarix.android.up.ui.community.badgeList.viewHolder

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemCmuBadgeListHeaderBinding
import com.dorvarix.android.up.ui.community.badgeList.BadgeListFragment
import com.dorvarix.android.up.ui.community.badgeList.`object`.ThemeBadgesDataModel
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.widget.liveDataBus.LiveDataBus

class CmuBadgeListHeaderViewHolder(
    val binding: ItemCmuBadgeListHeaderBinding,
    val context: Context
) : BaseViewHolder2(binding.root) {

    /**
     * Assigned at the start of every initView, so it is set before any read.
     */
    lateinit var preferencesUtils: PreferencesUtils

    companion object {
        fun create(parent: ViewGroup, context: Context) =
            CmuBadgeListHeaderViewHolder(
                ItemCmuBadgeListHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), context
            )
    }

    var themeBadgeDataModel: ThemeBadgesDataModel? = null
    /**
     * Unlike the other holders, this one runs initView even when the item is not a
     * ThemeBadgesDataModel, using the last model or null.
     */
    override fun onBind(position: Int, item: Any?) {
        if (item is ThemeBadgesDataModel) {
            themeBadgeDataModel = item
        }
        initView()
    }

    /**
     * Copied from BadgeListFragment.BANNER_URL when the holder is constructed and never reassigned
     * afterwards.
     */
    private var headerImageUrl:String? = BadgeListFragment.BANNER_URL
    private fun initView() {
        preferencesUtils = PreferencesUtils.getInstance(context)
        val preferencesLoginStatus: Boolean = preferencesUtils.isLogin
        if (preferencesLoginStatus) {
            val username: String? = preferencesUtils.ulUsername
            binding.tvCmuBadgeListBadge.visibility = View.VISIBLE
            binding.tvCmuBadgeListAngle.visibility = View.VISIBLE
            binding.tvCmuBadgeListHeaderTitle.text = "您好！ $username"
            // If no model is bound, the summary text and the click listener keep whatever an
            // earlier bind or the layout left.
            themeBadgeDataModel?.apply {
                binding.tvCmuBadgeListHeaderBadge.text =
                    setSpanColor(
                        totalAwardedCount ?: 0,
                        Color.parseColor("#8CEDD3")
                    )
                binding.llCmuBadgeListBadge.setOnClickListener {
                    LiveDataBus.get().with("CmuBadgeReceiveClick").postValue(null)
                }
            }

        } else {
            binding.tvCmuBadgeListHeaderTitle.text = "您好！"
            binding.tvCmuBadgeListBadge.visibility = View.VISIBLE
            binding.tvCmuBadgeListAngle.visibility = View.VISIBLE
            binding.tvCmuBadgeListHeaderBadge.text = "登入查看徽章紀錄？"
            // A logged-out tap posts on a separate key, so its observer can tell it apart from the
            // logged-in tap.
            binding.llCmuBadgeListBadge.setOnClickListener {
                LiveDataBus.get().with("CmuBadgeReceiveClickLogin").postValue(null)
            }
        }
        val bannerUrl = headerImageUrl
        val bannerImageView = binding.ivCmuBadgeList

        // The banner loads on every bind, whatever the login state.
        ImageUtils.setUpImageFromUrl(
            bannerUrl,
            bannerImageView,
            true
        )
    }

    // highlights the badge count inside the summary text
    private fun setSpanColor(count: Int, color: Int): Spannable {
        // For example, a count of 12 gives "您已獲取 12 個徽章".
        val spannableString = SpannableString("您已獲取 ${count} 個徽章")
        // indexOf returns the first match, and the prefix contains no digits, so it finds the
        // count; for 12 that is index 5.
        val indexStart = spannableString.indexOf(count.toString())
        // The span covers indexStart up to indexStart plus the digit count, so for 12 it covers 5
        // to 7. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from taking the
        // colour.
        spannableString.setSpan(ForegroundColorSpan(color), indexStart, indexStart + count.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }
}
