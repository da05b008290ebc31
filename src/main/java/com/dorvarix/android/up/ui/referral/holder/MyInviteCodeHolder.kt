/*
 * Binds the referral list row that shows the user's own invite code. It shows either a
 * verify-phone panel or a copy-and-share panel, chosen from the bound ReferralObject. onBind
 * stores the item and calls updateView, which sets panel visibility, fills in the code text and
 * installs click listeners that forward to mListener. Every handler does nothing while mListener
 * is null. The share button keeps lastClickTime across clicks, so it can drop taps that come too
 * soon after the last accepted one.
 */
package com.dorvarix.android.up.ui.referral.holder

import android.content.Context
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.ReferralAdapter
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemReferralMyInviteCodeBinding
import com.dorvarix.android.up.ui.referral.`object`.ReferralObject
import com.dorvarix.android.up.util.ImageUtils

class MyInviteCodeHolder(val binding: ItemReferralMyInviteCodeBinding, val context: Context) :
    BaseViewHolder2(binding.root), View.OnClickListener {
    /**
     * Time of the last accepted share tap, in milliseconds on the elapsedRealtime clock; 0 lets
     * the first tap through once the device has been up for at least a second.
     */
    var lastClickTime: Long = 0

    /**
     * Set by onBind; since it is lateinit, updateView throws if no ReferralObject has been bound
     * yet.
     */
    lateinit var mReferralObject: ReferralObject

    var mListener: ReferralAdapter.ReferralOnClickListener? = null

    companion object {
        fun create(parent: ViewGroup, context: Context): MyInviteCodeHolder {
            val binding = ItemReferralMyInviteCodeBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
            return MyInviteCodeHolder(binding, context)
        }
    }

    /**
     * A non-ReferralObject item leaves the previous object in place, and the view is still redrawn
     * from that object.
     */
    override fun onBind(position: Int, item: Any?) {
        Log.d("MyInviteCodeHolder", "onBind")
        if (item is ReferralObject) {
            this.mReferralObject = item
        }
        updateView()
    }

    override fun onClick(p0: View?) {}

    private fun updateView() {
        setupInviteCodeView()

    }


    /**
     * Listeners are reassigned on every bind, so each view holds only the latest handler; they
     * read mReferralObject when tapped, so they use the object bound last.
     */
    private fun setupInviteCodeView() {
        setupPhoneVerifiedUI()

        binding.btnRefMyInviteUpperVarify.setOnClickListener {
            mListener?.onVerifyPhoneNumClick()
        }

        // Ignore repeated taps within one second
        binding.btnRefMyInviteCopyShare.setOnClickListener {
            // Example: a tap at 5000 ms after one accepted at 4500 ms gives 500, which is below
            // 1000, so the tap is ignored and lastClickTime stays 4500.
            if (SystemClock.elapsedRealtime() - lastClickTime >= 1000L) {
                // The callback runs only if the listener, message and URL are all non-null, yet
                // the time is still recorded when any of them is missing.
                mListener?.let { listener ->
                    mReferralObject.myReferralMessage?.let { message ->
                        mReferralObject.myReferralUrl?.let { url ->
                            listener.onInviteFriendItemClick(message, 0, url)
                        }
                    }
                }
                lastClickTime = SystemClock.elapsedRealtime()
            }
        }

        binding.btnRefMyInviteEnd.setOnClickListener {
            mListener?.onGotoUFunPageClick()
        }

    }

    private fun setupPhoneVerifiedUI() {
        // Verified users get the copy panel with their code; everyone else gets the not-validated
        // panel, and the code text is not touched on that path.
        if (mReferralObject.isVerifiedPhone) {
            showShareEndOrVerifiedUI()
        } else {
            showFirstNotVerifyUI()
        }
        // The code row and the copy icon both send the text currently shown rather than
        // myReferralCode, and only when that text is non-empty.
        binding.rlRefMyInviteMyCode.setOnClickListener {
            val codeText = binding.tvReferralMyInviteCode.text.toString()
            if (codeText.isNotEmpty()) {
                mListener?.onInviteCodeCopyClick(codeText)

            }
        }
        binding.ivReferralMyInviteCodeCopy.setOnClickListener {
            val codeText = binding.tvReferralMyInviteCode.text.toString()
            if (codeText.isNotEmpty()) {
                mListener?.onInviteCodeCopyClick(codeText)

            }

        }
    }

    private fun showShareEndOrVerifiedUI() {
        showSecondCopyUI()
        setMyReferralCode()
    }

    /**
     * A null or empty code returns early and leaves the TextView with whatever text it already
     * had.
     */
    private fun setMyReferralCode() {
        val myReferralCode = mReferralObject.myReferralCode
        if (myReferralCode == null || myReferralCode.isEmpty()) {
            return
        }
        binding.tvReferralMyInviteCode.text = mReferralObject.myReferralCode

    }

    //verified
    private fun showSecondCopyUI() {
        // Each show method sets all three panels, so exactly one is visible whatever the earlier
        // state was.
        binding.llRefMyInviteNotValidate.visibility = View.GONE
        binding.llRefMyInviteCopyShare.visibility = View.VISIBLE
        binding.llReferralMyInviteCodeEnd.visibility = View.GONE
    }


    //Last Verified
    private fun showLastInviteEndUI() {
        binding.llRefMyInviteNotValidate.visibility = View.GONE
        binding.llRefMyInviteCopyShare.visibility = View.GONE
        binding.llReferralMyInviteCodeEnd.visibility = View.VISIBLE
        // The drawable id is passed as its decimal string because setUpImageFromResources takes a
        // String.
        ImageUtils.setUpImageFromResources(
            R.drawable.ic_my_badge.toString(),
            binding.sdvReferralMyInviteEnd,
            true,
            true
        )
    }

    private fun showFirstNotVerifyUI() {
        binding.llRefMyInviteNotValidate.visibility = View.VISIBLE
        binding.llRefMyInviteCopyShare.visibility = View.GONE
        binding.llReferralMyInviteCodeEnd.visibility = View.GONE
    }


}
