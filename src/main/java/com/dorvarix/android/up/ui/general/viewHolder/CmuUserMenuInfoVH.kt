/*
 * Renders one tile of a user's community stats (level badge, located posts, followers, following
 * or pushed posts) and routes taps on it. `setLayoutType` chooses which stat the holder shows.
 * `onBind` then stores the `MemberInfo` and fills the title and value views for that type. A tap
 * logs an event through `pushLogCallBack` and, once `hasLogged` passes, opens the matching screen
 * with `InternalDeepLink`. The layout type must be set before `onBind`, because both the view
 * filling and the click routing read it.
 */
package com.dorvarix.android.up.ui.general.viewHolder

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.data.model.member.MemberInfo
import com.dorvarix.android.up.databinding.ItemCmuUserMenuInfoBinding
import com.dorvarix.android.up.domain.member.getCatchLoginStatusObj
import com.dorvarix.android.up.ui.community.webview.CmuWebViewDataModel
import com.dorvarix.android.up.ui.community.webview.CmuWebViewFragment
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.InternalDeepLink
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

class CmuUserMenuInfoVH(
    val binding: ItemCmuUserMenuInfoBinding
    , val context: Context
) : BaseViewHolder2(binding.root), View.OnClickListener {
    /**
     * Starts as `CmuLevel`, so a holder that never gets `setLayoutType` shows the level badge. The
     * value is compared against the string constants in `UserMenuInfoAdapterType`. A string that
     * matches none of them falls to the `else` branches: a "-" value, an empty title and no tap
     * action.
     */
    private var currentLayoutType: String = UserMenuInfoAdapterType.CmuLevel

    /**
     * Kept across binds. If a later bind passes a non-`MemberInfo` object, the previous member's
     * data is shown again rather than being cleared.
     */
    private var memberInfo: MemberInfo? = null

    fun setLayoutType(layoutType: String) {
        currentLayoutType = layoutType
    }

    /**
     * Only a `MemberInfo` object replaces the stored member. The views are then always redrawn
     * from `currentLayoutType` and whatever member is held, which may be null and shows "-"
     * placeholders.
     */
    override fun onBind(position: Int, obj: Any?) {
        try {
            (obj as? MemberInfo)?.let {
                memberInfo = it
            }
            initDataToView()
            // Registered on the whole item root, so a tap anywhere on the tile goes to `onClick`.
            binding.root.setOnClickListener(this@CmuUserMenuInfoVH)
        } catch (e: Exception) {
        }
    }

    /**
     * Every branch logs its event before checking login, so taps by logged-out users are recorded
     * too. The screen opened for a logged-in user depends only on the layout type. The follower
     * and following tiles share one slider destination and differ only by the 1 or 2 they pass.
     */
    override fun onClick(v: View) {
        when (currentLayoutType) {
            UserMenuInfoAdapterType.CmuLevel -> {
                pushLogCallBack?.loggingEvent("badge_record_tap", Bundle())
                if (hasLogged()) {
                    InternalDeepLink(binding.root).goCmuBadgeListSelfFragment()
                }
            }
            UserMenuInfoAdapterType.CmuLocatePosts -> {
                pushLogCallBack?.loggingEvent("personal_map_tap", Bundle())
                if (hasLogged()) {
                    // The personal map URL is built from the logged-in member in
                    // `getCatchLoginStatusObj`, not from the bound `memberInfo`.
                    getCatchLoginStatusObj.getMemberInfo?.let {
                        val url = CmuWebViewFragment.getPersonalMapUrl(it.memberId)
                        InternalDeepLink(binding.root).goCmuWebViewFragment(
                            CmuWebViewDataModel(url, it.memberId)
                        )
                    }
                }
            }
            UserMenuInfoAdapterType.CmuFollowers -> {
                pushLogCallBack?.loggingEvent("follower_tap", Bundle())
                if (hasLogged()) {
                    InternalDeepLink(binding.root).goCmuProfileSliderFragment("", 1, "", "")
                }
            }
            UserMenuInfoAdapterType.CmuFollowing -> {
                pushLogCallBack?.loggingEvent("following_tap", Bundle())
                if (hasLogged()) {
                    InternalDeepLink(binding.root).goCmuProfileSliderFragment("", 2, "", "")
                }
            }
            UserMenuInfoAdapterType.CmuPushedPosts -> {
                pushLogCallBack?.loggingEvent("comm_profile_tap", Bundle().apply { this.putString("location", "post") })
                if (hasLogged()) {
                    InternalDeepLink(binding.root).goCmuProfileLandingFragment("", false)
                }
            }
        }
    }

    /**
     * Has a side effect: when the user is not logged in, it navigates to the profile landing
     * fragment before returning false. The caller then skips its own navigation, so only one
     * destination opens.
     */
    private fun hasLogged(): Boolean {
        val isLogged = getCatchLoginStatusObj.checkHasLogged
        if (!isLogged) {
            InternalDeepLink(binding.root).goCmuProfileLandingFragment("", false)
        }
        return isLogged
    }

    /**
     * Only -1 and 0 become the "-" hint. For example, 12 gives "12", and both 0 and -1 give "-".
     */
    private fun checkNumForDisplay(num: Int): String {
        return if (num != -1 && num != 0) {
            num.toString()
        } else {
            getDefaultNoDataHint()
        }
    }

    private fun initDataToView() {
        when (currentLayoutType) {
            UserMenuInfoAdapterType.CmuLevel -> {
                val cmuUserLevel = memberInfo?.cmuUserLevel

                // The badge image and the text view are toggled as a pair, so exactly one of them
                // is visible. With no member or no level, the text shows "-". Otherwise the icon
                // path is built from the level's icon path and width/height; a null path becomes
                // "".
                if (memberInfo == null || cmuUserLevel == null) {
                    binding.cmuMenuInfoDataText.isVisible = true
                    binding.cmuMenuInfoDataText.text = getDefaultNoDataHint()
                    binding.cmuMenuInfoDataTextSdvCmuLevel.isVisible = false
                } else {
                    binding.cmuMenuInfoDataText.isVisible = false
                    binding.cmuMenuInfoDataTextSdvCmuLevel.isVisible = true
                    binding.cmuMenuInfoDataTextSdvCmuLevel.setImageURI(
                        ImageUtils.genTagImagePath(cmuUserLevel.icnPath ?: "", cmuUserLevel.icnW, cmuUserLevel.icnH)
                    )
                }
            }
            UserMenuInfoAdapterType.CmuLocatePosts,
            UserMenuInfoAdapterType.CmuFollowers,
            UserMenuInfoAdapterType.CmuFollowing,
            UserMenuInfoAdapterType.CmuPushedPosts -> {
                binding.cmuMenuInfoDataTextSdvCmuLevel.isVisible = false
                binding.cmuMenuInfoDataText.isVisible = true
                // With a member present, the count for the current type goes through
                // `checkNumForDisplay`. Without one, every tile shows "-". The located-posts tile
                // keeps its fixed prefix character and space in both cases, for example the prefix
                // followed by " 5" or " -".
                binding.cmuMenuInfoDataText.text =
                    memberInfo?.let {
                        when (currentLayoutType) {
                            UserMenuInfoAdapterType.CmuLocatePosts -> {
                                "\uE867 ${checkNumForDisplay(it.cmuLocatePosts)}"
                            }
                            UserMenuInfoAdapterType.CmuFollowers -> {
                                checkNumForDisplay(it.cmuFollowers)
                            }
                            UserMenuInfoAdapterType.CmuFollowing -> {
                                checkNumForDisplay(it.cmuFollowing)
                            }
                            UserMenuInfoAdapterType.CmuPushedPosts -> {
                                checkNumForDisplay(it.cmuPushedPosts)
                            }
                            else -> ""
                        }
                    } ?: when (currentLayoutType) {
                        UserMenuInfoAdapterType.CmuLocatePosts -> {
                            "\uE867 ${getDefaultNoDataHint()}"
                        }
                        else -> getDefaultNoDataHint()
                    }
            }
            else -> {
                binding.cmuMenuInfoDataText.isVisible = true
                binding.cmuMenuInfoDataText.text = getDefaultNoDataHint()
            }
        }

        // The title is set after the value on every bind and follows the same layout type, so
        // title and value always describe the same stat.
        binding.cmuMenuInfoTitle.text = when (currentLayoutType) {
            UserMenuInfoAdapterType.CmuLevel -> context.resources.getString(R.string.userMenuInfoTitleLevel)
            UserMenuInfoAdapterType.CmuLocatePosts -> context.resources.getString(R.string.userMenuInfoTitleLocatePosts)
            UserMenuInfoAdapterType.CmuFollowers -> context.resources.getString(R.string.userMenuInfoTitleFollowers)
            UserMenuInfoAdapterType.CmuFollowing -> context.resources.getString(R.string.userMenuInfoTitleFollowing)
            UserMenuInfoAdapterType.CmuPushedPosts -> context.resources.getString(R.string.userMenuInfoTitlePushedPosts)

            else -> ""
        }
    }

    private fun getDefaultNoDataHint() = "-"

    companion object {
        /**
         * An `itemLayoutWidth` of 0 keeps the width from the inflated layout, and any other value
         * overrides the root's layout width. Because the layout is inflated with the parent but
         * not attached, the root has layout params to change.
         */
        fun create(parent: ViewGroup, itemLayoutWidth: Int): CmuUserMenuInfoVH {
            val binding = ItemCmuUserMenuInfoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            if (itemLayoutWidth != 0)
                binding.root.layoutParams.width = itemLayoutWidth

            return CmuUserMenuInfoVH(binding, parent.context)
        }

        /**
         * `SOURCE` retention means the annotation is dropped at compile time. What the code
         * actually uses are the string constants in its companion, which serve as the layout-type
         * keys.
         */
        @Retention(AnnotationRetention.SOURCE)
        @Target(
            AnnotationTarget.TYPE,
            AnnotationTarget.FUNCTION,
            AnnotationTarget.EXPRESSION,
            AnnotationTarget.VALUE_PARAMETER,
        )
        annotation class UserMenuInfoAdapterType {
            companion object {
                const val CmuLevel = "CmuLevel"
                const val CmuLocatePosts = "CmuLocatePosts"
                const val CmuFollowers = "CmuFollowers"
                const val CmuFollowing = "CmuFollowing"
                const val CmuPushedPosts = "CmuPushedPosts"
            }
        }
    }
}
