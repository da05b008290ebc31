/*
 * Drives a RecyclerView referral screen from one ReferralObject. setData stores the object and
 * builds an ordered list of CellType values. getItemViewType maps each cell to a layout resource
 * id, and onCreateViewHolder maps that id back to a holder class. Every holder is bound with the
 * same ReferralObject, and most holders also get the shared click listener. setData makes no
 * notify call, so the caller must refresh the RecyclerView after calling it.
 */
package com.dorvarix.android.up.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.referral.ReferralViewModel
import com.dorvarix.android.up.ui.referral.holder.MyInviteCodeHolder
import com.dorvarix.android.up.ui.referral.holder.ReferralBannerHolder
import com.dorvarix.android.up.ui.referral.holder.ReferralFriendInviteCodeHolder
import com.dorvarix.android.up.ui.referral.holder.ReferralMyInviteCodeStatusHolder
import com.dorvarix.android.up.ui.referral.holder.ReferralRewardsHolder
import com.dorvarix.android.up.ui.referral.holder.ReferralTncHolder
import com.dorvarix.android.up.ui.referral.holder.ReferralTutorialHolder
import com.dorvarix.android.up.ui.referral.holder.RemainderHolder
import com.dorvarix.android.up.ui.referral.`object`.ReferralObject

class ReferralAdapter(context: Context, activity: Activity, viewModel: ReferralViewModel) :
    RecyclerView.Adapter<BaseViewHolder2>() {

    /**
     * Reading this before setData throws UninitializedPropertyAccessException, which is why
     * getItemCount checks isInitialized first.
     */
    lateinit var mReferralObject: ReferralObject
    /**
     * Adapter position i shows the cell stored at index i, so the order of this list is the
     * on-screen order.
     */
    lateinit var referralPositionArray: ArrayList<CellType>

    var context: Context = context
    var activity: Activity = activity
    var viewModel: ReferralViewModel = viewModel

    val mLayoutInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Stays null until setReferralListener is called; holders bound before then receive null.
     */
    var mListener: ReferralOnClickListener? = null

    /**
     * Declaration order here is not display order; setData alone decides which cells appear and
     * where.
     */
    enum class CellType {
        BANNER, REMAINDER, MY_INVITE_CODE, MY_INVITE_CODE_STATE, FD_INVIDE_CODE ,TUTORIAL, REWARDS, TNC
    }

    fun setData(referralObject: ReferralObject) {

        mReferralObject = referralObject

        // A new list is built on every call, so calling setData again replaces the cells instead
        // of appending duplicates.
        referralPositionArray = ArrayList()
        referralPositionArray.add(CellType.BANNER)
        referralPositionArray.add(CellType.REMAINDER)
        referralPositionArray.add(CellType.MY_INVITE_CODE)
        referralPositionArray.add(CellType.MY_INVITE_CODE_STATE)
        referralPositionArray.add(CellType.FD_INVIDE_CODE)
        // REWARDS is added before TUTORIAL, so rewards appear above the tutorial even though the
        // enum lists them the other way round.
        referralPositionArray.add(CellType.REWARDS)
        referralPositionArray.add(CellType.TUTORIAL)
        referralPositionArray.add(CellType.TNC)

        // The friend invite code cell is only shown when a friend code is verified or still usable
        if (!referralObject.isVerifiedFdCode && !referralObject.validToUseReferralCode) {
            // Example: with both flags false the list drops from eight cells to seven, and REWARDS
            // moves from index 5 to index 4.
            referralPositionArray.remove(CellType.FD_INVIDE_CODE)
        }
    }

    /**
     * viewType is the layout id returned by getItemViewType, and any unknown id falls back to a
     * banner holder. Only the banner and remainder holders get the view model, and only the
     * rewards holder gets the activity.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return when (viewType) {
            R.layout.item_referral_banner -> ReferralBannerHolder.create(parent, context, viewModel)
            R.layout.item_referral_remainder -> RemainderHolder.create(parent, context, viewModel)
            R.layout.item_referral_my_invite_code -> MyInviteCodeHolder.create(parent, context)
            R.layout.item_referral_my_invite_code_status -> ReferralMyInviteCodeStatusHolder.create(parent, context)
            R.layout.item_referral_fd_invite_code -> ReferralFriendInviteCodeHolder.create(parent, context)
            R.layout.item_referral_tutorial -> ReferralTutorialHolder.create(parent, context)
            R.layout.item_referral_rewards -> ReferralRewardsHolder.create(parent, context, activity)
            R.layout.item_referral_tnc-> ReferralTncHolder.create(parent, context)
            else -> ReferralBannerHolder.create(parent, context, viewModel)
        }
    }

    override fun getItemCount(): Int {
        // Reports zero until setData has set both fields, so onBindViewHolder is never asked for a
        // row before mReferralObject exists.
        return if (this::mReferralObject.isInitialized && this::referralPositionArray.isInitialized && referralPositionArray.isNotEmpty()) {
            referralPositionArray.size
        } else {
            0
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The position indexes the cell list directly, so a position outside the list throws
        // IndexOutOfBoundsException.
        return when (referralPositionArray[position]) {
            CellType.BANNER -> R.layout.item_referral_banner
            CellType.REMAINDER -> R.layout.item_referral_remainder
            CellType.MY_INVITE_CODE -> R.layout.item_referral_my_invite_code
            CellType.MY_INVITE_CODE_STATE -> R.layout.item_referral_my_invite_code_status
            CellType.FD_INVIDE_CODE -> R.layout.item_referral_fd_invite_code
            CellType.TUTORIAL -> R.layout.item_referral_tutorial
            CellType.REWARDS -> R.layout.item_referral_rewards
            CellType.TNC -> R.layout.item_referral_tnc
            else -> R.layout.item_referral_banner
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        // Each holder is given the whole ReferralObject and picks out its own fields. The position
        // passed is absoluteAdapterPosition, not the position argument.
        holder.onBind(holder.absoluteAdapterPosition, mReferralObject)

        // The listener is reassigned on every bind, so recycled holders always pick up the current
        // one. Tutorial and rewards holders get none.
        if (holder is ReferralBannerHolder) {
            holder.mListener = mListener

        } else if (holder is MyInviteCodeHolder){
            holder.mListener = mListener

        } else if (holder is ReferralMyInviteCodeStatusHolder){
            holder.mListener = mListener

        } else if (holder is ReferralFriendInviteCodeHolder){
            holder.mListener = mListener

        } else if (holder is ReferralTutorialHolder){

        } else if (holder is ReferralRewardsHolder){

        } else if (holder is ReferralTncHolder){
            holder.mListener = mListener
        }
    }

    /**
     * Every method is abstract, so an implementation must override all nine, even those for cells
     * it does not use.
     */
    abstract class ReferralOnClickListener {
        abstract fun onBannerClick(deeplink: String)
        abstract fun onVerifyPhoneNumClick()
        abstract fun onMarksRecordClick()
        abstract fun onInviteCodeCopyClick(code: String)
        abstract fun onInviteFriendItemClick(shareMessage:String, position: Int ,url: String)
        abstract fun onInviteFriendCodeSubmitClick(fdCode: String)
        abstract fun onInviteFriendCodeEditTextOnFocus()
        abstract fun onGotoUFunPageClick()
        abstract fun onTNCClick()
    }

    /**
     * Holders copy the listener only when they are bound, so holders already on screen keep the
     * old one until they are bound again.
     */
    fun setReferralListener(listener: ReferralOnClickListener) {
        mListener = listener
    }
}
