/*
 * Binds one referral data object to a list row and shows one of three panels: a phone-verification
 * prompt, a copy-and-share panel, or a finished-referral panel. onBind stores the object and calls
 * updateView, which picks the panel from isVerifiedPhone and finishReferral. It then wires click
 * listeners that forward to the optional ReferralOnClickListener and picks a step image and title
 * from shareLevel. setPhoneVerified changes the stored object and re-runs only the panel choice
 * and its listeners. Both share buttons use one lastClickTime, so a tap on either within 1000 ms
 * of the last accepted share tap is dropped.
 */
package com.dorvarix.android.up.ui.referral.holder

import android.content.Context
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.ReferralAdapter
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.referral.`object`.ReferralObject
import com.dorvarix.android.up.util.ImageUtils

class ReferralMyInviteCodeHolder(view: View, val context: Context) : BaseViewHolder2(view), View.OnClickListener {
    lateinit var mReferralObject: ReferralObject
    /**
     * Every click handler calls through this with a safe call or a null check, so taps do nothing
     * until the adapter sets it.
     */
    var mListener: ReferralAdapter.ReferralOnClickListener? = null
    var lastClickTime: Long = 0
    /**
     * Filled once per holder in setupGifInviteView; the index is the share level and the value is
     * a drawable resource id.
     */
    lateinit var inviteViewGifArrayList: ArrayList<Int>

    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }

    override fun onBind(position: Int, obj: Any?) {
        Log.d("MyInviteCodeHolder", "onBind")
        if (obj is ReferralObject) {
            // If obj is not a ReferralObject, the object from an earlier bind is kept and the row
            // is redrawn from it.
            mReferralObject = obj
        }
        updateView()
    }

    private fun updateView() {
        setupInviteCodeView()
        setupGifInviteView()
        Log.d("MyInviteCodeHolder", "updateView")
    }

    private fun setupInviteCodeView() {
        // Chooses the visible panel first, so the share button below only becomes reachable once
        // the phone is verified.
        setupPhoneVerifiedUI()

        itemView.findViewById<Button>(R.id.btnRefMyInviteUpperVarify).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                mListener?.onVerifyPhoneNumClick()
            }
        })

        itemView.findViewById<Button>(R.id.btnRefMyInviteCopyShare).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Debounce, for example: an accepted tap at 5000 ms followed by a tap at 5600 ms
                // returns early (600 < 1000) without touching lastClickTime, so a tap at 6100 ms
                // passes (1100).
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return
                }
                if (mListener != null) {
                    val mMyRefText = mReferralObject.myReferralMessage
                    if (mMyRefText != null) {
                        // This button always sends step 0, while the step image sends shareLevel +
                        // 1.
                        mListener?.onInviteFriendItemClick(mMyRefText, 0, mReferralObject.myReferralUrl ?: "")
                    }
                }
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })

        itemView.findViewById<Button>(R.id.btnRefMyInviteEnd).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                mListener?.onGotoUFunPageClick()
            }
        })
    }

    fun setPhoneVerified(isPhoneVerified: Boolean) {
        // Writes into the bound object, so it needs an earlier onBind, and later redraws of this
        // row keep the new value.
        mReferralObject.isVerifiedPhone = isPhoneVerified
        setupPhoneVerifiedUI()
    }

    private fun showFirstNotVerifyUI() {
        itemView.findViewById<LinearLayout>(R.id.llRefMyInviteNotValidate).visibility = View.VISIBLE
        itemView.findViewById<LinearLayout>(R.id.llRefMyInviteCopyShare).visibility = View.GONE
        itemView.findViewById<LinearLayout>(R.id.llReferralMyInviteCodeEnd).visibility = View.GONE
    }

    private fun showSecondCopyUI() {
        itemView.findViewById<LinearLayout>(R.id.llRefMyInviteNotValidate).visibility = View.GONE
        itemView.findViewById<LinearLayout>(R.id.llRefMyInviteCopyShare).visibility = View.VISIBLE
        itemView.findViewById<LinearLayout>(R.id.llReferralMyInviteCodeEnd).visibility = View.GONE
    }

    private fun showLastInviteEndUI() {
        itemView.findViewById<LinearLayout>(R.id.llRefMyInviteNotValidate).visibility = View.GONE
        itemView.findViewById<LinearLayout>(R.id.llRefMyInviteCopyShare).visibility = View.GONE
        itemView.findViewById<LinearLayout>(R.id.llReferralMyInviteCodeEnd).visibility = View.VISIBLE
        val mSdvInviteCodeGifView = itemView.findViewById<SimpleDraweeView>(R.id.sdvReferralMyInviteEnd)
        // The resource id is passed as its decimal string form, the same as for the step images.
        ImageUtils.setUpImageFromResources(R.drawable.ic_my_badge.toString(), mSdvInviteCodeGifView!!, false, true)
    }

    private fun setupPhoneVerifiedUI() {
        // Verified and finished shows the end panel, verified and not finished shows the copy
        // panel with the code, and not verified shows the prompt.
        if (mReferralObject.isVerifiedPhone) {
            showShareEndOrVerifiedUI()
        } else {
            showFirstNotVerifyUI()
        }

        // Listeners are set again on every call and replace the earlier ones. The code is read
        // from the TextView at tap time, so it copies whatever setMyReferralCode last wrote.
        itemView.findViewById<ImageView>(R.id.ivReferralMyInviteCodeCopy).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                val mInviteCodeText = itemView.findViewById<TextView>(R.id.tvReferralMyInviteCode).text.toString()
                if (mInviteCodeText.isNotEmpty()) {
                    mListener?.onInviteCodeCopyClick(mInviteCodeText)
                }
            }
        })

        itemView.findViewById<TextView>(R.id.tvReferralMyInviteCodeMarksRecord).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                if (mListener != null) {
                    mListener?.onMarksRecordClick()
                }
            }
        })

        itemView.findViewById<SimpleDraweeView>(R.id.sdvReferralMyInviteShareFD).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // The same image either shares or, for an unverified phone, opens the verification
                // flow.
                if (mReferralObject.isVerifiedPhone) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                        return
                    }

                    val mMyRefText = mReferralObject.myReferralMessage
                    if (mMyRefText != null) {
                        if (mListener != null && !mReferralObject.finishReferral) {
                            // The next step is sent; with shareLevel 2 the listener gets 3.
                            // Nothing is sent once the referral is finished.
                            mListener?.onInviteFriendItemClick(mMyRefText, mReferralObject.shareLevel + 1, mReferralObject.myReferralUrl ?: "")
                        }
                    }
                    // The timestamp is updated even when nothing was sent because the message was
                    // null or the referral was finished.
                    lastClickTime = SystemClock.elapsedRealtime()
                } else {
                    mListener?.onVerifyPhoneNumClick()
                }
            }
        })
    }

    private fun setupGifInviteView() {
        // The isInitialized check builds the six-entry list only once, so rebinding a recycled
        // holder reuses it.
        if (!this::inviteViewGifArrayList.isInitialized) {
            inviteViewGifArrayList = ArrayList()
            inviteViewGifArrayList.add(R.drawable.bg_referral_share_step_0)
            inviteViewGifArrayList.add(R.drawable.bg_referral_share_step_1)
            inviteViewGifArrayList.add(R.drawable.bg_referral_share_step_2)
            inviteViewGifArrayList.add(R.drawable.bg_referral_share_step_3)
            inviteViewGifArrayList.add(R.drawable.bg_referral_share_step_4)
            inviteViewGifArrayList.add(R.drawable.bg_referral_share_step_5)
        }

        if (!inviteViewGifArrayList.isEmpty()) {
            // Clamps the level to a valid index without changing the object: 7 maps to index 5 and
            // -1 maps to index 0.
            val mResId: Int = inviteViewGifArrayList[mReferralObject.shareLevel.coerceIn(0, inviteViewGifArrayList.size - 1)]
            val mSdvInviteCodeGifView = itemView.findViewById<SimpleDraweeView>(R.id.sdvReferralMyInviteShareFD)
            ImageUtils.setUpImageFromResources(mResId.toString(), mSdvInviteCodeGifView!!, false, false)
        }
        // The title and the marks-record link both switch on whether shareLevel is above 0.
        showFdShareSectionTitle()
        showMarksHistory()
    }

    // Clamps the share level to 0..5, then returns 1 for the current step, 2 for a passed step and 0 otherwise
    private fun getCurrentViewType(itemPosition: Int): Int {
        if (mReferralObject.shareLevel > 5) {
            mReferralObject.shareLevel = 5
        } else if (mReferralObject.shareLevel < 0) {
            mReferralObject.shareLevel = 0
        }

        return when {
            itemPosition == mReferralObject.shareLevel -> {
                1
            }
            itemPosition < mReferralObject.shareLevel -> {
                2
            }
            else -> {
                0
            }
        }
    }

    private fun showMarksHistory() {
        if (mReferralObject.shareLevel > 0) {
            itemView.findViewById<TextView>(R.id.tvReferralMyInviteCodeMarksRecord).visibility = View.VISIBLE
        } else {
            itemView.findViewById<TextView>(R.id.tvReferralMyInviteCodeMarksRecord).visibility = View.GONE
        }
    }

    private fun showFdShareSectionTitle() {
        if (mReferralObject.shareLevel > 0) {
            // The shareLevel number, for example 3, is put into the format string's placeholder.
            itemView.findViewById<TextView>(R.id.tvReferralMyInviteCodeTitle).text = context.getString(R.string.referral_my_invite_code_have_fd).format(mReferralObject.shareLevel)
        } else {
            itemView.findViewById<TextView>(R.id.tvReferralMyInviteCodeTitle).text = context.getString(R.string.referral_my_invite_code_no_fd)
        }
    }

    private fun showShareEndOrVerifiedUI() {
        if (mReferralObject.finishReferral) {
            showLastInviteEndUI()
        } else {
            showSecondCopyUI()
            setMyReferralCode()
        }
    }

    private fun setMyReferralCode() {
        // A null or empty code leaves whatever text the view already holds.
        if (!mReferralObject.myReferralCode.isNullOrEmpty()) {
            itemView.findViewById<TextView>(R.id.tvReferralMyInviteCode).text = mReferralObject.myReferralCode
        }
    }
}
