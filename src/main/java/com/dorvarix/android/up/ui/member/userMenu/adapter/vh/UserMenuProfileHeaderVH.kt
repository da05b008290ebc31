/*
 * Renders the profile header row of the user menu and sends its taps to login or account editing.
 * create inflates the row's binding, and onBind gives the avatar a circular Fresco hierarchy and
 * makes the holder the click listener for the avatar, title and description. While the row is
 * attached, a coroutine in the root view's viewScope collects the login status. It shows the
 * member's icon, name and id when logged in, or hint strings and the default icon when not. Detach
 * and recycle cancel that scope, and onClick logs an event before choosing where to navigate.
 */
package com.dorvarix.android.up.ui.member.userMenu.adapter.vh

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.generic.RoundingParams
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemUserMenuProfileHeaderBinding
import com.dorvarix.android.up.data.model.member.checkHasLogged
import com.dorvarix.android.up.domain.member.getCatchLoginStatusObj
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.widget.viewScope

import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class UserMenuProfileHeaderVH(private val itemUserMenuProfileHeaderBinding: ItemUserMenuProfileHeaderBinding) :
    BaseViewHolder2(itemUserMenuProfileHeaderBinding.root), View.OnClickListener {

    companion object {
        fun create(parent: ViewGroup): UserMenuProfileHeaderVH {
            val itemUserMenuProfileHeaderBinding =
                ItemUserMenuProfileHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return UserMenuProfileHeaderVH(itemUserMenuProfileHeaderBinding)
        }
    }

    override fun onBind(position: Int, item: Any?) {
        // Any exception while building the hierarchy or setting listeners is caught and dropped,
        // so binding never throws, but the row may then lack rounding or click handling.
        try {
            val roundingParams: RoundingParams = RoundingParams.asCircle()
            // Fresco applies this width in pixels, giving the circular avatar a thin white
            // outline.
            roundingParams.setBorder(Color.parseColor("#ffffff"), 0.5f)
            val hierarchy: GenericDraweeHierarchy =
                GenericDraweeHierarchyBuilder.newInstance(itemUserMenuProfileHeaderBinding.root.resources)
                    .setFailureImage(R.drawable.user_menu_icon_white)
                    .setFailureImageScaleType(ScalingUtils.ScaleType.FOCUS_CROP)
                    .setPlaceholderImage(R.drawable.user_menu_icon_white)
                    .setPlaceholderImageScaleType(ScalingUtils.ScaleType.FOCUS_CROP)
                    .setRoundingParams(roundingParams)
                    .build()
            // A fresh hierarchy is built and assigned on every bind, so a recycled row gets the
            // circle and placeholder again.
            itemUserMenuProfileHeaderBinding.headerProfilePic.profilePic.hierarchy = hierarchy
            itemUserMenuProfileHeaderBinding.headerProfilePic.profilePic.setOnClickListener(this)
            itemUserMenuProfileHeaderBinding.userMenuProHeaderTitle.setOnClickListener(this)
            itemUserMenuProfileHeaderBinding.userMenuProHeaderDesc.setOnClickListener(this)
        } catch (ex: Exception) {
        }
    }

    override fun onViewAttachedToWindow() {
        super.onViewAttachedToWindow()
        // A new collector starts on each attach; collectLatest abandons an unfinished update when
        // a newer login status arrives.
        itemUserMenuProfileHeaderBinding.root.viewScope.launch {
            getCatchLoginStatusObj.invoke(this).collectLatest {
                if (it.checkHasLogged()) {
                    // memberInfo is nullable, and a null name or memberId inside these string
                    // templates becomes the text "null".
                    itemUserMenuProfileHeaderBinding.headerProfilePic.profilePic.setImageURI(it.memberInfo?.icon)
                    itemUserMenuProfileHeaderBinding.userMenuProHeaderTitle.text = "${
                        it.memberInfo?.name
                    } \ue807"
                    itemUserMenuProfileHeaderBinding.userMenuProHeaderDesc.text = "${
                        itemUserMenuProfileHeaderBinding.root.context.getString(
                            R.string.userMenuHint3
                        )
                    } ${
                        it.memberInfo?.memberId
                    }"
                } else {
                    // Setting the drawable explicitly stops a recycled row from keeping a previous
                    // member's avatar after logout.
                    itemUserMenuProfileHeaderBinding.headerProfilePic.profilePic.setActualImageResource(
                        R.drawable.user_menu_icon_white
                    )

                    itemUserMenuProfileHeaderBinding.userMenuProHeaderTitle.text =
                        "${
                            itemUserMenuProfileHeaderBinding.root.context.getString(
                                R.string.userMenuHint2
                            )
                        } \ue802"

                    itemUserMenuProfileHeaderBinding.userMenuProHeaderDesc.text =
                        "${
                            itemUserMenuProfileHeaderBinding.root.context.getString(
                                R.string.userMenuHint1
                            )
                        }"

                }
            }
        }
    }

    override fun onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow()
        // Cancelling here stops the status collector, so it no longer writes into a view that is
        // off screen.
        itemUserMenuProfileHeaderBinding.root.viewScope.cancel()
    }

    override fun onViewRecycled() {
        super.onViewRecycled()
        // Recycling cancels the same scope, covering rows that are recycled without a detach
        // callback.
        itemUserMenuProfileHeaderBinding.root.viewScope.cancel()
    }

    override fun onClick(v: View?) {
        // An avatar tap always logs "profile_pic" with an empty bundle. A title or description tap
        // logs "login" with location "icon", but only while logged out.
        if (v == itemUserMenuProfileHeaderBinding.headerProfilePic.profilePic) {
            getPushLogCallBack()?.loggingEvent(
                "profile_pic",
                Bundle()
            )
        } else {
            if (!getCatchLoginStatusObj.checkHasLogged) {
                val bundle = Bundle()
                bundle.putString("location", "icon")
                getPushLogCallBack()?.loggingEvent(
                    "login",
                    bundle
                )
            }
        }

        // Login status is read again at click time to pick the destination, so any of the three
        // views opens the login page when logged out.
        if (!getCatchLoginStatusObj.checkHasLogged) {
            ToPageUtil.toLoginPage(itemUserMenuProfileHeaderBinding.root.context)
        } else {
            val activity =
                (itemUserMenuProfileHeaderBinding.root.context.applicationContext as EpcApp).currentActivity
            activity?.let { ToPageUtil.toEditAccountActivity(it) }
        }
    }
}
