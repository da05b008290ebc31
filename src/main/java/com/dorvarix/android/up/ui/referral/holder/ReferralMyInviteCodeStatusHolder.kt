/*
 * Renders the referral card that shows the user's invite progress. onBind stores the
 * ReferralObject, and updateView then applies it: click handlers first, then the end-of-referral
 * section, then the step image along with its title and marks link. Each later step reads
 * mReferralObject, so onBind must set it before updateView runs. Taps are forwarded to mListener,
 * which the adapter assigns; while it is null, taps do nothing. The step image also acts as the
 * share button: unverified users are sent to phone verification, and verified users get the share
 * callback, limited to one accepted tap per second.
 */
package com.dorvarix.android.up.ui.referral.holder

import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.ReferralAdapter
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemReferralMyInviteCodeStatusBinding
import com.dorvarix.android.up.ui.referral.`object`.ReferralObject
import com.dorvarix.android.up.util.ImageUtils

class ReferralMyInviteCodeStatusHolder(
    val binding: ItemReferralMyInviteCodeStatusBinding,
    val context: Context
) :
    BaseViewHolder2(binding.root), View.OnClickListener {

    /**
     * Set in onBind. It supplies shareLevel, the verification and finish flags, and the share
     * message and URL read by every UI step.
     */
    lateinit var mReferralObject: ReferralObject
    var mListener: ReferralAdapter.ReferralOnClickListener? = null
    /**
     * Drawables for share steps 0 to 10. The list is built on the first bind and kept while the
     * holder is recycled, and its index is the clamped shareLevel.
     */
    lateinit var inviteViewGifArrayList: ArrayList<Int>
    /**
     * Elapsed-realtime time of the last accepted share tap. It starts at 0, so the first tap
     * always passes the one-second check.
     */
    var lastClickTime: Long = 0

    companion object {
        fun create(parent: ViewGroup, context: Context): ReferralMyInviteCodeStatusHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemReferralMyInviteCodeStatusBinding.inflate(inflater, parent, false)
            return ReferralMyInviteCodeStatusHolder(binding, context)
        }
    }

    override fun onBind(position: Int, obj: Any?) {
        Log.d("MyInviteCodeHolder", "onBind")
        if (obj is ReferralObject) {
            mReferralObject = obj
        }
        updateView()
    }

    /**
     * The click lambdas read mReferralObject when tapped, not when assigned, so they always act on
     * the most recently bound object.
     */
    private fun updateView() {
        setupPhoneVerifiedUI()
        showShareEndUI()
        setupGifInviteView()

        Log.d("MyInviteCodeHolder", "updateView")
    }

    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }

    private fun showLastInviteEndUI() {
        binding.llReferralMyInviteCodeEnd.visibility = View.VISIBLE

        // Badge for the finished state, passed as its resource id in string form, the same way as
        // the step images.
        ImageUtils.setUpImageFromResources(
            R.drawable.ic_my_badge.toString(),
            binding.sdvReferralMyInviteEnd,
            true,
            true
        )
    }

    private fun hideLastInviteEndUI() {
        binding.llReferralMyInviteCodeEnd.visibility = View.GONE
    }

    private fun setupPhoneVerifiedUI() {
        binding.tvReferralMyInviteCodeMarksRecord.setOnClickListener {
            if (mListener != null) {
                mListener?.onMarksRecordClick()
            }
        }

        // Unverified users go to phone verification without any time check. For verified users,
        // the share callback fires only when the message and URL are non-null and the referral is
        // not finished. It receives the next level, so shareLevel 2 reports 3.
        binding.sdvReferralMyInviteShareFD.setOnClickListener {
            if (mReferralObject.isVerifiedPhone) {
                // mis-clicking prevention, using threshold of 1000 ms
                if (SystemClock.elapsedRealtime() - lastClickTime >= 1000.toLong()) {
                    val shareMessage = mReferralObject.myReferralMessage
                    if (shareMessage != null) {
                        if (mListener != null && !mReferralObject.finishReferral) {
                            val shareUrl = mReferralObject.myReferralUrl
                            if (shareUrl != null) {
                                mListener?.onInviteFriendItemClick(
                                    shareMessage,
                                    mReferralObject.shareLevel + 1,
                                    shareUrl
                                )
                            }
                        }
                    }

                    // The time is recorded for every tap that passes the threshold, even one that
                    // fired no callback. Any tap within 1000 ms after it is ignored.
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            } else {
                if (mListener != null) {
                    mListener?.onVerifyPhoneNumClick()
                }
            }
        }

        binding.btnRefMyInviteEnd.setOnClickListener {
            if (this.mListener != null) {
                this.mListener!!.onGotoUFunPageClick()
            }
        }
    }

    private fun setupGifInviteView() {
        // Filled only once per holder instance; later binds reuse the same list.
        if (!::inviteViewGifArrayList.isInitialized) {
            inviteViewGifArrayList = ArrayList()
            inviteViewGifArrayList.add(R.drawable.bg_referral_share_step_0_yellow)
            inviteViewGifArrayList.add(R.drawable.bg_referral_share_step_1_yellow)
            inviteViewGifArrayList.add(R.drawable.bg_referral_share_step_2_yellow)
            inviteViewGifArrayList.add(R.drawable.bg_referral_share_step_3_yellow)
            inviteViewGifArrayList.add(R.drawable.bg_referral_share_step_4_yellow)
            inviteViewGifArrayList.add(R.drawable.bg_referral_share_step_5_yellow)
            inviteViewGifArrayList.add(R.drawable.bg_referral_share_step_6_yellow)
            inviteViewGifArrayList.add(R.drawable.bg_referral_share_step_7_yellow)
            inviteViewGifArrayList.add(R.drawable.bg_referral_share_step_8_yellow)
            inviteViewGifArrayList.add(R.drawable.bg_referral_share_step_9_yellow)
            inviteViewGifArrayList.add(R.drawable.bg_referral_share_step_10_yellow)
        }

        if (inviteViewGifArrayList.isNotEmpty()) {
            // Highest valid index, which is 10 for the 11 drawables.
            val count = inviteViewGifArrayList.size - 1
            // A negative shareLevel maps to the first image.
            val min = mReferralObject.shareLevel.coerceIn(0, count)

            // With shareLevel 4, step 4 is shown; with 15, the clamp gives index 10.
            ImageUtils.setUpImageFromResources(
                inviteViewGifArrayList[min].toString(),
                binding.sdvReferralMyInviteShareFD,
                false,
                false
            )
        }

        // The title and the marks link also depend on shareLevel, so they refresh together with
        // the image.
        showFdShareSectionTitle()
        showMarksHistory()
    }

    private fun getCurrentViewType(position: Int): Int {
        if (mReferralObject.shareLevel > 5) {
            mReferralObject.shareLevel = 5
        } else if (mReferralObject.shareLevel < 0) {
            mReferralObject.shareLevel = 0
        }
        return if (position == mReferralObject.shareLevel) {
            1
        } else if (position < mReferralObject.shareLevel) {
            2
        } else {
            0
        }
    }

    private fun showMarksHistory() {
        // The marks record link is visible only when shareLevel is above 0.
        if (mReferralObject.shareLevel > 0) {
            binding.tvReferralMyInviteCodeMarksRecord.visibility = View.VISIBLE
        } else {
            binding.tvReferralMyInviteCodeMarksRecord.visibility = View.GONE
        }
    }

    private fun showFdShareSectionTitle() {
        if (mReferralObject.shareLevel > 0) {
            // Formats shareLevel into the title, then colours its digits. With shareLevel 3, the
            // first "3" in the formatted text is coloured.
            val title = String.format(
                context.getString(R.string.referral_my_invite_code_have_fd),
                mReferralObject.shareLevel
            )
            setColor(
                binding.tvReferralMyInviteCodeTitle,
                title,
                mReferralObject.shareLevel.toString(),
                Color.parseColor("#3087D9")
            )
        } else {
            binding.tvReferralMyInviteCodeTitle.text =
                context.getString(R.string.referral_my_invite_code_no_fd)
        }
    }

    private fun setColor(view: TextView, fulltext: String, subtext: String, color: Int) {
        // The SPANNABLE buffer type makes getText return a Spannable, which can be styled in
        // place.
        view.setText(fulltext, TextView.BufferType.SPANNABLE)
        val str = view.text as Spannable
        // Only the first match is coloured, so matching digits that appear earlier in the text
        // would take the colour instead.
        val i = fulltext.indexOf(subtext)
        str.setSpan(
            ForegroundColorSpan(color),
            i,
            i + subtext.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    private fun showShareEndUI(){
        // finishReferral also blocks the share callback in the share tap handler.
        if (mReferralObject.finishReferral) {
            showLastInviteEndUI()
        } else {
            hideLastInviteEndUI()
        }
    }
}
